package com.vmware.vise.data.common;

/**
 * Field names of data models are used in Constraint objects when specifying properties to fetch for an object.
 * But Constraint doesn't only specify which properties of a data model to fetch,
 * it has also been used as a way to specify what data to fetch. This is a constant
 * containing all the properties that are currently used to fetch other data.
 */
public final class CommonProperties {

   /**
    * Wildcard requesting every property of an object.
    */
   public static final String ALL_PROPERTIES = "*";

   /**
    * Wildcard matching every model type.
    */
   public static final String ALL_TYPES = "*";

   /**
    * Include the typeInfo information for every object with all its inheritance.
    */
   public static final String TYPE_INFO = "@typeInfo";

   /**
    * Include the propertyInfo information of every object with all its inheritance.
    */
   public static final String PROPERTY_INFO = "@propertyInfo";

   /**
    * Include both TYPE_INFO and PROPERTY_INFO information for every object.
    */
   public static final String INFO = "@info";

   /**
    * Property name used to request an object's content.
    */
   public static final String CONTENT = "_content";

   /**
    * Meta-property carrying an object's generation.
    */
   public static final String GENERATION = "@generation";

   /**
	 * Identifying the resource locally, must be part of the returned model data.
	 * The value is a string that identifies the resource, like a task id, a file path, ...
	 * The property must be requested explicitly to fetch its value (no wildcards are supported).
	 */
	public static final String RESOURCE_ID = "@resourceId";

  /**
   * Suffix appended to a property name to request its length.
   */
  public static final String META_PROPERTY_LENGTH_SUFFIX = "._length";

  /**
   * Suffix requesting the type of a property value.
   */
  public static final String META_TYPED_PROPERTY_SUFFIX = "@type";

  /**
   * Suffix requesting a property as a reference.
   */
  public static final String META_PROPERTY_REFERENCE_SUFFIX = "@reference";
}
