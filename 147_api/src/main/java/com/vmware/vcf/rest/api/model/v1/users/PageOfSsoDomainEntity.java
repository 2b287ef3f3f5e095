/*
 * A named subtype that fixes the Page element type to SsoDomainEntity, so serialization sees a
 * concrete type.
 */
package com.vmware.vcf.rest.api.model.v1.users;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfSsoDomainEntity extends Page<SsoDomainEntity> { }
