/*
 * Wraps a namespace instance UpdateSpec in a single public field.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

import com.vmware.vcenter.namespaces.InstancesTypes;

public class UpdateSpec {

    public InstancesTypes.UpdateSpec updateSpec;

}
