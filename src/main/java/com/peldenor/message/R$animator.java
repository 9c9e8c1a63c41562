package com.peldenor.message;

public final class R$animator {
    /**
     * These are animator IDs, a separate type from R$anim. stick_animation_2 is a different
     * resource from stick_animation.
     */
    public static final int my_animator = 2130837538;
    public static final int stick_animation_2 = 2130837539;

    private R$animator() {
    }
}
