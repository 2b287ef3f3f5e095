// Stand-in for the mutation provider of the tag categories and tags of another server (inventoryservice:InventoryServiceCategory/InventoryServiceTag), over the management-server stand-in's tagging API.
package com.vmware.vsphere.client.tagging;

import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationMapping;
import com.vmware.vise.data.mutation.MutationProvider;

import java.util.Map;

import standin.endpoint.ManagementServerApi;

/**
 * The mutation provider of the tag categories and tags: a category or a tag created with its
 * create spec, and a tag attached to an object (the object's property "tags", argument "tagId":
 * the tag's id or reference; virtual machines), a category edited or deleted (with its tags) and a tag deleted
 * (detached from its objects), on the management server's tagging API. Categories and tags are
 * referenced with their namespace-qualified types {@code inventoryservice:InventoryServiceCategory}/
 * {@code inventoryservice:InventoryServiceTag} (the data service's resource types of their
 * references) of the server {@code GLOBAL}; an edit or removal takes a reference of either that type or the bare
 * {@code InventoryServiceCategory}/{@code InventoryServiceTag} (the tagging plug-in's).
 */
public class TaggingMutationProvider implements MutationProvider {

   public static final String CATEGORY_MO_TYPE = "inventoryservice:InventoryServiceCategory";
   public static final String TAG_MO_TYPE = "inventoryservice:InventoryServiceTag";
   public static final String SERVER_GUID = "GLOBAL";

   private final ManagementServerApi _api;

   public TaggingMutationProvider(ManagementServerApi api) {
      _api = api;
   }

   public static ManagedObjectReference categoryReference(String id) {
      return new ManagedObjectReference(CATEGORY_MO_TYPE, id, SERVER_GUID);
   }

   public static ManagedObjectReference tagReference(String id) {
      return new ManagedObjectReference(TAG_MO_TYPE, id, SERVER_GUID);
   }

   public OperationResult add(CategoryCreateSpec spec) {
      StructValue input = new StructValue("operation-input");
      input.setField("create_spec", categorySpec("com.vmware.cis.tagging.category.create_spec", spec));
      String id = ((StringValue) _api.call("com.vmware.cis.tagging.category", "create", input)).getValue();
      return created(categoryReference(id));
   }

   /** A category edited: every field of the spec (the category's reference of either type form). */
   public OperationResult apply(ManagedObjectReference category, CategoryCreateSpec spec) {
      StructValue input = new StructValue("operation-input");
      input.setField("category_id", category.getValue());
      input.setField("update_spec", categorySpec("com.vmware.cis.tagging.category.update_spec", spec));
      _api.call("com.vmware.cis.tagging.category", "update", input);
      return result(bare(category));
   }

   /** A category deleted, with its tags (the spec is empty). */
   public OperationResult remove(ManagedObjectReference category, CategoryCreateSpec spec) {
      StructValue input = new StructValue("operation-input");
      input.setField("category_id", category.getValue());
      _api.call("com.vmware.cis.tagging.category", "delete", input);
      return result(bare(category));
   }

   /** A tag deleted, detached from its objects (the spec is empty). */
   public OperationResult remove(ManagedObjectReference tag, TagCreateSpec spec) {
      StructValue input = new StructValue("operation-input");
      input.setField("tag_id", tag.getValue());
      _api.call("com.vmware.cis.tagging.tag", "delete", input);
      return result(bare(tag));
   }

   /** A result's reference of an edit or removal: the bare type, which the web client's update listener takes. */
   private static ManagedObjectReference bare(ManagedObjectReference reference) {
      return new ManagedObjectReference(reference.getType().substring(reference.getType().lastIndexOf(':') + 1),
            reference.getValue(), SERVER_GUID);
   }

   private static StructValue categorySpec(String structName, CategoryCreateSpec spec) {
      StructValue categorySpec = new StructValue(structName);
      categorySpec.setField("name", spec.categoryName);
      categorySpec.setField("description", spec.categoryDescription == null ? "" : spec.categoryDescription);
      categorySpec.setField("cardinality", spec.multipleCardinality ? "MULTIPLE" : "SINGLE");
      ListValue types = new ListValue();
      if (spec.associableEntityTypes != null) {
         for (String type : spec.associableEntityTypes) {
            types.add(type);
         }
      }
      categorySpec.setField("associable_types", types);
      return categorySpec;
   }

   public OperationResult add(TagCreateSpec spec) {
      if (spec.categoryMoRef == null) {
         throw new IllegalArgumentException("A tag is created in a category");
      }
      StructValue createSpec = new StructValue("com.vmware.cis.tagging.tag.create_spec");
      createSpec.setField("name", spec.tagName);
      createSpec.setField("description", spec.tagDescription == null ? "" : spec.tagDescription);
      createSpec.setField("category_id", spec.categoryMoRef.getValue());
      StructValue input = new StructValue("operation-input");
      input.setField("create_spec", createSpec);
      String id = ((StringValue) _api.call("com.vmware.cis.tagging.tag", "create", input)).getValue();
      return created(tagReference(id));
   }

   @MutationMapping(type = "VirtualMachine", property = "tags")
   public OperationResult applyTags(ManagedObjectReference entity, Map<String, Object> arguments) {
      Object tag = arguments == null ? null : arguments.get("tagId");
      if (!(tag instanceof String)) {
         throw new IllegalArgumentException("A tag is attached by its id (argument tagId)");
      }
      String tagId = (String) tag;
      // a tag's reference "urn:vmomi:inventoryservice:InventoryServiceTag:<id>:GLOBAL" or its id
      if (tagId.startsWith("urn:vmomi:")) {
         String[] parts = tagId.split(":");
         tagId = parts[parts.length - 2];
      }
      StructValue object = new StructValue("com.vmware.vapi.std.dynamic_ID");
      object.setField("type", entity.getType());
      object.setField("id", entity.getValue());
      StructValue input = new StructValue("operation-input");
      input.setField("tag_id", tagId);
      input.setField("object_id", object);
      _api.call("com.vmware.cis.tagging.tag_association", "attach", input);
      OperationResult result = result(tagReference(tagId));
      result.entity = entity;
      result.propertyName = "tags";
      result.parameter = arguments;
      return result;
   }

   /** A create's result: the new object's reference, which reads its data; its entity of the bare type (see {@link #bare}). */
   private static OperationResult created(ManagedObjectReference reference) {
      OperationResult result = result(reference);
      result.entity = bare(reference);
      return result;
   }

   private static OperationResult result(ManagedObjectReference created) {
      OperationResult result = new OperationResult();
      result.entity = created;
      result.result = created;
      return result;
   }
}
