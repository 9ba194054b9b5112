/*
 * Shows area names as item_select_city_left rows, one per AreaListBean, with the checked area
 * highlighted. Each bind sets the name, then uses the bean's isCheck flag to choose a white
 * background with theme-colored text for a checked row, or a colorf7 background with color3 text
 * for the rest. A tap on the row container sends the view and the bound position to the listener
 * set through setOnItemClickListener. The adapter never writes isCheck, so highlighting another
 * area requires updating the flags in the shared list and notifying the adapter.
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
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class SelectCityLeftAdapter extends RecyclerView.Adapter<SelectCityLeftAdapter.ViewHolder> {
    Context context;
    List<CheckGradeBean.DataBean.AreaListBean> list;
    OnItemClickListener onItemClickListener;

    public SelectCityLeftAdapter(Context context, List<CheckGradeBean.DataBean.AreaListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SelectCityLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCityLeftAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_city_left, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectCityLeftAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.tvSelectCityLeftName.setText(list.get(position).getName());
        // If more than one bean is checked, each of them is drawn highlighted, because nothing
        // here limits the selection to one. Both branches set both colors so recycled rows do not
        // keep a stale highlight.
        if (list.get(position).isCheck()) {
            viewHolder.llSelectCityLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.tvSelectCityLeftName.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            viewHolder.llSelectCityLeft.setBackgroundColor(context.getResources().getColor(R.color.colorf7));
            viewHolder.tvSelectCityLeftName.setTextColor(context.getResources().getColor(R.color.color3));
        }
        viewHolder.llSelectCityLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the click with the position captured when this row was bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no binds.
        return list.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_city_left_name)
        TextView tvSelectCityLeftName;
        @BindView(R.id.ll_select_city_left)
        LinearLayout llSelectCityLeft;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
