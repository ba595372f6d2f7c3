/*
 * Shows a vertical list of circle posts, each with its author's avatar and nick, the post text,
 * the first attached image, and buttons for the author's profile, a report dialog and a comment
 * dialog. Construction inflates the layout, binds views, starts one page request, creates the
 * ChatPresenter with this view as its callback, and then wires the adapter to the RecyclerView.
 * The request's success handler parses the returned data into TotalCircleEntity items and appends
 * them to the adapter. Of the ChatCallback methods, only onReportSuccess acts, by showing a toast.
 */
package com.dalravo.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.core.util.JsonUtil;
import com.bumptech.glide.Glide;
import com.chat.base.mvp.presenter.ChatCallback;
import com.chat.base.mvp.presenter.ChatPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.entity.CircleResourceEntity;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.tencent.imsdk.TIMMessage;
import com.dalravo.dialog.UserInfoDialog;
import com.dl.module_topic.network.NetWorkRequest;
import com.dalravo.utils.InputDialog;
import com.dalravo.utils.SpacesItemDecoration;
import com.yy.chat.dialog.GG_ReportDialog;
import com.zhini.wwgn.R;

import java.util.List;

/**
 * @Package: com.dalravo.view
 * @ClassName: DynamicView
 */
public class DynamicView extends FrameLayout implements ChatCallback {
    /**
     * Filled by ButterKnife.bind in initView and null until that runs.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public DynamicAdapter adapter;
    /**
     * Never assigned here, so the adapter is created from null and BaseQuickAdapter keeps its own
     * empty list, which addData then fills.
     */
    public List<TotalCircleEntity> circleResults;
    /**
     * The constructor casts its context to Activity, so this view must be created with an Activity
     * context; any other context throws ClassCastException.
     */
    public Activity activity;
    public ChatPresenter presenter;
    /**
     * Passed with pageSize and type to the getCircleList call in getData.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    public int type = 0;

    public DynamicView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        initView();
    }

    public final void initView() {
        // Inflating with this as the root attaches view_dynamic's content to this FrameLayout, so
        // ButterKnife can find recyclerView in it on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic, this);
        ButterKnife.bind(this, this);
        // This only starts the request; the result arrives in the callback, which reads the
        // adapter field that is created a few lines below.
        getData();
        // The presenter reports back through the ChatCallback methods of this view.
        presenter = new ChatPresenter(this);
        adapter = new DynamicAdapter(circleResults);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10, 20));
    }

    /**
     * Loads one page of circle posts, page currentPage of pageSize items of type. With the
     * defaults that is page 1, 20 items, type 0. Nothing advances currentPage, so each call asks
     * for the same page.
     */
    private void getData() {
        NetWorkRequest.getCircleList(currentPage, pageSize, type, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // A non-null payload is converted with JsonUtil.toList and appended after any rows
                // already present; a null payload leaves the list unchanged and shows a failure
                // toast.
                if (result.getData() != null) {
                    List<TotalCircleEntity> circleResultList = JsonUtil.toList(result.getData(), TotalCircleEntity.class);
                    adapter.addData(circleResultList);
                } else
                    Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(NetWordResult result, String reason) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResult(NetWordResult result) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onReportSuccess() {
        // Called through the presenter once a report is accepted, and tells the user it was
        // submitted.
        Toast.makeText(activity, "举报已提交,我们将尽快处理", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveMessage(TIMMessage msg) {

    }

    /**
     * Binds one TotalCircleEntity per row. Each item must have a user, a circle and at least one
     * resource, since all of these are read without null checks.
     */
    public class DynamicAdapter extends BaseQuickAdapter<TotalCircleEntity, DynamicAdapter.ViewHolder> {

        public DynamicAdapter(@Nullable List<TotalCircleEntity> data) {
            super(R.layout.recyclerview_dynamic_item, data);
        }

        @Override
        public void convert(@NonNull ViewHolder helper, TotalCircleEntity item) {
            // Glide.with on a View ties the load to the lifecycle of whatever hosts this view.
            Glide.with(DynamicView.this).load(item.getUserVo().getFace()).into(helper.avatar);
            // Only the first resource decides the picture shown for a post.
            CircleResourceEntity circleResourceEntity = item.getCircleResourceVos().get(0);
            // Both branches set the visibility because rows are recycled: a row reused from a post
            // with an image must be hidden again when this post has none.
            if (circleResourceEntity.getUrl() != null) {
                helper.image.setVisibility(VISIBLE);
                Glide.with(DynamicView.this).load(circleResourceEntity.getUrl()).into(helper.image);
            } else
                helper.image.setVisibility(GONE);
            helper.name.setText(item.getUserVo().getNick());
            helper.content.setText(item.getCircleVo().getContent());
            // item is the row's entity at bind time, so each rebind installs a new listener for
            // the current post's user.
            helper.avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoDialog dialog = new UserInfoDialog(activity, R.style.DialogStyle, item.getUserVo());
                    dialog.show();
                }
            });
            // Opens a report dialog for this row from the adapter's context.
            helper.more.setOnClickListener(v -> {
                new GG_ReportDialog(getContext(), new GG_ReportDialog.GG_OnClickListener() {

                    @Override
                    public void GG_OnItemClickListener(int index) {

                    }
                }).show();
            });
            helper.comment.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The entered text reaches onInput, which answers with a toast saying the
                    // comment awaits review; mContext is the adapter's context held by
                    // BaseQuickAdapter.
                    InputDialog inputDialog = new InputDialog(getContext(), false);
                    inputDialog.setOnButtonOnClickListener(new InputDialog.InputCallback() {
                        @Override
                        public void onInput(String text) {
                            Toast.makeText(mContext, "评论成功，请等待系统审核", Toast.LENGTH_SHORT).show();
                        }
                    });
                    inputDialog.show();
                }
            });
        }

        public class ViewHolder extends BaseViewHolder {
            public ImageView avatar;
            public TextView name;
            public TextView content;
            public ImageView image;
            public ImageView comment;
            public ImageView more;

            public ViewHolder(@NonNull View view) {
                super(view);
                // Views are looked up by id right after binding so that convert can read them as
                // fields; content comes from R.id.context.
                ButterKnife.bind(this, view);
                avatar = view.findViewById(R.id.head_photo);
                name = view.findViewById(R.id.name);
                content = view.findViewById(R.id.context);
                image = view.findViewById(R.id.image);
                comment = view.findViewById(R.id.comment);
                more = view.findViewById(R.id.more);
            }
        }
    }
}
