package com.peldenor.message;

/**
 * XML resource IDs use type byte 0x15. file_paths = 2132082688 = 0x7F150000 is entry 0.
 */
public final class R$xml {
    public static final int file_paths = 2132082688;

    private R$xml() {
    }
}
