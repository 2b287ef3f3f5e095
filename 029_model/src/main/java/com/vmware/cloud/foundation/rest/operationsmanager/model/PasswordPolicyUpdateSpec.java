/*
 * Holds the JSON body for changing password rules: length and character-class minimums, lockout
 * counts and timings, maximum age, history depth, and a list of per-resource override specs. Gson
 * maps each private field to the JSON key named in its @SerializedName, and the @Schema
 * annotations on the getters feed the API description. Every field starts as null and can be set
 * through a chained method that returns this or through a plain setter. Both forms write the same
 * field, so the last call wins. equals, hashCode and toString all walk the same eleven fields, so
 * a new field must be added to all three.
 */
package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains Password Policy update Spec details")
public class PasswordPolicyUpdateSpec {
  /**
   * Null until set. A null list and an empty list are different values for equals, and toString
   * prints them as "null" and "[]".
   */
  @SerializedName("overridePasswordPolicies")
  private List<ResourcePasswordPolicySpec> overridePasswordPolicies = null;

  /**
   * Integer rather than int, so an unset limit stays null instead of reading as 0. No method here
   * checks ranges, so a zero or negative value is kept as given; the same holds for every Integer
   * field below.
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

  @SerializedName("failInterval")
  private Integer failInterval = null;

  @SerializedName("unlockTime")
  private Integer unlockTime = null;

  @SerializedName("maximumPasswordAge")
  private Integer maximumPasswordAge = null;

  @SerializedName("passwordHistory")
  private Integer passwordHistory = null;

  /**
   * Stores the caller's list itself, not a copy. Later changes to that list, including items added
   * through addOverridePasswordPoliciesItem, show up on both sides. Passing null clears the field.
   */
  public PasswordPolicyUpdateSpec overridePasswordPolicies(
      List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so a spec built with only this method works from the null
   * start. If an immutable list was stored earlier through the chained method or the setter, the
   * add throws UnsupportedOperationException. The ArrayList made here accepts null items.
   */
  public PasswordPolicyUpdateSpec addOverridePasswordPoliciesItem(
      ResourcePasswordPolicySpec overridePasswordPoliciesItem) {
    if (this.overridePasswordPolicies == null) {
      this.overridePasswordPolicies = new ArrayList<>();
    }
    this.overridePasswordPolicies.add(overridePasswordPoliciesItem);
    return this;
  }

  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicySpec> getOverridePasswordPolicies() {
    return overridePasswordPolicies;
  }

  /**
   * Same assignment as the chained overridePasswordPolicies method, without returning the object.
   */
  public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
  }

  /**
   * Supports builder-style chaining. For example, new
   * PasswordPolicyUpdateSpec().minimumLength(15).minimumUpperCaseLetters(1) sets two fields and
   * leaves the other nine null.
   */
  public PasswordPolicyUpdateSpec minimumLength(Integer minimumLength) {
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

  public PasswordPolicyUpdateSpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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

  public PasswordPolicyUpdateSpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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

  public PasswordPolicyUpdateSpec minimumNumericCharacters(Integer minimumNumericCharacters) {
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

  public PasswordPolicyUpdateSpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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

  /**
   * Together with failInterval and unlockTime, this forms the lockout settings. The three are
   * stored independently, and nothing here checks that they are set together.
   */
  public PasswordPolicyUpdateSpec maximumAuthenticationFailures(
      Integer maximumAuthenticationFailures) {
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

  public PasswordPolicyUpdateSpec failInterval(Integer failInterval) {
    this.failInterval = failInterval;
    return this;
  }

  @Schema(example = "900", description = "The interval in seconds during which the consecutive authentication "
          + "failures must happen for the user account lock out")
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

  @Schema(example = "365", description = "The maximum password age in days")
  public Integer getMaximumPasswordAge() {
    return maximumPasswordAge;
  }

  public void setMaximumPasswordAge(Integer maximumPasswordAge) {
    this.maximumPasswordAge = maximumPasswordAge;
  }

  public PasswordPolicyUpdateSpec passwordHistory(Integer passwordHistory) {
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
   * Two specs are equal only when they are exactly the same class and all eleven fields match
   * through Objects.equals, which treats two nulls as equal. The list compares with List.equals,
   * so order matters: [a, b] does not equal [b, a].
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyUpdateSpec passwordPolicyUpdateSpec = (PasswordPolicyUpdateSpec) o;
    return Objects.equals(this.overridePasswordPolicies,
            passwordPolicyUpdateSpec.overridePasswordPolicies) &&
            Objects.equals(this.minimumLength, passwordPolicyUpdateSpec.minimumLength) &&
            Objects.equals(this.minimumUpperCaseLetters,
                    passwordPolicyUpdateSpec.minimumUpperCaseLetters) &&
            Objects.equals(this.minimumLowerCaseLetters,
                    passwordPolicyUpdateSpec.minimumLowerCaseLetters) &&
            Objects.equals(this.minimumNumericCharacters,
                    passwordPolicyUpdateSpec.minimumNumericCharacters) &&
            Objects.equals(this.minimumSpecialCharacters,
                    passwordPolicyUpdateSpec.minimumSpecialCharacters) &&
            Objects.equals(this.maximumAuthenticationFailures,
                    passwordPolicyUpdateSpec.maximumAuthenticationFailures) &&
            Objects.equals(this.failInterval, passwordPolicyUpdateSpec.failInterval) &&
            Objects.equals(this.unlockTime, passwordPolicyUpdateSpec.unlockTime) &&
            Objects.equals(this.maximumPasswordAge, passwordPolicyUpdateSpec.maximumPasswordAge) &&
            Objects.equals(this.passwordHistory, passwordPolicyUpdateSpec.passwordHistory);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal specs give equal hashes. Changing a
    // field after the spec is placed in a hash-based set or map changes its hash, and it can no
    // longer be found there.
    return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field. For example, a spec with
    // only minimumLength 15 prints "class PasswordPolicyUpdateSpec {", then "
    // overridePasswordPolicies: null", "    minimumLength: 15", and so on down to "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicyUpdateSpec {\n");

    // The list prints through its own toString. Any line breaks inside its items get the extra
    // indent from toIndentedString.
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
    // Returns the text "null" instead of calling toString on null, so unset fields print rather
    // than throw.
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces after it. A nested "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }", which lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
