/*
 * Keeps a local SQLite table, premium_user, of media entries per user. Rows go in as a batch of
 * VideoEntry objects and come back either as counts or as VideoEntry lists filtered by user and
 * file type. The schema version is 2003, and any upgrade drops the table and recreates it empty.
 * The two write methods close the database handle they opened, while the three read methods leave
 * theirs open.
 */
package com.dravitia.fourvideocallrandomcall.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class FileDatabase extends SQLiteOpenHelper {

    /**
     * The database file name passed to the helper. It is a mutable static, so a change affects
     * only helpers constructed afterwards.
     */
    public static String databaseName = "CallD";

    public FileDatabase(Context context)
    {
        super(context, databaseName, null,2003);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Id is the only integer column; the other four are text. getPremiumUsers reads columns by
        // position, so it depends on the column order defined here.
        db.execSQL("CREATE TABLE premium_user(Id INTEGER PRIMARY KEY AUTOINCREMENT, UserId Text, AdsStatus Text, ImagePr Text, FileType Text)");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding onDowngrade replaces SQLiteOpenHelper's default, which throws on a downgrade,
        // so opening a file with a higher stored version does not fail here and the table is left
        // untouched.
        db.setVersion(oldVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before recreating means every upward version change loses all stored rows.
        db.execSQL("DROP TABLE IF EXISTS premium_user");
        onCreate(db);
    }

    /**
     * Inserts every entry in one transaction. An exception thrown inside the loop is caught and
     * printed, which skips setTransactionSuccessful, so endTransaction rolls back every row from
     * this call and the caller sees no error. An empty list commits nothing.
     */
    public void insertPremiumUsers(List<VideoEntry> baseModels) {
        SQLiteDatabase con = this.getWritableDatabase();
        try {
            con.beginTransaction();
            // One ContentValues object is reused for all rows. Every row puts the same four keys,
            // so each put overwrites the previous row's value instead of carrying it over.
            ContentValues cvv = new ContentValues();
            for ( int i = 0; i < baseModels.size(); i++ ) {
                VideoEntry bm = baseModels.get(i);

                cvv.put("UserId", bm.getUserId());
                cvv.put("AdsStatus", bm.getTag());
                cvv.put("ImagePr", bm.getFileUrl());
                cvv.put("FileType", bm.getFileType());

                con.insert("premium_user", null, cvv);
                Log.e("Data","Insert");
            }
            con.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Log.e("Data","All Data Inserted");
            // endTransaction has to run before close. It commits when setTransactionSuccessful was
            // reached and rolls back otherwise.
            con.endTransaction();
            con.close();
        }
    }

    /**
     * Counts the rows whose UserId and FileType match by loading them and calling getCount. It
     * returns 0 if anything throws. String.valueOf turns a null argument into the text "null", so
     * a null userId matches only rows stored with that exact text.
     */
    public int countByUserAndFileType(String userId, String imageProfile, String fileType, int loop) {
        int count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor counts;
            counts =  db.rawQuery("SELECT * FROM premium_user where UserId=? AND FileType = ?",
                    new String[]{String.valueOf(userId), String.valueOf(fileType)});
            count = counts.getCount();
            counts.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Works like countByUserAndFileType but also requires ImagePr to equal imagePro. The result is
     * nonzero only when that exact URL is already stored for that user and type.
     */
    public int countByUserFileAndImage(String userId, String imagePro, String fileType, int loop) {
        int count = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor counts;
            counts =  db.rawQuery("SELECT * FROM premium_user where UserId=? AND FileType = ?  AND ImagePr = ?",
                    new String[]{String.valueOf(userId), String.valueOf(fileType), String.valueOf(imagePro)});
            count = counts.getCount();
            counts.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
    /**
     * Sets AdsStatus to an empty string on the row with this Id. An Id with no matching row
     * updates nothing and raises no error.
     */
    public void clearAdsStatus(int id) {
        SQLiteDatabase con = this.getWritableDatabase();
        try {

            ContentValues cvv = new ContentValues();
            cvv.put("AdsStatus", "");
            con.update("premium_user", cvv, "Id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            con.close();
        }
    }

    /**
     * Builds one VideoEntry per matching row, in the order SQLite returns them, and gives an empty
     * list when nothing matches. Unlike the count methods, it does not catch a query failure.
     */
    public Collection<? extends VideoEntry> getPremiumUsers(String UserId, String videoOrImage) {
        List<VideoEntry> modals = new ArrayList<>();
        SQLiteDatabase con = this.getReadableDatabase();

        String SelectQuery = "SELECT * FROM premium_user where UserId=? AND FileType = ?";

        Cursor cursor = con.rawQuery(SelectQuery, new String[]{String.valueOf(UserId), String.valueOf(videoOrImage)});

        if (cursor.moveToFirst()) {
            do {
                VideoEntry model = new VideoEntry();
                // Columns are read by position, following the CREATE TABLE order: 0 Id, 1 UserId,
                // 2 AdsStatus, 3 ImagePr, 4 FileType. The Id is read as a string into id.
                model.setId(cursor.getString(0));
                model.setUserId(cursor.getString(1));
                model.setTag(cursor.getString(2));
                model.setFileUrl(cursor.getString(3));
                model.setFileType(cursor.getString(4));

                // nextInt(901) yields 0 to 900, so likes fall in 99 to 999. The value is drawn
                // fresh on every call and is not stored.
                int likes = (new Random().nextInt(901) + 99);

                // nextInt(4001) yields 0 to 4000, so the view count is 1000 to 5000, stored as
                // text; for example, a draw of 1500 becomes "2500".
                model.setViewCount("" + (new Random().nextInt(4001) + 1000));


                model.setLikeCount("" + likes);
                modals.add(model);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return modals;
    }

}
