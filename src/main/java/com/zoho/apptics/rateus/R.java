package com.zoho.apptics.rateus;

public final class R {

    public static final class string {
        public static final int apptics_rate_us_desc = 2132017275;
        public static final int apptics_rate_us_do_rate = 2132017276;
        public static final int apptics_rate_us_feedback = 2132017277;
        public static final int apptics_rate_us_later = 2132017278;
        public static final int apptics_rate_us_title = 2132017279;

        private string() {
        }
    }

    private R() {
    }
}
