/*
 * Binds the generic page to CertificateAuthority elements; null properties are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCertificateAuthority extends Page<CertificateAuthority> {
}
