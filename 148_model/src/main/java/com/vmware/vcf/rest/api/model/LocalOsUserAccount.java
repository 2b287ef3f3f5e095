/*
 * Describes one local operating-system user account: its username, four password and account
 * timestamps kept as unparsed strings, and three day counts that make up the password aging
 * policy. It is a mutable Gson and Swagger bean, filled through chaining methods that return this
 * or through setters. equals, hashCode and toString all cover the same eight fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Local OS user account details
 */
@Schema(description = "Local OS user account details")
public class LocalOsUserAccount {

  /**
   * Every field defaults to null, meaning the value was not supplied. The SerializedName string is
   * the JSON key, so renaming a field keeps the wire format only if the annotation stays.
   */
  @SerializedName("username")
  private String username = null;

  /**
   * The timestamps are plain Strings, and nothing here parses or validates their format.
   * Comparisons in equals are therefore exact text matches, so two different renderings of the
   * same instant are unequal.
   */
  @SerializedName("lastPasswordChange")
  private String lastPasswordChange = null;

  @SerializedName("passwordExpiresAt")
  private String passwordExpiresAt = null;

  @SerializedName("passwordInactiveAt")
  private String passwordInactiveAt = null;

  @SerializedName("accountExpiresAt")
  private String accountExpiresAt = null;

  /**
   * The day counts are boxed Integers, so null means not provided. No range check is made, so zero
   * or negative values are stored exactly as given.
   */
  @SerializedName("maxDaysBetweenPasswordChange")
  private Integer maxDaysBetweenPasswordChange = null;

  @SerializedName("minDaysBetweenPasswordChange")
  private Integer minDaysBetweenPasswordChange = null;

  @SerializedName("warnDaysBeforePasswordExpiration")
  private Integer warnDaysBeforePasswordExpiration = null;

  /**
   * Stores the value and returns this so that construction can chain, as in new
   * LocalOsUserAccount().username("u").maxDaysBetweenPasswordChange(90).warnDaysBeforePasswordExpiration(7).
   */
  public LocalOsUserAccount username(String username) {
    this.username = username;
    return this;
  }

   /**
   * The username of the local OS account
   * @return username
  **/
  @Schema(description = "The username of the local OS account")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public LocalOsUserAccount lastPasswordChange(String lastPasswordChange) {
    this.lastPasswordChange = lastPasswordChange;
    return this;
  }

   /**
   * The date and time when the user last changed their password
   * @return lastPasswordChange
  **/
  @Schema(description = "The date and time when the user last changed their password")
  public String getLastPasswordChange() {
    // Returns the text exactly as stored, with no conversion to a date type.
    return lastPasswordChange;
  }

  public void setLastPasswordChange(String lastPasswordChange) {
    this.lastPasswordChange = lastPasswordChange;
  }

  public LocalOsUserAccount passwordExpiresAt(String passwordExpiresAt) {
    this.passwordExpiresAt = passwordExpiresAt;
    return this;
  }

   /**
   * The date and time when the user's password will expire
   * @return passwordExpiresAt
  **/
  @Schema(description = "The date and time when the user's password will expire")
  public String getPasswordExpiresAt() {
    // Like the other timestamps, this may be null, and any date arithmetic is up to the caller
    // after parsing.
    return passwordExpiresAt;
  }

  public void setPasswordExpiresAt(String passwordExpiresAt) {
    this.passwordExpiresAt = passwordExpiresAt;
  }

  public LocalOsUserAccount passwordInactiveAt(String passwordInactiveAt) {
    this.passwordInactiveAt = passwordInactiveAt;
    return this;
  }

   /**
   * The date and time when the user's password becomes inactive
   * @return passwordInactiveAt
  **/
  @Schema(description = "The date and time when the user's password becomes inactive")
  public String getPasswordInactiveAt() {
    return passwordInactiveAt;
  }

  public void setPasswordInactiveAt(String passwordInactiveAt) {
    this.passwordInactiveAt = passwordInactiveAt;
  }

  public LocalOsUserAccount accountExpiresAt(String accountExpiresAt) {
    this.accountExpiresAt = accountExpiresAt;
    return this;
  }

   /**
   * The date and time when the user's account will expire
   * @return accountExpiresAt
  **/
  @Schema(description = "The date and time when the user's account will expire")
  public String getAccountExpiresAt() {
    return accountExpiresAt;
  }

  public void setAccountExpiresAt(String accountExpiresAt) {
    this.accountExpiresAt = accountExpiresAt;
  }

  /**
   * Nothing here relates this value to minDaysBetweenPasswordChange or
   * warnDaysBeforePasswordExpiration. Each count is stored independently of the others.
   */
  public LocalOsUserAccount maxDaysBetweenPasswordChange(Integer maxDaysBetweenPasswordChange) {
    this.maxDaysBetweenPasswordChange = maxDaysBetweenPasswordChange;
    return this;
  }

