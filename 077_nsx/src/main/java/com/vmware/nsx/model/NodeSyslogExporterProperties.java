package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class NodeSyslogExporterProperties implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String exporterName;
    /**
     * level and protocol are plain strings. Their allowed values are not checked here.
     */
    private String level;
    /**
     * Declared as IntegerType. No port range is checked in this class, so any Long is passed on.
     */
    private Long port;
    private String protocol;
    private String server;

    /**
     * Null until a struct is wrapped or a dynamic field is set.
     */
    protected StructValue __dynamicStructureFields;

    public NodeSyslogExporterProperties() {
    }

    /**
     * Keeps the input struct. The five typed fields are not read from it and stay null until set.
     */
    protected NodeSyslogExporterProperties(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getExporterName() {
        return exporterName;
    }

    public void setExporterName(String exporterName) {
        this.exporterName = exporterName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.nodeSyslogExporterProperties;
    }

    @Override
    public StructValue _getDataValue() {
        // Typed fields are written after the dynamic fields are taken. For example, a "port" entry
        // in the wrapped struct is replaced by what this.port converts to, even when port is null.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Checks the merged value, so dynamic fields are validated together with the typed ones.
        _getType().validate(this._getDataValue());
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
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // "exporter_name", "level", "port", "protocol" and "server" are refused, since
        // _getDataValue would overwrite them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws on a missing name instead of returning null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.nodeSyslogExporterProperties;
    }

    public String _getCanonicalName() {
        // Returns the wrapped struct's own name when there is one.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static NodeSyslogExporterProperties _newInstance(StructValue structValue) {
        return new NodeSyslogExporterProperties(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // All five fields are written even when null. The OptionalType on each one lets an unset
        // value pass validation.
        result.setField("exporter_name", BindingsUtil.toDataValue(this.exporterName, _getType().getField("exporter_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("level", BindingsUtil.toDataValue(this.level, _getType().getField("level"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("protocol", BindingsUtil.toDataValue(this.protocol, _getType().getField("protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("server", BindingsUtil.toDataValue(this.server, _getType().getField("server"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("exporter_name", new OptionalType(new StringType()));
        fieldNameDetails.put("exporter_name", new FieldNameDetails("exporter_name", "exporterName", "getExporterName", "setExporterName"));
        fields.put("level", new OptionalType(new StringType()));
        // For level, port, protocol and server, the wire name and the Java property name are the
        // same.
        fieldNameDetails.put("level", new FieldNameDetails("level", "level", "getLevel", "setLevel"));
        // The Java Long field maps to this IntegerType.
        fields.put("port", new OptionalType(new IntegerType()));
        fieldNameDetails.put("port", new FieldNameDetails("port", "port", "getPort", "setPort"));
        fields.put("protocol", new OptionalType(new StringType()));
        fieldNameDetails.put("protocol", new FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol"));
        fields.put("server", new OptionalType(new StringType()));
        fieldNameDetails.put("server", new FieldNameDetails("server", "server", "getServer", "setServer"));
        return new StructType("com.vmware.nsx.model.node_syslog_exporter_properties", fields,
                NodeSyslogExporterProperties.class, null, false, null, fieldNameDetails, null, null);
    }
}
