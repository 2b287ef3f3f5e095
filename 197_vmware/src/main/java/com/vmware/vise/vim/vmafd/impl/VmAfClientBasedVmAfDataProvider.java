package com.vmware.vise.vim.vmafd.impl;

import com.vmware.af.VmAfClient;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vise.vim.vmafd.VmAfDataProvider;

import java.lang.invoke.MethodHandles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the {@link VmAfDataProvider}, based on VmAf Client library.<br>
 * <br>
 * It relies on the fact that invocation for Domain Controller can be done
 * only for a local SSO domain.
 *
 */
public class VmAfClientBasedVmAfDataProvider implements VmAfDataProvider {

   private static final Log _logger = LogFactory.getLog(MethodHandles
         .lookup().lookupClass());

   private static final String LOCAL_HOST = "localhost";

   /**
    * Probed once at class load against localhost; afterwards non-forced calls return null
    * immediately when the probe failed.
    */
   private final static boolean VMAFD_AVAILABLE;
   static {
      boolean vmAfdAvailable;
      try {
         // forceCheck bypasses VMAFD_AVAILABLE, which is still unset while this initializer runs.
         String dc = doGetDomainController(LOCAL_HOST, null, true);
         vmAfdAvailable = (dc != null);
      } catch (Exception e) {
         vmAfdAvailable = false;
      }
      VMAFD_AVAILABLE = vmAfdAvailable;
   }

   @Override
   public String getDomainController(String vmAfServerUrl, SsoDomain ssoDomain) {
      return doGetDomainController(vmAfServerUrl, ssoDomain, false);
   }

   /**
    * Will return <code>null</code> if VMAFD can't be used.<br>
    * <br>
    * Common method, which allows 2 types of execution - forced and checked.
    * Forced is needed in order to determine the availability of VMAFD. In case
    * forced is not used, then the following is expected:<br>
    * 1. {@link #VMAFD_AVAILABLE} is <code>true<code>
    * 2. {@link SsoDomain} is <code>null</code> or a valid local SSO domain
    *
    * @param vmAfServerUrl
    * @param ssoDomain
    *
    * @return Checked domain controller retrieved from VMAFD
    */
   @Nullable
   private static String doGetDomainController(@Nonnull String vmAfServerUrl,
         @Nullable SsoDomain ssoDomain, boolean forceCheck) {

      if (VMAFD_AVAILABLE || forceCheck) {

         // 1. CHECK correctness of execution in terms of SsoDomain
         if (ssoDomain != null && !SsoDomainHelper.isLocal(ssoDomain)) {
            return null;
         }

         try {
            VmAfClient vmAfClient = new VmAfClient(vmAfServerUrl);

            String domainId = ssoDomain != null ? ssoDomain.getId() : null;
            return vmAfClient.getDomainControllerEx(domainId);
         } catch (Throwable t) {
            _logger.error("Failed to determine the domain controller", t);
            return null;
         }
      }

      return null;
   }

}
