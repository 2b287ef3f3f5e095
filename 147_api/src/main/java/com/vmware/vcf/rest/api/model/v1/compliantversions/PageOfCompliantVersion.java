/*
 * Fixes Page's element type to CompliantVersion for paged results, omitting null fields from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.compliantversions;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCompliantVersion extends Page<CompliantVersion> {

}
