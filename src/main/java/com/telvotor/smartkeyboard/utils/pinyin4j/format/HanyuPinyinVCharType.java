/*
 * Selects what PinyinFormatter writes in place of the data's "u:".
 */
package com.telvotor.smartkeyboard.utils.pinyin4j.format;

/** How ü is written: "u:" as in the data, "v" as typed on a keyboard, or "ü". */
public enum HanyuPinyinVCharType {
    WITH_U_AND_COLON, WITH_V, WITH_U_UNICODE
}
