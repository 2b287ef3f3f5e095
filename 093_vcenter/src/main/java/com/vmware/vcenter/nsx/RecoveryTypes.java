package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RecoveryTypes {

    /**
     * Identifier of the recovery service that these types belong to.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.recovery";


    /**
     * The {@code RecoveryTypes.LossType} class represents the type of
     * transport-node loss detected during backup.
     *
     * <ul>
     * <li>ALL: No transport nodes discovered during backup.</li>
     * <li>_UNKNOWN: Any name that is not one of the predefined cases.</li>
     * </ul>
     */
    public static final class LossType extends ApiEnumeration<LossType> {

        public enum Values {
            ALL,
            _UNKNOWN

        } /** No transport nodes discovered during backup **/

        public final static LossType ALL = new LossType("ALL");


        private static final long serialVersionUID = 1L;

        /**
         * Holds only the predefined cases. An _UNKNOWN instance is never listed, so values() never
         * returns one.
         */
        private static final LossType[] $VALUES = new LossType[]{ALL};

        /**
         * Name lookup table used by valueOf. It is built from $VALUES, so a name resolves to a
         * shared constant only if it is listed there.
         */
        private static final Map<String, LossType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        // Prevent direct instantiation.
        private LossType() {
            // A no-argument instance carries the name "_UNKNOWN" and so reports isUnknown() as
            // true.
            super(Values._UNKNOWN.name());
        }

        // Prevent direct instantiation.
        private LossType(String name) {
            super(name);
        }

        public static LossType[] values() {
            // Returns a clone so that callers cannot reorder or replace the shared constants
            // array.
            return $VALUES.clone();
        }

        /**
         * Return the {@link LossType} instance having the specified
         * name. The specified name must either correspond to one of the
         * predefined cases of the corresponding enumeration type. Otherwise the
         * specified name will be associated with a special
         * {@link LossType} instance representing unknown state.
         *
         * @param name identifier of the {@link LossType} case to be
         * returned. cannot be null.
         * @return {@link LossType} case with the specified name.
         * @throws NullPointerException if the name parameter is null.
         */
        public static LossType valueOf(String name) {
            // Null is rejected here, before the map lookup, so the failure is always a
            // NullPointerException.
            if (name == null) {
                throw new NullPointerException();
            }
            LossType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Each unrecognised name gets a new instance on every call and is not cached. For
            // example, valueOf("X") twice gives two distinct objects, so only predefined cases can
            // be compared by reference.
            return new LossType(name);
        }

        /**
         * Check whether this instance represents unknown state. An instance can
         * represent unknown state only if is not one of the named cases defined
         * on the {@link LossType}.
         *
         * @return Returns true if this instance represents unknown state.
         * Returns false otherwise.
         */
        @Override
        public boolean isUnknown() {
            // Unknown-ness comes from the name alone. Any name outside Values, and the literal
            // name "_UNKNOWN", both report true.
            return(getEnumValue() == LossType.Values._UNKNOWN);
        }

        /**
         * Return the enum value corresponding to this instance.
         *
         * @return the Enum corresponding to this instance, possibly
         * {@link LossType.Values#_UNKNOWN}.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name not in the enum. That
                // exception is turned into _UNKNOWN rather than passed on.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ignore) {
                return Values._UNKNOWN;
            }

        }


        /**
         * Deserialisation goes back through valueOf, so a predefined case comes back as the same
         * shared constant and reference comparison still holds. An unknown name comes back as a
         * new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * The {@code RecoveryTypes.RecoveryStage} class represents a stage in the
     * disaster recovery of NSX-TNP.
     *
     * <ul>
     * <li>NONE: No failure detected</li>
     * <li>SERVICE_ACCOUNT_PASSWD_RESET: Simplified VC bringup satisfied</li>
     * <li>NSX_LOCATE: Locate pre existing Nsx Manager and vc compute manager</li>
     * <li>NSX_INSTALL: Nsx vibs installed on physical nic enabled transport nodes</li>
     * <li>PREPARE_NSXD: Nsx cluster configured</li>
     * <li>DONE: Nsx cluster prepared on all nodes</li>
     * <li>_UNKNOWN: Any name that is not one of the predefined cases.</li>
     * </ul>
     */
    public static final class RecoveryStage extends ApiEnumeration<RecoveryStage> {

        public enum Values {
            NONE,
            SERVICE_ACCOUNT_PASSWD_RESET,
            NSX_LOCATE,
            NSX_INSTALL,
            PREPARE_NSXD,
            DONE,
            _UNKNOWN
        }

        /** No failure detected **/
        public final static RecoveryStage NONE = new RecoveryStage("NONE");

        /** Simplified VC bringup satisfied **/
        public final static RecoveryStage SERVICE_ACCOUNT_PASSWD_RESET = new RecoveryStage("SERVICE_ACCOUNT_PASSWD_RESET");

        /** Locate pre existing Nsx Manager and vc compute manager **/
        public final static RecoveryStage NSX_LOCATE = new RecoveryStage("NSX_LOCATE");

        /** Nsx vibs installed on physical nic enabled transport nodes **/
        public final static RecoveryStage NSX_INSTALL = new RecoveryStage("NSX_INSTALL");

        /** Nsx cluster configured **/
        public final static RecoveryStage PREPARE_NSXD = new RecoveryStage("PREPARE_NSXD");

        /** Nsx cluster prepared on all nodes **/
        public final static RecoveryStage DONE = new RecoveryStage("DONE");


        private static final long serialVersionUID = 1L;

        /**
         * values() returns the stages in this order, from NONE through DONE.
         */
        private static final RecoveryStage[] $VALUES = new RecoveryStage[]{NONE,
                SERVICE_ACCOUNT_PASSWD_RESET,
                NSX_LOCATE,
                NSX_INSTALL,
                PREPARE_NSXD,
                DONE};

        private static final Map<String, RecoveryStage> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        // Prevent direct instantiation.
        private RecoveryStage() {
            super(Values._UNKNOWN.name());
        }

        // Prevent direct instantiation.
        private RecoveryStage(String name) {
            super(name);
        }

        /**
         * Returns a clone for the same reason as LossType.values().
         */
        public static RecoveryStage[] values() {
            return $VALUES.clone();
        }

        /**
         * Return the {@link RecoveryStage} instance having the specified
         * name. The specified name must either correspond to one of the
         * predefined cases of the corresponding enumeration type. Otherwise the
         * specified name will be associated with a special
         * {@link RecoveryStage} instance representing unknown state.
         *
         * @param name identifier of the {@link RecoveryStage} case to be
         * returned. cannot be null.
         * @return {@link RecoveryStage} case with the specified name.
         * @throws NullPointerException if the name parameter is null.
         */
        public static RecoveryStage valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            RecoveryStage predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // As in LossType, an unrecognised stage name yields a fresh, uncached instance on each
            // call.
            return new RecoveryStage(name);
        }

        /**
         * Check whether this instance represents unknown state. An instance can
         * represent unknown state only if is not one of the named cases defined
         * on the {@link RecoveryStage}.
         *
         * @return Returns true if this instance represents unknown state.
         * Returns false otherwise.
         */
        @Override
        public boolean isUnknown() {
            return(getEnumValue() == RecoveryStage.Values._UNKNOWN);
        }

        /**
         * Return the enum value corresponding to this instance.
         *
         * @return the Enum corresponding to this instance, possibly
         * {@link RecoveryStage.Values#_UNKNOWN}.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ignore) {
                return Values._UNKNOWN;
            }

        }


        /**
         * Restores the shared constant after deserialisation, as in LossType.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
     * The {@code RecoveryTypes.Info} class describes the NSX-TNP recovery
     * state in VC.
     *
     * <ul>
     * <li>needed: Is recover needed</li>
     * <li>loss: Type of transport-node loss detected during backup</li>
     * </ul>
     */
    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A {@link Builder} instance.
         */
        public final static class Builder {

            private boolean needed;
            private LossType loss;

            /**
             * needed is the only constructor argument because the struct type declares it
             * required. loss may be left null, since it is optional.
             */
            public Builder(boolean needed) {
                this.needed = needed;
            }

            public Builder setLoss(LossType loss) {
                this.loss = loss;
                return this;
            }

            /**
             * Each build() creates a new Info and copies the builder's current values into it, so
             * later builder changes do not affect it.
             */
            public Info build() {
                Info result = new Info();
                result.setNeeded(this.needed);
                result.setLoss(this.loss);
                return result;
            }
        }

        public Info() {
        }

        // Underlying StructValue of this StaticStructure
        protected StructValue __dynamicStructureFields;

        /**
         * Indicate whether a recovery is needed
         */
        private boolean needed;

        /**
         * Type of transport-node loss detected during backup
         */
        private LossType loss;

        /**
         * Constructor used internally by the bindings runtime.
         */
        protected Info(StructValue value) {
            super();
            // Only the raw value is kept. needed and loss are not read from it here and stay false
            // and null until they are set.
            this.__dynamicStructureFields = value;
        }

        public boolean getNeeded() {
            return this.needed;
        }

        public void setNeeded(boolean needed) {
            this.needed = needed;
        }

        public LossType getLoss() {
            return this.loss;
        }

        public void setLoss(LossType loss) {
            this.loss = loss;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.Type} of this {@link
         * Info} instance.
         */
        public StructType _getType() {
            return RecoveryDefinitions.info;
        }

        /**
         * Return the {@link StructValue} containing the data contained in this
         * {@link Info} instance.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Works on a copy, so that writing the static fields below never changes the held
                // dynamic value.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }

            // Static fields are written last and overwrite any entry of the same name in the
            // copied value.
            _updateDataValue(result);
            return result;
        }

        /**
         * Updates the fields of the given {@link StructValue} based on the
         * fields of this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // These field names must match the keys declared in __initStructType. getField looks
            // them up by name.
            result.setField("needed", BindingsUtil.toDataValue(this.needed, _getType().getField("needed")));
            result.setField("loss", BindingsUtil.toDataValue(this.loss, _getType().getField("loss")));
        }

        /**
         * Validate the {@link Info} instance.
         */
        public void _validate() {
            // Validates a freshly built data value, so dynamic fields are checked together with
            // needed and loss. A null loss passes because that field is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * Computes whether the given object is equal to this instance.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }


        /**
         * Computes the hash code of the value of this {@link Info}
         * instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return the String representation of this {@link Info}
         * instance.
         */
        @Override
        public String toString() {
            // The held dynamic fields are passed along so that they appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check whether this instance represents the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Builds a full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Return the representation of this instance as the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic field.
         */
        public void _setDynamicField(String name, DataValue value) {
            // A dynamic field may not share a name with a static one. For example, setting "loss"
            // here throws a BindingsException.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // The dynamic value is created lazily on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Gets the dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent field throws instead of returning null, including when no dynamic value
            // exists at all.
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().
                    contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Gets the dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Returns an empty set, never null, when no dynamic fields have been set.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the canonical {@link com.vmware.vapi.bindings.type.Type}
         * of this instance.
         */
        public static StructType _getClassType() {
            return RecoveryDefinitions.info;
        }

        /**
         * Return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            // The name carried by the held value takes precedence over the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RecoveryDefinitions.info.getName();
        }

        /**
         * Return the canonical type name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Build an instance of this class based upon the {@link StructValue}
         * passed in.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        /**
         * Alternative method to build an instance of this class.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static Info _newInstance2(StructValue value) {
            // Produces the same result as _newInstance.
            return new Info(value);
        }

        static StructType __initStructType() {
            StructType result = null;
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the fields in declaration order: needed, then loss.
            // fieldNameDetails maps each wire name to its Java property and accessors.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, so needed is a required field.
            fields.put("needed", new BooleanType());
            details = new StructType.FieldNameDetails("needed",
                    "needed",
                    "getNeeded",
                    "setNeeded");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            // The enum type name here must match the wire name of LossType, or the two will not
            // line up. Wrapping in OptionalType allows loss to be absent.
            fields.put("loss", new OptionalType(new EnumType("com.vmware.vcenter.nsx.recovery.loss_type", RecoveryTypes.LossType.class)));
            details = new StructType.FieldNameDetails("loss",
                    "loss",
                    "getLoss",
                    "setLoss");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            result = new StructType("com.vmware.vcenter.nsx.recovery.info",
                    fields, Info.class, validators, false, null,
                    fieldNameDetails, null, null);
            return result;
        }
    }

    /**
     * The {@code RecoveryTypes.ExecuteSpec} class represents the specification
     * used to begin a recovery of Nsx Manager and Compute Manager.
     *
     * <ul>
     * <li>root_password: NSX-TNP VM root password</li>
     * </ul>
     */
    public static final class ExecuteSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A {@link Builder} instance.
         */
        public final static class Builder {

            /**
             * The password array is kept by reference and not copied.
             */
            private char[] rootPassword;

            public Builder setRootPassword(char[] rootPassword) {
                this.rootPassword = rootPassword;
                return this;
            }

            /**
             * The builder has no required arguments because root_password is optional in the
             * struct type.
             */
            public ExecuteSpec build() {
                ExecuteSpec result = new ExecuteSpec();
                result.setRootPassword(this.rootPassword);
                return result;
            }
        }

        public ExecuteSpec() {
        }

        // Underlying StructValue of this StaticStructure
        protected StructValue __dynamicStructureFields;

        /**
         * NSX-TNP VM root password
         */
        private char[] rootPassword;

        /**
         * Constructor used internally by the bindings runtime.
         */
        protected ExecuteSpec(StructValue value) {
            super();
            // Only the raw value is kept. rootPassword is not read from it here and stays null
            // until set.
            this.__dynamicStructureFields = value;
        }

        public char[] getRootPassword() {
            // Returns the stored array itself, so changes made through it are visible in this
            // spec.
            return this.rootPassword;
        }

        public void setRootPassword(char[] rootPassword) {
            // Stores the caller's array, so later edits to that array change this spec.
            this.rootPassword = rootPassword;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.Type} of this {@link
         * ExecuteSpec} instance.
         */
        public StructType _getType() {
            return RecoveryDefinitions.executeSpec;
        }

        /**
         * Return the {@link StructValue} containing the data contained in this
         * {@link ExecuteSpec} instance.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so that writing root_password does not change the held dynamic value.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }

            _updateDataValue(result);
            return result;
        }

        /**
         * Updates the fields of the given {@link StructValue} based on the
         * fields of this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // "root_password" must match the key declared in __initStructType.
            result.setField("root_password", BindingsUtil.toDataValue(this.rootPassword, _getType().getField("root_password")));
        }

        /**
         * Validate the {@link ExecuteSpec} instance.
         */
        public void _validate() {
            // A null password passes validation because the field is optional.
            _getType().validate(_getDataValue());
        }

        /**
         * Computes whether the given object is equal to this instance.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }


        /**
         * Computes the hash code of the value of this {@link ExecuteSpec}
         * instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return the String representation of this {@link ExecuteSpec}
         * instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check whether this instance represents the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Return the representation of this instance as the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic field.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Dynamic names may not shadow "root_password".
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Gets the dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().
                    contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Gets the dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the canonical {@link com.vmware.vapi.bindings.type.Type}
         * of this instance.
         */
        public static StructType _getClassType() {
            return RecoveryDefinitions.executeSpec;
        }

        /**
         * Return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RecoveryDefinitions.executeSpec.getName();
        }

        /**
         * Return the canonical type name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Build an instance of this class based upon the {@link StructValue}
         * passed in.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static ExecuteSpec _newInstance(StructValue value) {
            return new ExecuteSpec(value);
        }

        /**
         * Alternative method to build an instance of this class.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static ExecuteSpec _newInstance2(StructValue value) {
            return new ExecuteSpec(value);
        }

        static StructType __initStructType() {
            StructType result = null;
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Declared as a secret, and optional, so root_password may be absent.
            fields.put("root_password", new OptionalType(new SecretType()));
            // The wire name root_password maps to the Java property rootPassword and its
            // accessors.
            details = new StructType.FieldNameDetails("root_password",
                    "rootPassword",
                    "getRootPassword",
                    "setRootPassword");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            result = new StructType("com.vmware.vcenter.nsx.recovery.execute_spec",
                    fields, ExecuteSpec.class, validators, false, null,
                    fieldNameDetails, null, null);
            return result;
        }
    }

    /**
     * The {@code RecoveryTypes.ExecutionStatus} class represents the status of
     * running recovery tasks against the transport-nodes.
     *
     * <ul>
     * <li>stage: Current stage of the recovery operation</li>
     * <li>errors: Errors encountered during recovery.</li>
     * <li>warnings: Warnings encountered during recovery.</li>
     * <li>start_time: Start time of the current recovery stage</li>
     * <li>end_time: End time of the recovery operation.</li>
     * </ul>
     */
    public static final class ExecutionStatus implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A {@link Builder} instance.
         */
        public final static class Builder {

            private RecoveryStage stage;
            private List<LocalizableMessage> errors;
            private List<LocalizableMessage> warnings;
            private Calendar startTime;
            private Calendar endTime;

            /**
             * stage, startTime and endTime are constructor arguments because the struct type
             * declares them required. errors and warnings may stay null.
             */
            public Builder(RecoveryStage stage,
                    Calendar startTime,
                    Calendar endTime) {
                this.stage = stage;
                this.startTime = startTime;
                this.endTime = endTime;
            }

            public Builder setErrors(List<LocalizableMessage> errors) {
                // The list is kept by reference and not copied.
                this.errors = errors;
                return this;
            }

            public Builder setWarnings(List<LocalizableMessage> warnings) {
                this.warnings = warnings;
                return this;
            }

            public ExecutionStatus build() {
                ExecutionStatus result = new ExecutionStatus();
                result.setStage(this.stage);
                result.setErrors(this.errors);
                result.setWarnings(this.warnings);
                result.setStartTime(this.startTime);
                result.setEndTime(this.endTime);
                return result;
            }
        }

        public ExecutionStatus() {
        }

        // Underlying StructValue of this StaticStructure
        protected StructValue __dynamicStructureFields;

        /**
         * Current stage of the recovery operation
         */
        private RecoveryStage stage;

        /**
         * Errors encountered during recovery.
         */
        private List<LocalizableMessage> errors;

        /**
         * Warnings encountered during recovery.
         */
        private List<LocalizableMessage> warnings;

        /**
         * Start time of the current recovery stage
         */
        private Calendar startTime;

        /**
         * End time of the recovery operation.
         */
        private Calendar endTime;

        /**
         * Constructor used internally by the bindings runtime.
         */
        protected ExecutionStatus(StructValue value) {
            super();
            // Only the raw value is kept. The five static fields stay null until they are set.
            this.__dynamicStructureFields = value;
        }

        public RecoveryStage getStage() {
            return this.stage;
        }

        public void setStage(RecoveryStage stage) {
            this.stage = stage;
        }

        public List<LocalizableMessage> getErrors() {
            // Returns the stored list itself, not a copy.
            return this.errors;
        }

        public void setErrors(List<LocalizableMessage> errors) {
            this.errors = errors;
        }

        public List<LocalizableMessage> getWarnings() {
            return this.warnings;
        }

        public void setWarnings(List<LocalizableMessage> warnings) {
            this.warnings = warnings;
        }

        public Calendar getStartTime() {
            return this.startTime;
        }

        public void setStartTime(Calendar startTime) {
            this.startTime = startTime;
        }

        public Calendar getEndTime() {
            return this.endTime;
        }

        public void setEndTime(Calendar endTime) {
            this.endTime = endTime;
        }

        /**
         * Return the {@link com.vmware.vapi.bindings.type.Type} of this {@link
         * ExecutionStatus} instance.
         */
        public StructType _getType() {
            return RecoveryDefinitions.executionStatus;
        }

        /**
         * Return the {@link StructValue} containing the data contained in this
         * {@link ExecutionStatus} instance.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so that the static fields written below do not change the held dynamic
                // value.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }

            _updateDataValue(result);
            return result;
        }

        /**
         * Updates the fields of the given {@link StructValue} based on the
         * fields of this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // These names must match the keys declared in __initStructType, including the
            // snake_case start_time and end_time.
            result.setField("stage", BindingsUtil.toDataValue(this.stage, _getType().getField("stage")));
            result.setField("errors", BindingsUtil.toDataValue(this.errors, _getType().getField("errors")));
            result.setField("warnings", BindingsUtil.toDataValue(this.warnings, _getType().getField("warnings")));
            result.setField("start_time", BindingsUtil.toDataValue(this.startTime, _getType().getField("start_time")));
            result.setField("end_time", BindingsUtil.toDataValue(this.endTime, _getType().getField("end_time")));
        }

        /**
         * Validate the {@link ExecutionStatus} instance.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Computes whether the given object is equal to this instance.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }


        /**
         * Computes the hash code of the value of this {@link ExecutionStatus}
         * instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return the String representation of this {@link ExecutionStatus}
         * instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check whether this instance represents the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * Return the representation of this instance as the specified
         * {@link com.vmware.vapi.bindings.type.Type}.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic field.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Dynamic names may not shadow any of the five static fields.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        /**
         * Gets the dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                    this.__dynamicStructureFields.getFieldNames().
                    contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * Gets the dynamic field names.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the canonical {@link com.vmware.vapi.bindings.type.Type}
         * of this instance.
         */
        public static StructType _getClassType() {
            return RecoveryDefinitions.executionStatus;
        }

        /**
         * Return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return RecoveryDefinitions.executionStatus.getName();
        }

        /**
         * Return the canonical type name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Build an instance of this class based upon the {@link StructValue}
         * passed in.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static ExecutionStatus _newInstance(StructValue value) {
            return new ExecutionStatus(value);
        }

        /**
         * Alternative method to build an instance of this class.
         *
         * @return a new instance of this class instantiated from
         * <tt>StructValue</tt>.
         */
        public static ExecutionStatus _newInstance2(StructValue value) {
            return new ExecutionStatus(value);
        }

        static StructType __initStructType() {
            StructType result = null;
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // Insertion order fixes the field order: stage, errors, warnings, start_time,
            // end_time.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Not wrapped in OptionalType, so stage is required.
            fields.put("stage", new EnumType("com.vmware.vcenter.nsx.recovery.recovery_stage", RecoveryTypes.RecoveryStage.class));
            details = new StructType.FieldNameDetails("stage",
                    "stage",
                    "getStage",
                    "setStage");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            // The message type is referenced through a TypeReference, so it is looked up only when
            // resolve() is called and not while this type is being built.
            fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            })));
            details = new StructType.FieldNameDetails("errors",
                    "errors",
                    "getErrors",
                    "setErrors");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            fields.put("warnings", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            })));
            details = new StructType.FieldNameDetails("warnings",
                    "warnings",
                    "getWarnings",
                    "setWarnings");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            // A plain DateTimeType, unlike errors and warnings, so start_time is declared
            // required.
            fields.put("start_time", new DateTimeType());
            details = new StructType.FieldNameDetails("start_time",
                    "startTime",
                    "getStartTime",
                    "setStartTime");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            // end_time is also declared required.
            fields.put("end_time", new DateTimeType());
            details = new StructType.FieldNameDetails("end_time",
                    "endTime",
                    "getEndTime",
                    "setEndTime");
            fieldNameDetails.put(details.getCanonicalName(),
                    details);
            result = new StructType("com.vmware.vcenter.nsx.recovery.execution_status",
                    fields, ExecutionStatus.class, validators, false, null,
                    fieldNameDetails, null, null);
            return result;
        }
    }
}
