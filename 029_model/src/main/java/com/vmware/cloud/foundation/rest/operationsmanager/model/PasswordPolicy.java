/*
 * Carries a password policy as a data object that Gson maps to and from JSON by each field's
 * SerializedName. It holds general rules on length, character classes, lockout and password age,
 * plus a list of per-resource policies. Each value has a fluent method that sets it and returns
 * this for chaining, a setter and a getter, all of which store or return the reference unchanged.
 * No method checks ranges or whether the values fit together, for example whether minimumLength is
 * at least the sum of the character-class minimums. equals, hashCode and toString each cover all
 * eleven fields in the same order.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains password policy details
 */
@Schema(description = "This specification contains password policy details")

public class PasswordPolicy {
  @SerializedName("resourcePasswordPolicies")
  private List<ResourcePasswordPolicy> resourcePasswordPolicies = null;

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

  @SerializedName("failInterval")
  private Integer failInterval = null;

  @SerializedName("unlockTime")
  private Integer unlockTime = null;

  @SerializedName("maximumPasswordAge")
  private Integer maximumPasswordAge = null;

  @SerializedName("passwordHistory")
  private Integer passwordHistory = null;

  public PasswordPolicy resourcePasswordPolicies(List<ResourcePasswordPolicy> resourcePasswordPolicies) {
    // Keeps the caller's list reference, so items added later through
    // addResourcePasswordPoliciesItem also show up in the caller's list; passing null puts the
    // field back to its unset state.
    this.resourcePasswordPolicies = resourcePasswordPolicies;
    return this;
  }

  public PasswordPolicy addResourcePasswordPoliciesItem(ResourcePasswordPolicy resourcePasswordPoliciesItem) {
    // Creates the list lazily on the first add, so chaining works on a fresh object: new
    // PasswordPolicy().addResourcePasswordPoliciesItem(a).addResourcePasswordPoliciesItem(b)
    // leaves the two-element list [a, b].
    if (this.resourcePasswordPolicies == null) {
      this.resourcePasswordPolicies = new ArrayList<>();
    }
    // Duplicates and null items are accepted and kept in insertion order; nothing here
    // deduplicates overrides for the same resource.
    this.resourcePasswordPolicies.add(resourcePasswordPoliciesItem);
    return this;
  }

   /**
   * Represents the override password policies
   * @return resourcePasswordPolicies
  **/
  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicy> getResourcePasswordPolicies() {
    return resourcePasswordPolicies;
  }

  public void setResourcePasswordPolicies(List<ResourcePasswordPolicy> resourcePasswordPolicies) {
    this.resourcePasswordPolicies = resourcePasswordPolicies;
  }

  public PasswordPolicy minimumLength(Integer minimumLength) {
    this.minimumLength = minimumLength;
    return this;
  }

   /**
   * The minimum length of a password
   * @return minimumLength
  **/
  @Schema(example = "15", description = "The minimum length of a password")
  public Integer getMinimumLength() {
    // Returns whatever was stored without any bounds check, so zero or negative lengths pass
    // through unchanged.
    return minimumLength;
  }

  public void setMinimumLength(Integer minimumLength) {
    this.minimumLength = minimumLength;
  }

  public PasswordPolicy minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

  public PasswordPolicy minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

