/*
 * Declares the app-wide Dagger graph. The builder must receive the Application before build(),
 * since AppModule hands that instance out as the singleton Context; inject then fills DaysApp's
 * fields.
 */
package com.apps.syrups.dayscounter.di

import android.app.Application

import com.apps.syrups.dayscounter.DaysApp

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

/**
 * Top level Dagger component where all needed dependencies will be injected.
 */
@Singleton
@Component(modules = [(AndroidInjectionModule::class), (AppModule::class), (ActivityBindingModule::class)])
interface AppComponent {

    fun inject(application: DaysApp)

    /**
     * Dagger generates this builder; build() fails unless application() was called first.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
