/*
 * Holds one option list for a profile field, mapping numeric keys to display labels loaded from a
 * JSON asset, and turns stored selections into labels. Keys act as bit flags, so a multi-choice
 * selection can be stored either as a comma list or as the sum of its keys; getKeySum,
 * getKeysByTotal and isContains convert between these forms. init must run before any lookup: it
 * sets the context, resolves the asset path from the BindMustacheByName annotation or getDataPath,
 * and fills the map. The getData overloads funnel into an exact key lookup (type 2) or a bitwise
 * union of labels (type 1), and showDataPickDialog hands the whole object to a picker dialog.
 */
package com.galbeto.tinder.mustache;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindMustacheByName;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.AssetJsonUtil;
import app.media.ScreenUtils;
import app.media.UserViewHelper;
import ui.OnDataPickListener;

public class MustacheBase implements Serializable, Parcelable {

    public static final int MAX_DISTANCE = UserViewHelper.getIntegerRes(R.integer.filter_max_km);
    /**
     * Parcelling carries no state: writeToParcel writes nothing and this creator returns a new
     * default instance.
     */
    public static final Parcelable.Creator<MustacheBase> CREATOR = new MustacheBaseCreator();
    /**
     * Passed to the picker dialog as its linked keys, but only when non-empty.
     */
    public Map<String, String> mutexKeysMap;
    /**
     * Transient, so a deserialized copy has no context until init sets it again.
     */
    protected transient Context mContext;
    public int layoutRes = R.layout.item_mustache_pick_dialog;
    public int dialogHeight = ScreenUtils.getScreenHeight() * 2 / 3;
    public boolean isFixedHeight = false;
    /**
     * Current selection as a single key, a comma list of keys or a sum of keys; empty means
     * nothing is chosen.
     */
    public String selected = "";
    public String defaultKey;
    /**
     * Key to label in asset order; init fills it only while it is empty.
     */
    protected LinkedHashMap<String, String> mCacheDataMap = new LinkedHashMap<>();

    private String dataPath = "";

