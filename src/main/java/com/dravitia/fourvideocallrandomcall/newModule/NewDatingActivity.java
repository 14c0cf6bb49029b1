/*
 * Lists other users in a two-column grid fed by the shared socket. onCreate binds the layout,
 * loads ads, records today's date as MM/dd/yyyy and registers the socket listener. When the socket
 * connects, a user-list request is emitted. call parses the reply into UserProfile objects on the
 * socket thread and then, on the UI thread, replaces userList and sets a new DatingAdapter. Each
 * row compares the user's join date with the stored date to pick a badge, shows an offline, busy
 * or online label, and on tap puts the chosen user into CommonClass statics before opening
 * ProfileDetailActivity.
 */
package com.dravitia.fourvideocallrandomcall.newModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.StartActivity;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.DatingAdapterBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomListBaseBinding;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.newModule.models.UserProfile;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewDatingActivity extends AppCompatActivity implements SocketListener {
    public AppPreferences session;
    /**
     * Today in MM/dd/yyyy, set once in onCreate and parsed back by each row bind.
     */
    public String currentDate;
    /**
     * Overwritten by every row bind with that row's day count as text.
     */
    public String dayDifference;
    public RoomListBaseBinding binding;
    /**
     * Null until the first list reply, then replaced as a whole on the UI thread.
     */
    public ArrayList<UserProfile> userList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_dating);
        session = new AppPreferences(this);

        registerSocket();

        String LiveBroadCast = getIntent().getStringExtra("update");


        AdsInitializer.initialize(this);
        NativeAdHelper.loadAdaptiveBanner(this,binding.flAdaptive);

        // The progress bar stays visible until updateUserList runs for the first reply.
        binding.progressBar.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NewDatingActivity.this, 2);
        binding.rvRooms.setLayoutManager(gridLayoutManager);

        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);

        // Uses the same MM/dd/yyyy pattern that the adapter parses back.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        currentDate = df.format(date);

        binding.imgBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        NewDatingActivity.this.onBackPressed();
    }

    public void registerSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    public void unregisterSocket() {
        SocketManager.getInstance().removeListener(this);
    }


    @Override
    public void onSocketConnected(io.socket.client.Socket mSocket) {
        // Only when the socket reports connected does it emit {"en": "dartush_Live_user_list",
        // "data": {"from": own user id}}. The reply is handled in call.
        if (mSocket.connected()) {
            try {
                JSONObject object = new JSONObject();
                object.put("from", session.getUserId());
                JSONObject finalobject = new JSONObject();
                finalobject.put("en", "dartush_Live_user_list");
                finalobject.put("data", object);
                SocketManager.getInstance().emit(finalobject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void call(Object... args) {
        JSONObject jsonObject = (JSONObject) args[0];
        Log.e("Dating", jsonObject + "");

        try {
            // Only the user-list event is handled. Any missing or mistyped field throws and is
            // caught below, so the whole reply is dropped and the grid is not updated.
            switch (jsonObject.getString("en")) {
                case "dartush_Live_user_list":
                    JSONObject data1 = jsonObject.getJSONObject("data");
                    Log.e("userdatee", "=" + data1);
                    JSONArray jsonArray1 = data1.getJSONArray("data");
                    ArrayList<UserProfile> users = new ArrayList<>();
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                        UserProfile userProfile = new UserProfile();
                        userProfile.setUserId(jsonObject1.getString("UserId"));
                        userProfile.setUserName(jsonObject1.getString("user"));
                        userProfile.setInterCall(jsonObject1.getInt("inter_call"));
                        userProfile.setNickname(jsonObject1.getString("nickname"));
                        userProfile.setCountryName(jsonObject1.getString("country_name"));
                        userProfile.setGender(jsonObject1.getString("gender"));
                        userProfile.setAge(jsonObject1.getString("age"));
                        userProfile.setJoinDate(jsonObject1.getString("join_data"));
                        userProfile.setProfilePic(jsonObject1.getString("pp"));
                        userProfile.setPhoneNumber(jsonObject1.getString("phone_no"));
                        // Interests and all three video lists start empty for every user.
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<VideoEntry> arrayList1 = new ArrayList<>();
                        ArrayList<VideoEntry> arrayList2 = new ArrayList<>();
                        ArrayList<VideoEntry> arrayList3 = new ArrayList<>();
                        // month ranges over 1 to 4 and is stored as the score. follower is
                        // nextInt(90001), which gives 0 to 90000, plus 9999, so 9999 to 99999; it
                        // is stored as likes. Both are drawn again on every reply, so the same
                        // user gets new numbers on each refresh.
                        int month = new Random().nextInt(4) + 1;
                        int follower = new Random().nextInt(90001) + 9999;
                        userProfile.setVideoList(arrayList1);
                        userProfile.setRecentVideos(arrayList2);
                        userProfile.setSuggestedVideos(arrayList3);
                        userProfile.setLikes(follower);
                        userProfile.setScore(month);
                        userProfile.setLiveStatus(jsonObject1.getInt("isLive"));
                        userProfile.setSearch(jsonObject1.getInt("search"));
                        userProfile.setBroadcastVideo(jsonObject1.getInt("Brodcast_video"));
                        userProfile.setInterests(arrayList);

                        users.add(userProfile);
                    }
                    // The list is filled on the socket thread and handed to userList only once
                    // complete, on the UI thread, which also swaps in a new adapter.
                    RxScheduler.runOnUi(data -> {
                        userList = users;
                        updateUserList(data);
                    });
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a server timestamp such as the join date into MM/dd/yyyy. The trailing Z is matched
     * as a literal, so the time is read in the device's default time zone. A string without the
     * .SSS milliseconds part fails to parse, and the method returns null.
     */
    public String formatDate(String v_date) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat output = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date last_datee = input.parse(v_date);
            String output_date = output.format(last_datee);
            return output_date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both branches hide the progress bar; an empty list also shows the no-record text. A new
     * adapter is set every time rather than updating the old one.
     */
    private void updateUserList(Object data1) {
        if (userList.size() != 0) {
            binding.progressBar.setVisibility(View.GONE);
            binding.txtNoRecordFound.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.txtNoRecordFound.setVisibility(View.VISIBLE);
        }
        binding.rvRooms.setAdapter(new DatingAdapter(userList, NewDatingActivity.this));
    }

    /**
     * Removes the socket listener, and clears AppController's listener only if it still points to
     * this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterSocket();
        if (AppController.getInstance().socketListener == this) {
            AppController.getInstance().socketListener = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the grid and opens StartActivity in its place.
        super.onBackPressed();
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        // Claims AppController's listener slot whenever the screen comes to the foreground.
        AppController.getInstance().socketListener = this;
        super.onResume();
    }


    /**
     * An inner class, so rows use the activity's session, currentDate, formatDate and
     * dayDifference.
     */
    public class DatingAdapter extends RecyclerView.Adapter<DatingAdapter.DatingViewHolder> {
        public List<String> statusLabels = Arrays.asList("Latest", "Top", "New Arrive");
        public ArrayList<UserProfile> users;
        public Context context;

        public DatingAdapter(ArrayList<UserProfile> Users, Context context) {
            this.users = Users;
            this.context = context;
            ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public DatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a data-bound dating_adapter layout, not yet attached to the parent.
            return new DatingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dating_adapter, parent, false));
        }


        @Override
        public void onBindViewHolder(DatingViewHolder holder, final int position) {
            try {
                DatingAdapterBinding view = holder.binding;

                // Keeps bound holders out of the recycle pool, so views changed here are not
                // reused for another position.
                holder.setIsRecyclable(false);
                Random random = new Random();
                int index = random.nextInt(statusLabels.size());
                // For users who joined more than 30 days ago, the label used is the first entry,
                // "Latest".
                String status = statusLabels.get(0);

                // A null result from formatDate makes the parse below throw, which leads to the
                // toast in the catch.
                String OldDate = formatDate(users.get(position).getJoinDate());

                try {
                    String currentDateStr = currentDate;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    Date afterDate = simpleDateFormat.parse(currentDateStr);
                    Date beforeDate = simpleDateFormat.parse(OldDate);
                    long difference = Math.abs(afterDate.getTime() - beforeDate.getTime());
                    // The millisecond gap is divided by 86,400,000 with integer division. Dates 45
                    // days apart give 45, which is over 30, so the label is "Latest"; 10 days
                    // gives "New". Math.abs makes a join date after today count the same way.
                    long days = difference / (24 * 60 * 60 * 1000);
                    dayDifference = Long.toString(days);
                    int differenceInDays = Integer.parseInt(NewDatingActivity.this.dayDifference);

                    view.txtNew.setVisibility(View.GONE);
                    if (differenceInDays <= 30) {
                        view.txtNew.setText("New");
                        view.txtNew.setBackgroundResource(R.drawable.dating_adapter_n);
                    } else {
                        view.txtNew.setText(status);
                        view.txtNew.setBackgroundResource(R.drawable.dating_adapter_n);
                    }
                } catch (Exception e) {
                    // Shown once for each row whose dates fail to parse.
                    Toast.makeText(context, "Unable to find difference", Toast.LENGTH_SHORT).show();
                }

                // A live status of 0 marks the user as offline. Otherwise an inter_call of 2 shows
                // Busy, and any other value shows Online.
                if (users.get(position).getLiveStatus() == 0) {
                    view.imgLive.setVisibility(View.GONE);
                    view.txtCount.setVisibility(View.GONE);


                    view.txtOnlineLayout.setVisibility(View.VISIBLE);
                    view.txtOnline.setText("Offline");
                    view.imgOnline.setImageResource(R.drawable.offlinetxticon);
                } else {
                    view.txtCount.setVisibility(View.GONE);
                    if (users.get(position).getInterCall() == 2) {


                        view.imgLive.setVisibility(View.GONE);
                        view.txtOnlineLayout.setVisibility(View.VISIBLE);
                        view.imgOnline.setImageResource(R.drawable.livebusytxticon);
                        view.txtOnline.setText("Busy");
                    } else {
                        view.imgLive.setVisibility(View.GONE);
                        view.txtOnlineLayout.setVisibility(View.VISIBLE);
                        view.imgOnline.setImageResource(R.drawable.livetxticon);
                        view.txtOnline.setText("Online");
                    }
                }


                // Loads the profile path as given. The thumbnail request loads the same path
                // prefixed with the base URL and is shown until the main request finishes.
                Glide.with(context)
                        .asBitmap()
                        .load(users.get(position).getProfilePic())
                        .thumbnail(Glide.with(context)
                                .asBitmap()
                                .load(session.getBaseUrl() + users.get(position).getProfilePic())
                        )
                        .placeholder(R.drawable.native_ads)
                        .into(view.imgRoom);

                view.txtProfileName.setText(users.get(position).getNickname());
                view.txtAge.setText(users.get(position).getAge());
                view.txtCountry.setText(users.get(position).getCountryName());

                // Both row areas do the same thing. The chosen profile, its likes as the broadcast
                // count, its live status and the "NewStarActi" marker go into CommonClass statics
                // for ProfileDetailActivity to read.
                view.llRoom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonClass.broadcastCount = users.get(position).getLikes();
                        CommonClass.datingModel = users.get(position);
                        CommonClass.StarActi = "NewStarActi";
                        CommonClass.broadcastState = users.get(position).getLiveStatus();
                        startActivity(new Intent(context, ProfileDetailActivity.class));
                    }
                });

                view.llRoomNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonClass.broadcastCount = users.get(position).getLikes();
                        CommonClass.datingModel = users.get(position);
                        CommonClass.StarActi = "NewStarActi";
                        CommonClass.broadcastState = users.get(position).getLiveStatus();
                        startActivity(new Intent(context, ProfileDetailActivity.class));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Sized from the list this adapter was built with, not from the current userList.
            return users.size();
        }

        @Override
        public void onViewDetachedFromWindow(DatingViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops any running animation when a row leaves the screen.
            holder.itemView.clearAnimation();
        }

        /**
         * Holds the row's binding so binds reach the views without lookups.
         */
        public class DatingViewHolder extends RecyclerView.ViewHolder {
            public DatingAdapterBinding binding;

            public DatingViewHolder(DatingAdapterBinding mBinding) {
                super(mBinding.getRoot());
                binding = mBinding;
            }
        }

    }


}
