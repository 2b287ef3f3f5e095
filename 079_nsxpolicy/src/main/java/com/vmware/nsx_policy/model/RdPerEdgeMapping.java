/*
 * Wraps an optional list of RdPerEdgeEntry values as a vAPI structure and converts between that
 * typed field and a generic StructValue. _getDataValue picks a base value and then writes the list
 * into it through _updateDataValue. _validate and _hasTypeNameOf both work on that freshly built
 * value, so they always reflect the current list. Extra, undeclared fields live in a separate
 * StructValue managed by the dynamic-field methods. __initStructType describes the single declared
 * field and resolves its element type lazily through StructDefinitions.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * RD per edge mapping.
 * 
 * <p>Structure RdPerEdgeMapping has fields.</p><ul><li>{@link
 * com.vmware.nsx_policy.model.RdPerEdgeMapping#rdPerEdgeMapping}</li></ul>
 * <ul><li>{@link com.vmware.nsx_policy.model.RdPerEdgeMapping.Builder}
 * </li></ul>
 */
public final class RdPerEdgeMapping implements Serializable, StaticStructure {

    private final static long serialVersionUID =  1L;
    /**
     * Store for fields beyond the declared one; it stays null until _setDynamicField or the
     * StructValue constructor supplies it, and every reader checks for null first.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Kept as the exact reference the caller passed, so later edits to that list show up in every
     * data value built afterwards; null means the optional field is absent.
     */
    private List<RdPerEdgeEntry> rdPerEdgeMapping;

    public RdPerEdgeMapping() {
    }

    /**
     * Used by both _newInstance methods: the given value becomes the dynamic-field store, while
     * rdPerEdgeMapping stays null until a setter runs.
     */
    protected RdPerEdgeMapping(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public List<RdPerEdgeEntry> getRdPerEdgeMapping() {
        return rdPerEdgeMapping;
    }

    public void setRdPerEdgeMapping(List<RdPerEdgeEntry> rdPerEdgeMapping) {
        this.rdPerEdgeMapping = rdPerEdgeMapping;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.rdPerEdgeMapping;
    }

    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        // Starts from the dynamic fields, if any, so they appear in the result next to the
        // declared field; with none, an empty value named by the canonical type name is used.
        if (this.__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after the base is chosen, so the declared field is written last and wins over
        // anything already stored under "rd_per_edge_mapping".
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
                // The field type from _getType(), an optional list of RdPerEdgeEntry structures,
                // steers how the list and each entry are turned into data values.
                dataValue.setField(
                        "rd_per_edge_mapping", BindingsUtil.toDataValue(this.rdPerEdgeMapping, _getType().getField("rd_per_edge_mapping"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the rebuilt value, so the check covers the list as it is now together with any
        // dynamic fields.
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
            throw new BindingsException("The structure contains static field with name " + name);
        }
        // The store is created only on the first dynamic write, named by the canonical type so it
        // can serve as a base in _getDataValue.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    @Override
    public DataValue _getDynamicField(String name) {
        // A missing store and a missing name end the same way, in a BindingsException rather than
        // a null return.
        if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
            return this.__dynamicStructureFields.getField(name);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // Returns an empty immutable set instead of null when no dynamic field was ever set.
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
        return StructDefinitions.rdPerEdgeMapping;
    }

    /**
     * Return the canonical type name for this structure type.
     *
     * @return The name of this structure type
     */
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's own name, which can differ
        // from the static definition's name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.rdPerEdgeMapping.getName();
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
        return new StructValue(RdPerEdgeMapping._getCanonicalTypeName());
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RdPerEdgeMapping} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RdPerEdgeMapping _newInstance(StructValue structValue) {
        return new RdPerEdgeMapping(structValue);
    }

    /**
     * Intended to be used internally only. Create a new instance of the {@link
     * RdPerEdgeMapping} class from a StructValue.
     *
     * @param structValue StructValue representation of the instance.
     */
    static public RdPerEdgeMapping _newInstance2(StructValue structValue) {
        return new RdPerEdgeMapping(structValue);
    }

    /**
     * Builder class for {@link RdPerEdgeMapping}
     */
    public static final class Builder {

        /**
         * build hands this same reference to the result, so instances built from one builder share
         * the list passed in.
         */
        private List<RdPerEdgeEntry> rdPerEdgeMapping;

        /**
         * Setter for the field {@link RdPerEdgeMapping#rdPerEdgeMapping}
         *
         * @param rdPerEdgeMapping
         * @return Instance of {@link RdPerEdgeMapping.Builder} for method call
         * chaining.
         */
        public Builder setRdPerEdgeMapping(List<RdPerEdgeEntry> rdPerEdgeMapping) {
            this.rdPerEdgeMapping = rdPerEdgeMapping;
            return this;
        }

        /**
         * Build an instance of {@link RdPerEdgeMapping}
         */
        public RdPerEdgeMapping build() {
            // Uses the no-argument constructor, so built instances start with no dynamic fields.
            RdPerEdgeMapping result = new RdPerEdgeMapping();
            result.setRdPerEdgeMapping(this.rdPerEdgeMapping);
            return result;
        }

    }

    static StructType __initStructType() {
        StructType.FieldNameDetails _currentFieldDetails = null;
        List<ConstraintValidator> _validatorList = null;
        Map<String, Type> _fieldsMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> _fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        // The TypeReference defers looking up the element type until resolve() is called, instead
        // of reading StructDefinitions.rdPerEdgeEntry while this type is still being assembled.
        _fieldsMap.put("rd_per_edge_mapping", new OptionalType(new ListType(new TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return StructDefinitions.rdPerEdgeEntry;
                }
            })));
        _currentFieldDetails = new StructType.FieldNameDetails("rd_per_edge_mapping", "rdPerEdgeMapping", "getRdPerEdgeMapping", "setRdPerEdgeMapping");
        _fieldNameDetailsMap.put(_currentFieldDetails.getCanonicalName(), _currentFieldDetails);

        // Combines the canonical name, the field map in insertion order, the Java class, and the
        // name details keyed by canonical field name.
        return new StructType("com.vmware.nsx_policy.model.rd_per_edge_mapping", _fieldsMap, RdPerEdgeMapping.class, _validatorList, false, null, _fieldNameDetailsMap, null, null);
    }

}
