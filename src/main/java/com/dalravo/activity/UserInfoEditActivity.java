/*
 * Profile editor for the user whose phone number is saved under "phone" in the "user_phone"
 * preferences. loadUserInfo queries greenDAO for UserInfoData rows with that number, fills name,
 * signature, sex and a circle-cropped photo from the first row, and registers this activity as the
 * click listener for each row. Each edit changes the view and the first row's field, then writes
 * that row back with update. A photo edit goes through a storage-permission request and an image
 * chooser dialog, and onActivityResult then stores the picked or captured image's Uri as a string.
 */
package com.dalravo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.tool.PhotoTool;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.greendao.db.UserInfoDataDao;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.utils.DialogChooseImage;
import com.dalravo.utils.InputDialog;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import rx.functions.Action1;

public class UserInfoEditActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.signature)
    public TextView signature;
    @BindView(R.id.sex)
    public TextView sex;
    @BindView(R.id.head_photo_ll)
    public LinearLayout head_photo_ll;
    @BindView(R.id.name_ll)
    public LinearLayout name_ll;
    @BindView(R.id.signature_ll)
    public LinearLayout signature_ll;
    @BindView(R.id.sex_ll)
    public LinearLayout sex_ll;

    /**
     * Filled by loadUserInfo; every read and write uses element 0, so at least one row must match
     * the saved phone number or get(0) throws IndexOutOfBoundsException.
     */
    public List<UserInfoData> userInfos;
    /**
     * The Uri of the last image shown and saved as the head photo.
     */
    public Uri imageUri;

    // 读取本地保存的手机号
    public final String getPhoneNumber() {
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("user_phone", Context.MODE_PRIVATE);
        return sharedPreferences.getString("phone", "");
    }

    public final void loadUserInfo() {
        //db
        QueryBuilder<UserInfoData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder();
        // eq is an exact match, so a number saved in any other form finds no row.
        queryBuilder.where(UserInfoDataDao.Properties.Phone_number.eq(getPhoneNumber()));
        userInfos = queryBuilder.list();

        //初始化用户信息
        name.setText(userInfos.get(0).getName());
        signature.setText(userInfos.get(0).getSignature());
        // The first photo is loaded with CircleCrop; photos chosen later in onActivityResult use
        // RoundTransform with 20 instead.
        Glide.with(BaseApplication.getContext()).load(userInfos.get(0).getHead_photo()).apply(new RequestOptions().transform(new CircleCrop())).into(head_photo);
        sex.setText(userInfos.get(0).getSex());

        // Click listeners are set here rather than through binding, so this must run after
        // ButterKnife.bind, when the fields are no longer null.
        head_photo_ll.setOnClickListener(this);
        name_ll.setOnClickListener(this);
        signature_ll.setOnClickListener(this);
        sex_ll.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    public final void showImageChooser() {
        DialogChooseImage dialog = new DialogChooseImage(this);
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        ButterKnife.bind(this);

        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoTool.GET_IMAGE_BY_CAMERA) {
            //相机
            if (resultCode == RESULT_OK) {
                // The camera branch ignores data and takes the image Uri from
                // PhotoTool.cameraImageUri.
                imageUri = PhotoTool.cameraImageUri;
                RequestBuilder<Drawable> builder = Glide.with(this).load(imageUri);
                // Asks Glide for a half-size thumbnail to show while the full image loads.
                builder.thumbnail(0.5f);
                builder.apply(RequestOptions.bitmapTransform(new RoundTransform(getBaseContext(), 20))).into(head_photo);
                // Only the Uri string is saved, so the row points to the image rather than holding
                // its bytes.
                userInfos.get(0).setHead_photo(imageUri.toString());
                GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfos.get(0));
            }
        } else if (requestCode == PhotoTool.GET_IMAGE_FROM_PHONE) {
            //相册
            if (resultCode == RESULT_OK) {
                // This branch requires the gallery result to carry an intent with a Uri.
                imageUri = data.getData();
                //获得读写权限
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    BaseApplication.getContext().getContentResolver().takePersistableUriPermission(imageUri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                RequestBuilder<Drawable> builder = Glide.with(this).load(imageUri);
                builder.thumbnail(0.5f);
                builder.apply(RequestOptions.bitmapTransform(new RoundTransform(getBaseContext(), 20))).into(head_photo);
                userInfos.get(0).setHead_photo(imageUri.toString());
                GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfos.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_photo_ll:
                //动态申请权限
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    Toast.makeText(getBaseContext(), "未授予读写权限，无法进行操作", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                showImageChooser();
                            }
                        });
                break;
            case R.id.name_ll:
                InputDialog name_dialog = new InputDialog(this, false);
                name_dialog.setOnButtonOnClickListener(new InputDialog.InputCallback() {
                    @Override
                    public void onInput(String input) {
                        name.setText(input);
                        userInfos.get(0).setName(input);
                        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfos.get(0));
                    }
                });
                name_dialog.show();
                break;
            case R.id.signature_ll:
                InputDialog signature_dialog = new InputDialog(this, false);
                signature_dialog.setOnButtonOnClickListener(new InputDialog.InputCallback() {
                    @Override
                    public void onInput(String input) {
                        signature.setText(input);
                        userInfos.get(0).setSignature(input);
                        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfos.get(0));
                    }
                });
                signature_dialog.show();
                break;
            case R.id.sex_ll:
                InputDialog sex_dialog = new InputDialog(this, true);
                sex_dialog.setOnButtonOnClickListener(new InputDialog.InputCallback() {
                    @Override
                    public void onInput(String input) {
                        sex.setText(input);
                        userInfos.get(0).setSex(input);
                        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(userInfos.get(0));
                    }
                });
                sex_dialog.show();
                break;
            default:
                break;
        }
    }
}
