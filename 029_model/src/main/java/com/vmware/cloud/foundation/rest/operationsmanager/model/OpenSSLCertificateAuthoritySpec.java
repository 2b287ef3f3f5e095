package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * Gson model for the subject fields of an OpenSSL certificate authority: commonName, country,
 * state, locality, organization and organizationUnit. Each maps to the JSON key of the same name
 * and starts null.
 */
@Schema(description = "OpenSSLCertificateAuthoritySpec")
public class OpenSSLCertificateAuthoritySpec {
    @SerializedName("commonName")
    private String commonName = null;

    /**
     * country is a free string. No length or format check, such as requiring a two-letter code, is
     * made here.
     */
    @SerializedName("country")
    private String country = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("locality")
    private String locality = null;

    @SerializedName("organization")
    private String organization = null;

    @SerializedName("organizationUnit")
    private String organizationUnit = null;

    /**
     * These setters return this, so a spec can be built in one chain, as in new
     * OpenSSLCertificateAuthoritySpec().commonName(cn).country(c).
     */
    public OpenSSLCertificateAuthoritySpec commonName(String commonName) {
        this.commonName = commonName;
        return this;
    }

    @Schema(description = "")
    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public OpenSSLCertificateAuthoritySpec country(String country) {
        this.country = country;
        return this;
    }

    @Schema(description = "")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public OpenSSLCertificateAuthoritySpec state(String state) {
        this.state = state;
        return this;
    }

    @Schema(description = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public OpenSSLCertificateAuthoritySpec locality(String locality) {
        this.locality = locality;
        return this;
    }

    @Schema(description = "")
    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public OpenSSLCertificateAuthoritySpec organization(String organization) {
        this.organization = organization;
        return this;
    }

    @Schema(description = "")
    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public OpenSSLCertificateAuthoritySpec organizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
        return this;
    }

    @Schema(description = "")
    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    /**
     * All six fields decide equality, so specs that differ only in organizationUnit are unequal.
     * An unset (null) field equals only another unset field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec = (OpenSSLCertificateAuthoritySpec) o;
        return Objects.equals(this.commonName, openSSLCertificateAuthoritySpec.commonName) &&
                Objects.equals(this.country, openSSLCertificateAuthoritySpec.country) &&
                Objects.equals(this.state, openSSLCertificateAuthoritySpec.state) &&
                Objects.equals(this.locality, openSSLCertificateAuthoritySpec.locality) &&
                Objects.equals(this.organization, openSSLCertificateAuthoritySpec.organization) &&
                Objects.equals(this.organizationUnit, openSSLCertificateAuthoritySpec.organizationUnit);
    }

    /**
     * Must hash the same six fields as equals, so that equal specs give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(commonName, country, state, locality, organization, organizationUnit);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OpenSSLCertificateAuthoritySpec {\n");
        sb.append("    commonName: ").append(toIndentedString(commonName)).append("\n");
        sb.append("    country: ").append(toIndentedString(country)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    locality: ").append(toIndentedString(locality)).append("\n");
        sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
        sb.append("    organizationUnit: ").append(toIndentedString(organizationUnit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the lines of a nested multi-line value under this block, and prints null as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
