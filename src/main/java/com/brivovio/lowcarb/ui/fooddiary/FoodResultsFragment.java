/*
 * Shows a captured food photo, shrinks and rotates it into a new JPEG on external storage, and
 * uploads that copy to a food-recognition service. The parsed response fills a horizontal list of
 * food groups and a vertical list of dishes. onCreateView calls compressImage, which calls
 * recogniseFood; its background task stores the response in model, and onPostExecute then fills
 * typeList and dishList on the main thread. Both adapters receive this fragment. The public
 * updateGroup and openSaveBottomSheet read the same lists, and openSaveBottomSheet must run before
 * saveFood because it sets calendar, selected_food and the portion views that saveFood reads.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.FoodResultDishAdapter;
import com.brivovio.lowcarb.adapter.fooddiary.FoodResultTypeAdapter;
import com.brivovio.lowcarb.model.food.FoodItemsResponseModel;
import com.brivovio.lowcarb.model.food.FoodRecognitionResponseModel;
import com.brivovio.lowcarb.model.food.ItemResponseModel;
import com.brivovio.lowcarb.model.food.ServingSizesModel;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.squareup.picasso.Picasso;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodCreateSuccess;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.NutrientModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A single onClick handles both the main-screen buttons and the bottom-sheet views by switching on
 * view id; the touch, spinner and text-watcher callbacks are empty.
 */
public class FoodResultsFragment extends Fragment implements AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener, View.OnTouchListener {


    /**
     * Holds the parsed recognition response; it is written on the background thread in
     * doInBackground and read in onPostExecute and updateGroup, and stays null until a response
     * has been parsed.
     */
    private FoodRecognitionResponseModel model;
    /**
     * Scratch list that updateGroup fills before copying its contents into dishList.
     */
    private List<FoodItemsResponseModel> temp;
    /**
     * Takes typeList by reference, so adding to that list and calling notifyDataSetChanged is
     * enough to refresh the group row.
     */
    private FoodResultTypeAdapter typeAdapter;
    public TextView tvOption1, tvOption2, tvOption3, tvOption4;
    private View mBottomsheetView;
    private FoodResultDishAdapter dishAdapter;
    /**
     * Holds one group name per recognition result in response order; duplicate names are kept.
     */
    private List<String> typeList;
    /**
     * Shared by reference with dishAdapter, and the positions passed to updateNutritions index
     * into this list.
     */
    private List<FoodItemsResponseModel> dishList;
    /**
     * Cleared each time the sheet opens and refilled from the chosen dish; the spinner labels are
     * built from it.
     */
    private List<ServingSizesModel> servings;
    /**
     * Created lazily and cleared before each save, so each request carries exactly one food.
     */
    private List<FoodModel> addFoodList;
    /**
     * Set from selected_date in openSaveBottomSheet; saveFood reads it for the entry date.
     */
    private Calendar calendar;
    /**
     * The dish shown in the sheet; set on each opening and set to null after a successful save.
     */
    private FoodItemsResponseModel selected_food;
    /**
     * Taken from the host activity's intent and passed on unchanged when the user retakes the
     * photo.
     */
    private Date selected_date;
    /**
     * Adapter position of the dish shown in the sheet, kept so portion buttons can recompute
     * values for the same dish.
     */
    private int position;
    private FoodModel foodModel;

    private EditText et_portion_size;
    private EditText et_time, et_date;
    private AppCompatSpinner spinner_servings;
    private TextView tv_meal_name, tv_cal_count, tv_fat_count, tv_protein_count, tv_carb_count, tv_sugar_count;
    private CustomProgressDialog mDialog;

    /**
     * Read from the host intent, sent with the saved entry and forwarded when retaking.
     */
    private int meal_type;


    /**
     * The views annotated with BindView are filled by ButterKnife.bind in onCreateView, so they
     * are null before that call.
     */
    @BindView(R.id.actual_image)
    ImageView actualImage;


    @BindView(R.id.background_image)
    ImageView backgroundImage;

    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;

    @BindView(R.id.dishRecycler)
    RecyclerView dishRecycler;

