/*
 * Shows the main screen: a toolbar, a floating add button and a counter list fragment. A button
 * click goes to the presenter, which calls back displayAddScreen(). That method opens AddActivity
 * with a shared-element transition and passes the button's centre as reveal coordinates. The
 * presenter is started on every resume.
 */
package com.apps.syrups.dayscounter

import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.apps.syrups.dayscounter.addedit.add.AddActivity
import com.apps.syrups.dayscounter.addedit.add.AddActivity.Companion.EXTRA_CIRCULAR_REVEAL_X
import com.apps.syrups.dayscounter.addedit.add.AddActivity.Companion.EXTRA_CIRCULAR_REVEAL_Y
import com.apps.syrups.dayscounter.feed.CounterFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_main.*
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity(), MainContract.View {

    @Inject
    lateinit var presenter: MainContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)

        // The click does not open the add screen itself. The presenter decides and calls
        // displayAddScreen().
        fab.setOnClickListener { presenter.onAddCounterSelected() }

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, CounterFragment())
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the user returns from AddActivity, not only on the first show.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed but does nothing.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displayAddScreen() {
        // The button is the shared element under the name "transition", which the target layout
        // must also use.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, fab, "transition")

        // The centre is the button's position plus half its size. The halving is integer division,
        // e.g. x 900.5 and width 169 give 900.5 + 84 = 984.5, truncated to 984.
        val revealX = (fab.x + fab.width / 2).toInt()
        val revealY = (fab.y + fab.height / 2).toInt()

        val intent = Intent(this, AddActivity::class.java)
                .putExtra(EXTRA_CIRCULAR_REVEAL_X, revealX)
                .putExtra(EXTRA_CIRCULAR_REVEAL_Y, revealY)

        ActivityCompat.startActivity(this, intent, options.toBundle())
    }
}
