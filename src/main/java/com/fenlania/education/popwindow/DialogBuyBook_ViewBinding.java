/*
 * Connects DialogBuyBook's views to its fields and click handler. The constructor finds each
 * required view in the source root, casts it and assigns it into the dialog's package-visible
 * fields. It also gives both buttons debouncing listeners that forward to onViewClicked. unbind
 * clears all of it and can run only once; a second call throws.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogBuyBook_ViewBinding implements Unbinder {
  private DialogBuyBook target;

  private View btnPwBuyBookCloseView;
  private View btnPwBuyBookOkView;

  public DialogBuyBook_ViewBinding(DialogBuyBook target) {
    // Uses the dialog itself as the root to search, as ButterKnife.bind(this) in
    // DialogBuyBook.onCreate does.
    this(target, target);
  }

  public DialogBuyBook_ViewBinding(final DialogBuyBook target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_pw_buy_book_close, "field 'btnPwBuyBookClose' and method 'onViewClicked'");
    target.btnPwBuyBookClose = Utils.castView(view, R.id.btn_pw_buy_book_close, "field 'btnPwBuyBookClose'", ImageView.class);
    btnPwBuyBookCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views have no click handler and only need lookup and a type check.
    target.tvPwBuyBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_pw_buy_book_title, "field 'tvPwBuyBookTitle'", TextView.class);
    target.tvPwBuyBookMoney = Utils.findRequiredViewAsType(source, R.id.tv_pw_buy_book_money, "field 'tvPwBuyBookMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pw_buy_book_ok, "field 'btnPwBuyBookOk' and method 'onViewClicked'");
    target.btnPwBuyBookOk = Utils.castView(view, R.id.btn_pw_buy_book_ok, "field 'btnPwBuyBookOk'", TextView.class);
    btnPwBuyBookOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogBuyBook target = this.target;
    // target is set to null just below, so any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwBuyBookClose = null;
    target.tvPwBuyBookTitle = null;
    target.tvPwBuyBookMoney = null;
    target.btnPwBuyBookOk = null;

    // Removing the listeners drops their references to the dialog once bindings are cleared.
    btnPwBuyBookCloseView.setOnClickListener(null);
    btnPwBuyBookCloseView = null;
    btnPwBuyBookOkView.setOnClickListener(null);
    btnPwBuyBookOkView = null;
  }
}
