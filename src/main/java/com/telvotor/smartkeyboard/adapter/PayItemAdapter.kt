/*
 * Shows purchasable plans as a selectable list and reports which plan the user picked. Each
 * SkuBean row is drawn from a single Sku chosen by getSku. A row uses the trial layout when that
 * Sku is on trial and the general layout otherwise, with its texts coming from the imported utils
 * helpers. The chosen row index lives in selection: item clicks update it, and getSelectItem reads
 * it to give the caller the Sku for a given pay channel. Callers load rows through setData and
 * learn of taps through OnPayItemListener.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemPayViewBinding
import com.telvotor.smartkeyboard.entity.SkuBean
import com.telvotor.smartkeyboard.utils.badge
import com.telvotor.smartkeyboard.utils.discountInfoA
import com.telvotor.smartkeyboard.utils.discountInfoB
import com.telvotor.smartkeyboard.utils.discountText
import com.telvotor.smartkeyboard.utils.formatDouble
import com.telvotor.smartkeyboard.utils.getRMB
import com.telvotor.smartkeyboard.utils.getString
import com.telvotor.smartkeyboard.utils.onTrialSubTitle
import com.telvotor.smartkeyboard.utils.onTrialTitle
import com.telvotor.smartkeyboard.utils.originPrice
import com.telvotor.smartkeyboard.utils.periodName
import com.telvotor.smartkeyboard.utils.showPrice
import com.telvotor.smartkeyboard.utils.subPrice
import com.telvotor.smartkeyboard.utils.trialPrice
import com.telvotor.smartkeyboard.utils.DevicesUtils
import com.tools.base.BaseViewHolderWithBinding
import com.tools.base.ext.getFenToYuan
import com.tools.pay.entity.Sku

class PayItemAdapter(private val context: Context, val listener: OnPayItemListener? = null) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemPayViewBinding>>() {
    /**
     * Backing list of plans; setData swaps its contents in place, and click handling indexes it
     * with the current selection.
     */
    val data = mutableListOf<SkuBean>()
    /**
     * Index of the chosen row, starting at the first; setData does not reset it, so after a reload
     * the same index stays selected.
     */
    private var selection: Int = 0
    fun setData(skuBeans: List<SkuBean>) {
        data.clear()
        data.addAll(skuBeans)
        notifyDataSetChanged()
    }

    // Pay channels: 0 WeChat, 1 Alipay, 5 Huawei, 7 Honor
    fun getSelectItem(payChannel: Int): Sku? {
        // Returns null when the list is empty or selection is past its end, and the when below
        // returns null for any channel number not listed above, so callers must handle null in
        // both cases.
        val item = data.getOrNull(selection) ?: return null
        return when (payChannel) {
            0 -> {
                item.wxSku
            }

            1 -> {
                item.aliSku
            }

            5 -> {
                item.huaweiSku
            }

            7 -> {
                item.honorSku
            }

            else -> {
                null
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemPayViewBinding> {
        // Inflates with the adapter's own Context instead of the parent's, so the row's theme
        // comes from that context.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            ItemPayViewBinding.inflate(inflater, parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemPayViewBinding>,
        position: Int
    ) {
        // A bean with no Sku on any channel returns before anything is bound, leaving the holder's
        // views as they were.
        val vip = getSku(data[position]) ?: return

        holder.binding.apply {
            // Marks the chosen row selected so selector drawables on the root can reflect it;
            // every other row is set unselected on each rebind.
            root.isSelected = selection == position
            // Trial plans show discountView and hide generalView, and the other branch does the
            // reverse, so exactly one of the two is visible per row.
            if (vip.isOnTrial) {
                discountView.visibility = View.VISIBLE
                generalView.visibility = View.GONE
                // 标题
                if (!TextUtils.isEmpty(onTrialTitle(vip))) {
                    discountName.text = onTrialTitle(vip)
                } else {
                    // Fallback title when the helper gives none: days 7 or 30 pick fixed week or
                    // month strings, and any other value formats pay_item_text1 with trialDays,
                    // e.g. days 14 and trialDays 3 insert "3".
                    if (vip.days == 7) {
                        discountName.text = getString(R.string.vip_week)
                    } else if (vip.days == 30) {
                        discountName.text = getString(R.string.vip_month)
                    } else {
                        discountName.text =
                            String.format(getString(R.string.pay_item_text1), vip.trialDays.toString())
                    }
                }
                // 副标题
                if (!TextUtils.isEmpty(onTrialSubTitle(vip))) {
                    discountNotes.text = onTrialSubTitle(vip)
                } else {
                    discountNotes.text = getString(R.string.on_trial)
                }
                // 试用价
                val priceText = SpanUtils()
                    .append(getRMB())
                    .setFontSize(DevicesUtils.sp2px(14)).append(trialPrice(vip))
                    .setBold().create()
                discountPrice.text = priceText
                // 角标
                if (!TextUtils.isEmpty(discountInfoB(vip))) {
                    discountBillboard.text = discountInfoB(vip)
                    discountBillboard.visibility = View.VISIBLE
                } else if (subPrice(vip).toDouble() > showPrice(vip).toDouble()) {
                    // Without a billboard text, the saving is shown only when subPrice exceeds
                    // showPrice; e.g. 30 and 19.9 give 10.1, which toInt truncates to 10 after the
                    // currency prefix.
                    discountBillboard.text =
                        (getString(R.string.establish_a_province) + getRMB() + (subPrice(vip)
                            .toDouble() - showPrice(vip)
                            .toDouble()).toInt())
                    discountBillboard.visibility = View.VISIBLE
                } else {
                    discountBillboard.visibility = View.GONE
                }
            } else {
                discountView.visibility = View.GONE
                generalView.visibility = View.VISIBLE
                // 标题
                generalName.text = vip.detail
                // 副标题
                if (!TextUtils.isEmpty(discountInfoA(vip))) {
                    generalMoney.text = discountInfoA(vip)
                } else {
                    // Fallback subtitle when discountInfoA is empty, chosen by plan length: 7 days
                    // shows price per period, 30 days wraps that text in pay_item_text2, and other
                    // lengths show a per-day price.
                    if (vip.days == 7) {
                        generalMoney.text = getRMB() + showPrice(vip) + "/" + periodName(vip)
                    } else if (vip.days == 30) {
                        generalMoney.text = String.format(
                            getString(R.string.pay_item_text2),
                            getRMB() + showPrice(vip) + "/" + periodName(vip)
                        )
                    } else {
                        // Per-day price over the plan's period: showPrice 90 with days 30 gives
                        // 3.0 before formatting.
                        val formatDouble = formatDouble(showPrice(vip).toDouble() / vip.days)
                        generalMoney.text =
                            String.format(getString(R.string.pay_item_text3), getRMB() + formatDouble)
                    }
                }
                // 原价
                if (originPrice(vip) != 0L) {
                    // A non-zero originPrice is shown struck through and formatted via
                    // getFenToYuan.
                    originPrice.visibility = View.VISIBLE
                    // OR-ing leaves other paint flags intact and is harmless when a recycled view
                    // already carries the strike-through.
                    originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    originPrice.text = getRMB() + originPrice(vip).getFenToYuan()
                } else {
                    // INVISIBLE keeps the slot's space, and the check below compares against
                    // exactly this value.
                    originPrice.visibility = View.INVISIBLE
                }
                // 折扣
                if (!TextUtils.isEmpty(discountText(vip))) {
                    discountText.visibility = View.VISIBLE
                    discountText.text = discountText(vip)
                } else {
                    discountText.visibility = View.GONE
                }

                // Must run after both visibilities are set: the container holding originPrice and
                // discountText collapses only when neither has anything to show.
                if (discountText.visibility == View.GONE && originPrice.visibility == View.INVISIBLE) {
                    llRoot.visibility = View.GONE
                } else {
                    llRoot.visibility = View.VISIBLE
                }
            }
            // 标签
            val badge = badge(vip)
            // The badge is shown on both trial and general rows whenever badge returns non-null,
            // even if it is an empty string.
            if (badge != null) {
                this.badge.visibility = View.VISIBLE
                this.badge.text = badge
            } else {
                this.badge.visibility = View.GONE
            }
        }

        // Reads adapterPosition at click time rather than the bound position, so it follows the
        // row if items moved since binding.
        holder.itemView.setOnClickListener {
            if (selection != holder.adapterPosition) {
                selection = holder.adapterPosition
                // Rebinds every row so the old and new selected states both refresh.
                notifyDataSetChanged()
                // isCoincide is false for a newly chosen row and true when the already selected
                // row is tapped again.
                listener?.onItemSelected(false, data[selection])
            } else {
                listener?.onItemSelected(true, data[selection])
            }
        }

    }

    /**
     * Picks the Sku used for display in fixed order Huawei, Honor, Alipay, WeChat, independent of
     * the channel later passed to getSelectItem; e.g. a bean with aliSku and wxSku is drawn from
     * aliSku.
     */
    private fun getSku(skuBean: SkuBean): Sku? {
        return if (skuBean.huaweiSku != null) {
            skuBean.huaweiSku
        } else if (skuBean.honorSku != null) {
            skuBean.honorSku
        } else if (skuBean.aliSku != null) {
            skuBean.aliSku
        } else if (skuBean.wxSku != null) {
            skuBean.wxSku
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Callback for row taps; isCoincide tells whether the tapped row was already the selection.
     */
    interface OnPayItemListener {
        fun onItemSelected(isCoincide: Boolean, skuBean: SkuBean)
    }

}
