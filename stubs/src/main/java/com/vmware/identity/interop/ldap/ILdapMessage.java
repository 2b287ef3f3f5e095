// Stand-in for the directory client library: the result of a search.
package com.vmware.identity.interop.ldap;

public interface ILdapMessage extends AutoCloseable {
    ILdapEntry[] getEntries();

    @Override
    void close();
}
