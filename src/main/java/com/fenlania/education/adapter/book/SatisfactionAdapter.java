/*
 * Shows a row of satisfaction choices, drawing each one whose isSelect flag is true larger and in
 * selected state. Only the first and last choices carry a text label. The adapter reads the flags
 * but never changes them. Taps on a choice's container go to the listener with that choice's
 * position.
 */
package com.fenlania.education.adapter.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.SatisfactionBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class SatisfactionAdapter extends RecyclerView.Adapter<SatisfactionAdapter.ViewHolder> {
    Context context;
    List<SatisfactionBean> list;


    public SatisfactionAdapter(Context context, List<SatisfactionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_satisfation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both the selected state and the size are set on every bind, since a recycled holder may
        // carry the other state from an earlier row. A selected choice becomes 24 by 24 dp and any
        // other becomes 12 by 12 dp, each converted to pixels by UtilBox.dip2px. The existing
        // layout params object is edited in place.
        holder.selectorItemSatisfaction.setSelected(list.get(position).isSelect());
        if (list.get(position).isSelect()) {
            holder.selectorItemSatisfaction.getLayoutParams().width = UtilBox.dip2px(24, context);
            holder.selectorItemSatisfaction.getLayoutParams().height = UtilBox.dip2px(24, context);
        } else {
            holder.selectorItemSatisfaction.getLayoutParams().width = UtilBox.dip2px(12, context);
            holder.selectorItemSatisfaction.getLayoutParams().height = UtilBox.dip2px(12, context);
        }
        holder.tvItemSatisfactionNum.setText(list.get(position).getNum());
        // Only the ends get a label. With five choices, position 0 gets the first text and
        // position 4 the second, while positions 1 to 3 are GONE and take no space. With a single
        // choice, position 0 matches the first test, so the else-if is never reached.
        if (position == 0) {
            holder.tvItemSatisfactionLabel.setVisibility(View.VISIBLE);
            holder.tvItemSatisfactionLabel.setText("（非常愿意）");
        } else if (position == list.size() - 1) {
            holder.tvItemSatisfactionLabel.setVisibility(View.VISIBLE);
            holder.tvItemSatisfactionLabel.setText("（非常不愿意）");
        } else {
            holder.tvItemSatisfactionLabel.setVisibility(View.GONE);
        }

        // The listener captures this bind's position, and onItemClickListener must be set before a
        // tap because it is called without a check.
        holder.btnItemSatisfaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_satisfaction_num)
        TextView tvItemSatisfactionNum;
        @BindView(R.id.tv_item_satisfaction_label)
        TextView tvItemSatisfactionLabel;
        @BindView(R.id.selector_item_satisfaction)
        ImageView selectorItemSatisfaction;
        @BindView(R.id.btn_item_satisfaction)
        LinearLayout btnItemSatisfaction;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
