/*
 * Encodes bytes as text in two ways: toHex writes two characters per byte from the decoded
 * hexChars table, and toBase64 writes padded Base64 from base64Chars, which the static block fills
 * when the class loads.
 */
package app.ui.factory.codec;

import tools.text.codec.decoder.StringDecoder;

public class Base64Encoder {

    public static final char[] hexChars = StringDecoder.decode(new byte[]{}, 93).toCharArray();
    public static final char[] base64Chars = new char[64];

    // Standard Base64 alphabet: A-Z, a-z, 0-9, '+', '/'.
    static {
        // Index i holds 'A'+i for 0-25, 'a'+(i-26) for 26-51 and '0'+(i-52) for 52-61.
        int i2 = 0;
        int i = 0;
        while (true) {
            if (i >= 26) {
                break;
            }
            base64Chars[i] = (char) (i + 65);
            i++;
        }
        while (true) {
            i = i2;
            if (i >= 26) {
                break;
            }
            base64Chars[i + 26] = (char) (i + 97);
            i2 = i + 1;
        }
        i = 0;
        while (i < 10) {
            base64Chars[i + 52] = (char) (i + 48);
            i++;
        }
        base64Chars[62] = '+';
        base64Chars[63] = '/';
    }

    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // The mask after the shift keeps each index in 0-15 for negative bytes too, so byte
            // 0xA5 gives indices 10 and 5.
            sb.append(hexChars[(byte) ((b >> 4) & 15)]);
            sb.append(hexChars[(byte) (b & 15)]);
        }
        return sb.toString();
    }

    public static String toBase64(byte[] bArr) {
        int length = bArr.length;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Each started group of three bytes takes four characters, so 4 bytes give ((4+2)/3)*4 =
        // 8.
        char[] cArr = new char[((length + 2) / 3) * 4];
        while (length >= 3) {
            int i4 = i2 + 1;
            // Example: "Man" (77, 97, 110) gives indices 19, 22, 5 and 46, so "TWFu".
            cArr[i2] = base64Char(bArr[i] >> 2);
            int i5 = i4 + 1;
            cArr[i4] = base64Char(((bArr[i] & 3) << 4) | ((bArr[i + 1] >> 4) & 15));
            int i6 = i5 + 1;
            cArr[i5] = base64Char(((bArr[i + 1] & 15) << 2) | ((bArr[i + 2] >> 6) & 3));
            i2 = i6 + 1;
            cArr[i6] = base64Char(bArr[i + 2] & 0x3f);
            length -= 3;
            i += 3;
        }
        // One leftover byte gives two characters plus "==", so "M" becomes "TQ==".
        if (length == 1) {
            int i7 = i2 + 1;
            cArr[i2] = base64Char(bArr[i] >> 2);
            int i8 = i7 + 1;
            cArr[i7] = base64Char((bArr[i] & 3) << 4);
            i3 = i8 + 1;
            cArr[i8] = '=';
            i2 = i3 + 1;
            cArr[i3] = '=';
        }
        if (length == 2) {
            int i9 = i2 + 1;
            cArr[i2] = base64Char(bArr[i] >> 2);
            int i10 = i9 + 1;
            cArr[i9] = base64Char(((bArr[i] & 3) << 4) | ((bArr[i + 1] >> 4) & 15));
            cArr[i10] = base64Char((bArr[i + 1] & 15) << 2);
            i2 = i10 + 1;
            cArr[i2] = '=';
        }
        return new String(cArr);
    }

    public static char base64Char(int i) {
        // Shifts of negative bytes sign-extend, and the mask maps them into 0-63, so -1 >> 2 = -1
        // becomes 63, '/'.
        return base64Chars[i & 0x3f];
    }
}
