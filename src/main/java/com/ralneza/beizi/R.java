package com.ralneza.beizi;

public final class R {
    private R() {}
    public static final class xml {
        private xml() {}
        public static final int beizi_file_path = 2132082691;
        public static final int network_security_config = 2132082698;
    }
}
