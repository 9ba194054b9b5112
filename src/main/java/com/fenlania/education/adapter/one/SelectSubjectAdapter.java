/*
 * Shows subjects as selectable labels, using the same row layout and the same selected and
 * unselected styling as the study-time list. Each bind takes the entry's subject name and check
 * flag and applies a width derived from 60 dp through UtilBox. A tap reports the label and its
 * position to the registered listener; updating check flags and notifying the adapter is up to the
 * caller.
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
import com.fenlania.education.bean.SubjectListBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class SelectSubjectAdapter extends RecyclerView.Adapter<SelectSubjectAdapter.ViewHolder> {
    Context context;
    /**
     * This is the caller's list, held by reference; each entry's check flag marks the chosen
     * subject.
     */
    List<SubjectListBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public SelectSubjectAdapter(Context context, List<SubjectListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectSubjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SelectSubjectAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_subject, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSubjectAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvItemSelectSubject.setText(list.get(position).getSubjectName());
        // The selected branch sets white text on the theme background, and the other branch
        // restores the gray outline and default color. Both branches are needed because recycled
        // holders carry over the last row's look.
        if (list.get(position).isCheck()) {
            viewHolder.tvItemSelectSubject.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvItemSelectSubject.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_theme_corner_5));
        } else {
            viewHolder.tvItemSelectSubject.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_gray_5));
            viewHolder.tvItemSelectSubject.setTextColor(context.getResources().getColor(R.color.color3));
        }
        // The 60 dp value is converted to pixels and handed, with the 0.5 factor, to
        // UtilBox.setViewWidth. The width rule itself lives in UtilBox.
        int width = UtilBox.dip2px(60.0f, context);
        UtilBox.setViewWidth(context, viewHolder.tvItemSelectSubject, width, .5f);
        viewHolder.tvItemSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, so the caller resolves the subject
                // with list.get(position).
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
        @BindView(R.id.tv_item_select_subject)
        TextView tvItemSelectSubject;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
