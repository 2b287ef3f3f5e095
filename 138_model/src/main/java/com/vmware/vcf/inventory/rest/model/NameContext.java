/*
 * Pairs a cluster name with the context it applies to, validated so that the context is present
 * and the name is not blank.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Schema(description = "Represents cluster names per feature")
@Getter
@Setter
public class NameContext {

    @NotNull(message = "Vcf Context value to be stored")
    private NameContextEnum context;

    @NotBlank(message = "Cluster Name for the context")
    private String name;
}
