/*
 * Serializable wrapper around one user search term, held in a public, reassignable field.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch;

import java.io.Serializable;

public class CspUserSearchQuery implements Serializable
{
    public String searchTerm;

    public CspUserSearchQuery(String searchTerm)
    {
        this.searchTerm = searchTerm;
    }
}
