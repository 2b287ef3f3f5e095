/*
 * Binds the generic Page wrapper to SystemImage items, leaving null fields out of the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.systemimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSystemImages extends Page<SystemImage> {
}
