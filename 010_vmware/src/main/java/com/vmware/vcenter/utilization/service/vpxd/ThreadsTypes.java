/*
 * Declares the data types returned by the vpxd threads service, along with string constants
 * describing thread states. A ListResult holds a list of ThreadInfo and a limit value. Each
 * ThreadInfo holds a thread id and a list of ThreadState, and each ThreadState holds a name and a
 * string-to-string attribute map. Each structure turns itself into a generic StructValue by
 * writing its static fields over a copy of any dynamic fields it carries. It takes its StructType
 * from ThreadsDefinitions, whose fields are in turn built by the __initStructType methods declared
 * here. _VAPI_SERVICE_ID names the service for ThreadsStub.
 */
package com.vmware.vcenter.utilization.service.vpxd;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
 * Classes nested in an interface are implicitly public and static, so the three structures are
 * used as ThreadsTypes.ThreadState and so on, without an enclosing instance.
 */
public interface ThreadsTypes {







    /**
     * The thread is connected to the vpxd databases and executing SQL statements.
     */
    public static final String STATE_DB_CONNECTION = "Vdb";

    /**
     * The thread is executing a SQL statement.
     */
    public static final String STATE_EXECUTING_SQL = "executing_sql";

    /**
     * The VC property collector thread.
     */
    public static final String STATE_PROPERTY_COLLECTOR = "property_collector";

    /**
     * In the process of locking vpx mutex.
     */
    public static final String STATE_LOCKING_MUTEX = "locking_vpx_mutex";

    /**
     * Has locked the vpx mutex.
     */
    public static final String STATE_LOCKED_MUTEX = "locked_vpx_mutex";

    /**
     * Waiting for the vpx mutex.
     */
    public static final String STATE_WAITING_MUTEX = "waiting_vpx_mutex";

    /**
     * Waiting on the state lock.
     */
    public static final String STATE_WAITING_STATE_LOCK = "waiting_state_lock";

    /**
     * Waiting on the MO lock.
     */
    public static final String STATE_WAITING_MO_LOCK = "waiting_molock";

    /**
     * Long running operation.
     */
    public static final String STATE_LRO = "lro";

    /**
     * Handling RPC request.
     */
    public static final String STATE_RPC = "rpc";

