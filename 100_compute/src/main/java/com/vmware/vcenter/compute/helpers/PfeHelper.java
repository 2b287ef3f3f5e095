package com.vmware.vcenter.compute.helpers;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.cis.server.util.VapiConnectionManager;
import com.vmware.cis.server.util.VpxdClient;
import com.vmware.vcenter.compute.PoliciesProviderImpl;
import com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.sso.client.SamlToken;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Periodically initializes capabilities and policies and verifies the
 * tags used by policies.
 */
public class PfeHelper {
   /**
    * Sets up capabilities and policies on a background schedule and re-checks the tags that
    * policies use.
    */
   private PoliciesProviderImpl _policiesProvider;
   private CapabilitiesProviderImpl _capProvider;
   private ConnectionManager _cnxMgr;
   private VapiConnectionManager _vapiConnMgr;
   private SolutionTokenProvider _tokenProvider;

   private final ScheduledExecutorService _verifyPoliciesExecutor;
   private final int _updateInterval = 5; // every 5 min
   private static final String VCLS_ENABLED_KEY = "config.vcls.enabled";

   public enum VclsEnablementType {
      UNKNOWN,
      ENABLED,
      DISABLED
   };

   private static final Logger _logger = Logger
         .getLogger(PfeHelper.class);

   PfeHelper(PoliciesProviderImpl policiesProvider, CapabilitiesProviderImpl capProvider,
             VapiConnectionManager vapiMgr, SolutionTokenProvider tokenProvider, ConnectionManager cMgr) {
      _policiesProvider = policiesProvider;
      _capProvider = capProvider;
      _vapiConnMgr = vapiMgr;
      _tokenProvider = tokenProvider;
      _cnxMgr = cMgr;

      // A single daemon thread runs the task, so runs never overlap and the thread does not keep
      // the JVM alive.
      _verifyPoliciesExecutor = Executors
         .newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
               ThreadGroup tGroup = new ThreadGroup("PfeHelper");
               Thread t = new Thread(tGroup, r);
               t.setDaemon(true);
               t.setName("PfeHelperTask");
               return t;
            }
         });
      // The first run starts immediately, then every _updateInterval minutes. An exception that
      // escapes run() would cancel all later runs.
      _verifyPoliciesExecutor.scheduleAtFixedRate(new PfeHelperTask(), 0, _updateInterval,
                                                  TimeUnit.MINUTES);
   }

   /**
    * Task run every 5 minutes that initializes any capabilities not yet
    * initialized, initializes the policies and verifies the policy tags
    */
   private class PfeHelperTask implements Runnable {
      @Override
      public void run() {
         //
         // Initialize capabilities
         //
         // 1. Initialize deployment specific capabilities
         // 2. Initialize capabilities specific to external deployments
         //
         if(!_capProvider.isDepSpecificCapsInit() || !_capProvider.isExtDepCapsInit()) {
            try {
               //
               // Get the SAML token
               //
               SamlToken token = _tokenProvider.getValidSamlToken();

               VapiConnectionManager.DeploymentType dep = null;
               //
               // Determine the deployment type and populate the appropriate set of
               // capabilities
               //
               if(token != null && !_capProvider.isDepSpecificCapsInit()) {
                  // Deployment-specific capabilities are initialized only once the deployment type
                  // is known. An UNKNOWN type means another try on the next run.
                  dep = _vapiConnMgr.getDeploymentType(token, _tokenProvider.getPrivateKey());
                  if(!VapiConnectionManager.DeploymentType.UNKNOWN.equals(dep)) {
                     _capProvider.initializeDepSpecificCaps(dep);
                  }
               }

               //
               // Get the vCLS capabilities if necessary, once the workload
               // control plane service is up
               //
               if(token != null && !_capProvider.isExtDepCapsInit()
                     && _vapiConnMgr.isWcpServiceUp(token, _tokenProvider.getPrivateKey())) {
                  //
                  // The VPXD option manager tells whether vCLS is enabled;
                  // the decision to show/hide VCLS-related capabilities depends on it.
                  //
                  VclsEnablementType vcls = queryVpxdOptionManagerForVclsEnablement();
                  // An UNKNOWN result leaves the external capabilities uninitialized, so the next
                  // run queries again.
                  if(!VclsEnablementType.UNKNOWN.equals(vcls)) {
                     _logger.info("vCLS enablement type: " + vcls.toString());
                     _capProvider.initializeExtDepCaps(vcls);
                  }
               }
            } catch(TokenProviderException e) {
               _logger.error("Failed to get token", e);
            } catch(Exception e) {
               // Capabilities are retried on the next run
            }
         }

         //
         // Initialize policies
         //
         _policiesProvider.initializePolicies();

         //
         // Verify the policies
         //
         _logger.info("Verifying policy tags");
         // Failures are caught here so the scheduled task keeps running.
         try {
            _policiesProvider.verifyPolicyTags();
         } catch(Exception e) {
            _logger.debug("Error verifying policies", e);
         }
      }
   }

   /*
    * Queries the VPXD option manager for the config.vcls.enabled option to
    * determine whether vCLS is enabled.
    *
    * The value "false" means disabled; any other value, or a missing option,
    * means enabled. Any other failure yields UNKNOWN.
    */
   private VclsEnablementType queryVpxdOptionManagerForVclsEnablement() {
      // The client comes from the pool, and the finally block returns it on every path that
      // obtained one.
      VpxdClient client = null;
      try {
         client = _cnxMgr.getClient();
         OptionManager optMgr = client.getOptionManager();
         OptionValue[] options = optMgr.queryView(VCLS_ENABLED_KEY);
         assert (options.length == 1);
         Object hadcs = options[0].getValue();
         // The cast assumes the option value is a String. A non-String value throws
         // ClassCastException, which leads to UNKNOWN.
         if(hadcs != null && "false".equalsIgnoreCase((String) hadcs)) {
            return VclsEnablementType.DISABLED;
         }

         return VclsEnablementType.ENABLED;
      } catch(InvalidName e) {
         // Option does not exist, which is treated as a vCLS-enabled system
         return VclsEnablementType.ENABLED;
      } catch(Exception e) {
         e.printStackTrace();
      } finally {
         if(client != null) {
            _cnxMgr.returnClient(client);
         }
      }
      return VclsEnablementType.UNKNOWN;
   }
}
