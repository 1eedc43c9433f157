package com.learn.arabic.language.base;

import android.app.Application;

import androidx.multidex.MultiDex;

public final class BaseApplication extends Application {

    @Override
    public void onCreate() {
        // The superclass setup runs before the application is passed to MultiDex.install.
        super.onCreate();
        MultiDex.install(this);
    }
}
