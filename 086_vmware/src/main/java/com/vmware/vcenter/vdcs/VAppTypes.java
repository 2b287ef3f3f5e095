/*
 * Defines six serializable vAPI binding structures and a resource-type constant for a vApp:
 * settings for a vApp, CPU and memory reservations, storage needs, per-VM needs, a list of
 * placement needs, and a clone request. Each class keeps its declared values in plain Java fields
 * and any extra, undeclared fields in a separate StructValue. _getDataValue merges the two by
 * copying the extra-field store and then writing every declared field over the copy; _validate
 * checks that merged snapshot against the type definition taken from VAppDefinitions. Instances
 * are filled through setters, through a nested Builder whose constructor takes any required
 * values, or through _newInstance, which adopts an existing StructValue as the extra-field store.
 * Equality, hashing, text form and type conversion are delegated to BindingsUtil.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Structure;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * The interface declares no methods and serves as a namespace for the constant and the nested
 * structure classes, each of which is public, static and final.
 */
public interface VAppTypes {
    
    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time constant
     * that any package can read as VAppTypes.RESOURCE_TYPE.
     */
    static final String RESOURCE_TYPE = "VirtualApp";
    
    /**
     * Binding for a vApp's settings: one VAppModel and one VAppCustomizationModel. The Builder
     * requires only the model, so customization may stay null.
     */
    public final static class ConfigSpec
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        /**
         * Fixed serialization version. Changing it makes instances serialized before the change
         * fail to deserialize with InvalidClassException.
         */
        private final static long serialVersionUID = 1L;
        
        /**
         * The Java identifier starts with an uppercase letter and the accessors follow it. The key
         * written into the data value is the literal "V_app" in _updateDataValue, so renaming this
         * field does not rename that key.
         */
        private VAppModel VApp;
        private VAppCustomizationModel customization;
       
        /**
         * Holds only fields the type definition does not declare. Because it is final, the same
         * StructValue object serves the instance for its whole life, and its name is what
         * _getCanonicalName reports.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        /**
         * Starts with an empty extra-field store named after the configSpec definition, so for
         * instances built this way _getCanonicalName equals _getCanonicalTypeName.
         */
        public ConfigSpec() {
            this(createEmptyStructValue());
        }
        
        /**
         * Keeps the given StructValue by reference rather than copying it. Validate.notNull throws
         * IllegalArgumentException on null, so the store is never null once construction succeeds.
         */
        protected ConfigSpec(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public VAppModel getVApp(){
            return VApp;
        }
        /**
         * Accepts null and performs no checks. Problems with the value surface only when _validate
         * runs over the merged snapshot.
         */
        public void setVApp(VAppModel VApp){
            this.VApp = VApp;
        }
        
        public VAppCustomizationModel getCustomization(){
            return customization;
        }
        public void setCustomization(VAppCustomizationModel customization){
            this.customization = customization;
        }
        
        /**
         * Instance-level lookup of the definition. _updateDataValue, _validate and
         * _setDynamicField all obtain the field list and converters through this method.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.configSpec;
        }

        /**
         * Returns a new snapshot on each call. The extra-field store is copied first, so writing
         * the declared fields never changes __dynamicStructureFields, and setter calls made later
         * do not alter a snapshot already returned.
         */
        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * Converts each Java field using its field definition and writes it under its data key.
         * Because this runs after the copy, a same-named entry in an adopted store is overwritten
         * by the typed value; for example, a store holding "customization" loses that entry to the
         * customization field, even when that field is null.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            // The key string must match the field name in the configSpec definition, because it is
            // used both as the key written and as the lookup for the converter's type.
            structValue.setField("V_app", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(VApp, structDefinition.getField("V_app")));
            structValue.setField("customization", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(customization, structDefinition.getField("customization")));
        }
        
