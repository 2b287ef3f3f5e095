package com.vmware.vise.vim.security.accesscontrol;

import com.vmware.cis.authz.Permission;
import com.vmware.cis.authz.Privilege;
import com.vmware.cis.authz.Role;
import com.vmware.vapi.std.DynamicID;

/**
 * Provides access to the vCenter APIs to obtain authorization information about
 * a defined vise object.
 *
 */
public interface AuthorizationService {

   /**
    * <p>Gets the querying service id for a vise object reference.</p>
    * <p>Note: the vise reference in this case is not guaranteed to stay the same through the user session.</p>
    *
    * @param ref
    *            a vise reference object that the vise platform can resolve
    * @return A qsd compatible id of the vise object.
    */
   DynamicID getReferenceId(Object ref);

   /**
    * <p>Gets the vise object reference which the vise platform can resolve for the specified
    * querying service id.</p>
    * <p>The vise reference in this case is not guaranteed to keep the value through the user session.</p>
    *
    * @param vmodl
    *            The querying service id.
    * @return query is null if the querying service id is resolved to an object
    *         which no longer exists, otherwise the matching object
    *         reference is returned.
    */
   Object getReference(DynamicID vmodl);

   /**
    * Gets the List of permissions within the context of the global manager.
    *
    * @return the collection of registered permissions, null if none are
    *         defined.
    */
   Permission getPermissionManger();

   /**
    * Gets the List of privileges within the context of the global manager.
    *
    * @return the collection of registered privileges, null if none are defined
    */
   Privilege getPrivilegeManager();

   /**
    * Gets the List of roles within the context of the global manager.
    *
    * @return the collection of registered roles, null if none are defined.
    */
   Role getRoleManager();

}
