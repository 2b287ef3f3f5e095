package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data types of the status service; the service id constant must match the id the server
 * registers.
 */
public interface StatusTypes {

    final public static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group.library.item.status";

    /**
     * One item's replication status as seen from one group member; fields mirror the wire struct
     * defined in __initStructType.
     */
    final public static class Info implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String itemId;
        private String globalItemId;
        private String libraryId;
        private String replicationGroupId;
        private String replicationGroupMemberId;
        private boolean isMaster;
        private String metadataVersion;
        private String contentVersion;
        private State state;
        private List<com.vmware.vapi.std.errors.Error> errors;

        /**
         * Open enumeration: a name outside the three known states is kept as its own instance
         * instead of being rejected.
         */
        final public static class State extends ApiEnumeration<State> {

            public enum Values {
                REPLICATING,
                REPLICATED,
                FAILED_REPLICATION,
                /**
                 * The value of the State instance is not defined in the current
                 * IDL file or an unknown value has been received from the
                 * server.
                 */
                _UNKNOWN
            }

            public static final State REPLICATING = new State("REPLICATING");

            public static final State REPLICATED = new State("REPLICATED");

            public static final State FAILED_REPLICATION = new State("FAILED_REPLICATION");

            private static final long serialVersionUID = 1L;

            /**
             * Any new known state must be added here too, or valueOf will not return the shared
             * constant for it.
             */
            private static final State[] ALL_VALUES = {REPLICATING, REPLICATED, FAILED_REPLICATION};

            private static final java.util.Map<String, State> NAME_TO_VALUE_MAP =
                    ApiEnumeration.<State>buildNameMap(ALL_VALUES);

            /**
             * Only used to build a placeholder carrying the _UNKNOWN name.
             */
            private State() {
                super(Values._UNKNOWN.name());
            }

            private State(String name) {
                super(name);
            }

            /**
             * Returns a copy of the array of all the currently
             * defined values of the current ApiEnumeration type.
             *
             * @return
             */
            public static State[] values() {
                return ALL_VALUES.clone();
            }

            /**
             * Returns the ApiEnumeration instance which corresponds to the given name.
             *
             * @param name The name of the ApiEnumeration to be returned.
             * @return the corresponding ApiEnumeration instance
             */
            public static State valueOf(String name) {
                // Null is refused explicitly so a missing name never becomes an unknown state.
                if (name == null) {
                    throw new NullPointerException();
                }
                State predefined = NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unrecognised names from the server produce a fresh instance; its getEnumValue
                // gives _UNKNOWN and isUnknown is true.
                return new State(name);
            }

            /**
             * Returns <code>true</code> if the instance of the ApiEnumeration
             * is not defined in the current IDL file or an unknown value has
             * been received from the server.
             *
             * @return
             */
            public boolean isUnknown() {
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Returns <code>Values</code> for the current ApiEnumeration. If
             * the instance of the ApiEnumeration is not statically defined in
             * this version of SDK,<code>Values._UNKNOWN</code> is returned.
             *
             * @return the corresponding Values instance
             */
            public Values getEnumValue() {
                Values ret = null;
                try {
                    // Values.valueOf throws for names outside the Java enum, which the catch maps
                    // to _UNKNOWN, e.g. a name "PAUSED" gives _UNKNOWN.
                    ret = Values.valueOf(this.name());
                } catch (final IllegalArgumentException ex) {
                    ret = Values._UNKNOWN;
                }
                return ret;
            }

            /**
             * @return Instance of the enumeration with the provided name
             */
            private Object readResolve() {
                // After deserialisation a known name maps back to its shared constant, so
                // reference comparison with REPLICATING and the others still works.
                return valueOf(this.name());
            }
        }

