/*
 * Lets processors subscribe to numeric notification types and hands each incoming JSON message to
 * every processor registered for its type. The constructor creates a main-looper handler,
 * registers the log-upload processor for type 3000 and only then marks the service ready;
 * processMessage ignores input until that state is reached. processMessage runs under notifyLock
 * and takes these steps in order: refresh the liveness state, parse, drop repeats, drop packets
 * received while MQTT is down, record the packet, rewrite ICE credentials for type 2001, then
 * queue one work item per matching registration. Each work item runs later on the handler passed
 * to setProcessor or, if none is set, on the main looper. addNotificationProcessor takes the same
 * lock to change the same list.
 */
package com.obtenix.qmsdk.notification;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renbenix.common.IceServer;
import com.renbenix.common.Notification;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.Tea;
import com.obtenix.qmsdk.common.WebRtcIIExpNotificationFake;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.notification.impl.UploadLogNotificationProc;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 消息中心
 * 功能：消息订阅及派发
 */
public class NotificationService {
    // 状态集合
    private static final int STATUS_NOTIFICATION_SERVICE_INIT = 1;  		// 初始化
    private static final int STATUS_NOTIFICATION_SERVICE_START = 2;			//开始状态
    private static final int STATUS_NOTIFICATION_SERVICE_READY = 3;			// 准备就绪

    /**
     * Lazily created by instance(); every caller of instance() shares this object.
     */
    private static NotificationService inst = null;
    /**
     * Each entry pairs a type with a processor, and several entries may share a type.
     * processMessage reads this list and addNotificationProcessor appends to it, both while
     * holding notifyLock.
     */
    List<NotificationItem> notifyLst=null;

    Lock notifyLock=new ReentrantLock();

    /**
     * Last accepted notification per sender, keyed by the sender uid as a string. It is used only
     * to detect a repeated serial number from the same sender.
     */
    Map<String,Notification> lastpacketList=new ConcurrentHashMap<String,Notification>();

    Handler handerMessage=null;
    /**
     * Starts at 1 (init), and processMessage acts only once this is 3.
     */
    int status=1;

    /**
     * When non-null, matching processors are posted here instead of to handerMessage.
     */
    Handler callbackHandler=null;

    public NotificationService(){
        // READY is set only after startService, so the handler and the default processor exist
        // before any message is accepted.
        status=STATUS_NOTIFICATION_SERVICE_START;
        notifyLst=new ArrayList<NotificationItem>();
        startService();
        status=STATUS_NOTIFICATION_SERVICE_READY;
    }

    /**
     * 通知服务实例
     *
     * @return NotificationService
     */
    public static NotificationService instance() {
        if (inst == null) {
            inst = new NotificationService();
        }
        return inst;
    }

