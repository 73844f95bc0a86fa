/*
 * Renders a ProtoMessage as indented text by reflecting over its public fields. toDebugString
 * starts printField at the root with no name, and printField recurses into nested messages and
 * arrays. Scalars end up as escaped strings, octal-escaped bytes or their toString. A single
 * indent buffer is shared through the recursion, grown by two spaces for each nested message and
 * cut back afterwards.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ProtoPrinter {
    /**
     * Lowercases the first character and turns each later capital into '_' plus its lower case.
     * For example, "fooBarBaz" becomes "foo_bar_baz" and "URL" becomes "u_r_l".
     */
    private static String toSnakeCase(String src) {
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if(i == 0) {
                buffer.append(Character.toLowerCase(c));
            } else if(Character.isUpperCase(c)) {
                buffer.append('_').append(Character.toLowerCase(c));
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public static <T extends ProtoMessage> String toDebugString(T source) {
        if(source == null) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();
            try {
                // A null name keeps the root from being wrapped in a "name <" ... ">" block.
                printField(null, source.getClass(), source, new StringBuffer(), buffer);
            } catch(IllegalAccessException ex) {
                return "Error printing proto: " + ex.getMessage();
            }
            return buffer.toString();
        }
    }

    private static void printField(String name, Class<?> clazz, Object object, StringBuffer indentBuf, StringBuffer outputBuf) throws IllegalAccessException {
        // A null value, including a null field, prints nothing at all.
        if(object != null) {
            if(ProtoMessage.class.isAssignableFrom(clazz)) {
                // Remembers the indent length so it can be restored after the children, whatever
                // depth they reached.
                int indent = indentBuf.length();
                if(name != null) {
                    outputBuf.append(indentBuf).append(toSnakeCase(name)).append(" <\n");
                    indentBuf.append("  ");
                }

                // getFields returns public fields, inherited ones included; the filter below still
                // drops static fields and those marked by underscores.
                Field[] fields = clazz.getFields();
                for(Field field : fields) {
                    int mod = field.getModifiers();
                    String fieldName = field.getName();
                    // public, non-static fields without a leading or trailing underscore
                    if((mod & Modifier.PUBLIC) == Modifier.PUBLIC && (mod & Modifier.STATIC) != Modifier.STATIC && !fieldName.startsWith("_") && !fieldName.endsWith("_")) {
                        Class fieldType = field.getType();
                        Object obj = field.get(object);
                        if(fieldType.isArray()) {
                            Class elementType = fieldType.getComponentType();
                            // byte[] is left to the scalar branch, so it prints as one quoted
                            // string through appendBytes.
                            if(elementType != byte.class) {
                                // Each element prints as a repeated entry under the same field
                                // name, and a null array prints nothing.
                                int j = obj == null ? 0 : Array.getLength(obj);
                                for(int i = 0; i < j; i++) {
                                    printField(fieldName, elementType, Array.get(obj, i), indentBuf, outputBuf);
                                }
                                continue;
                            }
                        }

                        printField(fieldName, fieldType, obj, indentBuf, outputBuf);
                    }
                }

                if(name != null) {
                    indentBuf.setLength(indent);
                    outputBuf.append(indentBuf).append(">\n");
                }
            } else {
                String snakeStr = toSnakeCase(name);
                outputBuf.append(indentBuf).append(snakeStr).append(": ");
                if(object instanceof String) {
                    String str = (String)object;
                    // Strings longer than 200 characters are cut to 200 plus "[...]" unless they
                    // begin with "http". For example, a 250-character note prints 205 characters
                    // before escaping.
                    if(!str.startsWith("http") && str.length() > 200) {
                        str = str.substring(0, 200) + "[...]";
                    }

                    str = escapeString(str);
                    outputBuf.append("\"").append(str).append("\"");
                } else if(object instanceof byte[]) {
                    appendBytes((byte[])object, outputBuf);
                } else {
                    outputBuf.append(object);
                }
                outputBuf.append("\n");
            }

        }
    }

    private static void appendBytes(byte[] object, StringBuffer output) {
        if(object == null) {
            output.append("\"\"");
        } else {
            output.append('"');

            for(int i = 0; i < object.length; i++) {
                byte b = object[i];
                // Backslash (92) and double quote (34) get a backslash prefix, and other printable
                // ASCII from 32 to 126 is copied as is.
                if(b != 92 && b != 34) {
                    if(b >= 32 && b < 127) {
                        output.append((char)b);
                    } else {
                        // Masking with 255 gives the unsigned value, so byte -1 prints as \377 and
                        // byte 10 as \012.
                        output.append(String.format("\\%03o", b & 255));
                    }
                } else {
                    output.append('\\').append((char)b);
                }
            }

            output.append('"');
        }
    }

    private static String escapeString(String str) {
        int len = str.length();
        StringBuilder sb = new StringBuilder(len);

        for(int i = 0; i < len; ++i) {
            char ch = str.charAt(i);
            if(ch < 32 || ch > 126 || ch == 34 || ch == 39) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }
}
