package com.quavalor.saa.usstatecity;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int us_states_cities = 2131755034;
    }
}
