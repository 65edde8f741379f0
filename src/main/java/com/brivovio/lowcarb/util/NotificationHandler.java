/*
 * Turns a tapped notification's "type", "subType" and "id" extras into a navigation step, then
 * closes itself. onCreate chooses a route from the type, and from the subType and id inside most
 * types. Some routes start a screen directly. Some go through checkWhereTo, which opens a
 * dashboard fragment. Lesson, post and recipe routes first fetch their item on an AsyncTask and
 * open the detail screen only when the fetch succeeds. A failed fetch or a rejected id ends in
 * timeout, which shows an error toast on the UI thread and finishes. Several routes copy the
 * static DashboardMainActivity.modelUser into the outgoing intent as Gson JSON.
 */
package com.brivovio.lowcarb.util;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.carddetailactivity.ActivityActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllBGActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.BloodPresureActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.InsulineActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.KetonesActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.MedicationActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.MoodsDetailActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.SleepDetailActivity;
import com.brivovio.lowcarb.ui.courselesson.LessonDetailActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.ui.recipe.RecipeDetailActivity;
import com.brivovio.lowcarb.ui.recipe.RecipeHomeActivity;

import io.swagger.client.ApiException;
import io.swagger.client.JsonUtil;
import io.swagger.client.api.LessonApi;
import io.swagger.client.api.LifeApi;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.RecipeStepsItem;
import io.swagger.client.model.WordPressPostModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class NotificationHandler extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The blank spinner layout stays on screen while the routing below runs, including any
        // background fetch.
        setContentView(R.layout.activity_blank_spinner);

        HideStatusBar.HideStatus(this);

        // Any of these extras may be absent and so null; type is checked here, and id is checked
        // inside the cases that need it.
        String type = getIntent().getStringExtra("type");
        String subType = getIntent().getStringExtra("subType");
        String id = getIntent().getStringExtra("id");

        // With no type, no route runs and the activity stays on the spinner layout.
        if (type != null) {
            switch (type) {
                case "EDUCATION":
                    // A null or empty id skips the lessons, downloads and single-lesson branches
                    // and opens the lesson screen bare.
                    if (id != null && !id.isEmpty()) {
                        // subType is lowercased for every comparison here, and checkWhereTo
                        // receives the upper-case route key it matches case-sensitively.
                        if (subType.toLowerCase().equals("lessons")) {
                            // The notification's id is not forwarded here; the dashboard always
                            // gets idd "0".
                            checkWhereTo("LESSONS", "0");
                        } else if (subType.toLowerCase().equals("downloads")) {
                            Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                            // Gson writes the literal JSON text "null" when the static modelUser
                            // has not been set.
                            intent.putExtra("modelUser", new Gson().toJson(DashboardMainActivity.modelUser));
                            intent.putExtra("fragment", "resources");
                            // The same id is sent under both "idd" and "week" to the resources
                            // fragment.
                            intent.putExtra("idd", id);
                            intent.putExtra("week", id);
                            intent.putExtra("source", "menu");
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            finish();
                        } else {
                            // Any other subType is treated as a lesson link, with id as the
                            // permalink. For example, id "intro" and subType "Week1" fetch the
                            // lesson "intro" and pass "week1" on as whereTo.
                            openLesson(id, subType.toLowerCase());
                        }
                    } else {
                        // No extras are added, so LessonDetailActivity starts with nothing from
                        // this notification.
                        Intent intent = new Intent(NotificationHandler.this, LessonDetailActivity.class);
                        startActivity(intent);
                    }
                    break;
                case "FAQ":
                    if (id != null && !id.isEmpty()) {
                        // An id of exactly "0" is handled as an error, with a toast and finish,
                        // instead of a question to open.
                        if (id.equals("0")) {
                            timeout();
                        } else {
                            checkWhereTo("FAQID", id);
                        }
                    } else {
                        // With no id, checkWhereTo maps "FAQ" to the "about" fragment.
                        checkWhereTo("FAQ", "0");
                    }
                    break;
                case "PROFILE":
                    checkWhereTo("PROFILE", "0");
                    break;
                case "SETTINGS":
                    // Only the exact subType "none" goes to the settings fragment through
                    // checkWhereTo; any other value opens the dashboard directly.
                    if (!subType.toLowerCase().equals("none")) {
                        Intent intent = new Intent(NotificationHandler.this, DashboardMainActivity.class);
                        // For "home", and for any subType not listed, the dashboard starts with no
                        // "notf-st" extra.
                        if (subType.toLowerCase().equals("home")) {
                            // nothing
                        } else if (subType.toLowerCase().equals("general")) {
                            intent.putExtra("notf-st", "general");
                        } else if (subType.toLowerCase().equals("device")) {
                            intent.putExtra("notf-st", "device");
                        } else if (subType.toLowerCase().equals("services")) {
                            intent.putExtra("notf-st", "services");
                        }
                        startActivity(intent);
                    } else {
                        // This branch ends by finishing the handler, as every checkWhereTo call
                        // does.
                        checkWhereTo("SETTINGS", "0");
                    }
                    break;
                case "LIFESTYLEMAIN": {
                    // This route needs no id or subType and only selects the lifestyle fragment.
                    Intent intent2 = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    intent2.putExtra("fragment", "lifestyle");
                    startActivity(intent2);
                }
                break;
                case "LIFESTYLE":
                    if (id != null && !id.isEmpty()) {
                        // A subType other than "none" needs no numeric id: home picks the
                        // lifestyle fragment, the listed values set "notf-ls", and any unlisted
                        // value opens the plain dashboard.
                        if (!subType.toLowerCase().equals("none")) {
                            Intent intent = new Intent(NotificationHandler.this, DashboardMainActivity.class);
                            if (subType.toLowerCase().equals("home")) {
                                intent.putExtra("fragment", "lifestyle");
                            } else if (subType.toLowerCase().equals("recent")) {
                                intent.putExtra("notf-ls", "recent");
                            } else if (subType.toLowerCase().equals("recommended")) {
                                intent.putExtra("notf-ls", "recommended");
                            } else if (subType.toLowerCase().equals("category")) {
                                intent.putExtra("notf-ls", "category");
                            } else if (subType.toLowerCase().equals("article")) {
                                intent.putExtra("notf-ls", "article");
                            } else if (subType.toLowerCase().equals("favourites")) {
                                intent.putExtra("notf-ls", "favourites");
                            }
                            startActivity(intent);
                        } else {
                            // With subType "none", id must be a decimal integer; Integer.parseInt
                            // throws NumberFormatException otherwise.
                            openPost(Integer.parseInt(id));
                        }
                    } else {
                        // A lifestyle notification without an id is reported as an error.
                        timeout();
                    }
                    break;
                case "CHECK_IN": {
                    Intent intent2 = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    intent2.putExtra("fragment", "check_in");
                    startActivity(intent2);
                }
                break;
                case "DOWNLOADS_AND_RESOURCES":
                    // id is passed on as is and may be null, in which case the dashboard receives
                    // a null "idd".
                    checkWhereTo("DOWNLOADS_AND_RESOURCES", id);
                    break;
                case "FOOD_DIARY": {
                    // The id extra is forwarded unchecked, so the diary screen may get null.
                    Intent intent = new Intent(getApplicationContext(), FoodDiaryActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
                break;
                case "TRACKING":
                    if (!subType.toLowerCase().equals("none")) {
                        Intent intent = new Intent(NotificationHandler.this, DashboardMainActivity.class);
                        // The user JSON is built once and reused by every replacement intent
                        // below.
                        String modelUserString = new Gson().toJson(DashboardMainActivity.modelUser);
                        intent.putExtra("modelUser", modelUserString);
                        intent.putExtra("fromNotif", "true");
                        if (subType.toLowerCase().equals("home")) {
                            // nothing
                        } else if (subType.toLowerCase().equals("weight")) {
                            // Each matched subType throws away the dashboard intent and builds a
                            // new one to a detail screen, copying the same two extras onto it.
                            intent = new Intent(NotificationHandler.this, AllWeightActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("activity")) {
                            intent = new Intent(NotificationHandler.this, ActivityActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("new")) {
                            intent = new Intent(NotificationHandler.this, AddProgressActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("mood")) {
                            intent = new Intent(NotificationHandler.this, MoodsDetailActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("blood_glucose")) {
                            intent = new Intent(NotificationHandler.this, AllBGActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("sleep")) {
                            intent = new Intent(NotificationHandler.this, SleepDetailActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("blood_pressure")) {
                            intent = new Intent(NotificationHandler.this, BloodPresureActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("cholesterol")) {
                            intent = new Intent(NotificationHandler.this, CholesterolActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("ketones")) {
                            intent = new Intent(NotificationHandler.this, KetonesActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("medication")) {
                            intent = new Intent(NotificationHandler.this, MedicationActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        } else if (subType.toLowerCase().equals("insulin")) {
                            intent = new Intent(NotificationHandler.this, InsulineActivity.class);
                            intent.putExtra("modelUser", modelUserString);
                            intent.putExtra("fromNotif", "true");
                        }
                        // For example, subType "Blood_Glucose" lowercases to "blood_glucose" and
                        // starts AllBGActivity. "home", or an unlisted value, starts the dashboard
                        // intent built above.
                        startActivity(intent);
                    } else {
                        // This intent has no "modelUser" or "fromNotif" extra, unlike the subType
                        // routes.
                        Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
                        intent.putExtra("fragment", "tracking");
                        startActivity(intent);
                    }
                    break;
                case "SOCIALHOME": {
                    Intent intent3 = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    intent3.putExtra("fragment", "community");
                    startActivity(intent3);
                }
                break;
                case "COMMUNITY":
                    if (id != null && !id.isEmpty()) {
                        if (!subType.toLowerCase().equals("none")) {
                            Intent intent = new Intent(NotificationHandler.this, DashboardMainActivity.class);
                            if (subType.toLowerCase().equals("home")) {
                                // nothing
                            } else if (subType.toLowerCase().equals("recent")) {
                                intent.putExtra("notf-cm", "recent");
                            } else if (subType.toLowerCase().equals("trending")) {
                                intent.putExtra("notf-cm", "trending");
                            } else if (subType.toLowerCase().equals("useful")) {
                                intent.putExtra("notf-cm", "useful");
                            } else if (subType.toLowerCase().equals("new")) {
                                intent.putExtra("notf-cm", "new");
                            } else if (subType.toLowerCase().equals("post")) {
                                // openSocial opens the question from the parsed id and finishes.
                                openSocial(Integer.parseInt(id));
                                // This break leaves the outer switch, so the dashboard intent
                                // below is never started for "post".
                                break;
                            }
                            startActivity(intent);
                        } else {
                            // With subType "none", id 0 means the recent community list, and any
                            // other number is a question id. A non-numeric id throws
                            // NumberFormatException.
                            if (Integer.parseInt(id) == 0) {
                                Intent intent = new Intent(NotificationHandler.this, DashboardMainActivity.class);
                                intent.putExtra("notf-cm", "recent");
                                startActivity(intent);
                            } else {
                                openSocial(Integer.parseInt(id));
                            }
                        }
                    } else {
                        timeout();
                    }
                    break;
                case "RECIPES":
                    if (id != null && !id.isEmpty()) {
                        // Every branch below that starts a screen reuses this RecipeHomeActivity
                        // intent, adding a "whereTo" hint where one applies.
                        Intent intent = new Intent(NotificationHandler.this, RecipeHomeActivity.class);
                        if (!subType.toLowerCase().equals("none")) {
                            if (subType.toLowerCase().equals("home")) {
                                startActivity(intent);
                            } else if (subType.toLowerCase().equals("favourites")) {
                                intent.putExtra("whereTo", "fave");
                                startActivity(intent);
                            } else if (subType.toLowerCase().equals("inspire_me")) {
                                intent.putExtra("whereTo", "inspire_me");
                                startActivity(intent);
                            } else if (subType.toLowerCase().equals("category")) {
                                intent.putExtra("whereTo", "category");
                                intent.putExtra("id", id);
                                startActivity(intent);
                            } else if (subType.toLowerCase().equals("recipe")) {
                                // For "recipe", id must parse as an integer. A subType matching
                                // none of these values starts nothing.
                                openRecipe(Integer.parseInt(id));
                            }
                        } else {
                            // id 0 opens the recipe home; any other number is fetched as a recipe.
                            if (Integer.parseInt(id) == 0) {
                                startActivity(intent);
                            } else {
                                openRecipe(Integer.parseInt(id));
                            }
                        }

                    } else {
                        timeout();
                    }
                    break;
                case "RECIPEHOME": {
                    Intent intent3 = new Intent(getApplicationContext(), RecipeHomeActivity.class);
                    startActivity(intent3);
                }
                break;
                case "HOME":
                    // "HOME" opens nothing and only closes the handler, leaving whatever screen
                    // lies below it.
                    finish();
                    break;
                // Unknown types behave like "HOME".
                default:
                    finish();
                    break;
            }
        }

    }

    /**
     * Fetches the full post on a background thread and opens its detail screen, finishing only on
     * success. API and timeout errors show the error toast and finish. Interrupted or failed
     * executions do the same.
     */
    public void openPost(Integer postId) {
        class getPost extends AsyncTask<Void, Void, WordPressPostModel> {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public WordPressPostModel doInBackground(Void... params) {
                // The fetch asks for the "full" form of the post, so the serialized post handed to
                // the detail screen is complete.
                LifeApi lifeApi = new LifeApi();
                try {
                    return lifeApi.getLifePost(postId, "full");
                } catch (ApiException e) {
                    System.out.println("error code: " + e.getCode());
                    System.out.println("error put msg: " + e.getResponseBody());
                    System.out.println("headers: " + e.getResponseHeaders());

                    e.printStackTrace();
                    // reportTimeout runs on this worker thread; timeout moves the toast and finish
                    // onto the UI thread.
                    reportTimeout(NotificationHandler.this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (TimeoutException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                }
                // Reached only after a caught failure. The null tells onPostExecute to do nothing,
                // since timeout has already closed the activity.
                return null;
            }

            @Override
            public void onPostExecute(WordPressPostModel post) {
                super.onPostExecute(post);
                if (post != null) {
                    Intent intent = new Intent(NotificationHandler.this, LifePostDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // JsonUtil serializes the whole post into the "post" extra. The id, slug and
                    // title are also sent as separate extras.
                    String retJsonString = JsonUtil.serialize(post);
                    bundle.putInt("post_id", post.getPostId());
                    bundle.putString("permalink", post.getPostSlug());
                    bundle.putString("title", post.getPostTitle());
                    bundle.putString("post", retJsonString);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        }
        getPost get = new getPost();
        get.execute();
    }

    /**
     * Fetches a recipe by numeric id on a background thread and opens its detail screen with the
     * recipe as Gson JSON. The handler finishes only on success; every caught failure goes through
     * reportTimeout, showing the error toast and finishing.
     */
    public void openRecipe(Integer recipeId) {
        class getRecipe extends AsyncTask<Void, Void, RecipeStepsItem> {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public RecipeStepsItem doInBackground(Void... params) {
                RecipesApi recipeApi = new RecipesApi();
                try {
                    // Each of the four caught exception types below is handled the same way:
                    // print, report, then fall through to return null.
                    return recipeApi.getRecipeById(recipeId);
                } catch (ApiException e) {
                    System.out.println("error code: " + e.getCode());
                    System.out.println("error put msg: " + e.getResponseBody());
                    System.out.println("headers: " + e.getResponseHeaders());

                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (TimeoutException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                }
                // A null result leaves onPostExecute idle, because timeout has already handled the
                // finish.
                return null;
            }

            @Override
            public void onPostExecute(RecipeStepsItem recipe) {
                super.onPostExecute(recipe);
                if (recipe != null) {
                    Intent intent = new Intent(NotificationHandler.this, RecipeDetailActivity.class);
                    Gson gson = new Gson();
                    // The detail screen receives the recipe only as this JSON string, so the two
                    // sides must agree on the RecipeStepsItem shape.
                    intent.putExtra("recipe_string", gson.toJson(recipe));
                    startActivity(intent);
                    finish();
                }
            }
        }
        getRecipe get = new getRecipe();
        get.execute();
    }

    /**
     * Opens the question screen at once with no network call, passing the id as an int
     * "question_id", then finishes.
     */
    public void openSocial(Integer questionId) {
        Intent intent = new Intent(NotificationHandler.this, QuestionsAnswersActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("question_id", questionId);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Gives the background fetch tasks a static entry to timeout. Because timeout posts to the UI
     * thread, this can be called from doInBackground.
     */
    public static void reportTimeout(NotificationHandler notificationHandler){
        notificationHandler.timeout();
    }

    /**
     * Fetches a lesson by permalink in the background, then opens LessonDetailActivity with the
     * course id and permalink from the response. The whereTo hint is passed through unchanged.
     * Failures show the error toast and finish.
     */
    private void openLesson(String permalink, String whereTo) {
        class getLesson extends AsyncTask<Void, Void, GetSingleLessonSuccess> {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public GetSingleLessonSuccess doInBackground(Void... params) {
                LessonApi lessonApi = new LessonApi();
                try {
                    // The permalink is the notification's id, used as is without any conversion.
                    return lessonApi.getLessonByPermalink(permalink);
                } catch (ApiException e) {
                    System.out.println("error code: " + e.getCode());
                    System.out.println("error put msg: " + e.getResponseBody());
                    System.out.println("headers: " + e.getResponseHeaders());

                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                } catch (TimeoutException e) {
                    e.printStackTrace();
                    reportTimeout(NotificationHandler.this);
                }
                // A null result means a failure was already reported, and onPostExecute skips the
                // navigation.
                return null;
            }

            @Override
            public void onPostExecute(GetSingleLessonSuccess lesson) {
                super.onPostExecute(lesson);
                if (lesson != null) {
                    Intent intent = new Intent(NotificationHandler.this, LessonDetailActivity.class);
                    // The user model is serialized at the moment the lesson arrives, not when the
                    // fetch starts.
                    intent.putExtra("modelUser", new Gson().toJson(DashboardMainActivity.modelUser));
                    intent.putExtra("whereTo", whereTo);
                    Bundle bundle = new Bundle();
                    // Both values come from the fetched lesson, not from the notification.
                    bundle.putInt("course_id", lesson.getCourseId());
                    bundle.putString("permalink", lesson.getPermalink());
                    intent.putExtras(bundle);
                    startActivity(intent);

                    finish();
                }
            }
        }
        getLesson getLesson = new getLesson();
        getLesson.execute();
    }

    /**
     * Maps an upper-case route key to a dashboard fragment name, then starts the dashboard and
     * finishes. For example, ("FAQID", "42") opens fragment "faqid" with idd "42".
     */
    private void checkWhereTo(String whereTo, String idd) {
        // Unmatched keys keep "home", since the switch below has no default.
        String gwhereTo = "home";
        switch (whereTo) {
            case "LESSONS":
                gwhereTo = "lessons";
                // Each break matters: without it, the next case would overwrite gwhereTo.
                break;
            case "FAQID":
                gwhereTo = "faqid";
                break;
            case "FAQ":
                gwhereTo = "about";
                break;
            case "DOWNLOADS_AND_RESOURCES":
                gwhereTo = "resources";
                break;
            case "PROFILE":
                gwhereTo = "profile";
                break;
            case "SETTINGS":
                gwhereTo = "settings";
                break;
        }

        Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(DashboardMainActivity.modelUser));
        intent.putExtra("fragment", gwhereTo);

        // idd reaches the dashboard unchanged and may be null when the caller passes a null id.
        intent.putExtra("idd", idd);

        intent.putExtra("source", "menu");
        startActivity(intent);
        // The transition override must follow startActivity to take effect on this switch of
        // screens.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }

    /**
     * Shows the generic error toast and closes the handler. It is called from both the UI thread
     * and AsyncTask worker threads.
     */
    private void timeout() {
        // Toasts and finish must run on the main thread; runOnUiThread runs the Runnable right
        // away when already on it, and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();

                finish();
            }
        });
    }
}
