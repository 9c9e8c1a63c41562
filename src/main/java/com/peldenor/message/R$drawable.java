package com.peldenor.message;

/**
 * Drawable IDs use type byte 0x08. For example, bg_web_progress_bar = 2131230843 = 0x7F08007B.
 */
public final class R$drawable {
    public static final int bg_web_progress_bar = 2131230843;
    public static final int ic_download_pic = 2131230869;
    public static final int ic_launcher_background = 2131230871;
    public static final int ic_radio_selected = 2131230879;
    public static final int ic_radio_unselect = 2131230880;
    public static final int icon_contact_person = 2131230883;
    public static final int icon_delete = 2131230886;
    public static final int icon_feed_back = 2131230887;
    public static final int icon_home_communication = 2131230888;
    public static final int icon_home_communication_select = 2131230889;
    public static final int icon_home_main = 2131230890;
    public static final int icon_home_main_select = 2131230891;
    public static final int icon_home_my = 2131230892;
    public static final int icon_home_my_select = 2131230893;
    public static final int icon_home_recharge = 2131230894;
    public static final int icon_home_recharge_select = 2131230895;
    public static final int icon_home_sms_send = 2131230896;
    public static final int icon_kefu_wechat = 2131230897;
    public static final int icon_loading = 2131230898;
    /**
     * icon_logo also exists in R$mipmap with a different value. Passing one where the other is
     * expected gives a different resource.
     */
    public static final int icon_logo = 2131230899;
    public static final int icon_my_about = 2131230901;
    public static final int icon_my_agreement = 2131230902;
    public static final int icon_my_consignee = 2131230903;
    public static final int icon_my_feed_back = 2131230904;
    public static final int icon_my_kefu = 2131230905;
    public static final int icon_my_logout = 2131230906;
    public static final int icon_my_phone = 2131230907;
    public static final int icon_my_pwd = 2131230908;
    public static final int icon_my_question = 2131230909;
    public static final int icon_my_real_name = 2131230910;
    public static final int icon_my_recharge = 2131230911;
    public static final int icon_my_record_number = 2131230912;
    public static final int icon_my_send = 2131230913;
    public static final int icon_my_service = 2131230914;
    public static final int icon_my_setting = 2131230915;
    public static final int icon_right = 2131230918;
    public static final int icon_select_color = 2131230920;
    public static final int icon_select_default = 2131230921;
    public static final int icon_send = 2131230924;
    public static final int icon_setting = 2131230925;
    public static final int img_camera = 2131230931;
    /**
     * This progress_bar is a drawable. R$id.progress_bar is a view ID with another value, and the
     * two are not interchangeable.
     */
    public static final int progress_bar = 2131231061;
    /**
     * refresh_loading has a namesake in R$mipmap with a different type and ID.
     */
    public static final int refresh_loading = 2131231124;
    public static final int select_base_check_box = 2131231126;
    public static final int select_radio_button = 2131231127;
    public static final int svg_left_jiantou = 2131231129;
    public static final int svg_right_jiantou = 2131231130;
    public static final int tool_icon_close2 = 2131231133;

    private R$drawable() {
    }
}
