/*
 * Html.fromHtml calls getDrawable once per img tag and keeps the placeholder it returns. The
 * download thread later fills that placeholder on the main thread and sets the text again, so the
 * view lays out with the new bounds. The placeholder starts with empty bounds and takes no space
 * until its image arrives. Images that fail to download or decode never appear.
 */
package com.brivovio.lowcarb.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the images of an HTML text over HTTP. Each image starts empty and is fetched on a worker
 * thread; when it arrives it is scaled to the text view's width and the text is laid out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;
    /**
     * Views may only be touched on the main thread, so results from the worker threads are posted
     * through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        // Starts a new thread for each image; try-with-resources closes the stream whether or not
        // decoding succeeds.
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and the placeholder then
                // stays empty.
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(() -> {
                    BitmapDrawable image = new BitmapDrawable(container.getResources(), bitmap);
                    int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                    // Scales down to the view's inner width but never up, and a width of zero or
                    // less, before layout, keeps the natural size. Example: an 800x600 image in a
                    // view with 400 pixels inside its padding becomes 400x300.
                    if (width <= 0 || width > bitmap.getWidth()) {
                        width = bitmap.getWidth();
                    }
                    int height = bitmap.getWidth() == 0 ? 0 : bitmap.getHeight() * width / bitmap.getWidth();
                    image.setBounds(0, 0, width, height);
                    drawable.image = image;
                    drawable.setBounds(0, 0, width, height);
                    // Setting the same text again makes the view measure its spans anew, so the
                    // new bounds take effect.
                    container.setText(container.getText());
                });
            } catch (Exception ignored) {
                // An image that can't be loaded stays empty.
            }
        }).start();
        return drawable;
    }

    /**
     * Returned before the image exists; Html keeps a reference to it, so the loaded image can be
     * swapped in later.
     */
    private static class UrlDrawable extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
