/*
 * Holds two memory reservation amounts, permanent and temporary, as primitive longs, and converts
 * them to and from the generic vAPI StructValue form. Values come in through setters or the
 * Builder, whose constructor takes both. _getDataValue merges them into a StructValue seeded with
 * any stored extra fields, and _validate checks the result against the type from __initStructType.
 * Extra fields outside the static definition go into __dynamicStructureFields, created on the
 * first _setDynamicField. Because both amounts are primitives, they always hold a number, and a
 * fresh instance reports 0 for each.
 */
package com.vmware.esx.health;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ''MemoryReservationSpec'' class specifies permanent and temporary memory
 * reservations.
 */
public final class MemoryReservationSpec implements java.io.Serializable, StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * Permanent memory reservation.
     * 
     * 
     * @see #getPermanentMemReservation
     * @see #setPermanentMemReservation
     */
    private long permanentMemReservation;

    /**
     * Temporary memory reservation.
     * 
     * 
     * @see #getTemporaryMemReservation
     * @see #setTemporaryMemReservation
     */
    private long temporaryMemReservation;

    /**
     * Extra fields not in the static definition, or the whole raw value when the object is built
     * via _newInstance. It stays null until one of those paths fills it.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Both reservations start at 0, since they are primitive longs.
     */
    public MemoryReservationSpec() {
    }

    /**
     * Wraps a raw StructValue as is; the two longs are not read from it and stay 0. The getters
     * therefore return 0, while toString, _getDataValue and _getCanonicalName reflect the stored
     * value.
     */
    protected MemoryReservationSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the value of the {@code permanentMemReservation} field.
     * 
     * 
     * @return long the value of the {@code permanentMemReservation} field.
     * @see #permanentMemReservation
     */
    public long getPermanentMemReservation() {
        return permanentMemReservation;
    }

    /**
     * Sets the value of the {@code permanentMemReservation} field.
     * 
     * @param permanentMemReservation long the new value of the
     * {@code permanentMemReservation} field
     * @see #permanentMemReservation
     */
    public void setPermanentMemReservation(long permanentMemReservation) {
        // Any long is stored, including negative values; no range is checked here.
        this.permanentMemReservation = permanentMemReservation;
    }

    /**
     * Returns the value of the {@code temporaryMemReservation} field.
     * 
     * 
     * @return long the value of the {@code temporaryMemReservation} field.
     * @see #temporaryMemReservation
     */
    public long getTemporaryMemReservation() {
        return temporaryMemReservation;
    }

    /**
     * Sets the value of the {@code temporaryMemReservation} field.
     * 
     * @param temporaryMemReservation long the new value of the
     * {@code temporaryMemReservation} field
     * @see #temporaryMemReservation
     */
    public void setTemporaryMemReservation(long temporaryMemReservation) {
        this.temporaryMemReservation = temporaryMemReservation;
    }

    public StructType _getType() {
        // Shared definition from StructDefinitions. Field lookups in _updateDataValue and
        // validation both read it.
        return StructDefinitions.memoryReservationSpec;
    }

    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Starting from the extra fields keeps them in the result. Without any, the result starts
        // as an empty value named with the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written last, over that base.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // A long is never null, so both fields are always written with a number. Example: a fresh
        // instance yields 0 for permanent_mem_reservation and 0 for temporary_mem_reservation.
        structValue.setField("permanent_mem_reservation",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(permanentMemReservation,
                        _getType().getField("permanent_mem_reservation"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl
                                .getZonedDateTimeInstance()));
        structValue.setField("temporary_mem_reservation",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(temporaryMemReservation,
                        _getType().getField("temporary_mem_reservation"),
                        com.vmware.vapi.internal.bindings.TypeConverterImpl
                                .getZonedDateTimeInstance()));
    }

    public void _validate() {
        // Validates a freshly built value. The type carries no validators list, only its two
        // IntegerType fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both delegate to BindingsUtil, so change them together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call before comparing type names.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(),
                clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
                com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Rejects the two static names, permanent_mem_reservation and temporary_mem_reservation,
        // with BindingsException.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // Created lazily, named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing map and a missing name both raise BindingsException instead of returning null.
        if (__dynamicStructureFields == null
                || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an empty set, not null, when no extra field exists.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.memoryReservationSpec;
    }

    public String _getCanonicalName() {
        // A raw value given to _newInstance keeps its own name, which can differ from this type's
        // canonical name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.memoryReservationSpec.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Example: the returned value is named com.vmware.esx.health.memory_reservation_spec, the
        // name given to the StructType in __initStructType.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    public static MemoryReservationSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new MemoryReservationSpec(structValue);
    }

    /**
     * Does the same as _newInstance: wraps the value without filling the two longs.
     */
    public static MemoryReservationSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new MemoryReservationSpec(structValue);
    }

    /**
     * The constructor requires both amounts and the Builder has no setters, so a built instance
     * always carries exactly the two values passed in.
     */
    public static final class Builder {
        private long permanentMemReservation;
        private long temporaryMemReservation;

        public Builder(long permanentMemReservation, long temporaryMemReservation) {
            this.permanentMemReservation = permanentMemReservation;
            this.temporaryMemReservation = temporaryMemReservation;
        }

        public MemoryReservationSpec build() {
            MemoryReservationSpec result = new MemoryReservationSpec();
            result.setPermanentMemReservation(permanentMemReservation);
            result.setTemporaryMemReservation(temporaryMemReservation);
            return result;
        }
    }

    /**
     * Declares two IntegerType fields in fixed LinkedHashMap order. validators stays null, so no
     * cross-field rule is attached to this type.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("permanent_mem_reservation", new IntegerType());
        details = new StructType.FieldNameDetails("permanent_mem_reservation",
                "permanentMemReservation", "getPermanentMemReservation",
                "setPermanentMemReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("temporary_mem_reservation", new IntegerType());
        details = new StructType.FieldNameDetails("temporary_mem_reservation",
                "temporaryMemReservation", "getTemporaryMemReservation",
                "setTemporaryMemReservation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Registered as com.vmware.esx.health.memory_reservation_spec, the name used by
        // createEmptyStructValue and reported by _getCanonicalName.
        return new StructType("com.vmware.esx.health.memory_reservation_spec", fields,
                MemoryReservationSpec.class, validators, false, null, fieldNameDetails, null, null);
    }

}
