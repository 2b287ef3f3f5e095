// Stand-in for the directory client library: a connection to the directory.
package com.vmware.identity.interop.ldap;

public interface ILdapConnection extends AutoCloseable {

    void setOption(LdapOption option, int value);

    void setOption(LdapOption option, boolean value);

    void bindConnection(String dn, String password, LdapBindMethod method);

    void bindSaslSrpConnection(String upn, String password);

    ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes, boolean attributesOnly);

    /** A search with controls, a time limit and a size limit (0: no limit). */
    ILdapMessage search_ext(String base, LdapScope scope, String filter, java.util.List<String> attributes,
            boolean attributesOnly, Object serverControls, Object clientControls, Object timeout, int sizeLimit);

    void addObject(String dn, LdapMod[] attributes);

    void modifyObject(String dn, LdapMod... attributes);

    void modifyObject(String dn, java.util.List<LdapMod> attributes);

    void deleteObject(String dn);

    void deleteObjectTree(String dn);

    @Override
    void close();
}
