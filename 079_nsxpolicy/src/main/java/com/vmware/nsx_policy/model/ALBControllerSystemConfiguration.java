/*
 * Holds a backup configuration, a clustering id and DNS and NTP server name lists, and maps them
 * to and from the vAPI StructValue form. Callers fill it through setters or the nested Builder.
 * _getDataValue then seeds a StructValue from any dynamic fields and writes the four static fields
 * over it, using the schema that StructDefinitions supplies. __initStructType assembles a
 * StructType with the same wire names and types. Dynamic fields live in one StructValue that is
 * created on first use, and their names may not clash with the static schema.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ALBControllerSystemConfiguration implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private ALBControllerBackupConfiguration backupServerConfig;
    private String clusteringId;
    private List<String> dnsServers;
    private List<String> ntpServers;
    /**
     * Extra fields outside the static schema, plus the struct name reported by _getCanonicalName.
     * It is null until _setDynamicField is first called or a StructValue is passed to the
     * protected constructor.
     */
    protected StructValue __dynamicStructureFields;

    public ALBControllerSystemConfiguration() {
    }

    /**
     * Keeps the given StructValue as the dynamic-field store. The four Java fields are not read
     * from it here and stay null until set.
     */
    protected ALBControllerSystemConfiguration(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public ALBControllerBackupConfiguration getBackupServerConfig() {
        return backupServerConfig;
    }

    public void setBackupServerConfig(ALBControllerBackupConfiguration backupServerConfig) {
        this.backupServerConfig = backupServerConfig;
    }

    public String getClusteringId() {
        return clusteringId;
    }

    public void setClusteringId(String clusteringId) {
        this.clusteringId = clusteringId;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in the next
     * _getDataValue call.
     */
    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public List<String> getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    public StructType _getType() {
        return StructDefinitions.ALBControllerSystemConfiguration_2;
    }

    /**
     * Builds a new StructValue on every call: dynamic fields first, through copy() when present,
     * otherwise an empty struct named after the canonical type name.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Runs after seeding so the static fields reflect this object's current Java field values,
        // whatever the seed held.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each wire name here is a key registered in __initStructType, and each value is converted
     * with the schema type looked up by that name.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("backup_server_config", BindingsUtil.toDataValue(backupServerConfig, _getType().getField(
                "backup_server_config"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("clustering_id", BindingsUtil.toDataValue(clusteringId, _getType().getField(
                "clustering_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dns_servers", BindingsUtil.toDataValue(dnsServers, _getType().getField("dns_servers"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("ntp_servers", BindingsUtil.toDataValue(ntpServers, _getType().getField("ntp_servers"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Checks the freshly built data value against the schema, dynamic fields included, rather than
     * the Java fields directly.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure>T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects any static name: "dns_servers" throws a BindingsException, while "extra" creates the
     * store if it is null and is then set in it.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Throws when no store exists yet or the name is absent, instead of returning null.
     */
    public DataValue _getDynamicField(String fieldName) {
        if ((__dynamicStructureFields != null)&&__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
    }

    /**
     * Returns an empty set while no dynamic field has been set or supplied.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.ALBControllerSystemConfiguration_2;
    }

    /**
     * Reports the name of the dynamic-field store when one exists. An instance made by
     * _newInstance from a differently named struct therefore reports that name, not the schema
     * name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ALBControllerSystemConfiguration_2 .getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName() );
    }

    /**
     * Both factory methods wrap the given value the same way, through the protected constructor.
     */
    public static ALBControllerSystemConfiguration _newInstance(StructValue structValue) {
        return new ALBControllerSystemConfiguration(structValue);
    }

    public static ALBControllerSystemConfiguration _newInstance2(StructValue structValue) {
        return new ALBControllerSystemConfiguration(structValue);
    }

    public static final class Builder {

        private ALBControllerBackupConfiguration backupServerConfig;
        private String clusteringId;
        private List<String> dnsServers;
        private List<String> ntpServers;

        public Builder setBackupServerConfig(ALBControllerBackupConfiguration backupServerConfig) {
            this.backupServerConfig = backupServerConfig;
            return this;
        }

        public Builder setClusteringId(String clusteringId) {
            this.clusteringId = clusteringId;
            return this;
        }

        public Builder setDnsServers(List<String> dnsServers) {
            this.dnsServers = dnsServers;
            return this;
        }

        public Builder setNtpServers(List<String> ntpServers) {
            this.ntpServers = ntpServers;
            return this;
        }

        /**
         * Produces an instance with no dynamic fields; list values are handed over as the same
         * objects the Builder holds.
         */
        public ALBControllerSystemConfiguration build() {
            ALBControllerSystemConfiguration result = new ALBControllerSystemConfiguration();
            result.setBackupServerConfig(backupServerConfig);
            result.setClusteringId(clusteringId);
            result.setDnsServers(dnsServers);
            result.setNtpServers(ntpServers);
            return result;
        }

    }

    /**
     * Builds the schema: each field maps its wire name to a type, and to the Java property, getter
     * and setter names keyed by wire name. All four fields are wrapped in OptionalType.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are added below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The nested struct type is looked up only when resolve() is called, not while this schema
        // is being built.
        fields.put("backup_server_config", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StructDefinitions.ALBControllerBackupConfiguration_2 ;
            }
        }));
        details = new StructType.FieldNameDetails("backup_server_config", "backupServerConfig", "getBackupServerConfig", "setBackupServerConfig");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("clustering_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("clustering_id", "clusteringId", "getClusteringId", "setClusteringId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("dns_servers", new OptionalType(new ListType (new StringType())));
        details = new StructType.FieldNameDetails("dns_servers", "dnsServers", "getDnsServers", "setDnsServers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ntp_servers", new OptionalType(new ListType (new StringType())));
        details = new StructType.FieldNameDetails("ntp_servers", "ntpServers", "getNtpServers", "setNtpServers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.nsx_policy.model.ALB_controller_system_configuration", fields, ALBControllerSystemConfiguration.class, validators, false, null, fieldNameDetails, null, null);
    }

}
