/*
 * Pairs a bundle's id, type and file path with its catalog elements, a creation time and a format
 * version. All fields are final, and instances are made through the customized builder, which
 * stamps the version. Equality, hashing and toString use every instance field, and validation
 * cascades into each catalog element.
 */
package com.vmware.evo.sddc.lcm.model.bundle.catalog;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Holds the LCM catalog elements of a bundle, together with the bundle's id, type and file path.
 */
@Getter
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties(
    {"version", "bundleId", "bundleType", "bundleFilePath", "catalogElements", "creationTime"})))
@EqualsAndHashCode
public final class BundleCatalog {

    private static final Integer version_1 = 1;
    private static final Integer version_2 = 2;
    // Catalogs built without an explicit version are stamped with 2.
    private static final Integer currentVersion = BundleCatalog.version_2;

    private final Integer version;

    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;

    @NotBlank(message = "{lcm.BUNDLE_TYPE_BLANK}", payload = Severity.Error.class)
    private final String bundleType;

    @NotBlank(message = "{lcm.BUNDLE_FILE_PATH_BLANK}", payload = Severity.Error.class)
    private final String bundleFilePath;

    @NotEmpty(message = "{lcm.CATALOG_ELEMENTS_EMPTY}", payload = Severity.Error.class)
    @Valid
    private final Collection<Catalog> catalogElements;

    private final Long creationTime;

    public static Integer getCurrentVersion() {
        return currentVersion;
    }

    public static final class BundleCatalogBuilder {

        /**
         * Extra builder setting; leaving it null means the current version is used.
         */
        Integer bundleCatalogVersion;

        public BundleCatalogBuilder bundleCatalogVersion(Integer bundleCatalogVersion) {
            this.bundleCatalogVersion = bundleCatalogVersion;
            return this;
        }

        // The built version comes from bundleCatalogVersion (defaulting to the current version), not from version.
        public BundleCatalog build() {

            // Because build() ignores the builder's version field, a copy made with toBuilder() is
            // stamped with the current version unless bundleCatalogVersion is set again.
            if (bundleCatalogVersion == null) {
                bundleCatalogVersion = BundleCatalog.getCurrentVersion();
            }

            // Arguments must follow the order declared in the constructor properties; swapping the
            // three String values would still compile.
            return new BundleCatalog(
                bundleCatalogVersion,
                bundleId,
                bundleType,
                bundleFilePath,
                catalogElements,
                creationTime
            );
        }
    }
}
