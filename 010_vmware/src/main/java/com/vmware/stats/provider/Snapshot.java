package com.vmware.stats.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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
 * Snapshots contain data values at a given point in time.
 * 
 */
public final class Snapshot
    implements Serializable, StaticStructure 
{

    /**
     * Fixed version for Java serialization; changing it breaks reading earlier serialized Snapshot
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource to which data belongs.
     */
    private List<ResourceId> resourceIds;

    /**
     * List of values.
     */
    private List<Value> values;

    /**
     * DataValue representing dynamic fields of the structure;
     * {@code null} otherwise.
     */
    protected StructValue __dynamicStructureFields = null;

    /**
     * Initialize Snapshot.
     * <p>
     */
    public Snapshot() {
        super();
    }

    /**
     * Initialize Snapshot.
     * <p>
     * This constructor should be used when the dynamic fields are present.
     *
     * @param dynamicFields Dynamic fields of the structure.
     */
    protected Snapshot(final StructValue dynamicFields) {
        super();
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Returns the resourceIds. 
     */
    public List<ResourceId> getResourceIds() {
        return resourceIds;
    }

    /**
     * Set the resourceIds. 
     */
    public void setResourceIds(final List<ResourceId> resourceIds) {
        this.resourceIds = resourceIds;
    }

    /**
     * Returns the values.
     */
    public List<Value> getValues() {
        return values;
    }

    /**
     * Set the values.
     */
    public void setValues(final List<Value> values) {
        this.values = values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.snapshot;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue structValue;
        if (__dynamicStructureFields != null) {
            // _updateDataValue writes the static fields into the value it is given, so the stored
            // dynamic fields go through copy() instead of being passed in directly. Each call
            // builds a new value.
            structValue = __dynamicStructureFields.copy();
        } else {
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Populates the {@link StructValue} with fields from this
     * structure.
     *
     * @param structValue {@link StructValue} to populate.
     */
    protected void _updateDataValue(final StructValue structValue) {
        // The canonical name is resource_ids while the Java field is resourceIds. The key must
        // match __initStructType, not the field name.
        structValue.setField("resource_ids", 
                BindingsUtil.toDataValue(resourceIds,
                        _getType().getField("resource_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("values", 
                BindingsUtil.toDataValue(values,
                        _getType().getField("values"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints of this structure. If this structure contains any
     * DynamicStructure, then its structure value is also validated.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> other) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> structureClass) {
        return BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(final String name, final DataValue value) {
        // Static names are refused because _getDataValue writes static fields after taking the
        // dynamic ones, which would overwrite a dynamic field of the same name.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use; from then on it names the value returned by _getCanonicalName.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(final String name) {
        // A missing field throws rather than returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Internal use only.
     * @return The prepared structure type for this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.snapshot;
    }

    /**
     * Internal use only.
     * @return The name of the stored structure when <code>Snapshot(StructValue dynamicFields)</code> constructor 
     * was called; canonical name of this class's structure type 
     * otherwise.
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A value passed to the protected constructor may carry a name other than this class's
            // type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.snapshot.getName();
    }

    /**
     * Internal use only.
     * @return The canonical name of this class's structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Return a structure instance from struct value.
     */
    public static Snapshot _newInstance(final StructValue dynamicFields) {
        return new Snapshot(dynamicFields);
    }

    /**
     * Return a structure instance from structure data value.
     */
    public static Snapshot _newInstance2(final StructValue dynamicFields) {
        // Same as _newInstance.
        return new Snapshot(dynamicFields);
    }

    /**
     * Builder class for constructing instances of Snapshot.
     * This class is meant to provide a safe way to build {@link Snapshot}
     * objects. {@link Snapshot} objects should always be built using
     * instances of this class. The caller signals to the {@link Builder}
     * they have provided all of the required parameters by calling
     * {@link Builder#build()}.
     * All required parameters must be supplied to the {@link
     * Builder} constructor and there is one setter method for each
     * optional parameter. The setter methods chain for easy readability.
     * 
     */
    public static final class Builder {
        /**
         * The resourceIds.
         */
        private List<ResourceId> resourceIds;
        /**
         * The values.
         */
        private List<Value> values;

        /**
         * Create a new Builder.
         */
        public Builder(
             final List<Value> values
        ) {
          // Only values is required. resourceIds stays null unless setResourceIds is called,
          // matching its OptionalType in __initStructType.
          this.values = values;
        }
        /**
         * Optional field; returns this so calls chain.
         */
        public Builder setResourceIds(
             final List<ResourceId> resourceIds
        ) {
          this.resourceIds = resourceIds;
          return this;
        }
        /**
         * Build the Snapshot.
         */
        public Snapshot build() {
            // Built with the no-argument constructor, so the result has no dynamic fields.
            Snapshot result = new Snapshot();
            result.setResourceIds(resourceIds);
            result.setValues(values);
            return result;
        }
    }

    /**
     * Builds the structure type describing the fields of this class.
     */
    static StructType __initStructType() {
        FieldNameDetails fnameDtl = null;
        final List<ConstraintValidator> validators 
            = null;
        // LinkedHashMap keeps the declared field order: resource_ids, then values.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // OptionalType lets resource_ids be absent, while values is a plain ListType with no such
        // wrapper.
        fields.put("resource_ids", new OptionalType(new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.resourceId;
                    }
                })));
        // Ties the canonical name resource_ids to the Java name resourceIds and its accessors. The
        // map key is the canonical name.
        fnameDtl = new FieldNameDetails("resource_ids", "resourceIds", "getResourceIds", "setResourceIds");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        fields.put("values", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.value;
                    }
                }));
        fnameDtl = new FieldNameDetails("values", "values", "getValues", "setValues");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        final StructType structType = new StructType(
                "com.vmware.stats.provider.snapshot", fields, Snapshot.class, validators, false, null, fieldNameDetails, null, null);
        return structType;
    }
}
