/*
 * Maps layout ids and view tags to binding classes for the data binding runtime. getDataBinder
 * first requires a tag on the root view, then picks the branch for the layout id. It builds that
 * layout's binding only if the tag is the matching layout/<name>_0 string, throws otherwise, and
 * returns null for an unlisted id. getLayoutId is the reverse lookup, returning 0 for a null or
 * unknown tag. The eight layouts must be kept in step across both methods.
 */
package com.garnobex.photo.animated.video.effect;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CloseImageBindingImpl;
import app.ui.binding.CropEditorBindingImpl;
import app.ui.binding.DrawerBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ProgressDialogBindingImpl;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.VideoEditorBindingImpl;

import java.util.Collections;
import java.util.List;

/** Per-module mapper, same shape as the one the data binding compiler generates. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A null tag fails before any layout id is checked, so even an unlisted layout id throws
        // here rather than returning null.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Each branch pairs one layout with one binding class: R.layout.activity_crop with tag
        // layout/activity_crop_0 yields CropEditorBindingImpl, and the same layout with any other
        // tag throws IllegalArgumentException.
        if (layoutId == R.layout.splash) {
            if ("layout/splash_0".equals(tag)) return new SplashBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.processing_screen) {
            if ("layout/processing_screen_0".equals(tag)) return new ProgressBinding(component, view);
            throw new IllegalArgumentException("The tag for processing_screen is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_launch) {
            if ("layout/activity_launch_0".equals(tag)) return new DrawerBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.progress_dialog) {
            if ("layout/progress_dialog_0".equals(tag)) return new ProgressDialogBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_gallery) {
            if ("layout/activity_gallery_0".equals(tag)) return new PreviewBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_crop) {
            if ("layout/activity_crop_0".equals(tag)) return new CropEditorBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_ads) {
            if ("layout/activity_ads_0".equals(tag)) return new CloseImageBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_result) {
            if ("layout/activity_result_0".equals(tag)) return new VideoEditorBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        // Layout ids outside the eight above fall through to null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For merged roots only the first view's tag is checked and bound; a null or empty array
        // gives null.
        if (views == null || views.length == 0) return null;
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0, meaning no layout.
        if (tag == null) return 0;
        if ("layout/splash_0".equals(tag)) return R.layout.splash;
        if ("layout/processing_screen_0".equals(tag)) return R.layout.processing_screen;
        if ("layout/activity_launch_0".equals(tag)) return R.layout.activity_launch;
        if ("layout/progress_dialog_0".equals(tag)) return R.layout.progress_dialog;
        if ("layout/activity_gallery_0".equals(tag)) return R.layout.activity_gallery;
        if ("layout/activity_crop_0".equals(tag)) return R.layout.activity_crop;
        if ("layout/activity_ads_0".equals(tag)) return R.layout.activity_ads;
        if ("layout/activity_result_0".equals(tag)) return R.layout.activity_result;
        return 0;
    }

    /**
     * Only BR id 0 has a name, _all; every other id gives null.
     */
    @Override
    public String convertBrIdToString(int id) { return id == 0 ? "_all" : null; }

    /**
     * No other modules' mappers are chained in, so lookups end with this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
