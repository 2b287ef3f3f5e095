/*
 * Converts a --component value to a BundleSoftwareType, ignoring letter case by uppercasing the
 * input first and accepting only names in artifactsSoftwareTypes.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import picocli.CommandLine;

public class ArtifactsSubsetConverter implements CommandLine.ITypeConverter<BundleSoftwareType> {

    @Override
    public BundleSoftwareType convert(final String value) {
        BundleSoftwareType component = null;
        // An unknown name makes valueOf throw, and a known name outside the subset throws inside
        // the try. Both cases end in the catch, so the error message shows the user's raw input.
        try {
            component = BundleSoftwareType.valueOf(value.toUpperCase());
            if(BundleSoftwareType.artifactsSoftwareTypes.contains(component)) {
                return component;
            } else {
                throw new IllegalArgumentException("Invalid value: " + component + ". Allowed: " + BundleSoftwareType.artifactsSoftwareTypes);
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid value: " + value + ". Allowed: " + BundleSoftwareType.artifactsSoftwareTypes);
        }
    }
}
