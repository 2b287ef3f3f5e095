/*
 * Binding class for the application publish result structure, holding the payload, topic, VM
 * identification, creation time, token and historical flag as plain fields. _getDataValue turns an
 * instance into a StructValue: it starts from a copy of any dynamic fields, or an empty value,
 * then writes every static field through BindingsUtil, using the field types from
 * StructDefinitions.applicationPublishResult. _validate checks that value against the struct type,
 * whose single union validator ties the vm_id_type value to one of vm, bios_uuid or instance_uuid.
 * The Builder takes the non-optional fields up front and the three optional identifiers through
 * setters. __initStructType describes the fields, their Java accessor names and the union rule.
 */
package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The identifiers and published data of an application that will be returned
 * during query.
 *
 */
public final class ApplicationPublishResult implements Serializable, StaticStructure {
    /**
     * Attribute serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Field payload
     */
    private byte[] payload;
    /**
     * Field type
     */
    private final String type = "com.vmware.esx.gdp.ApplicationPublishResult";
    /**
     * Field topic
     */
    private String topic;
    /**
     * Field vmIdType
     */
    private VmIdentifierType vmIdType;
    /**
     * Field vm
     */
    private String vm;
    /**
     * Field biosUuid
     */
    private String biosUuid;
    /**
     * Field instanceUuid
     */
    private String instanceUuid;
    /**
     * Field createTime
     */
    private ZonedDateTime createTime;
    /**
     * Field token
     */
    private String token;
    /**
     * Field historical
     */
    private boolean historical;
    /**
     * Dynamic properties
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Leaves every field null, and historical false, until setters or the Builder fill them in.
     * Nothing is checked until _validate is called.
     */
    public ApplicationPublishResult() {
    }

