/*
 * Carries a group search response page: group records, a total count, and previous and next paging
 * links. Fields are public; the empty constructor leaves links and results null and the count
 * zero.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement.usergroupsearch;

public class CspGroupSearchResultSpec
{
    public String prevLink;
    public String nextLink;
    public int totalResults;
    public CspGroupSpec[] results;

    public CspGroupSearchResultSpec()
    {
    }

    public CspGroupSearchResultSpec(String prevLink, String nextLink, int totalResults, CspGroupSpec[] results)
    {
        this.prevLink = prevLink;
        this.nextLink = nextLink;
        this.totalResults = totalResults;
        this.results = results;
    }

    public CspGroupSpec[] getResults()
    {
        return results;
    }

    public int getTotalResults()
    {
        return totalResults;
    }
}
