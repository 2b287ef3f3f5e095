package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * Constants and data types of the service {@code com.vmware.vcenter.lcm.deployment.upgrade_draft}.
 */
public interface UpgradeDraftTypes {
    /**
     * Every struct name in this interface starts with this identifier followed by a dot. Renaming
     * it without renaming those strings makes the two disagree.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.upgrade_draft";

    /**
     * Declares no fields. All state lives in the optional dynamic StructValue, and the type comes
     * from the matching definition in UpgradeDraftDefinitions.
     */
    public static final class AppliancePlacementValidation implements Serializable, StaticStructure {
        /**
         * Changing this value stops serialized instances written with the current value from being
         * read back.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until a dynamic field is set or the instance wraps an existing StructValue.
         * Every reader below checks for null first.
         */
        protected StructValue __dynamicStructureFields;
        public AppliancePlacementValidation() {
        }
        /**
         * Keeps the given StructValue itself, not a copy, so later dynamic-field writes on this
         * object also change the caller's value. A null argument gives the same state as the
         * public constructor.
         */
        protected AppliancePlacementValidation(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.appliancePlacementValidation;
        }
        public StructValue _getDataValue() {
            // Copies the dynamic fields so callers can change the result without touching this
            // object. With none set, a new empty value named after the canonical type name is
            // built on every call.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Writes declared fields into the outgoing value. This type declares none, so the value is
         * left as it is.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        /**
         * Validates a fresh snapshot, so dynamic fields are checked too. Nothing is stored back on
         * this object.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // Equality and hashing both go through BindingsUtil. Change them together, or
            // hash-based collections will disagree with equals.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // Passes the dynamic fields so they appear in the text, not only the declared ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        /**
         * Uses the ZonedDateTime form of the type converter, so date-time values in the result
         * come out as ZonedDateTime.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // A dynamic field may not shadow a declared field of the same name. Such a name throws
            // BindingsException and nothing is stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on the first write, so an instance that never gets a dynamic field carries
            // no StructValue.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            // Setting a name that is already present replaces its value.
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // An absent name and a null holder both throw instead of returning null. Check
            // _getDynamicFieldNames first when a field may be missing.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Read-only empty set: adding to it throws UnsupportedOperationException.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        /**
         * Static counterpart of _getType, and both must return the same definition. Empty values
         * are named from this one, while _getType drives validation and the static-name check.
         */
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.appliancePlacementValidation;
        }
        public String _getCanonicalName() {
            // A wrapped StructValue reports its own name. That name can differ from the
            // definition's name when the value was built elsewhere and passed to _newInstance.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.appliancePlacementValidation.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            // Named from the definition, so a holder created lazily reports the same canonical
            // name as an instance with no holder at all.
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the given value without copying and behave identically. Keep them in
         * step if either one changes.
         */
        public static AppliancePlacementValidation _newInstance(StructValue dataValue) {
            return new AppliancePlacementValidation(dataValue);
        }
        public static AppliancePlacementValidation _newInstance2(StructValue dataValue) {
            return new AppliancePlacementValidation(dataValue);
        }
        public static final class Builder {
            /**
             * Takes no input and returns an instance with no dynamic fields, because this type has
             * nothing to set.
             */
            public AppliancePlacementValidation build() {
                AppliancePlacementValidation __result = new AppliancePlacementValidation();
                return __result;
            }
        }
        /**
         * Builds the type description: an empty field map, no validators and an empty name
         * mapping.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion-ordered, so declared fields keep their declaration order when added.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The type name is the service identifier, a dot and the snake_case form of the class
            // name. Equality, conversion and type-name checks all compare against this string.
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.appliance_placement_validation", fields, AppliancePlacementValidation.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Same shape as AppliancePlacementValidation: no declared fields, with all state in the
     * optional dynamic StructValue.
     */
    public static final class Ceip implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Ceip() {
        }
        /**
         * Stores the given value by reference, so the caller and this object share later
         * dynamic-field writes.
         */
        protected Ceip(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.ceip;
        }
        public StructValue _getDataValue() {
            // Hands out a copy, or a new empty value when nothing is set, so callers cannot alter
            // this object through the result.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Names of declared fields are refused with BindingsException. Any other name is added
            // or overwritten.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.ceip;
        }
        public String _getCanonicalName() {
            // Prefers the wrapped value's own name, which can differ from the definition's name
            // for a value built elsewhere.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.ceip.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps without copying, and _newInstance2 does exactly the same.
         */
        public static Ceip _newInstance(StructValue dataValue) {
            return new Ceip(dataValue);
        }
        public static Ceip _newInstance2(StructValue dataValue) {
            return new Ceip(dataValue);
        }
        public static final class Builder {
            public Ceip build() {
                Ceip __result = new Ceip();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".ceip" to match the struct it
            // describes.
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.ceip", fields, Ceip.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Holds no declared fields. Anything the service sends beyond the definition is kept only as
     * dynamic fields.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public CreateSpec() {
        }
        /**
         * Shares the given StructValue instead of copying it. Null leaves the instance empty.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.createSpec;
        }
        public StructValue _getDataValue() {
            // Returns a snapshot: a copy of the dynamic fields, or a fresh empty value named after
            // this type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Rejects names that the definition declares, so a dynamic field can never hide a
            // static one.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.createSpec;
        }
        public String _getCanonicalName() {
            // Reports the name carried by the wrapped value when there is one, otherwise the
            // definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.createSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * No copy is made, so changes made through this object show up in the value passed in.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static CreateSpec _newInstance2(StructValue dataValue) {
            return new CreateSpec(dataValue);
        }
        public static final class Builder {
            public CreateSpec build() {
                CreateSpec __result = new CreateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".create_spec".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct: its state is only the optional dynamic StructValue.
     */
    public static final class Datastore implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Datastore() {
        }
        /**
         * Keeps a reference to the given value, not a copy.
         */
        protected Datastore(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.datastore;
        }
        public StructValue _getDataValue() {
            // Copy on read, so mutating the result leaves this object unchanged. With no dynamic
            // fields, a new empty value is built each time.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Throws for names the definition declares, and stores any other name, replacing a
            // previous value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.datastore;
        }
        public String _getCanonicalName() {
            // Uses the wrapped value's name, which may not match the definition's name if the
            // value came from elsewhere.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.datastore.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the argument directly, so a null argument yields an empty instance.
         */
        public static Datastore _newInstance(StructValue dataValue) {
            return new Datastore(dataValue);
        }
        public static Datastore _newInstance2(StructValue dataValue) {
            return new Datastore(dataValue);
        }
        public static final class Builder {
            public Datastore build() {
                Datastore __result = new Datastore();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".datastore".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.datastore", fields, Datastore.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No declared fields. Everything is carried as dynamic fields in one optional StructValue.
     */
    public static final class DeploymentSizeSummary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public DeploymentSizeSummary() {
        }
        /**
         * Shares the passed value, so writes through _setDynamicField reach the caller's
         * StructValue.
         */
        protected DeploymentSizeSummary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.deploymentSizeSummary;
        }
        public StructValue _getDataValue() {
            // Returns a copy, or a fresh empty value, so the object cannot be changed through the
            // result.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Only names missing from the definition's field names are accepted as dynamic fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.deploymentSizeSummary;
        }
        public String _getCanonicalName() {
            // Prefers the wrapped value's name over the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.deploymentSizeSummary.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Identical to _newInstance2: the argument is wrapped without copying.
         */
        public static DeploymentSizeSummary _newInstance(StructValue dataValue) {
            return new DeploymentSizeSummary(dataValue);
        }
        public static DeploymentSizeSummary _newInstance2(StructValue dataValue) {
            return new DeploymentSizeSummary(dataValue);
        }
        public static final class Builder {
            public DeploymentSizeSummary build() {
                DeploymentSizeSummary __result = new DeploymentSizeSummary();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".deployment_size_summary".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.deployment_size_summary", fields, DeploymentSizeSummary.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct whose data lives only in the optional dynamic StructValue.
     */
    public static final class Eula implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Eula() {
        }
        /**
         * The given value is stored by reference and is not copied.
         */
        protected Eula(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.eula;
        }
        public StructValue _getDataValue() {
            // Snapshot on every call: a copy of the dynamic fields, or a new empty value named
            // after the type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared names throw BindingsException. The holder is created on the first accepted
            // write.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.eula;
        }
        public String _getCanonicalName() {
            // Returns the wrapped value's own name when present, which can differ from the
            // definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.eula.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the argument as is. Later dynamic writes change the caller's value too.
         */
        public static Eula _newInstance(StructValue dataValue) {
            return new Eula(dataValue);
        }
        public static Eula _newInstance2(StructValue dataValue) {
            return new Eula(dataValue);
        }
        public static final class Builder {
            public Eula build() {
                Eula __result = new Eula();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".eula".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.eula", fields, Eula.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No declared fields. Dynamic fields are the only state.
     */
    public static final class Folder implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Folder() {
        }
        /**
         * Keeps the caller's StructValue itself, so the two share later changes.
         */
        protected Folder(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.folder;
        }
        public StructValue _getDataValue() {
            // Copy on read, so the result can be changed freely without affecting this object.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // A name the definition declares is refused. Any other name is stored or overwritten.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.folder;
        }
        public String _getCanonicalName() {
            // Gives the wrapped value's name first, then falls back to the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.folder.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories are the same reference-keeping wrap of the argument.
         */
        public static Folder _newInstance(StructValue dataValue) {
            return new Folder(dataValue);
        }
        public static Folder _newInstance2(StructValue dataValue) {
            return new Folder(dataValue);
        }
        public static final class Builder {
            public Folder build() {
                Folder __result = new Folder();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".folder".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.folder", fields, Folder.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct. State exists only as optional dynamic fields.
     */
    public static final class FolderMoRef implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public FolderMoRef() {
        }
        /**
         * Stores the argument by reference. Null is allowed and means no dynamic fields.
         */
        protected FolderMoRef(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.folderMoRef;
        }
        public StructValue _getDataValue() {
            // Returns a copy of the dynamic fields, or a fresh empty value named after this type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared field names throw BindingsException, so static and dynamic names never
            // overlap.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.folderMoRef;
        }
        public String _getCanonicalName() {
            // The wrapped value's own name wins over the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.folderMoRef.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * No copy is made: this object and the caller share one StructValue.
         */
        public static FolderMoRef _newInstance(StructValue dataValue) {
            return new FolderMoRef(dataValue);
        }
        public static FolderMoRef _newInstance2(StructValue dataValue) {
            return new FolderMoRef(dataValue);
        }
        public static final class Builder {
            public FolderMoRef build() {
                FolderMoRef __result = new FolderMoRef();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".folder_mo_ref".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.folder_mo_ref", fields, FolderMoRef.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No declared fields. The optional dynamic StructValue holds everything.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * The given value is kept as is and shared with the caller.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.info;
        }
        public StructValue _getDataValue() {
            // Snapshot on read: a copy when dynamic fields exist, otherwise a new empty value.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Refuses names declared by the definition, then creates the holder if needed and
            // stores the value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.info;
        }
        public String _getCanonicalName() {
            // Uses the wrapped value's name when present, so a foreign value can report a
            // different name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the argument without copying. _newInstance2 is identical.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".info".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct whose state is only the optional dynamic StructValue.
     */
    public static final class NetworkInfo implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public NetworkInfo() {
        }
        /**
         * Stores a reference, so the caller's value changes along with this object.
         */
        protected NetworkInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.networkInfo;
        }
        public StructValue _getDataValue() {
            // Returns a copy, or a new empty value, so this object cannot be changed through the
            // result.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared names throw BindingsException. A repeated dynamic name replaces the earlier
            // value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.networkInfo;
        }
        public String _getCanonicalName() {
            // Prefers the wrapped value's name over the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.networkInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the argument directly. Null gives an empty instance.
         */
        public static NetworkInfo _newInstance(StructValue dataValue) {
            return new NetworkInfo(dataValue);
        }
        public static NetworkInfo _newInstance2(StructValue dataValue) {
            return new NetworkInfo(dataValue);
        }
        public static final class Builder {
            public NetworkInfo build() {
                NetworkInfo __result = new NetworkInfo();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".network_info".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.network_info", fields, NetworkInfo.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No declared fields. Dynamic fields carry all data.
     */
    public static final class Resource implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Resource() {
        }
        /**
         * Shares the given StructValue rather than copying it.
         */
        protected Resource(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.resource;
        }
        public StructValue _getDataValue() {
            // Copy on read, or a fresh empty value named after the type when nothing is set.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Only names absent from the definition's fields are stored. Declared names throw.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.resource;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's own name first, then the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.resource.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps without copying, so later writes through this object reach the argument.
         */
        public static Resource _newInstance(StructValue dataValue) {
            return new Resource(dataValue);
        }
        public static Resource _newInstance2(StructValue dataValue) {
            return new Resource(dataValue);
        }
        public static final class Builder {
            public Resource build() {
                Resource __result = new Resource();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".resource".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.resource", fields, Resource.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct. All state sits in the optional dynamic StructValue.
     */
    public static final class ResourceMoRef implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ResourceMoRef() {
        }
        /**
         * Keeps the caller's value by reference. Null leaves the holder unset.
         */
        protected ResourceMoRef(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.resourceMoRef;
        }
        public StructValue _getDataValue() {
            // Snapshot: a copy of the dynamic fields, or a new empty value named after this type.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Names declared by the definition throw BindingsException, and any other name is
            // stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.resourceMoRef;
        }
        public String _getCanonicalName() {
            // The wrapped value's name is returned when present, even if it differs from the
            // definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.resourceMoRef.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Identical to _newInstance2: a reference-keeping wrap of the argument.
         */
        public static ResourceMoRef _newInstance(StructValue dataValue) {
            return new ResourceMoRef(dataValue);
        }
        public static ResourceMoRef _newInstance2(StructValue dataValue) {
            return new ResourceMoRef(dataValue);
        }
        public static final class Builder {
            public ResourceMoRef build() {
                ResourceMoRef __result = new ResourceMoRef();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".resource_mo_ref".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.resource_mo_ref", fields, ResourceMoRef.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * No declared fields. Its data exists only as dynamic fields.
     */
    public static final class SourceDeploymentConfig implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public SourceDeploymentConfig() {
        }
        /**
         * Stores the given value itself, so the caller and this object share changes.
         */
        protected SourceDeploymentConfig(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.sourceDeploymentConfig;
        }
        public StructValue _getDataValue() {
            // Returns a copy, or a fresh empty value, so the result is detached from this object.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Declared field names are refused. Others are added, or replace an earlier value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.sourceDeploymentConfig;
        }
        public String _getCanonicalName() {
            // Uses the wrapped value's name when there is one, otherwise the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.sourceDeploymentConfig.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the argument without copying.
         */
        public static SourceDeploymentConfig _newInstance(StructValue dataValue) {
            return new SourceDeploymentConfig(dataValue);
        }
        public static SourceDeploymentConfig _newInstance2(StructValue dataValue) {
            return new SourceDeploymentConfig(dataValue);
        }
        public static final class Builder {
            public SourceDeploymentConfig build() {
                SourceDeploymentConfig __result = new SourceDeploymentConfig();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".source_deployment_config".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.source_deployment_config", fields, SourceDeploymentConfig.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Field-less struct whose only state is the optional dynamic StructValue.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public UpdateSpec() {
        }
        /**
         * The argument is kept by reference and not copied. Null means no dynamic fields.
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return UpgradeDraftDefinitions.updateSpec;
        }
        public StructValue _getDataValue() {
            // Copy on read, so mutating the result never changes this object.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Throws for names the definition declares, and otherwise creates the holder if needed
            // and stores the value.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return UpgradeDraftDefinitions.updateSpec;
        }
        public String _getCanonicalName() {
            // Prefers the wrapped value's own name, which may differ from the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return UpgradeDraftDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Wraps the argument directly. _newInstance2 behaves the same.
         */
        public static UpdateSpec _newInstance(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static UpdateSpec _newInstance2(StructValue dataValue) {
            return new UpdateSpec(dataValue);
        }
        public static final class Builder {
            public UpdateSpec build() {
                UpdateSpec __result = new UpdateSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The name must stay the service identifier plus ".update_spec".
            return new StructType("com.vmware.vcenter.lcm.deployment.upgrade_draft.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
