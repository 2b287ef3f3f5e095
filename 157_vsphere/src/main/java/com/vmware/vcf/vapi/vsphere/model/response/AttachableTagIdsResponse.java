/*
 * Deserializes a multi-value response whose values are strings, ignoring unknown JSON properties.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttachableTagIdsResponse extends VcMultipleValueResponse<String> {}
