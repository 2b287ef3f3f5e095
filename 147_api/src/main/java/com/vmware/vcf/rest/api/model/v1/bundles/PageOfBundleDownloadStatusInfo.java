package com.vmware.vcf.rest.api.model.v1.bundles;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Paged collection of bundle download status elements.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfBundleDownloadStatusInfo extends Page<BundleDownloadStatusInfo> {

}
