package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents a datastore query response
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(description = "Represents a datastore query response.", name = "DatastoreQueryResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
public class DatastoreQueryResponse extends AbstractQueryResponse<Datastore> {
}
