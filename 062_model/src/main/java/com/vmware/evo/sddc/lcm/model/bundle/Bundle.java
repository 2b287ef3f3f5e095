package com.vmware.evo.sddc.lcm.model.bundle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A bundle as its manifest describes it: identity, type and version, the elements it installs,
 * and where its tar file lies in the depot.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Bundle {
    private String bundleId;
    private Integer manifestVersion;
    private BundleType bundleType;
    private String bundleName;
    private String description;
    private BundleVersion bundleVersion;
    private String bundleVendor;
    private String source;
    private String bundleChecksum;
    private DownloadStatus downloadStatus;
    private String sku;
    private Long bundleSize;
    private List<BundleElement> bundleElements;
    private String releaseDate;
    /**
     * Path of the bundle's tar file in the depot, relative to the depot's bundle directory.
     */
    private String tarFile;
    private Long creationTime;
    private String productVersion;
    private InstallationMetaData installationMetaData;
    private boolean applicableToOlderVersion;
    /**
     * A drift bundle re-applies configuration to the current version instead of upgrading it.
     */
    private boolean driftBundle;
    private String severity;
    @JsonProperty("isCumulative")
    private boolean isCumulative;
    private List<String> details;
    private boolean bundleDowntimeRequired;
    private String summaryJustification;
    /**
     * The bundle carries only third-party software (no product upgrade).
     */
    @JsonProperty("isThirdpartyOnlyBundle")
    private boolean thirdpartyOnlyBundle;
    /**
     * Applying the bundle needs input from the user (e.g. a management server upgrade spec).
     */
    @JsonProperty("isUserInputRequired")
    private boolean userInputRequired;

    /**
     * The software types of the bundle's elements, e.g. "VCENTER" or "ESX_HOST".
     */
    @JsonIgnore
    public List<String> getBundleElementSoftwares() {
        if (bundleElements == null) {
            return List.of();
        }
        return bundleElements.stream()
                .map(BundleElement::getBundleSoftwareType)
                .filter(Objects::nonNull)
                .map(Object::toString)
                .collect(Collectors.toList());
    }
}
