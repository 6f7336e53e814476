package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.calbelio.xjblibrary.utils.Contants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.pridarix.customer.activity.AboutUsActivity;
import com.pridarix.video.CallActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Video calls with an elder's terminal, signalled over MQTT (behind the key check). */
public class VideoCallTest extends SdkJobTestBase {
    private static final String SDP = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:video\r\n";

    /** What the home screen's video-call tile starts for the chosen elder ("TM" preference). */
    private CallActivity callElder(String customerId) {
        JsonObject elder = backend.store().find("elders", "customerId", customerId);
        Intent intent = new Intent(app, CallActivity.class);
        intent.putExtra(Contants.FRIEND_INFO, "TM/" + elder.get("tmToken").getAsString() + "/" + elder.get("orgId").getAsString());
        intent.putExtra(Contants.CALL_TYPE, Contants.CALL_OUT);
        return open(CallActivity.class, intent);
    }

    private static JsonObject msg(JsonObject n) {
        return new JsonParser().parse(n.get("msg").getAsString()).getAsJsonObject();
    }

    /** The terminal's next call signal of the type (the others, e.g. candidates, are passed over). */
    private static JsonObject awaitSignal(Terminal t, String type) throws Exception {
        while (true) {
            JsonObject n = t.await(2001);
            if (msg(n).get("type").getAsString().equals(type)) {
                return n;
            }
        }
    }

    /** A 2001 signal of the terminal: msg {type, groupId, ...} with its topic and name. */
    private static void signal(Terminal t, String to, String type, String groupId, String sdp) throws Exception {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("groupId", groupId);
        if (sdp != null) {
            m.addProperty("sdp", sdp);
        }
        if (type.equals("candidate")) {
            m.addProperty("id", "audio");
            m.addProperty("label", 0);
            m.addProperty("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host");
        }
        JsonObject n = new JsonObject();
        n.addProperty("msg", m.toString());
        n.addProperty("topic", t.account.topic);
        n.addProperty("name", t.account.name);
        t.send(to, 2001, n);
    }

