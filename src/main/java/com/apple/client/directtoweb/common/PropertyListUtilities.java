package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** PropertyListUtilities writes the mappings of a D2WKeyValueArchiver as ASCII
    property lists in the old-style syntax: a Hashtable as { "key" = value; },
    a Vector as (value, value) and a String in double quotes. */
public class PropertyListUtilities {

    /**
     * plist is a String, a Vector or a Hashtable with String keys, nested to any depth.
     * In strings, '"' and '\' are escaped by a backslash.
     */
    public static String stringFromPropertyList(Object plist) {
        StringBuffer sb = new StringBuffer();
        _appendPropertyList(plist, sb);
        return sb.toString();
    }

    private static void _appendPropertyList(Object plist, StringBuffer sb) {
        if (plist instanceof String) {
            String string = (String)plist;
            sb.append('"');
            for (int i = 0; i < string.length(); i++) {
                char c = string.charAt(i);
                if (c == '"' || c == '\\')
                    sb.append('\\');
                sb.append(c);
            }
            sb.append('"');
        }
        else if (plist instanceof Vector) {
            Vector vector = (Vector)plist;
            sb.append('(');
            for (int i = 0; i < vector.size(); i++) {
                if (i > 0)
                    sb.append(", ");
                _appendPropertyList(vector.elementAt(i), sb);
            }
            sb.append(')');
        }
        else {
            Hashtable hashtable = (Hashtable)plist;
            Enumeration e = hashtable.keys();
            sb.append('{');
            while (e.hasMoreElements()) {
                Object key = e.nextElement();
                sb.append(' ');
                _appendPropertyList(key, sb);
                sb.append(" = ");
                _appendPropertyList(hashtable.get(key), sb);
                sb.append(';');
            }
            sb.append(" }");
        }
    }

}
