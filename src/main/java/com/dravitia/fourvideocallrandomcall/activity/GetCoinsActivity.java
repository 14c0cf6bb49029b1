/*
 * Shows a two-column grid of coin packs with a reward tile in the first slot, fills it from events
 * on the shared socket, and buys packs through the PayU checkout library. onCreate registers this
 * activity as a socket listener. Once the socket reports a connection and the list is still empty,
 * requestPackList asks the server for packs, and call() turns the reply into CoinHistoryItem rows.
 * Tapping a paid tile stores its name, price and coin count in fields, startPayment opens
 * checkout, and a successful payment emits a purchase event whose reply updates the balance in
 * AppPreferences. The reward tile shows an interstitial ad, stores an end time eight hours ahead,
 * and counts down to it with one shared CountDownTimer; closing the ad requests the watch bonus.
 */
package com.dravitia.fourvideocallrandomcall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.CoinHistoryBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.PackListItemBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives socket events through call() and onSocketConnected. It also owns the adapter, the
 * selected-pack fields and the single countdown timer that the adapter's reward tile drives.
 */
public class GetCoinsActivity extends AppCompatActivity implements SocketListener {

    public CoinHistoryBaseBinding binding;
    public PackAdapter adapter;
    public AppPreferences prefs;
    /**
     * This is the same list object the adapter reads. call() refills it in place with clear and
     * addAll, so the adapter sees new packs without being replaced.
     */
    public ArrayList<CoinHistoryItem> packs;
    /**
     * These fields hold the pack chosen by the last tile tap. They are read later when the payment
     * succeeds, so a second tap before checkout returns changes what purchasePack sends.
     */
    public String amount;
    public String packName;
    public int coins;
    /**
     * Starts false and is set true only by a successful reply in onRewardVideoResult. While false,
     * the reward tile only shows the countdown and gets no click listener from onBindViewHolder.
     */
    public boolean canGetCoins=false;
    /**
     * An empty value selects the call-pack branch of purchasePack. "Brodcast_pack" and
     * "Contact_pack" select the other two request shapes, and any other non-empty value emits
     * nothing.
     */
    public String purchaseType = "";
    /**
     * There is one timer for the whole activity: showCountdown cancels the previous one before
     * starting another. onDestroy cancels it, so no ticks reach views after the activity is gone.
     */
    public CountDownTimer countdown;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        // Marks this activity as the app's current one. onResume sets it again after another
        // screen has taken the slot.
        AppController.getInstance().currentActivity=this;
        prefs=new AppPreferences(this);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);
        prefs=new AppPreferences(this);
        packs=new ArrayList<>();
        // Adds the listener before connecting, so a connection callback that fires straight away
        // still reaches onSocketConnected and can trigger the pack request.
        registerSocketListener();

        Calendar cal= Calendar.getInstance();
        cal.getTime().toString();

        //set actions
        binding.imgBack.setOnClickListener(this::onBackClicked);

        // Shows the device's current date and time in Calendar's default toString form. It is not
        // refreshed afterwards.
        binding.txtDate.setText(cal.getTime().toString());

        //create adapter
        GridLayoutManager layman = new GridLayoutManager(this, 2);
        // Each row of the grid holds two tiles, so the reward tile shares the first row with the
        // first paid pack.
        binding.rvCoinList.setHasFixedSize(true);
        binding.rvCoinList.setLayoutManager(layman);

        GridLayoutManager layman1 = new GridLayoutManager(this, 2);
        binding.rvCoinList.setHasFixedSize(true);
        binding.rvCoinList.setLayoutManager(layman1);

        // The adapter starts empty. Tiles appear only after the pack-list reply has been applied
        // and hidePackLoading has notified it.
        adapter=new PackAdapter(this,packs);
        binding.rvCoinList.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from SocketManager's listeners, so later events are not delivered
        // to a destroyed screen.
        unregisterSocketListener();
        if (countdown != null) countdown.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the balance from AppPreferences each time the screen returns. Purchases or bonuses
        // stored while it was in the background then show up.
        AppController.getInstance().currentActivity=this;

        int coins=prefs.getCoins();
        binding.txtBalance.setText(""+coins);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSocketConnected(io.socket.client.Socket socket) {
        // Requests the list only while it is still empty, so reconnects after the list has loaded
        // do not send repeated pack-list requests.
        if (socket.connected() && packs.size()==0)requestPackList();
    }

    /**
     * Binds slot 0 as the reward tile and every other slot as a paid pack. It also holds the ad,
     * countdown and animation logic for the reward tile.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder>{
        public ArrayList<CoinHistoryItem> packs=new ArrayList<>();
        public Activity activity;

        public PackAdapter(Activity activity,ArrayList<CoinHistoryItem> packs){
            this.activity=activity;
            // Replaces the empty list from the field initializer with the activity's list. From
            // then on, both refer to the same object.
            this.packs=packs;
        }

        @Override
        public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PackListItemBinding itemBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.packlist_item2,parent,false);
            return new PackViewHolder(itemBinding);
        }

        @Override
        public void onViewRecycled(PackViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops any reward animation left on a recycled view, so it does not keep playing when
            // the view is rebound as a paid pack.
            holder.itemView.clearAnimation();
        }


        @Override
        public void onBindViewHolder(PackViewHolder holder, int position){
            PackListItemBinding binding=holder.binding;
            // Slot 0 reads no data from the list. The placeholder entry added in call() only
            // reserves this position for the reward tile.
            if(position==0){
                // The click listener is attached only when coins may be claimed. Each rebind of
                // this slot also restarts the shared countdown from the stored end time.
                if(canGetCoins){
                    showCountdown(binding, 0);
                    binding.btnGetCoins.setOnClickListener(view -> onGetCoinsClicked(binding, view));
                }else {
                    try {
                        showCountdown(binding, 1);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }else {
                try {
                    // A paid tile hides the video frame and shows the pack layout. Any parse or
                    // lookup failure is printed and leaves the tile partly bound.
                    binding.frameTwo.setVisibility(View.GONE);
                    binding.imgVideo.setVisibility(View.GONE);
                    // The offer flag is stored in the item's coins field. Only the text "true", in
                    // any letter case, shows the badge.
                    if(packs.get(position).getCoins().equalsIgnoreCase("true")) {
                        binding.imgBadge.setVisibility(View.VISIBLE);
                    }else {
                        binding.imgBadge.setVisibility(View.GONE);
                    }
                    binding.layoutPack.setVisibility(View.VISIBLE);

                    // The coin count is stored in the item's date field as text. A non-numeric
                    // value throws here and skips the rest of the binding.
                    int packCoins=Integer.parseInt(packs.get(position).getDate());
                    binding.txtCoins.setText("" + packCoins);
                    binding.txtPrice.setText("₹ " + packs.get(position).getAction());

                    // The image URL is the stored image base URL followed by the item's path from
                    // the server reply. The thumbnail request loads that same URL.
                    Glide.with(activity)
                            .asBitmap()
                            .load(
                                    prefs.getImageBaseUrl()+packs.get(position).getPackType()
                            )
                            .thumbnail(
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(
                                                    prefs.getImageBaseUrl() + packs.get(position).getPackType()
                                            )
                            ).into(binding.imageFour);

                    // Copies the tapped pack's name, price and coin count into the activity fields
                    // that buildPaymentParams and the payment-success callback read.
                    binding.btnGetCoins.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View view){
                            packName = packs.get(position).getLabel();
                            amount = packs.get(position).getAction();
                            coins = Integer.parseInt(packs.get(position).getDate());
                            onBuyClicked();
                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

        }

        @Override
        public int getItemCount() {
            return packs.size();
        }

        public class PackViewHolder extends RecyclerView.ViewHolder{
            public PackListItemBinding binding;

            public PackViewHolder(PackListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.binding=itemBinding;

            }

        }

        // when get coins button clicked
        private void onGetCoinsClicked(PackListItemBinding binding, View view) {
            // Checks canGetCoins again because the listener was attached on an earlier bind. The
            // ad is shown only if InterstitialAdHelper reports one loaded.
            if(canGetCoins) {
                if (InterstitialAdHelper.isLoaded) {
                    // Disables the button while the ad runs, so repeated taps cannot show another
                    // ad. showCountdown's tick callback keeps it disabled afterwards.
                    binding.btnGetCoins.setClickable(false);
                    binding.btnGetCoins.setFocusableInTouchMode(false);
                    InterstitialAdHelper.showAd(activity, "false", new AdEventListener() {
                        @Override
                        public void onAdOpened() {
                            try {
                                // Formats now and parses it back, which drops the milliseconds,
                                // then adds eight hours. For example, an ad opened at 14:05:30
                                // stores an end of 22:05:30, and Calendar rolls past midnight when
                                // needed.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");

                                String dateString = simpleDateFormat.format(new Date());
                                Date date = simpleDateFormat.parse(dateString);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                calendar.add(Calendar.HOUR, 8);
                                String time = simpleDateFormat.format(calendar.getTime());

                                prefs.setCountdownEnd(time);
                                // Rebinding slot 0 calls showCountdown, which rebuilds the timer
                                // from the end time just stored, so the tile starts counting down
                                // eight hours.
                                notifyDataSetChanged(); // refresh item
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            try {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");

                                String dateString = simpleDateFormat.format(new Date());
                                Date date = simpleDateFormat.parse(dateString);

                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                calendar.add(Calendar.HOUR, 8);
                                String time = simpleDateFormat.format(calendar.getTime());

                                prefs.setCountdownEnd(time);
                                notifyDataSetChanged(); // refresh item
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            // The bonus request goes out only when the ad closes. The server's
                            // reply sets the new balance through onWatchBonusResponse.
                            requestWatchVideoBonus();
                        }
                    });
                } else {
                    // With no ad loaded, the button stays tappable so the user can try again after
                    // an ad has loaded.
                    InterstitialAdHelper.isLoaded=false;
                    binding.btnGetCoins.setClickable(true);
                    binding.btnGetCoins.setFocusableInTouchMode(true);
                }
            }else {
                Toast.makeText(activity,"All ready Today Get Coins",Toast.LENGTH_SHORT).show();
            }
        }

        public Animation loadAnimation(int watch_video_anim) {
            // Loads through the application context, so the animations do not depend on the
            // adapter's activity reference.
            return AnimationUtils.loadAnimation(getApplicationContext()
                    ,watch_video_anim);
        }

        public void playRewardAnimations(PackListItemBinding binding) {
            // Clears first so a repeated finish restarts all three animations from the beginning
            // instead of leaving older ones running.
            binding.imgVideo.clearAnimation(); // clear last animation
            binding.imgCoin1.clearAnimation(); // clear last animation
            binding.imgCoin2.clearAnimation(); // clear last animation

            binding.imgVideo.startAnimation(loadAnimation(R.anim.watch_video_anim));
            binding.imgCoin1.startAnimation(loadAnimation(R.anim.watch_video_coin));
            binding.imgCoin2.startAnimation(loadAnimation(R.anim.watch_video_coin1));
        }

        public void showCountdown(PackListItemBinding binding,int packPosition){
            // Cancels the running timer before creating a new one. Only the tile bound most
            // recently is updated by ticks.
            if (countdown != null) countdown.cancel();
            countdown = createCountdown(new CountdownCallback() {
                @Override
                public void onTimerTick(String formattedInterval) {
                   // While time remains, the tile shows the remaining time in place of a coin
                   // count and the button cannot be tapped.
                   binding.txtCoins.setVisibility(View.VISIBLE);
                    binding.layoutPack.setVisibility(View.GONE);
                    binding.imgBadge.setVisibility(View.GONE);
                    binding.txtCoins.setText(""+formattedInterval);
                    binding.txtPrice.setText("Get 10 Coins");
                    binding.btnGetCoins.setClickable(false);
                    binding.btnGetCoins.setFocusableInTouchMode(false);
                }

                @Override
                public void onTimerFinish() {
                    binding.layoutPack.setVisibility(View.GONE);
                    binding.imgBadge.setVisibility(View.GONE);
                    binding.txtCoins.setVisibility(View.VISIBLE);

                    binding.txtPrice.setText("Get 10 Coins");
                    binding.txtCoins.setText("Watch Video");

                    playRewardAnimations(binding); // PLAY ANIMATION
                    binding.btnGetCoins.setClickable(true);
                    binding.btnGetCoins.setFocusableInTouchMode(true);
                }
            }
            ).start();
        }

    }

    private void onRewardVideoResult(JSONObject object,Object packs) {
      try {
          // A true status sets canGetCoins and rebinds the grid, which attaches the click listener
          // to the reward tile. A false status stores 0 as the reward coins.
          if(object.getBoolean("status")){
              int reward_coin=object.getInt("reward_coin");
              canGetCoins=object.getBoolean("status");
              adapter.notifyDataSetChanged();
          }else {
              prefs.setRewardCoins(0);
          }
      }catch (Exception ex){
          ex.printStackTrace();
      }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public interface CountdownCallback{
        void onTimerTick(String formattedInterval);
        void onTimerFinish();
    }

    /**
     * Stores the pack flag and replaces the local balance with the server's total_new_minute value
     * before refreshing the balance label.
     */
    private void onNormalPackPurchased(JSONObject object,Object packs) {
        try {
            prefs.setNormalPackPurchased(true);
            prefs.setCoins(object.getInt("total_new_minute"));
                refreshCoinCount();
                try {
                    Toast.makeText(GetCoinsActivity.this, "Purchase Successfully", Toast.LENGTH_SHORT).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }



    private void hidePackLoading(Object packs) {
        try {
            // Runs after the shared list has been refilled. It redraws the grid and hides the
            // progress bar shown while the list loads.
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onWatchBonusResponse(JSONObject object,Object packs) {
      try {
          // The balance is replaced with the server's coin value, which is parsed from a string,
          // only when status is "success" in any letter case.
          if(object.getString("status").equalsIgnoreCase("success")) {
              int coin = Integer.parseInt(object.getString("coin"));
              prefs.setCoins(coin);
              binding.txtBalance.setText(""+coin);
          }

      }catch (Exception ex){
          ex.printStackTrace();
      }
    }

    private void onBroadcastPackPurchased(JSONObject object,Object packs) {
        try {
            // Stores the flag, the expire_day count, and a relative expiry text made by TimeAgo
            // from expire_date. It then sets the balance to brodcast_call_time.
            prefs.setBroadcastPurchased(true);
            prefs.setBroadcastDays(object.getInt("expire_day"));

            String diffrence= new TimeAgo().locale(GetCoinsActivity.this).getDate(object.getString("expire_date"));
            prefs.setCoins(object.getInt("brodcast_call_time"));
            prefs.setBroadcastExpiry(diffrence);
            Toast.makeText(GetCoinsActivity.this, "Broadcast Purchase Successfully", Toast.LENGTH_SHORT).show();
                refreshCoinCount();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void onBroadcastPackFailed(JSONObject object,Object packs) {
        try {
            // Shows the server's msg and resets the stored flag and day count. The expiry is set
            // to a fixed constant string.
            Toast.makeText(GetCoinsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();

            prefs.setBroadcastPurchased(false);
            prefs.setBroadcastDays(0);
            prefs.setBroadcastExpiry("02/09/2020 12:42:50 PM");
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void onNormalPackFailed(Object packs) {
        try {
            // Handles the broadcast failure replies whose call_status is not 3. It shows a generic
            // message and leaves the stored state unchanged.
            Toast.makeText(GetCoinsActivity.this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            try {
                ex.printStackTrace();
            }catch (Exception ex1){
                ex1.printStackTrace();
            }
        }
    }

    private void onContactPackPurchased(JSONObject object,Object packs) {
        try {
            // Stores the flag and the expire_after day count. This handler does not touch the coin
            // balance.
            prefs.setContactPurchased(true);
            prefs.setContactExpireDays(object.getInt("expire_after"));
            Toast.makeText(GetCoinsActivity.this, "Contact Purchase Successfully", Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void onContactPackFailed(JSONObject object,Object packs) {
        try {
            // Handles a contact failure with call_status 3: it shows the server's msg and resets
            // the stored flag and day count.
            Toast.makeText(GetCoinsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();

            prefs.setContactPurchased(false);
            prefs.setContactExpireDays(0);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void onContactPackError(Object packs) {
        try {
            Toast.makeText(GetCoinsActivity.this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        }catch (Exception ex){
            try {
                ex.printStackTrace();
            }catch (Exception ex1){
                ex1.printStackTrace();
            }
        }
    }


    /**
     * Sends one "dartush_Live_purchase_pack" event. purchaseType picks the request shape, and each
     * shape carries the user id, pack name, price and current local coin balance.
     */
    public void purchasePack(String pack_name, int pack_number, String totalAmount) {
        try {
            // The empty value is checked first, so the default call-pack request is sent unless a
            // specific purchase type has been set.
            if (!purchaseType.equalsIgnoreCase("")) {
                if (purchaseType.equalsIgnoreCase("Brodcast_pack")) {
                    try {
                        JSONObject dataObj = new JSONObject();

                        dataObj.put("UserId", prefs.getUserId());

                        dataObj.put("purchase_type", purchaseType);

                        dataObj.put("Inapp_pack_name", pack_name);

                        // Broadcast packs send the number as "days".
                        dataObj.put("days", pack_number);
                        dataObj.put("user_coin", prefs.getCoins());

                        dataObj.put("pack_price", totalAmount);

                        JSONObject json = new JSONObject();
                        json.put("en", "dartush_Live_purchase_pack");

                        json.put("data", dataObj);
                        SocketManager.getInstance().emit(json);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (purchaseType.equalsIgnoreCase("Contact_pack")) {
                    try {
                        JSONObject dataObj = new JSONObject();

                        dataObj.put("UserId", prefs.getUserId());

                        dataObj.put("Inapp_pack_name", pack_name);

                        dataObj.put("purchase_type", purchaseType);

                        // Contact packs send the number as "number".
                        dataObj.put("number", pack_number);

                        dataObj.put("user_coin", prefs.getCoins());

                        dataObj.put("pack_price", totalAmount);

                        JSONObject json = new JSONObject();
                        json.put("en", "dartush_Live_purchase_pack");

                        json.put("data", dataObj);
                        SocketManager.getInstance().emit(json);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                try {
                    JSONObject dataObj = new JSONObject();

                    dataObj.put("UserId", prefs.getUserId());

                    dataObj.put("Inapp_pack_name", pack_name);

                    // Call packs send the number as "minute", with purchase_type fixed to
                    // "call_pack".
                    dataObj.put("minute", pack_number);

                    dataObj.put("pack_price", totalAmount);

                    dataObj.put("user_coin", prefs.getCoins());

                    dataObj.put("purchase_type", "call_pack");


                    JSONObject json = new JSONObject();
                    json.put("en", "dartush_Live_purchase_pack");

                    json.put("data", dataObj);
                    SocketManager.getInstance().emit(json);

                } catch (Exception ex) {
                    try {
                        ex.printStackTrace();
                    } catch (Exception exception) {
                        Toast.makeText(GetCoinsActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                        exception.printStackTrace();
                    }
                }
            }
        }catch (Exception ex){
            // Catches failures outside the inner blocks, such as a null purchaseType, and shows a
            // connection message.
            Toast.makeText(GetCoinsActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }


    public void onBuyClicked() {
        startPayment();
    }

    public long lastClickTime = 0;

    public final void startPayment() {
        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Taps are time-stamped with elapsedRealtime, which is not affected by wall-clock changes.
        // For example, a tap at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the second
        // tap is dropped.
        lastClickTime = SystemClock.elapsedRealtime();

        // Reads amount and packName as they are at this moment. These fields must have been set by
        // a tile tap first.
        PayUPaymentParams payUPaymentParams = buildPaymentParams();

        //Invoke the following function to open the checkout page.
        openPayUCheckout(payUPaymentParams);
    }

    public final PayUPaymentParams buildPaymentParams() {

        // The five user-defined fields udf1 to udf5 are sent with fixed placeholder values.
        HashMap additionalParams = new HashMap<>();
        additionalParams.put("udf1", "udf1");
        additionalParams.put("udf2", "udf2");
        additionalParams.put("udf3", "udf3");
        additionalParams.put("udf4", "udf4");
        additionalParams.put("udf5", "udf5");


        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // Targets the production environment. The transaction id is the current wall-clock time in
        // milliseconds, so each payment started later gets a new id.
        builder.setAmount(amount)
                .setIsProduction(true)
                .setProductInfo(packName)
                .setKey(CommonClass.Merchant_Key)
                .setPhone("5550100000")
                .setTransactionId(String.valueOf(System.currentTimeMillis()))
                .setFirstName(packName)
                .setEmail("customer@mail.example")
                .setSurl("https://payuresponse.firebaseapp.com/success")
                .setFurl("https://payuresponse.firebaseapp.com/failure")
                .setUserCredential(CommonClass.Merchant_Key + ":" + "buyer@mail.example")
                .setAdditionalParams(additionalParams);

        return builder.build();
    }

    public final void openPayUCheckout(PayUPaymentParams payUPaymentParams) {
        // Checkout runs inside the library's own screen. Only onPaymentSuccess leads to a server
        // request; the other outcomes just show a message.
        PayUCheckoutPro.open(
                this,
                payUPaymentParams,

                new PayUCheckoutProListener() {

                    @Override
                    public void onPaymentSuccess(Object response) {
                        // Uses the fields stored at tap time, passing the pack's coin count as the
                        // pack number argument.
                        purchasePack(packName,coins,amount);
                    }

                    @Override
                    public void onPaymentFailure(Object response){
                        Toast.makeText(GetCoinsActivity.this, "Purchase Failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated){
                        Toast.makeText(GetCoinsActivity.this, "Purchase Cancel", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        Toast.makeText(GetCoinsActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void setWebViewProperties(WebView webView, Object o) {

                    }

                    @Override
                    public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                        // The library asks for one hash per call and supplies its name and the
                        // string to hash. The reply maps that name to the hash. If either value is
                        // empty, no reply is sent for that request.
                        String hashName = valueMap.get("hashName");
                        String hashData = valueMap.get("hashString");
                        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                            // Appends the merchant salt to the supplied string before hashing with
                            // CommonClass.calculateHash.
                            String hash = CommonClass.calculateHash(hashData + CommonClass.Merchant_Salt);
                            HashMap<String, String> dataMap = new HashMap<>();
                            dataMap.put(hashName, hash);
                            hashGenerationListener.onHashGenerated(dataMap);
                        }
                    }


                }
        );
    }


    public final void refreshCoinCount() {
        // Displays the stored balance, so callers must save it to AppPreferences before calling
        // this.
        int coins=prefs.getCoins();
        binding.txtBalance.setText(""+coins);
    }


    public void registerSocketListener() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    public void unregisterSocketListener(){
        // Only removes the listener and leaves the shared socket connected for other screens.
        SocketManager.getInstance().removeListener(this);
    }

    public void requestPackList(){
        try {

            JSONObject dataObj = new JSONObject();
            // Sends the app's package id with the user id, so the server can return the list for
            // this app.
            dataObj.put("package", "com.dravitia.fourvideocallrandomcall");
            dataObj.put("UserId", prefs.getUserId());
            JSONObject json = new JSONObject();
            json.put("en", "dartush_Live_purchase_pack_list");
            json.put("data", dataObj);
            SocketManager.getInstance().emit(json);
        }catch (Exception ex){
            try {
                ex.printStackTrace();
            }catch (Exception e){
                Toast.makeText(GetCoinsActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }

    public final void requestWatchVideoBonus(){
        // Sends only the user id. The reply arrives later as a "dartush_watch_video_bonus" event
        // in call().
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("UserId", prefs.getUserId());

            JSONObject json = new JSONObject();
            json.put("en", "dartush_watch_video_bonus");
            json.put("data", dataObj);
            SocketManager.getInstance().emit(json);
        }catch (Exception ex){
            try {
                ex.printStackTrace();
            }catch (Exception e){
                Toast.makeText(GetCoinsActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }




    @Override
    public void call(Object... args) {
        // Every event is expected to be a JSONObject in the first argument. Missing keys or a
        // wrong type throw and are printed, and unmatched event names are ignored.
        JSONObject obj = (JSONObject) args[0];
        Log.e("payment_history", "" + obj);

        try {
            String eventName = obj.getString("en");

            // Purchase replies are routed by purchase_type, and then by status and call_status.
            // Each handler is passed to RxScheduler.runOnUi rather than run directly here.
            if (eventName.equals("dartush_Live_purchase_pack")) {

                JSONObject dataObj = obj.getJSONObject("data");

                // A "Normal_pack" reply is treated as success without checking its status.
                if (dataObj.getString("purchase_type").equalsIgnoreCase("Normal_pack")) {

                    RxScheduler.runOnUi(result -> onNormalPackPurchased(dataObj, result));

                } else if (dataObj.getString("purchase_type").equalsIgnoreCase("Brodcast_pack")) {
                    // For broadcast packs, a status of exactly "success" means purchased.
                    // Otherwise, call_status 3 gets the server message and any other value gets a
                    // generic failure toast.
                    if (dataObj.getString("status").equals("success")) {
                        RxScheduler.runOnUi(result -> onBroadcastPackPurchased(dataObj, result));
                    } else {
                        if (dataObj.getInt("call_status") == 3) {
                            RxScheduler.runOnUi(result -> onBroadcastPackFailed(dataObj, result));
                        } else {
                            RxScheduler.runOnUi(result -> onNormalPackFailed(result));
                        }
                    }

                } else if (dataObj.getString("purchase_type").equalsIgnoreCase("Contact_pack")) {

                    if (dataObj.getString("status").equals("success")) {
                        RxScheduler.runOnUi(result -> onContactPackPurchased(dataObj, result));
                    } else {
                        if (dataObj.getInt("call_status") == 3) {
                            RxScheduler.runOnUi(result -> onContactPackFailed(dataObj, result));
                        } else {
                            RxScheduler.runOnUi(result -> onContactPackError(result));
                        }
                    }
                }

            } else if ("dartush_Live_purchase_pack_list".equals(eventName)){
                JSONObject dataObj = obj.getJSONObject("data");
                Log.e("datapurchase", "=" + dataObj);

                        JSONArray pack_list = dataObj.getJSONArray("pack_list");
                        // The new rows are built in a local list and swapped into the shared one
                        // inside the runOnUi callback. The adapter's list is therefore changed
                        // only there.
                        ArrayList<CoinHistoryItem> list = new ArrayList<>();

                        // This placeholder is always inserted first to take slot 0. Its values are
                        // never shown, because the reward tile does not read from the list.
                        CoinHistoryItem coinHistoryItem4 = new CoinHistoryItem();
                        coinHistoryItem4.setLabel("free");
                        coinHistoryItem4.setDate("1500");
                        coinHistoryItem4.setAction("200");
                        coinHistoryItem4.setPackType("");
                        list.add(coinHistoryItem4);

                        for (int i = 0; i < pack_list.length(); i++) {
                            JSONObject jsonObject = pack_list.getJSONObject(i);

                            // Server fields are stored under item fields with different names: the
                            // coin count goes in date, the price in action, the image path in
                            // packType, and the offer flag in coins.
                            CoinHistoryItem item = new CoinHistoryItem();
                            item.setLabel(jsonObject.getString("pack_name"));
                            item.setDate(jsonObject.getString("coin"));
                            item.setAction(jsonObject.getString("pack_price"));
                            item.setPackType(jsonObject.getString("img_path"));
                            item.setExtra(jsonObject.getString("old_coin"));
                            item.setCoins(jsonObject.getString("offer"));
                            list.add(item);
                        }
                        RxScheduler.runOnUi(result -> {
                            packs.clear();
                            packs.addAll(list);
                            hidePackLoading(result);
                        });
                    }else if ("dartush_Live_video_reward".equals(eventName)) {
                JSONObject dataObj = obj.getJSONObject("data");
                // The reward reply decides whether the reward tile becomes claimable.
                RxScheduler.runOnUi(result -> onRewardVideoResult(dataObj, result));
            }else if("dartush_watch_video_bonus".equals(eventName)){
                JSONObject dataObj = obj.getJSONObject("data");
                Log.e("ideo_bonusdatat", " = " + dataObj);

                RxScheduler.runOnUi(result -> onWatchBonusResponse(dataObj, result));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public CountDownTimer createCountdown(final CountdownCallback callback) {
        // Ticks arrive once per second, and the duration is the time left until the end time
        // stored in AppPreferences.
        long updateInterval = 1000;
        long interval = 0;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");

            String startTime = simpleDateFormat.format(new Date());
            Date date1 = simpleDateFormat.parse(prefs.getCountdownEnd());
            Date date2 = simpleDateFormat.parse(startTime);
            // Both times are parsed with the same pattern, so the difference is in whole seconds.
            // For example, an end of 22:05:30 and a current time of 21:05:00 give 1,830,000 ms.
            interval = date1.getTime() - date2.getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // If parsing failed, the interval stays 0. A zero or negative interval makes
        // CountDownTimer.start call onFinish straight away, so the tile goes directly to its
        // claimable state.
        return new CountDownTimer(interval, updateInterval) {
            @Override public void onTick(long millisUntilFinished) {
                 // Splits the remaining time into hours, minutes and seconds. For example,
                 // 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, shown as "01 :
                 // 02 : 05".
                 String formattedInterval = String.format("%02d : %02d : %02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                callback.onTimerTick(formattedInterval);
            }

            @Override
            public void onFinish() {
                // Overwrites the stored end with a fixed constant before the callback runs. Later
                // countdowns are then built from that value until a new ad stores a fresh end
                // time.
                prefs.setCountdownEnd("22/08/2020 4:15:00 AM");
                callback.onTimerFinish();
            }

        };
    }


}
