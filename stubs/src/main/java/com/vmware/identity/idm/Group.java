// Stand-in for the identity manager library's group.
package com.vmware.identity.idm;

public class Group extends Principal {
   private static final long serialVersionUID = 1L;

   private final GroupDetail detail;

   public Group(PrincipalId id, PrincipalId alias, String objectId, GroupDetail detail) {
      super(id, alias, objectId);
      this.detail = detail;
   }

   public GroupDetail getDetail() {
      return detail;
   }
}
