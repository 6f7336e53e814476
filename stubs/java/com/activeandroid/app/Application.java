// Stand-in for com.activeandroid.app.Application of the ActiveAndroid ORM (not served by Maven
// Central). The real class opens the ORM's database for the app's model classes; this app has
// none, so the stand-in is the plain platform Application.
package com.activeandroid.app;

public class Application extends android.app.Application {
}
