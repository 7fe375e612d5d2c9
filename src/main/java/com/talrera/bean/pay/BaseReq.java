/*
 * Base for serializable request beans; each new instance captures Account.curSid() as its session
 * id.
 */
package com.talrera.bean.pay;

import com.talrera.module.account.Account;

import java.io.Serializable;

public abstract class BaseReq implements Serializable{
	public String sessionId =  Account.curSid();
}
