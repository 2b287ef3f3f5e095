/*
 * Holds a list of destination pNIC names, an optional node ID and a fixed resource_type string,
 * and converts them into the vAPI StructValue form. Settable values live in plain fields.
 * Undeclared names go into __dynamicStructureFields, which is created on first use or supplied by
 * the protected constructor. _getDataValue starts from that store, or an empty struct named by the
 * canonical type, and writes all three static fields on top. Validation, type-name checks and
 * conversion all read that merged value. resourceType always equals _TYPE_IDENTIFIER: it has no
 * setter and no Builder slot, and __initStructType declares it required and names it alongside
 * that identifier.
 */
package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;

/**
 * Destination Pnic Information
 */
public final class PnicMirrorDestination
    implements Serializable, StaticStructure {

    /**
     * The serialization version of the type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type identifier for constructing instance of this class.
     */
    public static final String _TYPE_IDENTIFIER =
        "PnicMirrorDestination";


    /**
     * Stores the caller's list reference as given. A later change to that list shows up in this
     * instance and in the next _getDataValue.
     */
    private java.util.List<String> destPnics;
    private String nodeId;
    /**
     * Final and set from _TYPE_IDENTIFIER, so every instance reports PnicMirrorDestination,
     * including instances made by _newInstance. No setter or Builder method can change it.
     */
    private final String resourceType = _TYPE_IDENTIFIER;
    /**
     * The storage to hold the values for the dynamic fields when they are not
     * recognized.
     */
    protected StructValue __dynamicStructureFields;

    public PnicMirrorDestination() {
    }

    /**
     * Keeps the given value only as the dynamic store; destPnics and nodeId are not read from it
     * and stay null.
     */
    protected PnicMirrorDestination(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Destination Pnics
     */
    public java.util.List<String> getDestPnics() {
        // Returns the stored reference itself, which is null until a setter or the Builder assigns
        // one.
        return this.destPnics;
    }

    /**
     * Node ID
     */
    public String getNodeId() {
        return this.nodeId;
    }

    /**
     * Sets Destination Pnics
     * <p>
     * This attribute is optional.
     */
    public void setDestPnics(java.util.List<String> destPnics) {
        this.destPnics = destPnics;
    }

    /**
     * Sets Node ID
     * <p>
     * This attribute is optional.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Property object type. 
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.pnicMirrorDestination;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The base is the result of copy() on the dynamic store when one exists, and otherwise an
        // empty struct named by _getCanonicalTypeName.
        StructValue dataValue = __dynamicStructureFields != null
                ? __dynamicStructureFields.copy() :
                    createEmptyStructValue();
        // Static fields are written after the base is chosen, so they replace any same-named entry
        // in it.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // dest_pnics goes through the converter with its declared optional list-of-string type,
        // and node_id with an optional string type. Each looks up its type by wire name from
        // _getType.
        dataValue.setField(
                "dest_pnics",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                this.destPnics,
                                _getType().getField("dest_pnics"),
                                com.vmware.vapi.internal.bindings
                                    .TypeConverterImpl
                                    .getZonedDateTimeInstance())
        );
        dataValue.setField(
                "node_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                this.nodeId,
                                _getType().getField("node_id"),
                                com.vmware.vapi.internal.bindings
                                    .TypeConverterImpl
                                    .getZonedDateTimeInstance())
        );
        // resource_type is written on every call from the final field, so it overrides any
        // resource_type entry carried in a store that came from _newInstance.
        dataValue.setField(
                "resource_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                                this.resourceType,
                                _getType().getField("resource_type"),
                                com.vmware.vapi.internal.bindings
                                    .TypeConverterImpl
                                    .getZonedDateTimeInstance())
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _validate() {
        // Validates the merged value, so the required resource_type and any dynamic entries are
        // checked together.
        this._getType().validate(this._getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate the whole structure to BindingsUtil, which keeps the
        // pair consistent.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic store, possibly null, so its entries can be included in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    } 



    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a new merged data value on each call before comparing type names.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast to T of whatever BindingsUtil.convertTo produces for clazz.
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
        // dest_pnics, node_id and resource_type are all declared fields, so each of them is
        // rejected here with a BindingsException. A dynamic entry can never shadow a static one.
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }

        // Lazily creates the store, named by the canonical type, the first time a dynamic field is
        // set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws both when no store exists and when the name is missing, so a caller cannot tell
        // those cases apart from the exception alone.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new com.vmware.vapi.client.exception.BindingsException(
            "The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set, not null, when no dynamic field was ever set.
        if (__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.type.StructType} representing
     * this type.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.pnicMirrorDestination;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String _getCanonicalName() {
        // A store from _newInstance brings its own name, and that name is returned ahead of the
        // class type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.pnicMirrorDestination.getName();
    }

    /**
     * Canonical name of the model class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Empty base struct shared by _getDataValue and _setDynamicField, named with this class's
     * canonical type name.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Factory method
     * @param value to create instance for
     */
    public static PnicMirrorDestination _newInstance(com.vmware.vapi.data.StructValue value) {
        // Like _newInstance2, this wraps value as the dynamic store and leaves destPnics and
        // nodeId null.
        return new PnicMirrorDestination(value);
    }

    /**
     * Instantiates the class
     * @param value to create instance for
     */
    public static PnicMirrorDestination _newInstance2(com.vmware.vapi.data.StructValue value) {
        return new PnicMirrorDestination(value);
    }


    /**
     * Builder class to help an instance of
     * {@link com.vmware.nsx.model.PnicMirrorDestination}
     */
    public static final class Builder {

        private java.util.List<String> destPnics;
        private String nodeId;

        public Builder() {
        }

        /**
         * Sets Destination Pnics 
         */
        public Builder setDestPnics(java.util.List<String> destPnics) {
            this.destPnics = destPnics;
            return this; 
        }

        /**
         * Sets Node ID 
         */
        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this; 
        }

        /**
         * Builds an instance of
         * {@link com.vmware.nsx.model.PnicMirrorDestination} with the
         * attributes set on this builder.
         */
        public PnicMirrorDestination build() {
            // The new instance already holds its fixed resourceType; only the list and node ID
            // come from the builder, and the list is handed over by reference.
            PnicMirrorDestination ret = new PnicMirrorDestination();
            ret.setDestPnics(this.destPnics);
            ret.setNodeId(this.nodeId);

            return ret;
        }
    }


    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // fieldNameDetails is reassigned for each field. validators stays null, so no extra
        // constraint validators are attached.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // Insertion order is dest_pnics, node_id, resource_type, which matches the write order in
        // _updateDataValue.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<>();
        fields.put(
                "dest_pnics",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "dest_pnics",
                "destPnics",
                "getDestPnics",
                "setDestPnics");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put(
                "node_id",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "node_id",
                "nodeId",
                "getNodeId",
                "setNodeId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // resource_type is a plain StringType, not wrapped in OptionalType like the other two
        // fields. The final field keeps it from ever being null.
        fields.put(
                "resource_type",
                new com.vmware.vapi.bindings.type.StringType());
        // The null setter name matches the absence of setResourceType.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "resource_type",
                "resourceType",
                "getResourceType",
                null);
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The last two arguments name resource_type and this class's _TYPE_IDENTIFIER; PnicDetail
        // passes null in both places.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx.model.pnic_mirror_destination",
            fields,
            PnicMirrorDestination.class,
            validators,
            false,
            null,
            fieldNameMap,
            "resource_type",
            _TYPE_IDENTIFIER
        );
    }
}
