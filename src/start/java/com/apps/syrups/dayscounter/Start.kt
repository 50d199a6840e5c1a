/*
 * Runs the app without a device: JUnit runs the one Robolectric test in this file, which opens the
 * launcher activity and prints one line per counter row on screen, and the process exit code tells
 * whether that test passed.
 */
package com.apps.syrups.dayscounter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/**
 * The start: Robolectric, the app's host here, creates the manifest's application (DaysApp) and
 * launches the activity of the launcher intent; then the main screen's rows are printed.
 */
fun main() {
    val result = JUnitCore().run(Start::class.java)
    // JUnitCore.run returns failures rather than throwing them, so each stack trace is printed
    // here before exiting with 1.
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class is loaded by the name in the launcher intent, so this follows
        // whichever activity the manifest marks as the launcher.
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()

        val list = activity.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as RecyclerView
        println("${activity.getString(R.string.app_name)}: ${list.adapter.itemCount} counters")
        // Only rows the RecyclerView has laid out are its children, so a long list prints fewer
        // rows than the itemCount line reports.
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            // Count views that a row's layout lacks are dropped, so each row prints only the units
            // it shows, joined by colons.
            val count = listOf(R.id.daysView, R.id.hourView, R.id.minutesView, R.id.secondsView)
                    .mapNotNull { row.findViewById<TextView>(it)?.text }
                    .joinToString(" : ")
            println("${row.findViewById<TextView>(R.id.title).text} | ${row.findViewById<TextView>(R.id.dateView).text} | $count")
        }
    }
}
