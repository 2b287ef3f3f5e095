package com.vmware.evo.sddc.common.core.logging.security;

import ch.qos.logback.classic.pattern.MessageConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Proxy;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Logback converter meant to sanitize strings that can potentially have passwords in them.
 */
@SuppressWarnings("WeakerAccess")
public class VcfToStringParamConverter extends MessageConverter {

    /**
     * Instances of these types, or of any subclass of them such as Integer or BigDecimal, are
     * printed with toString() and never masked.
     */
    private static final Set<Class<?>> IGNORED_TYPES = ImmutableSet.of(
            Boolean.class,
            Character.class,
            Byte.class,
            Number.class
    );

    /**
     * Matches a newline together with the whitespace around it, so an indented multi-line JSON
     * body collapses onto one line.
     */
    private static final Pattern WHITESPACE_NEWLINE_PATTERN = Pattern.compile("\\s*\\n\\s*");

    /**
     * Tracks whether this thread is currently masking an argument, so that nested conversions fall back to
     * toString() instead of recursing.
     */
    private final ThreadLocal<Boolean> currentlyConverting = ThreadLocal.withInitial(() -> Boolean.FALSE);

    protected String compressIfJson(String json) {
        json = json.trim();

        // Only text that starts with "{" or "[{" and ends with "}" or "}]" is compressed, so other
        // multi-line text keeps its line breaks.
        if ((json.startsWith("{") || json.startsWith("[{")) && (json.endsWith("}") || json.endsWith("}]"))) {
            json = WHITESPACE_NEWLINE_PATTERN.matcher(json).replaceAll(" ");
        }
        return json;
    }

    private boolean isIgnoredObject(Object obj) {
        if (obj == null) {
            return true;
        }

        Class<?> clazz = obj.getClass();

        // skip annotations, anonymous classes, enums and primitives
        if (clazz.isAnnotation() || clazz.isAnonymousClass() || clazz.isEnum() || clazz.isPrimitive()) {
            return true;
        }

        // skip plain Object instances
        if (clazz.equals(Object.class)) {
            return true;
        }

        // walk through inheritance chain until we reach a class which is in the ignore list
        while (clazz != null) {
            if (IGNORED_TYPES.contains(clazz)) {
                return true;
            }

            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * Converts a log argument to a string. Character sequences are compressed if they look like JSON, objects from
     * com.vmware packages are masked through PasswordMasker, and everything else uses toString().
     *
     * @param o The object to format
     * @return the string to use in the formatted message
     */
    private String convertObject(Object o) {

        if (o == null) {
            return "null";
        }

        if (isIgnoredObject(o)) {
            return o.toString();
        }

        if (o instanceof CharSequence) {
            return o instanceof String
                    ? compressIfJson((String) o)
                    : compressIfJson(o.toString());
        }

        // only objects from com.vmware packages are masked
        if (!Objects.isNull(o.getClass().getPackage())
                && !o.getClass().getPackage().getName().startsWith("com.vmware")) {
            return o.toString();
        }

        // If we are already converting, just do toString - i.e. break infinite recursion
        if (Boolean.TRUE.equals(currentlyConverting.get())) {
            return o.toString();
        }

        try {
            currentlyConverting.set(Boolean.TRUE);
            return PasswordMasker.maskJsonSensitiveData(o);
        } finally {
            // need to reset flag to false so we don't break subsequent conversions
            currentlyConverting.set(Boolean.FALSE);
        }
    }

    @Override
    public String convert(ILoggingEvent event) {

        try {
            Object[] defaultObjects = event.getArgumentArray();
            // Without arguments there is nothing to mask, so the event is formatted unchanged.
            if (defaultObjects == null || defaultObjects.length == 0) {
                return super.convert(event);
            }
            String[] convertedObjects = new String[defaultObjects.length];
            for (int i = 0; i < convertedObjects.length; i++) {
                convertedObjects[i] = convertObject(defaultObjects[i]);
            }

            ILoggingEvent newEvent = getEventProxy(event, convertedObjects);
            return super.convert(newEvent);
        } catch (Throwable t) {
            t.printStackTrace();
            return super.convert(event);
        }
    }

    // Wraps the event in a dynamic proxy whose formatted message is built from the converted arguments; all other
    // calls are delegated to the original event.
    private static ILoggingEvent getEventProxy(final ILoggingEvent event, final String[] convertedObjects) {
        // Caches the formatted message, so arrayFormat runs at most once for each proxy.
        final String[] messageHolder = new String[1];

        return (ILoggingEvent) Proxy.newProxyInstance(ILoggingEvent.class.getClassLoader(),
                new Class[]{ ILoggingEvent.class },
                (proxy, method, args) -> {
                    if (event == null) {
                        throw new IllegalStateException();
                    }

                    if (method.getName().equals("getFormattedMessage")) {
                        if (messageHolder[0] != null) {
                            return messageHolder[0];
                        }

                        if (convertedObjects == null) {
                            messageHolder[0] = event.getMessage();
                        } else {
                            // The converted strings take the place of the original arguments in
                            // the "{}" placeholders; the message pattern itself is not changed.
                            FormattingTuple formattingResult = MessageFormatter.arrayFormat(event.getMessage(), convertedObjects);
                            messageHolder[0] = formattingResult.getMessage();
                        }

                        return messageHolder[0];
                    } else {
                        // Every other getter is passed through to the wrapped event, so level,
                        // logger and throwable stay the same.
                        return method.invoke(event, args);
                    }
                }
        );
    }

}
