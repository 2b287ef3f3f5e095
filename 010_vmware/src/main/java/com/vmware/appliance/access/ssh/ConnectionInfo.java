package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@link ConnectionInfo} class is used to hold information about a
 * connection.
 */
public final class ConnectionInfo implements Serializable, StaticStructure {

    /**
     * Fixed version for Java serialization; a change in layout needs a new value.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private boolean idle;
    private String clientHostname;
    private String user;
    private long elapsedTime;
    /**
     * idleTime is a Long, not a long, because idle_time is optional; null means it is absent.
     */
    private Long idleTime;
    /**
     * Holds fields beyond the static six so a round trip keeps them. It is null until a dynamic
     * field is set or the instance is built from a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    public ConnectionInfo() {
    }

    /**
     * Only the dynamic store is set. Static fields stay null, false or 0 until their setters are
     * called.
     */
    protected ConnectionInfo(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getId() { return this.id; }

    public void setId(String id) { this.id = id; }

    public boolean getIdle() { return this.idle; }

    public void setIdle(boolean idle) { this.idle = idle; }

    public String getClientHostname() { return this.clientHostname; }

    public void setClientHostname(String clientHostname) { this.clientHostname = clientHostname; }

    public String getUser() { return this.user; }

    public void setUser(String user) { this.user = user; }

    public long getElapsedTime() { return this.elapsedTime; }

    public void setElapsedTime(long elapsedTime) { this.elapsedTime = elapsedTime; }

    public Long getIdleTime() { return this.idleTime; }

    public void setIdleTime(Long idleTime) { this.idleTime = idleTime; }

    public StructType _getType() { return StructDefinitions.connectionInfo; }

    /**
     * The dynamic store is copied so the writes below never change it.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so the Java values always win.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * The wire names use snake_case, such as client_hostname, and must match the keys in
     * __initStructType.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("id", BindingsUtil.toDataValue((String) this.id,
            _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("idle", BindingsUtil.toDataValue((boolean) this.idle,
            _getType().getField("idle"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("client_hostname", BindingsUtil.toDataValue((String) this.clientHostname,
            _getType().getField("client_hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("user", BindingsUtil.toDataValue((String) this.user,
            _getType().getField("user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("elapsed_time", BindingsUtil.toDataValue((long) this.elapsedTime,
            _getType().getField("elapsed_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The Long cast lets a null idle time go through as an absent optional.
        structValue.setField("idle_time", BindingsUtil.toDataValue((Long) this.idleTime,
            _getType().getField("idle_time"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // A required String left null, such as id, user or clientHostname, is expected to fail
        // validation against its non-optional type.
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

    public boolean _hasTypeNameOf(
            Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz,
                TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set dynamic field in the structure.
     *
     * @param fieldName Name of the field to set
     * @param fieldValue Field value
     * @throws com.vmware.vapi.client.exception.BindingsException if the
     * {@code fieldName} is defined as static field in the corresponding IDL
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused so a dynamic value can never shadow a typed field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        // The store is created lazily under the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get dynamic field defined in the structure.
     *
     * @param fieldName Name of the field to get
     * @return The {@link DataValue DataValue} corresponding to the field
     * @throws com.vmware.vapi.client.exception.BindingsException If the
     * {@code fieldName} is not dynamic field in the structure.
     */
     public DataValue _getDynamicField(String fieldName) {
         // Both a missing store and a missing name throw rather than return null.
         if (__dynamicStructureFields != null &&
                 __dynamicStructureFields.getFieldNames().contains(fieldName)) {
             return __dynamicStructureFields.getField(fieldName);
         } else {
             throw new BindingsException(
                     "The structure doesn't contain dynamic field with name "
                             + fieldName);
         }
     }

     /**
     * Get names of the dynamic fields set in the structure.
     *
     * @return The {@link Set} of names
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    /**
     * Return the VMODL2 type of the structure.
     *
     * @return The VMODL2 type
     */
    public static StructType _getClassType() {
        return StructDefinitions.connectionInfo;
    }

    /**
     * Return the canonical name of the structure.
     *
     * @return The canonical name of the structure
     */
    public String _getCanonicalName() {
        // After _newInstance the name comes from the supplied StructValue, not from the declared
        // type.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.connectionInfo.getName();
        }
    }

    /**
     * Return the canonical name at the type level.
     *
     * @return The canonical name of the VMODL2 type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Return an empty StructValue for {@code
     * com.vmware.appliance.access.ssh.connection_info} type
     */
    private static StructValue createEmptyStructValue() {
        // The canonical name is "com.vmware.appliance.access.ssh.connection_info".
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create a new instance of the structure with binding type name information
     * from a Structvalue.
     *
     * @param structValue StructValue to construct the structure
     * @return The new instance of the structure
     */
    public static ConnectionInfo _newInstance(StructValue structValue) {
        return new ConnectionInfo(structValue);
    }

    /**
     * Create a new instance of the structure with binding type name information
     * from a Structvalue.
     *
     * @param structValue StructValue to construct the structure
     * @return The new instance of the structure
     */
    public static ConnectionInfo _newInstance2(StructValue structValue) {
        return new ConnectionInfo(structValue);
    }

    /**
     * Builder class for {@link ConnectionInfo} instances.
     */
    public static final class Builder {

        private String id;
        private boolean idle;
        private String clientHostname;
        private String user;
        private long elapsedTime;
        private Long idleTime;

        /**
         * The five required fields are taken by the constructor; the optional idleTime has its own
         * setter and stays null if that setter is not called.
         */
        public Builder(String id, boolean idle, String clientHostname, String user, long elapsedTime) {
            this.id = id;
            this.idle = idle;
            this.clientHostname = clientHostname;
            this.user = user;
            this.elapsedTime = elapsedTime;
        }

        /**
         * Returns this so the call can be chained before build.
         */
        public Builder setIdleTime(Long idleTime) {
            this.idleTime = idleTime;
            return this;
        }

        public ConnectionInfo build() {
            ConnectionInfo result = new ConnectionInfo();
            result.setId(this.id);
            result.setIdle(this.idle);
            result.setClientHostname(this.clientHostname);
            result.setUser(this.user);
            result.setElapsedTime(this.elapsedTime);
            result.setIdleTime(this.idleTime);
            return result;
        }
    }

    /**
     * A LinkedHashMap keeps the declaration order of the fields, and the first argument of each
     * FieldNameDetails must equal the key used in fields.
     */
    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        // id is typed as an identifier of the com.vmware.appliance.access.ssh.connection resource,
        // which is the value Connection.delete takes.
        fields.put("id", new IdType("com.vmware.appliance.access.ssh.connection"));
        details = new FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("idle", new BooleanType());
        details = new FieldNameDetails("idle", "idle", "getIdle", "setIdle");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("client_hostname", new StringType());
        details = new FieldNameDetails("client_hostname", "clientHostname", "getClientHostname", "setClientHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("user", new StringType());
        details = new FieldNameDetails("user", "user", "getUser", "setUser");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("elapsed_time", new IntegerType());
        details = new FieldNameDetails("elapsed_time", "elapsedTime", "getElapsedTime", "setElapsedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Only idle_time is wrapped in OptionalType; every other field is required.
        fields.put("idle_time", new OptionalType(new IntegerType()));
        details = new FieldNameDetails("idle_time", "idleTime", "getIdleTime", "setIdleTime");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // validators is null, so no constraints apply beyond the field types.
        return new StructType("com.vmware.appliance.access.ssh.connection_info",
            fields, ConnectionInfo.class, validators, false, null, fieldNameDetails, null, null);
    }

}
