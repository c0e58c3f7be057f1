/*
 * Holds `DEFAULT_ID`, set to 0 inside a static block, so it is not a compile-time constant and the
 * first read of it runs that block with its decode calls.
 */
package app.databinding.mapper;

import tools.text.codec.decoder.TextDecoder;

import tools.text.codec.decoder.StringDecoder;

public final class BindingConstants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        // The decoded values are not kept.
        StringDecoder.decode(new byte[]{}, 208);
        StringDecoder.decode(new byte[]{}, 40);
        TextDecoder.decode(new byte[]{}, 218);
        TextDecoder.decode(new byte[]{}, 210);
    }
}
