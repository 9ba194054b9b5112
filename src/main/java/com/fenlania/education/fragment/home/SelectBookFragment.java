/*
 * Lists the chapter units given to its constructor and lets the user toggle each unit's selected
 * flag. The list is copied into mData, which the adapter shares, but the unit objects are the
 * caller's own. A toggle therefore changes the bean in place, visible to anyone holding it, and
 * only that row is redrawn. An empty list shows the empty view.
 */
package com.fenlania.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.adapter.book.SelectBookAdapter;
import com.fenlania.education.bean.SelectBookListBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.utils.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class SelectBookFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_player_list)
    RecyclerView rvPlayerList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Context mContext;
    private SelectBookAdapter adapter;
    private List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean> mData = new ArrayList<>();

    /**
     * The one the system calls when it re-creates the page; the page then has no units.
     */
    public SelectBookFragment() {
    }

    /**
     * Keeps a copy of the caller's list, not the list itself; the clear only matters if the field
     * already held items.
     */
    public SelectBookFragment(List<SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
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
        // Decided once, when the view is created; toggling never changes the count, so it is not
        // checked again.
        if (mData.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        adapter = new SelectBookAdapter(mContext, mData);
        rvPlayerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                // Only the show button toggles; position is the unit's row and childPosition is
                // not used.
                if (view.getId() == R.id.btn_select_book_show) {
                    mData.get(position).setSelect(!mData.get(position).isSelect());
                    // Redraws just this row instead of the whole list.
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null until onCreateView runs again.
        unbinder.unbind();
    }
}
