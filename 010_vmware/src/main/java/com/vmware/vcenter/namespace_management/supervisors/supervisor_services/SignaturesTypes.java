package com.vmware.vcenter.namespace_management.supervisors.supervisor_services;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding types for the signatures service. Each structure class keeps typed members plus an
 * optional backing StructValue for fields the class does not declare. The two are merged only when
 * a data value is produced.
 */
public interface SignaturesTypes {

    /**
     * Identifier of the signatures service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures";

    /**
     * Signature status definition.
     */
    public final static class Status extends ApiEnumeration<Status> {

        /**
        * Enumerates the valid values for {@link Status}.
        */
        public enum Values {
            /**
                * Signatures are trusted.
             */
            TRUSTED,
            /**
                * Signatures are not available.
             */
            UNAVAILABLE,
            /**
                * Service images are not signed.
             */
            UNSIGNED,
            /**
                * Signatures are not trusted.
             */
            UNTRUSTED,
            /**
                * The signature format is not supported.
             */
            UNSUPPORTED,
            /**
             * Unknown value.
             */
            _UNKNOWN
        };

        /**
         * Signatures are trusted.
         */
        public static final Status TRUSTED = new Status("TRUSTED");

        /**
         * Signatures are not available.
         */
        public static final Status UNAVAILABLE = new Status("UNAVAILABLE");

        /**
         * Service images are not signed.
         */
        public static final Status UNSIGNED = new Status("UNSIGNED");

        /**
         * Signatures are not trusted.
         */
        public static final Status UNTRUSTED = new Status("UNTRUSTED");

        /**
         * The signature format is not supported.
         */
        public static final Status UNSUPPORTED = new Status("UNSUPPORTED");

        /**
         * Fixed so that serialized instances stay readable while the class shape stays compatible.
         * Changing it makes previously serialized forms fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Holds only the listed constants. _UNKNOWN has no instance here, so values() never
         * returns it and the name map never contains it.
         */
        private static final Status[] $VALUES = { Status.TRUSTED, Status.UNAVAILABLE, Status.UNSIGNED, Status.UNTRUSTED, Status.UNSUPPORTED,  };

        /**
         * Static fields are initialized in textual order, so this map must stay below the
         * constants and $VALUES. If it moved above them, buildNameMap would receive a null array.
         */
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Status.$VALUES);

