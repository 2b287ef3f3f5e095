package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.util.Collection;

/**
 * Declares a lookup that returns a collection of Release objects for one release id.
 */
public interface ReleasesApiAdapter {
    public Collection<Release> getRelease(String releaseId);
}
