/*
 * Builds a new post from text, an optional picture and an optional topic, and saves it through
 * DynamicDataManager. The topic comes back from TopicActivity and the picture from the camera or
 * the gallery, all through onActivityResult. The chosen picture's URI is stored in
 * selectedImageUri and previewed in select_photo. A saved post gets the user's nick and face and a
 * new key from KeyUtil, the name and key that DynamicInfoActivity uses to find it. Picking a
 * picture first asks for the storage permissions.
 */
package com.dalravo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basekit.app.utils.UserStorage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.tool.KeyUtil;
import com.common.tool.PhotoTool;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalravo.db.DynamicData;
import com.dalravo.db.DynamicDataManager;
import com.dalravo.utils.DialogChooseImage;
import com.zhini.wwgn.R;

import rx.functions.Action1;

public class ReleaseActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.release)
    public TextView release;
    @BindView(R.id.input_edit)
    public EditText input_edit;
    @BindView(R.id.select_photo)
    public ImageView select_photo;
    @BindView(R.id.choose_topic)
    public LinearLayout choose_topic;
    @BindView(R.id.topic)
    public TextView topic;


    /**
     * Null until a picture is picked, and each later pick replaces it; its string form becomes the
     * post's img.
     */
    public Uri selectedImageUri;

    /**
     * Routes all four clickable views to onClick.
     */
    public final void bindListeners(){
        back.setOnClickListener(this);
        release.setOnClickListener(this);
        select_photo.setOnClickListener(this);
        choose_topic.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        ButterKnife.bind(this);
        bindListeners();
    }


    /**
     * 1008 matches the topic request below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1008:
                // Only result code 1000 carries a topic; any other result leaves the topic text
                // unchanged.
                if(resultCode == 1000){
                    topic.setText(data.getStringExtra("topic"));
                }
                break;
            // photo taken with the camera
            case PhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The URI is taken from PhotoTool.cameraImageUri, not from data.
                    this.selectedImageUri = PhotoTool.cameraImageUri;
                    // thumbnail(0.5f) shows a half-size version while the full image loads, and
                    // RoundTransform is given 9.
                    Glide.with(this).load(PhotoTool.cameraImageUri).thumbnail(0.5f).apply(RequestOptions.bitmapTransform(new RoundTransform(getBaseContext(), 9))).into(select_photo);
                }
                break;
            // photo picked from the gallery
            case PhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    this.selectedImageUri = data.getData();

                    // The mask keeps only the read and write grant bits of the result's flags, so
                    // every other bit is dropped before the permission call.
                    int takeFlags = data.getFlags();
                    takeFlags &= Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

                    // Persisting the grant keeps the saved URI readable later; if the call throws
                    // SecurityException, the error is only logged and the picture is still used.
                    try {
                        BaseApplication.getContext().getContentResolver().takePersistableUriPermission(selectedImageUri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(selectedImageUri).thumbnail(0.5f).apply(RequestOptions.bitmapTransform(new RoundTransform(getBaseContext(), 9))).into(select_photo);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_topic:
                Intent intent =new Intent(getBaseContext(),TopicActivity.class);
                startActivityForResult(intent,1008);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.release:
                // Whitespace-only text is rejected, and the saved text is trimmed.
                if (input_edit.getText().toString().trim().equals("")){
                    Toast.makeText(getBaseContext(),"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                DynamicData dynamicData = new DynamicData();
                dynamicData.setName(UserStorage.getLoginResponse().getUserVo().getNick());
                dynamicData.setContext(input_edit.getText().toString().trim());
                // When the topic text equals either of these two fixed strings, the post gets an
                // empty label, so DynamicInfoActivity colours nothing after the text.
                if (topic.getText().equals("不发送话题") || topic.getText().equals("点击选择游戏话题")){
                    dynamicData.setLabel("");
                }else{
                    dynamicData.setLabel(topic.getText().toString());
                }
                dynamicData.setHead_photo(UserStorage.getLoginResponse().getUserVo().getFace());
                // With no picture an empty string is stored, which DynamicInfoActivity reads as a
                // signal to hide the image.
                if (selectedImageUri == null){
                    dynamicData.setImg("");
                }else {
                    dynamicData.setImg(selectedImageUri.toString());
                }
                // A new key is made for each post; together with the name it is the pair that the
                // post and its comments are matched by.
                dynamicData.setComment_key(KeyUtil.createKey());
                DynamicDataManager.getINSTANCE().insert(dynamicData);
                Toast.makeText(getBaseContext(),"发布成功，请等待审核~",Toast.LENGTH_SHORT).show();
                finish();
                break;
            case R.id.select_photo:
                // RxPermissions emits one Boolean, true only when both permissions are granted;
                // otherwise a toast is shown and no chooser opens.
                new RxPermissions(this)
                        .request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if(granted) {
                                    showImageChooser();
                                } else{
                                    Toast.makeText(getBaseContext(),"未授予读写权限，无法进行操作",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }


    /**
     * The dialog is given this activity; camera and gallery results arrive in onActivityResult
     * under PhotoTool's request codes.
     */
    public final void showImageChooser() {
        DialogChooseImage dialog = new DialogChooseImage(this);
        dialog.show();
    }



}
