/*
 * Describes a category of hosts by one vendor name plus sets of models, families and OEM strings,
 * as a read-only API model that Jackson serializes. Lombok supplies the accessors, equality, a
 * builder and both constructors, and the NON_NULL rule leaves unset fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Host hardware spec to denote a category of hosts", name = "HostHardware")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HostHardware {

    @Schema(description = "Vendor name", example = "One among: HOST_UUID, HOST_HARDWARE_SPEC", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private String vendor;

    /**
     * Held as a Set, so repeated model names in input collapse to a single entry and element order
     * is not guaranteed.
     */
    @Schema(description = "Vendor models (will not be used for image selection)", example = "One among: HOST_UUID, HOST_HARDWARE_SPEC", requiredMode = REQUIRED, accessMode = READ_ONLY)
    private Set<String> models;

    /**
     * Optional, unlike vendor and models; when null it is left out of the output.
     */
    @Schema(description = "Vendor families (will not be used for image selection)", requiredMode = NOT_REQUIRED, accessMode = READ_ONLY)
    private Set<String> families;

    /**
     * Also a Set, so duplicate OEM strings are kept once.
     */
    @Schema(description = "OEM Strings  (will not be used for image selection)" , requiredMode = NOT_REQUIRED, accessMode = READ_ONLY)
    private Set<String> oemStrings;
}
