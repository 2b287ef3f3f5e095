package com.vmware.vcenter.dsgw.session;

import java.util.Locale;

/** 
 * Represents an http session for API GW.
 */
public interface ApiGwSession {

    /**
     * Gets rid of sensitive information from the session Id.
     * 
     * @return A hashed session id for logging and debugging purposes.
     */
    String getShortId();

    /**
     * Gets the (stable) session ID.
     * 
     * @return The session ID.
     */
    String getId();

    /**
     * @return The locale of the current session.
     */
    Locale getLocale();

    /**
     * Puts a value into the session if the (othwerise) corresponding key is
     * absent.
     * 
     * This method is functionally equivalent to {@link java.util.Map#putIfAbsent(Object,
     * Object)}.
     * 
     * @param key
     *            The key. Must not be {@code null}.
     * @param value
     *            The value.
     * 
     * @return The previous value associated with the key, or {@code null} if
     *         the key was absent.
     */
    <V extends AutoCloseable> V putIfAbsent(String key, V value);
}
