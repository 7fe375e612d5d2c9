/*
 * Carries the server's flag for whether the account has already entered an invitation code.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import java.io.Serializable;

public class InvitationEntity implements Serializable {

    /**
     * 是否已经填写个邀请码,1已经填写
     */
    public int invited;
}
