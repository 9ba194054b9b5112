/*
 * Shows a list of chapter entries as rows, each with the chapter name and a marker whose selected
 * state follows the entry's isSelect flag. The adapter keeps the caller's list by reference rather
 * than copying it, so changes to that list appear once the caller notifies the adapter. A tap on a
 * row's button is passed, with that row's position, to the listener given through
 * setOnItemClickListener. That listener is called without a null check, so it must be set before
 * any row can be tapped.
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
import com.fenlania.education.bean.SelectMyBookListBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class SelectCityBookdAdapter extends RecyclerView.Adapter<SelectCityBookdAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Backs every row and is shared with the caller; getItemCount reads its size, so it must not
     * be null.
     */
    List<SelectMyBookListBean.DataBean.AddChapterInfoVoBean> list;

    public SelectCityBookdAdapter(Context context, List<SelectMyBookListBean.DataBean.AddChapterInfoVoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes the parent with attachToRoot set to false, so the parent's layout params apply
        // while RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_book_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The listener is replaced on every bind, so a recycled holder reports the position of the
        // entry it now shows.
        viewHolder.btnSelectChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // setSelected lets a state-list drawable on the marker change image; for example, an entry
        // with isSelect true shows the selected state.
        viewHolder.selectorSelectChild.setSelected(list.get(position).isSelect());
        viewHolder.tvItemSelectCityBook.setText(list.get(position).getChapterName());
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * Holds the three views of one row; ButterKnife.bind fills them from the inflated row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_select_city_book)
        TextView tvItemSelectCityBook;
        @BindView(R.id.selector_select_child)
        ImageView selectorSelectChild;
        @BindView(R.id.btn_select_child)
        LinearLayout btnSelectChild;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
