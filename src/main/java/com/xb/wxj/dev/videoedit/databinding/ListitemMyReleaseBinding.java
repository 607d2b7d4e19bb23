/*
 * Gives typed access to the fourteen views of the listitem_my_release layout: text views, an image
 * view, a plain View, a progress bar, and submitBtn, which is typed as a TextView. Inflation and
 * binding follow one path: inflate builds the row and passes it to bind. bind looks up each view
 * by id in a fixed order and hands all of them, with the root, to the private constructor. Any
 * failed lookup aborts before construction, so a caller gets either every field set or an
 * exception.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

public final class ListitemMyReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jTipTv;

  @NonNull
  public final TextView level;

  /**
   * Declared as a plain View, so the layout element with id line may be of any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  /**
   * submitBtn is looked up as a TextView, so any TextView subclass in the layout, a Button
   * included, satisfies it.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView surplusNumTv;

  @NonNull
  public final TextView titleTv;

  private ListitemMyReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTimeTv,
      @NonNull ImageView image, @NonNull TextView jTipTv, @NonNull TextView level,
      @NonNull View line, @NonNull TextView numTv, @NonNull TextView payTimeTv,
      @NonNull TextView priceTv, @NonNull ProgressBar progressBar, @NonNull TextView startTimeTv,
      @NonNull TextView statusTv, @NonNull TextView submitBtn, @NonNull TextView surplusNumTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.image = image;
    this.jTipTv = jTipTv;
    this.level = level;
    this.line = line;
    this.numTv = numTv;
    this.payTimeTv = payTimeTv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
    this.submitBtn = submitBtn;
    this.surplusNumTv = surplusNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards by hand, so a null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.listitem_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from com.core.util.R, so the layout must use the
      // image id declared in those resources. The lookup itself works the same way.
      id = com.core.util.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jTipTv;
      TextView jTipTv = ViewBindings.findChildViewById(rootView, id);
      if (jTipTv == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a ProgressBar therefore fails here with ClassCastException rather than producing null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.surplusNumTv;
      TextView surplusNumTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusNumTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ListitemMyReleaseBinding((ConstraintLayout) rootView, endTimeTv, image, jTipTv,
          level, line, numTv, payTimeTv, priceTv, progressBar, startTimeTv, statusTv, submitBtn,
          surplusNumTv, titleTv);
    }
    // Only a break reaches here. Because id is updated before each lookup, it names the first
    // missing view, so a row lacking both level and numTv reports level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
