/*
 * Unchecked exception for vSphere timeouts. Every constructor forwards its arguments unchanged to
 * RuntimeException, so callers need not declare it.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

@SuppressWarnings("unused")
public class VcfVsphereTimeoutException extends RuntimeException {
    static final long serialVersionUID = -1L;

    public VcfVsphereTimeoutException() {
        super();
    }

    public VcfVsphereTimeoutException(String s) {
        super(s);
    }

    public VcfVsphereTimeoutException(String s, Throwable e) {
        super(s, e);
    }

    public VcfVsphereTimeoutException(Throwable e) {
        super(e);
    }

    /**
     * Protected, so only subclasses can turn off suppression or the writable stack trace.
     */
    protected VcfVsphereTimeoutException(String s, Throwable e,
                                         boolean enableSuppression, boolean writableStackTrace) {
        super(s, e, enableSuppression, writableStackTrace);
    }

}
