/*
 * Shows a list of strings in a recycler view, one text row each, and passes taps on a row's text
 * to the listener given through setOnItemClickListener. The adapter reads the caller's list
 * directly, so that list's size and order decide the rows.
 */
package com.fenlania.education.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

/**
 * The user's coin orders, one line each.
 */
public class RechargeHistoryListAdapter extends RecyclerView.Adapter<RechargeHistoryListAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public RechargeHistoryListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the recycler view adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvItemRechargeHistory.setText(list.get(position));
        // The position is read from the holder at tap time rather than captured at bind time, so
        // it stays right after rows move. The listener is called with no null check, so it must be
        // set before any row can be tapped.
        holder.tvItemRechargeHistory.setOnClickListener(view -> onItemClickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_recharge_history)
        TextView tvItemRechargeHistory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
