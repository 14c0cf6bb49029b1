/*
 * Shows a two-column grid of video rooms that come from a shared socket, and animates a random
 * active-user count on each card. onCreate registers this activity as a socket listener and
 * connects. When the socket reports connected, it sends a rooms request. The response is parsed
 * into four RoomBean entries with random counts, which replace the contents of the list the
 * adapter shares. The adapter moves each card's count by a step that changes every five seconds,
 * and loads five country photos per card only in the first round of binds. Tapping a card sets
 * call flags and opens GroupChatingResActivity when no user name is stored, or ConnectActivity
 * otherwise.
 */
package com.dravitia.fourvideocallrandomcall.newVideoCode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.Beens.RoomBean;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.chatModule.GroupChatingResActivity;
import com.dravitia.fourvideocallrandomcall.databinding.RoomActivityOneBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomAdapter1Binding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stays a SocketManager listener from onCreate until onDestroy, and also serves as the adapter's
 * Context.
 */
public class RoomActivityOne extends AppCompatActivity implements SocketListener {
    public AppPreferences prefs;
    public RoomActivityOneBinding binding;
    /**
     * This is the same list object the adapter holds as rooms, so call() refills it in place
     * instead of giving the adapter a new list.
     */
    public ArrayList<RoomBean> roomList;
    public RoomAdapter adapter;
    /**
     * Filled on the first onResume and reshuffled on each later one; the adapter reads five
     * entries per card from it.
     */
    public ArrayList<CountryData> countries;

    /**
     * Both this array and iconIds are indexed by the room's position 0..3 in call(), so each needs
     * the four entries it has.
     */
    public int[] gradientIds = {
            R.drawable.room_video_grad1,
            R.drawable.room_video_grad2,
            R.drawable.room_video_grad3,
            R.drawable.room_video_grad4
    };
    public int[] iconIds = {
            R.drawable.room_video_ic1,
            R.drawable.room_video_ic2,
            R.drawable.room_video_ic3,
            R.drawable.room_video_ic4
    };

