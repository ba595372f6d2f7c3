/*
 * Runs a group chat room whose name, picture and number arrive as intent extras. initData looks up
 * the current user's profile by the phone number kept in shared preferences, loads the stored
 * messages for this room and nickname, shows them in a RecyclerView and fills up to three avatar
 * slots from the first messages. Text is sent from onClick; the photo button opens the image
 * chooser only after storage permissions are granted, and images are handled in onActivityResult
 * for the camera and gallery request codes. Each send builds a ChatGroupData row, appends it to
 * the list the adapter renders, scrolls to it and then inserts it through the ChatGroupData DAO.
 */
package com.dalravo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.db.ChatGroupDataDao;
import com.greendao.db.UserInfoDataDao;
import com.common.tool.PhotoTool;
import com.common.tool.RoundTransform;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalravo.adapter.ChatGroupAdapter;
import com.dalravo.db.ChatGroupData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.utils.DialogChooseImage;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import rx.functions.Action1;

/**
 * 小组聊天Ui界面
 */
public class ChatGroupActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back)
    public LinearLayout            back;
    @BindView(R.id.img_bg)
    public ImageView               img_bg;
    @BindView(R.id.room_name)
    public TextView                room_name;
    @BindView(R.id.one)
    public ImageView               one;
    @BindView(R.id.two)
    public ImageView               two;
    @BindView(R.id.three)
    public ImageView               three;
    @BindView(R.id.recyclerView)
    public RecyclerView            recyclerView;
    @BindView(R.id.input_edit)
    public EditText                input_edit;
    @BindView(R.id.send)
    public ImageView               send;
    @BindView(R.id.photo)
    public LinearLayout            photo;
    @BindView(R.id.voice)
    public LinearLayout            voice;
    @BindView(R.id.room_num)
    public TextView                room_num;

    /**
     * These three defaults are replaced in initData by getStringExtra, which yields null when the
     * caller set no such extra.
     */
    public String              roomName = "";
    public String              roomImg = "";
    public String              roomNum = "";
    /**
     * Set on each successful camera or gallery result; the message stores its string form.
     */
    public Uri                 imageUri;                           // 图片的Uri地址；

    public UserVo              userVo;
    /**
     * Renders chatList itself, so every send appends there and notifies the inserted index.
     */
    public ChatGroupAdapter    chatAdapter;
    public List<ChatGroupData> chatList;
    public List<UserInfoData>  userInfos;                      //采用手机号码做唯一标识

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 读写权限授予后显示图片选择界面
     * */
    public static void onPermissionGranted(ChatGroupActivity activity) {
        // Static entry used from the permission callback, which passes ChatGroupActivity.this.
        activity.showChooseImageDialog();
    }
    /**
     * 获取手机号码
     */
    public final String getPhoneNumber() {
        // Reads the "phone" key of the private "user_phone" preferences; initData uses the result
        // to find the current user's profile row.
        SharedPreferences sp = getSharedPreferences("user_phone", MODE_PRIVATE);
        return sp.getString("phone", "");
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initData() {
        // 从主界面获取到的信息
        Intent intent =getIntent();
        userVo = UserStorage.getLoginResponse().getUserVo();
        roomName = intent.getStringExtra("roomName");
        roomImg = intent.getStringExtra("roomImg");
        roomNum = intent.getStringExtra("roomNum");

        // 得到聊天信息
        QueryBuilder<UserInfoData> userInfoQuery = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder();
        // Image messages later take the sender avatar from the first row matched here, so they
        // need at least one match.
        userInfoQuery.where(UserInfoDataDao.Properties.Phone_number.eq(getPhoneNumber()));
        userInfos = userInfoQuery.list();

        // 得到小组聊天信息
        QueryBuilder<ChatGroupData> chatGroupQuery = GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().queryBuilder();
        chatGroupQuery.where(ChatGroupDataDao.Properties.Group_name.eq(roomName));
        // The second condition is ANDed with the room name; the nickname is read from UserStorage
        // again, the same source userVo came from.
        chatGroupQuery.where(ChatGroupDataDao.Properties.User_name.eq(UserStorage.getLoginResponse().getUserVo().getNick()));
        chatList = chatGroupQuery.list();

        // 设置Recycle的显示界面
        chatAdapter = new ChatGroupAdapter(R.layout.recyclerview_chat_group_item,chatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each call adds another decoration, so initData is meant to run once per creation.
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,10));

        chatAdapter.setMessageClickListener(new ChatGroupAdapter.MessageClickListener() {
            @Override
            public void onMessageClick(View view, String voicePath, int position) {
            }
        });

        room_name.setText(roomName);
        room_num.setText(roomNum);

        // Glide is given the application context here, so this request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(BaseApplication.getContext())
                .load(roomImg)
                .apply(new RequestOptions()
                        .transform(new RoundTransform(getBaseContext(), 0)))
                .into(img_bg);

        // 判断当前用户数目
        if(chatList.size()>0){
            // 第一个头像
            if(chatList.get(0).getTo_user_head_photo().equals("")){
                // Reached only when at least one message loaded; with none, all three slots keep
                // their layout visibility. Slot one hides when the first message's recipient photo
                // is an empty string, otherwise that photo loads cropped to a circle.
                one.setVisibility(View.GONE);
            }else{
                Glide.with(getBaseContext())
                        .load(chatList.get(0).getTo_user_head_photo())
                        .apply(new RequestOptions().circleCrop())
                        .into(one);
            }

            // Slots two and three depend on the count alone: with 2 messages, index 1 fills slot
            // two and slot three is hidden.
            if(chatList.size()<2){
                two.setVisibility(View.GONE);
            }else{
                Glide.with(getBaseContext())
                        .load(chatList.get(1).getTo_user_head_photo())
                        .apply(new RequestOptions().circleCrop())
                        .into(two);
            }

            if(chatList.size()<3){
                three.setVisibility(View.GONE);
            }else{
                Glide.with(getBaseContext())
                        .load(chatList.get(2).getTo_user_head_photo())
                        .apply(new RequestOptions().circleCrop())
                        .into(three);
            }
        }

        // Back, send and photo share this activity as listener; onClick tells them apart by view
        // id.
        back.setOnClickListener(this);
        send.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    /**
     * 显示图片的选择界面，可以进行相机和相册拍照
     * */
    public final void showChooseImageDialog() {
        DialogChooseImage dialog = new DialogChooseImage(this);
        dialog.show();
    }

    /**
     *  拍照返回和相册选择图片的回调函数
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass sees every result first, so fragments hosted here still receive theirs.
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored here.
        if(requestCode == PhotoTool.GET_IMAGE_BY_CAMERA){ //拍照请求
            // A cancelled or failed capture, meaning any result other than RESULT_OK, adds
            // nothing.
            if(resultCode==RESULT_OK){
                // 获取到当前拍照的Uri地址，进行保存
                imageUri = PhotoTool.cameraImageUri;
                ChatGroupData chatGroupData = new ChatGroupData();
                // 获取当前用户的信息
                chatGroupData.setGroup_name(roomName);
                chatGroupData.setMessage(imageUri.toString());
                // Both image branches use type 2 with the Uri string as the message; typed text
                // uses type 1.
                chatGroupData.setMessage_type(2);
                chatGroupData.setTo_user_head_photo(roomImg);// 发送的头像为组的头像
                chatGroupData.setTo_user_name(roomName);
                // Image messages take the sender avatar from the phone-matched profile, while text
                // sends use userVo.getFace().
                chatGroupData.setUser_head_photo(userInfos.get(0).getHead_photo());
                chatGroupData.setUser_name(userVo.getNick());
                chatGroupData.setIs_send(true);

                input_edit.setText("");
                // The row is shown in the list before it is inserted into the database.
                chatList.add(chatGroupData);
                // 最后一个信息确定位置；此处需要将当前信息显示在屏幕中
                chatAdapter.notifyItemInserted(chatList.size()-1);
                recyclerView.scrollToPosition(chatList.size()-1);

                // 存储数据到数据以进行保存
                GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().insert(chatGroupData);
            }
        }else if(requestCode == PhotoTool.GET_IMAGE_FROM_PHONE){// 启动读取相册的请求，接收相册的路径
            if(resultCode==RESULT_OK){
                // 获取uri，存到数据库
                imageUri = data.getData();

                // Keeps only the read and write grant bits the picker set on the result; a
                // read-only grant, for example, yields just FLAG_GRANT_READ_URI_PERMISSION, which
                // is the mode passed on.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Asks to keep access to the Uri across restarts. When the provider offered no
                // persistable grant, this throws SecurityException, which is only printed, and the
                // message is still built and stored with the Uri.
                try {
                    BaseApplication.getContext().getContentResolver().
                            takePersistableUriPermission(imageUri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                ChatGroupData chatGroupData = new ChatGroupData();
                // 获取当前用户的信息
                chatGroupData.setGroup_name(roomName);
                chatGroupData.setMessage(imageUri.toString());
                chatGroupData.setMessage_type(2);
                chatGroupData.setTo_user_head_photo(roomImg);// 发送的头像为组的头像
                chatGroupData.setTo_user_name(roomName);
                chatGroupData.setUser_head_photo(userInfos.get(0).getHead_photo());
                chatGroupData.setUser_name(userVo.getNick());
                chatGroupData.setIs_send(true);

                input_edit.setText("");
                chatList.add(chatGroupData);
                // 最后一个信息确定位置；此处需要将当前信息显示在屏幕中
                chatAdapter.notifyItemInserted(chatList.size()-1);
                recyclerView.scrollToPosition(chatList.size()-1);

                // 存储数据到数据以进行保存
                GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().insert(chatGroupData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Whitespace-only text shows the prompt; otherwise the trimmed text becomes a type
                // 1 message.
                if(input_edit.getText().toString().trim().equals("")){
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                }else{
                    ChatGroupData chatGroupData = new ChatGroupData();
                    // 获取当前用户的信息
                    chatGroupData.setGroup_name(roomName);
                    chatGroupData.setMessage(input_edit.getText().toString().trim());
                    chatGroupData.setMessage_type(1);
                    chatGroupData.setTo_user_head_photo(roomImg);// 发送的头像为组的头像
                    chatGroupData.setTo_user_name(roomName);
                    chatGroupData.setUser_head_photo(userVo.getFace());
                    chatGroupData.setUser_name(userVo.getNick());
                    chatGroupData.setIs_send(true);

                    // The box is cleared only after its trimmed text was copied into the message.
                    input_edit.setText("");
                    chatList.add(chatGroupData);
                    // 最后一个信息确定位置；此处需要将当前信息显示在屏幕中
                    chatAdapter.notifyItemInserted(chatList.size()-1);
                    recyclerView.scrollToPosition(chatList.size()-1);

                    // 存储数据到数据以进行保存
                    GreenDaoManager.getINSTANCE().getDaoSession().getChatGroupDataDao().insert(chatGroupData);
                }
                break;
            case R.id.photo:
                // 请求读取和写入照片
                /*
                * 获取文件的读写权限
                 */
                RxPermissions rxPermissions = new RxPermissions(this);
                // Both storage permissions are requested together. granted is true only when both
                // are granted, and only then does the image chooser open.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    onPermissionGranted(ChatGroupActivity.this);//调用图片获取方法
                                } else {
                                    Toast.makeText(getBaseContext(), "未授予读写权限，无法进行操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }
}
