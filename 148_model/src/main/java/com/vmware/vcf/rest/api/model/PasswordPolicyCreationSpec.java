/*
 * Carries the password policy values a caller sends when creating a policy, as a Gson-mapped data
 * object with a list of ResourcePasswordPolicySpec overrides and ten optional Integer limits. The
 * shape matches PasswordPolicy, except that the list is read and written under the key
 * "overridePasswordPolicies" and holds ResourcePasswordPolicySpec items. Values come in through
 * fluent methods that return this, void setters, or an add method that builds the list on first
 * use. The class does no validation of its own: any number, including zero, negative or null, is
 * kept as given. equals, hashCode and toString all walk the same eleven fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This specification contains password policy creation spec details
 */
@Schema(description = "This specification contains password policy creation spec details")
public class PasswordPolicyCreationSpec   {
  /**
   * Mapped to the JSON key "overridePasswordPolicies". It holds null until a list is set or an
   * item is added, so "no overrides given" (null) differs from "an empty override list".
   */
  @SerializedName("overridePasswordPolicies")
  private List<ResourcePasswordPolicySpec> overridePasswordPolicies = null;

  /**
   * Integer rather than int, so a missing JSON value stays null instead of becoming 0; the same
   * holds for each Integer field that follows.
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
   * The three lockout values here and below are stored on their own; nothing ties
   * maximumAuthenticationFailures to failInterval or unlockTime.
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
   * Stores the caller's list reference itself rather than a copy, replacing any earlier list or
   * items; null resets the field to unset.
   */
  public PasswordPolicyCreationSpec overridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
    return this;
  }

  /**
   * Adds one override. Repeated or null items are kept, because ArrayList accepts both.
   */
  public PasswordPolicyCreationSpec addOverridePasswordPoliciesItem(ResourcePasswordPolicySpec overridePasswordPoliciesItem) {
    if (this.overridePasswordPolicies == null) {
      // Creates the list lazily because the field starts null; skipping this would make the first
      // add throw a NullPointerException.
      this.overridePasswordPolicies = new ArrayList<>();
    }
    // When the list came from a setter, this writes into that caller-owned list, which must be
    // modifiable.
    this.overridePasswordPolicies.add(overridePasswordPoliciesItem);
    return this;
  }

  /**
   * Represents the override password policies
   * @return overridePasswordPolicies
  **/
  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicySpec> getOverridePasswordPolicies() {
    // Returns the live list or null; editing the returned list edits this spec.
    return overridePasswordPolicies;
  }

  /**
   * Void variant of the fluent method above, with the same sharing of the caller's list.
   */
  public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
  }

  /**
   * Chaining setter: stores the value and returns this, e.g.
   * spec.minimumLength(15).unlockTime(900) sets both on the same object.
   */
  public PasswordPolicyCreationSpec minimumLength(Integer minimumLength) {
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

  public PasswordPolicyCreationSpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

  public PasswordPolicyCreationSpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

  public PasswordPolicyCreationSpec minimumNumericCharacters(Integer minimumNumericCharacters) {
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

  public PasswordPolicyCreationSpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

  public PasswordPolicyCreationSpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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

  /**
   * Void setter: stores the value as given, null included, with no range check.
   */
  public void setMaximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
    this.maximumAuthenticationFailures = maximumAuthenticationFailures;
  }

  public PasswordPolicyCreationSpec failInterval(Integer failInterval) {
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

  public PasswordPolicyCreationSpec unlockTime(Integer unlockTime) {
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

  public PasswordPolicyCreationSpec maximumPasswordAge(Integer maximumPasswordAge) {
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

  public PasswordPolicyCreationSpec passwordHistory(Integer passwordHistory) {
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
   * Equality needs the same concrete class and equal values in all eleven fields, with null equal
   * only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() test means a subclass instance never equals this class, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyCreationSpec passwordPolicyCreationSpec = (PasswordPolicyCreationSpec) o;
    // Objects.equals guards against nulls; the override lists are compared through List.equals, so
    // both order and each item's equals decide the result.
    return Objects.equals(this.overridePasswordPolicies, passwordPolicyCreationSpec.overridePasswordPolicies) &&
        Objects.equals(this.minimumLength, passwordPolicyCreationSpec.minimumLength) &&
        Objects.equals(this.minimumUpperCaseLetters, passwordPolicyCreationSpec.minimumUpperCaseLetters) &&
        Objects.equals(this.minimumLowerCaseLetters, passwordPolicyCreationSpec.minimumLowerCaseLetters) &&
        Objects.equals(this.minimumNumericCharacters, passwordPolicyCreationSpec.minimumNumericCharacters) &&
        Objects.equals(this.minimumSpecialCharacters, passwordPolicyCreationSpec.minimumSpecialCharacters) &&
        Objects.equals(this.maximumAuthenticationFailures, passwordPolicyCreationSpec.maximumAuthenticationFailures) &&
        Objects.equals(this.failInterval, passwordPolicyCreationSpec.failInterval) &&
        Objects.equals(this.unlockTime, passwordPolicyCreationSpec.unlockTime) &&
        Objects.equals(this.maximumPasswordAge, passwordPolicyCreationSpec.maximumPasswordAge) &&
        Objects.equals(this.passwordHistory, passwordPolicyCreationSpec.passwordHistory);
  }

  /**
   * Uses exactly the fields equals uses, so equal specs hash alike; each null field counts as 0 in
   * Objects.hash.
   */
  @Override
  public int hashCode() {
    // Changing the list or any field after this object is placed in a HashSet or used as a HashMap
    // key changes this value, so it can no longer be found there.
    return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }


  @Override
  public String toString() {

    // Builds a text dump with a header line, one indented "name: value" line per field in declared
    // order, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicyCreationSpec {\n");
    
    // The list goes through toIndentedString, so its entries' own multi-line output stays indented
    // under this field.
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
  private String toIndentedString(Object o) {
    // Unset values print as "null" instead of throwing on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line except the first by four spaces: "x\ny" turns into "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
