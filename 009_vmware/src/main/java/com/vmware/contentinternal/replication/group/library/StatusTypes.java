package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data structures for the ``Status`` API.
 */
public interface StatusTypes {


    /**
     * Same service identifier the stub uses when it builds its InterfaceIdentifier.
     */
    final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.replication.group.library.status";



    /**
     * Information about the replication status of a library in a replication
     * group. The information is propagated from the peer.
     */
    final public static class Info implements Serializable, StaticStructure {

        /**
         * Must change if the serialized form of Info changes incompatibly.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifier of the replication group the library is part of.
         */
        private String replicationGroupId;

        /**
         * Identifier of the library on the source. This uniquely identifies the
         * replication_group_member relationship.
         */
        private String replicationGroupMemberId;

        /**
         * Identifier of the local library on the peer.
         */
        private String libraryId;

        /**
         * Whether the library is a master library.
         */
        private boolean isMaster;

        /**
         * The last time a successful replication had occurred for this member, or
         * not set if such a replication did not occur.
         */
        private Calendar lastReplication;

        /**
         * Replication has state-ful behavior and this is the current state.
         */
        private State state;

        /**
         * An optional error message. It is populated if the replication state is
         * {@link StatusTypes.Info.State#FAILED_CREATION},
         * {@link StatusTypes.Info.State#FAILED_REPLICATION}, or
         * {@link StatusTypes.Info.State#FAILED_DELETION}.
         */
        private String error;

        /**
         * Fields not declared by this structure, kept so they survive a round trip.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Information about the replication state of a library in a replication group.
         */
        public final static class State extends ApiEnumeration<State> {

            /**
             * Serialization compatibility marker for the enumeration instances.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Mirrors the named constants plus _UNKNOWN, so a switch over getEnumValue() can
             * handle names these bindings do not recognise.
             */
            public static enum Values {
                /** 
                 * The default state before requesting the peer to initiate creating a
                 * mirror of a new replicated library.
                 */
                PRE_CREATION,
                /** 
                 * A new replicated library is created on the peer and the client waits for an
                 * ongoing creation request to end.
                 */
                CREATING,
                /** 
                 * A new replicated library has been created and it is ready for replication.
                 */
                CREATED,
                /** 
                 * Creating a new replicated library has failed.
                 * See {@link StatusTypes.Info#getError()} for details or retry the operation by
                 * initiating replication on the source.
                 */
                FAILED_CREATION,
                /** 
                 * A content replication in progress.
                 */
                REPLICATING,
                /** 
                 * A replicated library has been updated more recently after the last
                 * successful replication on the source.
                 */
                REPLICATED,
                /** 
                 * Content replication has failed.
                 * See {@link StatusTypes.Info#getError()} for details or wait for the next
                 * replication cycle on the source.
                 */
                FAILED_REPLICATION,
                /** 
                 * A replicated library is in the process of deletion.
                 */
                DELETING,
                /** 
                 * Deleting a replicated library has failed.
                 * See {@link StatusTypes.Info#getError()} for details or retry the operation by
                 * initiating replication on the source.
                 */
                FAILED_DELETION,
                /**
                 * Unknown value.
                 * This value should not be used; it is only provided to gracefully handle
                 * a future value that is incompatible with older bindings.
                 *
                 */
                _UNKNOWN

            };

            /** 
             * The default state before requesting the peer to initiate creating a
             * mirror of a new replicated library.
             */
            public static final State PRE_CREATION = new State("PRE_CREATION");

            /** 
             * A new replicated library is created on the peer and the client waits for an
             * ongoing creation request to end.
             */
            public static final State CREATING = new State("CREATING");

            /** 
             * A new replicated library has been created and it is ready for replication.
             */
            public static final State CREATED = new State("CREATED");

            /** 
             * Creating a new replicated library has failed.
             * See {@link StatusTypes.Info#getError()} for details or retry the operation by
             * initiating replication on the source.
             */
            public static final State FAILED_CREATION = new State("FAILED_CREATION");

            /** 
             * A content replication in progress.
             */
            public static final State REPLICATING = new State("REPLICATING");

