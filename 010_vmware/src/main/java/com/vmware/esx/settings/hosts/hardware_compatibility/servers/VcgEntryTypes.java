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
 * Types of the vcg_entry interface, which sets and retrieves the VCG entry
 * for an ESXi host.
 * 
 */
public interface VcgEntryTypes {

    /**
     * Interface ID for vcg_entry. VcgEntryStub repeats this literal in its InterfaceIdentifier, so
     * the two must change together.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.hardware_compatibility.servers.vcg_entry";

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
         * Wire name "set$task" differs from the constant name set_Task. Use id(), not name(), when
         * an operation ID is needed.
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
     * 
     * This structure contains the product ID of the VCG entry.
     * 
     */
    public static final class Spec
        implements Serializable, StaticStructure
    {
        private static final long serialVersionUID = 1L;

        private String vcgProductId;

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
         * Returns product ID of the VCG entry.
         *
         * @return vcgProductId
         */
        public String getVcgProductId() {
            return vcgProductId;
        }

        /**
         * Sets product ID of the VCG entry.
         *
         * @param vcgProductId
         */
        public void setVcgProductId(String vcgProductId) {
            this.vcgProductId = vcgProductId;
        }

        /**
         * @return StructType representing this structure.
         */
        public StructType _getType() {
            return VcgEntryDefinitions.spec;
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
                // Begins with unknown fields kept from a received value so they travel back with
                // the static field.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no unknown fields the value starts empty, named after this class's struct
                // type.
                dataValue = createEmptyStructValue();
            }
            // Applied after the copy, so vcg_product_id from the Java field always wins over an
            // unknown field of that name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} with the values from the current
         * object.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Set even when vcgProductId is null; OptionalType lets null mean unset. The key must
            // match the field name in __initStructType.
            structValue.setField("vcg_product_id", BindingsUtil.toDataValue(
                    this.vcgProductId, _getType().getField("vcg_product_id"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the structure.
         */
        public void _validate() {
            // Checks the complete data value, unknown fields included.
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
            // Refuses declared field names, since _getDataValue would overwrite such an entry with
            // vcgProductId.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + fieldName);
            } else {
                // Allocated on the first dynamic field only, so other methods treat null as
                // "none".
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
            // An absent name throws instead of returning null.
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
                // An empty set, never null, when there are no unknown fields.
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
            return VcgEntryDefinitions.spec;
        }

        /**
         * Gets the canonical name of the actual StructType of this value.
         *
         * @return Name of StructType
         */
        public String _getCanonicalName() {
            // A Spec wrapping a received StructValue reports that value's name, which can differ
            // from VcgEntryDefinitions.spec.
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
            // Wraps the value as unknown fields only; vcgProductId is not filled from it and stays
            // null.
            return new Spec(structValue);
        }

        /**
         * @param structValue
         * @return instance of the current class
         */
        public static Spec _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new Spec(structValue);
        }

        /**
         * Builder class for creating instances of Spec
         *
         */
        public static final class Builder {

            private String vcgProductId;

            /**
             * Setter for vcgProductId
             *
             * @param vcgProductId
             * @return Spec builder object with updated vcgProductId
             */
            public Spec.Builder setVcgProductId(String vcgProductId) {
                this.vcgProductId = vcgProductId;
                return this;
            }

            /**
             * @return Spec instance
             */
            public Spec build() {
                // A fresh Spec on every call, with no dynamic fields.
                Spec result = new Spec();
                result.setVcgProductId(this.vcgProductId);
                return result;
            }

        }
        static StructType __initStructType() {
            StructType.FieldNameDetails result = null;
            List<ConstraintValidator> constraintValidators = null;

            // Insertion order is kept, so fields stay in declared order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, StructType.FieldNameDetails>();

            fields.put("vcg_product_id",
                    new OptionalType(new StringType()));
            // Maps vcg_product_id to the Java property, getter and setter. The strings must match
            // those members.
            result = new StructType.FieldNameDetails(
                    "vcg_product_id",
                    "vcgProductId",
                    "getVcgProductId",
                    "setVcgProductId");
            fieldNameDetails.put(result.getCanonicalName(), result);

            // Null validators mean no constraints beyond the field types.
            return new StructType(
                    "com.vmware.esx.settings.hosts.hardware_compatibility.servers.vcg_entry.spec",
                    fields, Spec.class, constraintValidators, false, null,
                    fieldNameDetails, null, null);
        }
    }
}
