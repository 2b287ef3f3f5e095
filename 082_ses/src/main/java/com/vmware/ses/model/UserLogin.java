/*
 * Binds a one-field vAPI structure named user_login, holding a SAML token string, to a Java
 * object. Callers set the token directly or through Builder. _getDataValue builds a StructValue by
 * writing the typed field over any dynamic fields, and validation and type-name checks work from
 * that value. Extra undeclared fields live in __dynamicStructureFields, which stays null until one
 * is set or the object wraps an existing StructValue. __initStructType describes the field and its
 * Java accessor names, and _getType returns the shared StructDefinitions.userLogin.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserLogin implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String samlToken;

    /**
     * Holds fields not declared in the struct type, and null means there are none. Every reader
     * checks for null, and _setDynamicField creates the holder when it first needs one.
     */
    protected StructValue __dynamicStructureFields;

    public UserLogin() {
    }

    /**
     * Keeps the given value only as the dynamic-field holder and does not read saml_token out of
     * it, so samlToken stays null until a setter assigns it.
     */
    protected UserLogin(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getSamlToken() {
        return samlToken;
    }

    public void setSamlToken(String samlToken) {
        this.samlToken = samlToken;
    }

    public StructType _getType() {
        return StructDefinitions.userLogin;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // Starts from a copy of the dynamic fields when there are any, otherwise from an empty
        // struct named by the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // The typed field is written last so it replaces a same-named saml_token entry that came
        // in through the wrapping constructor.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("saml_token", BindingsUtil.toDataValue(samlToken, _getType().getField("saml_token")));
    }

    @Override
    public void _validate() {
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Declared names are refused so a dynamic field can never shadow saml_token.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing holder and an unknown name both raise the same exception, and neither returns
        // null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }


    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }


    public static StructType _getClassType() {
        return StructDefinitions.userLogin;
    }

    public String _getCanonicalName() {
        // A wrapped StructValue reports its own name, which can differ from the static type name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.userLogin.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static UserLogin _newInstance(StructValue structValue) {
        return new UserLogin(structValue);
    }

    public static UserLogin _newInstance2(StructValue structValue) {
        return new UserLogin(structValue);
    }


    public static final class Builder {

        private String samlToken;

        public Builder(String samlToken) {
            this.samlToken = samlToken;
        }

        public UserLogin build() {
            UserLogin result = new UserLogin();
            result.setSamlToken(this.samlToken);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order, and fieldNameDetails maps the wire
        // name saml_token to its Java field, getter and setter names. validators stays null, so no
        // extra constraint validators are passed.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("saml_token", new StringType());
        details = new StructType.FieldNameDetails("saml_token", "samlToken", "getSamlToken", "setSamlToken");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.ses.model.user_login", fields, UserLogin.class, validators, false, null, fieldNameDetails, null, null);
    }

}
