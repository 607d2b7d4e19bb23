/*
 * Holds typed references to the seven child views of the listitem_extension layout, built through
 * inflate or bind. inflate creates the tree from the layout resource and passes its root to bind.
 * bind looks the children up in a fixed order and either builds the instance or throws. Every
 * field is final and non-null once construction succeeds, so callers can use the fields without
 * null checks.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayoutCompat videoLayout;

  @NonNull
  public final TextView videoUrl;

  private ListitemExtensionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyTv,
      @NonNull ImageView image, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView titleTv, @NonNull LinearLayoutCompat videoLayout,
      @NonNull TextView videoUrl) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.image = image;
    this.status = status;
    this.time = time;
    this.titleTv = titleTv;
    this.videoLayout = videoLayout;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExtensionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order copyTv, image, status, time, titleTv, videoLayout, video_url and
    // stop at the first miss. If both status and time are absent, only status is reported.
    missingId: {
      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      // The image id comes from com.core.util.R rather than this package's R, so the layout must
      // use that id for this view to be found.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      // The generic result is assigned to LinearLayoutCompat, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      LinearLayoutCompat videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextView videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A root of another
      // type therefore passes all lookups and then fails here with ClassCastException.
      return new ListitemExtensionBinding((ConstraintLayout) rootView, copyTv, image, status, time,
          titleTv, videoLayout, videoUrl);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
