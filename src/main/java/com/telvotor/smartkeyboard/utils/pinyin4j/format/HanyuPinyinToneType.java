/*
 * Whether PinyinFormatter keeps or strips the tone digits 1 to 5.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j.format;

/** Tone kept as the trailing digit, or dropped. */
public enum HanyuPinyinToneType {
    WITH_TONE_NUMBER, WITHOUT_TONE
}
