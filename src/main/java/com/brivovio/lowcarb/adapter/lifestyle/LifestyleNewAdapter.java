/*
 * Binds WordPressPostModel posts to RecyclerView rows inflated from lifestyle_item. Each bind sets
 * the title and favourite count at once, then starts an AsyncTask that downloads the post image to
 * learn its size. When that finishes on the main thread, it has Picasso load the same URL at that
 * size (or half of it), along with the author avatar and "by" name. If the download fails or
 * cannot be decoded, the image, avatar and author name are left as they were.
 */
package com.brivovio.lowcarb.adapter.lifestyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brivovio.lowcarb.R;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.WordPressPostModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class LifestyleNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<WordPressPostModel> postModelList;
    private Bitmap bitmap;
    private final Context context;

    public LifestyleNewAdapter(List<WordPressPostModel> postModelList, Context context, RecyclerView recyclerView) {
        this.postModelList = postModelList;
        this.context = context;
        // Looked up once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType (int position) {
        // Each position gets its own view type, so RecyclerView pools holders per position and
        // only reuses a holder for the same row; onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }

    @Override
    public int getItemCount () {
        return postModelList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder (@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views so binding does not repeat findViewById.
     */
    public class LifeViewHolder extends ViewHolder {
        public final TextView title;
        public final TextView authorName;
        public final TextView likeCount;
        public final ImageView image;
        public final ImageView userImage;

        public LifeViewHolder(@NonNull View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            likeCount = inflate.findViewById(R.id.tv_like_count);
            authorName = inflate.findViewById(R.id.tv_name);
            image = inflate.findViewById(R.id.image);
            userImage = inflate.findViewById(R.id.user_image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.lifestyle_item, parent, false);
        // Always a LifeViewHolder, which getImageRes relies on when it casts.
        return new LifeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, int position) {
        getImageRes(holder, position);
    }

    private void getImageRes (RecyclerView.ViewHolder holder, int position) {
        LifeViewHolder tHolder = (LifeViewHolder) holder;
        WordPressPostModel listModel = postModelList.get(position);
        tHolder.title.setText(listModel.getPostTitle());
        // A null favourites count shows as "0".
        tHolder.likeCount.setText(listModel.getPostFavourites()==null?"0":listModel.getPostFavourites().toString());

        String imgUrl;
        if(!listModel.getPostImage().contains("http"))
            imgUrl="https:"+listModel.getPostImage();
        else
            imgUrl=listModel.getPostImage();
        // Final copy so the local GetImage class can capture it.
        final String finalImg = imgUrl;
        // doInBackground runs off the main thread and only fetches; onPostExecute runs on the main
        // thread and touches the views.
        class GetImage extends AsyncTask<Void, Void, Void> {
            /**
             * Stays null unless the download decodes, and that null makes onPostExecute do
             * nothing.
             */
            private Bitmap bitmap;
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    URL url = new URL(finalImg);
                    // Wraps the connection so Firebase Performance records the request, then casts
                    // it back to a plain URLConnection.
                    URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    try (InputStream in = con.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (MalformedURLException e) {
                    // Failures are only printed; bitmap stays null.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute (Void aVoid) {
                super.onPostExecute(aVoid);
                if(bitmap != null){
                    int width;
                    int height;
                    // Both sides must exceed 1000: 1200x1600 is loaded at 600x800, but 1200x800
                    // keeps its full size.
                    if(bitmap.getWidth() > 1000 && bitmap.getHeight() > 1000){
                        // scaling down
                        width = bitmap.getWidth() / 2;
                        height = bitmap.getHeight() / 2;
                    }else {
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                    }

                    // onlyScaleDown stops Picasso from enlarging, and centerInside fits the image
                    // within width by height without cropping.
                    if(!finalImg.isEmpty())
                        Picasso.get().load(finalImg).resize(width, height).onlyScaleDown().centerInside().into(tHolder.image);

                    String  authorImg = listModel.getPostAuthorImg();
                    if(authorImg!=null){
                        // The check is for "http", so any URL without it gets the
                        // prefix.
                        if(!authorImg.contains("http"))
                            authorImg ="https:"+ authorImg;
                    }


                    Picasso.get().load(authorImg).error(R.drawable.avatar_default).into(tHolder.userImage);
                    // Only set once the post image loaded, so a failed download also leaves the
                    // old author text.
                    tHolder.authorName.setText(context.getString(R.string.text_by)+" "+listModel.getPostAuthor());
                }

            }
        }
        // A new task is started on every bind; with per-position view types, a holder it writes to
        // still shows the same row.
        new GetImage().execute();
    }

}