        /**
         * Produces an instance whose name is the _UNKNOWN constant name, which getEnumValue maps
         * back to _UNKNOWN.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }

        private Status(String name) {
            super(name);
        }

        public static Status[] values() {
            // Returns a copy so callers cannot replace or reorder entries in the shared array.
            return $VALUES.clone();
        }

        /**
         * A listed name returns the shared constant. Any other name returns a new instance that
         * keeps the name, so a value this class does not list is carried through rather than
         * rejected. Two calls with the same unlisted name yield distinct objects, so == between
         * them is false. A null name throws NullPointerException before the lookup.
         */
        public static Status valueOf(String name) {
            if (name == null) throw new NullPointerException();
            Status value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            } else {
                return new Status(name);
            }
        }

        /**
         * Checks whether this is the unknown value.
         *
         * @return A boolean flag
         */
        public boolean isUnknown() {
            // True for every name outside Values, including names that valueOf accepted as new
            // instances. Such a value still reports its own string through name().
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns The {@link Values} instance associated with this value.
         *
         * @return The {@link Values} instance associated with this value
         */
        public Values getEnumValue() {
            // Values.valueOf matches names exactly and throws IllegalArgumentException otherwise.
            // Catching it maps every unlisted name to _UNKNOWN instead of failing. For example,
            // "REVOKED" and "trusted" both give _UNKNOWN, while "TRUSTED" gives TRUSTED.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization goes through valueOf, so a listed name resolves back to the shared
         * constant and == checks against TRUSTED and the others keep working after a round trip.
         * An unlisted name becomes a fresh instance that carries the name.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }



    /**
     * Message structure.
     */
    public final static class Message implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public boolean equals(Object o) {
            // Equality and the hash code both go through BindingsUtil, so they stay consistent
            // with each other.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the backing value so that dynamic fields appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Represents the severity of a message.
         * <p>
         * Names not among the constants are kept; {@link #getEnumValue()} reports them as
         * {@link Values#_UNKNOWN}.
         *
         * @see ApiEnumeration
         */
        public final static class Severity extends ApiEnumeration<Severity> {

            /**
             * Enumerates the valid values for {@link Severity}.
             */
            public enum Values {
                /**
                 * Informational.
                 */
                INFO,
                /**
                 * Warning.
                 */
                WARNING,
                /**
                 * Error.
                 */
                ERROR,
                /**
                 * Unknown value.
                 */
                _UNKNOWN
            };

            /**
             * Informational.
             */
            public static final Severity INFO = new Severity("INFO");

            /**
             * Warning.
             */
            public static final Severity WARNING = new Severity("WARNING");

            /**
             * Error.
             */
            public static final Severity ERROR = new Severity("ERROR");

            /**
             * Fixed so that serialized severities stay readable while the class shape stays
             * compatible.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Only the three listed constants; _UNKNOWN has no instance here.
             */
            private static final Severity[] $VALUES = { Severity.INFO, Severity.WARNING, Severity.ERROR,  };

            /**
             * Must stay below the constants and $VALUES, because static initializers run in
             * textual order.
             */
            private static final Map<String, Severity> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Severity.$VALUES);

            private Severity() {
                super(Values._UNKNOWN.name());
            }

            private Severity(String name) {
                super(name);
            }

            public static Severity[] values() {
                // Returns a copy so the shared array cannot be altered by callers.
                return $VALUES.clone();
            }

            /**
             * Listed names return the shared constant. Other names return a new, distinct instance
             * each call. Null throws NullPointerException.
             */
            public static Severity valueOf(String name) {
                if (name == null) throw new NullPointerException();
                Severity value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                } else {
                    return new Severity(name);
                }
            }

            /**
             * Checks whether this is the unknown value.
             *
             * @return A boolean flag
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns The {@link Values} instance associated with this value.
             *
             * @return The {@link Values} instance associated with this value
             */
            public Values getEnumValue() {
                // The match is exact and case-sensitive, so "info" gives _UNKNOWN while "INFO"
                // gives INFO.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Restores the shared constant for a listed name after deserialization, so == against
             * INFO, WARNING or ERROR still holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }

        }

        /**
         * Represents message severity.
         *
         * @see Severity
         * @see Severity.Values
         */
        private Severity severity;

        /**
         * Represents message details.
         */
        private LocalizableMessage details;

        /**
         * Constructor for {@link Message}.
         */
        public Message() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected Message(StructValue __dynamicStructureFields) {
            // Stores the given value itself, not a copy, and leaves severity and details at null.
            // _setDynamicField later writes into this same object, so the caller's StructValue
            // sees those writes.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #severity} field value.
         *
         * @return {@link #severity}
         *
         * @see Severity
         * @see Severity.Values
         */
        public Severity getSeverity() {
            return this.severity;
        }

        /**
         * Sets the {@link #severity} field value.
         *
         * @param severity
         *
         * @see Severity
         * @see Severity.Values
         */
        public void setSeverity(Severity severity) {
            this.severity = severity;
        }

        /**
         * Get the {@link #details} field value.
         *
         * @return {@link #details}
         */
        public LocalizableMessage getDetails() {
            return this.details;
        }

        /**
         * Sets the {@link #details} field value.
         *
         * @param details
         */
        public void setDetails(LocalizableMessage details) {
            this.details = details;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.message;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            // Starts from a copy of the backing value, so writing the typed members never changes
            // the stored struct. Each call returns a new value, and edits to that value do not
            // reach this object.
            StructValue __dataValue;
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            // This runs after the copy, so typed members overwrite any entry of the same name in
            // the backing value. For example, a wrapped struct carrying severity "ERROR" while the
            // severity member is null yields the converted null member, not "ERROR".
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // Each member is converted with the type declared for it in __initStructType. The keys
            // must match those field names exactly, because getField looks them up by name.
            __dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, _getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("details", BindingsUtil.toDataValue(this.details, _getType().getField("details"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            // Validates a freshly built data value, so it sees the current typed members together
            // with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Checks the merged value built on this call. Its name comes from the backing value
            // when one exists.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            // The cast is unchecked because of type erasure. A wrong result type surfaces as
            // ClassCastException where the caller uses the result, not here.
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // Names declared in the struct type are refused. _getDataValue writes the typed
            // members after the dynamic entries, so a dynamic value stored under such a name would
            // be silently overwritten.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use and named with this type's canonical name. This matches what
            // _getDataValue creates when no backing value exists.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws rather than returning null. For an instance wrapped through
            // the constructor, the backing value may also hold declared names such as severity,
            // and those are returned here too.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so adding to the result throws
                // UnsupportedOperationException.
                return Collections.<String>emptySet();
            }
            // When the backing value came from _newInstance, this set can include declared field
            // names, because only _setDynamicField filters them out.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link Message}.
         */
        public final static class Builder {

            private Severity severity;

            private LocalizableMessage details;

            /**
             * Constructor for {@link Message}.
             *
             * @param severity {@link #severity}. Provide {@code null} if you don't want to
             *   set a value.
             */
             public Builder(Severity severity) {
                // severity is taken in the constructor because the struct type declares it
                // required. details is declared optional and has its own setter. The builder
                // itself does not check for null.
                this.severity = severity;
            }

            /**
             * Set the {@link #details} field value for the builder object.
             *
             * @param details {@link #details}. Provide {@code null} if you don't want to
             * set a value.
             * @see #details
             */
            public Builder setDetails(LocalizableMessage details) {
                this.details = details;
                return this;
            }

            /**
             * Builds an instance of {@link Message} using
             * the parameters set on this builder object.
             *
             * @return {@link Message}
             * @exclude
             */
            public Message build() {
                // Each call creates a new Message, and the builder keeps its values for reuse. The
                // same details reference is shared by every Message built from this builder.
                Message __result = new Message();
                __result.setSeverity(severity);
                __result.setDetails(details);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link Message}.
         *
         * @return {@link StructType} associated with {@link Message}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.message;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            // A backing value supplies its own name, which can differ from the declared type name
            // when the struct was built elsewhere. The declared name is used only when there is no
            // backing value.
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.message.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        /**
         * Builds the struct type describing this class. The field map is insertion-ordered, so
         * fields keep the order written here. The name-details map is keyed by the wire name and
         * ties each wire name to its Java member and accessor names, which must match the methods
         * of this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // severity is a required enum field. Its enum type name differs from both status enum
            // type names in this file.
            __fieldMap.put("severity", new EnumType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.message.severity", Severity.class));
            __fieldNameDetails = new StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // details is the only optional field of Message. The TypeReference defers looking up
            // the standard localizable message type until resolve() is called, so that definition
            // need not exist yet when this method runs.
            __fieldMap.put("details", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return com.vmware.vapi.std.StructDefinitions.localizableMessage; } }));
            __fieldNameDetails = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // This name is what _getCanonicalTypeName and createEmptyStructValue return, so struct
            // values built by this class carry it.
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.message", __fieldMap, Message.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            // The new value is named with the canonical type name declared in __initStructType.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Message}
         * @return {@link Message}
         */
        public static Message _newInstance(StructValue val) {
            // Wraps val without copying. The typed members stay null until set.
            return new Message(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Message}
         * @return {@link Message}
         */
        public static Message _newInstance2(StructValue val) {
            // Same as _newInstance: wraps val without copying, with the typed members left null.
            return new Message(val);
        }

    }

    /**
     * Image signature definition.
     */
    public final static class Image implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Image signature status.
         * <p>
         * Names not among the constants are kept; {@link #getEnumValue()} reports them as
         * {@link Values#_UNKNOWN}.
         *
         * @see ApiEnumeration
         */
        public final static class Status extends ApiEnumeration<Status> {

            /**
             * Enumerates the valid values for {@link Status}.
             */
            public enum Values {
                /**
                 * Signatures including certificate chain are trusted.
                 */
                TRUSTED,
                /**
                 * Signature certificate chain is not available.
                 */
                UNAVAILABLE,
                /**
                 * Service image is not signed.
                 */
                UNSIGNED,
                /**
                 * Signature certificate chain is not trusted.
                 */
                UNTRUSTED,
                /**
                 * Unknown value.
                 */
                _UNKNOWN
            };

            /**
             * Signatures including certificate chain are trusted.
             */
            public static final Status TRUSTED = new Status("TRUSTED");

            /**
             * Signature certificate chain is not available.
             */
            public static final Status UNAVAILABLE = new Status("UNAVAILABLE");

            /**
             * Service image is not signed.
             */
            public static final Status UNSIGNED = new Status("UNSIGNED");

            /**
             * Signature certificate chain is not trusted.
             */
            public static final Status UNTRUSTED = new Status("UNTRUSTED");

            private static final long serialVersionUID = 1L;

            /**
             * Unlike the top-level Status, this list has no UNSUPPORTED. An image status named
             * UNSUPPORTED therefore comes back as an instance whose getEnumValue is _UNKNOWN.
             */
            private static final Status[] $VALUES = { Status.TRUSTED, Status.UNAVAILABLE, Status.UNSIGNED, Status.UNTRUSTED,  };

            /**
             * Must stay below the constants and $VALUES for the same initialization-order reason
             * as the other status classes.
             */
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Status.$VALUES);

            private Status() {
                super(Values._UNKNOWN.name());
            }

            private Status(String name) {
                super(name);
            }

            public static Status[] values() {
                // Returns a copy so the shared array cannot be altered by callers.
                return $VALUES.clone();
            }

            /**
             * Listed names give the shared constant. Other names give a new instance that keeps
             * the name, and null throws NullPointerException.
             */
            public static Status valueOf(String name) {
                if (name == null) throw new NullPointerException();
                Status value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                } else {
                    return new Status(name);
                }
            }

            /**
             * Checks whether this is the unknown value.
             *
             * @return A boolean flag
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns The {@link Values} instance associated with this value.
             *
             * @return The {@link Values} instance associated with this value
             */
            public Values getEnumValue() {
                try {
                    // The match is exact, so any name not in Values, including UNSUPPORTED, maps
                    // to _UNKNOWN.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Resolves a deserialized listed name back to its shared constant.
             */
            private Object readResolve() {
                return valueOf(name());
            }

        }

        /**
         * Container image URL.
         */
        private String url;

        /**
         * Container image digest.
         */
        private String digest;

        /**
         * Image signature status.
         * 
         * @see SignaturesTypes.Image.Status
         * @see SignaturesTypes.Image.Status.Values
         */
        private Status status;

        /**
         * Signature certificate chain.
         */
        private java.util.List<String> certificateChain;

        /**
         * Timestamp of the last image signature check.
         */
        private java.time.ZonedDateTime lastVerifiedAt;

        /**
         * Constructor for {@link Image}.
         */
        public Image() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected Image(StructValue __dynamicStructureFields) {
            // Keeps the given value itself, not a copy, and leaves every typed member null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #url} field value.
         *
         * @return {@link #url}
         */
        public String getUrl() {
            return this.url;
        }

        /**
         * Sets the {@link #url} field value.
         *
         * @param url
         */
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Get the {@link #digest} field value.
         *
         * @return {@link #digest}
         */
        public String getDigest() {
            return this.digest;
        }

        /**
         * Sets the {@link #digest} field value.
         *
         * @param digest
         */
        public void setDigest(String digest) {
            this.digest = digest;
        }

        /**
         * Get the {@link #status} field value.
         *
         * @return {@link #status}
         * @see SignaturesTypes.Image.Status
         * @see SignaturesTypes.Image.Status.Values
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * Sets the {@link #status} field value.
         *
         * @param status
         * @see SignaturesTypes.Image.Status
         * @see SignaturesTypes.Image.Status.Values
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Get the {@link #certificateChain} field value.
         *
         * @return {@link #certificateChain}
         */
        public java.util.List<String> getCertificateChain() {
            return this.certificateChain;
        }

        /**
         * Sets the {@link #certificateChain} field value.
         *
         * @param certificateChain
         */
        public void setCertificateChain(java.util.List<String> certificateChain) {
            this.certificateChain = certificateChain;
        }

        /**
         * Get the {@link #lastVerifiedAt} field value.
         *
         * @return {@link #lastVerifiedAt}
         */
        public java.time.ZonedDateTime getLastVerifiedAt() {
            return this.lastVerifiedAt;
        }

        /**
         * Sets the {@link #lastVerifiedAt} field value.
         *
         * @param lastVerifiedAt
         */
        public void setLastVerifiedAt(java.time.ZonedDateTime lastVerifiedAt) {
            this.lastVerifiedAt = lastVerifiedAt;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.image;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            StructValue __dataValue;
            // Same merge order as Message: the backing value is copied first, then the typed
            // members are written over the copy.
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            // Typed members win over same-named entries in the copy.
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // Keys use the wire names from __initStructType, not the Java names: certificate_chain
            // and last_verified_at rather than certificateChain and lastVerifiedAt.
            __dataValue.setField("url", BindingsUtil.toDataValue(this.url, _getType().getField("url"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("digest", BindingsUtil.toDataValue(this.digest, _getType().getField("digest"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("certificate_chain", BindingsUtil.toDataValue(this.certificateChain, _getType().getField("certificate_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("last_verified_at", BindingsUtil.toDataValue(this.lastVerifiedAt, _getType().getField("last_verified_at"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // Declared names such as url or last_verified_at are refused, because _getDataValue
            // would overwrite them with the typed members.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            // May also return declared field names when the backing value was supplied through
            // _newInstance.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link Image}.
         */
        public final static class Builder {

            private String url;

            private String digest;

            private Status status;

            private java.util.List<String> certificateChain;

            private java.time.ZonedDateTime lastVerifiedAt;

            /**
             * Constructor for {@link Image}.
             *
             * @param url {@link #url}. Provide {@code null} if you don't want to set a value.
             * @param digest {@link #digest}. Provide {@code null} if you don't want to set a value.
             * @param status {@link #status}. Provide {@code null} if you don't want to set a value.
             * @param lastVerifiedAt {@link #lastVerifiedAt}. Provide {@code null} if you don't want to set a value.
             */
             public Builder(String url, String digest, Status status, java.time.ZonedDateTime lastVerifiedAt) {
                // The four required fields come through the constructor. The builder does not
                // check them for null.
                this.url = url;
                this.digest = digest;
                this.status = status;
                this.lastVerifiedAt = lastVerifiedAt;
            }

            /**
             * Set the {@link #certificateChain} field value for the builder object.
             *
             * @param certificateChain {@link #certificateChain}. Provide {@code null} if you don't want to set a value.
             * @see #certificateChain
             */
            public Builder setCertificateChain(java.util.List<String> certificateChain) {
                this.certificateChain = certificateChain;
                return this;
            }

            /**
             * Builds an instance of {@link Image} using
             * the parameters set on this builder object.
             *
             * @return {@link Image}
             * @exclude
             */
            public Image build() {
                Image __result = new Image();
                __result.setUrl(url);
                __result.setDigest(digest);
                __result.setStatus(status);
                // The list reference is shared with the built Image, not copied, so later changes
                // to that list show through both.
                __result.setCertificateChain(certificateChain);
                __result.setLastVerifiedAt(lastVerifiedAt);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link Image}.
         *
         * @return {@link StructType} associated with {@link Image}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.image;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            // Prefers the backing value's own name over the declared type name.
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.image.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            __fieldMap.put("url", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("url", "url", "getUrl", "setUrl");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("digest", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("digest", "digest", "getDigest", "setDigest");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // This enum type name ends in image.status. It is distinct from the signatures.status
            // type used by Info and Summary, and each type maps to its own class.
            __fieldMap.put("status", new EnumType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.image.status", Status.class));
            __fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // certificate_chain is the only optional field of Image. This is why the builder takes
            // it through a setter instead of the constructor.
            __fieldMap.put("certificate_chain", new OptionalType(new ListType(new StringType())));
            // The wire name is snake_case while the member is camelCase. The member and accessor
            // names given here must match the methods of this class.
            __fieldNameDetails = new StructType.FieldNameDetails("certificate_chain", "certificateChain", "getCertificateChain", "setCertificateChain");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // DateTimeType pairs with ZonedDateTime, and _updateDataValue passes the zoned
            // date-time converter for this conversion.
            __fieldMap.put("last_verified_at", new DateTimeType());
            __fieldNameDetails = new StructType.FieldNameDetails("last_verified_at", "lastVerifiedAt", "getLastVerifiedAt", "setLastVerifiedAt");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.image", __fieldMap, Image.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Image}
         * @return {@link Image}
         */
        public static Image _newInstance(StructValue val) {
            // Wraps val without copying. url, digest, status, certificateChain and lastVerifiedAt
            // stay null until set.
            return new Image(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Image}
         * @return {@link Image}
         */
        public static Image _newInstance2(StructValue val) {
            return new Image(val);
        }

    }

    /**
     * Supervisor signatures definition.
     */
    public final static class Info implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Name of the supervisor.
         */
        private String supervisorName;

        /**
         * Signatures status.
         * 
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        private Status status;

        /**
         * Image signatures.
         */
        private java.util.List<SignaturesTypes.Image> images;

        /**
         * Timestamp of the last signatures check.
         */
        private java.time.ZonedDateTime lastVerifiedAt;

        /**
         * Messages with additional information.
         */
        private java.util.List<SignaturesTypes.Message> messages;

        /**
         * Constructor for {@link Info}.
         */
        public Info() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Keeps the given value itself. The typed members, including both lists, stay null
            // until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #supervisorName} field value.
         *
         * @return {@link #supervisorName}
         */
        public String getSupervisorName() {
            return this.supervisorName;
        }

        /**
         * Sets the {@link #supervisorName} field value.
         *
         * @param supervisorName
         */
        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        /**
         * Get the {@link #status} field value.
         *
         * @return {@link #status}
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * Sets the {@link #status} field value.
         *
         * @param status
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Get the {@link #images} field value.
         *
         * @return {@link #images}
         */
        public java.util.List<SignaturesTypes.Image> getImages() {
            return this.images;
        }

        /**
         * Sets the {@link #images} field value.
         *
         * @param images
         */
        public void setImages(java.util.List<SignaturesTypes.Image> images) {
            this.images = images;
        }

        /**
         * Get the {@link #lastVerifiedAt} field value.
         *
         * @return {@link #lastVerifiedAt}
         */
        public java.time.ZonedDateTime getLastVerifiedAt() {
            return this.lastVerifiedAt;
        }

        /**
         * Sets the {@link #lastVerifiedAt} field value.
         *
         * @param lastVerifiedAt
         */
        public void setLastVerifiedAt(java.time.ZonedDateTime lastVerifiedAt) {
            this.lastVerifiedAt = lastVerifiedAt;
        }

        /**
         * Get the {@link #messages} field value.
         *
         * @return {@link #messages}
         */
        public java.util.List<SignaturesTypes.Message> getMessages() {
            return this.messages;
        }

        /**
         * Sets the {@link #messages} field value.
         *
         * @param messages
         */
        public void setMessages(java.util.List<SignaturesTypes.Message> messages) {
            this.messages = messages;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.info;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            StructValue __dataValue;
            // The backing value is copied first, then the typed members are written over it, so
            // the stored struct is never changed.
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("supervisor_name", BindingsUtil.toDataValue(this.supervisorName, _getType().getField("supervisor_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Each element is converted using the image struct type from the field map. A null
            // list member is passed to the converter as is.
            __dataValue.setField("images", BindingsUtil.toDataValue(this.images, _getType().getField("images"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("last_verified_at", BindingsUtil.toDataValue(this.lastVerifiedAt, _getType().getField("last_verified_at"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("messages", BindingsUtil.toDataValue(this.messages, _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // Declared names such as supervisor_name or messages are refused, because
            // _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            // Declared names can appear here only when the backing value came from _newInstance.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link Info}.
         */
        public final static class Builder {

            private String supervisorName;

            private Status status;

            private java.util.List<SignaturesTypes.Image> images;

            private java.time.ZonedDateTime lastVerifiedAt;

            private java.util.List<SignaturesTypes.Message> messages;

            /**
             * Constructor for {@link Info}.
             *
             * @param supervisorName {@link #supervisorName}. Provide {@code null} if you don't want to set a value.
             * @param status {@link #status}. Provide {@code null} if you don't want to set a value.
             * @param images {@link #images}. Provide {@code null} if you don't want to set a value.
             * @param lastVerifiedAt {@link #lastVerifiedAt}. Provide {@code null} if you don't want to set a value.
             * @param messages {@link #messages}. Provide {@code null} if you don't want to set a value.
             */
             public Builder(String supervisorName, Status status, java.util.List<SignaturesTypes.Image> images, java.time.ZonedDateTime lastVerifiedAt, java.util.List<SignaturesTypes.Message> messages) {
                // Every field goes through the constructor because all are required. Both lists
                // are stored by reference, not copied.
                this.supervisorName = supervisorName;
                this.status = status;
                this.images = images;
                this.lastVerifiedAt = lastVerifiedAt;
                this.messages = messages;
            }

            /**
             * Builds an instance of {@link Info} using
             * the parameters set on this builder object.
             *
             * @return {@link Info}
             * @exclude
             */
            public Info build() {
                Info __result = new Info();
                __result.setSupervisorName(supervisorName);
                __result.setStatus(status);
                // The images and messages lists are handed over as the same references the builder
                // holds.
                __result.setImages(images);
                __result.setLastVerifiedAt(lastVerifiedAt);
                __result.setMessages(messages);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link Info}.
         *
         * @return {@link StructType} associated with {@link Info}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.info;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            // Prefers the backing value's own name over the declared type name.
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.info.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // Every Info field is required; none is wrapped in OptionalType.
            __fieldMap.put("supervisor_name", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("supervisor_name", "supervisorName", "getSupervisorName", "setSupervisorName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Uses the top-level status enum, which, unlike the image status, includes
            // UNSUPPORTED.
            __fieldMap.put("status", new EnumType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.status", Status.class));
            __fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The element type refers to the image definition through a TypeReference.
            // SignaturesDefinitions therefore need not have built it when this method runs.
            __fieldMap.put("images", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return SignaturesDefinitions.image; } }));
            __fieldNameDetails = new StructType.FieldNameDetails("images", "images", "getImages", "setImages");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("last_verified_at", new DateTimeType());
            __fieldNameDetails = new StructType.FieldNameDetails("last_verified_at", "lastVerifiedAt", "getLastVerifiedAt", "setLastVerifiedAt");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Same deferred reference, here for message elements.
            __fieldMap.put("messages", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return SignaturesDefinitions.message; } }));
            __fieldNameDetails = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.info", __fieldMap, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Info}
         * @return {@link Info}
         */
        public static Info _newInstance(StructValue val) {
            return new Info(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Info}
         * @return {@link Info}
         */
        public static Info _newInstance2(StructValue val) {
            return new Info(val);
        }

    }

    /**
     * Signatures information definition.
     */
    public final static class Summary implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Supervisor service identifier.
         */
        private String service;

        /**
         * Supervisor service version identifier.
         */
        private String version;

        /**
         * Supervisor identifier.
         */
        private String supervisor;

        /**
         * Name of the supervisor.
         */
        private String supervisorName;

        /**
         * Signatures status.
         * 
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        private Status status;

        /**
         * Image signatures.
         */
        private java.util.List<SignaturesTypes.Image> images;

        /**
         * Constructor for {@link Summary}.
         */
        public Summary() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected Summary(StructValue __dynamicStructureFields) {
            // Keeps the given value itself and leaves all six typed members null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #service} field value.
         *
         * @return {@link #service}
         */
        public String getService() {
            return this.service;
        }

        /**
         * Sets the {@link #service} field value.
         *
         * @param service
         */
        public void setService(String service) {
            this.service = service;
        }

        /**
         * Get the {@link #version} field value.
         *
         * @return {@link #version}
         */
        public String getVersion() {
            return this.version;
        }

        /**
         * Sets the {@link #version} field value.
         *
         * @param version
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Get the {@link #supervisor} field value.
         *
         * @return {@link #supervisor}
         */
        public String getSupervisor() {
            return this.supervisor;
        }

        /**
         * Sets the {@link #supervisor} field value.
         *
         * @param supervisor
         */
        public void setSupervisor(String supervisor) {
            this.supervisor = supervisor;
        }

        /**
         * Get the {@link #supervisorName} field value.
         *
         * @return {@link #supervisorName}
         */
        public String getSupervisorName() {
            return this.supervisorName;
        }

        /**
         * Sets the {@link #supervisorName} field value.
         *
         * @param supervisorName
         */
        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        /**
         * Get the {@link #status} field value.
         *
         * @return {@link #status}
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        public Status getStatus() {
            return this.status;
        }

        /**
         * Sets the {@link #status} field value.
         *
         * @param status
         * @see SignaturesTypes.Status
         * @see SignaturesTypes.Status.Values
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Get the {@link #images} field value.
         *
         * @return {@link #images}
         */
        public java.util.List<SignaturesTypes.Image> getImages() {
            return this.images;
        }

        /**
         * Sets the {@link #images} field value.
         *
         * @param images
         */
        public void setImages(java.util.List<SignaturesTypes.Image> images) {
            this.images = images;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.summary;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            StructValue __dataValue;
            // The backing value is copied first, then the typed members are written over it.
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("service", BindingsUtil.toDataValue(this.service, _getType().getField("service"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supervisor", BindingsUtil.toDataValue(this.supervisor, _getType().getField("supervisor"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("supervisor_name", BindingsUtil.toDataValue(this.supervisorName, _getType().getField("supervisor_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("status", BindingsUtil.toDataValue(this.status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("images", BindingsUtil.toDataValue(this.images, _getType().getField("images"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // Declared names such as service or images are refused, because _getDataValue would
            // overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            // Declared names can appear here only when the backing value came from _newInstance.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link Summary}.
         */
        public final static class Builder {

            private String service;

            private String version;

            private String supervisor;

            private String supervisorName;

            private Status status;

            private java.util.List<SignaturesTypes.Image> images;

            /**
             * Constructor for {@link Summary}.
             *
             * @param service {@link #service}. Provide {@code null} if you don't want to set a value.
             * @param version {@link #version}. Provide {@code null} if you don't want to set a value.
             * @param supervisor {@link #supervisor}. Provide {@code null} if you don't want to set a value.
             * @param supervisorName {@link #supervisorName}. Provide {@code null} if you don't want to set a value.
             * @param status {@link #status}. Provide {@code null} if you don't want to set a value.
             * @param images {@link #images}. Provide {@code null} if you don't want to set a value.
             */
             public Builder(String service, String version, String supervisor, String supervisorName, Status status, java.util.List<SignaturesTypes.Image> images) {
                // All six fields are required, so all come through the constructor. Nothing here
                // checks for null, and images is stored by reference.
                this.service = service;
                this.version = version;
                this.supervisor = supervisor;
                this.supervisorName = supervisorName;
                this.status = status;
                this.images = images;
            }

            /**
             * Builds an instance of {@link Summary} using
             * the parameters set on this builder object.
             *
             * @return {@link Summary}
             * @exclude
             */
            public Summary build() {
                Summary __result = new Summary();
                __result.setService(service);
                __result.setVersion(version);
                __result.setSupervisor(supervisor);
                __result.setSupervisorName(supervisorName);
                __result.setStatus(status);
                __result.setImages(images);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link Summary}.
         *
         * @return {@link StructType} associated with {@link Summary}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.summary;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.summary.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // service, version and supervisor are identifier fields, each typed by the resource
            // type named in its IdType. In Java they are plain strings.
            __fieldMap.put("service", new IdType("com.vmware.vcenter.namespace_management.SupervisorService"));
            __fieldNameDetails = new StructType.FieldNameDetails("service", "service", "getService", "setService");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("version", new IdType("com.vmware.vcenter.namespace_management.supervisor_services.Version"));
            __fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("supervisor", new IdType("com.vmware.vcenter.namespace_management.supervisor.Supervisor"));
            __fieldNameDetails = new StructType.FieldNameDetails("supervisor", "supervisor", "getSupervisor", "setSupervisor");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("supervisor_name", new StringType());
            __fieldNameDetails = new StructType.FieldNameDetails("supervisor_name", "supervisorName", "getSupervisorName", "setSupervisorName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Same enum type name as Info.status, so both map to the top-level Status class.
            __fieldMap.put("status", new EnumType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.status", Status.class));
            __fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Deferred element reference to the image definition, resolved only when resolve() is
            // called.
            __fieldMap.put("images", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return SignaturesDefinitions.image; } }));
            __fieldNameDetails = new StructType.FieldNameDetails("images", "images", "getImages", "setImages");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.summary", __fieldMap, Summary.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Summary}
         * @return {@link Summary}
         */
        public static Summary _newInstance(StructValue val) {
            return new Summary(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link Summary}
         * @return {@link Summary}
         */
        public static Summary _newInstance2(StructValue val) {
            return new Summary(val);
        }

    }

    /**
     * Information about supervisors signatures.
     */
    public final static class ListResult implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Supervisors signatures information.
         */
        private java.util.List<SignaturesTypes.Summary> signatures;

        /**
         * Constructor for {@link ListResult}.
         */
        public ListResult() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Keeps the given value itself; signatures stays null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #signatures} field value.
         *
         * @return {@link #signatures}
         */
        public java.util.List<SignaturesTypes.Summary> getSignatures() {
            return this.signatures;
        }

        /**
         * Sets the {@link #signatures} field value.
         *
         * @param signatures
         */
        public void setSignatures(java.util.List<SignaturesTypes.Summary> signatures) {
            this.signatures = signatures;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.listResult;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            StructValue __dataValue;
            // The backing value is copied first, then signatures is written over any same-named
            // entry.
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // The whole list is converted using the element type declared in __initStructType.
            __dataValue.setField("signatures", BindingsUtil.toDataValue(this.signatures, _getType().getField("signatures"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // The name signatures is refused here, because _getDataValue would overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link ListResult}.
         */
        public final static class Builder {

            private java.util.List<SignaturesTypes.Summary> signatures;

            /**
             * Constructor for {@link ListResult}.
             *
             * @param signatures {@link #signatures}. Provide {@code null} if you don't want to set a value.
             */
             public Builder(java.util.List<SignaturesTypes.Summary> signatures) {
                // signatures is required, so it is passed in the constructor and stored by
                // reference.
                this.signatures = signatures;
            }

            /**
             * Builds an instance of {@link ListResult} using
             * the parameters set on this builder object.
             *
             * @return {@link ListResult}
             * @exclude
             */
            public ListResult build() {
                ListResult __result = new ListResult();
                __result.setSignatures(signatures);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link ListResult}.
         *
         * @return {@link StructType} associated with {@link ListResult}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.listResult;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.listResult.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // signatures is required. Its element type resolves to the summary definition only
            // when resolve() is called.
            __fieldMap.put("signatures", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() { return SignaturesDefinitions.summary; } }));
            __fieldNameDetails = new StructType.FieldNameDetails("signatures", "signatures", "getSignatures", "setSignatures");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.list_result", __fieldMap, ListResult.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link ListResult}
         * @return {@link ListResult}
         */
        public static ListResult _newInstance(StructValue val) {
            return new ListResult(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link ListResult}
         * @return {@link ListResult}
         */
        public static ListResult _newInstance2(StructValue val) {
            return new ListResult(val);
        }

    }

    /**
     * Signatures filter.
     */
    public final static class FilterSpec implements
    		Serializable, StaticStructure  {

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Supervisor identifier.
         */
        private String supervisor;

        /**
         * Supervisor service identifier.
         */
        private String service;

        /**
         * Supervisor service version identifier.
         */
        private String version;

        /**
         * Constructor for {@link FilterSpec}.
         */
        public FilterSpec() {
        }

        /**
         *
         * @param __dynamicStructureFields Internal structure field values.
         *
         * @exclude
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            // Keeps the given value itself and leaves supervisor, service and version null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get the {@link #supervisor} field value.
         *
         * @return {@link #supervisor}
         */
        public String getSupervisor() {
            return this.supervisor;
        }

        /**
         * Sets the {@link #supervisor} field value.
         *
         * @param supervisor
         */
        public void setSupervisor(String supervisor) {
            this.supervisor = supervisor;
        }

        /**
         * Get the {@link #service} field value.
         *
         * @return {@link #service}
         */
        public String getService() {
            return this.service;
        }

        /**
         * Sets the {@link #service} field value.
         *
         * @param service
         */
        public void setService(String service) {
            this.service = service;
        }

        /**
         * Get the {@link #version} field value.
         *
         * @return {@link #version}
         */
        public String getVersion() {
            return this.version;
        }

        /**
         * Sets the {@link #version} field value.
         *
         * @param version
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Return the {@link Type type} of this {@link StaticStructure}.
         *
         * @return {@link Type type} of this {@link StaticStructure}
         */
        public StructType _getType() {
            return SignaturesDefinitions.filterSpec;
        }

        /**
         * Return the {@link StructValue value} of this {@link Structure}, including its dynamic
         * fields.
         *
         * @return {@link StructValue value}
         *
         * @exclude
         */
        public StructValue _getDataValue(){
            StructValue __dataValue;
            // The backing value is copied first, then the three typed members are written over it.
            if(__dynamicStructureFields != null){
                __dataValue = __dynamicStructureFields.copy();
            }else{
                __dataValue = createEmptyStructValue();
            }
            _updateDataValue(__dataValue);
            return __dataValue;
        }

        /**
         * Updates the structure value wrapped by this binding StructType.
         *
         * @param __dataValue {@link StructValue} to be updated.
         *
         * @exclude
         */
        protected void _updateDataValue(StructValue __dataValue) {
            // Null members are passed to the converter with their OptionalType field types.
            __dataValue.setField("supervisor", BindingsUtil.toDataValue(this.supervisor, _getType().getField("supervisor"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("service", BindingsUtil.toDataValue(this.service, _getType().getField("service"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Check whether the {@link StructValue underlying structure value} is valid.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Tells whether the specified {@link Class type} is the name of the structure wrapped by
         * this binding type.
         *
         * @param type {@link Class type}
         * @return {@code true} if the wrapped structure has the type name of the specified
         *         binding, {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Converts this {@link Structure} instance into the given {@link Class type}.
         *
         * @param type {@link Class type}
         * @return {@link Structure} of type T
         * @throws {@link BindingsException} if data value cannot be extracted from underlying
         *         structure.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of an non-existing or dynamic field of this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         * This method can be used to set the values for fields that are not represented as class
         * members in this class.
         *
         * @param fieldName {@link String Name} of non-existing field.
         * @param __value {@link DataValue Value} to assign to the non-existing field.
         * @throws {@link BindingsException} if field name to be set is there in static fields
         *         representation.
         * @see #_getDynamicField
         * @see #_getDynamicFieldNames
         */
        public void _setDynamicField(String fieldName, DataValue __value) {
            // Declared names such as supervisor, service or version are refused, because
            // _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName,__value);
        }

        /**
         * Returns the value of an non-existing or dynamic field in this {@link Structure} instance.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @param fieldName {@link String Name} of non-existing field. .
         * @throws {@link BindingsException} if field name is not existing in dynamic fields.
         * @return {@link DataValue value} of the given non-existing field.
         * @see #_setDynamicField
         * @see #_getDynamicFieldNames
         */
        public DataValue _getDynamicField(String fieldName) {
            // Declared names can appear here only when the backing value came from _newInstance.
            if(__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Returns the names of the dynamic or non-existent fields this
         * {@link com.vmware.vapi.bindings.StaticStructure} contains.
         * <p>
         * Non-existent fields are fields not represented as a class member.
         *
         * @return {@link String names} of non-existing fields.
         * @see #_setDynamicField
         * @see #_getDynamicField
         */
        public Set<String> _getDynamicFieldNames() {
            if(__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Builder class for {@link FilterSpec}.
         */
        public final static class Builder {

            private String supervisor;

            private String service;

            private String version;

            /**
             * No argument is required because every field is optional. Fields that are never set
             * stay null.
             */
            public Builder() {
            }

            /**
             * Set the {@link #supervisor} field value for the builder object.
             *
             * @param supervisor {@link #supervisor}. Provide {@code null} if you don't want to set a value.
             * @see #supervisor
             */
            public Builder setSupervisor(String supervisor) {
                this.supervisor = supervisor;
                return this;
            }

            /**
             * Set the {@link #service} field value for the builder object.
             *
             * @param service {@link #service}. Provide {@code null} if you don't want to set a value.
             * @see #service
             */
            public Builder setService(String service) {
                this.service = service;
                return this;
            }

            /**
             * Set the {@link #version} field value for the builder object.
             *
             * @param version {@link #version}. Provide {@code null} if you don't want to set a value.
             * @see #version
             */
            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            /**
             * Builds an instance of {@link FilterSpec} using
             * the parameters set on this builder object.
             *
             * @return {@link FilterSpec}
             * @exclude
             */
            public FilterSpec build() {
                // Each call creates a new FilterSpec. The builder keeps its values and can be
                // reused.
                FilterSpec __result = new FilterSpec();
                __result.setSupervisor(supervisor);
                __result.setService(service);
                __result.setVersion(version);
                return __result;
            }

        }

        /**
         * Return the {@link StructType} associated with {@link FilterSpec}.
         *
         * @return {@link StructType} associated with {@link FilterSpec}.
         */
        public static StructType _getClassType() {
            return SignaturesDefinitions.filterSpec;
        }

        /**
         * @exclude
         */
        public String _getCanonicalName(){
            if(__dynamicStructureFields != null){
                return __dynamicStructureFields.getName();
            }
            return SignaturesDefinitions.filterSpec.getName();
        }

        /**
         * @exclude
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;

            Map<String, Type> __fieldMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            // All three fields are optional, so a FilterSpec built with the no-argument Builder is
            // a valid value.
            __fieldMap.put("supervisor", new OptionalType(new IdType("com.vmware.vcenter.namespace_management.supervisor.Supervisor")));
            __fieldNameDetails = new StructType.FieldNameDetails("supervisor", "supervisor", "getSupervisor", "setSupervisor");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fieldMap.put("service", new OptionalType(new IdType("com.vmware.vcenter.namespace_management.SupervisorService")));
            __fieldNameDetails = new StructType.FieldNameDetails("service", "service", "getService", "setService");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // version is an optional identifier field, like supervisor and service.
            __fieldMap.put("version", new OptionalType(new IdType("com.vmware.vcenter.namespace_management.supervisor_services.Version")));
            __fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new StructType("com.vmware.vcenter.namespace_management.supervisors.supervisor_services.signatures.filter_spec", __fieldMap, FilterSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link FilterSpec}
         * @return {@link FilterSpec}
         */
        public static FilterSpec _newInstance(StructValue val) {
            return new FilterSpec(val);
        }

        /**
         * @exclude
         * @param val {@link StructValue} to be wrapped in {@link FilterSpec}
         * @return {@link FilterSpec}
         */
        public static FilterSpec _newInstance2(StructValue val) {
            return new FilterSpec(val);
        }

    }
}
