/*
 * Runs one video-call screen. init reads the peer token and call direction from the intent and
 * sets up the renderers through QMCoreApi. For an incoming call it rings; for an outgoing call it
 * places the call straight away. The public get* callbacks are reached through the static instance
 * field and move the UI and renderers through the invite, accept, connect, busy and bye states.
 * Extra parties who invite before this side answers are queued in needAnswerList and answered one
 * at a time after accept(), with the CallUtils sending flag used to space the answers. Hanging up
 * stops the ringtone, while a full bye also releases every renderer and saves a call-history
 * entry.
 */
package com.pridarix.video;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.plugincommon.VideoHistory;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.apprtc.CallUtils;
import com.obtenix.qmsdk.common.Attendant;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;
import com.calbelio.xjblibrary.app.MyApplication;
import com.calbelio.xjblibrary.utils.Contants;
import com.calbelio.xjblibrary.utils.StringsValue;
import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.ui.DragSurfaceViewRenderer;
import com.pridarix.customer.ui.RoundedDialog;
import com.pridarix.video.dialog.InviteDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Implements OnGestureListener so that flings on this screen are forwarded to the peer as
 * device-control input through QMCoreApi.controlDevice.
 */
public class CallActivity extends BaseActivity implements  GestureDetector.OnGestureListener{
    /**
     * ivAccept is visible only while an incoming call is unanswered, and btmLayout (the in-call
     * controls) stays hidden until then.
     */
    ImageView ivBack,ivAccept,ivHungup,qiehuan,screenSwitch,invite;
    LinearLayout btmLayout;
    /**
     * localVideo is the preview drawn above the remote views, secondVideo carries the main peer
     * and thirdVideo carries an extra party; getBye sets each to null once its leg ends.
     */
    DragSurfaceViewRenderer localVideo;
    SurfaceViewRenderer secondVideo;
    SurfaceViewRenderer thirdVideo;
    TextView tvStatus;
    private long startTimeMillis;
    private String callType = "";
    private RendererCommon.ScalingType scalingType;
    /**
     * Set to 0 for an incoming call and 1 for an outgoing call in init.
     */
    private int connetedStatu = 0;
    /**
     * Once this is set true through setAccept, setNeedAnswerList stops queuing tokens.
     */
    private boolean isAccept = false;
    /**
     * Tokens of extra parties to answer once this side accepts; accept() answers them with
     * sendNeedAnswer and then empties the list with needAnswerListClear.
     */
    private List<String> needAnswerList = new ArrayList<>();
    /**
     * Held by sendNeedAnswer and needAnswerListClear so that walking the queue and clearing it
     * never overlap.
     */
    private Lock needLock = new ReentrantLock();
    /**
     * Assigned in init before the token check, so it points at this activity even when init
     * finishes early.
     */
    public static CallActivity instance = null;
    /**
     * Starts as the token from the intent and is replaced in accept() by the first known peer's
     * topic token.
     */
    public static String peer_token;

