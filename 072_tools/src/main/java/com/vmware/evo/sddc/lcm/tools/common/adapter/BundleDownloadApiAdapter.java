package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.lcm.model.BundleDownloadMarker;

/**
 * Declares one accessor that returns a BundleDownloadMarker.
 */
public interface BundleDownloadApiAdapter {
    public BundleDownloadMarker getBundleDownloadMarker();
}
