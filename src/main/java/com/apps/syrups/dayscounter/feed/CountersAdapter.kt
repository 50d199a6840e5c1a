/*
 * Binds a list of dated counters to RecyclerView rows, each showing how far its date is from now.
 * update replaces the held list, and onBindViewHolder measures a Joda Period between the date and
 * the current time. It reduces that Period to a PeriodRange, lets the ViewHolder colour the row
 * from it (dark red when the date is past), and fills the text. Position 0 inflates a separate
 * main layout, and rows with isMain or at position 0 show days, hours, minutes and seconds on a
 * gradient background. The other rows show a single value and unit. Taps and long presses reach
 * the constructor callback with the matching Action.
 */
package com.apps.syrups.dayscounter.feed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.apps.syrups.dayscounter.R
import com.apps.syrups.dayscounter.ui.bindOptionalView
import com.apps.syrups.dayscounter.ui.bindView
import com.apps.syrups.dayscounter.utils.appDisplay

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Period

class CountersAdapter(private val onCounterSelected: ((CountersContract.Counter, Action) -> Unit)) : RecyclerView.Adapter<CountersAdapter.ViewHolder>() {

    /**
     * Ordered from shortest to longest span; the largest non-zero Period field picks the value.
     */
    enum class PeriodRange {
        FEW_SECS,
        FEW_MINS,
        FEW_HOURS,
        FEW_DAYS,
        FEW_WEEKS,
        FEW_MONTH,
        FEW_YEARS
    }

    enum class Action {
        SELECT,
        LONG_PRESS
    }

    /**
     * The adapter keeps its own copy, so a caller's later edits to its list show only after
     * another update.
     */
    private val counters = mutableListOf<CountersContract.Counter>()

    /**
     * Swaps the whole list and redraws every row, with no per-item change notifications.
     */
    fun update(newCounters: List<CountersContract.Counter>) {
        counters.clear()
        counters.addAll(newCounters)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_MAIN -> R.layout.layout_item_counter_main
            else -> R.layout.list_item_counter
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val counter = counters[position]
        // Joda splits the span into years, months, weeks, days and so on. A past date's span runs
        // from it to now, so the row counts the time elapsed.
        val now = DateTime.now()
        // Ordering the two ends keeps from before to, so every Period field is zero or positive
        // for past and future dates alike.
        val (from, to) = if (counter.date.isBefore(now)) counter.date to now else now to counter.date
        val period = Period(from, to)
        // Only the first non-zero field decides. Joda's standard period fills weeks before days,
        // so a date 10 days ahead gives weeks = 1, days = 3 and lands in FEW_WEEKS.
        val range = when {
            period.years > 0 -> PeriodRange.FEW_YEARS
            period.months > 0 -> PeriodRange.FEW_MONTH
            period.weeks > 0 -> PeriodRange.FEW_WEEKS
            period.days > 0 -> PeriodRange.FEW_DAYS
            period.hours > 0 -> PeriodRange.FEW_HOURS
            period.minutes > 0 -> PeriodRange.FEW_MINS
            else -> PeriodRange.FEW_SECS
        }

        // The position is read at click time because the row may have moved since it was bound.
        // Between a data change and the next layout it is NO_POSITION, and the tap is let go.
        holder.itemView.setOnClickListener { counters.getOrNull(holder.adapterPosition)?.let { onCounterSelected(it, Action.SELECT) } }
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener { counters.getOrNull(holder.adapterPosition)?.let { onCounterSelected(it, Action.LONG_PRESS) }; true }
        // bindWith always sets a background colour, which clears any colour or gradient left by a
        // recycled row.
        holder.bindWith(range)
        holder.titleView.text = counter.name
        holder.dateView.text = counter.date.appDisplay()
        if (counter.date.isBeforeNow) {
            // Runs after bindWith, so a past date's dark red replaces the range colour and sets
            // the gradient center to 0.5.
            holder.setPast()
        }

        // An isMain counter away from position 0 still gets this branch but is bound to the normal
        // layout.
        if (counter.isMain || position == 0) {
            // Days are the whole days, the other units what is left over after them. 10 days ahead
            // shows days = 10.
            holder.daysView.text = "${Days.daysBetween(from, to).days}"
            // The ?. calls skip any of these views that are null for the bound layout.
            holder.hoursView?.text = "${period.hours}"
            holder.minutesView?.text = "${period.minutes}"
            holder.secondsView?.text = "${period.seconds}"
            // Called last because it reads the gradientRange left by bindWith or setPast.
            holder.setMain()
        } else {
            // The unit below the chosen range is dropped, so 1 year 2 months shows "1 Y" and 10
            // days shows "1 W".
            val (value, unit) = when (range) {
                PeriodRange.FEW_YEARS -> { period.years to "Y" }
                PeriodRange.FEW_MONTH -> { period.months to "M" }
                PeriodRange.FEW_WEEKS -> { period.weeks to "W" }
                PeriodRange.FEW_DAYS -> { period.days to "D" }
                PeriodRange.FEW_HOURS -> { period.hours to "H" }
                PeriodRange.FEW_MINS -> { period.minutes to "Mins" }
                PeriodRange.FEW_SECS -> { period.seconds to "Secs" }
            }
            holder.daysView.text = "$value $unit"
        }
    }

