/*
 * Fixes VcSingleValueResponse's value type to TagAssignmentResult so Jackson can resolve it,
 * ignoring unknown properties.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcf.vapi.vsphere.model.TagAssignmentResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagAssignmentResponse extends VcSingleValueResponse<TagAssignmentResult>{
}
