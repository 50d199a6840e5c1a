/*
 * Property delegate that runs the initializer on first read and returns the cached result
 * afterwards.
 */
package com.apps.syrups.dayscounter.ui

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<in T, out V>(
    private val initializer: (T, KProperty<*>) -> V
) : ReadOnlyProperty<T, V> {

    private var value: Any? = Lazy.EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // Comparing to a sentinel rather than null lets a null result stay cached.
        if (this.value == Lazy.EMPTY) {
            this.value = this.initializer(thisRef, property)
        }

        return this.value as V
    }

    // Marks a value that has not been initialized yet
    private object EMPTY
}