    @Override
    public int rootViewRes() {
        return R.layout.activity_call;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    /**
     * Queues a token only while the call is not accepted and only if it is not already queued. For
     * example, calling this twice with "a" leaves one entry.
     */
    public void setNeedAnswerList(String token) {
        if(!this.isAccept()){
            boolean flag = true;
            if (needAnswerList.size() > 0) {
                for (String id : needAnswerList) {
                    if (id.equals(token)) {
                        flag = false;
                        break;
                    }
                }
            }
            if (flag) {
                this.needAnswerList.add(token);
            }
        }
    }

    public int setLayout() {
        return R.layout.activity_call;
    }

    /**
     * Called from onCreate after ButterKnife.bind. Views are looked up first because initVideoView
     * and initEvent both use them.
     */
    protected void init() {
        localVideo = findView(R.id.local_video);
        secondVideo = findView(R.id.second_video);
        thirdVideo = findView(R.id.third_video);
        qiehuan = findView(R.id.qiehuan);
        screenSwitch = findView(R.id.screen_switch);
        invite = findView(R.id.invite);
        btmLayout = findView(R.id.btm_layout);
        ivAccept = findView(R.id.iv_accept);
        ivHungup = findView(R.id.iv_hungup);
        tvStatus = findView(R.id.tv_status);
        ivBack = findView(R.id.iv_back);
        instance = this;
        // The FRIEND_INFO extra carries the peer token that is used as the call target.
        peer_token = getIntent().getStringExtra(Contants.FRIEND_INFO);
        callType = getIntent().getStringExtra(Contants.CALL_TYPE);
        // The method returns right after finish() when the token is missing.
        if(peer_token == null || peer_token.equals("")){
            finish();
            return;
        }
        // The renderers must be set up before the call is placed, because inviteCall is given
        // secondVideo.
        initVideoView();
        initEvent();
        // Incoming calls start the player obtained with false and outgoing calls the one obtained
        // with true; hungUp, getBye and getBusy stop the matching player based on isCallOutModel.
        if(callType.equals(Contants.CALL_IN)){
            ivAccept.setVisibility(View.VISIBLE);
            btmLayout.setVisibility(View.GONE);
            SdkInterfaceManager.getHostApplicationItf().addlog(StringsValue.getStringByID(R.string.receive_calling));
            MyApplication.application.getMediaPlayerInstance(false).start();
            connetedStatu = 0;
        }else if(callType.equals(Contants.CALL_OUT)){
            ivAccept.setVisibility(View.GONE);
            btmLayout.setVisibility(View.VISIBLE);
            Log.e("sub", "peer_token="+peer_token);
            QMCoreApi.inviteCall(peer_token,secondVideo);
            SdkInterfaceManager.getHostApplicationItf().addlog(StringsValue.getStringByID(R.string.calling_success));
            MyApplication.application.getMediaPlayerInstance(true).start();
            connetedStatu = 1;
        }
    }

    private void initVideoView(){
        // Resolution multiplier read from preferences, defaulting to 6, which gives 1920x1440. A
        // stored "3" gives 960x720, and a non-numeric value is logged while 6 is kept.
        int vedioModel = 6;
        try {
            vedioModel = Integer.parseInt(SdkPreferenceUtil.getInstance().getString("vedioModel","6"));
        } catch (Exception e) {
            SdkInterfaceManager.getHostApplicationItf().addlog("vedioModel error");
        }
        int width = 320 * vedioModel;
        int height = 240* vedioModel;
        QMCoreApi.initCall(this,width,height,secondVideo);
        // Starts in aspect-fill; the screenSwitch button toggles between fill and fit.
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        updateVideoView();
        // The SDK reports an unanswered call here, and a toast shows the string it passes along
        // with a 40-second no-answer message.
        QMCoreApi.setCallTimeOutListener(new CallUtils.CallTimeOutListener() {
            @Override
            public void getCallTimeOut(String s) {
                Toast.makeText(getApplicationContext(),s+":40秒没有接听电话！",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Back goes through hungUp so the call and ringtone are torn down before the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        hungUp();
    }

    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hungUp();
            }
        });
        ivHungup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hungUp();
            }
        });
        ivAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
        qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMCoreApi.SwitchVideo(peer_token);
            }
        });
        screenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored scaling type; updateVideoView then applies it to every renderer
                // that is still live.
                if (CallActivity.this.scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL) {
                    CallActivity.this.scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                    CallActivity.this.screenSwitch.setImageResource(R.drawable.quanpingx);
                } else {
                    CallActivity.this.scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                    CallActivity.this.screenSwitch.setImageResource(R.drawable.quanpingx);

                }
                updateVideoView();
            }
        });

        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite dialog opens only when at least one peer is known and no extra-party
                // token is held yet. It receives thirdVideo to render the invited party.
                if((CallUtils.getInst().getPeer_info_list() !=null && CallUtils.getInst().getPeer_info_list().size()>0)
                        && CallUtils.getInst().getOther_token().size()<=0){
                    InviteDialog inviteDialog = new InviteDialog(CallActivity.this,thirdVideo);
                    inviteDialog.show();
                }
            }
        });
        // onTouchEvent passes every touch to this detector, which calls the gesture callbacks
        // further down.
        mGestureDetector = new GestureDetector(getApplicationContext(),this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }
    /**
     * Re-applies the current scaling type with mirroring off. The second and third renderers are
     * skipped when null, as they are after getBye has released them.
     */
    private void  updateVideoView() {
        // Keeps the local preview surface drawn above the remote surfaces.
        localVideo.setZOrderOnTop(true);
        localVideo.setScalingType(scalingType);
        localVideo.setMirror(false);
        localVideo.requestLayout();
        if(peer_token != null && secondVideo != null){
            secondVideo.setScalingType(scalingType);
            secondVideo.setMirror(false);
            secondVideo.requestLayout();
        }

        if(CallUtils.getInst().getOther_token() != null && thirdVideo != null){
            thirdVideo.setScalingType(scalingType);
            thirdVideo.setMirror(false);
            thirdVideo.requestLayout();
        }
    }

    /**
     * Swaps the incoming controls for the in-call ones, then does the rest only when a peer is
     * known. In that case it answers the first peer on secondVideo, then the queued extra parties,
     * then at most one stored attendant.
     */
    private void accept(){
        ivAccept.setVisibility(View.GONE);
        btmLayout.setVisibility(View.VISIBLE);
        if(CallUtils.getInst().getPeer_info_list().size()>0){
            // The sending flag is set before acceptCall so that sendNeedAnswer waits until this
            // answer clears it.
            CallUtils.getInst().setSending(true);
            peer_token = CallUtils.getInst().getPeer_info_list().get(0).getTopic_tome();
            QMCoreApi.acceptCall(peer_token,secondVideo);
            // Queued tokens are answered first and then cleared, so each is answered only once.
            if(getNeedAnswerList().size()>0){
                sendNeedAnswer();
                needAnswerListClear();
            }
            if(CallUtils.getInst().getRev_attent()!=null && CallUtils.getInst().getRev_attent().size()> 0){
                SdkInterfaceManager.getHostApplicationItf().addlog(StringsValue.getStringByID(R.string.find_three_party));
                List<Attendant> removeList = new ArrayList<>();
                for(Attendant attendant : CallUtils.getInst().getRev_attent()){
                    // An attendant qualifies when its flag is null, empty or "SENDOFFER" after
                    // trimming. Only the first one with known peer info is invited, because of the
                    // break.
                    if (attendant.getFlag() == null || attendant.getFlag().equals("") || attendant.getFlag().trim().equals("SENDOFFER")) {
                        FriendInfo info = CallUtils.getInst().getPeerInfoById(attendant.getUid());
                        if (info != null) {//对存储的找到第三方的及时创建连接
                            Log.e("sub", "sendSdpOffer=" + info.getTopic_tome());
                            QMCoreApi.inviteOtherCall(thirdVideo, info.getTopic_tome(), null);
                            removeList.add(attendant);
                            break;
                        }
                    }
                }
                // Removal happens after the loop because removing inside the for-each would throw
                // ConcurrentModificationException.
                for (Attendant attendant : removeList) {
                    CallUtils.getInst().getRev_attent().remove(attendant);
                }
            }
            CallUtils.getInst().initAudio();
            tvStatus.setText(StringsValue.getStringByID(R.string.is_switched_on));
        }
    }


    public List<String> getNeedAnswerList() {
        return needAnswerList;
    }
    /**
     * For each queued token it polls the sending flag every 100 ms. When the flag is clear it sets
     * it and posts acceptCall onto thirdVideo on the UI thread, so the next token waits until that
     * answer clears the flag. Null tokens are passed over.
     */
    public void sendNeedAnswer() {
        needLock.lock();
        try {
            // 每次等待上一个发送结束（轮询100毫秒）再接听下一个
            for (String answer : needAnswerList) {
                while (true) {
                    if (CallUtils.getInst().isSending()) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (answer != null) {
                            CallUtils.getInst().setSending(true);
                            final String temp = answer;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    QMCoreApi.acceptCall(temp,thirdVideo);
                                }
                            });
                        }
                        break;
                    }
                }
            }
        } finally {
            needLock.unlock();
        }
    }
    /**
     * Clears under the same lock as sendNeedAnswer, so the queue is never emptied while it is
     * being answered.
     */
    public void needAnswerListClear() {
        needLock.lock();
        try {
            needAnswerList.clear();
        } finally {
            needLock.unlock();
        }
    }

    /**
     * Ends every leg with byeAll, stops and releases the ringtone player for the call direction,
     * then finishes. Unlike a full getBye, it records no history.
     */
    private void hungUp(){
        QMCoreApi.byeAll();
        if(CallUtils.getInst().isCallOutModel){
            MyApplication.application.getMediaPlayerInstance(true).stop();
        }else{
            MyApplication.application.getMediaPlayerInstance(false).stop();
        }
        MyApplication.application.releaseMediaPlayerInstance();
        finish();
    }


    /**
     * Works as a membership test: it returns token when the other-party list contains it and ""
     * otherwise. For example, "x" in the list returns "x".
     */
    private String getOtherToken(String token) {
        String s = "";
        for (String on : CallUtils.getInst().getOther_token()) {
            if (token.equals(on)) {
                s = on;
                break;
            }
        }
        return s;
    }
    /**
     * Each offered token that equals token and is held in the other-party list is accepted at once
     * on thirdVideo when connected; otherwise it is queued. For example, token "t" with sdpMid
     * ["t","u"] and "t" held handles only "t".
     */
    public void getInvite(String token, List<String> sdpMid) {
        tvStatus.setText("接到来电");
        tvStatus.setVisibility(View.VISIBLE);

        for (int i = 0; i < sdpMid.size(); i++) {
            if (token.equals(getOtherToken(sdpMid.get(i)))) {
                if(CallUtils.getInst().isConnected()){
                    QMCoreApi.acceptCall(sdpMid.get(i),thirdVideo);
                }else{
                    setNeedAnswerList(sdpMid.get(i));
                }

            }
        }
    }

    /**
     * The status text is set directly, but making the preview visible is posted to the UI thread.
     */
    public void getAccept() {
        tvStatus.setText(StringsValue.getStringByID(R.string.other_person_answer));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    localVideo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * An empty token means the whole call is over, while any other token ends only that leg.
     */
    public void getBye(String token) {
        Log.e("sub", "s==" + token);
        tvStatus.setVisibility(View.GONE);
        if(token.equals("")){
            if(CallUtils.getInst().isCallOutModel){
                MyApplication.application.getMediaPlayerInstance(true).stop();
            }else{
                MyApplication.application.getMediaPlayerInstance(false).stop();
            }
            MyApplication.application.releaseMediaPlayerInstance();
            if(localVideo != null){
                localVideo.setZOrderOnTop(true);
                // Each renderer is released and then nulled so that updateVideoView and later byes
                // skip it.
                localVideo.release();
                localVideo = null;
            }
            if(secondVideo!=null){
                secondVideo.release();
                secondVideo = null;
            }
            if(thirdVideo != null){
                thirdVideo.release();
                thirdVideo = null;
            }
            // History is recorded before finish, while the CallUtils call state is still available
            // to read.
            recordHistory();
            finish();
        }else{
            // When the main peer leaves, only secondVideo is released. When a listed extra party
            // leaves, thirdVideo is released.
            if(peer_token.equals(token)){
                localVideo.setZOrderOnTop(true);
                secondVideo.release();
                secondVideo = null;
            }
            for(String t : CallUtils.getInst().getOther_token()){
                if(t.equals(token)){
                    thirdVideo.release();
                    thirdVideo = null;
                }
            }

        }

    }

    /**
     * Tells the user the peer is busy. The dialog's positive button says bye to that token, stops
     * the ringtone and closes the screen.
     */
    public void getBusy(final String token) {
        tvStatus.setVisibility(View.GONE);
        WindowManager wm = this.getWindowManager();
        Display display  = wm.getDefaultDisplay();
        final RoundedDialog myDialog = new RoundedDialog(getContext());
        // This fixed size is replaced below by a size based on display width: 70% wide and 50%
        // tall. On a 1080-pixel-wide display that gives 756x540.
        myDialog.getWindow().setLayout(800, 450);
        myDialog.setTitle("通话情况");
        myDialog.setConten(StringsValue.getStringByID(R.string.other_person_calling_wait));
        myDialog.setVisib(true);
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.7);
        lp.height = (int) (display.getWidth() * 0.5);
        myDialog.getWindow().setAttributes(lp);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMCoreApi.bye(token);
                if(CallUtils.getInst().isCallOutModel){
                    MyApplication.application.getMediaPlayerInstance(true).stop();
                }else{
                    MyApplication.application.getMediaPlayerInstance(false).stop();
                }
                MyApplication.application.releaseMediaPlayerInstance();
                finish();
                myDialog.cancel();
            }
        });
        myDialog.show();
        Toast.makeText(getApplicationContext(), StringsValue.getStringByID(R.string.other_person_calling_wait),Toast.LENGTH_SHORT).show();


    }

    /**
     * Marks the moment the call connects; startTimeMillis set here is what recordHistory uses to
     * compute the duration.
     */
    public void getConnected(String token) {
        tvStatus.setVisibility(View.GONE);
        startTimeMillis = System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                localVideo.setVisibility(View.VISIBLE);
            }
        });
        // The scaling type is re-applied, and the call is then initialised again on localVideo
        // with the same resolution formula as initVideoView.
        updateVideoView();
        MyApplication.application.getTestData().setVideoCall("OK");
        int vedioModel = 6;
        try {
            vedioModel = Integer.parseInt(SdkPreferenceUtil.getInstance().getString("vedioModel","6"));
        } catch (Exception e) {
            SdkInterfaceManager.getHostApplicationItf().addlog("vedioModel error");
        }
        int width = 320 * vedioModel;
        int height = 240* vedioModel;
        QMCoreApi.initCall(this,width,height,localVideo);

    }

    /**
     * isFling is reset at each touch-down and set by the first scroll of a gesture.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        isFling = false;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    private GestureDetector mGestureDetector;

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v1) {
        if(!isFling){
            isFling = true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    private boolean isFling = false;
    /**
     * Sends the start and end events of the fling to the peer's device control and returns true to
     * consume the gesture.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        QMCoreApi.controlDevice(peer_token,e1,e2);
        return true;
    }
    /**
     * Builds one VideoHistory entry. The entry is appended to the JSON list stored under
     * "tempvideohistory" and also handed to the host app with a database name based on the
     * identity.
     */
    private void recordHistory(){
        long endTimeMillis = System.currentTimeMillis();
        VideoHistory videoHistory = new VideoHistory();
        if (CallUtils.getInst().isInVideoCall()) {
            // The cast applies to the millisecond difference before the integer division, so
            // 125,400 ms becomes 125 seconds.
            int duration = (int) (endTimeMillis - startTimeMillis)/1000;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            videoHistory.setTime(formatter.format(new Date(startTimeMillis)));
            videoHistory.setDuration(duration);
            videoHistory.setVideomessagefile("");
            //1是呼出，0是呼入
            if(CallUtils.getInst().getOther_token().size()>1) {
                if (CallUtils.getInst().isCallOut()) {
                    //多人语音呼出
                    videoHistory.setMsg_type(13);
                } else {
                    //多人语音呼入
                    videoHistory.setMsg_type(14);
                }
            }else{
                if (CallUtils.getInst().isCallOut()) {
                    //单人语音呼出
                    videoHistory.setMsg_type(1);
                } else {
                    //单人语音呼入
                    videoHistory.setMsg_type(0);
                }
            }
            StringBuffer callnames = new StringBuffer();
            for (String item :CallUtils.getInst().getCallnamelist()) {
                callnames.append(item+",");
            }
            try {
                // Drops the trailing comma and appends the count, so names A and B give "A,B(2)".
                // With no names, substring throws and the content is left unset.
                String namee = callnames.substring(0, callnames.length() - 1)+"("+CallUtils.getInst().getCallnamelist().size()+")";
                videoHistory.setMsg_content(namee);
            } catch (Exception e) {

            }

            videoHistory.setIsvideomessage(0);
            videoHistory.setReadflag(0);
        }  else {
            // A call that was never connected is saved as type 4 when outgoing or 3 when incoming,
            // with zero duration and the end time.
            if (CallUtils.getInst().isCallOut()) {
                videoHistory.setMsg_type(4);
            } else {
                videoHistory.setMsg_type(3);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // DateFormat.format accepts a Number and treats it as epoch milliseconds.
            videoHistory.setTime(formatter.format(endTimeMillis));
            videoHistory.setDuration(0);
            videoHistory.setVideomessagefile("");
            videoHistory.setReadflag(0);
        }
        String id = "";
        if (CallUtils.getInst().getPeer_info_list() != null && CallUtils.getInst().getPeer_info_list().size()>0 ) {
            // The contact id stays empty when no peer is known.
            id = id + CallUtils.getInst().getPeer_info_list().get(0).getFriend_id();
        }
        videoHistory.setContactid(id);
        Log.e("sub", "addhistory" + videoHistory.getContactid() + "," + videoHistory.getMsg_type());
        //保存在临时记录里
        Type historytype = new TypeToken<ArrayList<VideoHistory>>() {}.getType();
        Gson gson = new Gson();
        List<VideoHistory> tempvideohistory = gson.fromJson(SdkPreferenceUtil.getInstance().getString("tempvideohistory", ""), historytype);
        // When parsing yields null, a new list is started so the entry can still be saved.
        if (tempvideohistory == null) {
            tempvideohistory = new ArrayList<>();
        }
        tempvideohistory.add(videoHistory);
        SdkPreferenceUtil.getInstance().setString("tempvideohistory", gson.toJson(tempvideohistory));
        SdkInterfaceManager.getHostApplicationItf().addHistory(this, SdkPreferenceUtil.getInstance().getIdentity() + ".db", videoHistory);


    }
}
