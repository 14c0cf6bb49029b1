/*
 * Lets the user set a nickname, pick a gender and change a profile photo, either before entering
 * the chat room or when editing a profile; the "profile" extra selects the mode. A typed nickname
 * is saved in two socket round trips: sendNickname emits a nickname event, a "true" reply triggers
 * sendProfileUpdate, and a "success" profile-update reply stores the name in AppPreferences and
 * closes the screen. The activity adds itself as a SocketManager listener in onCreate and onResume
 * and removes itself in onPause, onStop and onDestroy. A photo change runs gallery pick, UCrop
 * crop, a local save and a Volley multipart upload. The path that upload returns becomes the
 * stored profile picture, which the profile update later sends.
 */
package com.dravitia.fourvideocallrandomcall.chatModule;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.EditProfileBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Serves as the socket listener through call and onSocketConnected, and as the click handler for
 * the three gender rows.
 */
public class GroupChatingResActivity extends AppCompatActivity   implements SocketListener, View.OnClickListener{

    public EditProfileBinding binding;
    public AppPreferences session;

    /**
     * Static, so every instance shares it; startCrop uses it to choose crop settings, and 1 means
     * a fixed square crop.
     */
    public static int aspectMode = 1;


    /**
     * gender starts as "Male" and only onClick changes it; imagePath holds the local file saved
     * from the last crop.
     */
    public String gender="Male", imagePath;

    public String tag="UserRegisterActivity";
    /**
     * Each showUploadProgress call creates a new dialog, and either upload callback dismisses it.
     */
    public ProgressDialog progressDialog;

