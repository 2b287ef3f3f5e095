/*
 * Name and type of an NSX transport zone tied to a distributed switch. Both fields are settable
 * after building, and null fields are omitted when the object is serialized to JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The class contains the NSX transport zone details
 *
 */
@Schema(name = "NsxTransportZone", description = "The transport zone associated " +
        "with the vSphere Distributed Switch used by NSX")
@Getter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "transportType"})))
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxTransportZone {

    @Schema(description = "The name of the transport zone")
    @Setter
    private String name;

    // Free text with no validation; the example names VLAN and OVERLAY, but any string, or null,
    // is accepted.
    @Schema(description = "The type of the transport zone", example = "One among: VLAN, OVERLAY")
    @Setter
    private String transportType;
}
