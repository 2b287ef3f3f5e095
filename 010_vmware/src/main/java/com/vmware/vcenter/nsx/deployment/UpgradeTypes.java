package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.EnumType;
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
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//class file for holding data classes and enums
public interface UpgradeTypes {
    /**
     * This is the identifier of the upgrade service. Every struct and enum type name in this file
     * starts with this same string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.deployment.upgrade";

/**
 * This is an open enumeration for the upgrade execution mode. valueOf accepts any non-null name,
 * so a name other than BATCH or SERIAL yields an instance instead of an exception.
 */
public final static class ExecutionMode extends ApiEnumeration<ExecutionMode> {
    public enum Values {
        BATCH, SERIAL, _UNKNOWN;
    };
    public static final ExecutionMode BATCH = new ExecutionMode("BATCH"); public static final ExecutionMode SERIAL = new ExecutionMode("SERIAL"); private static final long serialVersionUID = 1L;
    /**
     * $VALUES holds only the known constants in declaration order and leaves out _UNKNOWN.
     * values() and the name map both come from it, so values() has 2 entries while Values.values()
     * has 3. A new mode has to go into Values, into a constant field and into this array, or
     * valueOf will not return a shared instance for it.
     */
    private static final ExecutionMode[] $VALUES = {BATCH,SERIAL}; private static final Map<String, ExecutionMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private ExecutionMode() { super(Values._UNKNOWN.name()); } private ExecutionMode(String value) { super(value); }
    /**
     * This returns a copy, so a caller writing into the array cannot change what later callers
     * see.
     */
    public static ExecutionMode[] values() { return $VALUES.clone(); }
    /**
     * A null name throws NullPointerException before the lookup. A known name returns the shared
     * constant, so == works for it. Any other name creates a new instance on every call, so two
     * unknown values are never the same object.
     */
    public static ExecutionMode valueOf(String value) { if (value == null) { throw new NullPointerException(); } ExecutionMode predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new ExecutionMode(value); }
    /**
     * An instance named "_UNKNOWN" also reports true, because getEnumValue maps that name straight
     * to Values._UNKNOWN.
     */
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * getEnumValue catches the IllegalArgumentException from Values.valueOf, so code that switches
     * on the result needs a _UNKNOWN branch instead of a try block. Values.valueOf matches
     * exactly, so an instance named "batch" maps to _UNKNOWN. readResolve passes deserialized
     * objects through valueOf, so a known name comes back as the shared constant and ==
     * comparisons still hold after serialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }

public final static class MessageType extends ApiEnumeration<MessageType> {
    /**
     * MessageType is an open enumeration with three known names. values() returns 3 entries, while
     * Values.values() has 4 because it includes _UNKNOWN.
     */
    public enum Values {
        INFO, WARNING, ERROR, _UNKNOWN;
    };
    public static final MessageType INFO = new MessageType("INFO"); public static final MessageType WARNING = new MessageType("WARNING"); public static final MessageType ERROR = new MessageType("ERROR");
    private static final long serialVersionUID = 1L;
    private static final MessageType[] $VALUES = {INFO,WARNING,ERROR}; private static final Map<String, MessageType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private MessageType() { super(Values._UNKNOWN.name()); } private MessageType(String value) { super(value); }
    public static MessageType[] values() { return $VALUES.clone(); }
    /**
     * A known name returns the shared constant. Any other non-null name returns a new instance
     * each time, and null throws.
     */
    public static MessageType valueOf(String value) { if (value == null) { throw new NullPointerException(); } MessageType predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new MessageType(value); }
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * Unknown names map to _UNKNOWN instead of throwing. readResolve keeps known names as the
     * shared constants after deserialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }

/**
 * Status is a class of its own, unrelated to ClusterStatus and OperationStatus. Status.IN_PROGRESS
 * and OperationStatus.IN_PROGRESS are separate instances even though they share a name.
 */
public final static class Status extends ApiEnumeration<Status> {
    public enum Values {
        NOT_STARTED, IN_PROGRESS, PAUSE_PENDING, PAUSED, COMPLETED, _UNKNOWN;
    };
    public static final Status NOT_STARTED = new Status("NOT_STARTED"); public static final Status IN_PROGRESS = new Status("IN_PROGRESS"); public static final Status PAUSE_PENDING = new Status("PAUSE_PENDING"); public static final Status PAUSED = new Status("PAUSED"); public static final Status COMPLETED = new Status("COMPLETED");
    private static final long serialVersionUID = 1L;
    /**
     * values() returns these 5 constants, while Values.values() has 6 because it includes
     * _UNKNOWN. PAUSE_PENDING exists here and not in OperationStatus.
     */
    private static final Status[] $VALUES = {NOT_STARTED,IN_PROGRESS,PAUSE_PENDING,PAUSED,COMPLETED}; private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private Status() { super(Values._UNKNOWN.name()); } private Status(String value) { super(value); }
    public static Status[] values() { return $VALUES.clone(); }
    /**
     * A known name returns the shared constant. Any other non-null name returns a new instance
     * each time, and null throws.
     */
    public static Status valueOf(String value) { if (value == null) { throw new NullPointerException(); } Status predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new Status(value); }
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * Unknown names map to _UNKNOWN instead of throwing. readResolve keeps known names as the
     * shared constants after deserialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }

/**
 * ClusterStatus covers both the precheck and the upgrade phases of one cluster in a single value.
 */
public final static class ClusterStatus extends ApiEnumeration<ClusterStatus> {
    public enum Values {
        NOT_STARTED, PRECHECK_IN_PROGRESS, PRECHECK_COMPLETED_SUCCESS, PRECHECK_COMPLETED_WARNING, PRECHECK_COMPLETED_ERROR, UPGRADE_IN_QUEUE, UPGRADE_IN_PROGRESS, UPGRADE_PAUSED, UPGRADE_COMPLETED_SUCCESS, UPGRADE_COMPLETED_FAILED, _UNKNOWN;
    };
    public static final ClusterStatus NOT_STARTED = new ClusterStatus("NOT_STARTED"); public static final ClusterStatus PRECHECK_IN_PROGRESS = new ClusterStatus("PRECHECK_IN_PROGRESS"); public static final ClusterStatus PRECHECK_COMPLETED_SUCCESS = new ClusterStatus("PRECHECK_COMPLETED_SUCCESS"); public static final ClusterStatus PRECHECK_COMPLETED_WARNING = new ClusterStatus("PRECHECK_COMPLETED_WARNING"); public static final ClusterStatus PRECHECK_COMPLETED_ERROR = new ClusterStatus("PRECHECK_COMPLETED_ERROR"); public static final ClusterStatus UPGRADE_IN_QUEUE = new ClusterStatus("UPGRADE_IN_QUEUE"); public static final ClusterStatus UPGRADE_IN_PROGRESS = new ClusterStatus("UPGRADE_IN_PROGRESS"); public static final ClusterStatus UPGRADE_PAUSED = new ClusterStatus("UPGRADE_PAUSED"); public static final ClusterStatus UPGRADE_COMPLETED_SUCCESS = new ClusterStatus("UPGRADE_COMPLETED_SUCCESS"); public static final ClusterStatus UPGRADE_COMPLETED_FAILED = new ClusterStatus("UPGRADE_COMPLETED_FAILED");
    private static final long serialVersionUID = 1L;
    /**
     * values() returns these 10 constants, while Values.values() has 11 because it includes
     * _UNKNOWN. The array order follows declaration order.
     */
    private static final ClusterStatus[] $VALUES = {NOT_STARTED,PRECHECK_IN_PROGRESS,PRECHECK_COMPLETED_SUCCESS,PRECHECK_COMPLETED_WARNING,PRECHECK_COMPLETED_ERROR,UPGRADE_IN_QUEUE,UPGRADE_IN_PROGRESS,UPGRADE_PAUSED,UPGRADE_COMPLETED_SUCCESS,UPGRADE_COMPLETED_FAILED}; private static final Map<String, ClusterStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private ClusterStatus() { super(Values._UNKNOWN.name()); } private ClusterStatus(String value) { super(value); }
    public static ClusterStatus[] values() { return $VALUES.clone(); }
    /**
     * A known name returns the shared constant. Any other non-null name returns a new instance
     * each time, and null throws.
     */
    public static ClusterStatus valueOf(String value) { if (value == null) { throw new NullPointerException(); } ClusterStatus predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new ClusterStatus(value); }
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * Unknown names map to _UNKNOWN instead of throwing. readResolve keeps known names as the
     * shared constants after deserialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }

public final static class OperationStatus extends ApiEnumeration<OperationStatus> {
    public enum Values {
        NOT_STARTED, IN_PROGRESS, PAUSED, COMPLETED_SUCCESS, COMPLETED_ERROR, _UNKNOWN;
    };
    public static final OperationStatus NOT_STARTED = new OperationStatus("NOT_STARTED"); public static final OperationStatus IN_PROGRESS = new OperationStatus("IN_PROGRESS"); public static final OperationStatus PAUSED = new OperationStatus("PAUSED"); public static final OperationStatus COMPLETED_SUCCESS = new OperationStatus("COMPLETED_SUCCESS"); public static final OperationStatus COMPLETED_ERROR = new OperationStatus("COMPLETED_ERROR");
    private static final long serialVersionUID = 1L;
    /**
     * values() returns these 5 constants, while Values.values() has 6 because it includes
     * _UNKNOWN.
     */
    private static final OperationStatus[] $VALUES = {NOT_STARTED,IN_PROGRESS,PAUSED,COMPLETED_SUCCESS,COMPLETED_ERROR}; private static final Map<String, OperationStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private OperationStatus() { super(Values._UNKNOWN.name()); } private OperationStatus(String value) { super(value); }
    public static OperationStatus[] values() { return $VALUES.clone(); }
    /**
     * A known name returns the shared constant. Any other non-null name returns a new instance
     * each time, and null throws.
     */
    public static OperationStatus valueOf(String value) { if (value == null) { throw new NullPointerException(); } OperationStatus predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new OperationStatus(value); }
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * Unknown names map to _UNKNOWN instead of throwing. readResolve keeps known names as the
     * shared constants after deserialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }

/**
 * UnitType values are the keys of the union rule in Message.__initStructType, so a new constant
 * here also needs a case there.
 */
public final static class UnitType extends ApiEnumeration<UnitType> {
    public enum Values {
        MANAGER, EDGE, HOST, CLUSTER, DEPLOYMENT, _UNKNOWN;
    };
    public static final UnitType MANAGER = new UnitType("MANAGER"); public static final UnitType EDGE = new UnitType("EDGE"); public static final UnitType HOST = new UnitType("HOST"); public static final UnitType CLUSTER = new UnitType("CLUSTER"); public static final UnitType DEPLOYMENT = new UnitType("DEPLOYMENT");
    private static final long serialVersionUID = 1L;
    /**
     * values() returns these 5 constants, while Values.values() has 6 because it includes
     * _UNKNOWN.
     */
    private static final UnitType[] $VALUES = {MANAGER,EDGE,HOST,CLUSTER,DEPLOYMENT}; private static final Map<String, UnitType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private UnitType() { super(Values._UNKNOWN.name()); } private UnitType(String value) { super(value); }
    public static UnitType[] values() { return $VALUES.clone(); }
    /**
     * A known name returns the shared constant. Any other non-null name returns a new instance
     * each time, and null throws.
     */
    public static UnitType valueOf(String value) { if (value == null) { throw new NullPointerException(); } UnitType predefined = $NAME_TO_VALUE_MAP.get(value); if (predefined != null) { return predefined; } return new UnitType(value); }
    public boolean isUnknown() { return getEnumValue() == Values._UNKNOWN; }
    /**
     * Unknown names map to _UNKNOWN instead of throwing. readResolve keeps known names as the
     * shared constants after deserialization.
     */
    public Values getEnumValue() { try { return Values.valueOf(this.name()); } catch (IllegalArgumentException ex) { return Values._UNKNOWN; } } private Object readResolve() { return valueOf(name()); } }


/**
 * Message describing the state of one unit(manager/edge/host/cluster/deployment) of the deployment. 
 */
public final static class Message implements java.io.Serializable, StaticStructure {
    /**
     * This is the struct for one message. Its fields are plain mutable references with no
     * synchronization. Because it is Serializable with a fixed version id, adding or removing a
     * field changes the serialized form while the id stays 1.
     */
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;



