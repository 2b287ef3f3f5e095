package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents all the available streams for  script execution.
 * 
 */
public final class ScriptExecutionStreams
        implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

    /**
     * Collection of information stream messages.
     * 
     * 
     */
    private List<StreamRecord> information;
    /**
     * Collection of error stream messages.
     * 
     * 
     */
    private List<StreamRecord> error;
    /**
     * Collection of warning stream messages.
     * 
     * 
     */
    private List<StreamRecord> warning;
    /**
     * Collection of debug stream messages.
     * 
     * 
     */
    private List<StreamRecord> debug;
    /**
     * Collection of verbose stream messages.
     * 
     * 
     */
    private List<StreamRecord> verbose;
    /**
     * available {@link ScriptExecutionStreams} dynamic fields.
     * 
     * 
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default no-arg constructor
     * 
     */
    public ScriptExecutionStreams() {
    }

    /**
     * Dynamic fields constructor
     * 
     * @param fields  Values for the dynamic structure fields.
     */
    protected ScriptExecutionStreams(StructValue fields) {
        this.__dynamicStructureFields = fields;
    }

    /**
     * Returns the collection of information stream messages.
     * 
     * 
     * @return Information
     */
    public List<StreamRecord> getInformation() {
        return this.information;
    }

    /**
     * Sets the collection of information stream messages.
     * 
     * 
     * @param information  Information.
     */
    public void setInformation(List<StreamRecord> information) {
        this.information = information;
    }

    /**
     * Returns the collection of error stream messages.
     * 
     * 
     * @return Error
     */
    public List<StreamRecord> getError() {
        return this.error;
    }

    /**
     * Sets the collection of error stream messages.
     * 
     * 
     * @param error  Error.
     */
    public void setError(List<StreamRecord> error) {
        this.error = error;
    }

    /**
     * Returns the collection of warning stream messages.
     * 
     * 
     * @return Warning
     */
    public List<StreamRecord> getWarning() {
        return this.warning;
    }

    /**
     * Sets the collection of warning stream messages.
     * 
     * 
     * @param warning  Warning.
     */
    public void setWarning(List<StreamRecord> warning) {
        this.warning = warning;
    }

    /**
     * Returns the collection of debug stream messages.
     * 
     * 
     * @return Debug
     */
    public List<StreamRecord> getDebug() {
        return this.debug;
    }

    /**
     * Sets the collection of debug stream messages.
     * 
     * 
     * @param debug  Debug.
     */
    public void setDebug(List<StreamRecord> debug) {
        this.debug = debug;
    }

    /**
     * Returns the collection of verbose stream messages.
     * 
     * 
     * @return Verbose
     */
    public List<StreamRecord> getVerbose() {
        return this.verbose;
    }

    /**
     * Sets the collection of verbose stream messages.
     * 
     * 
     * @param verbose  Verbose.
     */
    public void setVerbose(List<StreamRecord> verbose) {
        this.verbose = verbose;
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    public StructType _getType() {
        return StructDefinitions.scriptExecutionStreams;
    }

    /**
     * @return the {@link StructValue} representing this structure using its
     *   type definition
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copies the dynamic fields so that writing the five stream lists below leaves the
            // stored StructValue unchanged across calls.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields the result starts empty under the canonical type name and
            // holds only the five static lists.
            dataValue = createEmptyStructValue();
        }
        // Static lists are written after the dynamic copy, so they take precedence over any entry
        // with the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the StructValue with the fields from this StaticStructure
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must match a name registered in __initStructType. A null list is passed on for
        // its OptionalType to handle.
        dataValue.setField("information", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(information, _getType().getField("information")));
        dataValue.setField("error", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(error, _getType().getField("error")));
        dataValue.setField("warning", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(warning, _getType().getField("warning")));
        dataValue.setField("debug", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(debug, _getType().getField("debug")));
        dataValue.setField("verbose", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(verbose, _getType().getField("verbose")));
    }

    /**
     * Validates this structure against its type definition.
     */
    public void _validate() {
        // Every field is optional, so a structure with no lists set passes this check as far as
        // the top level goes. Nested StreamRecord values are checked through their own type.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this object.
     * 
     */
    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the structure value has the same name at the structure.
     *
     * @param clazz structure class
     * @return if the values types name are the same.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert to structure.
     *
     * @param clazz structure class
     * @param <T> This is the class with the corresponding type that will be returned. 
     * @return The corresponding type.
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets dynamic structure field with given name and value.
     *
     * @param fieldName name of the field to be set
     * @param fieldValue value of the field to be set
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static names such as "error" or "debug" are refused here, because _getDataValue would
        // overwrite them with the static list.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The holder is created only on the first dynamic set.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets dynamic field with given name.
     *
     * @param fieldName name of the field which should be get
     * @return dynamic field value
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Asking for an absent name always throws; this method never returns null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets available dynamic fields names.
     * 
     * @return available dynamic field names
     */
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns an immutable empty set when no dynamic fields exist.
            return java.util.Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return the static {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptExecutionStreams;
    }

    /**
     * @return the canonical complex structure name
     */
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // Prefers the name stored with the dynamic fields once they exist.
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.scriptExecutionStreams.getName();
    }

    /**
     * @return the canonical complex structure name
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return an empty {@link StructValue} of this structure
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates new complex structure instance of type
     * {@link ScriptExecutionStreams} using the dynamic fields
     * @param fields
     *     Dynamic fields
     * @return new instance of type {@link ScriptExecutionStreams}
     */
    public static ScriptExecutionStreams _newInstance(StructValue fields) {
        return new ScriptExecutionStreams(fields);
    }

    /**
     * Creates new builtin structure instance of type
     * {@code com.vmware.ses.model.script_execution_streams}
     * @param type
     *      Dynamic fields
     * @return new instance of type {@link ScriptExecutionStreams}
     */
    public static ScriptExecutionStreams _newInstance2(StructValue type) {
        // Has the same effect as _newInstance.
        return new ScriptExecutionStreams(type);
    }


    /**
     * {@link ScriptExecutionStreams} Builder class.
     *  
     */
    public static final class Builder {

        /**
         * 
         * 
         * @see ScriptExecutionStreams#getInformation
         */
        private List<StreamRecord> information;
        /**
         * 
         * 
         * @see ScriptExecutionStreams#getError
         */
        private List<StreamRecord> error;
        /**
         * 
         * 
         * @see ScriptExecutionStreams#getWarning
         */
        private List<StreamRecord> warning;
        /**
         * 
         * 
         * @see ScriptExecutionStreams#getDebug
         */
        private List<StreamRecord> debug;
        /**
         * 
         * 
         * @see ScriptExecutionStreams#getVerbose
         */
        private List<StreamRecord> verbose;

        public Builder() {
        }

        /**
         * @see ScriptExecutionStreams#getInformation
         */
        public Builder setInformation (List<StreamRecord> information) {
            this.information = information;
            return this;
        }

        /**
         * @see ScriptExecutionStreams#getError
         */
        public Builder setError (List<StreamRecord> error) {
            this.error = error;
            return this;
        }

        /**
         * @see ScriptExecutionStreams#getWarning
         */
        public Builder setWarning (List<StreamRecord> warning) {
            this.warning = warning;
            return this;
        }

        /**
         * @see ScriptExecutionStreams#getDebug
         */
        public Builder setDebug (List<StreamRecord> debug) {
            this.debug = debug;
            return this;
        }

        /**
         * @see ScriptExecutionStreams#getVerbose
         */
        public Builder setVerbose (List<StreamRecord> verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * Returns a new {@link ScriptExecutionStreams} instance.
         */
        public ScriptExecutionStreams build() {
            // The lists are assigned by reference, so later changes to a list passed to the
            // Builder show up in the built object.
            final ScriptExecutionStreams result = new ScriptExecutionStreams();
            result.setInformation(this.information);
            result.setError(this.error);
            result.setWarning(this.warning);
            result.setDebug(this.debug);
            result.setVerbose(this.verbose);
            return result;
        }
    }

    /**
     * @return the {@link StructType} representing this structure
     */
    static StructType __initStructType() {
        // Prepare structure fields
        final List<ConstraintValidator> allValidators = null;
        // A LinkedHashMap keeps the five stream fields in declaration order.
        final Map<String, Type> _fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The element type is resolved lazily through a TypeReference, so
        // StructDefinitions.streamRecord only needs to be ready when the type is first used, not
        // while this method runs.
        _fields.put("information", new OptionalType(new ListType(new TypeReference< StructType >()
        {
            @Override
            public StructType resolve() {
                return StructDefinitions.streamRecord;
            }
        })));
        final StructType.FieldNameDetails _fieldNameHashMap_Information = new StructType.FieldNameDetails(
            "information", "information", "getInformation", "setInformation");
        _fieldNameDetails.put(_fieldNameHashMap_Information.getCanonicalName(), _fieldNameHashMap_Information);
        _fields.put("error", new OptionalType(new ListType(new TypeReference< StructType >()
        {
            @Override
            public StructType resolve() {
                return StructDefinitions.streamRecord;
            }
        })));
        final StructType.FieldNameDetails _fieldNameHashMap_Error = new StructType.FieldNameDetails(
            "error", "error", "getError", "setError");
        _fieldNameDetails.put(_fieldNameHashMap_Error.getCanonicalName(), _fieldNameHashMap_Error);
        _fields.put("warning", new OptionalType(new ListType(new TypeReference< StructType >()
        {
            @Override
            public StructType resolve() {
                return StructDefinitions.streamRecord;
            }
        })));
        final StructType.FieldNameDetails _fieldNameHashMap_Warning = new StructType.FieldNameDetails(
            "warning", "warning", "getWarning", "setWarning");
        _fieldNameDetails.put(_fieldNameHashMap_Warning.getCanonicalName(), _fieldNameHashMap_Warning);
        _fields.put("debug", new OptionalType(new ListType(new TypeReference< StructType >()
        {
            @Override
            public StructType resolve() {
                return StructDefinitions.streamRecord;
            }
        })));
        final StructType.FieldNameDetails _fieldNameHashMap_Debug = new StructType.FieldNameDetails(
            "debug", "debug", "getDebug", "setDebug");
        _fieldNameDetails.put(_fieldNameHashMap_Debug.getCanonicalName(), _fieldNameHashMap_Debug);
        _fields.put("verbose", new OptionalType(new ListType(new TypeReference< StructType >()
        {
            @Override
            public StructType resolve() {
                return StructDefinitions.streamRecord;
            }
        })));
        final StructType.FieldNameDetails _fieldNameHashMap_Verbose = new StructType.FieldNameDetails(
            "verbose", "verbose", "getVerbose", "setVerbose");
        _fieldNameDetails.put(_fieldNameHashMap_Verbose.getCanonicalName(), _fieldNameHashMap_Verbose);
        // No validators are registered, and every field is an optional list of stream records.
        return new StructType("com.vmware.ses.model.script_execution_streams", _fields, ScriptExecutionStreams.class, allValidators, false, null, _fieldNameDetails, null, null);
    }
}
