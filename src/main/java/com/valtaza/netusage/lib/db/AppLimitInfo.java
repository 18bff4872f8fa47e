package com.valtaza.netusage.lib.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A traffic limit for one app, in bytes.
 */
@Entity
public class AppLimitInfo {
    @PrimaryKey
    @NonNull
    public String pckName = "";
    public long limitBytes;
}
