package com.peldenor.message;

/**
 * Layout IDs for inflation and setContentView use type byte 0x0C. For example, activity_about_us =
 * 2131492892 = 0x7F0C001C.
 */
public final class R$layout {
    public static final int activity_about_us = 2131492892;
    public static final int activity_bind_phone = 2131492893;
    public static final int activity_feedback = 2131492894;
    public static final int activity_feedback_list = 2131492895;
    public static final int activity_forgot_password = 2131492897;
    public static final int activity_login = 2131492898;
    public static final int activity_main = 2131492899;
    public static final int activity_my_consignee_list = 2131492901;
    public static final int activity_my_recharge_list = 2131492902;
    public static final int activity_my_send_list = 2131492903;
    public static final int activity_order_play = 2131492904;
    public static final int activity_photo_view = 2131492906;
    public static final int activity_real_name = 2131492907;
    public static final int activity_recharge = 2131492908;
    public static final int activity_register = 2131492909;
    public static final int activity_select_type = 2131492912;
    public static final int activity_select_user = 2131492913;
    public static final int activity_setting = 2131492914;
    public static final int activity_spread = 2131492915;
    public static final int activity_video_play = 2131492917;
    public static final int activity_web_view = 2131492918;
    /**
     * adapter_banner_image and banner_adapter are two separate layouts with distinct IDs despite
     * similar names.
     */
    public static final int adapter_banner_image = 2131492919;
    public static final int adapter_circle_image = 2131492921;
    public static final int adapter_consignee_list = 2131492922;
    public static final int adapter_contact = 2131492923;
    public static final int adapter_feedback_list = 2131492924;
    public static final int adapter_recharge_list = 2131492925;
    public static final int adapter_select_type = 2131492926;
    public static final int adapter_send_list = 2131492927;
    public static final int adapter_setting = 2131492928;
    public static final int adapter_sms_detail_list = 2131492929;
    public static final int adapter_sms_list = 2131492930;
    public static final int adapter_sms_package = 2131492931;
    public static final int adapter_sms_tag = 2131492932;
    public static final int app_multi_item = 2131492933;
    public static final int banner_adapter = 2131492934;
    public static final int dialog_agreement = 2131492954;
    public static final int dialog_captcha = 2131492955;
    public static final int dialog_close_app_confirm = 2131492956;
    public static final int dialog_down_apk = 2131492957;
    public static final int dialog_hint = 2131492958;
    public static final int dialog_loading = 2131492959;
    public static final int dialog_order_play = 2131492960;
    public static final int dialog_time_select = 2131492962;
    public static final int dialog_update = 2131492963;
    public static final int fragment_my = 2131492965;
    public static final int fragment_pass_message = 2131492966;
    public static final int fragment_recharge = 2131492967;
    public static final int fragment_send = 2131492968;
    /**
     * status_layout_load and status_layout_state are different layouts. Inflating one does not
     * give the views of the other.
     */
    public static final int status_layout_load = 2131493088;
    public static final int status_layout_state = 2131493089;
    public static final int toast_custom_tv = 2131493091;
    public static final int x_adapter_no_more_data_item = 2131493107;

    private R$layout() {
    }
}
