package com.vmware.vapi.metadata.authentication;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>The {@code ServiceInfo} defines the information an authentication service
 * returns.
 */
public final class ServiceInfo implements Serializable, StaticStructure {

    /**
     * Part of the Java serialized form. Changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Supported authentication schemes.
     */
    private  List<AuthenticationInfo> schemes;

    /**
     * <p>Operations provided by the service, keyed by operation identifier.
     */
    private  Map<String, OperationInfo> operations;

    /**
     * Holds the StructValue this instance was created from, or dynamic fields added later. It is
     * null for instances built with the default constructor or the builder.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public ServiceInfo() {
    }

    /**
     * Constructs an instance from {@link com.vmware.vapi.data.StructValue}
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue}
     */

    protected ServiceInfo(StructValue structValue) {
        // Keeps the given value by reference without copying it. The static fields stay null here;
        // only the dynamic value is populated.
        __dynamicStructureFields = structValue;
    }

    /**
     * <p>Get the supported authentication schemes.
     */
    public List<AuthenticationInfo> getSchemes() {
        return this.schemes;
    }

    /**
     * <p>Set the supported authentication schemes.
     */
    public void setSchemes(List<AuthenticationInfo> schemes) {
        this.schemes = schemes;
    }

    /**
     * <p>Get the operations.
     */
    public Map<String, OperationInfo> getOperations() {
        return this.operations;
    }

    /**
     * <p>Set the operations.
     */
    public void setOperations(Map<String, OperationInfo> operations) {
        this.operations = operations;
    }

    /**
     * <p>Returns the {@link com.vmware.vapi.bindings.type.StructType}
     * corresponding to this instance
     */
    public StructType _getType() {
        return StructDefinitions.serviceInfo;
    }

