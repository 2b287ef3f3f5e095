/*
 * Mutable data holder for an LDAP or Active Directory identity source, with Lombok generating
 * getters, setters, a no-arg constructor, an all-args constructor in field order, and a builder
 * whose toBuilder() starts from an existing instance's values.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class LdapAdIdentitySource {
    private String subdomains;
    private List<String> userBaseSearchDns;
    private List<String> groupBaseSearchDns;
    private String domainAdminUsername;
    private String domainAdminPassword;
    /**
     * Primitive flags default to false whenever the builder or no-arg constructor leaves them
     * unset.
     */
    private boolean certificate;
    private boolean trustAll;
    private String name;
    private String description;
    private String alias;
    private Type type;
    private String userNameDn;
    private String password;
    private String url;
    private String domain;

    /**
     * NATIVE_AD is the only constant, and type stays null unless set.
     */
    public enum Type {
        NATIVE_AD
    }
}
