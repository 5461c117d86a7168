/*
 * Looks up country, state and city names by id in the bundled read-only geo database, and lists
 * the states of a country or the cities of a state, ordered by name. Each lookup opens the
 * database through GeoDatabaseHelper, which first copies the bundled file into place if it is
 * missing. It then runs one parameterised query and closes the database after reading the cursor.
 * Single-item lookups check static per-table caches shared by all instances and fill them on a
 * hit; the list queries are not cached. A failure to open the database yields null.
 */
package com.galbeto.tinder.mustache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galbeto.tinder.R;

import java.util.HashMap;

import app.media.UserViewHelper;

public final class GeoNameDao {
    public final Context context;
    public final GeoDatabaseHelper dbHelper;
    /**
     * Holds the handle from the latest openDatabase call; each query method replaces it and closes
     * it once its query has been read.
     */
    public SQLiteDatabase database;
    /**
     * Static maps from id to name, one per table, shared by every instance and never cleared; an
     * entry whose name is empty counts as a miss.
     */
    public static final HashMap<String, String> countryCache = new HashMap();
    public static final HashMap<String, String> cityCache = new HashMap();
    public static final HashMap<String, String> stateCache = new HashMap();

    /**
     * Keeps only the last row's id and name, so id lookups rely on there being at most one row.
     * Returns null when the cursor is null or has no rows, and closes any non-null cursor.
     */
    public static LocationItem readItem(Cursor cursor) {
        LocationItem item = null;
        if (cursor != null) {
            int index1 = cursor.getColumnIndex("id");
            int index2 = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                item = new LocationItem();
                item.setKey(cursor.getString(index1));
                item.setValue(cursor.getString(index2));
            }
            cursor.close();
        }
        return item;
    }

    /**
     * An empty id returns null without opening the database. A cache hit builds a new item from
     * the cached name and the id; a miss queries the table and caches the row under its own id
     * before closing.
     */
    public final LocationItem getCityById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        } else if (!TextUtils.isEmpty(cityCache.get(id))) {
            return new LocationItem(cityCache.get(id), id);
        } else {
            this.database = dbHelper.openDatabase();
            SQLiteDatabase database = this.database;
            if (database == null) {
                return null;
            } else {
                Cursor cursor = database.rawQuery("select * from global_city where id= ?", new String[]{id});
                LocationItem item = readItem(cursor);
                if (item != null) {
                    cityCache.put(item.getKey(), item.getValue());
                }

                database.close();
                return item;
            }
        }
    }

    public final LocationItem getStateById(String id) {
        // The cache is consulted before the id is checked, so an empty or null id falls through to
        // the database branch and gets null there.
        if (!TextUtils.isEmpty(stateCache.get(id))) {
            return new LocationItem(stateCache.get(id), id);
        } else {
            this.database = dbHelper.openDatabase();
            SQLiteDatabase database = this.database;
            if (database != null && !TextUtils.isEmpty(id)) {
                Cursor cursor = database.rawQuery("select * from global_state where id= ?", new String[]{id});
                LocationItem item = readItem(cursor);
                if (item != null) {
                    stateCache.put(item.getKey(), item.getValue());
                }

                database.close();
                return item;
            } else {
                return null;
            }
        }
    }

    /**
     * Unlike the city and state lookups, this one does not check the id for emptiness before
     * querying.
     */
    public final LocationItem getCountryById(String id) {
        if (!TextUtils.isEmpty(countryCache.get(id))) {
            return new LocationItem(countryCache.get(id), id);
        } else {
            this.database = dbHelper.openDatabase();
            SQLiteDatabase database = this.database;
            if (database == null) {
                return null;
            } else {
                Cursor cursor = database.rawQuery("select * from global_country where id= ?", new String[]{id});
                LocationItem item = readItem(cursor);
                if (item != null) {
                    countryCache.put(item.getKey(), item.getValue());
                }

                database.close();
                return item;
            }
        }
    }

    public final LocationItem[] getCitiesByStateId(String idState) {
        if (TextUtils.isEmpty(idState)) {
            return null;
        } else {
            this.database = this.dbHelper.openDatabase();
            SQLiteDatabase database = this.database;
            if (database == null) {
                return null;
            }
            // An array is built only when at least one row comes back, so a state with no cities
            // returns null rather than an empty array.
            Cursor cursor = database.rawQuery("select * from global_city where state_id= ? order by name", new String[]{idState});
            LocationItem[] item = null;
            if (cursor != null && cursor.getCount() > 0) {
                // Sized from getCount, so each row fills one slot in name order.
                item = new LocationItem[cursor.getCount()];
                int index1 = cursor.getColumnIndex("id");
                int index2 = cursor.getColumnIndex("name");
                int index = 0;

                while (cursor.moveToNext()) {
                    LocationItem cityItem = new LocationItem();
                    cityItem.setKey(cursor.getString(index1));
                    cityItem.setValue(cursor.getString(index2));
                    item[index] = cityItem;
                    ++index;
                }

                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }

            database.close();
            return item;
        }
    }

    @SuppressLint({"Range"})
    public final LocationItem[] getStatesByCountryId(int type, String idCoun) {
        if (TextUtils.isEmpty(idCoun)) {
            return null;
        } else {
            this.database = this.dbHelper.openDatabase();
            SQLiteDatabase database = this.database;
            if (database == null) {
                return null;
            } else {
                LocationItem[] item = null;
                Cursor cursor = database.rawQuery("select * from global_state where country_id= ? order by name", new String[]{idCoun});
                if (cursor != null && cursor.getCount() > 0) {
                    int itemIndex = 0;
                    if (type != 0) {
                        item = new LocationItem[cursor.getCount()];
                    } else {
                        // Type 0 starts the list with an "all states" entry
                        item = new LocationItem[cursor.getCount() + 1];
                        LocationItem allStateItem = new LocationItem();
                        allStateItem.setKey((String) null);
                        allStateItem.setValue(UserViewHelper.getStringRes(this.context, R.string.All_states));
                        item[0] = allStateItem;
                        itemIndex = 1;
                    }

                    while (cursor.moveToNext()) {
                        LocationItem stateItem = new LocationItem();
                        stateItem.setKey(cursor.getString(cursor.getColumnIndex("id")));
                        stateItem.setValue(cursor.getString(cursor.getColumnIndex("name")));
                        item[itemIndex] = stateItem;
                        ++itemIndex;
                    }

                    cursor.close();
                } else if (cursor != null) {
                    cursor.close();
                }

                database.close();
                return item;
            }
        }
    }

    /**
     * Each dao builds its own helper, while the caches are static and shared.
     */
    public GeoNameDao(Context context) {
        super();
        this.context = context;
        this.dbHelper = new GeoDatabaseHelper(context);
    }
}
