package com.video.effect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.crop.RecyclerFragment;
import app.preview.adapter.SinglePageAdapter;
import app.task.EffectDownloader;
import app.ui.binding.ActivityCropBinding;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the photo (intent data) with the square that is kept; the strip below changes the effect.
 * Done saves the square as a JPEG and hands it to ProcessingActivity.
 */
public class CropActivity extends AppCompatActivity implements RecyclerFragment.ItemSelectListener {

    ActivityCropBinding binding;
    Bitmap photo;
    AppConfig settings = AppConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Crop");
        settings.applyToolbarTypeface(binding.toolbar);
        photo = BitmapFactory.decodeFile(getIntent().getData().getPath());
        binding.cropImageView.setImageBitmap(photo);
        binding.cropView.setPhotoSize(photo.getWidth(), photo.getHeight());
        RecyclerFragment strip = new RecyclerFragment();
        strip.setListener(this);
        binding.viewPager.setAdapter(new SinglePageAdapter(getSupportFragmentManager(), strip, "Effects"));
        binding.tabs.setupWithViewPager(binding.viewPager);
        AdManager.getInstance().showAdViewBanner(this, binding.adBar, true);
    }

    @Override
    public void onItemSelected(int pos) {
        // The downloader sets AppConfig.effectVideoPath, which ProcessingActivity reads.
        EffectDownloader.download(this, settings.pageItems.get(pos).name, path -> { });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_done, Menu.NONE, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            saveSquare();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The photo's centred square, the one CropView marks.
    private void saveSquare() {
        int side = Math.min(photo.getWidth(), photo.getHeight());
        Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side);
        File out = new File(getFilesDir(), "crop.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Cannot save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ProcessingActivity.class);
        intent.putExtra("imagepath", out.getPath());
        startActivity(intent);
    }
}
