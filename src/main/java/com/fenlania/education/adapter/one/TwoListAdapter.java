/*
 * Shows review-list entries from a list of TwoListBean.DataBean, one row each with the chapter
 * name and the book name. Only the delete button is wired, and it hands the row's current position
 * to the listener. The adapter holds the caller's list itself, so a removal from that list appears
 * only once the adapter is notified.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.TwoListBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

/**
 * Chapters of a review list: chapter and book, and a delete button that reports its row.
 */
public class TwoListAdapter extends RecyclerView.Adapter<TwoListAdapter.ViewHolder> {
    Context context;
    List<TwoListBean.DataBean> list;
    /**
     * Must be set before any delete tap, because it is called with no null check.
     */
    OnItemClickListener onItemClickListener;

    public TwoListAdapter(Context context, List<TwoListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts come straight from the bean; a TextView shows a null value as empty text.
        holder.tvItemTwoChapter.setText(list.get(position).getChapterName());
        holder.tvItemTwoBook.setText(list.get(position).getBookName());
        // getAdapterPosition is read at tap time, so after earlier rows are deleted it still names
        // this row. While a change is pending it can be NO_POSITION (-1), and the listener
        // receives that value as is.
        holder.btnItemTwoDelete.setOnClickListener(view -> onItemClickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_two_chapter)
        TextView tvItemTwoChapter;
        @BindView(R.id.tv_item_two_book)
        TextView tvItemTwoBook;
        @BindView(R.id.btn_item_two_delete)
        TextView btnItemTwoDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
