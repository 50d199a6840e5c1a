package com.apps.syrups.dayscounter.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Activity-scoped dependencies will be bound to the lifecycle of the associated [Activity].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
