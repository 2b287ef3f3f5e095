/*
 * Defines three serializable vAPI binding structures for the storage profile service: a list of
 * datastore names, an id and name pair, and a per-profile deletion outcome. Each class keeps its
 * declared fields as plain Java fields and keeps any extra fields in a StructValue,
 * __dynamicStructureFields. On each call, _getDataValue copies that StructValue and then writes
 * the declared fields into the copy under their underscore names. Validation, equality, hashing
 * and string form all go through that assembled value or through BindingsUtil. Builders take every
 * declared field up front and hand the values to a fresh empty instance.
 */
package com.vmware.vdcs.storageprofile;

/**
 * The {@code StorageProfileInternalServiceTypes} contains classes for the structures
 * defined in
 * {@link StorageProfileInternalServiceTypes} 
 */
public interface StorageProfileInternalServiceTypes {



    /**
     * <p>Class that represents the structure StorageProfileDatastores.</p>
     *
     * <p>Generated based on the structure definition provided by class
     *
     * {@link StorageProfileInternalServiceDefinitions#storageProfileDatastores}
     *
     */
     final class StorageProfileDatastores implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getDatastoreNames
         */
        private java.util.List<java.lang.String> datastoreNames;

        /**
         * Holds dynamic structure fields.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Initialize StorageProfileDatastores.
         * <p>
         * Creates an empty StorageProfileDatastores structure with data value set to
         * {@link com.vmware.vapi.data.StructValue}.
         */
        public StorageProfileDatastores() {
            // Starts with an empty StructValue named after the storageProfileDatastores
            // definition, so an instance made here has no dynamic fields and a null datastoreNames
            // until a setter runs.
            this(createEmptyStructValue());
        }

