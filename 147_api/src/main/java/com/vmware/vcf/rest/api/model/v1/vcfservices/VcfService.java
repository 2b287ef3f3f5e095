/*
 * Carries one service's ID, name, version and status as plain strings. Jackson leaves out any
 * field that is null. Only getters are generated, so values are set through the builder or through
 * one of the two constructors.
 */
package com.vmware.vcf.rest.api.model.v1.vcfservices;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The <code>VcfService</code> hold the information of the VCF (VMware Cloud Foundation).
 */
@Schema(name = "VcfService",
        description = "VCF service representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "name", "version", "status"})))
@NoArgsConstructor
public class VcfService {

    // The names in @ConstructorProperties must stay in this field order, because Lombok's all-args
    // constructor takes its parameters in the order the fields are declared.
    @Schema(description = "ID of the service")
    private String id;

    @Schema(description = "Name of the service")
    private String name;

    @Schema(description = "Version of the service")
    private String version;

    @Schema(description = "Status of the service")
    private String status;

}
