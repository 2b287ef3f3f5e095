/*
 * Request naming the host whose third-party VIBs are to be listed. Lombok supplies accessors, a
 * builder and both constructors, and a null hostId is left out of the serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Query object for fetching the third party vibs installed on the ESXi host
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "ThirdPartyVibsQuery", description = "Request to get third party VIBs installed on a host")
public class ThirdPartyVibsQuery {

    /**
     * Marked as required in the schema, so the generated API description lists it as mandatory.
     */
    @Schema(description = "The host ID", accessMode = READ_ONLY, requiredMode = REQUIRED)
    private String hostId;

}
