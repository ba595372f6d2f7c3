/*
 * Binds one conversation row. Each item is the list of ChatData with one partner, and the row
 * shows that list's last record: the partner's photo cropped to a circle, the partner's name and
 * the message text.
 */
package com.dalravo.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalravo.MyApplication;
import com.dalravo.R;
import com.dalravo.db.ChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllChatAdapter extends BaseQuickAdapter<List<ChatData>,BaseViewHolder> {
    public AllChatAdapter(int layoutResId, @Nullable List<List<ChatData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, List<ChatData> data) {
        //倒序副本，避免每次绑定都翻转原列表
        List<ChatData> items = new ArrayList<>(data);
        // After reversing, items.get(0) is the original last element: for [m1, m2, m3] the row
        // shows m3.
        Collections.reverse(items);
        Glide.with(MyApplication.getContext()).load(items.get(0).getToUserHeadPhoto()).apply(new RequestOptions().transform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.name,items.get(0).getToUserName());
        helper.setText(R.id.context,items.get(0).getContext());

    }
}
