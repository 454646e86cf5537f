/*
 * Builds two indexes once, on first use of the object. chars maps each toneless syllable to the
 * chars read with it. words lists the dictionary's multi-char words with their pinyin and 9-key
 * digits, most frequent first. candidates, prefixes and spell match typed text against syllables
 * through key or toT9, so 9-key input is compared as digits throughout. associations works on
 * words alone.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import com.hankcs.hanlp.dictionary.CoreDictionary
import com.telvotor.smartkeyboard.utils.pinyin4j.ChineseToPinyinResource
import com.telvotor.smartkeyboard.utils.pinyin4j.PinyinHelper
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinOutputFormat
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinToneType
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinVCharType

/**
 * Typed pinyin to Chinese: the chars of the pinyin table of utils/pinyin4j read in reverse, and the
 * words of HanLP's core dictionary, each ranked by its frequency there. Typed text is letters
 * (26 keys, ü typed as v) or digits 2..9 (9 keys), with ' splitting syllables.
 */
object PinyinDecoder {
    /** A choice and how many chars of the typed text it uses up. */
    class Candidate(val text: String, val consumed: Int)

    private class Word(val text: String, val pinyin: String) {
        /** Its 9-key digits, worked out once rather than on each key press. */
        val t9 = toT9(pinyin)
    }

    /**
     * No tones, and ü as v, so every syllable uses only a..z and each letter maps to a digit in
     * toT9.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }
    private val chars = HashMap<String, MutableList<String>>()
    private val words = ArrayList<Word>()

    init {
        val root = ChineseToPinyinResource.getInstance().unicodeToHanyuPinyinTable
        for ((hex, node) in root.values) {
            // An entry is skipped when its key isn't a hex code point within 0xFFFF, since one
            // Char can't hold it.
            val ch = hex.toIntOrNull(16)?.takeIf { it <= 0xFFFF }?.toChar() ?: continue
            if (node.pinyin != null) {
                // A char with several readings is filed under each syllable. distinct keeps it
                // from being added twice under one.
                for (syllable in PinyinHelper.toHanYuPinyinMulti(ch.toString(), format, ",").split(",").distinct()) {
                    if (syllable.isNotEmpty() && syllable != "none") chars.getOrPut(syllable) { ArrayList() }.add(ch.toString())
                }
            }
        }
        collectWords()
        // Sorting once here lets candidates and associations treat the first hits as the most
        // frequent.
        words.sortByDescending { CoreDictionary.getTermFrequency(it.text) }
    }

    /**
     * The Chinese words of the core dictionary, read back from its double-array trie: each word
     * ends at a slot that checks itself; a slot's parent is the one whose base it checks, and the
     * char between them is their distance less one.
     */
    private fun collectWords() {
        val base = CoreDictionary.trie.base
        val check = CoreDictionary.trie.check
        val slotOfBase = IntArray(base.size)
        // Inverts base so that the value a slot checks leads back to the slot holding that base.
        // Slots that check themselves are skipped.
        for (q in 1 until base.size) if (base[q] > 0 && check[q] != q) slotOfBase[base[q]] = q
        for (p in 1 until check.size) {
            // Only slots that check themselves and have a negative base are word ends.
            if (check[p] != p || base[p] >= 0) continue
            val text = StringBuilder()
            var b = p
            // Walks up to the root, whose base is base[0]. Chars come out last first, hence the
            // reverse.
            while (b != base[0]) {
                val q = slotOfBase[b]
                // A child q of a parent with base b satisfies check[q] = b, and its char is q - b
                // - 1. For example, q 120 with check 100 gives char code 19.
                text.append((q - check[q] - 1).toChar())
                b = check[q]
            }
            text.reverse()
            // Single chars come from chars instead. Words holding any non-ideograph are skipped.
            if (text.length > 1 && text.all { Character.isIdeographic(it.code) }) {
                words.add(Word(text.toString(), PinyinHelper.toHanYuPinyin(text.toString(), format, "")))
            }
        }
    }

    val syllables: Set<String> get() = chars.keys

    /**
     * Letters map by alphabet index, so zhong becomes 94664. Apostrophes and other chars pass
     * through unchanged.
     */
    fun toT9(pinyin: String) = pinyin.map { if (it in 'a'..'z') T9_DIGITS[it - 'a'] else it }.joinToString("")

    private fun key(pinyin: String, t9: Boolean) = if (t9) toT9(pinyin) else pinyin

