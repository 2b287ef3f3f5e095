/*
 * Carries the roles to create, with the privileges for each, and the remote endpoint they are
 * meant for.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Has both a no-args constructor with setters and a builder, whose all-args constructor names must
 * follow the field order.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"roleAndPrivileges", "remoteEndpoint"})))
public class CreateRoleParam {
    /**
     * map of role name and its privileges
     */
    private Map<String, List<String>> roleAndPrivileges;

    private RemoteEndpoint remoteEndpoint;

}
