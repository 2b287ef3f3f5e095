/*
 * Single string-value response, tolerant of unrecognized JSON fields.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateTagResponse extends VcSingleValueResponse<String> {}
