/*
 * Holds one resource's password policy as a Gson-mapped object. It carries the resource's identity
 * (id, FQDN, type, version), the status and error text of retrieving the policy, and ten numeric
 * password and lockout limits. Each field can be set two ways: a fluent method that assigns the
 * field and returns this for chaining, or a void bean setter. Every field starts as null, so any
 * value not set or not present in the JSON stays null. equals, hashCode and toString all cover the
 * same sixteen fields, and toString relies on toIndentedString to format each value.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This specification contains resource password policy details
 */
@Schema(description = "This specification contains resource password policy details")

public class ResourcePasswordPolicy {
    /**
     * The SerializedName value is the JSON key Gson reads and writes, so renaming the Java field
     * does not change the wire format, but changing the annotation does.
     */
    @SerializedName("resourceId")
    private String resourceId = null;

    @SerializedName("resourceFqdn")
    private String resourceFqdn = null;

    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * Kept as one raw string, for example "7, 8.0, 9.0.0"; this class never splits or parses the
     * comma- or space-separated versions.
     */
    @SerializedName("resourceVersion")
    private String resourceVersion = null;

    /**
     * Plain String rather than an enum, so any text is accepted. The values listed in the schema
     * example are documentation only and are not checked here.
     */
    @SerializedName("policyStatus")
    private String policyStatus = null;

    /**
     * Free text with no length or format rule applied by this class; it may contain newlines,
     * which toIndentedString indents.
     */
    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * Boxed Integer rather than int so an absent limit stays null instead of reading as 0. With
     * int, a missing minimum length would look the same as an explicit "0 characters".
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
     * Together with failInterval and unlockTime this describes lockout. With the schema examples,
     * 3 failures within 900 seconds lock the account for 900 seconds.
     */
    @SerializedName("maximumAuthenticationFailures")
    private Integer maximumAuthenticationFailures = null;

    /**
     * Per the schema this is in seconds, while maximumPasswordAge is in days. A value of 900 here
     * means 15 minutes, but 365 there means a year, so do not mix the two units.
     */
    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    /**
     * Counted in days, unlike failInterval and unlockTime, which are in seconds.
     */
    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    /**
     * A count of earlier passwords, not a duration. With 5, a new password must differ from the
     * last five.
     */
    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Fluent setter: assigns the field and returns this, so calls chain, for example new
     * ResourcePasswordPolicy().resourceId("x").resourceType("VCENTER"). No validation is done, and
     * null is accepted.
     */
    public ResourcePasswordPolicy resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

   /**
     * Represents the resource ID
     * @return resourceId
    **/
    @Schema(example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC", description = "Represents the resource ID")
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Same assignment as the fluent resourceId method but returns void, matching the JavaBean
     * form.
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public ResourcePasswordPolicy resourceFqdn(String resourceFqdn) {
        this.resourceFqdn = resourceFqdn;
        return this;
    }

   /**
     * Represents the resource FQDN
     * @return resourceFqdn
    **/
    @Schema(example = "sfo-vc01.domain.example", description = "Represents the resource FQDN")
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
     * Represents the resource type
     * @return resourceType
    **/
    @Schema(example = "One among: SDDC_MANAGER, PSC, VCENTER, NSX_MANAGER, ESXI", required = true, description = "Represents the resource type")
    public String getResourceType() {
        // The schema marks this required, but nothing in this class enforces it. The getter
        // returns null until a value is set or deserialized.
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ResourcePasswordPolicy resourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
        return this;
    }

   /**
     * Represents the resource version. Multiple versions can be delimited by comma or space or both. Format: &#39;x&#39;, &#39;x.y&#39;, &#39;x.y.z&#39; (major.minor.patch)
     * @return resourceVersion
    **/
    @Schema(example = "7, 8.0, 9.0.0", description = "Represents the resource version. Multiple versions can be delimited by comma or space or both. Format: 'x', 'x.y', 'x.y.z' (major.minor.patch)")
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

   /**
     * Represents the policy retrieval status
     * @return policyStatus
    **/
    @Schema(example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED, NOT_APPLICABLE", description = "Represents the policy retrieval status")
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

   /**
     * Represents the policy retrieval error
     * @return errorMessage
    **/
    @Schema(description = "Represents the policy retrieval error")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Like every numeric fluent setter here, it takes a boxed Integer. Passing null clears the
     * limit back to "not set", and negative values are not rejected.
     */
    public ResourcePasswordPolicy minimumLength(Integer minimumLength) {
        this.minimumLength = minimumLength;
        return this;
    }

   /**
     * The minimum length of a password
     * @return minimumLength
    **/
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

   /**
     * The minimum number of the uppercase characters required for a password
     * @return minimumUpperCaseLetters
    **/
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

   /**
     * The minimum number of the lowercase characters required for a password
     * @return minimumLowerCaseLetters
    **/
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

   /**
     * The minimum number of the numeric characters required for a password
     * @return minimumNumericCharacters
    **/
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

   /**
     * The minimum number of the special characters required for a password
     * @return minimumSpecialCharacters
    **/
    @Schema(example = "1", description = "The minimum number of the special characters required for a password")
    public Integer getMinimumSpecialCharacters() {
        return minimumSpecialCharacters;
    }

    public void setMinimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    /**
     * No range check is done, so 0 or a negative count is stored as given.
     */
    public ResourcePasswordPolicy maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
        return this;
    }

   /**
     * The maximum wrong password attempts before an account gets locked out
     * @return maximumAuthenticationFailures
    **/
    @Schema(example = "3", description = "The maximum wrong password attempts before an account gets locked out")
    public Integer getMaximumAuthenticationFailures() {
        return maximumAuthenticationFailures;
    }

    public void setMaximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
    }

