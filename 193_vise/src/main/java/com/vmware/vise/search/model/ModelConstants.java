package com.vmware.vise.search.model;

/**
 * Collection of constants representing model data elements.
 */
public final class ModelConstants {

   /**
    * Represents a special property in a resource model, used to uniquely identify
    * a particular instance of a given resource type (model).
    */
   public static final String ID_PROPERTY = "@qs:id";

   /**
    * Represents a special property in multi-model data, used to uniquely identify
    * a resource. Has the following structure: resourceType:resourceId.
    */
   public static final String RESOURCE_ID_PROPERTY = "@qs:resource";

   /**
    * Represents a special property in multi-model data, used to hold the model
    * name. Constitutes the first part of a qualified (model/property) property
    * name.
    */
   public static final String RESOURCE_MODEL_PROPERTY = "@qs:model";

   /**
    * Delimiter between the resource type and id of a resource, in a resource id
    * record.
    */
   public static final String RESOURCE_ID_DELIMITER = ":";

   /**
    * Delimiter between a model and a model property.
    */
   public static final String MODEL_PROPERTY_DELIMITER = "/";
}
