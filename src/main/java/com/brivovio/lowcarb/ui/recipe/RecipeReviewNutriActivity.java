/*
 * Shows a recipe received as JSON either as a nutrition list or as a review form, chosen by the
 * "source" extra. In the review form the user picks up to three images into slots 0 to 2 of a
 * sorted map, long-presses an image to empty its slot, and then submits. Submitting uploads the
 * images one at a time through Cloudinary's MediaManager, and each upload's success callback
 * starts the next. After the last upload the rating and the review are posted with RecipesApi on
 * background tasks. A posted review returns the recipe to the caller with RESULT_OK and closes the
 * screen, while a failure re-enables the submit button.
 */
package com.brivovio.lowcarb.ui.recipe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.Recipes.RecipeNutritionAdapter;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.RecipeReviewItem;
import io.swagger.client.model.RecipeStepsItem;
import io.swagger.client.model.UserRecipeRating;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class RecipeReviewNutriActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView toolbar_title;
    private TextView title;
    private RecyclerView recycler;
    /**
     * Parsed from the "recipe_string" extra; supplies the title and nutrition list, and the id
     * attached to the posted review and rating.
     */
    private RecipeStepsItem recipe;
    private LinearLayout nutri_layout;
    private LinearLayout review_layout;
    private RatingBar ratingBar;
    private EditText editText;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private LinearLayout infoLayout;
    private TextView imageUpload;
    /**
     * Maps a slot index (0, 1 or 2) to a picked image. It is a TreeMap, so values() runs in
     * ascending slot order, and the upload order depends on that.
     */
    private Map<Integer, Uri> allImages;
    /**
     * Request code that lets onActivityResult tell the image picker's result apart from other
     * results.
     */
    private static final int ATTACHMENT_CHOICE_CHOOSE_PROFILE_IMAGE = 769;
    /**
     * Secure URLs of the images uploaded during the current submission, in upload order; this list
     * is attached to the review.
     */
    private List<String> images;
    private TextView submitReview;
    /**
     * review and rating are created only in review mode, and both submit paths fill them in just
     * before posting.
     */
    private RecipeReviewItem review;
    private UserRecipeRating rating;
    /**
     * Raw JSON kept so that it can be handed back to the caller after a successful post.
     */
    private String recipe_string;
    private LinearLayout uploadLayout;
    private TextView uploadText;
    /**
     * Counts images uploaded in the current submission and is also the index, among the images left
     * in slot order, of the next one to upload.
     */
    private int uploadCounter = 0;
    /**
     * Must run after setContentView, since findViewById searches the content layout set there.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        title = findViewById(R.id.title);
        recycler = findViewById(R.id.recycler);
        nutri_layout = findViewById(R.id.nutri_layout);
        review_layout = findViewById(R.id.review_layout);
        ratingBar = findViewById(R.id.ratingBar);
        editText = findViewById(R.id.editText);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        infoLayout = findViewById(R.id.info_layout);
        imageUpload = findViewById(R.id.image_upload);
        uploadLayout = findViewById(R.id.upload_layout);
        uploadText = findViewById(R.id.upload_text);
        submitReview = findViewById(R.id.submit_review);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_review_nutri);
        bindViews();
        allImages = new TreeMap<>();
        recipe_string = getIntent().getStringExtra("recipe_string");
        String source = getIntent().getStringExtra("source");
        images = new ArrayList<>();
        recipe = new Gson().fromJson(recipe_string, RecipeStepsItem.class);

        // Each image view clears its own fixed slot on long press; returning false leaves the long
        // press unconsumed.
        imageUpload.setOnClickListener((view -> preUploadPic()));
        submitReview.setOnClickListener(submitView -> submitReview());
        image1.setOnLongClickListener(it -> {
            removeImage(0, image1);
            return false;
        });
        image2.setOnLongClickListener(it -> {
            removeImage(1, image2);
            return false;
        });
        image3.setOnLongClickListener(it -> {
            removeImage(2, image3);
            return false;
        });
        // Any exception thrown while setting up the toolbar or the content is swallowed, and the
        // activity stays open with whatever was set so far.
        try {
            if (recipe == null) {
                finish();
            }
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener((v -> finish()));
            // "nutri" shows the nutrition list; any other value hides it and shows the review form
            // instead.
            if (source.equals("nutri")) {
                toolbar_title.setText(R.string.nutrition);
                title.setText(recipe.getTitle());
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(manager);
                recycler.setNestedScrollingEnabled(false);
                // The adapter gets the nutrition entries together with the servings count of the
                // recipe.
                RecipeNutritionAdapter adapter = new RecipeNutritionAdapter(recipe.getNutrition(), recipe.getServings(), this, recycler);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                nutri_layout.setVisibility(View.GONE);
                review_layout.setVisibility(View.VISIBLE);
                toolbar_title.setText(R.string.leave_a_review_upper);
                review = new RecipeReviewItem();
                rating = new UserRecipeRating();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Example: with slots 0, 1 and 2 filled, a long press on image2 removes key 1, so the size
     * drops to 2 and picking is enabled again. The next pick then refills slot 1.
     */
    private void removeImage(int index, ImageView image) {
        // The int is boxed to an Integer key, because Map has no positional remove, so this
        // deletes the slot itself.
        allImages.remove(index);
        image.setVisibility(View.GONE);
        if (allImages.size() == 0) {
            infoLayout.setVisibility(View.GONE);
        }
        if (allImages.size() < 3) {
            imageUpload.setEnabled(true);
        }
    }

    private void preUploadPic() {
        /**
         * Asks for storage read permission if missing, otherwise opens the image picker.
         */
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // This branch only asks for permission; the picker opens on a later tap, once
            // permission is granted.
            shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chooser sends its pick back to onActivityResult under request code 769.
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.perform_action_with)), ATTACHMENT_CHOICE_CHOOSE_PROFILE_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code that carries data is handled, so
        // a cancelled pick leaves the slots unchanged.
        if (resultCode == Activity.RESULT_OK
                && requestCode == ATTACHMENT_CHOICE_CHOOSE_PROFILE_IMAGE && data != null) {
            Uri profileImageUri = data.getData();
            // The picked image fills the lowest free slot. Example: with slots 0 and 2 filled, it
            // goes into slot 1.
            if (!allImages.containsKey(0)) {
                allImages.put(0, profileImageUri);
            } else if (!allImages.containsKey(1)) {
                allImages.put(1, profileImageUri);
            } else if (!allImages.containsKey(2)) {
                allImages.put(2, profileImageUri);
            }
            // The gallery is redrawn after every accepted pick.
            tempImageGallery();
        }
    }

    private void tempImageGallery() {
        ImageView[] imageViews = new ImageView[]{image1, image2, image3};
        if (allImages != null && !allImages.isEmpty()) {
            infoLayout.setVisibility(View.VISIBLE);
            // Picking is disabled once all three slots are full, and removeImage enables it again.
            if(allImages.size() == 3) {
                imageUpload.setEnabled(false);
            }
            // Positions 0 to size-1 are drawn, reading slot i into image view i.
            for (int i = 0; i < allImages.size(); i++) {
                imageViews[i].setVisibility(View.VISIBLE);
                Picasso.get().load(allImages.get(i)).into(imageViews[i]);
            }
        }
    }

    private void submitReview() {
        // Blocks further taps while the upload and post chain runs; each error path makes the
        // button clickable again.
        submitReview.setClickable(false);
        // A retry after a failed upload or post uploads every image again, so none is skipped or kept twice.
        uploadCounter = 0;
        images.clear();
        uploadReviewPic();
    }

    private void uploadReviewPic() {
        // With no images picked, posting starts at once and no upload notice is shown.
        if (allImages.isEmpty()) {
            uploadLayout.setVisibility(View.GONE);
            review.setReview(editText.getText().toString());
            review.setRecipeId(recipe.getId());
            review.setImages(images);
            rating.setRating(Math.round(ratingBar.getRating()));
            rating.setRecipeId(recipe.getId());
            // The rating goes out on its own background task, running alongside the review.
            postRating();
            // The review's answer decides the message, and whether the screen closes.
            postReview();
            uploadCounter = 0;
        } else if (uploadCounter >= allImages.size()) {
            uploadLayout.setVisibility(View.VISIBLE);
            uploadText.setText("Upload completed! posting the review...");
            review.setReview(editText.getText().toString());
            review.setRecipeId(recipe.getId());
            review.setImages(images);
            rating.setRating(Math.round(ratingBar.getRating()));
            rating.setRecipeId(recipe.getId());
            postRating();
            postReview();
            uploadCounter = 0;

        } else {
            uploadLayout.setVisibility(View.VISIBLE);
            // uploadCounter counts through the images left, in slot order, so a removed slot is skipped.
            MediaManager.get().upload(new ArrayList<>(allImages.values()).get(uploadCounter))
                    .callback(new UploadCallback() {
                        @Override
                        public void onStart(String requestId) {
                        }

                        @Override
                        public void onProgress(String requestId, long bytes, long totalBytes) {
                            // Example: 512 of 2048 bytes gives 25.0, shown as "%25.00 Uploading
                            // image #1 ..."; adding 1 to the counter makes the image number count
                            // from 1.
                            double progress = (double) bytes / totalBytes * 100;
                            uploadText.setText("%" + String.format("%.2f",progress) + " Uploading image #" + (uploadCounter + 1) + " ...");
                        }

                        @Override
                        public void onSuccess(String requestId, Map resultData) {
                            // The secure URL from Cloudinary's result map is appended, so images
                            // keeps the upload order.
                            images.add(resultData.get("secure_url").toString());
                            // The counter is raised before the recursive call, so that call either
                            // picks the next image or reaches the posting branch.
                            uploadCounter++;
                            // continue with the next image, or post the review once all are uploaded
                            uploadReviewPic();
                        }

                        @Override
                        public void onError(String requestId, ErrorInfo error) {
                            // The chain stops here; submitting again starts over from the first image.
                            Toast.makeText(getApplicationContext(), "An error occurred! Please try again later.", Toast.LENGTH_LONG).show();
                            submitReview.setClickable(true);
                        }

                        @Override
                        public void onReschedule(String requestId, ErrorInfo error) {
                        }
                    }).dispatch();
        }
    }

    private void postRating() {
        // A local AsyncTask that sends the rating off the main thread; the API's answer is not
        // read.
        @SuppressLint("StaticFieldLeak") class postRating extends AsyncTask<Void, Void, RecipeReviewItem> {

            @Override
            public RecipeReviewItem doInBackground(Void... v) {
                try {
                    RecipesApi api = new RecipesApi();
                    api.postRecipeRating(rating);
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException ignored) {
                    // Any API, interruption, execution or timeout error makes the submit button
                    // clickable again.
                    submitReview.setClickable(true);
                }
                return null;
            }

            @Override
            public void onPostExecute(RecipeReviewItem res) {
                super.onPostExecute(res);

                if (res != null) {
                    submitReview.setClickable(true);
                }
            }
        }
        new postRating().execute();

    }

    private void postReview() {
        // A local AsyncTask that sends the review off the main thread and returns the created
        // item, or null when one of the caught errors occurs. onPostExecute then reports the
        // outcome on the main thread.
        @SuppressLint("StaticFieldLeak") class postReview extends AsyncTask<Void, Void, RecipeReviewItem> {

            @Override
            public RecipeReviewItem doInBackground(Void... v) {
                try {
                    RecipesApi api = new RecipesApi();
                    return api.postRecipeReview(review);
                } catch (ApiException | InterruptedException | ExecutionException | TimeoutException ignored) {
                }
                return null;
            }

            @Override
            public void onPostExecute(RecipeReviewItem res) {
                super.onPostExecute(res);
                // Null means the post failed: show a message and re-enable submit so the user can
                // try again.
                if (res == null) {
                    Toast.makeText(getApplicationContext(), "An error occurred! Please try again later.", Toast.LENGTH_LONG).show();
                    submitReview.setClickable(true);
                } else {
                    Toast.makeText(getApplicationContext(), "Review successfully posted!", Toast.LENGTH_LONG).show();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result", "ok");
                    // Gson serializes the JSON string once more, so the extra arrives as a quoted,
                    // escaped JSON string literal and not as the raw recipe JSON.
                    returnIntent.putExtra("recipe_string", new Gson().toJson(recipe_string));
                    // "result" set to "ok" together with RESULT_OK tells the caller that the
                    // review was posted before this screen closes.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
        new postReview().execute();
    }
}
