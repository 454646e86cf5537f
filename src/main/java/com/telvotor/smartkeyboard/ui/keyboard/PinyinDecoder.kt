package com.telvotor.smartkeyboard.ui.keyboard

import com.telvotor.smartkeyboard.utils.pinyin4j.ChineseToPinyinResource
import com.telvotor.smartkeyboard.utils.pinyin4j.PinyinHelper
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinOutputFormat
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinToneType
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinVCharType
import com.telvotor.smartkeyboard.utils.pinyin4j.multipinyin.Trie

/**
 * Typed pinyin to Chinese: the pinyin table of utils/pinyin4j read in reverse. Chars are ordered
 * by how many words of the table hold them. Typed text is letters (26 keys, ü typed as v) or
 * digits 2..9 (9 keys), with ' splitting syllables.
 */
object PinyinDecoder {
    /** A choice and how many chars of the typed text it uses up. */
    class Candidate(val text: String, val consumed: Int)

    private class Word(val text: String, val pinyin: String)

    private val format = HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }
    private val chars = HashMap<String, MutableList<String>>()
    private val words = ArrayList<Word>()
    private val uses = HashMap<Char, Int>()

    init {
        val root = ChineseToPinyinResource.getInstance().unicodeToHanyuPinyinTable
        for ((hex, node) in root.values) {
            val ch = hex.toIntOrNull(16)?.takeIf { it <= 0xFFFF }?.toChar() ?: continue
            if (node.pinyin != null) {
                for (syllable in PinyinHelper.toHanYuPinyinMulti(ch.toString(), format, ",").split(",").distinct()) {
                    if (syllable.isNotEmpty() && syllable != "none") chars.getOrPut(syllable) { ArrayList() }.add(ch.toString())
                }
            }
            collectWords(ch.toString(), node.nextTire)
        }
        words.forEach { word -> word.text.forEach { uses[it] = (uses[it] ?: 0) + 1 } }
        chars.values.forEach { list -> list.sortByDescending { uses[it[0]] ?: 0 } }
        words.sortBy { it.text.length }
    }

    private fun collectWords(path: String, next: Trie?) {
        next ?: return
        for ((hex, node) in next.values) {
            val text = path + hex.toInt(16).toChar()
            if (node.pinyin != null) words.add(Word(text, PinyinHelper.toHanYuPinyin(text, format, "")))
            collectWords(text, node.nextTire)
        }
    }

    val syllables: Set<String> get() = chars.keys

    fun toT9(pinyin: String) = pinyin.map { if (it in 'a'..'z') T9_DIGITS[it - 'a'] else it }.joinToString("")

    private fun key(pinyin: String, t9: Boolean) = if (t9) toT9(pinyin) else pinyin

    /**
     * Words whose pinyin starts with all that is typed come first, then the chars of the first
     * syllable: the chosen prefix if any, else the longest syllable the typed text starts with,
     * else every syllable that starts with it.
     */
    fun candidates(typed: String, t9: Boolean, prefix: String? = null): List<Candidate> {
        val whole = typed.replace("'", "")
        val result = ArrayList<Candidate>()
        if (whole.isEmpty()) return result
        words.filter { key(it.pinyin, t9).startsWith(whole) }
            .take(MAX_WORDS).mapTo(result) { Candidate(it.text, typed.length) }
        val segment = typed.substringBefore('\'')
        val starts = syllables.filter { segment.startsWith(key(it, t9)) }
        val chosen: List<String>
        var consumed: Int
        if (prefix != null) {
            chosen = if (prefix in syllables) listOf(prefix) else syllables.filter { it.startsWith(prefix) }
            consumed = prefix.length
        } else if (starts.isNotEmpty()) {
            consumed = starts.maxOf { it.length }
            chosen = starts.filter { it.length == consumed }
        } else {
            chosen = syllables.filter { key(it, t9).startsWith(segment) }
            consumed = segment.length
        }
        if (typed.getOrNull(consumed) == '\'') consumed++
        chosen.flatMap { chars[it].orEmpty() }.distinct().sortedByDescending { uses[it[0]] ?: 0 }.take(MAX_CHARS)
            .filter { c -> result.none { it.text == c } }
            .mapTo(result) { Candidate(it, consumed) }
        return result
    }

    /** The 9-key side list: syllables the typed digits start with, longest first, then letters. */
    fun prefixes(digits: String): List<String> {
        val segment = digits.substringBefore('\'')
        if (segment.isEmpty()) return emptyList()
        val letters = T9_LETTERS[segment[0] - '2'].map { it.toString() }
        return (syllables.filter { segment.startsWith(toT9(it)) }.sortedWith(compareBy({ -it.length }, { it })) + letters).distinct()
    }

    /** The pinyin shown while typing on 9 keys: each run of digits read as the longest syllables. */
    fun spell(digits: String, prefix: String? = null): String {
        var rest = digits
        val out = StringBuilder()
        if (prefix != null) {
            out.append(prefix)
            rest = rest.substring(minOf(prefix.length, rest.length))
        }
        while (rest.isNotEmpty()) {
            if (rest[0] == '\'') {
                out.append('\'')
                rest = rest.substring(1)
                continue
            }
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

    private const val MAX_WORDS = 30
    private const val MAX_CHARS = 300
    private val T9_LETTERS = listOf("abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz")
    private val T9_DIGITS = "22233344455566677778889999"
}