    /**
     * Builds two-line text, the unit above the value, each at its own pixel size from resources.
     */
    private fun mainMode(context: Context, unit: String, value: String): CharSequence {
        val unitSpan = SpannableString(unit)
        val unitSize = context.resources.getDimensionPixelSize(R.dimen.item_unit_size)
        unitSpan.setSpan(AbsoluteSizeSpan(unitSize), 0, unit.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val valueSpan = SpannableString(value)
        val valueSize = context.resources.getDimensionPixelSize(R.dimen.item_value_size)
        valueSpan.setSpan(AbsoluteSizeSpan(valueSize), 0, value.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return TextUtils.concat(unitSpan, "\n", valueSpan)
    }

    override fun getItemCount(): Int {
        return counters.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView by bindView(R.id.title)
        val dateView: TextView by bindView(R.id.dateView)
        val daysView: TextView by bindView(R.id.daysView)

        val hoursView: TextView? by bindOptionalView(R.id.hourView)
        val minutesView: TextView? by bindOptionalView(R.id.minutesView)
        val secondsView: TextView? by bindOptionalView(R.id.secondsView)

        /**
         * Three ranges under a day share the today colour; each method also stores the gradient
         * center used later by setMain.
         */
        fun bindWith(periodRange: PeriodRange) {
            when (periodRange) {
                PeriodRange.FEW_SECS -> setToday()
                PeriodRange.FEW_MINS -> setToday()
                PeriodRange.FEW_HOURS -> setToday()
                PeriodRange.FEW_DAYS -> setFewDays()
                PeriodRange.FEW_WEEKS -> setFewWeeks()
                PeriodRange.FEW_MONTH -> setFewMonths()
                PeriodRange.FEW_YEARS -> setFarAway()
            }
        }

        /**
         * Shared between setBackgroundColor, which writes it, and setMain, which reads it. It
         * starts at 0.5 until a colour is set.
         */
        private var gradientRange = 0.5f

        fun setMain() {
            val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(ContextCompat.getColor(itemView.context, R.color.far__far_away_blue),
                            ContextCompat.getColor(itemView.context, R.color.today_blue)))
            gradient.cornerRadius = 0f
            // Only the vertical center varies, following the row's range or past state.
            gradient.setGradientCenter(0.5f, gradientRange)
            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemView.background = gradient
            } else {
                @Suppress("DEPRECATION")
                itemView.setBackgroundDrawable(gradient)
            }
        }

        fun setPast() {
            setBackgroundColor(R.color.darkRed, 0.5f)
        }

        private fun setToday() {
            setBackgroundColor(R.color.today_blue, 0.1f)
        }

        private fun setFewDays() {
            setBackgroundColor(R.color.few_days_blue, 0.3f)
        }

        private fun setFewWeeks() {
            setBackgroundColor(R.color.few_weeks_blue, 0.5f)
        }

        private fun setFewMonths() {
            setBackgroundColor(R.color.few_months_blue, 0.7f)
        }

        private fun setFarAway() {
            setBackgroundColor(R.color.far_away_blue, 0.9f)
        }

        fun setFarFarAway() {
            setBackgroundColor(R.color.far__far_away_blue, 1f)
        }

        @Suppress("DEPRECATION")
        private fun setBackgroundColor(@ColorRes resId: Int, gradientRange: Float) {
            this.gradientRange = gradientRange
            // A null theme resolves the colour without any theme attributes.
            itemView.setBackgroundColor(ResourcesCompat.getColor(itemView.resources,
                    resId, null))
        }
    }

    /**
     * Only the first row gets the main layout; isMain alone does not change the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_MAIN
            else -> VIEW_TYPE_NORMAL
        }
    }

    companion object {
        const val VIEW_TYPE_MAIN = 0
        const val VIEW_TYPE_NORMAL = 1
    }
}
