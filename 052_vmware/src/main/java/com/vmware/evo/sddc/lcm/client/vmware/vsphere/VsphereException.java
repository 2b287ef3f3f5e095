/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package com.vmware.evo.sddc.lcm.client.vmware.vsphere;

public class VsphereException extends RuntimeException {
    public VsphereException(String message, Throwable cause) {
        super(message, cause);
    }
}
