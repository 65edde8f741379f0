package com.brivovio.lowcarb.ui.fooddiary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo of a meal with the camera, shows it, and hands its file to FoodResultsFragment,
 * which lists the foods recognised in it. The "meal_type" and "selected_date" extras are read by
 * that fragment when a food is saved. Cancelling the camera closes the screen.
 */
public class FoodRecognitionActivity extends BaseActivity {
    private static final int REQUEST_IMAGE_CAPTURE = 101;

    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_recognition);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            finish();
            return;
        }
        File file = new File(getCacheDir(), "food_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finish();
            return;
        }
        imageView.setImageBitmap(photo);
        Bundle arguments = new Bundle();
        arguments.putString("fooduri", file.getAbsolutePath());
        FoodResultsFragment fragment = new FoodResultsFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.food_recognition_container, fragment)
                .commit();
    }
}
