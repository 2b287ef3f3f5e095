/*
 * Deserializes a single-value response carrying one Category object, ignoring any JSON properties
 * it does not know.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcf.vapi.vsphere.model.Category;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCategoryResponse extends VcSingleValueResponse<Category> {}
