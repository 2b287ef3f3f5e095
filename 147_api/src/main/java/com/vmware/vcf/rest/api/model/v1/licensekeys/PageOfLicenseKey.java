/*
 * Fixes Page's element type to LicenseKey in a non-generic class; null fields are omitted from
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfLicenseKey extends Page<LicenseKey> {

  public PageOfLicenseKey() {
  }
}
