/*
 * Request body for adding a namespace permission, carrying the subject, its domain and type, and
 * the access spec.
 */
package com.vmware.vsphere.client.h5.wcp.namespace.model;

import com.vmware.vcenter.namespaces.AccessTypes;

public class AddPermissionSpec {

    public String domain;

    public String subject;

    public AccessTypes.SubjectType subjectType;

    public AccessTypes.CreateSpec spec;

}
