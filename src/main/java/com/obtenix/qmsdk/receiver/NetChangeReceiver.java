package com.obtenix.qmsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.renbenix.plugincommon.HostInterfaceManager;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.common.util.ToastPopupwindow;
import com.obtenix.qmsdk.mqtt.Connection;
import com.obtenix.qmsdk.mqtt.MqttUtil;

//监听网络变化
public class NetChangeReceiver extends BroadcastReceiver {

    private ConnectivityManager mConnectivityManager;
    private NetworkInfo netInfo;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.d("main", "ConnectivityManager.CONNECTIVITY_ACTION");

            mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null result means there is no active network, and it takes the else branch below.
            netInfo = mConnectivityManager.getActiveNetworkInfo();
			HostInterfaceManager.getHostApplicationItf().addlog("netchange:"+(netInfo==null?"null":netInfo.isAvailable()));
            // Sets MqttUtil.network_status to 1 for wifi, 2 for any other connected type and 0
            // when disconnected. Mobile, ethernet and bluetooth all keep the value 2.
            if (netInfo != null && netInfo.isAvailable()) {

                netInfo.getTypeName();
                // 2: 其他网络, 1: wifi
                MqttUtil.network_status = 2;
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    MqttUtil.network_status = 1;

                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    //移动数据


                } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {

                } else if (netInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH) {

                }
                // Reconnect and upush start only when a user is signed in. The toast is shown for
                // every connected network.
                if(App.getInst().getUserMe()!=null)
                {
                    MqttUtil.startReconnect(false);
                    //开启upush
                    HostInterfaceManager.getHostApplicationItf().hostMethod("connectUpush", (String)HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("upush_server"),null);
                }

                ToastPopupwindow.getInstance().notify(0);
            } else {
                // The offline toast is shown only to a signed-in user, but the status is set to 0
                // and upush is closed in every case.
                if(App.getInst().getUserMe()!=null)
                {
                    ToastPopupwindow.getInstance().notify(1);
                }
                // 0: 无网络
                MqttUtil.network_status = 0;

                //关闭upush
				HostInterfaceManager.getHostApplicationItf().hostMethod("closeUpush",(String)HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("upush_server"),null);
                if(App.getInst().getUserMe()!=null)
                {
                    // Marks the MQTT connection as disconnected right away instead of waiting for
                    // the client to notice the lost network.
                    MqttUtil.getInstance(HostInterfaceManager.getHostApplicationItf().getApplication()).changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                }
            }
        }
    }
}