    /**
     * <p>Returns the {@link com.vmware.vapi.data.StructValue} representation of
     * this instance
     */
    public StructValue _getDataValue() {
        StructValue structValue;
        if (__dynamicStructureFields != null) {
            // Static fields are written onto this copy, not onto the held dynamic value.
            structValue = __dynamicStructureFields.copy();
        } else {
            // Without dynamic fields, the result starts empty under this type's canonical name.
            structValue = createEmptyStructValue();
        }

        // The static fields are written last, so they win over any same-named entries from the
        // dynamic value.
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * <p>Updates the given {@link com.vmware.vapi.data.StructValue}
     * corresponding to this instance
     *
     * @param structValue
     *      {@link com.vmware.vapi.data.StructValue} instance to be updated
     */
    protected void _updateDataValue(StructValue structValue) {
        // The field name strings must match the keys registered in __initStructType.
        structValue.setField("schemes", BindingsUtil.toDataValue(schemes, _getType().getField("schemes"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("operations", BindingsUtil.toDataValue(operations, _getType().getField("operations"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * <p>Validate the structure
     * @throws com.vmware.vapi.bindings.error.ValidationError
     *     when the underlying {@link com.vmware.vapi.data.StructValue} instance
     *     is invalid
     */
    public void _validate() {
        // Builds a complete data value on every call, so the cost grows with the number of schemes
        // and operations.
        _getType().validate(_getDataValue());
    }

    /**
     * <p>Compares the specified {@link java.lang.Object} with this instance
     * for equality
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Equality and hashing are both delegated to BindingsUtil, which keeps them consistent
        // with each other.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * <p>Computes the hash code for this instance
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * <p>Returns the {@link java.lang.String} representation of this instance
     */
    @Override
    public String toString() {
        // Unlike equals, the string form is also given the dynamic fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * <p>Checks whether the underlying value has type name same as the canonical
     * name for the {@link com.vmware.vapi.bindings.Structure} class
     *
     * @param structureClass
     *      {@link java.lang.Class} of type {@link com.vmware.vapi.bindings.Structure}
     * @return
     *      {@code true} if the type name of the underlying data value is same
     *      as the canonical name for the class, {@code false} otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
        // Compares against a freshly built data value. Its name comes from the held dynamic value
        // when one exists.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
    }

    /**
     * Converts the underlying StructValue to {@link com.vmware.vapi.bindings.Structure} instance
     *
     * @param structureClass
     *      {@link java.lang.Class} of type {@link com.vmware.vapi.bindings.Structure}
     * @return
     *      An instance of {@link com.vmware.vapi.bindings.Structure}
     * @throws com.vmware.vapi.client.exception.BindingsException
     *      if there is an error converting to the structureClass instance
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(Class<T> structureClass) {
        return (T) BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * <p>Sets the dynamic field represented by this {@link ServiceInfo}
     *
     * @param fieldName
     *      name of the field
     * @param value
     *      {@link com.vmware.vapi.data.DataValue} value of the field
     * @throws com.vmware.vapi.client.exception.BindingsException
     *      if the structure contains static field with name same as the
     *      {@code fieldName}
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // A dynamic field may not reuse a static name, because _updateDataValue would overwrite it
        // with the static value.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use, named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * <p>Return the value of a dynamic field
     *
     * @param fieldName
     *      name of the field
     * @return {@link com.vmware.vapi.data.DataValue} value of the field
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing dynamic value and an absent field both throw; null is never returned.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * <p>Return the dynamic field names
     *
     * @return set of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // With no dynamic value there are no dynamic field names.
            return Collections.emptySet();
        }
        Set<String> names = new HashSet<String>(__dynamicStructureFields.getFieldNames());
        names.removeAll(_getType().getFieldNames());
        return names;
    }

    /**
     * <p>Gets the {@link com.vmware.vapi.bindings.type.StructType} for this {@link com.vmware.vapi.bindings.Structure} class</p>
     */
    public static StructType _getClassType() {
        return StructDefinitions.serviceInfo;
    }

    /**
     * <p>Gets the canonical name for this instance
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // This may be the name of the wrapped value rather than this class's type name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.serviceInfo.getName();
    }

    /**
     * <p>Gets the canonical name for this {@link com.vmware.vapi.bindings.Structure} class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * <p>Creates an instance of {@code ServiceInfo} from a {@link
     * com.vmware.vapi.data.StructValue}</p>
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue}
     */
    public static ServiceInfo _newInstance(StructValue structValue) {
        // Wraps the given value without copying it. It behaves the same as _newInstance2.
        return new ServiceInfo(structValue);
    }

    /**
     * <p>Creates an instance of {@code ServiceInfo} from a {@link
     * com.vmware.vapi.data.StructValue}</p>
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue}
     */
    public static ServiceInfo _newInstance2(StructValue structValue) {
        // Always create a new instance
        return new ServiceInfo(structValue);
    }

    /**
     * Builder class for creating instances of {@link ServiceInfo}
     */
    public static final class Builder {

        /**
         * <p>Supported authentication schemes.
         */
        private  List<AuthenticationInfo> schemes;

        /**
         * <p>Operations provided by the service, keyed by operation identifier.
         */
        private  Map<String, OperationInfo> operations;

        /**
         * <p>Creates a builder with the given schemes and operations.
         */
        public Builder(List<AuthenticationInfo> schemes, Map<String, OperationInfo> operations) {

            // Keeps the given list and map references as they are.
            this.schemes = schemes;
            this.operations = operations;
        }

        /**
         * <p>Creates an instance of {@link ServiceInfo} from the values set in the builder instance</p>
         *
         * @return instance of {@link ServiceInfo}
         */
        public ServiceInfo build() {
            // Each build shares the builder's list and map with earlier built instances.
            ServiceInfo instance = new ServiceInfo();

            instance.setSchemes(schemes);
            instance.setOperations(operations);

            return instance;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the field order as schemes, then operations.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();

        // The element type is resolved lazily through the reference. This way the
        // authenticationInfo definition need not exist while this type is being built.
        fields.put("schemes", new ListType(new TypeReference<StructType>(){
            public StructType resolve() {
                return StructDefinitions.authenticationInfo;
            }
        }));
        // Maps the canonical field name to the getter and setter names of this class. These must
        // stay in step with the methods above.
        fieldNameDetails = new StructType.FieldNameDetails("schemes", "schemes", "getSchemes", "setSchemes");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Operation keys are typed as identifiers of the "com.vmware.vapi.operation" resource
        // type.
        fields.put("operations", new MapType(new IdType("com.vmware.vapi.operation"), new TypeReference<StructType>(){
            public StructType resolve() {
                return StructDefinitions.operationInfo;
            }
        }));
        fieldNameDetails = new StructType.FieldNameDetails("operations", "operations", "getOperations", "setOperations");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The canonical type name here is what _getCanonicalTypeName and createEmptyStructValue
        // return and use.
        return new StructType("com.vmware.vapi.metadata.authentication.service_info", fields, ServiceInfo.class, validators, false, null, fieldNames, null, null);
    }
}
