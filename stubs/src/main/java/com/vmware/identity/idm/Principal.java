// Stand-in for the identity manager library's common part of users and groups: id, alias, object id.
package com.vmware.identity.idm;

import java.io.Serializable;

public abstract class Principal implements Serializable {
   private static final long serialVersionUID = 1L;

   private final PrincipalId id;
   private final PrincipalId alias;
   private final String objectId;

   protected Principal(PrincipalId id, PrincipalId alias, String objectId) {
      this.id = id;
      this.alias = alias;
      this.objectId = objectId;
   }

   public PrincipalId getId() {
      return id;
   }

   public PrincipalId getAlias() {
      return alias;
   }

   public String getObjectId() {
      return objectId;
   }

   public String getName() {
      return id.getName();
   }

   public String getDomain() {
      return id.getDomain();
   }

   /** The fully qualified name: name@domain. */
   public String getFQDN() {
      return id.getUPN();
   }

   @Override
   public boolean equals(Object o) {
      return o != null && o.getClass() == getClass() && id.equals(((Principal) o).id);
   }

   @Override
   public int hashCode() {
      return id.hashCode();
   }
}