    /**
     * Unit(manager/edge/host/cluster/deployment) type which is associated with this message.
     */
    private UnitType unitType;
    /**
     * Name of the entity on which this message is applied.
     */
    private String unitName;
    /**
     * Type of the message(info/warning/error).
     */
    private MessageType msgType;
    /**
     * Message text to be shown to the user.
     */
    private LocalizableMessage msg;


    /**
     * Use {@link Builder} to instantiate the struct.
     */
    public Message() {}

    /**
     * The dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Unit(manager/edge/host/cluster/deployment) type which is associated with this
     * message.
     *
     * @return {@link UnitType} unit_type
     */
    public UnitType getUnitType() {
        return unitType;
    }
    /**
     * Unit(manager/edge/host/cluster/deployment) type which is associated with this
     * message.
     *
     * @param unit_type {@link UnitType} unit_type 
     */
    public void setUnitType(UnitType unitType) {
        // Setters perform no checks. A unit_type and unit_name that do not fit together are
        // reported only by _validate.
        this.unitType = unitType;
    }
    /**
     * Name of the entity on which this message is applied.
     *
     * @return {@link String} unit_name
     */
    public String getUnitName() {
        return unitName;
    }
    /**
     * Name of the entity on which this message is applied.
     *
     * @param unit_name {@link String} unit_name 
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    /**
     * Type of the message(info/warning/error).
     *
     * @return {@link MessageType} msg_type
     */
    public MessageType getMsgType() {
        return msgType;
    }
    /**
     * Type of the message(info/warning/error).
     *
     * @param msg_type {@link MessageType} msg_type 
     */
    public void setMsgType(MessageType msgType) {
        this.msgType = msgType;
    }
    /**
     * Message text to be shown to the user.
     *
     * @return {@link LocalizableMessage} msg
     */
    public LocalizableMessage getMsg() {
        return msg;
    }
    /**
     * Message text to be shown to the user.
     *
     * @param msg {@link LocalizableMessage} msg 
     */
    public void setMsg(LocalizableMessage msg) {
        this.msg = msg;
    }

