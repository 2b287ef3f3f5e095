/*
 * Stores and reads slot metadata inside an extension's metadata map under two fixed keys, one for
 * the single slot an extension consumes and one for the set of slots it provides. Both writers
 * require a non-null metadata map and fail otherwise, while both readers return null when the map
 * or the key is absent. PluginSlotManagerImpl reads these values when it builds its slot index, so
 * metadata must be written before a plugin is added there.
 */
package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PluginSlotMetadataService;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ConsumedSlotInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ProvidedSlotInfo;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Default implementation of the {@link PluginSlotMetadataService}. It uses the
 * {@link ExtensionInfo}'s metadata map to store the slot metadata objects.
 */
public class PluginSlotMetadataServiceImpl implements PluginSlotMetadataService {

   /**
    * The metadata property name for the consumed slots info.
    */
   static final String CONSUMED_SLOT_INFO_METADATA_PROPERTY_NAME =
         "remoteExtension.consumedSlotInfo";

   /**
    * The metadata property name for the provided slots info.
    */
   static final String PROVIDED_SLOTS_INFO_METADATA_PROPERTY_NAME =
         "remoteExtension.providedSlotsInfo";

   /**
    * Putting under the fixed key replaces any earlier consumed slot, so an extension consumes at
    * most one slot.
    */
   @Override
   public void addSlotConsumerMetadata(final ExtensionInfo extensionInfo,
         final ConsumedSlotInfo consumedSlotInfo) {
      Validate.notNull(extensionInfo);
      Validate.notNull(extensionInfo.getMetadata());
      Validate.notNull(consumedSlotInfo);
      extensionInfo.getMetadata().put(
            PluginSlotMetadataServiceImpl.CONSUMED_SLOT_INFO_METADATA_PROPERTY_NAME,
            consumedSlotInfo);
   }

   @Override
   public ConsumedSlotInfo getConsumedSlotInfo(final ExtensionInfo extensionInfo) {
      Validate.notNull(extensionInfo);
      if (extensionInfo.getMetadata() == null) {
         return null;
      }
      // The cast throws ClassCastException if something other than a ConsumedSlotInfo was stored
      // under this key.
      return (ConsumedSlotInfo)extensionInfo.getMetadata().get(
            PluginSlotMetadataServiceImpl.CONSUMED_SLOT_INFO_METADATA_PROPERTY_NAME);
   }

   @Override
   public void addSlotsProviderMetadata(final ExtensionInfo extensionInfo,
                                        final Set<ProvidedSlotInfo> providedSlotsInfo) {
      Validate.notNull(extensionInfo);
      Validate.notNull(extensionInfo.getMetadata());
      Validate.notNull(providedSlotsInfo);
      // The set is copied into a new HashSet, so later changes to the caller's set do not reach
      // the stored metadata.
      extensionInfo.getMetadata().put(
            PluginSlotMetadataServiceImpl.PROVIDED_SLOTS_INFO_METADATA_PROPERTY_NAME,
            new HashSet<ProvidedSlotInfo>(providedSlotsInfo));
   }

   @Override
   public Set<ProvidedSlotInfo> getProvidedSlotsInfo(final ExtensionInfo extensionInfo) {
      Validate.notNull(extensionInfo);
      if (extensionInfo.getMetadata() == null) {
         return null;
      }
      @SuppressWarnings("unchecked")
      Set<ProvidedSlotInfo> providedSlotInfos =
            (Set<ProvidedSlotInfo>)extensionInfo.getMetadata().get(
            PluginSlotMetadataServiceImpl.PROVIDED_SLOTS_INFO_METADATA_PROPERTY_NAME);
      // The stored set is returned as is, not copied, so a caller that changes it changes the
      // metadata.
      return providedSlotInfos;
   }
}
