/*
 * Defines the capability service's id and its ConfigSpec structure of five optional Boolean flags.
 * ConfigSpec keeps the flags as plain fields and, separately, an optional StructValue of extra
 * dynamic fields. _getDataValue merges the two into one wire value, which _validate checks against
 * CapabilityDefinitions.configSpec. Equality, hashing and text form are delegated to BindingsUtil.
 * The nested Builder collects flag values and copies them into a new ConfigSpec on build().
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Collections;
import java.util.Set;

public interface CapabilityTypes 
 {

    /**
     * Service id handed to both interface skeletons; it is also the prefix of the config_spec type
     * name.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.hlm.capability";
    
    public final static class ConfigSpec
         implements java.io.Serializable, StaticStructure {
          
        private static final long serialVersionUID = 1L;


        /**
         * Each flag is a Boolean rather than a boolean, so null can stand for an unset optional
         * field.
         */
        private Boolean hlmFromCloudSource;
        private Boolean hlmFromGatewayTarget;
        private Boolean hlmFromGatewaySource;
        private Boolean multiSDDCSource;
        private Boolean multiSDDCTarget;

        /**
         * Fields carried beyond the five static ones. This stays null until a dynamic field is set
         * or a struct is passed to the protected constructor.
         */
        protected StructValue __dynamicStructureFields;
        public ConfigSpec(){
            
        }
        
        /**
         * Only stores the struct, so the five flags stay null and an object made by _newInstance
         * starts with its static fields unset.
         */
        protected ConfigSpec(StructValue __dynamicStructureFields){
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public Boolean getHlmFromCloudSource(){
            return this.hlmFromCloudSource;
        }
        public void setHlmFromCloudSource(Boolean hlmFromCloudSource){
            this.hlmFromCloudSource = hlmFromCloudSource;
        }
        public Boolean getHlmFromGatewayTarget(){
            return this.hlmFromGatewayTarget;
        }
        public void setHlmFromGatewayTarget(Boolean hlmFromGatewayTarget){
            this.hlmFromGatewayTarget = hlmFromGatewayTarget;
        }
        public Boolean getHlmFromGatewaySource(){
            return this.hlmFromGatewaySource;
        }
        public void setHlmFromGatewaySource(Boolean hlmFromGatewaySource){
            this.hlmFromGatewaySource = hlmFromGatewaySource;
        }
        public Boolean getMultiSDDCSource(){
            return this.multiSDDCSource;
        }
        public void setMultiSDDCSource(Boolean multiSDDCSource){
            this.multiSDDCSource = multiSDDCSource;
        }
        public Boolean getMultiSDDCTarget(){
            return this.multiSDDCTarget;
        }
        public void setMultiSDDCTarget(Boolean multiSDDCTarget){
            this.multiSDDCTarget = multiSDDCTarget;
        }
        public StructType _getType() {
            return CapabilityDefinitions.configSpec;
        }
        /**
         * Builds a fresh wire value on each call. It starts from copy() of the dynamic fields, or
         * from an empty struct named with the config_spec type name when there are none, and then
         * writes the five flags over it.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if(__dynamicStructureFields == null) {
                dataValue = createEmptyStructValue();
            } else {
                dataValue = __dynamicStructureFields.copy();
            }
            // Runs after the copy, so a static field always wins over an entry of the same name in
            // the dynamic struct.
            _updateDataValue(dataValue);
            return dataValue;
        }
        /**
         * Writes all five fields unconditionally, converting each Boolean with that field's
         * declared optional type from configSpec.
         */
        protected void _updateDataValue(StructValue structValue){
            structValue.setField(
                "hlm_from_cloud_source",
                BindingsUtil.toDataValue(this.hlmFromCloudSource,  _getType().getField("hlm_from_cloud_source")));
            structValue.setField(
                "hlm_from_gateway_target",
                BindingsUtil.toDataValue(this.hlmFromGatewayTarget,  _getType().getField("hlm_from_gateway_target")));
            structValue.setField(
                "hlm_from_gateway_source",
                BindingsUtil.toDataValue(this.hlmFromGatewaySource,  _getType().getField("hlm_from_gateway_source")));
            structValue.setField(
                "multi_SDDC_source",
                BindingsUtil.toDataValue(this.multiSDDCSource,  _getType().getField("multi_SDDC_source")));
            structValue.setField(
                "multi_SDDC_target",
                BindingsUtil.toDataValue(this.multiSDDCTarget,  _getType().getField("multi_SDDC_target")));
        }
        /**
         * Validates the merged value, so the dynamic fields are part of what configSpec.validate
         * sees.
         */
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
        /**
         * Builds the whole merged data value just to check its type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Rejects the five static names, such as multi_SDDC_target, with a BindingsException. Any
         * other name goes into the dynamic struct, which is created on first use.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if(__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException both when no dynamic struct exists and when the name is
            // absent from it.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set rather than null when there are no dynamic fields.
            if (__dynamicStructureFields == null) {
                return Collections.<String> emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return CapabilityDefinitions.configSpec;
        }
        public String _getCanonicalName() {
            // Prefers the dynamic struct's name, which for objects made by _newInstance is
            // whatever the given struct was named; otherwise it returns the config_spec name.
            if (__dynamicStructureFields != null)
            {
                return __dynamicStructureFields.getName();
            }
            else
            {
                return CapabilityDefinitions.configSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Empty struct that carries the type name com.vmware.vcenter.hlm.capability.config_spec.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the struct as dynamic fields only; the flags are not read from it here.
         */
        public static ConfigSpec _newInstance(StructValue structValue) {
           return new ConfigSpec(structValue);
        }

        /**
         * Does the same as _newInstance.
         */
        public static ConfigSpec _newInstance2(StructValue structValue) {
           return new ConfigSpec(structValue);
        }
        
        /**
         * Holds flag values until build(). Unset values stay null, and each build() call makes a
         * separate ConfigSpec, so one builder can produce several objects.
         */
        public static final class Builder {
            
            private Boolean hlmFromCloudSource;
            private Boolean hlmFromGatewayTarget;
            private Boolean hlmFromGatewaySource;
            private Boolean multiSDDCSource;
            private Boolean multiSDDCTarget;

            public Builder() {
            }
            
            public Builder setHlmFromCloudSource(Boolean HlmFromCloudSource){
                this.hlmFromCloudSource = HlmFromCloudSource;
                 return this;
            }
            
            public Builder setHlmFromGatewayTarget(Boolean HlmFromGatewayTarget){
                this.hlmFromGatewayTarget = HlmFromGatewayTarget;
                 return this;
            }
            
            public Builder setHlmFromGatewaySource(Boolean HlmFromGatewaySource){
                this.hlmFromGatewaySource = HlmFromGatewaySource;
                 return this;
            }
            
            public Builder setMultiSDDCSource(Boolean MultiSDDCSource){
                this.multiSDDCSource = MultiSDDCSource;
                 return this;
            }
            
            public Builder setMultiSDDCTarget(Boolean MultiSDDCTarget){
                this.multiSDDCTarget = MultiSDDCTarget;
                 return this;
            }
            
            /**
             * Copies the values through the public setters, so the new object has no dynamic
             * fields.
             */
            public ConfigSpec build() {
                ConfigSpec result = new ConfigSpec();
                
                result.setHlmFromCloudSource(this.hlmFromCloudSource);
                result.setHlmFromGatewayTarget(this.hlmFromGatewayTarget);
                result.setHlmFromGatewaySource(this.hlmFromGatewaySource);
                result.setMultiSDDCSource(this.multiSDDCSource);
                result.setMultiSDDCTarget(this.multiSDDCTarget);
                
                return result;
            }
        }
    }
    
}
