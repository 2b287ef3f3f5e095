package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The ``VAppCustomizationSyncProvider`` interface manages vApp customization.
 */
public interface VAppCustomizationSyncProvider extends Service, VAppCustomizationTypes {


    /**
     * Returns information about vApp customization.
     * 
     * @param vAppId Identifier for the vApp.
     *    <p>
     *    The parameter must be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *</p>
     * @throws com.vmware.vapi.std.errors_client.NotFound Returned if the vApp
     *   associated with ``vAppId`` does not exist.
     */
    public VAppCustomizationModel get(String vAppId,
        InvocationContext _ctx);
                    

    /**
     * Customizes a vApp.
     * 
     * @param vAppId Identifier for the vApp.
     *    <p>
     *    The parameter must be an identifier for the resource type:
     *    ``com.vmware.vcenter.vDCs::VApp``.
     *</p>
     * @param customization The ``VAppCustomizationModel#customization`` model
     *   with
     *    information that will be used for customization.
     * @throws com.vmware.vapi.std.errors_client.NotFound Returned if the vApp
     *   associated with ``vAppId`` does not exist.
     */
    public void update(String vAppId,
        VAppCustomizationModel customization,
        InvocationContext _ctx);

}
