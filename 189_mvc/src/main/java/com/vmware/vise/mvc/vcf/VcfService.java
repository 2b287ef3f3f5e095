package com.vmware.vise.mvc.vcf;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vise.plugin.timeout.TimeoutProvider;
import com.vmware.vise.plugin.timeout.TimeoutProviderFactory;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service that makes available information about whether the vCenter Server
 * being managed is part of a VCF deployment.
 */
public class VcfService {

   private static final Log _logger = LogFactory.getLog(VcfService.class);
   private static final String SDDC_DEPLOYED_TYPE_PROPERTY_VCF_VALUE = "VCF";
   private final ServicePrincipal _servicePrincipal;
   private final VcSource _vcSource;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final SidecarUrlService _sidecarUrlService;
   private final ConfigurationService _configurationService;
   /**
    * Waits between retries, in seconds: one initial attempt plus one retry per entry, so at most
    * three attempts here, about 30 seconds of sleeping in total.
    */
   private final long[] _timeoutValues = new long[] { 10, 20 };
   /**
    * The provider is consumed by next() and never reset, so the retry budget is spent once per
    * instance; calling init() again would get no retries.
    */
   private final TimeoutProvider _vcfDeploymentTimeoutProvider =
         TimeoutProviderFactory.fixedDefaultTimeoutProvider(PluginServiceUtil.toMillis(
               _timeoutValues, TimeUnit.SECONDS));
   private static final EnvironmentTypeVcf IS_VCF_DEPLOYMENT_DEFAULT_VALUE =
         EnvironmentTypeVcf.UNKNOWN;
   /**
    * Volatile because it is written by the "vcf-service" thread and read by callers of
    * isVcfDeployment() without locking.
    */
   private volatile EnvironmentTypeVcf _isVcfDeployment =
         IS_VCF_DEPLOYMENT_DEFAULT_VALUE;
   /**
    * Null until init() runs; awaitIsVcfDeployment() dereferences it, so it must only be called
    * after init().
    */
   private FutureTask<EnvironmentTypeVcf> _isVcfDeploymentFutureTask;

   // Name of the vCenter config property that holds whether this is an SDDC
   // deployment.
   static final String SDDC_DEPLOYED_TYPE_PROPERTY_KEY = "config.SDDC.Deployed.Type";

   /**
    * Constructor.
    *
    * @param servicePrincipal the service principal object for this plugin.
    * @param vcSource the source of the vCenter Server(s) information.
    * @param sslConfigurationProvider the provider for required configuration
    *                                 when using SSL.
    * @param sidecarUrlService the service that provides information on the
    *                          sidecar URL.
    * @param configurationService the configuration service used when logging
    *                             in to the vCenter Server.
    * @throws NullPointerException when input parameter servicePrincipal is
    *                              {@code null}.
    */
   public VcfService(
         final ServicePrincipal servicePrincipal, final VcSource vcSource,
         final SSLConfigurationProvider sslConfigurationProvider,
         final SidecarUrlService sidecarUrlService,
         final ConfigurationService configurationService) {
      _servicePrincipal = Validate.notNull(servicePrincipal);
      _vcSource = vcSource;
      _sslConfigurationProvider = sslConfigurationProvider;
      _sidecarUrlService = sidecarUrlService;
      _configurationService = configurationService;
   }

   /**
    * Second-phase of VcfService initialization. If init() is not invoked,
    * then the VcfService will not be functional. Init should not be
    * invoked multiple times.
    */
   public void init() {
      final Callable<EnvironmentTypeVcf> task = new Callable<EnvironmentTypeVcf>() {
         @Override public EnvironmentTypeVcf call() {
            while (true) {
               try {
                  // The assignment publishes the result through the volatile field so
                  // isVcfDeployment() sees YES or NO as soon as it is known, before anyone calls
                  // the task's get().
                  return _isVcfDeployment = retrieveIsVcfDeployment();
               } catch (final Exception ex) {
                  VcfService._logger.error("Error when checking the "
                          + "VCF deployment property.", ex);
                  if (_vcfDeploymentTimeoutProvider.hasNext()) {
                     waitToRecover(_vcfDeploymentTimeoutProvider.next());
                  } else {
                     _logger.error(String.format("Checking the VCF deployment "
                           + "property was unsuccessful after %d retries.",
                     _timeoutValues.length));
                     // After exhaustion the field is left at UNKNOWN; only a successful check ever
                     // changes it.
                     return IS_VCF_DEPLOYMENT_DEFAULT_VALUE;
                  }
               }
            }
         }
      };

      _isVcfDeploymentFutureTask = new FutureTask<EnvironmentTypeVcf>(task);
      startTask(_isVcfDeploymentFutureTask);
   }

   /**
    * Determines whether the current environment is VCF.
    *
    * <p>Holds an initial {@link #UNKNOWN} value that will be updated
    * asynchronously, right after the VcfService has been initialized with
    * one of {@link #YES}, {@link #NO} when the check is completed (some retry
    * attempts will happen in case of errors) or to {@link #UNKNOWN} if the
    * check fails after the configured number of attempts.</p>
    *
    * <p>Method provides a fast, non-blocking access to the state.</p>
    *
    * <p>Because the check is asynchronous, it is possible to get
    * {@link #UNKNOWN} as value but to have the check completed with
    * the resulting {@link #YES} or {@link #NO} when it will be made
    * available later.</p>
    *
    * <p>For additional information see {@link #awaitIsVcfDeployment()}.</p>
    *
    * <p>Method does not throw exceptions if VISE VcfService was not
    * correctly initialized.</p>
    *
    * @return {@link EnvironmentTypeVcf#YES} if the environment is VCF,
    *          {@link EnvironmentTypeVcf#NO} if it is not,
    *          or {@link EnvironmentTypeVcf#UNKNOWN} if
    *          VCF property still not retrieved or it cannot be determined.
    */
   public EnvironmentTypeVcf isVcfDeployment() {
      return _isVcfDeployment;
   }

