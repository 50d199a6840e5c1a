/*
 * Binds single rows of CountersAdapter by hand, without a RecyclerView, and checks the text and
 * background each one gets. Row 0 is bound with its own view type, which shows the whole days plus
 * the left-over hours and minutes on a gradient. Other rows show only the largest unit, on a flat
 * colour that depends on how far away the date is.
 */
package com.apps.syrups.dayscounter.feed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.widget.FrameLayout
import com.apps.syrups.dayscounter.R
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountersAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The click handler does nothing, since these tests never tap a row.
     */
    private val adapter = CountersAdapter { _, _ -> }

    /** Binds a counter at this date to a row at the position, as the list does. */
    private fun bind(date: DateTime, position: Int): CountersAdapter.ViewHolder {
        // Fills the adapter with position + 1 identical counters so the asked position exists;
        // position 1 gives two items.
        adapter.update(List(position + 1) { CountersContract.Counter("$it", "Event", date) })
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    /**
     * The cast also checks the kind of background: it fails if a row has no flat colour.
     */
    private fun CountersAdapter.ViewHolder.backgroundColor() = (itemView.background as ColorDrawable).color

    @Test
    fun listRowsShowTheLargestUnitInTheColourOfItsRange() {
        // Each date sits just past a whole unit, so time passing during the test does not change
        // the text; for example, 10 days 1 hour is one whole week and reads 1 W.
        val now = DateTime.now()
        listOf(
                Triple(now.plusYears(1).plusDays(1), "1 Y", R.color.far_away_blue),
                Triple(now.plusMonths(2).plusDays(1), "2 M", R.color.few_months_blue),
                Triple(now.plusDays(10).plusHours(1), "1 W", R.color.few_weeks_blue),
                Triple(now.plusDays(2).plusHours(1), "2 D", R.color.few_days_blue),
                Triple(now.plusHours(5).plusMinutes(1), "5 H", R.color.today_blue),
                Triple(now.plusMinutes(10).plusSeconds(30), "10 Mins", R.color.today_blue)
        ).forEach { (date, text, colour) ->
            val holder = bind(date, 1)
            assertEquals(text, holder.daysView.text.toString())
            // The expected text is the assertion message, so a failure names its case.
            assertEquals(text, ContextCompat.getColor(context, colour), holder.backgroundColor())
        }
    }

    @Test
    fun pastDatesShowTheTimeElapsedInDarkRed() {
        // A date two days in the past shows the 2 days elapsed as 2 D.
        val holder = bind(DateTime.now().minusDays(2), 1)

        assertEquals("2 D", holder.daysView.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.darkRed), holder.backgroundColor())
    }

    @Test
    fun firstRowShowsTheWholeDaysAndTheUnitsLeftOverOnAGradient() {
        // 10 days 3 h 20 min 30 s: the first row shows 10, 3 and 20, and the 30 seconds keep the
        // minutes from falling to 19 as the test runs.
        val holder = bind(DateTime.now().plusDays(10).plusHours(3).plusMinutes(20).plusSeconds(30), 0)

        assertEquals("10", holder.daysView.text.toString())
        assertEquals("3", holder.hoursView!!.text.toString())
        assertEquals("20", holder.minutesView!!.text.toString())
        assertTrue(holder.itemView.background is GradientDrawable)
    }
}
