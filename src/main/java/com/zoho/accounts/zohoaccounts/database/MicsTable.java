/*
 * Maps one MICSCache row. ZUID is both the primary key, so there is one row per user, and a
 * foreign key to the user table's ZUID. The default empty strings keep the two @NonNull columns
 * from starting as null.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.zoho.accounts.zohoaccounts.UserTable;

/**
 * A row of the MICSCache table: the last in-app notification payload fetched for a user, kept
 * until its expiry.
 */
@Entity(tableName = "MICSCache",
        foreignKeys = @ForeignKey(entity = UserTable.class, parentColumns = "ZUID", childColumns = "ZUID"))
public class MicsTable {
    @PrimaryKey
    @NonNull
    public String ZUID = "";
    @NonNull
    public String PAYLOAD_DATA = "";
    public long EXPIRY;
}
