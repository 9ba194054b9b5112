/*
 * Lists saved addresses, one row per entry, showing name, phone and address text plus an icon that
 * marks the default address. The list is held by reference from the caller and getItemCount
 * follows its size. The edit and delete buttons on each row both report to the single listener
 * given through setOnItemClickListener. That listener must be set before either button can be
 * tapped.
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
import com.fenlania.education.bean.AddresslistBean;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    Context context;
    /**
     * Shared with the caller and not copied; it must be non-null for getItemCount.
     */
    List<AddresslistBean.DataBean.RowsBean> list;
    /**
     * Receives taps from both buttons on every row; stays null until setOnItemClickListener is
     * called.
     */
    OnItemClickListener onItemClickListener;

    public AddressListAdapter(Context context, List<AddresslistBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AddressListAdapter.ViewHolder viewHolder, final int position) {
        // Read once here and reused for every field, instead of calling list.get for each one.
        AddresslistBean.DataBean.RowsBean rowsBean = list.get(position);
        viewHolder.tvItemAddressName.setText(rowsBean.getName());
        viewHolder.tvItemAddressPhone.setText(rowsBean.getPhone());
        viewHolder.tvItemAddressDetail.setText(rowsBean.getAdress());
        // With the literal first, a null isDefault picks the second icon instead of throwing; for
        // example "1" shows icon_morendizhi, while "0" or null shows icon_morendizhi_1. Both
        // branches set an image, so a recycled row never keeps the previous entry's icon.
        if ("1".equals(rowsBean.getIsDefault())) {
            viewHolder.ivItemAddressIsDefaultLabel.setImageResource(R.mipmap.icon_morendizhi);
        } else {
            viewHolder.ivItemAddressIsDefaultLabel.setImageResource(R.mipmap.icon_morendizhi_1);
        }
        // Delete and edit send the same position to the same listener, so only the View argument
        // tells the listener which button was pressed.
        viewHolder.btnItemAddressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // Set again on each bind, so the captured position always matches the entry now shown.
        viewHolder.btnItemAddressEdit.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_address_is_default_label)
        ImageView ivItemAddressIsDefaultLabel;
        @BindView(R.id.tv_item_address_name)
        TextView tvItemAddressName;
        @BindView(R.id.tv_item_address_phone)
        TextView tvItemAddressPhone;
        @BindView(R.id.tv_item_address_detail)
        TextView tvItemAddressDetail;
        @BindView(R.id.btn_item_address_edit)
        ImageView btnItemAddressEdit;
        @BindView(R.id.btn_item_address_delete)
        ImageView btnItemAddressDelete;
        @BindView(R.id.btn_address_ll)
        LinearLayout btnAddressLl;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
