/*
 * Base class that tracks an Activity's fragments by tag and shows or removes them through that
 * Activity's FragmentManager. setOwner or the Activity constructor must run before any tag method,
 * because each of them dereferences fragmentManager. Subclasses implement chgFragment to switch
 * fragments. currentTag names the fragment that showCurrentTag and destroyCurrentTag act on, and
 * fragList holds the fragments that removeAll clears. The shared instance is read from the host
 * application's global map.
 */
package com.renbenix.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;

import com.renbenix.plugincommon.HostInterfaceManager;

import java.util.ArrayList;

public abstract class FragmentController {
    public ArrayList<Fragment> fragList = new ArrayList<>();
    public Activity owner;
    public FragmentManager fragmentManager;
    public String currentTag = "";
    public String originalTag = "";
    Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Activity getOwner() {
        return owner;
    }

    public void setOwner(Activity owner) {
        this.owner = owner;
        // A null owner leaves fragmentManager as it was, so an earlier manager stays in use.
        if (owner != null) {
            fragmentManager = owner.getFragmentManager();
        }
    }

    public abstract void chgFragment(String tag);

    public abstract void chgFragment(String tag, Bundle args);

    protected void showCurrentTag() {
        // If no fragment carries currentTag, nothing is committed.
        Fragment curfrg = fragmentManager.findFragmentByTag(currentTag);
        if (curfrg != null) {
            FragmentTransaction tra = fragmentManager.beginTransaction();
            tra.show(curfrg);
            // commitAllowingStateLoss lets the commit go through even after the Activity has saved
            // its state; the change is then not part of the saved state.
            tra.commitAllowingStateLoss();
        }
    }

    /**
     * The fragment is looked up by tag, not in fragList, so a fragment that was added but never
     * listed is still removed here.
     */
    public void destroyCurrentTag() {
        Fragment curfrg = fragmentManager.findFragmentByTag(currentTag);
        if (curfrg != null) {
            FragmentTransaction tra = fragmentManager.beginTransaction();
            tra.remove(curfrg);
            tra.commitAllowingStateLoss();
            fragList.remove(curfrg);
            currentTag = null;
        }

    }

    /**
     * Only fragments held in fragList are removed, all in one transaction; fragments that were
     * added but not listed stay attached.
     */
    public void removeAll() {
        FragmentTransaction tra = fragmentManager.beginTransaction();
        for (Fragment frg : fragList) {
            tra.remove(frg);
        }
        tra.commitAllowingStateLoss();
        fragList.clear();
        currentTag = null;
    }


    public FragmentController() {
    }


    /**
     * Unlike setOwner, this constructor dereferences owner directly, so a null owner throws
     * NullPointerException.
     */
    public FragmentController(Activity owner) {
        this.owner = owner;
        fragmentManager = owner.getFragmentManager();
    }

    // The shared controller is kept in the host application's global map
    public static FragmentController getInstance() {
        // The cast throws ClassCastException if the map holds a different type under this key.
        return (FragmentController) HostInterfaceManager.getHostApplicationItf().getGlobalMap()
                .get("FragmentController");
    }

    public Fragment getFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

}
