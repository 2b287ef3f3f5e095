package com.vmware.vcf.rest.api.model.v1.networkpools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Specialised Page wrapper around list of {@link NetworkPool}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNetworkPool extends Page<NetworkPool> {

}
