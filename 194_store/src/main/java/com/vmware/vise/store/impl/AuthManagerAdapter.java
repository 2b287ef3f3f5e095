/*
 * Adapts the store's AuthService to the CRAuthManager interface. User lookups go to the
 * AuthService and are turned into CRUser objects by CRUtil. isAllowed decides a request from a set
 * of access-control entries. The AuthService comes from the constructor or setAuthService; until
 * it is set, both lookups return null.
 */
package com.vmware.vise.store.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vise.store.AuthService;
import com.vmware.vise.store.CRUtil;
import com.vmware.vise.store.GroupPermission;

import java.util.Set;

public class AuthManagerAdapter implements CRAuthManager {
   private AuthService         _authService;

   public AuthManagerAdapter() {
   }

   public AuthManagerAdapter(AuthService authService) {
      setAuthService(authService);
   }

   public void setAuthService(AuthService authService) {
      this._authService = authService;
   }

   @Override
   public CRUser getCurrentUser() {
      CRUser user = null;
      if (_authService != null) {
         user = CRUtil.getCRUser(_authService.getCurrentUser());
      }
      return user;
   }

   @Override
   public CRUser getUser(String id, boolean isGroup) {
      CRUser user = null;
      if (_authService != null) {
         // The isGroup argument is not passed on; the group flag comes from the User that the
         // AuthService returns.
         user = CRUtil.getCRUser(_authService.getUser(id));
      }
      return user;      
   }

   @Override
   public boolean isAllowed(CRUser user, Set<CRAccessControl> c, int permission) {
      // A null user stands for the caller. If no current user can be found, for example because no
      // AuthService is set, this throws instead of denying.
      if (user == null) {
         user = getCurrentUser();
         if (user == null) {
            throw new RuntimeException("cannot obtain current user.");
         }
      }
      
      // read access is always granted.
      if (CRAccessControl.PERMISSION_READ_ONLY == permission) {
         return true;
      }
      
      // A null set denies any permission other than read-only, since read-only returned earlier.
      if (c == null) {
         return false;
      }
      // An entry grants the request when its permission value is equal to or higher than the one
      // asked for.
      for (CRAccessControl crac : c) {
         CRUser crUser = crac.getUser();
         String name = crUser.getName();
         
         if (crUser.isGroup() && name.equals(GroupPermission.ALL.getName())
               && crac.getPermission() >= permission) {
        	 // allow everyone up to the granted permission.
        	 return true;
         }
         
         // The match is by name only and the entry's group flag is not compared, so a group entry
         // with the same name as the user also matches.
         if (name.equals(user.getName()) && crac.getPermission() >= permission) {
            return true;
         }
      }
      
      // No matching entry, including in an empty set, means denial.
      return false;
   }
}