            /** 
             * A replicated library has been updated more recently after the last
             * successful replication on the source.
             */
            public static final State REPLICATED = new State("REPLICATED");

            /** 
             * Content replication has failed.
             * See {@link StatusTypes.Info#getError()} for details or wait for the next
             * replication cycle on the source.
             */
            public static final State FAILED_REPLICATION = new State("FAILED_REPLICATION");

            /** 
             * A replicated library is in the process of deletion.
             */
            public static final State DELETING = new State("DELETING");

            /** 
             * Deleting a replicated library has failed.
             * See {@link StatusTypes.Info#getError()} for details or retry the operation by
             * initiating replication on the source.
             */
            public static final State FAILED_DELETION = new State("FAILED_DELETION");


            /**
             * _UNKNOWN is deliberately left out, so values() and the name map hold only the known
             * server states.
             */
            private static final State[] $VALUES = {
                PRE_CREATION,
                CREATING,
                CREATED,
                FAILED_CREATION,
                REPLICATING,
                REPLICATED,
                FAILED_REPLICATION,
                DELETING,
                FAILED_DELETION,
                
            };

            public static State[] values() {
                // A clone is returned so callers cannot reorder or overwrite the shared array.
                return $VALUES.clone();
            }

            /**
             * The map is built from $VALUES, so valueOf returns the shared constant for every
             * predefined name.
             */
            private static final Map<String, State> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap(State.$VALUES);

            private State() {
                // The no-argument constructor names the instance after _UNKNOWN.
                super(Values._UNKNOWN.name());
            }

            private State(String name) {
                super(name);
            }

            /**
             * An unrecognised name yields a fresh instance instead of an exception, so states
             * added later on the server still parse; such instances compare unequal by identity to
             * the constants.
             */
            public static State valueOf(String name) {
                if (name == null) {
                    // Null is rejected up front rather than being looked up in the map.
                    throw new NullPointerException();
                }
                State predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new State(name);
            }

            public boolean isUnknown() {
                // This is true for any name outside Values, including names taken from newer
                // servers.
                return this.getEnumValue() == Values._UNKNOWN;
            }

            public Values getEnumValue() {
                try {
                    // Values.valueOf throws for names it does not know; that exception is
                    // swallowed and the method falls back to _UNKNOWN.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException ex) {
                }
                return Values._UNKNOWN;
            }

            // Keeps deserialized constants identical to the predefined instances
            private Object readResolve() {
                // Routing through valueOf means a deserialized known name returns its shared
                // constant, so == comparisons keep working after deserialization.
                return valueOf(name());
            }
        };




        public Info() {
        }

        /**
         * Keeps the struct value it was built from, so fields not declared here are preserved when
         * the object is sent back.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



        /**
         * Return the value of the field with name {@code replication_group_id}.
         * 
         * @return String Identifier of the replication group the library is part of.
         */
        public String getReplicationGroupId() {
            return this.replicationGroupId;
        }

        /**
         * Set the value of the field with name {@code replication_group_id}.
         * 
         * @param replicationGroupId Identifier of the replication group the library is part of.
         */
        public void setReplicationGroupId(final String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }



        /**
         * Return the value of the field with name {@code replication_group_member_id}.
         * 
         * @return String Identifier of the library on the source. This uniquely identifies the
         *     replication_group_member relationship.
         */
        public String getReplicationGroupMemberId() {
            return this.replicationGroupMemberId;
        }

        /**
         * Set the value of the field with name {@code replication_group_member_id}.
         * 
         * @param replicationGroupMemberId Identifier of the library on the source. This uniquely identifies the
         *     replication_group_member relationship.
         */
        public void setReplicationGroupMemberId(final String replicationGroupMemberId) {
            this.replicationGroupMemberId = replicationGroupMemberId;
        }



        /**
         * Return the value of the field with name {@code library_id}.
         * 
         * @return String Identifier of the local library on the peer.
         */
        public String getLibraryId() {
            return this.libraryId;
        }

        /**
         * Set the value of the field with name {@code library_id}.
         * 
         * @param libraryId Identifier of the local library on the peer.
         */
        public void setLibraryId(final String libraryId) {
            this.libraryId = libraryId;
        }



