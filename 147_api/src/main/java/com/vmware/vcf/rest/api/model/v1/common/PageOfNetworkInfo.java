/*
 * Concrete subclass that binds Page to NetworkInfo, dropping null properties from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNetworkInfo extends Page<NetworkInfo> {
}
