/*
 * Masks user nicknames for display when the account's hide-nick switch is on. hideUserNick returns
 * the nick unchanged when the switch is off, and the account's own nick when the id belongs to the
 * current user. Any other nick is masked: by around for plain text, or by maskInvalidChars when
 * containsEmoji finds a char in one of its listed ranges.
 */
package com.talrera.util;

import android.text.TextUtils;

import com.talrera.module.app.App;

/**
 * 昵称工具类
 */

public class NickUtils {

    /**
     * Keeps the first and last char and stars everything between them, after cutting the input to
     * 9 chars; for example "abcdef" gives length 4 and returns "a****f", and a 12-char nick keeps
     * its 9th char as the last one.
     */
    public static String around(String s) {
        // 只对9位字符处理
        if (s.length() > 9) {
            s = s.substring(0, 9);
        }
        final int length = s.length() - 2;
        return s.substring(0, 1) + asteriskMask(length) + s.substring(length + 1);
    }

    public static String hideUserNick(String userId, String userNick) {
        if (TextUtils.isEmpty(userNick)) {
            return "";
        }
        // 是否隐藏昵称开关，是就进入下一步判断，否就直接显示昵称
        if (!(App.myAccount.data.switchData.needHideNickSwitch)) {
            return userNick;
        }
        // 如果是自己，显示自己的昵称
        if (TextUtils.equals(userId, App.myAccount.data.userId + "@mk") || TextUtils
                .equals(userId, App.myAccount.data.userId)) {
            return App.myAccount.data.nick;
        } else {
            // 其他人的昵称打码显示
            final int length = userNick.length();
            if (length == 1) {
                return "*";
            }
            if (!containsEmoji(userNick)) {
                // A two-char nick keeps its first char, so "ab" becomes "a*".
                return length == 2 ? userNick.substring(0, 1) + "*" : around(userNick);
            } else {
                // 处理包含emoji的情况
                return maskInvalidChars(userNick);
            }
        }
    }

    private static String asteriskMask(int count) {
        if (count <= 0) {
            return "";
        }

        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = '*';
        }
        return new String(chars);
    }

    private static String maskInvalidChars(String s) {
        int length = s.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // Each surrogate half falls outside the accepted ranges, so a char outside the BMP
            // becomes two asterisks, while BMP symbols that made containsEmoji true are kept as
            // they are.
            chars[i] = isValidChar(c) ? c : '*';
        }
        return String.valueOf(chars);
    }

    private static boolean isValidChar(char c) {
        return (c == 0x0) ||
                (c == 0x9) ||
                (c == 0xA) ||
                (c == 0xD) ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD);
    }

    //校验Emoji
    private static boolean containsEmoji(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char codePoint = str.charAt(i);
            if (Character.isHighSurrogate(codePoint)) {
                //BMP空间外字符判断
                if (i + 1 < len) {
                    // Combines the surrogate pair into one code point with the UTF-16 formula; a
                    // high surrogate at the very end of the string is skipped.
                    int c = 0x10000 + (codePoint - 0xD800) * 0x400 + (str.charAt(i + 1) - 0xDC00);
                    if (c >= 0x1d000 && c <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                //BMP空间内部分字符判断
                if (codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                } else if (codePoint >= 0x2B05 && codePoint <= 0x2B07) {
                    return true;
                } else if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                } else if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b || codePoint == 0x2b50) {
                    return true;
                }

                if (str.length() > 1 && i < str.length() - 1) {
                    int nextChar = str.charAt(i + 1);
                    // Any char directly followed by 0x20E3 also counts.
                    if (nextChar == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
