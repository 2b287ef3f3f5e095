package com.vmware.vcenter.identity.broker.tenants.providers;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The ``sync_client`` interface lets a caller retrieve the sync client
 * information of an IdP in a tenant and request the generation of a token
 * for it.
 */
public interface SyncClient
    extends Service,
            com.vmware.vcenter.identity.broker.tenants.providers.SyncClientTypes{



    /**
     * Retrieves the sync client information of an IdP in a tenant.
     * 
     * @param tenant Realm name of the tenant needing this information.
     * @param idp Name of the IdP requiring this information.
     * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.Info
     */
    public Info get(
        String tenant, 
        String idp
    );

    /**
     * Retrieves the sync client information of an IdP in a tenant.
     * 
     * @param tenant Realm name of the tenant needing this information.
     * @param idp Name of the IdP requiring this information.
     * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.Info
     */
    public Info get(
        String tenant, 
        String idp,
        InvocationConfig _ctx
    );

    /**
     * Retrieves the sync client information of an IdP in a tenant asynchronously.
     * 
     * @param tenant Realm name of the tenant needing this information.
     * @param idp Name of the IdP requiring this information.
     */
    public void get(
        String tenant, 
        String idp, 
        AsyncCallback<Info> callback
    );

    /**
     * Retrieves the sync client information of an IdP in a tenant asynchronously.
     * 
     * @param tenant Realm name of the tenant needing this information.
     * @param idp Name of the IdP requiring this information.
     */
    public void get(
        String tenant, 
        String idp, 
        AsyncCallback<Info> callback,
        InvocationConfig _ctx
    );


    /**
     * Requests the generation of a token for an IdP in a tenant.
     * 
     * @param tenant Tenant realm name.
     * @param idp Name of the IdP in the tenant.
     * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.GenerateResult
     */
    public GenerateResult generateToken(
        String tenant, 
        String idp
    );

    /**
     * Requests the generation of a token for an IdP in a tenant.
     * 
     * @param tenant Tenant realm name.
     * @param idp Name of the IdP in the tenant.
     * @return com.vmware.vcenter.identity.broker.tenants.providers.SyncClient.GenerateResult
     */
    public GenerateResult generateToken(
        String tenant, 
        String idp,
        InvocationConfig _ctx
    );


    /**
     * Requests the generation of a token for an IdP in a tenant asynchronously.
     * 
     * @param tenant Tenant realm name.
     * @param idp Name of the IdP in the tenant.
     */
    public void generateToken(
        String tenant, 
        String idp, 
        AsyncCallback<GenerateResult> callback
    );

    /**
     * Requests the generation of a token for an IdP in a tenant asynchronously.
     * 
     * @param tenant Tenant realm name.
     * @param idp Name of the IdP in the tenant.
     */
    public void generateToken(
        String tenant, 
        String idp, 
        AsyncCallback<GenerateResult> callback,
        InvocationConfig _ctx
    );


}
