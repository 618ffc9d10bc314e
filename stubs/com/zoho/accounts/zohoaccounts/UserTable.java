// Stand-in for the sign-in SDK (not the real SDK): a row of its APPUSER table (schema version 16 of
// database/AppDatabase_Impl), as UserDao reads and writes it.
package com.zoho.accounts.zohoaccounts;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "APPUSER", indices = {@Index(value = {"EMAIL", "ZUID"}, unique = true)})
public class UserTable {
    @PrimaryKey
    @NonNull
    public String ZUID = "";
    public String EMAIL;
    public String DISPLAYNAME;
    public boolean ONEAUTHLOGGEDIN;
    public String LOCATION;
    public int ENHANCED_VERSION;
    public String INFO_UPDATED_TIME;
    public String CURR_SCOPES;
    public String BASE_URL;
    public boolean SIGNED_IN;
    public int STATUS;
    public String APP_LOCK_STATUS;
    public boolean MFA_WITH_BIOMETRIC_CONFIGURED;
    public boolean MFA_SETUP_COMPLETED;
    public String LOCALE;
    public String GENDER;
    public String FIRST_NAME;
    public String LAST_NAME;
    public String TIME_ZONE;
    public String PROFILE_UPDATED_TIME;
    public String LOCATION_META;
}
