/*
 * Gives typed, non-null fields for the views of the activity_vip_new layout, so callers need no id
 * lookups of their own. Either inflate method builds the view tree and passes its root to bind, or
 * a caller runs bind on a tree that already exists. bind looks up twenty-one views in a fixed
 * order and wraps the include_title subtree in its own IncludeTitleBinding. It calls the private
 * constructor only after every lookup has succeeded, so each final field is set exactly once. The
 * first lookup that fails ends bind with a NullPointerException, and no instance is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;
import com.xb.wxj.dev.videoedit.weight.NoScrollWebView;

public final class ActivityVipNewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the root it is
   * given to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView checkxy;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView image;

  /**
   * Holds a binding object for the included title rather than a View, so the inner views are
   * reached as fields of this object.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView marketList;

  @NonNull
  public final TextView openxy;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView triangle1;

  @NonNull
  public final ImageView triangle2;

  @NonNull
  public final ImageView triangle3;

  @NonNull
  public final ConstraintLayout triangleLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vipTitleTv;

  /**
   * Typed as the app's NoScrollWebView, so the layout's view with this id must be of that class
   * for the assignment in bind to hold.
   */
  @NonNull
  public final NoScrollWebView webView;

  @NonNull
  public final LinearLayoutCompat xylayout;

  /**
   * Only bind calls this, after every lookup has returned non-null; the references are stored as
   * given, with no further checks.
   */
  private ActivityVipNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView checkxy, @NonNull TextView contentTv, @NonNull ImageView image,
      @NonNull IncludeTitleBinding includeTitle, @NonNull View line,
      @NonNull RecyclerView marketList, @NonNull TextView openxy, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView shuoming, @NonNull TextView submitBtn,
      @NonNull TextView timeTv, @NonNull ImageView triangle1, @NonNull ImageView triangle2,
      @NonNull ImageView triangle3, @NonNull ConstraintLayout triangleLayout,
      @NonNull TextView userNameTv, @NonNull TextView vipTitleTv, @NonNull NoScrollWebView webView,
      @NonNull LinearLayoutCompat xylayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkxy = checkxy;
    this.contentTv = contentTv;
    this.image = image;
    this.includeTitle = includeTitle;
    this.line = line;
    this.marketList = marketList;
    this.openxy = openxy;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
    this.triangle1 = triangle1;
    this.triangle2 = triangle2;
    this.triangle3 = triangle3;
    this.triangleLayout = triangleLayout;
    this.userNameTv = userNameTv;
    this.vipTitleTv = vipTitleTv;
    this.webView = webView;
    this.xylayout = xylayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still lets LayoutInflater build
    // matching layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_vip_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set. For example, if avatar is found and checkxy is not, id equals
    // R.id.checkxy when the break runs, and the message names that resource.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views under rootView and yields null when no view has this
      // id. The type is not checked, so a view of another class with this id fails with a
      // ClassCastException instead of the missing-view message.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkxy;
      TextView checkxy = ViewBindings.findChildViewById(rootView, id);
      if (checkxy == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // This id comes from the com.core.util R class, not this app's R, so the layout's view must
      // use the id defined there.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found; if a later lookup fails, it is
      // discarded together with the partial results.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.marketList;
      RecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.openxy;
      TextView openxy = ViewBindings.findChildViewById(rootView, id);
      if (openxy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.triangle1;
      ImageView triangle1 = ViewBindings.findChildViewById(rootView, id);
      if (triangle1 == null) {
        break missingId;
      }

      id = R.id.triangle2;
      ImageView triangle2 = ViewBindings.findChildViewById(rootView, id);
      if (triangle2 == null) {
        break missingId;
      }

      id = R.id.triangle3;
      ImageView triangle3 = ViewBindings.findChildViewById(rootView, id);
      if (triangle3 == null) {
        break missingId;
      }

      id = R.id.triangleLayout;
      ConstraintLayout triangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (triangleLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipTitleTv;
      TextView vipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xylayout;
      LinearLayoutCompat xylayout = ViewBindings.findChildViewById(rootView, id);
      if (xylayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups were non-null. The cast requires the layout's
      // root to be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new ActivityVipNewBinding((ConstraintLayout) rootView, avatar, checkxy, contentTv,
          image, binding_includeTitle, line, marketList, openxy, recyclerview, scrollView, shuoming,
          submitBtn, timeTv, triangle1, triangle2, triangle3, triangleLayout, userNameTv, vipTitleTv,
          webView, xylayout);
    }
    // Only a break reaches this line, so id is the first id, in lookup order, that was not found;
    // getResourceName turns it into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
