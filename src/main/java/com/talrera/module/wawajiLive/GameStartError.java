package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The error element of a refused gameStart reply, e.g. {@code <error code="506" msg=".."/>}. The
 * code is kept as text because WaWaFragment compares it with string literals.
 */
@Root(name = "error", strict = false)
public class GameStartError implements Serializable {
    @Attribute(required = false)
    public String code;
    @Attribute(required = false)
    public String msg;

    @Override
    public String toString() {
        return "GameStartError{code='" + code + "', msg='" + msg + "'}";
    }
}
