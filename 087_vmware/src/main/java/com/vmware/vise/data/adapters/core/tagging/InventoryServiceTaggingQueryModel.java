package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.cis.data.internal.adapters.tagging.TaggableEntityReferenceConverter;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.search.model.ModelUtils;

import java.net.URI;

/**
 * Controls (un)marshalling of the entities related to tagging data objects.
 */
public final class InventoryServiceTaggingQueryModel implements TaggableEntityReferenceConverter {

   /**
    * Also used as the tag resource type in InventoryServiceTaggingIdConverter, so both classes
    * stay in step.
    */
   public static final String MODEL_INVSVC_TAG = "inventoryservice:InventoryServiceTag";
   public static final String MODEL_INVSVC_TAG_ASSOCIATION = "inventoryservice:InventoryServiceTagAssociation";

   public static final String SIMPLE_PROPERTY_TAG = "tag";
   public static final String SIMPLE_PROPERTY_ENTITY = "entity";

   public static final String PROPERTY_INVSVC_TAG_ASSOCIATION_TAG = MODEL_INVSVC_TAG_ASSOCIATION + "/" + SIMPLE_PROPERTY_TAG;
   public static final String PROPERTY_INVSVC_TAG_ASSOCIATION_ENTITY = MODEL_INVSVC_TAG_ASSOCIATION + "/" + SIMPLE_PROPERTY_ENTITY;

   public static final String RELATION_INVSVC_TAG = "inventoryservice" + ":" + SIMPLE_PROPERTY_TAG;
   public static final String RELATION_ENTITY = "entity";

   /**
    * The only instance; the class keeps no state, so one converter is shared by all callers.
    */
   public static final TaggableEntityReferenceConverter DEFAULT_ENTITY_REFERENCE_CONVERTER =
         new InventoryServiceTaggingQueryModel();

   private InventoryServiceTaggingQueryModel() {
      // not instantiable
   }

   /**
    * Converts an object to the type expected by the comparator.
    * URIs are converted to short reference, MOR to global CIS id.
    *
    * @param comparableValue
    *           value as provided by criteria
    * @return reference id
    */
   @Override
   public DynamicID convertComparableValue(Object comparableValue) {
      assert comparableValue != null;
      DynamicID id;
      // URIs keep their own type and id, while MORs are turned into a global CIS id scoped by the
      // server GUID the MOR carries.
      if (comparableValue instanceof URI) {
         URI uri = (URI) comparableValue;
         id = new DynamicID(VapiUriSchemeUtil.getType(uri), VapiUriSchemeUtil.getId(uri));
      } else if (comparableValue instanceof ManagedObjectReference) {
         ManagedObjectReference mor = (ManagedObjectReference) comparableValue;
         String type = mor.getType();
         String cisId = CisIdConverter.toGlobalCisId(mor, mor.getServerGuid());
         id = new DynamicID(type, cisId);
      } else {
         // Only URI and ManagedObjectReference values can be compared against the entity property.
         throw new IllegalArgumentException(String.format(
               "Unexpected comparable value for property 'entity': %s", comparableValue.getClass()));
      }

      return id;
   }

   /**
    * Given a reference id from service result, reconstructs original object type
    * e.g. URI or MOR
    *
    * @param propertyValue
    *           as returned by service
    * @param serverGuid
    *           guid of the server associated with this tagging
    * @return id to be used in resource of property value
    */
   @Override
   public Object convertPropertyValue(DynamicID propertyValue, String serverGuid) {
      // A missing reference passes through as null instead of failing.
      if (propertyValue == null) {
         return null;
      }
      // VMODL2 types become URIs tied to the given server GUID; all other types are rebuilt as
      // MORs from the global CIS id, which carries its own server.
      if (ModelUtils.isVmodl2Name(propertyValue.getType())) {
         return VapiUriSchemeUtil.createUri(
               propertyValue.getType(), propertyValue.getId(), serverGuid);
      }
      return CisIdConverter.fromGlobalCisId(propertyValue.getId(), propertyValue.getType());
   }
}
