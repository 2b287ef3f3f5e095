package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * This class serves as base for other factories
 * implementing the abstract {@link ExtensionInfoFactory} and provides
 * useful methods for use in implementations
 *
 */
public abstract class BaseExtensionInfoFactory {
   /**
    * Implementation of {@link RemotePluginExtensionIdService} for handling
    * composite ids of extensions
    */
   protected final RemotePluginExtensionIdService _extensionIdService;

   /**
    * Implementation of {@link ExtensionObjectFactory} used for creating
    * populated plugin extension objects
    */
   protected final ExtensionObjectFactory _extensionObjectFactory;

   public BaseExtensionInfoFactory(final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory) {
      _extensionIdService = extensionIdService;
      _extensionObjectFactory = extensionObjectFactory;
   }

   /**
    * This method will create ExtensionInfo that will be returned via
    * the corresponding remote plugin flow
    *
    * @param remotePluginExtensionInfo         RemotePluginExtensionInfo holding info about extension
    * @param legacyPluginRef                   Plugin ref the extension is attached to
    * @param extendedPointIds                  List of ids of extension points extended with ExtensionInfo
    * @param objectType                        Object type the extension is created for
    * @return populated ExtensionInfo object
    */
   ExtensionInfo createExtensionInfo(final RemotePluginExtensionInfo remotePluginExtensionInfo,
         final PluginRef legacyPluginRef, final String[] extendedPointIds, final ObjectType objectType) {
      // Builds one ExtensionInfo per call. The id comes from the composite extension id, so two
      // infos built from equal composite ids get equal string ids.
      ExtensionInfo extensionInfo = new ExtensionInfo();

      extensionInfo.setId(remotePluginExtensionInfo.compositeExtensionId.toStringId());
      extensionInfo.setExtendedPointIds(extendedPointIds);

      extensionInfo.setPluginRef(legacyPluginRef);

      extensionInfo.setRemotePluginExtensionInfo(remotePluginExtensionInfo);

      // A fresh map is always set, so callers get an empty, non-null metadata map when no object
      // type is given. Copying with putAll means later edits to this map do not touch the
      // ObjectType's own map.
      Map<String,Object> metadata = new HashMap<>();
      // A null objectType is allowed and means the extension carries no object type metadata; the
      // dev center view passes null here.
      if (objectType != null) {
         metadata.putAll(objectType.getMetadata());
      }

      extensionInfo.setMetadata(metadata);

      return extensionInfo;
   }
}
