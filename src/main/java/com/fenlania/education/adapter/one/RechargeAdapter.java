/*
 * Shows the available recharge options as item_recharge rows. Each bind sizes the option container
 * through UtilBox and picks the selected or unselected background from the bean's isSelect flag.
 * It then writes the formatted amount and coin count with their unit text, and forwards taps on
 * the container to the listener with the position. The adapter only reads isSelect, so moving the
 * highlight means changing the flags in the shared list and rebinding the affected rows.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.RechargeBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    Context context;
    List<RechargeBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public RechargeAdapter(Context context, List<RechargeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(RechargeAdapter.ViewHolder viewHolder, final int position) {
        // The value 45 is passed through dip2px, with 0.33f as the last argument, on every bind.
        UtilBox.setViewWidth(context, viewHolder.llItemRecharge, UtilBox.dip2px(45, context), 0.33f);
        // Both branches set a background, so a recycled row that was selected does not keep the
        // selected look for an unselected item.
        if (list.get(position).isSelect()) {
            viewHolder.llItemRecharge.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_recharge_sel));
        } else {
            viewHolder.llItemRecharge.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_recharge_unsel));
        }
        // The amount becomes a String by concatenation before moneyFormat, and then the literal
        // unit text is appended. The coin count on the next line is handled the same way.
        viewHolder.tvItemRechargePrice.setText(UtilBox.moneyFormat("" + list.get(position).getAmount()) + "元");
        viewHolder.tvItemRechargeNum.setText(UtilBox.moneyFormat("" + list.get(position).getCoinNum()) + "学习币");

        viewHolder.llItemRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the container view and the position captured at bind time.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_recharge_price)
        TextView tvItemRechargePrice;
        @BindView(R.id.tv_item_recharge_num)
        TextView tvItemRechargeNum;
        @BindView(R.id.ll_item_recharge)
        LinearLayout llItemRecharge;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
