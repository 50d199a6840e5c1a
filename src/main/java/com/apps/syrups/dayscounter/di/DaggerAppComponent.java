/*
 * Wires the app's objects with Dagger. An application-wide component holds one shared events
 * repository and gives the application an Android injector that maps MainActivity, AddActivity and
 * EditActivity to builders for per-activity subcomponents. Injecting an activity seeds its
 * subcomponent with that activity, which then creates the activity's presenter from the activity
 * and, for add and edit, the shared repository. MainActivity's subcomponent holds a further
 * builder for CounterFragment, so fragment injection runs from application to activity to
 * fragment. Every builder needs its seed instance before build, or build throws
 * IllegalStateException.
 */
package com.apps.syrups.dayscounter.di;

import android.app.Application;

import com.apps.syrups.dayscounter.DaysApp;
import com.apps.syrups.dayscounter.DaysApp_MembersInjector;
import com.apps.syrups.dayscounter.MainActivity;
import com.apps.syrups.dayscounter.MainActivity_MembersInjector;
import com.apps.syrups.dayscounter.MainPresenter;
import com.apps.syrups.dayscounter.addedit.add.AddActivity;
import com.apps.syrups.dayscounter.addedit.add.AddActivity_MembersInjector;
import com.apps.syrups.dayscounter.addedit.add.AddPresenter;
import com.apps.syrups.dayscounter.addedit.edit.EditActivity;
import com.apps.syrups.dayscounter.addedit.edit.EditActivity_MembersInjector;
import com.apps.syrups.dayscounter.addedit.edit.EditModule;
import com.apps.syrups.dayscounter.addedit.edit.EditPresenter;
import com.apps.syrups.dayscounter.data.EventsRealmRepository;
import com.apps.syrups.dayscounter.data.EventsRealmRepository_Factory;
import com.apps.syrups.dayscounter.data.EventsRepository;
import com.apps.syrups.dayscounter.data.RealmInjector;
import com.apps.syrups.dayscounter.data.RealmInjector_Factory;
import com.apps.syrups.dayscounter.feed.CounterFragment;
import com.apps.syrups.dayscounter.feed.CounterFragmentProvider_ProvideCounterFragmentFactory$app_release;
import com.apps.syrups.dayscounter.feed.CounterFragment_MembersInjector;
import com.apps.syrups.dayscounter.feed.CountersPresenter;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the three activity builder providers returns a fresh builder on every get, so each
   * activity injection gets its own subcomponent and seed.
   */
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent.Builder>
      addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent.Builder>
      editActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so get returns the same repository for the component's lifetime, and
   * every presenter built below shares it.
   */
  private Provider<EventsRepository> provideEventsRepositoryProvider;

  private Provider<RealmInjector> realmInjectorProvider;

  /**
   * Not cached itself; it is only called through the DoubleCheck wrapper of
   * provideEventsRepositoryProvider, which keeps the first result.
   */
  private Provider<EventsRealmRepository> eventsRealmRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: call application(...) on the returned builder, then build(), then
   * inject(DaysApp).
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: realmInjectorProvider must exist before EventsRealmRepository_Factory
   * captures it, and that factory before the repository provider wraps it. Moving a line up would
   * hand a still-null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.addActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent.Builder get() {
            return new AddActivitySubcomponentBuilder();
          }
        };
    this.editActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent.Builder
              get() {
            return new EditActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck makes RealmInjector a single instance shared by every repository this component
    // creates.
    this.realmInjectorProvider = DoubleCheck.provider(RealmInjector_Factory.create());
    this.eventsRealmRepositoryProvider =
        EventsRealmRepository_Factory.create(realmInjectorProvider);
    // builder.appModule is never null here, because Builder.build creates an AppModule when none
    // was set.
    this.provideEventsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventsRepositoryFactory.create(
                builder.appModule, eventsRealmRepositoryProvider));
  }

  /**
   * Fills the application's activity injector. Activities can be dispatched to their subcomponents
   * only after this has run.
   */
  @Override
  public void inject(DaysApp application) {
    injectDaysApp(application);
  }

  /**
   * The dispatching injector looks up the runtime class of the activity being injected in this
   * map. MapBuilder is sized for the three bindings, so adding an activity needs a new put and a
   * larger count. The raw Map cast lets the differently typed builder providers pass as one map
   * type.
   */
  private DaysApp injectDaysApp(DaysApp instance) {
    DaysApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance,
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            (Map)
                MapBuilder.newMapBuilder(3)
                    .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
                    .put(AddActivity.class, addActivitySubcomponentBuilderProvider)
                    .put(EditActivity.class, editActivitySubcomponentBuilderProvider)
                    .build()));
    return instance;
  }

  /**
   * Holds the MainActivity to inject. seedInstance must be called before build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException at once on a null activity, so a null seed fails
      // here and not later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddActivitySubcomponentBuilder
      extends ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent.Builder {
    private AddActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddActivity.class.getCanonicalName() + " must be set");
      }
      return new AddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditActivitySubcomponentBuilder
      extends ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent.Builder {
    /**
     * Nothing in this builder sets editModule, so build creates a new EditModule each time.
     */
    private EditModule editModule;

    private EditActivity seedInstance;

    @Override
    public ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent build() {
      if (editModule == null) {
        this.editModule = new EditModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(EditActivity.class.getCanonicalName() + " must be set");
      }
      return new EditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for MainActivity: it injects the activity's fragment injectors and
   * presenter and owns the builder for CounterFragment subcomponents.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<
            CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
                .CounterFragmentSubcomponent.Builder>
        counterFragmentSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Returns a new fragment builder on each get. Being an inner class, that builder and its
      // subcomponent can reach the outer component's shared repository provider.
      this.counterFragmentSubcomponentBuilderProvider =
          new Provider<
              CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
                  .CounterFragmentSubcomponent.Builder>() {
            @Override
            public CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
                    .CounterFragmentSubcomponent.Builder
                get() {
              return new CounterFragmentSubcomponentBuilder();
            }
          };
      // The seeded activity is kept so that injectMainActivity can pass it to MainPresenter.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Only CounterFragment is mapped for support fragments. The framework fragment injector gets
      // an empty map, so no framework fragment hosted by this activity has a binding.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map)
                  Collections.singletonMap(
                      CounterFragment.class, counterFragmentSubcomponentBuilderProvider)));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) Collections.emptyMap()));
      // MainPresenter receives the seeded activity, not the instance parameter. The two differ
      // only if a caller seeds one activity and injects another.
      MainActivity_MembersInjector.injectPresenter(
          instance, new MainPresenter(seedInstance));
      return instance;
    }

    /**
     * Nested in MainActivitySubcomponentImpl, so each MainActivity subcomponent creates its own
     * CounterFragment subcomponents.
     */
    private final class CounterFragmentSubcomponentBuilder
        extends CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
            .CounterFragmentSubcomponent.Builder {
      private CounterFragment seedInstance;

      @Override
      public CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
              .CounterFragmentSubcomponent
          build() {
        // Like the activity builders, build refuses to run until a non-null fragment has been
        // seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CounterFragment.class.getCanonicalName() + " must be set");
        }
        return new CounterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CounterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CounterFragmentSubcomponentImpl
        implements CounterFragmentProvider_ProvideCounterFragmentFactory$app_release
            .CounterFragmentSubcomponent {
      private CounterFragment seedInstance;

      private CounterFragmentSubcomponentImpl(CounterFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CounterFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(CounterFragment fragment) {
        injectCounterFragment(fragment);
      }

      /**
       * Each inject call creates a new CountersPresenter from the seeded fragment and the single
       * shared repository.
       */
      private CounterFragment injectCounterFragment(CounterFragment instance) {
        CounterFragment_MembersInjector.injectPresenter(
            instance,
            new CountersPresenter(
                seedInstance, provideEventsRepositoryProvider.get()));
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for AddActivity. It needs only the seeded activity and the shared
   * repository.
   */
  private final class AddActivitySubcomponentImpl
      implements ActivityBindingModule_BindAddActivityModule.AddActivitySubcomponent {
    private AddActivity seedInstance;

    private AddActivitySubcomponentImpl(AddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddActivity activity) {
      injectAddActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private AddActivity injectAddActivity(AddActivity instance) {
      // A new AddPresenter is built on each inject, taking the seeded activity and the repository
      // returned by the DoubleCheck provider.
      AddActivity_MembersInjector.injectPresenter(instance,
          new AddPresenter(
              seedInstance, provideEventsRepositoryProvider.get()));
      return instance;
    }
  }

  /**
   * Per-activity graph for EditActivity. Unlike the others, it gets the presenter's view, id and
   * final presenter from EditModule.
   */
  private final class EditActivitySubcomponentImpl
      implements ActivityBindingModule_BindEditActivityModule.EditActivitySubcomponent {
    private EditModule editModule;

    private EditActivity seedInstance;

    private EditActivitySubcomponentImpl(EditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      // The module copied here is the one build created, so it is never null when
      // injectEditActivity runs.
      this.editModule = builder.editModule;
    }

    @Override
    public void inject(EditActivity activity) {
      injectEditActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private EditActivity injectEditActivity(EditActivity instance) {
      // Traced from the inside out: provideView(seedInstance) is called twice, once to feed
      // provideId and once as EditPresenter's view argument. The EditPresenter is built as (id,
      // view, repository) and handed to providePresenter, and providePresenter's result is what
      // gets injected. Any null from provideView, provideId or providePresenter throws
      // NullPointerException with the given message.
      EditActivity_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              editModule.providePresenter(
                  new EditPresenter(
                      Preconditions.checkNotNull(
                          editModule.provideId(Preconditions.checkNotNull(
                              editModule.provideView(seedInstance),
                              "Cannot return null from a non-@Nullable @Provides method"
                          )),
                          "Cannot return null from a non-@Nullable @Provides method"
                      ),
                      Preconditions.checkNotNull(
                          editModule.provideView(seedInstance),
                          "Cannot return null from a non-@Nullable @Provides method"
                      ),
                      provideEventsRepositoryProvider.get()
                  )
              ),
              "Cannot return null from a non-@Nullable @Provides method"
          )
      );
      return instance;
    }
  }

  /**
   * Top-level builder. application is required; appModule falls back to a new AppModule in build.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // build throws if application(...) was never called, even though appModule has a default.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null application is rejected here with NullPointerException. Returning this allows
      // chaining straight into build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
