package com.vmware.vcf.dataservice.common.util;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;
import static java.util.stream.Collectors.joining;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Utility class that helps with object's toString() methods implementation. Such methods provide consistent and
 * intuitive way to print the object data that is available to the developers. Where developer just need to know
 * this object's fields rather than the way how data is serialized.
 */
@Slf4j
public final class ToString {

    /**
     * Uses the Dlogger wrapper so the trace check in needsToApplyCollectionLimit follows this
     * class's log level.
     */
    private static final Logger dlog = new Dlogger(log);

    private static final String DEFAULT_INDENTATION = " ".repeat(4);

    /**
     * Create logger debug level string representation of an object. This utility does simple reflection over data fields of an object
     * and doesn't provide ways to intercept. Everything that is needed is control over discovered fields using
     * {@link Exclude} annotation: <pre>
     *   class MyClass {
     *     &#64;ToString.Exclude
     *     String fieldToExclude;
     *   }</pre>
     * Cases when collections should be truncated the {@link CollectionLimit} annotation is preferred over
     * defining custom {@code toString()} implementations and provide control over collection at debug logging level:
     * <pre>
     *   class MyClass {
     *     &#64;CollectionLimit(size = 3)
     *     List&lt;String> manyItems;
     *   }</pre>
     * <p><b>NOTE:</b> pay attention to data sent at TRACE log level: {@link CollectionLimit#ignoreLimitOnTraceLevel()}</p>
     *
     * @param obj reference to an object to be described
     * @return never blank string representation of an object
     */
    public static String reflectionToString(Object obj) {
        // Passing null throws NullPointerException at getClass; the result is never null.
        StringBuilder sb = new StringBuilder();

        String newLine = System.lineSeparator();
        String indentation = DEFAULT_INDENTATION;
        if (obj.getClass().isAnnotationPresent(SingleLine.class)) {
            newLine = "";
            indentation = "";
        }

        append(sb, "(", newLine);
        // Only fields declared on the object's own class are printed; inherited fields are not.
        Iterator<Field> it = Arrays.stream(obj.getClass().getDeclaredFields()).iterator();
        while (it.hasNext()) {
            Field field = it.next();
            // Fields starting with "$" are skipped, as are null values and empty collections, so
            // absent data prints nothing.
            if (field.isAnnotationPresent(Exclude.class) ||
                    Modifier.isStatic(field.getModifiers()) ||
                    isNullOrEmptyCollection(get(field, obj)) ||
                    field.getName().startsWith("$")) {
                continue;
            }
            append(sb, indentation, field.getName(), " = ");
            appendFieldValue(sb, indentation, field, obj);
            // The separator check looks only at whether a field follows, even if that field will
            // be skipped. So when the last fields are skipped, a trailing ", " can still appear.
            if (it.hasNext()) {
                append(sb, ", ", newLine);
            } else {
                // this is the last one, no trailing comma to print
                append(sb, "", newLine);
            }
        }
        append(sb, ")");

        return sb.toString();
    }

    private static void appendFieldValue(StringBuilder sb, String indentation, Field field, Object obj) {
        Object fieldValue = get(field, obj);

        // Arrays and maps are not Collections, so they print through their own toString.
        if (!(fieldValue instanceof Collection)) {
            append(sb, fieldValue);
            return;
        }

        @SuppressWarnings("unchecked")
        // make it simple, no generic types reflection here, let compiler cast later when needed
        Collection<Object> col = (Collection<Object>) fieldValue;

        String newLine = System.lineSeparator();
        // Doubling the indentation puts elements one level deeper than the brackets, e.g. four
        // spaces becomes eight.
        String elementIndentation = indentation.repeat(2);
        String bracketIndentation = indentation;
        if (field.isAnnotationPresent(SingleLine.class)) {
            newLine = "";
            elementIndentation = "";
            bracketIndentation = "";
        }

        int truncated = 0;
        Iterator<Object> it = col.iterator();
        if (needsToApplyCollectionLimit(field, col)) {
            CollectionLimit limit = field.getAnnotation(CollectionLimit.class);
            it = col.stream().limit(limit.size()).iterator();
            // Counts the hidden elements, e.g. a size of 12 with a limit of 3 prints three and
            // then "... (9 more)".
            truncated = col.size() - limit.size();
        }

        append(sb, "[", newLine);
        while (it.hasNext()) {
            Object value = it.next();
            // Every line of a multi-line element gets the indent, so nested reflectionToString
            // output stays aligned.
            append(sb, indent(value == null ? "null" : value.toString(), elementIndentation));
            if (it.hasNext()) {
                append(sb, ", ", newLine);
            } else if (truncated > 0) {
                append(sb, ", ", newLine);
                append(sb, elementIndentation, "... (", truncated, " more)", newLine);
            } else {
                append(sb, newLine);
            }
        }
        append(sb, bracketIndentation, "]");
    }

    private static boolean needsToApplyCollectionLimit(Field field, Collection<Object> col) {
        if (!field.isAnnotationPresent(CollectionLimit.class)) {
            return false;
        }

        CollectionLimit limit = field.getAnnotation(CollectionLimit.class);
        // At TRACE the whole collection is printed unless the annotation turns
        // ignoreLimitOnTraceLevel off.
        if (dlog.isTraceEnabled() && limit.ignoreLimitOnTraceLevel()) {
            return false;
        }

        // A collection at or under the limit is printed in full with no "more" suffix.
        return col.size() > limit.size();
    }

    private static boolean isNullOrEmptyCollection(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof Collection<?> c) {
            return c.isEmpty();
        }
        return false;
    }

    private static String indent(String str, String indentation) {
        if (indentation.isEmpty()) {
            return str;
        }
        // lines() drops a trailing line break, so an element never ends with an empty indented
        // line.
        return str.lines().map(s -> indentation + s).collect(joining(System.lineSeparator()));
    }

    @SneakyThrows
    // consider that everything is accessible from the current compilation unit, this
    // is generic tool for any data carrier object access, ensure that it holds data only
    private static Object get(Field field, Object obj) {
        // Private fields need setAccessible; failures such as module access errors are rethrown
        // unchecked through SneakyThrows.
        field.setAccessible(true);
        return field.get(obj);
    }

    private static void append(StringBuilder sb, Object... objs) {
        assert sb != null;
        for (Object obj : objs) {
            sb.append(obj);
        }
    }

    /** Mark fields that should be excluded from printing at debug log level. */
    @Target({FIELD})
    @Retention(RUNTIME)
    public @interface Exclude {
    }

    /** Marks a field or a type that should be printed in a single line. */
    @Target({FIELD, TYPE})
    @Retention(RUNTIME)
    public @interface SingleLine {
    }

    /** Marks collections where only {@link #size()} number of elements will be printed out at debug log level. */
    @Target({FIELD})
    @Retention(RUNTIME)
    public @interface CollectionLimit {
        /** How many elements to print out when collection at debug level. */
        int size();

        /**
         * Disable collection limit at trace level, controls {@link ToString#needsToApplyCollectionLimit(Field, Collection)}.
         */
        boolean ignoreLimitOnTraceLevel() default true;
    }
}
