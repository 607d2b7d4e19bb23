/*
 * Binds the activity_ai layout: a title bar include, a progress bar, a text view and a
 * BridgeWebView from the jsbridge library. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and wraps the include in its own
 * IncludeTitleBinding. Any missing child aborts binding with an exception naming its id.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.xb.wxj.dev.videoedit.R;

public final class ActivityAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClearSession;

  @NonNull
  public final BridgeWebView webView;

  private ActivityAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView tvClearSession, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.progressBar = progressBar;
    this.tvClearSession = tvClearSession;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound as a nested binding, so callers reach the title bar's views through
      // includeTitle rather than through this class.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvClearSession;
      TextView tvClearSession = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSession == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityAiBinding((ConstraintLayout) rootView, binding_includeTitle, progressBar,
          tvClearSession, webView);
    }
    // Resolves whichever id was last assigned before the break, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
