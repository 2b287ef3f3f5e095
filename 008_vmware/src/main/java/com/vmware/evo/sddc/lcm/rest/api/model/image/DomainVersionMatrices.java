package com.vmware.evo.sddc.lcm.rest.api.model.image;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Collection of VersionMatrix. Any of the VersionMatrix can be used for workflows like VI domain creation. Ex :- In the
 * context of VI domain creation, there can be multiple sets of VersionMatrix that can be used to deploy a VI domain. A
 * VI domain can be created with VC 6.5 GA, ESX 6.5 GA, NSX 6.2.2. And a VI domain can also be created with VC 6.7 GA,
 * ESX 6.7 GA, NSX 6.3.3. The different combinations of versions for all of the products depends on the customers
 * environment and bundles avaialble in the environment. VersionMatrix represent each such combination. The user can
 * choose to deploy one set out of all possible combinations. The API returns multiple VersionMatrix. The workflow can
 * select one of the VersionMatrix. Each VersionMatrix is a collection of Product and Version pairs. So each
 * VersionMatrix will contain single Product and Version pair for each of ESX, VCENTER and NSX_MANAGER.
 *
 */
@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "DomainVersionMatrices", description = "Collection of VersionMatrix. " +
        "Any of the VersionMatrix can be used for workflows like VI domain creation. " +
        "Ex :- In the context of VI domain creation, there can be multiple sets of " +
        "VersionMatrix that can be used to deploy a VI domain. " +
        "A VI domain can be created with VC 6.5 GA, ESX 6.5 GA, NSX 6.2.2. " +
        "And a VI domain can also be created with VC 6.7 GA, ESX 6.7 GA, NSX 6.3.3. " +
        "The different combinations of versions for all of the products depends " +
        "on the customers environment and bundles avaialble in the environment. " +
        "VersionMatrix represent each such combination. " +
        "The user can choose to deploy one set out of all possible combinations. " +
        "The API returns multiple VersionMatrix. The workflow can select one of " +
        "the VersionMatrix. Each VersionMatrix is a collection of Product " +
        "and Version pairs. " +
        "So each VersionMatrix will contain single Product and Version pair " +
        "for each of ESX, VCENTER and NSX_MANAGER.")
public class DomainVersionMatrices {
    /**
     * Instances come from the builder or from deserialisation; the all-args constructor is package
     * private, so code outside this package cannot call it directly.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Type of the domain")
    private DomainType domainType;

    /**
     * May be null or empty when no combination fits the environment, and the Collection type
     * promises no order and does not rule out duplicates. Each entry is one usable product and
     * version combination; a workflow picks one, for example one entry holding ESX, VCENTER and
     * NSX_MANAGER versions for a VI domain.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Collection of the VersionMatrix.")
    private Collection<VersionMatrix> versionMatrices;
}
