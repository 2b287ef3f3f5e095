/*
 * Pairs an SSO domain name with its password in a bean that Gson maps to JSON. Both strings start
 * null and are set through chained fluent methods or plain setters, with no checks on either
 * value. equals, hashCode and toString use both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Spec for the SSO configuration in a VMware Cloud Foundation Domain")
public class SsoDomainSpec {
    @SerializedName("ssoDomainPassword")
    private String ssoDomainPassword = null;

    @SerializedName("ssoDomainName")
    private String ssoDomainName = null;

    /**
     * New SSO domain password
     **/
    public SsoDomainSpec ssoDomainPassword(String ssoDomainPassword) {
        // Kept exactly as given; empty, null or any length is accepted here.
        this.ssoDomainPassword = ssoDomainPassword;
        return this;
    }

    @Schema(description = "New SSO domain password")
    public String getSsoDomainPassword() {
        return ssoDomainPassword;
    }

    public void setSsoDomainPassword(String ssoDomainPassword) {
        this.ssoDomainPassword = ssoDomainPassword;
    }

    /**
     * SSO domain name to be created
     **/
    public SsoDomainSpec ssoDomainName(String ssoDomainName) {
        // Returns this so name and password can be set in one chained expression.
        this.ssoDomainName = ssoDomainName;
        return this;
    }

    @Schema(description = "SSO domain name to be created")
    public String getSsoDomainName() {
        return ssoDomainName;
    }

    public void setSsoDomainName(String ssoDomainName) {
        this.ssoDomainName = ssoDomainName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // The getClass test excludes subclasses, and null always gives false.
            return false;
        }
        SsoDomainSpec ssoDomainSpec = (SsoDomainSpec) o;
        // Both fields must match, null-safely, so specs with the same name but different passwords
        // are unequal.
        return Objects.equals(this.ssoDomainPassword, ssoDomainSpec.ssoDomainPassword)
                && Objects.equals(this.ssoDomainName, ssoDomainSpec.ssoDomainName);
    }

    @Override
    public int hashCode() {
        // Hashes the same pair that equals compares, keeping hashing consistent with equality.
        return Objects.hash(ssoDomainPassword, ssoDomainName);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SsoDomainSpec {\n");
        // Each field prints its stored value, or the text null when unset.
        sb.append("    ssoDomainPassword: ").append(toIndentedString(ssoDomainPassword)).append("\n");
        sb.append("    ssoDomainName: ").append(toIndentedString(ssoDomainName)).append("\n");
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
        // Example: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
