/*
 * View binding for the active_record_item layout. The inflate overloads inflate the layout and
 * then pass it to bind. bind finds the five required child views by ID and wraps them, together
 * with the LinearLayout root, in one holder.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class ActiveRecordItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView amount;

  public final TextView dateTime;

  public final ImageView icon;

  public final TextView message;

  public final TextView type;

  private ActiveRecordItemBinding(LinearLayout rootView, TextView amount,
      TextView dateTime, ImageView icon, TextView message,
      TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.dateTime = dateTime;
    this.icon = icon;
    this.message = message;
    this.type = type;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveRecordItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActiveRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards if asked. That way the
    // returned root is the item itself, not the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.active_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveRecordItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching, so the first missing view breaks out with id
    // still naming it. For example, if dateTime is absent, id is R.id.dateTime at the throw, and
    // later lookups are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActiveRecordItemBinding((LinearLayout) rootView, amount, dateTime, icon, message,
          type);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
