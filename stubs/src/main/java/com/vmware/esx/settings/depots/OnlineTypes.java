// Stand-in for a type of the API bindings of package com.vmware.esx.settings.depots, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.depots;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Constants and data types of the service {@code com.vmware.esx.settings.depots.online}.
 */
public interface OnlineTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depots.online";

    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String description;
        private java.net.URI location;
        private Boolean enabled;
        private String ownerdata;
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
        public java.net.URI getLocation() {
            return this.location;
        }
        public void setLocation(java.net.URI location) {
            this.location = location;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public String getOwnerdata() {
            return this.ownerdata;
        }
        public void setOwnerdata(String ownerdata) {
            this.ownerdata = ownerdata;
        }
        public StructType _getType() {
            return OnlineDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ownerdata", BindingsUtil.toDataValue(this.ownerdata, _getType().getField("ownerdata"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OnlineDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OnlineDefinitions.createSpec.getName();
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
            private java.net.URI location;
            private Boolean enabled;
            private String ownerdata;
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Builder setLocation(java.net.URI location) {
                this.location = location;
                return this;
            }
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public Builder setOwnerdata(String ownerdata) {
                this.ownerdata = ownerdata;
                return this;
            }
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                __result.setDescription(this.description);
                __result.setLocation(this.location);
                __result.setEnabled(this.enabled);
                __result.setOwnerdata(this.ownerdata);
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
            fields.put("location", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ownerdata", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("ownerdata", "ownerdata", "getOwnerdata", "setOwnerdata");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.online.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String description;
        private Boolean enabled;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public String getDescription() {
            return this.description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public StructType _getType() {
            return OnlineDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OnlineDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OnlineDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static final class Builder {
            private String description;
            private Boolean enabled;
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                __result.setDescription(this.description);
                __result.setEnabled(this.enabled);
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
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.online.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    public static final class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String description;
        private java.net.URI location;
        private Boolean enabled;
        private String ownerdata;
        private Boolean systemDefined;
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
        public java.net.URI getLocation() {
            return this.location;
        }
        public void setLocation(java.net.URI location) {
            this.location = location;
        }
        public Boolean getEnabled() {
            return this.enabled;
        }
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
        public String getOwnerdata() {
            return this.ownerdata;
        }
        public void setOwnerdata(String ownerdata) {
            this.ownerdata = ownerdata;
        }
        public Boolean getSystemDefined() {
            return this.systemDefined;
        }
        public void setSystemDefined(Boolean systemDefined) {
            this.systemDefined = systemDefined;
        }
        public StructType _getType() {
            return OnlineDefinitions.summary;
        }
        public StructValue _getDataValue() {
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
            __dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("location", BindingsUtil.toDataValue(this.location, _getType().getField("location"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("ownerdata", BindingsUtil.toDataValue(this.ownerdata, _getType().getField("ownerdata"), TypeConverterImpl.getZonedDateTimeInstance()));
            __dataValue.setField("system_defined", BindingsUtil.toDataValue(this.systemDefined, _getType().getField("system_defined"), TypeConverterImpl.getZonedDateTimeInstance()));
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
            return OnlineDefinitions.summary;
        }
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OnlineDefinitions.summary.getName();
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
            private java.net.URI location;
            private Boolean enabled;
            private String ownerdata;
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
            public Builder setLocation(java.net.URI location) {
                this.location = location;
                return this;
            }
            public Builder setEnabled(Boolean enabled) {
                this.enabled = enabled;
                return this;
            }
            public Builder setOwnerdata(String ownerdata) {
                this.ownerdata = ownerdata;
                return this;
            }
            /**
             * Summary has systemDefined, but this builder has no setter for it, so build() always
             * leaves it null. The SDK builders cover every field of their structure.
             */
            public Summary build() {
                Summary __result = new Summary();
                __result.setDescription(this.description);
                __result.setLocation(this.location);
                __result.setEnabled(this.enabled);
                __result.setOwnerdata(this.ownerdata);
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
            fields.put("location", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("enabled", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("enabled", "enabled", "getEnabled", "setEnabled");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ownerdata", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("ownerdata", "ownerdata", "getOwnerdata", "setOwnerdata");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("system_defined", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("system_defined", "systemDefined", "getSystemDefined", "setSystemDefined");
            fieldNameMapping.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.esx.settings.depots.online.summary", fields, Summary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
