/*
 * Data structure for one statistics value with five optional fields: chandle, a metric name, a raw
 * integer, a floating-point value and an opaque DataValue. _getDataValue turns the Java fields
 * into a StructValue, starting from a copy of any dynamic fields so entries outside the five
 * static ones are kept alongside them. Dynamic fields live in a separate StructValue that is
 * created lazily, and names of static fields are refused there. Equality, hashing, string form and
 * conversion to other structures are delegated to BindingsUtil. Builder fills a new instance
 * through the setters, and __initStructType produces the type description stored in
 * StructDefinitions.value.
 */
package com.vmware.stats.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OpaqueType;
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

public final class Value implements Serializable, StaticStructure
{

    private static final long serialVersionUID = 1L;
    /**
     * The five data fields are boxed types, so null stands for an unset optional value.
     */
    private Long chandle;
    private String metric;
    private Long raw;
    private Double value;
    private DataValue opaque;
    /**
     * Store for fields outside the five static ones; it stays null until a dynamic field is set or
     * the instance is made from a StructValue, and when present it also provides the canonical
     * name.
     */
    protected StructValue __dynamicStructureFields;

    public Value()
    {
    }
    /**
     * Used by the _newInstance factories; the given StructValue becomes the dynamic-field store as
     * passed, while all five Java fields stay null until their setters run.
     */
    protected Value(StructValue __dynamicStructureFields)
    {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public Long getChandle()
    {
        return this.chandle;
    }
    public void setChandle(Long chandle)
    {
        this.chandle = chandle;
    }
    public String getMetric()
    {
        return this.metric;
    }
    public void setMetric(String metric)
    {
        this.metric = metric;
    }
    public Long getRaw()
    {
        return this.raw;
    }
    public void setRaw(Long raw)
    {
        this.raw = raw;
    }
    public Double getValue()
    {
        return this.value;
    }
    public void setValue(Double value)
    {
        this.value = value;
    }
    public DataValue getOpaque()
    {
        return this.opaque;
    }
    public void setOpaque(DataValue opaque)
    {
        this.opaque = opaque;
    }
    public StructType _getType()
    {
        return StructDefinitions.value;
    }
    public StructValue _getDataValue()
    {
        StructValue dataValue;
        if (__dynamicStructureFields != null)
        {
            // Works on a copy so that writing the static fields below leaves the stored dynamic
            // fields unchanged.
            dataValue = __dynamicStructureFields.copy();
        }
         else
        {
            // With no dynamic fields, the result starts as an empty struct named after the value
            // type.
            dataValue = createEmptyStructValue();
        }

        // The static fields are written after the copy, so the result reflects the current Java
        // field values.
        _updateDataValue(dataValue);
        return dataValue;
    }
    protected void _updateDataValue(StructValue structValue)
    {
        // Each field is converted with the type looked up from StructDefinitions.value, for
        // example the optional integer type declared for chandle in __initStructType.
        structValue.setField("chandle", BindingsUtil.toDataValue(chandle, _getType().getField("chandle"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("metric", BindingsUtil.toDataValue(metric, _getType().getField("metric"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("raw", BindingsUtil.toDataValue(raw, _getType().getField("raw"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("opaque", BindingsUtil.toDataValue(opaque, _getType().getField("opaque"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
    public void _validate()
    {
        // Builds a new StructValue on each call and validates that against the type.
        _getType().validate(_getDataValue());
    }
    public boolean equals(Object obj)
    {
        return BindingsUtil.areEqual(this, obj);
    }
    public int hashCode()
    {
        return BindingsUtil.computeHashCode(this);
    }
    public String toString()
    {
        // The dynamic store is passed as well, so extra fields can be shown next to the static
        // ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz)
    {
        // Checks the name of a freshly generated StructValue, not of the stored dynamic fields.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> clazz)
    {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    public void _setDynamicField(String fieldName, DataValue fieldValue)
    {
        // Names of the five static fields are refused, so a dynamic entry cannot be added under a
        // static name; for example, _setDynamicField("metric", v) throws BindingsException.
        if (_getType().getFieldNames().contains(fieldName))
        {
            throw new BindingsException("The structure contains static field with " +
                    "name "+ fieldName);
        }
         else
        {
            // The store is created only on the first dynamic field that is set.
            if (__dynamicStructureFields == null)
            {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

    }
    public DataValue _getDynamicField(String fieldName)
    {
        // Throws instead of returning null when there is no store or the name is absent from it.
        if ((__dynamicStructureFields != null)&&__dynamicStructureFields.getFieldNames().contains(fieldName))
        {
            return __dynamicStructureFields.getField(fieldName);
        }
         else
        {
            throw new BindingsException("The structure doesn't contain dynamic " +
                    "field with name "+ fieldName);
        }

    }
    public Set<String> _getDynamicFieldNames()
    {
        if (__dynamicStructureFields == null)
        {
            // With no store, an empty set is returned instead of null.
            return Collections.emptySet();
        }
         else
        {
            return __dynamicStructureFields.getFieldNames();
        }

    }
    public static StructType _getClassType()
    {
        return StructDefinitions.value;
    }
    public String _getCanonicalName()
    {
        // A Value made from a StructValue reports that StructValue's own name, which can differ
        // from the static type name.
        if (__dynamicStructureFields != null)
        {
            return __dynamicStructureFields.getName();
        }
         else
        {
            return StructDefinitions.value.getName();
        }

    }
    public static String _getCanonicalTypeName()
    {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue()
    {
        // Empty structs are always named after com.vmware.stats.provider.value, via
        // _getCanonicalTypeName.
        return new StructValue(_getCanonicalTypeName());
    }
    public static Value _newInstance(StructValue structValue)
    {
        return  new Value(structValue);
    }
    /**
     * Same body as _newInstance: wraps the given StructValue as the dynamic store.
     */
    public static Value _newInstance2(StructValue structValue)
    {
        return  new Value(structValue);
    }
    
    /**
     * Builder: any field left unset stays null, and each build call returns a new Value with no
     * dynamic fields.
     */
    public final static class Builder {

        private Long chandle;
        private String metric;
        private Long raw;
        private Double value;
        private DataValue opaque;
        
        public Builder setChandle(Long chandle) {
           this.chandle = chandle;
           return this;
        }
        
        public Builder setMetric(String metric) {
           this.metric = metric;
           return this;
        }
        
        public Builder setRaw(Long raw) {
           this.raw = raw;
           return this;
        }
        
        public Builder setValue(Double value) {
           this.value = value;
           return this;
        }
        
        public Builder setOpaque(DataValue opaque) {
           this.opaque = opaque;
           return this;
        }

        public Value build() {
            // Copies the five builder fields through the public setters.
            Value result = new Value();
            result.setChandle(chandle);
            result.setMetric(metric);
            result.setRaw(raw);
            result.setValue(value);
            result.setOpaque(opaque);
            return result;
        }
    }

    static StructType __initStructType()
    {
        // No constraint validators are attached to this type, so validators stays null.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields;
        StructType.FieldNameDetails details = null;
        Map<String,  com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails;
        // LinkedHashMap keeps the declared order chandle, metric, raw, value, opaque; each field
        // is wrapped in OptionalType, which is what lets the Java fields be null.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String,  com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("chandle" , new OptionalType ( new IntegerType()));
        // Maps the canonical field name to its Java name and accessor names, keyed by canonical
        // name in fieldNameDetails.
        details = new StructType.FieldNameDetails("chandle" , "chandle", "getChandle", "setChandle");
        fieldNameDetails.put(details.getCanonicalName() , details);
        fields.put("metric" , new OptionalType ( new StringType()));
        details = new StructType.FieldNameDetails("metric" , "metric", "getMetric", "setMetric");
        fieldNameDetails.put(details.getCanonicalName() , details);
        fields.put("raw" , new OptionalType ( new IntegerType()));
        details = new StructType.FieldNameDetails("raw" , "raw", "getRaw", "setRaw");
        fieldNameDetails.put(details.getCanonicalName() , details);
        fields.put("value" , new OptionalType ( new DoubleType()));
        details = new StructType.FieldNameDetails("value" , "value", "getValue", "setValue");
        fieldNameDetails.put(details.getCanonicalName() , details);
        fields.put("opaque" , new OptionalType ( new OpaqueType()));
        details = new StructType.FieldNameDetails("opaque" , "opaque", "getOpaque", "setOpaque");
        fieldNameDetails.put(details.getCanonicalName() , details);

        // The name given here is what StructDefinitions.value.getName() returns, and so it becomes
        // the name of every empty StructValue this class creates.
        return new StructType("com.vmware.stats.provider.value", fields, Value.class, validators, false  , null  , fieldNameDetails, null, null  );
    }

}
