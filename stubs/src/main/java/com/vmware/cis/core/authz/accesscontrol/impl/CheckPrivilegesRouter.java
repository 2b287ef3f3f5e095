// Stand-in for the authorization library's privilege check: whether a user or its groups hold the privileges on a resource, as the authorization stand-in's grants say (global grants apply to every resource).
package com.vmware.cis.core.authz.accesscontrol.impl;

import java.util.Set;

import standin.directory.Authorization;

public class CheckPrivilegesRouter {

   public boolean isAllowed(String resource, String user, Set<String> groups, Set<String> privileges) {
      return Authorization.hasGlobalPrivileges(user, groups, privileges);
   }
}
