package com.vmware.sso.ldap.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * One domain of the directory as DomainUtil reads it: its id, display name, directory name, whether
 * it is a foreign domain, and the sites of the local domain.
 */
public class DomainData {

    private final String id;
    private final String name;
    private final String dn;
    private final boolean foreign;
    /**
     * Starts empty and is filled by addSite in call order; duplicates and nulls are kept.
     */
    private final List<String> sites = new ArrayList<>();

    public DomainData(String id, String name, String dn, boolean foreign) {
        this.id = id;
        this.name = name;
        this.dn = dn;
        this.foreign = foreign;
    }

    public void addSite(String site) {
        sites.add(site);
    }

    @Override
    public String toString() {
        // Example: Domain[d1, Sales, dc=sales, foreign=false, sites=[s1, s2]].
        return String.format("Domain[%s, %s, %s, foreign=%s, sites=%s]", id, name, dn, foreign, sites);
    }
}
