/*
 * Holds one resource's password policy as reported back, together with the resource it belongs to
 * and whether retrieving the policy worked. Gson reads and writes each field under the key in its
 * @SerializedName annotation, and the Swagger @Schema annotations on the getters describe each
 * property for the API docs. Callers fill an instance either with the chaining methods, which
 * return the same object, or with the void bean setters, and both kinds write the same field.
 * equals, hashCode and toString each walk the same sixteen fields, so a new field has to be added
 * to all three or equal-looking objects will compare, hash or print differently.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Every field starts as null, and every numeric setting is a boxed Integer rather than an int, so
 * a value that was never set or never reported stays null and can be told apart from a real 0.
 */
@Schema(description = "This specification contains resource password policy details")
public class ResourcePasswordPolicy {

    /**
     * The JSON key is fixed by this annotation rather than by the field name, so the Java field
     * can be renamed without changing the wire format as long as the annotation keeps the old key.
     */
    @SerializedName("resourceId")
    private String resourceId = null;

    @SerializedName("resourceFqdn")
    private String resourceFqdn = null;

    /**
     * Kept as a free string: the allowed types appear only as a schema example, and nothing in
     * this class checks the value against them.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * One string may hold several versions, for example "7, 8.0, 9.0.0". This class stores it
     * unparsed, so any splitting on commas or spaces is left to the code that reads it.
     */
    @SerializedName("resourceVersion")
    private String resourceVersion = null;

    /**
     * A plain string rather than an enum, so any status text, null included, is accepted and
     * compared by exact string equality in equals.
     */
    @SerializedName("policyStatus")
    private String policyStatus = null;

    /**
     * Meant to go with a failed policyStatus, but nothing here ties the two together; either can
     * be set or left null on its own.
     */
    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * The character-count settings below are stored exactly as given. Null, zero or negative
     * values are all accepted, and no check relates the per-class minimums to minimumLength.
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

    /**
     * Together with failInterval and unlockTime this describes lockout. The schema gives
     * failInterval and unlockTime in seconds, while maximumPasswordAge below is in days, so the
     * units are mixed within one object.
     */
    @SerializedName("maximumAuthenticationFailures")
    private Integer maximumAuthenticationFailures = null;

    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Chaining form of the setter. It returns this so an object can be built in one expression,
     * for example new ResourcePasswordPolicy().resourceId("x").resourceType("ESXI"), which leaves
     * every other field null.
     */
    public ResourcePasswordPolicy resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    @Schema(example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC", description = "Represents the resource ID")
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Bean-style setter used by frameworks that expect a void setX. It writes the same field as
     * the chaining method and does no validation.
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public ResourcePasswordPolicy resourceFqdn(String resourceFqdn) {
        this.resourceFqdn = resourceFqdn;
        return this;
    }

    @Schema(example = "sfo-vc01.corp.example", description = "Represents the resource FQDN")
    public String getResourceFqdn() {
        return resourceFqdn;
    }

    public void setResourceFqdn(String resourceFqdn) {
        this.resourceFqdn = resourceFqdn;
    }

    public ResourcePasswordPolicy resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    /**
     * required = true only marks the property in the generated API description. The getter still
     * returns null when nothing was set.
     */
    @Schema(example = "One among: SDDC_MANAGER, PSC, VCENTER, NSX_MANAGER, ESXI", required = true, description = "Represents the resource type")
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ResourcePasswordPolicy resourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
        return this;
    }

    @Schema(example ="7, 8.0, 9.0.0", description = "Represents the resource version. Multiple versions can be delimited by comma or space or both. Format: 'x', 'x.y', 'x.y.z' (major.minor.patch)")
    public String getResourceVersion() {
        return resourceVersion;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public ResourcePasswordPolicy policyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
        return this;
    }

