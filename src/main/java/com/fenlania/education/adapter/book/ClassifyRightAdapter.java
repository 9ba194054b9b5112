/*
 * Lists the books of one classification as rows with a cover image and a title. Each bind loads
 * the cover through GlideUtil and resizes the image view through UtilBox. Taps on the detail
 * button go to the listener from setOnItemClickListener, together with the row position. The list
 * is kept by reference and only read.
 */
package com.fenlania.education.adapter.book;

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
import com.fenlania.education.bean.BookCityClassifyBean;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;
import com.fenlania.education.view.RoundImageView;

import java.util.List;

public class ClassifyRightAdapter extends RecyclerView.Adapter<ClassifyRightAdapter.ViewHolder> {
    Context context;
    List<BookCityClassifyBean.DataBean.BookListBean> list;


    public ClassifyRightAdapter(Context context, List<BookCityClassifyBean.DataBean.BookListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_right, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemBookTitle.setText(list.get(position).getBookName());
        // Appending the empty string turns a null cover URL into the text "null" rather than
        // passing null on.
        GlideUtil.ShowImage(context, list.get(position).getCoverUrl() + "", holder.ivItemBookPic);
        // The cover is sized again on every bind, with 60 dp converted to pixels by dip2px and a
        // factor of 0.33f. This means a recycled view never keeps the size from an earlier row.
        UtilBox.setViewWidth(context, holder.ivItemBookPic, UtilBox.dip2px(60, context), 0.33f);
        // The listener captures this bind's position and calls onItemClickListener without a
        // check, so that listener must be set before rows can be tapped.
        holder.btnItemBookDetail.setOnClickListener(new View.OnClickListener() {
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

    OnItemClickListener onItemClickListener;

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
