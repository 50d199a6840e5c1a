/*
 * Contract for presenters to begin and end their work; start must be called before stop.
 */
package com.apps.syrups.dayscounter.base

interface BasePresenter {

    fun start()

    fun stop()

}
