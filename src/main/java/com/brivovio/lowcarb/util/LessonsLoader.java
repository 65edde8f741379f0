/*
 * Fetches the lesson list and the check-in status through the generated API client and keeps both
 * in static fields shared by every caller. The lesson list is filled on a worker thread that the
 * calling thread then waits for, so getLessonList blocks until the request ends. Check-in status
 * comes from an AsyncTask and is stored later on the main thread. Constructing an instance just
 * starts both loads.
 */
package com.brivovio.lowcarb.util;

import android.os.AsyncTask;

import io.swagger.client.ApiException;
import io.swagger.client.api.CheckInApi;
import io.swagger.client.api.LessonApi;
import io.swagger.client.model.BonusModule;
import io.swagger.client.model.CheckInStatus;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.WordPressPostModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Description: Loads the lesson list and the check-in status.
 */

public class LessonsLoader {
	/**
	 * Filled only by getLessonList; once it is non-empty, later calls return it without a new
	 * request.
	 */
	public static List<GetLessonsListSuccess> lessonList = new ArrayList<>();
	/**
	 * Keeps a second load from starting while one is running; it is volatile because the worker
	 * thread clears it.
	 */
	private static volatile boolean lessonsLoading = false;

	public static List<WordPressPostModel> justForYouList = new ArrayList<>();
	public static CheckInStatus checkInStatus = null;

	public LessonsLoader() {
		getLessonList();
		checkInNeeded();
	}

	/**
	 * Returns at once, and the result reaches checkInStatus only when onPostExecute runs; a failed
	 * or null result keeps the previous value.
	 */
	public static void checkInNeeded() {
		class checkCheckIn extends AsyncTask<Void, Void, CheckInStatus> {
			@Override
			public CheckInStatus doInBackground(Void... voids) {
				try {
					return new CheckInApi().getCheckInStatus();
				} catch (ApiException | InterruptedException | ExecutionException | TimeoutException e) {
				}
				return null;
			}

			@Override
			public void onPostExecute(CheckInStatus status) {
				super.onPostExecute(status);
				if (status != null) {
					LessonsLoader.checkInStatus = status;
				}
			}

			@Override
			public void onPreExecute() {
				super.onPreExecute();
			}
		}
		checkCheckIn checkCheckIn = new checkCheckIn();
		checkCheckIn.execute();
	}

	public static List<GetLessonsListSuccess> getLessonList() {
		if (lessonList.isEmpty() && !lessonsLoading) {
			lessonsLoading = true;
			Thread thread = new Thread(() -> {
				try {
					final LessonApi apiIns = new LessonApi();
					// The blocking form, so the worker, and with it join, ends only once the
					// answer is in.
					final List<GetLessonsListSuccess> response = apiIns.getLessonsList();
								lessonsLoading = false;
								// A null response leaves the list empty, so the next call makes
								// the request again.
								if (response != null) {

									for (GetLessonsListSuccess m : response) {
										lessonList.add(m);
										GetLessonsListSuccess successModel;
										// each bonus module is added as a lesson entry of its own
										if (m != null && m.getBonusModules() != null && m.getBonusModules().size() > 0) {
											// Example: a lesson with two bonus modules yields
											// three entries, the lesson followed by its two
											// modules in order.
											for (BonusModule b : m.getBonusModules()) {
												successModel = new GetLessonsListSuccess();
												successModel.setCourseId(b.getId());
												successModel.setImageUrl(b.getImageUrl());
												successModel.setTitle(b.getTitle());
												successModel.setWeekName(b.getSubTitle());
												successModel.setHasPersonalization(null);
												lessonList.add(successModel);
											}
										}
									}
								}
				} catch (Exception e) {
					lessonsLoading = false;

				}

			});
			thread.start();
			try {
				// If this wait is interrupted, the list is returned as it stands, which may still
				// be empty.
				thread.join();
			} catch (InterruptedException e) {
			}
		}
		return lessonList;
	}
}
