/*
 * Shows one review list, chosen by the "type" argument, and hands a tapped chapter to the hosting
 * PlayerActivity for playback. The adapter is an inline one over mData. BaseFragment calls GetData
 * once the view is created; GetData maps the argument to a server type, fetches the list and
 * refills mData in place. Requests are tied to DESTROY_VIEW, so a response that arrives after the
 * view is gone is dropped.
 */
package com.fenlania.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.activity.PlayerActivity;
import com.fenlania.education.bean.TwoListBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One tab of the play list: the review list of the tab's type ("1" textbooks, "2" everyone's
 * books, "3" the shelf). A tap plays that chapter.
 */
public class PlayerListFragment extends BaseFragment {
    /**
     * Indexed by the numeric type argument minus one, so the argument must be "1" to "3". For
     * example, "2" gives index 1, which is "all".
     */
    private static final String[] TYPES = {"text", "all", "city"};
    @BindView(R.id.rv_player_list)
    RecyclerView rvPlayerList;
    Unbinder unbinder;
    private Context mContext;
    /**
     * Shared by the adapter and GetData, and only cleared and refilled, never replaced.
     */
    private final List<TwoListBean.DataBean> mData = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_player_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvPlayerList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A bare anonymous ViewHolder is enough, because onBindViewHolder looks the views
                // up by id each time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_two_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_item_two_chapter)).setText(mData.get(position).getChapterName());
                ((TextView) holder.itemView.findViewById(R.id.tv_item_two_book)).setText(mData.get(position).getBookName());
                // Hides the delete button of the shared item layout, so rows here can only be
                // played.
                holder.itemView.findViewById(R.id.btn_item_two_delete).setVisibility(View.GONE);
                // Passes a copy of the list and the holder's current position, so later refills of
                // mData do not change what the player got. The host activity must be a
                // PlayerActivity for the cast.
                holder.itemView.setOnClickListener(v -> ((PlayerActivity) getActivity()).play(new ArrayList<>(mData), holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
        return view;
    }

    @Override
    public void GetData() {
        Map<String, String> map = new HashMap<>();
        // Read again at every load; for example, "3" becomes TYPES[2], "city".
        map.put("type", TYPES[Integer.parseInt(getArguments().getString("type")) - 1]);
        HttpUtils.getInstace().reviewList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<TwoListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<TwoListBean.DataBean> data, String msg) {
                        mData.clear();
                        mData.addAll(data);
                        // Taken from the RecyclerView, since no field keeps the inline adapter.
                        rvPlayerList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
