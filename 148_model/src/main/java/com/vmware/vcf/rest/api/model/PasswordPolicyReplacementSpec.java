/*
 * Carries a password policy as eleven optional values: a list of override policies plus ten
 * numeric limits. Gson reads and writes these values as JSON through the @SerializedName keys.
 * Every field starts as null, so a limit that was never supplied stays null rather than reading as
 * 0. Values arrive through Gson, through the fluent methods that return this for chaining, or
 * through the plain setters, and getters hand back the stored references. equals, hashCode and
 * toString each walk the same eleven fields, so a field added to the class has to be added to all
 * three to keep them in step.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains password policy replacement spec details
 **/
@Schema(description = "This specification contains password policy replacement spec details")

public class PasswordPolicyReplacementSpec {

    /**
     * Stays null until overridePasswordPolicies, setOverridePasswordPolicies or
     * addOverridePasswordPoliciesItem assigns it, so readers must handle null as well as an empty
     * list; equals treats those two states as different.
     */
    @SerializedName("overridePasswordPolicies")
    private List<ResourcePasswordPolicySpec> overridePasswordPolicies = null;

    /**
     * Limits are boxed Integers so that null can mean "not given"; no method in this class checks
     * sign or range, so 0 or -1 is stored exactly as passed.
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
     * Taking the schema examples together, 3 failures inside a 900-second window lock the account
     * and access returns 900 seconds later; this class stores the three numbers side by side
     * without relating or validating them.
     */
    @SerializedName("failInterval")
    private Integer failInterval = null;

    @SerializedName("unlockTime")
    private Integer unlockTime = null;

    /**
     * This value is in days while failInterval and unlockTime are in seconds, so the same number
     * spans very different times: 365 here is a year, but 365 in unlockTime is about six minutes.
     */
    @SerializedName("maximumPasswordAge")
    private Integer maximumPasswordAge = null;

    @SerializedName("passwordHistory")
    private Integer passwordHistory = null;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here; passing null clears the field, and the next addOverridePasswordPoliciesItem
     * then starts a new list.
     */
    public PasswordPolicyReplacementSpec overridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
        this.overridePasswordPolicies = overridePasswordPolicies;
        return this;
    }

    /**
     * Allocates an ArrayList only when the field is null, then appends; two calls on a new object
     * leave a list of size 2. If an earlier assignment stored an unmodifiable or fixed-size list,
     * add throws UnsupportedOperationException. A null item is appended like any other element.
     */
    public PasswordPolicyReplacementSpec addOverridePasswordPoliciesItem(ResourcePasswordPolicySpec overridePasswordPoliciesItem) {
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
        // Returns the field itself, not a copy, so edits made through the returned list change
        // this object and its hashCode.
        return overridePasswordPolicies;
    }

    /**
     * Performs the same assignment as the fluent overridePasswordPolicies method but returns void,
     * so it cannot be chained.
     */
    public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
        this.overridePasswordPolicies = overridePasswordPolicies;
    }

    /**
     * Like every fluent method here, this one assigns and returns this, so a spec can be built in
     * one expression, e.g. new
     * PasswordPolicyReplacementSpec().minimumLength(15).passwordHistory(5); a later call
     * overwrites an earlier one, and null unsets the value.
     */
    public PasswordPolicyReplacementSpec minimumLength(Integer minimumLength) {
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
     * Void counterpart of the fluent minimumLength; both write the same field, so either can be
     * used.
     */
    public void setMinimumLength(Integer minimumLength) {
        this.minimumLength = minimumLength;
    }

    public PasswordPolicyReplacementSpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

    public PasswordPolicyReplacementSpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

    public PasswordPolicyReplacementSpec minimumNumericCharacters(Integer minimumNumericCharacters) {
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

    public PasswordPolicyReplacementSpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

    public PasswordPolicyReplacementSpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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

    /**
     * A fluent call such as failInterval(900) only records the number; the seconds unit comes from
     * the schema description, not from any conversion in this class.
     */
    public PasswordPolicyReplacementSpec failInterval(Integer failInterval) {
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

    public PasswordPolicyReplacementSpec unlockTime(Integer unlockTime) {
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

    public PasswordPolicyReplacementSpec maximumPasswordAge(Integer maximumPasswordAge) {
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

    public PasswordPolicyReplacementSpec passwordHistory(Integer passwordHistory) {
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
     * Value equality over all eleven fields; two specs built with the same values compare equal
     * even though they are separate objects.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference short-circuits before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so null and any subclass instance are unequal even
        // if every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordPolicyReplacementSpec passwordPolicyReplacementSpec = (PasswordPolicyReplacementSpec) o;
        // Objects.equals is null-safe for each field. The list compares element by element in
        // order, so [a, b] and [b, a] differ, as do null and an empty list; element equality rests
        // on ResourcePasswordPolicySpec.equals.
        return Objects.equals(this.overridePasswordPolicies, passwordPolicyReplacementSpec.overridePasswordPolicies) &&
                Objects.equals(this.minimumLength, passwordPolicyReplacementSpec.minimumLength) &&
                Objects.equals(this.minimumUpperCaseLetters, passwordPolicyReplacementSpec.minimumUpperCaseLetters) &&
                Objects.equals(this.minimumLowerCaseLetters, passwordPolicyReplacementSpec.minimumLowerCaseLetters) &&
                Objects.equals(this.minimumNumericCharacters, passwordPolicyReplacementSpec.minimumNumericCharacters) &&
                Objects.equals(this.minimumSpecialCharacters, passwordPolicyReplacementSpec.minimumSpecialCharacters) &&
                Objects.equals(this.maximumAuthenticationFailures, passwordPolicyReplacementSpec.maximumAuthenticationFailures) &&
                Objects.equals(this.failInterval, passwordPolicyReplacementSpec.failInterval) &&
                Objects.equals(this.unlockTime, passwordPolicyReplacementSpec.unlockTime) &&
                Objects.equals(this.maximumPasswordAge, passwordPolicyReplacementSpec.maximumPasswordAge) &&
                Objects.equals(this.passwordHistory, passwordPolicyReplacementSpec.passwordHistory);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal specs hash alike; because every field is
        // mutable, changing one after the object is used as a HashMap key or HashSet member leaves
        // it in the wrong bucket.
        return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Produces a multi-line dump with one "name: value" line per field between "class
        // PasswordPolicyReplacementSpec {" and "}".
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class PasswordPolicyReplacementSpec {\n");

        // The list also passes through toIndentedString, so any line breaks in its elements' text
        // are indented under this field.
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
        // Checking null first avoids calling toString on it and prints the word null, so an unset
        // limit shows as "minimumLength: null".
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces to the right, e.g. "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", which lines a nested block up under the
        // enclosing field.
        return o.toString().replace("\n", "\n    ");
    }
}
