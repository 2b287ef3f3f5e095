/*
 * Describes a password policy for one resource type and version, holding the same ten policy
 * limits as ResourcePasswordPolicy but no resource ID, FQDN, status or error message. Gson maps
 * each field to the JSON key named in its @SerializedName annotation, and the @Schema annotations
 * on the getters document the properties. Each property has a chaining method that returns this
 * and a void bean setter, and both write the same field. equals, hashCode and toString all cover
 * the same twelve fields, so adding a field means updating all three.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * All fields start as null, and the numeric limits are boxed Integers, so an unset limit is null
 * and distinct from 0.
 */
@Schema(description = "Resource password policy spec")
public class ResourcePasswordPolicySpec   {

    /**
     * Only the schema marks this required. The class stores whatever is passed, null included, and
     * performs no check of its own.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * May carry several versions in one string, for example "7, 8.0, 9.0.0", delimited by commas,
     * spaces or both. It is stored and compared as the raw text, so "7,8.0" and "7, 8.0" are not
     * equal here.
     */
    @SerializedName("resourceVersion")
    private String resourceVersion = null;

    /**
     * The limits from here down are stored exactly as given. No range check or cross-check between
     * the minimums and minimumLength happens in this class.
     */
    @SerializedName("minimumLength")
    private Integer minimumLength = null;

    @SerializedName("minimumUpperCaseLetters")
    private Integer minimumUpperCaseLetters = null;

    @SerializedName("minimumLowerCaseLetters")
    private Integer minimumLowerCaseLetters = null;

    @SerializedName("minimumNumericCharacters")
    private Integer minimumNumericCharacters = null;

    @SerializedName("minimumSpecialCharacters")
    private Integer minimumSpecialCharacters = null;

    @SerializedName("maximumAuthenticationFailures")
    private Integer maximumAuthenticationFailures = null;

