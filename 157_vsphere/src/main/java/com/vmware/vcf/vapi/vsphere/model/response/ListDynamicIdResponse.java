/*
 * Deserializes a multi-value response whose elements are DynamicId objects, with unknown JSON
 * properties ignored.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcf.vapi.vsphere.model.DynamicId;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListDynamicIdResponse extends VcMultipleValueResponse<DynamicId> {}
