/*
 * Binds DynamicData posts into feed rows with a circular avatar, the name, the body text with the
 * label appended in an accent color, an optional rounded image and a like icon. Taps on the
 * avatar, like, comment and more views are registered as child clicks. The adapter's child-click
 * listener therefore receives them together with the row position.
 */
package com.dalravo.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.dalravo.db.DynamicData;
import com.zhini.wwgn.R;

public class DynamicAdapter extends BaseQuickAdapter<DynamicData, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, DynamicData item) {
        Glide.with(BaseApplication.getContext()).load(item.getHead_photo()).apply(new RequestOptions().transform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.name, item.getName());
        String context = item.getContext() + item.getLabel();
        // The label appended after the text is shown in the accent color
        SpannableString ss = new SpannableString(context);
        // The span runs from the end of the body text to the end of the joined string, so only the
        // label is colored; for body "Hi" and label "#go" it covers indices 2 to 5.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#8369F9")), item.getContext().length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.context, ss);

        // Any image value other than "" makes the view visible and loads the image with corners
        // rounded by 9; otherwise the view is removed from layout.
        if (!item.getImg().equals("")) {
            helper.setGone(R.id.image, true);
            Glide.with(BaseApplication.getContext()).load(item.getImg()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(), 9))).into((ImageView) helper.getView(R.id.image));
        } else {
            helper.setGone(R.id.image, false);
        }
        // The drawable is set on both branches so a recycled row never keeps the previous post's
        // like state.
        if (item.getIsLike()) {
            helper.setImageResource(R.id.awesome, R.drawable.like);
        } else {
            helper.setImageResource(R.id.awesome, R.drawable.unlike);
        }
        helper.addOnClickListener(R.id.head_photo);
        helper.addOnClickListener(R.id.awesome);
        helper.addOnClickListener(R.id.comment);
        helper.addOnClickListener(R.id.more);
    }

    protected DynamicAdapter() {
        super(0);
    }
}
