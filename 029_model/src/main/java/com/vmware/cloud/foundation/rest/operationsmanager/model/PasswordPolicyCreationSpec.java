package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model for a password policy creation request. Every field starts as null, and a null field
 * is left out of the JSON by a default Gson instance, so a caller sets only the policy values it
 * wants to send.
 */
@Schema(description="This specification contains password policy creation spec details")


public class PasswordPolicyCreationSpec {
  
  /**
   * Represents the override password policies
   */
  @SerializedName("overridePasswordPolicies")
  private List<ResourcePasswordPolicySpec> overridePasswordPolicies = null;
  
  /**
   * The minimum length of a password
   */
  @SerializedName("minimumLength")
  private Integer minimumLength = null;
  
  /**
   * The minimum number of the uppercase characters required for a password
   */
  @SerializedName("minimumUpperCaseLetters")
  private Integer minimumUpperCaseLetters = null;
  
  /**
   * The minimum number of the lowercase characters required for a password
   */
  @SerializedName("minimumLowerCaseLetters")
  private Integer minimumLowerCaseLetters = null;
  
  /**
   * The minimum number of the numeric characters required for a password
   */
  @SerializedName("minimumNumericCharacters")
  private Integer minimumNumericCharacters = null;
  
  /**
   * The minimum number of the special characters required for a password
   */
  @SerializedName("minimumSpecialCharacters")
  private Integer minimumSpecialCharacters = null;
  
  /**
   * The maximum wrong password attempts before an account gets locked out
   */
  @SerializedName("maximumAuthenticationFailures")
  private Integer maximumAuthenticationFailures = null;
  
  /**
   * The interval in seconds during which the consecutive authentication failures must happen for the user account lock out
   */
  @SerializedName("failInterval")
  private Integer failInterval = null;
  
  /**
   * Once locked, the number of seconds after which the access will be re-enabled
   */
  @SerializedName("unlockTime")
  private Integer unlockTime = null;
  
  /**
   * The maximum password age in days
   */
  @SerializedName("maximumPasswordAge")
  private Integer maximumPasswordAge = null;
  
  /**
   * The number of old passwords the new password should not match with
   */
  @SerializedName("passwordHistory")
  private Integer passwordHistory = null;
  
  /**
   * Stores the caller's list as given, so later changes the caller makes to that list show up in
   * this spec. Returns this so setters can be chained.
   */
  public PasswordPolicyCreationSpec overridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
    return this;
  }
  
  /**
   * Creates the list on first use, so items can be added without calling the list setter first.
   * After overridePasswordPolicies(null) the next add starts a fresh list. A null item is still
   * added.
   */
  public PasswordPolicyCreationSpec addOverridePasswordPoliciesItem(ResourcePasswordPolicySpec overridePasswordPoliciesItem) {
    if (this.overridePasswordPolicies == null) {
      this.overridePasswordPolicies = new ArrayList<ResourcePasswordPolicySpec>();
    }
    this.overridePasswordPolicies.add(overridePasswordPoliciesItem);
    return this;
  }

   /**
   * Represents the override password policies
   * @return overridePasswordPolicies
  **/
  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicySpec> getOverridePasswordPolicies() {
    // Returns the stored list itself, or null if nothing was set. Changes through the returned
    // list alter this spec.
    return overridePasswordPolicies;
  }

  public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
  }
  
  /**
   * Fluent setter: stores the value and returns this, so calls chain, as in new
   * PasswordPolicyCreationSpec().minimumLength(15).minimumUpperCaseLetters(1). Null clears the
   * field.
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

  public void setMaximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
    this.maximumAuthenticationFailures = maximumAuthenticationFailures;
  }
  
  /**
   * Seconds, per the schema. The example 900 is fifteen minutes, and failures must fall within
   * that window to count toward lockout.
   */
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
  
  /**
   * Seconds, like failInterval. The example 900 unlocks after fifteen minutes.
   */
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
  
  /**
   * Days, not seconds like the lockout fields. The example 365 is one year.
   */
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
   * Two specs are equal only when they are of the exact same class and every field matches, with
   * null equal to null. The list compares element by element, in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyCreationSpec passwordPolicyCreationSpec = (PasswordPolicyCreationSpec) o;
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
   * Hashes the same fields equals compares, so equal specs give equal hashes. Changing a field or
   * the list after the spec is placed in a hash set or map changes its hash and loses it there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }


  /**
   * Debug output with one field per line. Nested values are indented by toIndentedString, so a
   * list of multi-line items still lines up under its field name.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicyCreationSpec {\n");
    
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
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces, so for example "a\nb" becomes "a\n    b". The first line
    // gets no indent because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
