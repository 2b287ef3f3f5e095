/*
 * Holds the settings for deploying an NSX-T manager, adding form factor and CA connection values
 * to the fields shared with the other NSX-T component parameters. The private constructor behind
 * the Lombok builder passes the shared values to the parent and then stores the four manager-only
 * values. Lombok also adds getters, setters and a no-argument constructor whose instances are
 * filled through setters.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor(force = true)
public class DeployNsxtManagerParam extends DeployNsxtComponentCommonParam {
    private String formFactor;
    private String caFqdn;
    private String caUsername;
    private String caPassword;

    @Builder
    private DeployNsxtManagerParam(String name, @NotNull String hostName, String network, String ipAddress, String netmask, String gateway, Integer ipv6PrefixLength,
                                   String ipv6Gateway, List<String> dnsServers, List<String> ntpServers,
                                   String ovfToolPath, String ova, String vcenterUser, String vcenterFqdn, String vcenterPassword, String datacenter, String datastore,
                                   String computeDestination, String domainName, String sshEnabled, String rootLoginEnabled, String rootPassword,
                                   @NotNull String cliAdminUserName, @NotNull String cliAdminPassword, String cliAuditUserName, String cliAuditPassword,
                                   @NotNull String ssoDomainName, @NotNull String pscHostName, @NotNull String pscUserName, @NotNull String pscPassword, String formFactor, String featureStates,
                                   String caFqdn, String caUsername, String caPassword) {

        super(name, hostName, dnsServers, ntpServers, ovfToolPath, ova, vcenterUser, vcenterFqdn, vcenterPassword, datacenter, datastore, computeDestination, domainName, sshEnabled,
                rootLoginEnabled, rootPassword, cliAdminUserName, cliAdminPassword, cliAuditUserName, cliAuditPassword, ssoDomainName, pscHostName, pscUserName, pscPassword, network,
                ipAddress, netmask, gateway, ipv6PrefixLength, ipv6Gateway, featureStates);
        this.formFactor = formFactor;
        this.caFqdn = caFqdn;
        this.caUsername = caUsername;
        this.caPassword = caPassword;
    }
}
