/*
 * Fixes Page's element type to NsxtTransportZoneInfo in a named, non-generic class, with null
 * fields omitted.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.transportzones;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNsxtTransportZoneInfo extends Page<NsxtTransportZoneInfo> {
}
