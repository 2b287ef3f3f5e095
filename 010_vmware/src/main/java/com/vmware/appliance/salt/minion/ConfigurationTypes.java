package com.vmware.appliance.salt.minion;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Structures used by the Salt minion configuration service.
 *
 */
public interface ConfigurationTypes {


    /**
     * The ``ConfigurationTypes.Master`` data class describes a Salt master
     * the minion connects to.
     */
     final class Master implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Master holds the two required attributes of a Salt master entry. Both map to plain
         * StringType in __initStructType, so neither is optional, and the Builder takes both up
         * front.
         */
        private String address;
        private String publicKey;
    
        /**
         * This holds fields the static type does not declare. It stays null until _setDynamicField
         * or the StructValue constructor fills it. While it is null, _getDataValue starts from an
         * empty struct and _getCanonicalName falls back to the static type name.
         */
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public Master() {
        }
    
        /**
         * Only the given struct is kept, as the dynamic-field store. address and publicKey are not
         * read from it and stay null until their setters are called.
         */
        protected Master(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Address of the Salt master.
         *
         * @return the value of the {@code address} field.
         * @see #setAddress(String)
         */       
        public String getAddress() {
            return this.address;
        }
    
        /**
         * Set the value of the {@code address} field.
         *
         * 
         * @param address new value.
         * @see #getAddress()
         */
        public void setAddress(String address) {
            this.address = address;
        }
    
    
    
        /**
         * Public key of the Salt master.
         *
         * @return the value of the {@code publicKey} field.
         * @see #setPublicKey(String)
         */       
        public String getPublicKey() {
            return this.publicKey;
        }
    
        /**
         * Set the value of the {@code publicKey} field.
         *
         * 
         * @param publicKey new value.
         * @see #getPublicKey()
         */
        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    
    
        @Override
        public StructType _getType() {
            // Every instance returns the same shared type object from ConfigurationDefinitions.
            // _updateDataValue and _setDynamicField look field names up in it.
            return ConfigurationDefinitions.master;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The dynamic struct is the base when present, so fields outside the static type
            // travel with the static ones. The static fields are written into what copy() returns,
            // not into __dynamicStructureFields directly, so repeated calls do not pile state into
            // the held struct.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the base is an empty struct named with this class's
                // canonical type name, so the result always carries a type name.
                dataValue = createEmptyStructValue();
            }
            // This must come after the base is chosen. Each static field is set last, under its
            // wire name, on whichever struct was picked, so the returned value carries the current
            // Java field values.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // The wire names address and public_key must match the keys in __initStructType
            // exactly, because getField looks the type up by that name. The Java field publicKey
            // is sent as public_key.
            structValue.setField("address",
            BindingsUtil.toDataValue(address,
            _getType().getField("address"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("public_key",
            BindingsUtil.toDataValue(publicKey,
            _getType().getField("public_key"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
            // This validates the merged value, dynamic fields included, against the shared type.
            // The setters in this class check nothing, so this is the only place a Master is
            // checked against its type.
            _getType().validate(_getDataValue());
        }
    
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil on the whole structure. Change them
            // together, or equal instances could hash differently.
            return BindingsUtil.areEqual(this, obj);
        }
    
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        @Override
        public String toString() {
            // The dynamic struct is passed in so that fields outside the static type appear in the
            // text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
    
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // This builds a full data value on every call, dynamic fields included, just to test
            // its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            // The same converter instance is used here as in _updateDataValue, so conversion to
            // another structure class and to a data value agree.
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared by the static type are refused, so a dynamic field can never shadow
            // address or public_key. For example, _setDynamicField("address", v) throws
            // BindingsException and leaves the instance unchanged.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The struct is created on first use and named with this class's canonical type name.
            // From then on _getCanonicalName returns that same name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name, or no dynamic fields at all, throws instead of returning null.
            // Check _getDynamicFieldNames first when a field may be absent.
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // The result is never null. It is an empty set when no dynamic struct is held.
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.master;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            // With a backing struct, the name comes from that struct. It can differ from the
            // Master type name when the instance was created from a struct of another type through
            // _newInstance.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.master.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            // The struct is named after the class type, so _getCanonicalName agrees with
            // _getClassType for a Master without foreign backing data.
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Master _newInstance(StructValue dataValue) {
            // This is identical to _newInstance2. Both wrap the struct without copying static
            // field values out of it.
            return new Master(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Master _newInstance2(StructValue dataValue) {
            return new Master(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.Master} class.
         */
        public static final class Builder {
            private String address;
            private String publicKey;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.Master}.
             */
            public Builder(String address, String publicKey) {
                // Both arguments are required and neither is checked here. A null reaches the
                // built Master, and only _validate looks at it.
                this.address = address;
                this.publicKey = publicKey;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.Master} class
             *
             * @return A new instance of {@link  ConfigurationTypes.Master}
             */
            public Master build() {
                // Each call returns a new Master filled through the public setters, so one builder
                // can produce several independent instances.
                Master result = new Master();
                result.setAddress(this.address);
                result.setPublicKey(this.publicKey);
                return result;
            }
        }
    
        /**
         * This describes Master as a vAPI struct: its wire name, field types, Java class and the
         * mapping from wire names to getters and setters.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion order is kept, so the fields appear in the type in the order they are put
            // here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // This map is only looked up, so its order does not matter. It is keyed by each
            // entry's canonical wire name.
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("address", new StringType());
            // The arguments are the wire name, Java field name, getter and setter. These strings
            // must match the members above by name, so renaming an accessor means updating this
            // line.
            fieldNameDetails = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("public_key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("public_key", "publicKey", "getPublicKey", "setPublicKey");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            // No constraint validators are attached because validators is null. The type name
            // given here is what _getCanonicalTypeName and createEmptyStructValue use.
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.master",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.Master.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * ``ConfigurationTypes.Ports`` data class contains the network ports
         * used by Salt.
         */
     final class Ports implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * These are primitive longs, so a port that was never set is 0, not absent. Both are
         * required IntegerType fields. No range check is made in this class, so values such as 0
         * or 70000 pass through unchanged.
         */
        private long publishPort;
        private long retPort;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public Ports() {
        }
    
        /**
         * The struct is kept only for dynamic fields. publishPort and retPort stay 0 until set.
         */
        protected Ports(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Network port on which Salt master exposes publication interface.
         *
         * @return the value of the {@code publishPort} field.
         * @see #setPublishPort(long)
         */       
        public long getPublishPort() {
            return this.publishPort;
        }
    
        /**
         * Set the value of the {@code publishPort} field.
         *
         * 
         * @param publishPort new value.
         * @see #getPublishPort()
         */
        public void setPublishPort(long publishPort) {
            this.publishPort = publishPort;
        }
    
    
    
        /**
         * Network port on which Salt master listens for minion results and
         * commands retrieval.
         *
         * @return the value of the {@code retPort} field.
         * @see #setRetPort(long)
         */       
        public long getRetPort() {
            return this.retPort;
        }
    
        /**
         * Set the value of the {@code retPort} field.
         *
         * 
         * @param retPort new value.
         * @see #getRetPort()
         */
        public void setRetPort(long retPort) {
            this.retPort = retPort;
        }
    
    
        @Override
        public StructType _getType() {
            return ConfigurationDefinitions.ports;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // This is the same merge as in Master. Dynamic fields form the base, and the two port
            // values are set on top of what copy() returns.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // The primitive long is boxed for the call and converted with the IntegerType
            // registered under publish_port.
            structValue.setField("publish_port",
            BindingsUtil.toDataValue(publishPort,
            _getType().getField("publish_port"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ret_port",
            BindingsUtil.toDataValue(retPort,
            _getType().getField("ret_port"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names publish_port and ret_port are refused, so they can only be changed
            // through the setters.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // This throws for a missing name, including when no dynamic fields were ever set.
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.ports;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            // A Ports built from foreign data reports the backing struct's name rather than the
            // ports type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.ports.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Ports _newInstance(StructValue dataValue) {
            return new Ports(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Ports _newInstance2(StructValue dataValue) {
            return new Ports(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.Ports} class.
         */
        public static final class Builder {
            /**
             * Both ports are constructor arguments. There are no optional setters, because the
             * type has no optional fields.
             */
            private long publishPort;
            private long retPort;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.Ports}.
             */
            public Builder(long publishPort, long retPort) {
                // No range or sign check is made, so any long is accepted.
                this.publishPort = publishPort;
                this.retPort = retPort;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.Ports} class
             *
             * @return A new instance of {@link  ConfigurationTypes.Ports}
             */
            public Ports build() {
                Ports result = new Ports();
                result.setPublishPort(this.publishPort);
                result.setRetPort(this.retPort);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // This is IntegerType with no bounds, so port ranges are not enforced by this type.
            fields.put("publish_port", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("publish_port", "publishPort", "getPublishPort", "setPublishPort");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ret_port", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("ret_port", "retPort", "getRetPort", "setRetPort");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            // The type name must stay the same as the one SetSpec and UpdateSpec reach through
            // ConfigurationDefinitions.ports.
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.ports",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.Ports.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * ``ConfigurationTypes.RSAKeyPair`` structure defines an RSA key pair.
         */
     final class RSAKeyPair implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Both halves of the key pair are required StringType fields. The private key is held as a
         * plain String like any other field.
         */
        private String publicKey;
        private String privateKey;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public RSAKeyPair() {
        }
    
        /**
         * Only the struct is kept. publicKey and privateKey stay null until set.
         */
        protected RSAKeyPair(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Public key of the key pair.
         *
         * @return the value of the {@code publicKey} field.
         * @see #setPublicKey(String)
         */       
        public String getPublicKey() {
            return this.publicKey;
        }
    
        /**
         * Set the value of the {@code publicKey} field.
         *
         * 
         * @param publicKey new value.
         * @see #getPublicKey()
         */
        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    
    
    
        /**
         * Private key of the key pair.
         *
         * @return the value of the {@code privateKey} field.
         * @see #setPrivateKey(String)
         */       
        public String getPrivateKey() {
            return this.privateKey;
        }
    
        /**
         * Set the value of the {@code privateKey} field.
         *
         * 
         * @param privateKey new value.
         * @see #getPrivateKey()
         */
        public void setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
        }
    
    
        @Override
        public StructType _getType() {
            // The shared type is ConfigurationDefinitions.RSAKeyPair_2. The same reference is used
            // by _getClassType, _getCanonicalName and the rsa_key_pair type references in SetSpec
            // and UpdateSpec, so a rename must reach all of them.
            return ConfigurationDefinitions.RSAKeyPair_2;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Dynamic fields form the base, and both key strings are set on what copy()
                // returns.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // The wire names public_key and private_key must match __initStructType. publicKey and
            // privateKey are the Java-side names.
            structValue.setField("public_key",
            BindingsUtil.toDataValue(publicKey,
            _getType().getField("public_key"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("private_key",
            BindingsUtil.toDataValue(privateKey,
            _getType().getField("private_key"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // public_key and private_key cannot be added as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // This throws rather than returning null when the name is missing.
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.RSAKeyPair_2;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.RSAKeyPair_2.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static RSAKeyPair _newInstance(StructValue dataValue) {
            return new RSAKeyPair(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static RSAKeyPair _newInstance2(StructValue dataValue) {
            return new RSAKeyPair(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.RSAKeyPair} class.
         */
        public static final class Builder {
            private String publicKey;
            private String privateKey;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.RSAKeyPair}.
             */
            public Builder(String publicKey, String privateKey) {
                // Both halves are required. Neither is checked for null or format here.
                this.publicKey = publicKey;
                this.privateKey = privateKey;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.RSAKeyPair} class
             *
             * @return A new instance of {@link  ConfigurationTypes.RSAKeyPair}
             */
            public RSAKeyPair build() {
                RSAKeyPair result = new RSAKeyPair();
                result.setPublicKey(this.publicKey);
                result.setPrivateKey(this.privateKey);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("public_key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("public_key", "publicKey", "getPublicKey", "setPublicKey");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("private_key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("private_key", "privateKey", "getPrivateKey", "setPrivateKey");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            // The type name is spelled RSA_key_pair. The field that holds this struct in SetSpec
            // and UpdateSpec is rsa_key_pair, a separate name that must not be confused with it.
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.RSA_key_pair",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.RSAKeyPair.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * Minion Service grain structure.
         */
     final class Grain implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Only key is required. value and values are each OptionalType, so a grain may carry
         * either one, both or neither. Nothing in this class stops both from being set at once.
         */
        private String key;
        private String value;
        /**
         * The list is stored by reference. The list a caller passes is the one held, so later
         * changes to it show in the next _getDataValue.
         */
        private List<String> values;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public Grain() {
        }
    
        /**
         * Only the struct is kept. key, value and values stay null until set.
         */
        protected Grain(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Name of the grain (required).
         *
         * @return the value of the {@code key} field.
         * @see #setKey(String)
         */       
        public String getKey() {
            return this.key;
        }
    
        /**
         * Set the value of the {@code key} field.
         *
         * 
         * @param key new value.
         * @see #getKey()
         */
        public void setKey(String key) {
            this.key = key;
        }
    
    
    
        /**
         * Grain value (optional).
         *
         * @return the value of the {@code value} field.
         * @see #setValue(String)
         */       
        public String getValue() {
            return this.value;
        }
    
        /**
         * Set the value of the {@code value} field.
         *
         * 
         * @param value new value.
         * @see #getValue()
         */
        public void setValue(String value) {
            this.value = value;
        }
    
    
    
        /**
         * Multi-valued grain values as a list (optional).
         *
         * @return the value of the {@code values} field.
         * @see #setValues(List)
         */       
        public List<String> getValues() {
            return this.values;
        }
    
        /**
         * Set the value of the {@code values} field.
         *
         * 
         * @param values new value.
         * @see #getValues()
         */
        public void setValues(List<String> values) {
            this.values = values;
        }
    
    
        @Override
        public StructType _getType() {
            return ConfigurationDefinitions.grain;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // key is required, so a Grain whose key was never set carries null for a required
            // field until _validate checks it.
            structValue.setField("key",
            BindingsUtil.toDataValue(key,
            _getType().getField("key"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("value",
            BindingsUtil.toDataValue(value,
            _getType().getField("value"),TypeConverterImpl.getZonedDateTimeInstance()));
            // null and an empty list are different inputs for this optional list.
            structValue.setField("values",
            BindingsUtil.toDataValue(values,
            _getType().getField("values"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // key, value and values are static names and cannot be added dynamically.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.grain;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.grain.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Grain _newInstance(StructValue dataValue) {
            return new Grain(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Grain _newInstance2(StructValue dataValue) {
            return new Grain(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.Grain} class.
         */
        public static final class Builder {
            private String key;
            private String value;
            private List<String> values;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.Grain}.
             */
            public Builder(String key) {
                // key is the only required argument. value and values stay null unless their
                // setters are called.
                this.key = key;
            }
    
            /**
             * Optional setter for the 'value' field.
             *
             * @param value
             */
            public Builder setValue(String value) {
                this.value = value;
                return this;
            }
    
            /**
             * Optional setter for the 'values' field.
             *
             * @param values
             */
            public Builder setValues(List<String> values) {
                // The list is kept by reference, not copied.
                this.values = values;
                return this;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.Grain} class
             *
             * @return A new instance of {@link  ConfigurationTypes.Grain}
             */
            public Grain build() {
                // Each build gives a new Grain. Unset optional fields are passed to the setters as
                // null.
                Grain result = new Grain();
                result.setKey(this.key);
                result.setValue(this.value);
                result.setValues(this.values);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // key is a bare StringType and therefore required.
            fields.put("key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // value is OptionalType around StringType, so it may be absent.
            fields.put("value", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType wraps ListType, so the list itself may be absent, but its elements are
            // plain StringType, not optional.
            fields.put("values", new OptionalType(new ListType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("values", "values", "getValues", "setValues");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.grain",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.Grain.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * ``ConfigurationTypes.SetSpec`` structure describes appliance Minion
         * Service configuration to apply.
         */
     final class SetSpec implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * minionServiceEnabled is a primitive boolean, so an instance whose setter was never
         * called sends false rather than nothing. The type requires it, along with minionId and
         * masters. The other six fields are reference types backed by OptionalType, so null marks
         * them absent.
         */
        private boolean minionServiceEnabled;
        private String minionId;
        private List<Master> masters;
        /**
         * These are Double, not double, so null can stand for a limit that was not given, matching
         * OptionalType(DoubleType) below. Memory is in MB and CPU in percent, for example 512.0
         * and 25.0. Neither range is checked in this class.
         */
        private Double memoryLimitMb;
        private Double cpuLimitPct;
        private String masterType;
        private List<Grain> grains;
        private Ports ports;
        private RSAKeyPair rsaKeyPair;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public SetSpec() {
        }
    
        /**
         * Only the struct is kept. The static fields, including the primitive flag, stay at their
         * defaults until set.
         */
        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Should Salt minion service run on the appliance.
         *
         * @return the value of the {@code minionServiceEnabled} field.
         * @see #setMinionServiceEnabled(boolean)
         */       
        public boolean getMinionServiceEnabled() {
            return this.minionServiceEnabled;
        }
    
        /**
         * Set the value of the {@code minionServiceEnabled} field.
         *
         * 
         * @param minionServiceEnabled new value.
         * @see #getMinionServiceEnabled()
         */
        public void setMinionServiceEnabled(boolean minionServiceEnabled) {
            this.minionServiceEnabled = minionServiceEnabled;
        }
    
    
    
        /**
         * Configured minion ID.
         *
         * @return the value of the {@code minionId} field.
         * @see #setMinionId(String)
         */       
        public String getMinionId() {
            return this.minionId;
        }
    
        /**
         * Set the value of the {@code minionId} field.
         *
         * 
         * @param minionId new value.
         * @see #getMinionId()
         */
        public void setMinionId(String minionId) {
            this.minionId = minionId;
        }
    
    
    
        /**
         * List of Salt master servers.
         *
         * @return the value of the {@code masters} field.
         * @see #setMasters(List)
         */       
        public List<Master> getMasters() {
            return this.masters;
        }
    
        /**
         * Set the value of the {@code masters} field.
         *
         * 
         * @param masters new value.
         * @see #getMasters()
         */
        public void setMasters(List<Master> masters) {
            this.masters = masters;
        }
    
    
    
        /**
         * Salt minion memory usage limit [MB].
         *
         * @return the value of the {@code memoryLimitMb} field.
         * @see #setMemoryLimitMb(Double)
         */       
        public Double getMemoryLimitMb() {
            return this.memoryLimitMb;
        }
    
        /**
         * Set the value of the {@code memoryLimitMb} field.
         *
         * 
         * @param memoryLimitMb new value.
         * @see #getMemoryLimitMb()
         */
        public void setMemoryLimitMb(Double memoryLimitMb) {
            this.memoryLimitMb = memoryLimitMb;
        }
    
    
    
        /**
         * Salt minion CPU usage limit in percent.
         *
         * @return the value of the {@code cpuLimitPct} field.
         * @see #setCpuLimitPct(Double)
         */       
        public Double getCpuLimitPct() {
            return this.cpuLimitPct;
        }
    
        /**
         * Set the value of the {@code cpuLimitPct} field.
         *
         * 
         * @param cpuLimitPct new value.
         * @see #getCpuLimitPct()
         */
        public void setCpuLimitPct(Double cpuLimitPct) {
            this.cpuLimitPct = cpuLimitPct;
        }
    
    
    
        /**
         * Salt master type.
         *
         * @return the value of the {@code masterType} field.
         * @see #setMasterType(String)
         */       
        public String getMasterType() {
            return this.masterType;
        }
    
        /**
         * Set the value of the {@code masterType} field.
         *
         * 
         * @param masterType new value.
         * @see #getMasterType()
         */
        public void setMasterType(String masterType) {
            this.masterType = masterType;
        }
    
    
    
        /**
         * Appliance Minion Service grains.
         *
         * @return the value of the {@code grains} field.
         * @see #setGrains(List)
         */       
        public List<Grain> getGrains() {
            return this.grains;
        }
    
        /**
         * Set the value of the {@code grains} field.
         *
         * 
         * @param grains new value.
         * @see #getGrains()
         */
        public void setGrains(List<Grain> grains) {
            this.grains = grains;
        }
    
    
    
        /**
         * Network ports used by Salt.
         *
         * @return the value of the {@code ports} field.
         * @see #setPorts(Ports)
         */       
        public Ports getPorts() {
            return this.ports;
        }
    
        /**
         * Set the value of the {@code ports} field.
         *
         * 
         * @param ports new value.
         * @see #getPorts()
         */
        public void setPorts(Ports ports) {
            this.ports = ports;
        }
    
    
    
        /**
         * RSA key pair for auth with a master.
         *
         * @return the value of the {@code rsaKeyPair} field.
         * @see #setRsaKeyPair(RSAKeyPair)
         */       
        public RSAKeyPair getRsaKeyPair() {
            return this.rsaKeyPair;
        }
    
        /**
         * Set the value of the {@code rsaKeyPair} field.
         *
         * 
         * @param rsaKeyPair new value.
         * @see #getRsaKeyPair()
         */
        public void setRsaKeyPair(RSAKeyPair rsaKeyPair) {
            this.rsaKeyPair = rsaKeyPair;
        }
    
    
        @Override
        public StructType _getType() {
            return ConfigurationDefinitions.setSpec;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // This is the same merge as the other structures. The nine static fields are set on
            // what copy() returns, after the base is chosen.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // Each call looks up the field type by wire name in the shared type, so every name
            // here must exist in __initStructType. The primitive flag is boxed for the call.
            structValue.setField("minion_service_enabled",
            BindingsUtil.toDataValue(minionServiceEnabled,
            _getType().getField("minion_service_enabled"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("minion_id",
            BindingsUtil.toDataValue(minionId,
            _getType().getField("minion_id"),TypeConverterImpl.getZonedDateTimeInstance()));
            // The Master elements are converted through the master type reached by the list's type
            // reference.
            structValue.setField("masters",
            BindingsUtil.toDataValue(masters,
            _getType().getField("masters"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_limit_mb",
            BindingsUtil.toDataValue(memoryLimitMb,
            _getType().getField("memory_limit_mb"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_limit_pct",
            BindingsUtil.toDataValue(cpuLimitPct,
            _getType().getField("cpu_limit_pct"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("master_type",
            BindingsUtil.toDataValue(masterType,
            _getType().getField("master_type"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("grains",
            BindingsUtil.toDataValue(grains,
            _getType().getField("grains"),TypeConverterImpl.getZonedDateTimeInstance()));
            // ports and rsa_key_pair are nested structures converted through their own struct
            // types.
            structValue.setField("ports",
            BindingsUtil.toDataValue(ports,
            _getType().getField("ports"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("rsa_key_pair",
            BindingsUtil.toDataValue(rsaKeyPair,
            _getType().getField("rsa_key_pair"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // None of the nine wire names can be added as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.setSpec;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.setSpec.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static SetSpec _newInstance(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static SetSpec _newInstance2(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.SetSpec} class.
         */
        public static final class Builder {
            private boolean minionServiceEnabled;
            private String minionId;
            private List<Master> masters;
            private Double memoryLimitMb;
            private Double cpuLimitPct;
            private String masterType;
            private List<Grain> grains;
            private Ports ports;
            private RSAKeyPair rsaKeyPair;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.SetSpec}.
             */
            public Builder(boolean minionServiceEnabled, String minionId, List<Master> masters) {
                // The three required fields are constructor arguments. masters is a required list,
                // but null or empty is accepted here without complaint.
                this.minionServiceEnabled = minionServiceEnabled;
                this.minionId = minionId;
                // The list is held by reference, so later changes by the caller show in the built
                // SetSpec.
                this.masters = masters;
            }
    
            /**
             * Optional setter for the 'memoryLimitMb' field.
             *
             * @param memoryLimitMb
             */
            public Builder setMemoryLimitMb(Double memoryLimitMb) {
                this.memoryLimitMb = memoryLimitMb;
                return this;
            }
    
            /**
             * Optional setter for the 'cpuLimitPct' field.
             *
             * @param cpuLimitPct
             */
            public Builder setCpuLimitPct(Double cpuLimitPct) {
                this.cpuLimitPct = cpuLimitPct;
                return this;
            }
    
            /**
             * Optional setter for the 'masterType' field.
             *
             * @param masterType
             */
            public Builder setMasterType(String masterType) {
                this.masterType = masterType;
                return this;
            }
    
            /**
             * Optional setter for the 'grains' field.
             *
             * @param grains
             */
            public Builder setGrains(List<Grain> grains) {
                this.grains = grains;
                return this;
            }
    
            /**
             * Optional setter for the 'ports' field.
             *
             * @param ports
             */
            public Builder setPorts(Ports ports) {
                this.ports = ports;
                return this;
            }
    
            /**
             * Optional setter for the 'rsaKeyPair' field.
             *
             * @param rsaKeyPair
             */
            public Builder setRsaKeyPair(RSAKeyPair rsaKeyPair) {
                this.rsaKeyPair = rsaKeyPair;
                return this;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.SetSpec} class
             *
             * @return A new instance of {@link  ConfigurationTypes.SetSpec}
             */
            public SetSpec build() {
                // All nine fields are passed to the new instance. Optional ones whose setters were
                // not called are passed as null.
                SetSpec result = new SetSpec();
                result.setMinionServiceEnabled(this.minionServiceEnabled);
                result.setMinionId(this.minionId);
                result.setMasters(this.masters);
                result.setMemoryLimitMb(this.memoryLimitMb);
                result.setCpuLimitPct(this.cpuLimitPct);
                result.setMasterType(this.masterType);
                result.setGrains(this.grains);
                result.setPorts(this.ports);
                result.setRsaKeyPair(this.rsaKeyPair);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // This is a bare BooleanType, required, matching the primitive field.
            fields.put("minion_service_enabled", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("minion_service_enabled", "minionServiceEnabled", "getMinionServiceEnabled", "setMinionServiceEnabled");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // minion_id is required in SetSpec but optional in UpdateSpec and Info.
            fields.put("minion_id", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("minion_id", "minionId", "getMinionId", "setMinionId");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type is a TypeReference whose resolve() reads
            // ConfigurationDefinitions.master only when it is called, not while this type is being
            // built. That lets this type be created before or after the master type without
            // depending on which static field was assigned first.
            fields.put("masters", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.master;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("masters", "masters", "getMasters", "setMasters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType(DoubleType) pairs with the Double field. A primitive double could not
            // express absence.
            fields.put("memory_limit_mb", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("memory_limit_mb", "memoryLimitMb", "getMemoryLimitMb", "setMemoryLimitMb");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("cpu_limit_pct", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("cpu_limit_pct", "cpuLimitPct", "getCpuLimitPct", "setCpuLimitPct");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("master_type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("master_type", "masterType", "getMasterType", "setMasterType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This is an optional list of grain structs. The list may be absent, but present
            // elements must be grains, resolved lazily as with masters.
            fields.put("grains", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.grain;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("grains", "grains", "getGrains", "setGrains");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // ports is a single optional struct whose type is read lazily through resolve().
            fields.put("ports", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.ports;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("ports", "ports", "getPorts", "setPorts");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The key pair is optional and resolved lazily through
            // ConfigurationDefinitions.RSAKeyPair_2.
            fields.put("rsa_key_pair", new OptionalType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.RSAKeyPair_2;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("rsa_key_pair", "rsaKeyPair", "getRsaKeyPair", "setRsaKeyPair");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            // The type name must match the struct name the configuration service expects for a set
            // spec.
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.set_spec",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.SetSpec.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * ``ConfigurationTypes.UpdateSpec`` structure describes a Minion Service
         * configuration change in which every attribute is optional.
         */
     final class UpdateSpec implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Unlike SetSpec and Info, minionServiceEnabled is a Boolean here. Every UpdateSpec field
         * is OptionalType, so each may be null, and null is distinct from false for the enablement
         * flag.
         */
        private Boolean minionServiceEnabled;
        private String minionId;
        private List<Master> masters;
        private Double memoryLimitMb;
        private Double cpuLimitPct;
        private String masterType;
        private List<Grain> grains;
        private Ports ports;
        private RSAKeyPair rsaKeyPair;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public UpdateSpec() {
        }
    
        /**
         * Only the struct is kept. Every static field stays null until set.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Minion Service enablement change.
         *
         * @return the value of the {@code minionServiceEnabled} field.
         * @see #setMinionServiceEnabled(Boolean)
         */       
        public Boolean getMinionServiceEnabled() {
            return this.minionServiceEnabled;
        }
    
        /**
         * Set the value of the {@code minionServiceEnabled} field.
         *
         * 
         * @param minionServiceEnabled new value.
         * @see #getMinionServiceEnabled()
         */
        public void setMinionServiceEnabled(Boolean minionServiceEnabled) {
            this.minionServiceEnabled = minionServiceEnabled;
        }
    
    
    
        /**
         * Change minion ID.
         *
         * @return the value of the {@code minionId} field.
         * @see #setMinionId(String)
         */       
        public String getMinionId() {
            return this.minionId;
        }
    
        /**
         * Set the value of the {@code minionId} field.
         *
         * 
         * @param minionId new value.
         * @see #getMinionId()
         */
        public void setMinionId(String minionId) {
            this.minionId = minionId;
        }
    
    
    
        /**
         * List of Salt master changes.
         *
         * @return the value of the {@code masters} field.
         * @see #setMasters(List)
         */       
        public List<Master> getMasters() {
            return this.masters;
        }
    
        /**
         * Set the value of the {@code masters} field.
         *
         * 
         * @param masters new value.
         * @see #getMasters()
         */
        public void setMasters(List<Master> masters) {
            this.masters = masters;
        }
    
    
    
        /**
         * Change Salt minion service memory usage limit [MB].
         *
         * @return the value of the {@code memoryLimitMb} field.
         * @see #setMemoryLimitMb(Double)
         */       
        public Double getMemoryLimitMb() {
            return this.memoryLimitMb;
        }
    
        /**
         * Set the value of the {@code memoryLimitMb} field.
         *
         * 
         * @param memoryLimitMb new value.
         * @see #getMemoryLimitMb()
         */
        public void setMemoryLimitMb(Double memoryLimitMb) {
            this.memoryLimitMb = memoryLimitMb;
        }
    
    
    
        /**
         * Change Salt minion service CPU usage limit [percent].
         *
         * @return the value of the {@code cpuLimitPct} field.
         * @see #setCpuLimitPct(Double)
         */       
        public Double getCpuLimitPct() {
            return this.cpuLimitPct;
        }
    
        /**
         * Set the value of the {@code cpuLimitPct} field.
         *
         * 
         * @param cpuLimitPct new value.
         * @see #getCpuLimitPct()
         */
        public void setCpuLimitPct(Double cpuLimitPct) {
            this.cpuLimitPct = cpuLimitPct;
        }
    
    
    
        /**
         * Salt master instance type.
         *
         * @return the value of the {@code masterType} field.
         * @see #setMasterType(String)
         */       
        public String getMasterType() {
            return this.masterType;
        }
    
        /**
         * Set the value of the {@code masterType} field.
         *
         * 
         * @param masterType new value.
         * @see #getMasterType()
         */
        public void setMasterType(String masterType) {
            this.masterType = masterType;
        }
    
    
    
        /**
         * Grains to set or remove.
         *
         * @return the value of the {@code grains} field.
         * @see #setGrains(List)
         */       
        public List<Grain> getGrains() {
            return this.grains;
        }
    
        /**
         * Set the value of the {@code grains} field.
         *
         * 
         * @param grains new value.
         * @see #getGrains()
         */
        public void setGrains(List<Grain> grains) {
            this.grains = grains;
        }
    
    
    
        /**
         * Network ports used by Salt minion.
         *
         * @return the value of the {@code ports} field.
         * @see #setPorts(Ports)
         */       
        public Ports getPorts() {
            return this.ports;
        }
    
        /**
         * Set the value of the {@code ports} field.
         *
         * 
         * @param ports new value.
         * @see #getPorts()
         */
        public void setPorts(Ports ports) {
            this.ports = ports;
        }
    
    
    
        /**
         * RSA key pair for auth with a master.
         *
         * @return the value of the {@code rsaKeyPair} field.
         * @see #setRsaKeyPair(RSAKeyPair)
         */       
        public RSAKeyPair getRsaKeyPair() {
            return this.rsaKeyPair;
        }
    
        /**
         * Set the value of the {@code rsaKeyPair} field.
         *
         * 
         * @param rsaKeyPair new value.
         * @see #getRsaKeyPair()
         */
        public void setRsaKeyPair(RSAKeyPair rsaKeyPair) {
            this.rsaKeyPair = rsaKeyPair;
        }
    
    
        @Override
        public StructType _getType() {
            return ConfigurationDefinitions.updateSpec;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic fields form the base, and every field, null or not, is set on what copy()
            // returns.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // A null Boolean is handed to the OptionalType for minion_service_enabled, unlike the
            // primitive in SetSpec.
            structValue.setField("minion_service_enabled",
            BindingsUtil.toDataValue(minionServiceEnabled,
            _getType().getField("minion_service_enabled"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("minion_id",
            BindingsUtil.toDataValue(minionId,
            _getType().getField("minion_id"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("masters",
            BindingsUtil.toDataValue(masters,
            _getType().getField("masters"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_limit_mb",
            BindingsUtil.toDataValue(memoryLimitMb,
            _getType().getField("memory_limit_mb"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_limit_pct",
            BindingsUtil.toDataValue(cpuLimitPct,
            _getType().getField("cpu_limit_pct"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("master_type",
            BindingsUtil.toDataValue(masterType,
            _getType().getField("master_type"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("grains",
            BindingsUtil.toDataValue(grains,
            _getType().getField("grains"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ports",
            BindingsUtil.toDataValue(ports,
            _getType().getField("ports"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("rsa_key_pair",
            BindingsUtil.toDataValue(rsaKeyPair,
            _getType().getField("rsa_key_pair"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // None of the nine wire names can be added as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.updateSpec;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.updateSpec.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.UpdateSpec} class.
         */
        public static final class Builder {
            /**
             * These mirror the UpdateSpec fields one to one, and all start null.
             */
            private Boolean minionServiceEnabled;
            private String minionId;
            private List<Master> masters;
            private Double memoryLimitMb;
            private Double cpuLimitPct;
            private String masterType;
            private List<Grain> grains;
            private Ports ports;
            private RSAKeyPair rsaKeyPair;
    
            /**
             * Creates an empty builder for {@link  ConfigurationTypes.UpdateSpec}.
             */
            public Builder() {
            }
    
            /**
             * Optional setter for the 'minionServiceEnabled' field.
             *
             * @param minionServiceEnabled
             */
            public Builder setMinionServiceEnabled(Boolean minionServiceEnabled) {
                this.minionServiceEnabled = minionServiceEnabled;
                return this;
            }
    
            /**
             * Optional setter for the 'minionId' field.
             *
             * @param minionId
             */
            public Builder setMinionId(String minionId) {
                this.minionId = minionId;
                return this;
            }
    
            /**
             * Optional setter for the 'masters' field.
             *
             * @param masters
             */
            public Builder setMasters(List<Master> masters) {
                this.masters = masters;
                return this;
            }
    
            /**
             * Optional setter for the 'memoryLimitMb' field.
             *
             * @param memoryLimitMb
             */
            public Builder setMemoryLimitMb(Double memoryLimitMb) {
                this.memoryLimitMb = memoryLimitMb;
                return this;
            }
    
            /**
             * Optional setter for the 'cpuLimitPct' field.
             *
             * @param cpuLimitPct
             */
            public Builder setCpuLimitPct(Double cpuLimitPct) {
                this.cpuLimitPct = cpuLimitPct;
                return this;
            }
    
            /**
             * Optional setter for the 'masterType' field.
             *
             * @param masterType
             */
            public Builder setMasterType(String masterType) {
                this.masterType = masterType;
                return this;
            }
    
            /**
             * Optional setter for the 'grains' field.
             *
             * @param grains
             */
            public Builder setGrains(List<Grain> grains) {
                this.grains = grains;
                return this;
            }
    
            /**
             * Optional setter for the 'ports' field.
             *
             * @param ports
             */
            public Builder setPorts(Ports ports) {
                this.ports = ports;
                return this;
            }
    
            /**
             * Optional setter for the 'rsaKeyPair' field.
             *
             * @param rsaKeyPair
             */
            public Builder setRsaKeyPair(RSAKeyPair rsaKeyPair) {
                this.rsaKeyPair = rsaKeyPair;
                return this;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.UpdateSpec} class
             *
             * @return A new instance of {@link  ConfigurationTypes.UpdateSpec}
             */
            public UpdateSpec build() {
                // Nothing is required, so build() on a fresh Builder gives an UpdateSpec with
                // every field null.
                UpdateSpec result = new UpdateSpec();
                result.setMinionServiceEnabled(this.minionServiceEnabled);
                result.setMinionId(this.minionId);
                result.setMasters(this.masters);
                result.setMemoryLimitMb(this.memoryLimitMb);
                result.setCpuLimitPct(this.cpuLimitPct);
                result.setMasterType(this.masterType);
                result.setGrains(this.grains);
                result.setPorts(this.ports);
                result.setRsaKeyPair(this.rsaKeyPair);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // This is OptionalType(BooleanType), where SetSpec and Info use a bare BooleanType.
            fields.put("minion_service_enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("minion_service_enabled", "minionServiceEnabled", "getMinionServiceEnabled", "setMinionServiceEnabled");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // minion_id is optional here, while SetSpec requires it.
            fields.put("minion_id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("minion_id", "minionId", "getMinionId", "setMinionId");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // masters is resolved lazily here as in SetSpec. The list is optional in UpdateSpec,
            // while SetSpec requires it.
            fields.put("masters", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.master;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("masters", "masters", "getMasters", "setMasters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("memory_limit_mb", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("memory_limit_mb", "memoryLimitMb", "getMemoryLimitMb", "setMemoryLimitMb");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("cpu_limit_pct", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("cpu_limit_pct", "cpuLimitPct", "getCpuLimitPct", "setCpuLimitPct");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("master_type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("master_type", "masterType", "getMasterType", "setMasterType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The grains list is optional and its elements are resolved lazily to the grain type.
            fields.put("grains", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.grain;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("grains", "grains", "getGrains", "setGrains");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ports", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.ports;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("ports", "ports", "getPorts", "setPorts");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The key pair type is read through resolve() only when needed, as in SetSpec.
            fields.put("rsa_key_pair", new OptionalType(new TypeReference<StructType>() {
    
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.RSAKeyPair_2;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("rsa_key_pair", "rsaKeyPair", "getRsaKeyPair", "setRsaKeyPair");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.update_spec",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.UpdateSpec.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    
        /**
         * ``ConfigurationTypes.Info`` data structure contains information about
         * Salt Minion Service and its current configuration.
         */
     final class Info implements Serializable, StaticStructure {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Info has no masterType, ports or rsaKeyPair. Only minionServiceEnabled is required.
         * minion_id and masters, which SetSpec requires, are optional here, so callers must handle
         * null for both.
         */
        private boolean minionServiceEnabled;
        private String minionId;
        private List<Master> masters;
        private Double memoryLimitMb;
        private Double cpuLimitPct;
        private List<Grain> grains;
    
        protected StructValue __dynamicStructureFields;
    
        /**
         * Default constructor.
         */
        public Info() {
        }
    
        /**
         * Only the struct is kept. minionServiceEnabled stays false until set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    	
    
    
        /**
         * Minion Service enablement state.
         *
         * @return the value of the {@code minionServiceEnabled} field.
         * @see #setMinionServiceEnabled(boolean)
         */       
        public boolean getMinionServiceEnabled() {
            return this.minionServiceEnabled;
        }
    
        /**
         * Set the value of the {@code minionServiceEnabled} field.
         *
         * 
         * @param minionServiceEnabled new value.
         * @see #getMinionServiceEnabled()
         */
        public void setMinionServiceEnabled(boolean minionServiceEnabled) {
            this.minionServiceEnabled = minionServiceEnabled;
        }
    
    
    
        /**
         * Salt minion identifier.
         *
         * @return the value of the {@code minionId} field.
         * @see #setMinionId(String)
         */       
        public String getMinionId() {
            return this.minionId;
        }
    
        /**
         * Set the value of the {@code minionId} field.
         *
         * 
         * @param minionId new value.
         * @see #getMinionId()
         */
        public void setMinionId(String minionId) {
            this.minionId = minionId;
        }
    
    
    
        /**
         * Salt master configuration.
         *
         * @return the value of the {@code masters} field.
         * @see #setMasters(List)
         */       
        public List<Master> getMasters() {
            return this.masters;
        }
    
        /**
         * Set the value of the {@code masters} field.
         *
         * 
         * @param masters new value.
         * @see #getMasters()
         */
        public void setMasters(List<Master> masters) {
            this.masters = masters;
        }
    
    
    
        /**
         * Salt minion memory usage limit [MB].
         *
         * @return the value of the {@code memoryLimitMb} field.
         * @see #setMemoryLimitMb(Double)
         */       
        public Double getMemoryLimitMb() {
            return this.memoryLimitMb;
        }
    
        /**
         * Set the value of the {@code memoryLimitMb} field.
         *
         * 
         * @param memoryLimitMb new value.
         * @see #getMemoryLimitMb()
         */
        public void setMemoryLimitMb(Double memoryLimitMb) {
            this.memoryLimitMb = memoryLimitMb;
        }
    
    
    
        /**
         * Salt minion CPU usage limit in percent.
         *
         * @return the value of the {@code cpuLimitPct} field.
         * @see #setCpuLimitPct(Double)
         */       
        public Double getCpuLimitPct() {
            return this.cpuLimitPct;
        }
    
        /**
         * Set the value of the {@code cpuLimitPct} field.
         *
         * 
         * @param cpuLimitPct new value.
         * @see #getCpuLimitPct()
         */
        public void setCpuLimitPct(Double cpuLimitPct) {
            this.cpuLimitPct = cpuLimitPct;
        }
    
    
    
        /**
         * Fixed grains set.
         *
         * @return the value of the {@code grains} field.
         * @see #setGrains(List)
         */       
        public List<Grain> getGrains() {
            return this.grains;
        }
    
        /**
         * Set the value of the {@code grains} field.
         *
         * 
         * @param grains new value.
         * @see #getGrains()
         */
        public void setGrains(List<Grain> grains) {
            this.grains = grains;
        }
    
    
        @Override
        public StructType _getType() {
            return ConfigurationDefinitions.info;
        }
    
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Dynamic fields form the base, and Info's six static fields are set on what copy()
            // returns.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(StructValue structValue) {
            // The primitive flag is always sent. The five optional fields may be sent as null.
            structValue.setField("minion_service_enabled",
            BindingsUtil.toDataValue(minionServiceEnabled,
            _getType().getField("minion_service_enabled"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("minion_id",
            BindingsUtil.toDataValue(minionId,
            _getType().getField("minion_id"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("masters",
            BindingsUtil.toDataValue(masters,
            _getType().getField("masters"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_limit_mb",
            BindingsUtil.toDataValue(memoryLimitMb,
            _getType().getField("memory_limit_mb"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("cpu_limit_pct",
            BindingsUtil.toDataValue(cpuLimitPct,
            _getType().getField("cpu_limit_pct"),TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("grains",
            BindingsUtil.toDataValue(grains,
            _getType().getField("grains"),TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }
    
        @Override
        public <T extends Structure> T _convertTo(Class<T> auxClass) {
            return BindingsUtil.convertTo(this, auxClass, TypeConverterImpl.getZonedDateTimeInstance());
        }
    
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // None of Info's six wire names can be added as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }
    
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((this.__dynamicStructureFields != null) && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
    
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }
    
        /**
         * Return the {@link com.vmware.vapi.bindings.type.StructType} of the {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The {@link com.vmware.vapi.bindings.type.StructType} instance
         */
        public static StructType _getClassType() {
            return ConfigurationDefinitions.info;
        }
    
        /**
         * Return the canonical name of this {@link com.vmware.vapi.bindings.Structure}. In
         * case the {@link com.vmware.vapi.bindings.Structure} has dynamic fields, the underlying
         * class type might not match the declaring class type.
         *
         * @return The canonical structure name
         */
        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.info.getName();
    		}
        }
    
        /**
         * Return the Canonical type name of {@link com.vmware.vapi.data.StructValue} representing this {@link com.vmware.vapi.bindings.Structure} class.
         *
         * @return The canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
    
        /**
         * Returns a new instance backed by the given struct value.
         *
         * @return Newly created static {@link com.vmware.vapi.bindings.Structure} instance
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
    
        /**
         * Builder class for {@link  ConfigurationTypes.Info} class.
         */
        public static final class Builder {
            private boolean minionServiceEnabled;
            private String minionId;
            private List<Master> masters;
            private Double memoryLimitMb;
            private Double cpuLimitPct;
            private List<Grain> grains;
    
            /**
             * Creates a builder with the required fields of
             * {@link  ConfigurationTypes.Info}.
             */
            public Builder(boolean minionServiceEnabled) {
                // Only the enablement flag is required. Everything else defaults to null.
                this.minionServiceEnabled = minionServiceEnabled;
            }
    
            /**
             * Optional setter for the 'minionId' field.
             *
             * @param minionId
             */
            public Builder setMinionId(String minionId) {
                this.minionId = minionId;
                return this;
            }
    
            /**
             * Optional setter for the 'masters' field.
             *
             * @param masters
             */
            public Builder setMasters(List<Master> masters) {
                this.masters = masters;
                return this;
            }
    
            /**
             * Optional setter for the 'memoryLimitMb' field.
             *
             * @param memoryLimitMb
             */
            public Builder setMemoryLimitMb(Double memoryLimitMb) {
                this.memoryLimitMb = memoryLimitMb;
                return this;
            }
    
            /**
             * Optional setter for the 'cpuLimitPct' field.
             *
             * @param cpuLimitPct
             */
            public Builder setCpuLimitPct(Double cpuLimitPct) {
                this.cpuLimitPct = cpuLimitPct;
                return this;
            }
    
            /**
             * Optional setter for the 'grains' field.
             *
             * @param grains
             */
            public Builder setGrains(List<Grain> grains) {
                this.grains = grains;
                return this;
            }
    
            /**
             *   Build the instance of {@link  ConfigurationTypes.Info} class
             *
             * @return A new instance of {@link  ConfigurationTypes.Info}
             */
            public Info build() {
                // Each build gives a new Info. Optional fields whose setters were not called are
                // passed as null.
                Info result = new Info();
                result.setMinionServiceEnabled(this.minionServiceEnabled);
                result.setMinionId(this.minionId);
                result.setMasters(this.masters);
                result.setMemoryLimitMb(this.memoryLimitMb);
                result.setCpuLimitPct(this.cpuLimitPct);
                result.setGrains(this.grains);
                return result;
            }
        }
    
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // This is a bare BooleanType, required.
            fields.put("minion_service_enabled", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("minion_service_enabled", "minionServiceEnabled", "getMinionServiceEnabled", "setMinionServiceEnabled");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // minion_id is optional in Info but required in SetSpec.
            fields.put("minion_id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("minion_id", "minionId", "getMinionId", "setMinionId");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // masters is resolved lazily and is optional in Info, unlike SetSpec. A reader of Info
            // must allow for a null masters list.
            fields.put("masters", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.master;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("masters", "masters", "getMasters", "setMasters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("memory_limit_mb", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("memory_limit_mb", "memoryLimitMb", "getMemoryLimitMb", "setMemoryLimitMb");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("cpu_limit_pct", new OptionalType(new DoubleType()));
            fieldNameDetails = new StructType.FieldNameDetails("cpu_limit_pct", "cpuLimitPct", "getCpuLimitPct", "setCpuLimitPct");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The grains list is optional, with elements resolved lazily to the grain type.
            fields.put("grains", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ConfigurationDefinitions.grain;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("grains", "grains", "getGrains", "setGrains");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
    
            // Info has no ports, master_type or rsa_key_pair fields, so a set spec's extra fields
            // have no counterpart here.
            return new StructType(
                "com.vmware.appliance.salt.minion.configuration.info",
                fields,
                com.vmware.appliance.salt.minion.ConfigurationTypes.Info.class,
                validators,
                false,
                null,
                fieldNameMap,
                null,
                null);
        }
    
    
    }
    

    /**
     * Fully qualified interface name {@code
     * com.vmware.appliance.salt.minion.configuration}.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.salt.minion.configuration";

}
