/*
 * Wraps an I/O failure as the cause; the message comes from the cause's toString.
 */
package com.vmware.evo.sddc.lcm.depot_auth.exceptions;

public class DepotAccessTokenIOException extends DepotAccessTokenException {
    private static final long serialVersionUID = 1L;

    public DepotAccessTokenIOException(final Throwable cause) {
        super(cause);
    }

}
