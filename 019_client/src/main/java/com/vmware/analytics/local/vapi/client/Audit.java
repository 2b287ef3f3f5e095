/*
 * Declares the client view of a service with two remote calls, audit returning AuditStatus and get
 * returning AuditResult, each offered in blocking and callback form, with or without an
 * InvocationConfig.
 */
package com.vmware.analytics.local.vapi.client;

public interface Audit extends com.vmware.vapi.bindings.Service, AuditTypes {

    AuditStatus audit();


    AuditStatus audit(com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Returns nothing; the result reaches the callback instead.
     */
    void audit(com.vmware.vapi.bindings.client.AsyncCallback<AuditStatus> callback);


    void audit(com.vmware.vapi.bindings.client.AsyncCallback<AuditStatus> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);


    AuditResult get();


    AuditResult get(com.vmware.vapi.bindings.client.InvocationConfig ctx);


    void get(com.vmware.vapi.bindings.client.AsyncCallback<AuditResult> callback);


    void get(com.vmware.vapi.bindings.client.AsyncCallback<AuditResult> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);


}
