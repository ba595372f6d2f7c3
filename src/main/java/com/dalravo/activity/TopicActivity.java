/*
 * Topic picker that sends its choice back to the caller as a "topic" string extra with result code
 * 1000, then closes. onCreate binds the views and loads up to 100 TopicData rows from greenDAO in
 * ascending id order into a TopicAdapter. Tapping a row returns that row's topic, while the
 * no-topic row returns a fixed string. Back closes without setting a result.
 */
package com.dalravo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.greendao.db.TopicDataDao;
import com.dalravo.adapter.TopicAdapter;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.TopicData;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class TopicActivity extends AppCompatActivity {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.topic_recyclerView)
    public RecyclerView recyclerView;

    /**
     * topics is the same list given to the adapter, so a position from an item click indexes it
     * directly.
     */
    public TopicAdapter adapter;
    public List<TopicData> topics;

    @OnClick({R.id.back, R.id.no_topic_ll,R.id.has_topic_ll})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.no_topic_ll:
                // Uses the same result code and extra key as a row pick, so the caller receives
                // both cases the same way.
                Intent intent = new Intent();
                intent.putExtra("topic", "不发送话题");
                setResult(1000, intent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);

        initTopicList();
    }

    public final void initTopicList() {
        QueryBuilder<TopicData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getTopicDataDao().queryBuilder();
        // Offset 0 with limit 100 keeps the first 100 rows by ascending id; with 150 topics, the
        // rows after the 100th are never listed.
        queryBuilder.offset(0);
        queryBuilder.limit(100);
        queryBuilder.orderAsc(TopicDataDao.Properties.Id);
        topics = queryBuilder.list();

        adapter = new TopicAdapter(R.layout.recyclerview_topic_item, topics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 36));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("topic", topics.get(position).getTopic());
                setResult(1000, intent);
                finish();
            }
        });
    }
}
