/*
 * Parses a video-control message and acts on its cmd. Value 2 toggles the camera torch, and value
 * 1 asks the hook stored under "iSwitchLensProcessItf" in the host's global map to switch lens.
 * Any other value, or a parse result of null, does nothing.
 */
package com.obtenix.qmsdk.notification.impl;

import android.hardware.Camera;

import com.renbenix.common.c2c.VideoCtrl;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.renbenix.plugincommon.NotificationProcessItf;
import com.renbenix.util.JsonUtils;

/**
 * 闪光灯开关及切换镜头的控制消息
 * 
 */
public class FlashlightOpenNotificationProc implements NotificationProcessItf{
    /**
     * Holds the most recently parsed message and is overwritten on each call.
     */
    VideoCtrl notification;
    /**
     * Fetched again for every cmd 1 message, so a hook stored or removed later takes effect; it
     * becomes null if the map holds none.
     */
    SwitchLensProcessItf iSwitchLensProcess=null;

    public interface SwitchLensProcessItf {
        public void switchlens();
    }


    @Override
    public void process(String s) {   
        notification= (VideoCtrl) JsonUtils.jsonToBean(s, VideoCtrl.class);
        if(null !=notification){
            if(notification.getCmd() == 2){
                OpenLightOn();
            }else if(notification.getCmd() == 1){
                iSwitchLensProcess =(SwitchLensProcessItf) HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("iSwitchLensProcessItf");
                if(null!=iSwitchLensProcess){
                    iSwitchLensProcess.switchlens();
                }
            }
        }
    }

    /**
     * 切换闪光灯开关
     */
    private void OpenLightOn() {
        Object camera = HostInterfaceManager.getHostApplicationItf().hostMethod("get_camera",null, null);
        // a host with no camera to give answers something else ("ok")
        if (camera instanceof Camera) {
            Camera mCamera = (Camera) camera;
            try {
                // Torch mode is switched off, and any other flash mode is switched to torch. Any
                // exception is swallowed and the camera is left as it was; this includes
                // getFlashMode returning null on a camera without flash.
                Camera.Parameters parameters = mCamera.getParameters();
                // 是开启还是关闭
                if (parameters.getFlashMode().equals(
                        Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                return;
            }
        }
    }
}
