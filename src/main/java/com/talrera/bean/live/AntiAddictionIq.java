/*
 * Model of an anti-addiction notice iq that Simple XML fills from an iq element, keeping its
 * optional query child and that child's xmlns attribute; force starts true on each new instance.
 */
package com.talrera.bean.live;

import com.talrera.bean.pushcoin.Iq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 防沉迷提示通知
 */
@Root(name = "iq", strict = false)
public class AntiAddictionIq extends Iq {

        /**
         * 此通知弹窗需立即展示
         */
        public boolean force = true;

        @Element(required = false)
        @Root(strict = false)
        public Query query;

        @Root(name = "query", strict = false)
        public static class Query {

                /**
                 * iq消息命名空间
                 */
                @Attribute(required = false)
                public String xmlns;

        }

}
