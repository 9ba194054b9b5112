/*
 * Shows questions as expandable rows in a RecyclerView. Each row always shows its title, while the
 * detail text and the arrow icon follow the item's select flag. The adapter only reads that flag
 * and never changes it. A tap on the row's header layout is forwarded with the row position to the
 * listener set through setOnItemClickListener. For a row to open or close, the caller must change
 * the item's flag and then notify the adapter.
 */
package com.fenlania.education.adapter.mine;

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
import com.fenlania.education.bean.QuestionListBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear on the next bind; it must
     * not be null.
     */
    List<QuestionListBean.DataBean> list;
    OnItemClickListener onItemClickListener;

    public QuestionListAdapter(Context context, List<QuestionListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the icon and the visibility, because a recycled holder still shows
        // whatever state the row it last displayed had.
        if (list.get(position).isSelect()) {
            holder.ivQuestionStatus.setImageResource(R.mipmap.icon_xiangshang);
            holder.tvQuestionDetail.setVisibility(View.VISIBLE);
        } else {
            holder.ivQuestionStatus.setImageResource(R.mipmap.icon_xiangxia);
            // GONE, not INVISIBLE, so a closed row takes no space for its detail text.
            holder.tvQuestionDetail.setVisibility(View.GONE);
        }
        holder.tvQuestionTitle.setText(list.get(position).getName());
        holder.tvQuestionDetail.setText(list.get(position).getContent());

        // The position is captured at bind time. The listener field is read only when a tap
        // happens, so setOnItemClickListener must be called before any row can be tapped.
        holder.btnQuestionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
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
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.iv_question_status)
        ImageView ivQuestionStatus;
        @BindView(R.id.btn_question_ll)
        LinearLayout btnQuestionLl;
        @BindView(R.id.tv_question_detail)
        TextView tvQuestionDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