    /**
     * Used by the _newInstance factories to keep an incoming StructValue as the dynamic part of
     * the object. None of the static fields are filled from it here.
     */
    protected ApplicationPublishResult(
            StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getType() {
        return this.type;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public VmIdentifierType getVmIdType() {
        return this.vmIdType;
    }

    public void setVmIdType(VmIdentifierType vmIdType) {
        this.vmIdType = vmIdType;
    }

    public String getVm() {
        return this.vm;
    }

    public void setVm(String vm) {
        this.vm = vm;
    }

    public String getBiosUuid() {
        return this.biosUuid;
    }

    public void setBiosUuid(String biosUuid) {
        this.biosUuid = biosUuid;
    }

    public String getInstanceUuid() {
        return this.instanceUuid;
    }

    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public ZonedDateTime getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(ZonedDateTime createTime) {
        this.createTime = createTime;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getHistorical() {
        return this.historical;
    }

    public void setHistorical(boolean historical) {
        this.historical = historical;
    }

    /**
     * Returns the shared StructDefinitions entry, whose field types drive conversion and
     * validation below.
     */
    public StructType _getType() {
        return StructDefinitions.applicationPublishResult;
    }

    /**
     * Copies the dynamic value so the static field writes that follow do not change the stored
     * dynamic fields. Static fields overwrite any entries of the same name in that copy.
     */
    public StructValue _getDataValue() {
        final StructValue dataValue = (__dynamicStructureFields != null) ? __dynamicStructureFields.copy()
                : createEmptyStructValue();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Every static field is written, including null ones, and each field's declared type selects
     * the conversion. For example, vm is wrapped in OptionalType, and create_time uses the
     * ZonedDateTime-aware converter.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("payload",
                BindingsUtil.toDataValue(this.payload, _getType().getField("payload"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("type",
                BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("topic",
                BindingsUtil.toDataValue(this.topic, _getType().getField("topic"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("vm_id_type",
                BindingsUtil.toDataValue(this.vmIdType, _getType().getField("vm_id_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("vm",
                BindingsUtil.toDataValue(this.vm, _getType().getField("vm"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("bios_uuid",
                BindingsUtil.toDataValue(this.biosUuid, _getType().getField("bios_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("instance_uuid",
                BindingsUtil.toDataValue(this.instanceUuid, _getType().getField("instance_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("create_time",
                BindingsUtil.toDataValue(this.createTime, _getType().getField("create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("token",
                BindingsUtil.toDataValue(this.token, _getType().getField("token"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("historical",
                BindingsUtil.toDataValue(this.historical, _getType().getField("historical"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates a freshly built data value, so field changes made after earlier calls are always
     * seen. This also runs the vm_id_type union validator declared in __initStructType.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil, so the two stay consistent with each
        // other.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields along, so the text can include entries beyond the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(
            Class<? extends Structure> cls) {
        // Works on the converted data value, not on this object directly, so each call rebuilds
        // that value.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), cls);
    }

    public <T extends Structure> T _convertTo(
            Class<T> cls) {
        // The result of BindingsUtil.convertTo is cast to T without a check.
        return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects names of static fields, so a dynamic entry can never shadow one. For example,
     * "topic" throws a BindingsException. The dynamic value is created lazily on the first allowed
     * name.
     */
    public void _setDynamicField(String fieldName,
            DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name "
                            + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws instead of returning null when there are no dynamic fields or the name is absent.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (this.__dynamicStructureFields != null
                && this.__dynamicStructureFields.getFieldNames().contains(
                        fieldName)) {
            return this.__dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                            + fieldName);
        }
    }

    /**
     * Returns an empty set while no dynamic fields have been set or supplied.
     */
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.applicationPublishResult;
    }

    /**
     * Prefers the name carried by the dynamic value, which can differ from the static type name
     * when the instance was built from an incoming StructValue.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
             return __dynamicStructureFields.getName();
        }
        return StructDefinitions.applicationPublishResult.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The empty value is named after the class-level struct type, which is how _getDataValue
     * starts when there are no dynamic fields.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories are identical: the given value becomes the dynamic part and the static fields
     * stay unset.
     */
    public static ApplicationPublishResult _newInstance(
            StructValue dataValue) {
        return new ApplicationPublishResult(dataValue);
    }

    public static ApplicationPublishResult _newInstance2(
            StructValue dataValue) {
        return new ApplicationPublishResult(dataValue);
    }

    /**
     * Constructor arguments match the struct's non-optional fields, while vm, biosUuid and
     * instanceUuid, which are declared as OptionalType, are set through chained setters.
     */
    public static final class Builder {
        private byte[] payload;
        private String topic;
        private VmIdentifierType vmIdType;
        private String vm;
        private String biosUuid;
        private String instanceUuid;
        private ZonedDateTime createTime;
        private String token;
        private boolean historical;
        public Builder(
            byte[] payload,
            String topic,
            VmIdentifierType vmIdType,
            ZonedDateTime createTime,
            String token,
            boolean historical) {
            this.payload = payload;
            this.topic = topic;
            this.vmIdType = vmIdType;
            this.createTime = createTime;
            this.token = token;
            this.historical = historical;
        }

        public Builder setVm(
                String vm) {
            this.vm = vm;
            return this;
        }

        public Builder setBiosUuid(
                String biosUuid) {
            this.biosUuid = biosUuid;
            return this;
        }

        public Builder setInstanceUuid(
                String instanceUuid) {
            this.instanceUuid = instanceUuid;
            return this;
        }

        /**
         * Copies each collected value through the setters without validating, so a mismatch
         * between vmIdType and the identifier fields only shows up when _validate is called.
         */
        public ApplicationPublishResult build() {
            ApplicationPublishResult ret = new ApplicationPublishResult();
            ret.setPayload(this.payload);
            ret.setTopic(this.topic);
            ret.setVmIdType(this.vmIdType);
            ret.setVm(this.vm);
            ret.setBiosUuid(this.biosUuid);
            ret.setInstanceUuid(this.instanceUuid);
            ret.setCreateTime(this.createTime);
            ret.setToken(this.token);
            ret.setHistorical(this.historical);
            return ret;
        }
    }

    /**
     * A LinkedHashMap keeps the fields in declaration order. fieldNameDetails maps each wire name,
     * such as "vm_id_type", to its Java name and accessors, and "type" has a null setter because
     * its value is fixed.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String,List<UnionValidator.FieldData>> caseFields = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("payload", new BinaryType());
        details = new StructType.FieldNameDetails(
                "payload", "payload", "getPayload", "setPayload");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new StringType());
        details = new StructType.FieldNameDetails(
                "type", "type", "getType", null);
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("topic", new StringType());
        details = new StructType.FieldNameDetails(
                "topic", "topic", "getTopic", "setTopic");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm_id_type", new EnumType("com.vmware.esx.gdp.vm_identifier_type", VmIdentifierType.class));
        details = new StructType.FieldNameDetails(
                "vm_id_type", "vmIdType", "getVmIdType", "setVmIdType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vm", new OptionalType(new IdType("VirtualMachine")));
        details = new StructType.FieldNameDetails(
                "vm", "vm", "getVm", "setVm");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("bios_uuid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "bios_uuid", "biosUuid", "getBiosUuid", "setBiosUuid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("instance_uuid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails(
                "instance_uuid", "instanceUuid", "getInstanceUuid", "setInstanceUuid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("create_time", new DateTimeType());
        details = new StructType.FieldNameDetails(
                "create_time", "createTime", "getCreateTime", "setCreateTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("token", new StringType());
        details = new StructType.FieldNameDetails(
                "token", "token", "getToken", "setToken");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("historical", new BooleanType());
        details = new StructType.FieldNameDetails(
                "historical", "historical", "getHistorical", "setHistorical");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The union validator maps each value of vm_id_type to its field: "VM" to vm, "BIOS_UUID"
        // to bios_uuid, and "INSTANCE_UUID" to instance_uuid.
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String,List<UnionValidator.FieldData>>();
        caseFields.put("VM", Arrays.asList(
                new UnionValidator.FieldData("vm", false)));
        caseFields.put("BIOS_UUID", Arrays.asList(
                new UnionValidator.FieldData("bios_uuid", false)));
        caseFields.put("INSTANCE_UUID", Arrays.asList(
                new UnionValidator.FieldData("instance_uuid", false)));
        validators.add(new UnionValidator("vm_id_type", caseFields));
        // The last two arguments name the "type" field and a value equal to the class's constant
        // type field.
        return new StructType("com.vmware.esx.gdp.application_publish_result", fields, ApplicationPublishResult.class, validators, false, null, fieldNameDetails, "type", "com.vmware.esx.gdp.ApplicationPublishResult");
    }
}
