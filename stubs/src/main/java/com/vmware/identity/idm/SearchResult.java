// Stand-in for the identity manager library's result of a principal search: users, solution users and groups.
package com.vmware.identity.idm;

import java.util.Collections;
import java.util.Set;

public class SearchResult {
   private final Set<PersonUser> personUsers;
   private final Set<SolutionUser> solutionUsers;
   private final Set<Group> groups;

   public SearchResult(Set<PersonUser> personUsers, Set<SolutionUser> solutionUsers, Set<Group> groups) {
      this.personUsers = personUsers == null ? Collections.<PersonUser>emptySet() : personUsers;
      this.solutionUsers = solutionUsers == null ? Collections.<SolutionUser>emptySet() : solutionUsers;
      this.groups = groups == null ? Collections.<Group>emptySet() : groups;
   }

   public Set<PersonUser> getPersonUsers() {
      return personUsers;
   }

   public Set<SolutionUser> getSolutionUsers() {
      return solutionUsers;
   }

   public Set<Group> getGroups() {
      return groups;
   }
}
