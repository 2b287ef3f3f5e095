/*
 * Holds an update request for a password policy, made of a list of override policies and ten
 * numeric limits, and maps each field to its JSON key through Gson's @SerializedName. All fields
 * begin as null, so any value the caller leaves out stays null rather than defaulting to a number.
 * Fields can be filled by Gson, by chainable methods that return this, or by void setters, and
 * getters return the stored references unchanged. equals, hashCode and toString each cover the
 * same eleven fields, so adding a field means updating all three together. Nothing here checks
 * ranges or how the limits relate to one another.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains Password Policy update Spec details
 **/
@Schema(description = "This specification contains Password Policy update Spec details")

public class PasswordPolicyUpdateSpec {

    /**
     * Null until one of the three list writers assigns it; callers must treat null and an empty
     * list separately, since equals and toString also distinguish them.
     */
    @SerializedName("overridePasswordPolicies")
    private List<ResourcePasswordPolicySpec> overridePasswordPolicies = null;

    /**
     * Boxed so that null marks a limit the request does not set; values are stored unchecked, so
     * zero or negative numbers pass through as given.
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
     * With the schema examples, 3 consecutive failures within 900 seconds trigger a lockout
     * lasting unlockTime; the class keeps these numbers independent and never compares them.
     */
    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    /**
     * Days, unlike the second-based failInterval and unlockTime; 365 here means a year, while 365
     * in unlockTime would be roughly six minutes.
     */
    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's later edits to that
     * list appear in this spec; null empties the field.
     */
    public PasswordPolicyUpdateSpec overridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
        this.overridePasswordPolicies = overridePasswordPolicies;
        return this;
    }

    /**
     * Creates an ArrayList on first use only, then appends; on a new object, three calls leave
     * three elements in insertion order. If the field holds a list from the caller that does not
     * support add, such as an unmodifiable one, add throws UnsupportedOperationException. Null
     * items are appended too.
     */
    public PasswordPolicyUpdateSpec addOverridePasswordPoliciesItem(ResourcePasswordPolicySpec overridePasswordPoliciesItem) {
        if (this.overridePasswordPolicies == null) {
            this.overridePasswordPolicies = new ArrayList<ResourcePasswordPolicySpec>();
        }
        this.overridePasswordPolicies.add(overridePasswordPoliciesItem);
        return this;
    }

    /**
     * Represents the override password policies
     *
     * @return overridePasswordPolicies
     **/
    @Schema(description = "Represents the override password policies")

    public List<ResourcePasswordPolicySpec> getOverridePasswordPolicies() {
        // Hands out the live list, so mutating it changes this spec's equality and hash.
        return overridePasswordPolicies;
    }

    /**
     * Same effect as the fluent overridePasswordPolicies, minus the returned this.
     */
    public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
        this.overridePasswordPolicies = overridePasswordPolicies;
    }

    /**
     * Chainable writer that returns this, e.g. new
     * PasswordPolicyUpdateSpec().minimumLength(15).maximumAuthenticationFailures(3); calling it
     * again replaces the earlier value, and null unsets it.
     */
    public PasswordPolicyUpdateSpec minimumLength(Integer minimumLength) {
        this.minimumLength = minimumLength;
        return this;
    }

    /**
     * The minimum length of a password
     *
     * @return minimumLength
     **/
    @Schema(example = "15", description = "The minimum length of a password")

    public Integer getMinimumLength() {
        return minimumLength;
    }

    /**
     * Void setter writing the same field as the fluent minimumLength.
     */
    public void setMinimumLength(Integer minimumLength) {
        this.minimumLength = minimumLength;
    }

    public PasswordPolicyUpdateSpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
        this.minimumUpperCaseLetters = minimumUpperCaseLetters;
        return this;
    }

    /**
     * The minimum number of the uppercase characters required for a password
     *
     * @return minimumUpperCaseLetters
     **/
    @Schema(example = "1", description = "The minimum number of the uppercase characters required for a password")

    public Integer getMinimumUpperCaseLetters() {
        return minimumUpperCaseLetters;
    }

    public void setMinimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
        this.minimumUpperCaseLetters = minimumUpperCaseLetters;
    }

    public PasswordPolicyUpdateSpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
        this.minimumLowerCaseLetters = minimumLowerCaseLetters;
        return this;
    }

    /**
     * The minimum number of the lowercase characters required for a password
     *
     * @return minimumLowerCaseLetters
     **/
    @Schema(example = "1", description = "The minimum number of the lowercase characters required for a password")

    public Integer getMinimumLowerCaseLetters() {
        return minimumLowerCaseLetters;
    }

    public void setMinimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
        this.minimumLowerCaseLetters = minimumLowerCaseLetters;
    }

    public PasswordPolicyUpdateSpec minimumNumericCharacters(Integer minimumNumericCharacters) {
        this.minimumNumericCharacters = minimumNumericCharacters;
        return this;
    }

    /**
     * The minimum number of the numeric characters required for a password
     *
     * @return minimumNumericCharacters
     **/
    @Schema(example = "1", description = "The minimum number of the numeric characters required for a password")

    public Integer getMinimumNumericCharacters() {
        return minimumNumericCharacters;
    }

    public void setMinimumNumericCharacters(Integer minimumNumericCharacters) {
        this.minimumNumericCharacters = minimumNumericCharacters;
    }

    public PasswordPolicyUpdateSpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
        return this;
    }

    /**
     * The minimum number of the special characters required for a password
     *
     * @return minimumSpecialCharacters
     **/
    @Schema(example = "1", description = "The minimum number of the special characters required for a password")

    public Integer getMinimumSpecialCharacters() {
        return minimumSpecialCharacters;
    }

    public void setMinimumSpecialCharacters(Integer minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    public PasswordPolicyUpdateSpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
        return this;
    }

    /**
     * The maximum wrong password attempts before an account gets locked out
     *
     * @return maximumAuthenticationFailures
     **/
    @Schema(example = "3", description = "The maximum wrong password attempts before an account gets locked out")

    public Integer getMaximumAuthenticationFailures() {
        return maximumAuthenticationFailures;
    }

    public void setMaximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
        this.maximumAuthenticationFailures = maximumAuthenticationFailures;
    }

    public PasswordPolicyUpdateSpec failInterval(Integer failInterval) {
        this.failInterval = failInterval;
        return this;
    }

    /**
     * The interval in seconds during which the consecutive authentication failures must happen for the user account lock out
     *
     * @return failInterval
     **/
    @Schema(example = "900", description = "The interval in seconds during which the consecutive authentication failures must happen for the user account lock out")

    public Integer getFailInterval() {
        return failInterval;
    }

    public void setFailInterval(Integer failInterval) {
        this.failInterval = failInterval;
    }

    public PasswordPolicyUpdateSpec unlockTime(Integer unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    /**
     * Once locked, the number of seconds after which the access will be re-enabled
     *
     * @return unlockTime
     **/
    @Schema(example = "900", description = "Once locked, the number of seconds after which the access will be re-enabled")

    public Integer getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(Integer unlockTime) {
        this.unlockTime = unlockTime;
    }

    public PasswordPolicyUpdateSpec maximumPasswordAge(Integer maximumPasswordAge) {
        this.maximumPasswordAge = maximumPasswordAge;
        return this;
    }

    /**
     * The maximum password age in days
     *
     * @return maximumPasswordAge
     **/
    @Schema(example = "365", description = "The maximum password age in days")

    public Integer getMaximumPasswordAge() {
        return maximumPasswordAge;
    }

    public void setMaximumPasswordAge(Integer maximumPasswordAge) {
        this.maximumPasswordAge = maximumPasswordAge;
    }

    /**
     * Records only a count; the schema example 5 is stored as the number 5, and no history of
     * passwords is kept or checked here.
     */
    public PasswordPolicyUpdateSpec passwordHistory(Integer passwordHistory) {
        this.passwordHistory = passwordHistory;
        return this;
    }

    /**
     * The number of old passwords the new password should not match with
     *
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
     * Two specs are equal when all eleven fields match, regardless of whether they were built
     * through Gson, setters or the fluent methods.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identical references return true without comparing fields.
        if (this == o) {
            return true;
        }
        // The exact-class check makes null and subclass instances unequal even with matching
        // fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordPolicyUpdateSpec passwordPolicyUpdateSpec = (PasswordPolicyUpdateSpec) o;
        // Each field goes through null-safe Objects.equals; list comparison is ordered and
        // element-wise, so reordering override policies or swapping null for an empty list makes
        // the specs unequal.
        return Objects.equals(this.overridePasswordPolicies, passwordPolicyUpdateSpec.overridePasswordPolicies) &&
                Objects.equals(this.minimumLength, passwordPolicyUpdateSpec.minimumLength) &&
                Objects.equals(this.minimumUpperCaseLetters, passwordPolicyUpdateSpec.minimumUpperCaseLetters) &&
                Objects.equals(this.minimumLowerCaseLetters, passwordPolicyUpdateSpec.minimumLowerCaseLetters) &&
                Objects.equals(this.minimumNumericCharacters, passwordPolicyUpdateSpec.minimumNumericCharacters) &&
                Objects.equals(this.minimumSpecialCharacters, passwordPolicyUpdateSpec.minimumSpecialCharacters) &&
                Objects.equals(this.maximumAuthenticationFailures, passwordPolicyUpdateSpec.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, passwordPolicyUpdateSpec.failInterval) &&
                Objects.equals(this.unlockTime, passwordPolicyUpdateSpec.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, passwordPolicyUpdateSpec.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, passwordPolicyUpdateSpec.passwordHistory);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal specs at equal hashes; mutating
        // a field after inserting the spec into a hash-based collection hides it from later
        // lookups.
        return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Builds one line per field inside "class PasswordPolicyUpdateSpec {" ... "}", passing
        // each value through toIndentedString.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class PasswordPolicyUpdateSpec {\n");

        // Multi-line text from the list elements is indented by the helper so it nests under this
        // label.
        sb.append("    overridePasswordPolicies: ").append(toIndentedString(overridePasswordPolicies)).append("\n");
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
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Null is printed as the literal word null instead of causing a NullPointerException from
        // toString.
        if (o == null) {
            return "null";
        }
        // Replaces each newline with a newline plus four spaces, so "{\n  x\n}" turns into "{\n
        // x\n    }" and nested output shifts one level right while its first line stays put.
        return o.toString().replace("\n", "\n    ");
    }
}
