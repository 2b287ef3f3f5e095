/*
 * Holds a password policy as a plain data object that Gson fills from JSON and writes back out,
 * with one list of ResourcePasswordPolicy entries and ten optional Integer settings. Each value
 * has three routes in: a fluent method that returns this for chaining, a void bean-style setter,
 * and, for the list only, an add method that creates the list on first use. The getters hand back
 * the stored references. equals, hashCode and toString all cover the same eleven fields, so two
 * instances with matching field values compare equal and hash alike. No method checks ranges or
 * the links between settings; values are stored as given.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains password policy details
 */
@Schema(description = "This specification contains password policy details")
public class PasswordPolicy   {
  /**
   * Gson reads and writes this field under the JSON key "resourcePasswordPolicies". It stays null
   * until a list is set or the first item is added, so callers must tell "never set" (null) apart
   * from "set but empty" (an empty list).
   */
  @SerializedName("resourcePasswordPolicies")
  private List<ResourcePasswordPolicy> resourcePasswordPolicies = null;

  /**
   * Boxed Integer rather than int, so null can stand for "not supplied"; every Integer field below
   * follows the same rule, and getters return null for any field that was never set.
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
   * Stored without any check against failInterval or unlockTime; zero, negative or mismatched
   * values pass through unchanged.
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
   * Replaces the whole list reference with the caller's list, with no copy, so later changes the
   * caller makes to that list show through this object; passing null clears it.
   */
  public PasswordPolicy resourcePasswordPolicies(List<ResourcePasswordPolicy> resourcePasswordPolicies) {
    this.resourcePasswordPolicies = resourcePasswordPolicies;
    return this;
  }

  /**
   * Appends a single item. Duplicates and null items go in as given, since the ArrayList created
   * here accepts both.
   */
  public PasswordPolicy addResourcePasswordPoliciesItem(ResourcePasswordPolicy resourcePasswordPoliciesItem) {
    if (this.resourcePasswordPolicies == null) {
      // Needed because the field starts as null; without this the first add would throw a
      // NullPointerException.
      this.resourcePasswordPolicies = new ArrayList<>();
    }
    // If the list was supplied through a setter rather than created above, the item goes into the
    // caller's list, which must allow add or this call fails.
    this.resourcePasswordPolicies.add(resourcePasswordPoliciesItem);
    return this;
  }

  /**
   * Represents the override password policies
   * @return resourcePasswordPolicies
  **/
  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicy> getResourcePasswordPolicies() {
    // Returns the stored reference itself, or null if nothing was set, so changes made through it
    // alter this object's state.
    return resourcePasswordPolicies;
  }

  /**
   * Same effect as the fluent method above but returns nothing, for bean-style code.
   */
  public void setResourcePasswordPolicies(List<ResourcePasswordPolicy> resourcePasswordPolicies) {
    this.resourcePasswordPolicies = resourcePasswordPolicies;
  }

  /**
   * Fluent form: sets the value and returns this, so calls chain, e.g. new
   * PasswordPolicy().minimumLength(15).passwordHistory(5).
   */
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
    return passwordHistory;
  }

  public void setPasswordHistory(Integer passwordHistory) {
    this.passwordHistory = passwordHistory;
  }


  /**
   * Two instances are equal when all eleven fields match; a null field matches only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of a subclass is never equal to a plain
    // PasswordPolicy, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicy passwordPolicy = (PasswordPolicy) o;
    // Objects.equals handles nulls on either side; the lists compare element by element through
    // List.equals, so order and item equality both matter.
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

  /**
   * Built from the same fields equals compares, so equal objects always get the same hash; a null
   * field adds 0 to the running 31-based sum.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourcePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }


  @Override
  public String toString() {

    // Produces one line per field in the form "    name: value" between "class PasswordPolicy {"
    // and "}", in the order the fields are declared.
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicy {\n");
    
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
  private String toIndentedString(Object o) {
    // Gives the literal text "null" for an unset field, so toString never calls toString on null.
    if (o == null) {
      return "null";
    }
    // Pushes each line after the first of a multi-line value four spaces right, e.g. "a\nb"
    // becomes "a\n    b", so a nested object's lines sit under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
