// Stand-in for the identity manager library's user.
package com.vmware.identity.idm;

public class PersonUser extends Principal {
   private static final long serialVersionUID = 1L;

   private final PersonDetail detail;
   private final boolean disabled;
   private final boolean locked;

   public PersonUser(PrincipalId id, PrincipalId alias, String objectId, PersonDetail detail, boolean disabled,
         boolean locked) {
      super(id, alias, objectId);
      this.detail = detail;
      this.disabled = disabled;
      this.locked = locked;
   }

   public PersonDetail getDetail() {
      return detail;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public boolean isLocked() {
      return locked;
   }
}
