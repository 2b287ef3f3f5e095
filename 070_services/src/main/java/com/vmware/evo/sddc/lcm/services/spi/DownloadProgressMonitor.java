/*
 * Declares a registry of download progress indicators that are added, removed and looked up by
 * bundle download spec id.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;

public interface DownloadProgressMonitor {

    void register(DownloadProgressIndicator progressIndicator);

    void remove(DownloadProgressIndicator progressIndicator);

    DownloadProgressIndicator get(String bundleDownloadSpecId);
}
