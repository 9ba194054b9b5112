/*
 * Presents report reasons as text buttons, one item_report_reason row per BasicSettingsBean.
 * Selection is read from each bean's isSelect flag: a selected reason gets white text on the theme
 * background, and the others get color3 text on the gray stroked background. The label comes from
 * getValue, and a tap reports the view and position to the listener set through
 * setOnItemClickListener. The adapter itself never changes the flags.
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
import com.fenlania.education.bean.ReportTypeBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ViewHolder> {
    Context context;
    List<ReportTypeBean.DataBean.BasicSettingsBean> list;
    OnItemClickListener onItemClickListener;

    public ReportReasonAdapter(Context context, List<ReportTypeBean.DataBean.BasicSettingsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ReportReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportReasonAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ReportReasonAdapter.ViewHolder viewHolder, final int position) {
        // Text color and background are set together in both branches, so a recycled row always
        // matches its own bean's state.
        if (list.get(position).isSelect()) {
            viewHolder.btnItemReportReason.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.btnItemReportReason.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_theme_corner_5));
        } else {
            viewHolder.btnItemReportReason.setTextColor(context.getResources().getColor(R.color.color3));
            viewHolder.btnItemReportReason.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_gray_5));
        }
        viewHolder.btnItemReportReason.setText(list.get(position).getValue());
        viewHolder.btnItemReportReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; it is not read again at click
                // time.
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
        @BindView(R.id.btn_item_report_reason)
        TextView btnItemReportReason;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
