/*
 * Shows the user's books as rows, each with a cover image loaded through GlideUtil and a title. On
 * every bind the cover is resized through UtilBox.setViewWidth. A tap on the row's detail layout
 * is forwarded with the row position to the listener from setOnItemClickListener.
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

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    Context context;
    List<MybookBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public BookListAdapter(Context context, List<MybookBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Appending "" turns a null cover URL into the string "null" rather than passing null to
        // the loader.
        GlideUtil.ShowImage(context, list.get(position).getCoverUrl() + "", holder.ivItemBookPic);
        // The sizing runs on each bind with 165dp and a factor of 0.5. HomeSubjectListAdapter
        // calls the same helper with 60dp and 0.33 for its smaller covers.
        UtilBox.setViewWidth(context, holder.ivItemBookPic, UtilBox.dip2px(165, context), 0.5f);
        holder.tvItemBookTitle.setText(list.get(position).getBookName());

        // Set on every bind so that a reused holder reports its current position, not the one from
        // its earlier row.
        holder.btnItemBookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must have been called before a tap, because the field is
                // used without a check.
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
        @BindView(R.id.iv_item_book_pic)
        RoundImageView ivItemBookPic;
        @BindView(R.id.tv_item_book_title)
        TextView tvItemBookTitle;
        @BindView(R.id.btn_item_book_detail)
        LinearLayout btnItemBookDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
