/*
 * Shows one post with its comments and lets the signed-in user add a comment. onCreate binds the
 * views, finds the topmost parent activity and calls loadData. loadData reads a name and a key
 * from the intent, loads the matching post and comments from the greenDAO session, fills the
 * header views and routes every click to onClick. dynamicList, commentList, the adapter and the
 * two intent values are shared by loadData and onClick, so loadData must run before any click is
 * handled.
 */
package com.dalravo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basekit.app.utils.UserStorage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.tool.RoundTransform;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.db.CommentDataDao;
import com.greendao.db.DynamicDataDao;
import com.dalravo.adapter.DynamicInfoAdapter;
import com.dalravo.db.CommentData;
import com.dalravo.db.CommentDataManager;
import com.dalravo.db.DynamicData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.utils.ReportDialog;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class DynamicInfoActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.awesome)
    public ImageView awesome;
    @BindView(R.id.comment)
    public ImageView comment;
    @BindView(R.id.comment_ll)
    public LinearLayout comment_ll;
    @BindView(R.id.send)
    public ImageView send;
    @BindView(R.id.input_edit)
    public EditText input_edit;
    @BindView(R.id.more)
    public LinearLayout more;

    /**
     * Rows whose name and key match the intent; only the first row is ever read.
     */
    public List<DynamicData> dynamicList;
    /**
     * Comments for the shown post; filled in loadData and refilled in place after each send.
     */
    public List<CommentData> commentList;
    public DynamicInfoAdapter adapter;

    /**
     * The last activity reached by following getParent(), used as the host of the report dialog.
     */
    public Activity rootActivity;

    /**
     * Intent values kept so that sending a comment can reload with the same filter as loadData.
     */
    public String toUserName;
    public String commentKey;

    /**
     * The logged-in user; its nick and face become the author fields of new comments.
     */
    public UserVo currentUser;

    /**
     * Fills the screen from the intent extras "to_user_name" and "comment_key". The post with that
     * name and key is shown, so the query must return at least one row; an empty result throws at
     * the first get(0).
     */
    public final void loadData(){
        currentUser = UserStorage.getLoginResponse().getUserVo();

        Intent intent = getIntent();
        toUserName = intent.getStringExtra("to_user_name");
        commentKey = intent.getStringExtra("comment_key");


        // Posts are matched by name and key, so the post opened is the one displayed.
        QueryBuilder<DynamicData> dataFQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().queryBuilder();
        // Successive where() calls are joined with AND, so a row needs both the name and the key.
        dataFQueryBuilder.where(DynamicDataDao.Properties.Name.eq(toUserName));
        dataFQueryBuilder.where(DynamicDataDao.Properties.Comment_key.eq(commentKey));
        dynamicList = dataFQueryBuilder.list();

        QueryBuilder<CommentData> commentFQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().queryBuilder();
        // Comments are matched on to_user_name and comment_key, the pair copied from the post when
        // a comment is saved, so they follow the post rather than their writer.
        commentFQueryBuilder.where(CommentDataDao.Properties.To_user_name.eq(toUserName));
        commentFQueryBuilder.where(CommentDataDao.Properties.Comment_key.eq(commentKey));
        commentList = commentFQueryBuilder.list();

        Glide.with(getBaseContext()).load(dynamicList.get(0).getHead_photo()).apply(new RequestOptions().transform(new CircleCrop())).into(head_photo);
        name.setText(dynamicList.get(0).getName());
        // The icon reflects the stored like flag at load time.
        if (dynamicList.get(0).getIsLike()){
            awesome.setImageResource(R.drawable.like);
        }else {
            awesome.setImageResource(R.drawable.unlike);
        }
        // The label is appended to the text and only the label part is coloured: text "Hi" with
        // label "#go" gives a span from 2 to 5. INCLUSIVE_EXCLUSIVE extends the span to text
        // inserted at its start but not at its end.
        SpannableString spanStr = new SpannableString(dynamicList.get(0).getContext()+dynamicList.get(0).getLabel());
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#8369F9")),
                dynamicList.get(0).getContext().length(),
                spanStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        context.setText(spanStr);
        // An empty img string means the post has no picture, which is what ReleaseActivity stores
        // when none was picked.
        if(dynamicList.get(0).getImg().equals("")){
            image.setVisibility(View.GONE);
        }else{
            image.setVisibility(View.VISIBLE);
            Glide.with(getBaseContext()).load(dynamicList.get(0).getImg()).apply(new RequestOptions().transform(new RoundTransform(getBaseContext(), 9))).into(image);
        }


        // The adapter is given the same list object that onClick later clears and refills.
        adapter = new DynamicInfoAdapter(R.layout.recyclerview_comment_item,commentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,35));

        back.setOnClickListener(this);
        awesome.setOnClickListener(this);
        comment.setOnClickListener(this);
        send.setOnClickListener(this);
        // When the field loses focus, the keyboard is hidden using the window token of the view
        // that lost it.
        input_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftInput(v);
                }
            }
        });
        more.setOnClickListener(this);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_info);
        ButterKnife.bind(this);

        // Climbs getParent() until an activity has no parent; for a top-level activity this stays
        // this.
        rootActivity = this;
        while (rootActivity.getParent() != null) {
            rootActivity = rootActivity.getParent();
        }

        // Runs after ButterKnife.bind because loadData writes into the bound views.
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.more:
                // The dialog is built on the topmost activity rather than on this one.
                ReportDialog dialog = new ReportDialog(rootActivity);
                dialog.show();
                break;
            case R.id.comment:
                // Shows the input row and focuses the field so the keyboard can open on it.
                comment_ll.setVisibility(View.VISIBLE);
                showSoftInput(input_edit);
                break;
            case R.id.awesome:
                // Only the icon changes; nothing about the like is written to the database here.
                awesome.setImageResource(R.drawable.like);
                break;
            case R.id.send:
                // The trim check rejects empty and whitespace-only input; the saved comment is
                // trimmed too.
                if (input_edit.getText().toString().trim().equals("")){
                    Toast.makeText(getBaseContext(),"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                CommentData commentData = new CommentData();
                commentData.setComment(input_edit.getText().toString().trim());
                // The key and name come from the displayed post, which matches the intent's name
                // and key that the reload below filters by.
                commentData.setComment_key(dynamicList.get(0).getComment_key());
                commentData.setTo_user_name(dynamicList.get(0).getName());
                commentData.setUser_head_photo(currentUser.getFace());
                commentData.setUser_name(currentUser.getNick());
                CommentDataManager.getINSTANCE().insert(commentData);
                // The keyboard is hidden through the row's window token before the row is set to
                // GONE.
                hideSoftInput(comment_ll);
                comment_ll.setVisibility(View.GONE);

                // The same list object that was passed to the adapter is cleared and refilled,
                // then the adapter is notified, so the inserted comment appears if its name and
                // key match.
                commentList.clear();
                QueryBuilder<CommentData> commentFQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().queryBuilder();
                commentFQueryBuilder.where(CommentDataDao.Properties.To_user_name.eq(toUserName));
                commentFQueryBuilder.where(CommentDataDao.Properties.Comment_key.eq(commentKey));
                commentList.addAll(commentFQueryBuilder.list());
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 显示软键盘
     */
    public final void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method shows the keyboard for the focused
            // view; without a manager nothing happens.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public final void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
