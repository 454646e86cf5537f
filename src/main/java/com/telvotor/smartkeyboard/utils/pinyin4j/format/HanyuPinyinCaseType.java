/*
 * Whether PinyinFormatter uppercases the syllable or leaves the data's lowercase.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j.format;

public enum HanyuPinyinCaseType {
    LOWERCASE, UPPERCASE
}
