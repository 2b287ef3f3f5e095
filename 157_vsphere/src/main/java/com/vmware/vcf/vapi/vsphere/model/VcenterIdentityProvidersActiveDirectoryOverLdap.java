/*
 * Carries the settings for an Active Directory provider reached over LDAP, bound to snake_case
 * keys for both Jackson and Gson, with unknown Jackson keys ignored. Instances come from the
 * builder, the all-args constructor, or the no-args constructor plus setters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersActiveDirectoryOverLdap {

    /**
     * Left out of toString but still compared by the generated equals and hashCode. The all-args
     * constructor takes fields in declaration order, starting with this one.
     */
    @ToString.Exclude
    @JsonProperty("cert_chain")
    @SerializedName("cert_chain")
    private VcenterCertificateManagementX509CertChain certChain;

    @JsonProperty("groups_base_dn")
    @SerializedName("groups_base_dn")
    private String groupsBaseDn;

    /**
     * Excluded from toString so the secret does not appear when the object is printed.
     */
    @ToString.Exclude
    @JsonProperty("password")
    @SerializedName("password")
    private String password;

    @JsonProperty("server_endpoints")
    @SerializedName("server_endpoints")
    private List<String> serverEndpoints;

    /**
     * The user_name key maps to a field named username, so the accessors are getUsername and
     * setUsername.
     */
    @JsonProperty("user_name")
    @SerializedName("user_name")
    private String username;

    @JsonProperty("users_base_dn")
    @SerializedName("users_base_dn")
    private String usersBaseDn;
}
