/*
 * Holds one tag category: its reference, name, description, cardinality flag and associable entity
 * types. Objects are built from data service property values through fromPropertiesAndResource,
 * through the full constructor, or with empty defaults through the no-argument constructor. The
 * public property-name constants are also the names CategoriesService asks for in its queries.
 * equals and hashCode compare name, description, cardinality and entity types, but not the
 * reference.
 */
package com.vmware.vsphere.client.h5.tagging;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Category {
   public static final String DESCRIPTION = "description";
   public static final String MULTIPLE_CARDINALITY = "multipleCardinality";
   public static final String ASSOCIABLE_ENTITY_TYPE = "associableEntityType";
   public static final String NAME = "name";

   /**
    * Maps two long content-library type names to short names; any other type name passes through
    * unchanged.
    */
   private static final Map<String,String> entityTypeNames = new HashMap<String, String>(){{
      put("com.vmware.content.library.Item", "LibraryItem");
      put("com.vmware.content.Library", "Library");
   }};

   /**
    * Null when built by the no-argument constructor.
    */
   private final ManagedObjectReference managedObjectReference;
   private final String categoryName;
   private final String categoryDescription;
   private final boolean multipleCardinality;
   private final String[] associableEntityTypes;

   public static Category fromPropertiesAndResource(
      PropertyValue[] properties, ManagedObjectReference resourceObject) {
      // Properties missing from the response leave these defaults in place.
      String categoryName = "";
      String categoryDescription = "";
      boolean categoryMultipleCardinality = false;
      String[] categoryAssociableEntityType = new String[0];

      for(PropertyValue property : properties) {
         // Names that match no case are skipped, since the switch has no default branch.
         switch (property.propertyName) {
         case NAME:
            categoryName = property.value.toString();
            break;
         case DESCRIPTION:
            categoryDescription = property.value.toString();
            break;
         case MULTIPLE_CARDINALITY:
            // The value must be a Boolean, or the cast fails.
            categoryMultipleCardinality = ((Boolean) property.value).booleanValue();
            break;
         case ASSOCIABLE_ENTITY_TYPE:
            categoryAssociableEntityType = extractAssociableEntityTypes(property);
            break;
         }
      }

      return new Category(resourceObject, categoryName, categoryDescription,
         categoryMultipleCardinality, categoryAssociableEntityType);
   }

   public Category() {
      // Null reference, empty strings, single cardinality and no entity types.
      this(null, "", "", false, new String[0]);
   }

   public Category(
         ManagedObjectReference mor,
         String categoryName,
         String categoryDescription,
         boolean multipleCardinality,
         String[] associableEntityTypes) {
      this.managedObjectReference = mor;
      this.categoryName = categoryName;
      this.categoryDescription = categoryDescription;
      this.multipleCardinality = multipleCardinality;
      this.associableEntityTypes = associableEntityTypes;
   }

   public String getCategoryName() {
      return categoryName;
   }

   public boolean isMultipleCardinality() {
      return multipleCardinality;
   }

   public String getCategoryDescription() {
      return categoryDescription;
   }

   public String[] getAssociableEntityTypes() {
      return associableEntityTypes;
   }

   public ManagedObjectReference getManagedObjectReference() {
      return managedObjectReference;
   }

   /**
    * A null value gives an empty array; otherwise the value must be an Object[], and each element
    * is normalized in order.
    */
   private static String[] extractAssociableEntityTypes(PropertyValue property) {

      if (property.value == null) {
         return new String[0];
      }

      Object[] listOfEntities = (Object[]) property.value;
      String[] categoryAssociableEntityTypes = new String[listOfEntities.length];
      for (int i=0; i<listOfEntities.length; i++) {
         categoryAssociableEntityTypes[i] = normalizeQName(listOfEntities[i]);
      }

      return categoryAssociableEntityTypes;
   }

   private static String normalizeQName(Object name){
      // A QName gives its local part; any other value must be a String. Example:
      // "com.vmware.content.Library" maps to "Library", and an unmapped name is returned as is.
      String localPart = (name instanceof QName)?((QName)name).getLocalPart():(String)name;
      if(entityTypeNames.containsKey(localPart)){
         return entityTypeNames.get(localPart);
      }
      return localPart;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      Category category = (Category) o;

      // The reference is left out of the comparison, so the same category read twice with
      // different references still counts as equal.
      if (multipleCardinality != category.multipleCardinality) {
         return false;
      }
      if (categoryName != null ?
            !categoryName.equals(category.categoryName) : category.categoryName != null) {
         return false;
      }
      if (categoryDescription != null ?
            !categoryDescription.equals(category.categoryDescription) :
            category.categoryDescription != null) {
         return false;
      }
      // Arrays.equals compares the types element by element, so order matters.
      return Arrays.equals(associableEntityTypes, category.associableEntityTypes);

   }

   @Override
   public int hashCode() {
      // Uses the same four fields as equals with the usual 31 multiplier, so equal categories hash
      // alike.
      int result = categoryName != null ? categoryName.hashCode() : 0;
      result = 31 * result + (categoryDescription != null ? categoryDescription.hashCode() : 0);
      result = 31 * result + (multipleCardinality ? 1 : 0);
      result = 31 * result + Arrays.hashCode(associableEntityTypes);
      return result;
   }
}
