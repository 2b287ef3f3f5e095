package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.NestedModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a meta data representation of a class specified by users.
 * 
 * This class contains the class definition provided by the caller. For the
 * class, its fields are enumerated. Fields of relationships, properties and
 * nested model are saved here. Property and nested model are mutual exclusive here.
 * They can not coexist in a field. 
 */
public final class DataModelMetadata<T extends DataModel> {
   
   /**
    * The data model class specified by a user
    */
   private final Class<T> _classDefinition; 

   /**
    * Metadata of the fields.
    */
   private final List<FieldMetadata> _fieldMetadataList = new ArrayList<>();
   
   /**
    * Target type of the data model (from a type annotation)
    */
   private final String _targetType;
   
   
   /**
    * Parsing is eager: nested models are parsed recursively here, so a self-referencing nested
    * model would recurse without end.
    */
   public DataModelMetadata(Class<T> classDefinition) {
      if(classDefinition == null) {
         throw new IllegalArgumentException("The data model class can not be null.");
      }
      _classDefinition = classDefinition;
      
      // Check type annotation
      type dataModelType = 
         classDefinition.getAnnotation(type.class);
      // The target type stays null when the class has no type annotation.
      if (dataModelType != null) {
         _targetType = dataModelType.value();
      } else {
         _targetType = null;
      }
      
      // Parse fields
      Field[] allFields = classDefinition.getFields();
      for(Field field : allFields) {
         if (shouldFieldBeParsed(field)) {
            FieldMetadata fieldMetadata = new FieldMetadata(field);
            _fieldMetadataList.add(fieldMetadata);
         }
      }
   }

   public Class<T> getDataModelClass() {
      return _classDefinition;
   }
   
   public List<FieldMetadata> getFieldMatadata() {
      return _fieldMetadataList;
   }

   public String getTargetType() {
      return _targetType;
   }

   private static boolean shouldFieldBeParsed(final Field field) {
      boolean propExist = field.isAnnotationPresent(Property.class);
      boolean nestedModelExist = field.isAnnotationPresent(NestedModel.class);
      boolean relationshipExist = field.isAnnotationPresent(Relationship.class);
      if (propExist && nestedModelExist) {
         throw new IllegalArgumentException("The field can not have both @Property and @NestedModel.");
      }
      return propExist || nestedModelExist || relationshipExist;
   }
}
