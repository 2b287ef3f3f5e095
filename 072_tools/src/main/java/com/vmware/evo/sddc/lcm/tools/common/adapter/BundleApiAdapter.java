package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;

import java.util.List;

/**
 * Declares bundle lookups by id, for all bundles and for a skip upgrade between two versions, plus
 * a token, host and protocol setter.
 */
public interface BundleApiAdapter {
    public Bundle getBundle(String bundleId);
    public List<Bundle> getBundles();
    public List<Bundle> getBundlesForSkipUpgrade(String source_version, String target_version);
    public void setTokenDependentData(String token, String host, String protocol);
}