    public void cleanSelectedValue() {
        selected = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rereads and parses the asset on every call instead of using mCacheDataMap; a failure is
     * printed and yields an empty list.
     */
    public List<Map.Entry<String, String>> getCacheDataList() {
        List<Map.Entry<String, String>> mustacheData = new ArrayList<>();
        try {
            mustacheData = AssetJsonUtil.parseJsonEntries(AssetJsonUtil.readAssetText(mContext, dataPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mustacheData;
    }

    public Map<String, String> getCacheDataMap() {
        return mCacheDataMap;
    }

    public Context getContext() {
        return mContext;
    }

    public String getData() {
        return getData(selected);
    }

    /**
     * Returns a detached single entry copying the key and its label, or null when the key is
     * absent.
     */
    public Map.Entry<String, String> getDataEntryByKey(String key) {
        if (mCacheDataMap.containsKey(key)) {
            Map<String, String> item = new HashMap<>();
            item.put(key, mCacheDataMap.get(key));
            return item.entrySet().iterator().next();
        }
        return null;
    }

    /**
     * Fallback used by init when no annotation path was applied; here it returns an empty string.
     */
    public String getDataPath() {
        return "";
    }

    // Entries for the given keys; a single key is expanded into the keys it contains
    public Set<Map.Entry<String, String>> getDataSetByKeys(String key) {
        if (TextUtils.isEmpty(key)) {
            return new HashSet<>();
        }
        Set<Map.Entry<String, String>> entitySet = new LinkedHashSet<>();
        String[] idStrs = key.split(",");
        List<String> idList;
        if (idStrs.length == 1) {
            // A single value is treated as a possible sum. With keys 1, 2, 4 and 8, "5" is not a
            // key, so it expands to "1,4" and both entries are returned; a value that is itself a
            // key stays as it is.
            String idA = getKeysByTotal(key, 1);
            idList = Arrays.asList(idA.split(","));
        } else {
            idList = Arrays.asList(idStrs);
        }
        // Results follow map order, not the order of the keys given, and unknown keys are skipped.
        for (Map.Entry<String, String> entry : mCacheDataMap.entrySet()) {
            if (idList.contains(entry.getKey())) {
                entitySet.add(entry);
            }
        }
        return entitySet;
    }

    //    获取第一个选中的index
    public int getFirstSelectedIndex(String selectedStr, int type) {
        // Comma parts are summed into one number and anything unparsable counts as 0; the index is
        // then searched in the asset list order.
        if (TextUtils.isEmpty(selectedStr)) {
            return -1;
        }
        int selected = 0;
        StringBuilder sb = new StringBuilder();
        int key = 0;
        try {
            if (!TextUtils.isEmpty(selectedStr)) {
                if (selectedStr.contains(",")) {
                    String[] strings = selectedStr.split(",");
                    for (String string : strings) {
                        key += Integer.parseInt(string);
                    }
                } else {
                    key = Integer.parseInt(selectedStr);
                }
            }
        } catch (NumberFormatException e) {
            key = 0;
        }
        selected = key;
        sb.append(selected).append("");
        int index = 0;
        for (Map.Entry<String, String> map : getCacheDataList()) {
            // Entries labelled with the literal English "No preference" are never matched but
            // still count toward the index.
            if (!map.getValue().equals("No preference")) {
                // For "1,4" the sum is 5: type 2 needs a key equal to "5", while other types take
                // the first key sharing a bit with 5, such as "1" or "4". A sum of 0 matches
                // nothing outside type 2.
                if (type == 2) {
                    if (sb.toString().equals(map.getKey())) {
                        return index;
                    }
                } else {
                    int source = Integer.parseInt(sb.toString());
                    int target = Integer.parseInt(map.getKey());
                    if (isContains(source, target)) {
                        return index;
                    }
                }
            }
            index++;
        }
        return -1;
    }

    //计算各key之和
    public String getKeySum(String key) {
        // Empty parts and the literal "null" are skipped, so "1,,4,null" gives "5"; any other
        // non-number throws NumberFormatException.
        String[] profiles = key.split(",");
        int profilesNumber = 0;
        for (String strProfile : profiles) {
            if (strProfile == null || TextUtils.isEmpty(strProfile) || "null".equals(strProfile)) {
                continue;
            }
            profilesNumber = profilesNumber + Integer.parseInt(strProfile);
        }
        return profilesNumber + "";
    }

    /**
     * Sum of all non-blank keys, for example "15" for keys 1, 2, 4 and 8; a zero total returns an
     * empty string.
     */
    public String getKeyTotal() {
        int s = 0;
        Set<String> keys = mCacheDataMap.keySet();
        for (String key : keys) {
            if (TextUtils.isEmpty(key.trim())) {
                continue;
            }
            int s1 = Integer.parseInt(key);
            s += s1;
        }
        if (s == 0) {
            return "";
        }
        return s + "";
    }

    /**
     * A value that is already a key or a comma list is returned unchanged, and an empty value
     * gives "". Only types 0 and 1 expand a sum, into the map keys sharing a bit with it: keys 1,
     * 2, 4, 8 and "6" give "2,4". Other types give "".
     */
    public String getKeysByTotal(String key, int type) {
        if (mCacheDataMap.containsKey(key)) {
            return key;
        } else if (key.contains(",")) {
            return key;
        } else {
            if (TextUtils.isEmpty(key)) return "";

            int s = Integer.parseInt(key);
            StringBuilder sb = new StringBuilder();
            if (type == 0 || type == 1) {
                Set<String> keySet = mCacheDataMap.keySet();
                for (String mapKey : keySet) {
                    int sm = Integer.parseInt(mapKey);
                    if (isContains(s, sm)) {
                        sb.append(sm);
                        sb.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                if (sb.toString().endsWith(",")) {
                    return sb.substring(0, sb.length() - 1);
                } else {
                    return sb.toString();
                }
            }
            return "";
        }
    }


    /**
     * An exact key returns its label. Otherwise each label whose key shares a bit with level is
     * followed by the separator and a space, and the last two characters are cut, which fits the
     * one-character separator getData passes. Keys 1 A, 2 B, 4 C with level 6 and "," give "B, C",
     * and no overlap gives defaultVal.
     */
    public String getMustacheData(Integer level, String split, String defaultVal) {
        String value = defaultVal;
        if (mCacheDataMap.containsKey("" + level)) {
            return mCacheDataMap.get("" + level);
        } else {
            StringBuilder sb = new StringBuilder();
            Set<String> keys = mCacheDataMap.keySet();
            for (String key : keys) {
                if (TextUtils.isEmpty(key.trim())) {
                    continue;
                }
                int key1 = Integer.parseInt(key);
                if (isContains(level, key1)) {
                    sb.append(mCacheDataMap.get(key));
                    sb.append(split);
                    sb.append(" ");
                }
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                if (sb.toString().endsWith(split + " ")) {
                    value = sb.substring(0, sb.length() - 2);
                } else {
                    value = sb.toString();
                }
            }
            return value;
        }
    }

    public LinkedHashMap<String, String> getmCacheDataMap() {
        return mCacheDataMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Order matters: the annotation path is applied through the public setDataPath found by
     * reflection, which also reaches a subclass override. Only then is getDataPath used as a
     * fallback, before the asset is read.
     */
    public void init() {
        mContext = App.instance;
        Class<?> classType = getClass();
        BindMustacheByName anno = classType.getAnnotation(BindMustacheByName.class);
        if (anno != null) {
            try {
                Method mSetCacheDataMap = classType.getMethod("setDataPath", String.class);
                String path = anno.dataPath();
                if (!TextUtils.isEmpty(path)) {
                    mSetCacheDataMap.invoke(this, path);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(dataPath)) {
            dataPath = getDataPath();
        }
        // Loads only into an empty map, so repeat calls keep existing data. The asset is a JSON
        // array of objects with string key and value fields. A repeated key keeps its first
        // position but takes the later label, and any read or parse error leaves an empty map.
        if (mCacheDataMap.size() <= 0) {
            LinkedHashMap<String, String> dataMap;
            try {
                JSONArray array = new JSONArray(AssetJsonUtil.readAssetText(mContext, dataPath));
                dataMap = new LinkedHashMap<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    dataMap.put(item.getString("key"), item.getString("value"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                dataMap = new LinkedHashMap<>();
            }
            mCacheDataMap = dataMap;
        }
    }

    // Keys are bit flags
    public boolean isContains(int source, int target) {
        // Example: 5 & 4 is 4, so true; 5 & 2 is 0, so false.
        int masked = source & target;
        return masked > 0;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * Without isMillion, sets selected to the key whose label equals the localised No preference
     * text. With it, stores in defaultKey the first key whose label contains the default height
     * text. Nothing changes when no label matches.
     */
    public void setFilterNormalKey(boolean isMillion) {
        for (Map.Entry<String, String> map : getmCacheDataMap().entrySet()) {
            String mapValue;
            if (!isMillion) {
                mapValue = map.getValue();
                if (UserViewHelper.getStringRes(mContext, R.string.No_preference).equals(mapValue)) {
                    selected = map.getKey();
                    break;
                }
            } else {
                mapValue = map.getValue();
                if (mapValue.contains(UserViewHelper.getStringRes(mContext, R.string.default_height_value))) {
                    defaultKey = map.getKey();
                    break;
                }
            }
        }
    }

    public MustacheBase setSelected(String key) {
        selected = key;
        return this;
    }

    public void showDataPickDialog(FragmentManager manager, int title, boolean isMultiSelect, OnDataPickListener pickListener) {
        showDataPickDialog(manager, title, true, isMultiSelect, pickListener, null);
    }

    public String getData(int type) {
        return getData(selected, type);
    }

    /**
     * The dialog receives this object serialized in its arguments along with the current
     * selection. Excluded keys are passed empty and multi state is off, while gold keys and linked
     * keys are set only when non-empty.
     */
    public void showDataPickDialog(FragmentManager manager, int title, boolean forceSelect,
                                   final boolean isMultiSelect, OnDataPickListener pickListener, List<String> needGoldKeys) {
        String selectKeys = selected;
        MustacheDataPickDialog dialog = new MustacheDataPickDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_mustache_data", this);
        bundle.putInt("arg_title", title);
        bundle.putBoolean("arg_is_multi_select", isMultiSelect);
        bundle.putString("arg_selected_keys", selectKeys);
        bundle.putBoolean("arg_has_multi_state", false);
        bundle.putString("arg_excluded_keys", "");
        if (needGoldKeys != null && needGoldKeys.size() > 0) {
            bundle.putStringArrayList("arg_need_gold_keys", new ArrayList<>(needGoldKeys));
        }
        dialog.setArguments(bundle);
        dialog.requireSelection = forceSelect;
        if (mutexKeysMap != null && mutexKeysMap.size() > 0) {
            dialog.linkedKeys = mutexKeysMap;
        }
        dialog.listener = pickListener;
        dialog.show(manager, "MustacheDataPickDialog");
    }

    public String getData(int type, String defVal) {
        return getData(selected, type, defVal);
    }

    /**
     * A comma list is summed first and then looked up as an exact key. For "1,4" the key "5" must
     * exist; otherwise the default resource string comes back.
     */
    public String getData(String key) {
        String defVal = UserViewHelper.getStringRes(mContext, R.string.mustache_data_default_value);
        if (TextUtils.isEmpty(key)) {
            return defVal;
        } else {
            if (key.contains(",")) {
                key = getKeySum(key);
            }
            return getData(key, 2);
        }
    }

    public String getData(String key, int type) {
        String defVal = UserViewHelper.getStringRes(mContext, R.string.mustache_data_default_value);
        if (TextUtils.isEmpty(key)) {
            return defVal;
        } else {
            if (key.contains(",")) {
                key = getKeySum(key);
            }
            return getData(key, type, defVal);
        }
    }

    /**
     * The literal "null" is treated like an empty key. Type 1 parses the key as an int and joins
     * the labels of every overlapping key, type 2 needs an exact key, and any other type returns
     * defVal.
     */
    public String getData(String key, int type, String defVal) {
        if (TextUtils.isEmpty(key) || "null".equals(key)) {
            return defVal;
        }
        if (key.contains(",")) {
            key = getKeySum(key);
        }
        String data;
        if (type == 1) {
            data = getData(Integer.parseInt(key), ",", defVal);
            return data;
        } else if (type == 2) {
            if (mCacheDataMap.containsKey(key)) {
                return mCacheDataMap.get(key);
            } else {
                return data = defVal;
            }
        }
        return data = defVal;
    }

    public String getData(String key, String defVal) {
        if (TextUtils.isEmpty(key)) {
            return defVal;
        } else {
            if (key.contains(",")) {
                key = getKeySum(key);
            }
            return getData(key, 2, defVal);
        }
    }

    /**
     * Integer counterpart of the string version: type 1 joins overlapping labels, type 2 looks up
     * the key's decimal string, and any other type returns defVal.
     */
    public String getData(Integer key, int type, String defVal) {
        String data;
        if (type == 1) {
            data = getData(key, ",", defVal);
        } else if (type == 2) {
            if (mCacheDataMap.containsKey(key + "")) {
                data = mCacheDataMap.get(key + "");
            } else {
                data = defVal;
            }
        } else {
            data = defVal;
        }
        return data;
    }

    public String getData(Integer key, String defVal) {
        return getData(key, 2, defVal);
    }

    public String getData(Integer key, String split, String defVal) {
        return getMustacheData(key, split, defVal);
    }
}
