/*
 * Turns VMODL data objects and their nested values into indented, readable text by calling public
 * getters through reflection. dumpObject starts each dump with a fresh recursion-guard set and
 * hands off to dumpObjectRec. That method prints nulls, repeated ancestors, calendars, key/value
 * pairs and simple values directly, sends arrays through dumpValueArray and dumpObjectArray, and
 * otherwise lists each non-null getter result as a labelled line through sb_append. Nested
 * multi-line values gain one OFFSET per level, and arrays are capped at ARRAY_LEN_THRESHOLD
 * elements. An exception during a dump is logged, and its message is returned instead of the text.
 */
package com.vmware.cis.license.common.vmodl;

import com.vmware.cis.license.common.misc.DateUtil;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts VMODL data object to human readable string representation.
 */
public class VmodlObjectDump {

    private static final Log _log = LogFactory
        .getLog(VmodlObjectDump.class.getName());

    /**
     * Multi-line renderings start with this, and sb_append uses that leading newline to recognise
     * a nested block and indent it.
     */
    protected static final String NEW_LINE = "\n";
    protected static final String NULL_STRING = "null";
    protected static final String REC_STRING = "<recursion>";
    /**
     * Four spaces added in front of every line of a nested block, once per nesting level.
     */
    protected static final String OFFSET = "    ";

    /**
     * Longest item, in characters, that still allows an object array to pack several items on one
     * line.
     */
    protected static final int ARRAY_ITEM_LEN_THRESHOLD = 20;
    protected static final int ARRAY_ITEMS_PER_LINE = 4;
    /**
     * Most array elements rendered. Longer primitive arrays print only type and length; longer
     * object arrays print the first elements and then a size marker.
     */
    protected static final int ARRAY_LEN_THRESHOLD = 50;

    protected final boolean dumpShort;

    public VmodlObjectDump(boolean dumpShort) {
        this.dumpShort = dumpShort;
    }

    public String dumpObject(Object obj) {
        return dumpObject("", obj);
    }

