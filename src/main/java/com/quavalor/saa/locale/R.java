package com.quavalor.saa.locale;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int locale = 2131755023;
    }
}
