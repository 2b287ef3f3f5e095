// Stand-in for the identity manager library's solution user (a service with its certificate).
package com.vmware.identity.idm;

public class SolutionUser extends Principal {
   private static final long serialVersionUID = 1L;

   public SolutionUser(PrincipalId id, PrincipalId alias, String objectId) {
      super(id, alias, objectId);
   }
}