    /**
     * Worker thread.
     */
    public static final String STATE_WORKER = "worker";



/**
 * One state entry of a thread: a name plus a map of string attributes. Instances made with the
 * no-arg constructor or the Builder carry only static fields. Instances made by _newInstance also
 * wrap a StructValue of extra fields.
 */
public static final class ThreadState
        implements Serializable, StaticStructure {

    public ThreadState() {
    }

    private static final long serialVersionUID = 1L;

    private String name;
    private Map<String, String> attributes;
    /**
     * Fields not declared by the struct type; this stays null until _setDynamicField or a
     * StructValue constructor supplies them.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Stores the given StructValue by reference, so later _setDynamicField calls change that same
     * object.
     */
    protected ThreadState(StructValue dynamicStructValue) {
        __dynamicStructureFields = dynamicStructValue;
    }

    /**
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return java.util.Map<java.lang.String, java.lang.String>
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * @param attributes java.util.Map<java.lang.String, java.lang.String>
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the shared thread_state StructType; the field lookups in _updateDataValue and
     * _setDynamicField both go through it.
     */
    public StructType _getType() {
        return ThreadsDefinitions.threadState;
    }

    /**
     * Starts from copy() of the dynamic fields, or from an empty value named after the type when
     * there are none. It then writes name and attributes into that value, so the static values win
     * over any same-named field in a wrapped StructValue.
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
     * Each field is converted using its declared type, looked up by its wire name, together with
     * the zoned date-time converter instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField(
                "name",
                BindingsUtil.toDataValue(
                        name,
                _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "attributes",
                BindingsUtil.toDataValue(
                        attributes,
                _getType().getField("attributes"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates a newly built data value, so the check covers the current static fields together
     * with any dynamic ones.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    /**
     * Equality is decided by BindingsUtil rather than by comparing fields here; hashCode below
     * uses the same utility.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Passes __dynamicStructureFields, which may be null, alongside the instance.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Builds a new data value on every call and checks that value's type name against the given
     * class.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * For example, _setDynamicField("name", v) throws BindingsException because name is a static
     * field. _setDynamicField("extra", v) creates the dynamic StructValue on first use and stores
     * v in it.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Throws instead of returning null when no dynamic fields exist or the name is absent; callers
     * can consult _getDynamicFieldNames first.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Returns an empty set when no dynamic fields were ever supplied.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return ThreadsDefinitions.threadState;
    }

    /**
     * Prefers the name carried by a wrapped StructValue, which need not match the thread_state
     * type name; without dynamic fields it falls back to the type's name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return ThreadsDefinitions.threadState.getName();
    }

    /* Canonical name for variants of this class */
    public static  String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /*
     * Create an empty StructValue with the canonical name of the structure
     * associated with the class.
     */
    private static StructValue createEmptyStructValue() {
        // Names the new value after the static type, so lazily created dynamic fields and fresh
        // data values carry the thread_state name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * The given StructValue becomes the dynamic fields, while name and attributes stay null until
     * set.
     */
    public static ThreadState _newInstance(StructValue dynamicStructValue) {
        return new ThreadState(dynamicStructValue);
    }

    /**
     * Does exactly what _newInstance does.
     */
    public static ThreadState _newInstance2(StructValue dynamicStructValue) {
        return new ThreadState(dynamicStructValue);
    }

    /**
     * Takes every field in its constructor, so build() only copies both into a new ThreadState
     * that has no dynamic fields.
     */
    public static final class Builder {

        private String name;
        private Map<String, String> attributes;

        public Builder(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        public ThreadState build() {
            ThreadState result = new ThreadState();
            result.setName(name);
            result.setAttributes(attributes);
            return result;
        }
    };

    /*
     * thread_state struct type initializer
     */
    static StructType __initStructType() {
        // A LinkedHashMap keeps "name" before "attributes". Each FieldNameDetails ties a wire name
        // to its Java property and accessor names, and is stored under its canonical name.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // attributes is declared as a map from string keys to string values.
        fields.put("attributes", new MapType(new StringType(), new StringType()));
        details = new StructType.FieldNameDetails("attributes", "attributes", "getAttributes", "setAttributes");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The first argument is the name that ThreadsDefinitions.threadState later reports to
        // _getCanonicalTypeName and createEmptyStructValue.
        return new StructType(
                "com.vmware.vcenter.utilization.service.vpxd.threads.thread_state",
                fields,
                ThreadState.class,
                validators,
                false,
                null,
                fieldNameDetails, null, null);

    }

}














/**
 * One thread's entry: its numeric id and the list of states it is in. Conversion and dynamic
 * fields follow the same rules as ThreadState, under the thread_info type.
 */
public static final class ThreadInfo
        implements Serializable, StaticStructure {

    public ThreadInfo() {
    }

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an id that was never set reads as 0 rather than null and is still
     * written to the data value.
     */
    private long threadId;
    private List<ThreadState> states;
    protected StructValue __dynamicStructureFields;

    /**
     * Keeps a reference to the given StructValue; static fields start at 0 and null.
     */
    protected ThreadInfo(StructValue dynamicStructValue) {
        __dynamicStructureFields = dynamicStructValue;
    }

    /**
     * @return long
     */
    public long getThreadId() {
        return threadId;
    }

    /**
     * @param threadId long
     */
    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    /**
     * @return java.util.List<com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ThreadState>
     */
    public List<ThreadState> getStates() {
        return states;
    }

    /**
     * @param states java.util.List<com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ThreadState>
     */
    public void setStates(List<ThreadState> states) {
        this.states = states;
    }

    public StructType _getType() {
        return ThreadsDefinitions.threadInfo;
    }

    /**
     * Same merge as ThreadState: copy the dynamic fields or start empty, then write thread_id and
     * states over them.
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
     * The Java field threadId goes out under the wire name "thread_id", and states is converted
     * against the ListType of thread_state declared in __initStructType.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField(
                "thread_id",
                BindingsUtil.toDataValue(
                        threadId,
                _getType().getField("thread_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "states",
                BindingsUtil.toDataValue(
                        states,
                _getType().getField("states"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Rebuilds the full data value before validating, so validation reflects the fields as they
     * are at the moment of the call.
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
     * Each call converts the whole entry, including its states list, before comparing type names.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects the struct type's own field names, thread_id and states, that were registered in
     * __initStructType.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Throws BindingsException for any name missing from the dynamic fields, including the static
     * names thread_id and states.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return ThreadsDefinitions.threadInfo;
    }

    /**
     * A ThreadInfo wrapping a StructValue reports that value's name; otherwise it reports the
     * thread_info type name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return ThreadsDefinitions.threadInfo.getName();
    }

    /* Canonical name for variants of this class */
    public static  String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /*
     * Create an empty StructValue with the canonical name of the structure
     * associated with the class.
     */
    private static StructValue createEmptyStructValue() {
        // The created value carries the thread_info canonical name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps an existing StructValue as dynamic fields; threadId stays 0 and states null.
     */
    public static ThreadInfo _newInstance(StructValue dynamicStructValue) {
        return new ThreadInfo(dynamicStructValue);
    }

    /**
     * Same as _newInstance.
     */
    public static ThreadInfo _newInstance2(StructValue dynamicStructValue) {
        return new ThreadInfo(dynamicStructValue);
    }

    /**
     * Both the id and the states list are required constructor arguments; build() sets them on a
     * new ThreadInfo without dynamic fields.
     */
    public static final class Builder {

        private long threadId;
        private List<ThreadState> states;

        public Builder(long threadId, List<ThreadState> states) {
            this.threadId = threadId;
            this.states = states;
        }

        public ThreadInfo build() {
            ThreadInfo result = new ThreadInfo();
            result.setThreadId(threadId);
            result.setStates(states);
            return result;
        }
    };

    /*
     * thread_info struct type initializer
     */
    static StructType __initStructType() {
        // Field order is thread_id, then states. IntegerType backs the long field, and its detail
        // entry links "thread_id" to threadId, getThreadId and setThreadId.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("thread_id", new IntegerType());
        details = new StructType.FieldNameDetails("thread_id", "threadId", "getThreadId", "setThreadId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The element type is a TypeReference that reads ThreadsDefinitions.threadState when
        // resolved, not while this type is being built.
        fields.put("states", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return ThreadsDefinitions.threadState;
            }
        }));
        details = new StructType.FieldNameDetails("states", "states", "getStates", "setStates");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType(
                "com.vmware.vcenter.utilization.service.vpxd.threads.thread_info",
                fields,
                ThreadInfo.class,
                validators,
                false,
                null,
                fieldNameDetails, null, null);

    }

}










/**
 * Result of the list operation: the thread entries plus a thread limit value. It is the type that
 * __listOutput resolves to.
 */
public static final class ListResult
        implements Serializable, StaticStructure {

    public ListResult() {
    }

    private static final long serialVersionUID = 1L;

    private List<ThreadInfo> threads;
    /**
     * A primitive long like threadId, so it defaults to 0 when never set.
     */
    private long threadLimit;
    protected StructValue __dynamicStructureFields;

    /**
     * The wrapped StructValue becomes the dynamic fields; threads starts null and threadLimit 0.
     */
    protected ListResult(StructValue dynamicStructValue) {
        __dynamicStructureFields = dynamicStructValue;
    }

    /**
     * @return java.util.List<com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ThreadInfo>
     */
    public List<ThreadInfo> getThreads() {
        return threads;
    }

    /**
     * @param threads java.util.List<com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ThreadInfo>
     */
    public void setThreads(List<ThreadInfo> threads) {
        this.threads = threads;
    }

    /**
     * @return long
     */
    public long getThreadLimit() {
        return threadLimit;
    }

    /**
     * @param threadLimit long
     */
    public void setThreadLimit(long threadLimit) {
        this.threadLimit = threadLimit;
    }

    public StructType _getType() {
        return ThreadsDefinitions.listResult;
    }

    /**
     * For example, a ListResult built with two ThreadInfo entries and limit 64 has no dynamic
     * fields. The result is therefore a new list_result value with "threads" holding both entries
     * and "thread_limit" set to 64.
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
     * Both fields are written on every call; an unset limit goes out as 0, and an unset list as
     * whatever toDataValue makes of null.
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField(
                "threads",
                BindingsUtil.toDataValue(
                        threads,
                _getType().getField("threads"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField(
                "thread_limit",
                BindingsUtil.toDataValue(
                        threadLimit,
                _getType().getField("thread_limit"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validation converts the nested ThreadInfo and ThreadState entries as part of the same data
     * value.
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Rejects threads and thread_limit; any other name is accepted and stored in the dynamic value
     * created on first use.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Fails with BindingsException when the result carries no dynamic field of that name.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * An empty set means no dynamic value has been created or wrapped yet.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return ThreadsDefinitions.listResult;
    }

    /**
     * Returns the wrapped StructValue's name when present, else the list_result type name.
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return ThreadsDefinitions.listResult.getName();
    }

    /* Canonical name for variants of this class */
    public static  String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /*
     * Create an empty StructValue with the canonical name of the structure
     * associated with the class.
     */
    private static StructValue createEmptyStructValue() {
        // The created value carries the list_result canonical name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Used to wrap an existing StructValue; its fields become this result's dynamic fields.
     */
    public static ListResult _newInstance(StructValue dynamicStructValue) {
        return new ListResult(dynamicStructValue);
    }

    /**
     * Same as _newInstance.
     */
    public static ListResult _newInstance2(StructValue dynamicStructValue) {
        return new ListResult(dynamicStructValue);
    }

    /**
     * Requires both the thread list and the limit up front; the built ListResult has no dynamic
     * fields.
     */
    public static final class Builder {

        private List<ThreadInfo> threads;
        private long threadLimit;

        public Builder(List<ThreadInfo> threads, long threadLimit) {
            this.threads = threads;
            this.threadLimit = threadLimit;
        }

        public ListResult build() {
            ListResult result = new ListResult();
            result.setThreads(threads);
            result.setThreadLimit(threadLimit);
            return result;
        }
    };

    /*
     * list_result struct type initializer
     */
    static StructType __initStructType() {
        // Field order is threads, then thread_limit. threads is a list whose element type resolves
        // to thread_info only when needed, the same pattern thread_info uses for thread_state.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("threads", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return ThreadsDefinitions.threadInfo;
            }
        }));
        details = new StructType.FieldNameDetails("threads", "threads", "getThreads", "setThreads");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("thread_limit", new IntegerType());
        details = new StructType.FieldNameDetails("thread_limit", "threadLimit", "getThreadLimit", "setThreadLimit");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Registered as ThreadsDefinitions.listResult, which is the output type of the list
        // operation.
        return new StructType(
                "com.vmware.vcenter.utilization.service.vpxd.threads.list_result",
                fields,
                ListResult.class,
                validators,
                false,
                null,
                fieldNameDetails, null, null);

    }

}


    /**
     * Service identifier that ThreadsStub turns into its InterfaceIdentifier; it is also the
     * prefix of the three structure names declared here.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.utilization.service.vpxd.threads";
}
