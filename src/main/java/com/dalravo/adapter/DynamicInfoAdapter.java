package com.dalravo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import c.d.a.b_2;
import c.d.a.n.q.d.k;
import c.d.a.r.f_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.CommentData;
import com.zhini.wwgn.R;

import java.util.List;

/**
 * Comment list for a dynamic post.
 */
public class DynamicInfoAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {

    public DynamicInfoAdapter(int layoutResId,  @Nullable List<CommentData> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentData item) {
        b_2.d(BaseApplication.d()).a(item.getUser_head_photo()).a(new f_2().a(new k())).a((ImageView)helper.getView(R.id.head_photo));
        helper.setText(R.id.name,item.getUser_name());
        helper.setText(R.id.comment,item.getComment());
        // Floor number is one-based, so the first comment reads "1楼".
        helper.setText(R.id.position,(helper.getPosition()+1)+"楼");
    }
}
