package com.vmware.vise.search.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.Collection;

/**
 * Interface for descriptors' directory store access (add/clear).
 */
public interface DescriptorDirectoryStoreAccess<DescriptorT> {
   /**
    * The localizer is passed to the store together with the descriptors.
    */
   void addAll(Collection<DescriptorT> descriptors, MessageLocalizer msgLoc);

   void clearAll();
}
