/*
 * Lists review entries of the kind named by the "type" argument and removes an entry from the
 * server and the list when it is tapped. GetData fetches the whole list, and the fragment reloads
 * whenever the string "REFRESH_TWO" is posted on EventBus. The EventBus registration and the view
 * binding both start in onCreateView and end in onDestroyView, and mData is shared with the
 * adapter, so every change is followed by an adapter notification.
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
import com.fenlania.education.adapter.one.TwoListAdapter;
import com.fenlania.education.bean.TwoListBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoListFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView together with the EventBus registration.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_player_list)
    RecyclerView rvPlayerList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Context mContext;
    private TwoListAdapter adapter;
    /**
     * Shared with TwoListAdapter; it is only modified in place so the adapter keeps the same list.
     */
    private List<TwoListBean.DataBean> mData=new ArrayList<>();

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
        // Registered once the views are bound, because the refresh handler calls GetData, whose
        // callback updates those views.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    /**
     * Runs on the main thread for every String posted on the default bus; only "REFRESH_TWO"
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        if ("REFRESH_TWO".equals(str )) {
            GetData();
        }
    }
    private void initViews() {
        adapter=new TwoListAdapter(mContext,mData);
        rvPlayerList.setAdapter(adapter);
        // Any item click from the adapter counts as a delete request for that row.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                delete(position);
            }
        });
    }
    /**
     * position is the row index at tap time; the row is removed only after the server confirms.
     */
    private void delete(int position){
        Map<String, String> map = new HashMap<>();
        map.put("chapterCode",mData.get(position).getChapterCode());
        map.put("type", "");
        HttpUtils.getInstace().delReviewChoose(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext,msg);
                        // With 5 rows and position 1, the row is removed, then rows 1 to 3 are
                        // rebound so each holder's stored position matches the shorter list.
                        mData.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position,mData.size()-position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    @Override
    public void GetData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getArguments().getString("type"));
        // Bound to DESTROY_VIEW, because the callback touches views that are gone after
        // onDestroyView, while delete stays alive until DESTROY.
        HttpUtils.getInstace().reviewList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<List<TwoListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<TwoListBean.DataBean> data, String msg) {
                        // The contents are replaced in place rather than swapping the list, since
                        // the adapter holds this instance.
                        mData.clear();
                        mData.addAll(data);
                        adapter.notifyDataSetChanged();
                        // The empty placeholder is shown only when the server returns no entries.
                        if (mData.size()==0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the registration in onCreateView, so a destroyed view never
        // receives refresh events.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