    /**
     * Processors are not called on this thread; they are only queued, so they run after the lock
     * is released.
     */
    public void processMessage(String msg) {
        if(status==STATUS_NOTIFICATION_SERVICE_READY){
            notifyLock.lock();
            try{
                // Any received packet counts as proof the link is alive, including repeats and
                // packets dropped below, so this happens before parsing.
                MqttUtil.setLastRevPacketTick(System.currentTimeMillis());
                App.getInst().setHeartbeat(false);
                MqttUtil.cancelCheck();

                Notification n= (Notification) JsonUtils.jsonToBean(msg, Notification.class);

                // A repeat means the same sender sent the same serial number as its last accepted
                // packet. For example, sender 42 sends serial 7 of type 1001 twice: the second
                // copy is logged as "double r:1001" and dropped. If the type were 1012, 1013 or
                // 1104, the repeat would still be processed.
                Notification last=lastpacketList.get(""+n.getSenderUid());
                if(last!=null&&last.getSerialno()==n.getSerialno()){
                    HostInterfaceManager.getHostApplicationItf().addlog("double r:"+n.getNotify_type());
                    if(!(n.getNotify_type()==1013||n.getNotify_type()==1012||n.getNotify_type()==1104))
                        return;
                }

                // This check runs before lastpacketList is updated, so a packet dropped here does
                // not count toward repeat detection.
                if(MqttUtil.getInst()==null||!MqttUtil.getInst().isConnected()) {
                    HostInterfaceManager.getHostApplicationItf().addlog("mqtt disconnect,but rev package!");
                    return;
                }

                lastpacketList.put("" + n.getSenderUid(), n);
                if(n.getNotify_type()==1014)
                    HostInterfaceManager.getHostApplicationItf().addlog("h:ok");
                else
                    HostInterfaceManager.getHostApplicationItf().addlog("r:"+n.getNotify_type()+":"+n.getSenderUid());


                // 这里对iceserver的消息体单独解析,把username,passwd重新加密
                if(n.getNotify_type()==2001){
                    // The raw message is parsed again into the richer type to reach its ICE
                    // servers. Each server is rebuilt with the same uri and re-encrypted
                    // credentials, and msg is replaced with the re-serialized JSON, so processors
                    // see the changed values. If the list is null, the object is serialized as
                    // parsed.
                    WebRtcIIExpNotificationFake obj=(WebRtcIIExpNotificationFake)JsonUtils.jsonToBean(msg, WebRtcIIExpNotificationFake.class);
                    List<IceServer> iceServers=new LinkedList<IceServer>();
                    List<IceServer> p_iceServers=obj.getIceServers();
                    if(p_iceServers!=null){
                        for(IceServer p_server:p_iceServers){
                            IceServer s=new IceServer(p_server.uri,Tea.encrypt(p_server.username), Tea.encrypt(p_server.password));
                            iceServers.add(s);
                        }
                        obj.setIceServers(iceServers);
                    }
                    msg=JsonUtils.objectToJson(obj);
                }

                for(final NotificationItem item:notifyLst){
                    if(item.notificationType==n.getNotify_type()){
                        final NotificationProcessItem processItem = new NotificationProcessItem();
                        processItem.item = item;
                        // Each queued item gets its own string, and process() clears it after use.
                        processItem.msg=new String(msg);
                        // Checked for each item, so a handler set midway through the loop affects
                        // the remaining items.
                        if ( callbackHandler != null) {
                            callbackHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    processItem.process();
                                }
                            });
                        } else {
                            Message message = new Message();
                            message.obj = processItem;
                            handerMessage.sendMessage(message);
                        }
                    }
                }

            }finally {
                notifyLock.unlock();
            }
        }
    }

    /**
     * Applies to messages dispatched after the call; passing null restores dispatch through the
     * main-looper handler.
     */
    public void setProcessor(Handler h) {
        callbackHandler = h;
    }

    /**
     * 开启服务
     *
     */
    private void startService(){
        // Returning false lets the Handler's own handleMessage run as well, after the processor.
        handerMessage=new Handler(Looper.getMainLooper(),new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                NotificationProcessItem processItem=(NotificationProcessItem)message.obj;
                processItem.process();
                return false;
            }
        });

        //添加输出日志的通知回调
        addNotificationProcessor(3000, new UploadLogNotificationProc());
    }
    /**
     * 添加通知处理器
     *
     * @param notiId 通知类型
     * @param processor 处理器
     */
    public void addNotificationProcessor(int notiId, NotificationProcessItf processor) {
        // Two registrations count as duplicates when they have the same type and the same
        // processor class name. A duplicate is ignored without notice, so a second instance of a
        // class already registered for a type is never added.
        notifyLock.lock();
        try{
        for(NotificationItem t:notifyLst){
            if(t.notificationType==notiId&&(t.processor.getClass().getName().equals(processor.getClass().getName())))
                return;
        }
        NotificationItem item=new NotificationItem();
        item.notificationType=notiId;
        item.processor=processor;
        notifyLst.add(item);
        }finally {
            notifyLock.unlock();
        }
    }
    /**
     * 通知项
     */
    private class NotificationItem{
        int notificationType;
        NotificationProcessItf processor;
    }
    /**
     * 通知处理项
     */
    private class NotificationProcessItem {
        NotificationItem item;
        String msg = null;

        /**
         * Runs the processor, then drops the message reference.
         */
        public void process() {
            item.processor.process(msg);
            msg=null;
        }
    }
}
