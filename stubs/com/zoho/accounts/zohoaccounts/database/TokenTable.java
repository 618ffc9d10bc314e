// Stand-in for the sign-in SDK (not the real SDK): a row of its IAMOAuthTokens table, as TokenDao
// reads it.
package com.zoho.accounts.zohoaccounts.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zoho.accounts.zohoaccounts.UserTable;

@Entity(tableName = "IAMOAuthTokens", indices = {@Index(value = {"type", "ZUID"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserTable.class, parentColumns = "ZUID", childColumns = "ZUID"))
public class TokenTable {
    public String ZUID;
    @PrimaryKey
    @NonNull
    public String token = "";
    public String scopes;
    public long expiry;
    public String type;
    @ColumnInfo(defaultValue = "")
    public String apiDomain;
    @ColumnInfo(defaultValue = "")
    public String state;
}