    /**
     * @return The class representing the type of this structure.
     */
    public StructType _getType() {
        // This returns the shared StructType from UpgradeDefinitions. Every field lookup in
        // _updateDataValue goes through it.
        return UpgradeDefinitions.message;
    }
    /**
     * @return The dataValue of this structure.
     */
    public StructValue _getDataValue() {
        // This starts from a copy of the dynamic fields, so the static fields written next do not
        // end up in __dynamicStructureFields. With no dynamic fields, an empty value named after
        // this type is used instead.
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they replace any entry of the same name already in
        // the copied StructValue. Every call builds a new top-level value.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the underlying {@link StructValue}.
     *
     * @param struct_value StructValue which needs to be updated 
     */
    protected void _updateDataValue(StructValue structValue) {
        // These string keys must equal the keys given to fields.put in __initStructType, because
        // the type used for each conversion is looked up by that key. The same ZonedDateTime
        // converter is passed for every field, whether or not it holds a date.
        structValue.setField("unit_type", BindingsUtil.toDataValue(unitType, _getType().getField("unit_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("unit_name", BindingsUtil.toDataValue(unitName, _getType().getField("unit_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("msg_type", BindingsUtil.toDataValue(msgType, _getType().getField("msg_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("msg", BindingsUtil.toDataValue(msg, _getType().getField("msg"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Verify that Message has valid field values.
     *
     * @throws ConstraintViolationException if any constraint is not honored.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it also sees dynamic fields. It costs
        // a full conversion of the struct, including the nested LocalizableMessage.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the object is equal to this instance.
     *
     * Two objects are considered to be equal if:
     * 
     *   They are of the same type.
     *   If both objects are not of Structure type, then direct comparison of these objects should be true.
     *   If both objects are of Structure type, then:
     *     If both are DynamicStructures, then number of DynamicFields of both objects should be same. For each of dynamic field, 
     *         compare values (Java object comparison). Every field of this structure should also be equal to corresponding field of supplied structure.
     *     If both are not DynamicStructures, then  every field of this structure should be equal to corresponding field of supplied structure.
     *
     * @param obj Object to compare this struct with.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The dynamic fields are passed along so that the text form can include them next to the
        // static fields.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check whether this structure has a type name of a particular Java class.
     * The classes for which this functionality applies are the ones well known
     * to the bindings runtime and they should derive from
     * {@link com.vmware.vapi.bindings.Structure} or
     * {@link com.vmware.vapi.bindings.Structure.Exception}. This functionality
     * is used by the bindings runtime for detecting the Java class to which a
     * certain Structure should be converter.
     *
     * @param classForTypeName Class which needs to be tested.
     * @return {@link Boolean} for whether this structure has a type name of the {@link Class}.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classForTypeName) {
        // This builds a complete data value on every call only to read its type name, so the cost
        // grows with the size of the struct.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classForTypeName);
    }

    /**
     * Convert this structure to some other structure. This operation is
     * supported between two well-known classes i.e. classes which are mapped to
     * vAPI structure types. The other structure i.e. classForTypeName should
     * have implemented the _create method defined in the
     * {@link com.vmware.vapi.bindings.StructFactory.StaticTypeDefinition} for
     * the target type.
     *
     * @param classForTypeName Class to convert to.
     * @return {@link Structure} A new object of the type classForTypeName.
     * @throws com.vmware.vapi.client.exception.BindingsException If this structure cannot be converted to the supplied class.
     * @throws com.vmware.vapi.client.exception.BindingsException If a bindings error occurs.
     */
    public <T extends Structure> T _convertTo(Class<T> classForTypeName) {
        // This uses the same converter instance that _updateDataValue passes for its fields.
        return BindingsUtil.convertTo(this, classForTypeName, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field in this struct.
     *
     * A dynamic field is a field which is not defined in the static structure.
     *
     * @param fieldName Name of the dynamic field which needs to be added.
     * @param value Value of the dynamic field.
     * @throws BindingsException If field with the provided name is already declared in the static structure.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Names already declared in the static type are refused, so a dynamic entry can never
        // shadow a static field. _getDataValue would overwrite such an entry anyway.
        if (this._getType().getFieldNames().contains(fieldName) ) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        // This is created on first use. Until then the struct has no dynamic part, and
        // _getCanonicalName falls back to the static type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the dynamic field with specified field name.
     *
     * @param fieldName Name of the dynamic field which needs to be fetched.
     * @return {@link DataValue} The dynamic field data value with specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws instead of returning null, both when no dynamic field was ever set
        // and when only this one is absent. Check _getDynamicFieldNames first to avoid the
        // exception.
        if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of all the dynamic Property names corresponding to the {@link StructValue} represented by this dynamic structure.
     */
    public Set<String> _getDynamicFieldNames() {
        // This returns an empty set, not null, when nothing is stored. For an instance made by
        // _newInstance, the names come from the whole StructValue passed in, so static field names
        // can show up here as well.
        return __dynamicStructureFields == null? Collections.emptySet() : __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return UpgradeDefinitions.message;
    }
    /**
     * 
     * The getCanonicalName method retrieves the name of this type.
     */
    public String _getCanonicalName() {
        // When a StructValue is held, its own name is reported, which can differ from the static
        // type name if that value was built under another name. Otherwise the static type supplies
        // the name.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : UpgradeDefinitions.message.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        // The empty value carries the canonical type name, so values built here report the same
        // name as the static type.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     *  Creates a new object based on structValue.
     */
    public static Message _newInstance(StructValue value) {
        // Both factories wrap the given StructValue without filling the typed fields, which stay
        // null until a setter is called.
        return new Message(value);
    }
    /**
     *  Creates a new object based on structValue.
     */
    public static Message _newInstance2(StructValue value) {
        // This behaves exactly like _newInstance.
        return new Message(value);
    }

    /**
     * The StructValue is stored as given and not copied. Later changes to it by the caller show
     * through the dynamic field accessors and in _getDataValue.
     */
    protected Message(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }


    /**
     * Builder class to construct instances of Message.
     *
     * @see  Message
     *
     */
    public final static class Builder {

        private UnitType unitType;
        private String unitName;
        private MessageType msgType;
        private LocalizableMessage msg;


        /**
         * Use {@link Builder} to instantiate the structure.
         *
         * @param unit_type Unit(manager/edge/host/cluster/deployment) type which is associated 
         *           with this message. 
         * @param msg_type Type of the message(info/warning/error). 
         * @param msg Message text to be shown to the user. 
         */
        public Builder(UnitType unitType, MessageType msgType, LocalizableMessage msg)  {
            // The constructor takes the three fields that __initStructType does not wrap in
            // OptionalType. None of them is checked for null here.
            this.unitType = unitType; 
            this.msgType = msgType; 
            this.msg = msg; 
        }
        /**
         * Name of the entity on which this message is applied.
         *
         * @param unit_name {@link String}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setUnitName(String unitName) {
            // unit_name is optional in the type, and the union map lists no field for the
            // DEPLOYMENT case.
            this.unitName = unitName;
            return this;
        }

        /**
         * Create an instance of {@link Message} using the fields set
         * on this builder instance.
         *
         * @return A new instance of {@link Message}.
         */
        public Message build() {
            // Each build() creates a new Message, so one Builder can produce several. References
            // such as msg are shared between them, not copied.
            Message structValue = new Message();
            structValue.setUnitType(unitType);
            structValue.setUnitName(unitName);
            structValue.setMsgType(msgType);
            structValue.setMsg(msg);
            return structValue;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the order of the fields.put calls becomes the
        // declared field order of the type.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        // This ties each wire name to its Java property and accessor names. These strings must
        // match the getter and setter names declared above.
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // An enum field type is named by its full type name and bound to the Java class, so
        // incoming names become UnitType values through that class.
        fields.put("unit_type", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.unit_type", UnitType.class));
        fieldNameDetails = new StructType.FieldNameDetails("unit_type", "unitType", "getUnitType", "setUnitType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Only unit_name is wrapped in OptionalType. unit_type, msg_type and msg must all be
        // present.
        fields.put("unit_name", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("unit_name", "unitName", "getUnitName", "setUnitName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("msg_type", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.message_type", MessageType.class));
        fieldNameDetails = new StructType.FieldNameDetails("msg_type", "msgType", "getMsgType", "setMsgType");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // TypeReference defers the lookup of the standard LocalizableMessage definition until
        // resolve() is called.
        fields.put("msg", new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}});
        fieldNameDetails = new StructType.FieldNameDetails("msg", "msg", "getMsg", "setMsg");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The capacity of 1 fits the single union validator added below.
        validators = new ArrayList<ConstraintValidator>(1);
        // This maps each unit_type name to the fields that belong to that case. A name missing
        // from the map has no case here.
        Map<String, List<UnionValidator.FieldData>> unionValidatorFieldsMap = new HashMap<String, List<UnionValidator.FieldData>>();
        // The four entity cases each list unit_name with the flag false, and DEPLOYMENT lists
        // none. Only _validate applies this map, so a unit_name that does not fit its unit_type is
        // caught there and not by the setters or the Builder.
        unionValidatorFieldsMap.put("MANAGER", Arrays.asList( new UnionValidator.FieldData("unit_name", false) ));
        unionValidatorFieldsMap.put("EDGE", Arrays.asList( new UnionValidator.FieldData("unit_name", false) ));
        unionValidatorFieldsMap.put("HOST", Arrays.asList( new UnionValidator.FieldData("unit_name", false) ));
        unionValidatorFieldsMap.put("CLUSTER", Arrays.asList( new UnionValidator.FieldData("unit_name", false) ));
        // An empty array makes DEPLOYMENT a case with no associated field. A constant added to
        // UnitType needs its own entry in this map as well.
        unionValidatorFieldsMap.put("DEPLOYMENT", Arrays.asList( new UnionValidator.FieldData[0] ));
        // unit_type is the field the validator reads to choose a case from the map. Its keys are
        // the exact constant names of UnitType.
        validators.add(new UnionValidator(
                "unit_type", unionValidatorFieldsMap));
        // The struct name is the service id followed by ".message". The Java class passed here
        // binds this name to Message.
        return new StructType("com.vmware.vcenter.nsx.deployment.upgrade.message", fields, Message.class, validators, false, 
                null, fieldNameMap, null, null);
    }
}




/**
 * Additional cluster level upgrade information
 */
public final static class ClusterInfo implements java.io.Serializable, StaticStructure {
    /**
     * This is the struct for one cluster row. id, display_name, current_version and display_status
     * are required by the type. progress, the counts and messages are optional and may be null.
     */
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;



    /**
     * Unique identifier for the cluster
     */
    private String id;
    /**
     * Display name for the cluster that is visible in vCenter
     */
    private String displayName;
    /**
     * Host version (or NSX version in case host hasn't been upgraded yet)
     */
    private String currentVersion;
    /**
     * Current status of the cluster
     */
    private ClusterStatus displayStatus;
    /**
     * Overall progress of the cluster upgrade. Currently it is an hint and hence not accurate
     */
    private Double progress;
    /**
     * Total number of edge nodes under the cluster
     */
    private Long numberOfEdges;
    /**
     * Total number of edge hosts under the cluster
     */
    private Long numberOfHosts;
    /**
     * Number of Edges upgraded
     */
    private Long numberOfEdgesUpgraded;
    /**
     * Number of Hosts upgraed
     */
    private Long numberOfHostsUpgraded;
    /**
     * List of messages for the cluster
     */
    private List<Message> messages;


    /**
     * Use {@link Builder} to instantiate the struct.
     */
    public ClusterInfo() {}

    /**
     * The dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Unique identifier for the cluster
     *
     * @return {@link String} id
     */
    public String getId() {
        return id;
    }
    /**
     * Unique identifier for the cluster
     *
     * @param id {@link String} id 
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Display name for the cluster that is visible in vCenter
     *
     * @return {@link String} display_name
     */
    public String getDisplayName() {
        return displayName;
    }
    /**
     * Display name for the cluster that is visible in vCenter
     *
     * @param display_name {@link String} display_name 
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Host version (or NSX version in case host hasn't been upgraded yet)
     *
     * @return {@link String} current_version
     */
    public String getCurrentVersion() {
        return currentVersion;
    }
    /**
     * Host version (or NSX version in case host hasn't been upgraded yet)
     *
     * @param current_version {@link String} current_version 
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
    /**
     * Current status of the cluster
     *
     * @return {@link ClusterStatus} display_status
     */
    public ClusterStatus getDisplayStatus() {
        return displayStatus;
    }
    /**
     * Current status of the cluster
     *
     * @param display_status {@link ClusterStatus} display_status 
     */
    public void setDisplayStatus(ClusterStatus displayStatus) {
        this.displayStatus = displayStatus;
    }
    /**
     * Overall progress of the cluster upgrade. Currently it is an hint and hence not
     * accurate
     *
     * @return {@link Double} progress
     */
    public Double getProgress() {
        return progress;
    }
    /**
     * Overall progress of the cluster upgrade. Currently it is an hint and hence not
     * accurate
     *
     * @param progress {@link Double} progress 
     */
    public void setProgress(Double progress) {
        // No range check is done, so the value is stored unchanged.
        this.progress = progress;
    }
    /**
     * Total number of edge nodes under the cluster
     *
     * @return {@link Long} number_of_edges
     */
    public Long getNumberOfEdges() {
        return numberOfEdges;
    }
    /**
     * Total number of edge nodes under the cluster
     *
     * @param number_of_edges {@link Long} number_of_edges 
     */
    public void setNumberOfEdges(Long numberOfEdges) {
        // Counts are IntegerType on the wire and Long here. No relation between the upgraded
        // counts and the totals is enforced.
        this.numberOfEdges = numberOfEdges;
    }
    /**
     * Total number of edge hosts under the cluster
     *
     * @return {@link Long} number_of_hosts
     */
    public Long getNumberOfHosts() {
        return numberOfHosts;
    }
    /**
     * Total number of edge hosts under the cluster
     *
     * @param number_of_hosts {@link Long} number_of_hosts 
     */
    public void setNumberOfHosts(Long numberOfHosts) {
        this.numberOfHosts = numberOfHosts;
    }
    /**
     * Number of Edges upgraded
     *
     * @return {@link Long} number_of_edges_upgraded
     */
    public Long getNumberOfEdgesUpgraded() {
        return numberOfEdgesUpgraded;
    }
    /**
     * Number of Edges upgraded
     *
     * @param number_of_edges_upgraded {@link Long} number_of_edges_upgraded 
     */
    public void setNumberOfEdgesUpgraded(Long numberOfEdgesUpgraded) {
        this.numberOfEdgesUpgraded = numberOfEdgesUpgraded;
    }
    /**
     * Number of Hosts upgraed
     *
     * @return {@link Long} number_of_hosts_upgraded
     */
    public Long getNumberOfHostsUpgraded() {
        return numberOfHostsUpgraded;
    }
    /**
     * Number of Hosts upgraed
     *
     * @param number_of_hosts_upgraded {@link Long} number_of_hosts_upgraded 
     */
    public void setNumberOfHostsUpgraded(Long numberOfHostsUpgraded) {
        this.numberOfHostsUpgraded = numberOfHostsUpgraded;
    }
    /**
     * List of messages for the cluster
     *
     * @return {@link List<Message>} messages
     */
    public List<Message> getMessages() {
        return messages;
    }
    /**
     * List of messages for the cluster
     *
     * @param messages {@link List<Message>} messages 
     */
    public void setMessages(List<Message> messages) {
        // The list is stored by reference, so later changes to it show up here and in the next
        // _getDataValue.
        this.messages = messages;
    }

    /**
     * @return The class representing the type of this structure.
     */
    public StructType _getType() {
        return UpgradeDefinitions.clusterInfo;
    }
    /**
     * @return The dataValue of this structure.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps dynamic fields apart from the static fields written next.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields overwrite any same-named entry from the copy.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Update the underlying {@link StructValue}.
     *
     * @param struct_value StructValue which needs to be updated 
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("current_version", BindingsUtil.toDataValue(currentVersion, _getType().getField("current_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_status", BindingsUtil.toDataValue(displayStatus, _getType().getField("display_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("progress", BindingsUtil.toDataValue(progress, _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_edges", BindingsUtil.toDataValue(numberOfEdges, _getType().getField("number_of_edges"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_hosts", BindingsUtil.toDataValue(numberOfHosts, _getType().getField("number_of_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_edges_upgraded", BindingsUtil.toDataValue(numberOfEdgesUpgraded, _getType().getField("number_of_edges_upgraded"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("number_of_hosts_upgraded", BindingsUtil.toDataValue(numberOfHostsUpgraded, _getType().getField("number_of_hosts_upgraded"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The messages list is converted element by element through the message type, so each
        // element also goes through Message conversion.
        structValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Verify that ClusterInfo has valid field values.
     *
     * @throws ConstraintViolationException if any constraint is not honored.
     */
    public void _validate() {
        // This converts the struct and its messages in full before checking them.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the object is equal to this instance.
     *
     * Two objects are considered to be equal if:
     * 
     *   They are of the same type.
     *   If both objects are not of Structure type, then direct comparison of these objects should be true.
     *   If both objects are of Structure type, then:
     *     If both are DynamicStructures, then number of DynamicFields of both objects should be same. For each of dynamic field, 
     *         compare values (Java object comparison). Every field of this structure should also be equal to corresponding field of supplied structure.
     *     If both are not DynamicStructures, then  every field of this structure should be equal to corresponding field of supplied structure.
     *
     * @param obj Object to compare this struct with.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check whether this structure has a type name of a particular Java class.
     * The classes for which this functionality applies are the ones well known
     * to the bindings runtime and they should derive from
     * {@link com.vmware.vapi.bindings.Structure} or
     * {@link com.vmware.vapi.bindings.Structure.Exception}. This functionality
     * is used by the bindings runtime for detecting the Java class to which a
     * certain Structure should be converter.
     *
     * @param classForTypeName Class which needs to be tested.
     * @return {@link Boolean} for whether this structure has a type name of the {@link Class}.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classForTypeName) {
        // This builds a full data value on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classForTypeName);
    }

    /**
     * Convert this structure to some other structure. This operation is
     * supported between two well-known classes i.e. classes which are mapped to
     * vAPI structure types. The other structure i.e. classForTypeName should
     * have implemented the _create method defined in the
     * {@link com.vmware.vapi.bindings.StructFactory.StaticTypeDefinition} for
     * the target type.
     *
     * @param classForTypeName Class to convert to.
     * @return {@link Structure} A new object of the type classForTypeName.
     * @throws com.vmware.vapi.client.exception.BindingsException If this structure cannot be converted to the supplied class.
     * @throws com.vmware.vapi.client.exception.BindingsException If a bindings error occurs.
     */
    public <T extends Structure> T _convertTo(Class<T> classForTypeName) {
        return BindingsUtil.convertTo(this, classForTypeName, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field in this struct.
     *
     * A dynamic field is a field which is not defined in the static structure.
     *
     * @param fieldName Name of the dynamic field which needs to be added.
     * @param value Value of the dynamic field.
     * @throws BindingsException If field with the provided name is already declared in the static structure.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Declared names are refused so dynamic and static fields never overlap.
        if (this._getType().getFieldNames().contains(fieldName) ) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the dynamic field with specified field name.
     *
     * @param fieldName Name of the dynamic field which needs to be fetched.
     * @return {@link DataValue} The dynamic field data value with specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // This throws for a missing name; it never returns null.
        if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of all the dynamic Property names corresponding to the {@link StructValue} represented by this dynamic structure.
     */
    public Set<String> _getDynamicFieldNames() {
        // This is empty rather than null. After _newInstance it includes the static names of the
        // wrapped value.
        return __dynamicStructureFields == null? Collections.emptySet() : __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return UpgradeDefinitions.clusterInfo;
    }
    /**
     * 
     * The getCanonicalName method retrieves the name of this type.
     */
    public String _getCanonicalName() {
        // A held StructValue reports its own name. Otherwise the static cluster_info name is used.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : UpgradeDefinitions.clusterInfo.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     *  Creates a new object based on structValue.
     */
    public static ClusterInfo _newInstance(StructValue value) {
        // The given value is wrapped without copying, and the typed fields stay null.
        return new ClusterInfo(value);
    }
    /**
     *  Creates a new object based on structValue.
     */
    public static ClusterInfo _newInstance2(StructValue value) {
        return new ClusterInfo(value);
    }

    protected ClusterInfo(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }


    /**
     * Builder class to construct instances of ClusterInfo.
     *
     * @see  ClusterInfo
     *
     */
    public final static class Builder {

        private String id;
        private String displayName;
        private String currentVersion;
        private ClusterStatus displayStatus;
        private Double progress;
        private Long numberOfEdges;
        private Long numberOfHosts;
        private Long numberOfEdgesUpgraded;
        private Long numberOfHostsUpgraded;
        private List<Message> messages;


        /**
         * Use {@link Builder} to instantiate the structure.
         *
         * @param id Unique identifier for the cluster 
         * @param display_name Display name for the cluster that is visible in vCenter 
         * @param current_version Host version (or NSX version in case host hasn't been upgraded 
         *           yet) 
         * @param display_status Current status of the cluster 
         */
        public Builder(String id, String displayName, String currentVersion, ClusterStatus displayStatus)  {
            // These are the four fields that are not OptionalType, with no null checks.
            this.id = id; 
            this.displayName = displayName; 
            this.currentVersion = currentVersion; 
            this.displayStatus = displayStatus; 
        }
        /**
         * Overall progress of the cluster upgrade. Currently it is an hint and hence not
         * accurate
         *
         * @param progress {@link Double}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setProgress(Double progress) {
            this.progress = progress;
            return this;
        }
        /**
         * Total number of edge nodes under the cluster
         *
         * @param number_of_edges {@link Long}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setNumberOfEdges(Long numberOfEdges) {
            this.numberOfEdges = numberOfEdges;
            return this;
        }
        /**
         * Total number of edge hosts under the cluster
         *
         * @param number_of_hosts {@link Long}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setNumberOfHosts(Long numberOfHosts) {
            this.numberOfHosts = numberOfHosts;
            return this;
        }
        /**
         * Number of Edges upgraded
         *
         * @param number_of_edges_upgraded {@link Long}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setNumberOfEdgesUpgraded(Long numberOfEdgesUpgraded) {
            this.numberOfEdgesUpgraded = numberOfEdgesUpgraded;
            return this;
        }
        /**
         * Number of Hosts upgraed
         *
         * @param number_of_hosts_upgraded {@link Long}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setNumberOfHostsUpgraded(Long numberOfHostsUpgraded) {
            this.numberOfHostsUpgraded = numberOfHostsUpgraded;
            return this;
        }
        /**
         * List of messages for the cluster
         *
         * @param messages {@link List<Message>}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setMessages(List<Message> messages) {
            this.messages = messages;
            return this;
        }

        /**
         * Create an instance of {@link ClusterInfo} using the fields set
         * on this builder instance.
         *
         * @return A new instance of {@link ClusterInfo}.
         */
        public ClusterInfo build() {
            // Each build() creates a new ClusterInfo. The messages list is shared, not copied.
            ClusterInfo structValue = new ClusterInfo();
            structValue.setId(id);
            structValue.setDisplayName(displayName);
            structValue.setCurrentVersion(currentVersion);
            structValue.setDisplayStatus(displayStatus);
            structValue.setProgress(progress);
            structValue.setNumberOfEdges(numberOfEdges);
            structValue.setNumberOfHosts(numberOfHosts);
            structValue.setNumberOfEdgesUpgraded(numberOfEdgesUpgraded);
            structValue.setNumberOfHostsUpgraded(numberOfHostsUpgraded);
            structValue.setMessages(messages);
            return structValue;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // id is an IdType for ClusterComputeResource, so it holds a resource identifier and not
        // free text.
        fields.put("id", new IdType("ClusterComputeResource"));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // display_name and current_version are plain StringType, not optional, so both must be
        // set.
        fields.put("display_name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("current_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("current_version", "currentVersion", "getCurrentVersion", "setCurrentVersion");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("display_status", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.cluster_status", ClusterStatus.class));
        fieldNameDetails = new StructType.FieldNameDetails("display_status", "displayStatus", "getDisplayStatus", "setDisplayStatus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("progress", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("number_of_edges", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("number_of_edges", "numberOfEdges", "getNumberOfEdges", "setNumberOfEdges");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("number_of_hosts", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("number_of_hosts", "numberOfHosts", "getNumberOfHosts", "setNumberOfHosts");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("number_of_edges_upgraded", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("number_of_edges_upgraded", "numberOfEdgesUpgraded", "getNumberOfEdgesUpgraded", "setNumberOfEdgesUpgraded");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("number_of_hosts_upgraded", new OptionalType(new IntegerType()));
        fieldNameDetails = new StructType.FieldNameDetails("number_of_hosts_upgraded", "numberOfHostsUpgraded", "getNumberOfHostsUpgraded", "setNumberOfHostsUpgraded");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // This optional list resolves its element type lazily to UpgradeDefinitions.message.
        fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() {return UpgradeDefinitions.message;}})));
        fieldNameDetails = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // validators is still null, so no cross-field rule applies to this struct.
        return new StructType("com.vmware.vcenter.nsx.deployment.upgrade.cluster_info", fields, ClusterInfo.class, validators, false, 
                null, fieldNameMap, null, null);
    }
}




/**
 * Additional upgrade operation information
 */
public final static class Operation implements java.io.Serializable, StaticStructure {
    /**
     * This is the struct for one upgrade operation. Operations nest: tasks holds further Operation
     * values, so a tree of any depth can form, and conversion and validation process all of it.
     */
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;



    /**
     * Name of the operation
     */
    private String name;
    /**
     * Display name of the operation
     */
    private LocalizableMessage displayName;
    /**
     * Status of the operation
     */
    private OperationStatus status;
    /**
     * Start date timestamp
     */
    private ZonedDateTime startTime;
    /**
     * End date timestamp
     */
    private ZonedDateTime endTime;
    /**
     * Operation progress percentage, in case the operation is in terminal state, this value
     * might be unreliable.
     */
    private Double progress;
    /**
     * List of latest appropriate messages
     */
    private List<Message> messages;
    /**
     * List of subtasks
     */
    private List<Operation> tasks;


    /**
     * Use {@link Builder} to instantiate the struct.
     */
    public Operation() {}

    /**
     * The dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Name of the operation
     *
     * @return {@link String} name
     */
    public String getName() {
        return name;
    }
    /**
     * Name of the operation
     *
     * @param name {@link String} name 
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Display name of the operation
     *
     * @return {@link LocalizableMessage} display_name
     */
    public LocalizableMessage getDisplayName() {
        return displayName;
    }
    /**
     * Display name of the operation
     *
     * @param display_name {@link LocalizableMessage} display_name 
     */
    public void setDisplayName(LocalizableMessage displayName) {
        this.displayName = displayName;
    }
    /**
     * Status of the operation
     *
     * @return {@link OperationStatus} status
     */
    public OperationStatus getStatus() {
        return status;
    }
    /**
     * Status of the operation
     *
     * @param status {@link OperationStatus} status 
     */
    public void setStatus(OperationStatus status) {
        this.status = status;
    }
    /**
     * Start date timestamp
     *
     * @return {@link ZonedDateTime} start_time
     */
    public ZonedDateTime getStartTime() {
        return startTime;
    }
    /**
     * Start date timestamp
     *
     * @param start_time {@link ZonedDateTime} start_time 
     */
    public void setStartTime(ZonedDateTime startTime) {
        // No ordering between start_time and end_time is checked here.
        this.startTime = startTime;
    }
    /**
     * End date timestamp
     *
     * @return {@link ZonedDateTime} end_time
     */
    public ZonedDateTime getEndTime() {
        return endTime;
    }
    /**
     * End date timestamp
     *
     * @param end_time {@link ZonedDateTime} end_time 
     */
    public void setEndTime(ZonedDateTime endTime) {
        this.endTime = endTime;
    }
    /**
     * Operation progress percentage, in case the operation is in terminal state, this
     * value might be unreliable.
     *
     * @return {@link Double} progress
     */
    public Double getProgress() {
        return progress;
    }
    /**
     * Operation progress percentage, in case the operation is in terminal state, this
     * value might be unreliable.
     *
     * @param progress {@link Double} progress 
     */
    public void setProgress(Double progress) {
        // No range check is done here, so the value is kept as given.
        this.progress = progress;
    }
    /**
     * List of latest appropriate messages
     *
     * @return {@link List<Message>} messages
     */
    public List<Message> getMessages() {
        return messages;
    }
    /**
     * List of latest appropriate messages
     *
     * @param messages {@link List<Message>} messages 
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
    /**
     * List of subtasks
     *
     * @return {@link List<Operation>} tasks
     */
    public List<Operation> getTasks() {
        return tasks;
    }
    /**
     * List of subtasks
     *
     * @param tasks {@link List<Operation>} tasks 
     */
    public void setTasks(List<Operation> tasks) {
        // The list is stored by reference. Later changes to it, or to the operations inside it,
        // show up in this struct.
        this.tasks = tasks;
    }

    /**
     * @return The class representing the type of this structure.
     */
    public StructType _getType() {
        return UpgradeDefinitions.operation;
    }
    /**
     * @return The dataValue of this structure.
     */
    public StructValue _getDataValue() {
        // As in Message, the copy keeps dynamic fields, and the static fields written afterwards
        // take precedence.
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
     * Update the underlying {@link StructValue}.
     *
     * @param struct_value StructValue which needs to be updated 
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
        // DateTimeType fields are the ones the ZonedDateTime converter is passed for. A null start
        // or end time stays allowed because both are optional.
        structValue.setField("start_time", BindingsUtil.toDataValue(startTime, _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("end_time", BindingsUtil.toDataValue(endTime, _getType().getField("end_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("progress", BindingsUtil.toDataValue(progress, _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The tasks list is converted element by element through the operation type, so nested
        // subtasks are converted in the same pass.
        structValue.setField("tasks", BindingsUtil.toDataValue(tasks, _getType().getField("tasks"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Verify that Operation has valid field values.
     *
     * @throws ConstraintViolationException if any constraint is not honored.
     */
    public void _validate() {
        // Validation converts the whole tree first, including every nested task and message.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the object is equal to this instance.
     *
     * Two objects are considered to be equal if:
     * 
     *   They are of the same type.
     *   If both objects are not of Structure type, then direct comparison of these objects should be true.
     *   If both objects are of Structure type, then:
     *     If both are DynamicStructures, then number of DynamicFields of both objects should be same. For each of dynamic field, 
     *         compare values (Java object comparison). Every field of this structure should also be equal to corresponding field of supplied structure.
     *     If both are not DynamicStructures, then  every field of this structure should be equal to corresponding field of supplied structure.
     *
     * @param obj Object to compare this struct with.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check whether this structure has a type name of a particular Java class.
     * The classes for which this functionality applies are the ones well known
     * to the bindings runtime and they should derive from
     * {@link com.vmware.vapi.bindings.Structure} or
     * {@link com.vmware.vapi.bindings.Structure.Exception}. This functionality
     * is used by the bindings runtime for detecting the Java class to which a
     * certain Structure should be converter.
     *
     * @param classForTypeName Class which needs to be tested.
     * @return {@link Boolean} for whether this structure has a type name of the {@link Class}.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classForTypeName) {
        // This builds a complete data value, task tree included, on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classForTypeName);
    }

    /**
     * Convert this structure to some other structure. This operation is
     * supported between two well-known classes i.e. classes which are mapped to
     * vAPI structure types. The other structure i.e. classForTypeName should
     * have implemented the _create method defined in the
     * {@link com.vmware.vapi.bindings.StructFactory.StaticTypeDefinition} for
     * the target type.
     *
     * @param classForTypeName Class to convert to.
     * @return {@link Structure} A new object of the type classForTypeName.
     * @throws com.vmware.vapi.client.exception.BindingsException If this structure cannot be converted to the supplied class.
     * @throws com.vmware.vapi.client.exception.BindingsException If a bindings error occurs.
     */
    public <T extends Structure> T _convertTo(Class<T> classForTypeName) {
        return BindingsUtil.convertTo(this, classForTypeName, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field in this struct.
     *
     * A dynamic field is a field which is not defined in the static structure.
     *
     * @param fieldName Name of the dynamic field which needs to be added.
     * @param value Value of the dynamic field.
     * @throws BindingsException If field with the provided name is already declared in the static structure.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static names are refused so that no dynamic entry collides with a declared field.
        if (this._getType().getFieldNames().contains(fieldName) ) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the dynamic field with specified field name.
     *
     * @param fieldName Name of the dynamic field which needs to be fetched.
     * @return {@link DataValue} The dynamic field data value with specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // This throws for a missing name instead of returning null.
        if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of all the dynamic Property names corresponding to the {@link StructValue} represented by this dynamic structure.
     */
    public Set<String> _getDynamicFieldNames() {
        // This is empty rather than null when nothing is stored. After _newInstance it lists every
        // field of the wrapped value.
        return __dynamicStructureFields == null? Collections.emptySet() : __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return UpgradeDefinitions.operation;
    }
    /**
     * 
     * The getCanonicalName method retrieves the name of this type.
     */
    public String _getCanonicalName() {
        // A held StructValue supplies its own name. Otherwise the static operation type does.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : UpgradeDefinitions.operation.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     *  Creates a new object based on structValue.
     */
    public static Operation _newInstance(StructValue value) {
        // The given value is wrapped without copying, and the typed fields stay null.
        return new Operation(value);
    }
    /**
     *  Creates a new object based on structValue.
     */
    public static Operation _newInstance2(StructValue value) {
        return new Operation(value);
    }

    protected Operation(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }


    /**
     * Builder class to construct instances of Operation.
     *
     * @see  Operation
     *
     */
    public final static class Builder {

        private String name;
        private LocalizableMessage displayName;
        private OperationStatus status;
        private ZonedDateTime startTime;
        private ZonedDateTime endTime;
        private Double progress;
        private List<Message> messages;
        private List<Operation> tasks;


        /**
         * Use {@link Builder} to instantiate the structure.
         *
         * @param name Name of the operation 
         * @param status Status of the operation 
         */
        public Builder(String name, OperationStatus status)  {
            // name and status are the only fields not wrapped in OptionalType, and neither is
            // checked for null here.
            this.name = name; 
            this.status = status; 
        }
        /**
         * Display name of the operation
         *
         * @param display_name {@link LocalizableMessage}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setDisplayName(LocalizableMessage displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * Start date timestamp
         *
         * @param start_time {@link ZonedDateTime}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setStartTime(ZonedDateTime startTime) {
            this.startTime = startTime;
            return this;
        }
        /**
         * End date timestamp
         *
         * @param end_time {@link ZonedDateTime}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setEndTime(ZonedDateTime endTime) {
            this.endTime = endTime;
            return this;
        }
        /**
         * Operation progress percentage, in case the operation is in terminal state, this
         * value might be unreliable.
         *
         * @param progress {@link Double}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setProgress(Double progress) {
            this.progress = progress;
            return this;
        }
        /**
         * List of latest appropriate messages
         *
         * @param messages {@link List<Message>}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setMessages(List<Message> messages) {
            this.messages = messages;
            return this;
        }
        /**
         * List of subtasks
         *
         * @param tasks {@link List<Operation>}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setTasks(List<Operation> tasks) {
            this.tasks = tasks;
            return this;
        }

        /**
         * Create an instance of {@link Operation} using the fields set
         * on this builder instance.
         *
         * @return A new instance of {@link Operation}.
         */
        public Operation build() {
            // Every build() makes a new Operation. The messages and tasks lists are shared by
            // reference with the builder.
            Operation structValue = new Operation();
            structValue.setName(name);
            structValue.setDisplayName(displayName);
            structValue.setStatus(status);
            structValue.setStartTime(startTime);
            structValue.setEndTime(endTime);
            structValue.setProgress(progress);
            structValue.setMessages(messages);
            structValue.setTasks(tasks);
            return structValue;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Unlike Message.msg, display_name here is optional.
        fields.put("display_name", new OptionalType(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.StructDefinitions.localizableMessage;}}));
        fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("status", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.operation_status", OperationStatus.class));
        fieldNameDetails = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // start_time and end_time are optional DateTimeType fields that hold ZonedDateTime on the
        // Java side.
        fields.put("start_time", new OptionalType(new DateTimeType()));
        fieldNameDetails = new StructType.FieldNameDetails("start_time", "startTime", "getStartTime", "setStartTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("end_time", new OptionalType(new DateTimeType()));
        fieldNameDetails = new StructType.FieldNameDetails("end_time", "endTime", "getEndTime", "setEndTime");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("progress", new OptionalType(new DoubleType()));
        fieldNameDetails = new StructType.FieldNameDetails("progress", "progress", "getProgress", "setProgress");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() {return UpgradeDefinitions.message;}})));
        fieldNameDetails = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The element type refers back to UpgradeDefinitions.operation, the very type this method
        // builds. Deferring the lookup through TypeReference lets the self-reference exist before
        // that type is assigned.
        fields.put("tasks", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() {return UpgradeDefinitions.operation;}})));
        fieldNameDetails = new StructType.FieldNameDetails("tasks", "tasks", "getTasks", "setTasks");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // validators stays null, so the type has no cross-field rule such as an ordering of times.
        return new StructType("com.vmware.vcenter.nsx.deployment.upgrade.operation", fields, Operation.class, validators, false, 
                null, fieldNameMap, null, null);
    }
}




/**
 * Additional upgrade information
 */
public final static class Info implements java.io.Serializable, StaticStructure {
    /**
     * This is the top-level upgrade info. Only upgrade_status is required. The other fields are
     * optional and may be null.
     */
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;



    /**
     * Current upgrade status of the deployment
     */
    private Status upgradeStatus;
    /**
     * NSX version to which the system can be upgraded based on latest MUB and/or upgrade
     * file uploaded.
     */
    private String availableVersion;
    /**
     * Timestamp of the last time the upgrade precheck was run
     */
    private ZonedDateTime lastPrecheckRun;
    /**
     * This field is optional in the type and null when not set. Through its tasks it can carry a
     * whole operation tree.
     */
    private Operation currentOperation;
    /**
     * List of clusters to be upgraded. This list is populated when upgrade precheck is run
     */
    private List<ClusterInfo> clusters;


    /**
     * Use {@link Builder} to instantiate the struct.
     */
    public Info() {}

    /**
     * The dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * Current upgrade status of the deployment
     *
     * @return {@link Status} upgrade_status
     */
    public Status getUpgradeStatus() {
        return upgradeStatus;
    }
    /**
     * Current upgrade status of the deployment
     *
     * @param upgrade_status {@link Status} upgrade_status 
     */
    public void setUpgradeStatus(Status upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }
    /**
     * NSX version to which the system can be upgraded based on latest MUB
     * and/or upgrade file uploaded.
     *
     * @return {@link String} available_version
     */
    public String getAvailableVersion() {
        return availableVersion;
    }
    /**
     * NSX version to which the system can be upgraded based on latest MUB
     * and/or upgrade file uploaded.
     *
     * @param available_version {@link String} available_version 
     */
    public void setAvailableVersion(String availableVersion) {
        this.availableVersion = availableVersion;
    }
    /**
     * Timestamp of the last time the upgrade precheck was run
     *
     * @return {@link ZonedDateTime} last_precheck_run
     */
    public ZonedDateTime getLastPrecheckRun() {
        return lastPrecheckRun;
    }
    /**
     * Timestamp of the last time the upgrade precheck was run
     *
     * @param last_precheck_run {@link ZonedDateTime} last_precheck_run 
     */
    public void setLastPrecheckRun(ZonedDateTime lastPrecheckRun) {
        this.lastPrecheckRun = lastPrecheckRun;
    }
    /**
     * Additional upgrade operation information
     *
     * @return {@link Operation} currentOperation
     */
    public Operation getCurrentOperation() {
        return currentOperation;
    }
    /**
     * Additional upgrade operation information
     *
     * @param current_operation {@link Operation} currentOperation 
     */
    public void setCurrentOperation(Operation currentOperation) {
        this.currentOperation = currentOperation;
    }
    /**
     * List of clusters to be upgraded. This list is populated when upgrade precheck is
     * run
     *
     * @return {@link List<ClusterInfo>} clusters
     */
    public List<ClusterInfo> getClusters() {
        return clusters;
    }
    /**
     * List of clusters to be upgraded. This list is populated when upgrade precheck is
     * run
     *
     * @param clusters {@link List<ClusterInfo>} clusters 
     */
    public void setClusters(List<ClusterInfo> clusters) {
        // The list is stored by reference, not copied.
        this.clusters = clusters;
    }

    /**
     * @return The class representing the type of this structure.
     */
    public StructType _getType() {
        return UpgradeDefinitions.info;
    }
    /**
     * @return The dataValue of this structure.
     */
    public StructValue _getDataValue() {
        // The copy keeps dynamic fields apart from the static fields written next.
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
     * Update the underlying {@link StructValue}.
     *
     * @param struct_value StructValue which needs to be updated 
     */
    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("upgrade_status", BindingsUtil.toDataValue(upgradeStatus, _getType().getField("upgrade_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("available_version", BindingsUtil.toDataValue(availableVersion, _getType().getField("available_version"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("last_precheck_run", BindingsUtil.toDataValue(lastPrecheckRun, _getType().getField("last_precheck_run"), TypeConverterImpl.getZonedDateTimeInstance()));
        // current_operation is converted as a nested struct, which pulls in its entire task tree.
        structValue.setField("current_operation", BindingsUtil.toDataValue(currentOperation, _getType().getField("current_operation"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Each ClusterInfo in the list is converted together with its own messages.
        structValue.setField("clusters", BindingsUtil.toDataValue(clusters, _getType().getField("clusters"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Verify that Info has valid field values.
     *
     * @throws ConstraintViolationException if any constraint is not honored.
     */
    public void _validate() {
        // This converts the full info, including every cluster and operation, before validating.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the object is equal to this instance.
     *
     * Two objects are considered to be equal if:
     * 
     *   They are of the same type.
     *   If both objects are not of Structure type, then direct comparison of these objects should be true.
     *   If both objects are of Structure type, then:
     *     If both are DynamicStructures, then number of DynamicFields of both objects should be same. For each of dynamic field, 
     *         compare values (Java object comparison). Every field of this structure should also be equal to corresponding field of supplied structure.
     *     If both are not DynamicStructures, then  every field of this structure should be equal to corresponding field of supplied structure.
     *
     * @param obj Object to compare this struct with.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check whether this structure has a type name of a particular Java class.
     * The classes for which this functionality applies are the ones well known
     * to the bindings runtime and they should derive from
     * {@link com.vmware.vapi.bindings.Structure} or
     * {@link com.vmware.vapi.bindings.Structure.Exception}. This functionality
     * is used by the bindings runtime for detecting the Java class to which a
     * certain Structure should be converter.
     *
     * @param classForTypeName Class which needs to be tested.
     * @return {@link Boolean} for whether this structure has a type name of the {@link Class}.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classForTypeName) {
        // This builds a full data value on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classForTypeName);
    }

    /**
     * Convert this structure to some other structure. This operation is
     * supported between two well-known classes i.e. classes which are mapped to
     * vAPI structure types. The other structure i.e. classForTypeName should
     * have implemented the _create method defined in the
     * {@link com.vmware.vapi.bindings.StructFactory.StaticTypeDefinition} for
     * the target type.
     *
     * @param classForTypeName Class to convert to.
     * @return {@link Structure} A new object of the type classForTypeName.
     * @throws com.vmware.vapi.client.exception.BindingsException If this structure cannot be converted to the supplied class.
     * @throws com.vmware.vapi.client.exception.BindingsException If a bindings error occurs.
     */
    public <T extends Structure> T _convertTo(Class<T> classForTypeName) {
        return BindingsUtil.convertTo(this, classForTypeName, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field in this struct.
     *
     * A dynamic field is a field which is not defined in the static structure.
     *
     * @param fieldName Name of the dynamic field which needs to be added.
     * @param value Value of the dynamic field.
     * @throws BindingsException If field with the provided name is already declared in the static structure.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Declared names are refused so dynamic and static fields never overlap.
        if (this._getType().getFieldNames().contains(fieldName) ) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the dynamic field with specified field name.
     *
     * @param fieldName Name of the dynamic field which needs to be fetched.
     * @return {@link DataValue} The dynamic field data value with specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        // This throws for a missing name; it never returns null.
        if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of all the dynamic Property names corresponding to the {@link StructValue} represented by this dynamic structure.
     */
    public Set<String> _getDynamicFieldNames() {
        // This is empty rather than null. After _newInstance it includes the static names of the
        // wrapped value.
        return __dynamicStructureFields == null? Collections.emptySet() : __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return UpgradeDefinitions.info;
    }
    /**
     * 
     * The getCanonicalName method retrieves the name of this type.
     */
    public String _getCanonicalName() {
        // A held StructValue reports its own name. Otherwise the static info name is used.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : UpgradeDefinitions.info.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     *  Creates a new object based on structValue.
     */
    public static Info _newInstance(StructValue value) {
        // The given value is wrapped without copying, and the typed fields stay null.
        return new Info(value);
    }
    /**
     *  Creates a new object based on structValue.
     */
    public static Info _newInstance2(StructValue value) {
        return new Info(value);
    }

    protected Info(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }


    /**
     * Builder class to construct instances of Info.
     *
     * @see  Info
     *
     */
    public final static class Builder {

        private Status upgradeStatus;
        private String availableVersion;
        private ZonedDateTime lastPrecheckRun;
        private Operation currentOperation;
        private List<ClusterInfo> clusters;


        /**
         * Use {@link Builder} to instantiate the structure.
         *
         * @param upgrade_status Current upgrade status of the deployment 
         */
        public Builder(Status upgradeStatus)  {
            // upgrade_status is the only required field, and it is not checked for null here.
            this.upgradeStatus = upgradeStatus; 
        }
        /**
         * NSX version to which the system can be upgraded based on latest MUB
         * and/or upgrade file uploaded.
         *
         * @param available_version {@link String}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setAvailableVersion(String availableVersion) {
            this.availableVersion = availableVersion;
            return this;
        }
        /**
         * Timestamp of the last time the upgrade precheck was run
         *
         * @param last_precheck_run {@link ZonedDateTime}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setLastPrecheckRun(ZonedDateTime lastPrecheckRun) {
            this.lastPrecheckRun = lastPrecheckRun;
            return this;
        }
        /**
         * Additional upgrade operation information
         *
         * @param current_operation {@link Operation}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setCurrentOperation(Operation currentOperation) {
            this.currentOperation = currentOperation;
            return this;
        }
        /**
         * List of clusters to be upgraded. This list is populated when upgrade precheck is
         * run
         *
         * @param clusters {@link List<ClusterInfo>}. Not required. 
         * @return This {@link Builder} instance for method chaining. 
         */
        public Builder setClusters(List<ClusterInfo> clusters) {
            this.clusters = clusters;
            return this;
        }

        /**
         * Create an instance of {@link Info} using the fields set
         * on this builder instance.
         *
         * @return A new instance of {@link Info}.
         */
        public Info build() {
            // Each build() creates a new Info. The clusters list and currentOperation are shared
            // by reference.
            Info structValue = new Info();
            structValue.setUpgradeStatus(upgradeStatus);
            structValue.setAvailableVersion(availableVersion);
            structValue.setLastPrecheckRun(lastPrecheckRun);
            structValue.setCurrentOperation(currentOperation);
            structValue.setClusters(clusters);
            return structValue;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("upgrade_status", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.status", Status.class));
        fieldNameDetails = new StructType.FieldNameDetails("upgrade_status", "upgradeStatus", "getUpgradeStatus", "setUpgradeStatus");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("available_version", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("available_version", "availableVersion", "getAvailableVersion", "setAvailableVersion");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("last_precheck_run", new OptionalType(new DateTimeType()));
        fieldNameDetails = new StructType.FieldNameDetails("last_precheck_run", "lastPrecheckRun", "getLastPrecheckRun", "setLastPrecheckRun");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The references to operation and cluster_info resolve lazily through UpgradeDefinitions.
        fields.put("current_operation", new OptionalType(new TypeReference<StructType>() { public StructType resolve() {return UpgradeDefinitions.operation;}}));
        fieldNameDetails = new StructType.FieldNameDetails("current_operation", "currentOperation", "getCurrentOperation", "setCurrentOperation");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("clusters", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() {return UpgradeDefinitions.clusterInfo;}})));
        fieldNameDetails = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.nsx.deployment.upgrade.info", fields, Info.class, validators, false, 
                null, fieldNameMap, null, null);
    }
}




/**
 * Specification used to configure a upgrades
 */
public final static class UpgradeSpec implements java.io.Serializable, StaticStructure {
    /**
     * This spec has a single field, mode, which the type requires.
     */
    @SuppressWarnings("unused") private static final long serialVersionUID = 1L;



    /**
     * The execution mode controls how the upgrade will take place. The BATCH mode instructs
     * the system to perform the NSX upgrade simultaneously on all parts of the system, in
     * batches, as much as possible. This mode results in the shortest total upgrade time, but
     * has the downside that more clusters or hosts may be affected simultaneously. However,
     * this mode heavily minimizes the need to perform manual user actions during the upgrade,
     * such as entering/exiting maintenance mode. The SERIAL mode instructs the system to
     * perform the NSX upgrade successively on a more granular level, such as per
     * single-cluster, per host. This mode results in longer total upgrade time, and requires
     * the user to perform specific actions, such as entering/exiting maintenance mode, but
     * it has the advantage that the upgrade is paused for user intervention at more points
     * during the process. Not all changes between different versions support the SERIAL
     * mode, and some changes may require user-specific operations to prepare the cluster for
     * the upgrade. The BATCH mode is the default mode, and the recommended choice for simple
     * upgrades.
     */
    private ExecutionMode mode;


    /**
     * Use {@link Builder} to instantiate the struct.
     */
    public UpgradeSpec() {}

    /**
     * The dynamic structure fields.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * The execution mode controls how the upgrade will take place. The BATCH mode
     * instructs the system to perform the NSX upgrade simultaneously on all parts of
     * the system, in batches, as much as possible. This mode results in the shortest
     * total upgrade time, but has the downside that more clusters or hosts may be
     * affected simultaneously. However, this mode heavily minimizes the need to
     * perform manual user actions during the upgrade, such as entering/exiting
     * maintenance mode. The SERIAL mode instructs the system to perform the NSX
     * upgrade successively on a more granular level, such as per single-cluster,
     *  per host. This mode results in longer total upgrade time, and requires the
     * user to perform specific actions, such as entering/exiting maintenance mode,
     * but it has the advantage that the upgrade is paused for user intervention at
     * more points during the process. Not all changes between different versions
     * support the SERIAL mode, and some changes may require user-specific
     * operations to prepare the cluster for the upgrade. The BATCH mode is the
     * default mode, and the recommended choice for simple upgrades.
     *
     * @return {@link ExecutionMode} mode
     */
    public ExecutionMode getMode() {
        return mode;
    }
    /**
     * The execution mode controls how the upgrade will take place. The BATCH mode
     * instructs the system to perform the NSX upgrade simultaneously on all parts of
     * the system, in batches, as much as possible. This mode results in the shortest
     * total upgrade time, but has the downside that more clusters or hosts may be
     * affected simultaneously. However, this mode heavily minimizes the need to
     * perform manual user actions during the upgrade, such as entering/exiting
     * maintenance mode. The SERIAL mode instructs the system to perform the NSX
     * upgrade successively on a more granular level, such as per single-cluster,
     *  per host. This mode results in longer total upgrade time, and requires the
     * user to perform specific actions, such as entering/exiting maintenance mode,
     * but it has the advantage that the upgrade is paused for user intervention at
     * more points during the process. Not all changes between different versions
     * support the SERIAL mode, and some changes may require user-specific
     * operations to prepare the cluster for the upgrade. The BATCH mode is the
     * default mode, and the recommended choice for simple upgrades.
     *
     * @param mode {@link ExecutionMode} mode 
     */
    public void setMode(ExecutionMode mode) {
        // A null mode is stored as given. Nothing in this class fills in BATCH when mode is null.
        this.mode = mode;
    }

    /**
     * @return The class representing the type of this structure.
     */
    public StructType _getType() {
        return UpgradeDefinitions.upgradeSpec;
    }
    /**
     * @return The dataValue of this structure.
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
     * Update the underlying {@link StructValue}.
     *
     * @param struct_value StructValue which needs to be updated 
     */
    protected void _updateDataValue(StructValue structValue) {
        // A mode that valueOf created from an unknown name is converted like any other value.
        structValue.setField("mode", BindingsUtil.toDataValue(mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Verify that UpgradeSpec has valid field values.
     *
     * @throws ConstraintViolationException if any constraint is not honored.
     */
    public void _validate() {
        // This checks the only field, so a null mode is reported here.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if the object is equal to this instance.
     *
     * Two objects are considered to be equal if:
     * 
     *   They are of the same type.
     *   If both objects are not of Structure type, then direct comparison of these objects should be true.
     *   If both objects are of Structure type, then:
     *     If both are DynamicStructures, then number of DynamicFields of both objects should be same. For each of dynamic field, 
     *         compare values (Java object comparison). Every field of this structure should also be equal to corresponding field of supplied structure.
     *     If both are not DynamicStructures, then  every field of this structure should be equal to corresponding field of supplied structure.
     *
     * @param obj Object to compare this struct with.
     */
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check whether this structure has a type name of a particular Java class.
     * The classes for which this functionality applies are the ones well known
     * to the bindings runtime and they should derive from
     * {@link com.vmware.vapi.bindings.Structure} or
     * {@link com.vmware.vapi.bindings.Structure.Exception}. This functionality
     * is used by the bindings runtime for detecting the Java class to which a
     * certain Structure should be converter.
     *
     * @param classForTypeName Class which needs to be tested.
     * @return {@link Boolean} for whether this structure has a type name of the {@link Class}.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> classForTypeName) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), classForTypeName);
    }

    /**
     * Convert this structure to some other structure. This operation is
     * supported between two well-known classes i.e. classes which are mapped to
     * vAPI structure types. The other structure i.e. classForTypeName should
     * have implemented the _create method defined in the
     * {@link com.vmware.vapi.bindings.StructFactory.StaticTypeDefinition} for
     * the target type.
     *
     * @param classForTypeName Class to convert to.
     * @return {@link Structure} A new object of the type classForTypeName.
     * @throws com.vmware.vapi.client.exception.BindingsException If this structure cannot be converted to the supplied class.
     * @throws com.vmware.vapi.client.exception.BindingsException If a bindings error occurs.
     */
    public <T extends Structure> T _convertTo(Class<T> classForTypeName) {
        return BindingsUtil.convertTo(this, classForTypeName, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field in this struct.
     *
     * A dynamic field is a field which is not defined in the static structure.
     *
     * @param fieldName Name of the dynamic field which needs to be added.
     * @param value Value of the dynamic field.
     * @throws BindingsException If field with the provided name is already declared in the static structure.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        if (this._getType().getFieldNames().contains(fieldName) ) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }

        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }

        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the dynamic field with specified field name.
     *
     * @param fieldName Name of the dynamic field which needs to be fetched.
     * @return {@link DataValue} The dynamic field data value with specified name.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the set of all the dynamic Property names corresponding to the {@link StructValue} represented by this dynamic structure.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields == null? Collections.emptySet() : __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return UpgradeDefinitions.upgradeSpec;
    }
    /**
     * 
     * The getCanonicalName method retrieves the name of this type.
     */
    public String _getCanonicalName() {
        // A held StructValue reports its own name. Otherwise the static upgrade_spec name is used.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : UpgradeDefinitions.upgradeSpec.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     *  Creates a new object based on structValue.
     */
    public static UpgradeSpec _newInstance(StructValue value) {
        // The given value is wrapped without copying, and mode stays null.
        return new UpgradeSpec(value);
    }
    /**
     *  Creates a new object based on structValue.
     */
    public static UpgradeSpec _newInstance2(StructValue value) {
        return new UpgradeSpec(value);
    }

    protected UpgradeSpec(StructValue dynamicStructure) {
        this.__dynamicStructureFields = dynamicStructure;
    }


    /**
     * Builder class to construct instances of UpgradeSpec.
     *
     * @see  UpgradeSpec
     *
     */
    public final static class Builder {

        private ExecutionMode mode;


        /**
         * Use {@link Builder} to instantiate the structure.
         *
         * @param mode The execution mode controls how the upgrade will take place. The BATCH
         *           mode instructs the system to perform the NSX upgrade simultaneously on all
         *           parts of the system, in batches, as much as possible. This mode results in the
         *           shortest total upgrade time, but has the downside that more clusters or hosts
         *           may be affected simultaneously. However, this mode heavily minimizes the need
         *           to perform manual user actions during the upgrade, such as non-disruptive and
         *           disruptive maintenance modes. The SERIAL mode instructs the system to perform
         *           the NSX upgrade successively on a more granular level, such as per single-rack,
         *           per-cluster, per host. This mode results in longer total upgrade time, and
         *           requires the user to perform specific actions, such as enter/exit maintenance
         *           mode, but it has the advantage that the user is in control over the upgrade, and
         *           the upgrade is paused for user intervention at more points during the process.
         *           Not all changes between different versions support the SERIAL mode, and some
         *           changes may require user-specific operations to prepare the cluster for the
         *           upgrade. The BATCH mode is the default mode, and the recommended choice for
         *           simple upgrades.
         */
        public Builder(ExecutionMode mode)  {
            // mode is required by the type, but a null passed here is kept without a check.
            this.mode = mode; 
        }

        /**
         * Create an instance of {@link UpgradeSpec} using the fields set
         * on this builder instance.
         *
         * @return A new instance of {@link UpgradeSpec}.
         */
        public UpgradeSpec build() {
            // Each build() creates a new UpgradeSpec.
            UpgradeSpec structValue = new UpgradeSpec();
            structValue.setMode(mode);
            return structValue;
        }
    }
    static StructType __initStructType() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();

        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
        // mode is not wrapped in OptionalType, so it must be present for validation.
        fields.put("mode", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.execution_mode", ExecutionMode.class));
        fieldNameDetails = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        return new StructType("com.vmware.vcenter.nsx.deployment.upgrade.upgrade_spec", fields, UpgradeSpec.class, validators, false, 
                null, fieldNameMap, null, null);
    }
}
}
