package com.renbenix.util;

import com.renbenix.plugincommon.HostInterfaceManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The key pair for session set-up, cached in preferences from the key file assets/qmkey.txt.
 */
public class LocalFilePreference {

    /**
     * Reloads server_public_key and client_private_key from the key file into preferences, for
     * when the cached copies no longer work. Without a readable key file both are removed, so
     * the caller finds them empty.
     */
    public static void decrept() {
        try {
            InputStream in = HostInterfaceManager.getHostApplicationItf().getApplication().getAssets().open("qmkey.txt");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // trim drops surrounding whitespace such as a trailing newline.
            JSONObject jb = new JSONObject(new String(out.toByteArray(), "UTF-8").trim());
            // getString throws when a key is missing. The catch then clears both keys, so the
            // preferences never hold one key without the other.
            PreferenceUtil.getInstance().setString("server_public_key", jb.getString("server_public_key"));
            PreferenceUtil.getInstance().setString("client_private_key", jb.getString("client_private_key"));
        } catch (Exception e) {
            HostInterfaceManager.getHostApplicationItf().addlog("reload qmkey fail");
            // This also undoes a server_public_key stored just above when the second key failed.
            PreferenceUtil.getInstance().remove("server_public_key");
            PreferenceUtil.getInstance().remove("client_private_key");
        }
    }
}