    private void updateEmptyState(Object data) {
        // The progress bar stays visible until at least one room is in the list, so it serves as
        // the loading indicator for an empty grid.
        if (roomList.size() != 0) {
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new AppPreferences(this);
        countries = new ArrayList<>();

        AdsInitializer.initialize(RoomActivityOne.this);
        AdsInitializer.loadAd(RoomActivityOne.this);
        AdsInitializer.loadAd(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_one);

        CommonClass.FillAvatarArray();
        roomList = new ArrayList<>();
        adapter = new RoomAdapter(roomList, RoomActivityOne.this);
        binding.recyclerView.setAdapter(adapter);

        // Registering here means the rooms request goes out as soon as the socket reports
        // connected; onDestroy undoes it.
        registerSocket();

        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.progressBar.setVisibility(View.VISIBLE);
        // With the four rooms call() builds, two columns give a two-by-two grid.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2); // 2 columns
        binding.recyclerView.setLayoutManager(mLayoutManager);



        CommonClass.FirebaseLogScreenEventInitOnly(RoomActivityOne.this,"RoomActivityOne");

        NativeAdHelper.loadNativeAdInto(RoomActivityOne.this,binding.flAdaptive);
    }

    public void registerSocket() {
        // The listener is added before connect so that the connected callback, which sends the
        // rooms request, reaches this activity.
        SocketManager.getInstance().addListener(this);

        SocketManager.getInstance().connect();
    }

    public void unregisterSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    @Override
    public void call(Object... args) {
        // Expects args[0] to be a JSONObject; this cast sits outside the try, so an empty args
        // array or another payload type throws to the caller.
        JSONObject data = (JSONObject) args[0];
        Log.e("data", data.toString());
        try {
            // Only the rooms response is handled; other events fall through the switch, and a
            // message without "en" throws a JSONException that the catch swallows.
            switch (data.getString("en")) {
                case "dartush_roomsResponse":
                    JSONArray array = data.getJSONObject("data").getJSONArray("room");
                    ArrayList<RoomBean> rooms = new ArrayList<>();
                    // Reads exactly the first four rooms; a shorter array throws at getJSONObject,
                    // the catch below swallows it, and the list keeps its earlier rooms.
                    for (int i = 0; i < 4; i++) {
                        JSONObject roomObject = array.getJSONObject(i);
                        // nextInt(3901) gives 0..3900, so each room starts with a count of
                        // 1100..5000, stored as a string for the adapter to parse.
                        int randomNum = new Random().nextInt(3901) + 1100;
                        RoomBean roomBean = new RoomBean();
                        roomBean.setUserCount("" + randomNum);
                        roomBean.setRoomName(roomObject.getString("room"));
                        roomBean.setBannerImage(roomObject.getString("banner_img"));
                        roomBean.setIconImage(roomObject.getString("icon_img"));
                        roomBean.setInfo(roomObject.getString("info"));
                        // Ids run 1..4 from the loop index, not from the server data.
                        roomBean.setRoomId("" + (i + 1));
                        roomBean.setGradientBackground(gradientIds[i]);
                        roomBean.setIconBackground(iconIds[i]);
                        roomBean.setPortraitBanner(roomObject.getString("portrait_banner"));
                        // The list is replaced below, so a repeated response (on reconnect)
                        // rebuilds the same four rooms.
                        rooms.add(roomBean);

                    }

                    // The socket callback may run off the main thread, so the adapter's list is
                    // replaced and refreshed on the UI thread.
                    RxScheduler.runOnUi(o -> {
                        roomList.clear();
                        roomList.addAll(rooms);
                        updateEmptyState(o);
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering first stops later socket events from refilling the list after the activity
        // is gone.
        unregisterSocket();
        // A cancelled animator still ends and schedules a shuffle, so the shuffle is removed after.
        for (Animator animator : new ArrayList<>(adapter.animators)) {
            // The loop walks a copy because each cancelled animator's end listener removes it from
            // adapter.animators while the loop runs.
            animator.cancel();
        }
        adapter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        // Marks this screen as the app's current activity on every resume.
        AppController.getInstance().currentActivity = this;
        super.onResume();

        // Countries are loaded on the first resume; later resumes only reorder them, so the
        // avatars picked in onBindViewHolder vary.
        if (countries.size() == 0) {
            countries.addAll(CommonClass.getAllCountryData(this));
        } else {
            Collections.shuffle(countries);
        }
    }

    @Override
    public void onSocketConnected(Socket s) {
        // Sends the request only while the socket is connected; the Id comes from stored
        // preferences and the package name is sent as a fixed string.
        if (s.connected()) {
            try {
                JSONObject datas = new JSONObject();
                datas.put("Id", prefs.getUserId());
                datas.put("package", "com.dravitia.fourvideocallrandomcall");
                JSONObject sendData = new JSONObject();
                sendData.put("en", "dartush_mini_app_rooms");
                sendData.put("data", datas);
                SocketManager.getInstance().send(sendData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

        public int offset;
        public int minIndex = 0, maxIndex = 5;
        /**
         * Starts at 1, so the first round of binds counts each room up by one; the shuffle then
         * sets it to 11..50.
         */
        public int step = 1;
        /**
         * Stays -1 until the first shuffle runs; onBindViewHolder loads avatars only while it is
         * -1.
         */
        public int loaded = -1;
        /** Runs the one pending shuffle; the running count animators are kept to cancel them. */
        public Handler handler = new Handler();
        /**
         * Holds the animators still running: each is added when it starts and removes itself when
         * it ends.
         */
        public ArrayList<Animator> animators = new ArrayList<>();

        public ArrayList<RoomBean> rooms;
        public Context context;

        public RoomAdapter(ArrayList<RoomBean> roomList, Context context) {
            this.rooms = roomList;
            this.context = context;
            ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();

        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RoomViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Clears any view animation left on a card as it leaves the screen.
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Starts the first shuffle timer when the adapter is set on the RecyclerView; later
            // timers are scheduled from animator ends.
            scheduleShuffle();
        }

        /**
         * After 5 seconds, picks a new step of 11..50 and rebinds every item. Each rebind starts
         * animators whose end calls this again; a call replaces the pending shuffle, so one stays.
         */
        public void scheduleShuffle() {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // From here on, rebinds skip avatar loading, so the photos chosen in the first
                    // round stay.
                    loaded = 1;
                    Random random = new Random();
                    step = random.nextInt(40) + 11;
                    Random offsetRandom = new Random();
                    // With minIndex 0 and maxIndex 5 this is nextInt(6), giving an offset of 0..5.
                    offset = (offsetRandom.nextInt(maxIndex - minIndex + 1) + minIndex);
                    // Rebinds every card, which starts a new animator for each from its stored
                    // count.
                    notifyDataSetChanged();
                }
            }, 5 * 1000);
        }

        @Override
        public void onBindViewHolder(@NonNull RoomViewHolder holder, final int position) {
            try {
                RoomAdapter1Binding binding = holder.binding;
                ValueAnimator animator;
                // The parity of step picks the direction: for a count of 2500, step 24 animates
                // down to 2476 and step 25 up to 2525. The stored count never changes, so each
                // round starts from the same value.
                if ((step) % 2 == 0) {
                    animator = ValueAnimator.ofInt((Integer.parseInt(rooms.get(position).getUserCount())), (Integer.parseInt(rooms.get(position).getUserCount())) - (step));

                } else {
                    animator = ValueAnimator.ofInt((Integer.parseInt(rooms.get(position).getUserCount())), (Integer.parseInt(rooms.get(position).getUserCount())) + (step));

                }
                animator.setDuration(2000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        binding.txtRoomActiveCount.setText(animation.getAnimatedValue().toString());
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animators.remove(animation);
                        scheduleShuffle();
                    }
                });
                animators.add(animator);
                animator.start();

                binding.imgBadge.setImageResource(rooms.get(position).getIconBackground());
                binding.imgBackground.setImageResource(rooms.get(position).getGradientBackground());
                // The label comes from the card's position, not from the room name parsed in
                // call().
                binding.txtRoomName.setText("Room " + (position + 1));
                if (loaded == -1) {
                    // Reshuffled on each bind, so every card in the first round draws its own
                    // order of countries.
                    Collections.shuffle(countries);
                    try {
                        // The same position supplies the placeholder and error image for all five
                        // avatars.
                        int imgageId1 = CommonClass.getAvatarImage(position);
                        int imgageId2 = CommonClass.getAvatarImage(position);
                        int imgageId3 = CommonClass.getAvatarImage(position);
                        int imgageId4 = CommonClass.getAvatarImage(position);
                        int imgageId5 = CommonClass.getAvatarImage(position);

                        // Cards read countries at position+1 to position+5, so the fourth card
                        // (position 3) needs at least nine countries; a shorter list throws, and
                        // the catch below leaves the remaining avatars unset.
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get((position + 1)).getPhoto())
                                .placeholder(imgageId1)
                                .error(imgageId1)
                                .into(binding.imgAvatar1);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get((position + 2)).getPhoto())
                                .placeholder(imgageId2)
                                .error(imgageId2)
                                .into(binding.imgAvatar2);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get((position + 3)).getPhoto())
                                .placeholder(imgageId3)
                                .error(imgageId3)
                                .into(binding.imgAvatar3);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get((position + 4)).getPhoto())
                                .placeholder(imgageId4)
                                .error(imgageId4)
                                .into(binding.imgAvatar4);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get((position + 5)).getPhoto())
                                .placeholder(imgageId5)
                                .error(imgageId5)
                                .into(binding.imgAvatar5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the random-call mode (not a room's) and the call flags before
                        // leaving the room list.
                        AdsInitializer.callMode = 0;
                        CommonClass.PremiumCall = false;
                        CommonClass.GoAppCall = true;
                        // A user with no stored name goes to GroupChatingResActivity instead of
                        // ConnectActivity.
                        if (prefs.getUserName().isEmpty() || prefs.getUserName().equals("")) {
                            startActivity(new Intent(context, GroupChatingResActivity.class));
                        } else {


                            // The room id is the room's place in the grid, so the logged label
                            // matches the card's "Room N".
                            CommonClass.RoomClickEventInitOnly(RoomActivityOne.this, "Room " + rooms.get(position).getRoomId());
                            // With CLEAR_TOP, a ConnectActivity already in the task is brought
                            // forward and the activities above it are closed.
                            startActivity(new Intent(context, ConnectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches the card itself.
            return new RoomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.room_adapter1, parent, false));
        }

        public class RoomViewHolder extends RecyclerView.ViewHolder {
            public RoomAdapter1Binding binding;

            public RoomViewHolder(@NonNull RoomAdapter1Binding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }
}
