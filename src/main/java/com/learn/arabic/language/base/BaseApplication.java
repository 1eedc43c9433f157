package com.learn.arabic.language.base;

import android.app.Application;

import b.m.a;

public final class BaseApplication extends Application {

    @Override
    public void onCreate() {
        // The superclass setup runs before the application is passed to a.l.
        super.onCreate();
        a.l(this);
    }
}
