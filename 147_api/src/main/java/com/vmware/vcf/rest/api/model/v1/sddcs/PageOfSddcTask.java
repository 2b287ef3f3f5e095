/*
 * Fixes Page's element type to SddcTask; Jackson omits null fields when serializing.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSddcTask extends Page<SddcTask> {
}
