/*
 * Holds a user record (clustering id, service-user and password-expiry flags, password, role and
 * username) and maps it to and from the vAPI StructValue form. Values go in through setters or the
 * nested Builder. _getDataValue seeds a StructValue from any dynamic fields and writes the six
 * static fields over it, using the schema that StructDefinitions supplies; __initStructType
 * assembles a StructType with the same wire names and types. Dynamic fields share one StructValue
 * created on first use, whose names may not clash with the static schema. The name of that
 * StructValue drives _getCanonicalName.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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

public final class ALBControllerUser implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String clusteringId;
    /**
     * Boolean rather than boolean, so the field can be null, as the OptionalType wrapper in the
     * schema allows.
     */
    private Boolean isServiceUser;
    private String password;
    private Boolean passwordExpires;
    private String role;
    private String username;
    /**
     * Fields outside the static schema, and also the source of the canonical name. It is null
     * until _setDynamicField runs or the protected constructor receives a StructValue.
     */
    protected StructValue __dynamicStructureFields;

    public ALBControllerUser() {
    }

    /**
     * Stores the given StructValue as the dynamic-field store only. None of the six Java fields is
     * filled from it, so getters return null until setters run.
     */
    protected ALBControllerUser(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getClusteringId() {
        return clusteringId;
    }

    public void setClusteringId(String clusteringId) {
        this.clusteringId = clusteringId;
    }

    public Boolean getIsServiceUser() {
        return isServiceUser;
    }

    public void setIsServiceUser(Boolean isServiceUser) {
        this.isServiceUser = isServiceUser;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Holds the string as given; every StructValue built by _getDataValue carries it under the key
     * "password".
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getPasswordExpires() {
        return passwordExpires;
    }

    public void setPasswordExpires(Boolean passwordExpires) {
        this.passwordExpires = passwordExpires;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public StructType _getType() {
        return StructDefinitions.ALBControllerUser_2;
    }

    /**
     * Returns a new StructValue on each call: a copy() of the dynamic fields when present,
     * otherwise an empty struct named by _getCanonicalTypeName. The static fields are then written
     * over it.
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

    /**
     * Writes all six fields under the same wire names registered in __initStructType, each
     * converted with the schema type looked up by that name. The same converter instance is passed
     * for every field.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("clustering_id", BindingsUtil.toDataValue(clusteringId, _getType().getField(
                "clustering_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("is_service_user", BindingsUtil.toDataValue(isServiceUser, _getType().getField(
                "is_service_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("password_expires", BindingsUtil.toDataValue(passwordExpires, _getType().getField(
                "password_expires"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("role", BindingsUtil.toDataValue(role, _getType().getField("role"),
                TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username"),
                TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation runs on a rebuilt data value, so dynamic fields are checked along with the static
     * ones.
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

    /**
     * Rebuilds the whole data value to read its type name, so each call costs a full conversion.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * The cast to T is unchecked here; the class given decides the target of
     * BindingsUtil.convertTo.
     */
    public <T extends Structure>T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Static names such as "username" or "password" throw a BindingsException. Any other name, say
     * "extra", first creates the store if it is null and is then set there.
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
     * A missing store or a missing name both end in a BindingsException rather than a null return.
     */
    public DataValue _getDynamicField(String fieldName) {
        if ((__dynamicStructureFields != null)&&__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
    }

    /**
     * Returns an empty set when no store exists; otherwise it returns the store's own field name
     * set.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.ALBControllerUser_2;
    }

    /**
     * Prefers the store's name: an instance wrapped by _newInstance around a struct named "x"
     * reports "x", while one with no store reports the schema name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ALBControllerUser_2 .getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName() );
    }

    /**
     * Same wrapping as _newInstance2; both go through the protected constructor.
     */
    public static ALBControllerUser _newInstance(StructValue structValue) {
        return new ALBControllerUser(structValue);
    }

    public static ALBControllerUser _newInstance2(StructValue structValue) {
        return new ALBControllerUser(structValue);
    }

    /**
     * Collects the six values and copies them into a fresh instance at build time. The Builder can
     * be reused, and each build call returns a new object.
     */
    public static final class Builder {

        private String clusteringId;
        private Boolean isServiceUser;
        private String password;
        private Boolean passwordExpires;
        private String role;
        private String username;

        public Builder setClusteringId(String clusteringId) {
            this.clusteringId = clusteringId;
            return this;
        }

        public Builder setIsServiceUser(Boolean isServiceUser) {
            this.isServiceUser = isServiceUser;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setPasswordExpires(Boolean passwordExpires) {
            this.passwordExpires = passwordExpires;
            return this;
        }

        public Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        /**
         * The built object has no dynamic fields, so _getCanonicalName reports the schema name for
         * it.
         */
        public ALBControllerUser build() {
            ALBControllerUser result = new ALBControllerUser();
            result.setClusteringId(clusteringId);
            result.setIsServiceUser(isServiceUser);
            result.setPassword(password);
            result.setPasswordExpires(passwordExpires);
            result.setRole(role);
            result.setUsername(username);
            return result;
        }

    }

    /**
     * Builds an ordered map from wire name to type, and a map from wire name to the Java property,
     * getter and setter names. Every one of the six fields is wrapped in OptionalType.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // Insertion order here fixes the field order of the schema.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("clustering_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("clustering_id", "clusteringId", "getClusteringId", "setClusteringId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("is_service_user", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("is_service_user", "isServiceUser", "getIsServiceUser", "setIsServiceUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("password", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("password_expires", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("password_expires", "passwordExpires", "getPasswordExpires", "setPasswordExpires");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("role", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("role", "role", "getRole", "setRole");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("username", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Pairs the type name with the fields, this class and the name details to form the
        // StructType.
        return new StructType("com.vmware.nsx_policy.model.ALB_controller_user", fields, ALBControllerUser.class, validators, false, null, fieldNameDetails, null, null);
    }

}
