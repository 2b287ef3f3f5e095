package com.vmware.vcf.lcm.internal.taskrunner.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.MDC;

/**
 * Utility class for managing MDC context with automatic cleanup.
 * Provides a fluent interface for setting and clearing MDC values.
 */
public class MDCContext implements AutoCloseable {
    /**
     * Holds the value each key had before this context first set it; null means it was absent.
     */
    private final Map<String, String> originalContext = new HashMap<>();
    private final Map<String, String> newContext = new HashMap<>();

    /**
     * Creates a new MDC context with the specified context data.
     * Automatically saves the current context that will be restored when the context is closed.
     *
     * @param contextData The key-value pairs to add to MDC context
     */
    private MDCContext(Map<String, String> contextData) {

        // Save current context values before overriding
        for (String key : contextData.keySet()) {
            originalContext.put(key, MDC.get(key));
        }

        // Set the new context values
        contextData.forEach((key, value) -> {
            if (value != null) {
                MDC.put(key, value);
                newContext.put(key, value);
            }
        });
    }

    /**
     * Creates a new MDC context builder.
     *
     * @param contextData The key-value pairs to add to MDC context
     * @return A new MDCContext instance
     */
    public static MDCContext of(Map<String, String> contextData) {
        return new MDCContext(contextData);
    }

    /**
     * Sets a key-value pair in the MDC context.
     *
     * @param key The key to set
     * @param value The value to set
     * @return This MDCContext for method chaining
     */
    public MDCContext with(String key, String value) {
        if (value != null) {
            // Save the value present before this context first touched the key
            if (!originalContext.containsKey(key)) {
                originalContext.put(key, MDC.get(key));
            }
            MDC.put(key, value);
            newContext.put(key, value);
        }
        return this;
    }

    /**
     * Gets a value from the MDC context.
     *
     * @param key The key to get
     * @return The value, or null if not present
     */
    public static String get(String key) {
        return MDC.get(key);
    }

    /**
     * Removes a key from the MDC context.
     *
     * @param key The key to remove
     */
    public static void remove(String key) {
        MDC.remove(key);
    }

    /**
     * Clears all values from the MDC context.
     */
    public static void clearAll() {
        MDC.clear();
    }

    /**
     * Returns the current MDC context as an unmodifiable map.
     *
     * @return The current MDC context
     */
    public static Map<String, String> getCurrentContext() {
        Map<String, String> contextMap = MDC.getCopyOfContextMap();
        if (contextMap == null) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(contextMap);
    }

    /**
     * Restores the MDC context to its original state when the MDCContext was created.
     * This method is automatically called when used with try-with-resources.
     */
    @Override
    public void close() {
        // Remove all keys set by this context
        newContext.keySet().forEach(MDC::remove);

        // Restore original values
        originalContext.forEach((key, value) -> {
            // A key with a null original value that was never set by this context is left
            // untouched.
            if (value != null) {
                MDC.put(key, value);
            }
        });
    }
}
