package com.vmware.vcenter.task;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structure that represents the query result.
 * 
 */
public final class ResultData
    implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    private static final long serialVersionUID = 1L;

    /**
     * List of matching tasks information.
     * 
     */
    private List<TaskInfo> tasks;
    /**
     * Paging information.
     * 
     */
    private PageInfo pageInfo;
    /**
     * Holds fields that are not declared on this class. It stays null until a dynamic field is set
     * or a value is passed to the protected constructor.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Default constructor. Constructs a structure with all fields
     * initialized to their default values.
     */
    public ResultData() {
    }

    /**
     * Used by _newInstance and _newInstance2. Only dynamic storage is set here: tasks and pageInfo
     * stay null until set, and the passed value's entries are not read into them.
     */
    protected ResultData(final com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * List of matching tasks information.
     * 
     */
    public List<TaskInfo> getTasks() {
        return this.tasks;
    }

    /**
     * @param tasks
     *            List of matching tasks information.
     * 
     */
    public void setTasks(final List<TaskInfo> tasks) {
        // Stores the caller's list by reference, so later changes to that list show in the next
        // data value built from this structure.
        this.tasks = tasks;
    }

    /**
     * Paging information.
     * 
     */
    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    /**
     * @param pageInfo
     *            Paging information.
     * 
     */
    public void setPageInfo(final PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * @see #_getDataValue
     */
    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return com.vmware.vcenter.task.StructDefinitions.resultData;
    }

    /**
     * @see #_updateDataValue
     */
    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Static fields are written into the value returned by copy(), never into
        // __dynamicStructureFields itself, so repeated calls do not pile static entries into
        // dynamic storage.
        final com.vmware.vapi.data.StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = ResultData.createEmptyStructValue();
        }
        // This runs after the copy, so where the stored value already holds "tasks" or
        // "page_info", the Java field values replace those entries.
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
        // Field names written here must match the keys registered in __initStructType ("tasks",
        // "page_info"), since each name is also used to look up the field's type.
        structValue.setField(
            "tasks",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                tasks, 
                _getType().getField("tasks")
            )
        );
        structValue.setField(
            "page_info",
            com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                pageInfo, 
                _getType().getField("page_info")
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
        // Storage is created lazily and named with this type's canonical name, so adding the first
        // dynamic field leaves _getCanonicalName unchanged.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = ResultData.createEmptyStructValue();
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
        return com.vmware.vcenter.task.StructDefinitions.resultData;
    }

    /**
     * @return canonical name that uniquely identifies this structure among the ecosystem
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // For an instance built from a passed StructValue, this is that value's name, which
            // may differ from the static type name.
            return __dynamicStructureFields.getName();
        }
        return com.vmware.vcenter.task.StructDefinitions.resultData.getName();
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
        return new com.vmware.vapi.data.StructValue(ResultData._getCanonicalTypeName());
    }

    /**
     * @return An instance of ResultData Structure
     */
    public static ResultData _newInstance(final com.vmware.vapi.data.StructValue structValue) {
        return new ResultData(structValue);
    }

    /**
     * @return An instance of ResultData Structure
     */
    public static ResultData _newInstance2(final com.vmware.vapi.data.StructValue structValue) {
        // Identical to _newInstance.
        return new ResultData(structValue);
    }

    /**
     * This class can be used as a builder to build the  {@link ResultData}
     */
    public final static class Builder {

        private List<TaskInfo> tasks;
        private PageInfo pageInfo;

        /**
         * Creates a {@link Builder} instance which can be used to build {@link ResultData}
         * @param tasks List of matching tasks information.
         * @param pageInfo Paging information.
         */
        public Builder(List<TaskInfo> tasks, PageInfo pageInfo) {
            // Both fields are required here because neither is optional in __initStructType.
            // Neither argument is null-checked.
            this.tasks = tasks;
            this.pageInfo = pageInfo;
        }

        /**
         * Builds a {@link ResultData} from the values set on this builder.
         * 
         * @return ResultData
         */
        public ResultData build() {
            ResultData resultDataObj = new ResultData();
            resultDataObj.setTasks(tasks);
            resultDataObj.setPageInfo(pageInfo);
            return resultDataObj;
        }
    }

    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put below.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by wire name (for example "page_info"), mapping to the Java property ("pageInfo")
        // and its accessors.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The element type is looked up in StructDefinitions only when resolve() runs, not while
        // this method builds the type. So this does not read a StructDefinitions field that may
        // still be unassigned during that class's initialization.
        fields.put("tasks", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.task.StructDefinitions.taskInfo;
            }
        }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tasks", "tasks", "getTasks", "setTasks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This is not wrapped in OptionalType, so page_info is a required field, like tasks.
        fields.put("page_info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.task.StructDefinitions.pageInfo;
            }
        });
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("page_info", "pageInfo", "getPageInfo", "setPageInfo");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.vcenter.task.result_data", 
            fields, 
            ResultData.class,
            validators,
            false,
            null,
            fieldNameMap,
            null,
            null
        );
    }

}
