// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.depot, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.depot;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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

/**
 * Constants and data types of the service {@code com.vmware.vcenter.lcm.depot.services}.
 */
public interface ServicesTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.depot.services";

    public static final class AddressType extends ApiEnumeration<AddressType> {
        private static final long serialVersionUID = 1L;
        /**
         * This stub declares no constants, unlike the real binding, so valueOf gives every name a
         * new instance that isUnknown.
         */
        private static final AddressType[] $VALUES = {};
        private static final Map<String, AddressType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private AddressType() {
            super(Values._UNKNOWN.name());
        }
        private AddressType(String name) {
            super(name);
        }
        public static AddressType[] values() {
            return $VALUES.clone();
        }
        public static AddressType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            AddressType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new AddressType(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }

    public static final class Address implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private ServicesTypes.AddressType type;
        private String value;
        protected StructValue __dynamicStructureFields;
        public Address() {
        }
        protected Address(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ServicesTypes.AddressType getType() {
            return this.type;
        }
        public void setType(ServicesTypes.AddressType type) {
            this.type = type;
        }
        public String getValue() {
            return this.value;
        }
        public void setValue(String value) {
            this.value = value;
        }
        public StructType _getType() {
            return ServicesDefinitions.address;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ServicesDefinitions.address;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.address.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Address _newInstance(StructValue dataValue) {
            return new Address(dataValue);
        }
        public static Address _newInstance2(StructValue dataValue) {
            return new Address(dataValue);
        }
        public static final class Builder {
            private ServicesTypes.AddressType type;
            private String value;
            public Builder setType(ServicesTypes.AddressType type) {
                this.type = type;
                return this;
            }
            public Builder setValue(String value) {
                this.value = value;
                return this;
            }
            public Address build() {
                Address __result = new Address();
                __result.setType(this.type);
                __result.setValue(this.value);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.lcm.depot.services.address_type", ServicesTypes.AddressType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("value", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.depot.services.address", fields, Address.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Node implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String port;
        private String baseUrl;
        private List<String> certificates;
        private List<ServicesTypes.Address> addresses;
        protected StructValue __dynamicStructureFields;
        public Node() {
        }
        protected Node(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getPort() {
            return this.port;
        }
        public void setPort(String port) {
            this.port = port;
        }
        public String getBaseUrl() {
            return this.baseUrl;
        }
        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }
        public List<String> getCertificates() {
            return this.certificates;
        }
        public void setCertificates(List<String> certificates) {
            this.certificates = certificates;
        }
        public List<ServicesTypes.Address> getAddresses() {
            return this.addresses;
        }
        public void setAddresses(List<ServicesTypes.Address> addresses) {
            this.addresses = addresses;
        }
        public StructType _getType() {
            return ServicesDefinitions.node;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("port", BindingsUtil.toDataValue(this.port, _getType().getField("port"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("base_url", BindingsUtil.toDataValue(this.baseUrl, _getType().getField("base_url"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("certificates", BindingsUtil.toDataValue(this.certificates, _getType().getField("certificates"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("addresses", BindingsUtil.toDataValue(this.addresses, _getType().getField("addresses"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ServicesDefinitions.node;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.node.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Node _newInstance(StructValue dataValue) {
            return new Node(dataValue);
        }
        public static Node _newInstance2(StructValue dataValue) {
            return new Node(dataValue);
        }
        public static final class Builder {
            private String name;
            private String port;
            private String baseUrl;
            private List<String> certificates;
            private List<ServicesTypes.Address> addresses;
            public Builder setName(String name) {
                this.name = name;
                return this;
            }
            public Builder setPort(String port) {
                this.port = port;
                return this;
            }
            public Builder setBaseUrl(String baseUrl) {
                this.baseUrl = baseUrl;
                return this;
            }
            public Builder setCertificates(List<String> certificates) {
                this.certificates = certificates;
                return this;
            }
            public Builder setAddresses(List<ServicesTypes.Address> addresses) {
                this.addresses = addresses;
                return this;
            }
            public Node build() {
                Node __result = new Node();
                __result.setName(this.name);
                __result.setPort(this.port);
                __result.setBaseUrl(this.baseUrl);
                __result.setCertificates(this.certificates);
                __result.setAddresses(this.addresses);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("port", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("base_url", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("base_url", "baseUrl", "getBaseUrl", "setBaseUrl");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("certificates", new OptionalType(new ListType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("certificates", "certificates", "getCertificates", "setCertificates");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("addresses", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ServicesDefinitions.address; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("addresses", "addresses", "getAddresses", "setAddresses");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.depot.services.node", fields, Node.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Service implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String key;
        private String type;
        private String version;
        private List<ServicesTypes.Node> nodes;
        protected StructValue __dynamicStructureFields;
        public Service() {
        }
        protected Service(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getName() {
            return this.name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getKey() {
            return this.key;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public String getType() {
            return this.type;
        }
        public void setType(String type) {
            this.type = type;
        }
        public String getVersion() {
            return this.version;
        }
        public void setVersion(String version) {
            this.version = version;
        }
        public List<ServicesTypes.Node> getNodes() {
            return this.nodes;
        }
        public void setNodes(List<ServicesTypes.Node> nodes) {
            this.nodes = nodes;
        }
        public StructType _getType() {
            return ServicesDefinitions.service;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("nodes", BindingsUtil.toDataValue(this.nodes, _getType().getField("nodes"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ServicesDefinitions.service;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.service.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Service _newInstance(StructValue dataValue) {
            return new Service(dataValue);
        }
        public static Service _newInstance2(StructValue dataValue) {
            return new Service(dataValue);
        }
        public static final class Builder {
            private String name;
            private String key;
            private String type;
            private String version;
            private List<ServicesTypes.Node> nodes;
            public Builder setName(String name) {
                this.name = name;
                return this;
            }
            public Builder setKey(String key) {
                this.key = key;
                return this;
            }
            public Builder setType(String type) {
                this.type = type;
                return this;
            }
            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }
            public Builder setNodes(List<ServicesTypes.Node> nodes) {
                this.nodes = nodes;
                return this;
            }
            public Service build() {
                Service __result = new Service();
                __result.setName(this.name);
                __result.setKey(this.key);
                __result.setType(this.type);
                __result.setVersion(this.version);
                __result.setNodes(this.nodes);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("key", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("type", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("version", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("nodes", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ServicesDefinitions.node; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("nodes", "nodes", "getNodes", "setNodes");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.depot.services.service", fields, Service.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<ServicesTypes.Service> services;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<ServicesTypes.Service> getServices() {
            return this.services;
        }
        public void setServices(List<ServicesTypes.Service> services) {
            this.services = services;
        }
        public StructType _getType() {
            return ServicesDefinitions.info;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("services", BindingsUtil.toDataValue(this.services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ServicesDefinitions.info;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            private List<ServicesTypes.Service> services;
            public Builder setServices(List<ServicesTypes.Service> services) {
                this.services = services;
                return this;
            }
            public Info build() {
                Info __result = new Info();
                __result.setServices(this.services);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("services", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ServicesDefinitions.service; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.depot.services.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class SetSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private List<ServicesTypes.Service> services;
        protected StructValue __dynamicStructureFields;
        public SetSpec() {
        }
        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public List<ServicesTypes.Service> getServices() {
            return this.services;
        }
        public void setServices(List<ServicesTypes.Service> services) {
            this.services = services;
        }
        public StructType _getType() {
            return ServicesDefinitions.setSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("services", BindingsUtil.toDataValue(this.services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return ServicesDefinitions.setSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ServicesDefinitions.setSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static SetSpec _newInstance(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
        public static SetSpec _newInstance2(StructValue dataValue) {
            return new SetSpec(dataValue);
        }
        public static final class Builder {
            private List<ServicesTypes.Service> services;
            public Builder setServices(List<ServicesTypes.Service> services) {
                this.services = services;
                return this;
            }
            public SetSpec build() {
                SetSpec __result = new SetSpec();
                __result.setServices(this.services);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("services", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return ServicesDefinitions.service; }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.lcm.depot.services.set_spec", fields, SetSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
