package com.zoho.apptics.analytics;

public final class R {

    public static final class attr {
        public static final int reviewConsentBrandingTint = 2130969631;
        public static final int reviewConsentButtonColor = 2130969632;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int apptics_consent_tick = 2131230852;
        public static final int apptics_sheild = 2131230864;

        private drawable() {
        }
    }

    public static final class id {
        public static final int consent_image = 2131362385;
        public static final int customizeButton = 2131362454;
        public static final int desc = 2131362518;
        public static final int logo_image = 2131363271;
        public static final int privacy_image = 2131363710;
        public static final int title = 2131364748;

        private id() {
        }
    }

    public static final class layout {
        public static final int apptics_review_consent_layout = 2131558460;

        private layout() {
        }
    }

    public static final class style {
        public static final int AppticsConsentPopupTheme = 2132082709;

        private style() {
        }
    }

    private R() {
    }
}
