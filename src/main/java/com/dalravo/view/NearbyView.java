/*
 * Loads up to 100 stored user records, in ascending id order, from the greenDAO session once at
 * construction, and shows them in a vertical list. Tapping a row copies that record into a UserVo
 * and opens a user info dialog. The constructor casts its context to an Activity for the dialog,
 * so the view must be created from an Activity.
 */
package com.dalravo.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.greendao.db.UserInfoDataDao;
import com.dalravo.R;
import com.dalravo.adapter.NearbyAdapter;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.dialog.UserInfoDialog;
import com.dalravo.utils.SpacesItemDecoration;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class NearbyView extends FrameLayout {

    private List<UserInfoData> data;
    private Activity activity;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NearbyAdapter adapter;

    public NearbyView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout to this frame, and binding must come
        // first or recyclerView is still null below.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_nearby, this));
        // The query runs once on the calling thread, so later database changes are not shown.
        data = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .offset(0).limit(100).orderAsc(UserInfoDataDao.Properties.Id).list();
        adapter = new NearbyAdapter(R.layout.recyclerview_nearby_item, data);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 28));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the same list the adapter was built from; the dialog
                // takes the row's user as a UserVo.
                UserInfoData item = data.get(position);
                UserVo user = new UserVo();
                user.setNick(item.getName());
                user.setFace(item.getHead_photo());
                // Any sex value other than exactly "男", including null, becomes 2.
                user.setSex("男".equals(item.getSex()) ? 1 : 2);
                // The stored age must be a decimal integer string, or parseInt throws
                // NumberFormatException and the dialog is not shown.
                user.setAge(Integer.parseInt(item.getAge()));
                user.setCity(item.getCity());
                user.setSign(item.getSignature());
                new UserInfoDialog(activity, R.style.DialogStyle, user).show();
            }
        });
    }
}