    public String dumpObject(String name, Object obj) {
        try {
            // Each call gets its own set, so a dump that throws midway leaves no stale entries
            // behind for later calls.
            final Set<Object> dumpStack = new HashSet<Object>();
            return dumpObjectRec(name, obj, dumpStack);
        } catch (Exception e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to dump obj", e);
            }

            // Only Exception subclasses are caught; errors still propagate. The returned message
            // may be null when the exception carried none.
            return e.getMessage();
        }
    }

    /**
     * Transforms array value to string.
     */
    protected String dumpValueArray(
        String name,
        Object value,
        Set<Object> dumpStack) {
        String valueStr;

        // Component types outside WRAPPER_TYPES (VMODL objects, nested arrays) and the boxed,
        // String and URI types are reference types, so the array can be cast to Object[] and
        // rendered element by element. Only the eight primitive component types reach the typed
        // branches below.
        final Class<?> valueComponentType = value.getClass().getComponentType();
        if (!isWrapperType(valueComponentType)
            || isWrapperObjectType(valueComponentType)) {
            final Object[] values = (Object[]) value;
            valueStr = dumpObjectArray(name, values, dumpStack);
        } else if (valueComponentType == int.class) {
            // Each primitive branch prints the values while the length is at most
            // ARRAY_LEN_THRESHOLD, e.g. int {1, 2, 3} gives [1, 2, 3]. Beyond that it prints only
            // type and length, e.g. a 120-element int array gives int[120].
            final int[] arr_int = (int[]) value;
            if (arr_int.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_int);
            } else {
                valueStr = String.format("int[%d]", arr_int.length);
            }
        } else if (valueComponentType == long.class) {
            final long[] arr_long = (long[]) value;
            if (arr_long.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_long);
            } else {
                valueStr = String.format("long[%d]", arr_long.length);
            }
        } else if (valueComponentType == float.class) {
            final float[] arr_float = (float[]) value;
            if (arr_float.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_float);
            } else {
                valueStr = String.format("float[%d]", arr_float.length);
            }
        } else if (valueComponentType == double.class) {
            final double[] arr_double = (double[]) value;
            if (arr_double.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_double);
            } else {
                valueStr = String.format("double[%d]", arr_double.length);
            }
        } else if (valueComponentType == short.class) {
            final short[] arr_short = (short[]) value;
            if (arr_short.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_short);
            } else {
                valueStr = String.format("short[%d]", arr_short.length);
            }
        } else if (valueComponentType == byte.class) {
            final byte[] arr_byte = (byte[]) value;
            if (arr_byte.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_byte);
            } else {
                valueStr = String.format("byte[%d]", arr_byte.length);
            }
        } else if (valueComponentType == char.class) {
            final char[] arr_char = (char[]) value;
            if (arr_char.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_char);
            } else {
                valueStr = String.format("char[%d]", arr_char.length);
            }
        } else if (valueComponentType == boolean.class) {
            final boolean[] arr_boolean = (boolean[]) value;
            if (arr_boolean.length <= ARRAY_LEN_THRESHOLD) {
                valueStr = Arrays.toString(arr_boolean);
            } else {
                valueStr = String.format("boolean[%d]", arr_boolean.length);
            }
        } else {
            valueStr = value.toString();
        }

        return valueStr;
    }

    /**
     * Returns null for anything that is neither a Calendar nor a KeyAnyValue, which dumpObjectRec
     * takes as no special rendering.
     */
    protected String dumpCustomTypes(String name, Object value) {
        String valueStr = null;

        if (value instanceof Calendar) {
            valueStr = dumpCalendar((Calendar) value);
        } else if (value instanceof KeyAnyValue) {
            valueStr = dumpKeyAnyValue((KeyAnyValue) value);
        }

        return valueStr;
    }

    /**
     * Walks through VMODL objects hierarchy, uses reflection to build a
     * string.
     *
     * @param objName - VMODL object/property name
     * @param obj - VMODL object/property value
     * @param dumpStack - dumpStack for recursion guard
     * @return - object as a string.
     */
    protected String dumpObjectRec(
        String objName,
        Object obj,
        Set<Object> dumpStack) {
        if (obj == null) {
            return NULL_STRING;
        }
        // dumpStack holds only the objects on the current path from the root, which is what
        // catches cycles. The same object reached twice through sibling properties therefore
        // prints in full both times. Membership uses equals and hashCode, so an object merely
        // equal to an ancestor also prints <recursion>.
        if (dumpStack.contains(obj)) {
            return REC_STRING;
        }

        // Custom and simple types are handled before the push, so they are never placed on the
        // stack.
        String objStr = dumpCustomTypes(objName, obj);
        if (objStr != null) {
            return objStr;
        }

        // Primitive classes in WRAPPER_TYPES never match here, because getClass of an object is
        // never a primitive class.
        if (isWrapperType(obj.getClass())) {
            return obj.toString();
        }

        //
        // Push object on stack !
        //

        dumpStack.add(obj);

        // Arrays are popped right after rendering, balancing the push above.
        if (obj.getClass().isArray()) {
            objStr = dumpValueArray(objName, obj, dumpStack);
            dumpStack.remove(obj);
            return objStr;
        }

        final StringBuilder sb = new StringBuilder();

        final Class clazz = obj.getClass();

        // Object text begins with a newline and the simple class name, e.g. a Foo with name abc
        // gives a newline, Foo, a newline, then " name: abc". sb_append relies on that leading
        // newline when the object is nested.
        sb.append(NEW_LINE);
        sb.append(clazz.getSimpleName());

        // getMethods includes inherited public methods and does not guarantee any order, so the
        // order of properties in the output is not guaranteed either.
        final Method[] methods = obj.getClass().getMethods();

        for (Method method : methods) {
            String name;
            // getDisplayName yields displayName and isEnabled yields enabled once the first
            // character is lowercased below.
            if (method.getName().startsWith("get")) {
                name = method.getName().substring(3);
            } else if (method.getName().startsWith("is")) {
                name = method.getName().substring(2);
            } else {
                continue;
            }

            // Only parameterless getters are read. getClass is excluded through its stripped name,
            // so objects do not print their Class.
            if (method.getParameterTypes().length != 0
                || method.isVarArgs()
                || method.getReturnType() == Void.class
                || name.equals("Class")) {
                continue;
            }

            // converts first char to lowercase for readability
            name =
                Character.toLowerCase(name.charAt(0))
                    + (name.length() > 1 ? name.substring(1) : "");

            Object value = null;
            try {
                // A getter that throws or cannot be accessed is treated like one returning null,
                // so the property is left out rather than failing the dump.
                value = method.invoke(obj);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // ignore
            }

            // build string "name: value", null values are skipped
            if (value != null) {
                // A nested object's text starts with a newline, so sb_append indents it. For
                // example, property child holding a Bar with x 1 gives " child: " followed by
                // "Bar" and " x: 1" on new lines, each shifted by OFFSET.
                sb_append(sb, " " + name + ": ", dumpObjectRec(
                    name,
                    value,
                    dumpStack));
            }

        }

        //
        // Pop object from stack !
        //

        dumpStack.remove(obj);

        return sb.toString();
    }

    /**
     * Transforms objects array value to his string representation
     *
     * @param name - object or property name
     * @param values - object array
     * @param dumpStack - recursion guard
     * @return - object array string representation
     */
    protected String dumpObjectArray(
        String name,
        Object[] values,
        Set<Object> dumpStack) {

        // An empty array prints [] with no size suffix.
        if (values == null) {
            return NULL_STRING;
        }
        if (values.length == 0) {
            return "[]";
        }

        // [ value0, value1, value2,... ]

        int len = values.length;

        if (len > ARRAY_LEN_THRESHOLD) {
            len = ARRAY_LEN_THRESHOLD;
        }

        final String[] strings = new String[len];

        boolean doItemsPerLine = true;
        for (int i = 0; i < len; ++i) {
            // Elements share the caller's dumpStack, so an element that is also an ancestor prints
            // <recursion>.
            String valueStr = dumpObjectRec(name, values[i], dumpStack);

            strings[i] = valueStr;

            // The compact layout is used only if every rendered item is single-line and at most
            // ARRAY_ITEM_LEN_THRESHOLD characters. One long or multi-line item switches the whole
            // array to one item per line.
            if (valueStr != null
                && (valueStr.contains(NEW_LINE)
                || valueStr.length() > ARRAY_ITEM_LEN_THRESHOLD)) {
                doItemsPerLine = false;
            }
        }

        final StringBuilder sb = new StringBuilder();
        sb.append("[");

        // One element prints inline, e.g. [abc]. When it is a multi-line object, a closing newline
        // puts ] on its own line.
        if (strings.length == 1) {
            // For one element, no per-item line breaks
            sb.append(strings[0]);
            if (strings[0].startsWith(NEW_LINE)) {
                sb.append(NEW_LINE);
            }
        } else {
            int itemsPerLine = 0;
            // result in "line0, line1, ..."
            for (int i = 0; i < strings.length; ++i) {

                boolean addNewLine = false;

                // Limit number of items per line
                if (doItemsPerLine) {
                    // The compact mode starts a new line before items 0, 4, 8 and so on. For
                    // example, Integers 1 to 6 give "[", a newline, "1, 2, 3, 4, ", a newline, "5,
                    // 6", a newline, then "]".
                    if (itemsPerLine >= ARRAY_ITEMS_PER_LINE) {
                        itemsPerLine = 0;
                    }
                    if (itemsPerLine == 0) {
                        addNewLine = true;
                    }
                    ++itemsPerLine;
                } else {
                    addNewLine = true;
                }

                // Items that already begin with a newline (object dumps) do not get a second one.
                if (addNewLine
                    && strings[i] != null
                    && !strings[i].startsWith(NEW_LINE)) {
                    sb.append(NEW_LINE);
                }

                sb.append(strings[i]);

                if (i + 1 < strings.length) {
                    sb.append(", ");
                }
            }
            // This puts ] on its own line. Together with the newline before the first item, the
            // result starts with [ and a newline, which sb_append indents as a block.
            sb.append(NEW_LINE);
        }

        // The "..." marks that elements past ARRAY_LEN_THRESHOLD were dropped.
        if (len < values.length) {
            sb.append("...");
        }

        sb.append("]");
        if (len < values.length) {
            // The suffix uses the simple class name of the first omitted element, not the declared
            // component type. For example, 120 Strings end with ...]String[120].
            sb.append(values[len].getClass().getSimpleName()).append("[");
            sb.append(values.length).append("]");

        }

        return sb.toString();
    }

    protected String dumpCalendar(Calendar value) {
        if (value == null) {
            return "null";
        }
        // Only the instant from getTime reaches DateUtil.formatISODateZulu; the calendar's own
        // time zone is not passed on.
        return DateUtil.formatISODateZulu(value.getTime());
    }

    protected String dumpKeyAnyValue(KeyAnyValue keyAnyValue) {
        String name = keyAnyValue.getKey();
        // Going through the public dumpObject gives the value its own fresh recursion set. Any
        // exception inside it becomes that exception's message in this result instead of aborting
        // the outer dump.
        String value = dumpObject(name, keyAnyValue.getValue());
        // For example, key note with value "two words" becomes note='two words'.
        value = addQuotesIfNeeded(value);

        // result is "key=value"
        return String.format("%s=%s", name, value);
    }

    /**
     * Every label starts on a new line. Property labels arrive with a leading space, e.g. " name:
     * ".
     */
    protected static void sb_append(StringBuilder sb, String label) {
        sb.append(NEW_LINE).append(label);
    }

    protected static void sb_append(
        StringBuilder sb,
        String label,
        Object value) {
        sb_append(sb, label);

        String valueStr = value != null ? value.toString() : NULL_STRING;

        // A value containing a space is quoted, e.g. 'two words', unless one of the cases below
        // applies.
        boolean appendQuotes = valueStr.contains(" ");
        // Nested object dumps (leading newline) and multi-line arrays (leading [ and newline) get
        // OFFSET after every newline. Each nesting level thus adds four spaces on top of the
        // indentation the inner dump already has.
        if (valueStr.startsWith(NEW_LINE) || valueStr.startsWith("[" + NEW_LINE)) {
            valueStr = valueStr.replace(NEW_LINE, NEW_LINE + OFFSET);
            appendQuotes = false;
        } else if (valueStr.startsWith("{") && valueStr.endsWith("}")
            || valueStr.startsWith("[") && valueStr.endsWith("]")) {
            // Bracketed or braced text, such as Arrays.toString output, stays unquoted even though
            // it contains ", ".
            appendQuotes = false;
        }

        if (appendQuotes) {
            sb.append('\'');
        }

        sb.append(valueStr);

        if (appendQuotes) {
            sb.append('\'');
        }
    }

    /**
     * Follows the same space rule as sb_append but without its exceptions, so a bracketed or
     * multi-line value that contains a space is quoted as a whole.
     */
    protected String addQuotesIfNeeded(String value) {
        if (value.contains(" ")) {
            return String.format("'%s'", value);
        } else {
            return value;
        }
    }

    //
    // Wrapper types utilities
    //

    protected static final Set<Class<?>> WRAPPER_TYPES = getWrapperTypes();

    protected static boolean isWrapperType(Class<?> clazz) {
        return WRAPPER_TYPES.contains(clazz);
    }

    /**
     * The primitive classes never match an object's class. They let isWrapperType recognise
     * primitive array component types in dumpValueArray.
     */
    protected static Set<Class<?>> getWrapperTypes() {
        final Set<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(Boolean.class);
        ret.add(Character.class);
        ret.add(Byte.class);
        ret.add(Short.class);
        ret.add(Integer.class);
        ret.add(Long.class);
        ret.add(Float.class);
        ret.add(Double.class);
        ret.add(String.class);
        ret.add(URI.class);
        //
        // primitives, to support arrays of primitives
        //
        ret.add(boolean.class);
        ret.add(char.class);
        ret.add(byte.class);
        ret.add(short.class);
        ret.add(int.class);
        ret.add(long.class);
        ret.add(float.class);
        ret.add(double.class);

        return ret;
    }

    /**
     * This is the reference-type subset of WRAPPER_TYPES. An array whose component type is in it
     * can still be cast to Object[], so dumpValueArray renders it as an object array.
     */
    protected static final Set<Class<?>> WRAPPER_OBJECT_TYPES =
        getWrapperObjectTypes();

    protected static boolean isWrapperObjectType(Class<?> clazz) {
        return WRAPPER_OBJECT_TYPES.contains(clazz);
    }

    protected static Set<Class<?>> getWrapperObjectTypes() {
        final Set<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(Boolean.class);
        ret.add(Character.class);
        ret.add(Byte.class);
        ret.add(Short.class);
        ret.add(Integer.class);
        ret.add(Long.class);
        ret.add(Float.class);
        ret.add(Double.class);
        ret.add(String.class);
        ret.add(URI.class);
        return ret;
    }



}
