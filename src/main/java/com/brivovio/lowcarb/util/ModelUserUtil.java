/*
 * Rebuilds a ModelUser with Gson from the JSON string stored under the "modelUser" key, read
 * either from a Bundle or from an Intent's extras.
 */
package com.brivovio.lowcarb.util;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.brivovio.lowcarb.model.ModelUser;

public class ModelUserUtil {

	public static ModelUser getModelUser(Bundle bundle) {
		String modelUser = bundle.getString("modelUser");
		Gson gson = new Gson();
		return gson.fromJson(modelUser, ModelUser.class);
	}

	public static ModelUser getModelUser(Intent intent) {
		String modelUser = intent.getStringExtra("modelUser");
		Gson gson = new Gson();
		return gson.fromJson(modelUser, ModelUser.class);
	}
}
