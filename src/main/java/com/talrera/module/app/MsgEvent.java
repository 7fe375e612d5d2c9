/*
 * Events are built through the obtain factories, each of which allocates a fresh instance, so no
 * event is pooled or reused; fields left unset stay null or zero.
 */
package com.talrera.module.app;

/**
 * App-wide EventBus message: what identifies the event, obj and arg carry its payload.
 */
public class MsgEvent {

    public int what;
    public Object obj;
    public int arg;

    public MsgEvent() {
    }

    public static MsgEvent obtain(int what) {
        MsgEvent event = new MsgEvent();
        event.what = what;
        return event;
    }

    public static MsgEvent obtain(int what, Object obj) {
        MsgEvent event = obtain(what);
        event.obj = obj;
        return event;
    }

    public static MsgEvent obtainInt(int what, int arg) {
        MsgEvent event = obtain(what);
        event.arg = arg;
        return event;
    }

    @Override
    public String toString() {
        // Meant for logs; obj is printed through its own toString, or as null.
        return "MsgEvent{what=" + what + ", obj=" + obj + ", arg=" + arg + '}';
    }
}
