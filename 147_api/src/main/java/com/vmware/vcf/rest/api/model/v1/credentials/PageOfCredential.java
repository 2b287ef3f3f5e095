package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Represents credentials (see {@link Credential}) in a page.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCredential extends Page<Credential> {
}
