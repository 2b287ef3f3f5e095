/*
 * Converts ManagedObjectReference values to and from the string uid, server guid and resource type
 * that the data service asks for. The factory method registers a new adapter for that class under
 * the "urn:vmomi" scheme. Each getter returns null for any argument that is not a
 * ManagedObjectReference, including null. getResourceType looks the reference's type up in the
 * global VMODL type map and adds a namespace prefix when that namespace is not the default one.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An adapter for handling Managed Object References
 *
 */
public class MorRefTypeAdapter implements ResourceObjectReferenceAdapter {

   private static final Logger _logger = LoggerFactory.getLogger(
         MorRefTypeAdapter.class);

   /**
    * Creates an adapter for Managed Object References
    *
    * Registers it in the Data Service Extension Registry
    *
    * @param dataServiceExtensionRegistry
    *           dataServiceExtensionRegistry.
    * @return morRefTypeAdapter
    *
    */
   public static MorRefTypeAdapter getMorRefTypeAdapter(
         DataServiceExtensionRegistry dataServiceExtensionRegistry) {

      MorRefTypeAdapter morRefTypeAdapter = new MorRefTypeAdapter();

      // With a null registry the adapter is still created and returned, just not registered.
      if (dataServiceExtensionRegistry != null) {
         dataServiceExtensionRegistry.registerObjectRefTypeAdapter(
               morRefTypeAdapter,
               ManagedObjectReference.class,
               "urn:vmomi");
      }

      return morRefTypeAdapter;
   }

   public String getUid(Object objRef) {
      if (!(objRef instanceof ManagedObjectReference)) {
         return null;
      }

      return ManagedObjectUtil.morefToString((ManagedObjectReference) objRef);
   }

   public String getServerGuid(Object objRef) {
      if (!(objRef instanceof ManagedObjectReference)) {
         return null;
      }

      ManagedObjectReference moRef = (ManagedObjectReference) objRef;
      return moRef.getServerGuid();
   }

   public String getResourceType(Object objRef) {
      if (!(objRef instanceof ManagedObjectReference)) {
         return null;
      }

      ManagedObjectReference moRef = (ManagedObjectReference) objRef;
      return getQualifiedType(moRef.getType());
   }

   /**
    * No type check here: the uid goes to ManagedObjectUtil as given, and a string produced by
    * getUid is the matching input for a round trip.
    */
   public Object getReference(String uid) {
      return ManagedObjectUtil.stringToMoref(uid);
   }

   private static String getQualifiedType(String type) {
      if (type == null) {
         return null;
      }
      // A type that already contains a colon counts as qualified and is returned unchanged,
      // without a type map lookup.
      if (type.indexOf(':') != -1) {
         return type;
      }
      VmodlType vmodlType = VmodlTypeMap.Factory.getTypeMap().getVmodlType(type);
      // Unknown types are logged and yield null, so getResourceType returns null for them.
      if (vmodlType == null) {
         _logger.warn(
               "Could not find ManagedObjectReference type in the global VMODL1 type map: '{}'",
               type);
         return null;
      }
      String qualifiedType = type;
      String namespace = vmodlType.getVersion().getNamespace();
      // Types in the default namespace keep their bare name; others become namespace:type, e.g.
      // namespace ns and type Foo give ns:Foo.
      if (!ManagedObjectUtil.isDefaultNamespace(namespace)) {
         qualifiedType = namespace + ":" + type;
      }
      return qualifiedType;
   }
}
