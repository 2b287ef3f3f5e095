/*
 * Carries a domain's upgrade target as a JSON body. Lombok generates accessors, equality, toString
 * and both constructors. Null fields are left out when the object is written, and unknown incoming
 * properties are ignored when it is read.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * POJO to represent domain release
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "DomainRelease", description = "Model for Domain Release.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DomainRelease {

    @Schema(description = "Target version", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String targetVersion;

    /**
     * Hidden from the generated API docs, so clients see no such property, yet Jackson still reads
     * and writes it like any other field.
     */
    @Schema(description = "List of validations to skip", hidden = true,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> skipValidations;

    @Schema(description = "Target SDDC Manager version")
    private String targetSddcManagerVersion;

    /**
     * An empty list is still written as [], since NON_NULL drops only null values.
     */
    @Schema(description = "Target product release and patch versions",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<TargetProductVersion> patches;

    @Schema(description = "Upgrade Sequence",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private UpgradeSequence upgradeSequence;
}
