package com.vmware.vcenter.internal;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * The ``HostsTypes`` class defines data structures associated with the
 * :class:`Hosts` service.
 */
public interface HostsTypes {

    /**
     * The resource type for the service.
     */
    public final static String RESOURCE_TYPE = "HostSystem";

    /**
     * Identifier of the service.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.internal.hosts";

    /**
     * Operations of the service and their identifiers.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * The Java constant name differs from the wire identifier, so callers that dispatch on the
         * operation must use id(), not name().
         */
        moveToStandalone_Task("move_to_standalone$task");

        private final String id;
        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
        public final String id() {
            return id;
        }
    }


    /**
     * Defines the destination of VMs that are originally on the Host.
     * Caller has the option to move them to another Host or the Cluster.
     */
    final class VmsDestination extends ApiEnumeration<VmsDestination> {
        /**
         * These constants are for switch statements. _UNKNOWN stands for any name outside HOST and
         * CLUSTER, such as one sent by a newer server.
         */
        public static enum Values {
            /**
             * Target destination is a Host.
             *
             */
            HOST,

            /**
             * Target destination is a Cluster.
             *
             */
            CLUSTER,

            /**
             * Unknown value.
             */
            _UNKNOWN
        }

        /**
         * Target destination is a Host.
         *
         */
        public final static VmsDestination HOST = new VmsDestination("HOST");

        /**
         * Target destination is a Cluster.
         *
         */
        public final static VmsDestination CLUSTER = new VmsDestination("CLUSTER");

        /**
         * This must stay below HOST and CLUSTER: static fields initialize in textual order, so
         * moving it up would fill the array with nulls. _UNKNOWN has no constant here, so values()
         * returns only HOST and CLUSTER.
         */
        private static final VmsDestination[] VALUES = new VmsDestination[] {
            HOST,
            CLUSTER
        };

        /**
         * This is initialized after VALUES for the same ordering reason. Only names listed in
         * VALUES resolve to the shared constants.
         */
        private final static Map<String, VmsDestination> NAME_TO_VALUE_MAP =
             ApiEnumeration.buildNameMap(VmsDestination.VALUES);

        /**
         * Construct a new instance of {@link VmsDestination} with the unknown value.
         *
         */
        private VmsDestination() {
            // This instance carries the literal name "_UNKNOWN", so getEnumValue maps it back to
            // Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * Construct a new instance of {@link VmsDestination} with a non-predefined name. 
         * @param name Name of the VmsDestination. 
         */
        private VmsDestination(String name) {
            // Any name is accepted here. Instances built for names outside VALUES are separate
            // objects, so compare them by name() or getEnumValue, not with ==.
            super(name);
        }

        /**
         * Retrieve list of all the predefined values of {@link VmsDestination}.
         * 
         * @return list of values
         */
        public static VmsDestination[] values() {
            // A copy is returned so callers cannot overwrite the shared array that
            // NAME_TO_VALUE_MAP was built from.
            return VALUES.clone();
        }

        /**
         * Retrieve instance of {@link VmsDestination} based on a name.
         * 
         * @param name name of the requested value
         * @return instance corresponding to the name
         */
        public static VmsDestination valueOf(String name) {
            // Null is rejected up front. An empty or unrecognized name is still accepted and
            // wrapped in a new instance.
            if (name == null) {
                throw new NullPointerException();
            }
            // The lookup is case-sensitive: "HOST" yields the shared constant, while "host" yields
            // a new instance whose getEnumValue is _UNKNOWN.
            VmsDestination predefined = VmsDestination.NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            } else {
                // Non-predefined name
                return new VmsDestination(name);
            }
        }

        /**
         * Checks if the value is unknown to the client.
         * @return {@code true} if the value is unknown to the client.
         * {@code false} if the value is known to the client.
         */
        public boolean isUnknown() {
            // This is true for any name outside HOST and CLUSTER; for example,
            // valueOf("RACK").isUnknown() is true.
            return getEnumValue() ==  Values._UNKNOWN;
        }

        /**
         * Returns the value that can be used in a switch statement.
         * @return {@link Values} instance
         */
        public Values getEnumValue() {
            // Values.valueOf throws for names it lacks. That case is folded into _UNKNOWN instead
            // of propagating.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private static final long serialVersionUID = 1L;
        /**
         * Deserialized instances go through valueOf, so HOST and CLUSTER come back as the shared
         * constants and == keeps working for them.
         */
        private Object readResolve() {
                return valueOf(name());
        }
    }


    /**
     * The ``HostsTypes.VmsTrackingSpec``
     * Specification of Vms related configuration when moving host out of the
     * Cluster.
     */
    final class VmsTrackingSpec implements Serializable, StaticStructure {

        /**
         * Defines the destination of VMs that are originally on the Host.
         * Caller has the option to move them to another Host or the Cluster.
         *
         */
        private VmsDestination vmsDestination;

        /**
         * Optional flag set by user.
         * Only meaningful when caller request to move Vms to Cluster. In that
         * case, caller can chose to override the safety check (such as doesn't
         * break VM affinity) by setting it to true. If the flag is false or not
         * specified, user intervention will be needed when there is a conflict.
         * Only meaningful if the vmsDestination is Cluster.
         * Example: <pre>{@code
         *       HostsTypes.VmsTrackingSpec spec =
         *             new HostsTypes.VmsTrackingSpec.Builder(
         *
         *             HostsTypes.VmsDestination.CLUSTER).
         *         setForceKeepUntrackableVms(false).build();}</pre>
         *
         */
        private Boolean forceKeepUntrackableVms;

        /**
         * Part of the wire struct vms_tracking_spec. The field names, types and the destination
         * rule are defined in __initStructType.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Holds fields beyond the static ones, and its name overrides the canonical name. It stays
         * null until a dynamic field is set or the struct is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Defines the destination of VMs that are originally on the Host.
         * Caller has the option to move them to another Host or the Cluster.
         *
         */
        public VmsDestination getVmsDestination() {
            return this.vmsDestination;
        }

        /**
         * Defines the destination of VMs that are originally on the Host.
         * Caller has the option to move them to another Host or the Cluster.
         *
         * @param vmsDestination 
         */
        public void setVmsDestination(VmsDestination vmsDestination) {
            this.vmsDestination = vmsDestination;
        }

        /**
         * Optional flag set by user.
         * Only meaningful when caller request to move Vms to Cluster. In that
         * case, caller can chose to override the safety check (such as doesn't
         * break VM affinity) by setting it to true. If the flag is false or not
         * specified, user intervention will be needed when there is a conflict.
         * Only meaningful if the vmsDestination is Cluster.
         * Example: <pre>{@code
         *       HostsTypes.VmsTrackingSpec spec =
         *             new HostsTypes.VmsTrackingSpec.Builder(
         *
         *             HostsTypes.VmsDestination.CLUSTER).
         *         setForceKeepUntrackableVms(false).build();}</pre>
         *
         */
        public Boolean getForceKeepUntrackableVms() {
            return this.forceKeepUntrackableVms;
        }

        /**
         * Optional flag set by user.
         * Only meaningful when caller request to move Vms to Cluster. In that
         * case, caller can chose to override the safety check (such as doesn't
         * break VM affinity) by setting it to true. If the flag is false or not
         * specified, user intervention will be needed when there is a conflict.
         * Only meaningful if the vmsDestination is Cluster.
         * Example: <pre>{@code
         *       HostsTypes.VmsTrackingSpec spec =
         *             new HostsTypes.VmsTrackingSpec.Builder(
         *
         *             HostsTypes.VmsDestination.CLUSTER).
         *         setForceKeepUntrackableVms(false).build();}</pre>
         *
         * @param forceKeepUntrackableVms 
         */
        public void setForceKeepUntrackableVms(Boolean forceKeepUntrackableVms) {
            this.forceKeepUntrackableVms = forceKeepUntrackableVms;
        }

        public StructType _getType() {
            return HostsDefinitions.vmsTrackingSpec;
        }

        /**
         * Starts from a copy so the stored dynamic fields are never modified. Static fields are
         * written afterwards and win over any same-named entry.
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

        protected void _updateDataValue(StructValue structValue) {
            // These keys must match the names registered in __initStructType, because getField
            // looks them up there.
            structValue.setField("vms_destination", BindingsUtil.toDataValue(this.vmsDestination, _getType().getField("vms_destination"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("force_keep_untrackable_vms", BindingsUtil.toDataValue(this.forceKeepUntrackableVms, _getType().getField("force_keep_untrackable_vms"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the complete wire value against the type, including the rule tying
         * force_keep_untrackable_vms to vms_destination. The Builder itself checks none of its
         * arguments.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Default constructor of VmsTrackingSpec
         *
         */
        public VmsTrackingSpec() {
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil; change them together to keep the
            // contract.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Works on the full data value, whose name comes from the dynamic fields when they are
            // present.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Static field names are refused so a dynamic entry can never shadow them. The holder is
         * created lazily on first use.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws instead of returning null when no dynamic field of that name exists.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns an empty set, never null, when no dynamic fields were set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return HostsDefinitions.vmsTrackingSpec;
        }

        /**
         * A struct built from a StructValue reports that value's name, which can differ from the
         * static type name.
         */
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return HostsDefinitions.vmsTrackingSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static VmsTrackingSpec _newInstance(StructValue structValue) {
            return new VmsTrackingSpec(structValue);
        }

        /**
         * Keeps the given StructValue itself as the dynamic-field holder. The static fields start
         * null and are not read from it here.
         */
        protected VmsTrackingSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Behaves the same as _newInstance.
         */
        public static VmsTrackingSpec _newInstance2(StructValue structValue) {
            return new VmsTrackingSpec(structValue);
        }

        /**
         * The ``HostsTypes.VmsTrackingSpec.Builder``
         *
         *
         * 
         * @apiNote Builder class for VmsTrackingSpec class
         *     By default the builder has following optional fields:
         *     <li>forceKeepUntrackableVms</li>
         * <pre>{@code
         *
         *          Sample usage:
         *               HostsTypes.VmsTrackingSpec spec =
         *               new HostsTypes.VmsTrackingSpec.Builder(
         *
         *               HostsTypes.VmsDestination.CLUSTER).
         *           setForceKeepUntrackableVms(false).build();}</pre>
         */
        public static final class Builder {

            /**
             * Not null-checked; a Builder given null builds a spec with no destination.
             */
            private VmsDestination vmsDestination;
            private Boolean forceKeepUntrackableVms;

            /**
             * Builder Constructor
             *
             */
            public Builder(
                    VmsDestination vmsDestination) {

                // Required parameters
                this.vmsDestination = vmsDestination;
            }

            /**
             * Optional flag set by user.
             * Only meaningful when caller request to move Vms to Cluster. In that
             * case, caller can chose to override the safety check (such as doesn't
             * break VM affinity) by setting it to true. If the flag is false or not
             * specified, user intervention will be needed when there is a conflict.
             * Only meaningful if the vmsDestination is Cluster.
             * Example: <pre>{@code
             *       HostsTypes.VmsTrackingSpec spec =
             *             new HostsTypes.VmsTrackingSpec.Builder(
             *
             *             HostsTypes.VmsDestination.CLUSTER).
             *         setForceKeepUntrackableVms(false).build();}</pre>
             *
             */
            public Builder setForceKeepUntrackableVms(Boolean forceKeepUntrackableVms) {
                this.forceKeepUntrackableVms = forceKeepUntrackableVms;
                return this;
            }

            /**
             * Builds the VmsTrackingSpec from the values set on this builder.
             *
             * @return VmsTrackingSpec instance
             */
            public VmsTrackingSpec build() {
                // Each call creates a fresh spec, so one Builder can produce several independent
                // instances.
                VmsTrackingSpec obj = new VmsTrackingSpec();
                obj.setVmsDestination(this.vmsDestination);
                obj.setForceKeepUntrackableVms(this.forceKeepUntrackableVms);
                return obj;
            }
        }

        /**
         * Defines the wire type read through HostsDefinitions.vmsTrackingSpec. The field keys set
         * here are the ones _updateDataValue writes.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            // LinkedHashMap keeps the fields in the order they are put.
            Map<String,Type> structFields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> structFieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            structFields.put("vms_destination", new EnumType("com.vmware.vcenter.internal.hosts.vms_destination", VmsDestination.class));
            // The Java property, getter and setter names are plain strings, so renaming the
            // accessors requires updating them here.
            fieldNameDetails = new StructType.FieldNameDetails("vms_destination", "vmsDestination", "getVmsDestination", "setVmsDestination");
            structFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structFields.put("force_keep_untrackable_vms", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("force_keep_untrackable_vms", "forceKeepUntrackableVms", "getForceKeepUntrackableVms", "setForceKeepUntrackableVms");
            structFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structValidators = new ArrayList<ConstraintValidator>(1);
            // Keyed by the vms_destination value: CLUSTER lists force_keep_untrackable_vms as its
            // case field and HOST lists none, so the validator ties that flag to the CLUSTER case.
            Map<String, List<UnionValidator.FieldData>> vmsDestinationCaseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            vmsDestinationCaseFields.put("CLUSTER", Arrays.asList( new UnionValidator.FieldData[] {new UnionValidator.FieldData("force_keep_untrackable_vms", true)}));
            vmsDestinationCaseFields.put("HOST", Arrays.asList( new UnionValidator.FieldData[] {}));
            structValidators.add(new UnionValidator("vms_destination", vmsDestinationCaseFields));
            StructType structType = new StructType("com.vmware.vcenter.internal.hosts.vms_tracking_spec",
                    structFields, VmsTrackingSpec.class, structValidators,
                    false,
                    null,
                    structFieldNameDetails,
                    null,
                    null);
            return structType;
        }
    }


    /**
     * The ``HostsTypes.MoveToStandaloneSpec``
     * Specification to move host out of the Cluster.
     */
    final class MoveToStandaloneSpec implements Serializable, StaticStructure {

        /**
         * Destination folder for the host.
         *
         */
        private String folder;

        /**
         * Specification of how the Vms on the host are moved.
         *
         */
        private VmsTrackingSpec vmsTrackingSpec;

        /**
         * Part of the wire struct move_to_standalone_spec. The folder id is required and
         * vms_tracking_spec is optional.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Same role as in VmsTrackingSpec: it holds extra fields, and its name overrides the
         * canonical name.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Destination folder for the host.
         *
         */
        public String getFolder() {
            return this.folder;
        }

        /**
         * Destination folder for the host.
         *
         * @param folder 
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * Specification of how the Vms on the host are moved.
         *
         */
        public VmsTrackingSpec getVmsTrackingSpec() {
            return this.vmsTrackingSpec;
        }

        /**
         * Specification of how the Vms on the host are moved.
         *
         * @param vmsTrackingSpec 
         */
        public void setVmsTrackingSpec(VmsTrackingSpec vmsTrackingSpec) {
            this.vmsTrackingSpec = vmsTrackingSpec;
        }

        public StructType _getType() {
            return HostsDefinitions.moveToStandaloneSpec;
        }

        /**
         * Uses the same copy-then-overwrite order as VmsTrackingSpec, so static fields win over
         * dynamic entries.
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

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("folder", BindingsUtil.toDataValue(this.folder, _getType().getField("folder"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vms_tracking_spec", BindingsUtil.toDataValue(this.vmsTrackingSpec, _getType().getField("vms_tracking_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Default constructor of MoveToStandaloneSpec
         *
         */
        public MoveToStandaloneSpec() {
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Static names are refused here too; the holder is created on first use.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws rather than returning null for an absent dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return HostsDefinitions.moveToStandaloneSpec;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return HostsDefinitions.moveToStandaloneSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static MoveToStandaloneSpec _newInstance(StructValue structValue) {
            return new MoveToStandaloneSpec(structValue);
        }

        /**
         * Keeps the given StructValue itself; folder and vmsTrackingSpec start null.
         */
        protected MoveToStandaloneSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public static MoveToStandaloneSpec _newInstance2(StructValue structValue) {
            return new MoveToStandaloneSpec(structValue);
        }

        /**
         * The ``HostsTypes.MoveToStandaloneSpec.Builder``
         *
         *
         * 
         * @apiNote Builder class for MoveToStandaloneSpec class
         *     By default the builder has following optional fields:
         *     <li>vmsTrackingSpec</li>
         * <pre>{@code
         *
         *          Sample usage:
         *             HostsTypes.VmsTrackingSpec vmsTrackingSpec =
         *             new HostsTypes.VmsTrackingSpec.Builder(HostsTypes.VmsDestination.HOST)
         *                                 .build();
         *             HostsTypes.MoveToStandaloneSpec spec = new HostsTypes.MoveToStandaloneSpec.Builder(hostFolder)
         *                                 .setVmsTrackingSpec(vmsTrackingSpec)
         *                                 .build();}</pre>
         */
        public static final class Builder {

            /**
             * Not null-checked either; the folder id is enforced only when the type is validated.
             */
            private String folder;
            private VmsTrackingSpec vmsTrackingSpec;

            /**
             * Builder Constructor
             *
             */
            public Builder(
                    String folder) {

                // Required parameters
                this.folder = folder;
            }

            /**
             * Specification of how the Vms on the host are moved.
             *
             */
            public Builder setVmsTrackingSpec(VmsTrackingSpec vmsTrackingSpec) {
                this.vmsTrackingSpec = vmsTrackingSpec;
                return this;
            }

            /**
             * Builds the MoveToStandaloneSpec from the values set on this builder.
             *
             * @return MoveToStandaloneSpec instance
             */
            public MoveToStandaloneSpec build() {
                // Each call builds a new spec, but the VmsTrackingSpec reference is shared, not
                // copied.
                MoveToStandaloneSpec obj = new MoveToStandaloneSpec();
                obj.setFolder(this.folder);
                obj.setVmsTrackingSpec(this.vmsTrackingSpec);
                return obj;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            Map<String,Type> structFields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> structFieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // A Folder-typed identifier, carried in Java as a plain String.
            structFields.put("folder", new IdType("Folder"));
            fieldNameDetails = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
            structFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Resolved lazily, so HostsDefinitions.vmsTrackingSpec need not be initialized when
            // this type is built.
            structFields.put("vms_tracking_spec", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return HostsDefinitions.vmsTrackingSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails("vms_tracking_spec", "vmsTrackingSpec", "getVmsTrackingSpec", "setVmsTrackingSpec");
            structFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // structValidators is still null here: unlike VmsTrackingSpec, this type has no
            // cross-field rule.
            StructType structType = new StructType("com.vmware.vcenter.internal.hosts.move_to_standalone_spec",
                    structFields, MoveToStandaloneSpec.class, structValidators,
                    false,
                    null,
                    structFieldNameDetails,
                    null,
                    null);
            return structType;
        }
    }

}
