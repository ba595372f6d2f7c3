/*
 * Binds RoomData into room cards showing the cover image with corners rounded by a RoundTransform
 * given 8, the room name and the room number text.
 */
package com.dalravo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.RoomData;
import com.zhini.wwgn.R;

public class RoomAdapter extends BaseQuickAdapter<RoomData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomData item) {
        Glide.with(BaseApplication.getContext()).load(item.getRoom_img()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(),8))).into((ImageView) helper.getView(R.id.img_bg));
        helper.setText(R.id.room_name,item.getRoom_name());
        helper.setText(R.id.num,item.getRoom_num());
    }

    /**
     * The base constructor receives 0 as the layout id and no data list.
     */
    protected RoomAdapter() {
        super(0);
    }
}
