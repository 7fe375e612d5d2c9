/*
 * XML helpers built on the Simple XML Persister: a plain instance converts stanza beans such as
 * ping beans, and an annotation-strategy instance parses mapped iq payloads. Parsing is
 * non-strict, and every helper returns null rather than throwing on failure.
 */
package com.talrera.compose.im;

import java.io.CharArrayWriter;
import java.io.Reader;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

public class IMUtils {
    private static final Serializer serializer = new Persister();

    public static final Serializer SERIALIZER_ANNOTATION_STRATEGY = new Persister(new AnnotationStrategy());

    public static <T> T parseXml(String xml, Class<T> mClass) {
        try {
            return serializer.read(mClass, xml, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toXml(Object object) {
        CharArrayWriter os = new CharArrayWriter();
        try {
            serializer.write(object, os);
            // Newlines are removed so the result fits in one newline-terminated frame.
            return os.toString().replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the String overload, but reads from a Reader.
     */
    public static <T> T parseXml(Reader xml, Class<T> mClass) {
        try {
            return serializer.read(mClass, xml, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
