/*
 * Shows the chapters of one unit, each with its name and a selector image whose selected state
 * mirrors the chapter's isSelect flag. A tap on a chapter's container is handed to the listener
 * with the chapter position. SelectBookAdapter uses that callback to flip the flag and call
 * notifyItemChanged, so this adapter rebinds just that row.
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

import java.util.List;

public class SelectBookChildAdapter extends RecyclerView.Adapter<SelectBookChildAdapter.ViewHolder> {
    Context context;
    /**
     * This is the same list object as the parent unit's chapter list, so flag changes made through
     * either adapter are seen here on the next bind.
     */
    List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean.AddChapterInfoVoBean> list;


    public SelectBookChildAdapter(Context context, List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean.AddChapterInfoVoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_book_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemSelectCityBook.setText(list.get(position).getChapterName());
        // The listener is called without a check, so it must be set before rows can be tapped. The
        // position passed is the one from this bind.
        holder.btnSelectChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
        // Set on every bind so that a recycled row shows this chapter's state, not that of the
        // last chapter it displayed.
        holder.selectorSelectChild.setSelected(list.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_select_city_book)
        TextView tvItemSelectCityBook;
        @BindView(R.id.selector_select_child)
        ImageView selectorSelectChild;
        @BindView(R.id.btn_select_child)
        LinearLayout btnSelectChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
