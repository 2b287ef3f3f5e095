/*
 * Carries a warning to be localized: a code, the bundle and component to look it up in, a fallback
 * message, format arguments and a reference token. Lombok supplies accessors, equality, a builder
 * and both constructors.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Holds information about localized warning.
 */
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "warningCode", "localBundle", "vipComponent",
        "defaultMessage", "arguments", "referenceToken" })))
@NoArgsConstructor
@Builder
public class LocalizationWarningPack implements Serializable {

    private static final long serialVersionUID = 1L;

    // These NotBlank rules apply only when a Bean Validation validator checks the object; the
    // constructors and builder accept blank values.
    @NotBlank(message = "Warning code cannot be empty")
    private String warningCode;

    @NotBlank(message = "Local bundle cannot be empty")
    private String localBundle;

    @NotBlank(message = "VIP component cannot be empty")
    private String vipComponent;

    private String defaultMessage;

    private Collection<String> arguments;

    private String referenceToken;
}
