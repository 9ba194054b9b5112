/*
 * Shows a centered confirmation dialog for buying a book. The constructor stores the name, code,
 * coin amount and a listener. onCreate binds the views and fills in the title and the formatted
 * price. The close button only dismisses the dialog; the ok button dismisses it and then passes
 * the click to the caller's listener, which decides what happens next.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogBuyBook extends CenterPopupView {

    @BindView(R.id.btn_pw_buy_book_close)
    ImageView btnPwBuyBookClose;
    @BindView(R.id.tv_pw_buy_book_title)
    TextView tvPwBuyBookTitle;
    @BindView(R.id.tv_pw_buy_book_money)
    TextView tvPwBuyBookMoney;
    @BindView(R.id.btn_pw_buy_book_ok)
    TextView btnPwBuyBookOk;

    Context mContext;
    String bookName = "";
    String bookCode = "";
    String coin = "";
    View.OnClickListener clickListener;

    public DialogBuyBook(Context context, String bookName, String bookCode, String coin, View.OnClickListener listener) {
        super(context);
        mContext = context;
        this.bookName = bookName;
        this.bookCode = bookCode;
        this.coin = coin;
        // Run on ok after dismissal, so the caller's code executes with the dialog already
        // closing.
        clickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the setText calls, because the @BindView fields stay null until binding
        // fills them.
        ButterKnife.bind(this);
        tvPwBuyBookTitle.setText("购买" + bookName + "，需支付");
        // coin arrives as a String and is formatted by UtilBox.moneyFormat; appending "" turns the
        // result into text for setText.
        tvPwBuyBookMoney.setText(UtilBox.moneyFormat(coin) + "");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_buy_book;
    }

    @OnClick({R.id.btn_pw_buy_book_close, R.id.btn_pw_buy_book_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_buy_book_close:
                dismiss();
                break;
            case R.id.btn_pw_buy_book_ok:
                // Dismisses first, then hands the listener the ok button's own view.
                dismiss();
                clickListener.onClick(view);
                break;
        }
    }
}
