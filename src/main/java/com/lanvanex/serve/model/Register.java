/*
 * Login result: a token and a state.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Register implements Serializable {
	/**
	 * Because it is static, one WXBean is shared by every Register in the process.
	 */
	public static WXBean WXINFO = new WXBean();//微信登录信息
	public String Token;			//token
	public String State;			//状态
}
