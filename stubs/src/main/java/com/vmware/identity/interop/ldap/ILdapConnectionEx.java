// Stand-in for the directory client library: a connection with the extended calls.
package com.vmware.identity.interop.ldap;

public interface ILdapConnectionEx extends ILdapConnection {
}
