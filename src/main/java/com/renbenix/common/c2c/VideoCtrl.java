/*
 * Notification subtype carrying a single int command value, 0 when unset.
 */
package com.renbenix.common.c2c;

import com.renbenix.common.Notification;

public class VideoCtrl extends Notification {
	int cmd;

	public int getCmd() {
		return cmd;
	}

	public void setCmd(int cmd) {
		this.cmd = cmd;
	}

}
