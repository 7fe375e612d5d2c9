/*
 * Carries one game record and its appeal state as the server returns them; the activity reads
 * status, caption, fileIds and selectedId to decide what stays editable.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

class AppealGameRecord implements Serializable {
    public String gameId;
    public String machineId;//娃娃机编号
    public String caption;
    public String fileIds;
    public String user_id;
    public String roomid;
    public String dollName;
    public long time;
    public String icon;
    public int status;
    public String selectedId;//已申诉的动作才有
    public long end_time;//申诉截止时间
    public String result;
}
