/*
 * Fills the form with the stored name, e-mail and phone, and on done sends a profile update over
 * the shared socket with the trimmed name and the stored picture. The activity is in
 * SocketManager's listeners only between onResume and onPause. The dartush_Live_profile_update
 * reply comes in on call; its status is passed to the main thread. There, success stores all three
 * fields from the form and finishes, and anything else shows a toast.
 */
package com.dravitia.fourvideocallrandomcall.welcome;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.RegisterMobiBinding;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * Edits the user's profile (started with extra "profile"="update"): name, e-mail and phone. The
 * name goes to the server's profile update; once the server accepts it, the name, e-mail and phone
 * are stored where the profile screens read them and the screen closes.
 */
public class UpdateProfileActivity extends AppCompatActivity implements SocketListener {
    /**
     * Set in onCreate; emailEdit and phoneEdit are found by id rather than taken from the binding.
     */
    public AppPreferences prefs;
    public RegisterMobiBinding binding;
    public EditText emailEdit;
    public EditText phoneEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_mobi);
        prefs = new AppPreferences(this);
        emailEdit = findViewById(R.id.EmailEdit);
        phoneEdit = findViewById(R.id.phoneEdit);

        // Because the form starts from the stored values, an untouched field is saved back
        // unchanged on success.
        binding.nameEdit.setText(prefs.getUserName());
        emailEdit.setText(prefs.getEmail());
        phoneEdit.setText(prefs.getPhoneNo());
        binding.imgBack.setOnClickListener(view -> finish());
        binding.done.setOnClickListener(view -> sendProfileUpdate());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds the listener and calls connect, and onPause removes it, so replies are
        // handled only while the screen is in front.
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        SocketManager.getInstance().removeListener(this);
    }

    /** An empty name is refused; otherwise the name and the stored picture go to the server. */
    public void sendProfileUpdate() {
        // The name is trimmed, so a name of only spaces counts as empty and is refused without
        // sending.
        String name = binding.nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The payload is {en, data: {UserId, up_data: {nickname, pp}}}. Only the name and
            // picture are sent; e-mail and phone are kept on the device alone.
            JSONObject upData = new JSONObject();
            upData.put("nickname", name);
            upData.put("pp", prefs.getProfilePic());
            JSONObject data = new JSONObject();
            data.put("UserId", prefs.getUserId());
            data.put("up_data", upData);
            JSONObject json = new JSONObject();
            json.put("en", "dartush_mini_app_profile_update");
            json.put("data", data);
            SocketManager.getInstance().emit(json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSocketConnected(Socket socket) {
    }

    @Override
    public void call(Object... args) {
        JSONObject obj = (JSONObject) args[0];
        try {
            // Other events are ignored. A missing en, data or status key throws JSONException,
            // which is caught and logged.
            if (obj.getString("en").equals("dartush_Live_profile_update")) {
                boolean saved = obj.getJSONObject("data").getString("status").equals("success");
                // saved is computed on the calling thread and captured. runOnUi posts the view
                // work to the main thread and ignores the lambda's argument.
                RxScheduler.runOnUi(result -> onProfileUpdated(saved));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onProfileUpdated(boolean saved) {
        if (!saved) {
            Toast.makeText(this, "Nick Name Not Set.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The fields are read from the form when the reply comes, not when the request was sent,
        // so edits made while waiting are what get stored.
        prefs.setProfileName(binding.nameEdit.getText().toString().trim());
        prefs.setEmail(emailEdit.getText().toString().trim());
        prefs.setPhoneNo(phoneEdit.getText().toString().trim());
        finish();
    }
}
