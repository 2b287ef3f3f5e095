/*
 * Carries a password policy for a resource type and version as a Gson-mapped object. Unlike
 * ResourcePasswordPolicy, it has no resource id, FQDN, policy status or error message. It holds
 * only the target type, the version string and the same ten numeric password and lockout limits.
 * Fields start null and are filled by chainable fluent methods, void setters or Gson. equals,
 * hashCode and toString all cover the same twelve fields.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Resource password policy spec
 */
@Schema(description = "Resource password policy spec")

public class ResourcePasswordPolicySpec {
    /**
     * Gson maps this field to the JSON key "resourceType"; the Java name can change without
     * affecting the wire format as long as the annotation stays.
     */
    @SerializedName("resourceType")
    private String resourceType = null;

    /**
     * A single raw string such as "7, 8.0, 9.0.0"; splitting on commas and spaces is not done in
     * this class.
     */
    @SerializedName("resourceVersion")
    private String resourceVersion = null;

    /**
     * Boxed Integer so an omitted limit stays null instead of becoming 0. That keeps "not given"
     * distinct from an explicit zero.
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
     * With the schema examples, 3 failures inside a 900-second failInterval lock the account for a
     * 900-second unlockTime.
     */
    @SerializedName("maximumAuthenticationFailures")
    private Integer maximumAuthenticationFailures = null;

    /**
     * Seconds, whereas maximumPasswordAge is days. Keep the units straight when converting from
     * other sources.
     */
    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    /**
     * Days, not seconds; the example 365 means one year.
     */
    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    /**
     * A count of earlier passwords the new one must not match, not a time span.
     */
    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Returns this so calls chain, for example new
     * ResourcePasswordPolicySpec().resourceType("ESXI").minimumLength(15). The value, including
     * null, is stored without checks.
     */
    public ResourcePasswordPolicySpec resourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

   /**
     * Represents the resource type
     * @return resourceType
    **/
    @Schema(required = true, description = "Represents the resource type")
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Void bean-style counterpart of the fluent resourceType method, with the same effect.
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public ResourcePasswordPolicySpec resourceVersion(String resourceVersion) {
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

    /**
     * Numeric fluent setters accept null, which resets the limit to "not set", and they do not
     * reject zero or negative values.
     */
    public ResourcePasswordPolicySpec minimumLength(Integer minimumLength) {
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

    public ResourcePasswordPolicySpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

    public ResourcePasswordPolicySpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

    public ResourcePasswordPolicySpec minimumNumericCharacters(Integer minimumNumericCharacters) {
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

    public ResourcePasswordPolicySpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

    public ResourcePasswordPolicySpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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

    public ResourcePasswordPolicySpec failInterval(Integer failInterval) {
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

    public ResourcePasswordPolicySpec unlockTime(Integer unlockTime) {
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

    public ResourcePasswordPolicySpec maximumPasswordAge(Integer maximumPasswordAge) {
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

    public ResourcePasswordPolicySpec passwordHistory(Integer passwordHistory) {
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
     * Field-by-field value equality over all twelve fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // spec, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourcePasswordPolicySpec resourcePasswordPolicySpec = (ResourcePasswordPolicySpec) o;
        // Objects.equals makes two nulls equal. The first differing field ends the comparison.
        return Objects.equals(this.resourceType, resourcePasswordPolicySpec.resourceType) &&
                Objects.equals(this.resourceVersion, resourcePasswordPolicySpec.resourceVersion) &&
                Objects.equals(this.minimumLength, resourcePasswordPolicySpec.minimumLength) &&
                Objects.equals(this.minimumUpperCaseLetters, resourcePasswordPolicySpec.minimumUpperCaseLetters) &&
                Objects.equals(this.minimumLowerCaseLetters, resourcePasswordPolicySpec.minimumLowerCaseLetters) &&
                Objects.equals(this.minimumNumericCharacters, resourcePasswordPolicySpec.minimumNumericCharacters) &&
                Objects.equals(this.minimumSpecialCharacters, resourcePasswordPolicySpec.minimumSpecialCharacters) &&
                Objects.equals(this.maximumAuthenticationFailures, resourcePasswordPolicySpec.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, resourcePasswordPolicySpec.failInterval) &&
                Objects.equals(this.unlockTime, resourcePasswordPolicySpec.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, resourcePasswordPolicySpec.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, resourcePasswordPolicySpec.passwordHistory);
    }

    /**
     * Must hash exactly the fields equals compares, so a new field needs adding here, in equals
     * and in toString.
     */
    @Override
    public int hashCode() {
        // The fields are mutable, so altering one while the object is a HashMap key or in a
        // HashSet changes its hash and can hide it from lookups.
        return Objects.hash(resourceType, resourceVersion, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
    }


    /**
     * Produces "class ResourcePasswordPolicySpec {" followed by one four-space-indented "name:
     * value" line per field in declaration order, then "}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResourcePasswordPolicySpec {\n");
        
        sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
        sb.append("    resourceVersion: ").append(toIndentedString(resourceVersion)).append("\n");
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
        // Renders a null field as the text "null" instead of calling toString on null.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces. For example, "x\ny" becomes "x\n
        // y", so nested multi-line values stay aligned.
        return o.toString().replace("\n", "\n    ");
    }
}
