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
 * Nearby users with avatar, signature and distance text; distance is shown as given.
 */
public class NearbyAdapter extends BaseQuickAdapter<UserInfoData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, UserInfoData item) {
        c.d.a.b_2.d(BaseApplication.d()).a(item.getHead_photo()).a(new f_2().a(new b_2(BaseApplication.d(),4))).a((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.signature,item.getSignature());
        helper.setText(R.id.distance,item.getDistance());
    }

    /**
     * Layout id 0; the row layout must come from elsewhere.
     */
    protected NearbyAdapter() {
        super(0);
    }
}
