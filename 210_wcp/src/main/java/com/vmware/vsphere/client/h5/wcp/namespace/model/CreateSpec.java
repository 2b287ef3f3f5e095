/*
 * Wraps a namespace instance CreateSpec in a single public field.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

import com.vmware.vcenter.namespaces.InstancesTypes;

public class CreateSpec {

    public InstancesTypes.CreateSpec createSpec;

}
