/*
 * Binds the activity_scan layout, made of a ZXingView, an ImageView, a TextView and the shared
 * title include, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the four children in a fixed order and throws on the first one it cannot find, so a
 * returned binding always has all of them.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.xb.wxj.dev.videoedit.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * The layout's own top view. bind casts its argument to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseQrcdeFromGallery;

  /**
   * Nested binding for the included title layout. Its views are reached as fields of this object,
   * not as a single View.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView openFlashlight;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseQrcdeFromGallery, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView openFlashlight, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.chooseQrcdeFromGallery = chooseQrcdeFromGallery;
    this.includeTitle = includeTitle;
    this.openFlashlight = openFlashlight;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The root was inflated unattached above, so it is added
      // here exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // After a break, id keeps the value of the failed lookup, which is why it lives outside the
    // block.
    missingId: {
      id = R.id.choose_qrcde_from_gallery;
      TextView chooseQrcdeFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseQrcdeFromGallery == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups. A later
      // missing view still discards this nested binding.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.open_flashlight;
      ImageView openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityScanBinding((ConstraintLayout) rootView, chooseQrcdeFromGallery,
          binding_includeTitle, openFlashlight, zxingview);
    }
    // If, say, open_flashlight is absent while the others exist, id still holds
    // R.id.open_flashlight, so getResourceName turns it into a name like
    // package:id/open_flashlight for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