    @Schema(example ="One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED, NOT_APPLICABLE", description = "Represents the policy retrieval status")
    public String getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public ResourcePasswordPolicy errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Schema(description = "Represents the policy retrieval error")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Accepts any Integer, including null, which clears a value that was set earlier.
     */
    public ResourcePasswordPolicy minimumLength(Integer minimumLength) {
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

    public ResourcePasswordPolicy minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

    public ResourcePasswordPolicy minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

    public ResourcePasswordPolicy minimumNumericCharacters(Integer minimumNumericCharacters) {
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

    public ResourcePasswordPolicy minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

    public ResourcePasswordPolicy maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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

    /**
     * The value is a plain count, with seconds as the unit only according to the schema; no
     * conversion happens here.
     */
    public ResourcePasswordPolicy failInterval(Integer failInterval) {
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

    public ResourcePasswordPolicy unlockTime(Integer unlockTime) {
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

    public ResourcePasswordPolicy maximumPasswordAge(Integer maximumPasswordAge) {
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

    public ResourcePasswordPolicy passwordHistory(Integer passwordHistory) {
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
     * Two policies are equal only when all sixteen fields match, identity and status fields
     * included, so the same limits reported for two resources are not equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is always equal, which skips the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // plain instance, and the comparison stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourcePasswordPolicy resourcePasswordPolicy = (ResourcePasswordPolicy) o;
        // Objects.equals treats two nulls as equal and compares Integer values with equals rather
        // than ==. == would compare boxed references and can report two separate boxes holding 900
        // as different.
        return Objects.equals(this.resourceId, resourcePasswordPolicy.resourceId) &&
                Objects.equals(this.resourceFqdn, resourcePasswordPolicy.resourceFqdn) &&
                Objects.equals(this.resourceType, resourcePasswordPolicy.resourceType) &&
                Objects.equals(this.resourceVersion, resourcePasswordPolicy.resourceVersion) &&
                Objects.equals(this.policyStatus, resourcePasswordPolicy.policyStatus) &&
                Objects.equals(this.errorMessage, resourcePasswordPolicy.errorMessage) &&
                Objects.equals(this.minimumLength, resourcePasswordPolicy.minimumLength) &&
                Objects.equals(this.minimumUpperCaseLetters, resourcePasswordPolicy.minimumUpperCaseLetters) &&
                Objects.equals(this.minimumLowerCaseLetters, resourcePasswordPolicy.minimumLowerCaseLetters) &&
                Objects.equals(this.minimumNumericCharacters, resourcePasswordPolicy.minimumNumericCharacters) &&
                Objects.equals(this.minimumSpecialCharacters, resourcePasswordPolicy.minimumSpecialCharacters) &&
                Objects.equals(this.maximumAuthenticationFailures,
                        resourcePasswordPolicy.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, resourcePasswordPolicy.failInterval) &&
                Objects.equals(this.unlockTime, resourcePasswordPolicy.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, resourcePasswordPolicy.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, resourcePasswordPolicy.passwordHistory);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always produce equal hash codes.
        // Objects.hash counts a null field as 0, so unset fields are allowed.
        return Objects.hash(resourceId, resourceFqdn, resourceType, resourceVersion, policyStatus, errorMessage,
                minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters,
                minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge,
                passwordHistory);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field inside "class
        // ResourcePasswordPolicy { ... }", following the same order as the fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourcePasswordPolicy {\n");

        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        sb.append("    resourceFqdn: ").append(toIndentedString(resourceFqdn)).append("\n");
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    resourceVersion: ").append(toIndentedString(resourceVersion)).append("\n");
        sb.append("    policyStatus: ").append(toIndentedString(policyStatus)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    minimumLength: ").append(toIndentedString(minimumLength)).append("\n");
        sb.append("    minimumUpperCaseLetters: ").append(toIndentedString(minimumUpperCaseLetters)).append("\n");
        sb.append("    minimumLowerCaseLetters: ").append(toIndentedString(minimumLowerCaseLetters)).append("\n");
        sb.append("    minimumNumericCharacters: ").append(toIndentedString(minimumNumericCharacters)).append("\n");
        sb.append("    minimumSpecialCharacters: ").append(toIndentedString(minimumSpecialCharacters)).append("\n");
        // This one line is split only for length; it prints the same format as the others.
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
     * Converts a field value for toString. Null becomes the text "null". For any other value, each
     * newline in its string form gets four spaces after it, so continuation lines stay indented
     * under the field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: an errorMessage of "line1\nline2" prints as "    errorMessage: line1" followed
        // by "    line2" on the next line, rather than "line2" at the left margin.
        return o.toString().replace("\n", "\n    ");
    }
}
