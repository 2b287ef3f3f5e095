/*
 * Immutable description of one product image, carrying Jakarta Bean Validation constraints whose
 * message keys are resolved from a message bundle and whose payload marks each violation as error
 * severity.
 */
package com.vmware.evo.sddc.lcm.model.image;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
public final class Image {

    @NotNull(message = "{lcm.PRODUCT_TYPE_NULL}", payload = Severity.Error.class)
    private final ProductType productType;

    @NotBlank(message = "{lcm.VERSION_BLANK}", payload = Severity.Error.class)
    private final String version;

    @NotNull(message = "{lcm.IMAGE_TYPE_NULL}", payload = Severity.Error.class)
    private final ImageType imageType;

    @NotBlank(message = "{lcm.IMAGE_PATH_BLANK}", payload = Severity.Error.class)
    private final String imagePath;

    /**
     * Has no constraint, so null passes validation.
     */
    private final String fromVersion;

    /**
     * Unconstrained primitive, so a builder that never sets it leaves 0.
     */
    private final long size;

    private final String checksum;

    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;
}
