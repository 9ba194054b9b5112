package com.fenlania.education.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Parent of the page fragments: GetData loads the page once its views are bound.
 */
public abstract class BaseFragment extends RxFragment {

    public abstract void GetData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GetData();
    }
}
