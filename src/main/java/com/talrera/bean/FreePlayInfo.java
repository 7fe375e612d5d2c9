package com.talrera.bean;

import java.io.Serializable;

/**
 * Per-user record (saved as JSON in MMKV "freePlay") of whether today's free-play tip was shown in
 * a trial room: user, day (date text), doll and the flag.
 */
public class FreePlayInfo implements Serializable {

    public String userId;
    public String date;
    public String dollId;
    public boolean hasShow;
}
