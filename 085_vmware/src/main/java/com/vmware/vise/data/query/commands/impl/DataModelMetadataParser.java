/*
 * Walks the annotated fields of a data model class, and its nested models recursively, and builds
 * a map from each relationship path to the constraint reached along that path and the property
 * names requested there. The root path is DIRECT_PROPS and holds the caller's constraint. Each
 * relationship hop adds a path such as "vm.host", with a relational constraint derived from its
 * parent. parse must run before any getter, because every getter delegates to the PropertyMap that
 * parse creates. Caller parameters are keyed by full property path and are returned keyed by the
 * short property name.
 */
package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * The class parses a data model class.
 * 
 * DataModelMetadataParser parses fields in a data model class. All the data
 * enumerations pertaining to a data model are done here.
 */
public final class DataModelMetadataParser<T extends DataModel> {
   
   /**
    * Data structure to hold relationship as a parent node.
    */
   class PropertyMapItem
   {
      /**
       * Constraint that applies to the path.
       */
      private final Constraint constraint;
      /**
       * Set of properties that belongs to the path.
       */
      private final Set<String> properties;
   
      /**
       * The property set starts empty and is filled through addProperty.
       */
      private PropertyMapItem(Constraint constraint) {
         this.constraint = constraint;
         this.properties = new HashSet<String>();
      }
   }
   
   /**
    * Holds all relationships and properties of data model object
    * Relationships are the parent node. Each parent node has children.
    * Basically the structure can be represented as
    * relationship -> properties and children relationships. The key is a 
    * relationship and the value is an object holding its properties and
    * children relationships.
    */
   final class PropertyMap
   {
      /**
       * The parameters passed in from a caller, keyed by full property path.
       */
      private final Map<String, Object> _parameters;
      /**
       * Counts the distinct relationship paths, including the root. It is raised when a new path
       * is added and lowered on removal.
       */
      private int _count;

      /**
       * Keys are relationship paths, with DIRECT_PROPS as the root.
       */
      private final Map<String, PropertyMapItem> _propertiesByRelationship;
   
      private PropertyMap(Constraint constraint, Map<String, Object> parameters) {
         _propertiesByRelationship = new HashMap<String, PropertyMapItem>();
         _propertiesByRelationship.put(DIRECT_PROPS, new PropertyMapItem(constraint));
         _count = 1; //Initialize count with 1, since everything starts as a DIRECT_PROP.
         _parameters = parameters;
      }
      
      /**
       * For relationship "vm" and property "name", this looks up "vm.name" in the caller's
       * parameters and stores the value under "name".
       */
      private void addParametersForRelationship(String relationship,
            Map<String, Object> parametersToReturn) {
         PropertyMapItem propertyMapItem = _propertiesByRelationship
               .get(relationship);
         if (propertyMapItem == null) {
            // Parameters can not be added if the relationship is removed.
            return;
         }

         for (String property : propertyMapItem.properties) {
            String fullPropertyPath = joinRelations(relationship, property);
            // Null-valued and absent keys both produce no entry.
            if (_parameters.get(fullPropertyPath) != null) {
               parametersToReturn.put(property,
                     _parameters.get(fullPropertyPath));
            }
         }
      }

      /**
       * The path must already be registered, either as the root or through addRelationship, or the
       * lookup yields null and this throws.
       */
      private void addProperty(String path, String property) {
         _propertiesByRelationship.get(path).properties.add(property);
      }
   
      /**
       * From path "" and relation "vm" this returns "vm", and from "vm" and "host" it returns
       * "vm.host". A repeated full path reuses its existing item, so _count stays a count of
       * distinct paths.
       */
      private String addRelationship(String path, RelationshipMetadata relationshipMetadata) {
         String fullPath = joinRelations(path, relationshipMetadata.getRelation());
         PropertyMapItem relationItem = _propertiesByRelationship.get(fullPath);
         if (relationItem == null) {
            PropertyMapItem parent = _propertiesByRelationship.get(path);
            relationItem = new PropertyMapItem(createChildConstraint(parent.constraint, relationshipMetadata));
            _propertiesByRelationship.put(fullPath, relationItem);
            _count++;
         }
   
         // The relation name is also recorded as a property of the parent path, so the parent
         // query requests it too.
         addProperty(path, relationshipMetadata.getRelation());
         return fullPath;
      }
   
      private Constraint createChildConstraint(Constraint parent, RelationshipMetadata rmd) {
         return QueryUtil.createRelationalConstraint(rmd.getRelation(), parent, true, rmd.getTargetType());
      }
   
      private Set<String> getAllProperties() {
         Set<String> properties = new HashSet<String>();
         for (PropertyMapItem item : _propertiesByRelationship.values()) {
            properties.addAll(item.properties);
         }
         return properties;
      }

      /**
       * With only the root path this returns the caller's constraint itself. With the root plus
       * "vm" it returns an OR of the two constraints.
       */
      private Constraint getCompositeConstraint(){
         if(_count == 0) {
            return null;
         }
         // _count only sizes the list. The loop adds one constraint for each entry actually in the
         // map.
         List<Constraint> constraints = new ArrayList<Constraint>(_count);
         for (PropertyMapItem pmi : _propertiesByRelationship.values()) {
            constraints.add(pmi.constraint);
         }
         return constraints.size() > 1 ? 
               QueryUtil.createCompositeConstraint(constraints.toArray(new Constraint[0]), Conjoiner.OR): 
               constraints.get(0); 
      }
      
