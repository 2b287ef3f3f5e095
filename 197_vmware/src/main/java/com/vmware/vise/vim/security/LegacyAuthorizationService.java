package com.vmware.vise.vim.security;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;

/**
 * Privilege checks on management-server objects by their effective roles (the older
 * authorization model, before the authorization service).
 */
@Deprecated
public interface LegacyAuthorizationService {

   /**
    * Whether the current user holds all the privileges on every one of the objects (true when
    * either array is null).
    */
   boolean checkPrivileges(ManagedObjectReference[] refs, String[] privileges) throws Exception;

   /**
    * The privileges the current user holds on each object, one property value per object.
    */
   PropertyValue[] getPrivileges(ManagedObjectReference[] refs) throws Exception;
}
