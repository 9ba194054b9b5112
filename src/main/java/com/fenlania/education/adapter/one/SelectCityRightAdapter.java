/*
 * Lists the child areas of a region as tappable rows and marks the chosen one. The adapter keeps
 * the caller's list by reference and reads each entry's check flag when a row is bound. Whoever
 * changes the selection must update those flags and then notify the adapter. Taps are not acted on
 * here: each row hands its view and position to the listener registered through
 * setOnItemClickListener.
 */
package com.fenlania.education.adapter.one;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class SelectCityRightAdapter extends RecyclerView.Adapter<SelectCityRightAdapter.ViewHolder> {
    Context context;
    /**
     * This is the caller's list itself, assigned without copying, so the row count and contents
     * follow it.
     */
    List<CheckGradeBean.DataBean.AreaListBean.ChildrenBean> list;
    OnItemClickListener onItemClickListener;

    public SelectCityRightAdapter(Context context, List<CheckGradeBean.DataBean.AreaListBean.ChildrenBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectCityRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SelectCityRightAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_city_right, viewGroup, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SelectCityRightAdapter.ViewHolder viewHolder, final int position) {
        // Both branches set the tick's visibility and the text color because a recycled holder
        // keeps what the previous row left. Without the else branch, a checked row scrolled off
        // screen could leave its tick and theme color on an unchecked area.
        if (list.get(position).isCheck()) {
            viewHolder.ivSelectCityRight.setVisibility(View.VISIBLE);
            viewHolder.tvSelectCityRightName.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            viewHolder.ivSelectCityRight.setVisibility(View.GONE);
            viewHolder.tvSelectCityRightName.setTextColor(context.getResources().getColor(R.color.color3));
        }
        viewHolder.tvSelectCityRightName.setText(list.get(position).getName());
        // A new listener is attached on every bind and carries the position the row had at that
        // bind.
        viewHolder.btnSelectCityRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives the tapped container and the index into the same list, so
                // list.get(position) gives the tapped area.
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


    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, once per
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_city_right_name)
        TextView tvSelectCityRightName;
        @BindView(R.id.iv_select_city_right)
        ImageView ivSelectCityRight;
        @BindView(R.id.btn_select_city_right)
        LinearLayout btnSelectCityRight;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
