/*
 * Shows users in a two-column grid of rounded face images with nicks, and tapping a cell opens
 * that user's profile dialog. The constructor runs initView before getData, so the adapter already
 * exists when the request's success callback appends the parsed UserVo list. A missing payload
 * only raises a failure toast, and a failed request changes nothing.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.core.util.JsonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.tool.RoundTransform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.dalravo.dialog.UserInfoDialog;
import com.dl.module_topic.network.NetWorkRequest;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import java.util.List;

public class FriendView extends FrameLayout {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public FriendAdapter adapter;
    /**
     * Never assigned, so the adapter starts from null and BaseQuickAdapter uses its own empty
     * list.
     */
    public List<UserVo> users;
    public Activity activity;

    public FriendView(@NonNull Context context) {
        super(context);
        // Requires an Activity context, because the cast throws otherwise.
        activity = (Activity) context;
        initView();
        getData();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_friend, this);
        ButterKnife.bind(this, this);
        adapter = new FriendAdapter(users);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10, 24));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter is raw, so its items come back as Object and
                // need the cast; position indexes the same list that addData filled.
                UserVo userVo = (UserVo) adapter.getData().get(position);
                UserInfoDialog dialog = new UserInfoDialog(activity, R.style.DialogStyle, userVo);
                dialog.show();
            }
        });
    }

    private void getData() {
        // The arguments are fixed, so each call asks for the same batch, and nothing here requests
        // further pages.
        NetWorkRequest.getUserList(0, 20, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only a non-null payload is parsed and appended after the existing cells;
                // otherwise the user sees a failure toast.
                if (result.getData() != null) {
                    List<UserVo> userVos = JsonUtil.toList(result.getData(), UserVo.class);
                    adapter.addData(userVos);
                } else
                    Toast.makeText(activity, "获取用户数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(NetWordResult result, String reason) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    public class FriendAdapter extends BaseQuickAdapter<UserVo, FriendAdapter.ViewHolder> {

        public FriendAdapter(@Nullable List<UserVo> data) {
            super(R.layout.recyclerview_friend_item, data);
        }

        @Override
        public void convert(@NonNull ViewHolder helper, UserVo item) {
            // RoundTransform with 8 is applied to the face image before it is placed in the cell.
            Glide.with(getContext()).load(item.getFace()).apply(new RequestOptions()
                    .transform(new RoundTransform(getContext(), 8)))
                    .into(helper.background);
            helper.name.setText(item.getNick());
        }

        public class ViewHolder extends BaseViewHolder {
            public ImageView background;
            public TextView name;

            public ViewHolder(@NonNull View view) {
                super(view);
                // Looked up once per holder so that convert can set them directly.
                background = view.findViewById(R.id.img_bg);
                name = view.findViewById(R.id.name);
            }
        }
    }
}
