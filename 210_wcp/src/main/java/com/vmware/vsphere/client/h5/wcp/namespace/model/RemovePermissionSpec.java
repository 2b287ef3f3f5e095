/*
 * Identifies a permission subject to remove by domain, name and subject type.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

import com.vmware.vcenter.namespaces.AccessTypes;

public class RemovePermissionSpec {

    public String domain;

    public String subject;

    public AccessTypes.SubjectType subjectType;

}
