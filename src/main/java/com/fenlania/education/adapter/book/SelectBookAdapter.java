/*
 * Shows units as expandable rows, each with a nested chapter list built by SelectBookChildAdapter
 * from the same bean data. A unit's isSelect flag decides whether its chapter list is visible and
 * which status icon is shown. Chapter taps are handled here: the chapter's isSelect flag is
 * toggled and that one child row is refreshed. Taps on the show button and the selector are passed
 * out through OnItemClickListener2, with the unit position and -1.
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
import com.fenlania.education.bean.SelectBookListBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.OnItemClickListener2;

import java.util.List;

public class SelectBookAdapter extends RecyclerView.Adapter<SelectBookAdapter.ViewHolder> {
    Context context;
    List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean> list;


    public SelectBookAdapter(Context context, List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_book_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Here isSelect controls expansion. True shows the nested list with icon_yincang; false
        // hides it with GONE and shows icon_xianshi. Both branches set both views, so a recycled
        // row never keeps an earlier row's state.
        if (list.get(position).isSelect()) {
            holder.rvSelectParentList.setVisibility(View.VISIBLE);
            holder.ivSelectBookStatus.setImageResource(R.mipmap.icon_yincang);
        } else {
            holder.ivSelectBookStatus.setImageResource(R.mipmap.icon_xianshi);
            holder.rvSelectParentList.setVisibility(View.GONE);
        }
        holder.tvItemSelectBookUnitName.setText(list.get(position).getUnitName());
        // A fresh child adapter is built on every bind, over this unit's own chapter list. So
        // flags changed through it land in the same beans this adapter reads.
        SelectBookChildAdapter selectBookChildAdapter = new SelectBookChildAdapter(context, list.get(position).getAddChapterInfoVo());
        holder.rvSelectParentList.setAdapter(selectBookChildAdapter);
        // Toggles the tapped chapter in the shared data and then redraws only that child row. For
        // example, a chapter at childPosition 2 with isSelect false becomes true. The outer
        // listener is not told about chapter taps.
        selectBookChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                list.get(position).getAddChapterInfoVo().get(childPosition).setSelect(!list.get(position).getAddChapterInfoVo().get(childPosition).isSelect());
                selectBookChildAdapter.notifyItemChanged(childPosition);
            }
        });
        //展开合并
        holder.btnSelectBookShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This click and the selector click below send the same position and -1. A
                // receiver can tell them apart only by the view passed in.
                onItemClickListener.onItemClick(view, position,-1);
            }
        });
        //选中
        holder.selectorSelectBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position,-1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A three-argument listener for row-level taps; it must be set before a row can be tapped,
     * because the clicks call it without a check.
     */
    OnItemClickListener2 onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select_book_status)
        ImageView ivSelectBookStatus;
        @BindView(R.id.tv_item_select_book_unit_name)
        TextView tvItemSelectBookUnitName;
        @BindView(R.id.selector_select_book)
        ImageView selectorSelectBook;
        @BindView(R.id.btn_select_book_show)
        LinearLayout btnSelectBookShow;
        @BindView(R.id.rv_select_parent_list)
        RecyclerView rvSelectParentList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
