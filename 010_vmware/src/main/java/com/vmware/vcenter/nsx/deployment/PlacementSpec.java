package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;

import java.util.Collections;
import java.util.Set;

/**
 * Placement of an NSX deployment: cluster, network and datastore.
 * <p>
 * Bound to the IDL structure com.vmware.vcenter.nsx.deployment.placement_spec.
 */
public final class PlacementSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Kept at 1 so serialized instances stay compatible; changing it makes older serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier of the cluster of the deployment.
     */
    private String cluster;

    /**
     * Name of the cluster, an alternative to {@link PlacementSpec#cluster cluster}.
     */
    private String clusterName;

    /**
     * Identifier of the network of the deployment.
     */
    private String network;

    /**
     * Name of the network, an alternative to {@link PlacementSpec#network network}.
     */
    private String networkName;

    /**
     * Identifier of the datastore of the deployment.
     */
    private String datastore;

    /**
     * Name of the datastore, an alternative to {@link PlacementSpec#datastore datastore}.
     */
    private String datastoreName;

    /**
     * A dynamic Structure value object to store dynamic fields and unknown
     * fields
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * No-arg constructor.
     */
    public PlacementSpec() {
    }

    /**
     * Constructor for dynamic Structure Value object. Should be used from
     * derived classes only.
     * 
     * @param dynamicObject StructValue representing dynamic value of structure
     */
    protected PlacementSpec(final com.vmware.vapi.data.StructValue dynamicObject) {
        // The given value is stored as is, not copied. Its name becomes this instance's canonical
        // name, and its fields are carried into every _getDataValue result.
        this.__dynamicStructureFields = dynamicObject;
    }

    /**
     * @return String containing the cluster identifier.
     */
    public String getCluster() {
        return this.cluster;
    }

    /**
     * @param cluster String containing the cluster identifier.
     */
    public void setCluster(final String cluster) {
        this.cluster = cluster;
    }

    /**
     * @return String containing the cluster name.
     */
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * @param clusterName String containing the cluster name.
     */
    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * @return String containing the network identifier.
     */
    public String getNetwork() {
        return this.network;
    }

    /**
     * @param network String containing the network identifier.
     */
    public void setNetwork(final String network) {
        this.network = network;
    }

    /**
     * @return String containing the network name.
     */
    public String getNetworkName() {
        return this.networkName;
    }

    /**
     * @param networkName String containing the network name.
     */
    public void setNetworkName(final String networkName) {
        this.networkName = networkName;
    }

    /**
     * @return String containing the datastore identifier.
     */
    public String getDatastore() {
        return this.datastore;
    }

    /**
     * @param datastore String containing the datastore identifier.
     */
    public void setDatastore(final String datastore) {
        this.datastore = datastore;
    }

    /**
     * @return String containing the datastore name.
     */
    public String getDatastoreName() {
        return this.datastoreName;
    }

    /**
     * @param datastoreName String containing the datastore name.
     */
    public void setDatastoreName(final String datastoreName) {
        this.datastoreName = datastoreName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.placementSpec;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Builds a fresh StructValue on each call. Dynamic and unknown fields go in first, and
            // the static fields are written over them afterwards.
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the dynamic fields are in place, so the six static fields take precedence
        // over any entry with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the value object from field values.
     * 
     * @param structValue Instance of data value into which the field values
     *      need to be copied.
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
        // Every static field is written, null ones included. Keys are IDL names and must match the
        // keys in __initStructType, because the same string looks up the field type.
        structValue.setField("cluster", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cluster, _getType().getField("cluster"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        // cluster_name is written even when null. Its declared type is optional, unlike cluster.
        structValue.setField("cluster_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clusterName, _getType().getField("cluster_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("network", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.network, _getType().getField("network"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("network_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.networkName, _getType().getField("network_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("datastore", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.datastore, _getType().getField("datastore"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("datastore_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.datastoreName, _getType().getField("datastore_name"),
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates a newly built data value, so a null identifier in cluster, network or
        // datastore is judged against the IdType declared for it, while a null in a name field is
        // judged against its OptionalType.
        _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified object with this PlacementSpec instance for equality.
     * 
     * @param obj Object with which this PlacementSpec instance is to be compared for
     *      equality.
     * @return true if the specified PlacementSpec instance is equal to this PlacementSpec
     *      instance.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality and hashCode both go through BindingsUtil; change them together so that equal
        // instances keep hashing alike.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes hash code for this PlacementSpec instance.
     * 
     * @return A hash code value for this PlacementSpec instance.
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link PlacementSpec} instance.
     * 
     * @return A string representation of this PlacementSpec instance.
     */
    @Override
    public String toString() {
        // Passes the dynamic fields so they appear in the text as well.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Checks whether the underlying IDL type name of the supplied class
     * matches with the actual IDL type of this instance.
     * 
     * @param clazz Structure class
     * @return true if the underlying IDL type name matches that of the
     *      supplied Class.
     */
    public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Uses the full data value, whose name comes from the dynamic fields when they are
        // present.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Converts this instance into an instance of the supplied Structure class.
     * 
     * @param clazz Structure class
     * @return An instance of <code>clazz</code> with the data from the current
     *      instance.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(final Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the dynamic field {@code fieldName} to the given {@code fieldValue}.
     * 
     * @param fieldName The name of the field
     * @param fieldValue The value of the field
     * @throws BindingsException if this instance already has a static field
     *      with name {@code fieldName}
     * @see #_getDynamicFieldNames()
     * @see #_getDynamicField(String)
     */
    public void _setDynamicField(final String fieldName, final com.vmware.vapi.data.DataValue fieldValue) {
        // A dynamic field named like a static one would be overwritten by the static value in
        // _getDataValue, so such names are rejected before anything is stored.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // Null means no dynamic fields. The struct is created on first use, named with this type's
        // canonical name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of the dynamic field {@code fieldName}.
     * 
     * @param fieldName The name of the field
     * @return value The value of the field
     * @throws com.vmware.vapi.client.exception.BindingsException if this instance doesn't have a
     *      dynamic field with name {@code fieldName}
     * @see #_getDynamicFieldNames()
     * @see #_setDynamicField(String, com.vmware.vapi.data.DataValue)
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
        // A missing field throws rather than returning null. The null check must come first so
        // getFieldNames is never called on null.
        if ((this.__dynamicStructureFields == null) || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * @return Set of dynamic field names of this instance, empty if there
     *      are none.
     * @see #_getDynamicField(String)
     * @see #_setDynamicField(String, com.vmware.vapi.data.DataValue)
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty set rather than null, so callers can iterate without a check.
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link StructType} of the {@link PlacementSpec} IDL type.
     * 
     * @return corresponding StructType object.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.placementSpec;
    }

    /**
     * Returns the underlying IDL type id represented by this instance.
     * 
     * @return canonical name of the underlying IDL type
     */
    public String _getCanonicalName() {
        // An instance built from a dynamic StructValue reports that value's name, which need not
        // be the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.placementSpec.getName();
        }
    }

    /**
     * Returns the canonical name of the {@link PlacementSpec} IDL type.
     * 
     * @return canonical name of the IDL type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} for {@link PlacementSpec} IDL type.
     * 
     * @return StructValue representing the PlacementSpec structure.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Depends on StructDefinitions.placementSpec being initialized before this is first
        // called.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * The given value becomes the dynamic fields only; the static fields stay null until set.
     */
    public static PlacementSpec _newInstance(StructValue dynamicStructureFields) {
        return new PlacementSpec(dynamicStructureFields);
    }

    /**
     * Same as _newInstance.
     */
    public static PlacementSpec _newInstance2(StructValue dynamicStructureFields) {
        return new PlacementSpec(dynamicStructureFields);
    }

    /**
     * Builder class for {@link PlacementSpec} instances.
     */
    public final static class Builder {

        private String cluster;

        private String clusterName;

        private String network;

        private String networkName;

        private String datastore;

        private String datastoreName;

        /**
         * Builder for {@link PlacementSpec} instances.
         * 
         * @param cluster Identifier of the cluster of the deployment.
         * @param network Identifier of the network of the deployment.
         * @param datastore Identifier of the datastore of the deployment.
         */
        public Builder(String cluster, String network, String datastore) {
            // Only the three identifiers are taken here, unchecked. The name fields stay null
            // unless their setters are called before build.
            this.cluster = cluster;
            this.network = network;
            this.datastore = datastore;
        }

        /**
         * @param clusterName Name of the cluster, an alternative to cluster.
         */
        public com.vmware.vcenter.nsx.deployment.PlacementSpec.Builder setClusterName(String clusterName) {
            // Returns this so the setters can be chained before build.
            this.clusterName = clusterName;
            return this;
        }

        /**
         * @param networkName Name of the network, an alternative to network.
         */
        public com.vmware.vcenter.nsx.deployment.PlacementSpec.Builder setNetworkName(String networkName) {
            this.networkName = networkName;
            return this;
        }

        /**
         * @param datastoreName Name of the datastore, an alternative to
         *      datastore.
         */
        public com.vmware.vcenter.nsx.deployment.PlacementSpec.Builder setDatastoreName(String datastoreName) {
            this.datastoreName = datastoreName;
            return this;
        }

        public com.vmware.vcenter.nsx.deployment.PlacementSpec build() {
            // Each call returns a new instance with no dynamic fields; later setter calls on the
            // builder do not affect instances already built.
            com.vmware.vcenter.nsx.deployment.PlacementSpec newStructValue = new com.vmware.vcenter.nsx.deployment.PlacementSpec();
            newStructValue.setCluster(this.cluster);
            newStructValue.setClusterName(this.clusterName);
            newStructValue.setNetwork(this.network);
            newStructValue.setNetworkName(this.networkName);
            newStructValue.setDatastore(this.datastore);
            newStructValue.setDatastoreName(this.datastoreName);
            return newStructValue;
        }

    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put below. fieldNameMap is keyed by
        // canonical name, so a HashMap suffices.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // An identifier typed with the resource type ClusterComputeResource:VCenter; in Java the
        // value is still a plain String.
        fields.put("cluster", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource:VCenter"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cluster", "cluster",
            "getCluster", "setCluster");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Wrapped in OptionalType, so null is an accepted value here, unlike the three IdType
        // fields.
        fields.put("cluster_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "cluster_name", "clusterName",
            "getClusterName", "setClusterName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Identifier typed with resource type Network:VCenter; its Java value is a String.
        fields.put("network", new com.vmware.vapi.bindings.type.IdType("Network:VCenter"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "network", "network",
            "getNetwork", "setNetwork");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Optional, like cluster_name.
        fields.put("network_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "network_name", "networkName",
            "getNetworkName", "setNetworkName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Identifier typed with resource type Datastore:VCenter; its Java value is a String.
        fields.put("datastore", new com.vmware.vapi.bindings.type.IdType("Datastore:VCenter"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "datastore", "datastore",
            "getDatastore", "setDatastore");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Optional, like cluster_name.
        fields.put("datastore_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
            "datastore_name", "datastoreName",
            "getDatastoreName", "setDatastoreName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This type name is what _getCanonicalTypeName returns and what createEmptyStructValue
        // names new values with.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.nsx.deployment.placement_spec", fields, PlacementSpec.class, validators, false, null, fieldNameMap, null, null);
    }

}
