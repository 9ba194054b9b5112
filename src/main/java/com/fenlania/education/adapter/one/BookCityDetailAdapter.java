/*
 * Lists a book's chapters in a RecyclerView. Each row shows the chapter name and a free badge
 * whose visibility follows the item's isFree value. A tap on the chapter-name text is forwarded
 * with the row position to the listener set through setOnItemClickListener. That listener must be
 * set before the list can be tapped.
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
import com.fenlania.education.bean.BookCityDetailBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class BookCityDetailAdapter extends RecyclerView.Adapter<BookCityDetailAdapter.ViewHolder> {

    Context context;
    List<BookCityDetailBean.DataBean.ChapterListBean> list;
    OnItemClickListener onItemClickListener;

    public BookCityDetailAdapter(Context context, List<BookCityDetailBean.DataBean.ChapterListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the value 1 shows the badge; 0 and any other value hide it. GONE frees its space,
        // and both branches run so recycled rows do not keep a stale badge.
        if (list.get(position).getIsFree() == 1) {
            holder.tvItemStudyChildFree.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemStudyChildFree.setVisibility(View.GONE);
        }
        holder.btnItemStudyChildDetail.setText(list.get(position).getChapterName());
        // The click target is the name text itself, not the whole row, so taps outside it are not
        // forwarded.
        holder.btnItemStudyChildDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, and the position is the one captured when
                // the row was bound.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_study_child_free)
        TextView tvItemStudyChildFree;
        @BindView(R.id.btn_item_study_child_detail)
        TextView btnItemStudyChildDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