        protected StorageProfileDatastores(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // A null holder is rejected at once by commons-lang Validate, which throws
            // IllegalArgumentException, so every later dynamic-field call can use
            // __dynamicStructureFields without a null check.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Get datastore names
         *
         * @return getDatastoreNames
         */
        public java.util.List<java.lang.String> getDatastoreNames() {
            return this.datastoreNames;
        }

        /**
         * Set datastore names
         *
         */
        public void setDatastoreNames(java.util.List<java.lang.String> datastoreNames) {
            // Keeps the given list reference as is and accepts null here; whether null or an empty
            // list is allowed is decided only when the value is checked against the type
            // definition in _validate.
            this.datastoreNames = datastoreNames;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Instance and class share one type object, and _updateDataValue, _setDynamicField and
            // _validate all read field metadata from it, so field names used in this class must
            // match that definition.
            return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Produces a new full data value on each call: the dynamic fields come from copy(),
            // and the declared fields are written into that copy rather than into
            // __dynamicStructureFields.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The declared field type from the definition drives the conversion, so the Java list
            // becomes a vAPI list value; the key "datastore_names" is the underscore name that
            // _setDynamicField guards against.
            structValue.setField("datastore_names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.datastoreNames, _getType().getField("datastore_names")));
        }

        public void _validate() {
            // Validates the assembled value, dynamic fields included, so any fault in a declared
            // field only surfaces here or wherever the value is later checked, never in the
            // setters.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object object) {
            // Equality and hash both come from BindingsUtil, so two instances compare by what
            // BindingsUtil derives from their contents, not by identity, and any change to one
            // rule must keep the other in step.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic holder is passed in alongside the instance so the text form can include
            // fields that are not part of the declared type.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structureClass) {
            // Compares against the name carried by the wrapped StructValue, not the name of this
            // Java class, so an instance built by _newInstance from a value with a different name
            // can report a match for another structure class.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structureClass);
        }

        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue value) {
            // Declared names cannot be shadowed by dynamic ones: passing "datastore_names" throws
            // BindingsException, while a name such as "extra" is stored in the dynamic holder.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + canonicalName);
            }
            __dynamicStructureFields.setField(canonicalName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            // A missing name throws BindingsException instead of returning null, so callers should
            // check _getDynamicFieldNames first; declared fields are never found here because the
            // setter above refuses them.
            if (!__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            // Lists only what sits in the dynamic holder; declared fields such as datastore_names
            // appear here only if the StructValue given to the constructor already held them.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return  structure type for class (not instance)
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
        }

        /**
         * @return  name of this instance's structure value
         */
        public String _getCanonicalName() {
            // For an instance made by the no-argument constructor this is the definition name set
            // in createEmptyStructValue; for one made by _newInstance it is whatever name the
            // passed StructValue carries.
            return __dynamicStructureFields.getName();
        }

        /**
         * @return  type name for class (not instance)
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return instance of StorageProfileDatastores
         */
        public static StorageProfileDatastores _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the given StructValue as the dynamic holder without reading any field out of
            // it, so datastoreNames stays null here even if the value holds a datastore_names
            // entry; a null argument fails the constructor's Validate check.
            return new StorageProfileDatastores(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Naming the empty value after the definition makes _getCanonicalName and
            // _getCanonicalTypeName agree for default-constructed instances.
            return new com.vmware.vapi.data.StructValue(StorageProfileInternalServiceDefinitions.storageProfileDatastores.getName());
        }

        /**
         * Builder class for StorageProfileDatastores structure.
         */
        public static final class Builder {
            /**
             * @see StorageProfileDatastores#getDatastoreNames
             */
            private java.util.List<java.lang.String> datastoreNames;

            /**
             * Initialize Builder
             *
             * @see StorageProfileDatastores#getDatastoreNames
             */
            public Builder(java.util.List<java.lang.String> datastoreNames) {
                // The builder stores the list reference it is given, and build passes that same
                // reference on, so later changes to the caller's list show in the built structure.
                this.datastoreNames = datastoreNames;
            }

            public StorageProfileDatastores build() {
                // Each build call makes a separate instance with its own empty dynamic holder, so
                // one builder can produce several structures that share only the datastore list
                // reference.
                StorageProfileDatastores newInstance = new StorageProfileDatastores();
                newInstance.setDatastoreNames(this.datastoreNames);
                return newInstance;
            }
        }
        /**
         * Fixed at 1, so Java serialization treats every compiled form of this class as
         * compatible.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * <p>Class that represents the structure StorageProfileSpec.</p>
     *
     * <p>Generated based on the structure definition provided by class
     *
     * {@link StorageProfileInternalServiceDefinitions#storageProfileSpec}
     *
     */
     final class StorageProfileSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getId
         */
        private java.lang.String id;

        /**
         * @see #getName
         */
        private java.lang.String name;

        /**
         * Holds dynamic structure fields.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Initialize StorageProfileSpec.
         * <p>
         * Creates an empty StorageProfileSpec structure with data value set to
         * {@link com.vmware.vapi.data.StructValue}.
         */
        public StorageProfileSpec() {
            // Same start as the other structures: an empty holder named after storageProfileSpec,
            // with id and name both null.
            this(createEmptyStructValue());
        }

        protected StorageProfileSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Retrieve the ID
         *
         * @return getId
         */
        public java.lang.String getId() {
            return this.id;
        }

        /**
         * @param id the ID
         */
        public void setId(java.lang.String id) {
            // No check is made on the id; a null or empty string is stored and only the
            // definition's validation can reject it.
            this.id = id;
        }

        /**
         * Retrieve the name
         *
         * @return getName
         */
        public java.lang.String getName() {
            return this.name;
        }

        /**
         * @param name the name
         */
        public void setName(java.lang.String name) {
            this.name = name;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return StorageProfileInternalServiceDefinitions.storageProfileSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The declared id and name are written into the copy, not into
            // __dynamicStructureFields, so repeated calls do not build up state in the holder.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Both fields are converted using their own declared field types, keyed by "id" and
            // "name", which are also the names _setDynamicField refuses.
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structureClass);
        }

        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue value) {
            // For this structure both "id" and "name" are refused as dynamic names, and anything
            // else is kept in the holder.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + canonicalName);
            }
            __dynamicStructureFields.setField(canonicalName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            if (!__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return  structure type for class (not instance)
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.storageProfileSpec;
        }

        /**
         * @return  name of this instance's structure value
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * @return  type name for class (not instance)
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return instance of StorageProfileSpec
         */
        public static StorageProfileSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Like the other structures, wrapping a value here leaves id and name null until their
            // setters are called.
            return new StorageProfileSpec(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(StorageProfileInternalServiceDefinitions.storageProfileSpec.getName());
        }

        /**
         * Builder class for StorageProfileSpec structure.
         */
        public static final class Builder {
            /**
             * @see StorageProfileSpec#getId
             */
            private java.lang.String id;

            /**
             * @see StorageProfileSpec#getName
             */
            private java.lang.String name;

            /**
             * Initialize Builder
             *
             * @see StorageProfileSpec#getId
             * @see StorageProfileSpec#getName
             */
            public Builder(java.lang.String id, java.lang.String name) {
                this.id = id;
                this.name = name;
            }

            public StorageProfileSpec build() {
                // The new instance gets a fresh empty holder, and its two fields are copied by
                // reference from the builder.
                StorageProfileSpec newInstance = new StorageProfileSpec();
                newInstance.setId(this.id);
                newInstance.setName(this.name);
                return newInstance;
            }
        }
        /**
         * Same fixed serialization version as the sibling structures.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * <p>Class that represents the structure DeletionResult.</p>
     *
     * <p>Generated based on the structure definition provided by class
     *
     * {@link StorageProfileInternalServiceDefinitions#deletionResult}
     *
     */
     final class DeletionResult implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getStorageProfileName
         */
        private java.lang.String storageProfileName;

        /**
         * @see #getSuccess
         */
        private boolean success;

        /**
         * @see #getFailureMessage
         */
        private java.lang.String failureMessage;

        /**
         * Holds dynamic structure fields.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Initialize DeletionResult.
         * <p>
         * Creates an empty DeletionResult structure with data value set to
         * {@link com.vmware.vapi.data.StructValue}.
         */
        public DeletionResult() {
            // Declared fields start as null names and success false, because success is a
            // primitive boolean.
            this(createEmptyStructValue());
        }

        protected DeletionResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Gets the storage profile name passed as input for this result.
         *
         * @return getStorageProfileName
         */
        public java.lang.String getStorageProfileName() {
            return this.storageProfileName;
        }

        /**
         * @param storageProfileName the storage profile name
         */
        public void setStorageProfileName(java.lang.String storageProfileName) {
            this.storageProfileName = storageProfileName;
        }

        /**
         * Whether or not the delete is successful.
         *
         * @return getSuccess
         */
        public boolean getSuccess() {
            // Being primitive, success can never be null; an instance that was never set reads as
            // false, i.e. a failed deletion.
            return this.success;
        }

        /**
         * @param success whether the delete is successful
         */
        public void setSuccess(boolean success) {
            // No link is enforced between success and failureMessage, so a true result with a
            // message, or a false one with none, is stored without complaint.
            this.success = success;
        }

        /**
         * Gets the failure message for this result.
         *
         * @return getFailureMessage
         */
        public java.lang.String getFailureMessage() {
            return this.failureMessage;
        }

        /**
         * @param failureMessage the failure message
         */
        public void setFailureMessage(java.lang.String failureMessage) {
            this.failureMessage = failureMessage;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return StorageProfileInternalServiceDefinitions.deletionResult;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("storage_profile_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.storageProfileName, _getType().getField("storage_profile_name")));
            // The primitive success is autoboxed to Boolean before conversion, so the data value
            // always carries a boolean even when the setter was never called.
            structValue.setField("success", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.success, _getType().getField("success")));
            // A null failureMessage is passed to conversion as is; whether the definition accepts
            // it is decided in _validate.
            structValue.setField("failure_message", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.failureMessage, _getType().getField("failure_message")));
        }

        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structureClass);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structureClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structureClass);
        }

        public void _setDynamicField(String canonicalName, com.vmware.vapi.data.DataValue value) {
            // Here "storage_profile_name", "success" and "failure_message" are refused as dynamic
            // names and raise BindingsException.
            if (_getType().getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + canonicalName);
            }
            __dynamicStructureFields.setField(canonicalName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String canonicalName) {
            // Same lookup rule as the other structures: only names already in the holder are
            // returned, and others throw.
            if (!__dynamicStructureFields.getFieldNames().contains(canonicalName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + canonicalName);
            }
            return __dynamicStructureFields.getField(canonicalName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return  structure type for class (not instance)
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.deletionResult;
        }

        /**
         * @return  name of this instance's structure value
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * @return  type name for class (not instance)
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return instance of DeletionResult
         */
        public static DeletionResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the value without reading its fields, so storageProfileName and failureMessage
            // start null and success starts false.
            return new DeletionResult(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(StorageProfileInternalServiceDefinitions.deletionResult.getName());
        }

        /**
         * Builder class for DeletionResult structure.
         */
        public static final class Builder {
            /**
             * @see DeletionResult#getStorageProfileName
             */
            private java.lang.String storageProfileName;

            /**
             * @see DeletionResult#getSuccess
             */
            private boolean success;

            /**
             * @see DeletionResult#getFailureMessage
             */
            private java.lang.String failureMessage;

            /**
             * Initialize Builder
             *
             * @see DeletionResult#getStorageProfileName
             * @see DeletionResult#getSuccess
             * @see DeletionResult#getFailureMessage
             */
            public Builder(java.lang.String storageProfileName, boolean success, java.lang.String failureMessage) {
                this.storageProfileName = storageProfileName;
                // The constructor requires all three values, so a caller must state success
                // explicitly rather than relying on the false default.
                this.success = success;
                this.failureMessage = failureMessage;
            }

            public DeletionResult build() {
                // The three setters run on a fresh empty instance, so the result holds only the
                // builder's values and no dynamic fields.
                DeletionResult newInstance = new DeletionResult();
                newInstance.setStorageProfileName(this.storageProfileName);
                newInstance.setSuccess(this.success);
                newInstance.setFailureMessage(this.failureMessage);
                return newInstance;
            }
        }
        /**
         * Same fixed serialization version as the other two structures.
         */
        private static final long serialVersionUID = 1L;
    }
}
