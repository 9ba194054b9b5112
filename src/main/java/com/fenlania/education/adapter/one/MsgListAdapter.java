/*
 * Shows a list of system messages in a RecyclerView, one row per RowsBean. onCreateViewHolder
 * inflates the item_msg layout, and the ViewHolder binds its views with ButterKnife.
 * onBindViewHolder then fills in title, time and content, shows or hides the unread marker, and
 * routes taps on the detail button to the listener given to setOnItemClickListener, together with
 * the row's position. The list is held by reference, so the caller's changes to it appear once the
 * adapter is notified.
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
import com.fenlania.education.bean.SystemMsgBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

    Context context;
    /**
     * The same list object the caller passed in. getItemCount and every bind read it directly.
     */
    List<SystemMsgBean.DataBean.RowsBean> list;
    OnItemClickListener onItemClickListener;

    public MsgListAdapter(Context context, List<SystemMsgBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvItemMsgTitle.setText(list.get(position).getPushTitle());
        viewHolder.tvItemMsgTime.setText(list.get(position).getPushTime());
        viewHolder.tvItemMsgContent.setText(list.get(position).getPushContent());
        // Only an isRead value of exactly 1 hides the marker; 0 or any other value, such as 2,
        // leaves it visible. Both branches set visibility because a recycled row keeps the state
        // of the item it showed before.
        if (list.get(position).getIsRead() == 1){
            viewHolder.ivItemMsgUnread.setVisibility(View.GONE);
        }else {
            viewHolder.ivItemMsgUnread.setVisibility(View.VISIBLE);
        }
        viewHolder.btnMsgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view and the position captured when this row was bound to the
                // listener set through setOnItemClickListener.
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
        @BindView(R.id.iv_item_msg)
        ImageView ivItemMsg;
        @BindView(R.id.tv_item_msg_title)
        TextView tvItemMsgTitle;
        @BindView(R.id.tv_item_msg_time)
        TextView tvItemMsgTime;
        @BindView(R.id.tv_item_msg_content)
        TextView tvItemMsgContent;
        @BindView(R.id.iv_item_msg_unread)
        ImageView ivItemMsgUnread;
        @BindView(R.id.btn_msg_detail)
        LinearLayout btnMsgDetail;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from views inside this row. An id missing from item_msg
            // makes this call throw.
            ButterKnife.bind(this, view);
        }
    }
}
