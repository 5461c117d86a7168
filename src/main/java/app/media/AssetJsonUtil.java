/*
 * Reads bundled JSON. It can load an asset file as one string, and it can turn a JSON array of
 * key/value objects into a list of Map.Entry pairs. That list keeps the array order and keeps
 * duplicate keys.
 */
package app.media;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssetJsonUtil {

   /**
    * Every array element must be an object with key and value fields, or getString throws a
    * JSONException out of this method. An empty array gives an empty list.
    */
   public static ArrayList parseJsonEntries(String json) throws JSONException {
      JSONArray array = new JSONArray(json);
      // Scratch map holding one pair at a time. It supplies an Entry for that pair and is cleared
      // on each pass, so a repeated key yields a second entry instead of overwriting the first.
      Map map = new HashMap();
      ArrayList list = new ArrayList(array.length());
      int index = 0;

      while(true) {
         int length = array.length();
         if(index >= length) {
            return list;
         }

         JSONObject item = array.getJSONObject(index);
         String key = item.getString("key");
         String value = item.getString("value");
         map.put(key, value);
         Set entries = map.entrySet();
         Iterator iterator = entries.iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         list.add(entry);
         map.clear();
         ++index;
      }
   }

   public static String readAssetText(Context context, String fileName) {
      String text = "";
      BufferedReader reader = null;
      InputStreamReader streamReader = null;

      try {
         streamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
         reader = new BufferedReader(streamReader);

         while(true) {
            String line = reader.readLine();
            if(line == null) {
               break;
            }

            // Lines are joined with no separator, so an asset with lines a and b returns ab.
            text = text + line;
         }
      } catch (Exception e) {
         // On a read failure the text gathered so far is returned. If the open itself fails, the
         // result is an empty string.
         e.printStackTrace();
      } finally {
         try {
            if(reader != null) {
               reader.close();
            }

            if(streamReader != null) {
               streamReader.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return text;
   }
}