   /**
    * Waits for the check on whether current environment is VCF to finish and
    * returns the result.
    *
    * <p>If the check fails, a {@link #UNKNOWN} value is returned.</p>
    *
    * <p>For additional information see {@link #isVcfDeployment()}.</p>
    *
    * @return {@link EnvironmentTypeVcf#YES} if the environment is VCF,
    *          {@link EnvironmentTypeVcf#NO} if it is not, or
    *          {@link EnvironmentTypeVcf#UNKNOWN} if it cannot be determined.
    */
   public EnvironmentTypeVcf awaitIsVcfDeployment() {
      try {
         // Bounded at one minute, which exceeds the roughly 30 seconds of retry sleeps, but slow
         // logins can still push past it and yield UNKNOWN while the task keeps running.
         return _isVcfDeploymentFutureTask.get(1L, TimeUnit.MINUTES);
      } catch (InterruptedException | ExecutionException | TimeoutException ex) {
         _logger.error("Error while checking the VCF deployment property.", ex);
         // ExecutionException is not expected from the task itself, since call() catches every
         // Exception; it would only surface an Error.
         return IS_VCF_DEPLOYMENT_DEFAULT_VALUE;
      }
   }

   /**
    * Wait time for allowing recovering between retries.
    *
    * @param timeMillis time, in milliseconds, to wait before retrying.
    */
   @VisibleForTesting
   void waitToRecover(final long timeMillis) {
      try {
         Thread.sleep(timeMillis);
      } catch (final InterruptedException e) {
         // Restores the interrupt flag so the caller can see it; the retry loop does not check it,
         // so an interrupt only shortens this one wait.
         Thread.currentThread().interrupt();
      }
   }

   @VisibleForTesting
   void startTask(final FutureTask<EnvironmentTypeVcf> futureTask) {
      // Runs on a dedicated, non-daemon thread named "vcf-service"; tests override this to run the
      // task synchronously.
      new Thread(futureTask, "vcf-service").start();
   }

   @VisibleForTesting
   VcServiceImpl loginToVc(final ServerInfoEx vcServerInfo) {
          return VcExtensionUtil.loginToVc(_servicePrincipal,
                vcServerInfo, _sslConfigurationProvider, null, true,
                _sidecarUrlService, _configurationService);
   }

   private EnvironmentTypeVcf retrieveIsVcfDeployment() {
      // Declared outside the try so the finally block can log out of any session that was opened,
      // even when reading settings throws.
      VcServiceImpl vcService = null;
      try {
         final ServerInfoEx vcServerInfo = getVcServerInfo();
         vcService = loginToVc(vcServerInfo);

         if (vcService == null) {
            throw new RuntimeException("Unable to login in vCenter Server: "
                  + vcServerInfo.serviceGuid);
         }

         final ServiceInstanceContent content =
               vcService.getServiceInstanceContent();
         final OptionManager optionManager =
               (OptionManager) vcService.getManagedObject(content.setting);

         final OptionValue[] settings = optionManager.getSetting();
         // No settings at all is treated as undetermined rather than as NO, and is returned
         // without retrying.
         if (settings == null) {
            return IS_VCF_DEPLOYMENT_DEFAULT_VALUE;
         }

         for (final OptionValue optionValue : settings) {
            final String key = optionValue.getKey();
            // Matching is case-insensitive and by substring, so a value such as "vcf-managed" also
            // counts as VCF; a null value for this key throws, which triggers a retry.
            if (SDDC_DEPLOYED_TYPE_PROPERTY_KEY.equals(key) && optionValue
                  .getValue().toString()
                  .toUpperCase()
                  .contains(SDDC_DEPLOYED_TYPE_PROPERTY_VCF_VALUE)) {
                  return EnvironmentTypeVcf.YES;
            }
         }

         // Reached when the key is absent or its value does not contain "VCF".
         return EnvironmentTypeVcf.NO;
      } finally {
         if (vcService != null) {
            VcExtensionUtil.logoutFromVc(vcService);
         }
      }
   }

   private ServerInfoEx getVcServerInfo() {
      final List<ServerInfoEx> vcServerInfos =
            VcExtensionUtil.getVcs(_vcSource);

      // Only the first entry's GUID is checked as a sanity test that the list was populated; an
      // empty list or blank GUID fails the attempt and causes a retry.
      if (vcServerInfos.isEmpty() || StringUtils.isEmpty(
            vcServerInfos.get(0).serviceGuid)) {
         throw new RuntimeException("Unable to retrieve the list of vCenter " +
               "Servers.");
      }

      final String localVcGuid = _vcSource.getServiceIdOfLocalVc();

      ServerInfoEx vcServerInfo = null;

      // When the local vCenter's id is known, only an exact GUID match is used; falling back to
      // the first entry happens only when that id is null or empty.
      if (!StringUtils.isEmpty(localVcGuid)) {
         for (final ServerInfoEx serverInfo : vcServerInfos) {
            if (localVcGuid.equals(serverInfo.serviceGuid)) {
               vcServerInfo = serverInfo;
               break;
            }
         }
      } else {
         vcServerInfo = vcServerInfos.get(0);
      }

      // Only reachable when a local id was given but no listed server has that GUID.
      if (vcServerInfo == null) {
         throw new RuntimeException(String.format(
               "Unable to get a vCenter Server Info matching '%s'.",
               localVcGuid));
      }

      return vcServerInfo;
   }
}
