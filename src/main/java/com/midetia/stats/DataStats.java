/*
 * Lets native code report account, coin and custom events to DataEye, open the feedback screen and
 * share an image to WeChat. SetContext stores the shared Context and creates and syncs the
 * FeedbackAgent. Feedback, sharing and the onResume and onPause forwards all rely on that stored
 * state, so SetContext has to run before them. The other reporting methods call DataEye's static
 * APIs directly and do not touch the stored fields.
 */
package com.midetia.stats;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.fb.FeedbackAgent;

public class DataStats {
	
	private static Context mStaticcontext = null;
	private static Activity mActivity = null;
	private static FeedbackAgent mAgent = null;


	public static void SetContext(Context context) {
		mStaticcontext = context;
		// The cast throws ClassCastException unless the context is an Activity.
		mActivity = (Activity) mStaticcontext;

		// mAgent is assigned only here, so feedback does nothing until SetContext has run.
		mAgent = new FeedbackAgent(mStaticcontext);
			// 开启用户反馈服务	
		mAgent.sync();

	}
	public static void DataStatsLogin()
	{
	       DCAccount.login();
	}
	
	public static void DataStatsLogout()
	{
        DCAccount.logout();
	}
	
    public static void DataStatsSetCoin(int coin)
    {
    	DCCoin.setCoinNum(coin);
    }
    public static void DataStatsGainCoin(String reason,int gain,int left)
    {
    	  DCCoin.gain(reason, gain, left);
    }
    public static void DataStatsCostCoin(String reason,int cost,int left)
    {
    	DCCoin.lost(reason, cost, left);
    }
    
    public static void DataStatsSetEvent(String event, String value)
    {
    	Log.d("Midetia SDK:", "MobclickAgent event " +event+"MobclickAgent value " +value );
    	DCAgent.onEvent(event,value);
    	
    }
    public static void DataStatsSetEventBegin(String event)
    {
    	Log.d("Midetia SDK:", "MobclickAgent event begin " +event );
    	DCAgent.onEventBegin(event);
    	
    }
    public static void DataStatsSetEventEnd(String event)
    {
    	Log.d("Midetia SDK:", "MobclickAgent event end " +event );
    	DCAgent.onEventEnd(event);
    	
    }
    public static void DataStatsShowFeedback()
    {
         // Before SetContext the agent is null, and the call is then ignored instead of throwing.
         if(mAgent!=null)
         {
        	 mAgent.startFeedbackActivity();
         }
    }
    public static void DataStatsWixinShare(String imagePath)
    {
    	// A new API object is created and registered on every share, using the stored context,
    	// which SetContext must have set.
    	IWXAPI api = WXAPIFactory.createWXAPI(mStaticcontext, WiXinConstants.WIXIN_APP_ID, true);
    	api.registerApp(WiXinConstants.WIXIN_APP_ID);
    	WXImageObject imgObj = new WXImageObject();
    	imgObj.setImagePath(imagePath);
    	WXMediaMessage msg = new WXMediaMessage(imgObj);
    	SendMessageToWX.Req req = new SendMessageToWX.Req();
    	// "img" followed by the current millisecond time gives each request its own transaction
    	// id.
    	req.transaction = "img" + System.currentTimeMillis();
    	req.message = msg;
    	// WXSceneSession sends the image to a chat, not to the timeline.
    	req.scene = SendMessageToWX.Req.WXSceneSession;
    	// sendReq's boolean result is only logged and is not returned to the caller.
    	Log.d("Midetia SDK:", "WixinShare " + imagePath + " sent " + api.sendReq(req));
    }
    public static void onResume()
    {
    	// This passes the stored context, so it depends on SetContext having run.
    	DCAgent.onResume(mStaticcontext);
    }
    public static void onPause()
    {
    	DCAgent.onPause(mStaticcontext);	
    }
    
}
