/*
 * Lists books as cover images loaded through GlideUtil, scaled from a 60 dp base through UtilBox.
 * A status label is shown only on entries whose isChoose value is the string "1". The cover and
 * the label each report taps through the same listener with the same position, so the caller tells
 * them apart by the clicked view. The list is the caller's, read afresh on every bind.
 */
package com.fenlania.education.adapter.one;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.BookListBean;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;
import com.fenlania.education.view.RoundImageView;

import java.util.List;

public class SelectSubjectBottomAdapter extends RecyclerView.Adapter<SelectSubjectBottomAdapter.ViewHolder> {
    Context context;
    /**
     * These are the caller's book entries, not copied; row count and each row's cover and status
     * follow this list.
     */
    List<BookListBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public SelectSubjectBottomAdapter(Context context, List<BookListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_subject_bottom, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Concatenating with an empty string always passes a String; a null cover URL becomes the
        // text "null".
        GlideUtil.ShowImage(context, "" + list.get(position).getCoverUrl(), viewHolder.ivSelectSubjectBottomPic);

        int width = UtilBox.dip2px(60.0f, context);
        // The converted 60 dp width and the 0.5 factor go to UtilBox.setViewWidthHeight, which
        // decides the image's final size.
        UtilBox.setViewWidthHeight(context, viewHolder.ivSelectSubjectBottomPic, width, .5f);
        viewHolder.ivSelectSubjectBottomPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // The constant-first equals hides the label for a null isChoose as well as for any value
        // other than "1".
        if ("1".equals(list.get(position).getIsChoose())) {
            viewHolder.tvSelectSubjectBottomStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSelectSubjectBottomStatus.setVisibility(View.GONE);
        }
        // Gets the same listener and position as the cover; only the view argument distinguishes a
        // status tap from an image tap.
        viewHolder.tvSelectSubjectBottomStatus.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_subject_bottom_pic)
        RoundImageView ivSelectSubjectBottomPic;
        @BindView(R.id.tv_select_subject_bottom_status)
        TextView tvSelectSubjectBottomStatus;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
