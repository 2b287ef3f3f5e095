/*
 * vAPI permission validator that merges the privileges required for all resources into one set. It
 * then asks the authorization Privilege API, through a local-node invocation, whether the user
 * with its groups has them. Privileges are always checked at the authorization service root. The
 * resource identifiers themselves serve only to find the operation ID that is logged.
 */
package com.vmware.vsphere.client.vapi.authz;

import com.vmware.cis.authz.Privilege;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.ResourceIdentifier;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthzPermissionValidator implements PermissionValidator
{
   private final Log _log = LogFactory.getLog( AuthzPermissionValidator.class );
   private final Privilege _privilegeApi;

   public AuthzPermissionValidator( final Privilege privilegeApi )
   {
      this._privilegeApi = privilegeApi;
   }

   @Override
   public boolean validate( final String user,
                            final Set<String> userGroups,
                            final Map<ResourceIdentifier, Set<String>> requiredPermissions )
   {
      // A set removes duplicates, so a privilege required by several resources is sent once.
      Set<String> requiredPrivileges = new HashSet<>();
      // The default is used when no key is an operation, and the log then shows ''. If several
      // keys are operations, the last one in map iteration order is logged.
      String operationId = "";
      for ( Map.Entry<ResourceIdentifier, Set<String>> entry : requiredPermissions.entrySet() )
      {
         requiredPrivileges.addAll( entry.getValue() );

         ResourceIdentifier identifier = entry.getKey();
         if ( identifier.isOperation() )
         {
            operationId = identifier.getId();
         }
      }

      _log.info( String.format( "Authorizing user: '%s' for operation: '%s'.", user, operationId ) );

      PrivilegeTypes.QuerySpec querySpec = new PrivilegeTypes.QuerySpec();
      // Privileges are always checked against the authorization service root.
      querySpec.setResourceId( AuthorizationObjectUtil.AUTH_SERVICE_ROOT );
      // The API takes lists, so the group set and the privilege set are copied into ArrayLists.
      querySpec.setGroupName( new ArrayList<String>( userGroups ) );
      querySpec.setUserName( user );

      // The answer of the Privilege API is returned directly as the authorization decision.
      return this._privilegeApi.hasPrivileges( querySpec, new ArrayList<String>( requiredPrivileges ),
         VapiUtil.newLocalNodeInvocationConfig() );
   }
}
