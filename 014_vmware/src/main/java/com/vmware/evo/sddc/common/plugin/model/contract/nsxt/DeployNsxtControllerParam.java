/*
 * Carries the inputs for deploying a group of controller VMs. It adds per-controller address and
 * VM-name lists and a cluster size to the shared deployment settings it inherits. The Lombok
 * builder sets every field in one step, while the no-argument constructor and setters allow
 * filling fields one at a time.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DeployNsxtControllerParam extends DeployNsxtComponentCommonParam {

    private List<String> ipAddresses;            // IP addresses of the controllers
    private List<String> vmNames;                // VM names of the controllers
    /**
     * As a primitive int, this is 0 when the builder omits it or the no-argument constructor is
     * used.
     */
    private int controllerClusterSize;           // Size of the controller cluster

    /**
     * The builder's vcenterIp argument is stored in the parent's vcenterFqdn field.
     */
    @Builder
    private DeployNsxtControllerParam(String name, String hostName, String network, String netmask, String ipAddress,
                                      String gateway, Integer ipv6PrefixLength, String ipv6Gateway, List<String> dnsServers,
                                      List<String> ntpServers, String ovfToolPath, String ova, String vcenterUser,
                                      String vcenterIp, String vcenterPassword, String datacenter, String datastore,
                                      String computeDestination, String domainName, String sshEnabled,
                                      String rootLoginEnabled, String rootPassword, String cliAdminUserName, String cliAdminPassword,
                                      String cliAuditUserName, String cliAuditPassword, String ssoDomainName, String pscHostName,
                                      String pscUserName, String pscPassword, List<String> ipAddresses, List<String> vmNames,
                                      int controllerClusterSize, String featureStates) {

        // Lombok orders the parent constructor's parameters by field declaration, so reordering
        // the parent's String fields would silently swap these values.
        super(name, hostName, dnsServers, ntpServers, ovfToolPath, ova, vcenterUser, vcenterIp,
                vcenterPassword, datacenter, datastore, computeDestination, domainName,
                sshEnabled, rootLoginEnabled, rootPassword, cliAdminUserName, cliAdminPassword,
                cliAuditUserName, cliAuditPassword, ssoDomainName, pscHostName, pscUserName, pscPassword,
                network, ipAddress, netmask, gateway, ipv6PrefixLength, ipv6Gateway, featureStates);
        this.ipAddresses = ipAddresses;
        this.vmNames = vmNames;
        this.controllerClusterSize = controllerClusterSize;
    }
}
