/*
 * Holds a single session id string, null until setSessionId is called.
 */
package com.renbenix.common.c2s;

public class InitSessionResult {
	String SessionId;

	public String getSessionId() {
		return SessionId;
	}

	public void setSessionId(String sessionId) {
		SessionId = sessionId;
	}
	
	
}
