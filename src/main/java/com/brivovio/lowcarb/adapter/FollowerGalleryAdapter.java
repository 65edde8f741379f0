/*
 * Shows gallery images in views inflated from the layout resource given to the constructor,
 * loading each url with Glide. Rows are reused through convertView, with a ViewHolder kept in the
 * view's tag, and a missing or empty url shows a camera placeholder inside a dotted border.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brivovio.lowcarb.R;

import io.swagger.client.model.ProfileGalleryGetImagesSuccess;

import java.util.List;

public class FollowerGalleryAdapter extends ArrayAdapter {

        private final int layoutResourceId;
        private final List<ProfileGalleryGetImagesSuccess> data;

        public FollowerGalleryAdapter(@NonNull Context context, int resource, @NonNull List<ProfileGalleryGetImagesSuccess> objects, int textViewResourceId) {
            super(context, resource, objects);
            this.layoutResourceId = resource;
            this.data = objects;
        }

        @NonNull
        @Override
        public View getView(int position, View oldView, @NonNull ViewGroup parent) {
            View row = oldView;
            ViewHolder holder = null;

            // A new row is inflated and tagged with its holder only when there is none to reuse; a
            // reused row brings its holder back from the tag.
            if(row == null)
            {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(layoutResourceId, parent, false);

                holder = new ViewHolder();
                holder.imageView = (ImageView)row.findViewById(R.id.image);

                row.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)row.getTag();
            }
            final ProfileGalleryGetImagesSuccess item = data.get(position);

            // This is reset on every bind because a reused row may still carry the placeholder's
            // CENTER_INSIDE.
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = item.getImageUrl();
            if(url == null || url.isEmpty()) {
                // Placeholder camera icon inside a dotted border
                Glide.with(holder.imageView).clear(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Bitmap b = BitmapFactory.decodeResource(holder.imageView.getContext().getResources(), R.drawable.camera);
                holder.imageView.setBackground(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.dotted_border));
                holder.imageView.setImageBitmap(b);
            } else {
                // This removes a dotted border left on a reused row by the placeholder branch; a
                // failed load then shows the camera drawable without the border.
                holder.imageView.setBackground(null);
                Glide.with(holder.imageView)
                        .load(url)
                        .error(R.drawable.camera)
                        .into(holder.imageView);
            }
            return row;
        }

        public static class ViewHolder
        {
            public ImageView imageView;
        }

}
