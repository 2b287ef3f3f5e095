/*
 * Holds the descriptive strings of a REST API (API version, name, vendor and full version) and
 * converts them to and from the vAPI data model. _getDataValue builds a StructValue from a copy of
 * any dynamic fields, then writes the four Java fields on top. _validate and _hasTypeNameOf work
 * from that result. Fields the type does not declare live in __dynamicStructureFields, which
 * _setDynamicField creates on first use and which refuses the four static names. __initStructType
 * describes the four fields as optional strings and maps each wire name to its Java accessors.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class  About implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * API version of supported API
     */
    private java.lang.String apiVersion;
    /**
     * name of the REST API
     */
    private java.lang.String name;
    /**
     * Vendor name
     */
    private java.lang.String vendor;
    /**
     * Full version of the REST API
     */
    private java.lang.String version;
    
    /**
     * Extra fields outside the static four. It is null until _setDynamicField or a _newInstance
     * call supplies a struct. _getDataValue copies it and never writes into it.
     */
    protected StructValue __dynamicStructureFields;
    
    /**
     * Default constructor.
     */
    public About() {
    }
    
    /**
     * Constructor which takes dynamic fields.
     *
     * @param __dynamicStructureFields dynamic fields
     */
    protected About(StructValue __dynamicStructureFields) {
        // Only the struct is kept, so every getter of an object built this way returns null until
        // a setter runs.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * @return API version of supported API
     */
    public java.lang.String getApiVersion() {
        return apiVersion;
    }
    /**
     * @param apiVersion API version of supported API
     */
    public void setApiVersion(java.lang.String apiVersion) {
        this.apiVersion = apiVersion;    
    }
    /**
     * @return name of the REST API
     */
    public java.lang.String getName() {
        return name;
    }
    /**
     * @param name name of the REST API
     */
    public void setName(java.lang.String name) {
        this.name = name;    
    }
    /**
     * @return Vendor name
     */
    public java.lang.String getVendor() {
        return vendor;
    }
    /**
     * @param vendor Vendor name
     */
    public void setVendor(java.lang.String vendor) {
        this.vendor = vendor;    
    }
    /**
     * @return Full version of the REST API
     */
    public java.lang.String getVersion() {
        return version;
    }
    /**
     * @param version Full version of the REST API
     */
    public void setVersion(java.lang.String version) {
        this.version = version;    
    }

    public StructType _getType() {
        return StructDefinitions.about;
    }
    
    /**
     * Each call builds a new StructValue, so callers may change the result without touching this
     * object.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copying keeps the writes below out of the stored dynamic struct; without it each
            // call would add the static fields to it.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so they win on a clash. For example, a
        // struct from _newInstance holding name "x" yields a data value with name null when
        // getName() is null.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("api_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(apiVersion, _getType().getField("api_version")));
        structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("vendor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vendor, _getType().getField("vendor")));
        structValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(version, _getType().getField("version")));
    };
    
    /**
     * Builds a full data value first, so the check covers dynamic fields too, against a type that
     * declares all four static fields optional.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * equals and hashCode both delegate to the same bindings utility; changing one without the
     * other would break the equals/hashCode contract.
     */
    @Override
    public boolean equals(Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Rebuilds the whole data value on each call.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }
    
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared by the type are refused; for example, _setDynamicField("vendor", v)
        // throws BindingsException instead of shadowing the vendor field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use and named with the canonical type name, so it matches the
            // struct _getDataValue would otherwise start from.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for both a missing struct and a missing name; it never returns null for an
        // unknown field.
        if (__dynamicStructureFields == null
            || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // No dynamic struct means no dynamic names, so an empty immutable set is returned
            // instead of null.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }
    

    public static StructType _getClassType() {
        return StructDefinitions.about;
    }

    @Override
    public String _getCanonicalName() {
        // A struct supplied through _newInstance keeps its own name, which may differ from the
        // class type name returned otherwise.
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

    public static About _newInstance(StructValue structValue) {
        return new About(structValue);
    }
    
    /**
     * Behaves exactly like _newInstance: both wrap the struct as dynamic fields and leave the
     * static fields null.
     */
    public static About _newInstance2(StructValue structValue) {
        return new About(structValue);
    }
    

    /**
     * Collects values and copies them into a new About on each build() call. The same builder can
     * therefore produce several independent objects.
     */
    public static final class Builder {
        private java.lang.String apiVersion;
        private java.lang.String name;
        private java.lang.String vendor;
        private java.lang.String version;

        
        public Builder setApiVersion(java.lang.String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        
        public Builder setName(java.lang.String name) {
            this.name = name;
            return this;
        }

        
        public Builder setVendor(java.lang.String vendor) {
            this.vendor = vendor;
            return this;
        }

        
        public Builder setVersion(java.lang.String version) {
            this.version = version;
            return this;
        }

        public About build() {
            // The result has no dynamic fields, and unset builder values stay null.
            About result = new About();
            result.setApiVersion(apiVersion);
            result.setName(name);
            result.setVendor(vendor);
            result.setVersion(version);
            return result;
        }
    }
    
    
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetail;
        List<ConstraintValidator> validators = null;
        // Insertion order fixes the field order of the type: api_version, name, vendor, version.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<>();
        // Keyed by the wire name, such as "api_version", which maps to field apiVersion and its
        // getter and setter.
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
        fields.put("api_version", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("api_version", "apiVersion", "getApiVersion", "setApiVersion");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        fields.put("name", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        fields.put("vendor", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        fields.put("version", new OptionalType(new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameDetailsMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        
        // The canonical name given here is what _getCanonicalTypeName returns and what new empty
        // structs are named.
        return new StructType("com.vmware.ses.model.about", fields, About.class, validators, false, null, fieldNameDetailsMap, null, null);
    }
}
