/*
 * Binds the generic page type to IdentityProvider so serializers see a concrete element type.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfIdentityProvider extends Page<IdentityProvider> {
}
