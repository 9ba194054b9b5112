/*
 * Lists a textbook's units, each row holding a tappable header and a nested recycler view of that
 * unit's chapters. Binding reads the unit's select flag to pick the up or down icon and to show or
 * hide the chapter list, and it builds a fresh chapter adapter every time. Header taps and chapter
 * taps all reach the one OnItemClickListener2.
 */
package com.fenlania.education.adapter.one;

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
import com.fenlania.education.bean.BookDetailBean;
import com.fenlania.education.utils.OnItemClickListener2;

import java.util.List;

/**
 * Units of a textbook. A unit's select flag means expanded: its chapters show in a nested list.
 * The unit row reports (unit, -1), a chapter reports (unit, chapter).
 */
public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.ViewHolder> {
    Context context;
    List<BookDetailBean.DataBean.UnitListBean> list;
    /**
     * Called with no null check from both header and chapter taps, so it must be set before the
     * list is shown.
     */
    OnItemClickListener2 onItemClickListener;

    public StudyListAdapter(Context context, List<BookDetailBean.DataBean.UnitListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BookDetailBean.DataBean.UnitListBean unit = list.get(position);
        holder.tvItemStudyUnitName.setText(unit.getUnitName());
        // The icon and the visibility both follow select, so after the flag changes the row must
        // be rebound before it looks expanded or collapsed.
        holder.ivItemStudyChildStatus.setImageResource(unit.isSelect() ? R.mipmap.icon_shang : R.mipmap.icon_xia);
        holder.rvItemStudyChild.setVisibility(unit.isSelect() ? View.VISIBLE : View.GONE);
        // A new child adapter on each bind keeps the chapter list in step with this unit when a
        // recycled holder is rebound to another unit.
        StudyChildListAdapter childAdapter = new StudyChildListAdapter(context, unit.getChapterList());
        // Unlike the holder's live position, position here is the value captured at bind time; a
        // unit that moves without being rebound reports its old index.
        childAdapter.setOnItemClickListener((view, childPosition) -> onItemClickListener.onItemClick(view, position, childPosition));
        holder.rvItemStudyChild.setAdapter(childAdapter);
        holder.btnItemStudyChild.setOnClickListener(view -> onItemClickListener.onItemClick(view, position, -1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_item_study_child)
        LinearLayout btnItemStudyChild;
        @BindView(R.id.tv_item_study_unit_name)
        TextView tvItemStudyUnitName;
        @BindView(R.id.iv_item_study_child_status)
        ImageView ivItemStudyChildStatus;
        @BindView(R.id.rv_item_study_child)
        RecyclerView rvItemStudyChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
