// Stand-in for the sign-in SDK (not the real SDK): the SDK's settings that the callers read or set.
package com.zoho.accounts.zohoaccounts;

public class IAMConfig {
    private static final IAMConfig instance = new IAMConfig();

    /**
     * These three keep their initial values in this stub, as nothing sets them; the real SDK
     * configures them at init.
     */
    private String initScopes = "";
    private String ssoPackageName = null;
    private boolean seamlessEnhanceScope = false;
    private boolean showDCFlag;
    private boolean showFeedbackFlag;
    private boolean showFeedbackFlagInToolBar;

    public static IAMConfig getInstance() {
        return instance;
    }

    public String getInitScopes() { return initScopes; }

    public String getSsoPackageName() { return ssoPackageName; }

    public boolean shouldSeamlessEnhanceScope() { return seamlessEnhanceScope; }

    public static class Builder {
        private static final Builder builder = new Builder();

        public static Builder getBuilder() {
            return builder;
        }

        public Builder showDCFlag(boolean show) {
            instance.showDCFlag = show;
            return this;
        }

        public Builder showFeedbackFlag(boolean show) {
            instance.showFeedbackFlag = show;
            return this;
        }

        public Builder showFeedbackFlagInToolBar(boolean show) {
            instance.showFeedbackFlagInToolBar = show;
            return this;
        }
    }
}
