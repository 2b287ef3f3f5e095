package com.vmware.vise.search;

/**
 * Metadata information used on the property value retrieval from the server.
 */
public interface PropertyInfo {
    /**
     * Retrieving the property descriptor's name.
     * The format of the name is <i>namespace</i>:<i>property</i>.
     *
     * @return the property descriptor's name
     */
    String getName();

    /**
     * Retrieving the property descriptor's simple name.
     *
     * @return the property descriptor's simple name
     */
    String getSimpleName();

    /**
     * Retrieving the fully qualified name of the class that provides the values
     * for this property descriptor. E.g. "ds:DsDataResource".
     * 
     * @return the provider type
     */
    String getProvider();
    /**
     * Retrieving the local part of the QName, identifying the resource model 
     * owning this property descriptor. If the property descriptor is a direct
     * property then this would be the same as {@link PropertyInfo#getProvider()}.
     * 
     * @return the provider resource model
     */
    String getProviderResourceModel();
    /**
     * Retrieving the fully qualified name of the class that provides this property. 
     * For example it will point to the model as opposed to the container as in 
     * "trn:TrnCollectionHostModel" as opposed to "ds:DsDataCollection"
     * 
     * @return the provider resource model canonical name
     */
    String getProviderResourceModelCanonicalName();

    /**
     * Retrieving the type of the property.
     *
     * @return the type of the property
     */
    String getType();

    /**
     * Retrieves a boolean true or false value dependent if the property
     * descriptor is multi-cardinality or not.
     *
     * @return true - if the property descriptor is multi-cardinality, false
     * otherwise
     */
    boolean isMultiCardinality();

    /**
     * Defines the possible element type of a collection. If the collection
     * has more than one type it is going to return Object, if it has one type
     * it is going to return that type.
     *
     * @return an ArrayType, or null if the property represents a scalar type
     */
    ArrayType getArrayType();

    /**
     * Constants are named after types, so ArrayType.Object and ArrayType.String hide
     * java.lang.Object and java.lang.String wherever they are referenced unqualified.
     */
    public enum ArrayType {
        ManagedObjectReference,
        Uri,
        Object,
        String
    }
}
