// Stand-in for the directory client library: an entry of a search result.
package com.vmware.identity.interop.ldap;

public interface ILdapEntry {
    String getDN();

    String[] getAttributeNames();

    LdapValue[] getAttributeValues(String attributeName);
}
