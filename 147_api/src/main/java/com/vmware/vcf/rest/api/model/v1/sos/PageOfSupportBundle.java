/*
 * Fixes the generic Page to SupportBundle items; NON_NULL omits null properties when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSupportBundle extends Page<SupportBundle> {
}
