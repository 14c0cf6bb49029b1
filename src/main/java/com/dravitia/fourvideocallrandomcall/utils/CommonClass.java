/*
 * Holds process-wide static state that the app's screens read and write, such as call, broadcast,
 * socket and payment flags, together with static helpers that share it. The helpers pick shuffled
 * drawable ids, build a SHA-512 hex hash, shorten large numbers with letter suffixes, log Firebase
 * Analytics events, write a bitmap to external storage and merge country groups read from
 * preferences JSON. The rating flow runs RatingDialog, then setImage and setImageAnimation, then
 * submitRating, and these pass the chosen star count through the static ratings field.
 * FillAvatarArray and FillStartArray must run before their matching getters, because the getters
 * read lists those methods create.
 */
package com.dravitia.fourvideocallrandomcall.utils;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.CoinHistoryItem;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryGroup;
import com.dravitia.fourvideocallrandomcall.databinding.RatingDialogBaseBinding;
import com.dravitia.fourvideocallrandomcall.newModule.models.UserProfile;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class CommonClass {
    /**
     * Static fields keep their values for the life of the process, and every caller reads and
     * writes the same copy; the initial values shown stay in effect until some code assigns new
     * ones.
     */
    public static int broadcastState;
    public static UserProfile datingModel;

    public static int premiumCall;
    public static final String surl = "https://payuresponse.firebaseapp.com/success";
    public static final String furl = "https://payuresponse.firebaseapp.com/failure";
    public static String Agora_token = "";
    public static String Strcheckad = "";
    public static int videocounter;
    public static boolean OpenMoneyOpt;
    public static boolean socketRes;
    public static boolean WebSocketRegister;
    public static String SocketId = "";
    public static boolean ChatCall;
    public static boolean PremiumCall;

    public static String room_name = "";
    public static int searchstr;
    public static boolean GoAppCall;
    public static boolean UserName;
    public static boolean socketResPayDetail;
    public static boolean socketResPayDetail1;
    public static String Stropen = "";
    public static int page;
    public static String TimeCounter = "00:00:00";
    public static int RateUsCounter = 1;
    public static String CallType = "paidcall";



    public static boolean BroadCastEventCall;
    public static String ImageCaller = "";
    public static String NameCaller = "";
    public static int broadcastCount;
    public static String BroadcasterName = "";
    public static String BroadcastRoomName = "";
    public static String BroadcasterPP = "";
    /**
     * Stays null until FillAvatarArray runs; getAvatarImage then shuffles this list in place, so
     * the order persists between calls.
     */
    public static ArrayList<Integer> arrayListAvatar;
    public static ArrayList<Integer> arrayListStartImage;
    public static ArrayList<CoinHistoryItem> Packagelistarray;
    public static String StarActi;
    /**
     * Star count from 1 to 5 set by the rating dialog's handlers; submitRating reads it to decide
     * between opening the store page and showing a toast.
     */
    public static int ratings;

    public static String Merchant_Key = "YOUR_MERCHANT_KEY";
    public static String Merchant_Salt = "YOUR_MERCHANT_SALT";
    public static String Merchant_Salt_v2= "YOUR_MERCHANT_SALT_V2" ;

    /**
     * Keys are successive powers of 1000, each mapped to its suffix letter; format uses floorEntry
     * to pick the largest key not above the value.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        // The largest key, 10^18, still fits in a long, whose maximum is about 9.22 × 10^18, so
        // every positive long finds an entry.
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }


    /**
     * Rebuilds the list from scratch on each call, so any earlier shuffled order is discarded and
     * the list again holds ten ids.
     */
    public static void FillAvatarArray() {
        int[] imageid = new int[]{R.drawable.ic_avatar_132,
                R.drawable.ic_avatar_133,R.drawable.ic_avatar_134,R.drawable.ic_avatar_135,R.drawable.ic_avatar_136,R.drawable.ic_avatar_127,R.drawable.ic_avatar_128,R.drawable.ic_avatar_129,R.drawable.ic_avatar_130,R.drawable.ic_avatar_131};
        arrayListAvatar = new ArrayList<>();
        for (int value : imageid) {
            arrayListAvatar.add(value);
        }


    }

    /**
     * Shuffles the shared list and then reads it, so the same position returns a random id each
     * time; position must be below the list size of 10, or get throws.
     */
    public static int getAvatarImage(int position){

        Collections.shuffle(arrayListAvatar);
        return arrayListAvatar.get(position);
    }
    /**
     * Rebuilds the start-image list with its four drawable ids, which getStartImage needs before
     * it is called.
     */
    public static void FillStartArray() {
        int[] imageid = new int[]{R.drawable.img01,
                R.drawable.img02,R.drawable.img03,R.drawable.img04};
        arrayListStartImage = new ArrayList<>();
        for (int value : imageid) {
            arrayListStartImage.add(value);
        }


    }
    /**
     * Same shuffle-then-read approach as getAvatarImage, so position must be 0 to 3.
     */
    public static int getStartImage(int position){

        Collections.shuffle(arrayListStartImage);
        return arrayListStartImage.get(position);
    }


    /**
     * Returns the digest as 128 lowercase hex characters; if any exception is thrown, it prints
     * the trace and returns "".
     */
    public static String calculateHash(String hashString) {
        try {
            StringBuilder hash = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            // getBytes() with no argument encodes with the platform's default charset, so the hash
            // depends on that charset for non-ASCII input.
            md.update(hashString.getBytes());

            byte[] mdbytes = md.digest();

            for (byte hashByte : mdbytes) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
                // leaving a zero-padded pair; byte 0x0A gives 266, which is "10a", then "0a".
                hash.append(Integer.toString((hashByte & 0xff) + 0x100, 16).substring(1));
            }
            return hash.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Shortens a count to at most three significant digits plus a suffix, keeping one decimal only
     * when it is nonzero and the leading part is below 10.
     */
    public static String format(long value) {
        // Long.MIN_VALUE has no positive counterpart, so negating it would overflow; it is shifted
        // up by one before the sign is handled.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one decimal digit; for 1234 the unit is 1000, so
        // 1234 / 100 = 12.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // For 12, 1.2 differs from the integer 1, so the result is "1.2k"; 2000 gives 20, and 2.0
        // equals 2, so the result is "2k"; 15000 gives 150, which is not below 100, so the result
        // is "15k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }


    /**
     * Opens the app's store page through a market: URI; any exception from startActivity, such as
     * having no app that handles that scheme, is printed and ignored.
     */
    public static void CommonRating(Context context) {
        Uri uri = Uri.parse("market://details?id=com.dravitia.fourvideocallrandomcall");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each analytics helper below gets the shared FirebaseAnalytics instance, puts its arguments
     * into a Bundle under fixed keys and logs one named event.
     */
    public static void callbackEventInitOnly(Context context, String id) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("CallUserId",id );
        mFirebaseAnalytics.logEvent("Call_Back", bundle);

    }

    /**
     * Logs under the standard "app_open" event name, with a fixed content_type value.
     */
    public static void FirebaseLogEventInitOnly(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "StartActivity");
        mFirebaseAnalytics.logEvent("app_open", bundle);

    }
    /**
     * Uses the standard "sign_up" event, passing the given string as its method parameter.
     */
    public static void FirebaseLogEventInitOnlySignup(Context context,String string) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("method", string);
        mFirebaseAnalytics.logEvent("sign_up", bundle);

    }
    /**
     * Logs the given string as content_type on a "screen_view" event.
     */
    public static void FirebaseLogScreenEventInitOnly(Context context,String string) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_type", string);
        mFirebaseAnalytics.logEvent("screen_view", bundle);

    }


    public static void GobuttonclickEventInitOnly(Context context,String string) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("GoUserId",string );
        mFirebaseAnalytics.logEvent("Go_Button", bundle);

    }
    public static void RoomClickEventInitOnly(Context context,String string) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Room",string );
        mFirebaseAnalytics.logEvent("Click_Room", bundle);

    }
    /**
     * Sends two parameters, the id and the gender, on a single "Go_Register" event.
     */
    public static void GobuttonregisterclickEventInitOnly(Context context,String id,String gender) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("GoclickUserId",id );
        bundle.putString("Goclickgender",gender);
        mFirebaseAnalytics.logEvent("Go_Register", bundle);

    }
    public static void RegisterChatroomEventInitOnly(Context context,String id,String gender) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("UsernameChat",id );
        bundle.putString("Gender",gender);
        mFirebaseAnalytics.logEvent("Register_Chatroom", bundle);

    }
    public static void ChatroomEventInitOnly(Context context,String id,String username) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("ChatRoom",id );
        bundle.putString("ChatUserId",username);
        mFirebaseAnalytics.logEvent("Chat_Room", bundle);

    }
    public static void MakeCallClickEventInitOnly(Context context,String string) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("MakeCall",string );
        mFirebaseAnalytics.logEvent("Make_Call", bundle);

    }
    /**
     * Writes the bitmap at quality 75 under the app's Profile folder on external storage and
     * returns the file path; returns "" when a NullPointerException is thrown or the write fails.
     */
    public static String saveImageToSD(Bitmap bitmap, String filename, Bitmap.CompressFormat format) {
        // Declared outside the try so that the path can be read after the nested try blocks
        // finish.
        File file = null;
        try {
            String rootPath = Environment.getExternalStorageDirectory().toString();
            OutputStream output;
            ByteArrayOutputStream outStr = new ByteArrayOutputStream();
            // The bitmap is compressed into memory first, and those bytes are written to the file
            // later in one call.
            bitmap.compress(format, 75, outStr);

            File CameraFile = new File(rootPath + "/Android/data/com.dravitia.fourvideocallrandomcall/Profile/");

            if (!CameraFile.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the later
                // file calls fail.
                CameraFile.mkdirs();
            }

            file = new File(CameraFile, filename);

            try {
                // Any IOException here is only printed, and the code goes on to open the stream
                // anyway.
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // If the stream cannot be opened, output stays null, and output.write then throws a
            // NullPointerException, which the outer catch turns into "".
            output = null;
            try {
                output = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // On a write failure the stream is closed and "" is returned, so a caller can test for
            // an empty string to detect failure.
            try {
                output.write(outStr.toByteArray());
                output.close();
                Log.e("Success", "Final Image Saved - " + filename);
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    output.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                return "";
            }

            Date currentDate = null;
            try {
                currentDate = new SimpleDateFormat("dd/MM/yyyy").parse("04/05/2017");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date = new SimpleDateFormat("MMMM dd, yyyy").format(currentDate);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, filename);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.Images.Media.DESCRIPTION, filename);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, date);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, "");
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, "");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            // The bucket id is the hashCode of the lowercased parent folder path, and the bucket
            // name is that folder's lowercased name.
            String path = file.getParentFile().toString().toLowerCase();
            String name = file.getParentFile().getName().toLowerCase();
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            values.put("_size", file.length());
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
            // Returns the path of the File built from the Profile folder and the given filename.
            return file.getPath().toString();

        } catch (NullPointerException e) {
            Log.e("error", "SAve to disk");
            return "";
        }
    }

    /**
     * Shows the dialog only while the stored rating flag equals "false", ignoring case; once any
     * submit path stores "true", later calls do nothing.
     */
    public static void RatingDialog(Context context) {
        AppPreferences preferences = new AppPreferences(context);
        if (preferences.getRatingGiven().equalsIgnoreCase("false")) {
            Dialog dialog = new Dialog(context, R.style.fulldialog);
            RatingDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rating_dialog, null, false);
            dialog.setContentView(binding.getRoot());
            // Back presses and outside taps cannot close the dialog, so it is left only through
            // the close button, a star tap or the rate button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;

            binding.starOne.setOnClickListener(view -> {
                setImage(binding, 1, context,dialog);
            });
            binding.starTwo.setOnClickListener(view -> {
                setImage(binding, 2, context,dialog);

            });
            binding.starThree.setOnClickListener(view -> {
                setImage(binding, 3, context,dialog);

            });
            binding.starFour.setOnClickListener(view -> {
                setImage(binding, 4, context,dialog);

            });
            binding.starFive.setOnClickListener(view -> {
                setImage(binding, 5, context,dialog);

            });
            // Preselects four stars and sets ratings to 4; setImage also starts the emoji
            // animations and binds the star listeners.
            setImage(binding, 4, context,dialog);


            // Closing does not store the flag, so the dialog shows again on the next call.
            binding.closeButton.setOnClickListener(view -> {


                dialog.dismiss();
            });
            // These assignments replace every earlier star listener, so tapping a star dismisses
            // the dialog and submits the rating of the star tapped.
            binding.starOne.setOnClickListener(view -> {
                dialog.dismiss();
                CommonClass.ratings = 1;
                submitRating(context);
            });
            binding.starTwo.setOnClickListener(view -> {
                dialog.dismiss();
                CommonClass.ratings = 2;
                submitRating(context);
            });
            binding.starThree.setOnClickListener(view -> {
                dialog.dismiss();
                CommonClass.ratings = 3;
                submitRating(context);
            });
            binding.starFour.setOnClickListener(view -> {
                dialog.dismiss();
                CommonClass.ratings = 4;
                submitRating(context);
            });
            binding.starFive.setOnClickListener(view -> {
                dialog.dismiss();
                CommonClass.ratings = 5;
                submitRating(context);
            });

            // Marks the rating as given before submitRating runs; submitRating writes the same flag
            // again.
            binding.rateButton.setOnClickListener(view -> {
                dialog.dismiss();
                new AppPreferences(context).setRatingGiven("true");
                submitRating(context);

            });

            dialog.show();
        }
    }

    /**
     * Fills the first N stars with start_act and the rest with start_act1; a value outside 1 to 5
     * still sets ratings and runs the animations but leaves the images as they were.
     */
    private static void setImage(RatingDialogBaseBinding binding, int ratings, Context context,Dialog dialog) {
        CommonClass.ratings = ratings;
        setImageAnimation(binding, ratings, context,dialog);
        if (ratings == 1) {
            binding.starOne.setImageResource(R.drawable.start_act);
            binding.starTwo.setImageResource(R.drawable.start_act1);
            binding.starThree.setImageResource(R.drawable.start_act1);
            binding.starFour.setImageResource(R.drawable.start_act1);
            binding.starFive.setImageResource(R.drawable.start_act1);


        } else if (ratings == 2) {
            binding.starOne.setImageResource(R.drawable.start_act);
            binding.starTwo.setImageResource(R.drawable.start_act);
            binding.starThree.setImageResource(R.drawable.start_act1);
            binding.starFour.setImageResource(R.drawable.start_act1);
            binding.starFive.setImageResource(R.drawable.start_act1);

        } else if (ratings == 3) {
            binding.starOne.setImageResource(R.drawable.start_act);
            binding.starTwo.setImageResource(R.drawable.start_act);
            binding.starThree.setImageResource(R.drawable.start_act);
            binding.starFour.setImageResource(R.drawable.start_act1);
            binding.starFive.setImageResource(R.drawable.start_act1);

        } else if (ratings == 4) {
            binding.starOne.setImageResource(R.drawable.start_act);
            binding.starTwo.setImageResource(R.drawable.start_act);
            binding.starThree.setImageResource(R.drawable.start_act);
            binding.starFour.setImageResource(R.drawable.start_act);
            binding.starFive.setImageResource(R.drawable.start_act1);

        } else if (ratings == 5) {
            binding.starOne.setImageResource(R.drawable.start_act);
            binding.starTwo.setImageResource(R.drawable.start_act);
            binding.starThree.setImageResource(R.drawable.start_act);
            binding.starFour.setImageResource(R.drawable.start_act);
            binding.starFive.setImageResource(R.drawable.start_act);

        }

    }

    /**
     * Starts the same animation on all five emoji views, loading a new Animation object for each
     * view, and binds the five star listeners so that a tap dismisses the dialog and submits.
     */
    private static void setImageAnimation(RatingDialogBaseBinding binding, int ratings, Context context, Dialog dialog) {
        CommonClass.ratings = ratings;

        binding.emojiOne.startAnimation(Animation(R.anim.rating_emoji_anim, context));
        binding.emojiTwo.startAnimation(Animation(R.anim.rating_emoji_anim, context));
        binding.emojiThree.startAnimation(Animation(R.anim.rating_emoji_anim, context));
        binding.emojiFour.startAnimation(Animation(R.anim.rating_emoji_anim, context));
        binding.emojiFive.startAnimation(Animation(R.anim.rating_emoji_anim, context));

        binding.starOne.setOnClickListener(view -> {
            dialog.dismiss();
            CommonClass.ratings = 1;
            submitRating(context);
        });
        binding.starTwo.setOnClickListener(view -> {
            dialog.dismiss();
            CommonClass.ratings = 2;
            submitRating(context);

        });
        binding.starThree.setOnClickListener(view -> {
            dialog.dismiss();
            CommonClass.ratings = 3;
            submitRating(context);

        });
        binding.starFour.setOnClickListener(view -> {
            dialog.dismiss();
            CommonClass.ratings = 4;
            submitRating(context);

        });
        binding.starFive.setOnClickListener(view -> {
            dialog.dismiss();
            CommonClass.ratings = 5;
            submitRating(context);

        });


    }

    /**
     * Stores the rating flag as given, then opens the store page for 4 or 5 stars and shows a
     * toast for anything lower.
     */
    private static void submitRating(Context context) {
        new AppPreferences(context).setRatingGiven("true");
        if (CommonClass.ratings >= 4) {
            CommonRating(context);
        } else {
            Toast.makeText(context, "Rating Submit successful..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads a new Animation instance from the resource id on each call, so views do not share one
     * running animation.
     */
    public static Animation Animation(int animationId, Context context) {
        return AnimationUtils.loadAnimation(context, animationId);
    }
    /**
     * Parses the stored JSON into country groups, joins each group's data into one list and
     * shuffles it.
     */
    public static ArrayList<CountryData> getAllCountryData(Context context) {
        AppPreferences preferences = new AppPreferences(context);
        ArrayList<CountryData> countryData = new ArrayList<>();
        Type countryListType = new com.google.gson.reflect.TypeToken<ArrayList<CountryGroup>>() {
        }.getType();
        Gson gson = new Gson();
        // If parsing yields null, countryList.size() throws inside the try below, and an empty
        // list is returned.
        ArrayList<CountryGroup> countryList = gson.fromJson(preferences.getCountryJson(), countryListType);
        try {
            for (int i = 0; i < countryList.size(); i++) {
                // If an exception is thrown partway through, the entries added so far are returned
                // without being shuffled.
                countryData.addAll(countryList.get(i).getData());
            }
            Collections.shuffle(countryData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryData;
    }

}
