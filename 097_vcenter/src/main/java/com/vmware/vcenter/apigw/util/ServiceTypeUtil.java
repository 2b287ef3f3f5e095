package com.vmware.vcenter.apigw.util;

import com.vmware.vcenter.apigw.common.ServiceType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

public final class ServiceTypeUtil {

   private ServiceTypeUtil() {}

   /**
    * Maps a destination path to a
    * {@link com.vmware.vcenter.apigw.common.ServiceType}
    *
    * @param destinationPath a destination path (case-sensitive)
    * @return the corresponding {@link com.vmware.vcenter.apigw.common.ServiceType}
    *
    * @throws IllegalArgumentException if the specified destination path is unknown
    */
   @Nonnull
   public static ServiceType destinationPathToServiceType(@Nullable final String destinationPath) {
      // Exact, case-sensitive matches are tried first; a null path fails every check here and
      // falls through to the exception.
      if ("/vmomi/sdk".equals(destinationPath)) {
         return ServiceType.VPXD;
      }
      if ("/vmomi/pbm/sdk".equals(destinationPath)) {
         return ServiceType.SPBM;
      }
      if ("/vmomi/vsanHealth".equals(destinationPath)) {
         return ServiceType.VSAN_HEALTH;
      }
      if ("/vmomi/analytics/cloudhealth/sdk".equals(destinationPath)) {
         return ServiceType.ANALYTICS_CLOUD_HEALTH;
      }
      if ("/apigw".equals(destinationPath)) {
         return ServiceType.API_GATEWAY;
      }
      // Only the two REST families match by prefix and ignore case, so "/REST/API/x" maps to the
      // current endpoint while "/VMOMI/sdk" is rejected.
      if (StringUtils.startsWithIgnoreCase(destinationPath, "/rest/api")) {
         return ServiceType.VAPI_EP_REST_CURRENT;
      }
      if (StringUtils.startsWithIgnoreCase(destinationPath, "/rest/rest")) {
         return ServiceType.VAPI_EP_REST_DEPRECATED;
      }
      // Any unmatched path, including null, ends here; callers get no fallback service type.
      throw new IllegalArgumentException("Unknown destination path: " + destinationPath);
   }

   /**
    * Tests if a service is VMODL1 or REST based
    *
    * @param serviceType a service
    * @return true if the service protocol is {@link ServiceType.Protocol#VMODL1} or {@link ServiceType.Protocol#REST}
    */
   @Nonnull
   public static boolean isVmodl1OrRest(@Nonnull final ServiceType serviceType) {
      // Any other protocol gives false.
      return (serviceType.getProtocol() == ServiceType.Protocol.VMODL1
         || serviceType.getProtocol() == ServiceType.Protocol.REST);
   }
}
