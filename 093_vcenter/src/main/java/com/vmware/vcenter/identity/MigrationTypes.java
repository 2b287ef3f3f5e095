package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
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

/**
 *  The ``MigrationTypes`` module provides class definitions used in the
 * ``com.vmware.vcenter.identity.migration`` service.
 * 
 */
public interface MigrationTypes {

    /**
     * Identifier of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.identity.migration";

    /**
     * This is the pre-check result class containing information regarding
     * readiness for migration for vcenter identity.
     */
    public final static class PrecheckResult 
         implements Serializable, StaticStructure {

        /**
         * Changing this breaks deserialization of instances that were serialized earlier.
         */
        private static final long serialVersionUID = 1L;

        private Boolean isPrincipalConversionComplete;
        private List<ProvidersTypes.PrincipalConversionFailure> principalConversionFailures;
        private List<String> affectedRelyingParties;

        /**
         * This holds the struct given to the protected constructor plus any fields added by
         * _setDynamicField. It is null until one of those sets it.
         */
        protected StructValue __dynamicStructureFields;
                
        /**
         * Constructor for PrecheckResult.
         */
        public PrecheckResult() {
        }

        /**
         * Protected constructor for PrecheckResult.
         * 
         * @param dataValue
         */
        protected PrecheckResult(StructValue dataValue) {
            // This keeps only the reference to dataValue. It does not fill the three typed fields,
            // which stay as this constructor leaves them.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Indicates whether the principal id conversion has completed 
         * successfully for all users in the vmdir.
         * 
         * @return  null if some of the user identities failed to convert 
         *    otherwise true.
         */
        public Boolean getIsPrincipalConversionComplete() {
            return isPrincipalConversionComplete;
        }

        /**
         * Set the value of isPrincipalConversionComplete field.
         * 
         * Indicates whether the principal id conversion has completed 
         * successfully for all users in the vmdir.
         * 
         * @param isPrincipalConversionComplete
         */
        public void setIsPrincipalConversionComplete(Boolean isPrincipalConversionComplete) {
            this.isPrincipalConversionComplete = isPrincipalConversionComplete;
        }

        /**
         * Get a non-null list of user identities that could not be converted in
         * case {@code PrecheckResult#isPrincipalConversionComplete} is false.
         * 
         * @return null if principal conversion is complete, otherwise list of 
         *    failures.
         */
        public List<ProvidersTypes.PrincipalConversionFailure> getPrincipalConversionFailures() {
            return principalConversionFailures;
        }

        /**
         * Set the value of principalConversionFailures field.
         * 
         * Get a non-null list of user identities that could not be converted in
         * case {@code PrecheckResult#isPrincipalConversionComplete} is false.
         * 
         * @param principalConversionFailures
         */
        public void setPrincipalConversionFailures(List<ProvidersTypes.PrincipalConversionFailure> principalConversionFailures) {
            this.principalConversionFailures = principalConversionFailures;
        }

        /**
         * Get a non-null list of relying parties that have subject identifier user assertions and could be impacted.
         * 
         * @return null if no relying party that could be affected due to migration or list of relying party identifiers.
         */
        public List<String> getAffectedRelyingParties() {
            return affectedRelyingParties;
        }

        /**
         * Set the value of affectedRelyingParties field.
         * 
         * Get a non-null list of relying parties that have subject identifier user assertions and could be impacted.
         * 
         * @param affectedRelyingParties
         */
        public void setAffectedRelyingParties(List<String> affectedRelyingParties) {
            this.affectedRelyingParties = affectedRelyingParties;
        }
                
        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return MigrationDefinitions.precheckResult;
        }

        /**
         * Get this object value as data value.
         * 
         * @return {@link StructValue} object.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // The copy is needed because _updateDataValue writes into the value it gets.
                // Without it, every call would overwrite fields in the stored
                // __dynamicStructureFields.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so a same-named entry in the
            // stored struct is replaced by the Java field value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the {@link StructValue} with the value defined for this
         * object.
         * 
         * @param dataValue {@link StructValue} to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // These field names must match the keys declared in __initStructType, because each
            // type is looked up there by the same name.
            dataValue.setField("is_principal_conversion_complete",
                    BindingsUtil.toDataValue(isPrincipalConversionComplete,_getType().getField("is_principal_conversion_complete")));
            dataValue.setField("principal_conversion_failures",
                    BindingsUtil.toDataValue(principalConversionFailures,_getType().getField("principal_conversion_failures")));
            dataValue.setField("affected_relying_parties",
                    BindingsUtil.toDataValue(affectedRelyingParties,_getType().getField("affected_relying_parties")));
        }

        /**
         * Validate this object.
         */
        public void _validate() {
            // Validation runs on a freshly built data value, so it checks the current static
            // fields together with any dynamic ones.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            // Equality is decided by BindingsUtil over the structure, not by identity. Keep it in
            // step with hashCode.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Generate string representation for this object.
         * 
         * @return Generated string representation.
         */
        @Override
        public String toString() {
            // Dynamic fields are passed in so they appear in the output as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Check whether this object can be converted to the given class.
         * 
         * @param cls Class to check
         * @return True, if conversion possible, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            // This builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        /**
         * Convert this object to the given class.
         * 
         * @return Converted object.
         */
        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String name, DataValue value) {
            // Dynamic names may not match a static field name. _getDataValue writes static fields
            // last, so such an entry would be silently overwritten.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The struct is created lazily on the first dynamic field, named after this type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // A missing name throws rather than returning null, including when no dynamic fields
            // were ever set.
            if (this.__dynamicStructureFields == null || 
                    !this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            
            return this.__dynamicStructureFields.getField(name);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
           
                // Without a stored struct the result is an empty, unmodifiable set, never null.
                return Collections.<String>emptySet();
            }

            return this.__dynamicStructureFields.getFieldNames();
        }

        
        /**
         * Return the {@link StructType} representing this object.
         * This method can be used in a dynamic structure context where
         * plain java class is not initially available.
         * 
         * @return Class type.
         */
        public static StructType _getClassType() {
            return MigrationDefinitions.precheckResult;
        }

        /**
         * Return the canonical name for this object type.
         * 
         * @return canonical name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // A stored struct's name takes precedence, so an instance made from a value of
                // another type reports that type's name.
                return this.__dynamicStructureFields.getName();
            }
            return MigrationDefinitions.precheckResult.getName();
        }

        /**
         *  Return the canonical name of the type used to register the class with
         *  the {@link com.vmware.vapi.bindings.type.TypeRegistry}.
         *  
         *  
         * @return canonical name of the type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // The empty struct carries the canonical type name, so it matches what _getType
            // describes.
            return new StructValue(_getCanonicalTypeName());
        }
        
        /**
         * Construct an instance of {@code PrecheckResult} from {@code dataValue}.
         *   
         * @param dataValue StructValue instance.
         * @return {@code PrecheckResult} instance.
         */
        public static PrecheckResult _newInstance(StructValue dataValue) {
            // Same as _newInstance2. Both wrap dataValue without reading its fields.
            return new PrecheckResult(dataValue);
        }

        /**
         * Construct an instance of {@code PrecheckResult} from {@code dataValue}.
         * 
         * @param dataValue StructValue instance.
         * @return {@code PrecheckResult} instance.
         */
        public static PrecheckResult _newInstance2(StructValue dataValue) {
            return new PrecheckResult(dataValue);
        }

        /**
         * The setters store the lists by reference, and each build call returns a new instance
         * with no dynamic fields.
         */
        public static final class Builder {
           private Boolean isPrincipalConversionComplete;
           private List<ProvidersTypes.PrincipalConversionFailure> principalConversionFailures;
           private List<String> affectedRelyingParties;

            /**
             * Set the value of isPrincipalConversionComplete.
             * Indicates whether the principal id conversion has completed 
             * successfully for all users in the vmdir.
             *
             * @param isPrincipalConversionComplete value
             * @return this builder.
             */
            public Builder setIsPrincipalConversionComplete(Boolean isPrincipalConversionComplete) {
                this.isPrincipalConversionComplete = isPrincipalConversionComplete;
                return this;
            }

            /**
             * Set the value of principalConversionFailures.
             * Get a non-null list of user identities that could not be converted in
             * case {@code PrecheckResult#isPrincipalConversionComplete} is false.
             *
             * @param principalConversionFailures value
             * @return this builder.
             */
            public Builder setPrincipalConversionFailures(List<ProvidersTypes.PrincipalConversionFailure> principalConversionFailures) {
                this.principalConversionFailures = principalConversionFailures;
                return this;
            }

            /**
             * Set the value of affectedRelyingParties.
             * Get a non-null list of relying parties that have subject identifier user assertions and could be impacted.
             *
             * @param affectedRelyingParties value
             * @return this builder.
             */
            public Builder setAffectedRelyingParties(List<String> affectedRelyingParties) {
                this.affectedRelyingParties = affectedRelyingParties;
                return this;
            }

            /**
             * Build the {@link PrecheckResult} instance.
             *
             * @return PrecheckResult instance.
             */
            public PrecheckResult build() {
              // The built instance shares the builder's list references, so later changes to a
              // list are seen through both.
              PrecheckResult result = new PrecheckResult();
              result.setIsPrincipalConversionComplete(isPrincipalConversionComplete);
              result.setPrincipalConversionFailures(principalConversionFailures);
              result.setAffectedRelyingParties(affectedRelyingParties);
              return result;
            }
        } 

        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            
            List<ConstraintValidator> __chainConstraints = null;
            // LinkedHashMap keeps the declaration order of the three fields, while the
            // name-details map only serves lookup.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameToFieldInfo = new HashMap<String, StructType.FieldNameDetails>();
            // All three fields are optional, so null is a valid value for each.
            __fields.put("is_principal_conversion_complete", new OptionalType(new BooleanType()));
            // This ties the wire name to the Java field, getter and setter names. Renaming any of
            // them means updating it here.
            __fieldNameDetails =  new StructType.FieldNameDetails("is_principal_conversion_complete", "isPrincipalConversionComplete", "getIsPrincipalConversionComplete", "setIsPrincipalConversionComplete");
            __fieldNameToFieldInfo.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails); 
            // The TypeReference reads ProvidersDefinitions.principalConversionFailure only when
            // resolve is called, not while this type is being built.
            __fields.put("principal_conversion_failures", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                 public StructType resolve() {
                     return ProvidersDefinitions.principalConversionFailure;
                 
                 }}))); 
            __fieldNameDetails =  new StructType.FieldNameDetails("principal_conversion_failures", "principalConversionFailures", "getPrincipalConversionFailures", "setPrincipalConversionFailures");
            __fieldNameToFieldInfo.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails); 
            __fields.put("affected_relying_parties", new OptionalType(new ListType(new StringType()))); 
            __fieldNameDetails =  new StructType.FieldNameDetails("affected_relying_parties", "affectedRelyingParties", "getAffectedRelyingParties", "setAffectedRelyingParties");
            __fieldNameToFieldInfo.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails); 

            // _getCanonicalTypeName and createEmptyStructValue return this name.
            return new StructType("com.vmware.vcenter.identity.migration.precheck_result", __fields,
                    PrecheckResult.class, __chainConstraints,false, null, __fieldNameToFieldInfo, null, null);
        }
    }

}
