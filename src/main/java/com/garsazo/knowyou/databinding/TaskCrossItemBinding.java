/*
 * Inflates or wraps the task_cross_item layout and exposes its RelativeLayout root plus fifteen
 * child views as public final fields, so callers reach them without repeated ID lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * resolves every child by ID and either builds the object with all of them or throws, so a
 * returned instance never holds a null view. The fields are fixed once construction finishes, and
 * the class keeps no other state.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class TaskCrossItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is that same view
   * and not a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View crossBg;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final RelativeLayout crossImg;

  @NonNull
  public final TextView crossName;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SeekBar releaseSeek;

  @NonNull
  public final TextView releaseSeekCount;

  @NonNull
  public final SeekBar scheduleSeek;

  @NonNull
  public final TextView scheduleSeekCount;

  @NonNull
  public final LinearLayout taskSchedule;

  @NonNull
  public final TextView todayRelease;

  @NonNull
  public final LinearLayout todayReleaseLayout;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView wuxing;

  /**
   * Private so instances come only from bind, which passes views it has already found and checked
   * for null.
   */
  private TaskCrossItemBinding(@NonNull RelativeLayout rootView, @NonNull View crossBg,
      @NonNull ImageView crossIcon, @NonNull RelativeLayout crossImg, @NonNull TextView crossName,
      @NonNull LinearLayout line1, @NonNull SeekBar releaseSeek,
      @NonNull TextView releaseSeekCount, @NonNull SeekBar scheduleSeek,
      @NonNull TextView scheduleSeekCount, @NonNull LinearLayout taskSchedule,
      @NonNull TextView todayRelease, @NonNull LinearLayout todayReleaseLayout,
      @NonNull TextView totalDay, @NonNull TextView totalPrice, @NonNull ImageView wuxing) {
    this.rootView = rootView;
    this.crossBg = crossBg;
    this.crossIcon = crossIcon;
    this.crossImg = crossImg;
    this.crossName = crossName;
    this.line1 = line1;
    this.releaseSeek = releaseSeek;
    this.releaseSeekCount = releaseSeekCount;
    this.scheduleSeek = scheduleSeek;
    this.scheduleSeekCount = scheduleSeekCount;
    this.taskSchedule = taskSchedule;
    this.todayRelease = todayRelease;
    this.todayReleaseLayout = todayReleaseLayout;
    this.totalDay = totalDay;
    this.totalPrice = totalPrice;
    this.wuxing = wuxing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's layout
   * attributes are not applied and the view stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static TaskCrossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params, with attach always false,
   * because inflating with attach true would return the parent instead of the new root. Attaching
   * is then done by addView. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static TaskCrossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_cross_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a RelativeLayout that holds all
   * fifteen IDs below it.
   */
  @NonNull
  public static TaskCrossItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one. For example, with both line1 and totalDay missing, it reports line1.
      id = R.id.crossBg;
      View crossBg = ViewBindings.findChildViewById(rootView, id);
      if (crossBg == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.crossImg;
      RelativeLayout crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.crossName;
      TextView crossName = ViewBindings.findChildViewById(rootView, id);
      if (crossName == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.releaseSeek;
      SeekBar releaseSeek = ViewBindings.findChildViewById(rootView, id);
      if (releaseSeek == null) {
        break missingId;
      }

      id = R.id.releaseSeekCount;
      TextView releaseSeekCount = ViewBindings.findChildViewById(rootView, id);
      if (releaseSeekCount == null) {
        break missingId;
      }

      id = R.id.scheduleSeek;
      SeekBar scheduleSeek = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSeek == null) {
        break missingId;
      }

      id = R.id.scheduleSeekCount;
      TextView scheduleSeekCount = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSeekCount == null) {
        break missingId;
      }

      id = R.id.taskSchedule;
      LinearLayout taskSchedule = ViewBindings.findChildViewById(rootView, id);
      if (taskSchedule == null) {
        break missingId;
      }

      id = R.id.todayRelease;
      TextView todayRelease = ViewBindings.findChildViewById(rootView, id);
      if (todayRelease == null) {
        break missingId;
      }

      id = R.id.todayReleaseLayout;
      LinearLayout todayReleaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayReleaseLayout == null) {
        break missingId;
      }

      id = R.id.totalDay;
      TextView totalDay = ViewBindings.findChildViewById(rootView, id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.wuxing;
      ImageView wuxing = ViewBindings.findChildViewById(rootView, id);
      if (wuxing == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast runs after them, so a
      // root that is not a RelativeLayout still reports a missing child first, and fails here with
      // ClassCastException only when every child was found.
      return new TaskCrossItemBinding((RelativeLayout) rootView, crossBg, crossIcon, crossImg,
          crossName, line1, releaseSeek, releaseSeekCount, scheduleSeek, scheduleSeekCount,
          taskSchedule, todayRelease, todayReleaseLayout, totalDay, totalPrice, wuxing);
    }
    // id still holds the ID of the lookup that failed, so a missing crossBg gives "Missing
    // required view with ID: com.garsazo.knowyou:id/crossBg".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
