package com.renbenix.common.c2s;

/**
 * 获取好友状态
 */
public class UserStatusListResult extends Result {
}
