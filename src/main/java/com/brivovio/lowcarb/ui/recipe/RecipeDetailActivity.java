/*
 * Shows one recipe in full and lets the user favourite it, read and delete reviews, and add it to
 * the food diary. onCreate parses the recipe JSON from the launching intent, fills the header and
 * per-serving macros, then loads the full steps and the reviews through RecipesApi on AsyncTasks
 * and renders ingredients and HTML instructions. Two fields carry the data: recipe, whose id
 * drives every request, and recipe_steps, the full detail passed on to the review and nutrition
 * screen. Adding to the diary goes through a reusable bottom sheet whose date and time pickers
 * edit a shared calendar; saving builds an AddToFoodDiary that showUndo posts only after its
 * snackbar closes without UNDO.
 */
package com.brivovio.lowcarb.ui.recipe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.Recipes.RecipeIngredientsAdapter;
import com.brivovio.lowcarb.adapter.Recipes.RecipeReviewAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.LinePagerIndicatorDecoration;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.KotlinExtKt;
import com.brivovio.lowcarb.utilities.UtilsExtKt;
import com.squareup.picasso.Picasso;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.AddToFoodDiary;
import io.swagger.client.model.RecipeFavourite;
import io.swagger.client.model.RecipeFavouriteMessage;
import io.swagger.client.model.RecipeItem;
import io.swagger.client.model.RecipeReviewItem;
import io.swagger.client.model.RecipeReviewsPaging;
import io.swagger.client.model.RecipeStepsItem;
import io.swagger.client.model.UserModelToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Implements OnTouchListener so that touches on the sheet's date and time fields open pickers,
 * through onTouch, instead of a keyboard.
 */
public class RecipeDetailActivity extends BaseActivity implements View.OnTouchListener {

    private LinearLayout prep;
    private LinearLayout cook;
    private LinearLayout steps_layout;
    private LinearLayout show_nutri;
    private LinearLayout leave_review;
    private LinearLayout add_to_diary;
    private ProgressBar progress;
    /**
     * Set to false by each showUndo call and to true by its UNDO action; the snackbar's dismiss
     * callback reads it to decide whether to post.
     */
    private Boolean undone;
    private TextView cook_txt;
    private ImageView back_btn;
    private ImageView image;
    private TextView title;
    private ToggleButton fave_btn;
    /**
     * Null until reviewSetup first sees more than one review; once set, it marks the indicator
     * decoration and the snap helper as already attached.
     */
    private SnapHelper snapHelper;
    private WebView webview;
    private TextView prep_txt;
    private EditText et_date;
    private EditText et_time;
    private TextView carbs;
    private TextView fat;
    private TextView protein;
    private TextView rating_no;
    private TextView serves_txt;
    /**
     * Replaced with a new object on each save from the sheet; recipeSetup and pushedRecipe set
     * only its recipe id.
     */
    private AddToFoodDiary mealPlan;
    private RatingBar ratingBar;
    private TextView reviews_txt;
    /**
     * These four portion chips are assigned when the sheet is first built, and
     * portionClickListener swaps their backgrounds and text colours to show which one is selected.
     */
    public TextView optionOne;
    public TextView optionTwo;
    public TextView optionThree;
    public TextView optionFour;
    private Spinner spinner_servings;
    private EditText et_portion_size;
    /**
     * The summary of the recipe. Its id is used by GetReviews, GetSteps, postFave and the diary
     * save, so it must be non-null with an id before any of them run.
     */
    private RecipeItem recipe;
    /**
     * Holds the date and time chosen in the sheet. showEditSheet resets it to now, the pickers
     * edit it, and et_time's text is always rendered from it.
     */
    private Calendar calendar;
    private int mYear, mMonth, mDay;
    /**
     * A non-null "scroll" extra means the screen should end up scrolled to the bottom; several
     * steps check it after content changes the layout height.
     */
    private String scroll;
    private ScrollView scrollView;
    /**
     * The dialog and its view are created once and reused, so et_date, et_time, spinner_servings
     * and et_portion_size stay null until showEditSheet first runs.
     */
    private Dialog mEditBottomSheetDialog;
    private RecipeStepsItem recipe_steps;
    private View mEditBottomsheetView;
    /**
     * The same extra key carries the incoming payload, written by instance(), and the outgoing
     * payload for RecipeReviewNutriActivity.
     */
    private static final String recipeKey = "recipe_string";
    private final String unit = "g";
    private RecyclerView ingredients_recycler;
    private RecyclerView review_reycler;
    private RecipeReviewAdapter reviewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before listeners are set, and both come before the recipe
        // is parsed, because recipeSetup and pushedRecipe write into those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);
        bindView();
        setupViews();

