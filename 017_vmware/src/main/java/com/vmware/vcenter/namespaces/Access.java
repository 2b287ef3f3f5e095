package com.vmware.vcenter.namespaces;

/**
 * Client interface of the com.vmware.vcenter.namespaces.access service: the access grants of a namespace.
 */
public interface Access extends com.vmware.vapi.bindings.Service, AccessTypes {

    /**
     * create, set and delete all take the same identifying arguments: namespace, domain, subject
     * and subjectType.
     */
    public void create(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, AccessTypes.CreateSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void set(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, AccessTypes.SetSpec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    public void delete(String namespace, String domain, String subject, AccessTypes.SubjectType subjectType, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
