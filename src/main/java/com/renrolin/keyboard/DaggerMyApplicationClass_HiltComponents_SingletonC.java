/*
 * Assembles the root of the app's dependency graph: builder() returns a Builder that must be given
 * an ApplicationContextModule before build() creates the singleton implementation. Each
 * subcomponent builder is made with its parent implementations and passes only those into the
 * component it builds. The values given to the subcomponent builders' setters are required to be
 * non-null, but build() does not receive them. So on every builder the setters come first and
 * build() last.
 */
package com.renrolin.keyboard;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * The app's singleton component and the builders of its subcomponents: one activity-retained
 * component per activity lifetime, with an activity component and a view model component under
 * it, and one service component per service.
 */
public final class DaggerMyApplicationClass_HiltComponents_SingletonC {
    /**
     * No instances of the outer class exist; builder() is the only way in.
     */
    private DaggerMyApplicationClass_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // A null module is rejected here, at the setter, rather than later at build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl build() {
            // Calling build() before applicationContextModule(...) fails here, so the module
            // setter is a required step.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
        }
    }

    static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        /**
         * A retained component's only parent is the singleton, so it is the only reference this
         * builder keeps.
         */
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        ActivityRetainedCBuilder(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // The holder must be non-null, yet it does not reach the built component, whose
            // constructor takes only the singleton.
            Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Every call builds a fresh retained component over the same singleton, so two calls
            // give two separate retained scopes.
            return new DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        /**
         * Activity components hang under a retained component, so both parents are kept to let the
         * activity component reach retained and singleton bindings.
         */
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

        ActivityCBuilder(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // The activity must be non-null, but only the two parents go into the component built
            // below.
            Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

        ViewModelCBuilder(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // As with the lifecycle below, the handle must be non-null, yet only the two parents
            // reach the built component.
            Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // The view model component shares its retained parent with the activity components
            // built from the same retained component.
            return new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    static final class ServiceCBuilder implements ServiceComponentBuilder {
        /**
         * Service components skip the retained level: their only parent is the singleton.
         */
        private final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        ServiceCBuilder(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // The service must be non-null but is not kept; build() uses only the singleton.
            Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Each build gives a new service component, one per service that asks for it.
            return new DaggerMyApplicationClass_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
        }
    }
}
