package com.peldenor.message;

/**
 * Animation resource IDs. Each field is a static final int, so code that uses one carries a copy
 * of the number.
 */
public final class R$anim {
    public static final int music_animation = 2130772046;
    public static final int progress_music_widget_deal = 2130772051;
    public static final int stick_animation = 2130772074;

    private R$anim() {
    }
}
