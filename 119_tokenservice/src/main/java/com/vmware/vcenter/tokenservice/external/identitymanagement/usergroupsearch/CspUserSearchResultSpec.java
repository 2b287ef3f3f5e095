/*
 * Holds one user record returned by a user search: names, domain, identity provider ID,
 * accessibility flag, account, email and user ID. Values are assigned only by the nine-argument
 * constructor and read through getters; the empty constructor leaves every field null.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch;

public class CspUserSearchResultSpec
{
    private String username;
    private String firstName;
    private String lastName;
    private String domain;
    private String idpId;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value into a
     * boolean throws NullPointerException.
     */
    private Boolean accessible;
    private String acct;
    private String email;
    private String userId;

    public CspUserSearchResultSpec()
    {
    }

    public CspUserSearchResultSpec(String username, String firstName, String lastName, String domain, String idpId, Boolean accessible, String acct, String email, String userId)
    {
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.domain = domain;
        this.idpId = idpId;
        this.accessible = accessible;
        this.acct = acct;
        this.email = email;
        this.userId = userId;
    }

    public String getUsername()
    {
        return username;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getDomain()
    {
        return domain;
    }

    public String getIdpId()
    {
        return idpId;
    }

    public Boolean getAccessible()
    {
        return accessible;
    }

    public String getAcct()
    {
        return acct;
    }

    public String getEmail()
    {
        return email;
    }

    public String getUserId()
    {
        return userId;
    }
}
