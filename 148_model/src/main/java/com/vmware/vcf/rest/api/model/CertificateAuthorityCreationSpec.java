/*
 * Carries the details for creating a certificate authority, with one slot for an OpenSSL-style
 * spec and one for a Microsoft-style spec, as a Gson-mapped data object. Both slots are
 * independent: each can be set through its fluent method or setter, and neither setter clears the
 * other. The schema text asks for one of the two, but this class accepts both, either or neither.
 * equals, hashCode and toString cover both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.certificates.MicrosoftCertificateAuthoritySpec;
import com.vmware.vcf.rest.api.model.v1.certificates.OpenSSLCertificateAuthoritySpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "This specification contains Certificate Authority (CA) creation details. Either " +
                      "openSSLCertificateAuthoritySpec or microsoftCertificateAuthoritySpec should be specified.")
public class CertificateAuthorityCreationSpec {
    /**
     * Gson reads and writes this spec under the annotated key; the nested object is converted by
     * its own class.
     */
    @SerializedName("openSSLCertificateAuthoritySpec")
    private OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec = null;

    @SerializedName("microsoftCertificateAuthoritySpec")
    private MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec = null;

    /**
     * Leaves both specs null, which is the "neither specified" case.
     */
    public CertificateAuthorityCreationSpec() {
    }

    /**
     * Sets only the OpenSSL slot and returns this for chaining; a Microsoft spec set earlier is
     * kept, not replaced.
     */
    public CertificateAuthorityCreationSpec openSSLCertificateAuthoritySpec(
            OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec) {
        this.openSSLCertificateAuthoritySpec = openSSLCertificateAuthoritySpec;
        return this;
    }

    /**
     * The empty description leaves the API text for this property to come from the nested type.
     */
    @Schema(description = "")
    public OpenSSLCertificateAuthoritySpec getOpenSSLCertificateAuthoritySpec() {
        return openSSLCertificateAuthoritySpec;
    }
    public void setOpenSSLCertificateAuthoritySpec(
            OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec) {
        this.openSSLCertificateAuthoritySpec = openSSLCertificateAuthoritySpec;
    }

    /**
     * Fills only the Microsoft slot; it does not check or change the OpenSSL one.
     */
    public CertificateAuthorityCreationSpec microsoftCertificateAuthoritySpec(
            MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec) {
        this.microsoftCertificateAuthoritySpec = microsoftCertificateAuthoritySpec;
        return this;
    }

    @Schema(description = "")
    public MicrosoftCertificateAuthoritySpec getMicrosoftCertificateAuthoritySpec() {
        return microsoftCertificateAuthoritySpec;
    }
    public void setMicrosoftCertificateAuthoritySpec(
            MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec) {
        this.microsoftCertificateAuthoritySpec = microsoftCertificateAuthoritySpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the runtime classes are compared, an instance of a subclass with the same specs
        // is still unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateAuthorityCreationSpec certificateAuthorityCreationSpec = (CertificateAuthorityCreationSpec) o;
        // Compares both nested specs with their own equals and treats a pair of nulls as a match,
        // so two empty creation specs are equal.
        return Objects.equals(this.openSSLCertificateAuthoritySpec,
                certificateAuthorityCreationSpec.openSSLCertificateAuthoritySpec) &&
               Objects.equals(this.microsoftCertificateAuthoritySpec,
                certificateAuthorityCreationSpec.microsoftCertificateAuthoritySpec);
    }

    @Override
    public int hashCode() {
        // Hashes both specs in the same pair that equals compares, so equal objects share a hash
        // code.
        return Objects.hash(openSSLCertificateAuthoritySpec, microsoftCertificateAuthoritySpec);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateAuthorityCreationSpec {\n");
        // Each nested spec's own toString is indented through toIndentedString, so its lines stay
        // under this field's label.
        sb.append("    openSSLCertificateAuthoritySpec: ").append(
                toIndentedString(openSSLCertificateAuthoritySpec)).append("\n");
        sb.append("    microsoftCertificateAuthoritySpec: ").append(
                toIndentedString(microsoftCertificateAuthoritySpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so "x\ny" prints as "x\n    y"; a null spec prints
        // as null.
        return o.toString().replace("\n", "\n    ");
    }
}
