/*
 * Page of record entries, each a creation time and message, plus a more flag.
 */
package com.talrera.bean.pushcoin;

import java.util.List;

/**
 * 记录实体类
 */
public class PcRecord {
    public boolean more;
    public List<Bean> records;

    public static class Bean {
        public long createTime;
        public String msg;
    }
}
