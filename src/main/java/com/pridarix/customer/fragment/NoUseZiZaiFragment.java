/*
 * Inflates the activity_no_contact_oldman layout and returns it as the fragment's view; initView
 * runs after inflation but does nothing, so only the static layout is shown.
 */
package com.pridarix.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseFragment;

public class NoUseZiZaiFragment extends BaseFragment {

    private View view;

    @Override
    public int rootViewRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflateView(R.layout.activity_no_contact_oldman);
        initView();
        return view;
    }

    private void initView() {

    }
}
