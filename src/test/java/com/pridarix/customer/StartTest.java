package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.WelcomeActivity;

import org.junit.Test;

/** Job 1: BaseApp, then WelcomeActivity: permissions, version check, then login or auto-login. */
public class StartTest extends JobTestBase {

    @Test
    public void withNoSavedUserTheLoginScreenFollows() throws Exception {
        grantAllPermissions();
        final WelcomeActivity welcome = open(WelcomeActivity.class);
        assertEquals(BaseApp.class, welcome.getApplication().getClass());
        waitUntil("the login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        NewLoginActivity login = follow(welcome, NewLoginActivity.class);
        System.out.println(login.getClass().getSimpleName() + ": " + visibleTexts(login.getWindow().getDecorView()));
    }
}
