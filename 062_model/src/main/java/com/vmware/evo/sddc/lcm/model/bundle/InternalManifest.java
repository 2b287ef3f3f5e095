/*
 * Describes a manifest as a version number plus a list of bundle elements; Bean Validation checks
 * both fields and cascades into each element.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Internal representation of a manifest, holding its version and the bundle elements that pertain to LCM.
 */
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"manifestVersion", "bundleElements"})))
public final class InternalManifest {

    public static final double version_1 = 1.0;
    
    private static final Double currentManifestVersion = InternalManifest.version_1;

    // The builder falls back to 1.0 when no version is given, but the constructor keeps whatever
    // is passed, so a null here is caught only by validation.
    @NotNull(message = "{lcm.LCM_ERROR_MANIFEST_VERSION_NULL}")
    @Builder.Default
    private Double manifestVersion = currentManifestVersion;

    @NotEmpty(message = "{lcm.BUNDLE_ELEMENTS_EMPTY}")
    @Valid
    private final List<BundleElement> bundleElements;
}
