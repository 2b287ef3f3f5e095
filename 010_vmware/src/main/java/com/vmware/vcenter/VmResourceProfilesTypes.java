package com.vmware.vcenter;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
 * Holds the structure types of the vm_resource_profiles service. Each nested class keeps its
 * static fields as Java members and keeps any extra, undeclared fields in a separate StructValue.
 */
public interface VmResourceProfilesTypes {

    /**
     * The IdType of the profile fields in CreateSpec and ListItem is built from this same string,
     * so a change here must be made there too.
     */
    public static final String RESOURCE_TYPE = "com.vmware.vcenter.VmResourceProfile";
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vm_resource_profiles";

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.cpu_spec</tt>.
     * 
     * <p>
     * 
     */
    public final static class CpuSpec
        implements Serializable, StaticStructure
    {
        
        /**
         * The serial version is fixed at 1, so adding or removing members changes the serialized
         * layout without changing this number.
         */
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>Number of vCPUs.
         * @see StructType.FieldNameDetails 
         */
        private long numCpu;
        /**
         * 
         * <p>Reservation.
         * @see StructType.FieldNameDetails 
         */
        private long reservationmHz;
        /**
         * 
         * <p>Limit.
         * @see StructType.FieldNameDetails 
         */
        private long limitmHz;
        
        /**
         * Holds fields received beyond the declared ones. It is null until a dynamic field is set
         * or a value is wrapped by _newInstance.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public CpuSpec() {
        }

        
        /**
         * Used by _newInstance and _newInstance2 to wrap a received StructValue as the dynamic
         * holder. The static members keep their defaults: zero for long, null for references.
         */
        protected CpuSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the numCpu field of this structure instance.
         * <p>
         * 
         * @return The numCpu field.
         */
        public long getNumCpu() {
            return numCpu;
        }

        /**
         * 
         * <p>Set the numCpu field of this structure instance.
         * <p>
         * 
         * @param numCpu The new numCpu field
         */
        public void setNumCpu(long numCpu) {
            this.numCpu = numCpu;
        }

        /**
         * 
         * <p>Get the reservationmHz field of this structure instance.
         * <p>
         * 
         * @return The reservationmHz field.
         */
        public long getReservationmHz() {
            return reservationmHz;
        }

        /**
         * 
         * <p>Set the reservationmHz field of this structure instance.
         * <p>
         * 
         * @param reservationmHz The new reservationmHz field
         */
        public void setReservationmHz(long reservationmHz) {
            this.reservationmHz = reservationmHz;
        }

        /**
         * 
         * <p>Get the limitmHz field of this structure instance.
         * <p>
         * 
         * @return The limitmHz field.
         */
        public long getLimitmHz() {
            return limitmHz;
        }

        /**
         * 
         * <p>Set the limitmHz field of this structure instance.
         * <p>
         * 
         * @param limitmHz The new limitmHz field
         */
        public void setLimitmHz(long limitmHz) {
            this.limitmHz = limitmHz;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.cpuSpec;
        }

        /**
         * Starts from a copy of the dynamic fields when there are any, then lays the static fields
         * on top. The held dynamic StructValue is not the object passed to _updateDataValue. An
         * instance with no dynamic fields starts from an empty value named after this type.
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
         * Writes every static field into the given value under its canonical wire name. Any
         * earlier entry with the same name is replaced. Each key must match a name registered in
         * __initStructType, or _getType().getField returns nothing useful for it.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("num_cpu", BindingsUtil.toDataValue(numCpu, _getType().getField("num_cpu"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("reservationm_hz", BindingsUtil.toDataValue(reservationmHz, _getType().getField("reservationm_hz"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("limitm_hz", BindingsUtil.toDataValue(limitmHz, _getType().getField("limitm_hz"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validation runs on the full data value, so dynamic fields are included and static values
         * have already been converted.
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
            // Dynamic fields are passed along so they appear in the text next to the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks against a freshly built data value, which costs one full conversion per call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static field name is rejected here, so a dynamic entry can never clash with a
            // static one. That is why _getDataValue can lay static values over dynamic ones
            // without losing data.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic holder is created only on the first dynamic write. Until then it stays
            // null, and the readers below treat null as "no dynamic fields".
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws rather than returning null, both when no holder exists and
            // when the holder lacks the name.
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            // With no dynamic holder the result is an empty set, never null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.cpu_spec</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.cpuSpec;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which may differ
            // from this class's type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.cpuSpec.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the given value without copying it and without reading static fields from it.
         */
        public static CpuSpec _newInstance(StructValue structValue) {
            return new CpuSpec(structValue);
        }

        /**
         * Behaves the same as _newInstance.
         */
        public static CpuSpec _newInstance2(StructValue structValue) {
            return new CpuSpec(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.cpu_spec</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private long numCpu;
            private long reservationmHz;
            private long limitmHz;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param numCpu the required value of {@link #numCpu} field
             * @param reservationmHz the required value of {@link #reservationmHz} field
             * @param limitmHz the required value of {@link #limitmHz} field
             */
            public Builder(long numCpu, long reservationmHz, long limitmHz) {
                // All three values are required. The primitive parameters cannot be null, but 0 is
                // accepted without checks.
                this.numCpu = numCpu;
                this.reservationmHz = reservationmHz;
                this.limitmHz = limitmHz;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link CpuSpec} instance
             */
            public CpuSpec build() {
                // Each call returns a new instance with no dynamic fields.
                CpuSpec result = new CpuSpec();
                result.setNumCpu(this.numCpu);
                result.setReservationmHz(this.reservationmHz);
                result.setLimitmHz(this.limitmHz);
                return result;
            }
        }

        /**
         * Builds the type description. The LinkedHashMap keeps fields in insertion order.
         * fieldNameDetails ties each wire name to its Java member, getter and setter, so a renamed
         * member needs its entry updated here. Passing null validators means no cross-field
         * constraints are attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType has no OptionalType wrapper, so num_cpu is required. A field that is
            // never set still carries its default of 0.
            fields.put("num_cpu", new IntegerType());
            details = new StructType.FieldNameDetails("num_cpu", "numCpu", "getNumCpu", "setNumCpu");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("reservationm_hz", new IntegerType());
            details = new StructType.FieldNameDetails("reservationm_hz", "reservationmHz", "getReservationmHz", "setReservationmHz");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("limitm_hz", new IntegerType());
            details = new StructType.FieldNameDetails("limitm_hz", "limitmHz", "getLimitmHz", "setLimitmHz");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // This name must equal the StructValue name used by createEmptyStructValue, which
            // reads it back through _getClassType.
            return new StructType("com.vmware.vcenter.vm_resource_profiles.cpu_spec", fields, CpuSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.memory_spec</tt>.
     * 
     * <p>
     * 
     */
    public final static class MemorySpec
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>Reservation (MiB).
         * @see StructType.FieldNameDetails 
         */
        private long reservationMib;
        /**
         * 
         * <p>Limit (MiB).
         * @see StructType.FieldNameDetails 
         */
        private long limitMib;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public MemorySpec() {
        }

        
        protected MemorySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the reservationMib field of this structure instance.
         * <p>
         * 
         * @return The reservationMib field.
         */
        public long getReservationMib() {
            return reservationMib;
        }

        /**
         * 
         * <p>Set the reservationMib field of this structure instance.
         * <p>
         * 
         * @param reservationMib The new reservationMib field
         */
        public void setReservationMib(long reservationMib) {
            this.reservationMib = reservationMib;
        }

        /**
         * 
         * <p>Get the limitMib field of this structure instance.
         * <p>
         * 
         * @return The limitMib field.
         */
        public long getLimitMib() {
            return limitMib;
        }

        /**
         * 
         * <p>Set the limitMib field of this structure instance.
         * <p>
         * 
         * @param limitMib The new limitMib field
         */
        public void setLimitMib(long limitMib) {
            this.limitMib = limitMib;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.memorySpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the value starts empty and carries only this type's
                // name.
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("reservation_mib", BindingsUtil.toDataValue(reservationMib, _getType().getField("reservation_mib"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("limit_mib", BindingsUtil.toDataValue(limitMib, _getType().getField("limit_mib"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejecting static names keeps dynamic entries from shadowing reservation_mib or
            // limit_mib.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.memory_spec</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.memorySpec;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.memorySpec.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static MemorySpec _newInstance(StructValue structValue) {
            return new MemorySpec(structValue);
        }

        public static MemorySpec _newInstance2(StructValue structValue) {
            return new MemorySpec(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.memory_spec</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private long reservationMib;
            private long limitMib;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param reservationMib the required value of {@link #reservationMib} field
             * @param limitMib the required value of {@link #limitMib} field
             */
            public Builder(long reservationMib, long limitMib) {
                this.reservationMib = reservationMib;
                this.limitMib = limitMib;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link MemorySpec} instance
             */
            public MemorySpec build() {
                // Unlike the VmResourceSpec builder, both fields here go through the constructor,
                // so the builder has no setters.
                MemorySpec result = new MemorySpec();
                result.setReservationMib(this.reservationMib);
                result.setLimitMib(this.limitMib);
                return result;
            }
        }

        /**
         * Both MiB fields are plain IntegerType and therefore required. An unset field goes out as
         * 0.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Insertion order fixes the field order of the type: reservation before limit.
            fields.put("reservation_mib", new IntegerType());
            details = new StructType.FieldNameDetails("reservation_mib", "reservationMib", "getReservationMib", "setReservationMib");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("limit_mib", new IntegerType());
            details = new StructType.FieldNameDetails("limit_mib", "limitMib", "getLimitMib", "setLimitMib");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.memory_spec", fields, MemorySpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.vm_resource_spec</tt>.
     * 
     * <p>
     * 
     */
    public final static class VmResourceSpec
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>CPU settings; optional.
         * @see StructType.FieldNameDetails 
         */
        private CpuSpec cpuSpec;
        /**
         * 
         * <p>Memory settings; optional.
         * @see StructType.FieldNameDetails 
         */
        private MemorySpec memorySpec;
        /**
         * 
         * <p>Overhead memory reservation (MiB).
         * @see StructType.FieldNameDetails 
         */
        private long overheadMemoryReservationMib;
        /**
         * 
         * <p>DirectPath profiles settings; optional.
         * @see StructType.FieldNameDetails
         */
        private List<String> directPathProfiles;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public VmResourceSpec() {
        }

        
        protected VmResourceSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the cpuSpec field of this structure instance.
         * <p>
         * 
         * @return The cpuSpec field.
         */
        public CpuSpec getCpuSpec() {
            return cpuSpec;
        }

        /**
         * 
         * <p>Set the cpuSpec field of this structure instance.
         * <p>
         * 
         * @param cpuSpec The new cpuSpec field
         */
        public void setCpuSpec(CpuSpec cpuSpec) {
            this.cpuSpec = cpuSpec;
        }

        /**
         * 
         * <p>Get the memorySpec field of this structure instance.
         * <p>
         * 
         * @return The memorySpec field.
         */
        public MemorySpec getMemorySpec() {
            return memorySpec;
        }

        /**
         * 
         * <p>Set the memorySpec field of this structure instance.
         * <p>
         * 
         * @param memorySpec The new memorySpec field
         */
        public void setMemorySpec(MemorySpec memorySpec) {
            this.memorySpec = memorySpec;
        }

        /**
         * 
         * <p>Get the overheadMemoryReservationMib field of this structure instance.
         * <p>
         * 
         * @return The overheadMemoryReservationMib field.
         */
        public long getOverheadMemoryReservationMib() {
            return overheadMemoryReservationMib;
        }

        /**
         * 
         * <p>Set the overheadMemoryReservationMib field of this structure instance.
         * <p>
         * 
         * @param overheadMemoryReservationMib The new overheadMemoryReservationMib field
         */
        public void setOverheadMemoryReservationMib(long overheadMemoryReservationMib) {
            this.overheadMemoryReservationMib = overheadMemoryReservationMib;
        }

        /**
         * 
         * <p>Get the directPathProfiles field of this structure instance.
         * <p>
         *
         * @return The directPathProfiles field.
         */
        public List<String> getDirectPathProfiles() {
            return directPathProfiles;
        }

        /**
         * 
         * <p>Set the directPathProfiles field of this structure instance.
         * <p>
         *
         * @param directPathProfiles The new directPathProfiles field
         */
        public void setDirectPathProfiles(List<String> directPathProfiles) {
            // Stores the reference as given, with no copy. null means the profiles are not set.
            this.directPathProfiles = directPathProfiles;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.vmResourceSpec;
        }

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

        protected void _updateDataValue(StructValue structValue) {
            // A null cpuSpec is passed through to the converter and is allowed because the field
            // type is OptionalType.
            structValue.setField("cpu_spec", BindingsUtil.toDataValue(cpuSpec, _getType().getField("cpu_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_spec", BindingsUtil.toDataValue(memorySpec, _getType().getField("memory_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("overhead_memory_reservation_mib", BindingsUtil.toDataValue(overheadMemoryReservationMib, _getType().getField("overhead_memory_reservation_mib"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The list is converted as held. The setter stores the caller's list by reference, so
            // changes the caller makes to it afterwards show up in later conversions.
            structValue.setField("direct_path_profiles", BindingsUtil.toDataValue(directPathProfiles, _getType().getField("direct_path_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.vm_resource_spec</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.vmResourceSpec;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.vmResourceSpec.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static VmResourceSpec _newInstance(StructValue structValue) {
            return new VmResourceSpec(structValue);
        }

        public static VmResourceSpec _newInstance2(StructValue structValue) {
            return new VmResourceSpec(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.vm_resource_spec</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private CpuSpec cpuSpec;
            private MemorySpec memorySpec;
            private long overheadMemoryReservationMib;
            private List<String> directPathProfiles;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param overheadMemoryReservationMib the required value of {@link #overheadMemoryReservationMib} field
             */
            public Builder(long overheadMemoryReservationMib) {
                // Only the overhead reservation is required. The three optional fields start as
                // null unless their setters are called.
                this.overheadMemoryReservationMib = overheadMemoryReservationMib;
            }

            /**
             *
             * <p>Set the cpuSpec field of this builder
             * <p>
             *
             * @param cpuSpec The new cpuSpec field
             * @return This builder for method call chaining
             */
            public Builder setCpuSpec(CpuSpec cpuSpec) {
                this.cpuSpec = cpuSpec;
                return this;
            }

            /**
             *
             * <p>Set the memorySpec field of this builder
             * <p>
             *
             * @param memorySpec The new memorySpec field
             * @return This builder for method call chaining
             */
            public Builder setMemorySpec(MemorySpec memorySpec) {
                this.memorySpec = memorySpec;
                return this;
            }

            /**
             *
             * <p>Set the directPathProfiles field of this builder
             * <p>
             *
             * @param directPathProfiles the new directPathProfiles field
             * @return This builder for method call chaining
             */
            public Builder setDirectPathProfiles(List<String> directPathProfiles) {
                // Keeps the caller's list by reference. The built instance shares that same list.
                this.directPathProfiles = directPathProfiles;
                return this;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link VmResourceSpec} instance
             */
            public VmResourceSpec build() {
                // Builder fields that were never set arrive here as null and are stored as null,
                // which the optional field types permit.
                VmResourceSpec result = new VmResourceSpec();
                result.setCpuSpec(this.cpuSpec);
                result.setMemorySpec(this.memorySpec);
                result.setOverheadMemoryReservationMib(this.overheadMemoryReservationMib);
                result.setDirectPathProfiles(this.directPathProfiles);
                return result;
            }
        }

        /**
         * cpu_spec, memory_spec and direct_path_profiles are wrapped in OptionalType and may be
         * null. overhead_memory_reservation_mib is not optional. The TypeReference delays lookup
         * of the nested struct type until resolve is called, so this method does not depend on
         * VmResourceProfilesDefinitions.cpuSpec already being set.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("cpu_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.cpuSpec; } }));
            details = new StructType.FieldNameDetails("cpu_spec", "cpuSpec", "getCpuSpec", "setCpuSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.memorySpec; } }));
            details = new StructType.FieldNameDetails("memory_spec", "memorySpec", "getMemorySpec", "setMemorySpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Required. When left unset it defaults to 0, not absent.
            fields.put("overhead_memory_reservation_mib", new IntegerType());
            details = new StructType.FieldNameDetails("overhead_memory_reservation_mib", "overheadMemoryReservationMib", "getOverheadMemoryReservationMib", "setOverheadMemoryReservationMib");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The list itself is optional, while its elements are plain StringType with no
            // OptionalType of their own.
            fields.put("direct_path_profiles", new OptionalType(new ListType(new StringType())));
            details = new StructType.FieldNameDetails("direct_path_profiles", "directPathProfiles", "getDirectPathProfiles", "setDirectPathProfiles");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.vm_resource_spec", fields, VmResourceSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.create_spec</tt>.
     * 
     * <p>
     * 
     */
    public final static class CreateSpec
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>Identifier of the resource profile.
         * @see StructType.FieldNameDetails
         */
        private String profile;
        /**
         * 
         * <p>Resource spec of the profile.
         * @see StructType.FieldNameDetails
         */
        private VmResourceSpec resourceSpec;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public CreateSpec() {
        }

        
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the profile field of this structure instance.
         * <p>
         * 
         * @return The profile field.
         */
        public String getProfile() {
            return profile;
        }

        /**
         * 
         * <p>Set the profile field of this structure instance.
         * <p>
         * 
         * @param profile The new profile field
         */
        public void setProfile(String profile) {
            this.profile = profile;
        }

        /**
         * 
         * <p>Get the resourceSpec field of this structure instance.
         * <p>
         * 
         * @return The resourceSpec field.
         */
        public VmResourceSpec getResourceSpec() {
            return resourceSpec;
        }

        /**
         * 
         * <p>Set the resourceSpec field of this structure instance.
         * <p>
         * 
         * @param resourceSpec The new resourceSpec field
         */
        public void setResourceSpec(VmResourceSpec resourceSpec) {
            this.resourceSpec = resourceSpec;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.createSpec;
        }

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

        protected void _updateDataValue(StructValue structValue) {
            // resource_spec is converted with the required VmResourceSpec type. A null here has no
            // OptionalType to accept it.
            structValue.setField("profile", BindingsUtil.toDataValue(profile, _getType().getField("profile"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resource_spec", BindingsUtil.toDataValue(resourceSpec, _getType().getField("resource_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // On the first dynamic write the holder is named list-free after create_spec, so
            // _getCanonicalName then returns the static type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.create_spec</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.createSpec;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.createSpec.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.create_spec</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private String profile;
            private VmResourceSpec resourceSpec;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param profile the required value of {@link #profile} field
             * @param resourceSpec the required value of {@link #resourceSpec} field
             */
            public Builder(String profile, VmResourceSpec resourceSpec) {
                // Both values are required by the type, but the builder accepts null without
                // checking. A null only shows up when _validate runs or when the value is
                // converted.
                this.profile = profile;
                this.resourceSpec = resourceSpec;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link CreateSpec} instance
             */
            public CreateSpec build() {
                CreateSpec result = new CreateSpec();
                result.setProfile(this.profile);
                result.setResourceSpec(this.resourceSpec);
                return result;
            }
        }

        /**
         * resource_spec uses a bare TypeReference with no OptionalType, so unlike the optional
         * fields of VmResourceSpec it is declared required. profile is an IdType tied to the
         * resource type string.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The IdType argument must match RESOURCE_TYPE so that profile identifiers refer to
            // VmResourceProfile resources.
            fields.put("profile", new IdType("com.vmware.vcenter.VmResourceProfile"));
            details = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("resource_spec", new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.vmResourceSpec; } });
            details = new StructType.FieldNameDetails("resource_spec", "resourceSpec", "getResourceSpec", "setResourceSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.info</tt>.
     * 
     * <p>
     * 
     */
    public final static class Info
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>CPU specification.
         * @see StructType.FieldNameDetails
         */
        private CpuSpec cpuSpec;
        /**
         * 
         * <p>Memory specification.
         * @see StructType.FieldNameDetails
         */
        private MemorySpec memorySpec;
        /**
         * 
         * <p>Overhead memory reservation (MiB).
         * @see StructType.FieldNameDetails
         */
        private long overheadMemoryReservationMib;
        /**
         * 
         * <p>Associated DirectPath I/O profiles.
         * @see StructType.FieldNameDetails
         */
        private List<String> directPathProfiles;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public Info() {
        }

        
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the cpuSpec field of this structure instance.
         * <p>
         * 
         * @return The cpuSpec field.
         */
        public CpuSpec getCpuSpec() {
            return cpuSpec;
        }

        /**
         * 
         * <p>Set the cpuSpec field of this structure instance.
         * <p>
         * 
         * @param cpuSpec The new cpuSpec field
         */
        public void setCpuSpec(CpuSpec cpuSpec) {
            this.cpuSpec = cpuSpec;
        }

        /**
         * 
         * <p>Get the memorySpec field of this structure instance.
         * <p>
         * 
         * @return The memorySpec field.
         */
        public MemorySpec getMemorySpec() {
            return memorySpec;
        }

        /**
         * 
         * <p>Set the memorySpec field of this structure instance.
         * <p>
         * 
         * @param memorySpec The new memorySpec field
         */
        public void setMemorySpec(MemorySpec memorySpec) {
            this.memorySpec = memorySpec;
        }

        /**
         * 
         * <p>Get the overheadMemoryReservationMib field of this structure instance.
         * <p>
         * 
         * @return The overheadMemoryReservationMib field.
         */
        public long getOverheadMemoryReservationMib() {
            return overheadMemoryReservationMib;
        }

        /**
         * 
         * <p>Set the overheadMemoryReservationMib field of this structure instance.
         * <p>
         * 
         * @param overheadMemoryReservationMib The new overheadMemoryReservationMib field
         */
        public void setOverheadMemoryReservationMib(long overheadMemoryReservationMib) {
            this.overheadMemoryReservationMib = overheadMemoryReservationMib;
        }

        /**
         * 
         * <p>Get the directPathProfiles field of this structure instance.
         * <p>
         * 
         * @return The directPathProfiles field.
         */
        public List<String> getDirectPathProfiles() {
            return directPathProfiles;
        }

        /**
         * 
         * <p>Set the directPathProfiles field of this structure instance.
         * <p>
         * 
         * @param directPathProfiles The new directPathProfiles field
         */
        public void setDirectPathProfiles(List<String> directPathProfiles) {
            this.directPathProfiles = directPathProfiles;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.info;
        }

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

        protected void _updateDataValue(StructValue structValue) {
            // Info writes the same four keys as VmResourceSpec, in the same order.
            structValue.setField("cpu_spec", BindingsUtil.toDataValue(cpuSpec, _getType().getField("cpu_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("memory_spec", BindingsUtil.toDataValue(memorySpec, _getType().getField("memory_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("overhead_memory_reservation_mib", BindingsUtil.toDataValue(overheadMemoryReservationMib, _getType().getField("overhead_memory_reservation_mib"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("direct_path_profiles", BindingsUtil.toDataValue(directPathProfiles, _getType().getField("direct_path_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.info</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.info;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.info.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.info</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private CpuSpec cpuSpec;
            private MemorySpec memorySpec;
            private long overheadMemoryReservationMib;
            private List<String> directPathProfiles;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param overheadMemoryReservationMib the required value of {@link #overheadMemoryReservationMib} field
             */
            public Builder(long overheadMemoryReservationMib) {
                this.overheadMemoryReservationMib = overheadMemoryReservationMib;
            }

            /**
             *
             * <p>Set the cpuSpec field of this builder
             * <p>
             *
             * @param cpuSpec The new cpuSpec field
             * @return This builder for method call chaining
             */
            public Builder setCpuSpec(CpuSpec cpuSpec) {
                this.cpuSpec = cpuSpec;
                return this;
            }

            /**
             *
             * <p>Set the memorySpec field of this builder
             * <p>
             *
             * @param memorySpec The new memorySpec field
             * @return This builder for method call chaining
             */
            public Builder setMemorySpec(MemorySpec memorySpec) {
                this.memorySpec = memorySpec;
                return this;
            }

            /**
             *
             * <p>Set the directPathProfiles field of this builder
             * <p>
             *
             * @param directPathProfiles the new directPathProfiles field
             * @return This builder for method call chaining
             */
            public Builder setDirectPathProfiles(List<String> directPathProfiles) {
                this.directPathProfiles = directPathProfiles;
                return this;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link Info} instance
             */
            public Info build() {
                // A field left unset in the builder stays null, except the overhead value, which
                // always comes from the constructor.
                Info result = new Info();
                result.setCpuSpec(this.cpuSpec);
                result.setMemorySpec(this.memorySpec);
                result.setOverheadMemoryReservationMib(this.overheadMemoryReservationMib);
                result.setDirectPathProfiles(this.directPathProfiles);
                return result;
            }
        }

        /**
         * Same field layout and optionality as VmResourceSpec: cpu_spec, memory_spec and
         * direct_path_profiles are optional, and the overhead value is required.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("cpu_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.cpuSpec; } }));
            details = new StructType.FieldNameDetails("cpu_spec", "cpuSpec", "getCpuSpec", "setCpuSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("memory_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.memorySpec; } }));
            details = new StructType.FieldNameDetails("memory_spec", "memorySpec", "getMemorySpec", "setMemorySpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("overhead_memory_reservation_mib", new IntegerType());
            details = new StructType.FieldNameDetails("overhead_memory_reservation_mib", "overheadMemoryReservationMib", "getOverheadMemoryReservationMib", "setOverheadMemoryReservationMib");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("direct_path_profiles", new OptionalType(new ListType(new StringType())));
            details = new StructType.FieldNameDetails("direct_path_profiles", "directPathProfiles", "getDirectPathProfiles", "setDirectPathProfiles");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }

    }


    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.list_item</tt>.
     * 
     * <p>
     * 
     */
    public final static class ListItem
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>Identifier of the resource profile.
         * @see StructType.FieldNameDetails
         */
        private String profile;
        /**
         * 
         * <p>Information about the profile.
         * @see StructType.FieldNameDetails
         */
        private Info info;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public ListItem() {
        }

        
        protected ListItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the profile field of this structure instance.
         * <p>
         * 
         * @return The profile field.
         */
        public String getProfile() {
            return profile;
        }

        /**
         * 
         * <p>Set the profile field of this structure instance.
         * <p>
         * 
         * @param profile The new profile field
         */
        public void setProfile(String profile) {
            this.profile = profile;
        }

        /**
         * 
         * <p>Get the info field of this structure instance.
         * <p>
         * 
         * @return The info field.
         */
        public Info getInfo() {
            return info;
        }

        /**
         * 
         * <p>Set the info field of this structure instance.
         * <p>
         * 
         * @param info The new info field
         */
        public void setInfo(Info info) {
            this.info = info;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.listItem;
        }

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

        protected void _updateDataValue(StructValue structValue) {
            // profile is converted as an IdType value under the key profile.
            structValue.setField("profile", BindingsUtil.toDataValue(profile, _getType().getField("profile"), TypeConverterImpl.getZonedDateTimeInstance()));
            // info is written through the Info type, which in turn writes its optional nested
            // specs.
            structValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.list_item</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.listItem;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.listItem.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListItem _newInstance(StructValue structValue) {
            return new ListItem(structValue);
        }

        public static ListItem _newInstance2(StructValue structValue) {
            return new ListItem(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.list_item</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private String profile;
            private Info info;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param profile the required value of {@link #profile} field
             * @param info the required value of {@link #info} field
             */
            public Builder(String profile, Info info) {
                this.profile = profile;
                this.info = info;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link ListItem} instance
             */
            public ListItem build() {
                ListItem result = new ListItem();
                result.setProfile(this.profile);
                result.setInfo(this.info);
                return result;
            }
        }

        /**
         * profile is an IdType with the same resource type as CreateSpec. info is a required
         * reference to the Info type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("profile", new IdType("com.vmware.vcenter.VmResourceProfile"));
            details = new StructType.FieldNameDetails("profile", "profile", "getProfile", "setProfile");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The reference is resolved lazily, so the Info definition may be initialised after
            // this one.
            fields.put("info", new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.info; } });
            details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.list_item", fields, ListItem.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * 
     * <p>
     * Class definition for the structure type
     * <tt>com.vmware.vcenter.vm_resource_profiles.list_result</tt>.
     * 
     * <p>
     * 
     */
    public final static class ListResult
        implements Serializable, StaticStructure
    {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * 
         * <p>List of VM resource profiles.
         * @see StructType.FieldNameDetails
         */
        private List<ListItem> vmResourceProfiles;
        
        protected StructValue __dynamicStructureFields;

        /**
         * 
         * <p>Default constructor, which initializes a new instance.
         * <p>
         * 
         */
        public ListResult() {
        }

        
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        
        /**
         * 
         * <p>Get the vmResourceProfiles field of this structure instance.
         * <p>
         * 
         * @return The vmResourceProfiles field.
         */
        public List<ListItem> getVmResourceProfiles() {
            return vmResourceProfiles;
        }

        /**
         * 
         * <p>Set the vmResourceProfiles field of this structure instance.
         * <p>
         * 
         * @param vmResourceProfiles The new vmResourceProfiles field
         */
        public void setVmResourceProfiles(List<ListItem> vmResourceProfiles) {
            this.vmResourceProfiles = vmResourceProfiles;
        }

        public StructType _getType() {
            return VmResourceProfilesDefinitions.listResult;
        }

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

        protected void _updateDataValue(StructValue structValue) {
            // Each ListItem in the list is converted through the list_item type. A null element is
            // not covered by an OptionalType there.
            structValue.setField("vm_resource_profiles", BindingsUtil.toDataValue(vmResourceProfiles, _getType().getField("vm_resource_profiles"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * 
         * <p>Set a dynamic field. This method does not work with static fields,
         * and when attempted an {@link BindingsException} will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @param fieldValue value of the field
         * @throws BindingsException when attempted with static field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * 
         * <p>Get the value of a dynamic field. This method does not work with
         * static fields, and when attempted an {@link BindingsException}
         * will be thrown.
         * <p>
         * 
         * @param fieldName name of the field
         * @return The value of the field
         * @throws BindingsException when no dynamic field with that name exists
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null &&
                    __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * 
         * <p>Returns all the dynamic fields in this instance.
         * <p>
         * 
         * @return Set of field names in this structure instance
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * 
         * <p>Return the {@link StructType} representation of the structure type
         * <tt>com.vmware.vcenter.vm_resource_profiles.list_result</tt>.
         * <p>
         * 
         * @return The {@link StructType} representation.
         */
        public static StructType _getClassType() {
            return VmResourceProfilesDefinitions.listResult;
        }

        /**
         * 
         * <p>
         * @return The canonical name of the structure type.
         * For dynamic structures, the returned name cannot be used to get
         * the class type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VmResourceProfilesDefinitions.listResult.getName();
        }

        /**
         * 
         * <p>
         * @return the canonical type name of the class type.
         * This should be invoked only on Structure instances with static
         * type, i.e., static structure fields and this method should not
         * be invoked on dynamic structure fields
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * The empty value is named with the static type name, never with a dynamic name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * 
         * <p>Builder class for the structure instance of type
         * <tt>com.vmware.vcenter.vm_resource_profiles.list_result</tt>.
         * <p>
         * 
         */
        public static final class Builder {

            private List<ListItem> vmResourceProfiles;

            /**
             *
             * <p>Builder constructor
             * <p>
             *
             * @param vmResourceProfiles the required value of {@link #vmResourceProfiles} field
             */
            public Builder(List<ListItem> vmResourceProfiles) {
                // Stores the caller's list by reference. Adding to it after build changes the
                // result too.
                this.vmResourceProfiles = vmResourceProfiles;
            }

            /**
             *
             * <p>Instantiate the structure instance with builder parameters
             * <p>
             *
             * @return The {@link ListResult} instance
             */
            public ListResult build() {
                ListResult result = new ListResult();
                result.setVmResourceProfiles(this.vmResourceProfiles);
                return result;
            }
        }

        /**
         * The list is required and holds list_item structures. The list type has no OptionalType
         * wrapper, so an empty list is accepted but null is outside the declared type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Elements resolve through a TypeReference, so the list_item definition may be set up
            // later than this one.
            fields.put("vm_resource_profiles", new ListType(new TypeReference<StructType>() { public StructType resolve() { return VmResourceProfilesDefinitions.listItem; } }));
            details = new StructType.FieldNameDetails("vm_resource_profiles", "vmResourceProfiles", "getVmResourceProfiles", "setVmResourceProfiles");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.vm_resource_profiles.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
