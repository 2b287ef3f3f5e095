/*
 * Describes the license server to use: its host name, its version, whether an existing deployment
 * is reused, and the SHA256 thumbprint of that deployment's certificate. Each field maps through
 * Gson to the JSON key of the same name. Each can be set by a chaining method that returns this or
 * by a void setter, and none of them checks its value. useExistingDeployment is the only field
 * that starts at false rather than null. equals, hashCode and toString each cover all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Specification for License Server.
 */
@Schema(description = "Specification for License Server")
public class LicenseServerSpec {

    @SerializedName("hostname")
    private String hostname = null;

    @SerializedName("version")
    private String version = null;

    /**
     * Starts at false. Gson builds this class through its no-argument constructor, so the field
     * initializer runs, and JSON without this key leaves it false.
     */
    @SerializedName("useExistingDeployment")
    private Boolean useExistingDeployment = false;

    /**
     * This class keeps no link between this field and useExistingDeployment; the need for a
     * thumbprint with an existing deployment is stated only in the Schema text.
     */
    @SerializedName("sslThumbprint")
    private String sslThumbprint = null;


    public LicenseServerSpec hostname(String hostname) {
        // Stores the host name as given with no format check and returns this for chaining.
        this.hostname = hostname;
        return this;
    }

    @Schema(example = "license-server.sample.example", required = true, description = "Host name")
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public LicenseServerSpec version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Version
     *
     * @return version
     */

    @Schema(example = "9.0.0.0.24597083", description = "Version")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public LicenseServerSpec useExistingDeployment(Boolean useExistingDeployment) {
        // Accepts null, which replaces the false default; a spec set this way then differs in
        // equals from a new spec holding false.
        this.useExistingDeployment = useExistingDeployment;
        return this;
    }

    /**
     * Import existing deployment or deploy one.
     *
     * @return useExistingDeployment
     */

    @Schema(example = "true", description = "Import existing deployment or deploy one.")
    public Boolean isUseExistingDeployment() {
        // Returns the boxed value, so after a null was set, unboxing the result into a boolean
        // throws NullPointerException.
        return useExistingDeployment;
    }

    public void setUseExistingDeployment(Boolean useExistingDeployment) {
        this.useExistingDeployment = useExistingDeployment;
    }


    public LicenseServerSpec sslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
        return this;
    }

    /**
     * SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
     *
     * @return sslThumbprint
     */

    @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Comparing getClass keeps instances of subclasses from counting as equal to a plain
            // LicenseServerSpec.
            return false;
        }
        LicenseServerSpec licenseServerSpec = (LicenseServerSpec) o;
        // The Boolean is compared by value through Objects.equals, so two separately set TRUE
        // values match, while null and false do not.
        return Objects.equals(hostname, licenseServerSpec.hostname)
                && Objects.equals(version, licenseServerSpec.version)
                && Objects.equals(useExistingDeployment, licenseServerSpec.useExistingDeployment)
                && Objects.equals(sslThumbprint, licenseServerSpec.sslThumbprint);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so the false default also feeds into the hash of
        // a fresh spec.
        return Objects.hash(hostname, version, useExistingDeployment, sslThumbprint);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class LicenseServerSpec {\n");

        sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        // A fresh spec prints false here rather than null, because of the field's default.
        sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
        sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so nested multi-line text stays inside this block.
        return o.toString().replace("\n", "\n    ");
    }
}
