package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code VAppStartupModel} class describes the start-up and shut-down
 * policy of a virtual machine that is part of a vApp: start and stop
 * actions, start order, start and stop delays and whether to wait for the
 * guest.
 */

public final class VAppStartupModel implements Serializable, StaticStructure {
    private final static long serialVersionUID = 1L;

    /**
     * This is an open enumeration. A name that does not match one of the constants still gives an
     * instance, which reports isUnknown() as true while keeping its original name.
     */
    public static final class StartAction extends ApiEnumeration<StartAction> {
        private final static long serialVersionUID = 1L;

        public final static StartAction NONE = new StartAction("NONE");
        public final static StartAction POWER_ON = new StartAction("POWER_ON");

        /**
         * This array and the name map are built from the constants above, so they have to be
         * declared after them to avoid holding nulls.
         */
        private static final StartAction[] $VALUES = { NONE, POWER_ON };
        private static final Map<String, StartAction> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private StartAction() {
            // This constructor takes the name of the _UNKNOWN value.
            super(Values._UNKNOWN.name());
        }

        private StartAction(String name) {
            super(name);
        }

        public static StartAction[] values() {
            // A copy is returned so that callers cannot change the shared array.
            return $VALUES.clone();
        }

        public static StartAction valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            StartAction value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            // An unrecognised name gives a new instance each time and is not cached. Two unknown
            // values with the same name therefore have to be compared with equals, not ==.
            return new StartAction(name);
        }

        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         *
         * @return {@link Values} value
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for names it does not define; that case is mapped to
                // _UNKNOWN instead of being passed on to the caller.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
        // After deserialisation, the known constants are swapped back to their shared instances,
        // so comparing them with == stays valid.
        return valueOf(name());
        }
        /**
         * Known values of {@link StartAction}.
         */
        public enum Values {

            /**
             * No start action.
             */
            NONE,

            /**
             * Power on the virtual machine.
             */
            POWER_ON,

            /**
             * <code>Values._UNKNOWN</code> represents a value that is not known to this
             * library version. The <code>name()</code> of the {@link StartAction} holds the
             * actual value.
             */
            _UNKNOWN;
        }
    }

    /**
     * StopAction follows the same open-enumeration pattern as StartAction, with four known values.
     */
    public static final class StopAction extends ApiEnumeration<StopAction> {
        private final static long serialVersionUID = 1L;

        public final static StopAction NONE = new StopAction("NONE");
        public final static StopAction POWER_OFF = new StopAction("POWER_OFF");
        public final static StopAction GUEST_SHUTDOWN = new StopAction("GUEST_SHUTDOWN");
        public final static StopAction SUSPEND = new StopAction("SUSPEND");

        private static final StopAction[] $VALUES = { NONE, POWER_OFF, GUEST_SHUTDOWN, SUSPEND };
        private static final Map<String, StopAction> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        private StopAction() {
            super(Values._UNKNOWN.name());
        }

        private StopAction(String name) {
            super(name);
        }

        public static StopAction[] values() {
            return $VALUES.clone();
        }

        public static StopAction valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            StopAction value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            // As with StartAction, an unknown name gives a fresh instance that is not cached.
            return new StopAction(name);
        }

        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         *
         * @return {@link Values} value
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
        // Deserialised copies of the known constants are swapped back to the canonical instances.
        return valueOf(name());
        }
        /**
         * Known values of {@link StopAction}.
         */
        public enum Values {

            /**
             * No stop action.
             */
            NONE,

            /**
             * Power off the virtual machine.
             */
            POWER_OFF,

            /**
             * Shut down the guest operating system on the virtual machine.
             */
            GUEST_SHUTDOWN,

            /**
             * Suspend the virtual machine.
             */
            SUSPEND,

            /**
             * <code>Values._UNKNOWN</code> represents a value that is not known to this
             * library version. The <code>name()</code> of the {@link StopAction} holds the
             * actual value.
             */
            _UNKNOWN;
        }
    }


    /**
     * Action to take when starting the virtual machine.
     */
    private StartAction startAction;

    /**
     * Start delay in seconds.
     */
    private Long startDelaySeconds;

    /**
     * Start order of the virtual machine.
     */
    private Long startOrder;

    /**
     * Action to take when stopping the virtual machine.
     */
    private StopAction stopAction;

    /**
     * Stop delay in seconds.
     */
    private Long stopDelaySeconds;

    /**
     * Whether to wait for the guest.
     */
    private Boolean waitingForGuest;
    /**
     * Holds any dynamic fields (not part of the class definition).
     */
    protected final StructValue __dynamicStructureFields;


    /**
     * Default constructor that initializes an empty {@link VAppStartupModel} instance.
     */
    public VAppStartupModel() {
        // The backing StructValue starts empty and carries only the canonical type name. The typed
        // fields are written into it only when _getDataValue is called.
        this(createEmptyStructValue());
    }

    /**
     * Parameterized constructor that initializes {@link VAppStartupModel} from the given
     * {@link StructValue} instance.
     * @param structValue {@link StructValue} from which {@link VAppStartupModel} has to be initialized
     */
    protected VAppStartupModel(StructValue structValue) {
        // A null StructValue is rejected here, so __dynamicStructureFields is never null.
        Validate.notNull(structValue);
        // The given StructValue is kept by reference, so later calls to _setDynamicField change
        // the caller's object.
        this.__dynamicStructureFields = structValue;
    }

    /**
     * Return the start action.
     *
     * @return {@link StartAction} start_action
     */
    public StartAction getStartAction() {
        return this.startAction;
    }

    /**
     * Set the start_action attribute.
     *
     * @param startAction {@link StartAction} to be set for start_action
     */
    public void setStartAction(StartAction startAction)  {
        this.startAction = startAction;
    }

    /**
     * Return the start delay.
     *
     * @return {@link Long} start_delay_seconds
     */
    public Long getStartDelaySeconds() {
        return this.startDelaySeconds;
    }

    /**
     * Set the start_delay_seconds attribute.
     *
     * @param startDelaySeconds {@link Long} to be set for start_delay_seconds
     */
    public void setStartDelaySeconds(Long startDelaySeconds)  {
        this.startDelaySeconds = startDelaySeconds;
    }

    /**
     * Return the start order.
     *
     * @return {@link Long} start_order
     */
    public Long getStartOrder() {
        return this.startOrder;
    }

    /**
     * Set the start_order attribute.
     *
     * @param startOrder {@link Long} to be set for start_order
     */
    public void setStartOrder(Long startOrder)  {
        this.startOrder = startOrder;
    }

    /**
     * Return the stop action.
     *
     * @return {@link StopAction} stop_action
     */
    public StopAction getStopAction() {
        return this.stopAction;
    }

    /**
     * Set the stop_action attribute.
     *
     * @param stopAction {@link StopAction} to be set for stop_action
     */
    public void setStopAction(StopAction stopAction)  {
        this.stopAction = stopAction;
    }

    /**
     * Return the stop delay.
     *
     * @return {@link Long} stop_delay_seconds
     */
    public Long getStopDelaySeconds() {
        return this.stopDelaySeconds;
    }

    /**
     * Set the stop_delay_seconds attribute.
     *
     * @param stopDelaySeconds {@link Long} to be set for stop_delay_seconds
     */
    public void setStopDelaySeconds(Long stopDelaySeconds)  {
        this.stopDelaySeconds = stopDelaySeconds;
    }

    /**
     * Return the waiting for guest indicator.
     *
     * @return {@link Boolean} waiting_for_guest
     */
    public Boolean getWaitingForGuest() {
        return this.waitingForGuest;
    }

    /**
     * Set the waiting_for_guest attribute.
     *
     * @param waitingForGuest {@link Boolean} to be set for waiting_for_guest
     */
    public void setWaitingForGuest(Boolean waitingForGuest)  {
        this.waitingForGuest = waitingForGuest;
    }

    /**
     * @return local type representation
     */
    public StructType _getType() {
        return StructDefinitions.VAppStartupModel;
    }
    /**
     * Returns the {@link StructValue} instance representing this instance
     *
     * @return {@link StructValue} instance containing details about this {@link VAppStartupModel}
     */
    public StructValue _getDataValue() {
        // Work is done on a copy, so the typed fields written below are never stored in
        // __dynamicStructureFields. That field keeps only the dynamic fields and the type name.
        StructValue structValue = __dynamicStructureFields.copy();

        // Static fields are written after the dynamic ones are copied. If a name occurs in both,
        // the typed field value is the one kept.
        _updateDataValue(structValue);
        return structValue;
    }


    /**
     * Updates the {@link StructValue} instance to represent this instance
     *
     * @param structValue {@link StructValue} instance to be updated
     */
    protected void _updateDataValue(StructValue structValue) {
        // Every field is written even when it is null, and the conversion follows the field type
        // declared in StructDefinitions.
        structValue.setField("start_action", BindingsUtil.toDataValue(startAction, _getType().getField("start_action")));
        structValue.setField("start_delay_seconds", BindingsUtil.toDataValue(startDelaySeconds, _getType().getField("start_delay_seconds")));
        structValue.setField("start_order", BindingsUtil.toDataValue(startOrder, _getType().getField("start_order")));
        structValue.setField("stop_action", BindingsUtil.toDataValue(stopAction, _getType().getField("stop_action")));
        structValue.setField("stop_delay_seconds", BindingsUtil.toDataValue(stopDelaySeconds, _getType().getField("stop_delay_seconds")));
        structValue.setField("waiting_for_guest", BindingsUtil.toDataValue(waitingForGuest, _getType().getField("waiting_for_guest")));
    }

    public void _validate()  {
        // Validation runs on a freshly built data value, so it covers both the current typed
        // fields and any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks for equality of this {@link VAppStartupModel} instance
     * with the given {@link Object}. 
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and the hash code are computed by BindingsUtil from the structure's contents,
        // not from object identity.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The string form includes the dynamic fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }


    
    public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, targetClass);
    }

    
    public <T extends Structure> T _convertTo(Class<T> targetClass) {
        return (T) BindingsUtil.convertTo(this, targetClass);
    }

    
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of static fields are refused here. They are overwritten by _updateDataValue, so
        // storing one as a dynamic field would have no effect.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Retrieves {@link DataValue} for given dynamic field.
     * 
     * @param fieldName name of the dynamic field whose value is to be retrieved
     * @return {@link DataValue} for the requested dynamic field.
     * @throws {@link BindingsException} if the structure type doesn't contain a dynamic
     *   field with given name
     */
    
    public DataValue _getDynamicField(String fieldName) {
        // Only names already present in the backing StructValue can be read. A name that was never
        // set causes an exception rather than returning null.
        if (! this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    
    public static StructType _getClassType() {
        return StructDefinitions.VAppStartupModel;
    }

    /**
     * Returns the canonical name of this {@link VAppStartupModel}
     * instance, as present within the typesystem.
     *
     * @return {@link String} fully qualified canonical name of this {@link VAppStartupModel} instance
     */
    public String _getCanonicalName() {
        // This is the name of the backing StructValue, which may differ from
        // _getCanonicalTypeName() when the instance was built from another struct by _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of the {@link VAppStartupModel} class
     * as present within the typesystem.
     *
     * @return {@link String} fully qualified canonical name of the {@link VAppStartupModel} class
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Builder class for building an instance of
     * {@link VAppStartupModel}
     */
    public static final class Builder {
        private StartAction startAction;
        private Long startDelaySeconds;
        private Long startOrder;
        private StopAction stopAction;
        private Long stopDelaySeconds;
        private Boolean waitingForGuest;

        /**
         * Setter for start_action
         * @param startAction start_action to set.
         * @return Instance of {@link Builder}
         */
        public Builder setStartAction(StartAction startAction) {
            this.startAction = startAction;
            return this;
        }

        /**
         * Setter for start_delay_seconds
         * @param startDelaySeconds start_delay_seconds to set.
         * @return Instance of {@link Builder}
         */
        public Builder setStartDelaySeconds(Long startDelaySeconds) {
            this.startDelaySeconds = startDelaySeconds;
            return this;
        }

        /**
         * Setter for start_order
         * @param startOrder start_order to set.
         * @return Instance of {@link Builder}
         */
        public Builder setStartOrder(Long startOrder) {
            this.startOrder = startOrder;
            return this;
        }

        /**
         * Setter for stop_action
         * @param stopAction stop_action to set.
         * @return Instance of {@link Builder}
         */
        public Builder setStopAction(StopAction stopAction) {
            this.stopAction = stopAction;
            return this;
        }

        /**
         * Setter for stop_delay_seconds
         * @param stopDelaySeconds stop_delay_seconds to set.
         * @return Instance of {@link Builder}
         */
        public Builder setStopDelaySeconds(Long stopDelaySeconds) {
            this.stopDelaySeconds = stopDelaySeconds;
            return this;
        }

        /**
         * Setter for waiting_for_guest
         * @param waitingForGuest waiting_for_guest to set.
         * @return Instance of {@link Builder}
         */
        public Builder setWaitingForGuest(Boolean waitingForGuest) {
            this.waitingForGuest = waitingForGuest;
            return this;
        }

        /**
         * Builds an instance of {@link VAppStartupModel} with 
         * the attributes set on this {@link Builder} instance
         * 
         * @return {@link VAppStartupModel} instance with the attributes 
         *     set on this {@link Builder} instance
         */
        public VAppStartupModel build() {
            // Creating the result through the public constructor gives each built instance its own
            // empty StructValue, with no dynamic fields.
            VAppStartupModel result = new VAppStartupModel();

            // The Builder does not check any value, so unset fields remain null in the result.
            result.setStartAction(this.startAction);
            result.setStartDelaySeconds(this.startDelaySeconds);
            result.setStartOrder(this.startOrder);
            result.setStopAction(this.stopAction);
            result.setStopDelaySeconds(this.stopDelaySeconds);
            result.setWaitingForGuest(this.waitingForGuest);

            return result;
        }
    }

    /**
     * Creates a new {@link StructValue} instance for the canonical type of this {@link VAppStartupModel} instance
     */
    private static StructValue createEmptyStructValue() {

        // Only the type name is set; the StructValue has no fields yet.
        return new StructValue(StructDefinitions.VAppStartupModel.getName());
    }

    /**
     * Creates a new {@link VAppStartupModel} instance from
     * the information present in the given {@link StructValue} instance.
     *
     * @param structValue {@link StructValue} instance containing the data for the {@link VAppStartupModel} instance to be
     *     created
     * @return {@link VAppStartupModel} instance containing the data from the given {@link StructValue} instance
     */
    public static VAppStartupModel _newInstance(StructValue structValue) {
        // No check is made that the StructValue's name matches this type. The typed fields start
        // as null and are not read from the struct.
        return new VAppStartupModel(structValue);
    }
}
