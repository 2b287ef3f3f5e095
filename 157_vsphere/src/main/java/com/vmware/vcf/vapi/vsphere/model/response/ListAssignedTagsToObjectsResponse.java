/*
 * Deserializes a multi-value response whose elements are TagAssignmentDetails objects, skipping
 * unknown JSON properties instead of failing.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcf.vapi.vsphere.model.TagAssignmentDetails;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListAssignedTagsToObjectsResponse extends VcMultipleValueResponse<TagAssignmentDetails> {}
