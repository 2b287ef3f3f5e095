/*
 * Holds one server pool member as a request or response body. Lombok generates accessors, a
 * builder and an all-args constructor. Jackson binds JSON to that constructor through the
 * @ConstructorProperties names, which must stay in field order. Null fields are left out when the
 * object is written as JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxt;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Positive;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * NSX server pool member representation
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "ipAddress", "port", "state", "weight", "minConnections", "maxConnections"})))
@Schema(description = "NSX server pool member representation", name = "Member")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Member {

    // @NotBlank rejects null, empty and whitespace-only names.
    @Schema(description = "Name of the server which is a member of the server pool", requiredMode = REQUIRED)
    @NotBlank
    private String name;

    // Only blankness is validated, not the address format.
    @Schema(description = "IP address of the server which is a member of the server pool", requiredMode = REQUIRED)
    @NotBlank
    private String ipAddress;

    // @Positive fails for zero or negative values but passes null, so the port may be omitted.
    @Schema(description = "The port where the member is to receive traffic")
    @Positive
    private Long port;

    // A Boolean rather than a boolean, so null means unset and is dropped from JSON output.
    @Schema(description = "The Pool member state - enabled/disabled", accessMode = READ_WRITE)
    private Boolean state;

    // The same @Positive rule applies: for example, 0 fails and null passes.
    @Schema(description = "The proportion of traffic this member can handle")
    @Positive
    private Long weight;

    // Null passes, so a member may omit its connection limits.
    @Schema(description = "The minimum number of concurrent connections that the member can handle")
    @Positive
    private Long minConnections;

    @Schema(description = "The maximum number of concurrent connections that the member can handle")
    @Positive
    private Long maxConnections;

}
