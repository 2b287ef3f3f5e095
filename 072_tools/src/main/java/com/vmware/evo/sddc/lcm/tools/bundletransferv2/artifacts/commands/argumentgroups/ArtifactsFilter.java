/*
 * Groups the two ways to select artifacts, a VCF version property filter or a set of bundle IDs.
 * The commands declare this group with picocli's default exclusive setting and multiplicity 1, so
 * exactly one subgroup is accepted.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;

import java.util.Set;

import lombok.Data;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@Data
public class ArtifactsFilter {

    /**
     * Pre-initialized, so getPropertyFilter is not null even when the bundle ID subgroup was
     * chosen. validate = false tells picocli not to enforce this subgroup's own rules.
     */
    @ArgGroup(validate = false, heading = "%n[VCF VERSION] VCF Version filter parameters:%n")
    private ArtifactsPropertyFilter propertyFilter = new ArtifactsPropertyFilter();

    @ArgGroup(heading = "%n[BUNDLE ID] Bundle ID filter parameters:%n")
    private BundleFilter.BundleIdFilter bundleIdsFilter;

    @Data
    public static class BundleIdFilter {

        @Option(names = "--id", split = ",", description = "Accepts one or multiple bundle IDs, which can be provided as a comma-separated list or by repeating the option.")
        private Set<String> bundleIds;
    }
}
