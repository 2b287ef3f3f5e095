/*
 * Binds the generic Page to VasaProvider elements; null fields are left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vasaproviders;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVasaProvider extends Page<VasaProvider> { }
