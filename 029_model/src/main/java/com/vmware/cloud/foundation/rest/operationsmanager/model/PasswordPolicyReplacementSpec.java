package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model for a password policy replacement request. It has the same fields as the creation
 * spec, but the two classes are never equal to each other because equals checks the exact class.
 */
@Schema(description="This specification contains password policy replacement spec details")


public class PasswordPolicyReplacementSpec {
  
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
   * Keeps a reference to the caller's list rather than a copy, so changes to it after this call
   * show up here. Returns this so setters can be chained.
   */
  public PasswordPolicyReplacementSpec overridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
    return this;
  }
  
  /**
   * Creates the list on first use, so items can be added without calling the list setter first. A
   * null item is still added to the list.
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
   * @return overridePasswordPolicies
  **/
  @Schema(description = "Represents the override password policies")
  public List<ResourcePasswordPolicySpec> getOverridePasswordPolicies() {
    // Returns the live stored list, or null if it was never set.
    return overridePasswordPolicies;
  }

  public void setOverridePasswordPolicies(List<ResourcePasswordPolicySpec> overridePasswordPolicies) {
    this.overridePasswordPolicies = overridePasswordPolicies;
  }
  
  /**
   * Fluent setter that returns this so calls chain. Null clears the value. No range check is made,
   * so a zero or negative value is stored as given.
   */
  public PasswordPolicyReplacementSpec minimumLength(Integer minimumLength) {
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
  
  public PasswordPolicyReplacementSpec minimumUpperCaseLetters(Integer minimumUpperCaseLetters) {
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
  
  public PasswordPolicyReplacementSpec minimumLowerCaseLetters(Integer minimumLowerCaseLetters) {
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
  
  public PasswordPolicyReplacementSpec minimumNumericCharacters(Integer minimumNumericCharacters) {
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
  
  public PasswordPolicyReplacementSpec minimumSpecialCharacters(Integer minimumSpecialCharacters) {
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
  
  public PasswordPolicyReplacementSpec maximumAuthenticationFailures(Integer maximumAuthenticationFailures) {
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
   * Seconds. The example 900 means failures must occur within fifteen minutes to lead to lockout.
   */
  public PasswordPolicyReplacementSpec failInterval(Integer failInterval) {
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
   * Seconds until a locked account is re-enabled. The example 900 is fifteen minutes.
   */
  public PasswordPolicyReplacementSpec unlockTime(Integer unlockTime) {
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
   * Unlike the lockout fields this is in days. The example 365 is one year.
   */
  public PasswordPolicyReplacementSpec maximumPasswordAge(Integer maximumPasswordAge) {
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
  
  public PasswordPolicyReplacementSpec passwordHistory(Integer passwordHistory) {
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
   * Equal only for the same exact class with every field and every list element matching in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordPolicyReplacementSpec passwordPolicyReplacementSpec = (PasswordPolicyReplacementSpec) o;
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

  /**
   * Uses the same fields as equals, so equal specs give equal hashes. Mutating a spec while it is
   * a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(overridePasswordPolicies, minimumLength, minimumUpperCaseLetters, minimumLowerCaseLetters, minimumNumericCharacters, minimumSpecialCharacters, maximumAuthenticationFailures, failInterval, unlockTime, maximumPasswordAge, passwordHistory);
  }


  /**
   * Multi-line debug text with one field per line. Nested output is indented so the list entries
   * line up.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordPolicyReplacementSpec {\n");
    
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
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y". The first line stays
    // unindented.
    return o.toString().replace("\n", "\n    ");
  }

}
