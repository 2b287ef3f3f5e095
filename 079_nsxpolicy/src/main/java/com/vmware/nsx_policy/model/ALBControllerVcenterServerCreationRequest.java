/*
 * Holds five optional string values for a request and converts them to the StructValue form used
 * by the vAPI bindings runtime. Callers fill the fields through the setters or the nested Builder.
 * _getDataValue starts from a copy of any dynamic fields, or from an empty struct named after the
 * type, and then writes the five static entries through _updateDataValue; _validate and
 * _hasTypeNameOf work on that result. Dynamic fields sit in a separate StructValue that is created
 * on first use and may not reuse a static field name. __initStructType builds the StructType that
 * describes the five fields for the runtime.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ALBControllerVcenterServerCreationRequest
        implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;


    /**
     * Each of the five static fields maps to an optional string field in __initStructType, so null
     * is an accepted value and is passed on to the data value as it is.
     */
    private String cloudName;


    private String clusteringId;


    private String name;


    private String vcenterCredentialsName;


    private String vcenterUrl;


    /**
     * Holds extra fields that the struct type does not declare. It stays null until
     * _setDynamicField creates it or the protected constructor is given one, and its name also
     * overrides the value returned by _getCanonicalName.
     */
    protected StructValue __dynamicStructureFields;


    public ALBControllerVcenterServerCreationRequest() {
    }

    /**
     * Stores the given StructValue by reference as the dynamic-field store and leaves all five
     * static fields null, so none of its entries are read into the Java fields.
     */
    protected ALBControllerVcenterServerCreationRequest(final StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }


    public String getCloudName() {
        return cloudName;
    }



    public void setCloudName(final String cloudName) {
            this.cloudName = cloudName;
    }


    public String getClusteringId() {
        return clusteringId;
    }



    public void setClusteringId(final String clusteringId) {
            this.clusteringId = clusteringId;
    }


    public String getName() {
        return name;
    }



    public void setName(final String name) {
            this.name = name;
    }


    public String getVcenterCredentialsName() {
        return vcenterCredentialsName;
    }



    public void setVcenterCredentialsName(final String vcenterCredentialsName) {
            this.vcenterCredentialsName = vcenterCredentialsName;
    }


    public String getVcenterUrl() {
        return vcenterUrl;
    }



    public void setVcenterUrl(final String vcenterUrl) {
            this.vcenterUrl = vcenterUrl;
    }


    @Override
    public StructType _getType() {
        // Every field lookup in _updateDataValue and every name check in _setDynamicField goes
        // through this shared definition.
        return StructDefinitions.ALBControllerVcenterServerCreationRequest_2;
    }


    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // The copy keeps the dynamic store untouched; writing the static entries straight into
        // __dynamicStructureFields would make _getDynamicFieldNames start listing cloud_name and
        // the other static names.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes each static value under its wire name, converting it with the field type declared in
     * _getType(). Because this runs after the dynamic entries are copied in, the static values are
     * the last ones written.
     */
    protected void _updateDataValue(final StructValue structValue) {
        structValue.setField("cloud_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cloudName, _getType().getField("cloud_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        structValue.setField("clustering_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(clusteringId, _getType().getField("clustering_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        structValue.setField("vcenter_credentials_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vcenterCredentialsName, _getType().getField("vcenter_credentials_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

        structValue.setField("vcenter_url", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vcenterUrl, _getType().getField("vcenter_url"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));

    }

    /**
     * Checks the current field values together with any dynamic fields in a freshly built data
     * value. The method returns nothing, so any failure can only surface from the type's validate
     * call.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }


    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }


    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }


    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a complete data value on every call, including a copy of the dynamic store,
        // before checking the type name.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked, so the result type relies on BindingsUtil.convertTo returning an
        // instance of clazz.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
        // Rejecting static names keeps the two stores apart. For example,
        // _setDynamicField("vcenter_url", v) throws, while an undeclared name such as "port" is
        // accepted and creates the store on first use.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(final String fieldName) {
        // A missing store and a missing name are reported the same way, by an exception rather
        // than a null return.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // With no dynamic field ever set, this returns an empty set; otherwise it hands back the
        // store's own field-name set.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }


    public static StructType _getClassType() {
        return StructDefinitions.ALBControllerVcenterServerCreationRequest_2;
    }


    public String _getCanonicalName() {
        // A StructValue supplied through _newInstance may carry a different name, and that name
        // then takes precedence over the static definition's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.ALBControllerVcenterServerCreationRequest_2.getName();
        }
    }


    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    /**
     * Naming the empty struct after the canonical type gives dynamic stores and data values built
     * from scratch the type's identity.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }


    /**
     * Wraps the StructValue as dynamic storage only; the static getters return null until the
     * setters are called.
     */
    public static ALBControllerVcenterServerCreationRequest _newInstance(StructValue structValue) {
        return new ALBControllerVcenterServerCreationRequest(structValue);
    }

    /**
     * Does the same as _newInstance, through the same protected constructor.
     */
    public static ALBControllerVcenterServerCreationRequest _newInstance2(StructValue structValue) {
        return new ALBControllerVcenterServerCreationRequest(structValue);
    }
    /**
     * Collects the five values and copies them into a new request in build(). It never sets
     * dynamic fields, and any value left unset stays null.
     */
    public static final class Builder {


        private String cloudName;


        private String clusteringId;


        private String name;


        private String vcenterCredentialsName;


        private String vcenterUrl;



        public Builder setCloudName(String cloudName) {
            this.cloudName = cloudName;
            return this;
        }



        public Builder setClusteringId(String clusteringId) {
            this.clusteringId = clusteringId;
            return this;
        }



        public Builder setName(String name) {
            this.name = name;
            return this;
        }



        public Builder setVcenterCredentialsName(String vcenterCredentialsName) {
            this.vcenterCredentialsName = vcenterCredentialsName;
            return this;
        }



        public Builder setVcenterUrl(String vcenterUrl) {
            this.vcenterUrl = vcenterUrl;
            return this;
        }

        /**
         * Each call creates a separate instance, so one builder can produce several independent
         * requests, each with the values held at that moment.
         */
        public ALBControllerVcenterServerCreationRequest build() {
            ALBControllerVcenterServerCreationRequest result = new ALBControllerVcenterServerCreationRequest();


            result.setCloudName(this.cloudName);

            result.setClusteringId(this.clusteringId);

            result.setName(this.name);

            result.setVcenterCredentialsName(this.vcenterCredentialsName);

            result.setVcenterUrl(this.vcenterUrl);


            return result;
        }
    }

    /**
     * Describes the struct for the runtime: each wire name maps to an optional string type, and
     * FieldNameDetails links it to the Java property, getter and setter names.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails __fieldNamesDetails = null;

        List<ConstraintValidator> __excludedAnnotations = null;

        // The LinkedHashMap keeps the fields in the order they are added here, whereas the
        // name-details map only needs lookup by canonical name.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("cloud_name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldNamesDetails = new StructType.FieldNameDetails("cloud_name", "cloudName", "getCloudName", "setCloudName");
        fieldNameDetails.put(__fieldNamesDetails.getCanonicalName(), __fieldNamesDetails);

        fields.put("clustering_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldNamesDetails = new StructType.FieldNameDetails("clustering_id", "clusteringId", "getClusteringId", "setClusteringId");
        fieldNameDetails.put(__fieldNamesDetails.getCanonicalName(), __fieldNamesDetails);

        fields.put("name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldNamesDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(__fieldNamesDetails.getCanonicalName(), __fieldNamesDetails);

        fields.put("vcenter_credentials_name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldNamesDetails = new StructType.FieldNameDetails("vcenter_credentials_name", "vcenterCredentialsName", "getVcenterCredentialsName", "setVcenterCredentialsName");
        fieldNameDetails.put(__fieldNamesDetails.getCanonicalName(), __fieldNamesDetails);

        fields.put("vcenter_url", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldNamesDetails = new StructType.FieldNameDetails("vcenter_url", "vcenterUrl", "getVcenterUrl", "setVcenterUrl");
        fieldNameDetails.put(__fieldNamesDetails.getCanonicalName(), __fieldNamesDetails);

        // The type is bound to this Java class and receives both maps; the remaining arguments are
        // passed as null or false.
        return new StructType("com.vmware.nsx_policy.model.ALB_controller_vcenter_server_creation_request", fields, ALBControllerVcenterServerCreationRequest.class,
                __excludedAnnotations,
                false,
                null,
                fieldNameDetails,
                null,
                null);
    }

}
