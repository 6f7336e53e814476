package com.obtenix.qmsdk.remotesetting;

import android.os.Environment;

import com.renbenix.common.c2c.ExceptionRemind;
import com.renbenix.common.c2c.RemoteSettingNotification;
import com.renbenix.common.c2c.RemoteTimer;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.util.NumberUtil;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.database.DBOperate;
import com.obtenix.qmsdk.database.DBService;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Applies a RemoteSettingNotification to the local remind table and preferences, and rebuilds one
 * from them.
 */
public class RemotesettingOpt {
	DBService dbService = null;

	RemoteSettingNotification notification = null;
	/**
	 * The order matters. cleanOldRemind deletes every remind row before remoteRemind inserts the
	 * new list, so the table ends up holding only the notification's timers. The notification must
	 * be non-null with a non-null timer list, because the cleanup pass iterates that list.
	 */
	public static void setRemoteSetting(RemoteSettingNotification notification){
		RemotesettingOpt opt = new RemotesettingOpt();
		opt.dbService = new DBService(HostInterfaceManager.getHostApplicationItf().getApplication(), SdkPreferenceUtil.getInstance().getIdentity() + ".db");
		opt.notification = notification;
		opt.cleanOldRemind();
		opt.remoteRemind();
		opt.exceptionActivityRemind();
		opt.resRemoteSetting();
	}

	/**
	 * @Description    异常活动提醒
	 */
	private void exceptionActivityRemind(){
		// If there is no exception object, the stored exception-reminder preferences stay
		// unchanged.
		if (notification.getExceptionObj() != null) {
			SdkPreferenceUtil.getInstance().setExceptionStartTime(notification.getExceptionObj().getStartTime());
			SdkPreferenceUtil.getInstance().setExceptionEndTime(notification.getExceptionObj().getEndTime());
			SdkPreferenceUtil.getInstance().setExceptionTimesNum(notification.getExceptionObj().getTimesNum());
			SdkPreferenceUtil.getInstance().setExceptionIsOpen(NumberUtil.numberToBoolean(notification.getExceptionObj().getIsOpen()));
		}
	}

	/**
	 * @Description    存储远程设置信息
	 */
	private void resRemoteSetting(){
		SdkPreferenceUtil.getInstance().setAutoanswer(NumberUtil.numberToBoolean(notification.isbAutoAnswer()));
		SdkPreferenceUtil.getInstance().setAutoanswernum(notification.getiAutoAnswerNum());
		SdkPreferenceUtil.getInstance().setCallringring(NumberUtil.numberToBoolean(notification.isbCallringring()));
	}

	/**
	 * @Description    远程提醒，插入新提醒
	 */
    private void remoteRemind(){
		if (notification != null) {
			List<RemoteTimer> timerlst = notification.getTimerlst();
			if (timerlst != null && !timerlst.isEmpty()) {
				for (final RemoteTimer timer : timerlst) {
					// Eight positional values in table column order. The last column is always
					// written as null.
					dbService.execSQL("INSERT INTO remind VALUES(?,?,?,?,?,?,?,?)",
							new Object[] { timer.getType(), timer.getMms(),
									timer.getPeriod(),timer.getDelay(),
									timer.getWeeks(),timer.getEnable(),
									timer.getName(),null });
				}
			}
		}
    }

	/**
	 * @Description    清除三天前未使用的文档及数据库中的提醒
	 */
	private void cleanOldRemind(){

		// Uses external storage when it is mounted, otherwise the app's files directory. Both
		// paths use the same download_cache subfolder.
		String mSavePath = "";//文档缓存地址
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			mSavePath = Environment.getExternalStorageDirectory() + "/download_cache";

		} else {
			mSavePath = HostInterfaceManager.getHostApplicationItf().getApplication().getFilesDir().getAbsolutePath()
					+ "/download_cache";
		}
		//清理文档
		delAllFile(mSavePath);

		//清除数据库提醒
		dbService.execSQL("DELETE FROM remind");

	}

	/**
	 * Returns false if the path is missing or is not a directory. It returns true if any entry is
	 * a subdirectory; subdirectories are not removed or walked into. Any exception is logged and
	 * the flag reached so far is returned.
	 */
	public boolean delAllFile(String path) {
		boolean flag = false;
		try{
			File file = new File(path);
			if (!file.exists()) {
				return flag;
			}
			if (!file.isDirectory()) {
				return flag;
			}
			String[] tempList = file.list();
			File temp = null;
			for (int i = 0; i < tempList.length; i++) {
				if (path.endsWith(File.separator)) {
					temp = new File(path + tempList[i]);
				} else {
					temp = new File(path + File.separator + tempList[i]);
				}
				if (temp.isFile()) {
					//本地文件不在远程提醒中且超过三天未修改，则删除
					boolean bFind= false;
					// A file is kept if its name matches, ignoring case, the last path segment of
					// the mms value of a type-4 timer. For example, a timer with mms "a/b/x.mp3"
					// keeps x.mp3.
					for(RemoteTimer timer:notification.getTimerlst())
					{
						if(timer.getType()!=4)
						{
							continue;
						}
						int start = timer.getMms().lastIndexOf("/");
						String fileName = timer.getMms().substring(start + 1);
						if(temp.getName().equalsIgnoreCase(fileName))
						{
							bFind = true;
							break;
						}
					}
					if(bFind)
					{
						continue;
					}
					long lastModeify = temp.lastModified();
					long current = new Date().getTime();
					// The cutoff is 72*60*60*1000 = 259,200,000 ms, which is three days. Files
					// modified more recently than that are kept.
					if(current-lastModeify>72*60*60*1000)
					{
						temp.delete();
					}
				}
				if (temp.isDirectory()) {
					flag = true;
				}
			}
		}
		catch (Exception e)
		{
			HostInterfaceManager.getHostApplicationItf().addlog("delAllFile:"+(e==null?"null":e.getMessage()));
		}

		return flag;
	}
    /**
     * Rebuilds a notification from the remind table and the stored preferences. The exception
     * object is always filled in, even if it was never set.
     */
    public static RemoteSettingNotification getRemoteSetting(){
		DBOperate dbOperate = new DBOperate();
		List<RemoteTimer> remoteTimer = dbOperate.getRemoteTimer(HostInterfaceManager.getHostApplicationItf().getApplication());
		RemoteSettingNotification remoteSettingNotification = new RemoteSettingNotification();
		remoteSettingNotification.setbAutoAnswer(NumberUtil.booleanToNumber(SdkPreferenceUtil.getInstance().getAutoanswer()));
		remoteSettingNotification.setiAutoAnswerNum(SdkPreferenceUtil.getInstance().getAutoanswernum());
		remoteSettingNotification.setbCallringring(NumberUtil.booleanToNumber(SdkPreferenceUtil.getInstance().getCallringring()));
		remoteSettingNotification.setTimerlst(remoteTimer);

		ExceptionRemind exceptionRemind = new ExceptionRemind();
		exceptionRemind.setStartTime(SdkPreferenceUtil.getInstance().getExceptionStartTime());
		exceptionRemind.setEndTime(SdkPreferenceUtil.getInstance().getExceptionEndTime());
		exceptionRemind.setTimesNum(SdkPreferenceUtil.getInstance().getExceptionTimesNum());
		exceptionRemind.setIsOpen(NumberUtil.booleanToNumber(SdkPreferenceUtil.getInstance().getExceptionIsOpen()));
		remoteSettingNotification.setExceptionObj(exceptionRemind);

		return remoteSettingNotification;
	}

}
