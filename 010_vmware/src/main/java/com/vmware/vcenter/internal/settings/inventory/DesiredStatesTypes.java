/*
 * Defines Info, the result of the inventory desired_states get call, and how it maps to and from
 * the vAPI StructValue form. Info holds one Structure field, inventory, plus an optional
 * StructValue for fields outside the static type. _getDataValue merges both into one StructValue,
 * and validation, type-name checks and conversion all work on that merged value. __initStructType
 * builds the StructType describing the single field, which the static type accessors reach through
 * DesiredStatesDefinitions.info. Builder gives a way to construct Info with the inventory set up
 * front.
 */
package com.vmware.vcenter.internal.settings.inventory;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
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
 * The Types interface extends all the DTOs used by the desired_states service.
 */


public interface DesiredStatesTypes {
    /**
     * The canonical identifier for the desired_states service
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.settings.inventory.desired_states";

            /**
         * The desired states inventory result.
         */
        public final static class Info implements Serializable, StaticStructure {
            private static final long serialVersionUID = 1L;
                
    
            /**
             * The inventory info.
             */
            private Structure inventory;
    
            /**
             * Holds fields that are not part of the static type; when the Info comes from
             * _newInstance it holds the whole StructValue passed in. Null until one of those paths
             * sets it.
             */
            protected StructValue __dynamicStructureFields;
    
            public Info() {
            }
    
            protected Info(StructValue __dynamicStructureFields) {
                this.__dynamicStructureFields = __dynamicStructureFields;
            }
    
            /**
             * The inventory info.
             */
            public Structure getInventory() {
                return this.inventory;
            }
    
            /**
             * The inventory info.
             * <p>
             * @param inventory the new inventory info
             */
            public void setInventory(Structure inventory) {
                this.inventory = inventory;
            }
    
            @Override
            public StructType _getType() {
                // Returns the shared StructType from DesiredStatesDefinitions rather than building
                // one per instance.
                return DesiredStatesDefinitions.info;
            }
    
            @Override
            public StructValue _getDataValue() {
                // Starts from copy() of the dynamic fields instead of the stored StructValue, so
                // writing the inventory field below does not change __dynamicStructureFields.
                StructValue dataValue;
                if (__dynamicStructureFields != null) {
                    dataValue = __dynamicStructureFields.copy();
                } else {
                    dataValue = createEmptyStructValue();
                }
                // The static inventory field is written last, so it replaces any field of the same
                // name carried in the dynamic part.
                _updateDataValue(dataValue);
                return dataValue;
            }
    
            protected void _updateDataValue(StructValue structValue) {
                // Converts the Java Structure using the field type declared in __initStructType,
                // which is a DynamicStructType.
                structValue.setField("inventory", BindingsUtil.toDataValue(inventory, _getType().getField("inventory"), TypeConverterImpl.getZonedDateTimeInstance()));
            }
    
            @Override
            public void _validate() {
                // Validates the merged value built by _getDataValue, so dynamic fields are checked
                // along with inventory.
                _getType().validate(_getDataValue());
            }
    
            @Override
            public boolean equals(Object obj) {
                // Equality and hashCode both come from BindingsUtil, so the two stay consistent
                // for use in hash-based collections.
                return BindingsUtil.areEqual(this, obj);
            }
    
            @Override
            public int hashCode() {
                return BindingsUtil.computeHashCode(this);
            }
    
            @Override
            public String toString() {
                // Passes the dynamic fields in, so the text shows them as well as the static
                // field.
                return BindingsUtil.convertToString(this, __dynamicStructureFields);
            }
    
            @Override
            public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
                // Works on the merged data value, so its struct name comes from the dynamic part
                // when one is present.
                return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
            }
    
            @Override
            public <T extends Structure> T _convertTo(Class<T> clazz) {
                return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
            }
    
