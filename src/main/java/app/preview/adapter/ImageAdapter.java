/*
 * Feeds a RecyclerView with square thumbnails of image files given as paths, loaded through Glide,
 * and reports taps by position to an ItemClickListener. Each cell is sized to a third of the
 * screen width from AppConfig. setPaths swaps the whole list and redraws every item.
 */
package app.preview.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.storage.AppConfig;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    AppConfig config = AppConfig.getInstance();
    Context context;
    ItemClickListener listener;
    ArrayList<String> paths;


    /**
     * Receives the adapter position of the tapped thumbnail.
     */
    public interface ItemClickListener { void onItemClick(int i); }

    @Override
    public int getItemCount() { return this.paths.size(); }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        Glide.with(this.context).load(Uri.fromFile(new File(this.paths.get(position)))).asBitmap().into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list, parent, false));
    }

    public ImageAdapter(Context context, ArrayList<String> paths, ItemClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame;
        ImageView image;
        ProgressBar progress;

        public ImageViewHolder(View view) {
            super(view);
            this.frame = view.findViewById(R.id.main_frame);
            this.image = view.findViewById(R.id.main_image);
            this.progress = view.findViewById(R.id.main_progress);
            // The cell is a square a third of the screen width wide; for example, 1080 px gives
            // 360 px. Centre-crop fills it without distortion.
            int resultWidth = ImageAdapter.this.config.screenWidth / 3;
            this.frame.setLayoutParams(new FrameLayout.LayoutParams(resultWidth, resultWidth, Gravity.CENTER));
            this.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
