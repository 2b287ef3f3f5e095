/*
 * Query response for hosts that adds no members. All of its fields come from AbstractQueryResponse
 * bound to Host. Lombok's SuperBuilder with toBuilder builds through the parent's builder, which
 * therefore has to be a SuperBuilder too.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "HostQueryResponse", description = "Represents a host query response")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class HostQueryResponse extends AbstractQueryResponse<Host> {
}
