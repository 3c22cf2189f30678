/*
 * Full-screen viewer for one picture, chosen by the string extra under
 * BrowsePictureActivity_Source_key. The wrapper's listener closes the screen through
 * onBackPressed.
 */
package com.evvera.cs.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evvera.cs.R;
import com.evvera.cs.core.ImageLoaders;
import com.evvera.cs.view.widget.PhotoViewWrapper;

import uk.co.senab.photoview.PhotoView;

public class BrowsePictureActivity extends BaseActivity {

  @Override public void finish() {
    super.finish();
    // Replaces the default exit animation with a fade out. The 0 gives the screen behind no enter
    // animation.
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_browse_picture);
    PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
    PhotoViewWrapper wrapper = (PhotoViewWrapper) findViewById(R.id.photo_view_wrapper);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // From API 21 the photo view takes the portrait transition name, so it can join a shared
      // element transition.
      photoView.setTransitionName(getString(R.string.transition_portrait));
    }
    String source = "";
    if (getIntent().getExtras() != null) {
      // When the extras or the key are missing, the source stays empty and goes to the image
      // loader.
      source = getIntent().getExtras().getString("BrowsePictureActivity_Source_key", "");
    }
    // A digits-only source is used as a drawable resource id. Anything else goes to the image
    // loader, which is the installed provider's when one is set.
    if (!TextUtils.isEmpty(source) && TextUtils.isDigitsOnly(source)) {
      photoView.setImageResource(Integer.parseInt(source));
    } else {
      ImageLoaders.with(this).imageLoader(source).display(photoView);
    }
    wrapper.setListener(this::onBackPressed);
  }
}
