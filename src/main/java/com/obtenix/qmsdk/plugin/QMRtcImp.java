package com.obtenix.qmsdk.plugin;

import com.renbenix.common.plugincommon.QMRtcItf;

/**
 * The SDK's real-time call module as installed in SdkInterfaceManager. Calls are driven through
 * QMCoreApi and apprtc.CallUtils.
 */
public class QMRtcImp implements QMRtcItf {
}
