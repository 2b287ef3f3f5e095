/*
 * Binds the generic Page to Vcenter elements, giving a concrete page type.
 */
package com.vmware.vcf.rest.api.model.v1.vcenters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVcenter extends Page<Vcenter> {
}
