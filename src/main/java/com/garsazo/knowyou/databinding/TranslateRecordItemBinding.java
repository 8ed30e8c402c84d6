/*
 * Binds the translate_record_item layout, whose root is a LinearLayout, and exposes seven TextView
 * children (amount, btn, date, serviceCharge, targetUser, tvTime, tvTime1) as public final fields.
 * Each inflate overload inflates the layout and ends in bind. bind is the single place that
 * resolves children and calls the private constructor. If any of the seven is absent, bind throws
 * instead of returning, so every field of a built instance is non-null.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class TranslateRecordItemBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other task and toolbar bindings,
   * so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView targetUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private TranslateRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView btn, @NonNull TextView date, @NonNull TextView serviceCharge,
      @NonNull TextView targetUser, @NonNull TextView tvTime, @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.amount = amount;
    this.btn = btn;
    this.date = date;
    this.serviceCharge = serviceCharge;
    this.targetUser = targetUser;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater, but attaching is left to addView, so the
   * returned binding wraps the record row rather than the parent. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static TranslateRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translate_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups follow this order, so with both amount and tvTime absent the exception names
      // amount, and later views are never searched.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.serviceCharge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.targetUser;
      TextView targetUser = ViewBindings.findChildViewById(rootView, id);
      if (targetUser == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Only reachable once all seven views are found. Binding a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new TranslateRecordItemBinding((LinearLayout) rootView, amount, btn, date,
          serviceCharge, targetUser, tvTime, tvTime1);
    }
    // id holds the failed lookup, so a missing tvTime1 gives "Missing required view with ID:
    // com.garsazo.knowyou:id/tvTime1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
