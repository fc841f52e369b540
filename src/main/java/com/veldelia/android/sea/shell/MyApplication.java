package com.veldelia.android.sea.shell;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that have none of their own (assets, settings).
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
