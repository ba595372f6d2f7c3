/*
 * Binds UserInfoData into nearby-user rows showing the head photo with corners rounded by 4, the
 * name, the signature and the distance, each taken straight from the item.
 */
package com.dalravo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.UserInfoData;
import com.zhini.wwgn.R;

import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<UserInfoData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, UserInfoData item) {
        Glide.with(BaseApplication.getContext()).load(item.getHead_photo()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(),4))).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.signature,item.getSignature());
        helper.setText(R.id.distance,item.getDistance());
    }

    /**
     * The layout id and the optional initial list are passed straight to the base adapter.
     */
    public NearbyAdapter(int layoutResId, @Nullable List<UserInfoData> data) {
        super(layoutResId, data);
    }
}
