/*
 * Implements the plugin-facing host interface by forwarding almost every call to the single
 * application object in MyApplication.application. Through it, plugins reach status bar icons,
 * logging, exit and restart, the shared media player, the timer thread, activity tracking and
 * foregrounding. The global map and the global Handler live on that application object, so every
 * holder of this interface sees the same values. hostMethod returns "ok" and parentFileName
 * returns a fixed name.
 */
package com.calbelio.xjblibrary.app;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Toast;

import com.renbenix.common.bean.FriendInfo;
import com.renbenix.plugincommon.HostApplicationItf;

import java.util.List;
import java.util.Map;

public class HostPlatformImp implements HostApplicationItf{

	@Override
	public void addIconToStatusbar() {
		// The application's own launcher icon from its ApplicationInfo is used as the status bar
		// icon; the overload below adds a text.
		MyApplication.application.addIconToStatusbar(MyApplication.application.getApplicationInfo().icon);
		
	}
	@Override
	public void addIconToStatusbar(String strContent) {
		MyApplication.application.addIconToStatusbar(MyApplication.application.getApplicationInfo().icon, strContent);
		
	}
	@Override
	public void deleteIconFromStatusbar() {
		MyApplication.application.deleteIconFromStatusbar();
	}

	@Override
	public void addlog(String log) {
		MyApplication.application.addLog(log);
	}

	@Override
	public void exit() {
		MyApplication.application.exit(false);
	}

	/**
	 * Restarts the app after a 1000 ms delay, forced or normal.
	 */
	@Override
	public void restart(boolean force) {
		// Logs first, so every plugin-triggered restart appears in the host log whichever branch
		// runs.
		MyApplication.application.addLog("plugin do restart!");
		
		if (force){
			MyApplication.application.reStartForce(1000L);
		}else{
			MyApplication.application.reStart(1000L);
		}

	}

	@Override
	public MediaPlayer getMediaPlayerInstance(boolean needReset) {
		// needReset is passed through unchanged; the application decides whether the player is
		// reset before it is returned.
		return MyApplication.application.getMediaPlayerInstance(needReset);
	}

	@Override
	public void releaseMediaPlayerInstance() {
		MyApplication.application.releaseMediaPlayerInstance();
	}

	@Override
	public void playTipSound() {
		MyApplication.application.playTipSound();
	}

	@Override
	public void playMedicationSound() {
		MyApplication.application.playMedicationSound();
	}
	@Override
	public void uploadRecordVideo() {
		
	}

    @Override
    public void toast(String text) {
        // Uses the application context, so showing the toast does not depend on any Activity still
        // being alive.
        Toast.makeText(MyApplication.application,text,Toast.LENGTH_SHORT).show();
    }

	@Override
	public void startDeamonService() {
		
	}

	@Override
	public void keepDeamonService() {
		
	}

	@Override
	public void startTimerThread(long peroid,Handler handler) {
		// The period and the Handler are handed to the application, which owns the timer thread;
		// checkTimerThread below works on that same thread.
		MyApplication.application.startTimerThread(peroid,handler);
	}

	@Override
	public void checkTimerThread() {
		MyApplication.application.checkTimerThread();
		
	}

	@Override
	public boolean isBackground() {
		return MyApplication.application.isBackground();
	}

	@Override
	public void addActivity(Activity activity) {
		MyApplication.application.addActivity1(activity);

	}

	@Override
	public void removeActivity(Activity activity) {
		MyApplication.application.removeActivity1(activity);
	}

	@Override
	public void startActivity(int pageID) {
		
	}
	@Override
    public Object hostMethod(String method, String params, Handler handler) {
        // Returns "ok" for any method name and ignores params and handler.
        return "ok";
    }

    @Override
    public String parentFileName() {
        return "qmdemo";
    }

	@Override
	public Map<String, Object> getGlobalMap() {
        return MyApplication.application.getGlobalMap();
		
	}

    @Override
    public void setGlobalMessage(Handler msg) {
        // Replaces the Handler stored on the application, so getGlobalMessage returns this one to
        // every caller afterwards.
        MyApplication.application.setGlobal_message(msg);
        
    }

    @Override
    public Handler getGlobalMessage() {
        return MyApplication.application.getGlobal_message();
    }

	@Override
	public void uploadLog() {
		
	}

	@Override
	public void toForegrand() {
		MyApplication.application.toForegrand();
	}

    @Override
    public Context getApplication() {
        return MyApplication.application;
    }
    /**
     * Returns the first non-null entry whose user_online is 2, or null if the list is null, empty
     * or has no such entry; for example, [null, online 1, online 2] gives the third entry.
     */
    private FriendInfo findOnlineContactFirst(List<FriendInfo> tempfriendList) {
		if(tempfriendList != null && !tempfriendList.isEmpty()) {
			for(FriendInfo info : tempfriendList) {
				if(info != null) {
					if(info.getUser_online() == 2) {
						return info;
					}
				}
			}
			return null;
		}
		return null;
	}

}
