/*
 * Holds typed references to the views of the activity_video_review layout: a bottom container, the
 * title header as an IncludeTitleBinding, a start ImageView, two upload TextViews and a VideoView.
 * inflate builds the tree and passes its root to bind. bind checks the six required ids in order
 * and throws on the first one missing, so every field is non-null once the object exists.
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

import com.xb.wxj.dev.videoedit.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频检验
 * <p>视频播放</p>
 */
@SuppressWarnings("all")
public final class ActivityVideoReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView uploadDouyin;

  @NonNull
  public final TextView uploadKs;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView ivStart, @NonNull TextView uploadDouyin, @NonNull TextView uploadKs,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.includeTitle = includeTitle;
    this.ivStart = ivStart;
    this.uploadDouyin = uploadDouyin;
    this.uploadKs = uploadKs;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // a layout without videoView throws with a resource name ending in ":id/videoView".
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // An exception from this nested bind propagates directly instead of going through the
      // missingId message below.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.uploadDouyin;
      TextView uploadDouyin = ViewBindings.findChildViewById(rootView, id);
      if (uploadDouyin == null) {
        break missingId;
      }

      id = R.id.uploadKs;
      TextView uploadKs = ViewBindings.findChildViewById(rootView, id);
      if (uploadKs == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Typed as the player's VideoView. A view with this id but another class fails with
      // ClassCastException on this assignment rather than at the null check.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast is checked only here. A layout whose root is not a ConstraintLayout throws
      // ClassCastException even though all six children were found.
      return new ActivityVideoReviewBinding((ConstraintLayout) rootView, bottom,
          binding_includeTitle, ivStart, uploadDouyin, uploadKs, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
