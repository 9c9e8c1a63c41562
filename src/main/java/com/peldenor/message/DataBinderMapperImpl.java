/*
 * Picks and builds the data binding object for each of this module's layouts, given a layout
 * resource id and the inflated root view or views. A static table turns resource ids into local
 * numbers 1 to 51. Both getDataBinder overloads switch on that number, then check the root view's
 * tag string before calling the binding constructor. getLayoutId runs the other way, from tag
 * string to resource id, through a map built on first use whose keys are the same strings the
 * switches compare against. convertBrIdToString names binding variable ids, and
 * collectDependencies returns three other mappers so lookups this class declines can be tried
 * elsewhere.
 */
package com.peldenor.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenor.message.databinding.ActivityAboutUsBindingImpl;
import com.peldenor.message.databinding.ActivityBindPhoneBindingImpl;
import com.peldenor.message.databinding.ActivityFeedbackBindingImpl;
import com.peldenor.message.databinding.ActivityFeedbackListBindingImpl;
import com.peldenor.message.databinding.ActivityForgotPasswordBindingImpl;
import com.peldenor.message.databinding.ActivityLoginBindingImpl;
import com.peldenor.message.databinding.ActivityMainBindingImpl;
import com.peldenor.message.databinding.ActivityMyConsigneeListBindingImpl;
import com.peldenor.message.databinding.ActivityMyRechargeListBindingImpl;
import com.peldenor.message.databinding.ActivityMySendListBindingImpl;
import com.peldenor.message.databinding.ActivityOrderPlayBindingImpl;
import com.peldenor.message.databinding.ActivityPhotoViewBindingImpl;
import com.peldenor.message.databinding.ActivityRealNameBindingImpl;
import com.peldenor.message.databinding.ActivityRechargeBindingImpl;
import com.peldenor.message.databinding.ActivityRegisterBindingImpl;
import com.peldenor.message.databinding.ActivitySelectTypeBindingImpl;
import com.peldenor.message.databinding.ActivitySelectUserBindingImpl;
import com.peldenor.message.databinding.ActivitySettingBindingImpl;
import com.peldenor.message.databinding.ActivitySpreadBindingImpl;
import com.peldenor.message.databinding.ActivityVideoPlayBindingImpl;
import com.peldenor.message.databinding.ActivityWebViewBindingImpl;
import com.peldenor.message.databinding.AdapterBannerImageBindingImpl;
import com.peldenor.message.databinding.AdapterCircleImageBindingImpl;
import com.peldenor.message.databinding.AdapterConsigneeListBindingImpl;
import com.peldenor.message.databinding.AdapterContactBindingImpl;
import com.peldenor.message.databinding.AdapterFeedbackListBindingImpl;
import com.peldenor.message.databinding.AdapterRechargeListBindingImpl;
import com.peldenor.message.databinding.AdapterSelectTypeBindingImpl;
import com.peldenor.message.databinding.AdapterSendListBindingImpl;
import com.peldenor.message.databinding.AdapterSettingBindingImpl;
import com.peldenor.message.databinding.AdapterSmsDetailListBindingImpl;
import com.peldenor.message.databinding.AdapterSmsListBindingImpl;
import com.peldenor.message.databinding.AdapterSmsPackageBindingImpl;
import com.peldenor.message.databinding.AdapterSmsTagBindingImpl;
import com.peldenor.message.databinding.AppMultiItemBindingImpl;
import com.peldenor.message.databinding.BannerAdapterBindingImpl;
import com.peldenor.message.databinding.DialogAgreementBindingImpl;
import com.peldenor.message.databinding.DialogCaptchaBindingImpl;
import com.peldenor.message.databinding.DialogCloseAppConfirmBindingImpl;
import com.peldenor.message.databinding.DialogDownApkBindingImpl;
import com.peldenor.message.databinding.DialogHintBindingImpl;
import com.peldenor.message.databinding.DialogLoadingBindingImpl;
import com.peldenor.message.databinding.DialogOrderPlayBindingImpl;
import com.peldenor.message.databinding.DialogTimeSelectBindingImpl;
import com.peldenor.message.databinding.DialogUpdateBindingImpl;
import com.peldenor.message.databinding.FragmentMyBindingImpl;
import com.peldenor.message.databinding.FragmentPassMessageBindingImpl;
import com.peldenor.message.databinding.FragmentRechargeBindingImpl;
import com.peldenor.message.databinding.FragmentSendBindingImpl;
import com.peldenor.message.databinding.StatusLayoutLoadBindingImpl;
import com.peldenor.message.databinding.StatusLayoutStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookup hooks of DataBinderMapper with no instance fields. Every instance
 * therefore behaves the same, and all tables are static and filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 51 with no gaps and no zero. Zero is what SparseIntArray.get returns
   * for a missing key, so a layout numbered 0 would look unknown and getDataBinder would return
   * null for it. Each constant must also stay unique, because two equal switch labels will not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYCONSIGNEELIST = 8;

  private static final int LAYOUT_ACTIVITYMYRECHARGELIST = 9;

  private static final int LAYOUT_ACTIVITYMYSENDLIST = 10;

  private static final int LAYOUT_ACTIVITYORDERPLAY = 11;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 12;

  private static final int LAYOUT_ACTIVITYREALNAME = 13;

  private static final int LAYOUT_ACTIVITYRECHARGE = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSELECTTYPE = 16;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSPREAD = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  /**
   * Item-row layouts start here. The numbers are used only as switch labels and table values, so
   * their grouping has no effect on dispatch.
   */
  private static final int LAYOUT_ADAPTERBANNERIMAGE = 22;

  private static final int LAYOUT_ADAPTERCIRCLEIMAGE = 23;

  private static final int LAYOUT_ADAPTERCONSIGNEELIST = 24;

  private static final int LAYOUT_ADAPTERCONTACT = 25;

  private static final int LAYOUT_ADAPTERFEEDBACKLIST = 26;

  private static final int LAYOUT_ADAPTERRECHARGELIST = 27;

  private static final int LAYOUT_ADAPTERSELECTTYPE = 28;

  private static final int LAYOUT_ADAPTERSENDLIST = 29;

  private static final int LAYOUT_ADAPTERSETTING = 30;

  private static final int LAYOUT_ADAPTERSMSDETAILLIST = 31;

  private static final int LAYOUT_ADAPTERSMSLIST = 32;

  private static final int LAYOUT_ADAPTERSMSPACKAGE = 33;

  private static final int LAYOUT_ADAPTERSMSTAG = 34;

  private static final int LAYOUT_APPMULTIITEM = 35;

  private static final int LAYOUT_BANNERADAPTER = 36;

  private static final int LAYOUT_DIALOGAGREEMENT = 37;

  private static final int LAYOUT_DIALOGCAPTCHA = 38;

  private static final int LAYOUT_DIALOGCLOSEAPPCONFIRM = 39;

  private static final int LAYOUT_DIALOGDOWNAPK = 40;

  private static final int LAYOUT_DIALOGHINT = 41;

  private static final int LAYOUT_DIALOGLOADING = 42;

  private static final int LAYOUT_DIALOGORDERPLAY = 43;

  private static final int LAYOUT_DIALOGTIMESELECT = 44;

  private static final int LAYOUT_DIALOGUPDATE = 45;

  private static final int LAYOUT_FRAGMENTMY = 46;

  private static final int LAYOUT_FRAGMENTPASSMESSAGE = 47;

  private static final int LAYOUT_FRAGMENTRECHARGE = 48;

  private static final int LAYOUT_FRAGMENTSEND = 49;

  /**
   * The two status layouts are the only ones whose bindings take a View array. That is why only
   * they also have cases in the array overload of getDataBinder.
   */
  private static final int LAYOUT_STATUSLAYOUTLOAD = 50;

  private static final int LAYOUT_STATUSLAYOUTSTATE = 51;

  /**
   * Maps each R.layout id to its local constant; the initial capacity of 51 equals the number of
   * puts below. SparseIntArray keys by int without boxing, and its get returns 0 for an absent
   * key, which both getDataBinder overloads read as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a layout resource with the constant its switch case tests. A layout missing
    // from here is never bound by this mapper even if it has a case. A layout put here without a
    // case falls through the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consignee_list, LAYOUT_ACTIVITYMYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_recharge_list, LAYOUT_ACTIVITYMYRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_send_list, LAYOUT_ACTIVITYMYSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_play, LAYOUT_ACTIVITYORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_type, LAYOUT_ACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread, LAYOUT_ACTIVITYSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_banner_image, LAYOUT_ADAPTERBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_circle_image, LAYOUT_ADAPTERCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consignee_list, LAYOUT_ADAPTERCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact, LAYOUT_ADAPTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_list, LAYOUT_ADAPTERFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_type, LAYOUT_ADAPTERSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_detail_list, LAYOUT_ADAPTERSMSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_list, LAYOUT_ADAPTERSMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_package, LAYOUT_ADAPTERSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_tag, LAYOUT_ADAPTERSMSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_multi_item, LAYOUT_APPMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_app_confirm, LAYOUT_DIALOGCLOSEAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_apk, LAYOUT_DIALOGDOWNAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_play, LAYOUT_DIALOGORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_message, LAYOUT_FRAGMENTPASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_load, LAYOUT_STATUSLAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_layout_state, LAYOUT_STATUSLAYOUTSTATE);
  }

  /**
   * Builds the binding for a layout inflated to one root view. It maps the resource id to a local
   * id, returns null for unknown ids, requires a tag on the root, then lets the matching case
   * compare the tag exactly. Example: R.layout.dialog_hint gives 41. A root tagged
   * layout/dialog_hint_0 then yields a DialogHintBindingImpl. A root tagged layout/dialog_update_0
   * throws IllegalArgumentException naming dialog_hint and echoing the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as a layout from another module, comes back as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the method goes straight to the final return null without touching the
    // view. A null view is therefore only dereferenced when the layout is known.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws even for a known layout id, so an untagged root produces an exception rather
        // than the null that means "unknown layout".
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact comparison of the tag with one literal, then
        // either the binding constructor or an IllegalArgumentException. Calling equals on the
        // literal means a tag of another type simply fails the comparison. The literal must equal
        // that layout's key in InnerLayoutIdLookup so both lookup directions agree.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. A view inflated
          // from one layout but bound with another layout's id therefore shows both names.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSIGNEELIST: {
          if ("layout/activity_my_consignee_list_0".equals(tag)) {
            return new ActivityMyConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECHARGELIST: {
          if ("layout/activity_my_recharge_list_0".equals(tag)) {
            return new ActivityMyRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSENDLIST: {
          if ("layout/activity_my_send_list_0".equals(tag)) {
            return new ActivityMySendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLAY: {
          if ("layout/activity_order_play_0".equals(tag)) {
            return new ActivityOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTYPE: {
          if ("layout/activity_select_type_0".equals(tag)) {
            return new ActivitySelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREAD: {
          if ("layout/activity_spread_0".equals(tag)) {
            return new ActivitySpreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The remaining cases cover the adapter, dialog, fragment and status layouts. Their order
        // follows the local ids and has no effect on which case runs.
        case  LAYOUT_ADAPTERBANNERIMAGE: {
          if ("layout/adapter_banner_image_0".equals(tag)) {
            return new AdapterBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCIRCLEIMAGE: {
          if ("layout/adapter_circle_image_0".equals(tag)) {
            return new AdapterCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEELIST: {
          if ("layout/adapter_consignee_list_0".equals(tag)) {
            return new AdapterConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTACT: {
          if ("layout/adapter_contact_0".equals(tag)) {
            return new AdapterContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDBACKLIST: {
          if ("layout/adapter_feedback_list_0".equals(tag)) {
            return new AdapterFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELIST: {
          if ("layout/adapter_recharge_list_0".equals(tag)) {
            return new AdapterRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTTYPE: {
          if ("layout/adapter_select_type_0".equals(tag)) {
            return new AdapterSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSENDLIST: {
          if ("layout/adapter_send_list_0".equals(tag)) {
            return new AdapterSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTING: {
          if ("layout/adapter_setting_0".equals(tag)) {
            return new AdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSDETAILLIST: {
          if ("layout/adapter_sms_detail_list_0".equals(tag)) {
            return new AdapterSmsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSLIST: {
          if ("layout/adapter_sms_list_0".equals(tag)) {
            return new AdapterSmsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSPACKAGE: {
          if ("layout/adapter_sms_package_0".equals(tag)) {
            return new AdapterSmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSTAG: {
          if ("layout/adapter_sms_tag_0".equals(tag)) {
            return new AdapterSmsTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMULTIITEM: {
          if ("layout/app_multi_item_0".equals(tag)) {
            return new AppMultiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_multi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAPTCHA: {
          if ("layout/dialog_captcha_0".equals(tag)) {
            return new DialogCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEAPPCONFIRM: {
          if ("layout/dialog_close_app_confirm_0".equals(tag)) {
            return new DialogCloseAppConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_app_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNAPK: {
          if ("layout/dialog_down_apk_0".equals(tag)) {
            return new DialogDownApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPLAY: {
          if ("layout/dialog_order_play_0".equals(tag)) {
            return new DialogOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECT: {
          if ("layout/dialog_time_select_0".equals(tag)) {
            return new DialogTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSMESSAGE: {
          if ("layout/fragment_pass_message_0".equals(tag)) {
            return new FragmentPassMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEND: {
          if ("layout/fragment_send_0".equals(tag)) {
            return new FragmentSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
        }
        // The status layout binding constructors take a View array, so the single root is wrapped
        // in a one-element array. This path gives the same result as calling the array overload
        // with that one view.
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            return new StatusLayoutLoadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            // Same wrapping as status_layout_load: the one root becomes a one-element array for
            // the array-taking constructor.
            return new StatusLayoutStateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every local id from 1 to 51 has a case
    // ending in return or throw, so a known id never gets here.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only status_layout_load and
   * status_layout_state have cases here. Any other known layout with a tagged first view finds no
   * case and returns null, as does an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed to the binding
      // constructor as they are, without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.status_layout_load maps to 50. If views[0] is tagged
        // layout/status_layout_load_0, the whole array goes to the StatusLayoutLoadBindingImpl
        // constructor.
        case  LAYOUT_STATUSLAYOUTLOAD: {
          if ("layout/status_layout_load_0".equals(tag)) {
            return new StatusLayoutLoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLAYOUTSTATE: {
          if ("layout/status_layout_state_0".equals(tag)) {
            return new StatusLayoutStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for status_layout_state is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids, and known ids that have no multi-view case, end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, with 0 meaning no match.
   * Example: layout/fragment_send_0 gives R.layout.fragment_send, while layout/fragment_send_1 or
   * any other unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null anyway, giving the same 0. The early return
    // only skips touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The 51-entry map is
    // therefore built only when a tag lookup is first needed, and Java class initialisation builds
    // it exactly once, even if the first calls come from several threads at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Values are boxed Integers, and unboxing a null would throw NullPointerException; hence the
    // null test before returning an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. Ids 0 to 4 are stored, so
   * 2 gives dto and 4 gives v. An id of 5 or a negative id makes SparseArray.get return null, and
   * that null is returned to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three mappers on every call: the base adapters mapper from the data
   * binding library and the mappers of two other modules. The initial capacity of 3 equals the
   * number of adds. A caller can retry lookups that this mapper answers with null or 0 against
   * these, in list order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the next are named with their full package because they share the simple
    // name DataBinderMapperImpl with this class.
    result.add(new com.garrotix.ad.DataBinderMapperImpl());
    result.add(new com.garrotix.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding variable names, initialised on first use by convertBrIdToString. The
   * name reported for an id is whatever string is stored under it here; no other table is
   * consulted.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 5 matches the five puts below. SparseArray keeps int keys unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds _all, and ids 1 to 4 hold the four variable names, so the valid range is
      // exactly 0 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
      sKeys.put(4, "v");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Each key equals the literal the matching
   * getDataBinder case compares against, so a tag accepted there resolves here to the same
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the 51 tag strings and values are resource ids boxed as Integer, which is why
     * getLayoutId checks for null before unboxing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // A new layout needs four matching changes: a unique local constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry, a getDataBinder case, and its tag string here. Missing
      // any one makes either binding or reverse lookup fail for that layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_consignee_list_0", R.layout.activity_my_consignee_list);
      sKeys.put("layout/activity_my_recharge_list_0", R.layout.activity_my_recharge_list);
      sKeys.put("layout/activity_my_send_list_0", R.layout.activity_my_send_list);
      sKeys.put("layout/activity_order_play_0", R.layout.activity_order_play);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_type_0", R.layout.activity_select_type);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_spread_0", R.layout.activity_spread);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_banner_image_0", R.layout.adapter_banner_image);
      sKeys.put("layout/adapter_circle_image_0", R.layout.adapter_circle_image);
      sKeys.put("layout/adapter_consignee_list_0", R.layout.adapter_consignee_list);
      sKeys.put("layout/adapter_contact_0", R.layout.adapter_contact);
      sKeys.put("layout/adapter_feedback_list_0", R.layout.adapter_feedback_list);
      sKeys.put("layout/adapter_recharge_list_0", R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_select_type_0", R.layout.adapter_select_type);
      sKeys.put("layout/adapter_send_list_0", R.layout.adapter_send_list);
      sKeys.put("layout/adapter_setting_0", R.layout.adapter_setting);
      sKeys.put("layout/adapter_sms_detail_list_0", R.layout.adapter_sms_detail_list);
      sKeys.put("layout/adapter_sms_list_0", R.layout.adapter_sms_list);
      sKeys.put("layout/adapter_sms_package_0", R.layout.adapter_sms_package);
      sKeys.put("layout/adapter_sms_tag_0", R.layout.adapter_sms_tag);
      sKeys.put("layout/app_multi_item_0", R.layout.app_multi_item);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_close_app_confirm_0", R.layout.dialog_close_app_confirm);
      sKeys.put("layout/dialog_down_apk_0", R.layout.dialog_down_apk);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_order_play_0", R.layout.dialog_order_play);
      sKeys.put("layout/dialog_time_select_0", R.layout.dialog_time_select);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_pass_message_0", R.layout.fragment_pass_message);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_send_0", R.layout.fragment_send);
      sKeys.put("layout/status_layout_load_0", R.layout.status_layout_load);
      sKeys.put("layout/status_layout_state_0", R.layout.status_layout_state);
    }
  }
}
