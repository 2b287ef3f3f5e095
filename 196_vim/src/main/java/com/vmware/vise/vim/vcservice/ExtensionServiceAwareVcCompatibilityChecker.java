/*
 * Decides whether VC services, alone or as a linked group, are supported by the vSphere Client
 * plugin package. It compares each server's version against the supportedServerVersions metadata,
 * which is read through the ExtensionService. getState builds a LazyState holding the package, the
 * supported version list and the client version. It caches that state only once the package has
 * been found, so calls made before then query the service again. While no package is found, every
 * check reports compatible. The group check runs the single-service check on each member and sorts
 * any failures into all-unsupported or some-unsupported.
 */
package com.vmware.vise.vim.vcservice;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.Version;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.vcservice.CompatibilityException;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroupCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroupCompatibilityResult;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroupCompatibilityResult.LinkedVcGroupCompatibilityFailure;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityResult;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityResult.VcServiceCompatibilityFailure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang3.StringUtils;

/**
 * An {@link ExtensionService}-based implementation of the VC service compatibility checker.
 * <p>
 * It reads information about the client plugin package supported server versions. The info will
 * be similar to:
 * 
 * <pre>
 * "supportedServerVersions":"5.0 U2, 5.1 U1, 5.1 P06"
 * </pre>
 * 
 * @see VcServiceCompatibilityChecker
 * @see LinkedVcGroupCompatibilityChecker
 */