      /**
       * The relationship must be present in the map, otherwise this throws on null.
       */
      private Constraint getConstraintForRelationship(String relationship) {
         return _propertiesByRelationship.get(relationship).constraint;
      }
   
      private int getRelationshipCount() {
         return _count;
      }
   
      /**
       * Returns null when the caller gave no parameters. Otherwise it merges the parameters of
       * every path into one map keyed by short name, so the same short name under two paths keeps
       * whichever HashMap iteration reaches last.
       */
      private Map<String, Object> getParameters() {
         if (_parameters == null) {
            return null;
         }
         Map<String, Object> parametersToReturn = new HashMap<>();

         for (String relationship : _propertiesByRelationship.keySet()) {
            addParametersForRelationship(relationship, parametersToReturn);
         }

         return parametersToReturn;
      }

      private Map<String, Object> getParametersForRelationship(String relationship) {
         if(_parameters == null) {
            return null;
         }
   
         Map<String, Object> parametersToReturn = new HashMap<>();
         addParametersForRelationship(relationship, parametersToReturn);
   
         return parametersToReturn;
      }

      private Set<String> getRelationshipProperties(String relationship){
         return _propertiesByRelationship.get(relationship).properties;
      }
   
      /**
       * The root is recognised by reference equality with DIRECT_PROPS. That gives ("", "vm") →
       * "vm" and ("vm", "host") → "vm.host".
       */
      private String joinRelations(String parent, String relation) {
         String result = parent;

         if(result != DIRECT_PROPS) {
            result += ".";
         }

         result += relation;

         return result;
      }
   
      /**
       * After removal, the getters for this path throw on null, and getParameters skips it.
       */
      private void removeRelationship(String relationship) {
         _propertiesByRelationship.remove(relationship);
         _count--;
      }
   
   }
   
   /**
    * Path key of the root, which holds properties read directly from the constrained objects.
    */
   public static final String DIRECT_PROPS = "";
   private PropertyMap _propertyMap;
   private DataModelMetadata<T> _dataModelMetadata;

   /**
    * Replaces both the metadata and the map, so any earlier parse state is dropped.
    */
   public void parse(Class<T> dataModelClass, Constraint constraint, Map<String, Object> parameters) {
      _dataModelMetadata = new DataModelMetadata<>(dataModelClass);
      _propertyMap = new PropertyMap(constraint, parameters);

      enumerateDataModelProperties(_dataModelMetadata);
   }
   
   public Set<String> getAllProperties() {
      return _propertyMap.getAllProperties();
   }
   
   public Constraint getCompositeConstraint() {
      return _propertyMap.getCompositeConstraint();
   }

   public Constraint getConstraintForRelationship(String relationship) {
      return _propertyMap.getConstraintForRelationship(relationship);
   }

   public int getRelationshipCount() {
      return _propertyMap.getRelationshipCount();
   }

   public DataModelMetadata<T> getDataModelMetadata() {
      return _dataModelMetadata;
   }
   
   public Map<String, Object> getParameters() {
      return _propertyMap.getParameters();
   }
   
   public Map<String, Object> getParametersForRelationship(String relationship) {
      return _propertyMap.getParametersForRelationship(relationship);
   }

   public Set<String> getRelationshipProperties(String relationship) {
      return _propertyMap.getRelationshipProperties(relationship);
   }

   public void removeRelationship(String relationship) {
      _propertyMap.removeRelationship(relationship);
   }
   
   private void enumerateDataModelProperties(DataModelMetadata<T> dmmd) {
      enumerateDataModelProperties(DIRECT_PROPS, dmmd);
   }
   
   /**
    * A field with relationship "vm,host" and property "name" walks "" → "vm" → "vm.host" and adds
    * "name" under "vm.host". myPath restarts from path for each field.
    */
   private void enumerateDataModelProperties(String path, DataModelMetadata<T> dmmd) {
      // Enumerate properties or nested model fields.
      List<FieldMetadata> fieldMetadataList = dmmd.getFieldMatadata();
      
      for (FieldMetadata fieldMetadata : fieldMetadataList) {
         String myPath = path;

         if (fieldMetadata.getRelationships() != null) {
            for(RelationshipMetadata rmd : fieldMetadata.getRelationships()) {
               myPath = _propertyMap.addRelationship(myPath, rmd);
            }
         }

         String propertyName = fieldMetadata.getPropertyName();
         // Fields without @Property carry an empty name, so they add no property.
         if (StringUtils.isNotEmpty(propertyName)) {
            _propertyMap.addProperty(myPath, propertyName);
         }

         if (fieldMetadata.getNestedModel() != null) {
            // The nested model's fields are enumerated relative to the path this field reached.
            enumerateDataModelProperties(myPath,
                  (DataModelMetadata<T>) fieldMetadata.getNestedModel());
         }
      }
   }
}
