package com.quavalor.saa.country;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int countries = 2131755017;
        public static final int nationality = 2131755024;
    }

    public static final class string {
        private string() {}

        public static final int country_dialing_code = 2131821031;
    }
}
