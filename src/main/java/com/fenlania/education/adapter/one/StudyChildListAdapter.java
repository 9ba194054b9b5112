/*
 * Lists the chapters of a book unit as rows showing the chapter name. A free tag is visible only
 * when the entry's isFree value equals 1. Tapping the chapter button reports the view and the row
 * position to the registered listener, and the caller resolves the chapter from the same list it
 * passed in.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.BookDetailBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class StudyChildListAdapter extends RecyclerView.Adapter<StudyChildListAdapter.ViewHolder> {
    Context context;
    /**
     * This is the caller's chapter list, kept by reference, so items added to it appear only after
     * the adapter is notified.
     */
    List<BookDetailBean.DataBean.UnitListBean.ChapterListBean> list;
    OnItemClickListener onItemClickListener;

    public StudyChildListAdapter(Context context, List<BookDetailBean.DataBean.UnitListBean.ChapterListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public StudyChildListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new StudyChildListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyChildListAdapter.ViewHolder viewHolder, final int position) {
        // Only the value 1 shows the tag; zero or any other number hides it. Setting both states
        // matters because recycled rows keep their last visibility.
        if (list.get(position).getIsFree() == 1) {
            viewHolder.tvItemStudyChildFree.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvItemStudyChildFree.setVisibility(View.GONE);
        }
        viewHolder.btnItemStudyChildDetail.setText(list.get(position).getChapterName());
        // A fresh listener is set on each bind and carries the position from that bind.
        viewHolder.btnItemStudyChildDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty chapter list yields no rows; the list reference itself has to be non-null.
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

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
