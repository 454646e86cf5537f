/*
 * Builds the shared pinyin Trie once, filling single chars first and words second into the same
 * root, and hands it out through getInstance.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j;

import com.telvotor.smartkeyboard.utils.pinyin4j.multipinyin.Trie;

import java.io.IOException;
import java.io.InputStream;

/**
 * The pinyin table: single chars from pinyindb/unicode_to_hanyu_pinyin.txt and words from
 * pinyindb/multi_pinyin.txt, both app assets. Loaded once, on first use.
 */
public class ChineseToPinyinResource {
    private static ChineseToPinyinResource instance;
    private final Trie unicodeToHanyuPinyinTable = new Trie();

    private ChineseToPinyinResource() {
        // Both streams are closed here after loading, even when a load fails.
        try (InputStream single = ResourceHelper.getResourceInputStream("pinyindb/unicode_to_hanyu_pinyin.txt");
             InputStream multi = ResourceHelper.getResourceInputStream("pinyindb/multi_pinyin.txt")) {
            unicodeToHanyuPinyinTable.load(single);
            unicodeToHanyuPinyinTable.loadMultiPinyin(multi);
        } catch (IOException e) {
            // Unchecked, so getInstance throws it; instance stays null and the next call tries to
            // load again.
            throw new IllegalStateException("pinyin data missing from the assets", e);
        }
    }

    public static synchronized ChineseToPinyinResource getInstance() {
        if (instance == null) instance = new ChineseToPinyinResource();
        return instance;
    }

    public Trie getUnicodeToHanyuPinyinTable() {
        return unicodeToHanyuPinyinTable;
    }

    /** "(zhong1,guo2)" gives {"zhong1", "guo2"}; a record without the brackets gives null. */
    public String[] parsePinyinString(String pinyinRecord) {
        // At least three chars are needed, so "()" is rejected and "(a)" is the shortest accepted.
        if (pinyinRecord == null || pinyinRecord.length() < 3 || !pinyinRecord.startsWith("(")
                || !pinyinRecord.endsWith(")")) {
            return null;
        }
        // Java's split drops trailing empty parts, so "(zhong1,)" gives just {"zhong1"}.
        return pinyinRecord.substring(1, pinyinRecord.length() - 1).split(",");
    }
}