            @Override
            public void _setDynamicField(String fieldName, DataValue fieldValue) {
                // Names of static fields are refused: for example _setDynamicField("inventory", v)
                // throws BindingsException, so the static field can only be set through
                // setInventory.
                if (_getType().getFieldNames().contains(fieldName)) {
                    throw new BindingsException("The structure contains static field with name " + fieldName);
                }
                if (__dynamicStructureFields == null) {
                    // Created lazily on the first dynamic field, named with the canonical type
                    // name of Info.
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
    
            @Override
            public DataValue _getDynamicField(String fieldName) {
                // Throws instead of returning null when no dynamic fields exist yet or the name is
                // absent, so callers can use _getDynamicFieldNames to check first.
                if ((__dynamicStructureFields == null) || 
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                    throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
                }
                return __dynamicStructureFields.getField(fieldName);
            }
    
            @Override
            public Set<String> _getDynamicFieldNames() {
                if (__dynamicStructureFields == null) {
                    // Returns an empty set rather than null before any dynamic field is set.
                    return Collections.emptySet();
                }
                return __dynamicStructureFields.getFieldNames();
            }
    
            public static StructType _getClassType() {
                return DesiredStatesDefinitions.info;
            }
    
            @Override
            public String _getCanonicalName() {
                // Prefers the name of the dynamic StructValue, which for an Info from _newInstance
                // is whatever name the incoming struct carried; otherwise the name of the static
                // type.
                if (__dynamicStructureFields != null) {
                    return __dynamicStructureFields.getName();
                } else {
                    return DesiredStatesDefinitions.info.getName();
                }
            }
    
            public static String _getCanonicalTypeName() {
                return _getClassType().getName();
            }
    
            private static StructValue createEmptyStructValue() {
                // Gives a new struct named after the Info type with no fields set yet.
                return new StructValue(_getCanonicalTypeName());
            }
    
            public static Info _newInstance(StructValue structValue) {
                // Keeps the given StructValue as the dynamic part without copying out the
                // inventory field; _newInstance2 below does the same.
                return new Info(structValue);
            }
    
            public static Info _newInstance2(StructValue structValue) {
                return new Info(structValue);
            }
    
    
            /**
             * Builder class for {@link
             * com.vmware.vcenter.internal.settings.inventory.DesiredStatesTypes.Info}
             * class.
             */
            public static final class Builder {
                /**
                 * Holds the inventory value until build; it is required as a constructor argument
                 * rather than set later.
                 */
                private  Structure inventory;
    
                /**
                 * Builder class for {@link
                 * com.vmware.vcenter.internal.settings.inventory.DesiredStatesTypes.Info}
                 * class.
                 * 
                 * @param inventory the inventory info.
                 */
                public Builder(Structure inventory) {
                    this.inventory = inventory;
                }
    
                /**
                 * Builds an instance of {@link
                 * com.vmware.vcenter.internal.settings.inventory.DesiredStatesTypes.Info}
                 * class.
                 * 
                 */
                public Info build() {
                    // Each build makes a new Info with no dynamic fields, so Info objects from one
                    // Builder do not share state.
                    Info result = new Info();
                    result.setInventory(this.inventory);
                    return result;
                }
            }
    
            static StructType __initStructType() {
                StructType.FieldNameDetails details = null;
                List<ConstraintValidator> validators = null;
                // LinkedHashMap keeps fields in insertion order; with one field this fixes
                // inventory as the first and only entry.
                Map<String, Type> fields = new LinkedHashMap<String, Type>();
                Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
                // Declares inventory as a dynamic structure, matching the Structure type of the
                // Java field.
                fields.put("inventory", new DynamicStructType());
                // Ties the canonical field name to its Java name and to the getter and setter
                // names on Info.
                details = new StructType.FieldNameDetails("inventory", "inventory", "getInventory", "setInventory");
                fieldNameDetails.put(details.getCanonicalName(), details);
                // The canonical name given here is what _getCanonicalTypeName and
                // createEmptyStructValue return and use.
                return new StructType(
                "com.vmware.vcenter.internal.settings.inventory.desired_states.info",
                fields, Info.class, validators,
                false,
                null,
                fieldNameDetails, 
                
                
                null, null);
            }
        }

}
