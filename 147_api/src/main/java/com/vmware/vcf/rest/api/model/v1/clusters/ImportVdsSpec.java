/*
 * Request body naming the distributed switches to import for a cluster; it has getters, setters
 * and a builder, and its package-private constructor names its one property for deserialization.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(name = "ImportVdsSpec", description = "This specification contains the parameters required to import vSphere Distributed Switches to the inventory for a cluster.")
@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties("listOfVdsDetails")))
public class ImportVdsSpec {

    // @NotEmpty rejects a null or empty list with the keyed message, and @Valid then validates
    // each VdsDetail element.
    @Schema(description = "List of details of vSphere Distributed Switches to be imported to the inventory",
            required = true)
    @Valid
    @NotEmpty(message = "{clusters.DM_VDSDETAILS_EMPTY}")
    private List<VdsDetail> listOfVdsDetails;
}
