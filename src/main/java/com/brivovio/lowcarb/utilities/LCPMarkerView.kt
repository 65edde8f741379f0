package com.brivovio.lowcarb.utilities

import android.content.Context
import android.widget.TextView
import com.brivovio.lowcarb.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * The marker shown over a selected chart value: the value itself, without a needless ".0";
 * the subclasses add their unit.
 */
open class LCPMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById<TextView>(R.id.tvContent)!!

    protected open fun text(value: Float): String = plain(value)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        tvContent.text = text(e.y)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}

/** The value with at most two decimals and no trailing zeros, e.g. 72.0 -> "72". */
private fun plain(value: Float): String =
    java.math.BigDecimal(value.toDouble()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Marker for weights in kilograms. */
class LCPMarkerViewKg(context: Context, layoutResource: Int) : LCPMarkerView(context, layoutResource) {
    override fun text(value: Float) = plain(value) + " " + context.getString(R.string.kilograms_unit)
}

/** Marker for weights in pounds. */
class LCPMarkerViewPounds(context: Context, layoutResource: Int) : LCPMarkerView(context, layoutResource) {
    override fun text(value: Float) = plain(value) + context.getString(R.string.pounds_measurement_abbreviation)
}

/** Marker for weights in stones, shown as whole stones and pounds (14 pounds to the stone). */
class LCPMarkerViewStonePound(context: Context, layoutResource: Int) : LCPMarkerView(context, layoutResource) {
    override fun text(value: Float): String {
        var stones = value.toInt()
        var pounds = Math.round((value - stones) * 14)
        if (pounds == 14) {
            stones++
            pounds = 0
        }
        return stones.toString() + context.getString(R.string.stone_measurement_abbreviation) + " " +
            pounds + context.getString(R.string.pounds_measurement_abbreviation)
    }
}

/** Marker for the nutrition history bars. */
class LCPFoodHistoryMarkerView(context: Context, layoutResource: Int) : LCPMarkerView(context, layoutResource)
