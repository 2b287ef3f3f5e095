/*
 * Bundles an ESXi host endpoint with user credentials and a role name; the constructor is
 * package-private, so code in other packages creates instances through the builder.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class EsxiUserDetails {
    private RemoteEndpoint esx;
    private Credentials user;
    private String role;
}
