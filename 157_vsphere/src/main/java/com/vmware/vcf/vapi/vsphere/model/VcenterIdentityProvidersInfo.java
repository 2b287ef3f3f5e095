package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A class to capture vCenter Single Sign-On Configuration information
 * from the vCenter.
 *
 *
 * {
 *   "active_directory_over_ldap": { ... },
 *   "config_tag": "string",
 *   "domain_names": [],
 *   "groups_claim": "string",
 *   "idm_endpoints": [],
 *   "idm_protocol": "string",
 *   "is_default": true,
 *   "name": "string",
 *   "oauth2": {
 *     "auth_query_params": [],
 *     "auth_endpoint": "string",
 *     "authentication_method": "string",
 *     "client_id": "string",
 *     "client_secret": "string",
 *     "issuer": "string",
 *     "public_key_uri": "string",
 *     "token_endpoint": "string"
 *   },
 *   "oidc": { ... },
 *   "org_ids": [],
 *   "upn_claim": "string"
 * }
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersInfo {

    /**
     * Each field carries both a Gson and a Jackson name so either mapper reads the same snake_case
     * JSON; keep the two names equal when renaming.
     */
    @SerializedName("active_directory_over_ldap")
    @JsonProperty("active_directory_over_ldap")
    private VcenterIdentityProvidersActiveDirectoryOverLdap activeDirectoryOverLdap;

    @SerializedName("config_tag")
    @JsonProperty("config_tag")
    private String configTag;

    @SerializedName("domain_names")
    @JsonProperty("domain_names")
    private List<String> domainNames;

    @SerializedName("groups_claim")
    @JsonProperty("groups_claim")
    private String groupsClaim;

    @SerializedName("idm_endpoints")
    @JsonProperty("idm_endpoints")
    private List<String> idmEndpoints;

    @SerializedName("idm_protocol")
    @JsonProperty("idm_protocol")
    private String idmProtocol;

    /**
     * A primitive boolean, so a response without "is_default" reads as false rather than null, and
     * "not set" cannot be told apart from false.
     */
    @SerializedName("is_default")
    @JsonProperty("is_default")
    private boolean isDefault;

    @SerializedName("name")
    @JsonProperty("name")
    private String name;

    /**
     * Only the provider types present in the response are filled; the other nested objects stay
     * null, so check each before use.
     */
    @SerializedName("oauth2")
    @JsonProperty("oauth2")
    private VcenterIdentityProvidersOauth2Info oauth2;

    @SerializedName("oidc")
    @JsonProperty("oidc")
    private VcenterIdentityProvidersOidcInfo oidc;

    /**
     * Lists stay null, not empty, when the key is absent from the JSON.
     */
    @SerializedName("org_ids")
    @JsonProperty("org_ids")
    private List<String> orgIds;

    @SerializedName("upn_claim")
    @JsonProperty("upn_claim")
    private String upnClaim;

}
