package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Group of properties required to execute a script in a given runspace.
 * @param runspaceId Runspace identifier.
 * @param name Runspace name.
 * @param script Powershell cmdlet script to be executed by a runspace.
 * @param scriptParameters Ordered list of parameters to be passed into the PS script. <b>Example</b>
 *     ```python runspace_parameters = ["parameter", "value"] ```
 * @param outputObjectsFormat Can be set to "text" or "json" which indicates in which format
 *     CmdletScriptOutputObject.objects will contain values for resulting objects.
 */
public final class ScriptExecutionRequest implements Serializable,StaticStructure
   {

    private final static long serialVersionUID = 1L;

   /**
     * Default constructor to be called only for building a binding type instance using
     * data value
     */
    public ScriptExecutionRequest() {
         }



    /**
     * Runspace identifier.
     */
    private String runspaceId;

    /**
     * Runspace name.
     */
    private String name;

    /**
     * Powershell cmdlet script to be executed by a runspace.
     */
    private String script;

    /**
     * Ordered list of parameters to be passed into the PS script. <b>Example</b>
     * ```python
     * runspace_parameters = ["parameter", "value"]
     * ```
     */
    private List<com.vmware.vapi.bindings.Structure> scriptParameters;

    /**
     * Can be set to "text" or "json" which indicates in which format
     * CmdletScriptOutputObject.objects will contain values for resulting objects.
     */
    private String outputObjectsFormat;

   /**
     * Holds the contents of any dynamic fields present in the structure output.
     *
     * Dynamic structures can have fields unknown to this SDK. Such fields are returned as
     * part of a dynamic structure. The __dynamicStructureFields object will hold the
     * contents of those fields.
     */
    protected StructValue __dynamicStructureFields;

   /**
     * Constructor to be used for creating instances of subclasses that represent
     * dynamic struct. Dynamic structs can have fields unknown to this SDK. The data values
     * for such fields will live within the passed-in StructValue.
     *
     * @param dsf __dynamicStructureFields effective fields
     */
    protected ScriptExecutionRequest(StructValue dsf) {
        // Kept by reference; the caller's StructValue and this instance share state.
        __dynamicStructureFields = dsf;
    }




    /**
     * Gets the value of {@link runspaceId}.
     *
     * Runspace identifier.
     * @return the value of {@link runspaceId}
     */
    public String getRunspaceId() {
        return this.runspaceId;
    }

    /**
     * Sets the value of {@link runspaceId}.
     *
     * Runspace identifier.
     * @param runspaceId the new value of {@link runspaceId}
     */
    public void setRunspaceId(String runspaceId) {
        this.runspaceId = runspaceId;
    }

    /**
     * Gets the value of {@link name}.
     *
     * Runspace name.
     * @return the value of {@link name}
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of {@link name}.
     *
     * Runspace name.
     * @param name the new value of {@link name}
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the value of {@link script}.
     *
     * Powershell cmdlet script to be executed by a runspace.
     * @return the value of {@link script}
     */
    public String getScript() {
        return this.script;
    }

    /**
     * Sets the value of {@link script}.
     *
     * Powershell cmdlet script to be executed by a runspace.
     * @param script the new value of {@link script}
     */
    public void setScript(String script) {
        this.script = script;
    }

    /**
     * Gets the value of {@link scriptParameters}.
     *
     * Ordered list of parameters to be passed into the PS script. <b>Example</b>
     * ```python
     * runspace_parameters = ["parameter", "value"]
     * ```
     * @return the value of {@link scriptParameters}
     */
    public List<com.vmware.vapi.bindings.Structure> getScriptParameters() {
        return this.scriptParameters;
    }

    /**
     * Sets the value of {@link scriptParameters}.
     *
     * Ordered list of parameters to be passed into the PS script. <b>Example</b>
     * ```python
     * runspace_parameters = ["parameter", "value"]
     * ```
     * @param scriptParameters the new value of {@link scriptParameters}
     */
    public void setScriptParameters(List<com.vmware.vapi.bindings.Structure> scriptParameters) {
        this.scriptParameters = scriptParameters;
    }

    /**
     * Gets the value of {@link outputObjectsFormat}.
     *
     * Can be set to "text" or "json" which indicates in which format
     * CmdletScriptOutputObject.objects will contain values for resulting objects.
     * @return the value of {@link outputObjectsFormat}
     */
    public String getOutputObjectsFormat() {
        return this.outputObjectsFormat;
    }

    /**
     * Sets the value of {@link outputObjectsFormat}.
     *
     * Can be set to "text" or "json" which indicates in which format
     * CmdletScriptOutputObject.objects will contain values for resulting objects.
     * @param outputObjectsFormat the new value of {@link outputObjectsFormat}
     */
    public void setOutputObjectsFormat(String outputObjectsFormat) {
        this.outputObjectsFormat = outputObjectsFormat;
    }

    /**
     * Get the corresponding Type class associated with this BindingType instance.
     *
     * @return Return the Type class associated with this BindingType
     */
    public StructType _getType() {
        return StructDefinitions.scriptExecutionRequest;
    }

    /**
     * Returns the dataValue representation of the BindingType instance.
     *
     * @return The StructValue instance describing this binding type instance.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps the stored dynamic fields unchanged when the five static fields are
            // written below.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields win over dynamic ones with the same name because they are written last.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the StructValue with this structure's (static) fields.
     *
     * @param dataValue input StructValue.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // The wire names written here must match the keys registered in __initStructType, for
        // example "runspace_id" for runspaceId.
        dataValue.setField("runspace_id", BindingsUtil.toDataValue(
            this.runspaceId, _getType().getField("runspace_id")));
        dataValue.setField("name", BindingsUtil.toDataValue(
            this.name, _getType().getField("name")));
        dataValue.setField("script", BindingsUtil.toDataValue(
            this.script, _getType().getField("script")));
        // Parameters are converted as a list of dynamic structures, following their declared type.
        dataValue.setField("script_parameters", BindingsUtil.toDataValue(
            this.scriptParameters, _getType().getField("script_parameters")));
        dataValue.setField("output_objects_format", BindingsUtil.toDataValue(
            this.outputObjectsFormat, _getType().getField("output_objects_format")));
    }

    /**
     * Validates this BindingType instance to see if  it represents a valid data
     * representation of the type defined by the associated Type class.
     */
    public void _validate() {
       // Both runspace_id and script are required by the type, so validation should fail if either
       // is null; name, parameters and format may be null.
       _getType().validate(this._getDataValue());
    }

    /**
     * Compares the specified object with this StructValue for equality. This method will
     * compare the dynamicStructuredFields if available and also the static fields.
     *
     * @param obj object to compare to
     * @return true, if the passed object is equal to this object, {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Return the hash code for this StructValue. The hash code will take into account
     * both the static fields and the dynamic fields.
     *
     * @return The integer hash code for this structure
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return a string representation of The ScriptExecutionRequest
     * as a static structure.
     *
     * @return The string representation
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Method to check if the  data value representation of this binding type matches
     * the data definition class name specified as parameter.
     *
     * @param name class name of the {@link DataDefinitionClass} used for BindigType generation.
     * @return true if the dynamic data value is compatible with the structure type
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> name) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), name);
    }

    /**
     * Converts static structure to a dynamic structure instance by using this structure's data
     * value.
     * This is useful if a structure is received in the static form but a dynamic representation
     * is expected.
     *
     * @param clazz structure class
     * @return converted structure
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Adds field to internal collection of dynamic fields of this instance.
     * <br>
     * If  method is called on instance having static field with given name, exception is thrown.
     * If  method is called on instance which already have dynamic field with given name,
     * the old field is overwritten.
     *
     * @param key field name
     * @param value data value representation of the field
     */
    public void _setDynamicField(String key, DataValue value) {
        // Rejects static wire names such as "runspace_id", which _getDataValue would otherwise
        // overwrite.
        if (_getType().getFieldNames().contains(key)) {
            throw new BindingsException("The structure contains static field with name " + key );
        }
        // The dynamic StructValue is created lazily, named after the canonical type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(key, value);
    }

    /**
     * Get dynamic field data value.
     *
     * @param key field name
     * @return data value
     */
    public DataValue _getDynamicField(String key) {
        // Throws for an absent key rather than returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames()
            .contains(key)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + key);
        }
        return __dynamicStructureFields.getField(key);
    }

    /**
     * Returns the set of dynamic field names.
     *
     * @return names set
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // An empty immutable set stands in for "no dynamic fields"; the method never returns
            // null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

     /**
     * Gets the Type associated with this binding type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.scriptExecutionRequest;
    }

    /**
     * Gets the binding name associated with this binding type instance.
     */
    public String _getCanonicalName() {
        // An instance wrapping a received StructValue reports that value's name.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.scriptExecutionRequest.getName();
    }

    /**
     * Gets the binding name associated with this binding class.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates empty StructValue with name set to canonical type name.
     *
     * @return empty StructValue
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates new instance of class from StructValue.
     *
     * @param structValue StructValue representation
     */
    public static ScriptExecutionRequest _newInstance(StructValue structValue) {
        // Static fields such as runspaceId and script stay null until set.
        return new ScriptExecutionRequest(structValue);
    }

    /**
     * Creates new instance of class from StructValue for deserialization.
     *
     * @param structValue StructValue representation
     */
    public static ScriptExecutionRequest _newInstance2(StructValue structValue) {
        return new ScriptExecutionRequest(structValue);
    }

    /**
     * Nested class containing all static methods to construct instances of
     * {@link ScriptExecutionRequest}.
     */
    public static final class Builder {

        // required fields
        private String runspaceId;

        private String script;

        private String name;

        private List<com.vmware.vapi.bindings.Structure> scriptParameters;

        private String outputObjectsFormat;

        /**
         * @param runspaceId Runspace identifier.
         * @param script Powershell cmdlet script to be executed by a runspace.
         */
        public Builder(String runspaceId,String script) {
            // The two required fields are constructor arguments; neither is checked for null here,
            // only by _validate.
            this.runspaceId = runspaceId;
            this.script = script;
        }


        /**
         * @param name Runspace name.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }



        /**
         * @param scriptParameters Ordered list of parameters to be passed into the PS script.
         *     <b>Example</b>
         *     ```python
         *     runspace_parameters = ["parameter", "value"]
         *     ```
         */
        public Builder setScriptParameters(List<com.vmware.vapi.bindings.Structure> scriptParameters) {
            this.scriptParameters = scriptParameters;
            return this;
        }



        /**
         * @param outputObjectsFormat Can be set to "text" or "json" which indicates in which format
         *     CmdletScriptOutputObject.objects will contain values for resulting objects.
         */
        public Builder setOutputObjectsFormat(String outputObjectsFormat) {
            this.outputObjectsFormat = outputObjectsFormat;
            return this;
        }

        /**
         * Instantiates the final object.
         */
        public ScriptExecutionRequest build() {
            // The result has no dynamic fields, so its canonical name is the static type name.
            ScriptExecutionRequest retval = new ScriptExecutionRequest();

            retval.setRunspaceId(runspaceId);
            retval.setName(name);
            retval.setScript(script);
            retval.setScriptParameters(scriptParameters);
            retval.setOutputObjectsFormat(outputObjectsFormat);

          return retval;
        }
    }


    /**
     * json property.
     */
    public static final String OUTPUT_OBJECTS_FORMAT_JSON = "json";
    /**
     * text property.
     */
    public static final String OUTPUT_OBJECTS_FORMAT_TEXT = "text";


    /**
     * Initializes the type of the structure.
     *
     * @return Returns type for the structure's static fields.
     */

    static StructType __initStructType() {
        // Insertion order into fields sets the field order; runspace_id comes first and name
        // precedes script.
        StructType.FieldNameDetails finfo = null;
        // Validator list
        List<ConstraintValidator> validators = null;
        // Map of field name to Type
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Map of field name to FieldNameDetails
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Add runspaceId field
        fields.put("runspace_id", new StringType());
        // Maps wire name "runspace_id" to the property runspaceId and its accessors.
        finfo = new StructType.FieldNameDetails("runspace_id", "runspaceId", "getRunspaceId", "setRunspaceId");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Add name field
        fields.put("name", new OptionalType(new StringType()));
        finfo = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Add script field
        fields.put("script", new StringType());
        finfo = new StructType.FieldNameDetails("script", "script", "getScript", "setScript");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Add scriptParameters field
        Type scriptParametersType = new OptionalType(new ListType(new DynamicStructType()));
        // Null is allowed; each element may be any structure.
        fields.put("script_parameters",scriptParametersType);
        finfo = new StructType.FieldNameDetails("script_parameters", "scriptParameters", "getScriptParameters", "setScriptParameters");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Add outputObjectsFormat field
        fields.put("output_objects_format", new OptionalType(new StringType()));
        // The type accepts any string here; OUTPUT_OBJECTS_FORMAT_JSON and
        // OUTPUT_OBJECTS_FORMAT_TEXT are not checked.
        finfo = new StructType.FieldNameDetails("output_objects_format", "outputObjectsFormat", "getOutputObjectsFormat", "setOutputObjectsFormat");
        fieldNameDetails.put(finfo.getCanonicalName(), finfo);

        // Create the struct type
        StructType structType = new StructType("com.vmware.ses.model.script_execution_request",fields,ScriptExecutionRequest.class,validators,false,null,fieldNameDetails,null,null);

        return structType;
    }


}
