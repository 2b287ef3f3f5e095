// Stand-in for the identity manager library's result of a group membership lookup: the groups, the user's UPN and the container of just-in-time users.
package com.vmware.identity.idm.server.provider;

import com.vmware.identity.idm.Group;

import java.util.Set;

public class PrincipalGroupLookupInfo {
   private final Set<Group> groups;
   private final String principalObjectId;
   private final String jitContainerId;

   public PrincipalGroupLookupInfo(Set<Group> groups, String principalObjectId) {
      this(groups, principalObjectId, null);
   }

   public PrincipalGroupLookupInfo(Set<Group> groups, String principalObjectId, String jitContainerId) {
      this.groups = groups;
      this.principalObjectId = principalObjectId;
      this.jitContainerId = jitContainerId;
   }

   public Set<Group> getGroups() {
      return groups;
   }

   public String getPrincipalObjectId() {
      return principalObjectId;
   }

   public String getJitContainerId() {
      return jitContainerId;
   }
}
