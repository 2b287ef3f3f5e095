/*
 * Holds the properties of a partner bundle, read through Gson field names, with the nested vlcm
 * image data kept in a PartnerImageMetadata. Constraint annotations mark the required fields,
 * several of them tagged with error severity, and a class-level check adds a rule about the
 * production version. Equality and hashing look only at sku, partnerBundleVersion and
 * bundleLocation, so two objects that differ in other fields count as the same bundle.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.google.gson.annotations.SerializedName;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.validation.VcfProductionVersionNotNullCheck;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * This class contains the various partner bundle properties, along with embedded partner bundle image metadata
 * in {@link PartnerImageMetadata vlcm} property.
 *
 */
@VcfProductionVersionNotNullCheck
@Getter
@Setter
public final class PartnerBundleMetadata {

    public static final double version_1 = 1.0;

    /**
     * The cast drops the fraction, so version 1.0 becomes metadata version 1.
     */
    private static final Integer currentMetadataVersion = (int) PartnerBundleMetadata.version_1;

    @SerializedName("esxiVersion")
    @NotNull(message = "{lcm.ESXI_VERSION_NULL}", payload = Severity.Error.class)
    private VMwareProductVersion esxiVersion;

    @SerializedName("vcfProductVersion")
    private VMwareProductVersion vcfProductVersion;

    @SerializedName("partnerBundleVersion")
    @NotBlank(message = "{lcm.PARTNER_BUNDLE_VERSION_BLANK}", payload = Severity.Error.class)
    private String partnerBundleVersion;

    @SerializedName("bundleLocation")
    @NotBlank(message = "{lcm.BUNDLE_LOCATION_BLANK}", payload = Severity.Error.class)
    private String bundleLocation;

    @SerializedName("checksum")
    @NotNull
    private String checksum;

    @SerializedName("minVC")
    @NotNull(message = "{lcm.MIN_VC_NULL}", payload = Severity.Error.class)
    private VMwareProductVersion minVC;

    @SerializedName("releaseDate")
    @NotNull
    private String releaseDate;

    @SerializedName("applicableForPartnerBundleVersions")
    @NotEmpty(message = "{lcm.APPLICABLE_FOR_PARTNER_BUNDLE_VERSIONS_EMPTY}", payload = Severity.Error.class)
    private String []applicableForPartnerBundleVersions;

    @SerializedName("metadataVersion")
    @NotNull
    private Integer metadataVersion;

    @SerializedName("sku")
    @NotNull(message = "{lcm.SKU_NULL}", payload = Severity.Error.class)
    private PartnerBundleSKUType sku;

    @SerializedName("size")
    @NotNull
    private Long size;

    @SerializedName("vlcm")
    private PartnerImageMetadata vlcm;

    public static Integer getCurrentMetadataVersion() {
        return currentMetadataVersion;
    }

    /**
     * Hashes one string built from the sku name, then the bundle version, then the location. For
     * example, VXRAIL, 4.7.1 and /b give VXRAIL4.7.1/b. The sku must be set, since its name is
     * read without a null check.
     */
    @Override
    public int hashCode() {

        final String metadataSkuVersion = new StringBuilder(sku.name())
                .append(partnerBundleVersion)
                .append(bundleLocation).toString();

        return Objects.hash(metadataSkuVersion);
    }

    /**
     * Builds the same concatenated key for both objects, in the same order as hashCode, so equal
     * objects hash alike; both objects need a non-null sku.
     */
    @Override
    public boolean  equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes keeps equality symmetric; the class is final, so this rejects
        // only objects of other types.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final PartnerBundleMetadata other = (PartnerBundleMetadata) obj;

        final String metadataSkuVersion = new StringBuilder(sku.name())
                .append(this.partnerBundleVersion)
                .append(this.bundleLocation).toString();

        final String otherMetadataSkuVersion = new StringBuilder(other.getSku().name())
                .append(other.getPartnerBundleVersion())
                .append(other.getBundleLocation()).toString();

        return Objects.equals(metadataSkuVersion, otherMetadataSkuVersion);
    }

}
