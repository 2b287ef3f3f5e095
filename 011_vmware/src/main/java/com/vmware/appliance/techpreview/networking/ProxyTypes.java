package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * TP - Proxy - Common Data types
 */
public interface ProxyTypes {

    /**
     * TP - Proxy - Common - Proxy Protocol
     */
    public final static class ProxyProtocol extends com.vmware.vapi.bindings.ApiEnumeration<ProxyProtocol> {
        /**
         * The names getEnumValue matches against. _UNKNOWN is the fallback for names outside this
         * list and has no instance in $VALUES.
         */
        public static enum Values {
            /**
             * FTP proxy
             */
            ftp,
            /**
             * HTTP proxy
             */
            http,
            /**
             * HTTPS proxy
             */
            https,
            _UNKNOWN;
        }

        /**
         * FTP proxy
         */
        public static final ProxyProtocol ftp = new ProxyProtocol(
                Values.ftp.name());

        /**
         * HTTP proxy
         */
        public static final ProxyProtocol http = new ProxyProtocol(
                Values.http.name());

        /**
         * HTTPS proxy
         */
        public static final ProxyProtocol https = new ProxyProtocol(
                Values.https.name());

        /**
         * Part of the serialized form; changing it makes streams written with the old value fail
         * to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Declared after the three constants on purpose. Static initializers run in textual order,
         * so moving this array above them would fill it with nulls. _UNKNOWN is left out, so
         * values() and the name map cover only ftp, http and https.
         */
        private static final ProxyProtocol[] $VALUES = {
                ftp,
                http,
                https,
        };

        /**
         * Built from $VALUES, so it must stay below it; placed earlier it would be built from an
         * array that is still null.
         */
        private static final java.util.Map<String, ProxyProtocol> $NAME_TO_VALUE_MAP =
            com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructs unknown instance.
         */
        private ProxyProtocol() {
            // The instance takes the name of Values._UNKNOWN, so isUnknown() is true for it.
            super(Values._UNKNOWN.name());
        }

        private ProxyProtocol(String name) {
            super(name);
        }

        /**
         * @return an array with {@link ProxyProtocol} instances.
         */
        public static ProxyProtocol[] values() {
            // Hands out a copy, so callers cannot overwrite entries of the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link ProxyProtocol} instance associated with the specified name.
         *
         * For every instance {@code x} of the enumeration type {@code ProxyProtocol},
         * the invocation {@code valueOf(x.name())} returns the value of
         * {@code x}. If the enumeration type {@link ProxyProtocol} doesn't contain instance with specified name,
         * a new instance with that name is returned.
         *
         * @param name name of the enumeration instance.
         *
         * @return the instance associated with the specified name.
         */
        public static ProxyProtocol valueOf(String name) {
            // Null is refused before the lookup, so no instance created here carries a null name.
            // getEnumValue relies on this: Values.valueOf throws NullPointerException for null,
            // and only IllegalArgumentException is caught there.
            if (name == null) {
                throw new NullPointerException();
            }
            // Listed names resolve to the shared constants, so == against ProxyProtocol.ftp, http
            // or https holds for anything obtained through this method.
            ProxyProtocol predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            }
            // Unrecognized names are not rejected. Each call builds a fresh instance, so two calls
            // with the same unlisted name give two distinct objects. Compare such values by name()
            // or getEnumValue(), never with ==.
            return new ProxyProtocol(name);
        }

        /**
         * Returns true if this instance's name does not match any of the
         * predefined {@link Values}.
         *
         * @return true if this instance represent unknown enumeration value,
         *          otherwise false.
         * @see   #getEnumValue
         */
        public boolean isUnknown() {
            // Goes through getEnumValue, so the answer depends only on the name. It is true for
            // every instance whose name is not exactly ftp, http or https, including one named
            // "_UNKNOWN".
            return (getEnumValue() == ProxyProtocol.Values._UNKNOWN);
        }

        /**
         * Returns the {@link Values} constant matching this instance's name,
         * or {@link Values#_UNKNOWN} if there is none.
         *
         * @return an {@link Values} instance matching this enumeration.
         * @see   #isUnknown
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf matches the exact, case-sensitive constant name and throws
                // IllegalArgumentException for anything else. An instance named "HTTP" therefore
                // reports _UNKNOWN. An instance named "_UNKNOWN" also maps to Values._UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * @return the instance of this class with the same {@link #name()}.
         */
        private Object readResolve() {
            // Deserialization would otherwise produce a new object. Returning the valueOf result
            // puts the predefined constants back in place, so == comparisons keep working after a
            // round trip. Unlisted names come back as new instances.
            return ProxyProtocol.valueOf(this.name());
        }
    }

