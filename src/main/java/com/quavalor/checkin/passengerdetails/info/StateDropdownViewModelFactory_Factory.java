/*
 * Supplies StateDropdownViewModelFactory through Dagger's Factory interface. The constructor takes
 * no arguments, so create returns one shared factory object, while get, provideInstance and
 * newStateDropdownViewModelFactory each construct a new instance.
 */
package com.quavalor.checkin.passengerdetails.info;

import dagger.internal.Factory;

public final class StateDropdownViewModelFactory_Factory implements Factory<StateDropdownViewModelFactory> {
    /**
     * One instance can be shared because this factory holds no fields.
     */
    private static final StateDropdownViewModelFactory_Factory INSTANCE =
            new StateDropdownViewModelFactory_Factory();

    @Override
    public StateDropdownViewModelFactory get() {
        return provideInstance();
    }

    public static StateDropdownViewModelFactory provideInstance() {
        return new StateDropdownViewModelFactory();
    }

    public static StateDropdownViewModelFactory_Factory create() {
        return INSTANCE;
    }

    public static StateDropdownViewModelFactory newStateDropdownViewModelFactory() {
        return new StateDropdownViewModelFactory();
    }
}
