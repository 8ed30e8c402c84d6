/*
 * Holds typed references to the views of a message receipt detail screen. These are a title bar, a
 * name, time and message summary, a single-user read area, and read and unread sections that each
 * have a title row, a plain View and a RecyclerView list. The inflate overloads create the layout
 * under a LinearLayout root and hand it to bind, which finds seventeen children in a fixed order.
 * A missing id stops bind with a NullPointerException naming that id, so the layout must contain
 * every listed view, including both the single-user and the group areas.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MsgReceiptDetailLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout groupReadDetails;
  public final TextView msgAbstract;
  public final ImageView msgAbstractIv;
  public final TextView nameTv;
  public final RecyclerView readList;
  public final LinearLayout readTitle;
  /**
   * Declared as plain View, so bind accepts a view of any type with this id and no cast can fail
   * for it.
   */
  public final View readTitleLine;
  public final TextView readTitleTv;
  public final TitleBarLayout receiptTitle;
  public final TextView timeTv;
  /**
   * bind only finds this list and sets no adapter on it; filling it is up to the caller.
   */
  public final RecyclerView unreadList;
  public final LinearLayout unreadTitle;
  public final View unreadTitleLine;
  public final TextView unreadTitleTv;
  /**
   * Typed as ShadeImageView, so the view with id user_face in this layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final ShadeImageView userFace;
  public final TextView userNameTv;
  public final RelativeLayout userReadDetail;

  /**
   * Private; bind is the single entry point, and it passes only references it has already checked
   * against null.
   */
  private MsgReceiptDetailLayoutBinding(LinearLayout rootView, LinearLayout groupReadDetails, TextView msgAbstract,
      ImageView msgAbstractIv, TextView nameTv, RecyclerView readList, LinearLayout readTitle, View readTitleLine,
      TextView readTitleTv, TitleBarLayout receiptTitle, TextView timeTv, RecyclerView unreadList,
      LinearLayout unreadTitle, View unreadTitleLine, TextView unreadTitleTv, ShadeImageView userFace,
      TextView userNameTv, RelativeLayout userReadDetail) {
    this.rootView = rootView;
    this.groupReadDetails = groupReadDetails;
    this.msgAbstract = msgAbstract;
    this.msgAbstractIv = msgAbstractIv;
    this.nameTv = nameTv;
    this.readList = readList;
    this.readTitle = readTitle;
    this.readTitleLine = readTitleLine;
    this.readTitleTv = readTitleTv;
    this.receiptTitle = receiptTitle;
    this.timeTv = timeTv;
    this.unreadList = unreadList;
    this.unreadTitle = unreadTitle;
    this.unreadTitleLine = unreadTitleLine;
    this.unreadTitleTv = unreadTitleTv;
    this.userFace = userFace;
    this.userNameTv = userNameTv;
    this.userReadDetail = userReadDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MsgReceiptDetailLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the LinearLayout root gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static MsgReceiptDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, which bind then
    // casts; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.msg_receipt_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so the labeled break leaves id on the first view not
   * found. For example, if read_list is absent, four lookups succeed first and the exception names
   * read_list.
   */
  public static MsgReceiptDetailLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.group_read_details;
      LinearLayout groupReadDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupReadDetails == null) {
        break missingId;
      }

      id = R.id.msg_abstract;
      TextView msgAbstract = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_abstract_iv;
      ImageView msgAbstractIv = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.read_title_line;
      View readTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (readTitleLine == null) {
        break missingId;
      }

      id = R.id.read_title_tv;
      TextView readTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (readTitleTv == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TitleBarLayout receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = ViewBindings.findChildViewById(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.unread_title_line;
      View unreadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleLine == null) {
        break missingId;
      }

      id = R.id.unread_title_tv;
      TextView unreadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleTv == null) {
        break missingId;
      }

      id = R.id.user_face;
      ShadeImageView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_detail;
      RelativeLayout userReadDetail = ViewBindings.findChildViewById(rootView, id);
      if (userReadDetail == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // is detected.
      return new MsgReceiptDetailLayoutBinding((LinearLayout) rootView, groupReadDetails,
          msgAbstract, msgAbstractIv, nameTv, readList, readTitle, readTitleLine, readTitleTv,
          receiptTitle, timeTv, unreadList, unreadTitle, unreadTitleLine, unreadTitleTv, userFace,
          userNameTv, userReadDetail);
    }
    // Turns the id left by the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
