package com.vmware.vise.vim.commons.vcservice;

/**
 * Whether a VC server is supported, and why not.
 */
public final class VcServiceCompatibilityResult {

   /** Why a VC server is not supported. */
   public enum VcServiceCompatibilityFailure {
      SUPPORTED_VERSIONS_MISSING,
      ESX_HOSTS_ARE_NOT_SUPPORTED,
      VERSION_NOT_AVAILABLE,
      UNSUPPORTED_VERSION
   }

   private final VcService _vcService;
   private final VcServiceCompatibilityFailure _failure;
   private final String _clientVersion;

   private VcServiceCompatibilityResult(VcService vcService,
         VcServiceCompatibilityFailure failure, String clientVersion) {
      _vcService = vcService;
      _failure = failure;
      _clientVersion = clientVersion;
   }

   /**
    * Failure and client version are both null.
    */
   public static VcServiceCompatibilityResult createCompatibleResult(VcService vcService) {
      return new VcServiceCompatibilityResult(vcService, null, null);
   }

   public static VcServiceCompatibilityResult createIncompatibleResult(VcService vcService,
         VcServiceCompatibilityFailure failure, String clientVersion) {
      return new VcServiceCompatibilityResult(vcService, failure, clientVersion);
   }

   /**
    * Rests on the failure alone.
    */
   public boolean isCompatible() {
      return _failure == null;
   }

   public VcService getVcService() {
      return _vcService;
   }

   /** Null when compatible. */
   public VcServiceCompatibilityFailure getFailure() {
      return _failure;
   }

   public String getClientVersion() {
      return _clientVersion;
   }
}