    /**
     * The schema gives failInterval and unlockTime in seconds and maximumPasswordAge in days. The
     * values are stored as plain counts with no conversion.
     */
    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Returns this so calls can be chained, for example new
     * ResourcePasswordPolicySpec().resourceType("ESXI").minimumLength(15), which leaves every
     * other field null.
     */
    public ResourcePasswordPolicySpec resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    @Schema(required = true, description = "Represents the resource type")
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Void setter for bean-style callers, writing the same field as the chaining method above.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ResourcePasswordPolicySpec resourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
        return this;
    }

    @Schema(example = "7, 8.0, 9.0.0", description = "Represents the resource version. Multiple versions can be delimited by comma or space or both. Format: 'x', 'x.y', 'x.y.z' (major.minor.patch)")
    public String getResourceVersion() {
        return resourceVersion;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    /**
     * A null argument clears a previously set length, because the field is simply overwritten.
     */
    public ResourcePasswordPolicySpec minimumLength(Integer minimumLength) {
        this.minimumLength = minimumLength;
        return this;
    }

  @Schema(example = "15", description = "The minimum length of a password")
  public Integer getMinimumLength() {
    return minimumLength;
  }

  public void setMinimumLength(Integer minimumLength) {
    this.minimumLength = minimumLength;
  }

    public ResourcePasswordPolicySpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
        this.minimumUpperCaseLetters = minimumUpperCaseLetters;
        return this;
    }

    @Schema(example = "1", description = "The minimum number of the uppercase characters required for a password")
    public Integer getMinimumUpperCaseLetters() {
        return minimumUpperCaseLetters;
    }

    public void setMinimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
        this.minimumUpperCaseLetters = minimumUpperCaseLetters;
    }

    public ResourcePasswordPolicySpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
        this.minimumLowerCaseLetters = minimumLowerCaseLetters;
        return this;
    }

    @Schema(example = "1", description = "The minimum number of the lowercase characters required for a password")
    public Integer getMinimumLowerCaseLetters() {
        return minimumLowerCaseLetters;
    }

    public void setMinimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
        this.minimumLowerCaseLetters = minimumLowerCaseLetters;
    }

    public ResourcePasswordPolicySpec minimumNumericCharacters(Integer minimumNumericCharacters) {
        this.minimumNumericCharacters = minimumNumericCharacters;
        return this;
    }

    @Schema(example = "1", description = "The minimum number of the numeric characters required for a password")
    public Integer getMinimumNumericCharacters() {
        return minimumNumericCharacters;
    }

    public void setMinimumNumericCharacters(Integer minimumNumericCharacters) {
        this.minimumNumericCharacters = minimumNumericCharacters;
    }

    public ResourcePasswordPolicySpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
        return this;
    }

    @Schema(example = "1", description = "The minimum number of the special characters required for a password")
    public Integer getMinimumSpecialCharacters() {
        return minimumSpecialCharacters;
    }

    public void setMinimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    public ResourcePasswordPolicySpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
        return this;
    }

    @Schema(example = "3", description = "The maximum wrong password attempts before an account gets locked out")
    public Integer getMaximumAuthenticationFailures() {
        return maximumAuthenticationFailures;
    }

    public void setMaximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
    }

    public ResourcePasswordPolicySpec failInterval(Integer failInterval) {
        this.failInterval = failInterval;
        return this;
    }

    @Schema(example = "900", description = "The interval in seconds during which the consecutive authentication failures must happen for the user account lock out")
    public Integer getFailInterval() {
        return failInterval;
    }

    public void setFailInterval(Integer failInterval) {
        this.failInterval = failInterval;
    }

    public ResourcePasswordPolicySpec unlockTime(Integer unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    @Schema(example = "900", description = "Once locked, the number of seconds after which the access will be re-enabled")
    public Integer getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(Integer unlockTime) {
        this.unlockTime = unlockTime;
    }

    public ResourcePasswordPolicySpec maximumPasswordAge(Integer maximumPasswordAge) {
        this.maximumPasswordAge = maximumPasswordAge;
        return this;
    }

    @Schema(example = "365", description = "The maximum password age in days")
    public Integer getMaximumPasswordAge() {
        return maximumPasswordAge;
    }

    public void setMaximumPasswordAge(Integer maximumPasswordAge) {
        this.maximumPasswordAge = maximumPasswordAge;
    }

    /**
     * Stores the count as given; null, 0 and negative values are all kept unchanged.
     */
    public ResourcePasswordPolicySpec passwordHistory(Integer passwordHistory) {
        this.passwordHistory = passwordHistory;
        return this;
    }

    @Schema(example = "5", description = "The number of old passwords the new password should not match with")
    public Integer getPasswordHistory() {
        return passwordHistory;
    }

    public void setPasswordHistory(Integer passwordHistory) {
        this.passwordHistory = passwordHistory;
    }

    /**
     * Equality covers the type, the version string and all ten limits, so two specs with the same
     * limits but differently written version strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference always matches, so the field comparison is skipped.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // plain spec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourcePasswordPolicySpec resourcePasswordPolicySpec = (ResourcePasswordPolicySpec) o;
        // Objects.equals makes two null fields count as equal and compares the boxed Integers by
        // value rather than by reference.
        return Objects.equals(this.resourceType, resourcePasswordPolicySpec.resourceType) &&
                Objects.equals(this.resourceVersion, resourcePasswordPolicySpec.resourceVersion) &&
                Objects.equals(this.minimumLength, resourcePasswordPolicySpec.minimumLength) &&
                Objects.equals(this.minimumUpperCaseLetters, resourcePasswordPolicySpec.minimumUpperCaseLetters) &&
                Objects.equals(this.minimumLowerCaseLetters, resourcePasswordPolicySpec.minimumLowerCaseLetters) &&
                Objects.equals(this.minimumNumericCharacters, resourcePasswordPolicySpec.minimumNumericCharacters) &&
                Objects.equals(this.minimumSpecialCharacters, resourcePasswordPolicySpec.minimumSpecialCharacters) &&
                Objects.equals(this.maximumAuthenticationFailures,
                        resourcePasswordPolicySpec.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, resourcePasswordPolicySpec.failInterval) &&
                Objects.equals(this.unlockTime, resourcePasswordPolicySpec.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, resourcePasswordPolicySpec.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, resourcePasswordPolicySpec.passwordHistory);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal specs in the same hash
        // bucket. A null field contributes 0.
        return Objects.hash(resourceType, resourceVersion, minimumLength, minimumUpperCaseLetters,
                minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters,
                maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
    }

    @Override
    public String toString() {
        // Prints one indented "name: value" line per field inside "class
        // ResourcePasswordPolicySpec { ... }", using the same order as the fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourcePasswordPolicySpec {\n");

        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    resourceVersion: ").append(toIndentedString(resourceVersion)).append("\n");
        sb.append("    minimumLength: ").append(toIndentedString(minimumLength)).append("\n");
        sb.append("    minimumUpperCaseLetters: ").append(toIndentedString(minimumUpperCaseLetters)).append("\n");
        sb.append("    minimumLowerCaseLetters: ").append(toIndentedString(minimumLowerCaseLetters)).append("\n");
        sb.append("    minimumNumericCharacters: ").append(toIndentedString(minimumNumericCharacters)).append("\n");
        sb.append("    minimumSpecialCharacters: ").append(toIndentedString(minimumSpecialCharacters)).append("\n");
        // Split across two lines only for length; it prints the same format as the neighbouring
        // lines.
        sb.append("    maximumAuthenticationFailures: ").append(toIndentedString(maximumAuthenticationFailures))
                .append("\n");
        sb.append("    failInterval: ").append(toIndentedString(failInterval)).append("\n");
        sb.append("    unlockTime: ").append(toIndentedString(unlockTime)).append("\n");
        sb.append("    maximumPasswordAge: ").append(toIndentedString(maximumPasswordAge)).append("\n");
        sb.append("    passwordHistory: ").append(toIndentedString(passwordHistory)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null". For any other value, each newline in its string form gets four spaces
     * after it, so "a\nb" appears as "a" followed by an indented "    b" inside the dump.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
