/*
 * Lists the chapters given to its constructor and flips a chapter's selected flag on every tap the
 * adapter reports. The chapters are copied into mData, which the adapter shares, while the chapter
 * objects stay the caller's own. A toggle is therefore visible to anyone holding them, and only
 * that row is redrawn.
 */
package com.fenlania.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.adapter.book.SelectCityBookdAdapter;
import com.fenlania.education.bean.SelectMyBookListBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectBookFragment2 extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_player_list)
    RecyclerView rvPlayerList;
    private Context mContext;
    private SelectCityBookdAdapter adapter;
    private List<SelectMyBookListBean.DataBean.AddChapterInfoVoBean> mData = new ArrayList<>();
    /**
     * The caller's list as passed in; mData is the copy the adapter reads.
     */
    private List<SelectMyBookListBean.DataBean.AddChapterInfoVoBean> data;

    /**
     * The one the system calls when it re-creates the page; the page then has no chapters.
     */
    public SelectBookFragment2() {
    }

    public SelectBookFragment2(List<SelectMyBookListBean.DataBean.AddChapterInfoVoBean> data) {
        this.data = data;
        mData.clear();
        mData.addAll(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_player_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void GetData() {

    }

    private void initViews() {
        adapter = new SelectCityBookdAdapter(mContext, mData);
        rvPlayerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // No view id is checked, so any click the adapter reports for a row toggles that
                // chapter.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
