package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.NestedModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;

import java.lang.reflect.Field;

/**
 * This class is a metadata representation of a property field
 * 
 * The meta data is specified by an attribute for a field in a class provided
 * by the caller.
 */
public final class FieldMetadata {

   /**
    * It matches a name list of relationships. The separator can be comma or semicolon 
    */
   private static final String MULTI_HOP_RELATIONSHIP_REGEX = "[,;]";

   /**
    * Field represented by the property metadata
    */
   private final Field _field;
   
   /**
    * Nested model.
    * It is null if the field is a property or it doesn't have a nested model.
    */
   private final DataModelMetadata<?> _nestedModel;

   /**
    * Name of the property on which the field is linked.
    * Empty if the field has no property annotation.
    */
   private final String _propertyName;

   /**
    * Relationships of the property representing by the field
    * There is no relationship if it is null.
    */
   private final RelationshipMetadata[] _relationships;

   public FieldMetadata(final Field field) {
      _field = field;

      String propertyName = getPropertyName(field);
      String relationships = getRelationships(field);
      Class nestedModelClass = getNestedModelClass(field);
      // A missing name becomes "" and surrounding spaces are trimmed, so callers can test with
      // isNotEmpty.
      _propertyName = propertyName == null ? "" : propertyName.trim();

      if (relationships != null) {
         // Both separators are accepted, so "a,b" and "a;b" each give two hops. The pieces are not
         // trimmed, and a blank entry becomes its own hop.
         String[] relationshipsArry = relationships
               .split(MULTI_HOP_RELATIONSHIP_REGEX);
         int relationshipsInx = 0;

         _relationships = new RelationshipMetadata[relationshipsArry.length];
         for (String relationship : relationshipsArry) {
            _relationships[relationshipsInx++] =  new RelationshipMetadata(relationship);
         }
      } else {
         _relationships = null;
      }

      if (nestedModelClass != null) {
         // Only the element type is kept for array fields, so the metadata does not record whether
         // the field holds one model or many.
         _nestedModel = new DataModelMetadata<>(nestedModelClass);
      } else {
         _nestedModel = null;
      }
   }

   public Field getField() {
      return _field;
   }

   public DataModelMetadata<?> getNestedModel() {
      return _nestedModel;
   }

   public String getPropertyName() {
      return _propertyName;
   }

   public RelationshipMetadata[] getRelationships() {
      return _relationships;
   }

   private static String getPropertyName(final Field field) {
      if (field.isAnnotationPresent(Property.class)) {
         Property property = field.getAnnotation(Property.class);
         return property.name();
      }
      return null;
   }

   /**
    * It must be data model or array of data model. Otherwise, it will return
    * null
    * 
    * @return Field type when field type is data model class or 
    * Element type if field type is an array of data model class.  
    * Null otherwise
    */
   private static Class<?> getNestedModelClass(final Field field) {
      // A @NestedModel field whose type is neither a DataModel nor an array of DataModel gets no
      // nested model.
      if (field.isAnnotationPresent(NestedModel.class)) {
         final Class<?> fieldType = field.getType();
         if (DataModel.class.isAssignableFrom(fieldType)) {
            return fieldType;
         } else if (fieldType.isArray()
                && DataModel.class.isAssignableFrom(
                      fieldType.getComponentType())) {
            return fieldType.getComponentType();
         }
      }
      return null;
   }

   private static String getRelationships(final Field field) {
      if (field.isAnnotationPresent(Relationship.class)) {
         Relationship relationship = field.getAnnotation(Relationship.class);
         return relationship.name();
      }
      return null;
   }
}
