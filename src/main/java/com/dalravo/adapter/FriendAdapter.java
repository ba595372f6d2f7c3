/*
 * Binds UserInfoData into friend cards that show the name and load the head photo into the
 * background image, with corners rounded by a RoundTransform given 8.
 */
package com.dalravo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.UserInfoData;
import com.zhini.wwgn.R;

public class FriendAdapter extends BaseQuickAdapter<UserInfoData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, UserInfoData item) {
        helper.setText(R.id.name,item.getName());
        Glide.with(BaseApplication.getContext()).load(item.getHead_photo()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(),8))).into((ImageView) helper.getView(R.id.img_bg));
    }

    /**
     * The base constructor receives 0 as the layout id and no data list.
     */
    protected FriendAdapter() {
        super(0);
    }
}
