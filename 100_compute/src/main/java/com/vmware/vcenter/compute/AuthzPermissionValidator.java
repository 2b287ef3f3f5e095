/*
 * Answers a permission check by pooling every privilege requested on any resource into one set and
 * asking the privileges router whether the user or their groups hold all of them. The check is
 * made once against the global permissions URN rather than once per resource. The router,
 * connection manager and token provider are supplied at construction.
 */
package com.vmware.vcenter.compute;

import com.vmware.cis.core.authz.accesscontrol.impl.CheckPrivilegesRouter;
import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.cis.server.util.VapiConnectionManager;
import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.ResourceIdentifier;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AuthzPermissionValidator implements PermissionValidator {
   private static final Logger _log = Logger.getLogger(AuthzPermissionValidator.class);

   /**
    * Package-private, so instances are built by code in this package.
    */
   AuthzPermissionValidator(
            CheckPrivilegesRouter router,
            VapiConnectionManager vapiMgr,
            SolutionTokenProvider tokenProvider)
   {
       _privelegesRouter = router;
       _vapiConnMgr = vapiMgr;
       _tokenProvider = tokenProvider;
   }

   public boolean validate(
            String username,
            Set<String> groups,
            Map<ResourceIdentifier, Set<String>> map)
   {
        _log.info("Checking privileges for user: " + username);

        // A HashSet merges privileges that several resources ask for, so each is passed to the
        // router only once.
        Set<String> priveleges = new HashSet<String>();

        for (Map.Entry<ResourceIdentifier, Set<String>> entry : map.entrySet()) {
            priveleges.addAll(entry.getValue());
        }

        // The map keys are not consulted, so the decision depends only on the merged privilege
        // names.
        return _privelegesRouter.isAllowed("urn:acl:global:permissions", username, groups, priveleges);
   }

   private CheckPrivilegesRouter _privelegesRouter;
   private VapiConnectionManager _vapiConnMgr;
   private SolutionTokenProvider _tokenProvider;
}
