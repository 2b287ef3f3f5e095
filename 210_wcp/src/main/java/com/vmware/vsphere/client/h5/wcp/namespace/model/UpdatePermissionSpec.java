/*
 * Request body for changing a namespace permission: the subject, its domain and type, and the new
 * SetSpec.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

import com.vmware.vcenter.namespaces.AccessTypes;

public class UpdatePermissionSpec {

    public String domain;

    public String subject;

    public AccessTypes.SubjectType subjectType;

    public AccessTypes.SetSpec spec;

}
