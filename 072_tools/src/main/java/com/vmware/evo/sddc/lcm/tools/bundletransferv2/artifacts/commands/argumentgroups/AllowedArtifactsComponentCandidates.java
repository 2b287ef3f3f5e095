/*
 * Supplies picocli's completion candidates for --component: the constant names in
 * BundleSoftwareType.artifactsSoftwareTypes, collected when picocli instantiates this list through
 * its no-argument constructor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.ArrayList;

public class AllowedArtifactsComponentCandidates extends ArrayList<String> {
    private static final long serialVersionUID = 1L;

    public AllowedArtifactsComponentCandidates() {
        super(BundleSoftwareType.artifactsSoftwareTypes.stream().map(Enum::name).toList());
    }
}