    /**
     * TP - Proxy - Common - Status of the Test
     */
    public final static class TestStatus extends com.vmware.vapi.bindings.ApiEnumeration<TestStatus> {
        /**
         * _UNKNOWN is the fallback for names not listed here and has no instance in $VALUES.
         */
        public static enum Values {
            /**
             * Test run has failed ?
             */
            orange,
            /**
             * Test was successfull
             */
            green,
            /**
             * Test wasn't successfull
             */
            red,
            _UNKNOWN;
        }

        /**
         * Test run has failed ?
         */
        public static final TestStatus orange = new TestStatus(
                Values.orange.name());

        /**
         * Test was successfull
         */
        public static final TestStatus green = new TestStatus(
                Values.green.name());

        /**
         * Test wasn't successfull
         */
        public static final TestStatus red = new TestStatus(
                Values.red.name());

        private static final long serialVersionUID = 1L;

        /**
         * Must follow the three constants, or it holds nulls. Its order (orange, green, red) is
         * the order values() returns.
         */
        private static final TestStatus[] $VALUES = {
                orange,
                green,
                red,
        };

        /**
         * Must follow $VALUES for the same initialization-order reason.
         */
        private static final java.util.Map<String, TestStatus> $NAME_TO_VALUE_MAP =
            com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructs unknown instance.
         */
        private TestStatus() {
            super(Values._UNKNOWN.name());
        }

        private TestStatus(String name) {
            super(name);
        }

        /**
         * @return an array with {@link TestStatus} instances.
         */
        public static TestStatus[] values() {
            // Returns a copy, so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link TestStatus} instance associated with the specified name.
         *
         * For every instance {@code x} of the enumeration type {@code TestStatus},
         * the invocation {@code valueOf(x.name())} returns the value of
         * {@code x}. If the enumeration type {@link TestStatus} doesn't contain instance with specified name,
         * a new instance with that name is returned.
         *
         * @param name name of the enumeration instance.
         *
         * @return the instance associated with the specified name.
         */
        public static TestStatus valueOf(String name) {
            // Refusing null keeps getEnumValue from meeting a null name, which it would not catch.
            if (name == null) {
                throw new NullPointerException();
            }
            TestStatus predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            }
            // Unlisted names yield a new instance on every call, so == works only for orange,
            // green and red.
            return new TestStatus(name);
        }

        /**
         * Returns true if this instance's name does not match any of the
         * predefined {@link Values}.
         *
         * @return true if this instance represent unknown enumeration value,
         *          otherwise false.
         * @see   #getEnumValue
         */
        public boolean isUnknown() {
            return (getEnumValue() == TestStatus.Values._UNKNOWN);
        }

        /**
         * Returns the {@link Values} constant matching this instance's name,
         * or {@link Values#_UNKNOWN} if there is none.
         *
         * @return an {@link Values} instance matching this enumeration.
         * @see   #isUnknown
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match: "Green" gives _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * @return the instance of this class with the same {@link #name()}.
         */
        private Object readResolve() {
            // Restores the shared constants after deserialization so == still holds.
            return TestStatus.valueOf(this.name());
        }
    }

    /**
     * TP - Proxy - Common - Status of a Message
     */
    public final static class MessageStatus extends com.vmware.vapi.bindings.ApiEnumeration<MessageStatus> {
        /**
         * _UNKNOWN is the fallback for names not listed here and has no instance in $VALUES.
         */
        public static enum Values {
            /**
             * Indicates errors/failures
             */
            failure,
            /**
             * Indicates some code was successfull...
             */
            success,
            _UNKNOWN;
        }

        /**
         * Indicates errors/failures
         */
        public static final MessageStatus failure = new MessageStatus(
                Values.failure.name());

        /**
         * Indicates some code was successfull...
         */
        public static final MessageStatus success = new MessageStatus(
                Values.success.name());

        private static final long serialVersionUID = 1L;

        /**
         * Must follow failure and success, or it holds nulls.
         */
        private static final MessageStatus[] $VALUES = {
                failure,
                success,
        };

        /**
         * Must follow $VALUES for the same initialization-order reason.
         */
        private static final java.util.Map<String, MessageStatus> $NAME_TO_VALUE_MAP =
            com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructs unknown instance.
         */
        private MessageStatus() {
            super(Values._UNKNOWN.name());
        }

        private MessageStatus(String name) {
            super(name);
        }