    public ResourcePasswordPolicy failInterval(Integer failInterval) {
        this.failInterval = failInterval;
        return this;
    }

   /**
     * The interval in seconds during which the consecutive authentication failures must happen for the user account lock out
     * @return failInterval
    **/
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

   /**
     * Once locked, the number of seconds after which the access will be re-enabled
     * @return unlockTime
    **/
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

   /**
     * The maximum password age in days
     * @return maximumPasswordAge
    **/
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

   /**
     * The number of old passwords the new password should not match with
     * @return passwordHistory
    **/
    @Schema(example = "5", description = "The number of old passwords the new password should not match with")
    public Integer getPasswordHistory() {
        return passwordHistory;
    }

    public void setPasswordHistory(Integer passwordHistory) {
        this.passwordHistory = passwordHistory;
    }


    /**
     * Value equality across every field, so two instances built from the same JSON compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals a plain ResourcePasswordPolicy, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourcePasswordPolicy resourcePasswordPolicy = (ResourcePasswordPolicy) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal. The
        // chain stops at the first differing field.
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
                Objects.equals(this.maximumAuthenticationFailures, resourcePasswordPolicy.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, resourcePasswordPolicy.failInterval) &&
                Objects.equals(this.unlockTime, resourcePasswordPolicy.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, resourcePasswordPolicy.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, resourcePasswordPolicy.passwordHistory);
    }

    /**
     * Hashes the same sixteen fields that equals compares, which keeps equal objects on equal
     * hashes. Any field added later must go into equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
        // The fields are mutable, so changing one after the object is placed in a HashSet or used
        // as a HashMap key changes its hash and can make it unfindable there.
        return Objects.hash(resourceId, resourceFqdn, resourceType, resourceVersion, policyStatus, errorMessage, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
    }


    /**
     * Builds a readable multi-line dump, for example "class ResourcePasswordPolicy {\n
     * resourceId: null\n ... }", with one line per field in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourcePasswordPolicy {\n");
        
        // Each value goes through toIndentedString, so null prints as "null" and embedded newlines
        // keep the nested indentation.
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
        sb.append("    maximumAuthenticationFailures: ").append(toIndentedString(maximumAuthenticationFailures)).append("\n");
        sb.append("    failInterval: ").append(toIndentedString(failInterval)).append("\n");
        sb.append("    unlockTime: ").append(toIndentedString(unlockTime)).append("\n");
        sb.append("    maximumPasswordAge: ").append(toIndentedString(maximumPasswordAge)).append("\n");
        sb.append("    passwordHistory: ").append(toIndentedString(passwordHistory)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Turns a null field into the literal text "null" instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Indents continuation lines by four spaces. For example, an errorMessage of "a\nb"
        // becomes "a\n    b", so the second line sits under the field's own indentation.
        return o.toString().replace("\n", "\n    ");
    }
}
