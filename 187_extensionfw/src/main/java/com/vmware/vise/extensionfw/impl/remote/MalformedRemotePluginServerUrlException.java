package com.vmware.vise.extensionfw.impl.remote;

/**
 * Thrown when a malformed url to remote plugin can not be recognized.
 * It is a runtime exception.
 */
public class MalformedRemotePluginServerUrlException extends RuntimeException {
    /**
     * Unchecked, so callers parsing URLs need not declare it.
     */
    private static final long serialVersionUID = 1L;

    public MalformedRemotePluginServerUrlException(final String message) {
        super(message);
    }

    public MalformedRemotePluginServerUrlException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