        /**
         * @return an array with {@link MessageStatus} instances.
         */
        public static MessageStatus[] values() {
            // Returns a copy, so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link MessageStatus} instance associated with the specified name.
         *
         * For every instance {@code x} of the enumeration type {@code MessageStatus},
         * the invocation {@code valueOf(x.name())} returns the value of
         * {@code x}. If the enumeration type {@link MessageStatus} doesn't contain instance with specified name,
         * a new instance with that name is returned.
         *
         * @param name name of the enumeration instance.
         *
         * @return the instance associated with the specified name.
         */
        public static MessageStatus valueOf(String name) {
            // Refusing null keeps getEnumValue from meeting a null name, which it would not catch.
            if (name == null) {
                throw new NullPointerException();
            }
            MessageStatus predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            }
            // Unlisted names yield a new instance on every call, so == works only for failure and
            // success.
            return new MessageStatus(name);
        }

        /**
         * Returns true if this instance's name does not match any of the
         * predefined {@link Values}.
         *
         * @return true if this instance represent unknown enumeration value,
         *          otherwise false.
         * @see   #getEnumValue
         */
        public boolean isUnknown() {
            return (getEnumValue() == MessageStatus.Values._UNKNOWN);
        }

        /**
         * Returns the {@link Values} constant matching this instance's name,
         * or {@link Values#_UNKNOWN} if there is none.
         *
         * @return an {@link Values} instance matching this enumeration.
         * @see   #isUnknown
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match: "Success" gives _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * @return the instance of this class with the same {@link #name()}.
         */
        private Object readResolve() {
            // Restores the shared constants after deserialization so == still holds.
            return MessageStatus.valueOf(this.name());
        }
    }

    /**
     * TP - Proxy - Common - Status of Proxy
     */
    public final static class ProxyStatus extends com.vmware.vapi.bindings.ApiEnumeration<ProxyStatus> {
        /**
         * _UNKNOWN is the fallback for names not listed here and has no instance in $VALUES.
         */
        public static enum Values {
            /**
             * Proxy is disabled
             */
            disabled,
            /**
             * Proxy is enabled
             */
            enabled,
            _UNKNOWN;
        }

        /**
         * Proxy is disabled
         */
        public static final ProxyStatus disabled = new ProxyStatus(
                Values.disabled.name());

        /**
         * Proxy is enabled
         */
        public static final ProxyStatus enabled = new ProxyStatus(
                Values.enabled.name());

        private static final long serialVersionUID = 1L;

        /**
         * Must follow disabled and enabled, or it holds nulls.
         */
        private static final ProxyStatus[] $VALUES = {
                disabled,
                enabled,
        };

        /**
         * Must follow $VALUES for the same initialization-order reason.
         */
        private static final java.util.Map<String, ProxyStatus> $NAME_TO_VALUE_MAP =
            com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructs unknown instance.
         */
        private ProxyStatus() {
            super(Values._UNKNOWN.name());
        }

        private ProxyStatus(String name) {
            super(name);
        }

        /**
         * @return an array with {@link ProxyStatus} instances.
         */
        public static ProxyStatus[] values() {
            // Returns a copy, so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link ProxyStatus} instance associated with the specified name.
         *
         * For every instance {@code x} of the enumeration type {@code ProxyStatus},
         * the invocation {@code valueOf(x.name())} returns the value of
         * {@code x}. If the enumeration type {@link ProxyStatus} doesn't contain instance with specified name,
         * a new instance with that name is returned.
         *
         * @param name name of the enumeration instance.
         *
         * @return the instance associated with the specified name.
         */
        public static ProxyStatus valueOf(String name) {
            // Refusing null keeps getEnumValue from meeting a null name, which it would not catch.
            if (name == null) {
                throw new NullPointerException();
            }
            ProxyStatus predefinedValue = $NAME_TO_VALUE_MAP.get(name);
            if (predefinedValue != null) {
                return predefinedValue;
            }
            // Unlisted names yield a new instance on every call, so == works only for disabled and
            // enabled.
            return new ProxyStatus(name);
        }

        /**
         * Returns true if this instance's name does not match any of the
         * predefined {@link Values}.
         *
         * @return true if this instance represent unknown enumeration value,
         *          otherwise false.
         * @see   #getEnumValue
         */
        public boolean isUnknown() {
            return (getEnumValue() == ProxyStatus.Values._UNKNOWN);
        }

        /**
         * Returns the {@link Values} constant matching this instance's name,
         * or {@link Values#_UNKNOWN} if there is none.
         *
         * @return an {@link Values} instance matching this enumeration.
         * @see   #isUnknown
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match: "Enabled" gives _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * @return the instance of this class with the same {@link #name()}.
         */
        private Object readResolve() {
            // Restores the shared constants after deserialization so == still holds.
            return ProxyStatus.valueOf(this.name());
        }
    }

    /**
     * TP - Proxy - Common - Message
     */
    public final static class Message implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private String message;

