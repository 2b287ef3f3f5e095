/*
 * Immutable request value naming one domain and the clusters chosen in it; instances come from the
 * builder or the package-private constructor, whose @ConstructorProperties names must follow the
 * field order.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class provides Software Observability Cluster Info.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"domainName", "clusterNames"})))
public class Domains {

    @Schema(description = "Domain name")
    private String domainName;

    @Schema(description = "Clusters for the operation")
    private List<String> clusterNames;
}
