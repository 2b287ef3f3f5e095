/*
 * A Jackson/Swagger model that wraps a list of version changes for a resource; Lombok generates
 * accessors, a builder and both constructors, and null fields are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.history;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "History", description = "Represents version change history for a resource")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class History {

    /**
     * A null list is left out of the JSON entirely, while an empty list is still written as [].
     */
    @Schema(description = "The list of version change")
    private List<VersionChange> versions;

}
