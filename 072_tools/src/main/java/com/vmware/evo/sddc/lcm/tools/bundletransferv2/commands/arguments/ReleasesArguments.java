/*
 * Carries depot credentials, proxy settings and a VCF version for a releases command; Lombok
 * generates accessors, equality, toString and a builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The names in ConstructorProperties follow the order of the fields, so reordering the fields
 * means updating that list too; outside the package, instances come from the builder.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor_ = {@ConstructorProperties({"depotCredentials", "proxyConfiguration", "vcfVersion"})})
public class ReleasesArguments {
    private DepotCredentialsArguments depotCredentials;
    private ProxyConfigurationArguments proxyConfiguration;
    private String vcfVersion;
}
