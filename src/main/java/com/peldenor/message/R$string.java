package com.peldenor.message;

/**
 * String IDs stay the same across translations. The text they resolve to is picked at runtime.
 */
public final class R$string {
    public static final int app_name = 2131886108;
    public static final int text_input_code = 2131886367;
    public static final int text_input_login_pwd = 2131886368;
    public static final int text_input_new_pwd = 2131886369;
    public static final int text_input_phone = 2131886370;
    public static final int text_input_pwd = 2131886371;

    private R$string() {
    }
}
