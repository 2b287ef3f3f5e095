package com.vmware.vcenter.task;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structure that represents task information.
 * 
 */
public final class TaskInfo
    implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * Task identifier.
     * 
     */
    private String id;
    /**
     * Task name.
     * 
     */
    private String name;
    /**
     * Entity identifier of the entity that a task targets.
     * 
     */
    private String entityId;
    /**
     * Name of the entity that task targets.
     * 
     */
    private String entityName;
    /**
     * Failure details of the task, if any.
     * 
     */
    private com.vmware.vapi.std.errors.Error error;
    /**
     * Parent task identifier.
     * 
     */
    private String parentTaskId;
    /**
     * Reports if the task can be cancelled.
     * 
     */
    private boolean cancellable;
    /**
     * Task state.
     * 
     */
    private TaskState state;
    /**
     * Task progress (percent).
     * 
     */
    private long progress;
    /**
     * Queue time.
     * 
     */
    private Calendar queueTime;
    /**
     * Start time.
     * 
     */
    private Calendar startTime;
    /**
     * Completion time.
     * 
     */
    private Calendar completionTime;
    /**
     * Holds fields that are not declared on this class. It stays null until _setDynamicField runs
     * or a value is passed to the protected constructor.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor. Constructs a structure with all fields
     * initialized to their default values.
     */
    public TaskInfo() {
    }

    /**
     * Only dynamic storage is set here. Every declared field keeps its default (null, false or 0)
     * until set, so an instance from _newInstance reports cancellable false and progress 0
     * whatever the passed value holds.
     */
    protected TaskInfo(final com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Task identifier.
     * 
     */
    public String getId() {
        return this.id;
    }

    /**
     * @param id
     *            Task identifier.
     * 
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Task name.
     * 
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name
     *            Task name.
     * 
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Entity identifier of the entity that a task targets.
     * 
     */
    public String getEntityId() {
        return this.entityId;
    }

    /**
     * @param entityId
     *            Entity identifier of the entity that a task targets.
     * 
     */
    public void setEntityId(final String entityId) {
        this.entityId = entityId;
    }

    /**
     * Name of the entity that task targets.
     * 
     */
    public String getEntityName() {
        return this.entityName;
    }

    /**
     * @param entityName
     *            Name of the entity that task targets.
     * 
     */
    public void setEntityName(final String entityName) {
        this.entityName = entityName;
    }

    /**
     * Failure details of the task, if any.
     * 
     */
    public com.vmware.vapi.std.errors.Error getError() {
        return this.error;
    }

    /**
     * @param error
     *            Failure details of the task, if any.
     * 
     */
    public void setError(final com.vmware.vapi.std.errors.Error error) {
        this.error = error;
    }

    /**
     * Parent task identifier.
     * 
     */
    public String getParentTaskId() {
        return this.parentTaskId;
    }

    /**
     * @param parentTaskId
     *            Parent task identifier.
     * 
     */
    public void setParentTaskId(final String parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    /**
     * Reports if the task can be cancelled.
     * 
     */
    public boolean getCancellable() {
        // This is primitive, so a default-constructed instance reports false rather than an unset
        // value.
        return this.cancellable;
    }

    /**
     * @param cancellable
     *            Reports if the task can be cancelled.
     * 
     */
    public void setCancellable(final boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Task state.
     * 
     */
    public TaskState getState() {
        return this.state;
    }

    /**
     * @param state
     *            Task state.
     * 
     */
    public void setState(final TaskState state) {
        this.state = state;
    }

    /**
     * Task progress (percent).
     * 
     */
    public long getProgress() {
        // The value is a percentage by name only. Nothing here or in the registered IntegerType
        // (with no validators) limits it to 0 through 100.
        return this.progress;
    }

    /**
     * @param progress
     *            Task progress (percent).
     * 
     */
    public void setProgress(final long progress) {
        this.progress = progress;
    }

    /**
     * Queue time.
     * 
     */
    public Calendar getQueueTime() {
        // Returns the stored Calendar itself, so changes made through it alter this instance.
        return this.queueTime;
    }

    /**
     * @param queueTime
     *            Queue time.
     * 
     */
    public void setQueueTime(final Calendar queueTime) {
        // Stores the caller's Calendar by reference.
        this.queueTime = queueTime;
    }

    /**
     * Start time.
     * 
     */
    public Calendar getStartTime() {
        return this.startTime;
    }

    /**
     * @param startTime
     *            Start time.
     * 
     */
    public void setStartTime(final Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Completion time.
     * 
     */
    public Calendar getCompletionTime() {
        return this.completionTime;
    }

    /**
     * @param completionTime
     *            Completion time.
     * 
     */
    public void setCompletionTime(final Calendar completionTime) {
        this.completionTime = completionTime;
    }

    /**
     * @see #_getDataValue
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.vcenter.task.StructDefinitions.taskInfo;
    }

    /**
     * @see #_updateDataValue
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        final com.vmware.vapi.data.StructValue dataValue;
        // Static fields are written into the value returned by copy(), never into
        // __dynamicStructureFields itself, so repeated calls do not pile static entries into
        // dynamic storage.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = TaskInfo.createEmptyStructValue();
        }
        // This runs after the copy, so any same-named entry already in the stored value is
        // replaced by the Java field's value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the {@link com.vmware.vapi.data.StructValue} corresponding to 
     * this instance.
     * <p>This method is used to update the {@link com.vmware.vapi.data.StructValue} with property data.
     * @param structValue the {@link com.vmware.vapi.data.StructValue} that needs to be updated
     */
    protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
        // Each name written here must match a key registered in __initStructType, since the same
        // name is used to look up the field's type.
        structValue.setField(
            "id",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                id, 
                _getType().getField("id")
            )
        );
        structValue.setField(
            "name",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                name, 
                _getType().getField("name")
            )
        );
        structValue.setField(
            "entity_id",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                entityId, 
                _getType().getField("entity_id")
            )
        );
        structValue.setField(
            "entity_name",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                entityName, 
                _getType().getField("entity_name")
            )
        );
        structValue.setField(
            "error",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                error, 
                _getType().getField("error")
            )
        );
        structValue.setField(
            "parent_task_id",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                parentTaskId, 
                _getType().getField("parent_task_id")
            )
        );
        // cancellable and progress are primitives, so they always carry a value (false or 0 when
        // never set). The reference-typed fields pass null to toDataValue when unset.
        structValue.setField(
            "cancellable",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                cancellable, 
                _getType().getField("cancellable")
            )
        );
        structValue.setField(
            "state",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                state, 
                _getType().getField("state")
            )
        );
        structValue.setField(
            "progress",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                progress, 
                _getType().getField("progress")
            )
        );
        structValue.setField(
            "queue_time",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                queueTime, 
                _getType().getField("queue_time")
            )
        );
        structValue.setField(
            "start_time",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                startTime, 
                _getType().getField("start_time")
            )
        );
        structValue.setField(
            "completion_time",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                completionTime, 
                _getType().getField("completion_time")
            )
        );
    }

    @Override
    public void _validate() {
        // The setters check nothing. Checks happen only here, on a freshly built value that also
        // carries the dynamic fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(final Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(final Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on every call.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            final Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(final String fieldName, final com.vmware.vapi.data.DataValue fieldValue) {
        // throw an exception if there is already a static field with the same name
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Storage is created lazily and named with this type's canonical name, so adding the
            // first dynamic field leaves _getCanonicalName unchanged.
            __dynamicStructureFields = TaskInfo.createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(final String fieldName) {
        // An absent name throws instead of returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // The empty set returned here is immutable, so callers cannot add to it.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return binding type
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return com.vmware.vcenter.task.StructDefinitions.taskInfo;
    }

    /**
     * @return canonical name that uniquely identifies this structure among the ecosystem
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // For an instance built from a passed StructValue, this is that value's name, which
            // may differ from "com.vmware.vcenter.task.task_info".
            return __dynamicStructureFields.getName();
        }
        return com.vmware.vcenter.task.StructDefinitions.taskInfo.getName();
    }

    /**
     * @return canonical name that uniquely identifies this structure among the ecosystem
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @return Structure set with the info
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(TaskInfo._getCanonicalTypeName());
    }

    /**
     * @return An instance of TaskInfo Structure
     */
    public static TaskInfo _newInstance(final com.vmware.vapi.data.StructValue structValue) {
        return new TaskInfo(structValue);
    }

    /**
     * @return An instance of TaskInfo Structure
     */
    public static TaskInfo _newInstance2(final com.vmware.vapi.data.StructValue structValue) {
        // Identical to _newInstance.
        return new TaskInfo(structValue);
    }

    /**
     * This class can be used as a builder to build the  {@link TaskInfo}
     */
    public final static class Builder {

        private String id;
        private String name;
        private String entityId;
        private String entityName;
        private com.vmware.vapi.std.errors.Error error;
        private String parentTaskId;
        private boolean cancellable;
        private TaskState state;
        private long progress;
        private Calendar queueTime;
        private Calendar startTime;
        private Calendar completionTime;

        /**
         * Creates a {@link Builder} instance which can be used to build {@link TaskInfo}
         * @param id Task identifier.
         * @param name Task name.
         * @param entityId Entity identifier of the entity that a task targets.
         * @param cancellable Reports if the task can be cancelled.
         * @param state Task state.
         * @param progress Task progress (percent).
         * @param queueTime Queue time.
         */
        public Builder(String id, String name, String entityId, boolean cancellable, TaskState state, long progress, Calendar queueTime) {
            // The constructor takes exactly the fields that __initStructType registers without
            // OptionalType. The optional ones (entity name, error, parent task id, start and
            // completion times) have setters and stay null if never set. No argument is
            // null-checked.
            this.id = id;
            this.name = name;
            this.entityId = entityId;
            this.cancellable = cancellable;
            this.state = state;
            this.progress = progress;
            this.queueTime = queueTime;
        }

        /**
         * Sets a value for field: {@link TaskInfo#entityName}
         * @param entityName Name of the entity that task targets.
         * @return Current builder instance
         */
        public Builder setEntityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        /**
         * Sets a value for field: {@link TaskInfo#error}
         * @param error {@link TaskInfo#error}
         * @return Current builder instance
         */
        public Builder setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
            return this;
        }

        /**
         * Sets a value for field: {@link TaskInfo#parentTaskId}
         * @param parentTaskId Parent task identifier.
         * @return Current builder instance
         */
        public Builder setParentTaskId(String parentTaskId) {
            this.parentTaskId = parentTaskId;
            return this;
        }

        /**
         * Sets a value for field: {@link TaskInfo#startTime}
         * @param startTime Start time.
         * @return Current builder instance
         */
        public Builder setStartTime(Calendar startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Sets a value for field: {@link TaskInfo#completionTime}
         * @param completionTime Completion time.
         * @return Current builder instance
         */
        public Builder setCompletionTime(Calendar completionTime) {
            this.completionTime = completionTime;
            return this;
        }

        /**
         * Builds a {@link TaskInfo} from the values set on this builder.
         * 
         * @return TaskInfo
         */
        public TaskInfo build() {
            // Each build() creates a new TaskInfo, but the Calendar and Error objects held by the
            // builder are shared with every object it builds.
            TaskInfo taskInfoObj = new TaskInfo();
            taskInfoObj.setId(id);
            taskInfoObj.setName(name);
            taskInfoObj.setEntityId(entityId);
            taskInfoObj.setEntityName(entityName);
            taskInfoObj.setError(error);
            taskInfoObj.setParentTaskId(parentTaskId);
            taskInfoObj.setCancellable(cancellable);
            taskInfoObj.setState(state);
            taskInfoObj.setProgress(progress);
            taskInfoObj.setQueueTime(queueTime);
            taskInfoObj.setStartTime(startTime);
            taskInfoObj.setCompletionTime(completionTime);
            return taskInfoObj;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put below.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by wire name (for example "entity_id"), mapping to the Java property ("entityId")
        // and its accessors.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // id, entity_id and parent_task_id all use IdType with the same resource type string; only
        // parent_task_id is wrapped in OptionalType.
        fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.task.Task"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("name", new com.vmware.vapi.bindings.type.StringType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("entity_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.task.Task"));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("entity_id", "entityId", "getEntityId", "setEntityId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("entity_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("entity_name", "entityName", "getEntityName", "setEntityName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The error type is looked up only when resolve() runs, not while this type is built, so
        // no StructDefinitions field is read during class initialization.
        fields.put("error", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("parent_task_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.task.Task")));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_task_id", "parentTaskId", "getParentTaskId", "setParentTaskId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cancellable", new com.vmware.vapi.bindings.type.BooleanType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cancellable", "cancellable", "getCancellable", "setCancellable");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TaskState.valueOf keeps names it does not define as unknown instances rather than
        // rejecting them.
        fields.put("state", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.task.task_state", TaskState.class));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("progress", new com.vmware.vapi.bindings.type.IntegerType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // queue_time is the only required time. start_time and completion_time are optional.
        fields.put("queue_time", new com.vmware.vapi.bindings.type.DateTimeType());
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("queue_time", "queueTime", "getQueueTime", "setQueueTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("start_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("completion_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("completion_time", "completionTime", "getCompletionTime", "setCompletionTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This name is also what _getCanonicalTypeName returns, so createEmptyStructValue names
        // new values with it.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.task.task_info", 
            fields, 
            TaskInfo.class,
            validators,
            false,
            null,
            fieldNameMap,
            null,
            null
        );
    }

}
