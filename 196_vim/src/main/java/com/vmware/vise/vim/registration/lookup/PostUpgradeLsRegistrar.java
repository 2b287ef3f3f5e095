/*
 * Runs the lookup service registration tasks once an upgrade marker file exists at a fixed path. A
 * SAML token for the local domain is taken from the service principal and turned into one
 * SignInfo, which is handed to every task in list order; without the file doRegister does nothing.
 */
package com.vmware.vise.vim.registration.lookup;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.io.File;
import java.security.PrivateKey;
import java.util.List;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs the given lookup service registration tasks after an upgrade, when the
 * upgrade marker file is present.
 *
 */
public class PostUpgradeLsRegistrar {

   private static final Log _logger = LogFactory
         .getLog(PostUpgradeLsRegistrar.class);

   private static final String POST_UPGRADE_MARKER_FILE = "/etc/vmware/vsphere-ui/upgrade.marker";

   private final List<LsRegistrationTask> _lsRegistrationTasks;
   private final ServicePrincipal _servicePrincipal;

   public PostUpgradeLsRegistrar(ServicePrincipal servicePrincipal, final List<LsRegistrationTask> lsRegistrationTasks) {
      _servicePrincipal = Validate.notNull(servicePrincipal);
      _lsRegistrationTasks = lsRegistrationTasks;
   }

   public void doRegister() {
      // Only the file's existence is tested; it is not read or removed here, so every call runs
      // the tasks again while the file is present.
      if (new File(POST_UPGRADE_MARKER_FILE).exists()) {
         _logger.info("Post upgrade marker file " + POST_UPGRADE_MARKER_FILE +
                      " is present. Starting look up service registrations update.");
         SamlTokenEx localTokenEx = _servicePrincipal.getTokenForLocalDomain();
         SignInfo signInfo =
               new SignInfoImpl(localTokenEx.getPrivateKey().orElse(null),
                                localTokenEx.getToken());
         // Tasks run one after another on the caller's thread; an exception from one stops the
         // remaining tasks and the completion log.
         for (LsRegistrationTask task : _lsRegistrationTasks) {
            task.doRegister(signInfo);
         }
         _logger.info("Lookup service registrations update completed.");
      }
   }



}
