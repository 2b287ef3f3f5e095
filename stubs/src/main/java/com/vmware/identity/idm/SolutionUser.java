// Stand-in for the identity manager library's solution user (a service with its certificate).
package com.vmware.identity.idm;

public class SolutionUser extends Principal {
   private static final long serialVersionUID = 1L;

   private final java.security.cert.X509Certificate cert;

   public SolutionUser(PrincipalId id, PrincipalId alias, String objectId, java.security.cert.X509Certificate cert) {
      super(id, alias, objectId);
      this.cert = cert;
   }

   public java.security.cert.X509Certificate getCert() {
      return cert;
   }
}
