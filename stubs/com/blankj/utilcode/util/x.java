package com.blankj.utilcode.util;

import java.util.regex.Pattern;

// Stands in for the utility library's RegexUtils (shrunk name x): whether the text is an IPv4 address.
public final class x {
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)";

    public static boolean a(String text) {
        return Pattern.matches("(" + OCTET + "\\.){3}" + OCTET, text);
    }
}
