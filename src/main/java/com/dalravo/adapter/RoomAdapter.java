package com.dalravo.adapter;

import android.widget.ImageView;

import c.d.a.r.f_2;
import c.n.b.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.RoomData;
import com.zhini.wwgn.R;

/**
 * Room tiles showing cover image with rounded corners, name and member count text.
 */
public class RoomAdapter extends BaseQuickAdapter<RoomData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomData item) {
        c.d.a.b_2.d(BaseApplication.d()).a(item.getRoom_img()).a(new f_2().a(new b_2(BaseApplication.d(),8))).a((ImageView) helper.getView(R.id.img_bg));
        helper.setText(R.id.room_name,item.getRoom_name());
        // getRoom_num must return text or a string resource id; an int would be treated as a
        // resource id.
        helper.setText(R.id.num,item.getRoom_num());
    }

    protected RoomAdapter() {
        super(0);
    }
}
