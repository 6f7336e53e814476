package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.entity.MessageBean;
import com.obtenix.qmsdk.listener.Conversation;
import com.obtenix.qmsdk.listener.FriendListener;
import com.obtenix.qmsdk.mqtt.MqttUtil;
import com.obtenix.qmsdk.notification.impl.FlashlightOpenNotificationProc;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.pridarix.customer.activity.MainActivity;
import com.renbenix.common.bean.MsgInfo;
import com.renbenix.common.c2c.RemoteSettingNotification;
import com.renbenix.common.c2c.RemoteTimer;
import com.renbenix.common.plugincommon.HostApplicationItf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The SDK's server calls, friends, messages and the control notifications over MQTT. */
public class SdkMessagingTest extends SdkJobTestBase {
    @Test
    public void loginBindTheTerminalSendAMessageAndLogOut() throws Exception {
        assertEquals(12, sdkLogin("0313800000001", "654321"));
        assertEquals(4, sdkLogin("0313899999999", "123456"));
        assertEquals(1, sdkLogin("0313800000001", "123456"));
        assertEquals(10001, App.getInst().getUserMe().getId());
        assertTrue(sdk.loggedIn("0313800000001"));
        Terminal terminal = terminal("TM20001");

        // bind by the terminal's function code: a wrong code fails, the right one reaches the
        // terminal, whose confirmation completes the bind
        final String[] bind = {null};
        FriendListener.addFriendListener listener = new FriendListener.addFriendListener() {
            @Override
            public void addFriendSuc() {
                bind[0] = "ok";
            }

            @Override
            public void addFriendFail() {
                bind[0] = "fail";
            }
        };
        QMCoreApi.addFriend("999999", listener);
        waitUntil("the refusal", () -> bind[0] != null);
        assertEquals("fail", bind[0]);
        bind[0] = null;
        QMCoreApi.addFriend("880001", listener);
        JsonObject request = terminal.await(1007);
        assertEquals("10001", request.get("uid").getAsString());
        assertEquals("PH/10001/sdk", request.get("topic").getAsString());
        assertEquals(Arrays.asList(10001L), sdk.account("TM20001").bindRequests);
        terminal.send("PH/10001/sdk", 1009, new JsonObject());
        waitUntil("the bind confirmed", () -> "ok".equals(bind[0]));

        // a text message is stored for the terminal, which is nudged to pull it
        MessageBean text = new MessageBean();
        text.setMsg_type(1);
        text.setUid(20001);
        text.setToken(terminal.account.topic);
        text.setMsg_content("今天记得吃药");
        final MsgInfo[] sent = {null};
        QMCoreApi.sendMessage(text, new Conversation.sendMsgListener() {
            public void uploadStart() {
            }

            public void uploadComplete(MsgInfo msg) {
                sent[0] = msg;
            }

            public void uploadFailure(int code) {
            }
        });
        terminal.await(1024);
        assertEquals("今天记得吃药", sent[0].getMsg_content());
        JsonObject stored = sdk.inbox("TM20001").get(0);
        assertEquals("今天记得吃药", stored.get("msg_content").getAsString());
        assertEquals(10001, stored.get("sender_uid").getAsLong());

        // the main screen's back key: the first press only warns, the second exits and logs out
        signInFirstUser();
        MainActivity main = open(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(SdkPreferenceUtil.getInstance().getIsLogin());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        waitUntil("the logout", () -> !sdk.loggedIn("0313800000001"));
        assertTrue(MqttUtil.getInst() == null);
        assertFalse(SdkPreferenceUtil.getInstance().getIsLogin());
    }

    @Test
    public void theTerminalChecksControlsAndAsksForLogs() throws Exception {
        sdkLoginFirstUser();
        Terminal terminal = terminal("TM20001");
        terminal.listen("performance_log_topic_obtenix");
        // "are you online": answered with this user's topics
        JsonObject check = new JsonObject();
        check.addProperty("uid", 20001);
        check.addProperty("topic_tome", terminal.account.topic);
        terminal.send("PH/10001/sdk", 1012, check);
        JsonObject reply = terminal.await(1013);
        assertEquals(10001, reply.get("uid").getAsLong());
        assertEquals("PH/10001/sdk", reply.get("topic_tome").getAsString());

        // lens switch (cmd 1) goes to the host's switcher; the torch (cmd 2) needs a camera
        final int[] switched = {0};
        SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("iSwitchLensProcessItf",
                (FlashlightOpenNotificationProc.SwitchLensProcessItf) () -> switched[0]++);
        JsonObject torch = new JsonObject();
        torch.addProperty("cmd", 2);
        terminal.send("PH/10001/sdk", 2002, torch);
        JsonObject lens = new JsonObject();
        lens.addProperty("cmd", 1);
        terminal.send("PH/10001/sdk", 2002, lens);
        waitUntil("the lens switched", () -> switched[0] == 1);

        // log upload: one report per 3 seconds however often it is asked
        terminal.send("PH/10001/sdk", 3000, new JsonObject());
        terminal.send("PH/10001/sdk", 3000, new JsonObject());
        JsonObject report = terminal.await(3001);
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), report.get("sdk_ver").getAsString());

        // remote view switch; a repeated packet (same serial number) is dropped
        JsonObject monitor = new JsonObject();
        monitor.addProperty("openOrclose", "1");
        terminal.send("PH/10001/sdk", 1043, monitor);
        monitor.addProperty("openOrclose", "0");
        terminal.serialno--;
        terminal.send("PH/10001/sdk", 1043, monitor);
        terminal.send("PH/10001/sdk", 1012, check);
        terminal.await(1013);
        assertEquals("1", SdkPreferenceUtil.getInstance().getString("UploadMonitor", ""));
        assertTrue(terminal.pending(3001).isEmpty());

        // remote settings (reminders, auto answer) replace the stored ones
        HostApplicationItf host = SdkInterfaceManager.getHostApplicationItf();
        host.setRemoteSetting(settings(1, "吃药", "早饭"));
        host.setRemoteSetting(settings(0, "散步"));
        RemoteSettingNotification stored = host.getRemoteSetting();
        assertEquals(0, stored.isbAutoAnswer());
        assertEquals(1, stored.getTimerlst().size());
        assertEquals("散步", stored.getTimerlst().get(0).getName());
    }

    private static RemoteSettingNotification settings(int autoAnswer, String... reminders) {
        RemoteSettingNotification n = new RemoteSettingNotification();
        n.setbAutoAnswer(autoAnswer);
        n.setiAutoAnswerNum(3);
        List<RemoteTimer> timers = new ArrayList<>();
        for (String name : reminders) {
            RemoteTimer t = new RemoteTimer();
            t.setType(1);
            t.setMms("08:00");
            t.setWeeks("1234567");
            t.setEnable("1");
            t.setName(name);
            timers.add(t);
        }
        n.setTimerlst(timers);
        return n;
    }
}