        private ProxyTypes.MessageStatus result;

        /** Container class for all fields not corresponding to known properties */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Message() {
            // Starts with an empty container, so the typed fields begin as null and no dynamic
            // fields exist.
            this(createEmptyStructValue());
        }

        /** Constructor with a parameter initializing the __dynamicFields container */
        protected Message(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Commons Lang Validate.notNull throws IllegalArgumentException for null. Every
            // instance therefore has a container, and the dynamic-field methods need no null
            // checks.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Message content
         */
        public String getMessage() {
            return message;
        }

        /**
         * @param message Message content
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * @return Result status of the Message
         */
        public ProxyTypes.MessageStatus getResult() {
            return result;
        }

        /**
         * @param result Result status of the Message
         */
        public void setResult(ProxyTypes.MessageStatus result) {
            this.result = result;
        }

        /**
         * @return the {@link StructType structure type} representing this instance.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProxyDefinitions.message;
        }

        /**
         * Returns {@link StructValue structure value} containing the data of the current {@link Message} instance.
         *
         * @return structure value representing the {@link Message} instance
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Dynamic fields are laid down first, and _updateDataValue then writes the typed
            // fields over them. If the container holds an entry under a typed name, which can
            // happen when it came through _newInstance, the Java field's value wins. The typed
            // fields go into what copy() returns, not into __dynamicStructureFields.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the specified {@link StructValue structure value} using the data kept in the current {@link Message} instance.
         *
         * @param dataValue structure value to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            // The field name appears twice: once as the output key and once to look up the field
            // type used for conversion. Both must stay identical when renaming.
            dataValue.setField("message",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(message, structType.getField("message")));
            dataValue.setField("result",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(result, structType.getField("result")));
        }

        /**
         * Validates the {@link Message} instance.
         */
        @Override
        public void _validate() {
            // Checks a freshly built data value, so it covers the current typed fields and any
            // dynamic fields together. The setters themselves check nothing.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            // Decided by the container's name, so the result depends on which value was handed to
            // _newInstance.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Typed field names are refused because _getDataValue writes the typed fields last. A
            // dynamic entry under the same name would be silently replaced on every conversion.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Absence is an error, not a null return. Check _getDynamicFieldNames() first when the
            // field may be missing.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of the {@link Message} type.
         *
         * @return structure type representing the {@link Message} type
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProxyDefinitions.message;
        }

        /**
         * Returns the canonical type name of the {@link Message} type.
         *
         * @return canonical type name
         */
        @Override
        public String _getCanonicalName() {
            // Read from the container, not from the type. It equals _getCanonicalTypeName() for
            // default-constructed instances but follows the supplied value's name for instances
            // from _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the {@link Message} type.
         *
         * @return canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a {@link Message} instance referencing the given {@link StructValue structure value}.
         *
         * @param structValue source {@link StructValue structure value}.
         * @return {@link Message} instance representing the {@link StructValue structure value}.
         */
        public static Message _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The given value becomes the dynamic container as is, and this constructor sets no
            // typed field, so getMessage() and getResult() return null until set. The value's own
            // name, not the type's, is what _getCanonicalName and _hasTypeNameOf then use.
            return new Message(structValue);
        }

        /**
         * Creates a {@link StructValue structure value} with no elements populated.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Named after the type, so a default-constructed instance reports the type's canonical
            // name.
            return new com.vmware.vapi.data.StructValue(ProxyDefinitions.message.getName());
        }
        
        /**
         * This is a builder used to instantiate {@link Message} instances.
         */
        public final static class Builder {
            private String message;
            private ProxyTypes.MessageStatus result;
            /**
             * Builder for the {@link Message} binding type.
             *
             * @param message Message content
             * @param result Result status of the Message
             */
            public Builder(
                    String message,
                    ProxyTypes.MessageStatus result) {
                // Nulls are accepted here, and build() does not validate. Call _validate() on the
                // result when values must be present.
                this.message = message;
                this.result = result;
            }
            /**
             * Builds an instance of the {@link Message} type.
             */
            public Message build() {
                // The local result is the Message; this.result is the builder's MessageStatus.
                // Dropping "this." would pass the Message to setResult, which does not compile.
                Message result = new Message();
                result.setMessage(message);
                result.setResult(this.result);

                return result;
            }
        }
    }

    /**
     * TP - Proxy - Common - Status Information
     */
    public final static class TestStatusInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private ProxyTypes.TestStatus status;

        /**
         * The list is kept by reference. The setter and the builder store the caller's list, and
         * the getter returns that same list, so changes made on either side show up in this
         * struct.
         */
        private java.util.List<ProxyTypes.Message> messages;

