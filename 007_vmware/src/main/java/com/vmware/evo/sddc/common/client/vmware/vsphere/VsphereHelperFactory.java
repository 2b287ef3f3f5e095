/*
 * Builds a VsphereHelper from a vCenter address and credentials.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

public interface VsphereHelperFactory {
    public VsphereHelper createVsphereHelper(String vcAddress, String vcUsername, String vcPassword);
}
