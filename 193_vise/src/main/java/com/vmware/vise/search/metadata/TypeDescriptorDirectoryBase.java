package com.vmware.vise.search.metadata;

import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class TypeDescriptorDirectoryBase implements TypeDescriptorDirectory,
                                                      DescriptorDirectoryStoreAccess<TypeDescriptor> {

   private static final Logger _logger = LoggerFactory.getLogger(
                                                   TypeDescriptorDirectoryBase.class);

   private final ConcurrentMap<String, DescriptorData<TypeDescriptor>> _predefinedTypes =
         new ConcurrentHashMap<>();
   private final ConcurrentMap<String, DescriptorData<TypeDescriptor>> _autogenTypes =
         new ConcurrentHashMap<>();

   @Override
   public List<TypeDescriptor> getAllTypeDescriptors() {
      return getAllTypeDescriptors(true);
   }

   @Override
   public boolean hasDescriptor(String type) {
      return type != null && getDescriptorByKey(type, true) != null;
   }

   @Override
   public void addAll(Collection<TypeDescriptor> types, MessageLocalizer msgLoc) {
      if (types == null) {
         return;
      }

      for (TypeDescriptor typeDescriptor: types) {
         if (typeDescriptor == null) {
            _logger.warn("Null TypeDescriptor ignored in the properties list."); //$NON-NLS-1$
            continue;
         }

         // put replaces any earlier entry with the same getType(), so the last duplicate in the
         // collection wins.
         DescriptorData<TypeDescriptor> descData =
               new DescriptorData<TypeDescriptor>(typeDescriptor, msgLoc);
         _predefinedTypes.put(typeDescriptor.getType(), descData);
      }
   }

   @Override
   public void clearAll() {
      _predefinedTypes.clear();
      _autogenTypes.clear();
   }

   protected final List<TypeDescriptor> getAllTypeDescriptors(boolean includeAutogen) {
      List<TypeDescriptor> descriptors =
            DescriptorData.extractDescriptors(_predefinedTypes.values());
      if (includeAutogen) {
         descriptors.addAll(DescriptorData.extractDescriptors(_autogenTypes.values()));
      }

      return descriptors;
   }

   protected final TypeDescriptor getDescriptorByKey(String key, boolean allowAutogen) {
      if (key == null) {
         // looking for root type, substitute key with the "root" model name
         key = TypeRefUtils.ROOT_TYPEREF.getName();
      }

      DescriptorData<TypeDescriptor> descriptor = _predefinedTypes.get(key);
      if (descriptor == null && allowAutogen) {
         descriptor = _autogenTypes.get(key);
      }

      return (descriptor != null)
            ? descriptor.getDescriptor()
            : null;
   }

   protected final TypeDescriptor createNewTypeDescriptor(String type,
                                                          CodeFlavor codeFlavor) {
      TypeDescriptor desc = new TypeDescriptorImpl(type, codeFlavor);
      DescriptorData<TypeDescriptor> descData = new DescriptorData<>(desc, null);

      // putIfAbsent tells us if somebody else has added the type in the
      // meantime
      DescriptorData<TypeDescriptor> existingDescPair =
            _autogenTypes.putIfAbsent(type, descData);
      if (existingDescPair != null) {
         // somebody else has added the type descriptor in the meantime,
         // thus use the existing one instead of the newly created one.
         descData = existingDescPair;
      }

      return descData.getDescriptor();
   }
}