    @Test
    public void callTheElderTheTerminalAnswersThenTheUserHangsUp() throws Exception {
        sdkLoginFirstUser();
        Terminal terminal = terminal("TM20001");
        final CallActivity call = callElder("C01");
        assertEquals(View.GONE, call.findViewById(R.id.iv_accept).getVisibility());

        // the offer (with the ICE servers from the SDK server) reaches the terminal
        JsonObject offer = awaitSignal(terminal, "offer");
        String groupId = msg(offer).get("groupId").getAsString();
        assertTrue(groupId.startsWith("20001,"));
        assertEquals("PH/10001/sdk", offer.get("topic").getAsString());
        assertEquals("u10001", offer.getAsJsonArray("iceServers").get(0).getAsJsonObject().get("username").getAsString());

        signal(terminal, "PH/10001/sdk", "answer", groupId, SDP);
        waitUntil("the answer shown", () -> text(call, R.id.tv_status).equals(call.getString(R.string.other_person_answer)));
        signal(terminal, "PH/10001/sdk", "candidate", groupId, null);
        waitUntil("connected", () -> CallUtils.getInst().isConnected());
        assertEquals(View.GONE, call.findViewById(R.id.tv_status).getVisibility());
        awaitSignal(terminal, "candidate");

        // the terminal's heartbeat keeps its state apart from its rotation
        JsonObject heart = new JsonObject();
        heart.addProperty("dev_status", "1");
        heart.addProperty("dev_rotation", "90");
        terminal.send("PH/10001/sdk", 1015, heart);
        waitUntil("the terminal's state", () -> "1".equals(CallUtils.getInst().getPeer_info_list().get(0).getDev_status()));

        // the user switches the terminal's camera and swipes to turn it
        call.findViewById(R.id.qiehuan).performClick();
        assertEquals(1, terminal.await(2002).get("cmd").getAsInt());
        call.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
        call.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 400, 510, 0));
        call.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 520, 0));
        assertEquals("Rotate;-200.0;0.0", terminal.await(1011).get("msg").getAsString());

        // another terminal calling meanwhile is told the line is busy
        Terminal other = terminal("TM20002");
        signal(other, "PH/10001/sdk", "offer", "20002," + System.currentTimeMillis() + "000002", SDP);
        other.await(1005);

        call.findViewById(R.id.iv_hungup).performClick();
        awaitSignal(terminal, "bye");
        assertTrue(call.isFinishing());
        assertTrue(CallUtils.getInst().isHungup());
        // the call history: one connected outgoing single call with the terminal
        JsonArray history = new JsonParser().parse(SdkPreferenceUtil.getInstance().getString("tempvideohistory", "")).getAsJsonArray();
        assertEquals(1, history.size());
        assertEquals(1, history.get(0).getAsJsonObject().get("msg_type").getAsInt());
        assertEquals("20001", history.get(0).getAsJsonObject().get("contactid").getAsString());
        assertEquals(1, SdkInterfaceManager.getHostApplicationItf().getHistoryById(app, "0313800000001.db", "20001").size());
    }

    @Test
    public void theTerminalCallsTheUserAcceptsAndTheTerminalHangsUp() throws Exception {
        sdkLoginFirstUser();
        Terminal terminal = terminal("TM20001");
        Terminal other = terminal("TM20002");
        AboutUsActivity front = open(AboutUsActivity.class);

        String groupId = "20001," + System.currentTimeMillis() + "000001";
        signal(terminal, "PH/10001/sdk", "offer", groupId, SDP);
        waitUntil("the incoming call screen", () -> shadowOf(front).peekNextStartedActivity() != null);
        final CallActivity call = follow(front, CallActivity.class);
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_accept).getVisibility());

        call.findViewById(R.id.iv_accept).performClick();
        JsonObject answer = awaitSignal(terminal, "answer");
        assertEquals(groupId, msg(answer).get("groupId").getAsString());
        signal(terminal, "PH/10001/sdk", "candidate", groupId, null);
        waitUntil("connected", () -> CallUtils.getInst().isConnected());

        // the user invites one of the terminal's online contacts into the call
        call.findViewById(R.id.invite).performClick();
        terminal.await(1030);
        JsonObject friends = new JsonParser().parse("{\"friendInfoList\":["
                + "{\"friend_id\":20002,\"user_name\":\"王秀英\",\"user_online\":2,\"topic_tome\":\"TM/20002/O1\",\"topic_aboutme\":\"SYS/20002\"},"
                + "{\"friend_id\":10002,\"user_name\":\"13800000002\",\"user_online\":1,\"topic_tome\":\"PH/10002/sdk\"}]}").getAsJsonObject();
        terminal.send("PH/10001/sdk", 1031, friends);
        Dialog inviteDialog = ShadowDialog.getLatestDialog();
        // shown on the call screen's own window
        assertSame(call, ((ContextWrapper) inviteDialog.getContext()).getBaseContext());
        final ListView list = (ListView) inviteDialog.findViewById(R.id.my_listview);
        waitUntil("the online contacts", () -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        JsonObject invite = awaitSignal(other, "offer");
        assertEquals(groupId, msg(invite).get("groupId").getAsString());
        assertEquals(20001, invite.getAsJsonArray("attendants").get(0).getAsJsonObject().get("uid").getAsLong());

        // the terminal leaves: the call goes on with the contact until the contact leaves too
        signal(terminal, "PH/10001/sdk", "bye", groupId, null);
        waitUntil("the terminal's leg closed", () -> CallUtils.getInst().getPeerInfoById(20001) == null);
        assertFalse(call.isFinishing());
        // the scale control still works with the terminal's picture gone
        call.findViewById(R.id.screen_switch).performClick();
        signal(other, "PH/10001/sdk", "bye", groupId, null);
        waitUntil("the call screen closed", () -> call.isFinishing());
        assertTrue(CallUtils.getInst().isHungup());
        JsonArray history = new JsonParser().parse(SdkPreferenceUtil.getInstance().getString("tempvideohistory", "")).getAsJsonArray();
        assertEquals(0, history.get(0).getAsJsonObject().get("msg_type").getAsInt());
    }

    @Test
    public void anUnansweredCallEndsAfterFortySecondsAndABusyTerminalIsShown() throws Exception {
        sdkLoginFirstUser();
        Terminal terminal = terminal("TM20001");
        final CallActivity call = callElder("C01");
        awaitSignal(terminal, "offer");
        ShadowLooper.idleMainLooper(41, TimeUnit.SECONDS);
        assertEquals("用户:40秒没有接听电话！", ShadowToast.getTextOfLatestToast());
        awaitSignal(terminal, "bye");
        assertTrue(call.isFinishing());

        // calling again, the terminal is busy: the user confirms the notice and the call ends
        final CallActivity again = callElder("C01");
        awaitSignal(terminal, "offer");
        terminal.send("PH/10001/sdk", 1005, new JsonObject());
        waitUntil("the busy notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog busy = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(busy.getWindow().getDecorView()).contains(again.getString(R.string.other_person_calling_wait)));
        busy.findViewById(R.id.acceptbtn).performClick();
        awaitSignal(terminal, "bye");
        assertTrue(again.isFinishing());
    }
}
