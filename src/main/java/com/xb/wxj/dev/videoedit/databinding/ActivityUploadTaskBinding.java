/*
 * Holds typed references to every view of the activity_upload_task layout, so callers can reach
 * each one without searching the tree again. The two inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. Only when all are found does bind call the private
 * constructor, so every public field is non-null for the life of the object. The title header is
 * kept as its own IncludeTitleBinding rather than as a raw View.
 */
package com.xb.wxj.dev.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xb.wxj.dev.videoedit.R;

/**
 * 上传任务
 * <p>包含：任务信息（任务类型、任务标题、开始时间、结束时间）</p>
 * <p>门店清单（门店名称，门店地址，门店价格，商家分润）</p>
 * <p>话题信息</p>
 */
@SuppressWarnings("all")
public final class ActivityUploadTaskBinding implements ViewBinding {
  /**
   * This is the same view that bind received. bind casts it to ConstraintLayout, so a layout whose
   * root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTopicTv;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final TextView imgTv;

  @NonNull
  public final TextView imgTv2;

  /**
   * Bound from the layout id include_title. The field name drops the underscore, so layout ids and
   * field names do not always match; scroll_view and scrollView differ the same way.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView6;

  @NonNull
  public final View lineView7;

  @NonNull
  public final View lineView8;

  @NonNull
  public final View lineView9;

  @NonNull
  public final TextView poiTip;

  /**
   * This binding only stores the list view and sets no adapter or layout manager on it; callers
   * must supply both.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storeAddrTitleTv;

  @NonNull
  public final TextView storeAddrTv;

  @NonNull
  public final TextView storeNameTitleTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storePriceTitleTv;

  @NonNull
  public final TextView storePriceTv;

  @NonNull
  public final TextView storeProportionTitleTv;

  @NonNull
  public final TextView storeProportionTv;

  @NonNull
  public final TextView storeRemarkTipTv;

  @NonNull
  public final TextView storeRemarkTitleTv;

  /**
   * This is an EditText despite its Tv suffix, as is taskTopicTimeTv, so the user's input is read
   * from it with getText().
   */
  @NonNull
  public final EditText storeRemarkTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView taskEndTimeTitleTv;

  @NonNull
  public final TextView taskEndTimeTv;

  @NonNull
  public final TextView taskInfoTv;

  @NonNull
  public final TextView taskStartTimeTitleTv;

  @NonNull
  public final TextView taskStartTimeTv;

  /**
   * Editable field for the task title, kept apart from taskTitleTv, which is a plain TextView.
   */
  @NonNull
  public final EditText taskTitleEd;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final EditText taskTopicTimeTv;

  @NonNull
  public final TextView taskTopicTitleTv;

  @NonNull
  public final TextView taskTypeTitleTv;

