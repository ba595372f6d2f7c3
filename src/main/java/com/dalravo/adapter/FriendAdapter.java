package com.dalravo.adapter;

import android.widget.ImageView;

import c.d.a.r.f_2;
import c.n.b.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.UserInfoData;
import com.zhini.wwgn.R;

/**
 * Friend tiles with a name and rounded-corner avatar (radius argument 8).
 */
public class FriendAdapter extends BaseQuickAdapter<UserInfoData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, UserInfoData item) {
        helper.setText(R.id.name,item.getName());
        c.d.a.b_2.d(BaseApplication.d()).a(item.getHead_photo()).a(new f_2().a(new b_2(BaseApplication.d(),8))).a((ImageView) helper.getView(R.id.img_bg));
    }

    /**
     * Layout id 0; the row layout must come from elsewhere.
     */
    protected FriendAdapter() {
        super(0);
    }
}