@ThreadSafe
public class ExtensionServiceAwareVcCompatibilityChecker implements
      VcServiceCompatibilityChecker, LinkedVcGroupCompatibilityChecker {

   private final ExtensionService _extensionService;

   /**
    * Volatile so a LazyState written by one thread is seen with all its fields by others. The
    * fields are set before the volatile write that publishes the state.
    */
   private volatile LazyState _state;

   /**
    * Creates a new instance.
    * 
    * @param extensionService once a non-<code>null</code> extension service.
    * 
    * @throws java.lang.IllegalArgumentException if the extensionService is <code>null</code>.
    */
   public ExtensionServiceAwareVcCompatibilityChecker(
         @Nonnull ExtensionService extensionService) {
      Preconditions.checkArgument(extensionService != null, "extensionService is null");

      _extensionService = extensionService;
   }
   
   /**
    * {@inheritDoc}
    */
   @Nonnull
   @Override
   public LinkedVcGroupCompatibilityResult verify(@Nonnull LinkedVcGroup linkedVcGroup) {
      Preconditions.checkArgument(linkedVcGroup != null, "linkedVcGroup is null");
      
      // The state is read once per call, so every service in the group is judged against the same
      // snapshot.
      LazyState state = getState();
      // Without the client package, the group is reported compatible without looking at any
      // service.
      if (state.clientPackage == null) {
         return LinkedVcGroupCompatibilityResult.createCompatibleResult(linkedVcGroup);
      }
      
      Collection<VcService> services = linkedVcGroup.getVcServices();
      // The list stays null until the first failure; null means every service passed, which also
      // covers an empty group.
      List<VcServiceCompatibilityResult> incompatibles = null;
      for (VcService service : services) {
         VcServiceCompatibilityResult compatibilityResult = doVerifyVcService(state, service);
         if (!compatibilityResult.isCompatible()) {
            if (incompatibles == null) {
               incompatibles = new ArrayList<>(3);
            }
            incompatibles.add(compatibilityResult);
         }
      }
      
      if (incompatibles != null) {
         LinkedVcGroupCompatibilityFailure failure;
         // For example, a group of 3 with 3 failures gives ALL_VCS_UNSUPPORTED, while 1 failure
         // out of 3 gives SOME_UNSUPPORTED_VCS.
         if (incompatibles.size() == services.size()) {
            failure = LinkedVcGroupCompatibilityFailure.ALL_VCS_UNSUPPORTED;
         } else {
            failure = LinkedVcGroupCompatibilityFailure.SOME_UNSUPPORTED_VCS;
         }
         return LinkedVcGroupCompatibilityResult.createIncompatibleResult(
                     linkedVcGroup, failure, incompatibles, state.vSphereClientVersion);
      }
      return LinkedVcGroupCompatibilityResult.createCompatibleResult(linkedVcGroup);
   }

   @Nonnull
   @Override
   public VcServiceCompatibilityResult verify(@Nonnull VcService vcService)
         throws CompatibilityException {
      Preconditions.checkArgument(vcService != null, "vcService is null");
      
      LazyState state = getState();
      return doVerifyVcService(state, vcService);
   }
   
   @Nonnull
   private VcServiceCompatibilityResult doVerifyVcService(
         @Nonnull LazyState state, 
         @Nonnull VcService vcService) {
      if (state.clientPackage == null) {
         return VcServiceCompatibilityResult.createCompatibleResult(vcService);
      }
      // This check comes before the ESX check, so with an empty list even an ESX host reports
      // SUPPORTED_VERSIONS_MISSING.
      if (state.supportedVcVersions == null || state.supportedVcVersions.length == 0) {
         // Without supported versions in the package metadata no server is treated as compatible
         return VcServiceCompatibilityResult.createIncompatibleResult(
               vcService,
               VcServiceCompatibilityFailure.SUPPORTED_VERSIONS_MISSING,
               state.vSphereClientVersion);
      }
      AboutInfo aboutInfo = vcService.getServiceInstanceContent().about;
      
      if (VcServiceUtil.isEsxServer(aboutInfo)) {
         return VcServiceCompatibilityResult.createIncompatibleResult(
               vcService,
               VcServiceCompatibilityFailure.ESX_HOSTS_ARE_NOT_SUPPORTED,
               state.vSphereClientVersion);
      }
      // The service's own version is preferred; the about info version is the fallback.
      String serverVersion = vcService.getServiceVersion();
      if (StringUtils.isEmpty(serverVersion)) {
         serverVersion = aboutInfo.version;
      }
      if (StringUtils.isEmpty(serverVersion)) {
         return VcServiceCompatibilityResult.createIncompatibleResult(
               vcService,
               VcServiceCompatibilityFailure.VERSION_NOT_AVAILABLE,
               state.vSphereClientVersion);
      }
      // The list comes from splitting the metadata at commas without trimming. "5.0 U2, 5.1 U1"
      // gives "5.0 U2" and " 5.1 U1", the second with a leading space.
      boolean supported  = 
            Version.isSupportedVersion(state.supportedVcVersions, serverVersion);
      if (!supported) {
         return VcServiceCompatibilityResult.createIncompatibleResult(
                     vcService,
                     VcServiceCompatibilityFailure.UNSUPPORTED_VERSION,
                     state.vSphereClientVersion);
      }
      return VcServiceCompatibilityResult.createCompatibleResult(vcService);
   }
   
   @Nonnull
   private LazyState getState() {
      LazyState state = _state;
      // A cached state is reused only when it holds a package; states without one are never
      // stored.
      if (state != null && state.clientPackage != null) {
         return state;
      }
      
      // Concurrent callers may each build their own state, and each writes a complete one.
      state = new LazyState();
      // It is possible that we fail here because the "com.vmware.vsphere.client" package has not been
      // yet fully loaded by ES. 
      // Get the info here ensures that we are not cancelling the whole linked group checking if an error occurs.
      PluginPackageInfo clientPackage = CompatibilityUtil.getPluginPackageInfo(_extensionService);
      if (clientPackage != null) {
         state.clientPackage = clientPackage;
         state.supportedVcVersions = CompatibilityUtil.getSupportedServerVersions(clientPackage);
         state.vSphereClientVersion = (clientPackage != null) 
               ? clientPackage.getPackageRef().version().toString() : null;
               
         _state = state;
      }
      
      // When the package is missing, this unstored empty state makes the caller report compatible,
      // and the next call asks the ExtensionService again.
      return state;
   }
   
   /**
    * Holds the values read together from one lookup of the client package, so a caller never mixes
    * values from different lookups.
    */
   private static class LazyState {
      private PluginPackageInfo clientPackage;
      private String[] supportedVcVersions;
      private String vSphereClientVersion;
   }
}
