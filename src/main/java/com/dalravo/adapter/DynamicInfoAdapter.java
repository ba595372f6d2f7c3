/*
 * Binds CommentData into comment rows that show the commenter's circular avatar, name, comment
 * text and a floor number.
 */
package com.dalravo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.CommentData;
import com.zhini.wwgn.R;

import java.util.List;

public class DynamicInfoAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {

    public DynamicInfoAdapter(int layoutResId,  @Nullable List<CommentData> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentData item) {
        Glide.with(BaseApplication.getContext()).load(item.getUser_head_photo()).apply(new RequestOptions().transform(new CircleCrop())).into((ImageView)helper.getView(R.id.head_photo));
        helper.setText(R.id.name,item.getUser_name());
        helper.setText(R.id.comment,item.getComment());
        // The floor label is the holder's position plus one followed by 楼, so the first row reads
        // 1楼; it follows the list position, not any value stored in the comment.
        helper.setText(R.id.position,(helper.getPosition()+1)+"楼");
    }
}
