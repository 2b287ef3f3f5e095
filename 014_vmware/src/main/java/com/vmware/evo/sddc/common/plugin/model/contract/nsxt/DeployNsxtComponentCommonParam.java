package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates the all-args constructor with parameters in field declaration order, so
 * reordering or inserting a field silently changes the positional super call in
 * DeployNsxtControllerParam; keep both in step.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DeployNsxtComponentCommonParam {
    private String name;                    // The NSX MGR node name.
    private String hostName;                // VM hostname
    private List<String> dnsServers;        // The DNS server.
    private List<String> ntpServers;        // The NTP server.
    private String ovfToolPath;             // "C:\Program Files\VMware\VMware OVF Tool\ovftool.exe"
    private String ova;                     // location to NSX manager OVA file
    private String vcenterUser;             // vCenter Username
    private String vcenterFqdn;             // vCenter IP address or FQDN
    private String vcenterPassword;         // vCenter pass
    private String datacenter;              // vCenter datacenter name
    private String datastore;               // vCenter datacenter datastore name
    private String computeDestination;      // vCenter cluster or ESXi host name
    private String domainName;              // The domain name.
    /**
     * Kept as a String rather than a boolean, so the value is passed through as given and null
     * means unset.
     */
    private String sshEnabled;              // Flag to indicate whether SSH service is to be started at boot up.
    private String rootLoginEnabled;        // Flag to indicate whether root login of SSH is allowed.
    private String rootPassword;            // Password for root user.
    private String cliAdminUserName;        // Username for Admin role in NSX CLI.
    private String cliAdminPassword;        // Password for Admin role in NSX CLI.
    private String cliAuditUserName;        // Username for Audit role in NSX CLI.
    private String cliAuditPassword;        // Password for Audit role in NSX CLI.
    private String ssoDomainName;           // Domain name provided during SSO installation.
    private String pscHostName;             // PSC host name.
    private String pscUserName;             // PSC username.
    private String pscPassword;             // PSC password.
    private String network;                 // The management network for the management node or name of port group to which the management node should be attached.
    private String ipAddress;               // The IPv4 address of the management node.
    private String netmask;                 // The IPv4 subnet mask for the management node.
    private String gateway;                 // The IPv4 address of the default gateway.
    /**
     * Boxed Integer so it can stay null when no IPv6 prefix is configured, unlike an int which
     * would default to zero.
     */
    private Integer ipv6PrefixLength;       // The IPv6 prefix length for the management node.
    private String ipv6Gateway;             // The IPv6 address of the default gateway.
    /**
     * A single comma separated string, not a list; callers must join feature names before setting
     * it.
     */
    private String featureStates;           // List of features in comma separated format.
}
