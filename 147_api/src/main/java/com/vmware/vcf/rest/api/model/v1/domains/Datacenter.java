/*
 * Describes a vCenter datacenter by its SDDC Manager domain ID, name and managed object reference
 * ID. Null fields are left out of JSON, and values are set only through the builder or the
 * all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents a vCenter Datacenter", name = "Datacenter")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"domainId", "name", "morId"})))
@NoArgsConstructor
public class Datacenter {
    @Schema(description = "SDDC Manager Domain ID of the datacenter")
    private String domainId;
    @Schema(description = "Datacenter name")
    private String name;
    @Schema(description = "Datacenter Managed Object Reference ID")
    private String morId;

}
