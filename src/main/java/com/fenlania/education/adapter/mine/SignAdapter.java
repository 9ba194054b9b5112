/*
 * Draws sign-in entries as a timeline of fixed-width cells. Each cell has a dot between two
 * connector lines, a date label, and a "+N" count shown only when the entry's rice number is not
 * zero. The cell width is worked out once in the constructor as one seventh of the screen width
 * after 58dp is taken off, so seven cells fit across. Every visual state is set again on each
 * bind, because holders are reused.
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
import com.fenlania.education.bean.SignBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {

    Context context;
    List<SignBean.DataBean.SingInfoBean> list;
    OnItemClickListener onItemClickListener;
    /**
     * Fixed when the adapter is built, so it does not follow later changes in screen width. For
     * example, if the screen is 1080 px wide and dip2px(58) gives 174, then (1080 - 174) / 7 = 129
     * after integer division.
     */
    private final int mItemWidth;

    private final int screenWidth;

    public SignAdapter(Context context, List<SignBean.DataBean.SingInfoBean> list) {
        this.context = context;
        this.list = list;
        screenWidth = ScreenUtils.getScreenWidth(context);
        mItemWidth = (screenWidth - UtilBox.dip2px(58, context)) / 7;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The first cell hides its leading line and the last hides its trailing one, so the line
        // stops at the end dots. INVISIBLE keeps their space, which keeps every dot at the same
        // spot. In a list of one, only the first branch runs, so its trailing line stays visible.
        if (position == 0) {
            holder.viewItemSignLine.setVisibility(View.INVISIBLE);
            holder.viewItemSignLine2.setVisibility(View.VISIBLE);
        } else {
            holder.viewItemSignLine.setVisibility(View.VISIBLE);
            if (position == list.size() - 1) {
                holder.viewItemSignLine2.setVisibility(View.INVISIBLE);
            } else {
                holder.viewItemSignLine2.setVisibility(View.VISIBLE);
            }
        }
        holder.tvItemSignTimeTitle.setText(list.get(position).getDateTime());


        // A non-zero count turns the dot into a 15dp marked icon and shows the count. Zero gives
        // an 8dp plain dot, and the count is hidden with INVISIBLE so every cell keeps the same
        // height.
        if (list.get(position).getRiceNum() != 0) {
            // The params object of the image is edited in place; the cast needs the dot's parent
            // to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivItemSignCircle.getLayoutParams();
            params.width = UtilBox.dip2px(15, context);
            params.height = UtilBox.dip2px(15, context);
            holder.tvItemSignTimeNum.setVisibility(View.VISIBLE);
            holder.tvItemSignTimeNum.setText("+" + list.get(position).getRiceNum());
            holder.ivItemSignCircle.setImageResource(R.mipmap.xuanzhong);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivItemSignCircle.getLayoutParams();
            params.width = UtilBox.dip2px(8, context);
            params.height = UtilBox.dip2px(8, context);
            holder.ivItemSignCircle.setImageResource(R.drawable.banner_white);
            holder.tvItemSignTimeNum.setVisibility(View.INVISIBLE);
        }
        // Applied on every bind, so each cell gets the width computed in the constructor.
        UtilBox.setViewWidth(holder.llItemSign, mItemWidth);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_sign_time_num)
        TextView tvItemSignTimeNum;
        @BindView(R.id.view_item_sign_line)
        View viewItemSignLine;
        @BindView(R.id.iv_item_sign_circle)
        ImageView ivItemSignCircle;
        @BindView(R.id.view_item_sign_line2)
        View viewItemSignLine2;
        @BindView(R.id.tv_item_sign_time_title)
        TextView tvItemSignTimeTitle;
        @BindView(R.id.ll_item_sign)
        LinearLayout llItemSign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
