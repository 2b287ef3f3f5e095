package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Each field carries both a Gson and a Jackson name, so the two must match or the wire names
 * differ by serializer. Unknown JSON properties are dropped on read rather than failing. All
 * fields are object types, so an unset value stays null rather than false or zero. Lombok's Data
 * makes the generated toString print every field, including nested specs.
 */
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProvidersUpdateSpec
{
    /**
     * Update spec using {@link VcenterIdentityProvidersActiveDirectoryOverLdap} to provide Active Directory
     * over LDAP data.
     */
    @SerializedName( "active_directory_over_ldap" )
    @JsonProperty( "active_directory_over_ldap" )
    private VcenterIdentityProvidersActiveDirectoryOverLdap activeDirectoryOverLdap;

    /**
     * A tag to associate with the IDP
     */
    @SerializedName( "config_tag" )
    @JsonProperty( "config_tag" )
    private String configTag;

    /**
     * List of domains for which a user will be associated with an IDP based on the user's UPN i.e. user@example.com
     */
    @SerializedName( "domain_names" )
    @JsonProperty( "domain_names" )
    private List<String> domainNames;

    /**
     * User claim in oauth token. Expected groups are present in this claim.
     * Field to be used only when updating IDP of property "oidc"
     */
    @SerializedName( "groups_claim" )
    @JsonProperty( "groups_claim" )
    private String groupsClaim;

    /**
     * List of IDM endpoints for the IDP
     */
    @SerializedName( "idm_endpoints" )
    @JsonProperty( "idm_endpoints" )
    private List<String> idmEndpoints;

    /**
     * Protocol used to communicate with the IdM service
     */
    @SerializedName( "idm_protocol" )
    @JsonProperty( "idm_protocol" )
    private String idmProtocol;

    /**
     * Marks an IDP as default to be used for login.
     */
    @SerializedName( "make_default" )
    @JsonProperty( "make_default" )
    private Boolean makeDefault;

    /**
     * Name of the identity source for human readable purpose
     */
    @SerializedName( "name" )
    @JsonProperty( "name" )
    private String name;

    /**
     * {@link IdentityProvidersOauth2UpdateSpec} representing the oauth2 config used by the IDP
     */
    @SerializedName( "oauth2" )
    @JsonProperty( "oauth2" )
    private IdentityProvidersOauth2UpdateSpec oauth2;

    /**
     * {@link IdentityProvidersOidcUpdateSpec} representing the oidc config used by the IDP
     */
    @SerializedName( "oidc" )
    @JsonProperty( "oidc" )
    private IdentityProvidersOidcUpdateSpec oidc;

    /**
     * Organization Ids to associate with the IDP
     */
    @SerializedName( "org_ids" )
    @JsonProperty( "org_ids" )
    private List<String> orgIds;

    /**
     * Property to reset groupsClaim for the IDP.
     */
    @SerializedName( "reset_groups_claim" )
    @JsonProperty( "reset_groups_claim" )
    private Boolean resetGroupsClaim;

    /**
     * Property to reset upnClaim for the IDP.
     */
    @SerializedName( "reset_upn_claim" )
    @JsonProperty( "reset_upn_claim" )
    private Boolean resetUpnClaim;

    /**
     * User claim in oauth token. Expected user is present in this claim.
     * Field to be used only when updating IDP of property: oidc
     */
    @SerializedName( "upn_claim" )
    @JsonProperty( "upn_claim" )
    private String upnClaim;
}
