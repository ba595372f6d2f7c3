package com.dalravo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravo.activity.ReleaseActivity;
import com.dalravo.adapter.ViewPagerAdapter;
import com.dalravo.view.DynamicView;
import com.zhini.wwgn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态Fragment
 */

public class OneFragment extends Fragment implements View.OnClickListener {

    /**
     * Feed tab; a single page inside a ViewPager plus a button to open the release screen.
     */
    @BindView(R.id.one)
    public TextView one;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.release)
    public TextView release;

    public Activity activity;
    public List<View> pages = new ArrayList<>();
    public DynamicView dynamicView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so root layout params from fragment_one are ignored.
        View view = getLayoutInflater().inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // Pages are created with the top-level activity as their context.
        while (activity.getParent() != null){
            activity = activity.getParent();
        }
        initViews();
        return view;
    }

    public final void initViews() {
        // pages is refilled, so a view made again on this instance holds one page.
        pages.clear();
        dynamicView = new DynamicView(activity);
        pages.add(dynamicView);
        ViewPagerAdapter adapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        one.setOnClickListener(this);
        release.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one:
                viewPager.setCurrentItem(0);
                break;
            // No view with this id gets this listener here, and the pager holds a single page, so
            // this branch does not run.
            case R.id.two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.release:
                startActivity(new Intent(getContext(), ReleaseActivity.class));
                break;
        }
    }


}
