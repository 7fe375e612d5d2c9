package com.talrera.bean.im;

/**
 * 没有娃娃
 * <p>
 * iq内无流程返回则为没投币成功，
 * 但是需要注意，
 * 如果娃娃机有掉落则还是代表这局为有效回合(就是你联系人一样要给他发)
 */
@NameSpace(desc = "jabber:iq:doll:onePutDoll")
public class OnePutWawa {
}
