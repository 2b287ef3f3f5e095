/*
 * Multi-value response of plain strings, parsed so that unrecognized JSON fields cause no error.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListCategoriesResponse extends VcMultipleValueResponse<String> {}
