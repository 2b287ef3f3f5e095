/*
 * Java binding types for the crypto_hash options interface: Info pairs a hash mode with its list
 * of hash algorithms, and ListResult carries a list of Info as modes. Each struct keeps typed
 * fields plus an optional StructValue of dynamic fields. _getDataValue starts from those dynamic
 * fields, or from an empty StructValue, and writes the typed fields over them. That merged value
 * is what validation and type-name checks use. Equality, hashing, printing and conversion go
 * through BindingsUtil, and each StructType is built once by __initStructType and kept in
 * OptionsDefinitions.
 */
package com.vmware.appliance.system.crypto_hash;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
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
 * The com.vmware.appliance.system.crypto_hash.options interface provides methods for listing hash modes
 */
public interface OptionsTypes {

    /**
     * OptionsStub uses this id for its interface, and both struct type names below begin with it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.appliance.system.crypto_hash.options";

    /**
     *  structure for Info 
     *
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Fixed serialization version id for Info.
         */
        private final static long serialVersionUID = 1L;

        /**
         *  hash mode 
         *
         */
        private String hashMode;
        /**
         *  list of available hash algorithms 
         *
         */
        private List<String> hashAlgorithms;
        /**
         * Collect any dynamic field not known to the common libraries.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor to create an empty instance.
         */
        public Info() {
            // All fields, including the dynamic-field holder, start as null.
            super();
        }
        /**
         * Stores the given StructValue as the dynamic-field holder only; hashMode and
         * hashAlgorithms are not set here.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         *  hash mode 
         *
         *
         * @return {@link String} hashMode
         */
        public String getHashMode() {
            return this.hashMode;
        }

        /**
         * Set the hash mode
         *
         *
         * @param hashMode hashMode
         */
        public void setHashMode(String hashMode) {
            // The value is not checked here; _validate checks the whole struct against its type.
            this.hashMode = hashMode;
        }

        /**
         *  list of available hash algorithms 
         *
         *
         * @return {@link List} of {@link String} hashAlgorithms
         */
        public List<String> getHashAlgorithms() {
            return this.hashAlgorithms;
        }

        /**
         * Set the hash algorithms
         *
         *
         * @param hashAlgorithms hashAlgorithms
         */
        public void setHashAlgorithms(List<String> hashAlgorithms) {
            // Stores the caller's list reference itself, so later changes to that list show
            // through this Info.
            this.hashAlgorithms = hashAlgorithms;
        }

        /**
         * @return StructType representing the dynamic type of the current structure.
         */
        @Override
        public StructType _getType() {
            // Returns the shared type from OptionsDefinitions, the same object for every instance.
            return OptionsDefinitions.info;
        }

        /**
         * @return DataValue representing the data contained in the current structure
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            // With dynamic fields present, the result starts from their copy(); otherwise from an
            // empty StructValue named with the canonical type name.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Typed fields are written last, so they replace any same-named entry in the starting
            // value, such as a hash_mode inside a StructValue given to _newInstance.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each field is converted with the type declared for it: hash_mode as an id of
            // resource type com.vmware.appliance.system.crypto_hash, hash_algorithms as a list of
            // strings.
            structValue.setField("hash_mode", BindingsUtil.toDataValue(this.hashMode, this._getType().getField("hash_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hash_algorithms", BindingsUtil.toDataValue(this.hashAlgorithms, this._getType().getField("hash_algorithms"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the merged data value, so both typed and dynamic fields are checked
            // against the struct type.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals, hashCode and toString all delegate to BindingsUtil; toString is also handed
            // the dynamic fields.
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
            // The name tested is that of _getDataValue(), whose starting value is the dynamic
            // holder when one exists.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Conversion to another Structure class uses the converter from
            // TypeConverterImpl.getZonedDateTimeInstance().
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused, so setting "hash_mode" or "hash_algorithms" as a dynamic
            // field throws BindingsException instead of shadowing a typed field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use, named after this type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws both when there is no holder and when the name is absent;
            // _getDynamicFieldNames lists what can be read.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no holder, an empty immutable set is returned rather than null.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return OptionsDefinitions.info;
        }

        public String _getCanonicalName() {
            // Prefers the holder's name, so an Info from _newInstance reports the name of the
            // StructValue it wraps.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return OptionsDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            // This is the name set in __initStructType,
            // "com.vmware.appliance.system.crypto_hash.options.info".
            return Info._getClassType().getName();
        }

        private static StructValue createEmptyStructValue()  {
            // Empty values carry the static type name so they match _getType().
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue){
            // Wraps the StructValue without reading it into the typed fields; _newInstance2 below
            // does the same.
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue){
            return new Info(structValue);
        }

        public static final class Builder {

            private String hashMode;
            private List<String> hashAlgorithms;

            /**
             * Set required attributes
             *
             * @param hashMode hashMode
             * @param hashAlgorithms hashAlgorithms
             */
            public Builder(String hashMode, List<String> hashAlgorithms) {
                // Both required values are taken here without null checks.
                this.hashMode = hashMode;
                this.hashAlgorithms = hashAlgorithms;
            }

