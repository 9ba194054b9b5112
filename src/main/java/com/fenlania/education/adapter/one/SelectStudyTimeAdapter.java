/*
 * Presents study-time options as selectable labels, using the same row layout as the subject list.
 * Each bind sets the label's name, picks the selected or unselected colors from the entry's check
 * flag, and applies a width derived from 60 dp through UtilBox. Taps are forwarded with the row
 * position to the listener; the caller changes the selection and refreshes the adapter.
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
import com.fenlania.education.bean.TimeListBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class SelectStudyTimeAdapter extends RecyclerView.Adapter<SelectStudyTimeAdapter.ViewHolder> {
    Context context;
    /**
     * These entries belong to the caller; the check flag on each one decides which label looks
     * selected.
     */
    List<TimeListBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public SelectStudyTimeAdapter(Context context, List<TimeListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectStudyTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SelectStudyTimeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_subject, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectStudyTimeAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvItemSelectSubject.setText(list.get(position).getName());
        // Both looks are written out in full because holders are reused across positions and would
        // otherwise keep stale colors.
        if (list.get(position).isCheck()) {
            viewHolder.tvItemSelectSubject.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvItemSelectSubject.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_theme_corner_5));
        } else {
            viewHolder.tvItemSelectSubject.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_gray_5));
            viewHolder.tvItemSelectSubject.setTextColor(context.getResources().getColor(R.color.color3));
        }
        // The 60 dp base width is converted to pixels and passed with the 0.5 factor to
        // UtilBox.setViewWidth. How those two values become the final width is decided inside
        // UtilBox.
        int width = UtilBox.dip2px(60.0f, context);
        UtilBox.setViewWidth(context, viewHolder.tvItemSelectSubject, width, .5f);
        viewHolder.tvItemSelectSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the clicked label and the position it had at bind time; a listener has
                // to be registered before the user taps.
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
