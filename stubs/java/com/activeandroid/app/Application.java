// Stand-in for com.activeandroid.app.Application of the ActiveAndroid ORM (not served by Maven
// Central). As the real class does, it opens the ORM's database for the app's model classes
// (the chat module's UserEntry, FriendRecommendEntry...) when the app starts.
package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }
}
