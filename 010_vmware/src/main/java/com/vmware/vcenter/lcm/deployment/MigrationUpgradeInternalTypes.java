package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.AnyErrorType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
import com.vmware.vcenter.lcm.Notifications;
import com.vmware.vcenter.lcm.deployment.common.PrecheckState;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// ---------------------------------------------------------------------------
// Method operations and structures

/**
 * <p>Structure representation of an internal API to drive Installer upgrade operations
 * </p>
 */
public interface MigrationUpgradeInternalTypes {

    /**
     * The canonical names of the structures below all begin with this service id.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.migration_upgrade_internal";

    /**
     * Identifier constants for operations
     */
    public static enum _VAPI_OPERATIONS {
        /**
         * The wire id ends in "$task", so look operations up by id(), never by the constant's
         * name().
         */
        upgradeReadinessCheck_Task("upgrade_readiness_check$task"),

        /**
         * The constant list ends here; each new operation needs its wire id passed to the
         * constructor.
         */
        ;
        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return this.id;
        }
    }

    /**
     * <p>Internal API to drive Installer upgrade operations</p>
     * 
     * <p>Spec for the upgrade readiness check operation
     * </p>
     */
    public final static class UpgradeReadinessSpec implements Serializable, StaticStructure {

        /**
         * Changing this value makes earlier serialized forms of the class unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * om.vmware.vcsa.deployment.repository.spec to be used when persisting the
         * new appliance
         */
        private RepositoryTypes.Spec repository;
        /**
         * Optional a map of data items used to answer questions
         */
        private Map<String, String> answers;

        /**
         * Initialize a spec structure with no fields.
         */
        public UpgradeReadinessSpec() {
        }

        /**
         * Returns om.vmware.vcsa.deployment.repository.spec to be used when persisting
         * the new appliance
         * 
         * @return RepositoryTypes.Spec
         */
        public RepositoryTypes.Spec getRepository() {
            return repository;
        }

        /**
         * Sets om.vmware.vcsa.deployment.repository.spec to be used when persisting the
         * new appliance
         * 
         * @param repository
         *            RepositoryTypes.Spec
         */
        public void setRepository(RepositoryTypes.Spec repository) {
            this.repository = repository;
        }

        /**
         * Returns Optional a map of data items used to answer questions
         * 
         * @return Map&lt;String,String&gt;
         */
        public Map<String,String> getAnswers() {
            // Returns the stored map itself. Changes a caller makes to it change this structure
            // and what _getDataValue sends.
            return answers;
        }

        /**
         * Sets Optional a map of data items used to answer questions
         * 
         * @param answers
         *            Map<String,String>
         */
        public void setAnswers(Map<String,String> answers) {
            // Stores the caller's map by reference; later changes to that map show through here.
            this.answers = answers;
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public StructType _getType() {
            return MigrationUpgradeInternalDefinitions.upgradeReadinessSpec;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Order matters here. The dynamic store is copied first, so this object's store stays
            // untouched by the writes below. Then the static fields are written on top, so a
            // same-named entry in the store is replaced by the Java field. That can happen for an
            // instance made from a StructValue.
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
         * Every static field is written, nulls included. Each value is converted using the type
         * declared for its field in the structure definition, so a field renamed here must also be
         * renamed in __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                        "repository",
                        BindingsUtil.toDataValue(
                                this.repository,
                                _getType().getField(
                                        "repository"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
            structValue.setField(
                        "answers",
                        BindingsUtil.toDataValue(
                                this.answers,
                                _getType().getField(
                                        "answers"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
        }

        /**
         * Checks the merged value from _getDataValue, so dynamic entries are checked with the
         * static fields. The setters and the Builder check nothing, so a value that breaks the
         * type shows up only here.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the object specified by the <tt>obj</tt> for equality with this
         * structure object. The method returns <tt>true</tt> if the object is also a
         * structure and all the fields defined in the structure are equal.
         *
         * @param obj
         *            the parameter to compare for equality with this structure.
         *
         * @return <tt>true</tt> if the object is a structure and all the fields
         *         defined in the structure are equal, <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Calculates the hash code of this structure object.
         *
         * @return the calculated hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns the string representation of the object.
         */
        @Override
        public String toString() {
            // Dynamic fields are passed in so they appear in the text along with the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> subStructLikeClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), subStructLikeClass);
        }

        public <T extends Structure> T _convertTo(Class<T> subStructLikeClass) {
            // The result is cast to T without a check at this point.
            return (T) BindingsUtil.convertTo(this, subStructLikeClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Names of static fields are refused because _updateDataValue would overwrite such an
         * entry on every _getDataValue call. The store is created on the first accepted call. From
         * then on _getCanonicalName reads its name from the store.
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
         * Throws instead of returning null for a name that is absent, including when no dynamic
         * field was ever set.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns an empty set when no store exists. For an instance built from a StructValue, the
         * store is that value, so the set may also list static field names such as "repository".
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public static StructType _getClassType() {
            return MigrationUpgradeInternalDefinitions.upgradeReadinessSpec;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // For an instance built from a StructValue, this is the name carried by that value,
            // which need not equal this type's own name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MigrationUpgradeInternalDefinitions.upgradeReadinessSpec.getName();
        }

        /**
         * @return the canonical name of the corresponding vAPI structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The empty value is named with this type's canonical name, so the store's name matches
         * _getCanonicalTypeName.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static UpgradeReadinessSpec _newInstance(StructValue structValue) {
            // Same effect as _newInstance2: the passed value becomes the dynamic store by
            // reference.
            return new UpgradeReadinessSpec(structValue);
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static UpgradeReadinessSpec _newInstance2(StructValue structValue) {
            return new UpgradeReadinessSpec(structValue);
        }

        /**
         * Initialize a spec structure.
         * 
         * @see UpgradeReadinessSpec#UpgradeReadinessSpec()
         * 
         * @param repository
         *            om.vmware.vcsa.deployment.repository.spec to be used when persisting the
         *            new appliance (optional)
         * @param answers
         *            Optional a map of data items used to answer questions (optional)
         */
        public static final class Builder {
            /**
             * The setters keep references, so every structure from build() shares the same map and
             * repository objects.
             */
            private RepositoryTypes.Spec repository;
            private Map<String,String> answers;

            public Builder setRepository(RepositoryTypes.Spec repository) {
                this.repository = repository;
                return this;
            }

            public Builder setAnswers(Map<String,String> answers) {
                this.answers = answers;
                return this;
            }

            /**
             * Each call makes a new structure. Calling build() twice gives two objects holding the
             * same field references.
             */
            public UpgradeReadinessSpec build() {
                UpgradeReadinessSpec res = new UpgradeReadinessSpec();
                res.setRepository(repository);
                res.setAnswers(answers);
                return res;
            }
        }

        /**
         * Internal constructor with DataValue parameter. This is an internal constructor
         * that should not be called anywhere except the _newInstance factory method.
         * 
         * @see UpgradeReadinessSpec#_newInstance(StructValue)
         * @see UpgradeReadinessSpec#_newInstance2(StructValue)
         */
        protected UpgradeReadinessSpec(StructValue dataValue) {
            // Keeps the passed StructValue itself, not a copy. Later _setDynamicField calls write
            // into that same object. The Java fields stay null until their setters are called, and
            // _getDataValue then writes those nulls over the matching entries of its copy.
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * Null until a dynamic field is set or the instance is built from a StructValue. Both
         * _getDataValue and _getCanonicalName branch on that.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Builds the vAPI type description for this structure. Field names, types and accessor
         * names given here must agree with the Java fields and methods above.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are added: "repository", then
            // "answers".
            Map<String, Type> fields =
                    new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
            fields.put(
                    "repository",
                    new OptionalType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return RepositoryDefinitions.spec;
                        }
                    }));
            // The strings give the field's names and its getter and setter names. Renaming an
            // accessor without changing them leaves the two out of step.
            fieldNameDetails = new StructType.FieldNameDetails("repository", "repository", "getRepository", "setRepository");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Keys are typed as identifiers of the
            // "com.vmware.vcenter.lcm.deployment.common.dataitem" resource, and values are plain
            // strings. The whole map is optional, so null is allowed, while an empty map is a
            // present value.
            fields.put(
                    "answers",
                    new OptionalType(new MapType(
                            new IdType("com.vmware.vcenter.lcm.deployment.common.dataitem"),
                            new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("answers", "answers", "getAnswers", "setAnswers");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.lcm.deployment.migration_upgrade_internal.upgrade_readiness_spec",
                    fields, UpgradeReadinessSpec.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * <p>Structure indicating the preupgrade check result details
     * </p>
     */
    public final static class PrecheckResult implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Unique identifier for the pre check in progress
         */
        private String id;
        /**
         * Currently state of the pre check
         */
        private PrecheckState state;
        private Notifications notifications;
        private ApiError error;

        /**
         * Initialize a precheck_result structure with no fields.
         */
        public PrecheckResult() {
        }

        /**
         * Returns Unique identifier for the pre check in progress
         * 
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * Sets Unique identifier for the pre check in progress
         * 
         * @param id
         *            String
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns Currently state of the pre check
         * 
         * @return PrecheckState
         */
        public PrecheckState getState() {
            return state;
        }

        /**
         * Sets Currently state of the pre check
         * 
         * @param state
         *            PrecheckState
         */
        public void setState(PrecheckState state) {
            this.state = state;
        }

        /**
         * Returns 
         * 
         * @return Notifications
         */
        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Sets 
         * 
         * @param notifications
         *            Notifications
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * Returns 
         * 
         * @return ApiError
         */
        public ApiError getError() {
            return error;
        }

        /**
         * Sets 
         * 
         * @param error
         *            ApiError
         */
        public void setError(ApiError error) {
            this.error = error;
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public StructType _getType() {
            return MigrationUpgradeInternalDefinitions.precheckResult;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same order as in the other structures: copy the store first, then write the four
            // static fields over the copy.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                        "id",
                        BindingsUtil.toDataValue(
                                this.id,
                                _getType().getField(
                                        "id"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
            structValue.setField(
                        "state",
                        BindingsUtil.toDataValue(
                                this.state,
                                _getType().getField(
                                        "state"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
            structValue.setField(
                        "notifications",
                        BindingsUtil.toDataValue(
                                this.notifications,
                                _getType().getField(
                                        "notifications"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
            structValue.setField(
                        "error",
                        BindingsUtil.toDataValue(
                                this.error,
                                _getType().getField(
                                        "error"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
        }

        /**
         * "id" and "state" are declared without OptionalType, so a null in either is reported here
         * and not when it is set.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the object specified by the <tt>obj</tt> for equality with this
         * structure object. The method returns <tt>true</tt> if the object is also a
         * structure and all the fields defined in the structure are equal.
         *
         * @param obj
         *            the parameter to compare for equality with this structure.
         *
         * @return <tt>true</tt> if the object is a structure and all the fields
         *         defined in the structure are equal, <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Calculates the hash code of this structure object.
         *
         * @return the calculated hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns the string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> subStructLikeClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), subStructLikeClass);
        }

        public <T extends Structure> T _convertTo(Class<T> subStructLikeClass) {
            return (T) BindingsUtil.convertTo(this, subStructLikeClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Static names "id", "state", "notifications" and "error" are refused, for the same reason
         * as in the other structures.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public static StructType _getClassType() {
            return MigrationUpgradeInternalDefinitions.precheckResult;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // For an instance from a StructValue, the name comes from that value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MigrationUpgradeInternalDefinitions.precheckResult.getName();
        }

        /**
         * @return the canonical name of the corresponding vAPI structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static PrecheckResult _newInstance(StructValue structValue) {
            return new PrecheckResult(structValue);
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static PrecheckResult _newInstance2(StructValue structValue) {
            return new PrecheckResult(structValue);
        }

        /**
         * Initialize a spec structure.
         * 
         * @see PrecheckResult#PrecheckResult()
         * 
         * @param id
         *            Unique identifier for the pre check in progress (required)
         * @param state
         *            Currently state of the pre check (required)
         * @param notifications
         *             (optional)
         * @param error
         *             (optional)
         */
        public static final class Builder {

            /**
             * Takes "id" and "state" up front because they are the two non-optional fields. Nulls
             * are not rejected here; they surface only in _validate.
             */
            public Builder(
                String id,
                PrecheckState state
            ) {
                this.id = id;
                this.state = state;
            }

            private String id;
            private PrecheckState state;
            private Notifications notifications;
            private ApiError error;

            public Builder setNotifications(Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            public Builder setError(ApiError error) {
                this.error = error;
                return this;
            }

            /**
             * "id" and "state" come from the constructor, and the others stay null unless their
             * setters were called.
             */
            public PrecheckResult build() {
                PrecheckResult res = new PrecheckResult();
                res.setId(this.id);
                res.setState(this.state);
                res.setNotifications(this.notifications);
                res.setError(this.error);
                return res;
            }
        }

        /**
         * Internal constructor with DataValue parameter. This is an internal constructor
         * that should not be called anywhere except the _newInstance factory method.
         * 
         * @see PrecheckResult#_newInstance(StructValue)
         * @see PrecheckResult#_newInstance2(StructValue)
         */
        protected PrecheckResult(StructValue dataValue) {
            // Keeps the passed value itself. The Java fields, including required "id" and "state",
            // stay null until set, so _validate fails on such an instance until they are filled.
            this.__dynamicStructureFields = dataValue;
        }

        protected StructValue __dynamicStructureFields;

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields =
                    new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
            // A plain string that is not optional, so a PrecheckResult without an id does not
            // validate.
            fields.put(
                    "id",
                    new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The wire enum is bound to PrecheckState and is not optional, so a result without a
            // state fails validation.
            fields.put(
                    "state",
                    new EnumType(
                            "com.vmware.vcenter.lcm.deployment.common.precheck_state",
                            PrecheckState.class));
            fieldNameDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "notifications",
                    new OptionalType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vcenter.lcm.StructDefinitions.notifications;
                        }
                    }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Accepts any error type, not one fixed error structure, and may be left unset.
            fields.put(
                    "error",
                    new OptionalType(new AnyErrorType()));
            fieldNameDetails = new StructType.FieldNameDetails("error", "error", "getError", "setError");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Field order in this type is id, state, notifications, error, as added above.
            return new StructType(
                    "com.vmware.vcenter.lcm.deployment.migration_upgrade_internal.precheck_result",
                    fields, PrecheckResult.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }

    /**
     * <p>Structure indicating the successful queueing of a upgrade task and containing
     * up to date information about all pre upgrade check currently in progress
     * </p>
     */
    public final static class ValidationResult implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private Notifications notifications;
        /**
         * list of all pre upgrade checks currently in progress
         */
        private List<PrecheckResult> details;

        /**
         * Initialize a validation_result structure with no fields.
         */
        public ValidationResult() {
        }

        /**
         * Returns 
         * 
         * @return Notifications
         */
        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Sets 
         * 
         * @param notifications
         *            Notifications
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * Returns list of all pre upgrade checks currently in progress
         * 
         * @return List&lt;PrecheckResult&gt;
         */
        public List<PrecheckResult> getDetails() {
            return details;
        }

        /**
         * Sets list of all pre upgrade checks currently in progress
         * 
         * @param details
         *            List&lt;PrecheckResult&gt;
         */
        public void setDetails(List<PrecheckResult> details) {
            // Stores the caller's list by reference; later changes to the list show through here.
            this.details = details;
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public StructType _getType() {
            return MigrationUpgradeInternalDefinitions.validationResult;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Same order as the other structures: copy the store first, then write "notifications"
            // and "details" over the copy.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField(
                        "notifications",
                        BindingsUtil.toDataValue(
                                this.notifications,
                                _getType().getField(
                                        "notifications"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
            structValue.setField(
                        "details",
                        BindingsUtil.toDataValue(
                                this.details,
                                _getType().getField(
                                        "details"),
                                TypeConverterImpl
                                        .getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Checks the object specified by the <tt>obj</tt> for equality with this
         * structure object. The method returns <tt>true</tt> if the object is also a
         * structure and all the fields defined in the structure are equal.
         *
         * @param obj
         *            the parameter to compare for equality with this structure.
         *
         * @return <tt>true</tt> if the object is a structure and all the fields
         *         defined in the structure are equal, <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Calculates the hash code of this structure object.
         *
         * @return the calculated hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns the string representation of the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> subStructLikeClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), subStructLikeClass);
        }

        public <T extends Structure> T _convertTo(Class<T> subStructLikeClass) {
            return (T) BindingsUtil.convertTo(this, subStructLikeClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * "notifications" and "details" are static names and are refused here.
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

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return Returns the {@link StructType structure type} of the structure.
         */
        public static StructType _getClassType() {
            return MigrationUpgradeInternalDefinitions.validationResult;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // For an instance from a StructValue, the name comes from that value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return MigrationUpgradeInternalDefinitions.validationResult.getName();
        }

        /**
         * @return the canonical name of the corresponding vAPI structure type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static ValidationResult _newInstance(StructValue structValue) {
            return new ValidationResult(structValue);
        }

        /**
         * @param structValue
         *            Generic StructValue representing the structure instance
         */
        public static ValidationResult _newInstance2(StructValue structValue) {
            return new ValidationResult(structValue);
        }

        /**
         * Initialize a spec structure.
         * 
         * @see ValidationResult#ValidationResult()
         * 
         * @param notifications
         *             (optional)
         * @param details
         *            list of all pre upgrade checks currently in progress (optional)
         */
        public static final class Builder {
            private Notifications notifications;
            private List<PrecheckResult> details;

            public Builder setNotifications(Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            /**
             * Stores the list by reference; every built result shares it.
             */
            public Builder setDetails(List<PrecheckResult> details) {
                this.details = details;
                return this;
            }

            public ValidationResult build() {
                ValidationResult res = new ValidationResult();
                res.setNotifications(notifications);
                res.setDetails(details);
                return res;
            }
        }

        /**
         * Internal constructor with DataValue parameter. This is an internal constructor
         * that should not be called anywhere except the _newInstance factory method.
         * 
         * @see ValidationResult#_newInstance(StructValue)
         * @see ValidationResult#_newInstance2(StructValue)
         */
        protected ValidationResult(StructValue dataValue) {
            // Keeps the passed value itself. "details" stays null until setDetails is called, and
            // _getDataValue then writes that null over the matching entry of its copy.
            this.__dynamicStructureFields = dataValue;
        }

        protected StructValue __dynamicStructureFields;

        static StructType __initStructType() {
            // Both fields are optional, so a ValidationResult with nothing set still passes this
            // type's validation.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields =
                    new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
            fields.put(
                    "notifications",
                    new OptionalType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vcenter.lcm.StructDefinitions.notifications;
                        }
                    }));
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put(
                    "details",
                    new OptionalType(new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return MigrationUpgradeInternalDefinitions.precheckResult;
                        }
                    })));
            fieldNameDetails = new StructType.FieldNameDetails("details", "details", "getDetails", "setDetails");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.lcm.deployment.migration_upgrade_internal.validation_result",
                    fields, ValidationResult.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }

}
