/*
 * Turns JSON text into simple Java collections: an object becomes a map of strings, an array of
 * objects becomes a list of such maps, and an array becomes a list of strings. Nested values are
 * kept as their JSON text, so {"a":1,"b":{"c":2}} becomes a="1" and b="{"c":2}".
 */
package tw.gov.ralvinor.apps.qpesums.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	
	/**
	 * Returns null when the text is not a valid JSON object.
	 */
	public static HashMap<String, String> getMap(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			Iterator<String> keysIter = jsonObject.keys();
			String key;
			String value;
			HashMap<String, String> valueMap = new HashMap<String, String>();
			while (keysIter.hasNext()) {
				key = keysIter.next();
				value = jsonObject.get(key).toString();
				valueMap.put(key, value);
			}
			return valueMap;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	} 
	
	/**
	 * Returns null if the array itself cannot be parsed; if an element is not an object, it
	 * returns the maps built from the elements before it.
	 */
	public static ArrayList<HashMap<String, String>> getList(String json) {
		ArrayList<HashMap<String, String>> arrayListMap = null; 
		try {
			JSONArray jsonArry = new JSONArray(json);
			
			int loop = 0; 
			HashMap<String, String> aLoop = null; 
			arrayListMap = new ArrayList<HashMap<String, String>>(); 
			while (loop < jsonArry.length()) { 
				aLoop = getMap(jsonArry.getJSONObject(loop).toString()); 
				arrayListMap.add(aLoop); 
				loop++; 
			} 
			return arrayListMap; 
		} catch (Exception e) { 
			e.printStackTrace(); 
		} 
		return arrayListMap; 
	}
	
	
	/**
	 * Always returns a list, which is empty when parsing fails and holds the earlier entries if an
	 * element fails; numbers are converted to their string form.
	 */
	public static ArrayList<String> jsonStringToArray(String jsonString){
		ArrayList<String> arryList = null;
		try {
			arryList = new ArrayList<String>();
			JSONArray jsonArray;

				jsonArray = new JSONArray(jsonString);

				for (int i = 0; i < jsonArray.length(); i++) {
					String photoUrl = jsonArray.getString(i);
					arryList.add(photoUrl);
				}

			} catch (Exception e) {
			e.printStackTrace();
		}	

		return arryList;
		
	}
}
