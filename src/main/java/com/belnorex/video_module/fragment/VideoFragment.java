/*
 * Shows videos in a horizontally paged list and fetches them ten at a time. initView creates the
 * presenter and the paging layout manager, then starts the first request, and the presenter
 * answers through getVideoSuccess or getVideoFailed. The loadingMore flag decides whether a result
 * fills the starting list and builds the adapter, or is appended to the existing adapter. The page
 * field holds the last page number asked for, so a failed load-more can step it back.
 */
package com.belnorex.video_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.basekit.app.utils.ToastUtil;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalravo.utils.SpacesItemDecoration;
import com.belnorex.video_module.R;
import com.belnorex.video_module.adapter.VideoAdapter;
import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.mvp.video.GetVideoView;
import com.belnorex.video_module.vo.VideoListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends Fragment implements GetVideoView {
    public View rootView;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * The first page's items are added to this list, and the adapter built in setupAdapter is
     * given this same list.
     */
    public List<VideoListResponse> videoList = new ArrayList<>();
    public GetVideoPresenter presenter;
    /**
     * This starting value is overwritten by requestVideos before the first request.
     */
    public int page = 4;

    //是否在处理加载更多标志位
    public boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView also sends the first request, so the view must be inflated before it runs.
        rootView = inflater.inflate(R.layout.fragment_video, container, false);

        initView();

        return rootView;
    }

    public final void reloadVideos() {
        requestVideos();
    }

    public void initView() {
        presenter = new GetVideoPresenter(this);

        recyclerView = rootView.findViewById(R.id.videoRCV);

        // The layout manager attaches a PagerSnapHelper, so each swipe settles on a single item.
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);

        recyclerView.setLayoutManager(viewPagerLayoutManager);
        reloadVideos();
    }

    public final void requestVideos() {
        Random random = new Random();
        // The first load picks a random page from 1 to 9, and loading more asks for the page after
        // the one shown last. For example, a draw of 3 gives page 3, and loading more sends 4.
        if (!loadingMore) {
            page = random.nextInt(9) + 1;
        }
        // The pre-increment writes the requested number into page before it is sent.
        // getVideoFailed relies on this when it undoes the step.
        presenter.getVideo(10, loadingMore ? ++page : page);
    }

    /**
     * Called after the first successful load and on every onResume; each call builds a new adapter
     * over videoList, and the item decoration is added once.
     */
    public final void setupAdapter() {
        if (videoList == null) {
            return;
        }

        adapter = new VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);

        // 加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                requestVideos();
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);

        //  添加分割线
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
        }
    }

    /**
     * 获取视频列表 成功
     *
     * @param response
     */
    @Override
    public void getVideoSuccess(List<VideoListResponse> response) {

        // A null list shows a parse-error toast and ends load-more.
        if (response == null) {
            ToastUtil.showToast(getActivity(), "数据解析错误");
            adapter.loadMoreEnd();
            return;
        }
        // On the first load, the items go into videoList and a new adapter is built. Later pages
        // go through adapter.addData instead.
        if (!loadingMore) {
            videoList.addAll(response);
            setupAdapter();
        } else {
            // An empty page ends load-more. A non-empty page calls loadMoreComplete, which lets
            // the next load-more request fire.
            if (response.size() == 0) {
                Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                adapter.loadMoreEnd();
            } else {
                adapter.addData(response);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 获取视频列表 失败
     *
     * @param reason
     */
    @Override
    public void getVideoFailed(String reason) {
        // A failure on the first load only shows the toast, and the list stays empty.
        ToastUtil.showToast(getActivity(), reason);
        // A failed page is asked for again when the list end is reached next.
        if (loadingMore) {
            // For example, if page 5 fails, page drops back to 4, and the next load-more sends 5
            // again.
            page--;
            adapter.loadMoreFail();
        }
    }


    /**
     * LinearLayoutManager that attaches a PagerSnapHelper to whichever RecyclerView it joins. It
     * releases all Jzvd videos whenever scrolling comes to rest and records the latest scroll
     * delta.
     */
    public class ViewPagerLayoutManager extends LinearLayoutManager {

        /**
         * Created in the constructor, so it exists before onAttachedToWindow uses it.
         */
        public PagerSnapHelper snapHelper;

        /**
         * Holds the dx or dy from the most recent scroll call, depending on the orientation.
         */
        public int scrollOffset;

        public RecyclerView attachedRecyclerView;

        public RecyclerView.OnChildAttachStateChangeListener childAttachListener =
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(View view) {

                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                    }
                };

        public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
            initSnapHelper();
        }

        public final void initSnapHelper() {
            snapHelper = new PagerSnapHelper();
        }

        @Override
        public void onAttachedToWindow(RecyclerView view) {
            super.onAttachedToWindow(view);
            // The snap helper attaches on every window attach, and the child-attach listener is
            // registered right after.
            snapHelper.attachToRecyclerView(view);
            attachedRecyclerView = view;
            attachedRecyclerView.addOnChildAttachStateChangeListener(childAttachListener);
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
        }

        @Override
        public void onScrollStateChanged(int state) {
            switch (state) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // The returned adapter position is discarded; Jzvd.releaseAllVideos() runs each
                    // time scrolling comes to rest.
                    getPosition(snapHelper.findSnapView(this));  // 获得适配器中位置
                    Jzvd.releaseAllVideos();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    getPosition(snapHelper.findSnapView(this));
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    getPosition(snapHelper.findSnapView(this));
                    break;
            }
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Records the delta, then lets LinearLayoutManager scroll. The returned value is the
            // distance actually scrolled.
            scrollOffset = dx;
            return super.scrollHorizontallyBy(dx, recycler, state);
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            scrollOffset = dy;
            return super.scrollVerticallyBy(dy, recycler, state);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same Jzvd call is used on view teardown as in VideoActivity.onDestroy.
        Jzvd.backPress();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupAdapter();
    }


}
