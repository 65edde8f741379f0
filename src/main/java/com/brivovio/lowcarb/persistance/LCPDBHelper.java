/*
 * Stores foods in a local SQLite table as serialized JSON, with food and serving ids kept in their
 * own columns so rows can be looked up and checked for duplicates. All access goes through one
 * shared helper from getInstance. Writers insert a row only when no row with the same food id and
 * serving id exists. Readers rebuild MealPlateFood objects from the JSON column or read the
 * lowercased name column. onCreate builds the current schema for new installs, and onUpgrade adds
 * the two newer columns to older databases.
 */
package com.brivovio.lowcarb.persistance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.MealPlateFood;

import java.util.ArrayList;
import java.util.List;

public class LCPDBHelper extends SQLiteOpenHelper {
    /**
     * Single shared helper, created lazily by getInstance and kept for the life of the process.
     */
    private static LCPDBHelper instance;

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "lcp.db";

    // Food table name
    private static final String TABLE_FOOD = "food";

    // Food Table Columns names
    private static final String COLUMN_JSON_DATA = "json_data";
    private static final String COLUMN_FOOD_ID = "food_id";
    private static final String COLUMN_SERVING_ID = "serving_id";
    private static final String COLUMN_SERVING_DESCRIPTION = "serving_desc";
    private static final String COLUMN_FOOD_NAME = "food_name";
    /**
     * The schema has an autoincrement _id primary key, while food_id and serving_id are not
     * unique; duplicates are kept out only by the lookups in the add methods.
     */
    private static final String TABLE_CREATE_FOOD = "CREATE TABLE " + TABLE_FOOD + "(" +
            COLUMN_FOOD_ID + " INTEGER NOT NULL," + COLUMN_SERVING_ID + " INTEGER NOT NULL," + "\n" +
            COLUMN_JSON_DATA + " TEXT NOT NULL" + ",\n" +
            " _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + COLUMN_SERVING_DESCRIPTION + " TEXT "+","+"\n"+
            COLUMN_FOOD_NAME + " TEXT )";

    private LCPDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads calling at once still create only one helper; the context
     * from the first call is the one the helper keeps, and later contexts are ignored.
     */
    public static synchronized LCPDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LCPDBHelper(context);
        }
        return instance;
    }


    /**
     * Stores only the ids and the JSON, so rows added here have no serving description or food
     * name.
     */
    public void addFood(MealPlateFood food) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_FOOD_ID, food.getFoodId());
        values.put(COLUMN_SERVING_ID, food.getServingId());
        values.put(COLUMN_JSON_DATA, JsonUtil.serialize(food));

        // The ids are concatenated into the SQL text, so they must be numbers; a match on both ids
        // means the food is already stored.
        String selectQuery = "SELECT  * FROM " + TABLE_FOOD +
                " WHERE " + COLUMN_FOOD_ID + " = " + food.getFoodId() +
                " AND " + COLUMN_SERVING_ID + " = " + food.getServingId();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An existing row is left as it is, not updated: adding food 5 with serving 3 twice still
        // leaves a single row.
        if (!cursor.moveToFirst()) {
            db.insert(TABLE_FOOD, null, values);
        }
        cursor.close();

    }

    /**
     * Same duplicate check as addFood, but also stores the serving text and the food name
     * lowercased, which getRecentFoodNameList reads back.
     */
    public void addRecentFood(MealPlateFood food,String serving) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_FOOD_ID, food.getFoodId());
        values.put(COLUMN_SERVING_ID, food.getServingId());
        values.put(COLUMN_SERVING_DESCRIPTION,serving);
        values.put(COLUMN_JSON_DATA, JsonUtil.serialize(food));
        values.put(COLUMN_FOOD_NAME, food.getFoodName().toLowerCase());

        String selectQuery = "SELECT  * FROM " + TABLE_FOOD +
                " WHERE " + COLUMN_FOOD_ID + " = " + food.getFoodId() +
                " AND " + COLUMN_SERVING_ID + " = " + food.getServingId();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (!cursor.moveToFirst()) {
            db.insert(TABLE_FOOD, null, values);
        }
        db.close();
        cursor.close();
    }


    /**
     * Returns every row in the table, whichever method inserted it, in the order the cursor gives
     * them; an empty table gives an empty list.
     */
    public List<MealPlateFood> getFoodList() {
        List<MealPlateFood> foodList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_FOOD;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Looks up the json_data column by name, so the list holds objects rebuilt from
                // what JsonUtil.serialize stored.
                MealPlateFood food = JsonUtil.deserializeToObject(cursor.getString(cursor.getColumnIndex(COLUMN_JSON_DATA)), MealPlateFood.class);
                foodList.add(food);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return foodList;
    }


    /**
     * Returns null when no row matches; if several rows match, only the first one the cursor
     * returns is used. A null id becomes the SQL text "= null", which never matches, so the result
     * is null.
     */
    public MealPlateFood getFoodServingById(Integer foodId, Integer servingId) {
        MealPlateFood food = null;

        String selectQuery = "SELECT  * FROM " + TABLE_FOOD +
                " WHERE " + COLUMN_FOOD_ID + " = " + foodId +
                " AND " + COLUMN_SERVING_ID + " = " + servingId;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            String foodJson = cursor.getString(cursor.getColumnIndex(COLUMN_JSON_DATA));
            food = JsonUtil.deserializeToObject(foodJson, MealPlateFood.class);
        }
        cursor.close();

        return food;
    }

    /**
     * Reads the same rows as getFoodList, including rows added by addFood, and closes the database
     * and cursor before returning.
     */
    public List<MealPlateFood> getRecentFoodList() {
        List<MealPlateFood> foodList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_FOOD;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                MealPlateFood food = JsonUtil.deserializeToObject(cursor.getString(cursor.getColumnIndex(COLUMN_JSON_DATA)), MealPlateFood.class);
                foodList.add(food);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return foodList;
    }

    /**
     * Returns the lowercased names written by addRecentFood, one per row.
     */
    public List<String> getRecentFoodNameList() {
        List<String> foodList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_FOOD;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            // Any exception while reading stops the loop, and the names gathered before it are
            // still returned.
            try {
                do {
                    String food = cursor.getString(cursor.getColumnIndex(COLUMN_FOOD_NAME));
                    foodList.add(food);
                } while (cursor.moveToNext());
            } catch (Exception e) {

            }

        }
        db.close();
        cursor.close();

        return foodList;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //creating required tables
        db.execSQL(TABLE_CREATE_FOOD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For a move from version 1 to 2 both conditions hold, so the serving description and food
        // name columns are added to the table created by the version 1 schema.
        if (newVersion > 1 && oldVersion <= 2) {
            db.execSQL("ALTER TABLE "+TABLE_FOOD+" ADD COLUMN serving_desc TEXT ");
            db.execSQL("ALTER TABLE "+TABLE_FOOD+" ADD COLUMN food_name TEXT ");
        }
    }
}
