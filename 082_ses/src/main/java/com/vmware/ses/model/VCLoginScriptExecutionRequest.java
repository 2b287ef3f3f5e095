/*
 * Binds the vAPI structure VC_login_script_execution_request to a Java object with five fields:
 * runspace id, SAML token, server, an all-linked flag and an output-objects format. Builder takes
 * the three required strings in its constructor and the two optional values through chained
 * setters, then copies all five into a new instance. _getDataValue writes every typed field over a
 * copy of any dynamic fields, and _validate, _hasTypeNameOf and the other helpers work from that
 * result. __initStructType declares the first three fields as plain strings and the last two as
 * optional, and _getType returns the shared StructDefinitions.VCLoginScriptExecutionRequest_2.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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

public final class VCLoginScriptExecutionRequest implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    // Indicate output objects should be formatted as text
    public static final String OUTPUT_OBJECTS_FORMAT_TEXT = "text";

    // Indicate output objects should be formatted as JSON
    public static final String OUTPUT_OBJECTS_FORMAT_JSON = "json";

    private String runspaceId;

    private String samlToken;

    private String server;

    /**
     * Boxed so that null can stand for an absent value, which the OptionalType declared for
     * all_linked permits.
     */
    private Boolean allLinked;

    /**
     * Any string is stored as given; nothing in this class checks it against the two format
     * constants above.
     */
    private String outputObjectsFormat;

    /**
     * Holds fields outside the five declared ones, and null means there are none. It is created
     * lazily by _setDynamicField or supplied by the protected constructor.
     */
    protected StructValue __dynamicStructureFields;

    public VCLoginScriptExecutionRequest() {
    }

    /**
     * Only stores the given struct as the dynamic-field holder. The five typed fields stay null,
     * so a value built here carries nulls for them until setters fill them in.
     */
    protected VCLoginScriptExecutionRequest(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getRunspaceId() {
        return runspaceId;
    }

    public void setRunspaceId(String runspaceId) {
        this.runspaceId = runspaceId;
    }

    public String getSamlToken() {
        return samlToken;
    }

    public void setSamlToken(String samlToken) {
        this.samlToken = samlToken;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public Boolean getAllLinked() {
        return allLinked;
    }

    public void setAllLinked(Boolean allLinked) {
        this.allLinked = allLinked;
    }

    public String getOutputObjectsFormat() {
        return outputObjectsFormat;
    }

    public void setOutputObjectsFormat(String outputObjectsFormat) {
        this.outputObjectsFormat = outputObjectsFormat;
    }

    public StructType _getType() {
        return StructDefinitions.VCLoginScriptExecutionRequest_2;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starts from a copy of the dynamic fields, or from an empty struct named by the canonical
        // type name when there are none.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Typed fields are written after the base is chosen, so they replace same-named entries
        // taken from a wrapped struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each field is converted using its declared type, so a null allLinked or
        // outputObjectsFormat goes through the OptionalType wrapper, while the three required
        // strings use plain StringType.
        structValue.setField("runspace_id", BindingsUtil.toDataValue(runspaceId, _getType().getField("runspace_id")));
        structValue.setField("saml_token", BindingsUtil.toDataValue(samlToken, _getType().getField("saml_token")));
        structValue.setField("server", BindingsUtil.toDataValue(server, _getType().getField("server")));
        structValue.setField("all_linked", BindingsUtil.toDataValue(allLinked, _getType().getField("all_linked")));
        structValue.setField("output_objects_format", BindingsUtil.toDataValue(outputObjectsFormat, _getType().getField("output_objects_format")));
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so the dynamic fields and the current setter
        // values are checked together.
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
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds a full data value on each call and compares its type name with the given class.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Refuses the five declared wire names, for example server or all_linked, so a dynamic
        // field cannot hide a typed one.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null, both when there is no holder and when the name is
        // absent.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }


    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }


    public static StructType _getClassType() {
        return StructDefinitions.VCLoginScriptExecutionRequest_2;
    }

    public String _getCanonicalName() {
        // A wrapped struct reports its own name, which can differ from the name of the static
        // definition.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.VCLoginScriptExecutionRequest_2.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static VCLoginScriptExecutionRequest _newInstance(StructValue structValue) {
        return new VCLoginScriptExecutionRequest(structValue);
    }

    public static VCLoginScriptExecutionRequest _newInstance2(StructValue structValue) {
        return new VCLoginScriptExecutionRequest(structValue);
    }


    public static final class Builder {

        private String runspaceId;

        private String samlToken;

        private String server;

        private Boolean allLinked;

        private String outputObjectsFormat;

        /**
         * The three required values must be supplied here. allLinked and outputObjectsFormat
         * default to null unless their setters are called before build.
         */
        public Builder(String runspaceId, String samlToken, String server) {
            this.runspaceId = runspaceId;
            this.samlToken = samlToken;
            this.server = server;
        }

        /**
         * Returns the builder so the optional setters can be chained.
         */
        public Builder setAllLinked(Boolean allLinked) {
            this.allLinked = allLinked;
            return this;
        }

        public Builder setOutputObjectsFormat(String outputObjectsFormat) {
            this.outputObjectsFormat = outputObjectsFormat;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several equal requests.
         */
        public VCLoginScriptExecutionRequest build() {
            VCLoginScriptExecutionRequest result = new VCLoginScriptExecutionRequest();
            result.setRunspaceId(this.runspaceId);
            result.setSamlToken(this.samlToken);
            result.setServer(this.server);
            result.setAllLinked(this.allLinked);
            result.setOutputObjectsFormat(this.outputObjectsFormat);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order runspace_id, saml_token, server, all_linked,
        // output_objects_format. fieldNameDetails links each wire name to its Java field, getter
        // and setter.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("runspace_id", new StringType());
        details = new StructType.FieldNameDetails("runspace_id", "runspaceId", "getRunspaceId", "setRunspaceId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("saml_token", new StringType());
        details = new StructType.FieldNameDetails("saml_token", "samlToken", "getSamlToken", "setSamlToken");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("server", new StringType());
        details = new StructType.FieldNameDetails("server", "server", "getServer", "setServer");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // all_linked and output_objects_format are the only fields wrapped in OptionalType, and
        // the first three are bare StringType.
        fields.put("all_linked", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("all_linked", "allLinked", "getAllLinked", "setAllLinked");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("output_objects_format", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("output_objects_format", "outputObjectsFormat", "getOutputObjectsFormat", "setOutputObjectsFormat");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // validators is null here, so no constraint validators are attached to this structure
        // type.
        return new StructType("com.vmware.ses.model.VC_login_script_execution_request", fields, VCLoginScriptExecutionRequest.class, validators, false, null, fieldNameDetails, null, null);
    }

}
