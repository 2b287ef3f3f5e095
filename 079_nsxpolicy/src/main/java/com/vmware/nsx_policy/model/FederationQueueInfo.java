/*
 * Holds one queue record, made of two counts and three strings, and converts it to and from the
 * vAPI StructValue form that the bindings runtime uses. Values arrive in one of two ways. Setters
 * or the Builder fill the typed Java fields, while _newInstance wraps a StructValue as the
 * dynamic-field store and leaves the typed fields null. _getDataValue joins the two by starting
 * from the stored struct, when there is one, and writing every typed field over it.
 * __initStructType describes the five optional fields and their Java accessor names, and _getType
 * reads that description from StructDefinitions.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Federation queue info.
 * 
 * 
 */
public final class FederationQueueInfo
     implements Serializable, StaticStructure {

    /**
     * Serialization version for the Serializable contract; it is fixed at 1 for this field set.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Type of the queue.
     * 
     */
    public final static String TYPE_TRANSMITTER = "TRANSMITTER";
    /**
     * Type of the queue.
     * 
     */
    public final static String TYPE_RECEIVER = "RECEIVER";
    /**
     * Backs the optional current_size field, whose IntegerType values are carried as Long; null is
     * allowed because the field is declared optional.
     */
    private Long currentSize;
    private Long maxSize;
    private String name;
    private String namespace;
    /**
     * Plain string: setType accepts any value, so TYPE_TRANSMITTER and TYPE_RECEIVER are listed
     * but not enforced anywhere here.
     */
    private String type;
    /**
     * Holds fields beyond the five static ones, or the whole struct passed to _newInstance; it
     * stays null until one of those sets it.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Leaves every field null and creates no dynamic store, so _getDataValue starts from an empty
     * struct named by _getCanonicalTypeName.
     */
    public FederationQueueInfo() {
    }

    /**
     * The given struct is kept as is and none of its entries are read into the typed fields, so
     * getters on such an instance return null.
     */
    protected FederationQueueInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * 
     * @return {@link Long}
     *         current size of queue.
     */
    public Long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(Long currentSize) {
        this.currentSize = currentSize;
    }
    /**
     * 
     * @return {@link Long}
     *         queue limit size.
     */
    public Long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Long maxSize) {
        this.maxSize = maxSize;
    }
    /**
     * 
     * @return {@link String}
     *         name of queue.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * 
     * @return {@link String}
     *         Namespace of queue.
     */
    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }
    /**
     * 
     * @return {@link String}
     *         Type of the queue.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        // Description built by __initStructType; every field lookup in _updateDataValue and the
        // name check in _setDynamicField go through it.
        return StructDefinitions.federationQueueInfo;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // With a stored struct, the typed fields are written into what copy() returns, so any
        // dynamic entries are kept; without one, an empty struct of this type is the base.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs last so typed values replace same-named entries of the stored struct; for example,
        // a wrapped struct with name "q1" still gets name overwritten from the null Java field.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes all five static fields under their wire names; each key must match a name put in
     * __initStructType, because _getType().getField supplies the target type for conversion.
     */
    protected void _updateDataValue(StructValue structValue) {
        // A date-time converter is passed on every call, though none of these five fields is
        // declared as a date type.
        structValue.setField("current_size", BindingsUtil.toDataValue(
             this.currentSize, _getType().getField("current_size"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("max_size", BindingsUtil.toDataValue(
             this.maxSize, _getType().getField("max_size"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("name", BindingsUtil.toDataValue(
             this.name, _getType().getField("name"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("namespace", BindingsUtil.toDataValue(
             this.namespace, _getType().getField("namespace"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("type", BindingsUtil.toDataValue(
             this.type, _getType().getField("type"),
             TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validates the merged struct from _getDataValue, so dynamic entries are part of what is
        // checked, not only the typed fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality, hashing and the text form are all delegated to BindingsUtil; no field-by-field
        // logic is written here.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a fresh data value on each call, converting every field before the type name is
        // tested.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz,
             TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(final String fieldName,
            final DataValue fieldValue) {
        // Names owned by the static type are refused, so a dynamic entry cannot collide with a
        // typed field that _getDataValue would write over it.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                 "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily on the first dynamic write; an existing store, including a
        // wrapped one, is added to in place.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(final String fieldName) {
        // Throws instead of returning null when there is no store or no entry under fieldName.
        if (this.__dynamicStructureFields == null
                 || !this.__dynamicStructureFields.getFieldNames().contains(
                    fieldName)) {
            throw new BindingsException(
                 "The structure doesn't contain dynamic field with name " +
                     fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // No store means no dynamic fields, reported as an immutable empty set rather than null.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Returns the store's names as they stand; after _newInstance these can include static
        // field names from the wrapped struct.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the class's static type
     * 
     * @return The {@link StructType} instance for this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.federationQueueInfo;
    }

    /**
     * Return the canonical name of the type
     * 
     * @return The unique identifier of the {@link StructType} instance for this
     *          class
     */
    public String _getCanonicalName() {
        // A wrapped struct's own name takes precedence over the static type name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.federationQueueInfo.getName();
    }

    /**
     * Return the canonical name of the type
     * 
     * @return The unique identifier of the {@link StructType} instance for this
     *          class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    /*
     * Create an empty {@link StructValue} for use for this class
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create an instance of {@link FederationQueueInfo} wrapping a
     * {@link StructValue}
     * 
     * @param structValue Struct value to be wrapped
     * 
     * @return Instance of {@link FederationQueueInfo} wrapping the given
     *          {@link StructValue}
     */
    public static FederationQueueInfo _newInstance(StructValue structValue) {
        // _newInstance and _newInstance2 behave identically: both only wrap the struct through the
        // protected constructor.
        return new FederationQueueInfo(structValue);
    }

    /**
     * Create an instance of {@link FederationQueueInfo} wrapping a
     * {@link StructValue}
     * 
     * @param structValue Struct value to be wrapped
     * 
     * @return Instance of {@link FederationQueueInfo} wrapping the given
     *          {@link StructValue}
     */
    public static FederationQueueInfo _newInstance2(StructValue structValue) {
        return new FederationQueueInfo(structValue);
    }

    /**
     * Collects values and copies them into a new instance on each build, so one builder can
     * produce several objects, none of which has dynamic fields.
     */
    public final static class Builder {

        private Long currentSize;
        private Long maxSize;
        private String name;
        private String namespace;
        private String type;

        
        public Builder setCurrentSize(Long currentSize) {
            this.currentSize = currentSize;
            return this;
        }
        
        public Builder setMaxSize(Long maxSize) {
            this.maxSize = maxSize;
            return this;
        }
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        
        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }
        
        public Builder setType(String type) {
            this.type = type;
            return this;
        }
        

        /**
         * Goes through the public setters, so the result matches an object made with the
         * no-argument constructor and the same setter calls.
         */
        public FederationQueueInfo build() {
            final FederationQueueInfo result; 
            result = new FederationQueueInfo();
            result.setCurrentSize(this.currentSize);
            result.setMaxSize(this.maxSize);
            result.setName(this.name);
            result.setNamespace(this.namespace);
            result.setType(this.type);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        // validators stays null, so no constraint validators are attached to this type.
        final List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the order in which the fields are put below.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Maps each wire name, such as current_size, to its Java field, getter and setter names.
        final Map<String, StructType.FieldNameDetails> fieldNameDetails =
             new HashMap<String, StructType.FieldNameDetails>();
        
        // Every field is wrapped in OptionalType, so any of the five may be absent.
        fields.put("current_size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("current_size",
             "currentSize", "getCurrentSize", "setCurrentSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("max_size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("max_size",
             "maxSize", "getMaxSize", "setMaxSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name",
             "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("namespace", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("namespace",
             "namespace", "getNamespace", "setNamespace");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type",
             "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // Supplies the canonical type name, the ordered field map, the bound class, the validators
        // and the name details; the other arguments are left false or null.
        return new StructType(
             "com.vmware.nsx_policy.model.federation_queue_info",
             fields, FederationQueueInfo.class, validators, false,
             null, fieldNameDetails, null, null);
    }

}
