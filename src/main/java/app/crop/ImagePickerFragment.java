/*
 * Shows the image paths returned by DatabaseHelper.getRecentPaths in a three-column grid. Tapping
 * an image saves it again with saveRecent, opens CropActivity with a file Uri for it and reloads
 * the grid.
 */
package app.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.adapter.ImageAdapter;
import app.ads.storage.DatabaseHelper;

import com.garnobex.photo.animated.video.effect.R;
import com.video.effect.CropActivity;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerFragment extends Fragment implements ImageAdapter.ItemClickListener {
    ImageAdapter adapter;
    ArrayList<String> paths = new ArrayList<>();
    RecyclerView recyclerView;
    private Uri cropUri;
    DatabaseHelper mediaStore;

    /**
     * Always builds a new adapter. It needs mediaStore and recyclerView, so it can run only after
     * onCreateView has set them.
     */
    private void loadImages() {
        paths = mediaStore.getRecentPaths();
        adapter = new ImageAdapter(getActivity(), paths, this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Reloads paths and reuses the existing adapter when there is one. paths is replaced too, so
     * onItemClick indexes the same list the adapter shows.
     */
    public void refreshImages() {
        paths = mediaStore.getRecentPaths();
        if(adapter != null) adapter.setPaths(paths);
        else {
            adapter = new ImageAdapter(getActivity(), paths, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int pos) {
        // pos is an index into paths as it was last loaded.
        String path = paths.get(pos);
        mediaStore.saveRecent(path);
        cropUri = Uri.fromFile(new File(path));
        Intent crop = new Intent(getActivity(),CropActivity.class);
        crop.setData(cropUri);
        getActivity().startActivity(crop);
        // The refresh runs as soon as CropActivity is started, not when the user comes back from
        // it.
        refreshImages();
    }
    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup group, Bundle savedInstance) {
        View view = inflator.inflate(R.layout.view,group, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        // Created before loadImages, which reads from it.
        mediaStore = new DatabaseHelper(getActivity());
        loadImages();
        return view;
    }
}
