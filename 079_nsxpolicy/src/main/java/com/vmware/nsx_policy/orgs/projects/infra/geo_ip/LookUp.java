package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

import com.vmware.nsx_policy.model.GeoIpLookUp;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A Geo ip lookup  <code>interface</code> to check an IP address belongs to
 * which country.
 */


public interface LookUp
    extends Service,
            LookUpTypes, CompletionStageService 
{

    /**
     * The <code>Interface</code> defining the methods for the <span>operation
     * </span>. Call the
     * <code>{@link com.vmware.vapi.bindings.Invocable#invoke()}</code> to
     * execute the <span>operation</span>.
     */
    public interface GetInvocation
        extends Invocable<GeoIpLookUp> {
    }

    /**
     * Get Geo ip lookup
     *
     * Argument <code>orgId</code> - Organization id
     *                          
     * <p>
     * Argument <code>projectId</code> - Project id
     *                          
     * <p>
     * Argument <code>ipAddress</code> - IP Address
     *                             
     *
     * @return <code>GetInvocation</code> object to perform the service call
     */
    public GetInvocation get(java.lang.String orgId,
                          java.lang.String projectId,
                          java.lang.String ipAddress);


}
