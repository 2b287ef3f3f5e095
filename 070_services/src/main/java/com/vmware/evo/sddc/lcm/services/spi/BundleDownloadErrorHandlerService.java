/*
 * Declares the handler that receives a failed bundle download together with its exception.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;

public interface BundleDownloadErrorHandlerService {
    void handleBundleDownloadError(BundleDownload bundleDownload, Exception e);
}
