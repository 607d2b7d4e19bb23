/*
 * Binds the views of layout dialog_buy_dosage to fourteen typed fields under a ConstraintLayout
 * root. Both inflate overloads inflate the layout detached and pass it to bind. bind resolves each
 * id in declaration order and stops at the first absent one, throwing with that id's resource
 * name. Only when every lookup succeeds is the root cast and the object built. Most fields are
 * TextViews, so the bind calls and the constructor must keep their argument order aligned by
 * position, since the compiler cannot tell same-typed views apart.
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

public final class DialogBuyDosageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat rather than a button class. bind requires the view with id buyBtn to be
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat buyBtn;

  @NonNull
  public final TextView buyPrice2Tv;

  @NonNull
  public final TextView buyPriceTitleTv;

  @NonNull
  public final TextView buyPriceTv;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView redPacketIv;

  /**
   * Typed TextView, unlike buyBtn. bind casts whatever carries the submitBtn id to TextView.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView titleTv;

  /**
   * A nested ConstraintLayout found by id, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Fourteen positional parameters, eight of them TextView and three ImageView. A reordering
   * mistake among same-typed views would compile and silently mix up the fields.
   */
  private DialogBuyDosageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buyBtn, @NonNull TextView buyPrice2Tv,
      @NonNull TextView buyPriceTitleTv, @NonNull TextView buyPriceTv, @NonNull ImageView closeTv,
      @NonNull TextView countTv, @NonNull ImageView image, @NonNull ImageView redPacketIv,
      @NonNull TextView submitBtn, @NonNull TextView timeTv, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.buyPrice2Tv = buyPrice2Tv;
    this.buyPriceTitleTv = buyPriceTitleTv;
    this.buyPriceTv = buyPriceTv;
    this.closeTv = closeTv;
    this.countTv = countTv;
    this.image = image;
    this.redPacketIv = redPacketIv;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyDosageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never goes through the inflater. addView attaches only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyDosageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buyBtn;
      // The generic lookup is cast to LinearLayoutCompat here. A view of another class with this
      // id throws a ClassCastException rather than breaking out.
      LinearLayoutCompat buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buyPrice2Tv;
      TextView buyPrice2Tv = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice2Tv == null) {
        break missingId;
      }

      id = R.id.buyPriceTitleTv;
      TextView buyPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.buyPriceTv;
      TextView buyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceTv == null) {
        break missingId;
      }

      id = R.id.closeTv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // This id comes from com.core.util.R rather than the app's R. The lookup matches a view
      // carrying that module's image id.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.redPacketIv;
      ImageView redPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed. The root cast is the last check and throws
      // a ClassCastException for a non-ConstraintLayout root.
      return new DialogBuyDosageBinding((ConstraintLayout) rootView, buyBtn, buyPrice2Tv,
          buyPriceTitleTv, buyPriceTv, closeTv, countTv, image, redPacketIv, submitBtn, timeTv,
          tip1, tip2, titleTv, topLayout);
    }
    // id still holds the failing lookup. For example, if tip2 is missing, the first eleven ids
    // passed and the message ends with the full name of R.id.tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