        /**
         * {@link StructValue} containing the actual data for this structure.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * Constructor for copying values from the specified {@link StructValue}.
         * Only the fields defined for this structure are populated.
         *
         * @param __dynamicStructureFields the structure containing the data to be
         *                                 copied.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // The given value is kept as the dynamic-field store; static fields are not read from
            // it here and stay unset.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for item_id.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getItemId() {
            return itemId;
        }

        /**
         * Setter for item_id.
         *
         * @param _itemId_ attribute of the structure StatusTypes.Info
         */
        public void setItemId(String _itemId_) {
            itemId = _itemId_;
        }

        /**
         * Getter for global_item_id.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getGlobalItemId() {
            return globalItemId;
        }

        /**
         * Setter for global_item_id.
         *
         * @param _globalItemId_ attribute of the structure StatusTypes.Info
         */
        public void setGlobalItemId(String _globalItemId_) {
            globalItemId = _globalItemId_;
        }

        /**
         * Getter for library_id.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getLibraryId() {
            return libraryId;
        }

        /**
         * Setter for library_id.
         *
         * @param _libraryId_ attribute of the structure StatusTypes.Info
         */
        public void setLibraryId(String _libraryId_) {
            libraryId = _libraryId_;
        }

        /**
         * Getter for replication_group_id.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getReplicationGroupId() {
            return replicationGroupId;
        }

        /**
         * Setter for replication_group_id.
         *
         * @param _replicationGroupId_ attribute of the structure StatusTypes.Info
         */
        public void setReplicationGroupId(String _replicationGroupId_) {
            replicationGroupId = _replicationGroupId_;
        }

        /**
         * Getter for replication_group_member_id.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getReplicationGroupMemberId() {
            return replicationGroupMemberId;
        }

        /**
         * Setter for replication_group_member_id.
         *
         * @param _replicationGroupMemberId_ attribute of the structure StatusTypes.Info
         */
        public void setReplicationGroupMemberId(String _replicationGroupMemberId_) {
            replicationGroupMemberId = _replicationGroupMemberId_;
        }

        /**
         * Getter for is_master.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public boolean getIsMaster() {
            return isMaster;
        }

        /**
         * Setter for is_master.
         *
         * @param _isMaster_ attribute of the structure StatusTypes.Info
         */
        public void setIsMaster(boolean _isMaster_) {
            isMaster = _isMaster_;
        }

        /**
         * Getter for metadata_version.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getMetadataVersion() {
            return metadataVersion;
        }

        /**
         * Setter for metadata_version.
         *
         * @param _metadataVersion_ attribute of the structure StatusTypes.Info
         */
        public void setMetadataVersion(String _metadataVersion_) {
            metadataVersion = _metadataVersion_;
        }

        /**
         * Getter for content_version.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public String getContentVersion() {
            return contentVersion;
        }

        /**
         * Setter for content_version.
         *
         * @param _contentVersion_ attribute of the structure StatusTypes.Info
         */
        public void setContentVersion(String _contentVersion_) {
            contentVersion = _contentVersion_;
        }

        /**
         * Getter for state.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public State getState() {
            return state;
        }

        /**
         * Setter for state.
         *
         * @param _state_ attribute of the structure StatusTypes.Info
         */
        public void setState(State _state_) {
            state = _state_;
        }

        /**
         * Getter for errors.
         *
         * @return attribute of the structure StatusTypes.Info
         */
        public List<com.vmware.vapi.std.errors.Error> getErrors() {
            return errors;
        }

        /**
         * Setter for errors.
         *
         * @param _errors_ attribute of the structure StatusTypes.Info
         */
        public void setErrors(List<com.vmware.vapi.std.errors.Error> _errors_) {
            errors = _errors_;
        }

