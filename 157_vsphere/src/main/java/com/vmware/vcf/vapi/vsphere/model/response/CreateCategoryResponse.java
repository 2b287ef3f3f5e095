/*
 * Deserializes a single-value response holding one string, ignoring unknown JSON properties.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateCategoryResponse extends VcSingleValueResponse<String> {}
