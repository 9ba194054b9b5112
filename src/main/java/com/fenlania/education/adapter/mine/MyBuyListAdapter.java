/*
 * Creates one row per purchase record from the item_study_history layout. Each row has a nested
 * RecyclerView, which the holder receives through ButterKnife. The row count follows the size of
 * the list the caller passes in, which the adapter keeps by reference rather than copying. A
 * listener may be stored through setOnItemClickListener.
 */
package com.fenlania.education.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.MyBuyListBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class MyBuyListAdapter extends RecyclerView.Adapter<MyBuyListAdapter.ViewHolder> {
    Context context;
    List<MyBuyListBean.DataBean.RowsBean> list;
    OnItemClickListener onItemClickListener;

    public MyBuyListAdapter(Context context, List<MyBuyListBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyBuyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        return new MyBuyListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyBuyListAdapter.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        // The caller's list decides the row count, so it must not be null.
        return list.size();
    }

    /**
     * Holds the row's nested list view; ButterKnife.bind looks it up by id when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_study_history_child)
        RecyclerView rvStudyHistoryChild;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
