/*
 * Turns JSON strings from native code into DataEye item and level events through DCItem and
 * DCLevels. DC_ITEM and DC_LEVELS each look for three section keys in one object and report, in a
 * fixed order, every section that is present, so one string can produce several events. The thin
 * wrapper methods pass their arguments straight through and can also be called on their own. No
 * state is kept between calls.
 */
package com.midetia.stats;

import android.util.Log;

import com.dataeye.DCItem;
import com.dataeye.plugin.DCLevels;

import org.json.JSONException;
import org.json.JSONObject;

public class DataEyeJniWrap{

	 public static void DC_ITEM(String json_str) {
		 try{
			 JSONObject jsonObject = new JSONObject(json_str);		 
			 JSONObject infoObject = null;
			 // For example, {"get":{"itemId":"a","itemType":"b","itemCnt":3,"get_reason":"c"}}
			 // leads to DCItem.get("a", "b", 3, "c").
			 if(jsonObject.has("get"))
			 {
				 infoObject = jsonObject.getJSONObject("get");
		
				 String itemId = infoObject.getString("itemId");		
				 String itemType = infoObject.getString("itemType");		
				 int itemCnt = infoObject.getInt("itemCnt");
				 String get_reason = infoObject.getString("get_reason");
				 DCITEM_GET(itemId, itemType, itemCnt, get_reason);
			 }			 
			 
			 if(jsonObject.has("buy"))
			 {
				 infoObject = jsonObject.getJSONObject("buy");
		
				 String buy_itemId = infoObject.getString("itemId");		
				 String buy_itemType = infoObject.getString("itemType");		
				 int buy_itemCnt = infoObject.getInt("itemCnt");
				 // The key must be spelled "vituralCurrency" exactly as the sender writes it. If
				 // it is missing, getInt throws and the buy event is skipped.
				 int buy_virtualCurrency = infoObject.getInt("vituralCurrency");
				 String buy_currencyType = infoObject.getString("currencyType");
				 DCITEM_BUY(buy_itemId, buy_itemType, buy_itemCnt,buy_virtualCurrency, buy_currencyType);
			 }			 

			 if(jsonObject.has("use"))
			 {
				 infoObject = jsonObject.getJSONObject("use");
					
				
				 String use_itemId = infoObject.getString("itemId");		
				 String use_itemType = infoObject.getString("itemType");		
				 int use_itemCnt = infoObject.getInt("itemCnt");
				 String use_reason = infoObject.getString("use_reason");
				 DCITEM_USE(use_itemId, use_itemType, use_itemCnt,use_reason);
			 }		
		 } catch (JSONException e){
			 Log.e("dc_test", "json_str not right");
		 }
	    }
	 
	 
	 public static void DCITEM_GET(String itemId, String itemType, int itemCnt, String reason)
	 {
		 DCItem.get(itemId, itemType, itemCnt, reason); 
	 }
	 
	 public static void DCITEM_BUY(String itemId, String itemType, int itemCnt,int virtualCurrency, String currencyType)
	 {
		 DCItem.buy(itemId, itemType, itemCnt, virtualCurrency, currencyType); 
	 }
	 
	 public static void DCITEM_USE(String itemId, String itemType, int itemCnt,String reason)
	 {
		 DCItem.use(itemId, itemType, itemCnt, reason); 
	 }
	 
	 /**
	  * The same three-section pattern as DC_ITEM. "begin" needs an int seqno and a levelId,
	  * "complete" needs only a levelId, and "fail" needs a levelId and a failPoint.
	  */
	 public static void DC_LEVELS(String json_str) {
		 try{
			 JSONObject jsonObject = new JSONObject(json_str);	
		
			 JSONObject infoObject = null;
			 if(jsonObject.has("begin"))
			 {
				 infoObject = jsonObject.getJSONObject("begin");
		
				 int seqno = infoObject.getInt("seqno");
				 String levelId = infoObject.getString("levelId");	
				 DCLEVELS_BEGIN(seqno, levelId);
			 }			 
			 
			 if(jsonObject.has("complete"))
			 {
				 infoObject = jsonObject.getJSONObject("complete");
				
				 String levelId = infoObject.getString("levelId");
				 DCLEVELS_COMPLETE(levelId); 
			 }			 

			 if(jsonObject.has("fail"))
			 {
				 infoObject = jsonObject.getJSONObject("fail");
				 String fail_levelId = infoObject.getString("levelId");
				 String failPoint = infoObject.getString("failPoint");
				 
				 DCLEVELS_FAIL(fail_levelId, failPoint);
			 }		
		 } catch (JSONException e){
			 Log.e("dc_test", "json_str not right");
		 }
	    }
	 
	 public static void DCLEVELS_BEGIN(int seqno, String levelId)
	 {
		 DCLevels.begin(seqno, levelId); 
	 }
	 
	 public static void DCLEVELS_FAIL(String levelId, String failPoint)
	 {
		 DCLevels.fail(levelId, failPoint); 
	 }
	 
	 public static void DCLEVELS_COMPLETE(String levelId)
	 {
		 DCLevels.complete(levelId); 
	 }
	
}
