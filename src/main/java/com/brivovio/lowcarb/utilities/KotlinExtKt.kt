/*
 * Top-level helpers used across the app: null-tolerant toasts and lets, copies of server output
 * models into meal-create models, role checks read from a JWT scope claim, Bluetooth permission
 * requests that choose the permission set by SDK level, and conversions for temp image files,
 * Base64 and network error bodies. Most helpers return null or false when their input is missing
 * instead of throwing.
 */
@file:JvmName("KotlinExtKt")

package com.brivovio.lowcarb.utilities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager

import com.android.volley.VolleyError
import com.auth0.android.jwt.JWT
import com.brivovio.lowcarb.ui.gallery.GalleryViewer

import io.swagger.client.model.FoodMealsCreateModelRecipes
import io.swagger.client.model.FoodOutputModel
import io.swagger.client.model.MealPlateFood
import io.swagger.client.model.RecipeOutputModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.text.Charsets

private const val adminTasksKey = "administrator_tasks"
private const val moderatorTasksKey = "moderator_tasks"
private const val scopeKey = "scope"
private const val standardTasksKey = "standard_tasks"

/**
 * Runs block only when both arguments are non-null and passes them as non-null types; otherwise
 * returns null, so a null result may also come from block itself.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}
/**
 * Returns the toast after showing it, or null when the context is null.
 */
fun Context?.showToast(@StringRes stringRes: Int): Toast? {
    return this?.let {
        Toast.makeText(it, stringRes, Toast.LENGTH_SHORT)?.let { toast ->
            toast.show()
            return toast
        }
    }
}

/**
 * Copies the recipe's name, ID and nutrient fields one by one; servings is converted with toInt,
 * and a null servings value stays null.
 */
fun io.swagger.client.model.RecipeOutputModel.toMealCreateModel(): FoodMealsCreateModelRecipes {
    val recipe = FoodMealsCreateModelRecipes()
    recipe.name = name
    recipe.recipeID = recipeID
    recipe.calories = calories
    recipe.protein = protein
    recipe.carbohydrate = carbohydrate
    recipe.sugar = sugar
    recipe.fat = fat
    recipe.saturatedFat = saturatedFat
    recipe.monounsaturatedFat = monounsaturatedFat
    recipe.polyunsaturatedFat = polyunsaturatedFat
    recipe.cholesterol = cholesterol
    recipe.fibre = fibre
    recipe.sodium = sodium
    recipe.potassium = potassium
    recipe.servings = servings?.toInt()

    return recipe
}

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * Formats stringRes with parameter as its single format argument before showing it.
 */
fun Context?.showToast(@StringRes stringRes: Int, parameter: String): Toast? {
    return this?.let {
        Toast.makeText(it, it.getString(stringRes, parameter), Toast.LENGTH_SHORT)?.let { toast ->
            toast.show()
            return toast
        }
    }
}

/**
 * Shows nothing and returns null if either the message or the context is null.
 */
fun Context?.showToast(message: String?): Toast? {
    return message?.let {
        this?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT)?.let { toast ->
                toast.show()
                return toast
            }
        }
    }
}

/**
 * Permission set requested by the Bluetooth helpers below on devices older than Android 12 (S).
 */
private val BLE_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
)
@RequiresApi(Build.VERSION_CODES.S)
private val ANDROID_12_BLE_PERMISSIONS = arrayOf(
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT,
)

fun FoodOutputModel.toMealCreateModel(): MealPlateFood {
    val food = MealPlateFood()
    food.foodId = fsFoodId
    food.foodName = foodName
    food.nutrients = nutrients
    food.servingId = fsServingId
    food.servings = servings
    return food
}

/**
 * Copies the content behind this URI into file and closes both streams; returns without writing
 * anything when the resolver gives no input stream.
 */
