/*
 * Displays a one-to-one chat between the logged-in user and the peer named by the "toUserName"
 * intent extra. onCreate binds the views, finds the outermost activity and then calls initData.
 * initData loads the peer's profile and past messages through greenDAO queries, then wires the
 * list and buttons. On send, the trimmed text becomes a ChatData row that is inserted through
 * ChatDataManager, appended to the list the adapter renders and scrolled into view. The more
 * button opens a report dialog.
 */
package com.dalravo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.db.ChatDataDao;
import com.greendao.db.UserInfoDataDao;
import com.dalravo.adapter.ChatAdapter;
import com.dalravo.db.ChatData;
import com.dalravo.db.ChatDataManager;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.utils.ReportDialog;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.back)
    public LinearLayout            back;
    @BindView(R.id.name)
    public TextView                name;
    @BindView(R.id.send)
    public ImageView               send;
    @BindView(R.id.input_edit)
    public EditText                input_edit;
    @BindView(R.id.recyclerView)
    public RecyclerView            recyclerView;
    @BindView(R.id.more)
    public LinearLayout            more;

    /**
     * Outermost activity in the getParent chain, or this when the activity is not embedded; used
     * only as the report dialog's owner.
     */
    public Activity        rootActivity;

    public UserVo          userVo;
    public String          userName;
    /**
     * Built over chatList itself, so adding to that list and then notifying is how a sent message
     * appears.
     */
    public ChatAdapter     chatAdapter;
    public List<ChatData>  chatList;               // 聊天的信息
    public List<UserInfoData> userInfos;           // 聊天对象的信息

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        ButterKnife.bind(this);
        // 取最外层的Activity
        rootActivity = this;
        // Steps up one parent at a time until getParent returns null, so the dialog is not built
        // on an embedded child activity.
        while(rootActivity.getParent() != null){
            rootActivity = rootActivity.getParent();
        }
        // Must follow ButterKnife.bind, since initData reads the bound views.
        initData();
    }

    public final void initData() {
        userVo = UserStorage.getLoginResponse().getUserVo();
        userName = getIntent().getStringExtra("toUserName");

        // 按名字查询聊天对象的信息
        QueryBuilder<UserInfoData> userInfoQuery = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder();
        userInfoQuery.where(UserInfoDataDao.Properties.Name.eq(userName));
        userInfos = userInfoQuery.list();

        QueryBuilder<ChatData> chatQuery = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder();
        // greenDAO joins the two where calls with AND, so only rows from the current user's
        // nickname to this peer load; no order clause is set.
        chatQuery.where(ChatDataDao.Properties.ToUserName.eq(userName));
        chatQuery.where(ChatDataDao.Properties.UserName.eq(userVo.getNick()));
        chatList = chatQuery.list();

        chatAdapter = new ChatAdapter(R.layout.recyclerveiw_chat_itme,chatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addItemDecoration(new SpacesItemDecoration(0,10));

        name.setText(userName);

        back.setOnClickListener(this);
        send.setOnClickListener(this);
        more.setOnClickListener(this);

        input_edit.addTextChangedListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Whitespace-only input counts as empty: "  " trims to "" and shows the prompt;
                // otherwise the trimmed text is what gets stored.
                if(input_edit.getText().toString().trim().equals("")){
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                }else{
                    ChatData chatData = new ChatData();
                    chatData.setIsSend(true);
                    chatData.setContext(input_edit.getText().toString().trim());
                    chatData.setMessageType("1");
                    // Recipient fields come from the first profile matched by name, so sending
                    // needs at least one such profile; sender fields come from the logged-in user.
                    chatData.setToUserHeadPhoto(userInfos.get(0).getHead_photo());
                    chatData.setToUserName(userInfos.get(0).getName());
                    chatData.setUserHeadPhoto(userVo.getFace());
                    chatData.setUserName(userVo.getNick());
                    ChatDataManager.getINSTANCE().insert(chatData);
                    chatList.add(chatData);
                    // 最后一个信息确定位置；此处需要将当前信息显示在屏幕中
                    chatAdapter.notifyItemInserted(chatList.size()-1);
                    // After the add, the new row sits at size-1; for example, 4 earlier messages
                    // put it at index 4, which is both notified and scrolled to.
                    recyclerView.scrollToPosition(chatList.size()-1);
                    input_edit.setText("");
                }
                break;
            case R.id.more:
                new ReportDialog(rootActivity).show();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
