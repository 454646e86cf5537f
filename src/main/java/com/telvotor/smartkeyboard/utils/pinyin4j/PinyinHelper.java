/*
 * Converts Chinese text to pinyin by greedy longest match over a trie from
 * ChineseToPinyinResource, whose keys are the upper-case hex code of each char. Each method walks
 * the trie from the current position while characters match, remembers the last node holding a
 * pinyin string, and resumes just after that node's character. The matched string is split into
 * syllables by parsePinyinString; getPinYinHeadChar keeps their first letters, while the two
 * toHanYuPinyin methods format them through PinyinFormatter and join them with a separator.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j;

import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinOutputFormat;
import com.telvotor.smartkeyboard.utils.pinyin4j.multipinyin.Trie;

public class PinyinHelper {
    private PinyinHelper() {
    }

    /**
     * Builds an initials string: one letter per syllable for matched runs, plus input letters that
     * have no pinyin, while other characters are dropped. Scanning stops once the result has four
     * or more characters, so a multi-syllable match can push it past four.
     */
    public static String getPinYinHeadChar(String pinYin) {
        ChineseToPinyinResource instance = ChineseToPinyinResource.getInstance();
        StringBuilder chinesePinYinStringBuilder = new StringBuilder();
        char[] charArray = pinYin.toCharArray();
        for (int j = 0; j < charArray.length; ) {
            char curchar = charArray[j];
            int i = j;
            // oldLen ends as the index of the last character of the longest match; with no match
            // it stays at j, so the scan advances by one.
            int oldLen = i;
            String pinyin = null;
            Trie current = instance.getUnicodeToHanyuPinyinTable();
            do {
                // Keys are hex without padding, e.g. 'a' (0x61) looks up "61".
                current = current.get(Integer.toHexString(curchar).toUpperCase());
                if (current != null) {
                    // Only nodes that carry pinyin move oldLen, so a prefix without its own
                    // reading never ends a match.
                    if (current.getPinyin() != null) {
                        pinyin = current.getPinyin();
                        oldLen = i;
                    }
                    current = current.getNextTire();
                }
                // The walk ends at the input's end or at the first character the current level
                // lacks.
                i++;
                if (i < charArray.length) {
                    curchar = charArray[i];
                } else {
                    break;
                }
            } while (current != null);
            if (pinyin != null) {
                String[] parsePinyinString = instance.parsePinyinString(pinyin);
                if (null != parsePinyinString) {
                    for (int j1 = 0; j1 < parsePinyinString.length; j1++) {
                        chinesePinYinStringBuilder.append(parsePinyinString[j1].charAt(0));
                        // A single-character match keeps only the first syllable's initial, the
                        // first reading of a polyphonic character; a phrase contributes one
                        // initial per syllable.
                        if (j == oldLen) {
                            break;
                        }
                    }
                }
            } else {
                if (Character.isLetter(charArray[j])) chinesePinYinStringBuilder.append(charArray[j]);
            }
            if (chinesePinYinStringBuilder.length() >= 4) break;
            j = oldLen + 1;
        }
        return chinesePinYinStringBuilder.toString();
    }

    /**
     * 以漢語拼音,聲調書寫格式轉換並返回輸入的漢字.
     *
     * @param chinese      輸入的漢字
     * @param outputFormat 拼音输出格式
     * @param separate     音节的分割符号
     * @return 转换为目标格式后的拼音,没有拼音的字符会被忽略
     */

    public static String toHanYuPinyin(
            String chinese,
            HanyuPinyinOutputFormat outputFormat,
            String separate) {
        ChineseToPinyinResource instance = ChineseToPinyinResource.getInstance();
        StringBuilder pinyinStringBuilder = new StringBuilder();
        char[] input = chinese.toCharArray();
        for (int i = 0; i < input.length; ) {
            char curchar = input[i];
            String[] pinyinStr = null;
            // j walks ahead for the trie; k marks the end of the longest match and defaults to i,
            // so an unmatched character is skipped alone and adds nothing.
            int j = i, k = i;
            String pinyin = null;
            Trie current = instance.getUnicodeToHanyuPinyinTable();

            do {
                current = current.get(Integer.toHexString(curchar).toUpperCase());
                if (current != null) {

                    if (current.getPinyin() != null) {
                        pinyin = current.getPinyin();
                        k = j;
                    }
                    current = current.getNextTire();
                }
                j = j + 1;
                if (j < input.length) {
                    curchar = input[j];
                } else {
                    break;
                }
            } while (current != null);
            if (pinyin != null)
                pinyinStr = instance.parsePinyinString(pinyin);
            if (null != pinyinStr) {
                for (int j1 = 0; j1 < pinyinStr.length; j1++) {
                    pinyinStringBuilder.append(PinyinFormatter.formatHanyuPinyin(pinyinStr[j1], outputFormat));
                    // A separator follows each syllable of the match but its last, and that one
                    // too when input follows the match (k is its end).
                    if (k + 1 < input.length || (j1 < pinyinStr.length - 1 && i != k)) {
                        // Since trailing input counts even when it has no pinyin, text ending in
                        // such characters leaves the separator after the last emitted syllable.
                        pinyinStringBuilder.append(separate);
                    }
                    // TODO 实现按照分隔符实现分节,而不是遍历所有的多音字
                    if (i == k) {
                        break;
                    }
                }
            }
            i = k + 1;
        }
        return pinyinStringBuilder.toString();
    }

    public static String toHanYuPinyinMulti(
            String chinese,
            HanyuPinyinOutputFormat outputFormat,
            String separate) {
        // A lone input character gets a comma separator and, through the break condition below,
        // all of its readings, e.g. two readings give "x,y".
        separate = chinese.length() == 1 ? "," : separate;
        ChineseToPinyinResource instance = ChineseToPinyinResource.getInstance();
        StringBuilder pinyinStringBuilder = new StringBuilder();
        char[] input = chinese.toCharArray();
        for (int i = 0; i < input.length; ) {
            char curchar = input[i];
            String[] pinyinStr = null;
            int j = i, k = i;
            String pinyin = null;
            Trie current = instance.getUnicodeToHanyuPinyinTable();

            do {
                current = current.get(Integer.toHexString(curchar).toUpperCase());
                if (current != null) {

                    if (current.getPinyin() != null) {
                        pinyin = current.getPinyin();
                        k = j;
                    }
                    current = current.getNextTire();
                }
                j = j + 1;
                if (j < input.length) {
                    curchar = input[j];
                } else {
                    break;
                }
            } while (current != null);
            if (pinyin != null)
                pinyinStr = instance.parsePinyinString(pinyin);
            if (null != pinyinStr) {
                for (String s : pinyinStr) {
                    pinyinStringBuilder.append(PinyinFormatter.formatHanyuPinyin(s, outputFormat));
                    // Every syllable gets a trailing separator. The last one is trimmed below.
                    pinyinStringBuilder.append(separate);
                    // TODO 实现按照分隔符实现分节,而不是遍历所有的多音字
                    if (i == k && chinese.length() != 1) {
                        break;
                    }
                }
            }
            i = k + 1;
        }
        // Trims one separator from the end, e.g. "ni hao " with a space separator becomes "ni
        // hao"; results of one character or less are kept whole.
        if (pinyinStringBuilder.length() > 1) {
            return pinyinStringBuilder.substring(0, pinyinStringBuilder.length() - separate.length());
        } else {
            return pinyinStringBuilder.toString();
        }
    }
}
