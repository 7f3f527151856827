package com.quavalor.support.preferences;

/**
 * Class holding the static hardcoded ID values that would usually be automatically generated
 * in the R class file from resource folder.
 */
public final class R {

    //hide
    private R() {

    }

    public static final class string {
        public static final int generic_error_message = 0x7f1103ad;

        //hide
        private string() {
        }
    }

    public static final class raw {
        //hide
        private raw() {
        }

        public static final int locale=0x7f10000f;
    }
}
