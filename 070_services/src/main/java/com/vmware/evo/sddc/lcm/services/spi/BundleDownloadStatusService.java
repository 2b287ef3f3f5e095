/*
 * Declares a paged status query over bundle downloads, narrowed by bundle type, status and search
 * text strings and returned as one page.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.vcf.rest.api.model.v1.bundles.PageOfBundleDownloadStatusInfo;

import org.springframework.data.domain.Pageable;

public abstract class BundleDownloadStatusService {
    public abstract PageOfBundleDownloadStatusInfo getBundleDownloadStatus(
            final Pageable pageable,
            final String bundleType,
            final String status,
            final String searchText);
}