  public PasswordPolicy minimumNumericCharacters(Integer minimumNumericCharacters) {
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

  public PasswordPolicy minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

  public PasswordPolicy maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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

  public PasswordPolicy failInterval(Integer failInterval) {
    this.failInterval = failInterval;
    return this;
  }

 /**
   * The interval in seconds during which the consecutive authentication failures must happen for the user account lock out
   * @return failInterval
  **/
  @Schema(example = "900", description = "The interval in seconds during which the consecutive authentication failures must happen for the user account lock out")
  public Integer getFailInterval() {
    // Read alongside the schema examples, maximumAuthenticationFailures 3 and failInterval 900
    // describe three failed attempts within 900 seconds, which is 15 minutes, leading to a
    // lock-out; unlockTime 900 then re-enables access 15 minutes later.
    return failInterval;
  }

  public void setFailInterval(Integer failInterval) {
    this.failInterval = failInterval;
  }

  public PasswordPolicy unlockTime(Integer unlockTime) {
    this.unlockTime = unlockTime;
    return this;
  }

 /**
   * Once locked, the number of seconds after which the access will be re-enabled
   * @return unlockTime
  **/
  @Schema(example = "900", description = "Once locked, the number of seconds after which the access will be re-enabled")
  public Integer getUnlockTime() {
    // Shares its unit, seconds, with failInterval, so the two can be compared directly, while
    // maximumPasswordAge uses days.
    return unlockTime;
  }

  public void setUnlockTime(Integer unlockTime) {
    this.unlockTime = unlockTime;
  }

  public PasswordPolicy maximumPasswordAge(Integer maximumPasswordAge) {
    this.maximumPasswordAge = maximumPasswordAge;
    return this;
  }

 /**
   * The maximum password age in days
   * @return maximumPasswordAge
  **/
  @Schema(example = "365", description = "The maximum password age in days")
  public Integer getMaximumPasswordAge() {
    // Because this value is in days and the lockout timings are in seconds, values must be
    // converted before they are mixed: the example 365 days equals 365 × 86,400 = 31,536,000
    // seconds.
    return maximumPasswordAge;
  }

  public void setMaximumPasswordAge(Integer maximumPasswordAge) {
    this.maximumPasswordAge = maximumPasswordAge;
  }

  public PasswordPolicy passwordHistory(Integer passwordHistory) {
    this.passwordHistory = passwordHistory;
    return this;
  }

 /**
   * The number of old passwords the new password should not match with
   * @return passwordHistory
  **/
  @Schema(example = "5", description = "The number of old passwords the new password should not match with")
  public Integer getPasswordHistory() {
    // A count of previous passwords, not a time span; with the example 5, a new password is
    // checked against the last five.
    return passwordHistory;
  }

  public void setPasswordHistory(Integer passwordHistory) {
    this.passwordHistory = passwordHistory;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a plain PasswordPolicy
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicy passwordPolicy = (PasswordPolicy) o;
    // Null and an empty list differ under Objects.equals, so a policy whose list was never touched
    // is not equal to one given setResourcePasswordPolicies(new ArrayList<>()), even though
    // neither holds any overrides; list order also counts.
    return Objects.equals(this.resourcePasswordPolicies, passwordPolicy.resourcePasswordPolicies) &&
        Objects.equals(this.minimumLength, passwordPolicy.minimumLength) &&
        Objects.equals(this.minimumUpperCaseLetters, passwordPolicy.minimumUpperCaseLetters) &&
        Objects.equals(this.minimumLowerCaseLetters, passwordPolicy.minimumLowerCaseLetters) &&
        Objects.equals(this.minimumNumericCharacters, passwordPolicy.minimumNumericCharacters) &&
        Objects.equals(this.minimumSpecialCharacters, passwordPolicy.minimumSpecialCharacters) &&
        Objects.equals(this.maximumAuthenticationFailures, passwordPolicy.maximumAuthenticationFailures) &&
        Objects.equals(this.failInterval, passwordPolicy.failInterval) &&
        Objects.equals(this.unlockTime, passwordPolicy.unlockTime) &&
        Objects.equals(this.maximumPasswordAge, passwordPolicy.maximumPasswordAge) &&
        Objects.equals(this.passwordHistory, passwordPolicy.passwordHistory);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same eleven fields that equals compares, with a null field
    // contributing 0, so equal policies always hash alike.
    return Objects.hash(resourcePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicy {\n");
    
    // The list prints through its own toString, elements inside brackets, and toIndentedString
    // shifts any multi-line element output four spaces to the right.
    sb.append("    resourcePasswordPolicies: ").append(toIndentedString(resourcePasswordPolicies)).append("\n");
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value whose toString is "P {\n    x: 1\n}" becomes "P {\n        x: 1\n    }", so
    // its fields sit under the parent's field line; null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
