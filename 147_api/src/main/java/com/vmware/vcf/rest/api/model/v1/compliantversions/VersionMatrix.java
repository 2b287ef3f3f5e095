package com.vmware.vcf.rest.api.model.v1.compliantversions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *
 * Collection of ProductVersion. The VersionMatrix can be used for workflows like VI domain
 * creation.
 * <p>
 * Ex:- In the context of VI domain creation, this collection will contain a ProductVersion for
 * each of ESX, VCENTER and NSX.
 *
 */
@Schema(name = "VersionMatrix", description = "Collection of ProductVersion. The VersionMatrix can be used for workflows like VI domain creation."
        + " Ex:- In the context of VI domain creation, this collection will contain a ProductVersion for each of ESX, VCENTER and NSX. ")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class VersionMatrix {

    /**
     * Declared as a Collection rather than a List, so callers should not rely on order or index
     * access; Lombok equality compares it through the collection's own equals, so the concrete
     * type chosen affects whether two matrices compare equal. A null collection is omitted when
     * serialized.
     */
    @Schema(
            accessMode = AccessMode.READ_ONLY,
            description = "Collection of ProductVersion")
    private Collection<CompliantVersion> compliantVersions;

}
