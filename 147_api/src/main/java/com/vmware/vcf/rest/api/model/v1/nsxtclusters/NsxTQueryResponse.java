/*
 * Binds the generic query response to NsxTCluster so that results get a concrete, named schema
 * type. Its fields and behaviour all come from AbstractQueryResponse, and SuperBuilder sets the
 * inherited fields.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(name = "NsxTQueryResponse", description = "Represents a NSX cluster query response.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxTQueryResponse extends AbstractQueryResponse<NsxTCluster> {
}