fun Uri.copy(contentResolver: ContentResolver, file: File) {
    (contentResolver.openInputStream(this) ?: return).use { inp ->
        FileOutputStream(file).use { out ->
            inp.copyTo(out)
        }
    }
}

/**
 * Dismisses the dialog only when the activity exists, is not finishing and the dialog is showing;
 * in any other case it does nothing.
 */
fun Dialog?.hide(activity: Activity?) {
    activity?.let {
        if (it.isFinishing.not()) {
            this?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }
}

// The scope claim may hold a single string or a list of strings
@Suppress("UNCHECKED_CAST")
fun String.scopes(): List<String> {
    val token = JWT(this)
    val claims = token.getClaim(scopeKey)
    // A single-string claim becomes a one-element list, e.g. "standard_tasks" gives
    // [standard_tasks]; otherwise the claim is read as a list of strings.
    return claims.asString()?.let { listOf(it) } ?: claims.asList(String::class.java)
}

/**
 * Each role check decodes the token again through scopes and tests for one exact scope string.
 */
val String.isAdmin get() =  scopes().contains(adminTasksKey)

val String.isModerator get() =  scopes().contains(moderatorTasksKey)

fun String.isPaid() = scopes().contains(standardTasksKey)

/**
 * Shows the gallery dialog opened at position, copying images into an ArrayList for the factory.
 */
fun FragmentManager.openImageFullScreen(images: List<String>, position: Int) {
    GalleryViewer.instance(ArrayList(images), position).also {
        it.show(this, "GalleryViewer.TAG")
    }
}

/**
 * Returns false without asking when BLUETOOTH_CONNECT is already granted; otherwise requests the
 * Android 12 set on S and later, or the location set below S, and returns true to signal that a
 * request was sent.
 */
fun Activity.requestBlePermissions(requestCode: Int): Boolean {
    return if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) false
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ActivityCompat.requestPermissions(this, ANDROID_12_BLE_PERMISSIONS, requestCode)
        true
    } else {
        ActivityCompat.requestPermissions(this, BLE_PERMISSIONS, requestCode)
        true
    }
}

/**
 * Makes the same decision as requestBlePermissions, but sends the request through this launcher,
 * so the result arrives in the launcher's callback.
 */
fun ActivityResultLauncher<Array<String>>.run(context: Context): Boolean {
    return if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) false
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        launch(ANDROID_12_BLE_PERMISSIONS)
        true
    } else {
        launch(BLE_PERMISSIONS)
        true
    }
}

/**
 * Creates an empty .jpeg temp file in the cache directory, marked for deletion when the VM exits,
 * and pairs it with a content URI from the app's FileProvider authority so the file can be shared
 * by URI.
 */
fun Context.tempFile(prefix: String = "tmp_image_file"): Pair<File, Uri> {
    val file = File.createTempFile(prefix, ".jpeg", cacheDir).apply {
        createNewFile()
        deleteOnExit()
    }
    val uri = FileProvider.getUriForFile(this, "uk.co.diabetes.lowcarb.provider", file)
    return file to uri
}

fun Uri.toBase64(context: Context): String? {
    try {
        context.contentResolver.openInputStream(this)?.use {
            // Builds a data URI such as "data:image/jpeg;base64,..."; Base64.DEFAULT wraps the
            // encoded text with line breaks.
            return "data:image/jpeg;base64," + Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
        }
    } catch (ignore: IOException) {}
    // Reached when no stream opens or reading fails with an IOException.
    return null
}

/**
 * Left-pads only one-character strings, e.g. "7" becomes "07"; empty or longer strings come back
 * unchanged.
 */
fun String.padTwoDigits(): String = if (length == 1) "0$this" else this

/**
 * Decodes the HTTP error body as UTF-8, or returns null when there is no network response, no data
 * or decoding fails.
 */
fun VolleyError.value(): String? {
    val data = this.networkResponse?.data ?: return null
    return try { String(data, Charsets.UTF_8) } catch (e:Exception){ null }
}
