/*
 * Reads the WeChat SDK's private certificate string by reflection and installs a com.tencent.mm
 * package signed with it in Robolectric's package manager. This lets the SDK's check for an
 * installed, genuine WeChat pass, so it must be called before a share.
 */
package com.midetia.stats;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.lang.reflect.Field;

/**
 * Plays the WeChat app: installs com.tencent.mm signed with the certificate that the WeChat SDK checks.
 */
public class WeChat {

	public static void install(Context context) throws Exception {
		Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
		certificate.setAccessible(true);
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		wechat.signatures = new Signature[] { new Signature((String) certificate.get(null)) };
		shadowOf(context.getPackageManager()).installPackage(wechat);
	}
}