        /** Container class for all fields not corresponding to known properties */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public TestStatusInfo() {
            this(createEmptyStructValue());
        }

        /** Constructor with a parameter initializing the __dynamicFields container */
        protected TestStatusInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The null check guarantees a container for all dynamic-field methods.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Global Status of the executed tests
         */
        public ProxyTypes.TestStatus getStatus() {
            return status;
        }

        /**
         * @param status Global Status of the executed tests
         */
        public void setStatus(ProxyTypes.TestStatus status) {
            this.status = status;
        }

        /**
         * @return Messages from the format of execution
         */
        public java.util.List<ProxyTypes.Message> getMessages() {
            return messages;
        }

        /**
         * @param messages Messages from the format of execution
         */
        public void setMessages(java.util.List<ProxyTypes.Message> messages) {
            this.messages = messages;
        }

        /**
         * @return the {@link StructType structure type} representing this instance.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProxyDefinitions.testStatusInfo;
        }

        /**
         * Returns {@link StructValue structure value} containing the data of the current {@link TestStatusInfo} instance.
         *
         * @return structure value representing the {@link TestStatusInfo} instance
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Dynamic fields first, then the typed fields written over them, so typed values win
            // on a name clash.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the specified {@link StructValue structure value} using the data kept in the current {@link TestStatusInfo} instance.
         *
         * @param dataValue structure value to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            dataValue.setField("status",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(status, structType.getField("status")));
            dataValue.setField("messages",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(messages, structType.getField("messages")));
        }

        /**
         * Validates the {@link TestStatusInfo} instance.
         */
        @Override
        public void _validate() {
            // Validation covers both the current typed fields and the dynamic container.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Typed names are refused, since _getDataValue would overwrite a dynamic entry with
            // the same name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field throws instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of the {@link TestStatusInfo} type.
         *
         * @return structure type representing the {@link TestStatusInfo} type
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProxyDefinitions.testStatusInfo;
        }

        /**
         * Returns the canonical type name of the {@link TestStatusInfo} type.
         *
         * @return canonical type name
         */
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the {@link TestStatusInfo} type.
         *
         * @return canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a {@link TestStatusInfo} instance referencing the given {@link StructValue structure value}.
         *
         * @param structValue source {@link StructValue structure value}.
         * @return {@link TestStatusInfo} instance representing the {@link StructValue structure value}.
         */
        public static TestStatusInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the value as the container. status and messages stay null until set.
            return new TestStatusInfo(structValue);
        }

