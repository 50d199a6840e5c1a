package com.apps.syrups.dayscounter.di

import android.app.Application
import android.content.Context

import com.apps.syrups.dayscounter.data.EventsRealmRepository
import com.apps.syrups.dayscounter.data.EventsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module used to provide the necessary dependencies for the whole application lifecycle
 */
@Module
class AppModule {

    /**
     * Context is always the Application, so singletons do not keep an Activity alive.
     */
    @Singleton
    @Provides
    fun provideAppContext(application: Application): Context = application

    /**
     * Every EventsRepository request shares one EventsRealmRepository instance.
     */
    @Singleton
    @Provides
    fun provideEventsRepository(repositoryImpl: EventsRealmRepository): EventsRepository = repositoryImpl
}
