// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constants and data types of the service {@code com.vmware.esx.settings.depots.offline}.
 */
public interface OfflineTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depots.offline";

    public static final class SourceType extends ApiEnumeration<SourceType> {
        private static final long serialVersionUID = 1L;
        public static final SourceType PULL = new SourceType("PULL");
        public static final SourceType PUSH = new SourceType("PUSH");
        private static final SourceType[] $VALUES = {PULL, PUSH};
        private static final Map<String, SourceType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private SourceType() {
            super(Values._UNKNOWN.name());
        }
        private SourceType(String name) {
            super(name);
        }
        public static SourceType[] values() {
            return $VALUES.clone();
        }
        public static SourceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SourceType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SourceType(name);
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
            PULL,
            PUSH,
            _UNKNOWN;
        }
    }

    public static final class ConnectionSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        public static final class AuthenticationType extends ApiEnumeration<AuthenticationType> {
            private static final long serialVersionUID = 1L;
            public static final AuthenticationType USERNAME_PASSWORD = new AuthenticationType("USERNAME_PASSWORD");
            public static final AuthenticationType EXISTING = new AuthenticationType("EXISTING");
            private static final AuthenticationType[] $VALUES = {USERNAME_PASSWORD, EXISTING};
            private static final Map<String, AuthenticationType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
            private AuthenticationType() {
                super(Values._UNKNOWN.name());
            }
            private AuthenticationType(String name) {
                super(name);
            }
            public static AuthenticationType[] values() {
                return $VALUES.clone();
            }
            public static AuthenticationType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                AuthenticationType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new AuthenticationType(name);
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
                USERNAME_PASSWORD,
                EXISTING,
                _UNKNOWN;
            }
        }
        private ConnectionSpec.AuthenticationType authType;
        private String host;
        protected StructValue __dynamicStructureFields;
        public ConnectionSpec() {
        }
        protected ConnectionSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public ConnectionSpec.AuthenticationType getAuthType() {
            return this.authType;
        }
        public void setAuthType(ConnectionSpec.AuthenticationType authType) {
            this.authType = authType;
        }
        public String getHost() {
            return this.host;
        }
        public void setHost(String host) {
            this.host = host;
        }
        public StructType _getType() {
            return OfflineDefinitions.connectionSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("auth_type", BindingsUtil.toDataValue(this.authType, _getType().getField("auth_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("host", BindingsUtil.toDataValue(this.host, _getType().getField("host"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OfflineDefinitions.connectionSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OfflineDefinitions.connectionSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ConnectionSpec _newInstance(StructValue dataValue) {
            return new ConnectionSpec(dataValue);
        }
        public static ConnectionSpec _newInstance2(StructValue dataValue) {
            return new ConnectionSpec(dataValue);
        }
        public static final class Builder {
            private ConnectionSpec.AuthenticationType authType;
            private String host;
            public Builder setAuthType(ConnectionSpec.AuthenticationType authType) {
                this.authType = authType;
                return this;
            }
            public Builder setHost(String host) {
                this.host = host;
                return this;
            }
            public ConnectionSpec build() {
                ConnectionSpec __result = new ConnectionSpec();
                __result.setAuthType(this.authType);
                __result.setHost(this.host);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("auth_type", new OptionalType(new EnumType("com.vmware.esx.settings.depots.offline.connection_spec.authentication_type", OfflineTypes.ConnectionSpec.AuthenticationType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("auth_type", "authType", "getAuthType", "setAuthType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("host", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.offline.connection_spec", fields, ConnectionSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String description;
        private OfflineTypes.SourceType sourceType;
        private java.net.URI location;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public OfflineTypes.SourceType getSourceType() {
            return this.sourceType;
        }
        public void setSourceType(OfflineTypes.SourceType sourceType) {
            this.sourceType = sourceType;
        }
        public java.net.URI getLocation() {
            return this.location;
        }
        public void setLocation(java.net.URI location) {
            this.location = location;
        }
        public StructType _getType() {
            return OfflineDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("source_type", BindingsUtil.toDataValue(this.sourceType, _getType().getField("source_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OfflineDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OfflineDefinitions.createSpec.getName();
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
            private String description;
            private OfflineTypes.SourceType sourceType;
            private java.net.URI location;
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Builder setSourceType(OfflineTypes.SourceType sourceType) {
                this.sourceType = sourceType;
                return this;
            }
            public Builder setLocation(java.net.URI location) {
                this.location = location;
                return this;
            }
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                __result.setDescription(this.description);
                __result.setSourceType(this.sourceType);
                __result.setLocation(this.location);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("description", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("source_type", new OptionalType(new EnumType("com.vmware.esx.settings.depots.offline.source_type", OfflineTypes.SourceType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("location", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.offline.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class CreateResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String depot;
        protected StructValue __dynamicStructureFields;
        public CreateResult() {
        }
        protected CreateResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDepot() {
            return this.depot;
        }
        public void setDepot(String depot) {
            this.depot = depot;
        }
        public StructType _getType() {
            return OfflineDefinitions.createResult;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("depot", BindingsUtil.toDataValue(this.depot, _getType().getField("depot"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OfflineDefinitions.createResult;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OfflineDefinitions.createResult.getName();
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
            private String depot;
            public Builder setDepot(String depot) {
                this.depot = depot;
                return this;
            }
            public CreateResult build() {
                CreateResult __result = new CreateResult();
                __result.setDepot(this.depot);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("depot", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("depot", "depot", "getDepot", "setDepot");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.offline.create_result", fields, CreateResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String description;
        private OfflineTypes.SourceType sourceType;
        protected StructValue __dynamicStructureFields;
        public Summary() {
        }
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public OfflineTypes.SourceType getSourceType() {
            return this.sourceType;
        }
        public void setSourceType(OfflineTypes.SourceType sourceType) {
            this.sourceType = sourceType;
        }
        public StructType _getType() {
            return OfflineDefinitions.summary;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("source_type", BindingsUtil.toDataValue(this.sourceType, _getType().getField("source_type"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OfflineDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OfflineDefinitions.summary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Summary _newInstance(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static Summary _newInstance2(StructValue dataValue) {
            return new Summary(dataValue);
        }
        public static final class Builder {
            private String description;
            private OfflineTypes.SourceType sourceType;
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Builder setSourceType(OfflineTypes.SourceType sourceType) {
                this.sourceType = sourceType;
                return this;
            }
            public Summary build() {
                Summary __result = new Summary();
                __result.setDescription(this.description);
                __result.setSourceType(this.sourceType);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("description", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("source_type", new OptionalType(new EnumType("com.vmware.esx.settings.depots.offline.source_type", OfflineTypes.SourceType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.offline.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class DepotExtractInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private com.vmware.esx.settings.SoftwareSpec softwareSpec;
        protected StructValue __dynamicStructureFields;
        public DepotExtractInfo() {
        }
        protected DepotExtractInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public com.vmware.esx.settings.SoftwareSpec getSoftwareSpec() {
            return this.softwareSpec;
        }
        public void setSoftwareSpec(com.vmware.esx.settings.SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }
        public StructType _getType() {
            return OfflineDefinitions.depotExtractInfo;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("software_spec", BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OfflineDefinitions.depotExtractInfo;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OfflineDefinitions.depotExtractInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static DepotExtractInfo _newInstance(StructValue dataValue) {
            return new DepotExtractInfo(dataValue);
        }
        public static DepotExtractInfo _newInstance2(StructValue dataValue) {
            return new DepotExtractInfo(dataValue);
        }
        public static final class Builder {
            private com.vmware.esx.settings.SoftwareSpec softwareSpec;
            public Builder setSoftwareSpec(com.vmware.esx.settings.SoftwareSpec softwareSpec) {
                this.softwareSpec = softwareSpec;
                return this;
            }
            public DepotExtractInfo build() {
                DepotExtractInfo __result = new DepotExtractInfo();
                __result.setSoftwareSpec(this.softwareSpec);
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("software_spec", new OptionalType(new TypeReference<StructType>() {
                    @Override public StructType resolve() { return com.vmware.esx.settings.StructDefinitions.softwareSpec; }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.offline.depot_extract_info", fields, DepotExtractInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
