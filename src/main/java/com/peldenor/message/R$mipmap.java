package com.peldenor.message;

/**
 * Mipmap IDs use type byte 0x0F. For example, icon_ad = 2131689482 = 0x7F0F000A.
 */
public final class R$mipmap {
    public static final int icon_ad = 2131689482;
    public static final int icon_back_right = 2131689483;
    /**
     * icon_logo and refresh_loading share names with entries in R$drawable but differ in both type
     * and ID.
     */
    public static final int icon_logo = 2131689484;
    public static final int icon_play_video = 2131689485;
    public static final int icon_select = 2131689486;
    public static final int icon_unselect = 2131689487;
    public static final int img_bg_bk = 2131689488;
    public static final int img_colse = 2131689489;
    public static final int img_updata_top = 2131689490;
    public static final int load_state_empty = 2131689493;
    public static final int load_state_error = 2131689494;
    public static final int load_state_error_net = 2131689495;
    public static final int load_state_error_time = 2131689496;
    public static final int load_state_master_empty = 2131689497;
    public static final int load_state_search_empty = 2131689498;
    public static final int refresh_loading = 2131689499;
    public static final int zf_icon_vx = 2131689500;
    public static final int zf_icon_zfb = 2131689501;

    private R$mipmap() {
    }
}
