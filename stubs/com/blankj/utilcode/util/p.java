package com.blankj.utilcode.util;

import android.content.Intent;

// Stands in for the utility library's IntentUtils (shrunk name p).
public final class p {

    public static Intent a(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
