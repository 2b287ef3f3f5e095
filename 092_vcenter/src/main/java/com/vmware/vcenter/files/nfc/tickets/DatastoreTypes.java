package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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

/**
 * Constants and data types of the service {@code com.vmware.vcenter.files.nfc.tickets.datastore}.
 */
public interface DatastoreTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.files.nfc.tickets.datastore";

    /**
     * Result of the datastore ticket creation; both fields are declared as plain, non-optional
     * types in __initStructType.
     */
    public static final class CreateResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String host;
        private com.vmware.vcenter.files.nfc.Ticket ticket;
        protected StructValue __dynamicStructureFields;
        public CreateResult() {
        }
        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getHost() {
            return this.host;
        }
        public void setHost(String host) {
            this.host = host;
        }
        public com.vmware.vcenter.files.nfc.Ticket getTicket() {
            return this.ticket;
        }
        public void setTicket(com.vmware.vcenter.files.nfc.Ticket ticket) {
            this.ticket = ticket;
        }
        public StructType _getType() {
            return DatastoreDefinitions.createResult;
        }
        public StructValue _getDataValue() {
            // Static fields are written onto the result of copy(), not onto the held dynamic
            // value, so repeated calls never store host or ticket inside __dynamicStructureFields.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ticket", BindingsUtil.toDataValue(this.ticket, _getType().getField("ticket"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        /**
         * Validation runs on the merged value, so dynamic fields are checked together with host
         * and ticket.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * Dynamic fields may not reuse a static field name; otherwise _getDataValue would silently
         * overwrite them with the static value.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The holder is created on first use with this type's canonical name, so a fresh
            // instance carries no dynamic fields at all.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        /**
         * A missing name, or an instance with no dynamic fields, throws instead of returning null.
         */
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        /**
         * Returns an empty set rather than null when no dynamic field was ever set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return DatastoreDefinitions.createResult;
        }
        /**
         * An instance built from a StructValue reports that value's name, which need not match the
         * class type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DatastoreDefinitions.createResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CreateResult _newInstance(StructValue dataValue) {
            return new CreateResult(dataValue);
        }
        public static CreateResult _newInstance2(StructValue dataValue) {
            return new CreateResult(dataValue);
        }
        public static final class Builder {
            private String host;
            private com.vmware.vcenter.files.nfc.Ticket ticket;
            /**
             * Both fields are constructor arguments because neither is optional in the struct
             * type.
             */
            public Builder(String host, com.vmware.vcenter.files.nfc.Ticket ticket) {
                this.host = host;
                this.ticket = ticket;
            }
            public CreateResult build() {
                CreateResult __result = new CreateResult();
                __result.setHost(this.host);
                __result.setTicket(this.ticket);
                return __result;
            }
        }
        /**
         * Builds the type metadata; the order of puts into the LinkedHashMap fixes the field order
         * of the struct.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("host", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The reference defers reading StructDefinitions.ticket until resolve() is called, so
            // that class need not be initialized while this type is built.
            fields.put("ticket", new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.vcenter.files.nfc.StructDefinitions.ticket; }
                });
            fieldNameDetails = new StructType.FieldNameDetails("ticket", "ticket", "getTicket", "setTicket");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This name must agree with _VAPI_SERVICE_ID plus the struct suffix, since
            // _getCanonicalTypeName and new StructValue objects take it from here.
            return new StructType("com.vmware.vcenter.files.nfc.tickets.datastore.create_result", fields, CreateResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Input for ticket creation: a required datastore and an optional set of hosts.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        private Set<String> hosts;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDatastore() {
            return this.datastore;
        }
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }
        public Set<String> getHosts() {
            return this.hosts;
        }
        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }
        public StructType _getType() {
            return DatastoreDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            // As in CreateResult, the static fields are written onto the copy so the held dynamic
            // value stays unchanged.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("datastore", BindingsUtil.toDataValue(this.datastore, _getType().getField("datastore"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null hosts set is allowed here because the field type is OptionalType; a null
            // datastore is only caught by _validate.
            __dataValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        /**
         * The rule is the same as in CreateResult: names of datastore and hosts are refused as
         * dynamic fields.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return DatastoreDefinitions.createSpec;
        }
        /**
         * The name comes from the StructValue given to _newInstance when present, else from the
         * static definition.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return DatastoreDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            private String datastore;
            private Set<String> hosts;
            /**
             * Only datastore is required; hosts stays null unless setHosts is called.
             */
            public Builder(String datastore) {
                this.datastore = datastore;
            }
            /**
             * The set reference is stored as given and passed on unchanged by build().
             */
            public Builder setHosts(Set<String> hosts) {
                this.hosts = hosts;
                return this;
            }
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                __result.setDatastore(this.datastore);
                __result.setHosts(this.hosts);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("datastore", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // OptionalType wraps SetType, so absence and an empty set are distinct values on the
            // wire.
            fields.put("hosts", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.files.nfc.tickets.datastore.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
