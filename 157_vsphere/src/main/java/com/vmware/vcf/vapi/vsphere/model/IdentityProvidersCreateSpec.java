/*
 * Describes a new identity provider for JSON exchange, with each field mapped to the same
 * snake_case key for both Jackson and Gson. Protocol-specific settings sit in the nested LDAP,
 * OAuth2 and OIDC specs.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class IdentityProvidersCreateSpec {
    @JsonProperty("active_directory_over_ldap")
    @SerializedName("active_directory_over_ldap")
    private VcenterIdentityProvidersActiveDirectoryOverLdap activeDirectoryOverLdap;
    @JsonProperty("config_tag")
    @SerializedName("config_tag")
    private String configTag;
    /**
     * Like the other lists here, this stays null unless set, because the builder does not create
     * empty lists.
     */
    @JsonProperty("domain_names")
    @SerializedName("domain_names")
    private List<String> domainNames;
    @JsonProperty("groups_claim")
    @SerializedName("groups_claim")
    private String groupsClaim;
    @JsonProperty("idm_endpoints")
    @SerializedName("idm_endpoints")
    private List<String> idmEndpoints;
    @JsonProperty("idm_protocol")
    @SerializedName("idm_protocol")
    private String idmProtocol;
    /**
     * Because this is primitive, it is false rather than null when the builder or the JSON omits
     * it; Lombok names its accessors isDefault() and setDefault().
     */
    @JsonProperty("is_default")
    @SerializedName("is_default")
    private boolean isDefault;
    @JsonProperty("name")
    @SerializedName("name")
    private String name;
    @JsonProperty("oauth2")
    @SerializedName("oauth2")
    private IdentityProvidersOauth2CreateSpec oauth2;
    @JsonProperty("oidc")
    @SerializedName("oidc")
    private IdentityProvidersOidcCreateSpec oidc;
    @JsonProperty("org_ids")
    @SerializedName("org_ids")
    private List<String> orgIds;
    @JsonProperty("upn_claim")
    @SerializedName("upn_claim")
    private String upnClaim;
}
