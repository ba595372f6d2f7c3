/*
 * Lists the logged-in user's conversations. init finds the user row by the saved phone number,
 * loads chat records whose UserName is that user's name, and groups them by ToUserName. It then
 * orders the groups and hands them to AllChatAdapter. Tapping a row opens ChatActivity for that
 * partner. init runs on every onCreateView and rebuilds the list from the database.
 */
package com.dalravo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.greendao.db.ChatDataDao;
import com.greendao.db.UserInfoDataDao;
import com.dalravo.MyApplication;
import com.dalravo.R;
import com.dalravo.activity.ChatActivity;
import com.dalravo.adapter.AllChatAdapter;
import com.dalravo.db.ChatData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllChatAdapter adapter;
    private List<ChatData> allChatList;
    private List<UserInfoData> userData;
    private Map<String, List<ChatData>> chatMap;
    /**
     * Kept across view recreation; init clears it before refilling, so groups are not added twice.
     */
    private ArrayList<List<ChatData>> adapterList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {

        //获取用户
        userData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq(getUserPhone())).list();

        //获取聊天记录
        allChatList = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder().where(ChatDataDao.Properties.UserName.eq(userData.get(0).getName())).list();

        //按聊天对象分组
        chatMap = getListGroup(allChatList);

        //添加数据
        adapterList.clear();
        // HashMap iteration order is unspecified, so only the sort below fixes the display order.
        for (Map.Entry<String, List<ChatData>> entry : chatMap.entrySet()) {
            adapterList.add(entry.getValue());
        }

        //倒序排列
        Collections.sort(adapterList, new Comparator<List<ChatData>>() {
            @Override
            public int compare(List<ChatData> lhs, List<ChatData> rhs) {
                // Orders groups by the id of each group's first record. Groups whose first ids are
                // 3, 7 and 5 sort to 3, 5, 7 and then reverse to 7, 5, 3.
                return ((lhs.get(0).getId()).compareTo(rhs.get(0).getId()));
            }
        });
        Collections.reverse(adapterList);

        //adapter
        adapter = new AllChatAdapter(R.layout.recyclerview_allchat_msg_item, adapterList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 2));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // Every record in a group shares the ToUserName used as the group key, so the
                // first record is enough.
                intent.putExtra("toUserName", adapterList.get(position).get(0).getToUserName());
                startActivity(intent);
            }
        });


    }

    /**
     * Keeps each group's records in query order; every list it builds holds at least one record.
     */
    private static Map<String, List<ChatData>> getListGroup(List<ChatData> chatData) {
        Map<String, List<ChatData>> chatMap = new HashMap<>();
        for (int i = 0; i < chatData.size(); i++) {
            ChatData msg = chatData.get(i);
            if (!chatMap.containsKey(msg.getToUserName())) {
                List<ChatData> list = new ArrayList<>();
                list.add(msg);
                chatMap.put(msg.getToUserName(), list);
            } else {
                chatMap.get(msg.getToUserName()).add(msg);
            }
        }
        return chatMap;
    }


    //获取用户手机号
    private String getUserPhone() {
        // Returns "" when no phone number has been saved, and then the user query matches no row.
        return MyApplication.getContext().getSharedPreferences("user_phone",Context.MODE_PRIVATE).getString("phone","");
    }
}
