package com.vmware.vcenter.svcaccountmgmt;

/**
 * This interface provides mechanism to create or delete a service account in
 * Single Sign-On.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(
    ServiceAccountSyncApiInterface.class
)
public interface ServiceAccountSyncProvider extends com.vmware.vapi.bindings.Service, ServiceAccountTypes {

    /**
     * @param createSpec specification of the service account to create.
     * @param ctx invocation context {@link com.vmware.vapi.bindings.server.InvocationContext}.
     * @return  The result of {@link OutputSpec}.
     */
    OutputSpec create(CreateSpec createSpec, com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * @param deleteSpec specification of the service account to be deleted.
     * @param ctx invocation context {@link com.vmware.vapi.bindings.server.InvocationContext}.
     */
    void delete(DeleteSpec deleteSpec, com.vmware.vapi.bindings.server.InvocationContext ctx);
}
