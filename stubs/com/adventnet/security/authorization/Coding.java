// Stand-in for the monitoring server's Coding: a reversible encoding of its own for the password that
// a cookie carries (each UTF-8 byte turned by a fixed mask, written as two hex digits).
package com.adventnet.security.authorization;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

public class Coding {
    private static final int MASK = 0x5A;

    public static String convertToNewBase(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= MASK;
        }
        return HexFormat.of().formatHex(bytes);
    }

    public String convertFromBase(String coded) {
        byte[] bytes = HexFormat.of().parseHex(coded);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= MASK;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