   /**
   * The maximum number of days that a user can keep the same password before being required to change it
   * @return maxDaysBetweenPasswordChange
  **/
  @Schema(description = "The maximum number of days that a user can keep the same password before being required to change it")
  public Integer getMaxDaysBetweenPasswordChange() {
    // Unboxing a null result into an int throws NullPointerException, so callers should check for
    // null first.
    return maxDaysBetweenPasswordChange;
  }

  public void setMaxDaysBetweenPasswordChange(Integer maxDaysBetweenPasswordChange) {
    this.maxDaysBetweenPasswordChange = maxDaysBetweenPasswordChange;
  }

  /**
   * Stored as given, with no comparison against the maximum. For example, a minimum of 10 and a
   * maximum of 5 are both accepted.
   */
  public LocalOsUserAccount minDaysBetweenPasswordChange(Integer minDaysBetweenPasswordChange) {
    this.minDaysBetweenPasswordChange = minDaysBetweenPasswordChange;
    return this;
  }

   /**
   * The minimum number of days that must elapse before a user can change their password again
   * @return minDaysBetweenPasswordChange
  **/
  @Schema(description = "The minimum number of days that must elapse before a user can change their password again")
  public Integer getMinDaysBetweenPasswordChange() {
    return minDaysBetweenPasswordChange;
  }

  public void setMinDaysBetweenPasswordChange(Integer minDaysBetweenPasswordChange) {
    this.minDaysBetweenPasswordChange = minDaysBetweenPasswordChange;
  }

  public LocalOsUserAccount warnDaysBeforePasswordExpiration(Integer warnDaysBeforePasswordExpiration) {
    this.warnDaysBeforePasswordExpiration = warnDaysBeforePasswordExpiration;
    return this;
  }

   /**
   * The number of days before the password expiration date that the user will be warned
   * @return warnDaysBeforePasswordExpiration
  **/
  @Schema(description = "The number of days before the password expiration date that the user will be warned")
  public Integer getWarnDaysBeforePasswordExpiration() {
    // May be null when the value was not supplied.
    return warnDaysBeforePasswordExpiration;
  }

  public void setWarnDaysBeforePasswordExpiration(Integer warnDaysBeforePasswordExpiration) {
    this.warnDaysBeforePasswordExpiration = warnDaysBeforePasswordExpiration;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance never equals a plain LocalOsUserAccount,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocalOsUserAccount localOsUserAccount = (LocalOsUserAccount) o;
    // Objects.equals compares each of the eight fields null-safely, so two accounts with the same
    // username but different timestamps are not equal.
    return Objects.equals(this.username, localOsUserAccount.username) &&
        Objects.equals(this.lastPasswordChange, localOsUserAccount.lastPasswordChange) &&
        Objects.equals(this.passwordExpiresAt, localOsUserAccount.passwordExpiresAt) &&
        Objects.equals(this.passwordInactiveAt, localOsUserAccount.passwordInactiveAt) &&
        Objects.equals(this.accountExpiresAt, localOsUserAccount.accountExpiresAt) &&
        Objects.equals(this.maxDaysBetweenPasswordChange, localOsUserAccount.maxDaysBetweenPasswordChange) &&
        Objects.equals(this.minDaysBetweenPasswordChange, localOsUserAccount.minDaysBetweenPasswordChange) &&
        Objects.equals(this.warnDaysBeforePasswordExpiration, localOsUserAccount.warnDaysBeforePasswordExpiration);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, so equal accounts share a hash code. Mutating an
    // account stored in a hash-based collection changes its hash and leaves the entry unreachable.
    return Objects.hash(username, lastPasswordChange, passwordExpiresAt, passwordInactiveAt, accountExpiresAt, maxDaysBetweenPasswordChange, minDaysBetweenPasswordChange, warnDaysBeforePasswordExpiration);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, then one four-space-indented line per field, then a closing brace.
    // Nothing is masked, so every field value appears in the output as it is stored.
    sb.append("class LocalOsUserAccount {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    lastPasswordChange: ").append(toIndentedString(lastPasswordChange)).append("\n");
    sb.append("    passwordExpiresAt: ").append(toIndentedString(passwordExpiresAt)).append("\n");
    sb.append("    passwordInactiveAt: ").append(toIndentedString(passwordInactiveAt)).append("\n");
    sb.append("    accountExpiresAt: ").append(toIndentedString(accountExpiresAt)).append("\n");
    sb.append("    maxDaysBetweenPasswordChange: ").append(toIndentedString(maxDaysBetweenPasswordChange)).append("\n");
    sb.append("    minDaysBetweenPasswordChange: ").append(toIndentedString(minDaysBetweenPasswordChange)).append("\n");
    sb.append("    warnDaysBeforePasswordExpiration: ").append(toIndentedString(warnDaysBeforePasswordExpiration)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Any newline inside a value is followed by four spaces, so continued lines stay indented
    // under their label. A null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