    /**
     * Wires ads, the gender rows, the enter button and the back and edit icons, connects the
     * socket, then fills the title and avatar from stored preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_chating_res);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);
        NativeAdHelper.loadNativeAdInto(this,binding.flNativeBannerAds);
        session=new AppPreferences(this);

        binding.tlMale.setOnClickListener(this);
        binding.tlFemale.setOnClickListener(this);
        binding.tlSomeone.setOnClickListener(this);

        connectSocket();


        binding.btnEnterChatRoom.setOnClickListener(viewq -> {

            // The "profile" extra switches between editing an existing profile and entering the
            // chat room; both branches apply the same empty-field rules.
            if (getIntent().hasExtra("profile")) {

                // An empty field with a stored nickname reuses that name without any socket call:
                // with field "" and stored "abc", the chat nickname becomes "abc" and the screen
                // closes. An empty field with no stored nickname shows the toast instead.
                if (binding.editNickName.getText().toString().trim().isEmpty() && !session.getNickName().equalsIgnoreCase("")) {
                    session.setNickName(session.getNickName());
                    session.setChatNickName(session.getNickName());
                    finish();
                } else if (binding.editNickName.getText().toString().trim().isEmpty()) {

                    Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show();


                } else {
                    // A typed name goes through the server, so the screen stays open until call()
                    // receives the replies.
                    sendNickname();
                }
            } else {

                if (binding.editNickName.getText().toString().trim().isEmpty() && !session.getNickName().equalsIgnoreCase("")) {
                    session.setNickName(session.getNickName());
                    session.setChatNickName(session.getNickName());

                    // CommonClass.ChatCall decides whether entering goes on to ChatRoomActivity or
                    // simply returns to the previous screen.
                    if (CommonClass.ChatCall) {
                        Log.e("ChatCall", "ifChatcallll");

                        // finish() only marks the activity to close, so the register call and
                        // startActivity that follow still run.
                        finish();
                        // The chosen gender is passed on here, in the reuse path; the server path
                        // through onProfileUpdated opens ChatRoomActivity without this call.
                        CommonClass.RegisterChatroomEventInitOnly(this, session.getNickName(), gender);

                        startActivity(new Intent(this, ChatRoomActivity.class));

                    }else {

                        Log.e("ChatCall", "elseChatcallll");

                        finish();
                    }



                } else if (binding.editNickName.getText().toString().trim().isEmpty()) {

                    Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show();
                } else {
                    sendNickname();
                }
            }

        });

        if(getIntent().hasExtra("profile")){
            binding.txtText.setText("Update Profile");

        }else {
            binding.txtText.setText("Enter Chat Room");

        }

        binding.imgBack.setOnClickListener(view -> onBackClick(view));


        // For "Normal" logins, a stored picture ending in .jpg, .png or .webp is treated as a
        // server-relative path, and the image base URL is put in front of it.
        if(session.getLoginType().equalsIgnoreCase("Normal")   ){
            if(session.getProfilePic().endsWith(".jpg") || session.getProfilePic().endsWith(".png")
                    || session.getProfilePic().endsWith(".webp")
            ){
                Glide.with(this).load(session.getImageBaseUrl()+session.getProfilePic()).error(R.drawable.login_user).into(binding.imgCircleProfile);

            }else{
                // Otherwise an empty value means no picture, and any other value is parsed as a
                // drawable resource id, so it must then be numeric or parseInt throws.
                if (session.getProfilePic().equalsIgnoreCase("")){
                    binding.imgCircleProfile.setImageResource(R.drawable.login_user);
                }else {
                    binding.imgCircleProfile.setImageResource(Integer.parseInt(session.getProfilePic()));

                }
            }
        }else{
            // For Google and Facebook logins the picture value is loaded as it is, without the
            // base URL, and the default avatar shows on error.
            if (session.getLoginType().equalsIgnoreCase("Google") ||
                    session.getLoginType().equalsIgnoreCase("Facebook")) {
                Glide.with(this)
                        .load(session.getProfilePic())
                        .error(R.drawable.login_user)
                        .into(binding.imgCircleProfile);
            }else {
                if (session.getProfilePic().equalsIgnoreCase("")){
                    binding.imgCircleProfile.setImageResource(R.drawable.login_user);
                }else {
                    binding.imgCircleProfile.setImageResource(Integer.parseInt(session.getProfilePic()));

                }
            }

        }
        binding.txtNickName.setText(session.getNickName());
        binding.imgEdit.setOnClickListener(view -> onPickImageClick(view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed in onPause, onStop and onDestroy and added again in onResume, so
        // replies that arrive while the screen is in the background are not delivered here.
        removeSocketListener();

    }

    @Override
    public void onSocketConnected(io.socket.client.Socket socket) {
        socket.connected();

    }
    @Override
    public void onPause() {
        super.onPause();
        removeSocketListener();

    }

    /**
     * Adds back the listener that onPause removed and asks SocketManager to connect again.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectSocket();
    }
    //Send Nick Name

    public void sendNickname() {
        // Emits the nickname event with the field text untrimmed. Nothing is sent when the field
        // is empty or no profile picture is stored, and then no reply reaches call().
        if (!binding.editNickName.getText().toString().equals("")) {
            if (!session.getProfilePic().equals("")) {

                try {
                    JSONObject mObjData = new JSONObject();
                    mObjData.put("nickname", binding.editNickName.getText().toString());

                    JSONObject mObj = new JSONObject();
                    // The "en" key carries the event name that call() switches on, and "data"
                    // holds the payload.
                    mObj.put("en", "dartush_mini_app_user_nickname");
                    mObj.put("data", mObjData);

                    SocketManager.getInstance().emit(mObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void removeSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Registers this activity with the shared SocketManager first, then asks it to connect.
     */
    public void connectSocket() {

        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    // ResponseSocket Nick Name
    @Override
    public void call(Object... args) {
        // Expects the first argument to be a JSONObject with an "en" event name and a "data"
        // object. A missing key or a different type throws, and the catch below only logs it.
        JSONObject mResponse = (JSONObject) args[0];
        Log.e("GroupChatRes", mResponse.toString());
        try {
            String mEvent = mResponse.getString("en");
            switch (mEvent) {
                case "dartush_mini_app_user_nickname":

                    JSONObject responsedata = mResponse.getJSONObject("data");
                    // The nickname reply signals success with the string "true", while the
                    // profile-update reply below uses "success"; any other value counts as
                    // failure.
                    if (responsedata.getString("status").equals("true")) {
                        // The handlers touch views, show Toasts and finish the activity, so they
                        // are posted through RxScheduler.runOnUi instead of running inside the
                        // socket callback.
                        RxScheduler.runOnUi(response -> onNicknameSaved(response));

                    } else {
                        RxScheduler.runOnUi(response -> showNicknameExists(response));

                    }
                    break;
                case "dartush_Live_profile_update":

                    JSONObject UpData = mResponse.getJSONObject("data");
                    if (UpData.getString("status").equals("success")) {
                        RxScheduler.runOnUi(response -> onProfileUpdated(response));


                    } else {
                        RxScheduler.runOnUi(response -> showNicknameNotSet(response));

                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In profile mode the typed text becomes the profile name. Otherwise it becomes both the
     * nickname and the chat nickname before the screen closes or moves to ChatRoomActivity.
     */
    private void onProfileUpdated(Object response) {
        if (getIntent().hasExtra("profile")) {

            session.setProfileName(binding.editNickName.getText().toString());
            finish();
        }else {

            session.setNickName(binding.editNickName.getText().toString());
            session.setChatNickName(binding.editNickName.getText().toString());

            if (CommonClass.ChatCall) {
                finish();

                startActivity(new Intent(this, ChatRoomActivity.class));

            }else {

                finish();

            }
        }

    }

    private void showNicknameNotSet(Object response) {
        Toast.makeText(this, "Nick Name Not Set.", Toast.LENGTH_SHORT).show();

    }

    private void showNicknameExists(Object response) {
        Toast.makeText(this, "Nick Name Allready Exit.", Toast.LENGTH_SHORT).show();
    }

    /**
     * An accepted nickname leads straight to the second round trip.
     */
    private void onNicknameSaved(Object response) {

        sendProfileUpdate();
    }

    /**
     * Sends the user id plus an "up_data" object holding the nickname and the stored picture path
     * under "pp". It has the same empty-field and empty-picture guards as sendNickname.
     */
    public void sendProfileUpdate() {
        if (!binding.editNickName.getText().toString().equals("")) {
            if (!session.getProfilePic().equals("")) {

                try {
                    JSONObject mJSONData = new JSONObject();
                    JSONObject mObjData = new JSONObject();
                    mObjData.put("nickname", binding.editNickName.getText().toString());
                    mObjData.put("pp", session.getProfilePic());

                    mJSONData.put("UserId", session.getUserId());
                    mJSONData.put("up_data", mObjData);

                    JSONObject mObj = new JSONObject();
                    mObj.put("en", "dartush_mini_app_profile_update");
                    mObj.put("data", mJSONData);


                    SocketManager.getInstance().emit(mObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void onPickImageClick(View view) {
        openGallery();


    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Request code 1 ties the chooser result to the crop branch in onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }


    /**
     * A gallery pick (code 1) feeds startCrop, and UCrop's own result feeds handleCropResult. A
     * crop error comes back as UCrop.RESULT_ERROR rather than RESULT_OK, which is why it has a
     * separate check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else if (requestCode == 1) {
                if (data.getData() != null) {
                    Uri mCropImageUri = data.getData();
                    startCrop(mCropImageUri);
                } else {
                    Toast.makeText(this, "Cannot Retrieve Selected Image", Toast.LENGTH_SHORT).show();

                }
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);

        }
    }


    public final void startCrop(@NonNull Uri uri) {
        // Each crop writes to the same cache file, SampleCropImage.jpg, overwriting the previous
        // one.
        String destinationFileName = "SampleCropImage";

        UCrop uCrop = null;





        // 100 is the highest quality value that Bitmap JPEG compression accepts.
        final int compressionQuality = 100;

        destinationFileName += ".jpg";

        uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        UCrop.Options basicOptions = new UCrop.Options();
        // Modes 2 and 3 offer portrait or landscape ratio lists, and mode 4 lets the crop box move
        // freely. Any other mode value starts UCrop with no options set.
        switch (aspectMode) {
            case 1:

                uCrop = uCrop.withAspectRatio(1, 1);
                basicOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                basicOptions.setCompressionQuality(compressionQuality);
                basicOptions.setHideBottomControls(false);
                basicOptions.setFreeStyleCropEnabled(false);

                uCrop = uCrop.withOptions(basicOptions);
                break;
            case 2:
                basicOptions = new UCrop.Options();

                basicOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);

                basicOptions.setCompressionQuality(compressionQuality);
                basicOptions.setHideBottomControls(false);
                basicOptions.setFreeStyleCropEnabled(false);

                // The first argument is the index of the ratio selected at start, so index 2 picks
                // "1:2" here and "2:1" in mode 3.
                basicOptions.setAspectRatioOptions(2,
                        new AspectRatio("3:4", 3, 4),
                        new AspectRatio("9:16", 9, 16),
                        new AspectRatio("1:2", 1, 2),
                        new AspectRatio("3:7", 3, 7),
                        new AspectRatio("9:24", 9, 24));
                uCrop = uCrop.withOptions(basicOptions);
                break;
            case 3:
                basicOptions = new UCrop.Options();
                basicOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                basicOptions.setCompressionQuality(compressionQuality);
                basicOptions.setHideBottomControls(false);
                basicOptions.setFreeStyleCropEnabled(false);

                basicOptions.setAspectRatioOptions(2,
                        new AspectRatio("4:3", 4, 3),
                        new AspectRatio("16:9", 16, 9),
                        new AspectRatio("2:1", 2, 1),
                        new AspectRatio("7:3", 7, 3),
                        new AspectRatio("24:9", 24, 9));
                uCrop = uCrop.withOptions(basicOptions);
                break;
            case 4:
                basicOptions = new UCrop.Options();

                basicOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);

                basicOptions.setCompressionQuality(compressionQuality);
                basicOptions.setHideBottomControls(false);
                basicOptions.setFreeStyleCropEnabled(true);
                uCrop = uCrop.withOptions(basicOptions);
                break;


        }
        uCrop.start(GroupChatingResActivity.this);
    }


    /**
     * Shows UCrop's error message when there is one, and a generic toast otherwise.
     */
    public final void handleCropError(@NonNull Intent result) {
        Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(tag, "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the cropped file, saves a copy as profile_img1.jpg through
     * CommonClass.saveImageToSD, shows it at once and uploads the saved path. An IOException is
     * only logged, and then nothing is uploaded.
     */
    public final void handleCropResult(@NonNull Intent result) {
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                imagePath = CommonClass.saveImageToSD(bitmap, "profile_img1.jpg", Bitmap.CompressFormat.JPEG);
                binding.imgCircleProfile.setImageBitmap(bitmap);

                uploadPhoto(imagePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
        }
    }


    //Upload Image
    public final void uploadPhoto(String imagePath1) {
        // Blocks the screen with a dialog that cannot be cancelled, then posts the file as the
        // multipart part "photo" to the server URL plus "/upload" through the AppController queue.
        showUploadProgress();

        com.android.volley.request.MultiPartRequest<String> uploadReq =
                new com.android.volley.request.SimpleMultiPartRequest(Request.Method.POST,
                        session.getServerUrl() + "/upload",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.e("Response", response);
                                try {

                                    // The dialog is dismissed before parsing, so a malformed body
                                    // still frees the screen. Only the JSON "path" value is
                                    // stored, and it is what sendProfileUpdate later sends as
                                    // "pp".
                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    JSONObject jsonBody = new JSONObject(response);
                                    String path = jsonBody.getString("path");
                                    session.setProfilePic(path);

                                } catch (Exception e) {


                                    e.printStackTrace();
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

                                // On error the stored picture keeps its old value, while the
                                // avatar already shows the new crop.
                                Toast.makeText(getApplicationContext(), "Something want to wrong!! Please upload your pic again", Toast.LENGTH_LONG).show();
                            }
                        }
                );
        uploadReq.addFile("photo", imagePath1);
        uploadReq.setFixedStreamingMode(true);
        AppController.getInstance().addToRequestQueue(uploadReq);

    }

    public final void showUploadProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait picture uploading....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // For request code 125, a granted first permission opens the image chooser under request
        // code 1008.
        if (requestCode == 125) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1008);
            }

        }

    }



    @Override
    public void onStop() {
        super.onStop();
        removeSocketListener();

    }

    /**
     * Works like a radio group: the tapped row sets gender and gets the selected circle and accent
     * color, while the other two go back to the unselected icon and grey text. The choice leaves
     * this screen only through RegisterChatroomEventInitOnly in the enter button's reuse path.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.TlMale:
                gender = "Male";

                binding.imgGirl.setImageResource(R.drawable.res_radio_un_sel);
                binding.imgSomeone.setImageResource(R.drawable.res_radio_un_sel);
                binding.imgBoy.setImageResource(R.drawable.res_circle_sel1);

                binding.txtMale.setTextColor(Color.parseColor("#FF4C4F"));
                binding.txtFemale.setTextColor(Color.parseColor("#585858"));
                binding.txtSomeone.setTextColor(Color.parseColor("#585858"));
                break;
            case R.id.TlFEMale:
                gender = "Female";

                binding.imgGirl.setImageResource(R.drawable.res_circle_sel1);
                binding.imgBoy.setImageResource(R.drawable.res_radio_un_sel);
                binding.imgSomeone.setImageResource(R.drawable.res_radio_un_sel);
                binding.txtFemale.setTextColor(Color.parseColor("#FF4C4F"));
                binding.txtMale.setTextColor(Color.parseColor("#585858"));
                binding.txtSomeone.setTextColor(Color.parseColor("#585858"));

                break;
            case R.id.TlSomeone:

                gender = "Someone";

                binding.imgSomeone.setImageResource(R.drawable.res_circle_sel1);
                binding.imgBoy.setImageResource(R.drawable.res_radio_un_sel);
                binding.imgGirl.setImageResource(R.drawable.res_radio_un_sel);


                binding.txtSomeone.setTextColor(Color.parseColor("#FF4C4F"));
                binding.txtMale.setTextColor(Color.parseColor("#585858"));
                binding.txtFemale.setTextColor(Color.parseColor("#585858"));



                break;

        }
    }
}
