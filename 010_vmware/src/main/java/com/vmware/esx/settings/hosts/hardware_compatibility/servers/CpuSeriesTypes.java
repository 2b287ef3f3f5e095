package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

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
 * Types of the cpu_series interface, which sets the cpu series spec for the
 * ESXi host.
 * 
 */
public interface CpuSeriesTypes {

    /**
     * Interface ID for cpu_series. It is only a label here: the stubs build their own
     * InterfaceIdentifier from an identical literal, so a rename must change both.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.hardware_compatibility.servers.cpu_series";

    /**
     *
     * Operation identifiers.
     *
     */
    public enum _VAPI_OPERATIONS {
        /**
         * operation identifier
         */
        set_Task("set$task");

        /**
         * Wire name of the operation, which differs from the Java constant name (set_Task vs
         * "set$task"). Callers must use id(), not name().
         */
        private final String id;

        /**
         * Constructor
         *
         * @param id operation identifier
         */
        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    }

    /**
     * This structure contains the cpu series for the ESXi host.
     * 
     */
    public static final class Spec
        implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1L;

        private String cpuSeries;

        /**
         * Structure representing unknown fields, or null if there are none.
         *
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor. All fields will be initialized to null.
         *
         */
        public Spec() {
        }

        /**
         * Constructor with unknown fields.
         *
         * @param __dynamicStructureFields {@link StructValue} representing
         *     unknown fields.
         *
         */
        protected Spec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns cpu series for the ESXi host.
         *
         * @return cpuSeries
         */
        public String getCpuSeries() {
            return cpuSeries;
        }

        /**
         * Sets cpu series for the ESXi host.
         *
         * @param cpuSeries
         */
        public void setCpuSeries(String cpuSeries) {
            this.cpuSeries = cpuSeries;
        }

        /**
         * @return StructType representing this structure.
         */
        public StructType _getType() {
            return CpuSeriesDefinitions.spec;
        }

        /**
         * Gets the {@link StructValue} representing this structure including
         * dynamic fields.
         *
         * @return {@link StructValue} semantically represented by this
         *     structure.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starts from the unknown fields kept from a received value, so they are sent back
                // along with the static field.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no unknown fields the value starts empty, named after this class's struct
                // type.
                dataValue = createEmptyStructValue();
            }
            // Runs after the copy, so cpu_series from the Java field always replaces any
            // same-named entry in the unknown fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} with the values from the current
         * object.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Written even when cpuSeries is null; the field is declared as OptionalType, so null
            // stands for an unset value. The key must match the name registered in
            // __initStructType.
            structValue.setField("cpu_series", BindingsUtil.toDataValue(
                    this.cpuSeries, _getType().getField("cpu_series"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the structure.
         */
        public void _validate() {
            // Validates the full data value, including any unknown fields, against the declared
            // type.
            _getType().validate(_getDataValue());
        }

        /**
         * Generates boolean.
         *
         * @return boolean
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates int.
         *
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this structure.
         *
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * @param clazz StructTypeDefinition of the subclass of {@link Structure}
         * @return true if StructValue instance of dataValue of this class has
         *     type definition of the same structure as clazz.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * @param clazz target structure class
         * @return this structure converted to clazz.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz,
                    TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets DynamicField.
         *
         * @param fieldName Name of the field
         * @param fieldValue Value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects names of declared fields. _getDataValue writes cpu_series last, so such a
            // dynamic value would be silently overwritten.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + fieldName);
            } else {
                // Created on the first dynamic field, so the getters below must handle null.
                if (__dynamicStructureFields == null) {
                   __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }

        /**
         * Gets the value of the given dynamic field
         *
         * @return DataValue corresponding to the fieldName
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws rather than returning null, so check _getDynamicFieldNames
            // first.
            if (__dynamicStructureFields != null
                        && __dynamicStructureFields.getFieldNames().contains(
                                fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + fieldName);
            }
        }

        /**
         * Gets all the dynamic fields
         *
         * @return {@link Set} of Strings containing the dynamic field names
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Never returns null; a Spec with no unknown fields reports an empty set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} for the current class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return CpuSeriesDefinitions.spec;
        }

        /**
         * Gets the canonical name of the actual StructType of this value.
         *
         * @return Name of StructType
         */
        public String _getCanonicalName() {
            // For an instance built from a received StructValue, the name comes from that value
            // and may differ from this class's type name.
            if (__dynamicStructureFields != null) {
                 return __dynamicStructureFields.getName();
            } else {
                 return _getClassType().getName();
            }
        }

        /**
         * Gets the name of the StructType corresponding to the current class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
             return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param structValue
         * @return instance of the current class
         */
        public static Spec _newInstance(StructValue structValue) {
            // Keeps the given value only as unknown fields. cpuSeries stays null, because the
            // constructor does not read it.
            return new Spec(structValue);
        }

        /**
         * @param structValue
         * @return instance of the current class
         */
        public static Spec _newInstance2(StructValue structValue) {
            // Same behaviour as _newInstance.
            return new Spec(structValue);
        }

        /**
         * Builder class for creating instances of Spec
         *
         */
        public static final class Builder {

            private String cpuSeries;

            /**
             * Setter for cpuSeries
             *
             * @param cpuSeries
             * @return Spec builder object with updated cpuSeries
             */
            public Spec.Builder setCpuSeries(String cpuSeries) {
                this.cpuSeries = cpuSeries;
                return this;
            }

            /**
             * @return Spec instance
             */
            public Spec build() {
                // Each call returns a new Spec with no dynamic fields, so one builder can produce
                // several independent instances.
                Spec result = new Spec();
                result.setCpuSeries(this.cpuSeries);
                return result;
            }

        }
        static StructType __initStructType() {
            StructType.FieldNameDetails result = null;
            List<ConstraintValidator> constraintValidators = null;

            // LinkedHashMap keeps fields in declaration order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, StructType.FieldNameDetails>();

            fields.put("cpu_series",
                    new OptionalType(new StringType()));
            // Links the wire name to the Java property, getter and setter. These strings must
            // match the members above exactly.
            result = new StructType.FieldNameDetails(
                    "cpu_series",
                    "cpuSeries",
                    "getCpuSeries",
                    "setCpuSeries");
            fieldNameDetails.put(result.getCanonicalName(), result);

            // A null validator list means no cross-field constraints are checked.
            return new StructType(
                    "com.vmware.esx.settings.hosts.hardware_compatibility.servers.cpu_series.spec",
                    fields, Spec.class, constraintValidators, false, null,
                    fieldNameDetails, null, null);
        }
    }
}