        /**
         * Return the value of the field with name {@code is_master}.
         * 
         * @return boolean Whether the library is a master library.
         */
        public boolean getIsMaster() {
            return this.isMaster;
        }

        /**
         * Set the value of the field with name {@code is_master}.
         * 
         * @param isMaster Whether the library is a master library.
         */
        public void setIsMaster(final boolean isMaster) {
            this.isMaster = isMaster;
        }



        /**
         * Return the value of the field with name {@code last_replication}.
         * 
         * @return java.util.Calendar The last time a successful replication had occurred for this member, or
         *     not set if such a replication did not occur.
         */
        public Calendar getLastReplication() {
            return this.lastReplication;
        }

        /**
         * Set the value of the field with name {@code last_replication}.
         * 
         * @param lastReplication The last time a successful replication had occurred for this member, or
         *     not set if such a replication did not occur.
         */
        public void setLastReplication(final Calendar lastReplication) {
            this.lastReplication = lastReplication;
        }



        /**
         * Return the value of the field with name {@code state}.
         * 
         * @return Info.State Replication has state-ful behavior and this is the current state.
         */
        public State getState() {
            return this.state;
        }

        /**
         * Set the value of the field with name {@code state}.
         * 
         * @param state Replication has state-ful behavior and this is the current state.
         */
        public void setState(final State state) {
            this.state = state;
        }



        /**
         * Return the value of the field with name {@code error}.
         * 
         * @return String An optional error message. It is populated if the replication state is
         *     {@link StatusTypes.Info.State#FAILED_CREATION},
         *     {@link StatusTypes.Info.State#FAILED_REPLICATION}, or
         *     {@link StatusTypes.Info.State#FAILED_DELETION}.
         */
        public String getError() {
            return this.error;
        }

        /**
         * Set the value of the field with name {@code error}.
         * 
         * @param error An optional error message. It is populated if the replication state is
         *     {@link StatusTypes.Info.State#FAILED_CREATION},
         *     {@link StatusTypes.Info.State#FAILED_REPLICATION}, or
         *     {@link StatusTypes.Info.State#FAILED_DELETION}.
         */
        public void setError(final String error) {
            this.error = error;
        }



        @Override
        public StructType _getType() {
            return StatusDefinitions.info;
        }

        // Static fields are written over a copy of the dynamic fields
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
            // Field names here must match those registered in __initStructType; the setters
            // themselves do no validation.
            structValue.setField("replication_group_id",
                    BindingsUtil.toDataValue(replicationGroupId, _getType().getField("replication_group_id")));
            structValue.setField("replication_group_member_id",
                    BindingsUtil.toDataValue(replicationGroupMemberId,
                    _getType().getField("replication_group_member_id")));
            structValue.setField("library_id", BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            structValue.setField("is_master", BindingsUtil.toDataValue(isMaster, _getType().getField("is_master")));
            structValue.setField("last_replication",
                    BindingsUtil.toDataValue(lastReplication, _getType().getField("last_replication")));
            structValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
            structValue.setField("error", BindingsUtil.toDataValue(error, _getType().getField("error")));
        }

        public void _validate() {
            // Validation runs on the full data value, so the state union check and the field types
            // are applied only here, not in the setters.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash are computed by BindingsUtil, which keeps them consistent with
            // each other.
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
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names of declared fields are refused, so a dynamic field can never shadow a typed
            // field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the field is absent, including when no
            // dynamic fields exist at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // When built from a struct value, that value's name wins over the static type
                // name.
                return __dynamicStructureFields.getName();
            }
            return StatusDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Same effect as _newInstance; both wrap the given value without validating it.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Class Builder for the {@link StatusTypes.Info} class.
         */
        public static final class Builder {


            /**
             * Field value for {@code replicationGroupId} field.
             */
            private String replicationGroupId;



            /**
             * Field value for {@code replicationGroupMemberId} field.
             */
            private String replicationGroupMemberId;



            /**
             * Field value for {@code libraryId} field.
             */
            private String libraryId;



            /**
             * Field value for {@code isMaster} field.
             */
            private boolean isMaster;



