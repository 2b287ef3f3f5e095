/*
 * Resolves resource object references to their type, server GUID and UID, and resolves UIDs back
 * to references. It does this by delegating to the ResourceObjectReferenceAdapter that the
 * extension registry returns. For a reference, the adapter is chosen by the reference's runtime
 * class; for a UID, by the UID itself. When no adapter is registered, every lookup returns null
 * instead of failing. The boolean overloads add the slash encoding from ObjectIdUtil on the way
 * out and undo it on the way in.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;

import org.apache.commons.lang3.Validate;

/**
 * The object reference service utilizes the ResourceObjectReferenceAdapters
 * to convert references of Resource Objects into unique IDs and vice versa.
 */
public final class ObjectReferenceServiceImpl implements ObjectReferenceService {

   private final DataServiceExtensionRegistryInternal _dsExtRegistry;

   /**
    * Validate.notNull throws NullPointerException for a null registry, so an instance always has
    * one.
    */
   public ObjectReferenceServiceImpl(DataServiceExtensionRegistryInternal registry) {
      Validate.notNull(registry);

      _dsExtRegistry = registry;
   }


   @Override
   public String getResourceObjectType(Object reference) {
      ResourceObjectReferenceAdapter adapter = getRefTypeAdapter(reference);

      if (adapter == null) {
         return null;
      }

      return adapter.getResourceType(reference);
   }


   @Override
   public String getServerGuid(Object reference) {
      ResourceObjectReferenceAdapter adapter = getRefTypeAdapter(reference);

      if (adapter == null) {
         return null;
      }

      return adapter.getServerGuid(reference);
   }


   @Override
   public String getUid(Object reference) {
      ResourceObjectReferenceAdapter adapter = getRefTypeAdapter(reference);

      if (adapter == null) {
         return null;
      }

      return adapter.getUid(reference);
   }


   @Override
   public Object getReference(String uid) {
      Validate.notNull(uid);

      ResourceObjectReferenceAdapter adapter = _dsExtRegistry.getObjectRefTypeAdapter(uid);

      if (adapter == null) {
         return null;
      }

      return adapter.getReference(uid);
   }


   @Override
   public String getUid(Object reference, boolean encode) {
      String uid = getUid(reference);

      if (encode) {
         // ObjectIdUtil passes a null UID through unchanged, so a reference with no adapter still
         // yields null here.
         uid = ObjectIdUtil.encodeObjectId(uid);
      }

      return uid;
   }

   @Override
   public Object getReference(String uid, boolean decode) {

      if (decode) {
         // Decoding happens before the adapter lookup, so the registry and adapter only ever see
         // the raw UID form.
         uid = ObjectIdUtil.decodeObjectId(uid);
      }

      return getReference(uid);
   }


   private ResourceObjectReferenceAdapter getRefTypeAdapter(Object reference) {
      // A null reference throws here, before any adapter lookup.
      Validate.notNull(reference);

      return _dsExtRegistry.getObjectRefTypeAdapter(reference.getClass());
   }


}
