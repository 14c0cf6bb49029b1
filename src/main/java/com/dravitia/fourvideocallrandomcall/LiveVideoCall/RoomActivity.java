/*
 * Shows live video rooms in a two-column grid, filled from a shared socket connection. onCreate
 * sets up ads and the grid, then registers this activity with SocketManager. onSocketConnected
 * sends a room request, and call() turns the first accepted room response into RoomModel objects,
 * each with a random viewer count, and binds them on the UI thread. Each card animates its count
 * up or down by a shared step. Every finished animation resets a single 5 s timer that picks a new
 * step and rebinds all cards, which starts the animations again. Tapping a card saves the room
 * name in preferences and opens ConnectActivity; onDestroy unregisters the listener and stops the
 * animators and the timer.
 */
package com.dravitia.fourvideocallrandomcall.LiveVideoCall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.Beens.RoomModel;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.LiveActivityMainBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomInfoBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * As a SocketListener it is registered in connectSocket, receives room responses in call() and
 * sends its request from onSocketConnected.
 */
public class RoomActivity extends AppCompatActivity implements SocketListener {

    public LiveActivityMainBinding binding;
    /**
     * The list the grid shows; call() replaces it with a new list on each accepted response, while
     * allRooms holds the same entries and its emptiness decides whether a response is accepted.
     */
    public ArrayList<RoomModel> rooms;
    public ArrayList<RoomModel> allRooms = new ArrayList<>();

    public AppPreferences userSession;

    /** Runs the one pending count timer; the running count animators are kept to cancel them. */
    public Handler handler = new Handler();
    public ArrayList<Animator> animators = new ArrayList<>();

