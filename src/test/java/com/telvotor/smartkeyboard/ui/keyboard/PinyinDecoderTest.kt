/*
 * Checks PinyinDecoder's candidate lookup for full-keyboard pinyin and for nine-key digits, the
 * order of its results, and the separators that PinyinHelper puts between syllables. candidates
 * returns items with text and consumed, the number of typed characters a pick uses up. spell turns
 * digits into syllables, toT9 maps them back, and associations offers follow-ups for committed
 * text.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import com.telvotor.smartkeyboard.utils.pinyin4j.PinyinHelper
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinOutputFormat
import com.telvotor.smartkeyboard.utils.pinyin4j.format.HanyuPinyinToneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinyinDecoderTest {
    @Test
    fun typedPinyinMatchesWordsThenTheLongestFirstSyllable() {
        val xian = PinyinDecoder.candidates("xian", t9 = false)
        // consumed 4 means 先 uses up all four letters of xian.
        assertTrue(xian.any { it.text == "先" && it.consumed == 4 })
        // A split keeps "xi" a syllable of its own, and the split is used up with it.
        val xiAn = PinyinDecoder.candidates("xi'an", t9 = false)
        // consumed 3 covers x, i and the apostrophe after them.
        assertTrue(xiAn.any { it.text == "西" && it.consumed == 3 })
        assertTrue(xiAn.none { it.text == "先" })
        // An unfinished syllable offers the chars of every syllable it begins.
        assertTrue(PinyinDecoder.candidates("zh", t9 = false).any { it.text == "中" })
        // ü is typed as v.
        assertTrue(PinyinDecoder.candidates("lv", t9 = false).any { it.text == "绿" })
    }

    @Test
    fun nineKeyDigitsReadAsPinyin() {
        // Each run of digits is read as whole syllables; a split stays.
        val spelled = PinyinDecoder.spell("94'26")
        // Spelling and mapping back give the same digits and the same apostrophe.
        assertEquals("94'26", PinyinDecoder.toT9(spelled))
        assertTrue(spelled.split("'").all { it in PinyinDecoder.syllables })
        // 9464264 is yinhang typed on the nine keys.
        assertTrue(PinyinDecoder.candidates("9464264", t9 = true).any { it.text == "银行" })
        assertTrue(PinyinDecoder.associations("银行").isNotEmpty())
    }

    @Test
    fun wholePinyinMatchesComeBeforePrefixMatchesEachMostFrequentFirst() {
        val texts = { typed: String, t9: Boolean -> PinyinDecoder.candidates(typed, t9).map { it.text } }
        assertEquals("你", texts("ni", false)[0])
        // 香港 and 现在 are more frequent than 县, but their pinyin only begins with "xian".
        assertEquals("县", texts("xian", false)[0])
        // A whole word comes before the chars of its first syllable.
        assertEquals("你好", texts("nihao", false)[0])
        texts("beijing", false).let { assertTrue(it.indexOf("北京") in 0 until it.indexOf("背景")) }
        // 64426 is nihao on the nine keys; other spellings share those digits, so 你好 needs only to
        // be among the first three.
        assertTrue("你好" in texts("64426", true).take(3))
    }

    @Test
    fun aSeparatorFollowsEverySyllableButTheLast() {
        val format = HanyuPinyinOutputFormat().apply { toneType = HanyuPinyinToneType.WITHOUT_TONE }
        // Four syllables get three spaces, with none after hou.
        assertEquals("zhang da yi hou", PinyinHelper.toHanYuPinyin("长大以后", format, " "))
    }
}
