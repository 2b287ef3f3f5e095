package com.vmware.vise.vim.security;

import java.util.List;
import java.util.Map;

/**
 * Interface providing methods to retrieve information about privileges.
 */
public interface AuthorizationFacade {

   /**
    * Returns the "grantedPrivileges" as a map. The KEY is an object for which
    * the privileges are requested and the VALUE is a list of privileges
    * applicable to this object.
    * 
    * @param hostMorefs
    *           - the array of morefs for which the "grantedPrivileges" are
    *           requested.
    * @return the result with all "grantedPrivileges".
    */
   public Map<Object, List<String>> grantedPrivileges(Object[] hostMorefs);
   
   /**
    * Checks the specified privileges for all hosts specified in the
    * hostMorefs param
    * 
    * @param hostMorefs
    *           - the array of morefs for which the privileges are checked.
    * @param privilegeIds
    *           - array of privileges to be checked
    * @return map with a true/false VALUE for each KEY
    */
   public Map<Object, Boolean> hasPrivileges(Object[] hostMorefs, String[] privilegeIds);
   
   /**
    * Checks the specified privileges for the hosts specified in the
    * hostMorefs param
    * 
    * @param hostMorefs
    *           - the array of morefs for which the privileges are checked.
    * @param privilegeIds
    *           - array of privileges to be checked
    * @return the result of the check
    */
   public boolean checkPrivileges(Object[] hostMorefs, String[] privilegeIds);
}
