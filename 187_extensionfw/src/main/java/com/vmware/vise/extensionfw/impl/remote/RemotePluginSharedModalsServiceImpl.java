/*
 * Builds, for one remote plugin id, the shared-modal data the client needs per vCenter: it walks
 * every registered remote plugin package whose plugin id matches, every instance of that package
 * on each vCenter, and that instance's objects. Each instance gets an extension context and a set
 * of modal descriptors whose URIs go through that instance's reverse proxy and whose titles are
 * localized for the package. The results are filed under the vCenter guid in two maps, one for
 * vCenter-level objects and one for all objects of each instance.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginExtensionManager;
import com.vmware.vise.extensionfw.PluginLocalizationManager;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.RemotePluginExtensionContextFactory;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.RemotePluginSharedModalsService;
import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginSharedModalInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginSharedModalsMap;
import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginVcObjectsSharedModalsInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginVcSharedModalsInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.manifest.model.sharedmodal.SharedModal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of RemotePluginSharedModalsService.
 */
public class RemotePluginSharedModalsServiceImpl
      implements RemotePluginSharedModalsService {

   private final PluginExtensionManager _pluginExtensionManager;
   private final PluginLocalizationManager _pluginLocalizationManager;
   private final RemotePluginRegistry _remotePluginRegistry;
   private final RemotePluginReverseProxyService _remotePluginReverseProxyService;
   private final RemotePluginExtensionContextFactory _extensionContextFactory;
   private final ExtensionService _extensionService;

   /**
    * All six collaborators are required; Validate.notNull throws NullPointerException on a null
    * argument, so a missing dependency fails here instead of on the first lookup.
    */
   public RemotePluginSharedModalsServiceImpl(
         final PluginExtensionManager pluginExtensionManager,
         final PluginLocalizationManager pluginLocalizationManager,
         final RemotePluginRegistry remotePluginRegistry,
         final RemotePluginReverseProxyService remotePluginReverseProxyService,
         final RemotePluginExtensionContextFactory extensionContextFactory,
         final ExtensionService extensionService) {

      Validate.notNull(pluginExtensionManager);
      Validate.notNull(pluginLocalizationManager);
      Validate.notNull(remotePluginRegistry);
      Validate.notNull(remotePluginReverseProxyService);
      Validate.notNull(extensionContextFactory);
      Validate.notNull(extensionService);

      _pluginExtensionManager = pluginExtensionManager;
      _pluginLocalizationManager = pluginLocalizationManager;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginReverseProxyService = remotePluginReverseProxyService;
      _extensionContextFactory = extensionContextFactory;
      _extensionService = extensionService;
   }

   @Override
   public RemotePluginSharedModalsMap getRemotePluginSharedModalsMap(final String pluginId) {
      Validate.notNull(pluginId);

      // One entry per vCenter guid, added only when some instance there reports a vCenter-level
      // object.
      Map<String, RemotePluginVcSharedModalsInfo> sharedModalsInfoByVcGuid = new HashMap<>();
      // One set per vCenter guid, with one entry per instance on that vCenter carrying all of that
      // instance's objects.
      Map<String, Set<RemotePluginVcObjectsSharedModalsInfo>> sharedModalsInfoByVcObjects = new HashMap<>();

      //Obtain available remote package refs
      Set<PluginPackageId> availablePackageRefs = new HashSet<>();
      // Gathering the refs into a set first means a package reported by several infos is processed
      // only once.
      for (PluginPackageInfo packageInfo: _extensionService.getRemotePluginPackageInfos()) {
         availablePackageRefs.add(packageInfo.getPackageRef());
      }

      for (PluginPackageId packageRef: availablePackageRefs) {
         // Packages of other plugins are skipped, so an unknown plugin id yields a map whose two
         // inner maps are both empty.
         if (!packageRef.soleRemotePluginRef().id().equals(pluginId)) {
            continue;
         }
         Map<VcInfo, Set<RemotePluginInstance>> instancesByVcInfo =
               _remotePluginRegistry.getRemotePluginInstancesPerVc(packageRef);
         // The modal definitions belong to the package, so they are fetched once and reused for
         // every instance of it.
         Set<SharedModal> sharedModals =
               _pluginExtensionManager.getSharedModals(packageRef);
         for (Map.Entry<VcInfo, Set<RemotePluginInstance>> vcInfoAndRemotePluginInstance:
               instancesByVcInfo.entrySet()) {
            VcInfo vcInfo = vcInfoAndRemotePluginInstance.getKey();
            Set<RemotePluginInstance> remotePluginInstances = vcInfoAndRemotePluginInstance.getValue();
            for (RemotePluginInstance instance : remotePluginInstances) {
               RemotePluginSingleInstanceExtensionContext extensionContext =
                     _extensionContextFactory.createSingleInstanceExtensionContext(instance);
               // Descriptors are rebuilt per instance because each URI is proxied through that
               // particular instance.
               Set<RemotePluginSharedModalInfo> sharedModalsInfos = new HashSet<>();
               for (SharedModal sharedModal: sharedModals) {
                  sharedModalsInfos.add(createSharedModalInfo(sharedModal, packageRef, instance));
               }
               Set<VcObjectInfo> vcObjects = _remotePluginRegistry.getVcObjectInfos(instance, vcInfo.guid);
               // The version comes from the package ref, so every instance of one package reports
               // the same version.
               String pluginVersion = packageRef.soleRemotePluginRef().version().toString();
               for (VcObjectInfo vcObject : vcObjects) {
                  // Only whether a vCenter object exists matters; which one does not, so the loop
                  // stops at the first match.
                  if (vcObject.isVcenterObject()) {
                     RemotePluginVcSharedModalsInfo vcSharedModalsInfo = new RemotePluginVcSharedModalsInfo(
                           pluginVersion, extensionContext, sharedModalsInfos);
                     // put replaces any earlier entry, so when several instances or packages of
                     // this plugin sit on one vCenter, the one processed last is kept, and
                     // HashMap/HashSet iteration order decides which that is.
                     sharedModalsInfoByVcGuid.put(vcInfo.guid, vcSharedModalsInfo);
                     break;
                  }
               }
               RemotePluginVcObjectsSharedModalsInfo vcObjectsSharedModalsInfo = new RemotePluginVcObjectsSharedModalsInfo(
                     vcObjects, pluginVersion, extensionContext, sharedModalsInfos);
               // The set for a guid is created lazily the first time an instance on that vCenter
               // is seen.
               if (sharedModalsInfoByVcObjects.get(vcInfo.guid) == null) {
                  sharedModalsInfoByVcObjects.put(vcInfo.guid, new HashSet<>());
               }
               sharedModalsInfoByVcObjects.get(vcInfo.guid).add(vcObjectsSharedModalsInfo);
            }
         }
      }
      return new RemotePluginSharedModalsMap(sharedModalsInfoByVcGuid, sharedModalsInfoByVcObjects);
   }

   /**
    * Turns one manifest modal into the descriptor sent to the client, resolving the URI against
    * the instance's proxy and the title keys against the package's localization.
    */
   private RemotePluginSharedModalInfo createSharedModalInfo(
         final SharedModal sharedModal, final PluginPackageId packageRef,
         final RemotePluginInstance instance) {
      String id = sharedModal.id;
      String uri = _remotePluginReverseProxyService.getProxiedUrlForInstance(
            instance, sharedModal.uri);
      String title = _pluginLocalizationManager.getLocalizedString(packageRef, sharedModal.titleKey);
      String accessibilityTitle = _pluginLocalizationManager.getLocalizedString(
            packageRef, sharedModal.accessibilityTitleKey);
      // A modal without a size leaves both width and height null instead of supplying defaults.
      Integer width = sharedModal.size != null ? sharedModal.size.getWidth() : null;
      Integer height = sharedModal.size != null ? sharedModal.size.getHeight() : null;
      // closable is passed through boxed, so an unset value stays null, while publicModal is a
      // primitive and always has a value.
      Boolean closable = sharedModal.closable;
      boolean publicModal = sharedModal.publicModal;

      return new RemotePluginSharedModalInfo(
            id, uri, title, accessibilityTitle, width, height, closable, publicModal);
   }
}