    /**
     * Words whose pinyin starts with all that is typed, and the chars of the first syllable: the
     * chosen prefix if any, else the longest syllable the typed text starts with, else every
     * syllable that starts with it. Those whose whole pinyin is what was typed come first, then
     * those whose pinyin begins with it, then the chars of a first syllable that leaves some typed
     * text; each group most frequent first.
     */
    fun candidates(typed: String, t9: Boolean, prefix: String? = null): List<Candidate> {
        // Apostrophes don't matter for word matching, so ni'hao and nihao find the same words.
        val whole = typed.replace("'", "")
        if (whole.isEmpty()) return emptyList()
        // 0 means an exact match, 1 a longer pinyin starting with the input, 2 no match. The same
        // rank sorts words and first chars.
        val group = { key: String -> if (key == whole) 0 else if (key.startsWith(whole)) 1 else 2 }
        // Words use up the whole typed text, apostrophes included.
        val found = words.mapNotNull { w -> group(if (t9) w.t9 else w.pinyin).takeIf { it < 2 }?.let { Triple(w.text, it, typed.length) } }
            .sortedBy { it.second }.take(MAX_WORDS)
        val segment = typed.substringBefore('\'')
        val starts = syllables.filter { segment.startsWith(key(it, t9)) }
        val chosen: List<String>
        var consumed: Int
        if (prefix != null) {
            chosen = if (prefix in syllables) listOf(prefix) else syllables.filter { it.startsWith(prefix) }
            consumed = prefix.length
        } else if (starts.isNotEmpty()) {
            // The longest syllable wins. If xi and xian are both syllables, typed xian keeps xian
            // with consumed 4.
            consumed = starts.maxOf { it.length }
            chosen = starts.filter { it.length == consumed }
        } else {
            // When the text starts with no syllable, it is a partial one: every syllable it begins
            // is offered, and the whole segment is used up.
            chosen = syllables.filter { key(it, t9).startsWith(segment) }
            consumed = segment.length
        }
        // An apostrophe right after the used part is taken too, so the rest starts at the next
        // syllable.
        if (typed.getOrNull(consumed) == '\'') consumed++
        val firstChars = chosen.flatMap { s -> chars[s].orEmpty().map { Triple(it, group(key(s, t9)), consumed) } }
        // Sorted by group, then by dictionary frequency. distinctBy keeps the better-ranked copy
        // of a text found both as a word and as a char.
        return (found + firstChars).sortedWith(compareBy({ it.second }, { -CoreDictionary.getTermFrequency(it.first) }))
            .distinctBy { it.first }.take(MAX_WORDS + MAX_CHARS).map { Candidate(it.first, it.third) }
    }

    /** The 9-key side list: syllables the typed digits start with, longest first, then letters. */
    fun prefixes(digits: String): List<String> {
        val segment = digits.substringBefore('\'')
        if (segment.isEmpty()) return emptyList()
        // The first digit must be 2..9. Its letters close the list so that a single letter can be
        // picked.
        val letters = T9_LETTERS[segment[0] - '2'].map { it.toString() }
        // Longest first, then alphabetical. distinct drops a letter that is also a syllable.
        return (syllables.filter { segment.startsWith(toT9(it)) }.sortedWith(compareBy({ -it.length }, { it })) + letters).distinct()
    }

    /** The pinyin shown while typing on 9 keys: each run of digits read as the longest syllables. */
    fun spell(digits: String, prefix: String? = null): String {
        var rest = digits
        val out = StringBuilder()
        if (prefix != null) {
            out.append(prefix)
            // minOf keeps substring in range when the prefix is longer than the digits.
            rest = rest.substring(minOf(prefix.length, rest.length))
        }
        while (rest.isNotEmpty()) {
            if (rest[0] == '\'') {
                out.append('\'')
                rest = rest.substring(1)
                continue
            }
            // When no syllable fits, the digit's first letter stands in. Each pass uses at least
            // one char, so the loop ends.
            val syllable = syllables.filter { rest.startsWith(toT9(it)) }.maxByOrNull { it.length }
                ?: T9_LETTERS[rest[0] - '2'].take(1)
            out.append(syllable)
            rest = rest.substring(syllable.length)
        }
        return out.toString()
    }

    /** Associations (联想): the rest of each word that begins with what was just committed. */
    fun associations(committed: String): List<String> = words.asSequence()
        .filter { it.text.length > committed.length && it.text.startsWith(committed) }
        .map { it.text.substring(committed.length) }.distinct().take(MAX_WORDS).toList()

    /**
     * MAX_WORDS caps word hits and associations. Candidates may add up to MAX_CHARS first-syllable
     * chars on top.
     */
    private const val MAX_WORDS = 30
    private const val MAX_CHARS = 300
    private val T9_LETTERS = listOf("abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz")
    private const val T9_DIGITS = "22233344455566677778889999"
}
