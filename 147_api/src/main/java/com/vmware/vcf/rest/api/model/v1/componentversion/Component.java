/*
 * Describes one component's version against a target version, as exchanged over the REST API, with
 * Jackson leaving out null fields and the Schema annotations feeding the OpenAPI description. A
 * component can hold further components of the same type in subComponents, so one response forms a
 * tree, for example a cluster whose children are hosts. Lombok generates the accessors, equals,
 * hashCode, the constructors and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.componentversion;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * toBuilder lets callers copy an instance and change a few fields; the all-args constructor takes
 * fields in declaration order, so reordering fields changes its signature.
 */
@Builder(toBuilder = true)
@Data
@Schema(description = "LCM Component Version entity that contains details about component version "
    + "drift"
    + "from a target version and also a list of subcomponents if available.",
    name = "ComponentVersion")
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Component {

    private static final String ESX_CLUSTER = "ESX_CLUSTER";
    private static final String ESX_HOST = "ESX_HOST";

    private static final String SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";

    @Schema(
        description = "The type of component, for example DOMAIN, SDDCM, VC etc.",
        accessMode = Schema.AccessMode.READ_WRITE,
        example = "One among: DOMAIN, VCENTER, ESX_CLUSTER, ESX_HOST, NSX_T_MANAGER, "
            + "SDDC_MANAGER_VCF")
    @Pattern(regexp = "^(DOMAIN|ESX_CLUSTER|VCENTER|NSX_T_MANAGER|ESX_HOST|SDDC_MANAGER_VCF)$",
        message = "Invalid componentType. Allowed values are: DOMAIN, "
            + "ESX_CLUSTER VCENTER, NSX_T_MANAGER, ESX_HOST, SDDC_MANAGER_VCF")
    private String componentType;

    @Schema(
        description = "The resource ID of the component",
        accessMode = Schema.AccessMode.READ_WRITE)
    private String componentId;

    @Schema(
        description = "The name of the component",
        accessMode = Schema.AccessMode.READ_WRITE)
    private String componentName;

    @Schema(
        description = "Public name of the Component, for example ESXI Host",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String publicName;

    @Schema(description = "The current version of the Component",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String currentVersion;

    @Schema(description = "The target version of the Component",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String targetVersion;

    /**
     * Held as an object rather than a string, so JSON carries both the status code and its display
     * text.
     */
    @Schema(
        description =
            "The version drfit status of the component, ON_TARGET or VERSION_DRIFT",
        accessMode = Schema.AccessMode.READ_ONLY)

    private ComponentVersionStatus componentVersionStatus;

    /**
     * Boxed Boolean lets "unknown" stay null and be dropped from JSON, where a primitive would
     * always print false.
     */
    @Schema(
        description = "For a component with subcomponents, denotes if all the subcomponents are on "
            + "the same or different version",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean mixedVersions;

    @Schema(
        description = "Denotes if the component has subcomponents or not",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean hasChildren;

    /**
     * Each entry is a full Component, so nesting can go any depth; null leaves the field out,
     * while an empty list is still written.
     */
    @Schema(
        description = "List of subcomponents inside a component, for a cluster that would be "
            + "ESXI hosts",
        accessMode = Schema.AccessMode.READ_ONLY)
    private List<Component> subComponents;
}
