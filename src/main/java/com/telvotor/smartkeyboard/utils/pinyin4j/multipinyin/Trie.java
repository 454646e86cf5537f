/*
 * Builds a lookup tree of hex char codes from two UTF-8 text files: load puts single-char readings
 * on the root's children, and loadMultiPinyin chains each further char of a word through nextTire
 * levels. A lookup walks get and getNextTire and reads getPinyin where its path ends.
 */
package com.telvotor.smartkeyboard.utils.pinyin4j.multipinyin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of the pinyin table. Keys are the uppercase hex code of a char; a node holds the
 * readings of the chars on its path ("(zhong1,guo2)"), and nextTire continues the path to longer
 * words.
 */
public class Trie {
    private final Map<String, Trie> values = new LinkedHashMap<>();
    private String pinyin;
    private Trie nextTire;

    public Trie get(String hexUpperCode) {
        return values.get(hexUpperCode);
    }

    /** The children in load order, keyed by hex code. */
    public Map<String, Trie> getValues() {
        return values;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Trie getNextTire() {
        return nextTire;
    }

    /** Loads lines such as "4E2D (zhong1,zhong4)". */
    public synchronized void load(InputStream inputStream) throws IOException {
        try (BufferedReader reader = reader(inputStream)) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits at the first space only, so the reading keeps any spaces after it; lines
                // with no space are skipped.
                String[] keyAndValue = line.trim().split(" ", 2);
                if (keyAndValue.length != 2) continue;
                // The key is used as written, so the file's codes must be uppercase hex to match
                // get; a repeated key keeps the last reading.
                node(this, keyAndValue[0]).pinyin = keyAndValue[1];
            }
        }
    }

    /** Loads lines such as "中国 (zhong1,guo2)": each char after the first goes one level down. */
    public synchronized void loadMultiPinyin(InputStream inputStream) throws IOException {
        try (BufferedReader reader = reader(inputStream)) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] keyAndValue = line.trim().split(" ", 2);
                if (keyAndValue.length != 2 || keyAndValue[0].length() < 2) continue;
                Trie current = this;
                String word = keyAndValue[0];
                for (int i = 0; i < word.length(); i++) {
                    if (i > 0) {
                        if (current.nextTire == null) current.nextTire = new Trie();
                        current = current.nextTire;
                    }
                    // toHexString has no leading zeros; '中' gives 4E2D on the root, then '国' gives
                    // 56FD inside that node's nextTire, where the word's reading is stored.
                    current = node(current, Integer.toHexString(word.charAt(i)).toUpperCase());
                }
                current.pinyin = keyAndValue[1];
            }
        }
    }

    private static Trie node(Trie parent, String key) {
        Trie child = parent.values.get(key);
        if (child == null) {
            child = new Trie();
            parent.values.put(key, child);
        }
        return child;
    }

    /**
     * Decodes as UTF-8 whatever the platform default; closing this reader in the loads also closes
     * the caller's stream.
     */
    private static BufferedReader reader(InputStream inputStream) {
        return new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }
}
