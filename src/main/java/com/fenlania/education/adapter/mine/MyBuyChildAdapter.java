/*
 * Shows purchase records, one row each, with a title built from the record's type and info, a
 * formatted price and the purchase time. The record list comes from the caller and is kept by
 * reference. A click listener can be stored through setOnItemClickListener, but no row view in
 * this adapter calls it.
 */
package com.fenlania.education.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.bean.MyBuyListBean;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.UtilBox;

import java.util.List;

public class MyBuyChildAdapter extends RecyclerView.Adapter<MyBuyChildAdapter.ViewHolder> {
    Context context;
    List<MyBuyListBean.DataBean.RowsBean> list;
    OnItemClickListener onItemClickListener;

    public MyBuyChildAdapter(Context context, List<MyBuyListBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyBuyChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyBuyChildAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_buy_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyBuyChildAdapter.ViewHolder viewHolder, int position) {

        // type must not be null, because a switch on a String calls hashCode on it. With "图书" and
        // info X the title reads 购买图书《X》; with "VIP" and info 30 it reads 购买VIP30天.
        String type = list.get(position).getType();
        switch (type) {
            case "图书":
                viewHolder.tvItemMyBuyTitle.setText("购买图书《" + list.get(position).getInfo() + "》");
                break;
            case "VIP":
                viewHolder.tvItemMyBuyTitle.setText("购买VIP" + list.get(position).getInfo() + "天");
                break;
        }
        // Appending "" turns the coin number into a string for UtilBox.moneyFormat, and the result
        // gets a ¥ sign in front.
        viewHolder.tvItemMyBuyPrice.setText("¥" + UtilBox.moneyFormat(list.get(position).getCoinNum() + ""));
        // The time string is shown just as the record returns it.
        viewHolder.tvItemMyBuyTime.setText(list.get(position).getBuyTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_my_buy_title)
        TextView tvItemMyBuyTitle;
        @BindView(R.id.tv_item_my_buy_time)
        TextView tvItemMyBuyTime;
        @BindView(R.id.tv_item_my_buy_price)
        TextView tvItemMyBuyPrice;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
