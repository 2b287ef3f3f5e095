/*
 * Concrete page type for VcenterNetworkInfo results; NON_NULL makes JSON serialization omit
 * properties that are null.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVcenterNetworkInfo extends Page<VcenterNetworkInfo> {
}
