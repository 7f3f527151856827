package com.quavalor.mslsettingspreference;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int generic_error_message = 2131821485;

        private string() {
        }
    }
}
