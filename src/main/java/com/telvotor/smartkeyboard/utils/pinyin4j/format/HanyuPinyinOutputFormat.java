/*
 * Holds three mutable choices for PinyinFormatter; the defaults keep the data's own spelling, so a
 * new format returns "lu:3" unchanged.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j.format;

/**
 * How PinyinFormatter writes a syllable: tone, the ü letter and case.
 */
public final class HanyuPinyinOutputFormat {
    /**
     * A null set on any field matches none of PinyinFormatter's checks, so it acts like the
     * default.
     */
    private HanyuPinyinToneType toneType = HanyuPinyinToneType.WITH_TONE_NUMBER;
    private HanyuPinyinVCharType vCharType = HanyuPinyinVCharType.WITH_U_AND_COLON;
    private HanyuPinyinCaseType caseType = HanyuPinyinCaseType.LOWERCASE;

    public HanyuPinyinToneType getToneType() {
        return toneType;
    }

    public void setToneType(HanyuPinyinToneType toneType) {
        this.toneType = toneType;
    }

    public HanyuPinyinVCharType getVCharType() {
        return vCharType;
    }

    public void setVCharType(HanyuPinyinVCharType vCharType) {
        this.vCharType = vCharType;
    }

    public HanyuPinyinCaseType getCaseType() {
        return caseType;
    }

    public void setCaseType(HanyuPinyinCaseType caseType) {
        this.caseType = caseType;
    }
}
