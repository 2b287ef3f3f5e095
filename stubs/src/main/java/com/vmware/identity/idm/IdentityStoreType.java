// Stand-in for the identity manager library's identity store kinds.
package com.vmware.identity.idm;

public enum IdentityStoreType {
   IDENTITY_STORE_TYPE_LDAP, IDENTITY_STORE_TYPE_JIT, IDENTITY_STORE_TYPE_EXTERNA_IDENTITY_MANAGEMENT
}