    /**
     * The argument is unused. The progress bar stays visible while the list is empty, and each
     * call installs a new adapter, whose attachment starts a fresh count timer.
     */
    private void bindRooms(Object o) {
        if (rooms.size()!=0){
            binding.progressBar.setVisibility(View.GONE);
        }else binding.progressBar.setVisibility(View.VISIBLE);

        RoomAdapter roomAdapter = new RoomAdapter(rooms, this);
        binding.recyclerViewRooms.setAdapter(roomAdapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        userSession = new AppPreferences(this);
        AdsInitializer.showFailIfEnabled(this);
        AdsInitializer.showInterstitialIfEnabled(this);
        // Fresh empty lists before connecting, so the first room response finds allRooms empty and
        // is accepted.
        rooms = new ArrayList<>();
        allRooms = new ArrayList<>();

        binding = DataBindingUtil.setContentView(this, R.layout.live_activity_main);
        binding.progressBar.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.recyclerViewRooms.setLayoutManager(layoutManager);
        NativeAdHelper.loadTemplateSmallAd(this, binding.flAdaptive);
        // The listener is registered before the back button is wired up; room data arrives later
        // through call().
        connectSocket();

        binding.imgBackAction.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onResume() {
        // Records this activity as the current one in AppController each time it returns to the
        // foreground.
        AppController.getInstance().currentActivity = RoomActivity.this ;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only removes this listener; the shared connection itself is left to SocketManager.
        disconnectSocket();
        // A cancelled animator still ends and schedules a timer, so the timer is removed after.
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

        public ArrayList<RoomModel> rooms;
        public Context context;

        /**
         * currentIndex is drawn from minIndex..maxIndex inclusive, 0 to 5.
         */
        public int minIndex = 0;
        public int maxIndex = 5;
        public int currentIndex;
        /**
         * Starts at 1, which is odd, so the first round of animations counts up by 1.
         */
        public int step = 1;

        public RoomAdapter(ArrayList<RoomModel> rooms, Context context) {
            this.rooms = rooms;
            this.context = context;
            WindowManager wm = ((Activity)context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            display.getWidth();
        }

        @Override
        public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RoomInfoBinding roomInfoBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.room_adapter,parent,false);
            return new RoomViewHolder(roomInfoBinding);
        }

        @Override
        public void onViewDetachedFromWindow(RoomViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        public class RoomViewHolder extends RecyclerView.ViewHolder{
            public RoomInfoBinding binding;
            public RoomViewHolder(RoomInfoBinding roomInfoBinding){
                super(roomInfoBinding.getRoot());
                binding =roomInfoBinding;
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // setAdapter in bindRooms triggers this, so the first 5 s timer starts once the rooms
            // are shown.
            scheduleAnimation();
        }

        // After 5 seconds picks a new random step and index, then rebinds all items
        public void scheduleAnimation() {
            // A call replaces the pending timer, so one stays however many items end their count.
            handler.removeCallbacksAndMessages(null);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Random random = new Random();
                    // nextInt(40) gives 0..39, so step falls in 11..50; its parity sets the
                    // direction in animateCount.
                    step = random.nextInt(40) + 11;
                    Random rand = new Random();
                    // nextInt(6) + 0 gives an index from 0 to 5 inclusive.
                    currentIndex = rand.nextInt(maxIndex - minIndex + 1) + minIndex;
                    // Rebinds every item, so onBindViewHolder runs animateCount again for the
                    // visible cards with the new step.
                    notifyDataSetChanged();
                }
            };

            handler.postDelayed(runnable, 5000);
        }

        public final void animateCount(int i,RoomInfoBinding binding){
            int animationDuration = 2000;
            ValueAnimator valueAnimator;
            // Even steps count down and odd steps count up, from the stored viewer count: "2000"
            // with step 12 runs 2000 to 1988, with step 13 it runs 2000 to 2013. The stored count
            // is never changed, so each round starts from the same base.
            if (step % 2 == 0) {
                 // parseInt is given the text set in call() from a random int, so it holds digits
                 // only.
                 valueAnimator = ValueAnimator.ofInt(Integer.parseInt(rooms.get(i).getViewerCount()),Integer.parseInt(rooms.get(i).getViewerCount())-step);
            }else {
                 valueAnimator = ValueAnimator.ofInt(Integer.parseInt(rooms.get(i).getViewerCount()),step+Integer.parseInt(rooms.get(i).getViewerCount()));
            }
            // The count runs for 2 s, and the next round comes 5 s after an animation ends.
            valueAnimator.setDuration(animationDuration);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.roomActiveCount.setText(animation.getAnimatedValue().toString());
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Finished animators leave the list, so onDestroy only cancels those still
                    // running.
                    animators.remove(animation);
                    // Every item's finished animation restarts the one 5 s timer.
                    scheduleAnimation();
                }
            });
            // Added before start() so that onDestroy can cancel it even while it runs.
            animators.add(valueAnimator);
            valueAnimator.start();
        }

        @Override
        public void onBindViewHolder(RoomViewHolder holder, int position) {
            RoomInfoBinding binding =holder.binding;
            // The count animation restarts on every bind, including when a card scrolls back into
            // view.
            animateCount(position,binding);
            // The icon loads as a bitmap, with the launcher icon shown while loading and on
            // failure.
            Glide.with(context).asBitmap().load(rooms.get(position).getImageUrl())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(binding.roomIcon);
            binding.roomName.setText(rooms.get(position).getRoomName());
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These two flags are set before ConnectActivity starts, and the room name
                    // goes through preferences rather than an intent extra.
                    AdsInitializer.callMode = 1;
                    CommonClass.PremiumCall = false;
                    userSession.setRoomName(rooms.get(position).getRoomName());
                    startActivity(new Intent(context, ConnectActivity.class));
                }
            });
        }
    }

    public void connectSocket() {
        // The listener is added before connect(), so this activity is already registered when
        // connect() runs.
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    public void disconnectSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    @Override
    public void call(Object... os) {
        // Expects a JSONObject whose "en" names the event and whose "data" holds the payload.
        JSONObject data = (JSONObject) os[0];
        Log.e("Room", "" + data);
        try {
            switch (data.getString("en")) {
                case "dartush_roomsResponse":
                    // Only a response that arrives while allRooms is empty is used; later ones are
                    // ignored unless an earlier parse failed and emptied it.
                    if (allRooms.size() == 0) {
                        JSONArray roomsArray = data.getJSONObject("data").getJSONArray("room");
                        rooms = new ArrayList<>();
                        allRooms = new ArrayList<>();
                        for (int i = 0; i < roomsArray.length(); i++) {
                            JSONObject room = roomsArray.getJSONObject(i);
                            // Each room gets its own random count from 1100 to 5000 inclusive.
                            int min = 1100;
                            int max = 5000;
                            Random r = new Random();
                            // nextInt(3901) gives 0..3900, and adding 1100 gives 1100..5000.
                            int rn = r.nextInt(max - min + 1) + min;
                            RoomModel roomModel = new RoomModel();
                            roomModel.setViewerCount(rn+"");
                            // A missing key throws JSONException, caught below: bindRooms is not
                            // called, and allRooms is emptied so a later response is accepted.
                            roomModel.setRoomName(room.getString("room"));
                            roomModel.setBannerImage(room.getString("banner_img"));
                            roomModel.setIconImage(room.getString("icon_img"));
                            roomModel.setInfo(room.getString("info"));
                            roomModel.setDescription("");
                            roomModel.setPortraitBanner(room.getString("portrait_banner"));
                            rooms.add(roomModel);
                            allRooms.add(roomModel);
                        }
                        // Binding goes through RxScheduler.runOnUi, so the grid and progress bar
                        // are updated on the UI thread.
                        RxScheduler.runOnUi(this::bindRooms);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            allRooms.clear();
        }
    }


    @Override
    public void onSocketConnected(Socket socket) {
        // The room list is requested only when the socket is connected.
        if (socket.connected()) {
            try {
                JSONObject data = new JSONObject();
                // Sends {"en":"dartush_mini_app_rooms","data":{"Id":userId,"package":appPackage}};
                // the answer comes back to call() as "dartush_roomsResponse".
                data.put("Id", userSession.getUserId());
                data.put("package", "com.dravitia.fourvideocallrandomcall");
                JSONObject json = new JSONObject();
                json.put("en", "dartush_mini_app_rooms");
                json.put("data", data);
                SocketManager.getInstance().emit(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
