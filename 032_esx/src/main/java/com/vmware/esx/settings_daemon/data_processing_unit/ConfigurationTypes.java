package com.vmware.esx.settings_daemon.data_processing_unit;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * Common type definitions for the {@link Configuration} service.
 */
public interface ConfigurationTypes {

    /**
     * The Canonical Service Identifier for the {@link Configuration} service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings_daemon.data_processing_unit.configuration";

    /**
     * The {@code Configuration.SetSpec} class represents the spec representing the
     * desired DPU-related configuration on an ESX host.
     * 
     * @see Configuration#set
     */
    public static final class SetSpec
                implements Serializable, StaticStructure {

        /**
         * The serialized form is tied to this value, so it must change when the fields change in
         * an incompatible way.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The field {@code document} represents the {@code Configuration.SetSpec}
         * class attribute.
         */
        private String document;

        /**
         * Dynamic fields carried alongside the static ones.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public SetSpec() {
        }

        /**
         * Creates an instance backed by the given dynamic fields.
         * 
         * @param __dynamicStructureFields Map containing the dynamic fields.
         */
        protected SetSpec(StructValue __dynamicStructureFields) {
            // The document field is not read from the given value and stays null. _getDataValue
            // later writes this instance's document over any "document" entry it holds.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the {@link String} representing the {@code Configuration.SetSpec}
         * class attribute {@code document}, the canonical representation of the
         * DPU-related configuration on an ESX host.
         * 
         * @return The {@link String} representing the {@code Configuration.SetSpec}
         *         class attribute {@code document}.
         * @see #setDocument(String)
         */
        public String getDocument() {
            return this.document;
        }

        /**
         * Sets the {@link String} representing the {@code Configuration.SetSpec} class
         * attribute {@code document}, the canonical representation of the
         * DPU-related configuration on an ESX host.
         * 
         * @param document the new document
         * @see #getDocument()
         */
        public void setDocument(String document) {
            this.document = document;
        }

        /**
         * @return The {@link StructType} representing the
         *     {@code Configuration.SetSpec} class.
         */
        public StructType _getType() {
            return ConfigurationDefinitions.setSpec;
        }

        /**
         * @return The {@link StructValue} representing the instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The dynamic fields are copied so that writing the static fields below leaves
                // __dynamicStructureFields unchanged between calls.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so document takes precedence over
            // any same-named entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the {@link StructValue} with the attributes of this instance.
         * 
         * @param dataValue The StructValue to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The field's declared type from the StructType drives the conversion, so the two must
            // stay in step.
            dataValue.setField("document", BindingsUtil.toDataValue(this.document,
                    _getType().getField("document"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates this instance.
         * 
         * @throws com.vmware.vapi.data.validator.ValidatorException If validation
         *     fails.
         */
        @Override
        public void _validate() {
            // The whole data value is validated, which includes any dynamic fields as well as
            // document.
            _getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code both go through BindingsUtil, so they stay consistent
            // with each other.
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
            // Dynamic fields are passed in so that they show up in the text as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if this instance has the type name same as the specified type name.
         * 
         * @param clazz The class of the structure this instance needs to be checked
         *     for
         * @return true if this instance has the type name of the specified class,
         *          false otherwise
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // The data value is built anew on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked, and the conversion decides whether clazz fits.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * This method must not be used. This method exists so that the binding system
         * can use it.
         * 
         * @param fieldName Name of the dynamic field whose value needs to be set.
         * @param fieldValue Value that is to be set for the dynamic field
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure
         *     contains a static attribute with the given field name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static field name such as "document" is refused, so a dynamic entry cannot shadow
            // it.
            if (_getType().getFieldNames().contains(fieldName))
                throw new BindingsException("The structure contains static field with name " + fieldName);
            if (__dynamicStructureFields == null) {
                // The holder is created on the first dynamic field and named with the canonical
                // type name.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * This method must not be used. This method exists so that the binding system
         * can use it.
         * 
         * @param fieldName Name of the field whose value needs to be extracted.
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure
         *     doesn't contain the dynamic field with the given field name.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing holder or an unknown name throws instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName))
                return __dynamicStructureFields.getField(fieldName);
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * This method must not be used. This method exists so that the binding system
         * can use it.
         * 
         * @return An empty {@link Set} of dynamic field names if there are no dynamic
         *          fields, else a non-empty {@link Set} of dynamic field names.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty result here is immutable, so callers must not add to it.
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Return the {@link StructType} representing the class
         * {@code Configuration.SetSpec}.
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.setSpec;
        }

        /**
         * @return The canonical name of the structure type. Use it when modifying
         *     underlying {@link #_getDataValue()} to comply with TypeDef in
         *     interface.
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // An instance built through _newInstance reports the name of the value it was
                // given, which may differ from the set_spec name.
                return this.__dynamicStructureFields.getName();
            }
            return ConfigurationDefinitions.setSpec.getName();
        }

        /**
         * @return The canonical name of the VAPI type
         *     {@code com.vmware.esx.settings_daemon.data_processing_unit.
         *     configuration.set_spec}.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return A new common empty
         *     {@link com.vmware.vapi.data.StructValue StructValue} instance to
         *     initialize the fields with.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Constructor to initialize the class from
         * {@link com.vmware.vapi.data.StructValue StructValue} instance.
         * 
         * <b>This constructor must not be used. This method is for internal use and is
         * subject to backwards incompatible changes.</b>
         * 
         * @param structValue Value that contains the fields required to create the
         *     class.
         */
        public static SetSpec _newInstance(StructValue structValue) {
            return new SetSpec(structValue);
        }

        /**
         * Constructor to initialize the class from
         * {@link com.vmware.vapi.data.StructValue StructValue} instance.
         * 
         * <b>This constructor must not be used. This method is for internal use and is
         * subject to backwards incompatible changes.</b>
         * 
         * @param structValue Value that contains the fields required to create the
         *     class.
         */
        public static SetSpec _newInstance2(StructValue structValue) {
            // This behaves the same as _newInstance.
            return new SetSpec(structValue);
        }

        /**
         * The builder class for the {@link SetSpec} class.
         */
        public static final class Builder {

            private String document;

            /**
             * @param document Canonical representation of the DPU-related configuration on an ESX host.
             */
            public  Builder(String document) {
                this.document = document;
            }
            /**
             * Builds the {@code Configuration.SetSpec} instance.
             */
            public SetSpec build() {
                // Each build returns a new instance, so one builder can produce several specs with
                // the same document.
                SetSpec result = new SetSpec();
                result.setDocument(this.document);
                return result;
            }
        }

        static StructType __initStructType() {
            Type fieldType = null;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in declaration order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            fieldType = new StringType();
            fields.put("document", fieldType);
            fieldNameDetails = new StructType.FieldNameDetails(
                "document",
                "document",
                "getDocument",
                "setDocument");
            // The details are keyed by canonical name, which here equals the Java field name
            // "document".
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // A null validators list means no constraint validators are attached to this type.
            return new StructType(
                "com.vmware.esx.settings_daemon.data_processing_unit.configuration.set_spec",
                fields,
                SetSpec.class,
                validators,
                false,
                null,
                fieldNameDetailsMap,
                null,
                null);
        }
    }
}
