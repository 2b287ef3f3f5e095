/*
 * Names a page of NSX IP address pools as its own subclass, so the element type stays visible past
 * erasure.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNsxtIpAddressPool extends Page<NsxtIpAddressPool> {}
