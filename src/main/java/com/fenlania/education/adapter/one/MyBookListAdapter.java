/*
 * Lists the user's books in a RecyclerView, one item_book row per DataBean. Each bind loads the
 * cover image through GlideUtil, sets the book name, sizes the cover through UtilBox, and hooks
 * the detail button to the click listener with the row's position. The listener is supplied
 * separately through setOnItemClickListener after construction.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.MybookBean;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;
import com.fenlania.education.view.RoundImageView;

import java.util.List;

public class MyBookListAdapter  extends RecyclerView.Adapter<MyBookListAdapter.ViewHolder>  {

    Context context;
    List<MybookBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public MyBookListAdapter(Context context, List<MybookBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Concatenating with an empty string turns the cover URL into a String whatever its type.
        // A null URL becomes the text "null".
        GlideUtil.ShowImage(context, "" + list.get(position).getCoverUrl(), viewHolder.ivItemBookPic);
        viewHolder.tvItemBookTitle.setText(list.get(position).getBookName());
        // Runs on every bind, so a recycled row gets the same cover sizing again. The value 165
        // goes through dip2px first, and 0.5f is passed as the last argument.
        UtilBox.setViewWidth(context, viewHolder.ivItemBookPic, UtilBox.dip2px(165, context),0.5f);
        viewHolder.btnItemBookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tapped view and the position captured at bind time to the listener.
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

        @BindView(R.id.iv_item_book_pic)
        RoundImageView ivItemBookPic;
        @BindView(R.id.tv_item_book_title)
        TextView tvItemBookTitle;
        @BindView(R.id.btn_item_book_detail)
        LinearLayout btnItemBookDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
