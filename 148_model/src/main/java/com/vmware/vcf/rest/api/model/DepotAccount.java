package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VMware Depot Account Information
 */
@Schema(description = "VMware Depot Account Information")

public class DepotAccount {
  @SerializedName("username")
  private String username = null;

  /**
   * The password is held as a plain string and is part of equals, hashCode and toString.
   */
  @SerializedName("password")
  private String password = null;

  /**
   * Status is a plain string; the values in the schema example are not enforced by this class.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("downloadToken")
  private String downloadToken = null;

  @SerializedName("downloadActivationCode")
  private String downloadActivationCode = null;

  /**
   * The setters take values as given, so username and password may stay null while a download
   * token is set.
   */
  public DepotAccount username(String username) {
    this.username = username;
    return this;
  }

   /**
   * Depot Username for Access. This field is optional when downloadToken is used for online depot authentication and authorization.
   * @return username
  **/
  @Schema(description = "Depot Username for Access. This field is optional when downloadToken is used for online depot authentication and authorization.")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public DepotAccount password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Depot Password for Access. This field is optional when downloadToken is used for online depot authentication and authorization.
   * @return password
  **/
  @Schema(description = "Depot Password for Access. This field is optional when downloadToken is used for online depot authentication and authorization.")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public DepotAccount status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Depot Status
   * @return status
  **/
  @Schema(example = "One among: DEPOT_UNKNOWN_HOST, DEPOT_NOT_AVAILABLE, DEPOT_USER_NOT_SET, DEPOT_INVALID_CREDENTIAL, UNKNOWN_FAILURE, DEPOT_CONNECTION_SUCCESSFUL", description = "Depot Status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public DepotAccount message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Message explaining depot status
   * @return message
  **/
  @Schema(description = "Message explaining depot status")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public DepotAccount downloadToken(String downloadToken) {
    this.downloadToken = downloadToken;
    return this;
  }

   /**
   * This field is mandatory when downloadToken is used for online depot authentication and authorization. downloadToken should be generated from the broadcom support portal https://support.elberen.com
   * @return downloadToken
  **/
  @Schema(description = "This field is mandatory when downloadToken is used for online depot authentication and authorization. downloadToken should be generated from the broadcom support portal https://support.elberen.com")
  public String getDownloadToken() {
    return downloadToken;
  }

  public void setDownloadToken(String downloadToken) {
    this.downloadToken = downloadToken;
  }

  public DepotAccount downloadActivationCode(String downloadActivationCode) {
    this.downloadActivationCode = downloadActivationCode;
    return this;
  }

   /**
   * This field is mandatory when downloadActivationCode is used for online depot authentication and authorization. downloadActivationCode should be generated from the broadcom support portal https://support.elberen.com
   * @return downloadActivationCode
  **/
  @Schema(description = "This field is mandatory when downloadActivationCode is used for online depot authentication and authorization. downloadActivationCode should be generated from the broadcom support portal https://support.elberen.com")
  public String getDownloadActivationCode() {
    return downloadActivationCode;
  }

  public void setDownloadActivationCode(String downloadActivationCode) {
    this.downloadActivationCode = downloadActivationCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DepotAccount depotAccount = (DepotAccount) o;
    // Equality includes the secret fields, so two accounts for the same user with different
    // passwords or tokens are not equal.
    return Objects.equals(this.username, depotAccount.username) &&
        Objects.equals(this.password, depotAccount.password) &&
        Objects.equals(this.status, depotAccount.status) &&
        Objects.equals(this.message, depotAccount.message) &&
        Objects.equals(this.downloadToken, depotAccount.downloadToken) &&
        Objects.equals(this.downloadActivationCode, depotAccount.downloadActivationCode);
  }

  @Override
  public int hashCode() {
    // Hashes all six fields, matching equals; changing any of them after putting the object in a
    // hash set leaves it in the wrong bucket.
    return Objects.hash(username, password, status, message, downloadToken, downloadActivationCode);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DepotAccount {\n");

    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    // toString prints the password as held, with no masking, so logging this object writes the
    // password out.
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    // The download token and activation code are printed in the same way as the password.
    sb.append("    downloadToken: ").append(toIndentedString(downloadToken)).append("\n");
    sb.append("    downloadActivationCode: ").append(toIndentedString(downloadActivationCode)).append("\n");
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
    // Nested lines are indented by four spaces; a null field yields the word null rather than an
    // empty value.
    return o.toString().replace("\n", "\n    ");
  }

}