  @NonNull
  public final TextView taskTypeTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the references without checking them again.
   */
  private ActivityUploadTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTopicTv,
      @NonNull ConstraintLayout centerLayout, @NonNull View circle1, @NonNull View circle2,
      @NonNull TextView imgTv, @NonNull TextView imgTv2, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull View line1, @NonNull View line2,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView6, @NonNull View lineView7, @NonNull View lineView8,
      @NonNull View lineView9, @NonNull TextView poiTip, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView storeAddrTitleTv,
      @NonNull TextView storeAddrTv, @NonNull TextView storeNameTitleTv,
      @NonNull TextView storeNameTv, @NonNull TextView storePriceTitleTv,
      @NonNull TextView storePriceTv, @NonNull TextView storeProportionTitleTv,
      @NonNull TextView storeProportionTv, @NonNull TextView storeRemarkTipTv,
      @NonNull TextView storeRemarkTitleTv, @NonNull EditText storeRemarkTv,
      @NonNull TextView submitBtn, @NonNull TextView taskEndTimeTitleTv,
      @NonNull TextView taskEndTimeTv, @NonNull TextView taskInfoTv,
      @NonNull TextView taskStartTimeTitleTv, @NonNull TextView taskStartTimeTv,
      @NonNull EditText taskTitleEd, @NonNull TextView taskTitleTv,
      @NonNull EditText taskTopicTimeTv, @NonNull TextView taskTopicTitleTv,
      @NonNull TextView taskTypeTitleTv, @NonNull TextView taskTypeTv,
      @NonNull ConstraintLayout topLayout) {
    // Only assignments happen here and no view is changed, so every attribute declared in the
    // layout stays as declared until a caller changes it.
    this.rootView = rootView;
    this.addTopicTv = addTopicTv;
    this.centerLayout = centerLayout;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.imgTv = imgTv;
    this.imgTv2 = imgTv2;
    this.includeTitle = includeTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.line1 = line1;
    this.line2 = line2;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView6 = lineView6;
    this.lineView7 = lineView7;
    this.lineView8 = lineView8;
    this.lineView9 = lineView9;
    this.poiTip = poiTip;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.storeAddrTitleTv = storeAddrTitleTv;
    this.storeAddrTv = storeAddrTv;
    this.storeNameTitleTv = storeNameTitleTv;
    this.storeNameTv = storeNameTv;
    this.storePriceTitleTv = storePriceTitleTv;
    this.storePriceTv = storePriceTv;
    this.storeProportionTitleTv = storeProportionTitleTv;
    this.storeProportionTv = storeProportionTv;
    this.storeRemarkTipTv = storeRemarkTipTv;
    this.storeRemarkTitleTv = storeRemarkTitleTv;
    this.storeRemarkTv = storeRemarkTv;
    this.submitBtn = submitBtn;
    this.taskEndTimeTitleTv = taskEndTimeTitleTv;
    this.taskEndTimeTv = taskEndTimeTv;
    this.taskInfoTv = taskInfoTv;
    this.taskStartTimeTitleTv = taskStartTimeTitleTv;
    this.taskStartTimeTv = taskStartTimeTv;
    this.taskTitleEd = taskTitleEd;
    this.taskTitleTv = taskTitleTv;
    this.taskTopicTimeTv = taskTopicTimeTv;
    this.taskTopicTitleTv = taskTopicTitleTv;
    this.taskTypeTitleTv = taskTypeTitleTv;
    this.taskTypeTv = taskTypeTv;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout because bind cast it. This meets the ViewBinding
   * contract, so callers can attach the whole tree through one reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
   * from. The returned root is left detached, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityUploadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams for the new root during inflation; attaching is
   * a separate step. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityUploadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_task, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If an id turns out to be missing, the new root is
      // already attached to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as every id below can be found
   * under rootView. The first null lookup breaks out of the labeled block and skips every
   * remaining lookup. Reaching the return statement therefore means all required views were found.
   */
  @NonNull
  public static ActivityUploadTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break. That value is
    // the id being looked up when the lookup failed, and the error message below uses it.
    int id;
    missingId: {
      // id is always set before its lookup, never after, so after a break it names exactly the
      // view that was missing.
      id = R.id.addTopicTv;
      // findChildViewById is generic, so the cast to TextView happens on this assignment. A view
      // with this id but an unrelated type throws ClassCastException here and never reaches the
      // null check.
      TextView addTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (addTopicTv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.imgTv;
      TextView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.imgTv2;
      TextView imgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTv2 == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed on to IncludeTitleBinding.bind. The
      // field stores the result of that call, not this view.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out and bypasses the
      // missingId handling at the end of the method.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.lineView6;
      View lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
        break missingId;
      }

      id = R.id.lineView7;
      View lineView7 = ViewBindings.findChildViewById(rootView, id);
      if (lineView7 == null) {
        break missingId;
      }

      id = R.id.lineView8;
      View lineView8 = ViewBindings.findChildViewById(rootView, id);
      if (lineView8 == null) {
        break missingId;
      }

      id = R.id.lineView9;
      View lineView9 = ViewBindings.findChildViewById(rootView, id);
      if (lineView9 == null) {
        break missingId;
      }

      id = R.id.poiTip;
      TextView poiTip = ViewBindings.findChildViewById(rootView, id);
      if (poiTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The resource id scroll_view maps to the field scrollView. If the id is renamed in the
      // layout, this R.id reference has to change with it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storeAddrTitleTv;
      TextView storeAddrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAddrTitleTv == null) {
        break missingId;
      }

      id = R.id.storeAddrTv;
      TextView storeAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAddrTv == null) {
        break missingId;
      }

      id = R.id.storeNameTitleTv;
      TextView storeNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTitleTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.storePriceTitleTv;
      TextView storePriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storePriceTitleTv == null) {
        break missingId;
      }

      id = R.id.storePriceTv;
      TextView storePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (storePriceTv == null) {
        break missingId;
      }

      id = R.id.storeProportionTitleTv;
      TextView storeProportionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeProportionTitleTv == null) {
        break missingId;
      }

      id = R.id.storeProportionTv;
      TextView storeProportionTv = ViewBindings.findChildViewById(rootView, id);
      if (storeProportionTv == null) {
        break missingId;
      }

      id = R.id.storeRemarkTipTv;
      TextView storeRemarkTipTv = ViewBindings.findChildViewById(rootView, id);
      if (storeRemarkTipTv == null) {
        break missingId;
      }

      id = R.id.storeRemarkTitleTv;
      TextView storeRemarkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeRemarkTitleTv == null) {
        break missingId;
      }

      // Looked up as EditText, like taskTitleEd and taskTopicTimeTv, so the layout must declare an
      // EditText or a subclass for this id.
      id = R.id.storeRemarkTv;
      EditText storeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (storeRemarkTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.taskEndTimeTitleTv;
      TextView taskEndTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskEndTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.taskEndTimeTv;
      TextView taskEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskEndTimeTv == null) {
        break missingId;
      }

      id = R.id.taskInfoTv;
      TextView taskInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTv == null) {
        break missingId;
      }

      id = R.id.taskStartTimeTitleTv;
      TextView taskStartTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStartTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.taskStartTimeTv;
      TextView taskStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStartTimeTv == null) {
        break missingId;
      }

      id = R.id.taskTitleEd;
      EditText taskTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleEd == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.taskTopicTimeTv;
      EditText taskTopicTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTopicTimeTv == null) {
        break missingId;
      }

      id = R.id.taskTopicTitleTv;
      TextView taskTopicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTopicTitleTv == null) {
        break missingId;
      }

      id = R.id.taskTypeTitleTv;
      TextView taskTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.taskTypeTv;
      TextView taskTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The null tests above do not check the root's type. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here even though every child was found.
      return new ActivityUploadTaskBinding((ConstraintLayout) rootView, addTopicTv, centerLayout,
          circle1, circle2, imgTv, imgTv2, binding_includeTitle, layout1, layout2, layout3, line1,
          line2, lineView1, lineView2, lineView3, lineView6, lineView7, lineView8, lineView9,
          poiTip, recyclerview, scrollView, storeAddrTitleTv, storeAddrTv, storeNameTitleTv,
          storeNameTv, storePriceTitleTv, storePriceTv, storeProportionTitleTv, storeProportionTv,
          storeRemarkTipTv, storeRemarkTitleTv, storeRemarkTv, submitBtn, taskEndTimeTitleTv,
          taskEndTimeTv, taskInfoTv, taskStartTimeTitleTv, taskStartTimeTv, taskTitleEd,
          taskTitleTv, taskTopicTimeTv, taskTopicTitleTv, taskTypeTitleTv, taskTypeTv, topLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, a layout without storePriceTv produces the message
    // "Missing required view with ID: " followed by the package and ":id/storePriceTv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout missing
    // any of these ids fails at bind time rather than later, when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
