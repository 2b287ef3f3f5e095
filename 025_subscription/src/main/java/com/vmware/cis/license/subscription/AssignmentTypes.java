package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.util.Map;
import java.util.Set;

/**
 * Types used by the subscription assignment service.
 */
public interface AssignmentTypes {
    /**
     * Identifier of the assignment service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.assignment";

    /**
     * Operations of the assignment service with their identifiers.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * The string passed in, not the constant's name(), is the operation identifier. For
         * example, update_Task carries "update$task".
         */
        update_Task("update$task"),
        delete_Task("delete$task");

        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Use this, rather than name(), wherever the operation identifier is needed.
         */
        public final String id() {
            return id;
        }
    }

    /**
     * The type of problems.
     */
    public final static class ProblemType
             extends com.vmware.vapi.bindings.ApiEnumeration<ProblemType> {
    
        /**
         * Enumeration values for {@link ProblemType}
         */
        public enum Values {
            /**
             * Endpoint not accessible
             * See {@link ProblemType#CONNECTIVITY}.
             */
            CONNECTIVITY,       
            /**
             * Account does not match or is not valid
             * See {@link ProblemType#ACCOUNT}.
             */
            ACCOUNT,       
            /**
             * @hide
             * 
             * An enumeration value that is not known to this version of the code.
             */
            _UNKNOWN;
        };
    
        /**
         * Endpoint not accessible
         */
        public final static ProblemType CONNECTIVITY = new ProblemType("CONNECTIVITY");
        /**
         * Account does not match or is not valid
         */
        public final static ProblemType ACCOUNT = new ProblemType("ACCOUNT");
    
        /**
         * The array and map below read CONNECTIVITY and ACCOUNT while the class is being
         * initialized, so they must stay after those constants. Moved above them, they would
         * capture nulls. Changing this identifier makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * All the predefined enumeration values.
         */
        private static final ProblemType[] $VALUES = {CONNECTIVITY, ACCOUNT};
        /**
         * Hashmap that maps enum value names to enum values.
         */
        private static final Map<String, ProblemType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration
                .buildNameMap($VALUES);
    
        /**
         * @hide
         * 
         * Creates an unknown enumeration value.
         */
        private ProblemType() {
            // This value is named after Values._UNKNOWN, so getEnumValue reports _UNKNOWN for it
            // and isUnknown returns true.
            super(Values._UNKNOWN.name());
        }
    
        private ProblemType(String value) {
            super(value);
        }
    
    
        /**
         * @return the $VALUES
         */
        public static ProblemType[] values() {
            // A copy is returned so callers cannot change the shared array that backs the name
            // map.
            return $VALUES.clone();
        }
    
        /**
         * Returns an enum value with a given name.
         *
         * If name matches one of the pre-defined enum values,
         * the corresponding enum constant is returned. Else,
         * a new dynamic enum value is created and returned.
         *
         * @param name name of the enum value.
         *
         * @return enum value.
         */
        public static ProblemType valueOf(String name) {
            if (name == null) {
                // Null is rejected outright rather than turned into an unknown value. This means
                // name() is never null for an instance made here, and getEnumValue relies on that.
                throw new NullPointerException();
            }
            ProblemType enumValue = $NAME_TO_VALUE_MAP.get(name);
            // A name with no predefined match gets a new instance on every call, so two unknown
            // values built from the same name are never the same object and must not be compared
            // with ==. Predefined names always return the shared constants.
            return enumValue != null ? enumValue : new ProblemType(
                    name);
        }
    
    
        /**
         * Return whether the given enumeration value represents an unknown enum constant that is not
         * supported by this version of the generated code.
         *
         * @return whether enum is unknown.
         */
        public boolean isUnknown() {
            // True for every name outside Values, including the literal "_UNKNOWN". valueOf does
            // not find that name in the map, so it creates a new value, and getEnumValue then
            // matches Values._UNKNOWN.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * @return Enum value with with the specific name present in the generated
         * code corresponding to this instance of ProblemType.
         */
    
        public Values getEnumValue() {
            try {
                // The Java enum lookup is case-sensitive and exact. For example, "CONNECTIVITY"
                // maps to Values.CONNECTIVITY, while "connectivity" or "NEW_KIND" throw
                // IllegalArgumentException here and end up as _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Handle readObject stream callback for serializable objects
         *
         * @return Enum value of the appropriate type
         */
        private Object readResolve() {
            // Deserialization goes through valueOf, so a stream holding "CONNECTIVITY" or
            // "ACCOUNT" yields the shared constants again. That keeps identity comparisons against
            // them working after a round trip. Other names come back as fresh instances.
            return ProblemType.valueOf(this.name());
        }
    
    }

    /**
     * The severity of problems.
     */
    public final static class ProblemLevel
             extends com.vmware.vapi.bindings.ApiEnumeration<ProblemLevel> {
    
        /**
         * Enumeration values for {@link ProblemLevel}
         */
        public enum Values {
            /**
             * Impacts only future limits and usage data propagation
             * See {@link ProblemLevel#WARNING}.
             */
            WARNING,       
            /**
             * Limits and usage data cannot be updated or refreshed
             * See {@link ProblemLevel#CRITICAL}.
             */
            CRITICAL,       
            /**
             * @hide
             * 
             * An enumeration value that is not known to this version of the code.
             */
            _UNKNOWN;
        };
    
        /**
         * Impacts only future limits and usage data propagation
         */
        public final static ProblemLevel WARNING = new ProblemLevel("WARNING");
        /**
         * Limits and usage data cannot be updated or refreshed
         */
        public final static ProblemLevel CRITICAL = new ProblemLevel("CRITICAL");
    
        /**
         * As in ProblemType, the array and map below depend on WARNING and CRITICAL being
         * initialized first, so keep them below those constants.
         */
        private static final long serialVersionUID = 1L;
        /**
         * All the predefined enumeration values.
         */
        private static final ProblemLevel[] $VALUES = {WARNING, CRITICAL};
        /**
         * Hashmap that maps enum value names to enum values.
         */
        private static final Map<String, ProblemLevel> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration
                .buildNameMap($VALUES);
    
        /**
         * @hide
         * 
         * Creates an unknown enumeration value.
         */
        private ProblemLevel() {
            super(Values._UNKNOWN.name());
        }
    
        private ProblemLevel(String value) {
            super(value);
        }
    
    
        /**
         * @return the $VALUES
         */
        public static ProblemLevel[] values() {
            // Returns a copy so the internal array stays unmodified.
            return $VALUES.clone();
        }
    
        /**
         * Returns an enum value with a given name.
         *
         * If name matches one of the pre-defined enum values,
         * the corresponding enum constant is returned. Else,
         * a new dynamic enum value is created and returned.
         *
         * @param name name of the enum value.
         *
         * @return enum value.
         */
        public static ProblemLevel valueOf(String name) {
            // Null never becomes a level value. It fails here instead.
            if (name == null) {
                throw new NullPointerException();
            }
            ProblemLevel enumValue = $NAME_TO_VALUE_MAP.get(name);
            // This works as in ProblemType: unmatched names such as "INFO" produce a new, uncached
            // instance on each call, while "WARNING" and "CRITICAL" return the shared constants.
            return enumValue != null ? enumValue : new ProblemLevel(
                    name);
        }
    
    
        /**
         * Return whether the given enumeration value represents an unknown enum constant that is not
         * supported by this version of the generated code.
         *
         * @return whether enum is unknown.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * @return Enum value with with the specific name present in the generated
         * code corresponding to this instance of ProblemLevel.
         */
    
        public Values getEnumValue() {
            try {
                // The lookup is exact and case-sensitive. For example, "Warning" falls into the
                // catch and is reported as _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Handle readObject stream callback for serializable objects
         *
         * @return Enum value of the appropriate type
         */
        private Object readResolve() {
            // Resolving through valueOf restores the shared WARNING and CRITICAL constants after
            // deserialization.
            return ProblemLevel.valueOf(this.name());
        }
    
    }
    /**
     * Description of a problem in the assignment of a subscription.
     */
    
    public final static class Problem
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        private static final long serialVersionUID = 1L;
    
        private ProblemType type;
        private ProblemLevel level;
        private com.vmware.vapi.std.LocalizableMessage message;
    
        /**
         * Additional, non-predefined fields of this instance of the
         * structure, or {@code null} if there are none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    
        /**
         * Default constructor for {@link Problem}.
         */
        public Problem() {
        }
    
        /**
         * @hide
         * 
         * Constructor to be used internally.
         *
         * @param unknownFields DynamicStructureFields
         */
        protected Problem(com.vmware.vapi.data.StructValue unknownFields) {
            this.__dynamicStructureFields = unknownFields;
        }
    
        /**
         * Getter for type.
         *
         * <p>For case when type is not known in this version of the bindings,
         * e.g. after the bindings are updated, or if the method doesn't return
         * a {@link ProblemType}
         * <pre class="brush: java">
         * if (problemType.isUnknown()) {
         *   ....
         * }
         * </pre>
         * Clients should have a default behaviour.</p><p>Type of the problem.</p>
         * @return {@link ProblemType}.
         * @see #setType
         */
        public ProblemType getType() {
            return type;
        }
    
        /**
         * Setter for type.
         *
         * @param newType
         *            Type of the problem.
         * @see #getType
         */
        public void setType(ProblemType newType) {
            this.type = newType;
        }
    
        /**
         * Getter for level.
         *
         * <p>For case when level is not known in this version of the bindings,
         * e.g. after the bindings are updated, or if the method doesn't return
         * a {@link ProblemLevel}
         * <pre class="brush: java">
         * if (problemLevel.isUnknown()) {
         *   ....
         * }
         * </pre>
         * Clients should have a default behaviour.</p><p>Severity of the problem.</p>
         * @return {@link ProblemLevel}.
         * @see #setLevel
         */
        public ProblemLevel getLevel() {
            return level;
        }
    
        /**
         * Setter for level.
         *
         * @param newLevel
         *            Severity of the problem.
         * @see #getLevel
         */
        public void setLevel(ProblemLevel newLevel) {
            this.level = newLevel;
        }
    
        /**
         * Getter for message.
         *
         * @return {@link com.vmware.vapi.std.LocalizableMessage}.
         * @see #setMessage
         */
        public com.vmware.vapi.std.LocalizableMessage getMessage() {
            return message;
        }
    
        /**
         * Setter for message.
         *
         * @param newMessage
         *            message describing the problem.
         * @see #getMessage
         */
        public void setMessage(com.vmware.vapi.std.LocalizableMessage newMessage) {
            this.message = newMessage;
        }
    
        /**
         * Return the type of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the definition of this structure.
         */
    
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Every instance returns the same static definition, which matches _getClassType.
            return AssignmentDefinitions.problem;
        }
    
        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.data.DataValue} representation of
         * the structure, including its dynamic fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data.
         */
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue toReturn;
            if (__dynamicStructureFields != null) {
                // Dynamic fields are copied into a new struct rather than written into directly,
                // so repeated calls do not change the stored dynamic fields.
                toReturn = __dynamicStructureFields.copy();
            } else {
                toReturn = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so the values from the setters
            // always win in the returned struct.
            _updateDataValue(toReturn);
            return toReturn;
        }
    
        /**
         * @hide
         *
         * Update the {@link com.vmware.vapi.data.StructValue} representation
         * with values of this class.
         *
         * @param toReturn {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue toReturn) {
            toReturn.setField("type",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(type,
                            _getType().getField("type")));
            toReturn.setField("level",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(level,
                            _getType().getField("level")));
            toReturn.setField("message",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(message,
                            _getType().getField("message")));
        }
    
        /**
         * @hide
         *
         * Validate this struct.
         *
         */
    
        public void _validate() {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            // A fresh data value is built before validation, so the check covers the current
            // setter values together with any dynamic fields.
            structType.validate(_getDataValue());
        }
    
         /**
           * @hide
           *
           * Compares this object with the specified object for equality.
           */
    
          @java.lang.Override()
          public boolean equals(Object obj) {
              // Equality and hashCode both delegate to the same utility, so change them together
              // or instances will break hash-based collections.
              return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
          }
    
          /** @hide */
          @java.lang.Override()
          public int hashCode() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
          }
          /** @hide */
          @java.lang.Override()
          public String toString() {
              // The dynamic fields are passed in so they appear in the text alongside the static
              // fields.
              return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
          }

        /**
         * @exclude 
         * @hide 
         * Checks if {@link DataValue} has type/structure with name of {@link Class#getSimpleName()} of provided class.
         *
         * @param clazz Type of {@link Structure} to be checked
         * @return true: if name is same, false otherwise
         */

         public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
             // The check runs on a freshly built data value, so it sees the struct name chosen by
             // _getDataValue, which is the dynamic struct's name when there is one.
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Converts this {@link Structure} instance into a new
         * {@link Structure} instance of a specified type.  This method does not modify this
         * {@link Structure} instance, it creates a new {@link Structure} of the specified
         * type with the same contents as this {@link Structure} instance. The specified type
         * should have static fields as specified in this {@link Structure} instance, but
         * not necessarily the same order.
         *
         * @param clazz : Type of {@link Structure} to be converted to
         * @return New instance of specified {@link Structure} with same contents of this instance.
         */

         public <T extends com.vmware.vapi.bindings.Structure>  T _convertTo(Class<T> clazz) {
             // The cast to T is unchecked. If the result is not of the requested type, the failure
             // shows up only where the caller uses the result.
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Adds a typeless field to this structures. This method should be used only for defining dynamic structure fields.
         *
         * @param fieldName : Name of the field to be added
         * @param fieldValue : field value as {@link DataValue}
         */

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names that belong to the static definition are refused. A dynamic field with such a
            // name would be overwritten by _getDataValue anyway, and refusing it keeps the two
            // name sets disjoint.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // The holder is created only on first use. Until then there are no dynamic fields, and
            // _getDynamicFieldNames returns an empty set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @exclude 
         * @hide 
         * Returns a field value as {@link DataValue}. This method should be used only for accessing dynamic structure fields.
         *
         * @param fieldName name of the field
         * @return field value; throws if the dynamic field is not present
         */

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // This throws when there are no dynamic fields at all, and also for any static field
            // name, because static fields are never stored in this holder.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @exclude 
         * @hide 
         * Returns all dynamic field names as a {@link Set} instance.
         */

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set returned when no dynamic fields exist is immutable, so callers
                // cannot add names through it.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        

        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.bindings.type.Type} representation
         * of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.Type} instance for the structure type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AssignmentDefinitions.problem;
        }

        @java.lang.Override
        public String _getCanonicalName() {
            // When dynamic fields are present, their struct's own name is reported. An instance
            // made by _newInstance therefore reports the name of the struct it was given, which
            // may differ from the static definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssignmentDefinitions.problem.getName();
        }

        /** @hide */

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        
        /**
         *  @hide 
         *  Creates empty <code>StructValue</code> of type equal to canonical type name
         *
         * @return {@link StructValue} of the {@link Problem} 
         */

         private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
             // The name given to a new empty struct is the static definition's name, so lazily
             // created dynamic fields report the same canonical name as an instance that has none.
             return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
         }
         
         /**
          * @hide
          *
          * Creates an instance holding the given dynamic fields.
          *
          * @param __dynamicStructureFields dynamic fields
          * @return Structure instance
          */

          public static Problem _newInstance(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              // The given struct is kept as it is, with no copy and no name check. Later changes
              // the caller makes to it through setField show up in this instance's dynamic fields.
              return new Problem(__dynamicStructureFields);
          }

          /**
           * @hide
           *
           * Creates an instance holding the given dynamic fields.
           *
           * @param __dynamicStructureFields dynamic fields
           * @return Structure instance
           */

          public static Problem _newInstance2(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              // This behaves exactly like _newInstance.
              return new Problem(__dynamicStructureFields);
          }
          /**
          * @hide
          * 
           * Builder class for {@link Problem} instances.
           */
           public final static class Builder {
           
               private ProblemType type;
               private ProblemLevel level;
               private com.vmware.vapi.std.LocalizableMessage message;
               /**
                * Constructs a {@link
                *  Problem.Builder} instance.
                * @param type Type of the problem.
                * @param level Severity of the problem.
                * @param message message describing the problem.
                */
               public Builder(ProblemType type, ProblemLevel level, com.vmware.vapi.std.LocalizableMessage message) {
                   this.type = type;
                   this.level = level;
                   this.message = message;
               }
           
               /**
                * Creates new {@link Problem} instance with current state of this builder.
                *
                */
               public Problem build() {
                   // Each call returns a new instance. The type, level and message references held
                   // by the builder are shared by every instance it builds.
                   Problem newObject = new Problem();
                   newObject.setType(this.type);
                   newObject.setLevel(this.level);
                   newObject.setMessage(this.message);
                   return newObject;
               }
           
           } // End of class {@link Problem.Builder}
          
    

    

    /**
     * This builds the static definition for Problem: three fields named in wire form, each tied to
     * its Java accessors.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // Insertion order is kept, so the fields are defined in the order they are put below:
        // type, level, then message.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("type",
                new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.license.subscription.assignment.problem_type", ProblemType.class));
        // The strings are the wire name, the Java property name and the accessor names. Keep them
        // in step with the getter and setter above.
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "type", "type", "getType", "setType");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("level",
                new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.license.subscription.assignment.problem_level", ProblemLevel.class));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "level", "level", "getLevel", "setLevel");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("message",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                });
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "message", "message", "getMessage", "setMessage");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // Validators and the other optional arguments are left null. The struct name given here is
        // what _getCanonicalTypeName returns.
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.license.subscription.assignment.problem", fields, Problem.class, validators, false, null, fieldNameDetails, null, null);
    }
    };

    
    /**
     * A usage value together with its unit.
     */
    
    public final static class Usage
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        private static final long serialVersionUID = 1L;
    
        /**
         * This is a primitive, so it defaults to 0 and cannot be absent. A Usage from the default
         * constructor reports value 0 and a null unit.
         */
        private long value;
        private com.vmware.vapi.std.LocalizableMessage unit;
    
        /**
         * Additional, non-predefined fields of this instance of the
         * structure, or {@code null} if there are none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    
        /**
         * Default constructor for {@link Usage}.
         */
        public Usage() {
        }
    
        /**
         * @hide
         * 
         * Constructor to be used internally.
         *
         * @param unknownFields DynamicStructureFields
         */
        protected Usage(com.vmware.vapi.data.StructValue unknownFields) {
            this.__dynamicStructureFields = unknownFields;
        }
    
        /**
         * Getter for value.
         *
         * @return long
         * @see #setValue
         */
        public long getValue() {
            return value;
        }
    
        /**
         * Setter for value.
         *
         * @param newValue
         * @see #getValue
         */
        public void setValue(long newValue) {
            this.value = newValue;
        }
    
        /**
         * Getter for unit.
         *
         * @return {@link com.vmware.vapi.std.LocalizableMessage}.
         * @see #setUnit
         */
        public com.vmware.vapi.std.LocalizableMessage getUnit() {
            return unit;
        }
    
        /**
         * Setter for unit.
         *
         * @param newUnit
         *            unit of the value.
         * @see #getUnit
         */
        public void setUnit(com.vmware.vapi.std.LocalizableMessage newUnit) {
            this.unit = newUnit;
        }
    
        /**
         * Return the type of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the definition of this structure.
         */
    
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AssignmentDefinitions.usage;
        }
    
        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.data.DataValue} representation of
         * the structure, including its dynamic fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data.
         */
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue toReturn;
            if (__dynamicStructureFields != null) {
                toReturn = __dynamicStructureFields.copy();
            } else {
                toReturn = createEmptyStructValue();
            }
            _updateDataValue(toReturn);
            return toReturn;
        }
    
        /**
         * @hide
         *
         * Update the {@link com.vmware.vapi.data.StructValue} representation
         * with values of this class.
         *
         * @param toReturn {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue toReturn) {
            toReturn.setField("value",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(value,
                            _getType().getField("value")));
            toReturn.setField("unit",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(unit,
                            _getType().getField("unit")));
        }
    
        /**
         * @hide
         *
         * Validate this struct.
         *
         */
    
        public void _validate() {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            structType.validate(_getDataValue());
        }
    
         /**
           * @hide
           *
           * Compares this object with the specified object for equality.
           */
    
          @java.lang.Override()
          public boolean equals(Object obj) {
              return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
          }
    
          /** @hide */
          @java.lang.Override()
          public int hashCode() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
          }
          /** @hide */
          @java.lang.Override()
          public String toString() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
          }

        /**
         * @exclude 
         * @hide 
         * Checks if {@link DataValue} has type/structure with name of {@link Class#getSimpleName()} of provided class.
         *
         * @param clazz Type of {@link Structure} to be checked
         * @return true: if name is same, false otherwise
         */

         public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Converts this {@link Structure} instance into a new
         * {@link Structure} instance of a specified type.  This method does not modify this
         * {@link Structure} instance, it creates a new {@link Structure} of the specified
         * type with the same contents as this {@link Structure} instance. The specified type
         * should have static fields as specified in this {@link Structure} instance, but
         * not necessarily the same order.
         *
         * @param clazz : Type of {@link Structure} to be converted to
         * @return New instance of specified {@link Structure} with same contents of this instance.
         */

         public <T extends com.vmware.vapi.bindings.Structure>  T _convertTo(Class<T> clazz) {
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Adds a typeless field to this structures. This method should be used only for defining dynamic structure fields.
         *
         * @param fieldName : Name of the field to be added
         * @param fieldValue : field value as {@link DataValue}
         */

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @exclude 
         * @hide 
         * Returns a field value as {@link DataValue}. This method should be used only for accessing dynamic structure fields.
         *
         * @param fieldName name of the field
         * @return field value; throws if the dynamic field is not present
         */

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @exclude 
         * @hide 
         * Returns all dynamic field names as a {@link Set} instance.
         */

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        

        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.bindings.type.Type} representation
         * of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.Type} instance for the structure type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AssignmentDefinitions.usage;
        }

        @java.lang.Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssignmentDefinitions.usage.getName();
        }

        /** @hide */

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        
        /**
         *  @hide 
         *  Creates empty <code>StructValue</code> of type equal to canonical type name
         *
         * @return {@link StructValue} of the {@link Usage} 
         */

         private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
             return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
         }
         
         /**
          * @hide
          *
          * Creates an instance holding the given dynamic fields.
          *
          * @param __dynamicStructureFields dynamic fields
          * @return Structure instance
          */

          public static Usage _newInstance(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new Usage(__dynamicStructureFields);
          }

          /**
           * @hide
           *
           * Creates an instance holding the given dynamic fields.
           *
           * @param __dynamicStructureFields dynamic fields
           * @return Structure instance
           */

          public static Usage _newInstance2(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new Usage(__dynamicStructureFields);
          }
          /**
          * @hide
          * 
           * Builder class for {@link Usage} instances.
           */
           public final static class Builder {
           
               private long value;
               private com.vmware.vapi.std.LocalizableMessage unit;
               /**
                * Constructs a {@link
                *  Usage.Builder} instance.
                * @param value usage value
                * @param unit unit of the value
                */
               public Builder(long value, com.vmware.vapi.std.LocalizableMessage unit) {
                   this.value = value;
                   this.unit = unit;
               }
           
               /**
                * Creates new {@link Usage} instance with current state of this builder.
                *
                */
               public Usage build() {
                   // Each build returns a new Usage. The unit reference is shared with every
                   // instance this builder produces.
                   Usage newObject = new Usage();
                   newObject.setValue(this.value);
                   newObject.setUnit(this.unit);
                   return newObject;
               }
           
           } // End of class {@link Usage.Builder}
          
    

    

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The value is declared as an integer type even though the Java field is a long.
        fields.put("value",
                new com.vmware.vapi.bindings.type.IntegerType());
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "value", "value", "getValue", "setValue");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        fields.put("unit",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The unit's type is resolved lazily, in the same way as the message in
                    // Problem.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                });
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "unit", "unit", "getUnit", "setUnit");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.license.subscription.assignment.usage", fields, Usage.class, validators, false, null, fieldNameDetails, null, null);
    }
    };

    
    /**
     * Information about the usages of an assignment and an optional problem.
     */
    
    public final static class Info
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        private static final long serialVersionUID = 1L;
    
        private String subscriptionTypeName;
        /**
         * The problem field may stay null. The definition below wraps it in an optional type,
         * unlike the other two fields.
         */
        private Problem problem;
        /**
         * The list is stored by reference. The setter and the builder both keep the caller's list,
         * so changes to it after the call show up here.
         */
        private java.util.List<Usage> usages;
    
        /**
         * Additional, non-predefined fields of this instance of the
         * structure, or {@code null} if there are none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    
        /**
         * Default constructor for {@link Info}.
         */
        public Info() {
        }
    
        /**
         * @hide
         * 
         * Constructor to be used internally.
         *
         * @param unknownFields DynamicStructureFields
         */
        protected Info(com.vmware.vapi.data.StructValue unknownFields) {
            this.__dynamicStructureFields = unknownFields;
        }
    
        /**
         * Getter for subscriptionTypeName.
         *
         * @return String.
         * @see #setSubscriptionTypeName
         */
        public String getSubscriptionTypeName() {
            return subscriptionTypeName;
        }
    
        /**
         * Setter for subscriptionTypeName.
         *
         * @param newSubscriptionTypeName
         * @see #getSubscriptionTypeName
         */
        public void setSubscriptionTypeName(String newSubscriptionTypeName) {
            this.subscriptionTypeName = newSubscriptionTypeName;
        }
    
        /**
         * Getter for problem.
         *
         * This field is optional and may be {@code null}.
         * @return Problem.
         * @see #setProblem
         */
        public Problem getProblem() {
            return problem;
        }
    
        /**
         * Setter for problem.
         *
         * This field is optional and may be {@code null}.
         * @param newProblem
         * @see #getProblem
         */
        public void setProblem(Problem newProblem) {
            this.problem = newProblem;
        }
    
        /**
         * Getter for usages.
         *
         * @return List&lt;Usage&gt;.
         * @see #setUsages
         */
        public java.util.List<Usage> getUsages() {
            return usages;
        }
    
        /**
         * Setter for usages.
         *
         * @param newUsages
         * @see #getUsages
         */
        public void setUsages(java.util.List<Usage> newUsages) {
            this.usages = newUsages;
        }
    
        /**
         * Return the type of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the definition of this structure.
         */
    
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AssignmentDefinitions.info;
        }
    
        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.data.DataValue} representation of
         * the structure, including its dynamic fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data.
         */
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue toReturn;
            if (__dynamicStructureFields != null) {
                toReturn = __dynamicStructureFields.copy();
            } else {
                toReturn = createEmptyStructValue();
            }
            _updateDataValue(toReturn);
            return toReturn;
        }
    
        /**
         * @hide
         *
         * Update the {@link com.vmware.vapi.data.StructValue} representation
         * with values of this class.
         *
         * @param toReturn {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue toReturn) {
            // The wire name "subscription_type_name" differs from the Java property name. The
            // mapping between the two is kept in the name details built in __initStructType.
            toReturn.setField("subscription_type_name",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(subscriptionTypeName,
                            _getType().getField("subscription_type_name")));
            toReturn.setField("problem",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(problem,
                            _getType().getField("problem")));
            // The list is converted using the list type from the definition, which is the same
            // lazily resolved Usage definition used for each element.
            toReturn.setField("usages",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(usages,
                            _getType().getField("usages")));
        }
    
        /**
         * @hide
         *
         * Validate this struct.
         *
         */
    
        public void _validate() {
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            structType.validate(_getDataValue());
        }
    
         /**
           * @hide
           *
           * Compares this object with the specified object for equality.
           */
    
          @java.lang.Override()
          public boolean equals(Object obj) {
              return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
          }
    
          /** @hide */
          @java.lang.Override()
          public int hashCode() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
          }
          /** @hide */
          @java.lang.Override()
          public String toString() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
          }

        /**
         * @exclude 
         * @hide 
         * Checks if {@link DataValue} has type/structure with name of {@link Class#getSimpleName()} of provided class.
         *
         * @param clazz Type of {@link Structure} to be checked
         * @return true: if name is same, false otherwise
         */

         public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Converts this {@link Structure} instance into a new
         * {@link Structure} instance of a specified type.  This method does not modify this
         * {@link Structure} instance, it creates a new {@link Structure} of the specified
         * type with the same contents as this {@link Structure} instance. The specified type
         * should have static fields as specified in this {@link Structure} instance, but
         * not necessarily the same order.
         *
         * @param clazz : Type of {@link Structure} to be converted to
         * @return New instance of specified {@link Structure} with same contents of this instance.
         */

         public <T extends com.vmware.vapi.bindings.Structure>  T _convertTo(Class<T> clazz) {
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Adds a typeless field to this structures. This method should be used only for defining dynamic structure fields.
         *
         * @param fieldName : Name of the field to be added
         * @param fieldValue : field value as {@link DataValue}
         */

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @exclude 
         * @hide 
         * Returns a field value as {@link DataValue}. This method should be used only for accessing dynamic structure fields.
         *
         * @param fieldName name of the field
         * @return field value; throws if the dynamic field is not present
         */

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @exclude 
         * @hide 
         * Returns all dynamic field names as a {@link Set} instance.
         */

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        

        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.bindings.type.Type} representation
         * of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.Type} instance for the structure type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AssignmentDefinitions.info;
        }

        @java.lang.Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssignmentDefinitions.info.getName();
        }

        /** @hide */

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        
        /**
         *  @hide 
         *  Creates empty <code>StructValue</code> of type equal to canonical type name
         *
         * @return {@link StructValue} of the {@link Info} 
         */

         private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
             return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
         }
         
         /**
          * @hide
          *
          * Creates an instance holding the given dynamic fields.
          *
          * @param __dynamicStructureFields dynamic fields
          * @return Structure instance
          */

          public static Info _newInstance(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new Info(__dynamicStructureFields);
          }

          /**
           * @hide
           *
           * Creates an instance holding the given dynamic fields.
           *
           * @param __dynamicStructureFields dynamic fields
           * @return Structure instance
           */

          public static Info _newInstance2(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new Info(__dynamicStructureFields);
          }
          /**
          * @hide
          * 
           * Builder class for {@link Info} instances.
           */
           public final static class Builder {
           
               private String subscriptionTypeName;
               private Problem problem;
               private java.util.List<Usage> usages;
               /**
                * Constructs a {@link
                *  Info.Builder} instance.
                * @param subscriptionTypeName name of the subscription type
                * @param usages list of usages
                */
               public Builder(String subscriptionTypeName, java.util.List<Usage> usages) {
                   // Only the subscription type name and usages are required at construction. The
                   // problem starts as null until setProblem is called.
                   this.subscriptionTypeName = subscriptionTypeName;
                   this.usages = usages;
               }
           
               /**
                * Sets the optional problem.
                * @param problem problem of the assignment, may be {@code null}
                */
               public Builder setProblem(Problem problem) {
                   // This returns the builder so calls can be chained before build().
                   this.problem = problem;
                   return this;
               }
           
               /**
                * Creates new {@link Info} instance with current state of this builder.
                *
                */
               public Info build() {
                   Info newObject = new Info();
                   newObject.setSubscriptionTypeName(this.subscriptionTypeName);
                   newObject.setProblem(this.problem);
                   // The same list object is handed to every Info this builder builds, so changing
                   // it through one instance affects the others.
                   newObject.setUsages(this.usages);
                   return newObject;
               }
           
           } // End of class {@link Info.Builder}
          
    

    

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        fields.put("subscription_type_name",
                new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "subscription_type_name", "subscriptionTypeName", "getSubscriptionTypeName", "setSubscriptionTypeName");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // The optional wrapper is what allows problem to be null in the data value. Its struct
        // type resolves lazily to Problem's definition.
        fields.put("problem",
                new com.vmware.vapi.bindings.type.OptionalType(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return AssignmentDefinitions.problem;
                            }
                        }));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "problem", "problem", "getProblem", "setProblem");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        // Usages is a plain list of Usage structs and is not wrapped in an optional type, unlike
        // problem.
        fields.put("usages",
                new com.vmware.vapi.bindings.type.ListType(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return AssignmentDefinitions.usage;
                            }
                        }));
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "usages", "usages", "getUsages", "setUsages");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.license.subscription.assignment.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
    }
    };

    
    /**
     * The ``UpdateSpec`` contains the data to update an assignment.
     */
    
    public final static class UpdateSpec
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        private static final long serialVersionUID = 1L;
    
        /**
         * This holds the only static field of the update spec and is sent under the wire name
         * "entitlement_configuration".
         */
        private String entitlementConfiguration;
    
        /**
         * Additional, non-predefined fields of this instance of the
         * structure, or {@code null} if there are none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    
        /**
         * Default constructor for {@link UpdateSpec}.
         */
        public UpdateSpec() {
        }
    
        /**
         * @hide
         * 
         * Constructor to be used internally.
         *
         * @param unknownFields DynamicStructureFields
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue unknownFields) {
            this.__dynamicStructureFields = unknownFields;
        }
    
        /**
         * Getter for entitlementConfiguration.
         *
         * @return String.
         * @see #setEntitlementConfiguration
         */
        public String getEntitlementConfiguration() {
            return entitlementConfiguration;
        }
    
        /**
         * Setter for entitlementConfiguration.
         *
         * @param newEntitlementConfiguration
         * @see #getEntitlementConfiguration
         */
        public void setEntitlementConfiguration(String newEntitlementConfiguration) {
            this.entitlementConfiguration = newEntitlementConfiguration;
        }
    
        /**
         * Return the type of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} representing
         *         the definition of this structure.
         */
    
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return AssignmentDefinitions.updateSpec;
        }
    
        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.data.DataValue} representation of
         * the structure, including its dynamic fields.
         *
         * @return {@link com.vmware.vapi.data.StructValue} containing the data.
         */
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue toReturn;
            if (__dynamicStructureFields != null) {
                toReturn = __dynamicStructureFields.copy();
            } else {
                toReturn = createEmptyStructValue();
            }
            _updateDataValue(toReturn);
            return toReturn;
        }
    
        /**
         * @hide
         *
         * Update the {@link com.vmware.vapi.data.StructValue} representation
         * with values of this class.
         *
         * @param toReturn {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue toReturn) {
            toReturn.setField("entitlement_configuration",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(entitlementConfiguration,
                            _getType().getField("entitlement_configuration")));
        }
    
        /**
         * @hide
         *
         * Validate this struct.
         *
         */
    
        public void _validate() {
            // The validation covers the configuration string and any dynamic fields added through
            // _setDynamicField.
            com.vmware.vapi.bindings.type.StructType structType = _getType();
            structType.validate(_getDataValue());
        }
    
         /**
           * @hide
           *
           * Compares this object with the specified object for equality.
           */
    
          @java.lang.Override()
          public boolean equals(Object obj) {
              return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
          }
    
          /** @hide */
          @java.lang.Override()
          public int hashCode() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
          }
          /** @hide */
          @java.lang.Override()
          public String toString() {
              return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
          }

        /**
         * @exclude 
         * @hide 
         * Checks if {@link DataValue} has type/structure with name of {@link Class#getSimpleName()} of provided class.
         *
         * @param clazz Type of {@link Structure} to be checked
         * @return true: if name is same, false otherwise
         */

         public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
             return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Converts this {@link Structure} instance into a new
         * {@link Structure} instance of a specified type.  This method does not modify this
         * {@link Structure} instance, it creates a new {@link Structure} of the specified
         * type with the same contents as this {@link Structure} instance. The specified type
         * should have static fields as specified in this {@link Structure} instance, but
         * not necessarily the same order.
         *
         * @param clazz : Type of {@link Structure} to be converted to
         * @return New instance of specified {@link Structure} with same contents of this instance.
         */

         public <T extends com.vmware.vapi.bindings.Structure>  T _convertTo(Class<T> clazz) {
             return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
         }

        /**
         * @exclude 
         * @hide 
         * Adds a typeless field to this structures. This method should be used only for defining dynamic structure fields.
         *
         * @param fieldName : Name of the field to be added
         * @param fieldValue : field value as {@link DataValue}
         */

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @exclude 
         * @hide 
         * Returns a field value as {@link DataValue}. This method should be used only for accessing dynamic structure fields.
         *
         * @param fieldName name of the field
         * @return field value; throws if the dynamic field is not present
         */

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * @exclude 
         * @hide 
         * Returns all dynamic field names as a {@link Set} instance.
         */

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        

        /**
         * @hide
         *
         * Return the {@link com.vmware.vapi.bindings.type.Type} representation
         * of the structure.
         *
         * @return {@link com.vmware.vapi.bindings.type.Type} instance for the structure type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return AssignmentDefinitions.updateSpec;
        }

        @java.lang.Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return AssignmentDefinitions.updateSpec.getName();
        }

        /** @hide */

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        
        /**
         *  @hide 
         *  Creates empty <code>StructValue</code> of type equal to canonical type name
         *
         * @return {@link StructValue} of the {@link UpdateSpec} 
         */

         private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
             return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
         }
         
         /**
          * @hide
          *
          * Creates an instance holding the given dynamic fields.
          *
          * @param __dynamicStructureFields dynamic fields
          * @return Structure instance
          */

          public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new UpdateSpec(__dynamicStructureFields);
          }

          /**
           * @hide
           *
           * Creates an instance holding the given dynamic fields.
           *
           * @param __dynamicStructureFields dynamic fields
           * @return Structure instance
           */

          public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
              return new UpdateSpec(__dynamicStructureFields);
          }
          /**
          * @hide
          * 
           * Builder class for {@link UpdateSpec} instances.
           */
           public final static class Builder {
           
               private String entitlementConfiguration;
               /**
                * Constructs a {@link
                *  UpdateSpec.Builder} instance.
                * @param entitlementConfiguration entitlement configuration of the assignment
                */
               public Builder(String entitlementConfiguration) {
                   this.entitlementConfiguration = entitlementConfiguration;
               }
           
               /**
                * Creates new {@link UpdateSpec} instance with current state of this builder.
                *
                */
               public UpdateSpec build() {
                   // Each call returns a new UpdateSpec carrying the builder's current
                   // configuration string.
                   UpdateSpec newObject = new UpdateSpec();
                   newObject.setEntitlementConfiguration(this.entitlementConfiguration);
                   return newObject;
               }
           
           } // End of class {@link UpdateSpec.Builder}
          
    

    

    /**
     * This builds the static definition for UpdateSpec with its single field, using the same
     * pattern as the other structures.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The field is a plain string type with no optional wrapper.
        fields.put("entitlement_configuration",
                new com.vmware.vapi.bindings.type.StringType());
        nameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "entitlement_configuration", "entitlementConfiguration", "getEntitlementConfiguration", "setEntitlementConfiguration");
        fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.license.subscription.assignment.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
    }
    };
}
