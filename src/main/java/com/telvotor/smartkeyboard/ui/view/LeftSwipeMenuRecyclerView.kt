/*
 * A RecyclerView that lets the user drag one row left to reveal an action area, snaps it open or
 * shut on release, and reports row taps, edit taps and delete taps to a listener. ACTION_DOWN
 * records the touched row's views and the width of its action area, ACTION_MOVE shifts the row's
 * content with scrollBy, and ACTION_UP starts a Scroller animation. computeScroll plays that
 * animation frame by frame and settles the pending menu state once it ends. onScrollStateChanged
 * tracks list dragging so that a list scroll is not reported as a row tap.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.adapter.RVAdapter

class LeftSwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    /**
     * The two WILL states are set on release and become CLOSED or OPEN in computeScroll when the
     * animation finishes.
     */
    companion object {
        /**
         * //左滑菜单状态：关闭状态
         */
        private const val MENU_CLOSED = 0
        /**
         * //左滑菜单状态：即将关闭状态
         */
        private const val MENU_WILL_CLOSED = 1
        /**
         * //左滑菜单状态：开启状态
         */
        private const val MENU_OPEN = 2
        /**
         * //左滑菜单状态：即将开启状态
         */
        private const val MENU_WILL_OPEN = 3
    }

    /**
     * The width of the row's itemOther area, read on each accepted ACTION_DOWN, or 0 if there is
     * none; a row's scrollX is kept within 0 to this value.
     */
    private var mMaxLength: Int = 0
    /**
     * The previous touch position; ACTION_MOVE measures its deltas against it.
     */
    private var mLastX: Int = 0
    private var mLastY: Int = 0
    /**
     * The adapter position from the last accepted ACTION_DOWN, passed to every listener callback.
     */
    private var mPosition: Int = 0
    private var mMenuState: Int = MENU_CLOSED
    /**
     * Set on the first mostly horizontal move and cleared on ACTION_UP, so a swipe is not also
     * reported as a click.
     */
    private var isItemMoving: Boolean = false
    private var isDragging:Boolean = false
    /**
     * Set when the release animation starts, so computeScroll settles the state only once after it
     * ends.
     */
    private var isStartScroll: Boolean = false
    private var mItemLayout: LinearLayout? = null
    private var itemOther: LinearLayout? = null
    private var itemEdit: ImageView? = null
    private var itemDel: ImageView? = null

    private var mListener: OnItemActionListener? = null
    private val mScroller: Scroller = Scroller(context, LinearInterpolator())
    
    
    override fun onTouchEvent(e: MotionEvent): Boolean {
        var scrollDistance: Int
        val x = e.x.toInt()
        val y = e.y.toInt()
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // While a menu is open or animating, a new touch is declined; an open menu is
                // animated back by mMaxLength and marked closed at once.
                if (mMenuState != MENU_CLOSED) {
                    if (mMenuState == MENU_OPEN) {
                        mItemLayout?.also {
                            mScroller.startScroll(it.scrollX, 0, -mMaxLength, 0, 200)
                            invalidate()
                        }
                        mMenuState = MENU_CLOSED
                    }
                    return false
                }
                // Touches outside any row, or on a holder that is not RVAdapter.Holder, are
                // declined.
                val childView = findChildViewUnder(x.toFloat(), y.toFloat()) ?: return false
                val holder = getChildViewHolder(childView) as? RVAdapter.Holder ?: return false
                mPosition = holder.adapterPosition
                mItemLayout = holder.itemView
                itemOther = holder.itemOther
                itemEdit = holder.itemEdit
                itemDel = holder.itemDel
                mMaxLength = itemOther?.width ?: 0
                // The listeners are reattached on every down so they use the current row; they
                // snap it shut without animation before calling back.
                itemEdit?.setOnClickListener {
                    mItemLayout?.scrollTo(0, 0)
                    mMenuState = MENU_CLOSED
                    mListener?.onItemEdit(mPosition)
                }
                itemDel?.setOnClickListener {
                    mItemLayout?.scrollTo(0, 0)
                    mMenuState = MENU_CLOSED
                    mListener?.onItemDelete(mPosition)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // dx is positive when the finger moves left; for example, last x 300 and now 280
                // gives dx 20, which shifts the content 20px further left.
                val dx = mLastX - x
                val dy = mLastY - y
                val scrollX = mItemLayout?.scrollX ?: 0
                // Horizontal movement drives the row, clamped to 0 through mMaxLength; with
                // mMaxLength 200, scrollX 190 and dx 20, the sum 210 pins the row at 200.
                if (Math.abs(dx) > Math.abs(dy)) {
                    isItemMoving = true
                    if (scrollX + dx <= 0) {
                        mItemLayout?.scrollTo(0, 0)
                        return false
                    } else if (scrollX + dx >= mMaxLength) {
                        mItemLayout?.scrollTo(mMaxLength, 0)
                        return false
                    }
                    mItemLayout?.scrollBy(dx, 0)

                } else if (Math.abs(dx) > 30) {
                    return true
                }
                // Once the row is moving, the event is consumed and never reaches RecyclerView, so
                // the list does not scroll as well.
                if (isItemMoving) {
                    mLastX = x
                    mLastY = y
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isItemMoving && !isDragging) {
                    if (mListener != null) {
                        mListener?.onItemClick(mPosition)
                    }
                }
                isItemMoving = false
                val scrollX = mItemLayout?.scrollX ?: 0
                // The row snaps by the halfway point: with mMaxLength 200, a release at 120
                // scrolls +80 to open, and a release at 60 scrolls -60 to close.
                if (scrollX >= mMaxLength / 2) {
                    scrollDistance = mMaxLength - scrollX
                    mMenuState = MENU_WILL_OPEN

                } else if (scrollX < mMaxLength / 2) {
                    scrollDistance = -scrollX
                    mMenuState = MENU_WILL_CLOSED

                } else {
                    scrollDistance = 0;
                }

                mItemLayout?.also {
                    mScroller.startScroll(scrollX, 0, scrollDistance, 0, 200)
                }
                isStartScroll = true

                invalidate()
            }
        }
        mLastX = x
        mLastY = y
        return super.onTouchEvent(e)
    }

    override fun computeScroll() {
        // Each frame, the row moves to the scroller's offset and another frame is requested until
        // the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            mItemLayout?.scrollTo(mScroller.currX, mScroller.currY)
            invalidate()
        } else if (isStartScroll) {
            isStartScroll = false
            when (mMenuState) {
                MENU_WILL_CLOSED -> {
                    mMenuState = MENU_CLOSED
                }
                MENU_WILL_OPEN -> {
                    mMenuState = MENU_OPEN
                }
                else -> {}
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // ACTION_UP reads this flag to avoid treating a list drag as a tap.
        isDragging = state == SCROLL_STATE_DRAGGING
    }

    interface OnItemActionListener {
        /**
         * 点击该条目回调
         * @param position int 列表子项下标
         */
        fun onItemClick(position: Int)

        /**
         * 点击编辑回调
         * @param position int 列表子项下标
         */
        fun onItemEdit(position: Int)

        /**
         * 点击删除回调
         * @param position int 列表子项下标
         */
        fun onItemDelete(position: Int)
    }

    /**
     * Passing null turns off all callbacks.
     */
    fun setOnItemActionListener(listener: OnItemActionListener?) {
        mListener = listener
    }
}
