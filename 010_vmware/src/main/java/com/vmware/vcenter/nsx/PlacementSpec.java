package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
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

/**
 * The {@link com.vmware.vcenter.nsx.PlacementSpec} structure defines the placement specification
 * for NSX.
*/
public final class PlacementSpec implements Serializable, StaticStructure {

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Whether a new resource pool will be created.
     */
    private boolean createResourcePool;

    /**
     * {@link PlacementSpec} : Builder for PlacementSpec
    */
    public static final class Builder {
        private boolean createResourcePool;
        private String resourcePool;
        private String resourcePoolName;

        /**
         * Creates the builder with the required fields.
         *
         * @param createResourcePool whether a new resource pool will be created.
        */
        public Builder(boolean createResourcePool) {
            // Only createResourcePool is required; resourcePool and resourcePoolName stay null
            // unless they are set.
            this.createResourcePool = createResourcePool;
        }

        public Builder setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
            return this;
        }

        public Builder setResourcePoolName(String resourcePoolName) {
            this.resourcePoolName = resourcePoolName;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several specs.
         */
        public PlacementSpec build() {
            PlacementSpec obj = new PlacementSpec();
            obj.setCreateResourcePool(this.createResourcePool);
            obj.setResourcePool(this.resourcePool);
            obj.setResourcePoolName(this.resourcePoolName);
            return obj;
            
        }
    }

    public boolean getCreateResourcePool() {
        return createResourcePool;
    }

    public void setCreateResourcePool(boolean createResourcePool) {
        this.createResourcePool = createResourcePool;
    }
     /**
     * Resource pool identifier.
     * <p>This attribute may be {@code null}.</p>
      */
    private String resourcePool;
    /**
     * Returns #resourcePool
     * @return the resource pool identifier, or {@code null}
     */
    public String getResourcePool() {
        return resourcePool;
    }

