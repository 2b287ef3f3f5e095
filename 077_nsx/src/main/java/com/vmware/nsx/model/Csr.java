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
public final class Csr implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String algorithm;
    private CsrExtensions extensions;
    private String id;
    private Long keySize;
    private String pemEncoded;
    private Principal subject;

    protected StructValue __dynamicStructureFields;

    public Csr() {
    }

    /**
     * Only the dynamic struct is stored; the typed fields stay null even if structInputValue holds
     * algorithm or id, so getters read null until a setter runs.
     */
    protected Csr(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public CsrExtensions getExtensions() {
        return extensions;
    }

    public void setExtensions(CsrExtensions extensions) {
        this.extensions = extensions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getKeySize() {
        return keySize;
    }

    public void setKeySize(Long keySize) {
        this.keySize = keySize;
    }

    public String getPemEncoded() {
        return pemEncoded;
    }

    public void setPemEncoded(String pemEncoded) {
        this.pemEncoded = pemEncoded;
    }

    public Principal getSubject() {
        return subject;
    }

    public void setSubject(Principal subject) {
        this.subject = subject;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.csr;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        // Runs after the dynamic fields are copied in, so a typed field overwrites a dynamic entry
        // of the same name.
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation covers the merged value, dynamic fields included.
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
        // Names declared in __initStructType, such as algorithm or key_size, are refused, since
        // _updateDataValue would write over them anyway.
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
        // A missing name throws instead of returning null.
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
        return StructDefinitions.csr;
    }

    public String _getCanonicalName() {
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

    public static Csr _newInstance(StructValue structValue) {
        return new Csr(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Keys are the wire names such as key_size and pem_encoded, not the Java names; they must
        // match the keys put in __initStructType.
        result.setField("algorithm", BindingsUtil.toDataValue(this.algorithm, _getType().getField("algorithm"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("extensions", BindingsUtil.toDataValue(this.extensions, _getType().getField("extensions"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("key_size", BindingsUtil.toDataValue(this.keySize, _getType().getField("key_size"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("pem_encoded", BindingsUtil.toDataValue(this.pemEncoded, _getType().getField("pem_encoded"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("subject", BindingsUtil.toDataValue(this.subject, _getType().getField("subject"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order is kept, so fields appear in the order declared below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is wrapped in OptionalType, so null is valid for each of them.
        fields.put("algorithm", new OptionalType(new StringType()));
        fieldNameDetails.put("algorithm", new FieldNameDetails("algorithm", "algorithm", "getAlgorithm", "setAlgorithm"));
        // Resolved only when asked for, so StructDefinitions.csrExtensions need not be set yet
        // when this type is built.
        fields.put("extensions", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.csrExtensions; } }));
        fieldNameDetails.put("extensions", new FieldNameDetails("extensions", "extensions", "getExtensions", "setExtensions"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        // Declared as IntegerType while the Java side holds it as Long.
        fields.put("key_size", new OptionalType(new IntegerType()));
        // Maps the wire name to the Java property and its accessors: key_size becomes keySize,
        // getKeySize and setKeySize.
        fieldNameDetails.put("key_size", new FieldNameDetails("key_size", "keySize", "getKeySize", "setKeySize"));
        fields.put("pem_encoded", new OptionalType(new StringType()));
        fieldNameDetails.put("pem_encoded", new FieldNameDetails("pem_encoded", "pemEncoded", "getPemEncoded", "setPemEncoded"));
        fields.put("subject", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.principal; } }));
        fieldNameDetails.put("subject", new FieldNameDetails("subject", "subject", "getSubject", "setSubject"));
        // The first argument is the canonical name used by createEmptyStructValue and
        // _getCanonicalTypeName.
        return new StructType("com.vmware.nsx.model.csr", fields,
                Csr.class, null, false, null, fieldNameDetails, null, null);
    }
}
