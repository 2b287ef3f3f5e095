/*
 * Fixes VcSingleValueResponse's value type to Tag, ignoring unknown JSON properties.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcf.vapi.vsphere.model.Tag;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagResponse extends VcSingleValueResponse<Tag> {
}
