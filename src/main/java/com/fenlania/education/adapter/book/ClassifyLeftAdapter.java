/*
 * Renders classification entries as rows with a label and an underline view, and highlights every
 * entry whose isSelect flag is true. The adapter only reads those flags and never changes them. A
 * tap on a label goes to the listener set through setOnItemClickListener, along with the row
 * position.
 */
package com.fenlania.education.adapter.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.BookCityClassifyBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class ClassifyLeftAdapter extends RecyclerView.Adapter<ClassifyLeftAdapter.ViewHolder> {
    Context context;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up on the
     * next bind.
     */
    List<BookCityClassifyBean.DataBean> list;


    public ClassifyLeftAdapter(Context context, List<BookCityClassifyBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both branches set the text color and the underline visibility, because a recycled holder
        // keeps whatever an earlier row left. A selected row gets themeColor and a visible line.
        // Other rows get color_50 and an INVISIBLE line, which still keeps its space.
        if (list.get(position).isSelect()) {
            holder.viewItemClassifyLine.setVisibility(View.VISIBLE);
            holder.tvItemClassifyLeft.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            holder.tvItemClassifyLeft.setTextColor(context.getResources().getColor(R.color.color_50));
            holder.viewItemClassifyLine.setVisibility(View.INVISIBLE);
        }
        holder.tvItemClassifyLeft.setText(list.get(position).getSortName());
        // A new click listener is attached on every bind and captures that bind's position. The
        // listener field must be set before the first tap, because onClick calls it without a
        // check.
        holder.tvItemClassifyLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the label view and the position for each tap, and stays null until
     * setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item_classify_line)
        View viewItemClassifyLine;
        @BindView(R.id.tv_item_classify_left)
        TextView tvItemClassifyLeft;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
