/*
 * Lombok makes this a mutable holder for depot binary-listing options, with accessors, equality,
 * toString and a builder; the package-private constructor leaves the builder as the way to build
 * it elsewhere.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class DepotListBinariesArguments {
    private FilterArguments filterArguments;
    private String depotFqdn;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
}
