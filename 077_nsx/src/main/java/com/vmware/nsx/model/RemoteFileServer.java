package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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
public final class RemoteFileServer implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String directoryPath;
    /**
     * Boxed so that null means unset. The schema type is a plain integer, and no port range is
     * enforced here.
     */
    private Long port;
    /**
     * Declared in the schema through a lazy reference to fileTransferProtocol, so it is carried as
     * a nested structure.
     */
    private FileTransferProtocol protocol;
    private String server;

    protected StructValue __dynamicStructureFields;

    public RemoteFileServer() {
    }

    /**
     * Stores the input value by reference as the dynamic-field store. None of the four typed
     * fields is filled from it.
     */
    protected RemoteFileServer(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    public FileTransferProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(FileTransferProtocol protocol) {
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
        return StructDefinitions.remoteFileServer;
    }

    @Override
    public StructValue _getDataValue() {
        // Copy first so repeated calls leave the dynamic store unchanged. Then the typed fields
        // overwrite dynamic entries with the same names.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so the check sees the current setter values
        // together with the dynamic fields.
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
        // Refuses names such as "port" or "server" that already have typed storage.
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
        // Throws for unknown names instead of returning null.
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
        return StructDefinitions.remoteFileServer;
    }

    public String _getCanonicalName() {
        // Prefers the name of the value the instance was built from, which can differ from the
        // class's type name.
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

    public static RemoteFileServer _newInstance(StructValue structValue) {
        return new RemoteFileServer(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Each key must equal the snake_case name in __initStructType. For example, directoryPath
        // travels as "directory_path".
        result.setField("directory_path", BindingsUtil.toDataValue(this.directoryPath, _getType().getField("directory_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("protocol", BindingsUtil.toDataValue(this.protocol, _getType().getField("protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("server", BindingsUtil.toDataValue(this.server, _getType().getField("server"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order fixes the field order of the type: directory_path, port, protocol,
        // server.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("directory_path", new OptionalType(new StringType()));
        fieldNameDetails.put("directory_path", new FieldNameDetails("directory_path", "directoryPath", "getDirectoryPath", "setDirectoryPath"));
        fields.put("port", new OptionalType(new IntegerType()));
        fieldNameDetails.put("port", new FieldNameDetails("port", "port", "getPort", "setPort"));
        // The lazy reference lets fileTransferProtocol be defined anywhere in StructDefinitions
        // without depending on initialization order.
        fields.put("protocol", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.fileTransferProtocol; } }));
        fieldNameDetails.put("protocol", new FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol"));
        fields.put("server", new OptionalType(new StringType()));
        fieldNameDetails.put("server", new FieldNameDetails("server", "server", "getServer", "setServer"));
        return new StructType("com.vmware.nsx.model.remote_file_server", fields,
                RemoteFileServer.class, null, false, null, fieldNameDetails, null, null);
    }
}
