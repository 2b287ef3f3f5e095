/*
 * Asynchronous contract: each method returns void and delivers its DeploymentResult, CreateResult
 * or OvfSummary through the supplied AsyncContext instead of returning it.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

public interface LibraryItemProvider extends Service, LibraryItemTypes {
    public void deploy(String clientToken, String ovfLibraryItemId, DeploymentTarget target, ResourcePoolDeploymentSpec deploymentSpec, AsyncContext<DeploymentResult> ctx);
    public void create(String clientToken, DeployableIdentity source, CreateTarget target, CreateSpec createSpec, AsyncContext<CreateResult> ctx);
    public void filter(String ovfLibraryItemId, DeploymentTarget target, AsyncContext<OvfSummary> ctx);
}
