/*
 * Stand-in for the synthetic view properties that the Kotlin Android Extensions compiler plugin
 * makes from layout/activity_main.xml; that plugin cannot run beside this build's Kotlin. Only the
 * two properties that the app reads are here, each found by its id.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.Toolbar
import com.apps.syrups.dayscounter.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.fab: FloatingActionButton get() = findViewById(R.id.fab)
