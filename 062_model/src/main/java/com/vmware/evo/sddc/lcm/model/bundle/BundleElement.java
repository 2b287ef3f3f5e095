/*
 * Immutable model of one bundle element, the software item a bundle delivers, built through the
 * Lombok builder. Bean Validation constraints flag required fields that are blank or null, each
 * with a message key and an Error severity payload. The hand-written build() checks the previous
 * version before constructing: VXRAIL elements without one get a placeholder, and any other type
 * throws.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor
@Builder
public class BundleElement {

    /**
     * Curly-brace messages are message keys that Bean Validation resolves at interpolation time,
     * not literal text.
     */
    @NotBlank(message = "{lcm.ID_BLANK}", payload = Severity.Error.class)
    private final String id;

    @NotNull(message = "{lcm.BUNDLE_SOFTWARE_TYPE_NULL}", payload = Severity.Error.class)
    private final BundleSoftwareType bundleSoftwareType;

    private final String component;

    private final String bundleElementVendor;

    private final String targetModel;

    @NotBlank(message = "{lcm.BUNDLE_ELEMENT_VERSION_BLANK}", payload = Severity.Error.class)
    private final String bundleElementVersion;

    @NotBlank(message = "{lcm.BUNDLE_ELEMENT_PREVIOUS_VERSION_BLANK}", payload = Severity.Error.class)
    private final String bundleElementPreviousVersion;

    @NotBlank(message = "{lcm.BUNDLE_ELEMENT_CHECKSUM_BLANK}", payload = Severity.Error.class)
    private final String checksum;

    @NotBlank(message = "{lcm.BUNDLE_ELEMENT_FILE_BLANK}", payload = Severity.Error.class)
    private final String file;

    private final String timeRequired;

    private final String productName;

    private final Long releaseDate;

    // Ignored by Gson when serializing for versions before 2.0
    @Since(2.0)
    private final String description;

    private final ImageType imageType;

    private final List<ProductBinary> productBinaries;

    /**
     * Lombok completes the rest of this builder class (fields and setter methods) and keeps the
     * hand-written build() below instead of generating its own.
     */
    public static class BundleElementBuilder {
        /**
         * Placeholder stored as the previous version for VXRAIL elements that supply none, so the
         * NotBlank constraint on that field still passes.
         */
        public static final String VXRAIL_BUNDLE_ELEMENT_PREVIOUS_VERSION = "VXRAIL_BUNDLE_ELEMENT_PREVIOUS_VERSION";

        public BundleElement build() {
            // A null, empty or whitespace-only previous version counts as missing here.
            if (StringUtils.isBlank(bundleElementPreviousVersion)) {
                if (bundleSoftwareType == BundleSoftwareType.VXRAIL) {
                    this.bundleElementPreviousVersion = VXRAIL_BUNDLE_ELEMENT_PREVIOUS_VERSION;
                } else {
                    // If bundleSoftwareType is also null, calling name() raises a
                    // NullPointerException before this message is built.
                    throw new RuntimeException(String.
                        format("BundleElement.bundleElementPreviousVersion cannot be null for bundleSoftwareType %s",
                        bundleSoftwareType.name()));
                }
            }
            // Arguments must follow the field declaration order, because the Lombok all-args
            // constructor uses that order. Adding a field means updating this call.
            return new BundleElement(id, bundleSoftwareType, component, bundleElementVendor, targetModel,
                    bundleElementVersion, bundleElementPreviousVersion, checksum, file, timeRequired, productName,
                    releaseDate, description, imageType, productBinaries);
        }
    }
}
