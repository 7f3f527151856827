package com.quavalor.booking.surcharge;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int generic_error_message = 2131821485;
    }
}
