/*
 * Applies the output format to one syllable in a fixed order: tone digits, then the ü spelling,
 * then case.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j;

import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinCaseType;
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinOutputFormat;
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinToneType;
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Writes one syllable of the data (such as "lu:3") in the requested output format.
 */
class PinyinFormatter {
    private PinyinFormatter() {
    }

    static String formatHanyuPinyin(String pinyinStr, HanyuPinyinOutputFormat outputFormat) {
        if (outputFormat.getToneType() == HanyuPinyinToneType.WITHOUT_TONE) {
            // Removes every digit 1 to 5 anywhere in the string, not only the last one.
            pinyinStr = pinyinStr.replaceAll("[1-5]", "");
        }
        // Runs before uppercasing, which would turn "u:" into "U:" and stop the match; "lu:3"
        // without tone, WITH_V and UPPERCASE becomes "lu:", then "lv", then "LV".
        if (outputFormat.getVCharType() == HanyuPinyinVCharType.WITH_V) {
            pinyinStr = pinyinStr.replace("u:", "v");
        } else if (outputFormat.getVCharType() == HanyuPinyinVCharType.WITH_U_UNICODE) {
            pinyinStr = pinyinStr.replace("u:", "ü");
        }
        if (outputFormat.getCaseType() == HanyuPinyinCaseType.UPPERCASE) {
            pinyinStr = pinyinStr.toUpperCase();
        }
        return pinyinStr;
    }
}