    /**
     * Sets the attribute {@link PlacementSpec#resourcePool}
     * @param resourcePool The new value for attribute PlacementSpec#resourcePool of type String
     * Use {@code null} to reset the attribute.
     */
    public void setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
    }

     /**
     * The name of the resource pool.
     * <p>This attribute may be {@code null}.</p>
      */
    private String resourcePoolName;
    /**
     * Returns #resourcePoolName
     * @return the resource pool name, or {@code null}
     */
    public String getResourcePoolName() {
        return resourcePoolName;
    }

    /**
     * Sets the attribute {@link PlacementSpec#resourcePoolName}
     * @param resourcePoolName The new value for attribute PlacementSpec#resourcePoolName of type String
     * Use {@code null} to reset the attribute.
     */
    public void setResourcePoolName(String resourcePoolName) {
        this.resourcePoolName = resourcePoolName;
    }

    /**
     * Fields held besides the static ones, or {@code null}.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Default constructor
     */
    public PlacementSpec() {
    }

    /**
     * Construct an instance of this class that keeps the given {@link
     * StructValue} as its dynamic fields.
     *
     * @param fields The {@link StructValue} holding the dynamic fields
     */
    protected PlacementSpec(StructValue fields) {
        // The value is stored as given, not copied. The static attributes keep their defaults:
        // createResourcePool is false and the other two are null.
        __dynamicStructureFields = fields;
    }

    /**
     * Get the type of this class.
     *
     * @return {@link StructType} The type of this class.
     */
    public StructType _getType() {
        return StructDefinitions.placementSpec;
    }

    /**
     * Return the {@link DataValue} representation of this class.
     *
     * @return {@link StructValue} Data value representation of this class.
     */
    public StructValue _getDataValue() {
        StructValue sv;
        if (__dynamicStructureFields != null) {
            sv = __dynamicStructureFields.copy();
        } else {
            sv = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones are copied, so a dynamic entry with a
        // static field's name is overwritten. Because of the copy, the stored dynamic fields stay
        // untouched by these writes.
        this._updateDataValue(sv);
        return sv;
    }

    /**
     * Update the given {@link StructValue} entity with the property
     * values of this class.
     *
     * @param sv The {@link StructValue} that is to be updated.
     */
    protected void _updateDataValue(StructValue sv) {
        // The wire names used here must match the keys registered in __initStructType, because the
        // field type is looked up by that name.
        sv.setField("create_resource_pool", BindingsUtil.toDataValue(
                this.createResourcePool, _getType().getField("create_resource_pool"), TypeConverterImpl.getZonedDateTimeInstance()));
        sv.setField("resource_pool", BindingsUtil.toDataValue(
                this.resourcePool, _getType().getField("resource_pool"), TypeConverterImpl.getZonedDateTimeInstance()));
        sv.setField("resource_pool_name", BindingsUtil.toDataValue(
                this.resourcePoolName, _getType().getField("resource_pool_name"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints on a {@link PlacementSpec} instance.
     */
    public void _validate() {
        // Validation runs on the full data value, dynamic fields included, and builds a fresh
        // value on every call.
        _getType().validate(this._getDataValue());
    }

    /**
     * Check if the two objects are equal.
     *
     * @param obj object to be compared for equality
     * @return true if the passed in parameter is equal to this object; false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns the hashCode of this object
     *
     * @return hashcode for this object
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the String representation of this object
     *
     * @return String representation for this object
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if the data value of this object has the type name of the
     * given structure class.
     *
     * @param clazz The structure class whose type name is checked.
     * @return if this object represents the type or not.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the complete data value, dynamic fields included, on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Convert this {@link Structure} instance to the target type passed in.
     *
     * @param <T> The type of the target class type which has to be a subclass of {@link Structure}
     * @param clazz The target class type to which this {@link Structure} has to be converted to
     * @return {@link Structure} concrete instance object converted to the target type passed in.
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets the value for a dynamic field of this object.
     *
     * @param fieldName Field which needs to be set.
     * @param fieldValue dynamic value of the field which needs to be set.
     * @throws com.vmware.vapi.client.exception.BindingsException fieldName is a static field of this object.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
      // Rejecting static names keeps dynamic fields from shadowing the typed attributes that
      // _updateDataValue writes.
      if (this._getType().getFieldNames().contains(fieldName)) {
        throw new BindingsException("The structure contains static field with name " + fieldName);
      }
      if (__dynamicStructureFields == null) {
        // The holder is created on first use and named with this type's canonical name.
        __dynamicStructureFields = createEmptyStructValue();
      }
      __dynamicStructureFields.setField(fieldName, fieldValue);
    }


    /**
     * Returns the value for a dynamic field of this object.
     *
     * @param fieldName Field which needs to be read.
     * @return fieldValue dynamic value of the field.
     * @throws com.vmware.vapi.client.exception.BindingsException there is no dynamic field
     * with that name.
     */
    public DataValue _getDynamicField(String fieldName) {
     // Missing dynamic storage and an unknown name are reported the same way, by an exception
     // rather than a null result.
     if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
          throw new BindingsException("The structure doesn't contain dynamic field with name "
                                      + fieldName);
      }
      return __dynamicStructureFields.getField(fieldName);
    }


    /**
     * Returns the dynamic field names defined by this object. Returns empty set if there are
     * no dynamic fields.
     * @return set of field names defined.
     */
    public Set<String> _getDynamicFieldNames() {
    // With no dynamic fields stored, an immutable empty set is returned instead of null.
    if (__dynamicStructureFields == null) {
        return Collections.emptySet();
    } else {
       return __dynamicStructureFields.getFieldNames();
    }
    }


    /**
     * Get the type of this class.
     *
     * @return {@link StructType} The type of this class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.placementSpec;
    }

    /**
     * Get the type name of this class instance.
     *
     * @return the name of the dynamic fields if there are any. Otherwise
     * the canonical name of this structure type.
     */
    public String _getCanonicalName() {
        // first check if there are dynamic fields, and return type based on those.
        if (__dynamicStructureFields != null) {
            // For an instance made from a StructValue this is that value's own name, which need
            // not be this type's canonical name.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.placementSpec.getName();
    }

    /**
     * Get the canonical name of the {@link StructType} of this class.
     *
     * @return canonical name of the class type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return {@link StructValue} A new empty {@link StructValue} for this class
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Helper method to create an instance of the structure
     * from a given {@link StructValue}.
     *
     * @param structValue given value for the structure to be built
     * @return structure instance based on the provided value
     */
    public static PlacementSpec _newInstance(StructValue structValue) {
        return new PlacementSpec(structValue);
    }

    /**
     * Helper method to create an instance of the structure
     * from a given {@link StructValue}. This method is for internal use only.
     *
     * @param structValue given value for the structure to be built
     * @return structure instance based on the provided value
     */
    public static PlacementSpec _newInstance2(StructValue structValue) {
        // Gives the same result as _newInstance: the value is wrapped, and the static attributes
        // are not filled from it.
        return new PlacementSpec(structValue);
    }
    /**
     * Initialization of the class type.
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in declaration order. typeNameMap is keyed by the
        // canonical wire name; for example "resource_pool" maps to getResourcePool and
        // setResourcePool.
        Map<String, Type> typeMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> typeNameMap = new HashMap<String, StructType.FieldNameDetails>();
        
        // This type is not optional, matching the primitive boolean, which always carries a value
        // (false by default).
        typeMap.put("create_resource_pool", new BooleanType());
        fieldDetails = new StructType.FieldNameDetails("create_resource_pool", "createResourcePool", "getCreateResourcePool",
                "setCreateResourcePool");
        typeNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
        // The two remaining fields are wrapped in OptionalType, so null is accepted for them.
        typeMap.put("resource_pool", new OptionalType(new IdType("ResourcePool")));
        fieldDetails = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool",
                "setResourcePool");
        typeNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
        typeMap.put("resource_pool_name", new OptionalType(new StringType()));
        fieldDetails = new StructType.FieldNameDetails("resource_pool_name", "resourcePoolName", "getResourcePoolName",
                "setResourcePoolName");
        typeNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
        return new StructType("com.vmware.vcenter.nsx.placement_spec", typeMap, PlacementSpec.class, validators, false, null, typeNameMap, null, null);
    }
}
