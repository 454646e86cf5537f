/*
 * A vertical wheel picker over a list of Ints that draws the selected value at the vertical
 * centre, with up to three neighbours above and below that shrink and fade with distance. Dragging
 * changes the offset mMoveLen, and each time the offset passes 28dp the selection steps one item
 * and the offset flips sign. On release a Timer ticks every 10ms and posts to a main-thread
 * Handler, which eases the offset back to zero and then reports the value. Drawing starts only
 * after onMeasure has set the size units, and setData must come before any selection call.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telvotor.smartkeyboard.utils.DevicesUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Android 滚轮控件
 */
class PickerView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mSelectListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(value: Int)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        mSelectListener = listener
    }

    /**
     * Passes the value at the current index, not the index itself, and is called only by the
     * settle handler once the offset has reached zero.
     */
    private fun performSelect() {
        mSelectListener?.onSelect(mDataList[mCurrentSelected])
    }

    /**
     * @param text 滚轮控件上显示数据后面追加的内容，比如想让滚轮控件最终显示3时，那么3后面显示时，可以在text中传值为“时”
     */
    fun setData(data: List<Int>, text: String) {
        showText = text
        // The current index is kept, so after new data the caller sets the selection again.
        mDataList = data
        invalidate()
    }

    fun setSelected(selected: Int) {
        mCurrentSelected = selected
        invalidate()
    }

    /**
     * Scans the whole list and selects the index whose value equals time; with duplicates the last
     * match wins, and with no match the selection is unchanged.
     */
    fun setSelectTime(time: Int) {
        val size = mDataList.size
        for (i in 0 until size) {
            if (time == mDataList[i]) {
                setSelected(i)
            }
        }
    }

    fun getSelected(): Int {
        var selected = 0
        try {
            // On an empty list or an index out of range the exception is swallowed and 0 is
            // returned.
            selected = mDataList[mCurrentSelected]
        } catch (e: Exception) {
        }
        return selected
    }

    private var isInit = false
    private var partViewHeight = 0
    private var partTextSize = 80f
    private val MARGIN_ALPHA = 4.2f
    /**
     * Vertical shift of the wheel in pixels; positive moves the content down, and drawing is
     * symmetric about zero.
     */
    private var mMoveLen = 0f
    /**
     * Y of the last touch point that was applied, so each move adds only the distance since then.
     */
    private var mLastDownY = 0f
    private var partTextAlpha = 255f
    private var mCurrentSelected = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mDataList: List<Int> = emptyList()
    private var mMaxTextSize = 80f
    private var mMinTextSize = 40f
    private val mMaxTextAlpha = 255f
    private val mMinTextAlpha = 100f
    private val SPEED = 2.0f
    /** 滚轮控件上下显示的其他数据个数 */
    private val maxNumber = 3
    /** 滚轮控件上显示数据的后面追加的内容 */
    private var showText = ""


    private var mViewHeight = 0
    private var mViewWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewHeight = measuredHeight
        mViewWidth = measuredWidth
        // All size units are recomputed on each measure and depend on display density, which is
        // why drawing waits for isInit.
        partViewHeight = DevicesUtils.dip2px(14)
        mMaxTextSize = DevicesUtils.sp2px(16).toFloat()
        mMinTextSize = DevicesUtils.sp2px(10).toFloat()
        // One size step is a sixth of the range, e.g. max 48px and min 30px give 3px per step;
        // alpha steps are (255-100)/6, about 25.8.
        partTextSize = (mMaxTextSize - mMinTextSize) / 6f
        partTextAlpha = (mMaxTextAlpha - mMinTextAlpha) / 6f
        isInit = true
        invalidate()
    }

    private fun init() {
        mPaint.style = Paint.Style.FILL
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.color = Color.TRANSPARENT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first measure partViewHeight is 0, and the scale division would divide by
        // zero.
        if (isInit) {
            drawData(canvas)
        }
    }

    private fun drawData(canvas: Canvas) {
        if (mDataList.isEmpty()) {
            return
        }
        // Scale is the offset as a fraction of four row units, e.g. partViewHeight 42 and mMoveLen
        // 84 give 0.5, so the centre text is 48-4*3*0.5=42px.
        val scale = abs(mMoveLen) / (partViewHeight * 4)
        mPaint.textSize = (mMaxTextSize - 4f * partTextSize * scale)
        mPaint.alpha = (mMaxTextAlpha - 4f * partTextAlpha * scale).toInt()
        mPaint.isFakeBoldText = true
        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        var x = mViewWidth / 2f // 可以在这里对x加减来微调中心线水平位置
        var y = mViewHeight / 2f + mMoveLen
        var fmi = mPaint.fontMetricsInt
        // fontMetrics top is negative and bottom positive, so subtracting their mean moves the
        // baseline so the glyphs sit centred on y.
        var baseline = y - (fmi.bottom / 2f + fmi.top / 2f)

        canvas.drawText(mDataList[mCurrentSelected].toString() + showText, x, baseline, mPaint)

        // 绘制红线上方的字体
        for (i in 1..maxNumber) {
            drawOtherText(canvas, i, -1)
        }

        // 绘制红线下方的字体
        for (i in 1..maxNumber) {
            drawOtherText(canvas, i, 1)
        }
    }

    /**
     * @param canvas  canvas
     * @param rawNum  （几个）
     * @param flag    （上 or 下）
     */
    private fun drawOtherText(canvas: Canvas, rawNum: Int, flag: Int) {
        // flag is -1 for rows above and 1 for rows below, and rawNum 1..3 is the distance in
        // items.
        val index = mCurrentSelected + flag * rawNum
        // 如果index跑到数据范围外了，就跳过不画了
        if (index < 0 || index >= mDataList.size) {
            return
        }
        // 位移系数、字号/透明度的级数、随滑动变化的系数、行高倍数，按滑动方向和相对位置取值
        val moveFactor: Float
        val sizeLevel: Int
        val sizeFactor: Float
        val heightLevel: Int
        // The table depends on drag direction: the neighbour the drag brings toward the centre
        // gets a positive sizeFactor and grows, while those on the other side get negative factors
        // and shrink further.
        if (mMoveLen >= 0) {
            when (flag * rawNum) {
                -3 -> {
                    moveFactor = 0.25f; sizeLevel = 7
                    sizeFactor = 1.0f; heightLevel = 8
                }

                -2 -> {
                    moveFactor = 0.5f; sizeLevel = 6
                    sizeFactor = 2.0f; heightLevel = 6
                }

                -1 -> {
                    moveFactor = 1.0f; sizeLevel = 4
                    sizeFactor = 4.0f; heightLevel = 4
                }

                1 -> {
                    moveFactor = 0.5f; sizeLevel = 4
                    sizeFactor = -2.0f; heightLevel = 4
                }

                2 -> {
                    moveFactor = 0.25f; sizeLevel = 6
                    sizeFactor = -1.0f; heightLevel = 6
                }

                3 -> {
                    moveFactor = 0.16666667f; sizeLevel = 7
                    sizeFactor = -0.5f; heightLevel = 8
                }

                else -> {
                    moveFactor = 1.0f; sizeLevel = 1
                    sizeFactor = 1.0f; heightLevel = 8
                }
            }
        } else {
            when (flag * rawNum) {
                -3 -> {
                    moveFactor = 0.16666667f; sizeLevel = 7
                    sizeFactor = -0.5f; heightLevel = 8
                }

                -2 -> {
                    moveFactor = 0.25f; sizeLevel = 6
                    sizeFactor = -1.0f; heightLevel = 6
                }

                -1 -> {
                    moveFactor = 0.5f; sizeLevel = 4
                    sizeFactor = -2.0f; heightLevel = 4
                }

                1 -> {
                    moveFactor = 1.0f; sizeLevel = 4
                    sizeFactor = 4.0f; heightLevel = 4
                }

                2 -> {
                    moveFactor = 0.5f; sizeLevel = 6
                    sizeFactor = 2.0f; heightLevel = 6
                }

                3 -> {
                    moveFactor = 0.25f; sizeLevel = 7
                    sizeFactor = 1.0f; heightLevel = 8
                }

                else -> {
                    moveFactor = 1.0f; sizeLevel = 1
                    sizeFactor = 1.0f; heightLevel = 8
                }
            }
        }
        val scale = abs(mMoveLen) / (partViewHeight * 4)
        // With the first row above, mMoveLen >= 0 and step 3, size is 48-12+12*scale, reaching the
        // full 48px at scale 1, the same as the centre row.
        mPaint.textSize = (mMaxTextSize - partTextSize * sizeLevel + partTextSize * sizeFactor * scale)
        mPaint.alpha = (mMaxTextAlpha - sizeLevel * partTextAlpha + partTextAlpha * sizeFactor * scale).toInt()
        mPaint.isFakeBoldText = true
        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        val topX: Float = (mViewWidth / 2.0f) // 可以在这里对x加减来微调左右位置
        val offset = (partViewHeight * heightLevel).toFloat()
        // Rows sit at 4, 6 and 8 row units from the centre; for the first row above,
        // tempY=4h-mMoveLen, so it follows the finger exactly, while farther rows move by a
        // fraction.
        val tempY = offset + mMoveLen * flag * moveFactor
        val topY = mViewHeight / 2.0f + flag * tempY
        val topFmi = mPaint.fontMetricsInt
        val topBaseline = topY - (topFmi.bottom / 2.0f + topFmi.top / 2.0f)
        val text = mDataList[mCurrentSelected + rawNum * flag].toString() + showText
        canvas.drawText(text, topX, topBaseline, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN -> doDown(event)
            MotionEvent.ACTION_MOVE -> doMove(event)
            MotionEvent.ACTION_UP -> doUp(event)
        }
        // Consuming every event is needed for the view to keep receiving the MOVE and UP events of
        // the gesture.
        return true
    }

    private fun doDown(event: MotionEvent) {
        // A new touch stops any settle animation so the finger catches the wheel at its current
        // offset.
        mTask?.cancel()
        mTask = null
        mLastDownY = event.y

    }

    private fun doMove(event: MotionEvent) {
        // Only the delta since the last event, which is then added to this.mMoveLen.
        var delta = event.y - mLastDownY
        // At either end of the list a drag in that direction is ignored, and mLastDownY is not
        // advanced.
        if (delta > 0.0f) { // 向下滑动
            if (mCurrentSelected > 0) {
                this.mMoveLen += delta
                // E.g. with a threshold of 84px, mMoveLen reaching 90 selects the previous item
                // and the offset becomes -90.
                if (this.mMoveLen > DevicesUtils.dip2px(28)) {
                    // 往下滑超过阈值，选中上一项，并把位移反向
                    mCurrentSelected--
                    this.mMoveLen = this.mMoveLen - 2 * this.mMoveLen
                }
                mLastDownY = event.y
                invalidate()
            }
        } else if (delta < 0.0f) { // 向上滑动
            if (mCurrentSelected < mDataList.size - 1) {
                this.mMoveLen += delta
                // Mirror of the downward case: an offset of -90 past the threshold selects the
                // next item and becomes +90.
                if (this.mMoveLen < 0.0f - DevicesUtils.dip2px(28)) {
                    // 往上滑超过阈值，选中下一项，并把位移反向
                    mCurrentSelected++
                    this.mMoveLen = abs(this.mMoveLen)
                }
                mLastDownY = event.y
                invalidate()
            }
        }
    }

    private var mTask: MyTimerTask? = null
    /**
     * Runs on the main thread, so mMoveLen is changed only there; each tick moves it 2px toward
     * zero, e.g. from 90 about 45 ticks, roughly 0.45s, before the listener fires.
     */
    private val updateHandler: Handler = Handler(Looper.getMainLooper()) {
        if (abs(mMoveLen) < SPEED) {
            mMoveLen = 0f
            mTask?.cancel()
            mTask = null
            performSelect()
        } else
        // 这里mMoveLen / Math.abs(mMoveLen)是为了保有mMoveLen的正负号，以实现上滚或下滚
            mMoveLen = mMoveLen - mMoveLen / abs(mMoveLen) * SPEED
        invalidate()
        true
    }

    inner class MyTimerTask(private val handler: Handler) : TimerTask() {
        override fun run() {
            // Runs on the Timer thread, so it only posts a message and leaves all state changes to
            // the handler.
            handler.sendMessage(handler.obtainMessage())
        }
    }

    /**
     * A release with almost no offset just zeroes it and returns without notifying the listener,
     * so a plain tap reports nothing.
     */
    private fun doUp(event: MotionEvent) {

        // 抬起手后mCurrentSelected的位置由当前位置move到中间选中位置
        if (abs(mMoveLen) < 0.0001) {
            mMoveLen = 0f
            return
        }
        mTask?.cancel()
        mTask = null
        // Any earlier task is cancelled first so two tasks never drive the offset at once; one
        // Timer is created lazily and reused.
        val task = MyTimerTask(updateHandler)
        mTask = task
        (timer ?: Timer().also { timer = it }).schedule(task, 0, 10)
    }

    /**
     * Timer，用于停止触摸时实现数滚动过度. Made on the first settle and cancelled, with its
     * thread, when the view leaves the window.
     */
    private var timer: Timer? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later release creates a new Timer through the lazy path in doUp.
        timer?.cancel()
        timer = null
    }

    init {
        init()
    }
}
