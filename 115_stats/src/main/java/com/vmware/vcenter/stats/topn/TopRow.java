package com.vmware.vcenter.stats.topn;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Represents a single row of a top-N result.
 * 
 */
public final class TopRow implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    /**
     * Managed object type
     * 
     */
    private String objectType;

    /**
     * Managed object identifier
     * 
     */
    private String objectId;

    /**
     * Managed object name
     * 
     */
    private String objectName;

    /**
     * List of counter values
     * 
     */
    private List<Datum> datumValues;

    /**
     * Holds fields beyond the static ones of the type; it is never null, and _getDataValue starts
     * from a copy of it so static fields are laid over it.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for TopRow.
     * 
     */
    public TopRow() {
        // Starts with an empty struct named after the topRow type, so _getCanonicalName returns
        // that type name for rows built here.
        this(createEmptyStructValue());
    }

    /**
     * Constructor for TopRow with initialized fields
     * @param __dynamicStructureFields
     * 
     */
    protected TopRow(final StructValue __dynamicStructureFields) {
        // A null value is rejected here, so every later use of __dynamicStructureFields may skip a
        // null check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return Managed object type
     * 
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * @param objectType The objectType.
     * 
     */
    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    /**
     * @return Managed object identifier
     * 
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * @param objectId The objectId.
     * 
     */
    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    /**
     * @return Managed object name
     * 
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * @param objectName The objectName.
     * 
     */
    public void setObjectName(final String objectName) {
        this.objectName = objectName;
    }

    /**
     * @return List of counter values
     * 
     */
    public List<Datum> getDatumValues() {
        return datumValues;
    }

    /**
     * @param datumValues The datumValues.
     * 
     */
    public void setDatumValues(final List<Datum> datumValues) {
        this.datumValues = datumValues;
    }

    public StructType _getType() {
        return StructDefinitions.topRow;
    }

    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never changes
        // __dynamicStructureFields; repeated calls each start from the dynamic fields alone.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Static field values overwrite any same-named entry in the given struct, so the Java fields
     * always win over dynamic ones in the output.
     */
    protected void _updateDataValue(final StructValue structValue) {
        structValue.setField("object_type",
                BindingsUtil.toDataValue(objectType, _getType().getField("object_type")));
        structValue.setField("object_id",
                BindingsUtil.toDataValue(objectId, _getType().getField("object_id")));
        structValue.setField("object_name",
                BindingsUtil.toDataValue(objectName, _getType().getField("object_name")));
        structValue.setField("datum_values",
                BindingsUtil.toDataValue(datumValues, _getType().getField("datum_values")));
    }

    /**
     * Validation runs on the full data value, static and dynamic fields together, not on the Java
     * fields alone.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields so that extra fields show up in the text as well as the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Names that belong to the static type are refused, since _updateDataValue would overwrite
     * them on the next _getDataValue call.
     */
    public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static " +
                                        "field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Only dynamic fields can be read here; asking for a static field name or an unknown name
     * throws rather than returning null.
     */
    public DataValue _getDynamicField(final String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain " +
                                        "dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the vAPI type of the structure.
     * 
     * @return Type of the structure.
     * 
     */
    public static StructType _getClassType() {
        return StructDefinitions.topRow;
    }

    /**
     * Comes from the dynamic struct's name, which can differ from _getCanonicalTypeName when the
     * row was made by _newInstance from another struct.
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Keeps the given struct as the dynamic fields without reading its static values into the Java
     * fields.
     */
    public static TopRow _newInstance(final StructValue structValue) {
        return new TopRow(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.topRow.getName());
    }

    /**
     * Builder class for TopRow.
     */
    public final static class Builder {
        private String objectType;
        private String objectId;
        private String objectName;
        private List<Datum> datumValues;

        /**
         * Builder class for TopRow. To build an instance
         * of TopRow, set the desired fields and call build().
         * 
         * @param objectType Managed object type
         * @param objectId Managed object identifier
         * @param objectName Managed object name
         * @param datumValues List of counter values
         * 
         */
        public Builder(
                final String objectType,
                final String objectId,
                final String objectName,
                final List<Datum> datumValues) {
            this.objectType = objectType;
            this.objectId = objectId;
            this.objectName = objectName;
            this.datumValues = datumValues;
        }

        /**
         * Build an instance of TopRow
         * 
         * @return An initialized instance of TopRow
         */
        public TopRow build() {
            // Goes through the public constructor, so a built row has no dynamic fields and the
            // topRow canonical name.
            final TopRow result = new TopRow();
            result.setObjectType(objectType);
            result.setObjectId(objectId);
            result.setObjectName(objectName);
            result.setDatumValues(datumValues);
            return result;
        }
    }
}
