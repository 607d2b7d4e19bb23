/*
 * Gives typed access to the fragment_smart_compose layout's empty-view include, RecyclerView and
 * SmartRefreshLayout. Both inflate overloads end in bind, which also accepts a tree inflated
 * elsewhere from the same layout. bind resolves the three children under the root in order and
 * throws on the first one absent.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xb.wxj.dev.videoedit.R;

public final class FragmentSmartComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  /**
   * Private, so instances only come from bind, after every view has been found non-null.
   */
  private FragmentSmartComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding emptyView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.smartrefreshLayout = smartrefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share this one path, so lookup order and failure messages are
    // the same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartComposeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; breaking out of this labeled block leaves it naming the
    // view that was not found, e.g. R.id.recyclerview when that lookup returns null.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.recyclerview;
      // The result is cast to RecyclerView; a view with this id but another class throws
      // ClassCastException rather than reaching the missing-id path.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      return new FragmentSmartComposeBinding((ConstraintLayout) rootView, binding_emptyView,
          recyclerview, smartrefreshLayout);
    }
    // Runs only after a break, so id always holds a real lookup target here; its resource name,
    // package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
