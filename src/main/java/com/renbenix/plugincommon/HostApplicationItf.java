package com.renbenix.plugincommon;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Map;

/**
 * What the host application offers the SDK: logging, life cycle, sounds, timers, activities and
 * the shared global map. The SDK-side interface
 * com.renbenix.common.plugincommon.HostApplicationItf extends it with the friend, user and
 * history calls.
 */
public interface HostApplicationItf {

    void addIconToStatusbar();

    void addIconToStatusbar(String smsContent);

    void deleteIconFromStatusbar();

    void addlog(String logcontent);

    void exit();

    void restart(boolean isForce);

    void startDeamonService();

    void keepDeamonService();

    /**
     * Pair every call with releaseMediaPlayerInstance. loop makes the player repeat.
     */
    MediaPlayer getMediaPlayerInstance(boolean loop);

    void releaseMediaPlayerInstance();

    void playTipSound();

    void playMedicationSound();

    void uploadRecordVideo();

    void toast(String str);

    /**
     * handler is told when delay has passed.
     */
    void startTimerThread(long delay, Handler handler);

    void checkTimerThread();

    boolean isBackground();

    void addActivity(Activity ac);

    void removeActivity(Activity ac);

    void startActivity(int subId);

    /**
     * A named call into the host; the meaning of name and parameter and the type of the answer are
     * the host's.
     */
    Object hostMethod(String hn, String parm, Handler cb);

    String parentFileName();

    /**
     * A map shared by host and SDK. A contact list screen sits in it under "contactview".
     */
    Map<String, Object> getGlobalMap();

    void setGlobalMessage(Handler handler);

    Handler getGlobalMessage();

    void uploadLog();

    void toForegrand();

    /**
     * The context LocalFilePreference uses to open the key file from assets.
     */
    Context getApplication();
}
