package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines RD for a specific edge.
 * 
 * <p>Structure RdPerEdgeEntry has fields.</p><ul><li>{@link
 * com.vmware.nsx_policy.model.RdPerEdgeEntry#edgeDisplayName}</li><li>{@link
 * com.vmware.nsx_policy.model.RdPerEdgeEntry#edgePath}</li><li>{@link
 * com.vmware.nsx_policy.model.RdPerEdgeEntry#rd}</li></ul><ul><li>{@link
 * com.vmware.nsx_policy.model.RdPerEdgeEntry.Builder}</li></ul>
 */
public final class RdPerEdgeEntry implements Serializable, StaticStructure {

    private final static long serialVersionUID =  1L;
    /**
     * Null until a dynamic field is set or the instance is made from a struct value.
     */
    protected StructValue __dynamicStructureFields;
    /*
     * Display name of the edge path.
     */
    private String edgeDisplayName;
    private String edgePath;
    private String rd;

    public RdPerEdgeEntry() {
    }

    protected RdPerEdgeEntry(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getEdgeDisplayName() {
        return edgeDisplayName;
    }

    public void setEdgeDisplayName(String edgeDisplayName) {
        this.edgeDisplayName = edgeDisplayName;
    }

    public String getEdgePath() {
        return edgePath;
    }

    public void setEdgePath(String edgePath) {
        this.edgePath = edgePath;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.rdPerEdgeEntry;
    }

    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        if (this.__dynamicStructureFields != null) {
            // Copied so the held dynamic value never picks up the static fields during conversion.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields go in last, so edgeDisplayName, edgePath and rd override same-named
        // entries in the stored value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
                dataValue.setField(
                        "edge_display_name", BindingsUtil.toDataValue(this.edgeDisplayName, _getType().getField("edge_display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
                dataValue.setField(
                        "edge_path", BindingsUtil.toDataValue(this.edgePath, _getType().getField("edge_path"), TypeConverterImpl.getZonedDateTimeInstance()));
                dataValue.setField(
                        "rd", BindingsUtil.toDataValue(this.rd, _getType().getField("rd"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Checks the merged value, so dynamic fields are validated too.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic fields are passed along so they appear in the text as well.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String name, DataValue value) {
        // Verify that name is not one of the static field names
        if (_getType().getFieldNames().contains(name)) {
            // Rejected since any entry under a static name would be replaced inside _getDataValue.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily on the first dynamic field and tagged with this type's canonical
            // name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            // Thrown both for an unknown name and when no dynamic field exists at all.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.Type} corresponding to
     * this class.
     *
     * @return {@link com.vmware.vapi.bindings.type.Type} corresponding to this
     * class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.rdPerEdgeEntry;
    }

    /**
     * Return the canonical type name for this structure type.
     *
     * @return The name of this structure type
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // Takes the stored value's name, which need not match this type's name.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.rdPerEdgeEntry.getName();
        }
    }

    /**
     * Return the canonical type name for this structure type.
     *
     * @return The name of this structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(RdPerEdgeEntry._getCanonicalTypeName());
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RdPerEdgeEntry} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RdPerEdgeEntry _newInstance(StructValue structValue) {
        // Keeps the given value as is, without copying. The three Java fields remain null and the
        // value's own fields show up as dynamic ones.
        return new RdPerEdgeEntry(structValue);
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RdPerEdgeEntry} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RdPerEdgeEntry _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new RdPerEdgeEntry(structValue);
    }

    /**
     * Builder class for {@link RdPerEdgeEntry}
     */
    public static final class Builder {

        private String edgeDisplayName;
        private String edgePath;
        private String rd;

        /**
         * Setter for the field {@link RdPerEdgeEntry#edgeDisplayName}
         *
         * @param edgeDisplayName Display name of the edge path.
         * @return Instance of {@link RdPerEdgeEntry.Builder} for method call
         * chaining.
         */
        public Builder setEdgeDisplayName(String edgeDisplayName) {
            this.edgeDisplayName = edgeDisplayName;
            return this;
        }

        /**
         * Setter for the field {@link RdPerEdgeEntry#edgePath}
         *
         * @param edgePath
         * @return Instance of {@link RdPerEdgeEntry.Builder} for method call
         * chaining.
         */
        public Builder setEdgePath(String edgePath) {
            this.edgePath = edgePath;
            return this;
        }

        /**
         * Setter for the field {@link RdPerEdgeEntry#rd}
         *
         * @param rd
         * @return Instance of {@link RdPerEdgeEntry.Builder} for method call
         * chaining.
         */
        public Builder setRd(String rd) {
            this.rd = rd;
            return this;
        }

        /**
         * Build an instance of {@link RdPerEdgeEntry}
         */
        public RdPerEdgeEntry build() {
            // A fresh instance per call. The builder is not reset, so later builds reuse the same
            // values.
            RdPerEdgeEntry result = new RdPerEdgeEntry();
            result.setEdgeDisplayName(this.edgeDisplayName);
            result.setEdgePath(this.edgePath);
            result.setRd(this.rd);
            return result;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails _currentFieldDetails = null;
        List<ConstraintValidator> _validatorList = null;
        // Insertion order keeps the fields in declaration order. The details map is only looked up
        // by name.
        Map<String, Type> _fieldsMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // All three fields are optional strings, and null means unset.
        _fieldsMap.put("edge_display_name", new OptionalType(new StringType()));
        _currentFieldDetails = new StructType.FieldNameDetails("edge_display_name", "edgeDisplayName", "getEdgeDisplayName", "setEdgeDisplayName");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);
        _fieldsMap.put("edge_path", new OptionalType(new StringType()));
        _currentFieldDetails = new StructType.FieldNameDetails("edge_path", "edgePath", "getEdgePath", "setEdgePath");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);
        _fieldsMap.put("rd", new OptionalType(new StringType()));
        // The same name rd serves as both wire name and Java field name.
        _currentFieldDetails = new StructType.FieldNameDetails("rd", "rd", "getRd", "setRd");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);

        return new StructType("com.vmware.nsx_policy.model.rd_per_edge_entry", _fieldsMap, RdPerEdgeEntry.class, _validatorList, false, null, _fieldNameDetailsMap, null, null);
    }

}
