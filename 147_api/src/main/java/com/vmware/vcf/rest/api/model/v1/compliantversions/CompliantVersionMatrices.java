package com.vmware.vcf.rest.api.model.v1.compliantversions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Collection of VersionMatrix. Any of the VersionMatrix can be used for workflows like VI domain
 * creation.
 * <p>
 * Ex :- In the context of VI domain creation, there can be multiple sets of VersionMatrix that can
 * be used to deploy a VI domain. A VI domain can be created with VC 8.0 GA, ESX 8.0 GA, NSX 4.1.0.
 * And a VI domain can also be created with VC 8.0.1 GA, ESX 8.0.1 GA, NSX 4.1.0. The different
 * combinations of versions for all of the products depends on the customers environment and bundles
 * avaialble in the environment. VersionMatrix represent each such combination. The user can choose
 * to deploy one set out of all possible combinations. The API returns multiple VersionMatrix. The
 * workflow can select one of the VersionMatrix.
 * <p>
 * Each VersionMatrix is a collection of Product and Version pairs. So each VersionMatrix will
 * contain single Product and Version pair for each of ESX, VCENTER and NSX.
 *
 */
@Schema(name = "CompliantVersionMatrices", description = "Collection of VersionMatrix. Any of the VersionMatrix can be used for workflows like VI domain creation."
        + " Ex :- In the context of VI domain creation, there can be multiple sets of VersionMatrix that can be used to deploy a VI domain."
        + " A VI domain can be created with VC 8.0 GA, ESX 8.0 GA, NSX 4.1.0."
        + " And a VI domain can also be created with VC 8.0.1 GA, ESX 8.0.1 GA, NSX 4.1.0."
        + " The different combinations of versions for all of the "
        + "products depends on the customers environment and bundles avaialble in the environment."
        + " VersionMatrix represent each such combination. The user can choose to deploy one set out of all possible combinations."
        + " The API returns multiple VersionMatrix. The workflow can select one of the VersionMatrix. "
        + "Each VersionMatrix is a collection of Product and Version pairs."
        + " So each VersionMatrix will contain single Product and Version pair for each of ESX, VCENTER and NSX.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CompliantVersionMatrices {

    /**
     * Read-only in the schema, so clients see this as server-filled output; a null value is left
     * out of the JSON entirely.
     */
    @Schema(
            accessMode = AccessMode.READ_ONLY,
            description = "Type of the domain")
    private String domainType;

    /**
     * Each entry is one alternative combination of product versions, and a caller picks exactly
     * one; entries are not merged. A null list is omitted from the output, while an empty list is
     * still written as an empty array, so clients must handle both no field and no entries.
     */
    @Schema(
            accessMode = AccessMode.READ_ONLY,
            description = "Collection of the compliant versions.")
    private List<VersionMatrix> matrices;
}
