/*
 * Reads tag categories through the DataService and changes them through the MutationService. Both
 * read methods send a request with one query spec that asks for name, description,
 * multipleCardinality and associableEntityType. They then read the items of the first result set
 * and turn each one into a Category. The available-categories query ANDs the category type with a
 * constraint that keeps categories usable on every given object type, or on all types, and removes
 * single-cardinality categories that already have a tag on any of the objects. Add, edit and
 * delete copy a Category into a CategoryCreateSpec; edit and delete address the category by a
 * reference built from its id, type and server guid.
 */
package com.vmware.vsphere.client.h5.tagging;

import com.google.common.collect.Lists;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vsphere.client.tagging.CategoryCreateSpec;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CategoriesService {
   private DataService dataService;
   private QuerySpecBuilder querySpecBuilder;
   private MutationService mutationService;

   /**
    * Target type shared by the category query and by every property and composite constraint built
    * below.
    */
   private static final String CONSTRAINT_TARGET_TYPE = "inventoryservice:InventoryServiceCategory";
   /**
    * Edit and delete use this type, with VMODL_SERVER_GUID, to build a category reference from a
    * bare id.
    */
   public static final String VMODL_CATEGORY_TYPE = "InventoryServiceCategory";
   public static final String VMODL_SERVER_GUID = "GLOBAL";
   /**
    * Property on a tag that links it to the objects it is attached to.
    */
   private static final String TAG_CATEGORY_ENTITY_PROP = "entity";
   private static final String TAG_TYPE = "inventoryservice:InventoryServiceTag";
   private static final String ASSOCIABLE_WITH_ALL_ENTITY_TYPES =
      "associableWithAllEntityTypes";
   private static final String TAG_ENTITY_TYPE_PROP = "associableEntityType";
   private static final String TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP = "multipleCardinality";
   /**
    * Property on a category that links it to its tags; it is used to go from matched tags back to
    * their categories.
    */
   private static final String TAG_CATEGORY_CHILD_TAGS_PROP = "childTags";
   /**
    * Prefix that marks reference values built from vAPI URIs by the controller.
    */
   private static final String VAPI_URI_PREFIX = "urn:vapi";

   public CategoriesService(DataService dataService,
      MutationService mutationService,
      QuerySpecBuilder querySpecBuilder) {
      this.dataService = dataService;
      this.mutationService = mutationService;
      this.querySpecBuilder = querySpecBuilder;
   }

   public List<Category> getCategories() {
      Response response = this.dataService.getData(buildRequestQuery());
      ArrayList<Category> categories = Lists.newArrayList();

      // Only one query spec is sent, so all matching items are in the first result set.
      ResultItem[] items = response.resultSet[0].items;
      for (ResultItem item : items) {
         PropertyValue[] properties = item.properties;
         // The resource object is kept as the category's reference, so callers get the id with
         // each category.
         categories.add(Category.fromPropertiesAndResource(properties, (ManagedObjectReference) item.resourceObject));
      }

      return categories;
   }

   /**
    * Gets all available categories for a set of Managed Objects.
    * The categories should be all categories that can be attached with a tag to the managedObjects
    * specified.
    * To check this the to be returned categories should be checked if they can be attached to
    * all of the ManagedObjects' types given and also there should not be another tag for a
    * single cardinality category attached to any of the ManagedObjects given.
    * @param managedObjects the objects the result catregories should be available
    * @return a list of categories
    */
   public List<Category> getAvailableCategoriesForObjects(
      ManagedObjectReference[] managedObjects) {
      // Same property list and item conversion as getCategories; only the constraint differs.
      Response response = this.dataService.getData(buildCategoryRequestSpec(managedObjects));
      ArrayList<Category> categories = Lists.newArrayList();

      ResultItem[] items = response.resultSet[0].items;
      for (ResultItem item : items) {
         PropertyValue[] properties = item.properties;
         categories.add(Category.fromPropertiesAndResource(
            properties,
            (ManagedObjectReference) item.resourceObject));
      }

      return categories;
   }

   public void addCategory(Category category) {
      CategoryCreateSpec categoryCreateSpec = buildCategoryCreateSpec(
            category);

      // Name, description, cardinality and entity types all come from the client object.
      this.mutationService.add(categoryCreateSpec);
   }

   public void editCategory(String categoryId, Category category) {
      ManagedObjectReference moref =
         new ManagedObjectReference(
            VMODL_CATEGORY_TYPE,
            categoryId,
            VMODL_SERVER_GUID);

      // Edit sends a full spec built from the given category, so every field is overwritten with
      // the client's values.
      CategoryCreateSpec categoryEditSpec = buildCategoryCreateSpec(category);

      this.mutationService.apply(moref, categoryEditSpec);
   }

   public void deleteCategory(String categoryId) {
      ManagedObjectReference moref =
         new ManagedObjectReference(
            VMODL_CATEGORY_TYPE,
            categoryId,
            VMODL_SERVER_GUID);

      // Remove only needs the reference, so an empty spec is passed.
      this.mutationService.remove(moref, new CategoryCreateSpec());
   }

   private RequestSpec buildRequestQuery() {
      RequestSpec requestSpec = new RequestSpec();

      Constraint categoryConstraint = new Constraint();
      categoryConstraint.targetType = CONSTRAINT_TARGET_TYPE;

      // These property names match the cases in Category.fromPropertiesAndResource; properties not
      // listed here keep that method's defaults.
      QuerySpec categoryQuerySpec = querySpecBuilder.buildQuerySpec(
            categoryConstraint, new String[] { Category.NAME, Category.DESCRIPTION,
                  Category.MULTIPLE_CARDINALITY, Category.ASSOCIABLE_ENTITY_TYPE });

      requestSpec.querySpec = new QuerySpec[] { categoryQuerySpec };

      return requestSpec;
   }

   private CategoryCreateSpec buildCategoryCreateSpec(Category category) {
      CategoryCreateSpec categoryCreateSpec = new CategoryCreateSpec();
      categoryCreateSpec.categoryName = category.getCategoryName();
      categoryCreateSpec.categoryDescription = category.getCategoryDescription();
      categoryCreateSpec.multipleCardinality = category.isMultipleCardinality();
      categoryCreateSpec.associableEntityTypes = category.getAssociableEntityTypes();

      return categoryCreateSpec;
   }

   /**
    * Result is category type AND associableTagsConstraint, so only categories pass that meet both.
    */
   private RequestSpec buildCategoryRequestSpec(ManagedObjectReference[] managedObjects) {
      RequestSpec requestSpec = new RequestSpec();

      Constraint categoryConstraint = new Constraint();
      categoryConstraint.targetType = CONSTRAINT_TARGET_TYPE;
      Constraint compositeConstraint = querySpecBuilder.createCompositeConstraint(
         new Constraint[] {
            categoryConstraint,
            associableTagsConstraint(managedObjects) },
         Conjoiner.AND);

      QuerySpec categoryQuerySpec = querySpecBuilder.buildQuerySpec(
            compositeConstraint, new String[] { Category.NAME, Category.DESCRIPTION,
            Category.MULTIPLE_CARDINALITY, Category.ASSOCIABLE_ENTITY_TYPE });

      requestSpec.querySpec = new QuerySpec[] { categoryQuerySpec };

      return requestSpec;
   }

   /**
    * Builds one CONTAINS check on associableEntityType for each distinct object type and ANDs the
    * checks, so a category must list every type. Example: objects of types A, A and B give two
    * checks, A and B, and a category listing only A fails.
    */
   private Constraint getCollectiveTypesConstaint(ManagedObjectReference[] managedObjects) {
      ArrayList<Constraint> specificTypeContraints = Lists.newArrayList();
      ArrayList<String> objectTypes = Lists.newArrayList();
      for (ManagedObjectReference managedObject : managedObjects) {
         // The objectTypes list drops repeated types, so each type adds only one check.
         if (!objectTypes.contains(managedObject.getType())) {
            objectTypes.add(managedObject.getType());

            Constraint typeConstraint = querySpecBuilder.createPropertyConstraint(
               CONSTRAINT_TARGET_TYPE,
               CategoriesService.TAG_ENTITY_TYPE_PROP,
               Comparator.CONTAINS,
               (Object) managedObject.getType());

            specificTypeContraints.add(typeConstraint);
         }
      }

      return querySpecBuilder.createCompositeConstraint(
         specificTypeContraints.toArray(new Constraint[specificTypeContraints.size()]),
         Conjoiner.AND);
   }

   /**
    * Matches single-cardinality categories that already have a tag attached to at least one of the
    * given objects; adding a tag from such a category to those objects would give one object a
    * second tag from a single-cardinality category.
    */
   private Constraint getCategoriesWithAttachedTagConstraint(
      ManagedObjectReference[] managedObjects) {
      // get constraint that will match only single cardinality categories
      Constraint singleCardinalityCatConstraint = querySpecBuilder.createPropertyConstraint(
         CONSTRAINT_TARGET_TYPE,
         CategoriesService.TAG_CATEGORY_MULTIPLE_CARDINALITY_PROP,
         Comparator.EQUALS,
         (Object)false);

      // get constraint that will match any of the given objects
      ArrayList<Constraint> allObjectsIdentityConstraints = Lists.newArrayList();
      for (ManagedObjectReference managedObject : managedObjects) {
         ObjectIdentityConstraint constraint;
         // References built from vAPI URIs carry the URI string as their value, so they are
         // matched by URI; plain morefs are matched by reference.
         if (isVapiUri(managedObject.getValue())) {
            constraint = querySpecBuilder.createObjectIdentityConstraint(
               URI.create(managedObject.getValue()));
         } else {
            constraint = querySpecBuilder.createObjectIdentityConstraint(
               managedObject);
         }
         allObjectsIdentityConstraints.add(constraint);
      }

      // OR over the identities: one tagged object in the set is enough.
      Constraint managedObjectsCollectiveConstraint = querySpecBuilder.createCompositeConstraint(
         allObjectsIdentityConstraints.toArray(new Constraint[allObjectsIdentityConstraints.size()]),
         Conjoiner.OR);

      // get constraint that will match tags associated to managedObjectsCollectiveConstraint
      Constraint assignedTagsConstraint =
         querySpecBuilder.createRelationalConstraint(
            TAG_CATEGORY_ENTITY_PROP,
            managedObjectsCollectiveConstraint,
            false,
            TAG_TYPE);

      // get constraint that will match categories which have tags associated to
      // managedObjectsCollectiveConstraint
      Constraint categoriesForTagsConstraint = querySpecBuilder.createRelationalConstraint(
         TAG_CATEGORY_CHILD_TAGS_PROP,
         assignedTagsConstraint,
         false,
         CONSTRAINT_TARGET_TYPE);

      // the result should be single cardinality categories and categoriesForTagsConstraint
      return querySpecBuilder.createCompositeConstraint(
         new Constraint[] {
            singleCardinalityCatConstraint,
            categoriesForTagsConstraint },
         Conjoiner.AND);
   }

   /**
    * Result is (associable with all types OR with every given type) EXCEPT single-cardinality
    * categories already used on one of the objects. Example: a single-cardinality category
    * associable with all types, with a tag already on one object, passes the first part, matches
    * the second and is dropped; a multiple-cardinality category stays.
    */
   private Constraint associableTagsConstraint(ManagedObjectReference[] managedObjects) {
      // matches categories that are associable with all entity types
      Constraint anyTypesConstraint = querySpecBuilder.createPropertyConstraint(
         CONSTRAINT_TARGET_TYPE, CategoriesService.ASSOCIABLE_WITH_ALL_ENTITY_TYPES,
         Comparator.EQUALS, (Object) true);

      // Gives the per-type checks that are used when the all-types flag is false.
      Constraint collectiveTypesConstraint = getCollectiveTypesConstaint(managedObjects);

      // get all categories that are associable with all types or with the types from
      // collectiveTypesConstraint
      Constraint allAvailableCategoriesForTypeConstraint =
         querySpecBuilder.createCompositeConstraint(
            new Constraint[] {anyTypesConstraint, collectiveTypesConstraint},
         Conjoiner.OR);

      // get single cardinality categories which already have a tag attached to
      // any of the given objects
      Constraint assignedSingleCardinalityCategotiesConstraint =
         getCategoriesWithAttachedTagConstraint(managedObjects);

      // from allAvailableCategoriesForTypeConstraint remove the matching
      // assignedSingleCardinalityCategotiesConstraint results
      return querySpecBuilder.createCompositeConstraint(
         new Constraint[] {allAvailableCategoriesForTypeConstraint,
            assignedSingleCardinalityCategotiesConstraint },
         Conjoiner.EXCEPT);
   }

   /**
    * Returns false for null; any other string is tested only for the "urn:vapi" prefix.
    */
   private boolean isVapiUri(String uri) {
      if (uri == null) {
         return false;
      }

      return uri.startsWith(VAPI_URI_PREFIX);
   }
}