        /**
         * Creates a {@link StructValue structure value} with no elements populated.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ProxyDefinitions.testStatusInfo.getName());
        }
        
        /**
         * This is a builder used to instantiate {@link TestStatusInfo} instances.
         */
        public final static class Builder {
            private ProxyTypes.TestStatus status;
            private java.util.List<ProxyTypes.Message> messages;
            /**
             * Builder for the {@link TestStatusInfo} binding type.
             *
             * @param status Global Status of the executed tests
             * @param messages Messages from the format of execution
             */
            public Builder(
                    ProxyTypes.TestStatus status,
                    java.util.List<ProxyTypes.Message> messages) {
                // Nulls are accepted without checks; the list is stored as the caller's reference.
                this.status = status;
                this.messages = messages;
            }
            /**
             * Builds an instance of the {@link TestStatusInfo} type.
             */
            public TestStatusInfo build() {
                // Each build() makes a new struct, but all of them share the builder's messages
                // list.
                TestStatusInfo result = new TestStatusInfo();
                result.setStatus(status);
                result.setMessages(messages);

                return result;
            }
        }
    }

    /**
     * TP - Proxy - TEST - Config for Proxy
     */
    public final static class ProxyConfigTest implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyProtocol protocol;

        private String server;

        /**
         * A primitive, so it cannot be absent: it is 0 after the default constructor. Nothing in
         * this class limits it to a port range, so setPort(70000) or setPort(-1) is stored as
         * given.
         */
        private long port;

        private String username;

        /**
         * Stored by reference, not copied. Clearing the array passed to setPassword or to the
         * Builder, for example with Arrays.fill, also clears this struct's value. The getter
         * returns that same array.
         */
        private char[] password;

        private String testhost;

        /** Container class for all fields not corresponding to known properties */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ProxyConfigTest() {
            this(createEmptyStructValue());
        }

        /** Constructor with a parameter initializing the __dynamicFields container */
        protected ProxyConfigTest(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The null check guarantees a container for all dynamic-field methods.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Protocol for the communication
         */
        public ProxyTypes.ProxyProtocol getProtocol() {
            return protocol;
        }

        /**
         * @param protocol Protocol for the communication
         */
        public void setProtocol(ProxyTypes.ProxyProtocol protocol) {
            this.protocol = protocol;
        }

        /**
         * @return Varaible Proxy Server for the Connection
         */
        public String getServer() {
            return server;
        }

        /**
         * @param server Varaible Proxy Server for the Connection
         */
        public void setServer(String server) {
            this.server = server;
        }

        /**
         * @return Port for the Connection
         */
        public long getPort() {
            return port;
        }

        /**
         * @param port Port for the Connection
         */
        public void setPort(long port) {
            this.port = port;
        }

        /**
         * @return Name for the Proxy Connection
         */
        public String getUsername() {
            return username;
        }

        /**
         * @param username Name for the Proxy Connection
         */
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * @return Secret for the Proxy Connection
         */
        public char[] getPassword() {
            return password;
        }

        /**
         * @param password Secret for the Proxy Connection
         */
        public void setPassword(char[] password) {
            this.password = password;
        }

        /**
         * @return Variable for the host to be used
         */
        public String getTesthost() {
            return testhost;
        }

        /**
         * @param testhost Variable for the host to be used
         */
        public void setTesthost(String testhost) {
            this.testhost = testhost;
        }

        /**
         * @return the {@link StructType structure type} representing this instance.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProxyDefinitions.proxyConfigTest;
        }

        /**
         * Returns {@link StructValue structure value} containing the data of the current {@link ProxyConfigTest} instance.
         *
         * @return structure value representing the {@link ProxyConfigTest} instance
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Same layering as Message: dynamic fields first, then the typed fields written over
            // them.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the specified {@link StructValue structure value} using the data kept in the current {@link ProxyConfigTest} instance.
         *
         * @param dataValue structure value to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            dataValue.setField("protocol",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protocol, structType.getField("protocol")));
            dataValue.setField("server",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(server, structType.getField("server")));
            dataValue.setField("port",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(port, structType.getField("port")));
            dataValue.setField("username",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(username, structType.getField("username")));
            dataValue.setField("password",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password, structType.getField("password")));
            dataValue.setField("testhost",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(testhost, structType.getField("testhost")));
        }

        /**
         * Validates the {@link ProxyConfigTest} instance.
         */
        @Override
        public void _validate() {
            // Validation covers both the current typed fields and the dynamic container.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Typed names are refused for the same reason as in Message: _getDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field throws instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of the {@link ProxyConfigTest} type.
         *
         * @return structure type representing the {@link ProxyConfigTest} type
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProxyDefinitions.proxyConfigTest;
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfigTest} type.
         *
         * @return canonical type name
         */
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfigTest} type.
         *
         * @return canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a {@link ProxyConfigTest} instance referencing the given {@link StructValue structure value}.
         *
         * @param structValue source {@link StructValue structure value}.
         * @return {@link ProxyConfigTest} instance representing the {@link StructValue structure value}.
         */
        public static ProxyConfigTest _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the value as the container. The typed fields stay at their defaults, null for
            // objects and 0 for port, until set.
            return new ProxyConfigTest(structValue);
        }

        /**
         * Creates a {@link StructValue structure value} with no elements populated.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Named after the type, so default instances report the type's canonical name.
            return new com.vmware.vapi.data.StructValue(ProxyDefinitions.proxyConfigTest.getName());
        }
        
        /**
         * This is a builder used to instantiate {@link ProxyConfigTest} instances.
         */
        public final static class Builder {
            private ProxyTypes.ProxyProtocol protocol;
            private String server;
            private long port;
            private String username;
            private char[] password;
            private String testhost;
            /**
             * Builder for the {@link ProxyConfigTest} binding type.
             *
             * @param protocol Protocol for the communication
             * @param server Varaible Proxy Server for the Connection
             * @param port Port for the Connection
             * @param username Name for the Proxy Connection
             * @param password Secret for the Proxy Connection
             * @param testhost Variable for the host to be used
             */
            public Builder(
                    ProxyTypes.ProxyProtocol protocol,
                    String server,
                    long port,
                    String username,
                    char[] password,
                    String testhost) {
                // Nulls and any port value are taken without checks; password and testhost are
                // stored as the caller's references.
                this.protocol = protocol;
                this.server = server;
                this.port = port;
                this.username = username;
                this.password = password;
                this.testhost = testhost;
            }
            /**
             * Builds an instance of the {@link ProxyConfigTest} type.
             */
            public ProxyConfigTest build() {
                // Every struct built from one builder shares the builder's password array.
                ProxyConfigTest result = new ProxyConfigTest();
                result.setProtocol(this.protocol);
                result.setServer(this.server);
                result.setPort(this.port);
                result.setUsername(this.username);
                result.setPassword(this.password);
                result.setTesthost(this.testhost);

                return result;
            }
        }
    }

    /**
     * TP - Proxy - Common - Configuration for Proxy
     */
    public final static class ProxyConfig implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyProtocol protocol;

        private String server;

        /**
         * A primitive long: 0 when never set, with no range check in this class.
         */
        private long port;

        private String username;

        /**
         * Stored by reference like ProxyConfigTest.password. Later changes to the caller's array
         * show up here, and the getter exposes the same array.
         */
        private char[] password;

        /** Container class for all fields not corresponding to known properties */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ProxyConfig() {
            this(createEmptyStructValue());
        }

        /** Constructor with a parameter initializing the __dynamicFields container */
        protected ProxyConfig(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The null check guarantees a container for all dynamic-field methods.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Protocol for the communication
         */
        public ProxyTypes.ProxyProtocol getProtocol() {
            return protocol;
        }

        /**
         * @param protocol Protocol for the communication
         */
        public void setProtocol(ProxyTypes.ProxyProtocol protocol) {
            this.protocol = protocol;
        }

        /**
         * @return Varaible Proxy Server for the Connection
         */
        public String getServer() {
            return server;
        }

        /**
         * @param server Varaible Proxy Server for the Connection
         */
        public void setServer(String server) {
            this.server = server;
        }

        /**
         * @return Port for the Connection
         */
        public long getPort() {
            return port;
        }

        /**
         * @param port Port for the Connection
         */
        public void setPort(long port) {
            this.port = port;
        }

        /**
         * @return Name for the Proxy Connection
         */
        public String getUsername() {
            return username;
        }

        /**
         * @param username Name for the Proxy Connection
         */
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * @return Secret for the Proxy Connection
         */
        public char[] getPassword() {
            return password;
        }

        /**
         * @param password Secret for the Proxy Connection
         */
        public void setPassword(char[] password) {
            this.password = password;
        }

        /**
         * @return the {@link StructType structure type} representing this instance.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProxyDefinitions.proxyConfig;
        }

        /**
         * Returns {@link StructValue structure value} containing the data of the current {@link ProxyConfig} instance.
         *
         * @return structure value representing the {@link ProxyConfig} instance
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Dynamic fields first, then the typed fields written over them, so typed values win
            // on a name clash.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the specified {@link StructValue structure value} using the data kept in the current {@link ProxyConfig} instance.
         *
         * @param dataValue structure value to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            dataValue.setField("protocol",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(protocol, structType.getField("protocol")));
            dataValue.setField("server",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(server, structType.getField("server")));
            dataValue.setField("port",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(port, structType.getField("port")));
            dataValue.setField("username",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(username, structType.getField("username")));
            dataValue.setField("password",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password, structType.getField("password")));
        }

        /**
         * Validates the {@link ProxyConfig} instance.
         */
        @Override
        public void _validate() {
            // Validation covers both the current typed fields and the dynamic container.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Typed names are refused, since _getDataValue would overwrite a dynamic entry with
            // the same name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field throws instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of the {@link ProxyConfig} type.
         *
         * @return structure type representing the {@link ProxyConfig} type
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProxyDefinitions.proxyConfig;
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfig} type.
         *
         * @return canonical type name
         */
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfig} type.
         *
         * @return canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a {@link ProxyConfig} instance referencing the given {@link StructValue structure value}.
         *
         * @param structValue source {@link StructValue structure value}.
         * @return {@link ProxyConfig} instance representing the {@link StructValue structure value}.
         */
        public static ProxyConfig _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the value as the container. The typed fields stay null, and port stays 0,
            // until set.
            return new ProxyConfig(structValue);
        }

        /**
         * Creates a {@link StructValue structure value} with no elements populated.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ProxyDefinitions.proxyConfig.getName());
        }
        
        /**
         * This is a builder used to instantiate {@link ProxyConfig} instances.
         */
        public final static class Builder {
            private ProxyTypes.ProxyProtocol protocol;
            private String server;
            private long port;
            private String username;
            private char[] password;
            /**
             * Builder for the {@link ProxyConfig} binding type.
             *
             * @param protocol Protocol for the communication
             * @param server Varaible Proxy Server for the Connection
             * @param port Port for the Connection
             * @param username Name for the Proxy Connection
             * @param password Secret for the Proxy Connection
             */
            public Builder(
                    ProxyTypes.ProxyProtocol protocol,
                    String server,
                    long port,
                    String username,
                    char[] password) {
                // Nulls and any port value are taken without checks.
                this.protocol = protocol;
                this.server = server;
                this.port = port;
                this.username = username;
                this.password = password;
            }
            /**
             * Builds an instance of the {@link ProxyConfig} type.
             */
            public ProxyConfig build() {
                // Every struct built from one builder shares the builder's password array.
                ProxyConfig result = new ProxyConfig();
                result.setProtocol(this.protocol);
                result.setServer(this.server);
                result.setPort(this.port);
                result.setUsername(this.username);
                result.setPassword(this.password);

                return result;
            }
        }
    }

    /**
     * TP - Proxy - Common - Multiple Configuration of Proxy
     */
    public final static class ProxyConfigMultiple implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyStatus status;

        /**
         * Kept by reference like TestStatusInfo.messages, so edits to the caller's list, or to
         * ProxyConfig elements in it, show up here.
         */
        private java.util.List<ProxyTypes.ProxyConfig> configlist;

        /** Container class for all fields not corresponding to known properties */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ProxyConfigMultiple() {
            this(createEmptyStructValue());
        }

        /** Constructor with a parameter initializing the __dynamicFields container */
        protected ProxyConfigMultiple(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The null check guarantees a container for all dynamic-field methods.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Status of the Proxy configuration
         */
        public ProxyTypes.ProxyStatus getStatus() {
            return status;
        }

        /**
         * @param status Status of the Proxy configuration
         */
        public void setStatus(ProxyTypes.ProxyStatus status) {
            this.status = status;
        }

        /**
         * @return Array of Proxy configurations
         */
        public java.util.List<ProxyTypes.ProxyConfig> getConfiglist() {
            return configlist;
        }

        /**
         * @param configlist Array of Proxy configurations
         */
        public void setConfiglist(java.util.List<ProxyTypes.ProxyConfig> configlist) {
            this.configlist = configlist;
        }

        /**
         * @return the {@link StructType structure type} representing this instance.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ProxyDefinitions.proxyConfigMultiple;
        }

        /**
         * Returns {@link StructValue structure value} containing the data of the current {@link ProxyConfigMultiple} instance.
         *
         * @return structure value representing the {@link ProxyConfigMultiple} instance
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Dynamic fields first, then the typed fields written over them, so typed values win
            // on a name clash.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the specified {@link StructValue structure value} using the data kept in the current {@link ProxyConfigMultiple} instance.
         *
         * @param dataValue structure value to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            dataValue.setField("status",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(status, structType.getField("status")));
            dataValue.setField("configlist",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(configlist, structType.getField("configlist")));
        }

        /**
         * Validates the {@link ProxyConfigMultiple} instance.
         */
        @Override
        public void _validate() {
            // Validation covers both the current typed fields and the dynamic container.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(java.lang.Class<T> cls) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, cls);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Typed names are refused, since _getDataValue would overwrite a dynamic entry with
            // the same name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field throws instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of the {@link ProxyConfigMultiple} type.
         *
         * @return structure type representing the {@link ProxyConfigMultiple} type
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProxyDefinitions.proxyConfigMultiple;
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfigMultiple} type.
         *
         * @return canonical type name
         */
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the {@link ProxyConfigMultiple} type.
         *
         * @return canonical type name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a {@link ProxyConfigMultiple} instance referencing the given {@link StructValue structure value}.
         *
         * @param structValue source {@link StructValue structure value}.
         * @return {@link ProxyConfigMultiple} instance representing the {@link StructValue structure value}.
         */
        public static ProxyConfigMultiple _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the value as the container. status and configlist stay null until set.
            return new ProxyConfigMultiple(structValue);
        }

        /**
         * Creates a {@link StructValue structure value} with no elements populated.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ProxyDefinitions.proxyConfigMultiple.getName());
        }
        
        /**
         * This is a builder used to instantiate {@link ProxyConfigMultiple} instances.
         */
        public final static class Builder {
            private ProxyTypes.ProxyStatus status;
            private java.util.List<ProxyTypes.ProxyConfig> configlist;
            /**
             * Builder for the {@link ProxyConfigMultiple} binding type.
             *
             * @param status Status of the Proxy configuration
             * @param configlist Array of Proxy configurations
             */
            public Builder(
                    ProxyTypes.ProxyStatus status,
                    java.util.List<ProxyTypes.ProxyConfig> configlist) {
                // Nulls are accepted without checks; the list is stored as the caller's reference.
                this.status = status;
                this.configlist = configlist;
            }
            /**
             * Builds an instance of the {@link ProxyConfigMultiple} type.
             */
            public ProxyConfigMultiple build() {
                // Each build() makes a new struct, but all of them share the builder's configlist.
                ProxyConfigMultiple result = new ProxyConfigMultiple();
                result.setStatus(status);
                result.setConfiglist(configlist);

                return result;
            }
        }
    }
}
