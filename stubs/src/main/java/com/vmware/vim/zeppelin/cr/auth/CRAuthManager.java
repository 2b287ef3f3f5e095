// Stand-in for the content repository library: decides who may read or change a node.
package com.vmware.vim.zeppelin.cr.auth;

import java.util.Set;

public interface CRAuthManager {
   CRUser getCurrentUser();

   CRUser getUser(String id, boolean isGroup);

   boolean isAllowed(CRUser user, Set<CRAccessControl> acls, int permission);
}
