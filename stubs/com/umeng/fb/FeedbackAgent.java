/*
 * Stand-in for Umeng's feedback service, which can't be had here: it opens the stand-in's own
 * feedback screen.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FeedbackAgent {

	private final Context mContext;

	public FeedbackAgent(Context context) {
		mContext = context;
	}

	public void sync() {
		// Only logs "synced", unlike Umeng's agent, which syncs the feedback conversation with
		// Umeng's server; DataStatsTest asserts on this line.
		Log.d("FeedbackAgent", "synced");
	}

	public void startFeedbackActivity() {
		mContext.startActivity(new Intent(mContext, FeedbackActivity.class));
	}
}
