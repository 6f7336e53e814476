/*
 * Starts a session handshake: loads the server public key and client private key, RSA-wraps the
 * app's iv and key with CipherUtil, and sends the result through Utilities with this handler as
 * the callback. Keys come from preferences first, then from the qmkey.txt asset, which is copied
 * into preferences for later runs. Subclasses supply afterInitSession, which runs once the reply
 * reaches processMessage.
 */
package com.obtenix.qmsdk.handler;

import com.renbenix.common.c2s.InitSession;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.util.CipherUtil;
import com.renbenix.util.JsonUtils;
import com.renbenix.util.LocalFilePreference;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;
import com.obtenix.qmsdk.net.Utilities;

import java.io.InputStream;

import org.json.JSONObject;

public abstract class InitSessionBaseHandler extends ResultHandler{

    /**
     * The reply text is ignored; any reply is treated as completion.
     */
    @Override
    public void processMessage(String msg) {
        afterInitSession();
    }

    protected abstract void afterInitSession();

    public void initSession(){
        String serverPublicKey = SdkPreferenceUtil.getInstance().getString("server_public_key", "");
        String clientPrivateKey = SdkPreferenceUtil.getInstance().getString("client_private_key", "");
        // Either key missing triggers the asset fallback; a read or JSON error is logged and
        // leaves the empty values in place.
        if (serverPublicKey.equals("")||clientPrivateKey.equals("")){
            try {
                InputStream inputStream = QMCoreApi.ctx.getResources().getAssets().open("qmkey.txt");
                byte[] bytes = null;
                int size = inputStream.available();
                bytes = new byte[size];
                inputStream.read(bytes);
                inputStream.close();
                String key = new String(bytes, "UTF-8").trim();
                JSONObject jb = new JSONObject(key);
                serverPublicKey = jb.getString("server_public_key");
                clientPrivateKey = jb.getString("client_private_key");
                SdkPreferenceUtil.getInstance().setString("server_public_key",serverPublicKey);
                SdkPreferenceUtil.getInstance().setString("client_private_key",clientPrivateKey);
            } catch (Exception e) {
                e.printStackTrace();
                HostInterfaceManager.getHostApplicationItf().addlog("get qmkey fail");
            }
        }
        // If both sources failed, no request is sent and afterInitSession is never reached.
        if (serverPublicKey.equals("")||clientPrivateKey.equals("")){
            HostInterfaceManager.getHostApplicationItf().addlog("server_public_key or client_private_key isnul");
            return;
        }
        InitSession initSession =new InitSession();
        initSession.setEncrypt_type(1);
        String iv = CipherUtil.makeRSABlock(App.getInst().getIv(), serverPublicKey, clientPrivateKey);
        // A null RSA block makes it call LocalFilePreference.decrept, reload both keys from
        // preferences and try once more; the key block below uses whichever key pair is current
        // after this.
        if (iv==null){
            LocalFilePreference.decrept();
            serverPublicKey = SdkPreferenceUtil.getInstance().getString("server_public_key", "");
            clientPrivateKey = SdkPreferenceUtil.getInstance().getString("client_private_key", "");
            iv = CipherUtil.makeRSABlock(App.getInst().getIv(), serverPublicKey, clientPrivateKey);
        }
        initSession.setIv(iv);
        initSession.setKey(CipherUtil.makeRSABlock(App.getInst().getKey(), serverPublicKey, clientPrivateKey));
        new Utilities().initSession(JsonUtils.objectToJson(initSession), this);
    }
}
