// Stand-in for the identity manager library's settings of an identity store.
package com.vmware.identity.idm;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface IIdentityStoreDataEx {
   IdentityStoreType getProviderType();
   String getAlias();
   String getFriendlyName();
   Set<String> getUpnSuffixes();
   AuthenticationType getAuthenticationType();
   String getUserName();
   String getServicePrincipalName();
   boolean useMachineAccount();
   String getPassword();
   void setPassword(String passwordHash);
   String getUserBaseDn();
   String getGroupBaseDn();
   Collection<String> getConnectionStrings();
   int getSearchTimeoutSeconds();
   Map<String, String> getAttributeMap();
   IdentityStoreSchemaMapping getIdentityStoreSchemaMapping();
   int getFlags();
   Collection<X509Certificate> getCertificates();
   int[] getAuthnTypes();
}
