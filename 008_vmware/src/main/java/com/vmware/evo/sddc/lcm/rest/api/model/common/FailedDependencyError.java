/*
 * Adds to Error a collection of bundle dependencies that need downloading. A plain getter and
 * setter pass this collection by reference, without copying.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.common;

import java.util.Collection;

public class FailedDependencyError extends Error{


    protected Collection<BundleDependency> bundlesRequireDownload;

    public Collection<BundleDependency> getBundlesRequireDownload() {
        return bundlesRequireDownload;
    }

    public void setBundlesRequireDownload(
            Collection<BundleDependency> bundlesRequireDownload) {
        this.bundlesRequireDownload = bundlesRequireDownload;
    }

}
