/*
 * Models a warning raised against one resource, recording its kind, severity, time, optional
 * context and optional task. Lombok generates accessors, a SuperBuilder, and equals, hashCode and
 * toString that include BaseEntity's state. Bean Validation annotations mark which fields are
 * required.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class ResourceWarning extends BaseEntity {

    public enum Type {
        SKIPPED_RESOURCE, CONFIGURATION, VALIDATION, OTHER
    }

    public enum Severity {
        MINOR, MAJOR
    }

    private static final long serialVersionUID = 1L;

    /**
     * Jakarta constraints like this are checked only when a validator runs, so neither the
     * constructors nor the builder reject a null value.
     */
    @NotNull(message = "Type cannot be empty")
    private Type type;

    @NotNull(message = "Severity cannot be empty")
    private Severity severity;

    @NotBlank(message = "Resource ID cannot be empty")
    private String resourceId;

    @NotBlank(message = "Resource name cannot be empty")
    private String resourceName;

    @NotNull(message = "Resource type cannot be empty")
    private ResourceType resourceType;

    @NotNull(message = "Occurred at cannot be empty")
    private Long occurredAt;

    /**
     * It has no constraint, and associatedTask below has none either, so both may be null on a
     * valid warning.
     */
    private Map<String, String> context;

    @NotNull(message = "Localization warning pack cannot be empty")
    private LocalizationWarningPack localizationWarningPack;

    private AssociatedTask associatedTask;
}
