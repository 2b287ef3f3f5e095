/*
 * Describes which part of the system a health summary covers: two optional Boolean switches, one
 * for free hosts and one for all domains, plus an optional list of Domains entries. Values are set
 * through chaining methods that return this or through plain setters, and addDomainsItem grows the
 * list one entry at a time. equals, hashCode and toString each walk the same three fields in the
 * same order.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sos.Domains;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Domain and cluster under which logs should be collected.
 */
@Schema(description = "Domain and cluster under which logs should be collected.")

public class HealthSummaryScope   {
  /**
   * null means unset and is kept distinct from false in equals, hashCode and toString.
   */
  @SerializedName("includeFreeHosts")
  private Boolean includeFreeHosts = null;

  @SerializedName("includeAllDomains")
  private Boolean includeAllDomains = null;

  /**
   * Starts null rather than empty, so an unset list and an empty list compare unequal and print
   * differently (null versus []).
   */
  @SerializedName("domains")
  private List<Domains> domains = null;

  public HealthSummaryScope includeFreeHosts(Boolean includeFreeHosts) {
    this.includeFreeHosts = includeFreeHosts;
    return this;
  }

  /**
   * Include free hosts.
   * @return includeFreeHosts
   **/
  @Schema(description = "Include free hosts.")
  public Boolean isIncludeFreeHosts() {
    return includeFreeHosts;
  }

  public void setIncludeFreeHosts(Boolean includeFreeHosts) {
    this.includeFreeHosts = includeFreeHosts;
  }

  public HealthSummaryScope includeAllDomains(Boolean includeAllDomains) {
    this.includeAllDomains = includeAllDomains;
    return this;
  }

  /**
   * Include all domains for SOS operation.
   * @return includeAllDomains
   **/
  @Schema(description = "Include all domains for SOS operation.")
  public Boolean isIncludeAllDomains() {
    return includeAllDomains;
  }

  public void setIncludeAllDomains(Boolean includeAllDomains) {
    this.includeAllDomains = includeAllDomains;
  }

  /**
   * Stores the given list by reference without copying, so later changes the caller makes to that
   * list show up here, and addDomainsItem appends into that same list.
   */
  public HealthSummaryScope domains(List<Domains> domains) {
    this.domains = domains;
    return this;
  }

  public HealthSummaryScope addDomainsItem(Domains domainsItem) {
    // Creates the list on the first add, so callers need not call domains() first; if a list was
    // supplied earlier, items go into the caller's list, and a list that rejects add throws
    // UnsupportedOperationException.
    if (this.domains == null) {
      this.domains = new ArrayList<>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  /**
   * Domains and Clusters for SOS operation.
   * @return domains
   **/
  @Schema(description = "Domains and Clusters for SOS operation.")
  public List<Domains> getDomains() {
    return domains;
  }

  public void setDomains(List<Domains> domains) {
    this.domains = domains;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HealthSummaryScope healthSummaryScope = (HealthSummaryScope) o;
    // List equality goes element by element in order through each element's equals, so the same
    // domains in a different order make two scopes unequal.
    return Objects.equals(this.includeFreeHosts, healthSummaryScope.includeFreeHosts) &&
        Objects.equals(this.includeAllDomains, healthSummaryScope.includeAllDomains) &&
        Objects.equals(this.domains, healthSummaryScope.domains);
  }

  @Override
  public int hashCode() {
    return Objects.hash(includeFreeHosts, includeAllDomains, domains);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthSummaryScope {\n");

    sb.append("    includeFreeHosts: ").append(toIndentedString(includeFreeHosts)).append("\n");
    sb.append("    includeAllDomains: ").append(toIndentedString(includeAllDomains)).append("\n");
    // The list prints through its own toString; line breaks inside that text are re-indented so
    // nested blocks stay under the domains key.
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
    // e.g. text "a", newline, "b" comes back as "a", newline, four spaces, "b"; the first line is
    // left alone because the label is already written before it.
    return o.toString().replace("\n", "\n    ");
  }

}
