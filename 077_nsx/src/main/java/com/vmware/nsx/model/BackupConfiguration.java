package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
public final class BackupConfiguration implements Serializable, StaticStructure {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    private Boolean backupEnabled;
    private IntervalBackupSchedule backupSchedule;
    private Long inventorySummaryInterval;
    private String passphrase;
    private RemoteFileServer remoteFileServer;

    protected StructValue __dynamicStructureFields;

    public BackupConfiguration() {
    }

    protected BackupConfiguration(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public Boolean getBackupEnabled() {
        return backupEnabled;
    }

    /**
     * Setters store values as given, and nothing is checked until _validate runs.
     */
    public void setBackupEnabled(Boolean backupEnabled) {
        this.backupEnabled = backupEnabled;
    }

    public IntervalBackupSchedule getBackupSchedule() {
        return backupSchedule;
    }

    public void setBackupSchedule(IntervalBackupSchedule backupSchedule) {
        this.backupSchedule = backupSchedule;
    }

    public Long getInventorySummaryInterval() {
        return inventorySummaryInterval;
    }

    public void setInventorySummaryInterval(Long inventorySummaryInterval) {
        this.inventorySummaryInterval = inventorySummaryInterval;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public RemoteFileServer getRemoteFileServer() {
        return remoteFileServer;
    }

    public void setRemoteFileServer(RemoteFileServer remoteFileServer) {
        this.remoteFileServer = remoteFileServer;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.backupConfiguration;
    }

    @Override
    public StructValue _getDataValue() {
        // Static properties are written after this copy. For a name present in both, the property
        // value replaces the dynamic one.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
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
        // Names such as backup_enabled or passphrase are refused here and must be set through
        // their setters instead.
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
        return StructDefinitions.backupConfiguration;
    }

    public String _getCanonicalName() {
        // Returns the wrapped value's name when one exists, falling back to the registered type
        // name.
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

    public static BackupConfiguration _newInstance(StructValue structValue) {
        // The value is wrapped as given. The typed properties are not filled from it and stay null
        // until set.
        return new BackupConfiguration(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Every property is written on every call, null ones included. Each key must match a name
        // registered in __initStructType.
        result.setField("backup_enabled", BindingsUtil.toDataValue(this.backupEnabled, _getType().getField("backup_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("backup_schedule", BindingsUtil.toDataValue(this.backupSchedule, _getType().getField("backup_schedule"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("inventory_summary_interval", BindingsUtil.toDataValue(this.inventorySummaryInterval, _getType().getField("inventory_summary_interval"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("passphrase", BindingsUtil.toDataValue(this.passphrase, _getType().getField("passphrase"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("remote_file_server", BindingsUtil.toDataValue(this.remoteFileServer, _getType().getField("remote_file_server"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is optional, so validation accepts a property left unset.
        fields.put("backup_enabled", new OptionalType(new BooleanType()));
        // FieldNameDetails ties the wire name to the Java property, getter and setter, and those
        // names must match the methods above.
        fieldNameDetails.put("backup_enabled", new FieldNameDetails("backup_enabled", "backupEnabled", "getBackupEnabled", "setBackupEnabled"));
        // The TypeReference reads StructDefinitions.intervalBackupSchedule only when resolve() is
        // called, so that definition need not exist yet while this type is built.
        fields.put("backup_schedule", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.intervalBackupSchedule; } }));
        fieldNameDetails.put("backup_schedule", new FieldNameDetails("backup_schedule", "backupSchedule", "getBackupSchedule", "setBackupSchedule"));
        // IntegerType here pairs with the Long property inventorySummaryInterval.
        fields.put("inventory_summary_interval", new OptionalType(new IntegerType()));
        fieldNameDetails.put("inventory_summary_interval", new FieldNameDetails("inventory_summary_interval", "inventorySummaryInterval", "getInventorySummaryInterval", "setInventorySummaryInterval"));
        fields.put("passphrase", new OptionalType(new StringType()));
        fieldNameDetails.put("passphrase", new FieldNameDetails("passphrase", "passphrase", "getPassphrase", "setPassphrase"));
        // Resolved lazily, the same way as backup_schedule.
        fields.put("remote_file_server", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.remoteFileServer; } }));
        fieldNameDetails.put("remote_file_server", new FieldNameDetails("remote_file_server", "remoteFileServer", "getRemoteFileServer", "setRemoteFileServer"));
        return new StructType("com.vmware.nsx.model.backup_configuration", fields,
                BackupConfiguration.class, null, false, null, fieldNameDetails, null, null);
    }
}
