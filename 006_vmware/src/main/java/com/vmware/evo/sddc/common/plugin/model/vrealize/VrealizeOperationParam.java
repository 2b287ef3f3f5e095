/*
 * Base for vRealize operation parameters: task id, tenant admin, version, passwords, environment
 * name, OVA location and vrslcm address and credentials, with Lombok getters, setters and
 * constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.Credentials;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public abstract class VrealizeOperationParam {
    protected UUID _taskUuid;
    protected TenantAdmin tenantAdmin;
    protected String version;
    protected String systemAdminPassword;
    protected String environmentName;
    protected String ovaLocation;
    protected Credentials vrslcmApiCredentials;
    protected String vrslcmAddress;
    protected Credentials vrslcmVmCredentials;
    /**
     * Each subclass supplies the datacenter, since no field here holds it.
     */
    public abstract String getDatacenter();
}