            public Info build() {
                // Each build() returns a new Info, but all Info objects from one Builder share the
                // same list reference.
                Info result = new Info();
                result.setHashMode(this.hashMode);
                result.setHashAlgorithms(this.hashAlgorithms);

                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the declared field order: hash_mode, then hash_algorithms.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("hash_mode", new IdType("com.vmware.appliance.system.crypto_hash"));
            // Links the wire name hash_mode to the Java property hashMode and its getter and
            // setter; stored under its canonical name.
            nameDetails = new StructType.FieldNameDetails(
                "hash_mode",
                "hashMode",
                "getHashMode",
                "setHashMode");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
            fields.put("hash_algorithms", new ListType(new StringType()));
            nameDetails = new StructType.FieldNameDetails(
                "hash_algorithms",
                "hashAlgorithms",
                "getHashAlgorithms",
                "setHashAlgorithms");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
            // Info.class is registered as the binding class; no validators are given.
            StructType resultDef = new StructType("com.vmware.appliance.system.crypto_hash.options.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
            return resultDef;
        }
    }

    /**
     *  structure for ListResult 
     *
     */
    public final static class ListResult implements Serializable, StaticStructure {

        /**
         * Fixed serialization version id for ListResult.
         */
        private final static long serialVersionUID = 1L;

        private List<Info> modes;
        /**
         * Collect any dynamic field not known to the common libraries.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor to create an empty instance.
         */
        public ListResult() {
            super();
        }
        /**
         * Like Info's, this only stores the dynamic-field holder; modes stays null.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return {@link List} of {@link OptionsTypes.Info} modes
         */
        public List<Info> getModes() {
            return this.modes;
        }

        /**
         * Set the modes
         *
         *
         * @param modes modes
         */
        public void setModes(List<Info> modes) {
            // Keeps the caller's list reference; later changes to it show through this result.
            this.modes = modes;
        }

        /**
         * @return StructType representing the dynamic type of the current structure.
         */
        @Override
        public StructType _getType() {
            return OptionsDefinitions.listResult;
        }

        /**
         * @return DataValue representing the data contained in the current structure
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = null;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same merge as in Info: modes is written over the dynamic fields or over an empty
            // value.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // modes is converted with the list-of-info type taken from _getType().
            structValue.setField("modes", BindingsUtil.toDataValue(this.modes, this._getType().getField("modes"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The only static name here is "modes", so any other name is accepted as a dynamic
            // field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Fails when there is no holder or when the name is absent.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // No holder means an empty immutable set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return OptionsDefinitions.listResult;
        }

        public String _getCanonicalName() {
            // An instance from _newInstance reports the name of its wrapped StructValue.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return OptionsDefinitions.listResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return ListResult._getClassType().getName();
        }

        private static StructValue createEmptyStructValue()  {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue structValue){
            // Wraps the StructValue without reading it into modes; _newInstance2 does the same.
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(StructValue structValue){
            return new ListResult(structValue);
        }

        public static final class Builder {

            private List<Info> modes;

            /**
             * Set required attributes
             *
             * @param modes modes
             */
            public Builder(List<Info> modes) {
                // modes is the only required value; it is stored without a null check.
                this.modes = modes;
            }

            public ListResult build() {
                // Every build() returns a new ListResult sharing this Builder's list reference.
                ListResult result = new ListResult();
                result.setModes(this.modes);

                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails nameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The element type resolves to OptionsDefinitions.info only when resolve() is called,
            // so building listResult does not depend on info being set first.
            fields.put("modes", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return OptionsDefinitions.info;
                }
            }));
            nameDetails = new StructType.FieldNameDetails(
                "modes",
                "modes",
                "getModes",
                "setModes");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
            // Canonical name "com.vmware.appliance.system.crypto_hash.options.list_result", with
            // ListResult.class as the binding class.
            StructType resultDef = new StructType("com.vmware.appliance.system.crypto_hash.options.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
            return resultDef;
        }
    }

}
