/*
 * Shows VIP plan options, one box each, with the plan name, a formatted price and a background
 * that shows whether the option is selected. The selected state lives in each entry's isSelect
 * flag, not in the adapter, so the caller changes the flags and notifies the adapter to move the
 * highlight. Tapping a box sends its position to the listener given through
 * setOnItemClickListener, which must be set first.
 */
package com.fenlania.education.adapter.mine;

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
import com.fenlania.education.bean.OpenVipBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class OpenVipAdapter extends RecyclerView.Adapter<OpenVipAdapter.ViewHolder> {
    Context context;
    /**
     * Caller-owned option list, kept by reference; its isSelect flags drive the highlight.
     */
    List<OpenVipBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public OpenVipAdapter(Context context, List<OpenVipBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public OpenVipAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OpenVipAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_open_vip, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OpenVipAdapter.ViewHolder viewHolder, final int position) {
        // Runs on every bind, passing 60 dp converted to pixels by UtilBox.dip2px and a factor of
        // 0.33 to UtilBox.setViewWidth for the option box.
        UtilBox.setViewWidth(context, viewHolder.llItemOpenVip, UtilBox.dip2px(60, context), 0.33f);

        // Both branches set a background, so a recycled box never keeps the previous option's
        // look; an entry with isSelect true gets bg_open_vip_sel.
        if (list.get(position).isSelect()) {
            viewHolder.llItemOpenVip.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_open_vip_sel));
        } else {
            viewHolder.llItemOpenVip.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_open_vip_unsel));
        }

        viewHolder.tvOpenVipTime.setText(list.get(position).getName());
        // Appending "" turns the price into a string for UtilBox.moneyFormat.
        viewHolder.tvOpenVipPrice.setText(UtilBox.moneyFormat(list.get(position).getPrice()+""));

        // The whole box is the tap target, and it reports the position captured during this bind.
        viewHolder.llItemOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_open_vip_time)
        TextView tvOpenVipTime;
        @BindView(R.id.tv_open_vip_price)
        TextView tvOpenVipPrice;
        @BindView(R.id.tv_open_vip_old)
        TextView tvOpenVipOld;
        @BindView(R.id.ll_item_open_vip)
        LinearLayout llItemOpenVip;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