        /**
         * Returns the VAPI {@link StructType} representing information about
         * this structure or exception.
         *
         * @return {@link StructType} containing the meta-information.
         */
        public StructType _getType() {
            return StatusDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} corresponding to this instance of a
         * structure or exception.
         *
         * @return {@link StructValue} containing the data.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Copies the dynamic fields so the static fields written next do not change the
                // stored value.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = this.createEmptyStructValue();
            }
            // Static fields are written last and so overwrite any same-named entry from the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Helper method which sets the corresponding {@link StructValue} for
         * the current structure or exception.
         *
         * @param structValue {@link StructValue} to be updated.
         */

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("item_id", BindingsUtil.toDataValue(this.itemId, (Type) this._getType().getField("item_id")));
            structValue.setField("global_item_id", BindingsUtil.toDataValue(this.globalItemId, (Type) this._getType().getField("global_item_id")));
            structValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, (Type) this._getType().getField("library_id")));
            structValue.setField("replication_group_id", BindingsUtil.toDataValue(this.replicationGroupId, (Type) this._getType().getField("replication_group_id")));
            structValue.setField("replication_group_member_id", BindingsUtil.toDataValue(this.replicationGroupMemberId, (Type) this._getType().getField("replication_group_member_id")));
            structValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, (Type) this._getType().getField("is_master")));
            structValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, (Type) this._getType().getField("metadata_version")));
            structValue.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, (Type) this._getType().getField("content_version")));
            structValue.setField("state", BindingsUtil.toDataValue(this.state, (Type) this._getType().getField("state")));
            structValue.setField("errors", BindingsUtil.toDataValue(this.errors, (Type) this._getType().getField("errors")));
        }

        /**
         * Validates this structure against its type.
         */
        public void _validate() {
            // Builds a full struct value on each call and validates it against the info
            // definition, including the state union rule.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Checks two objects for equality. The result is <code>true</code> if and only if the
         * argument is not <code>null</code> and is an object of same type with
         * same values for all the fields.
         *
         * @return <code>true</code> if the specified object is equal to this
         * object; otherwise <code>false</code>.
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both go through BindingsUtil so equal objects get equal hash
            // codes.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Generates a hash code for this object. The hash code for an object should be
         * consistently generated during an execution of the application, but this
         * value can be different across executions. Two objects which have the same
         * hash code are not guaranteed to be equal.
         *
         * @return a hash code value for this object.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // A dynamic field may not share a name with a declared field, which would be
            // overwritten by _updateDataValue.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field " +
                        "with name " + fieldName);
            }
            // The dynamic store is created only when the first dynamic field is set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = this.createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }

        /**
         * Returns a {@link DataValue} object which represents the dynamic field in the structure.
         * Throws a {@link BindingsException} if no such dynamic field is defined.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " +
                        fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of all the dynamic fields in the structure.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Without a dynamic store the set is empty rather than null.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} corresponding to this {@link Structure} class.
         */
        public static StructType _getClassType() {
            return StatusDefinitions.info;
        }

        public String _getCanonicalName() {
            // A value built from a received struct reports that struct's name, which may differ
            // from the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return StatusDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return Info._getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Same as _newInstance; both wrap the given struct value without copying it.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for {@link Info} structure type.
         */
        final public static class Builder {

            private String itemId;
            private String globalItemId;
            private String libraryId;
            private String replicationGroupId;
            private String replicationGroupMemberId;
            private boolean isMaster;
            private String metadataVersion;
            private String contentVersion;
            private State state;
            private List<com.vmware.vapi.std.errors.Error> errors;

            /**
             * Builder class for {@link Info} structure type.
             *
             * @param itemId                   Identifier of a library item.
             * @param globalItemId             Globally identifier of a library items. The item is the
             *                                 same across all the items within a replication group.
             * @param libraryId                Identifier of the library.
             * @param replicationGroupId       Identifier of the replication group.
             * @param replicationGroupMemberId Identifier of the replication group member endpoint.
             * @param isMaster                 Indicates if the library item is the master replicator in a replication.
             *                                 group.The master replicator in the replication group is responsible for
             *                                 replicating changes to other endpoints in a replication group.
             * @param metadataVersion          Metadata version of a library item.
             * @param contentVersion           Content version of a library item.
             * @param state                    Replication status of a library item.
             * @param errors                   The list of replication errors.
             */
            public Builder(String itemId,
                           String globalItemId,
                           String libraryId,
                           String replicationGroupId,
                           String replicationGroupMemberId,
                           boolean isMaster,
                           String metadataVersion,
                           String contentVersion,
                           State state,
                           List<com.vmware.vapi.std.errors.Error> errors) {
                this.itemId = itemId;
                this.globalItemId = globalItemId;
                this.libraryId = libraryId;
                this.replicationGroupId = replicationGroupId;
                this.replicationGroupMemberId = replicationGroupMemberId;
                this.isMaster = isMaster;
                this.metadataVersion = metadataVersion;
                this.contentVersion = contentVersion;
                this.state = state;
                this.errors = errors;
            }

            public Info build() {
                Info _newValue = new Info();
                _newValue.setItemId(this.itemId);
                _newValue.setGlobalItemId(this.globalItemId);
                _newValue.setLibraryId(this.libraryId);
                _newValue.setReplicationGroupId(this.replicationGroupId);
                _newValue.setReplicationGroupMemberId(this.replicationGroupMemberId);
                _newValue.setIsMaster(this.isMaster);
                _newValue.setMetadataVersion(this.metadataVersion);
                _newValue.setContentVersion(this.contentVersion);
                _newValue.setState(this.state);
                _newValue.setErrors(this.errors);
                return _newValue;
            }
        }

        /**
         * Builds the wire definition of Info; the insertion order of the linked map sets the field
         * order of the struct type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> _validators = null;
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> cases = null;
            final Map<String, Type> fields =
                    new LinkedHashMap<String, Type>();
            final Map<String, StructType.FieldNameDetails> fieldNameMap =
                    new HashMap<String, StructType.FieldNameDetails>();
            fields.put("item_id", new IdType("com.vmware.content.library.Item"));
            // Each entry ties the wire name to the Java property and its getter and setter, which
            // must match the methods above.
            fieldDetails = new StructType.FieldNameDetails("item_id", "itemId", "getItemId", "setItemId");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("global_item_id", new IdType("com.vmware.content.library.Item"));
            fieldDetails = new StructType.FieldNameDetails("global_item_id", "globalItemId", "getGlobalItemId", "setGlobalItemId");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("library_id", new IdType("com.vmware.content.Library"));
            fieldDetails = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            fieldDetails = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
            fieldDetails = new StructType.FieldNameDetails("replication_group_member_id", "replicationGroupMemberId", "getReplicationGroupMemberId", "setReplicationGroupMemberId");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // is_master is a primitive boolean, so an Info built with the default constructor
            // reports false rather than no value.
            fields.put("is_master", new BooleanType());
            fieldDetails = new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("metadata_version", new StringType());
            fieldDetails = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("content_version", new StringType());
            fieldDetails = new StructType.FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            fields.put("state", new EnumType("com.vmware.contentinternal.replication.group.library.item.status.info.state", State.class));
            fieldDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The list element type is resolved lazily through a reference, so the errors struct
            // definition need not be ready yet.
            fields.put("errors", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }));
            fieldDetails = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
            fieldNameMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The validator makes state act as a union tag; each known state lists no extra fields
            // it requires.
            _validators = new ArrayList<ConstraintValidator>(
                    1);
            cases = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            cases.put("REPLICATING", Arrays.<com.vmware.vapi.internal.data.UnionValidator.FieldData>asList(

            ));
            cases.put("REPLICATED", Arrays.<com.vmware.vapi.internal.data.UnionValidator.FieldData>asList(

            ));
            cases.put("FAILED_REPLICATION", Arrays.<com.vmware.vapi.internal.data.UnionValidator.FieldData>asList(

            ));
            // State names not listed in cases are left to the union validator to judge.
            _validators.add(new com.vmware.vapi.internal.data.UnionValidator("state", cases));

            // The name given here is the canonical type name used by createEmptyStructValue and
            // _getCanonicalName.
            return new StructType(
                    "com.vmware.contentinternal.replication.group.library.item.status.info",
                    fields,
                    Info.class,
                    _validators, false, null, fieldNameMap, null, null);
        }
    }
}