        /**
         * Validates the merged snapshot rather than the live fields, so extra fields are checked
         * along with declared ones. Nothing is returned, so a problem can only be reported by the
         * definition's validate call throwing; the object itself is never modified here.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        /**
         * Equality and hashCode both delegate to BindingsUtil. They stay consistent with each
         * other only as long as both keep using that utility.
         */
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Passes the extra-field store together with the object, so the text form is given the
         * dynamic fields as well as the typed ones.
         */
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Hands BindingsUtil the extra-field store, not this class. An instance adopted from a
         * StructValue of another type is therefore judged by that value.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Rejects any name the definition declares, so a dynamic entry can never shadow a typed
         * field. For example, "customization" throws BindingsException, while an undeclared name
         * such as "note" is stored and appears in the next _getDataValue snapshot.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Looks only in the extra-field store. A default-constructed instance throws for "V_app",
         * but one adopted through _newInstance whose value held "V_app" returns that stored entry
         * even while getVApp returns null.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        /**
         * Names come from the store alone. Declared fields appear here only when an adopted
         * StructValue already carried them.
         */
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        /**
         * Static counterpart of _getType, for callers that hold the class rather than an instance.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.configSpec;
        }

        /**
         * Equals the definition name for instances made by the no-argument constructor. For
         * instances made through _newInstance, it is whatever name the adopted StructValue
         * carries.
         */
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps an existing StructValue without copying it, and every declared field starts out
         * null. Values inside that StructValue are reachable only as dynamic fields, and later
         * _setDynamicField calls write into the caller's object.
         */
        public static ConfigSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ConfigSpec(structValue);
        }

        /**
         * Creates the empty store for the no-argument constructor; it carries only the definition
         * name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.configSpec.getName());
        }
        
        /**
         * The constructor requires the vApp model, while customization is optional. Each build
         * call creates a new ConfigSpec that receives the same references, so two specs built from
         * one builder share the model objects.
         */
        public final static class Builder{
            private VAppModel VApp;
            private VAppCustomizationModel customization;
            
            public Builder(VAppModel VApp){
                this.VApp = VApp;
            }
            public Builder setCustomization(VAppCustomizationModel customization){
                this.customization = customization;
                return this;
            }
            
            public ConfigSpec build(){
                ConfigSpec target = new ConfigSpec();
                target.setVApp(VApp);
                target.setCustomization(customization);
                return target;
            }
        }
    }
    /**
     * Binding for CPU and memory reservations. Both are boxed Longs, so null means unset and is
     * handed to the converter as null, unlike StorageRequirement's primitive capacity.
     */
    public final static class ComputeRequirement
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        private final static long serialVersionUID = 1L;
        private Long cpuReservation;
        private Long memReservation;
        
        /**
         * Extra-field store for this instance. _setDynamicField keeps it free of the two
         * reservation names unless an adopted StructValue already held them.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        /**
         * The store is named after the computeRequirement definition, so _getCanonicalName and
         * _getCanonicalTypeName agree for instances built this way.
         */
        public ComputeRequirement() {
            this(createEmptyStructValue());
        }
        
        /**
         * Adopts the caller's StructValue by reference; null is rejected with
         * IllegalArgumentException.
         */
        protected ComputeRequirement(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public Long getCpuReservation(){
            return cpuReservation;
        }
        /**
         * Accepts any Long, including null and negative values. No range is enforced at this
         * point; only _validate consults the definition.
         */
        public void setCpuReservation( Long cpuReservation){
            this.cpuReservation = cpuReservation;
        }
        public Long getMemReservation(){
            return memReservation;
        }
        public void setMemReservation( Long memReservation){
            this.memReservation = memReservation;
        }
        
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.computeRequirement;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Example: with cpuReservation set to 2000 and memReservation left null, the snapshot
            // holds cpu_reservation converted from 2000, mem_reservation converted from null, and
            // any extra entries copied from the store.
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * Both keys are written on every call, even when the value is null, so a same-named entry
         * from an adopted store never survives into the snapshot.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            structValue.setField("cpu_reservation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(cpuReservation, structDefinition.getField("cpu_reservation")));
            structValue.setField("mem_reservation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(memReservation, structDefinition.getField("mem_reservation")));
        }
        
        /**
         * Runs the definition's validation on a fresh snapshot, so the result reflects the values
         * the setters hold at the moment of the call.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * For example, "cpu_reservation" and "mem_reservation" throw BindingsException because the
         * definition declares them; any other name is stored in the extra-field store.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Throws BindingsException for any name missing from the store, including the two
         * reservation names on a default-constructed instance.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.computeRequirement;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The new instance has both reservations null. Any reservation values in the given
         * StructValue stay readable only through _getDynamicField and are overwritten in
         * snapshots.
         */
        public static ComputeRequirement _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ComputeRequirement(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.computeRequirement.getName());
        }
        
        /**
         * No value is required. Calling build on a fresh builder yields an instance whose two
         * reservations are both null.
         */
        public final static class Builder{
            private Long cpuReservation;
            private Long memReservation;
            
            public Builder setCpuReservation(Long cpuReservation){
                this.cpuReservation = cpuReservation;
                return this;
            }
            public Builder setMemReservation(Long memReservation){
                this.memReservation = memReservation;
                return this;
            }
            
            /**
             * Each call builds a new instance from the builder's current values, so setters called
             * after one build affect only later builds.
             */
            public ComputeRequirement build(){
                ComputeRequirement target = new ComputeRequirement();
                target.setCpuReservation(cpuReservation);
                target.setMemReservation(memReservation);
                return target;
            }
        }
    }
    /**
     * Binding that pairs a storage profile id with a capacity. The builder requires both values.
     */
    public final static class StorageRequirement
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        private final static long serialVersionUID = 1L;
        private String storageProfileId;
        /**
         * A primitive long, so it is never null and defaults to 0. An instance made by the
         * no-argument constructor or by _newInstance therefore reports a capacity of 0.
         */
        private long storageCapacity;
        
        /**
         * Extra-field store, kept separate from the profile id and capacity by the checks in
         * _setDynamicField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        public StorageRequirement() {
            this(createEmptyStructValue());
        }
        
        /**
         * Keeps the caller's StructValue by reference and rejects null with
         * IllegalArgumentException.
         */
        protected StorageRequirement(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public String getStorageProfileId(){
            return storageProfileId;
        }
        /**
         * Stores null or any string unchecked; whether the id is acceptable is left to _validate.
         */
        public void setStorageProfileId(String storageProfileId){
            this.storageProfileId = storageProfileId;
        }
        public long getStorageCapacity(){
            return storageCapacity;
        }
        /**
         * Any long is stored, including 0 and negative values; no range is checked here.
         */
        public void setStorageCapacity(long storageCapacity){
            this.storageCapacity = storageCapacity;
        }
        
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.storageRequirement;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copies the extra-field store before writing, so building a snapshot has no side
            // effect on this instance.
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * storage_capacity is always written with a concrete number because the field is
         * primitive; storage_profile_id may be written as null.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            structValue.setField("storage_profile_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageProfileId, structDefinition.getField("storage_profile_id")));
            // The primitive value is autoboxed to Long before conversion. A capacity that was
            // never set therefore appears as 0 rather than as a missing value.
            structValue.setField("storage_capacity", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageCapacity, structDefinition.getField("storage_capacity")));
        }
        
        /**
         * The definition's validation sees the capacity as a number in every case, so it cannot
         * tell a capacity that was never set from an explicit 0.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * "storage_profile_id" and "storage_capacity" throw BindingsException; other names are
         * added to the extra-field store.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Looks only in the extra-field store; neither declared field is returned here unless an
         * adopted StructValue carried it.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.storageRequirement;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The adopted instance starts with a null profile id and a capacity of 0, whatever the
         * StructValue holds under those names.
         */
        public static StorageRequirement _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new StorageRequirement(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.storageRequirement.getName());
        }
        
        /**
         * The only builder in this file whose constructor takes every field of its structure, so a
         * built StorageRequirement always has both values set as given.
         */
        public final static class Builder{
            private String storageProfileId;
            private long storageCapacity;
            
            public Builder(String storageProfileId, long storageCapacity){
                this.storageProfileId = storageProfileId;
                this.storageCapacity = storageCapacity;
            }
            
            public StorageRequirement build(){
                StorageRequirement target = new StorageRequirement();
                target.setStorageProfileId(storageProfileId);
                target.setStorageCapacity(storageCapacity);
                return target;
            }
        }
    }
    /**
     * Binding combining one ComputeRequirement, a list of StorageRequirement and a set of network
     * names. Nested structures are converted through their own field definitions when a snapshot
     * is built.
     */
    public final static class VmRequirement
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        private final static long serialVersionUID = 1L;
        private ComputeRequirement computeRequirement;
        /**
         * Declared with the imported List, the same type as the java.util.List used in the
         * accessors.
         */
        private List<StorageRequirement> storageRequirement;
        /**
         * Held by reference. Changes the caller makes to the set after handing it over appear in
         * later snapshots.
         */
        private java.util.Set<String> requiredNetworks;
        
        /**
         * Extra-field store; the three declared names are kept out of it by _setDynamicField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        public VmRequirement() {
            this(createEmptyStructValue());
        }
        
        /**
         * Adopts the given StructValue by reference; null is rejected with
         * IllegalArgumentException.
         */
        protected VmRequirement(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public ComputeRequirement getComputeRequirement(){
            return computeRequirement;
        }
        /**
         * Stores the reference only. Edits to the nested ComputeRequirement after this call still
         * show up in later snapshots, because conversion happens in _getDataValue.
         */
        public void setComputeRequirement(ComputeRequirement computeRequirement){
            this.computeRequirement = computeRequirement;
        }
        public java.util.List<StorageRequirement> getStorageRequirement(){
            return storageRequirement;
        }
        /**
         * Keeps the caller's list rather than a copy, so getStorageRequirement returns that same
         * list and changes made through it are seen by this instance.
         */
        public void setStorageRequirement(java.util.List<StorageRequirement> storageRequirement){
            this.storageRequirement = storageRequirement;
        }
        public java.util.Set<String> getRequiredNetworks(){
            return requiredNetworks;
        }
        public void setRequiredNetworks(java.util.Set<String> requiredNetworks){
            this.requiredNetworks = requiredNetworks;
        }
        
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.vmRequirement;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Each snapshot converts the nested compute requirement, the storage list and the
            // network set anew from their current contents.
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * A null list or set is passed to the converter as null, and an empty one as empty; the
         * two cases are not distinguished at this point.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            structValue.setField("compute_requirement", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(computeRequirement, structDefinition.getField("compute_requirement")));
            structValue.setField("storage_requirement", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageRequirement, structDefinition.getField("storage_requirement")));
            structValue.setField("required_networks", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(requiredNetworks, structDefinition.getField("required_networks")));
        }
        
        /**
         * Validation covers the snapshot, including the converted nested structures and
         * collections as they are at the moment of the call.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * "compute_requirement", "storage_requirement" and "required_networks" throw
         * BindingsException; any other name is stored as an extra field.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Throws BindingsException for names the store lacks; on a default-constructed instance
         * that includes all three declared fields.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.vmRequirement;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * All three declared fields start null on the adopted instance, regardless of what the
         * StructValue contains.
         */
        public static VmRequirement _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new VmRequirement(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.vmRequirement.getName());
        }
        
        /**
         * No value is required. The collections given to the setters are passed to the built
         * instance by reference, not copied.
         */
        public final static class Builder{
            private ComputeRequirement computeRequirement;
            private List<StorageRequirement> storageRequirement;
            private java.util.Set<String> requiredNetworks;
            
            public Builder setComputeRequirement(ComputeRequirement computeRequirement){
                this.computeRequirement = computeRequirement;
                return this;
            }
            public Builder setStorageRequirement(java.util.List<StorageRequirement> storageRequirement){
                this.storageRequirement = storageRequirement;
                return this;
            }
            public Builder setRequiredNetworks(java.util.Set<String> requiredNetworks){
                this.requiredNetworks = requiredNetworks;
                return this;
            }
            
            /**
             * Every field is set even when null, so a builder used without setters produces an
             * instance with all three fields null.
             */
            public VmRequirement build(){
                VmRequirement target = new VmRequirement();
                target.setComputeRequirement(computeRequirement);
                target.setStorageRequirement(storageRequirement);
                target.setRequiredNetworks(requiredNetworks);
                return target;
            }
        }
    }
    /**
     * Binding that holds a list of VM requirements typed as the generic Structure interface. The
     * vm_requirements field definition decides how each element is converted.
     */
    public final static class PlacementRequirements
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        private final static long serialVersionUID = 1L;
        /**
         * The element type is Structure rather than VmRequirement, and nothing in this class
         * checks each element's concrete class.
         */
        private List<Structure> vmRequirements;
       
        /**
         * Extra-field store; the single declared name is kept out of it by _setDynamicField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        public PlacementRequirements() {
            this(createEmptyStructValue());
        }
        
        /**
         * Keeps the given StructValue by reference; null fails with IllegalArgumentException.
         */
        protected PlacementRequirements(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public java.util.List<Structure> getVmRequirements(){
            return vmRequirements;
        }
        /**
         * Stores the caller's list as-is, so elements added to it later are included in the next
         * snapshot.
         */
        public void setVmRequirements(java.util.List<Structure> vmRequirements){
            this.vmRequirements = vmRequirements;
        }
        
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.placementRequirements;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copies the store first, so converting the list never writes into
            // __dynamicStructureFields.
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * The list is converted against the vm_requirements field definition, so elements that do
         * not fit that definition cause trouble here or in _validate, not when they are added.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            structValue.setField("vm_requirements", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vmRequirements, structDefinition.getField("vm_requirements")));
        }
        
        /**
         * Validates the converted list as it is at the moment of the call, together with any extra
         * fields.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Only "vm_requirements" is refused, with BindingsException; every other name goes into
         * the extra-field store.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Reads only the extra-field store; "vm_requirements" is found here only if an adopted
         * StructValue carried it.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.placementRequirements;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The adopted instance starts with vmRequirements null, whatever the StructValue holds.
         */
        public static PlacementRequirements _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new PlacementRequirements(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.placementRequirements.getName());
        }
        
        /**
         * No value is required. The list reference is handed to each instance built, so several
         * builds share one list.
         */
        public final static class Builder{
            private List<Structure> vmRequirements;
            
            public Builder setVmRequirements(java.util.List<Structure> vmRequirements){
                this.vmRequirements = vmRequirements;
                return this;
            }
            
            public PlacementRequirements build(){
                PlacementRequirements target = new PlacementRequirements();
                target.setVmRequirements(vmRequirements);
                return target;
            }
        }
    }
    /**
     * Binding describing a vApp copy: the source vApp id, the target VDC id and name, plus two
     * string-to-string maps for networks and storage profiles. The Builder requires only the
     * source id.
     */
    public final static class CloneSpec
            implements java.io.Serializable,
                       com.vmware.vapi.bindings.StaticStructure
    {
        
        private final static long serialVersionUID = 1L;
        private String srcvAppId;
        private String dstVdcId;
        private String dstvAppName;
        /**
         * Keys and values are passed to the converter unchecked. The map is held by reference, so
         * later edits by the caller appear in later snapshots.
         */
        private java.util.Map<String, String> vdcNetworkMap;
        private java.util.Map<String, String> storageProfileMap;
        
        /**
         * Extra-field store; the five declared names are kept out of it by _setDynamicField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
        public CloneSpec() {
            this(createEmptyStructValue());
        }
        
        /**
         * Keeps the given StructValue by reference; null is rejected with
         * IllegalArgumentException.
         */
        protected CloneSpec(final com.vmware.vapi.data.StructValue _dynamicStructureFields) {
            Validate.notNull(_dynamicStructureFields);
            __dynamicStructureFields = _dynamicStructureFields;
        }
        
        public String getSrcvAppId(){
            return srcvAppId;
        }
        /**
         * No check is made on the id; a null or blank value is stored as-is and left for
         * _validate.
         */
        public void setSrcvAppId(String srcvAppId){
            this.srcvAppId = srcvAppId;
        }
        
        public String getDstVdcId(){
            return dstVdcId;
        }
        public void setDstVdcId(String dstVdcId){
            this.dstVdcId = dstVdcId;
        }
        
        public String getDstvAppName(){
            return dstvAppName;
        }
        public void setDstvAppName(String dstvAppName){
            this.dstvAppName = dstvAppName;
        }
        
        public java.util.Map<String,String> getVdcNetworkMap(){
            return vdcNetworkMap;
        }
        public void setVdcNetworkMap(java.util.Map<String, String> vdcNetworkMap){
            this.vdcNetworkMap = vdcNetworkMap;
        }
        
        public java.util.Map<String,String> getStorageProfileMap(){
            return storageProfileMap;
        }
        public void setStorageProfileMap(java.util.Map<String, String> storageProfileMap){
            this.storageProfileMap = storageProfileMap;
        }
        
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
           return VAppDefinitions.cloneSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copies the store before the five declared fields are written, so a snapshot never
            // changes this instance.
            final com.vmware.vapi.data.StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }
        /**
         * Each of the five keys is distinct, so the order of the setField calls does not affect
         * the result; all five are written even when null.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            structValue.setField("srcv_app_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(srcvAppId, structDefinition.getField("srcv_app_id")));
            structValue.setField("dst_vdc_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(dstVdcId, structDefinition.getField("dst_vdc_id")));
            structValue.setField("dstv_app_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(dstvAppName, structDefinition.getField("dstv_app_name")));
            // Both maps go through their field definitions, which decide how map entries are
            // represented in the data value.
            structValue.setField("vdc_network_map", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vdcNetworkMap, structDefinition.getField("vdc_network_map")));
            structValue.setField("storage_profile_map", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageProfileMap, structDefinition.getField("storage_profile_map")));
        }
        
        /**
         * Validation sees the five declared fields and any extra fields together, as they are at
         * the moment of the call.
         */
        @Override
        public void _validate() {
            final com.vmware.vapi.bindings.type.StructType structDefinition = _getType();
            final com.vmware.vapi.data.StructValue structValue = _getDataValue();
            structDefinition.validate(structValue);
        }
        
        @Override
        public boolean equals(Object object){
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }
        
        @Override
        public int hashCode(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
        
        @Override
        public String toString(){
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Any of the five declared names, for example "dst_vdc_id", throws BindingsException;
         * other names are stored as extra fields.
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Reads only the extra-field store and throws BindingsException when the name is absent,
         * including declared names on a default-constructed instance.
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VAppDefinitions.cloneSpec;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The adopted instance starts with all five declared fields null; data in the StructValue
         * under those names is reachable only as dynamic fields.
         */
        public static CloneSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CloneSpec(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VAppDefinitions.cloneSpec.getName());
        }
        
        /**
         * The constructor requires the source vApp id, and the target VDC, name and both maps are
         * optional. Map references are passed to each built instance without copying.
         */
        public final static class Builder{
            private String srcvAppId;
            private String dstVdcId;
            private String dstvAppName;
            private java.util.Map<String,String> vdcNetworkMap;
            private java.util.Map<String,String> storageProfileMap;
            
            public Builder(String srcvAppId){
                this.srcvAppId = srcvAppId;
            }
            public Builder setDstVdcId(String dstVdcId){
                this.dstVdcId = dstVdcId;
                return this;
            }
            public Builder setDstvAppName(String dstvAppName){
                this.dstvAppName = dstvAppName;
                return this;
            }
            public Builder setVdcNetworkMap(java.util.Map<String,String> vdcNetworkMap){
                this.vdcNetworkMap = vdcNetworkMap;
                return this;
            }
            public Builder setStorageProfileMap(java.util.Map<String,String> storageProfileMap){
                this.storageProfileMap = storageProfileMap;
                return this;
            }
            
            /**
             * Each call returns a new CloneSpec with all five setters applied, so builder values
             * that were never set become null fields rather than missing ones.
             */
            public CloneSpec build(){
                CloneSpec target = new CloneSpec();
                target.setSrcvAppId(srcvAppId);
                target.setDstVdcId(dstVdcId);
                target.setDstvAppName(dstvAppName);
                target.setVdcNetworkMap(vdcNetworkMap);
                target.setStorageProfileMap(storageProfileMap);
                return target;
            }
        }
    }
}
