/*
 * Carries the input for a check-set query: a check-set type string and a list of
 * CheckSetQueryDomainResources entries, which Gson maps to the JSON keys checkSetType and domains.
 * Fluent methods set a field and return the same object, and addDomainsItem appends to the held
 * list, so a request can be built in one chain.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input.CheckSetQueryDomainResources;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Check-set query input
 */
@Schema(description = "Check-set query input")


public class CheckSetQueryInput {
  @SerializedName("checkSetType")
  private String checkSetType = null;

  /**
   * Initialised to an empty ArrayList, so addDomainsItem works on a new object without a prior
   * setter call, and a new input holds an empty list rather than null.
   */
  @SerializedName("domains")
  private List<CheckSetQueryDomainResources> domains = new ArrayList<CheckSetQueryDomainResources>();

  public CheckSetQueryInput checkSetType(String checkSetType) {
    this.checkSetType = checkSetType;
    return this;
  }

   /**
   * Type of the check sets to query for. e.g. &#x27;UPGRADE&#x27;
   * @return checkSetType
  **/
  @Schema(example = "UPGRADE", required = true, description = "Type of the check sets to query for. e.g. 'UPGRADE'")
  public String getCheckSetType() {
    return checkSetType;
  }

  public void setCheckSetType(String checkSetType) {
    this.checkSetType = checkSetType;
  }

  /**
   * Keeps the caller's list by reference, not a copy. Passing null here makes a later
   * addDomainsItem throw NullPointerException, and an unmodifiable list makes it throw
   * UnsupportedOperationException.
   */
  public CheckSetQueryInput domains(List<CheckSetQueryDomainResources> domains) {
    this.domains = domains;
    return this;
  }

  public CheckSetQueryInput addDomainsItem(CheckSetQueryDomainResources domainsItem) {
    this.domains.add(domainsItem);
    return this;
  }

   /**
   * List of domain resources to query check-sets of the given type for
   * @return domains
  **/
  @Schema(required = true, description = "List of domain resources to query check-sets of the given type for")
  public List<CheckSetQueryDomainResources> getDomains() {
    return domains;
  }

  public void setDomains(List<CheckSetQueryDomainResources> domains) {
    this.domains = domains;
  }


  /**
   * Both the type string and the domain list must match. The list comparison goes element by
   * element in order and relies on CheckSetQueryDomainResources.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckSetQueryInput checkSetQueryInput = (CheckSetQueryInput) o;
    return Objects.equals(this.checkSetType, checkSetQueryInput.checkSetType) &&
            Objects.equals(this.domains, checkSetQueryInput.domains);
  }

  /**
   * A new input with a null type and an empty list hashes to 31 * 31 + 1 = 962.
   */
  @Override
  public int hashCode() {
    return Objects.hash(checkSetType, domains);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSetQueryInput {\n");

    sb.append("    checkSetType: ").append(toIndentedString(checkSetType)).append("\n");
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
