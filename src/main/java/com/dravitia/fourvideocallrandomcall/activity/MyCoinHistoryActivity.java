/*
 * Shows the user's coin balance and a list of past coin payments. onCreate registers this screen
 * with SocketManager and connects. When the socket reports a connection, onSocketConnected sends
 * the history request. The reply reaches call, which rebuilds coinHistory and posts refreshHistory
 * to the UI through RxScheduler. refreshHistory then either shows the empty state or attaches a
 * new adapter. The listener stays registered until onDestroy.
 */
package com.dravitia.fourvideocallrandomcall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.chatModule.modal.PaymentRecord;
import com.dravitia.fourvideocallrandomcall.databinding.CoinCardBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.WalletBaseBinding;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;

import java.util.ArrayList;
import java.util.Calendar;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyCoinHistoryActivity extends AppCompatActivity implements SocketListener {
    public AppPreferences prefs;
    public WalletBaseBinding binding;
    /**
     * Replaced by a new list on each history reply rather than appended to, so rows from an
     * earlier reply never mix with newer ones.
     */
    public ArrayList<PaymentRecord> coinHistory = new ArrayList<>();

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The argument passed by RxScheduler is ignored. An empty history hides the spinner and shows
     * the toolbar only. Otherwise a new adapter is attached to the recycler.
     */
    private void refreshHistory(Object o) {

        if (coinHistory.size() == 0 && coinHistory.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.toolbarLayout.setVisibility(View.GONE);
            // The adapter holds the list instance current at this moment; a later reply builds a
            // fresh list and a fresh adapter instead of changing this one.
            CoinHistoryAdapter adapter = new CoinHistoryAdapter(MyCoinHistoryActivity.this, coinHistory);
            binding.roomsRecycler.setAdapter(adapter);
            binding.progressBar.setVisibility(View.GONE);
        }

    }


    public class CoinHistoryAdapter extends RecyclerView.Adapter<CoinHistoryAdapter.CoinHistoryViewHolder> {
        public ArrayList<PaymentRecord> items = new ArrayList<>();

        public CoinHistoryAdapter(Activity context, ArrayList<PaymentRecord> items) {
            this.items = items;
        }

        @Override
        public CoinHistoryAdapter.CoinHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds each row view to the parent itself.
            return new CoinHistoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_coin_history_item, parent, false));
        }

        public class CoinHistoryViewHolder extends RecyclerView.ViewHolder {
            public CoinCardBaseBinding binding;

            public CoinHistoryViewHolder(CoinCardBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(CoinHistoryViewHolder holder, final int position) {
            CoinCardBaseBinding rowBinding = holder.binding;
            // The server date text goes through TimeAgo before it is shown.
            rowBinding.txtDate.setText(new TimeAgo().getDate(items.get(position).getDate()));
            // The coin value is joined to a suffix, so a coin of 50 shows as "50 Coins".
            rowBinding.txtCoin.setText(items.get(position).getCoins() + " Coins");
            rowBinding.txtMsg.setText(items.get(position).getPackType());

            // "plus" entries are credits, everything else is a debit
            if (items.get(position).getAction().equalsIgnoreCase("plus")) {
                rowBinding.llCoins.setBackgroundResource(R.drawable.coin_history);
            } else {
                rowBinding.llCoins.setBackgroundResource(R.drawable.historybtn);
            }
        }

        @Override
        public void onViewRecycled(CoinHistoryViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops any running animation so a reused row does not carry it into its next
            // position.
            holder.itemView.clearAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myhistory);
        // Marks this screen as the app's current activity in AppController.
        AppController.getInstance().currentActivity = this;
        prefs = new AppPreferences(this);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);
        prefs = new AppPreferences(MyCoinHistoryActivity.this);
        // The listener is added before connecting, so the connect callback that triggers the
        // history request reaches this screen.
        startSocket();
        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.getTime().toString();
        binding.imgBack.setOnClickListener(view -> onBackClicked(view));
        // Shows the current device time as Date.toString text.
        binding.dateText.setText(mcurrentTime.getTime().toString());
        // A GridLayoutManager with a span count of 1 lays rows out as a single vertical column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(MyCoinHistoryActivity.this, 1);
        binding.roomsRecycler.setHasFixedSize(true);
        binding.roomsRecycler.setLayoutManager(mLayoutManager);
        // The balance comes from local preferences, not from the history reply, so it shows the
        // last stored value.
        int coins = prefs.getCoins();
        binding.balanceText.setText(coins+" Coins");
    }

    public void startSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * The listener stays while the screen is paused or stopped, so a history reply that comes
     * meanwhile is still received; onDestroy removes it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSocket();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSocketConnected(Socket socket) {
        // The history request is sent only when the socket reports itself connected.
        if (socket.connected()) {
            requestPaymentHistory();
        }
    }

    /**
     * Sends an event named dartush_Live_payment_history_byuser with the user id in data; call
     * matches the reply by the same name. A failure while building or sending is only printed.
     */
    public void requestPaymentHistory() {
        try {
            JSONObject data = new JSONObject();
            data.put("UserId", prefs.getUserId());
            JSONObject eventObj = new JSONObject();
            eventObj.put("en", "dartush_Live_payment_history_byuser");
            eventObj.put("data", data);
            SocketManager.getInstance().emit(eventObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void call(Object... args) {

        // The first argument is cast to JSONObject. An event name that matches no case is ignored.
        JSONObject obj = (JSONObject) args[0];
        Log.e("payment_history", "" + obj);
        try {
            String eventName = obj.getString("en");
            switch (eventName) {
                case "dartush_Live_payment_history_byuser":

                    // A reply without data.payment_list throws here, and the catch below leaves
                    // the previous list and screen unchanged.
                    JSONArray historyObject = obj.getJSONObject("data").getJSONArray("payment_list");
                    // The list is replaced before parsing. If row 3 of 5 throws, coinHistory keeps
                    // rows 0 to 2, and no refresh is posted.
                    coinHistory = new ArrayList<>();
                    for (int i = 0; i < historyObject.length(); i++) {
                        JSONObject row = historyObject.getJSONObject(i);
                        PaymentRecord historyItem = new PaymentRecord();
                        historyItem.setPackType(row.getString("pack_type"));
                        historyItem.setDate(row.getString("date"));
                        // The coin is read with getInt, unlike the other fields, which are read as
                        // strings.
                        historyItem.setCoins(row.getInt("coin"));
                        historyItem.setAction(row.getString("action"));
                        coinHistory.add(historyItem);
                    }

                    // Views may only be changed on the UI thread, so the refresh is posted there.
                    RxScheduler.runOnUi(this::refreshHistory);

                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only detaches this listener; the shared SocketManager connection stays open for other
     * screens.
     */
    public void stopSocket() {
        SocketManager.getInstance().removeListener(this);
    }
}
