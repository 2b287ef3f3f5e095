/*
 * Wraps the set of software components that make up a manifest.
 */
package com.vmware.vcf.quickstart;

import java.util.Collection;

/**
 * List of software entries in the manifest.
 */
public class SoftwareManifest {
    private final Collection<SoftwareComponent> components;

    public SoftwareManifest(Collection<SoftwareComponent> components) {
        // Stores the caller's collection as is, so later changes to it show through the getter.
        this.components = components;
    }

    public Collection<SoftwareComponent> getComponents() {
        return components;
    }
}
