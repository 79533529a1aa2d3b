package uy.com.tordevel.miantel.config;

public final class R {
    private R() {}

    public static final class xml {
        public static final int remote_config_defaults = 2132213765;

        private xml() {}
    }
}