            /**
             * Field value for {@code lastReplication} field.
             */
            private Calendar lastReplication;



            /**
             * Field value for {@code state} field.
             */
            private State state;



            /**
             * Field value for {@code error} field.
             */
            private String error;



            /**
             * Class Builder for the {@link StatusTypes.Info} class.
             * <p>
             *
             * @param replicationGroupId
             *        Identifier of the replication group the library is part of.
             * @param replicationGroupMemberId
             *        Identifier of the library on the source. This uniquely identifies the
             *        replication_group_member relationship.
             * @param isMaster
             *        Whether the library is a master library.
             * @param state
             *        Replication has state-ful behavior and this is the current state.
             *
             */
            public Builder(String replicationGroupId, String replicationGroupMemberId, boolean isMaster, Info.State state) {
                this.replicationGroupId = replicationGroupId;
                this.replicationGroupMemberId = replicationGroupMemberId;
                this.isMaster = isMaster;
                this.state = state;
            }
            /**
             * Sets the {@code library_id} field.
             */
            public Builder setLibraryId(String libraryId) {
                this.libraryId = libraryId;
                return this;
            }

            /**
             * Sets the {@code last_replication} field.
             */
            public Builder setLastReplication(Calendar lastReplication) {
                this.lastReplication = lastReplication;
                return this;
            }

            /**
             * Sets the {@code error} field.
             */
            public Builder setError(String error) {
                this.error = error;
                return this;
            }



            /**
             * Class Builder method to perform the construction of the defined class, using
             * the supplied values.
             *
             *
             * @return An instance of the class that is being constructed, by this builder.
             *
             */
            public Info build() {
                // build() never validates; a null id or null state is only caught by _validate().
                Info result = new Info();
                result.setReplicationGroupId(replicationGroupId);
                result.setReplicationGroupMemberId(replicationGroupMemberId);
                result.setLibraryId(libraryId);
                result.setIsMaster(isMaster);
                result.setLastReplication(lastReplication);
                result.setState(state);
                result.setError(error);
                return result;
            }

        }

        public static StructType _getClassType() {
            return StatusDefinitions.info;
        }


        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            // A LinkedHashMap keeps fields in declaration order.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // Id types name the resource type each identifier refers to; library_id,
            // last_replication and error are optional, the rest are required.
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            details = new StructType.FieldNameDetails("replication_group_id",
                        "replicationGroupId",
                        "getReplicationGroupId",
                        "setReplicationGroupId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
            details = new StructType.FieldNameDetails("replication_group_member_id",
                        "replicationGroupMemberId",
                        "getReplicationGroupMemberId",
                        "setReplicationGroupMemberId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
            details = new StructType.FieldNameDetails("library_id",
                        "libraryId",
                        "getLibraryId",
                        "setLibraryId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("is_master", new BooleanType());
            details = new StructType.FieldNameDetails("is_master",
                        "isMaster",
                        "getIsMaster",
                        "setIsMaster");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("last_replication", new OptionalType(new DateTimeType()));
            details = new StructType.FieldNameDetails("last_replication",
                        "lastReplication",
                        "getLastReplication",
                        "setLastReplication");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type name must match the server's name for this state, or conversion fails.
            fields.put("state", new EnumType("com.vmware.contentinternal.replication.group.library.status.info.state", Info.State.class));
            details = new StructType.FieldNameDetails("state",
                        "state",
                        "getState",
                        "setState");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("error", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("error",
                        "error",
                        "getError",
                        "setError");
            fieldNameDetails.put(details.getCanonicalName(), details);


            validators = new ArrayList<ConstraintValidator>(1);

            // No state value requires any additional field
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            caseFields.put("PRE_CREATION", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("CREATING", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("CREATED", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("FAILED_CREATION", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("REPLICATING", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("REPLICATED", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("FAILED_REPLICATION", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("DELETING", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("FAILED_DELETION", Arrays.<UnionValidator.FieldData>asList());
            // The validator is keyed on "state", the discriminating field.
            validators.add(new UnionValidator("state", caseFields));


            // The false argument marks the struct as not a model type.
            return new StructType("com.vmware.contentinternal.replication.group.library.status.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
