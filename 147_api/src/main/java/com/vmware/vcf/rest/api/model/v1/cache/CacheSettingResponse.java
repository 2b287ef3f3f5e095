/*
 * Response model for the cache refresh POST call. It adds nothing to AbstractQueryResponse typed
 * with CacheUpdateSpec, and the API schema publishes it as CacheRefreshResponse.
 */
package com.vmware.vcf.rest.api.model.v1.cache;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(description = "Post response for LCM cache refresh", name = "CacheRefreshResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CacheSettingResponse extends AbstractQueryResponse<CacheUpdateSpec> {
}
