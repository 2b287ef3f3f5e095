/*
 * Creates one summary-card extension info for each card in an object scope's summary and attaches
 * it to that object type's summary section views extension point. Scopes without a summary or
 * without cards are skipped, and each card's spec is built lazily by a generator that calls the
 * shared extension object factory.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.ExtensionObjectGenerator;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionIdService;
import com.vmware.vise.extensionfw.RemotePluginExtensionInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginCompositeExtensionId;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.object.ObjectScope;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.manifest.model.object.summary.Card;
import com.vmware.vise.plugin.manifest.model.object.summary.Summary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ObjectSummaryFactory
   extends StandardExtensionInfoFactory
{
   public ObjectSummaryFactory(
         final RemotePluginExtensionIdService extensionIdService,
         final ExtensionObjectFactory extensionObjectFactory)
   {
      super(extensionIdService, extensionObjectFactory);
   }

   @Override
   public List<ExtensionInfo> createExtensionInfos(
         final PluginPackageId packageRef, final PluginData pluginData)
   {
      // No object scopes yields null, while scopes with no cards yield an empty list.
      if (pluginData.getObjectScopes() == null)
      {
         return null;
      }

      PluginRef legacyPluginRef = packageRef.soleRemotePluginRef();
      List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();

      final Collection<ObjectScope> objectScopes =
            pluginData.getObjectScopes().values();
      for (final ObjectScope objectScope : objectScopes)
      {
         final Summary summary = objectScope.getSummary();
         if (summary == null)
         {
            continue;
         }

         final Card[] cards = summary.getCards();
         if (cards == null)
         {
            continue;
         }
         for (final Card card : cards)
         {
            final ObjectType objectType = objectScope.getObjectType();
            // The extension point is built from the object type's extension name; for example, a
            // name of vm gives vsphere.core.vm.summarySectionViews.
            final String[] extendedPointIds = new String[]
                  { String.format("vsphere.core.%s.summarySectionViews", objectType.getExtensionName()) };

            final RemotePluginCompositeExtensionId cardExtensionId;
            // A card with an explicit id gets a navigable id; otherwise a system id is built under
            // [object type name, SUMMARY_CARD] from its local id.
            if (card.getId() != null)
            {
               cardExtensionId = _extensionIdService.createNamespacedNavigableId(packageRef, card.getId());
            }
            else
            {
               cardExtensionId = _extensionIdService.createNamespacedSystemId(packageRef,
                     Arrays.asList(objectType.name(), RemotePluginExtensionType.SUMMARY_CARD.name()), card.getLocalId());
            }

            // The generator captures the card and its id, so the card spec and the id string are
            // produced only when the spec is requested.
            final ExtensionObjectGenerator eog = new ExtensionObjectGenerator()
            {
               @Override
               public ExtensionSpec generate(ExtensionObjectGeneratorContext context)
               {
                  return _extensionObjectFactory.createCardSpec(cardExtensionId.toStringId(),
                        card, packageRef, context);
               }
            };

            // Unlike menu actions, card infos receive no object-type metadata.
            extensionInfos.add(
                  createExtensionInfo(
                        new RemotePluginExtensionInfo(cardExtensionId,
                              RemotePluginExtensionType.SUMMARY_CARD, eog, null),
                        legacyPluginRef, extendedPointIds, objectType)
                  );
         }
      }

      // Cards follow the order the scopes map yields its scopes, then manifest card order within
      // each scope.
      return extensionInfos;
   }
}
