/*
 * Sets up the app process: configures the default Realm database, then builds the Dagger component
 * and injects this application. Realm is initialised before the component is built, so a default
 * configuration already exists when injected objects are created.
 */
package com.apps.syrups.dayscounter

import android.app.Activity
import android.app.Application
import com.apps.syrups.dayscounter.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject

class DaysApp : Application(), HasActivityInjector {

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()

        initRealm()

        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    /**
     * Returns the dispatcher filled in by inject() in onCreate, which activities use to receive
     * their own dependencies.
     */
    override fun activityInjector(): AndroidInjector<Activity>? = activityDispatchingAndroidInjector

    private fun initRealm() {
        Realm.init(this)
        // A schema change wipes the stored data instead of migrating it.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build())
    }
}
