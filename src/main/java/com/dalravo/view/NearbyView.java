package com.dalravo.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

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

import java.util.List;

/**
 * Frame view that lists up to 100 stored UserInfoData rows, ordered by Id ascending, in a vertical
 * list; tapping a row opens a UserInfoDialog for it.
 */
public class NearbyView extends FrameLayout {

    private List<UserInfoData> data;
    private Activity activity;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NearbyAdapter adapter;

    public NearbyView(@NonNull Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the dialog later
        // needs it.
        activity = (Activity) context;
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_nearby, this));
        // Loaded once at construction, so rows saved afterwards do not appear until a new view is
        // built.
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
                // The click position indexes the same list the adapter was built from.
                new UserInfoDialog(activity, R.style.DialogStyle, data.get(position)).show();
            }
        });
    }
}
