package com.renbenix.common.plugincommon;

/**
 * Marks the SDK's real-time call module (QMRtcImp) that the SDK installs in SdkInterfaceManager.
 * The call functions themselves are reached through QMCoreApi and CallUtils.
 */
public interface QMRtcItf {
}
