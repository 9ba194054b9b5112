/*
 * Shows grade choices as labels. A checked grade gets white text on the theme background; every
 * other grade gets a gray outline. Selection state lives in the caller's list: each bind reads the
 * entry's name and check flag. A tap only reports the view and position to the registered
 * listener, so changing flags and refreshing are left to the caller.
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
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.ViewHolder> {
    Context context;
    /**
     * This is the same list object the caller passed in; changes to it appear only once the
     * adapter is notified.
     */
    List<CheckGradeBean.DataBean.GradeListBean> list;
    OnItemClickListener onItemClickListener;

    public SelectGradeAdapter(Context context, List<CheckGradeBean.DataBean.GradeListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SelectGradeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SelectGradeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pw_select_grade, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGradeAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvPwSelectGradeName.setText(list.get(position).getName());
        // Text color and background are both set in each branch, so a recycled label never keeps
        // the previous grade's selected look.
        if (list.get(position).isCheck()) {
            viewHolder.tvPwSelectGradeName.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvPwSelectGradeName.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_theme_corner_5));
        } else {
            viewHolder.tvPwSelectGradeName.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_gray_5));
            viewHolder.tvPwSelectGradeName.setTextColor(context.getResources().getColor(R.color.color3));
        }
        // The label itself receives the click. The reported position indexes this list, so the
        // caller can look up the tapped grade directly.
        viewHolder.tvPwSelectGradeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; the list reference itself has to be non-null because size()
        // is called on it.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pw_select_grade_name)
        TextView tvPwSelectGradeName;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