        // Read from a static field on the dashboard; when it is null, the adapter gets a null user
        // id and no admin rights.
        ModelUser modelUser = DashboardMainActivity.modelUser;
        Integer userId = null;
        boolean isAdmin = false;
        if (modelUser != null) {
            userId = modelUser.getUserId();
            final UserModelToken token = modelUser.getToken();
            if (token != null) {
                final String accessToken = token.getAccessToken();
                // Admin rights for the adapter are granted for a moderator token as well as an
                // admin token.
                isAdmin = KotlinExtKt.isModerator(accessToken) || KotlinExtKt.isAdmin(accessToken);
            }
        }

        // The adapter is created here, before any fetch, because reviewSetup fills it whenever a
        // review page arrives.
        reviewAdapter = new RecipeReviewAdapter(userId, isAdmin, new RecipeReviewAdapter.Callback() {

            @Override
            public void onImageClick(@NonNull View view, @NonNull String imageUrl) {
                // Shows the tapped review image in a full-screen popup that closes from its
                // button.
                final View popupView = getLayoutInflater().inflate(R.layout.image_popup, null);//use a popupview
                final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // get the popupview instances from xml
                final Button btn = popupView.findViewById(R.id.i_understand_btn);//use popup view for to access the children
                final ImageView image = popupView.findViewById(R.id.image);

                Picasso.get().load(imageUrl).into(image);
                popup.setOnDismissListener(popup::dismiss);
                btn.setOnClickListener(view2 -> popup.dismiss());
                // A focusable popup takes key input, so the back key closes it rather than the
                // activity.
                popup.setFocusable(true);
                popup.setBackgroundDrawable(null);
                popup.setAnimationStyle(-20);
                popup.showAtLocation(view, Gravity.CENTER, 0, 0);
                popup.setOutsideTouchable(false);
            }

            @Override
            public void onMenuClick(@NonNull View view, @NonNull RecipeReviewItem review) {
                showMenu(view, review);
            }
        });

        Window window = getWindow();
        // Hides the status bar for this screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        calendar = LowCarbApp.getInstance().getCalendarInstance();
        new SecureTheApp().setSecure(this);
        String recipe_string = getIntent().getStringExtra(recipeKey);
        scroll = getIntent().getStringExtra("scroll");

