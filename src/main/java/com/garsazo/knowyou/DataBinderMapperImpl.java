/*
 * Turns the root view of an inflated layout into the matching typed binding object for the thirty
 * layouts listed here, and translates between tag strings, layout resource ids and property ids.
 * getDataBinder first maps a layout resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch then picks the binding class by that id, and the root view's
 * tag must match the expected string or the call throws. getLayoutId and convertBrIdToString read
 * two lazily built static tables, and collectDependencies returns further mappers alongside this
 * one.
 */
package com.garsazo.knowyou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.databinding.ActivityAboutBindingImpl;
import com.garsazo.knowyou.databinding.ActivityActiveRecordBindingImpl;
import com.garsazo.knowyou.databinding.ActivityAssessmentBindingImpl;
import com.garsazo.knowyou.databinding.ActivityBaWeiBindingImpl;
import com.garsazo.knowyou.databinding.ActivityCrossBindingImpl;
import com.garsazo.knowyou.databinding.ActivityCrossDetailBindingImpl;
import com.garsazo.knowyou.databinding.ActivityDynamicDetailBindingImpl;
import com.garsazo.knowyou.databinding.ActivityEditDynamicBindingImpl;
import com.garsazo.knowyou.databinding.ActivityFaceBindingImpl;
import com.garsazo.knowyou.databinding.ActivityFollowBindingImpl;
import com.garsazo.knowyou.databinding.ActivityGroupMemberBindingImpl;
import com.garsazo.knowyou.databinding.ActivityHomeBindingImpl;
import com.garsazo.knowyou.databinding.ActivityInviteBindingImpl;
import com.garsazo.knowyou.databinding.ActivityLoginBindingImpl;
import com.garsazo.knowyou.databinding.ActivityMedalBindingImpl;
import com.garsazo.knowyou.databinding.ActivityMeteoriteDetailBindingImpl;
import com.garsazo.knowyou.databinding.ActivityPlayVideoBindingImpl;
import com.garsazo.knowyou.databinding.ActivitySetBindingImpl;
import com.garsazo.knowyou.databinding.ActivitySetPayPswBindingImpl;
import com.garsazo.knowyou.databinding.ActivityTranslateBindingImpl;
import com.garsazo.knowyou.databinding.ActivityUserInfoBindingImpl;
import com.garsazo.knowyou.databinding.ActivityWalletBindingImpl;
import com.garsazo.knowyou.databinding.ActivityWebBindingImpl;
import com.garsazo.knowyou.databinding.FragmentDynamicBindingImpl;
import com.garsazo.knowyou.databinding.FragmentDynamicFollowBindingImpl;
import com.garsazo.knowyou.databinding.FragmentHomeBindingImpl;
import com.garsazo.knowyou.databinding.FragmentMessageBindingImpl;
import com.garsazo.knowyou.databinding.FragmentMineBindingImpl;
import com.garsazo.knowyou.databinding.FragmentSquareBindingImpl;
import com.garsazo.knowyou.databinding.FragmentTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state. Every table is static and is filled once in a static initializer, so
 * instances are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. In getDataBinder,
   * 0 therefore means the layout id is not one of the layouts listed here.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACTIVERECORD = 2;

  private static final int LAYOUT_ACTIVITYASSESSMENT = 3;

  private static final int LAYOUT_ACTIVITYBAWEI = 4;

  private static final int LAYOUT_ACTIVITYCROSS = 5;

  private static final int LAYOUT_ACTIVITYCROSSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITDYNAMIC = 8;

  private static final int LAYOUT_ACTIVITYFACE = 9;

  private static final int LAYOUT_ACTIVITYFOLLOW = 10;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYINVITE = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMEDAL = 15;

  private static final int LAYOUT_ACTIVITYMETEORITEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 17;

  private static final int LAYOUT_ACTIVITYSET = 18;

  private static final int LAYOUT_ACTIVITYSETPAYPSW = 19;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 20;

  private static final int LAYOUT_ACTIVITYUSERINFO = 21;

  private static final int LAYOUT_ACTIVITYWALLET = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 24;

  private static final int LAYOUT_FRAGMENTDYNAMICFOLLOW = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTMESSAGE = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTSQUARE = 29;

  /**
   * This is the highest local id. It equals the number of layouts handled, which is also the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTTASK = 30;

  /**
   * Keys are R.layout resource ids and values are the dense local ids above. Each layout appears
   * once, so each local id is reached from exactly one resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled when the class is initialized, before any getDataBinder call can read it. Each
    // LAYOUT_ constant needs an entry here, or its switch case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_record, LAYOUT_ACTIVITYACTIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment, LAYOUT_ACTIVITYASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ba_wei, LAYOUT_ACTIVITYBAWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross, LAYOUT_ACTIVITYCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_detail, LAYOUT_ACTIVITYCROSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_dynamic, LAYOUT_ACTIVITYEDITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meteorite_detail, LAYOUT_ACTIVITYMETEORITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_psw, LAYOUT_ACTIVITYSETPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_follow, LAYOUT_FRAGMENTDYNAMICFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local id, a tag
   * check, then the constructor chosen by the local id. Returns null when layoutId is not in the
   * table. Throws when the id is known but the tag is missing or different.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0. For example, R.layout.activity_face yields 9, which is
    // LAYOUT_ACTIVITYFACE.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognized, so views of unlisted layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the fixed string for its layout
      // and builds that layout's binding, otherwise it throws an IllegalArgumentException naming
      // the layout and the tag received. Tracing layoutId = R.layout.activity_face: local id 9
      // selects the face case, and the tag "layout/activity_face_0" builds
      // ActivityFaceBindingImpl; any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the constant, so a tag of another type, such as an Integer, fails
          // the test and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // String concatenation puts the received tag into the message through its toString,
          // whatever its type.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVERECORD: {
          if ("layout/activity_active_record_0".equals(tag)) {
            return new ActivityActiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSMENT: {
          if ("layout/activity_assessment_0".equals(tag)) {
            return new ActivityAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAWEI: {
          if ("layout/activity_ba_wei_0".equals(tag)) {
            return new ActivityBaWeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ba_wei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROSS: {
          if ("layout/activity_cross_0".equals(tag)) {
            return new ActivityCrossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROSSDETAIL: {
          if ("layout/activity_cross_detail_0".equals(tag)) {
            return new ActivityCrossDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDYNAMIC: {
          if ("layout/activity_edit_dynamic_0".equals(tag)) {
            return new ActivityEditDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACE: {
          if ("layout/activity_face_0".equals(tag)) {
            return new ActivityFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDAL: {
          if ("layout/activity_medal_0".equals(tag)) {
            return new ActivityMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETEORITEDETAIL: {
          if ("layout/activity_meteorite_detail_0".equals(tag)) {
            return new ActivityMeteoriteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meteorite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        // The activity_set tag is a prefix of the activity_set_pay_psw tag, but equals needs a
        // whole match, so each tag selects only its own case.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPSW: {
          if ("layout/activity_set_pay_psw_0".equals(tag)) {
            return new ActivitySetPayPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts get the same root-view tag check as activity layouts.
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICFOLLOW: {
          if ("layout/fragment_dynamic_follow_0".equals(tag)) {
            return new FragmentDynamicFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because every local id from 1 to 30 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array, and it checks the first view's tag only when the layout id is known. No local id is
   * matched to a binding here, so a known id with a tagged first view also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws the same RuntimeException as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/activity_web_0"
   * returns R.layout.activity_web. Null and unrecognized tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initializes InnerLayoutIdLookup, so its map is built
    // only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw NullPointerException, so the
    // conditional turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name; for example, 14 gives "homeViewModel". Ids outside 0 to 26
   * return null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mapper of the data-binding base adapters library and the mappers of three other
   * packages. Each mapper, and the list itself, is created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuigroup.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works as a lazy holder. Its static block runs on the first use of sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the BR constants. Each id from 0 to 26 has one entry, hence the capacity of 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Insertion order does not matter here: SparseArray keeps its keys sorted, so 0 still ends
      // up first. The names must match BR exactly, including the capital in PayPsw.
      sKeys.put(1, "PayPsw");
      sKeys.put(0, "_all");
      sKeys.put(2, "about");
      sKeys.put(3, "account");
      sKeys.put(4, "activeRecord");
      sKeys.put(5, "assessment");
      sKeys.put(6, "bawei");
      sKeys.put(7, "cross");
      sKeys.put(8, "crossDetail");
      sKeys.put(9, "dynamic");
      sKeys.put(10, "dynamicDetail");
      sKeys.put(11, "editDynamic");
      sKeys.put(12, "face");
      sKeys.put(13, "follow");
      sKeys.put(14, "homeViewModel");
      sKeys.put(15, "invite");
      sKeys.put(16, "medal");
      sKeys.put(17, "meteoriteDetail");
      sKeys.put(18, "playVideo");
      sKeys.put(19, "pwd");
      sKeys.put(20, "set");
      sKeys.put(21, "task");
      sKeys.put(22, "translate");
      sKeys.put(23, "userInfo");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "wallet");
      sKeys.put(26, "web");
    }
  }

  /**
   * Lazy holder for the inverse of the tag check in getDataBinder. Its keys are the same strings
   * the switch compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout ids, with thirty entries, one per local layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must equal the string its switch case expects, or getLayoutId and getDataBinder
      // will disagree about the same layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_active_record_0", R.layout.activity_active_record);
      sKeys.put("layout/activity_assessment_0", R.layout.activity_assessment);
      sKeys.put("layout/activity_ba_wei_0", R.layout.activity_ba_wei);
      sKeys.put("layout/activity_cross_0", R.layout.activity_cross);
      sKeys.put("layout/activity_cross_detail_0", R.layout.activity_cross_detail);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_dynamic_0", R.layout.activity_edit_dynamic);
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_medal_0", R.layout.activity_medal);
      sKeys.put("layout/activity_meteorite_detail_0", R.layout.activity_meteorite_detail);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_pay_psw_0", R.layout.activity_set_pay_psw);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_follow_0", R.layout.fragment_dynamic_follow);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      // This is the last of the thirty entries. Adding a layout takes a local id constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here.
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
    }
  }
}
