// Stand-in for the identity manager library's description of an identity store: name, kind of its domain and its settings.
package com.vmware.identity.idm;

public interface IIdentityStoreData {

   String getName();

   DomainType getDomainType();

   IIdentityStoreDataEx getExtendedIdentityStoreData();
}
