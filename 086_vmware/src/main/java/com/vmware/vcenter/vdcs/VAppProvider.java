package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The <code>VApp</code> interface provides custom operations for the VDM
 * service.
 */
public interface VAppProvider extends Service, VAppTypes {

    /**
     * Creates an empty vApp with the given configuration and places the vApp
     * and its VMs on specific target resources independent of each other.
     * 
     * @param clientToken Client-generated identifier used to make the operation
     *                    idempotent. This is an optional field.
     * @param configSpec Configuration parameters for the vApp.
     * @param placementReqs Placement requirements for the vApp.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void createWithPlacement(
        String clientToken, 
        Structure configSpec, 
        Structure placementReqs,
        AsyncContext<String> ctx);

    /**
     * Creates an empty vApp with the given configuration.
     * 
     * @param clientToken Client-generated identifier used to make the operation
     *                    idempotent. This is an optional field.
     * @param configSpec Configuration parameters for the vApp.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void create(
        String clientToken, 
        Structure configSpec,
        AsyncContext<String> ctx);

    /**
     * Returns the vApp identified by the vAppId parameter.
     * 
     * @param vAppId vApp identifier.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void get(
        String vAppId, 
        AsyncContext<VAppModel> ctx);

    /**
     * Updates the information of the vApp associated with an identifier.
     * 
     * @param vAppId vApp identifier.
     * @param vApp Properties of the vApp that need to be updated.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void update(
        String vAppId, 
        VAppModel vApp, 
        AsyncContext<Void> ctx);

    /**
     * Creates a clone of vApp identified by given vAppId on a given virtual
     * data center and creates a vApp with given name on a vApp.
     * 
     * 
     * @param clientToken Client-generated identifier used to make the operation
     *                    idempotent. This is an optional field.
     * @param cloneSpec Clone specification for specifying source and destination
     *                  vApps and info such as vdc and network on which destined
     *                  vApps are created. This specification also gives provider
     *                  ability to decide mapping between destination networks
     *                  and storage profiles from host org vdc networks and
     *                  storage profiles.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void clone(
        String clientToken, 
        Structure cloneSpec,
        AsyncContext<String> ctx);

    /**
     * Destroys a specific vApp.
     * 
     * @param vAppId vApp identifier.
     * @param ctx The {@link AsyncContext} instance in case the operation is asynchronous.
     */
    public void delete(
        String vAppId, 
        AsyncContext<Void> ctx);
}
