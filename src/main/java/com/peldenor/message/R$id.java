package com.peldenor.message;

/**
 * View IDs for findViewById and similar lookups use type byte 0x09. For example, Height =
 * 2131296277 = 0x7F090015.
 */
public final class R$id {
    /**
     * Height and Width are view IDs like the rest. They have no link to the sizes of any view.
     */
    public static final int Height = 2131296277;
    public static final int Width = 2131296322;
    public static final int banner = 2131296401;
    public static final int btn_login = 2131296431;
    public static final int btn_test = 2131296432;
    public static final int btn_unlock = 2131296433;
    public static final int calendar_view = 2131296436;
    public static final int card_code = 2131296441;
    public static final int card_phone = 2131296442;
    public static final int card_pwd = 2131296443;
    public static final int close_app = 2131296464;
    public static final int content_tv = 2131296475;
    public static final int et_captcha = 2131296541;
    public static final int et_code = 2131296542;
    public static final int et_contact_information = 2131296543;
    public static final int et_content = 2131296544;
    public static final int et_id_card = 2131296545;
    public static final int et_name = 2131296546;
    public static final int et_phone = 2131296547;
    public static final int et_pwd = 2131296548;
    public static final int frame_layout = 2131296577;
    public static final int image = 2131296604;
    public static final int item = 2131296621;
    public static final int item_ali_play = 2131296622;
    public static final int item_wechat = 2131296624;
    public static final int itv_kefu = 2131296625;
    public static final int iv_ad = 2131296630;
    public static final int iv_back_right = 2131296632;
    public static final int iv_captcha = 2131296633;
    public static final int iv_head = 2131296638;
    public static final int iv_image = 2131296640;
    public static final int iv_logo = 2131296642;
    public static final int iv_main = 2131296643;
    public static final int iv_my = 2131296646;
    public static final int iv_price = 2131296651;
    public static final int iv_save_image_photo = 2131296653;
    public static final int iv_select = 2131296655;
    public static final int iv_top = 2131296656;
    public static final int iv_wechat = 2131296657;
    public static final int iv_wechat_select = 2131296658;
    public static final int iv_xy = 2131296659;
    public static final int iv_zfb = 2131296662;
    public static final int iv_zfb_select = 2131296663;
    public static final int layout = 2131296669;
    public static final int layout_error = 2131296677;
    public static final int layout_head = 2131296678;
    public static final int layout_img = 2131296679;
    public static final int layout_no_data = 2131296683;
    public static final int layout_play = 2131296684;
    public static final int layout_result = 2131296687;
    public static final int layout_status = 2131296691;
    public static final int layout_tab = 2131296692;
    public static final int layout_xy = 2131296696;
    public static final int line = 2131296700;
    public static final int line2 = 2131296702;
    public static final int load_img = 2131296712;
    public static final int load_layout = 2131296713;
    public static final int load_tip = 2131296714;
    public static final int no_update_tv = 2131296809;
    public static final int pb_progressbar = 2131296844;
    /**
     * This has the same name as R$drawable.progress_bar but a different resource type and value.
     */
    public static final int progress_bar = 2131296861;
    /**
     * recycle_view, recycler_view and recycler_view_result are three distinct IDs. A lookup finds
     * a view only when its layout uses exactly that one.
     */
    public static final int recycle_view = 2131296886;
    public static final int recycler_view = 2131296889;
    public static final int recycler_view_result = 2131296890;
    public static final int smart_layout = 2131296969;
    /**
     * state_big_tip and state_min_tip are separate IDs. A lookup with one never returns the view
     * tagged with the other.
     */
    public static final int state_big_tip = 2131297009;
    public static final int state_go_layout = 2131297010;
    public static final int state_go_txt = 2131297011;
    public static final int state_img = 2131297012;
    public static final int state_layout = 2131297013;
    public static final int state_min_tip = 2131297014;
    public static final int state_re_load = 2131297015;
    public static final int state_space = 2131297018;
    public static final int title_bar = 2131297070;
    public static final int title_tv = 2131297073;
    public static final int title_view = 2131297074;
    public static final int tv_agree = 2131297110;
    public static final int tv_app_name = 2131297113;
    public static final int tv_cancel = 2131297119;
    public static final int tv_content = 2131297120;
    public static final int tv_create = 2131297121;
    public static final int tv_detail = 2131297126;
    public static final int tv_error = 2131297129;
    public static final int tv_get_code = 2131297131;
    public static final int tv_get_user = 2131297132;
    public static final int tv_hint = 2131297134;
    public static final int tv_main = 2131297136;
    public static final int tv_my = 2131297138;
    public static final int tv_name = 2131297139;
    public static final int tv_new_version = 2131297140;
    public static final int tv_num = 2131297142;
    public static final int tv_ok = 2131297144;
    public static final int tv_phone = 2131297147;
    public static final int tv_play = 2131297148;
    public static final int tv_play_title = 2131297149;
    public static final int tv_price = 2131297150;
    public static final int tv_price_title = 2131297151;
    public static final int tv_reason = 2131297154;
    public static final int tv_recharge = 2131297155;
    public static final int tv_reply = 2131297156;
    public static final int tv_social_software = 2131297159;
    public static final int tv_status = 2131297161;
    public static final int tv_subtitle = 2131297162;
    public static final int tv_surname = 2131297164;
    public static final int tv_text = 2131297165;
    public static final int tv_think = 2131297172;
    public static final int tv_time = 2131297173;
    public static final int tv_title = 2131297176;
    public static final int tv_update = 2131297178;
    public static final int tv_update_content = 2131297179;
    public static final int tv_update_reward = 2131297180;
    public static final int tv_version = 2131297181;
    public static final int tv_wechat_title = 2131297184;
    public static final int tv_xy = 2131297185;
    public static final int tv_zfb_title = 2131297186;
    public static final int update_app = 2131297196;
    public static final int videoView = 2131297200;
    public static final int view_page = 2131297215;
    public static final int web_browser = 2131297227;

    /**
     * The private constructor means these IDs are only read as constants and never through an
     * instance.
     */
    private R$id() {
    }
}
