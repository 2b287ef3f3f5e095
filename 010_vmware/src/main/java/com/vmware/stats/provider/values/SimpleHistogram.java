/*
 * Holds a histogram as two lists of doubles, bins and values, and turns it into the vAPI
 * StructValue form described by the StructType that __initStructType builds. The static fields
 * live in plain Java fields. __dynamicStructureFields holds either the StructValue the instance
 * was wrapped around or extra fields added through _setDynamicField. _getDataValue copies that
 * stored value, or starts an empty one, and then writes bins and values over it. Validation,
 * type-name checks and conversion all work from that freshly built value. Instances come from the
 * Builder, the no-argument constructor plus setters, or _newInstance.
 */
package com.vmware.stats.provider.values;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.ListType;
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

public final class SimpleHistogram implements Serializable, StaticStructure {

    /**
     * List of bins.
     */
    private List<Double> bins;

    /**
     * Stores the actual values.
     */
    private List<Double> values;

    private static final long serialVersionUID = 1L;

    /**
     * Null until set. It holds the StructValue the instance was created from, or the extra fields
     * added through _setDynamicField, and is the base that _getDataValue copies.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor with no arguments. This constructor will set all
     * the members to null.
     */
    public SimpleHistogram() {
    }

    /**
     * Constructor with {@link com.vmware.vapi.data.StructValue StructValue} argument.
     *
     * @param dataValue StructValue object that represents the structure
     */
    protected SimpleHistogram(StructValue dataValue) {
        __dynamicStructureFields = dataValue;
    }

    public List<Double> getBins() {
        return bins;
    }

    public void setBins(List<Double> bins) {
        this.bins = bins;
    }

    public List<Double> getValues() {
        return values;
    }

    public void setValues(List<Double> values) {
        this.values = values;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.simpleHistogram;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        // Check if the data value has been created. If so, start with
        // the existing data value rather than creating a new one.
        if (null != __dynamicStructureFields) {
            // The stored value is copied so that _updateDataValue writes into the copy and the
            // stored dynamic fields are left unchanged.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With nothing stored, the result starts as an empty StructValue named after this
            // structure's canonical type.
            dataValue = createEmptyStructValue();
        }
        // The static fields are written last, so they replace any same-named entries carried over
        // from the stored value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each list is converted using the field's declared type taken from the StructType, a list
        // of doubles for both fields here.
        dataValue.setField("bins", BindingsUtil.toDataValue(
                bins, _getType().getField("bins"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("values", BindingsUtil.toDataValue(
                values, _getType().getField("values"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Validation runs against a freshly built data value, so it checks the current Java field
        // values together with any dynamic fields.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a complete data value on every call just to compare its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are refused, so a dynamic field can never shadow bins or values;
        // _setDynamicField with the name "bins" throws.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // The store is created lazily, named after the canonical type, when the first dynamic
            // field is set.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent store and an absent name both end in the same BindingsException.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.simpleHistogram;
    }

    @Override
    public String _getCanonicalName() {
        // When a StructValue is stored, its own name is reported, which need not match the static
        // type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.simpleHistogram.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new instance using the supplied
     * {@link com.vmware.vapi.data.StructValue StructValue}.
     *
     * @param dataValue StructValue holding the data for the new instance.
     * @return SimpleHistogram instance.
     */
    public static SimpleHistogram _newInstance(StructValue dataValue) {
        return new SimpleHistogram(dataValue);
    }

    /**
     * Creates a new instance using the supplied
     * {@link com.vmware.vapi.data.StructValue StructValue}.
     *
     * @param dataValue StructValue holding the data for the new instance.
     * @return SimpleHistogram instance.
     */
    public static SimpleHistogram _newInstance2(StructValue dataValue) {
        // Behaves exactly like _newInstance; both only wrap the given StructValue.
        return new SimpleHistogram(dataValue);
    }

    /**
     * Builder class for {@link SimpleHistogram}.
     *
     */
    public static final class Builder {
        
        private List<Double> bins;
        private List<Double> values;

        /**
         * Creates builder for {@link SimpleHistogram} class. As some
         * fields are required, they are passed to the builder constructor.
         * @param bins List of bins.
         * @param values Stores the actual values.
         */
        public Builder(List<Double> bins, List<Double> values) {
            // The lists are kept as given, without copying, so later changes made by the caller
            // show through in built instances.
            this.bins = bins;
            this.values = values;
        }

        public SimpleHistogram build() {
            // build goes through the no-argument constructor and the setters, so built instances
            // start with no dynamic fields.
            SimpleHistogram ret = new SimpleHistogram();
            ret.setBins(this.bins);
            ret.setValues(this.values);
            return ret;
        }

    }

    /**
     * Builds the StructType describing this class, and StructDefinitions calls it once while
     * initializing. Fields go into a LinkedHashMap so bins stays ahead of values. nameDetailsMap
     * ties each canonical field name to its Java name and accessor names.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("bins", new ListType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "bins",
                "bins", "getBins", "setBins");
        nameDetailsMap.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        fields.put("values", new ListType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                "values",
                "values", "getValues", "setValues");
        nameDetailsMap.put(fieldNameDetails.getCanonicalName(),
                fieldNameDetails);
        return new StructType(
                "com.vmware.stats.provider.values.simple_histogram", fields,
                SimpleHistogram.class,
                validators, false, null, nameDetailsMap,
                null, null);
    }

    
}
