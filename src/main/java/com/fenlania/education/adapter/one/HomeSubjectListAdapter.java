/*
 * Shows home-page books as cover-only cells loaded through GlideUtil, with no title. Each cover is
 * resized on bind through UtilBox.setViewWidth. A tap on the cell's layout is forwarded with its
 * position to the listener set through setOnItemClickListener.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.HomeBookBean;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;
import com.fenlania.education.view.RoundImageView;

import java.util.List;

public class HomeSubjectListAdapter extends RecyclerView.Adapter<HomeSubjectListAdapter.ViewHolder> {

    Context context;
    List<HomeBookBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public HomeSubjectListAdapter(Context context, List<HomeBookBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Concatenation makes a null URL the string "null", so the loader never receives null.
        GlideUtil.ShowImage(context, list.get(position).getCoverUrl() + "", holder.ivItemBookPic);
        // The arguments are 60dp and 0.33, compared with 165dp and 0.5 in BookListAdapter. They
        // are applied on every bind, so a reused holder is resized too.
        UtilBox.setViewWidth(context, holder.ivItemBookPic, UtilBox.dip2px(60, context), 0.33f);
        holder.btnItemBookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time and must already be set. The position passed
                // is the one from the latest bind of this holder.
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
        @BindView(R.id.btn_item_book_detail)
        LinearLayout btnItemBookDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