        // With a total of 1000 ms and an interval of 3000 ms, no tick matters; onFinish runs once
        // about a second after start and scrolls to the bottom when the scroll extra is present.
        CountDownTimer recipeScroll = new CountDownTimer(1000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (scroll != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        };
        recipeScroll.start();
        Gson gson = new Gson();
        // A RecipeItem payload goes through recipeSetup; if parsing or recipeSetup throws, the
        // same string is read as a RecipeStepsItem. A blank RecipeItem is then created so
        // recipe.getId() keeps working, and pushedRecipe fills its id, title and servings.
        try {
            recipe = gson.fromJson(recipe_string, RecipeItem.class);
            recipeSetup();
        } catch (Exception e) {
            recipe_steps = gson.fromJson(recipe_string, RecipeStepsItem.class);
            recipe = new RecipeItem();
            pushedRecipe();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Must run after setContentView, or every lookup returns null.
     */
    private void bindView() {
        title = findViewById(R.id.title);
        back_btn = findViewById(R.id.back_btn);
        fave_btn = findViewById(R.id.fave_btn);
        image = findViewById(R.id.image);
        progress = findViewById(R.id.progress);
        ratingBar = findViewById(R.id.ratingBar);
        rating_no = findViewById(R.id.rating_no);
        steps_layout = findViewById(R.id.steps_layout);
        prep = findViewById(R.id.prep);
        prep_txt = findViewById(R.id.prep_txt);
        cook = findViewById(R.id.cook);
        cook_txt = findViewById(R.id.cook_txt);
        serves_txt = findViewById(R.id.serves_txt);
        carbs = findViewById(R.id.carbs);
        fat = findViewById(R.id.fat);
        protein = findViewById(R.id.protein);
        ingredients_recycler = findViewById(R.id.ingredients_recycler);
        webview = findViewById(R.id.webview);
        reviews_txt = findViewById(R.id.reviews_txt);
        review_reycler = findViewById(R.id.review_reycler);
        add_to_diary = findViewById(R.id.add_to_diary);
        show_nutri = findViewById(R.id.show_nutri);
        leave_review = findViewById(R.id.leave_review);
        scrollView = findViewById(R.id.scroll_view);
    }

    /**
     * Wires the header and action rows; the bottom sheet's own controls are wired later in
     * showEditSheet.
     */
    private void setupViews() {
        back_btn.setOnClickListener(v -> onBackClick());
        fave_btn.setOnClickListener(v -> postFave());
        add_to_diary.setOnClickListener(view -> showEditSheet());
        show_nutri.setOnClickListener(view -> onShowNutritionClick());
        leave_review.setOnClickListener(view -> onLeaveReviewClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        GetReviews();
    }

    /**
     * Replaces the adapter's items with the fetched page and shows the header and list only when
     * there is at least one review. For example, 3 reviews give the reviews label followed by "
     * (3)".
     */
    public void reviewSetup(RecipeReviewsPaging reviews) {
        reviewAdapter.setItems(reviews.getData());
        final int itemCount = reviewAdapter.getItemCount();
        if (itemCount != 0) {
            reviews_txt.setVisibility(View.VISIBLE);
            review_reycler.setVisibility(View.VISIBLE);
            reviews_txt.setText(getString(R.string.reviews) + " (" + reviewAdapter.getItemCount() + ")");
        } else {
            reviews_txt.setVisibility(View.GONE);
            review_reycler.setVisibility(View.GONE);
        }

        // The leave-review row appears once any review page arrives, even an empty one.
        leave_review.setVisibility(View.VISIBLE);
        // The layout manager and adapter are reassigned on every refresh; the adapter instance
        // itself stays the same.
        LinearLayoutManager llm1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        review_reycler.setLayoutManager(llm1);
        review_reycler.setAdapter(reviewAdapter);
        // Paging snap and indicator apply only with two or more reviews. The snap helper and the
        // indicator are attached once and kept across refreshes.
        if (itemCount > 1) {
            if (snapHelper == null) {
                review_reycler.addItemDecoration(new LinePagerIndicatorDecoration(-16680491, -4398851));
                snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(review_reycler);
            }
        }

        // Content height changes when reviews are added, so the scroll to the bottom is repeated
        // here.
        if (this.scroll != null) {
            scrollView.scrollTo(0, scrollView.getBottom());
        }
    }

    private void onBackClick() {
        // Runs the normal back handling, then applies the slide-out animation and finishes
        // explicitly.
        onBackPressed();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }

    /**
     * Requires recipe_steps to be set. It is reached from GetSteps on success and from
     * pushedRecipe, and it fetches reviews again on top of the fetch done by onResume.
     */
    private void pageSetup() {
        GetReviews();
        prep.setVisibility(View.VISIBLE);
        // Preparation time is always shown; for example, 90 minutes renders through calcTime as "1
        // hrs 30 mins".
        prep_txt.setText(String.format(getString(R.string.s_prep), calcTime(recipe_steps.getPreparationTime())));
        // The cook-time row and the servings text are both set only when the cooking time is
        // non-zero.
        if (recipe_steps.getCookingTime() != 0) {
            cook.setVisibility(View.VISIBLE);
            cook_txt.setText(String.format(getString(R.string.s_cook_time), calcTime(recipe_steps.getCookingTime())));
            serves_txt.setText("serves " + recipe_steps.getServings());
        }

        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ingredients_recycler.setLayoutManager(llm);
        ingredients_recycler.setNestedScrollingEnabled(false);
        RecipeIngredientsAdapter ingredientsAdapter = new RecipeIngredientsAdapter(recipe_steps.getIngredients(), this, ingredients_recycler);
        ingredients_recycler.setAdapter(ingredientsAdapter);

        // Prepends a stylesheet link to the server's step HTML. Because the base URL points at the
        // app's assets folder, the relative href loads style.css from there.
        final String stringBuffer = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" +
                recipe_steps.getCookingInstructions().getStepsHtml();

        webview.loadDataWithBaseURL("file:///android_asset/", stringBuffer, "text/html", "utf-8", null);

        if (this.scroll != null) {
            scrollView.scrollTo(0, scrollView.getBottom());
        }
    }

    /**
     * Splits whole minutes into hours and remainder: 90 gives "1 hrs 30 mins", 120 gives "2 hrs 0
     * mins" and 45 gives "45 mins".
     */
    private String calcTime(int minute) {
        String time;
        int hour = minute / 60;
        int minutesLeft = minute % 60;
        if (hour != 0) {
            time = hour + " hrs " + minutesLeft + " mins";
        } else {
            time = minutesLeft + " mins";
        }

        return time;
    }

    private void onLeaveReviewClick() {
        // Opens the shared review/nutrition screen in review mode, passing the full recipe_steps
        // as JSON under recipeKey.
        Intent intent = new Intent(this, RecipeReviewNutriActivity.class);
        intent.putExtra("source", "review");
        intent.putExtra(recipeKey, new Gson().toJson(recipe_steps));
        startActivity(intent);
    }

    private void onShowNutritionClick() {
        // Opens the same screen in nutrition mode; only the "source" extra differs from
        // onLeaveReviewClick.
        Intent intent = new Intent(this, RecipeReviewNutriActivity.class);
        intent.putExtra("source", "nutri");
        intent.putExtra(recipeKey, new Gson().toJson(recipe_steps));
        startActivity(intent);
    }

    /**
     * Builds the launch intent with the RecipeItem serialized under recipeKey, which is the
     * payload onCreate tries to parse first.
     */
    public static Intent instance(Context context, RecipeItem recipe) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(recipeKey, new Gson().toJson(recipe));
        return intent;
    }

    /**
     * The toggle has already flipped by the time the click runs this. The request sends only the
     * recipe id, and a failure toggles the button back so that it shows its state from before the
     * tap.
     */
    private void postFave(){
        class postFave extends AsyncTask<Void, Void, RecipeFavouriteMessage> {
            @Override
            public RecipeFavouriteMessage doInBackground(Void... voids) {

                RecipeFavourite favourite = new RecipeFavourite();
                favourite.setRecipeId(recipe.getId());
                RecipeFavouriteMessage favouriteMessage;
                try {
                    favouriteMessage = new RecipesApi().postRecipeFavorite(favourite);
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException e) {
                    return null;
                }
                return favouriteMessage;
            }

            @Override
            public void onPostExecute(RecipeFavouriteMessage message) {
                super.onPostExecute(message);
                if (message == null) {
                    fave_btn.toggle();
                }
            }
        }
        new postFave().execute();
    }

    /**
     * Sends the given plan. A failure is reported in a snackbar.
     */
    private void postToDiary(final AddToFoodDiary plan){
        class postToDiary extends AsyncTask<Void, Void, Boolean> {
            @Override
            public Boolean doInBackground(Void... voids) {
                try {
                    new RecipesApi().addRecipeToFoodDiary(plan);
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException ignored) {
                    return false;
                }
                return true;
            }

            @Override
            public void onPostExecute(Boolean added) {
                super.onPostExecute(added);
                if (!added) {
                    Snackbar.make(findViewById(android.R.id.content), "Could not add to food diary", Snackbar.LENGTH_LONG).show();
                }
            }
        }
        new postToDiary().execute();
    }

    /**
     * Fetches the recipe's reviews off the main thread; on failure the result is null and the
     * reviews already shown are left untouched.
     */
    private void GetReviews(){
        class getReviews extends AsyncTask<Void, Void, RecipeReviewsPaging> {

            @Override
            public RecipeReviewsPaging doInBackground(Void... voids) {
                RecipeReviewsPaging reviews;
                try {
                    reviews = new RecipesApi().getRecipeReviews(recipe.getId(), 1, 10);
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException e) {
                    return null;
                }
                return reviews;
            }

            @Override
            public void onPostExecute(RecipeReviewsPaging reviews) {
                super.onPostExecute(reviews);
                if (reviews != null) {
                    // Scrolls before and again inside reviewSetup, because adding the reviews
                    // changes how far the bottom is.
                    if (scroll != null) {
                        scrollView.scrollTo(0, scrollView.getBottom());
                    }
                    reviewSetup(reviews);
                }
            }
        }
        new getReviews().execute();
    }

    /**
     * Shows the progress bar and loads the full recipe by id. On success it stores the result in
     * recipe_steps, reveals the steps section and builds the page; on failure the progress bar
     * stays visible and the steps stay hidden.
     */
    private void GetSteps(){
        class getGroupings extends AsyncTask<Void, Void, RecipeStepsItem> {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public RecipeStepsItem doInBackground(Void... voids) {
                RecipeStepsItem recipes;
                try {
                    recipes = new RecipesApi().getRecipeById(recipe.getId());
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException e) {
                    return null;
                }
                return recipes;
            }

            @Override
            public void onPostExecute(RecipeStepsItem item) {
                super.onPostExecute(item);
                if (item != null) {
                    recipe_steps = item;
                    progress.setVisibility(View.GONE);
                    steps_layout.setVisibility(View.VISIBLE);
                    pageSetup();
                }
            }
        }
        new getGroupings().execute();
    }

    /**
     * Fills the header from the summary passed in the intent. The favourite toggle is only ever
     * switched on here, never off. An exception here reaches the catch in onCreate.
     */
    private void recipeSetup(){
        title.setText(recipe.getTitle());
        Picasso.get().load(recipe.getPhotoLargeUri()).into(image);
        if (recipe.getFavorite() != null && recipe.getFavorite()) {
            fave_btn.setChecked(true);
        }
        if (recipe != null) {
            if (recipe.getRating().getRatingCount() != 0) {
                rating_no.setVisibility(View.VISIBLE);
                rating_no.setText(String.format(getString(R.string.d_brackets), recipe.getRating().getRatingCount()));
            }
            if (recipe.getRating().getRatingScore() != 0) {
                ratingBar.setRating(recipe.getRating().getRatingScore());
            }
        }

        // The macros shown are per serving: the recipe total divided by servings, then rounded.
        // For example, 25 g of carbs over 4 servings gives 6.25, which shows as 6 g.
        mealPlan = new AddToFoodDiary();
        mealPlan.setRecipeId(recipe.getId());
        carbs.setText(String.format(getString(R.string.carbs_d_s), Math.round(recipe.getNutrition().getCarbohydrate().getVal().floatValue() / recipe.getServings()), unit));
        fat.setText(String.format(getString(R.string.total_fat_d_s), Math.round(recipe.getNutrition().getFat().getVal().floatValue() / recipe.getServings()), unit));
        protein.setText(String.format(getString(R.string.protein_d_s), Math.round(recipe.getNutrition().getProtein().getVal().floatValue() / recipe.getServings()), unit));
        // The full steps still have to be fetched, since the summary carries no ingredients or
        // instructions.
        GetSteps();
    }

    /**
     * Used when the intent already holds the full steps: it fills the header and macros straight
     * from recipe_steps and builds the page without GetSteps. The favourite toggle is left
     * unchecked on this path.
     */
    private void pushedRecipe(){
        recipe.setId(recipe_steps.getId());
        recipe.setTitle(recipe_steps.getTitle());
        recipe.setServings(recipe_steps.getServings());
        title.setText(recipe_steps.getTitle());
        Picasso.get().load(recipe_steps.getPhotoLargeUri()).into(image);
        if (recipe_steps.getRating().getRatingCount() != 0) {
            rating_no.setVisibility(View.VISIBLE);
            rating_no.setText(String.format(getString(R.string.d_brackets), recipe_steps.getRating().getRatingCount()));
        }
        if (recipe_steps.getRating().getRatingScore() != 0) {
            ratingBar.setRating(recipe_steps.getRating().getRatingScore());
        }
        mealPlan = new AddToFoodDiary();
        mealPlan.setRecipeId(recipe_steps.getId());
        // Same per-serving rounding as in recipeSetup, for example 25 g over 4 servings showing as
        // 6 g.
        carbs.setText(String.format(getString(R.string.carbs_d_s), Math.round(recipe_steps.getNutrition().getCarbohydrate().getVal().floatValue() / recipe_steps.getServings()), unit));
        fat.setText(String.format(getString(R.string.total_fat_d_s), Math.round(recipe_steps.getNutrition().getFat().getVal().floatValue() / recipe_steps.getServings()), unit));
        protein.setText(String.format(getString(R.string.protein_d_s), Math.round(recipe_steps.getNutrition().getProtein().getVal().floatValue() / recipe_steps.getServings()), unit));
        steps_layout.setVisibility(View.VISIBLE);
        pageSetup();
    }

    /**
     * One listener serves every control in the sheet, told apart by view id. The four chips write
     * 0.5, 0.25, 0.75 or 1 into the portion field and highlight the one tapped.
     */
    public View.OnClickListener portionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_option_1:
                    et_portion_size.setText("0.5");
                    optionOne.setBackground(getDrawable(R.drawable.rounded_shape_portion_selected));
                    optionTwo.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionThree.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionFour.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionOne.setTextColor(getResources().getColor(R.color.white));
                    optionTwo.setTextColor(getResources().getColor(R.color.black));
                    optionThree.setTextColor(getResources().getColor(R.color.black));
                    optionFour.setTextColor(getResources().getColor(R.color.black));
                    break;

                case R.id.tv_option_2:
                    et_portion_size.setText("0.25");
                    optionOne.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionTwo.setBackground(getDrawable(R.drawable.rounded_shape_portion_selected));
                    optionThree.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionFour.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionOne.setTextColor(getResources().getColor(R.color.black));
                    optionTwo.setTextColor(getResources().getColor(R.color.white));
                    optionThree.setTextColor(getResources().getColor(R.color.black));
                    optionFour.setTextColor(getResources().getColor(R.color.black));
                    break;

                case R.id.tv_option_3:
                    et_portion_size.setText("0.75");
                    optionOne.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionTwo.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionThree.setBackground(getDrawable(R.drawable.rounded_shape_portion_selected));
                    optionFour.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionOne.setTextColor(getResources().getColor(R.color.black));
                    optionTwo.setTextColor(getResources().getColor(R.color.black));
                    optionThree.setTextColor(getResources().getColor(R.color.white));
                    optionFour.setTextColor(getResources().getColor(R.color.black));
                    break;

                case R.id.tv_option_4:
                    et_portion_size.setText("1");
                    optionOne.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionTwo.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionThree.setBackground(getDrawable(R.drawable.rounded_shape_portion));
                    optionFour.setBackground(getDrawable(R.drawable.rounded_shape_portion_selected));
                    optionOne.setTextColor(getResources().getColor(R.color.black));
                    optionTwo.setTextColor(getResources().getColor(R.color.black));
                    optionThree.setTextColor(getResources().getColor(R.color.black));
                    optionFour.setTextColor(getResources().getColor(R.color.white));

                    break;
                case R.id.btn_full_nutrients:
                    // Opens nutrition mode with recipe_steps, as onShowNutritionClick does, but
                    // from inside the sheet.
                    Intent intent = new Intent(getApplicationContext(), RecipeReviewNutriActivity.class);
                    intent.putExtra("source", "nutri");
                    intent.putExtra(recipeKey, new Gson().toJson(recipe_steps));
                    startActivity(intent);
                    break;
                case R.id.image_view_close:
                    if (mEditBottomSheetDialog != null) {
                        mEditBottomSheetDialog.dismiss();
                    }
                    break;
                case R.id.btn_save_entry:
                    // Turns et_date's "day Mon year" text back into numbers: the month is its
                    // index in short_months plus one, so the third entry becomes "03", and a day
                    // of "7" is padded to "07".
                    String[] months = getResources().getStringArray(R.array.short_months);
                    String[] date = et_date.getText().toString().split(" ");
                    String day = date[0];
                    String month = String.valueOf(Arrays.asList(months).indexOf(et_date.getText().toString().split(" ")[1]) + 1);
                    String year = et_date.getText().toString().split(" ")[2];
                    if (day.length() == 1) {
                        day = "0" + day;
                    }
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    // Minutes are the first two characters after the colon, and the 12-hour clock
                    // gives the 24-hour one: "7:05 PM" gives hour 19 and minute "05", "12:05 PM"
                    // hour 12 and "12:05 AM" hour 0.
                    String min = et_time.getText().toString().split(":")[1].substring(0, 2);
                    int hour12 = Integer.parseInt(et_time.getText().toString().split(":")[0]) % 12;
                    String hour = String.valueOf(et_time.getText().toString().contains("PM") ? hour12 + 12 : hour12);
                    if (hour.length() == 1) {
                        hour = "0" + hour;
                    }
                    // Joins the parts into a UTC timestamp string with a fixed
                    // seconds-and-fraction suffix, in the form year-month-dayThour:min.
                    String date_string = String.format("%s-%s-%sT%s:%s:48.466Z", year, month, day, hour, min);
                    mealPlan = new AddToFoodDiary();
                    // The meal type id follows the spinner order, so Breakfast is 1, Lunch 2,
                    // Dinner 3 and Snack 4.
                    mealPlan.setMealTypeId(spinner_servings.getSelectedItemPosition() + 1);
                    mealPlan.setDate(date_string);
                    mealPlan.setRecipeId(recipe.getId());
                    mealPlan.setServings(UtilsExtKt.floatValue(et_portion_size.getText().toString()));
                    // Nothing is sent yet; showUndo takes the new mealPlan and posts it only if
                    // the snackbar closes without UNDO.
                    showUndo(recipe.getTitle());
                    mEditBottomSheetDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Builds the sheet and wires its controls only on the first call. Later calls reuse the same
     * view, so the portion text and the meal type keep their last values, while the date and time
     * are reset to now every time.
     */
    @SuppressLint("NewApi")
    private void showEditSheet() {
        if (mEditBottomSheetDialog == null) {
            mEditBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        }
        if (mEditBottomsheetView == null) {
            mEditBottomsheetView = getLayoutInflater().inflate(R.layout.layout_show_food, null);
            ImageView image_close = mEditBottomsheetView.findViewById(R.id.image_view_close);
            TextView tv_meal = mEditBottomsheetView.findViewById(R.id.tv_meal_name);
            // The heading uses recipe.getServings(), which in the pushed path comes from
            // recipe_steps.
            tv_meal.setText(String.format("%s %s %s", recipe.getServings().toString(), getString(R.string.servings_of), recipe.getTitle()));
            et_portion_size = mEditBottomsheetView.findViewById(R.id.et_portion_size);
            et_portion_size.setText(recipe.getServings().toString());
            et_time = mEditBottomsheetView.findViewById(R.id.et_time);
            et_date = mEditBottomsheetView.findViewById(R.id.et_date);
            // TYPE_NULL keeps the soft keyboard from opening, so these fields change only through
            // the pickers that onTouch opens.
            et_date.setInputType(InputType.TYPE_NULL);
            et_time.setInputType(InputType.TYPE_NULL);
            et_date.setOnTouchListener(this);
            et_time.setOnTouchListener(this);
            Button btn_full_nutrients = mEditBottomsheetView.findViewById(R.id.btn_full_nutrients);
            ImageView btn_save_entry = mEditBottomsheetView.findViewById(R.id.btn_save_entry);

            /*
             * spinner for meal type
             * */
            List<String> servings_options = new ArrayList<>(Arrays.asList("Breakfast", "Lunch", "Dinner", "Snack"));
            spinner_servings = mEditBottomsheetView.findViewById(R.id.spinner_servings);

            ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item_light_gray, servings_options);
            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_servings.setAdapter(dataAdapter2);
            spinner_servings.setSelection(0);


            /*
             * options for portion size
             * */
            optionOne = mEditBottomsheetView.findViewById(R.id.tv_option_1);
            optionTwo = mEditBottomsheetView.findViewById(R.id.tv_option_2);
            optionThree = mEditBottomsheetView.findViewById(R.id.tv_option_3);
            optionFour = mEditBottomsheetView.findViewById(R.id.tv_option_4);
            btn_save_entry.setOnClickListener(portionClickListener);
            optionOne.setOnClickListener(portionClickListener);
            optionTwo.setOnClickListener(portionClickListener);
            optionThree.setOnClickListener(portionClickListener);
            optionFour.setOnClickListener(portionClickListener);
            image_close.setOnClickListener(portionClickListener);
            btn_full_nutrients.setOnClickListener(portionClickListener);

        }

        // Copies the current time into the shared calendar, so each opening starts from now and
        // not from the last chosen time.
        Calendar calendar1 = Calendar.getInstance();
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
        int minute = calendar1.get(Calendar.MINUTE);
        calendar.set(year, month, day, hour, minute);

        et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        // Written as "day Mon year" with short month names; the save handler splits on spaces and
        // depends on exactly this form.
        et_date.setText(day + " " + getResources().getStringArray(R.array.short_months)[month] + " " + year);
        mEditBottomSheetDialog.setContentView(mEditBottomsheetView);
        mEditBottomSheetDialog.setCancelable(true);
        // A full-width sheet pinned to the bottom of the screen.
        Objects.requireNonNull(mEditBottomSheetDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mEditBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mEditBottomSheetDialog.show();
    }

    /**
     * Starts from the calendar's hour and minute and uses a 12-hour picker. A pick updates the
     * calendar and re-renders et_time, whose text the save handler splits on ':' and checks for
     * "PM".
     */
    private void showTimePicker() {
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = calendar.get(Calendar.MINUTE);
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle,
                (view, hourOfDay, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Starts from the calendar's date. A pick updates the calendar and rewrites et_date in the
     * same "day Mon year" form that showEditSheet uses and the save handler parses.
     */
    private void showDatePickerDialog() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = calendar.get(Calendar.MONTH);
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Posting is deferred until the snackbar goes away. UNDO only sets the flag, so an undone
     * entry is never sent. The flag is reset on every call, and postToDiary is handed the mealPlan
     * that was current when this snackbar was shown.
     */
    private void showUndo(String recipe){
        undone = false;
        final AddToFoodDiary plan = mealPlan;
        View rootView = findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(rootView, "Added to food diary: " + recipe, Snackbar.LENGTH_LONG)
                .setAction("UNDO", v -> {
                    Snackbar.make(findViewById(android.R.id.content), "Food removed successfully!", Snackbar.LENGTH_SHORT).show();
                    undone = true;
                });
        snackbar.show();
        // onDismissed runs for every way the snackbar closes, so the check on the flag, not the
        // way it closed, decides whether the entry is posted.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (!undone) {
                    postToDiary(plan);
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {

            }

        });
    }

    /**
     * Any item chosen from this menu leads to the delete confirmation for that review.
     */
    private void showMenu(View v, RecipeReviewItem review) {

        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_like_dislike,
                popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            showDeletionConfirmation(review);
            return false;
        });
        popupMenu.show();
    }

    /**
     * Only the positive button deletes; the negative button just closes the dialog.
     */
    private void showDeletionConfirmation(RecipeReviewItem review) {
        new AlertDialog.Builder(this)
            .setTitle(R.string.delete_this_review_question)
            .setMessage(R.string.the_selected_review_will_be_deleted)
            .setPositiveButton(R.string.device_popup_delete, (di, i) -> deleteComment(review))
            .setNegativeButton(R.string.no, null)
            .show();
    }

    /**
     * A callback-style call: success reloads the reviews so the deleted one disappears, and errors
     * are dropped without any message.
     */
    private void deleteComment(RecipeReviewItem review) {
        new RecipesApi().deleteRecipeReview(
            review.getId(),
            success -> GetReviews(),
            error -> {
            });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.et_date:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    et_date.setFocusable(true);
                    showDatePickerDialog();
                }
                break;
            case R.id.et_time:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    et_time.setFocusable(true);
                    showTimePicker();
                }
                break;
        }
        return true;
    }
}
