/*
 * Holds the settings for deploying one NSX-T edge: the edge size and external networks are stored
 * here, and every other value goes to the shared parent constructor. Instances come either from
 * the Lombok builder, which calls the private constructor, or from the forced no-argument
 * constructor followed by setters.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor(force = true)
public class DeployNsxtEdgeParam extends DeployNsxtComponentCommonParam {
    private String size;
    private List<String> externalNetworks;

    /**
     * The builder's setters follow this parameter order, but the super call takes the values in a
     * different order, with network, address, netmask, gateway and IPv6 values moved after the PSC
     * password, so both lists must be kept aligned when a field is added.
     */
    @Builder
    private DeployNsxtEdgeParam(String name, String hostName, String network, String ipAddress, String netmask, String gateway, Integer ipv6PrefixLength, String ipv6Gateway,
                                List<String> dnsServers, List<String> ntpServers, String ovfToolPath, String ova,
                                String vcenterUser, String vcenterIp, String vcenterPassword, String datacenter, String datastore, String computeDestination,
                                String domainName, String sshEnabled, String rootLoginEnabled, String rootPassword, String cliAdminUserName, String cliAdminPassword,
                                String cliAuditUserName, String cliAuditPassword, String ssoDomainName, String pscHostName, String pscUserName, String pscPassword,
                                String size, List<String> externalNetworks, String featureState) {

        super(name, hostName, dnsServers, ntpServers, ovfToolPath, ova, vcenterUser, vcenterIp, vcenterPassword, datacenter, datastore, computeDestination, domainName, sshEnabled,
                rootLoginEnabled, rootPassword, cliAdminUserName, cliAdminPassword, cliAuditUserName, cliAuditPassword, ssoDomainName, pscHostName, pscUserName, pscPassword, network,
                ipAddress, netmask, gateway, ipv6PrefixLength, ipv6Gateway, featureState);
        this.externalNetworks = externalNetworks;
        this.size = size;
    }
}
