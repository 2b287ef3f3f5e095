package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.plugin.data.slot.ConsumedSlotInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.slot.ProvidedSlotInfo;

import java.util.Set;

/**
 * Internal service used for keeping track of available data slots at
 * distributed client plugins.
 *
 * Goal is to be able to determine whether a slot being provided
 * is actually consumed.
 *
 */
public interface PluginSlotMetadataService {

   /*
    * NOTE: How the slot information is stored in order to be accessible for
    * slot providers and consumers:
    *
    * a. shared slots are deduced from plugin's proxies
    * b. consumed slots are deduced from plugin's extension info. see:
    *
    * {@link #addSlotConsumerMetadata(ExtensionInfo, ConsumedSlotInfo)}
    */

   void addSlotConsumerMetadata(ExtensionInfo extInfo, ConsumedSlotInfo slotInfo);

   /**
    * This returns the consumer data stored through addSlotConsumerMetadata for the same extension.
    */
   ConsumedSlotInfo getConsumedSlotInfo(ExtensionInfo extInfo);

   /**
    * Provided slots are registered as a set per extension, so duplicate slot entries collapse.
    */
   void addSlotsProviderMetadata(ExtensionInfo extInfo, Set<ProvidedSlotInfo> slotsInfo);

   Set<ProvidedSlotInfo> getProvidedSlotsInfo(ExtensionInfo extInfo);
}
