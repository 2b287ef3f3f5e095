package com.vmware.vcenter.certificate_management;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.net.URI;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structure com.vmware.vcenter.certificate_management.x509_cert_chain.
 */
public final class X509CertChain
        implements java.io.Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * The setter and Builder store the caller's list reference as given, so later changes to that
     * list show through.
     */
    private List<String> certChain;
    protected StructValue __dynamicStructureFields;

    public X509CertChain() {
    }

    protected X509CertChain(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public List<String> getCertChain() {
        return certChain;
    }

    public void setCertChain(List<String> certChain) {
        this.certChain = certChain;
    }

    public StructType _getType() {
        return StructDefinitions.x509CertChain;
    }

    /**
     * Starts from the dynamic fields when present so extra members are kept. Then cert_chain is
     * written on top.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // "cert_chain" must match the key declared in __initStructType.
        dataValue.setField("cert_chain", BindingsUtil.toDataValue(this.certChain, _getType().getField("cert_chain"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(java.lang.Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structClass) {
        return BindingsUtil.convertTo(this, structClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects static names, since _updateDataValue would overwrite such a field on every
        // _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null when no dynamic fields exist or the name is absent.
        if (__dynamicStructureFields != null) {
            if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.x509CertChain;
    }

    public String _getCanonicalName() {
        // Prefers the name carried by the wrapped StructValue over the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return StructDefinitions.x509CertChain.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails __fieldNameDetails = null;
        List<ConstraintValidator> __validators = null;
        // LinkedHashMap keeps declaration order. The wire name here must match _updateDataValue
        // and the accessors named below.
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("cert_chain", new ListType(new StringType()));
        __fieldNameDetails = new StructType.FieldNameDetails(
                "cert_chain", "certChain", "getCertChain", "setCertChain");
        __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
        // This name is the canonical type name used for every empty StructValue created here.
        return new StructType("com.vmware.vcenter.certificate_management.x509_cert_chain", __fields, X509CertChain.class, __validators, false, null, __fieldNameDetailsMap, null, null);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Both factories only wrap the value as dynamic fields. getCertChain stays null until set.
     */
    public static X509CertChain _newInstance(StructValue structValue) {
        return new X509CertChain(structValue);
    }

    public static X509CertChain _newInstance2(StructValue structValue) {
        return new X509CertChain(structValue);
    }

    public final static class Builder {

        private List<String> certChain;

        /**
         * The chain is required by the constructor, but null is not rejected here.
         */
        public Builder(List<String> certChain) {
            this.certChain = certChain;
        }

        public X509CertChain build() {
            X509CertChain structToBuild = new X509CertChain();
            structToBuild.setCertChain(certChain);
            return structToBuild;
        }
    }
}
