/*
 * Describes the assessed domain as a REST payload with its name, type and id. Lombok's
 * SuperBuilder lets subclasses extend the builder, and null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Information about the assessed domain", name = "DomainInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainInfoRest {
    @Schema(description = "Name of the domain")
    private String domainName;
    /**
     * Stored as a free String; the allowable values only document the schema and nothing in this
     * class enforces them.
     */
    @Schema(description = "Type of the domain", allowableValues = {"MANAGEMENT", "VI"})
    private String domainType;
    @Schema(description = "Id of the domain")
    private String domainId;
}
