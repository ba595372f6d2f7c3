package com.dalravo.fragment;

import android.app.Activity;
import android.graphics.Color;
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
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dalravo.adapter.ViewPagerAdapter;
import com.dalravo.view.FriendView;
import com.dalravo.view.RoomView;
import com.zhini.wwgn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间Fragment
 */

public class TwoFragment extends Fragment implements View.OnClickListener,ViewPager.OnPageChangeListener {

    /**
     * Room tab with two pages, rooms and friends, switched by tabs or by swiping.
     */
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab order must match page order: index 0 is rooms, index 1 is friends.
     */
    @BindViews({R.id.one, R.id.two})
    public List<TextView> tabs;

    public Activity activity;
    public List<View> pages = new ArrayList<>();
    public RoomView roomView;
    public FriendView friendView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // The page views use the top-level activity as their context.
        while (activity.getParent() != null){
            activity = activity.getParent();
        }
        initViews();
        return view;
    }

    public final void initViews() {
        roomView = new RoomView(activity);
        friendView = new FriendView(activity);
        // Adding order fixes page positions used by onClick and setTabState.
        pages.clear();
        pages.add(roomView);
        pages.add(friendView);
        ViewPagerAdapter adapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        // The tab colour updates only on page change, so nothing is highlighted until the first
        // selection.
        viewPager.addOnPageChangeListener(this);
        tabs.get(0).setOnClickListener(this);
        tabs.get(1).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.two:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The selected tab gets the accent colour and all others the default colour; a position
     * outside the tab range colours every tab as default.
     */
    public final void setTabState(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                tabs.get(i).setTextColor(Color.parseColor("#8369F9"));
            } else {
                tabs.get(i).setTextColor(Color.parseColor("#2F2F2F"));
            }
        }
    }
}
