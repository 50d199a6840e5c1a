package com.apps.syrups.dayscounter.data

import io.realm.Realm
import javax.inject.Inject

/**
 * Hands out the default Realm; the caller closes it.
 */
class RealmInjector @Inject constructor() {

    fun get(): Realm = Realm.getDefaultInstance()
}
