/*
 * Checked exception signalling that serialization failed; both constructors wrap an underlying
 * cause, one also adding a message.
 */
package com.vmware.cis.license.common.serialization;

/**
 * Data serialization exception
 */
public class SerializeException
    extends Exception {
    private static final long serialVersionUID = 1L;

    public SerializeException(Throwable cause) {
        super(cause);
    }

    public SerializeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
