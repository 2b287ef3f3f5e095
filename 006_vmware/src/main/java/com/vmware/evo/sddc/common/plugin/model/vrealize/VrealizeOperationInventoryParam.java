/*
 * Extends VrealizeOperationParam with an id, domain id, execution id and DeploymentEndpoint,
 * passing the other nine constructor arguments up to the superclass. It overrides getDatacenter to
 * read the value from the endpoint.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class VrealizeOperationInventoryParam extends VrealizeOperationParam{
	protected UUID id;
	protected UUID domainId;
	protected String executionId;
	protected DeploymentEndpoint deploymentEndpoint;

	public VrealizeOperationInventoryParam(UUID _taskUuid, UUID id, UUID domainId, String executionId,
			DeploymentEndpoint deploymentEndpoint, TenantAdmin tenantAdmin, String version,
			String systemAdminPassword, String environmentName, String ovaLocation, Credentials vrslcmApiCredentials,
			String vrslcmAddress, Credentials vrslcmVmCredentials) {
		// The super call comes first and takes nine of the thirteen arguments in the parent's own
		// order; the remaining four are stored below.
		super(_taskUuid, tenantAdmin, version, systemAdminPassword, environmentName, ovaLocation, vrslcmApiCredentials,
				vrslcmAddress, vrslcmVmCredentials);
		this.id = id;
		this.domainId = domainId;
		this.executionId = executionId;
		this.deploymentEndpoint = deploymentEndpoint;
	}
	
	@Override
	public String getDatacenter() {
		// Delegates to the endpoint, so it throws NullPointerException while deploymentEndpoint is
		// null, as after the no-args constructor with no setter call.
		return deploymentEndpoint.getDatacenter();
	}
}