    @BindView(R.id.retake_image)
    ImageView retakeImage;

    @BindView(R.id.done)
    FloatingActionButton done;

    /**
     * Created once and reused on every opening; its content view mBottomsheetView is also inflated
     * only once.
     */
    private Dialog mBottomSheetDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_result, container, false);
        ButterKnife.bind(this, view);
        // The "fooduri" argument is used twice: as a plain file path for the preview and as a URI
        // string for compressImage.
        String uri = getArguments().getString("fooduri");
        dishList = new ArrayList<>();
        typeList = new ArrayList<>();
        temp = new ArrayList<>();
        servings = new ArrayList<>();
        // Both extras are read through getExtras(), which returns null when the intent carries no
        // extras, so the host must always supply meal_type and selected_date.
        meal_type = requireActivity().getIntent().getExtras().getInt("meal_type");
        selected_date = (Date) getActivity().getIntent().getExtras().get("selected_date");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The lists are still empty here; they are filled only after the recognition response
        // arrives.
        typeRecycler = (RecyclerView) view.findViewById(R.id.typeRecycler);
        typeAdapter = new FoodResultTypeAdapter(getContext(), typeList, getActivity(), typeRecycler, this);
        typeRecycler.setAdapter(typeAdapter);
        typeRecycler.setLayoutManager(layoutManager);


        LinearLayoutManager dishLayoutManager = new LinearLayoutManager(getContext());
        dishLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dishRecycler = (RecyclerView) view.findViewById(R.id.dishRecycler);
        dishAdapter = new FoodResultDishAdapter(getContext(), dishList, getActivity(), dishRecycler, this);
        dishRecycler.setAdapter(dishAdapter);
        dishRecycler.setLayoutManager(dishLayoutManager);


        retakeImage.setOnClickListener(this);
        done.setOnClickListener(this);
        // The preview appears only when the string names an existing file; the same image goes to
        // the background and foreground views.
        File image = new File(uri);
        if (image.exists()) {
            Picasso.get()
                    .load(image)
                    .into(backgroundImage);
            Picasso.get()
                    .load(image)
                    .into(actualImage);
        }
        // Decoding, scaling and writing all run synchronously on the main thread; only the upload
        // runs in the background.
        compressImage(uri);


        return view;
    }



    /**
     * Picks a decode sample factor from the bounds in options. Example: a 4000x3000 source with a
     * 543x407 target gives round(7.37)=7 for height and round(7.37)=7 for width, so 7. The loop
     * then checks 12,000,000/49 ≈ 244,898 against the cap 543*407*2 = 442,002, which already fits,
     * so 7 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int heightRatio;
        int widthRatio;
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            heightRatio = Math.round((float) height / (float) reqHeight);
            widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio is kept so the decoded image is not smaller than the target in at
            // least one dimension.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // Raises the factor one step at a time until the decoded pixel count is at most twice the
        // target area.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Produces an image no larger than 543 pixels on its longer side, keeping the aspect ratio and
     * applying the EXIF rotation. It writes the result as JPEG quality 80 to a new file and passes
     * that file's path to recogniseFood.
     */
    public void compressImage(String imagePath) {

        final float maxHeight = 543;
        final float maxWidth = 543;

        // A content URI is resolved through the content resolver; any other string falls back to
        // its path part.
        String path = getRealPathFromURI(imagePath);

        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // by setting this field as true, the actual bitmap pixels are not loaded in the memory, just the bounds
        options.inJustDecodeBounds = true;

        // Because only bounds are decoded, this returns null and fills only outWidth and
        // outHeight.
        Bitmap bmp = BitmapFactory.decodeFile(path, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // Example: 4000x3000 gives 1.333 (landscape) and 3000x4000 gives 0.75 (portrait).
        float imgRatio = (float) actualWidth / (float) actualHeight;

        // width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Portrait case: 3000x4000 gives imgRatio 543/4000 = 0.13575, width
            // (int)(0.13575*3000) = 407 and height 543. The landscape branch mirrors this, so
            // 4000x3000 becomes 543x407.
            if (imgRatio < 1) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > 1) {
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }


        // setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

        // inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false;

        // these options allow android to claim the bitmap memory if it runs low on memory
        options.inPurgeable = true;
        options.inInputShareable = true;
        // 16 KB scratch buffer that the decoder uses while reading the file.
        options.inTempStorage = new byte[16 * 1024];

        try {
            // load the bitmap from its path
            bmp = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError exception) {
            // After an out-of-memory error, bmp still holds the null returned by the bounds-only
            // decode.
            exception.printStackTrace();

        }
        try {
            // The output canvas has exactly the computed target size, whatever size sampling gave
            // the decoded bitmap.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so these
        // ratios map the decoded image onto the target.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling pivots on the canvas centre, and the bitmap is drawn centred on that same point,
        // so the scaled image covers the whole canvas.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


        // check the rotation of the image and display it properly
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);

            // Orientation is read from the original file, not the scaled copy; it stays undefined
            // when the tag is absent.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // An orientation other than the three handled values leaves the matrix at identity, so
            // this simply copies the bitmap. With 90 or 270 the width and height swap, so 543x407
            // becomes 407x543.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                    matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        String filename = getFilename();
        try {
            // If the file cannot be opened, nothing is written, yet recogniseFood is still called
            // with this path.
            out = new FileOutputStream(filename);

            // write the compressed bitmap at the destination specified by filename
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }



        // The upload sends the compressed copy, not the original file.
        recogniseFood(filename);

    }


    /**
     * Creates MyFolder/Images under external storage when it is missing and names the file by the
     * current time in milliseconds, so two calls in the same millisecond return the same path.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "MyFolder/Images");
        if (!file.exists()) {
            file.mkdirs();
        }
        String image = file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        return image;
    }

    /**
     * A plain file path yields a null cursor and is returned as the parsed URI's path. For a
     * content URI, the DATA column of the first row is returned.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    private void recogniseFood(String imagePath) {
        // A system property can override the service URL; otherwise the URL comes from the string
        // resource.
        String recognitionUrl = System.getProperty("lowcarb.food_recognition_url");
        if (recognitionUrl == null || recognitionUrl.isEmpty()) {
            recognitionUrl = getString(R.string.food_recognition_url);
        }
        final String url = recognitionUrl;
        // A local AsyncTask: doInBackground performs the blocking upload off the main thread, and
        // onPostExecute updates the lists on the main thread.
        class getRec extends AsyncTask<Void, Void, FoodRecognitionResponseModel> {

            @Override
            public FoodRecognitionResponseModel doInBackground(Void... voids) {
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .build();
                MediaType mediaType = MediaType.parse("application/octet-stream");
                // Builds a multipart form with a single "image" part whose file name is the full
                // local path and whose body is the file's bytes.
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("image", imagePath,
                                RequestBody.create(mediaType, new File(imagePath)))
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .method("POST", body)
                        .build();
                try {
                    // The synchronous call is routed through the Firebase Performance wrapper so
                    // the request is measured. The body text is parsed by Gson into the shared
                    // model field.
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    model = new Gson().fromJson(response.body().string(), FoodRecognitionResponseModel.class);
                    return model;
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a network or read failure, null goes to onPostExecute and model is not
                    // reassigned.
                    return null;
                }
            }

            @Override
            public void onPostExecute(FoodRecognitionResponseModel responseModel) {
                super.onPostExecute(responseModel);

                // nothing to show when the request failed
                if (model == null) {
                    return;
                }

                // Adds one group entry per result, so two results with the same group give two
                // identical chips.
                for (ItemResponseModel result : model.getResults()) {
                    typeList.add(result.getGroup());
                }
                // Seeds the dish list with the first result's items whose group equals the first
                // type. A photo with no food in it has no results and shows empty lists.
                if (typeList.isEmpty()) {
                    return;
                }
                for (FoodItemsResponseModel dish : model.getResults().get(0).getItems()) {
                    if (dish.getGroup().equals(typeList.get(0))) {
                        dishList.add(dish);
                    }
                }


                // Both adapters are notified only after both lists are filled, so they redraw once
                // with consistent data.
                typeAdapter.notifyDataSetChanged();
                dishAdapter.notifyDataSetChanged();
            }


        }
        // Starts the background task; it returns at once, and the lists fill later.
        new getRec().execute();
    }


    /**
     * group_id indexes typeList. Items from every result whose group equals that name are merged,
     * so results [A, B, A] with group_id 2 show the items of results 0 and 2. The dish list is
     * cleared and redrawn first, so it stays empty while model is null.
     */
    public void updateGroup(int group_id) {
        dishList.clear();
        temp.clear();
        dishAdapter.notifyDataSetChanged();
        if (model != null) {
            for (int i = 0; i < model.getResults().size(); i++) {
                if (model.getResults().get(i).getGroup().equals(typeList.get(group_id))) {
                    for (int j = 0; j < model.getResults().get(i).getItems().size(); j++) {
                        temp.add(model.getResults().get(i).getItems().get(j));
                    }
                }
            }
            dishList.addAll(temp);
            dishAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills and shows the bottom sheet for one dish: name, serving units, date and time from
     * selected_date, and nutrition for portion 1.
     */
    @SuppressLint("NewApi")
    public void openSaveBottomSheet(FoodItemsResponseModel selected_food, int adapterPosition) {

        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        }
        servings.clear();
        this.selected_food = selected_food;
        // Inflation and listener setup happen only on the first opening; later openings reuse the
        // same views, which keep their previous text and option highlight.
        if (mBottomsheetView == null) {
            mBottomsheetView = getLayoutInflater().inflate(R.layout.layout_show_food, null);


            ImageView closeDialog = (ImageView) mBottomsheetView.findViewById(R.id.image_view_close);
            tv_meal_name = (TextView) mBottomsheetView.findViewById(R.id.tv_meal_name);

            tvOption1 = (TextView) mBottomsheetView.findViewById(R.id.tv_option_1);
            tvOption2 = (TextView) mBottomsheetView.findViewById(R.id.tv_option_2);
            tvOption3 = (TextView) mBottomsheetView.findViewById(R.id.tv_option_3);
            tvOption4 = (TextView) mBottomsheetView.findViewById(R.id.tv_option_4);

            tv_cal_count = (TextView) mBottomsheetView.findViewById(R.id.tv_cal_count);
            tv_protein_count = (TextView) mBottomsheetView.findViewById(R.id.tv_protein_count);
            tv_fat_count = (TextView) mBottomsheetView.findViewById(R.id.tv_fat_count);
            tv_sugar_count = (TextView) mBottomsheetView.findViewById(R.id.tv_sugar_count);
            tv_carb_count = (TextView) mBottomsheetView.findViewById(R.id.tv_carb_count);


            et_portion_size = (EditText) mBottomsheetView.findViewById(R.id.et_portion_size);
            et_time = (EditText) mBottomsheetView.findViewById(R.id.et_time);
            et_date = (EditText) mBottomsheetView.findViewById(R.id.et_date);

            spinner_servings = (AppCompatSpinner) mBottomsheetView.findViewById(R.id.spinner_servings);

            Button fullNutritions = (Button) mBottomsheetView.findViewById(R.id.btn_full_nutrients);
            ImageView saveEntry = (ImageView) mBottomsheetView.findViewById(R.id.btn_save_entry);

            spinner_servings.setOnItemSelectedListener(this);
            et_portion_size.addTextChangedListener(this);
            tvOption1.setOnClickListener(this);
            tvOption2.setOnClickListener(this);
            tvOption3.setOnClickListener(this);
            tvOption4.setOnClickListener(this);
            tv_sugar_count.setVisibility(View.INVISIBLE);

            fullNutritions.setOnClickListener(this);
            fullNutritions.setVisibility(View.GONE);
            saveEntry.setOnClickListener(this);
            closeDialog.setOnClickListener(this);

        }

        // TYPE_NULL stops the soft keyboard from opening for the date and time fields.
        et_date.setInputType(InputType.TYPE_NULL);
        et_time.setInputType(InputType.TYPE_NULL);
        et_date.setOnTouchListener(this);
        et_time.setOnTouchListener(this);


        tv_meal_name.setText(this.selected_food.getName());


        // Serving units fill the spinner in the order the dish lists them; selection 0 is the
        // first unit.
        servings.addAll(this.selected_food.getServingSizes());
        String[] servingArray = new String[servings.size()];

        for (int i = 0; i < servings.size(); i++) {
            servingArray[i] = this.servings.get(i).getUnit();
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.serving_list_item, servingArray);

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_servings.setAdapter(arrayAdapter);
        spinner_servings.setSelection(0);


        // The app's calendar instance is set to selected_date. Example: day 5 with month index 2
        // becomes "5", the third entry of short_months, then the year.
        calendar = LowCarbApp.getInstance().getCalendarInstance();
        calendar.setTime(selected_date);

        et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        int _date = calendar.get(Calendar.DATE);
        int _month = calendar.get(Calendar.MONTH);
        int _year = calendar.get(Calendar.YEAR);
        et_date.setText(_date + " " + getResources().getStringArray(R.array.short_months)[_month] + " " + _year);

        mBottomSheetDialog.setContentView(mBottomsheetView);

        mBottomSheetDialog.setCancelable(true);

        // requireNonNull throws if the dialog has no window; full width, wrap-content height and
        // bottom gravity give the sheet layout.
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        this.position = adapterPosition;

        // Values start at a full portion, using the position stored just above.
        updateNutritions((float) 1, position);

        mBottomSheetDialog.show();
    }


    /**
     * Returning false leaves the touch unconsumed, so the fields still get their default handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        // The ids cover both the main-screen buttons and the sheet views, because both register
        // this fragment as their listener.
        switch (v.getId()) {

            // Option 1 is 0.50, option 2 is 0.25, option 3 is 0.75 and option 4 is 1. The text
            // written to et_portion_size is what saveFood later parses as the number of servings.
            case R.id.tv_option_1:
                et_portion_size.setText("0.50");
                tvOption1.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion_selected));
                tvOption2.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption3.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption4.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));

                tvOption1.setTextColor(getResources().getColor(R.color.white));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.black));
                updateNutritions((float) 0.5, position);
                break;

            case R.id.tv_option_2:
                et_portion_size.setText("0.25");
                tvOption1.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption2.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion_selected));
                tvOption3.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption4.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.white));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.black));
                updateNutritions((float) 0.25, position);
                break;

            case R.id.tv_option_3:
                et_portion_size.setText("0.75");
                tvOption1.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption2.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption3.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion_selected));
                tvOption4.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.white));
                tvOption4.setTextColor(getResources().getColor(R.color.black));
                updateNutritions((float) 0.75, position);
                break;

            case R.id.tv_option_4:
                et_portion_size.setText("1");
                tvOption1.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption2.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption3.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion));
                tvOption4.setBackground(getContext().getDrawable(R.drawable.rounded_shape_portion_selected));

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.white));
                updateNutritions((float) 1, position);
                break;

            // Saving is only possible from the sheet, so it relies on the state set by
            // openSaveBottomSheet.
            case R.id.btn_save_entry:
                saveFood();
                break;

            // Closes the host activity without saving anything.
            case R.id.done:
                getActivity().finish();
                break;

            // Relaunches the capture screen with the same meal type and date, using request code
            // 100.
            case R.id.retake_image:
                Intent intent = new Intent(getContext(), FoodRecognitionActivity.class);
                intent.putExtra("meal_type", meal_type);
                intent.putExtra("selected_date", selected_date);
                startActivityForResult(intent, 100);
                break;

            // Only hides the dialog; the dialog and its views are kept for the next opening.
            case R.id.image_view_close:
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();

                break;

            default:
                break;


        }

    }

    /**
     * Multiplies the item's per-serving values by portion. For example, 200 kcal × 0.25 shows 50 kcal.
     */
    private void updateNutritions(float portion, int position) {
        // Any exception, such as a position outside dishList or a missing nutrient value, sets all
        // four labels to "?". Example: 12 g of fat at portion 0.5 shows 6 g. The sugar label is
        // hidden and never updated.
        try {
            FoodItemsResponseModel item = dishList.get(position);
            tv_cal_count.setText(getString(R.string.label_nutrition_desc_cal) + " " + LowCarbApp.getInstance().roundDecimal(item.getNutrition().getCalories().floatValue() * portion) + getString(R.string.kcal));

            tv_fat_count.setText(getString(R.string.lable_nutrition_total_fat) + " " + LowCarbApp.getInstance().roundDecimal(item.getNutrition().getTotalFat().floatValue() * portion) + getString(R.string.grams_unit));

            tv_protein_count.setText(getString(R.string.label_nutrition_desc_protine) + " " + LowCarbApp.getInstance().roundDecimal(item.getNutrition().getProtein().floatValue() * portion) + getString(R.string.grams_unit));

            tv_carb_count.setText(getString(R.string.lable_nutrition_total_carb) + " " + LowCarbApp.getInstance().roundDecimal(item.getNutrition().getTotalCarbs().floatValue() * portion) + getString(R.string.grams_unit));


        } catch (Exception e) {
            tv_cal_count.setText("?");
            tv_fat_count.setText("?");
            tv_protein_count.setText("?");
            tv_carb_count.setText("?");
        }

    }

    /**
     * Sends one diary entry for selected_food through FoodDiaryApi, showing a progress dialog
     * until a callback returns. The nutrients are the dish's per-serving values, unscaled, and the
     * portion goes in as the servings count.
     */
    private void saveFood() {

        try {
            if (addFoodList == null) {
                addFoodList = new ArrayList<>();
            }
            // The progress dialog is created before any step that can throw, so the catch block
            // has a dialog to dismiss.
            mDialog = new CustomProgressDialog(getContext(), getString(R.string.saving_food));
            addFoodList.clear();
            mDialog.show();
            FoodDiaryApi diaryApi = new FoodDiaryApi();
            FoodCreateModel createModel = new FoodCreateModel();
            NutrientModel nutrientModel = new NutrientModel();
            nutrientModel.setProtein(selected_food.getNutrition().getProtein());
            nutrientModel.setCalories(selected_food.getNutrition().getCalories());
            nutrientModel.setCarbohydrate(selected_food.getNutrition().getTotalCarbs());
            nutrientModel.setFat(selected_food.getNutrition().getTotalFat());
            foodModel = new FoodModel();
            // The food id and serving id are fixed constants, not values taken from the recognized
            // dish.
            foodModel.setFoodId(23);
            foodModel.setFoodName(selected_food.getName());
            foodModel.setServingId(0);
            // Text that does not parse as a float, such as an empty field, throws here and leads
            // to the failure toast in the catch block.
            foodModel.setServings(Float.parseFloat(et_portion_size.getText().toString()));
            foodModel.setNutrients(nutrientModel);
            addFoodList.add(foodModel);
            createModel.setFoods(addFoodList);
            createModel.setMealTypeId(meal_type);
            // The date comes from the calendar set in openSaveBottomSheet; only its date part is
            // formatted here.
            createModel.setDate(LowCarbApp.getInstance().getFormatDateStringFromDate(calendar.getTime()));
            // addFoods returns at once, and the outcome arrives through one of the two callbacks.
            // On success it clears selected_food, closes the sheet, shows a toast and finishes the
            // activity.
            diaryApi.addFoods(createModel, (FoodCreateSuccess response) -> {
                        // Handle success
                        mDialog.dismiss();
                        selected_food = null;
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                        Toast.makeText(getContext(), R.string.food_save_success_msg, Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    },
                    (VolleyError error) -> {
                        // Handle error
                        mDialog.dismiss();
                        // On error, the sheet stays open so the user can try again.
                        Toast.makeText(getContext(), R.string.food_save_faild_msg, Toast.LENGTH_SHORT).show();
                    });
        } catch (Exception ex) {
            mDialog.dismiss();
            Toast.makeText(getContext(), R.string.food_save_faild_msg, Toast.LENGTH_SHORT).show();
        }
    }
}
