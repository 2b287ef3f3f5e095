/*
 * Fixes Page's element type to SddcManager, omitting null properties from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSddcManager extends Page<SddcManager> {
}
