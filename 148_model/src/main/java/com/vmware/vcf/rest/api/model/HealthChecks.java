/*
 * Holds one Boolean per area of SoS health checks: services, NTP, general, certificates, password
 * expiry, connectivity, compute, storage, DNS, hardware compatibility and versions. Gson maps each
 * flag to its @SerializedName key. Every flag has a chained method that sets it and returns this,
 * an is-getter and a setter. All eleven flags start as null, and equals, hashCode and toString
 * treat null as a value distinct from true and false.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description="Sos Health Checks.")
public class HealthChecks {
  /**
   * Each flag has three states: null when never set, otherwise true or false; nothing here turns
   * null into a default.
   */
  @SerializedName("servicesHealth")
  private Boolean servicesHealth = null;

  @SerializedName("ntpHealth")
  private Boolean ntpHealth = null;

  @SerializedName("generalHealth")
  private Boolean generalHealth = null;

  @SerializedName("certificateHealth")
  private Boolean certificateHealth = null;

  @SerializedName("passwordHealth")
  private Boolean passwordHealth = null;

  @SerializedName("connectivityHealth")
  private Boolean connectivityHealth = null;

  @SerializedName("computeHealth")
  private Boolean computeHealth = null;

  @SerializedName("storageHealth")
  private Boolean storageHealth = null;

  @SerializedName("dnsHealth")
  private Boolean dnsHealth = null;

  @SerializedName("hardwareCompatibilityHealth")
  private Boolean hardwareCompatibilityHealth = null;

  @SerializedName("versionHealth")
  private Boolean versionHealth = null;

  /**
   * Returns this after assigning, so flags can be set in one chain; new
   * HealthChecks().ntpHealth(true).dnsHealth(false) leaves the other nine flags null.
   */
  public HealthChecks servicesHealth(Boolean servicesHealth) {
    this.servicesHealth = servicesHealth;
    return this;
  }

   /**
   * Performs checks on Services health.
   * @return servicesHealth
  **/
  @Schema(description = "Performs checks on Services health.")
  public Boolean isServicesHealth() {
    // May return null when the flag was never set; assigning it to a boolean then throws
    // NullPointerException, so test with Boolean.TRUE.equals(...) where null must count as false.
    return servicesHealth;
  }

  public void setServicesHealth(Boolean servicesHealth) {
    this.servicesHealth = servicesHealth;
  }

  public HealthChecks ntpHealth(Boolean ntpHealth) {
    this.ntpHealth = ntpHealth;
    return this;
  }

   /**
   * Performs NTP checks for components.
   * @return ntpHealth
  **/
  @Schema(description = "Performs NTP checks for components.")
  public Boolean isNtpHealth() {
    // Like isServicesHealth, returns the wrapper as stored, so the same null handling applies to
    // this and every other is-getter here.
    return ntpHealth;
  }

  public void setNtpHealth(Boolean ntpHealth) {
    this.ntpHealth = ntpHealth;
  }

  public HealthChecks generalHealth(Boolean generalHealth) {
    this.generalHealth = generalHealth;
    return this;
  }

   /**
   * Performs some generic health checks.
   * @return generalHealth
  **/
  @Schema(description = "Performs some generic health checks.")
  public Boolean isGeneralHealth() {
    return generalHealth;
  }

  public void setGeneralHealth(Boolean generalHealth) {
    this.generalHealth = generalHealth;
  }

  public HealthChecks certificateHealth(Boolean certificateHealth) {
    this.certificateHealth = certificateHealth;
    return this;
  }

   /**
   * Performs Certificate health checks.
   * @return certificateHealth
  **/
  @Schema(description = "Performs Certificate health checks.")
  public Boolean isCertificateHealth() {
    return certificateHealth;
  }

  public void setCertificateHealth(Boolean certificateHealth) {
    this.certificateHealth = certificateHealth;
  }

  /**
   * Sets only the password-expiry flag; the other ten flags keep whatever values they already
   * hold.
   */
  public HealthChecks passwordHealth(Boolean passwordHealth) {
    this.passwordHealth = passwordHealth;
    return this;
  }

   /**
   * Performs Password Expiry checks.
   * @return passwordHealth
  **/
  @Schema(description = "Performs Password Expiry checks.")
  public Boolean isPasswordHealth() {
    return passwordHealth;
  }

  public void setPasswordHealth(Boolean passwordHealth) {
    this.passwordHealth = passwordHealth;
  }

  public HealthChecks connectivityHealth(Boolean connectivityHealth) {
    this.connectivityHealth = connectivityHealth;
    return this;
  }

   /**
   * Performs Connectivity health checks.
   * @return connectivityHealth
  **/
  @Schema(description = "Performs Connectivity health checks.")
  public Boolean isConnectivityHealth() {
    return connectivityHealth;
  }

  public void setConnectivityHealth(Boolean connectivityHealth) {
    this.connectivityHealth = connectivityHealth;
  }

  public HealthChecks computeHealth(Boolean computeHealth) {
    this.computeHealth = computeHealth;
    return this;
  }

   /**
   * Performs Compute Health checks.
   * @return computeHealth
  **/
  @Schema(description = "Performs Compute Health checks.")
  public Boolean isComputeHealth() {
    return computeHealth;
  }

  public void setComputeHealth(Boolean computeHealth) {
    this.computeHealth = computeHealth;
  }

  public HealthChecks storageHealth(Boolean storageHealth) {
    this.storageHealth = storageHealth;
    return this;
  }

   /**
   * Performs Storage Health checks.
   * @return storageHealth
  **/
  @Schema(description = "Performs Storage Health checks.")
  public Boolean isStorageHealth() {
    return storageHealth;
  }

  public void setStorageHealth(Boolean storageHealth) {
    this.storageHealth = storageHealth;
  }

  public HealthChecks dnsHealth(Boolean dnsHealth) {
    this.dnsHealth = dnsHealth;
    return this;
  }

   /**
   * Performs DNS Health checks.
   * @return dnsHealth
  **/
  @Schema(description = "Performs DNS Health checks.")
  public Boolean isDnsHealth() {
    return dnsHealth;
  }

  public void setDnsHealth(Boolean dnsHealth) {
    this.dnsHealth = dnsHealth;
  }

  /**
   * Chained setter for the hardware compatibility flag; like the others, it accepts null and
   * thereby clears a value set earlier.
   */
  public HealthChecks hardwareCompatibilityHealth(Boolean hardwareCompatibilityHealth) {
    this.hardwareCompatibilityHealth = hardwareCompatibilityHealth;
    return this;
  }

   /**
   * Performs HardwareCompatibilityHealth Health checks.
   * @return hardwareCompatibilityHealth
  **/
  @Schema(description = "Performs HardwareCompatibilityHealth Health checks.")
  public Boolean isHardwareCompatibilityHealth() {
    return hardwareCompatibilityHealth;
  }

  public void setHardwareCompatibilityHealth(Boolean hardwareCompatibilityHealth) {
    this.hardwareCompatibilityHealth = hardwareCompatibilityHealth;
  }

  public HealthChecks versionHealth(Boolean versionHealth) {
    this.versionHealth = versionHealth;
    return this;
  }

   /**
   * Perform version checks for VCF components.
   * @return versionHealth
  **/
  @Schema(description = "Perform version checks for VCF components.")
  public Boolean isVersionHealth() {
    return versionHealth;
  }

  public void setVersionHealth(Boolean versionHealth) {
    this.versionHealth = versionHealth;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so only exact HealthChecks instances can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HealthChecks healthChecks = (HealthChecks) o;
    // Compares all eleven flags with Objects.equals, so an unset flag differs from one set to
    // false: two objects that differ only in dnsHealth being null versus false are unequal.
    return Objects.equals(this.servicesHealth, healthChecks.servicesHealth) &&
        Objects.equals(this.ntpHealth, healthChecks.ntpHealth) &&
        Objects.equals(this.generalHealth, healthChecks.generalHealth) &&
        Objects.equals(this.certificateHealth, healthChecks.certificateHealth) &&
        Objects.equals(this.passwordHealth, healthChecks.passwordHealth) &&
        Objects.equals(this.connectivityHealth, healthChecks.connectivityHealth) &&
        Objects.equals(this.computeHealth, healthChecks.computeHealth) &&
        Objects.equals(this.storageHealth, healthChecks.storageHealth) &&
        Objects.equals(this.dnsHealth, healthChecks.dnsHealth) &&
        Objects.equals(this.hardwareCompatibilityHealth, healthChecks.hardwareCompatibilityHealth) &&
        Objects.equals(this.versionHealth, healthChecks.versionHealth);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven flags in the same order as equals, so equal objects share a hash
    // code; each null flag contributes 0 inside Objects.hash.
    return Objects.hash(servicesHealth, ntpHealth, generalHealth, certificateHealth, passwordHealth, connectivityHealth, computeHealth, storageHealth, dnsHealth, hardwareCompatibilityHealth, versionHealth);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthChecks {\n");
    
    // Each flag prints as true, false or null; a fresh object with only ntpHealth(true) prints
    // ntpHealth: true and null on the other ten lines.
    sb.append("    servicesHealth: ").append(toIndentedString(servicesHealth)).append("\n");
    sb.append("    ntpHealth: ").append(toIndentedString(ntpHealth)).append("\n");
    sb.append("    generalHealth: ").append(toIndentedString(generalHealth)).append("\n");
    sb.append("    certificateHealth: ").append(toIndentedString(certificateHealth)).append("\n");
    sb.append("    passwordHealth: ").append(toIndentedString(passwordHealth)).append("\n");
    sb.append("    connectivityHealth: ").append(toIndentedString(connectivityHealth)).append("\n");
    sb.append("    computeHealth: ").append(toIndentedString(computeHealth)).append("\n");
    sb.append("    storageHealth: ").append(toIndentedString(storageHealth)).append("\n");
    sb.append("    dnsHealth: ").append(toIndentedString(dnsHealth)).append("\n");
    sb.append("    hardwareCompatibilityHealth: ").append(toIndentedString(hardwareCompatibilityHealth)).append("\n");
    sb.append("    versionHealth: ").append(toIndentedString(versionHealth)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards null, so unset flags print as the text null instead of raising NullPointerException.
    if (o == null) {
      return "null";
    }
    // Boolean values have no line breaks, so for this class the replace leaves the text unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
