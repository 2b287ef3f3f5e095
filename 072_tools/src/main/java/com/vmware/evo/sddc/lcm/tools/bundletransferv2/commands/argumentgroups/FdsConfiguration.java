/*
 * Carries the single required depot FQDN option, which picocli fills during parsing. Lombok
 * supplies a no-arg constructor for picocli, and an all-args constructor and a builder for
 * creating the object in code.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import picocli.CommandLine.Option;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class FdsConfiguration {

    /**
     * The annotation reuses this constant, so the option name is defined in one place.
     */
    public static final String DEPOT_FQDN_OPTION = "--depot-fqdn";

    @Option(
            names = DEPOT_FQDN_OPTION,
            required = true,
            description = "Fully Qualified Domain Name (FQDN) of the Software depot. " +
                          "This is the address that the VCF Download Tool will use to " +
                          "connect to the Software depot instance.")
    private String depotFqdn;
}
