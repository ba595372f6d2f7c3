/*
 * Lists chat rooms stored in the local greenDAO database, each row showing a rounded picture, a
 * name and a count. initView reads the rows synchronously on the calling thread and hands them to
 * a hand-written adapter; the list is loaded once and not refreshed. Tapping a row starts
 * ChatGroupActivity from the host Activity and passes the room's name, image and count as extras.
 */
package com.dalravo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.tool.RoundTransform;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.greendao.db.RoomDataDao;
import com.dalravo.activity.ChatGroupActivity;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.RoomData;
import com.dalravo.utils.SpacesItemDecoration;
import com.zhini.wwgn.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * @Package: com.dalravo.view
 * @ClassName: RoomView
 */
public class RoomView extends FrameLayout {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public RoomAdapter adapter;
    /**
     * Filled once in initView and shared with the adapter's own field; binding and clicks index
     * this field.
     */
    public List<RoomData> rooms;
    public Activity activity;

    public RoomView(@NonNull Context context) {
        super(context);
        // Requires an Activity context, because the cast throws otherwise; the click handler calls
        // startActivity through this field.
        activity = (Activity) context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room, this);
        ButterKnife.bind(this, this);
        // first 100 rooms from the local database, ordered by id
        QueryBuilder<RoomData> builder = GreenDaoManager.getINSTANCE().getDaoSession().getRoomDataDao().queryBuilder();
        // With offset 0, limit 100 and ascending id order, a table of 250 rooms yields the 100
        // rooms with the lowest ids.
        builder.offset(0);
        builder.limit(100);
        builder.orderAsc(RoomDataDao.Properties.Id);
        // list() runs the query now and returns the matching rows.
        rooms = builder.list();
        adapter = new RoomAdapter(rooms);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(30, 22));
    }

    /**
     * Hand-written adapter with a single view type. It holds the same list as the outer rooms
     * field, but binding reads the outer field.
     */
    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.ViewHolder> {
        /**
         * The only view type; onCreateViewHolder ignores viewType.
         */
        private static final int TYPE_ONE = 0;
        public List<RoomData> rooms;

        public RoomAdapter(List<RoomData> rooms) {
            this.rooms = rooms;
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ONE;
        }

        @Override
        public void onBindViewHolder(@NonNull RoomAdapter.ViewHolder holder, int position) {
            // Glide is given the application context, so this load is not tied to the activity's
            // lifecycle.
            Glide.with(BaseApplication.getContext()).load(RoomView.this.rooms.get(position).getRoom_img()).apply(new RequestOptions().transform(new RoundTransform(BaseApplication.getContext(), 8))).into(holder.background);
            holder.roomName.setText(RoomView.this.rooms.get(position).getRoom_name());
            holder.roomNum.setText(RoomView.this.rooms.get(position).getRoom_num());
            // A new listener is set on each bind and captures this bind's position.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ChatGroupActivity.class);
                    intent.putExtra("roomName", RoomView.this.rooms.get(position).getRoom_name());
                    intent.putExtra("roomImg", RoomView.this.rooms.get(position).getRoom_img());
                    // The count extra gets a fixed text prefix before it is sent, unlike the count
                    // shown in the row.
                    intent.putExtra("roomNum", "房间共" + RoomView.this.rooms.get(position).getRoom_num());
                    activity.startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return rooms != null ? rooms.size() : 0;
        }

        @NonNull
        @Override
        public RoomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item is inflated without a parent, and the holder looks up its child views once.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_room_item, null);

            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView background;
            public TextView roomName;
            public TextView roomNum;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                background = itemView.findViewById(R.id.img_bg);
                roomName = itemView.findViewById(R.id.room_name);
                roomNum = itemView.findViewById(R.id.num);
            }
        }
    }
}
