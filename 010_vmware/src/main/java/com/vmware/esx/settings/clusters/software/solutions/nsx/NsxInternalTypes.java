/*
 * Defines three vAPI data structures for an NSX remediation apply call: a request (ApplySpec), a
 * per-run or per-host status (ApplyStatus), and an overall result (ApplyResult), along with the
 * service id and the single task operation id. Each structure keeps plain Java fields that are
 * filled through setters or a Builder. On demand it turns them into a generic StructValue by
 * writing those fields over a copy of any held dynamic fields, and validation, hashing and string
 * output then work from that generic form. Type metadata comes from NsxInternalDefinitions, and
 * each class's static __initStructType builds the matching description: field names and vAPI types
 * in declaration order, getter and setter names, and for ApplyStatus a union rule keyed on status.
 * ApplyResult embeds ApplyStatus twice, as its optional overall status and as the value type of
 * its per-host map.
 */
package com.vmware.esx.settings.clusters.software.solutions.nsx;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Acts only as a namespace: the nested classes and the constant are implicitly public static
 * members, so callers reach them as NsxInternalTypes.ApplySpec, NsxInternalTypes.ApplyStatus and
 * so on.
 */
public interface NsxInternalTypes {

    /**
     * Identifier of the vAPI service these types belong to; every canonical structure and enum
     * name registered below begins with this same string followed by a snake_case suffix.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal";


    /**
     * A request to remediate an NSX component.
     * 
     * @param hosts
     * <p>The hosts to remediate. Optional.
     * @param deploymentMode
     * <p>How the hosts are updated. Optional.
     * @param parallelHostRemediation
     * <p>Whether hosts are updated in parallel. Optional.
     */
    public static final class ApplySpec implements Serializable, StaticStructure {

        /**
         * Fixed serialization identity, so Java serialization accepts a stream of this class only
         * while the field layout stays compatible; adding, removing or retyping fields without
         * regard to it can break reading stored instances.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Possible values for field {@link ApplySpec#deploymentMode}. 
         */
        public final static class DeploymentMode extends ApiEnumeration<DeploymentMode> {

            /**
             * Java-side mirror of the three known modes plus the _UNKNOWN sentinel; getEnumValue
             * maps any name that has no constant here to _UNKNOWN, so a switch over Values needs a
             * _UNKNOWN branch for names this client does not know.
             */
            public static enum Values {
                EVACUATE_POWERED_ON_VMS, 
                EVACUATE_ALL_VMS, 
                LIVE_UPDATE,
                _UNKNOWN
            }


            /**
             * Shared predefined instances; valueOf and readResolve hand back these same objects
             * for their names, so == against them works for values obtained through either path.
             */
            public static final DeploymentMode EVACUATE_POWERED_ON_VMS = new DeploymentMode("EVACUATE_POWERED_ON_VMS");

            public static final DeploymentMode EVACUATE_ALL_VMS = new DeploymentMode("EVACUATE_ALL_VMS");

            public static final DeploymentMode LIVE_UPDATE = new DeploymentMode("LIVE_UPDATE");


            /**
             * Serialization identity of the enumeration class itself; readResolve below keeps
             * deserialized copies of known names tied to the shared constants.
             */
            private static final long serialVersionUID = 1L;

            /**
             * @return The array of all Values of {@link DeploymentMode}
             */
            public static final DeploymentMode[] values() {
                // Returns a clone so writing into the returned array cannot alter $VALUES; the
                // array holds only the three predefined constants, never _UNKNOWN or instances
                // created by valueOf for other names.
                return (DeploymentMode[])$VALUES.clone();
            }

            /**
             * @return The Value of {@link DeploymentMode} specified by the name
             */
            public static DeploymentMode valueOf(String name) {
                // A null name is rejected up front instead of being looked up or stored as the
                // name of a new instance.
                if (name == null) {
                    throw new NullPointerException();
                }
                // Known names resolve to the shared constant, e.g. valueOf("LIVE_UPDATE") returns
                // the LIVE_UPDATE object itself.
                final DeploymentMode predefined = (DeploymentMode)$NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }

                // Any other name, including "_UNKNOWN", which has no entry in the map, yields a
                // fresh instance that keeps that exact name; e.g. valueOf("FOO") gives an object
                // whose name() is "FOO" and whose getEnumValue() is _UNKNOWN, and two such calls
                // return distinct objects, so == between them is false.
                return new DeploymentMode(name);
            }

            /**
             * Unknown constructor
             */
            private DeploymentMode() {
                // Builds an instance whose name is the sentinel "_UNKNOWN" itself, so
                // getEnumValue() and isUnknown() report the unknown case for it.
                super(Values._UNKNOWN.name());
            }

            /**
             * Every named instance, predefined or created by valueOf, goes through this
             * constructor; the name is kept exactly as given, so an unrecognized value is not
             * replaced by "_UNKNOWN" in name().
             */
            private DeploymentMode(String name) {
                super(name);
            }

            /**
             * True for any instance whose name has no Values constant and also for one named
             * "_UNKNOWN"; false for the three predefined modes.
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * @return The in-built Java enumeration {@link Values} corresponding to this
             * API enumeration.
             */
            public Values getEnumValue() {
                // Resolves through name() rather than object identity, so the answer depends only
                // on the name string and not on whether this is a shared constant or a separate
                // instance.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    // Values.valueOf throws IllegalArgumentException for a name with no constant;
                    // that case is folded into _UNKNOWN instead of propagating to the caller.
                    return Values._UNKNOWN;
                }
            }
            /**
             * Maps a deserialized instance back to its predefined constant.
             */
            private Object readResolve() {
                // A deserialized instance whose name has no predefined constant comes back as a
                // new instance carrying the same name, so reading an unrecognized mode is not
                // rejected here.
                return valueOf(name());
            }

            /**
             * Must stay textually after the constant fields: static initializers run in source
             * order, so placing this array earlier would fill it with nulls. _UNKNOWN has no
             * constant and is not listed.
             */
            private static final DeploymentMode[] $VALUES = {
                EVACUATE_POWERED_ON_VMS, 
                EVACUATE_ALL_VMS, 
                LIVE_UPDATE
            };
            /**
             * Name-to-constant lookup used by valueOf; it is built from $VALUES, which is why that
             * array has to be initialized first.
             */
            private static final Map<String, DeploymentMode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);
        }

        /**
         * Ids of HostSystem objects to remediate; the struct type declares the field optional, so
         * it may be left null.
         */
        private java.util.Set<String> hosts;
        /**
         * Null when unset; the struct type wraps this enum in an OptionalType.
         */
        private DeploymentMode deploymentMode;
        /**
         * Boxed Boolean so the unset state, null, stays distinct from an explicit false.
         */
        private java.lang.Boolean parallelHostRemediation;
        /**
         * Holds fields not declared in the static type and, when an instance is made from a
         * StructValue, that whole value; its name takes precedence in _getCanonicalName and
         * _getDataValue starts from copy() of it.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Every field starts null; setters or the Builder fill them in.
         */
        public ApplySpec() {
            // No-op
        }

        /**
         * @param __dynamicStructureFields DataValue representing dynamic fields.
         */
        protected ApplySpec(StructValue __dynamicStructureFields) {
            // The given StructValue is stored as the dynamic holder without being read into the
            // typed fields, so hosts, deploymentMode and parallelHostRemediation stay null until
            // their setters run.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for {@link ApplySpec#hosts}. 
         */
        public java.util.Set<String> getHosts() {
            return hosts;
        }

        /**
         * Setter for {@link ApplySpec#hosts}. 
         */
        public void setHosts(java.util.Set<String> hosts) {
            // Stores the caller's set reference directly, so later changes to that set show up in
            // this structure and in the next _getDataValue.
            this.hosts = hosts;
        }

        /**
         * Getter for {@link ApplySpec#deploymentMode}. 
         */
        public DeploymentMode getDeploymentMode() {
            return deploymentMode;
        }

        /**
         * Setter for {@link ApplySpec#deploymentMode}. 
         */
        public void setDeploymentMode(DeploymentMode deploymentMode) {
            this.deploymentMode = deploymentMode;
        }

        /**
         * Getter for {@link ApplySpec#parallelHostRemediation}. 
         */
        public java.lang.Boolean getParallelHostRemediation() {
            return parallelHostRemediation;
        }

        /**
         * Setter for {@link ApplySpec#parallelHostRemediation}. 
         */
        public void setParallelHostRemediation(java.lang.Boolean parallelHostRemediation) {
            this.parallelHostRemediation = parallelHostRemediation;
        }

        public StructType _getType() {
            // Instance counterpart of _getClassType; _updateDataValue and the dynamic-field checks
            // read field types and the static field names from this definition.
            return NsxInternalDefinitions.applySpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // The held dynamic value is not handed to _updateDataValue; copy() of it is, so the
            // setField calls target that result, and without dynamic fields an empty value named
            // with the canonical type name is used instead.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so for a name present in both, the Java field's
            // value replaces whatever the dynamic holder had under that name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Keys must match the canonical names registered in __initStructType, because the type
            // that drives each conversion is fetched with getField under the same key; the
            // ZonedDateTime converter is passed for every field alike.
            structValue.setField("hosts", BindingsUtil.toDataValue(this.hosts,
                    _getType().getField("hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("deployment_mode", BindingsUtil.toDataValue(this.deploymentMode,
                    _getType().getField("deployment_mode"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("parallel_host_remediation", BindingsUtil.toDataValue(this.parallelHostRemediation,
                    _getType().getField("parallel_host_remediation"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the freshly generated StructValue, not the Java fields directly, so static
            // and dynamic fields are checked together against the type; ApplySpec's type carries
            // no extra validators.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil; overriding only one of them
            // would break the contract hash-based collections rely on.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic holder along with this object, so the text can include fields the
            // static type does not declare.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value first, whose name comes from the dynamic holder when one
            // exists, and hands it to BindingsUtil to compare against the given class.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: the caller receives whatever BindingsUtil.convertTo produces for
            // clazz, converted with the same date-time converter used in _updateDataValue.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused so a dynamic entry cannot shadow a declared field;
            // e.g. _setDynamicField("hosts", v) throws a BindingsException while "extra" is
            // stored.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Created lazily on the first dynamic field, named with the canonical type name,
                // so _getCanonicalName keeps returning the static name afterwards.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws both when no dynamic holder exists and when the name is absent from it,
            // rather than returning null.
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // An empty set when no dynamic holder was ever created or passed in.
                return Collections.emptySet();
            }
            // Returns the holder's own name set; for a holder that came from _newInstance this may
            // also contain static field names.
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                // Same definition _getType returns, reachable without an instance.
                return NsxInternalDefinitions.applySpec;
        }

        public String _getCanonicalName() {
            // Prefers the held StructValue's name, which for a value given to _newInstance may
            // differ from the static one; otherwise the declared apply_spec name is used.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return NsxInternalDefinitions.applySpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty value carrying only the type name; callers add fields with setField
            // afterwards.
            return new StructValue(_getCanonicalTypeName());
        }

        public static ApplySpec _newInstance(StructValue structValue) {
            // Wraps the given value as the dynamic holder without reading it into the Java fields,
            // so getters return null even if the value contains those fields, and _getDataValue
            // then writes the current Java fields over them.
            return new ApplySpec(structValue);
        }

        public static ApplySpec _newInstance2(StructValue structValue) {
            // Builds the instance the same way as _newInstance.
            return new ApplySpec(structValue);
        }

        /**
         * Collects the three optional fields; none is required, so new Builder().build() yields an
         * ApplySpec with every field null.
         */
        public final static class Builder {

            private java.util.Set<String> hosts;
            private DeploymentMode deploymentMode;
            private java.lang.Boolean parallelHostRemediation;


            /**
             * Setter for hosts
             * @param hosts
             */
            public Builder setHosts(java.util.Set<String> hosts) {
                // Keeps the reference as given, so the built ApplySpec shares this set with the
                // caller.
                this.hosts = hosts;
                return this;
            }

            /**
             * Setter for deploymentMode
             * @param deploymentMode
             */
            public Builder setDeploymentMode(DeploymentMode deploymentMode) {
                this.deploymentMode = deploymentMode;
                return this;
            }

            /**
             * Setter for parallelHostRemediation
             * @param parallelHostRemediation
             */
            public Builder setParallelHostRemediation(java.lang.Boolean parallelHostRemediation) {
                this.parallelHostRemediation = parallelHostRemediation;
                return this;
            }

            public ApplySpec build() {
                // Copies the collected values through the setters into a new instance; no
                // validation happens here, and _validate on the result does that.
                ApplySpec result = new ApplySpec();
                result.setHosts(this.hosts);
                result.setDeploymentMode(this.deploymentMode);
                result.setParallelHostRemediation(this.parallelHostRemediation);
                return result;
            }
        }

        /**
         * Builds this structure's type description: each canonical snake_case field name maps to
         * its vAPI type, and a FieldNameDetails entry ties that name to the Java field, getter and
         * setter used for binding.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in the order they are put below, so the type lists them
            // in declaration order; fieldNameDetails needs no order and uses a plain HashMap.
            Map<String, Type> fields = new LinkedHashMap<String,Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();


            // Optional set of ids whose resource type is HostSystem.
            fields.put("hosts", new OptionalType(new SetType(new IdType("HostSystem"))));
            details = new StructType.FieldNameDetails("hosts",
                                           "hosts",
                                           "getHosts",
                                           "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Ties the apply_spec.deployment_mode enum type name to the DeploymentMode class used
            // for conversion, wrapped as optional.
            fields.put("deployment_mode", new OptionalType(new EnumType("com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal.apply_spec.deployment_mode", DeploymentMode.class)));
            details = new StructType.FieldNameDetails("deployment_mode",
                                           "deploymentMode",
                                           "getDeploymentMode",
                                           "setDeploymentMode");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Optional boolean, matching the boxed Boolean field.
            fields.put("parallel_host_remediation", new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails("parallel_host_remediation",
                                           "parallelHostRemediation",
                                           "getParallelHostRemediation",
                                           "setParallelHostRemediation");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // validators is still null here, so the type has no cross-field rules; the false and
            // trailing null arguments are passed unchanged to StructType.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal.apply_spec", fields, ApplySpec.class, validators, false, null, fieldNameDetails,
                                  null, null);
        }
    }

    /**
     * Status information about an update to a component.
     * 
     * @param status
     * <p>The status of the remediation.
     * @param progress
     * <p>The current progress of the remediation. Optional.
     * @param startTime
     * <p>The time when the remediation started.
     * @param endTime
     * <p>The time when the remediation completed.
     * @param notifications
     * <p>The messages produced by the remediation.
     */
    public static final class ApplyStatus implements Serializable, StaticStructure {

        /**
         * Serialization identity of ApplyStatus; the same compatibility concern applies as for
         * ApplySpec.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Possible values for field {@link ApplyStatus#status}. 
         */
        public final static class Status extends ApiEnumeration<Status> {

            /**
             * Holds both UNKNOWN, a real status value, and _UNKNOWN, the sentinel for names with
             * no constant; Status.UNKNOWN.isUnknown() is false because Values.valueOf("UNKNOWN")
             * finds UNKNOWN.
             */
            public static enum Values {
                RUNNING, 
                OK, 
                SKIPPED,
                NON_NSX_COMPLIANCE_ERROR, 
                ERROR, 
                UNKNOWN,
                _UNKNOWN
            }


            /**
             * Shared predefined instances returned by valueOf for their names, one per Values
             * entry except _UNKNOWN, six in all.
             */
            public static final Status RUNNING = new Status("RUNNING");

            public static final Status OK = new Status("OK");

            public static final Status SKIPPED = new Status("SKIPPED");

            public static final Status NON_NSX_COMPLIANCE_ERROR = new Status("NON_NSX_COMPLIANCE_ERROR");

            public static final Status ERROR = new Status("ERROR");

            public static final Status UNKNOWN = new Status("UNKNOWN");


            private static final long serialVersionUID = 1L;

            /**
             * @return The array of all Values of {@link Status}
             */
            public static final Status[] values() {
                // Clone of the six predefined constants: UNKNOWN is included, _UNKNOWN is not.
                return (Status[])$VALUES.clone();
            }

            /**
             * @return The Value of {@link Status} specified by the name
             */
            public static Status valueOf(String name) {
                // Null is rejected before the lookup, as in DeploymentMode.
                if (name == null) {
                    throw new NullPointerException();
                }
                // A known name such as "OK" returns the shared OK constant, so the result can be
                // compared with ==.
                final Status predefined = (Status)$NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }

                // Unmatched names produce a new instance; e.g. valueOf("PENDING") gives name()
                // "PENDING", getEnumValue() _UNKNOWN and isUnknown() true.
                return new Status(name);
            }

            /**
             * Unknown constructor
             */
            private Status() {
                // Instance named with the sentinel itself, reporting isUnknown() true.
                super(Values._UNKNOWN.name());
            }

            private Status(String name) {
                super(name);
            }

            public boolean isUnknown() {
                // Distinguishes a status this client cannot name from the UNKNOWN status, which
                // returns false here.
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * @return The in-built Java enumeration {@link Values} corresponding to this
             * API enumeration.
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf succeeds for the six statuses and for "_UNKNOWN"; anything
                    // else throws.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    // The IllegalArgumentException for an unmatched name becomes _UNKNOWN instead
                    // of escaping.
                    return Values._UNKNOWN;
                }
            }
            /**
             * Maps a deserialized instance back to its predefined constant.
             */
            private Object readResolve() {
                // Keeps deserialized known statuses identical to the shared constants; other names
                // come back as new instances.
                return valueOf(name());
            }

            /**
             * Listed after all six constant fields so they are initialized when this array is
             * filled.
             */
            private static final Status[] $VALUES = {
                RUNNING, 
                OK, 
                SKIPPED, 
                NON_NSX_COMPLIANCE_ERROR,
                ERROR, 
                UNKNOWN
            };
            /**
             * Lookup for valueOf, built from $VALUES and therefore declared after it.
             */
            private static final Map<String, Status> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);
        }

        /**
         * Required by the struct type and the discriminator of the union validator: its value
         * selects which case-field list applies to the rest of the structure.
         */
        private Status status;
        /**
         * Optional in the type; the union rule lists it as a case field for RUNNING, OK,
         * NON_NSX_COMPLIANCE_ERROR and ERROR only.
         */
        private com.vmware.cis.task.Progress progress;
        /**
         * Required DateTimeType; converted through the ZonedDateTime converter passed in
         * _updateDataValue.
         */
        private java.time.ZonedDateTime startTime;
        private java.time.ZonedDateTime endTime;
        /**
         * Required; its type is resolved lazily to the notifications structure of
         * com.vmware.esx.settings.
         */
        private com.vmware.esx.settings.Notifications notifications;
        /**
         * Dynamic holder with the same role as in ApplySpec: extra fields, the value passed to
         * _newInstance, and the source of the canonical name.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Every field starts null, including the required ones, until setters or the Builder fill
         * them.
         */
        public ApplyStatus() {
            // No-op
        }

        /**
         * @param __dynamicStructureFields DataValue representing dynamic fields.
         */
        protected ApplyStatus(StructValue __dynamicStructureFields) {
            // Stores the StructValue as dynamic holder only; the five typed fields stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for {@link ApplyStatus#status}. 
         */
        public Status getStatus() {
            return status;
        }

        /**
         * Setter for {@link ApplyStatus#status}. 
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Getter for {@link ApplyStatus#progress}. 
         */
        public com.vmware.cis.task.Progress getProgress() {
            return progress;
        }

        /**
         * Setter for {@link ApplyStatus#progress}. 
         */
        public void setProgress(com.vmware.cis.task.Progress progress) {
            this.progress = progress;
        }

        /**
         * Getter for {@link ApplyStatus#startTime}. 
         */
        public java.time.ZonedDateTime getStartTime() {
            return startTime;
        }

        /**
         * Setter for {@link ApplyStatus#startTime}. 
         */
        public void setStartTime(java.time.ZonedDateTime startTime) {
            this.startTime = startTime;
        }

        /**
         * Getter for {@link ApplyStatus#endTime}. 
         */
        public java.time.ZonedDateTime getEndTime() {
            return endTime;
        }

        /**
         * Setter for {@link ApplyStatus#endTime}. 
         */
        public void setEndTime(java.time.ZonedDateTime endTime) {
            this.endTime = endTime;
        }

        /**
         * Getter for {@link ApplyStatus#notifications}. 
         */
        public com.vmware.esx.settings.Notifications getNotifications() {
            return notifications;
        }

        /**
         * Setter for {@link ApplyStatus#notifications}. 
         */
        public void setNotifications(com.vmware.esx.settings.Notifications notifications) {
            this.notifications = notifications;
        }

        public StructType _getType() {
            // Returns the definition that carries the union validator, so every check made against
            // this type includes the status rule.
            return NsxInternalDefinitions.applyStatus;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Start from copy() of the dynamic holder when present, otherwise from an empty value
            // with the apply_status name.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Written after the copy, so the five Java fields replace same-named entries of the
            // holder.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Five fields written under the snake_case names registered in __initStructType;
            // start_time and end_time are the values that need the ZonedDateTime converter.
            structValue.setField("status", BindingsUtil.toDataValue(this.status,
                    _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("progress", BindingsUtil.toDataValue(this.progress,
                    _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("start_time", BindingsUtil.toDataValue(this.startTime,
                    _getType().getField("start_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("end_time", BindingsUtil.toDataValue(this.endTime,
                    _getType().getField("end_time"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("notifications", BindingsUtil.toDataValue(this.notifications,
                    _getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Runs the union validator together with the field checks, so the status-dependent
            // rule for progress is checked here and not by the setters or the Builder.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to BindingsUtil like the other structures.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic holder passed along so undeclared fields can appear in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks the name of the full generated value against the given class's type.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast of the BindingsUtil conversion result to T.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses names declared in the static type, e.g. "status" or "progress".
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Lazily created holder named with the apply_status type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws when there is no holder or no entry under that name.
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Empty set while no holder exists.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                // Same definition as _getType, for use without an instance.
                return NsxInternalDefinitions.applyStatus;
        }

        public String _getCanonicalName() {
            // Holder's name first, static apply_status name otherwise.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return NsxInternalDefinitions.applyStatus.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty value named apply_status.
            return new StructValue(_getCanonicalTypeName());
        }

        public static ApplyStatus _newInstance(StructValue structValue) {
            // Wraps the StructValue without filling the typed fields; _getDataValue later
            // overwrites matching entries with the Java field values.
            return new ApplyStatus(structValue);
        }

        public static ApplyStatus _newInstance2(StructValue structValue) {
            // Same construction as _newInstance.
            return new ApplyStatus(structValue);
        }

        /**
         * The constructor takes the four required fields; only progress, the optional one, has a
         * setter, so a Builder cannot exist without status, both times and notifications being
         * passed, though no null check is made here.
         */
        public final static class Builder {

            private Status status;
            private com.vmware.cis.task.Progress progress;
            private java.time.ZonedDateTime startTime;
            private java.time.ZonedDateTime endTime;
            private com.vmware.esx.settings.Notifications notifications;

            /**
             * @param status
             * @param startTime
             * @param endTime
             * @param notifications
             */
            public Builder(Status status,
                           java.time.ZonedDateTime startTime,
                           java.time.ZonedDateTime endTime,
                           com.vmware.esx.settings.Notifications notifications) {
                this.status = status;
                this.startTime = startTime;
                this.endTime = endTime;
                this.notifications = notifications;
            }
            /**
             * Setter for progress
             * @param progress
             */
            public Builder setProgress(com.vmware.cis.task.Progress progress) {
                this.progress = progress;
                return this;
            }

            public ApplyStatus build() {
                // Copies all five values into a new instance, progress possibly null; the union
                // rule is not checked until _validate.
                ApplyStatus result = new ApplyStatus();
                result.setStatus(this.status);
                result.setProgress(this.progress);
                result.setStartTime(this.startTime);
                result.setEndTime(this.endTime);
                result.setNotifications(this.notifications);
                return result;
            }
        }

        /**
         * Builds the apply_status type, including the union validator that ties the progress field
         * to the status value.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String,Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();


            // Not wrapped in OptionalType, unlike progress: status is mandatory, and its enum type
            // name links it to the Status class.
            fields.put("status", new EnumType("com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal.apply_status.status", Status.class));
            details = new StructType.FieldNameDetails("status",
                                           "status",
                                           "getStatus",
                                           "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // TypeReference defers the lookup to resolve(), so the progress structure from
            // com.vmware.cis.task is read when the type is used rather than while this method
            // runs, without depending on which definitions class is initialized first.
            fields.put("progress", new OptionalType(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.cis.task.StructDefinitions.progress;
                                }
                            }));
            details = new StructType.FieldNameDetails("progress",
                                           "progress",
                                           "getProgress",
                                           "setProgress");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Both times are required DateTimeType fields.
            fields.put("start_time", new DateTimeType());
            details = new StructType.FieldNameDetails("start_time",
                                           "startTime",
                                           "getStartTime",
                                           "setStartTime");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("end_time", new DateTimeType());
            details = new StructType.FieldNameDetails("end_time",
                                           "endTime",
                                           "getEndTime",
                                           "setEndTime");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Lazy reference as for progress, but not optional.
            fields.put("notifications", new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.esx.settings.StructDefinitions.notifications;
                                }
                            });
            details = new StructType.FieldNameDetails("notifications",
                                           "notifications",
                                           "getNotifications",
                                           "setNotifications");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Sized for the single UnionValidator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            Map<String,List<UnionValidator.FieldData>> caseFields = null;
            caseFields = new HashMap<String,List<UnionValidator.FieldData>>();
            // Each entry maps a status name to its case fields; these four names each list
            // progress, with the flag set to true.
            caseFields.put("RUNNING", Arrays.<UnionValidator.FieldData>asList(new UnionValidator.FieldData("progress", true)));
            caseFields.put("OK", Arrays.<UnionValidator.FieldData>asList(new UnionValidator.FieldData("progress", true)));
            caseFields.put("NON_NSX_COMPLIANCE_ERROR", Arrays.<UnionValidator.FieldData>asList(new UnionValidator.FieldData("progress", true)));
            caseFields.put("ERROR", Arrays.<UnionValidator.FieldData>asList(new UnionValidator.FieldData("progress", true)));
            // SKIPPED and UNKNOWN map to empty lists, so progress is not among their case fields;
            // the sentinel _UNKNOWN has no entry at all.
            caseFields.put("SKIPPED", Arrays.<UnionValidator.FieldData>asList());
            caseFields.put("UNKNOWN", Arrays.<UnionValidator.FieldData>asList());
            // Binds the case map to the status field as the discriminator.
            validators.add(new UnionValidator("status", caseFields));
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal.apply_status", fields, ApplyStatus.class, validators, false, null, fieldNameDetails,
                                  null, null);
        }
    }

    /**
     * The result of running the apply operation.
     * 
     * @param status
     * <p>The overall status of the remediation. Optional.
     * @param commit
     * <p>The commit to which the hosts were updated.
     * @param componentName
     * <p>The component that was updated.
     * @param componentVersion
     * <p>The version the hosts were updated to.
     * @param hostInfo
     * <p>Information about the hosts.
     * @param hostStatus
     * <p>The status of each host's remediation.
     * @param successfulHosts
     * <p>The hosts that remediated successfully.
     * @param failedHosts
     * <p>The hosts that failed remediation.
     * @param skippedHosts
     * <p>The hosts that were skipped.
     */
    public static final class ApplyResult implements Serializable, StaticStructure {

        /**
         * Serialization identity of ApplyResult.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Optional overall status; it reuses the ApplyStatus structure, including its union rule.
         */
        private ApplyStatus status;
        /**
         * String id whose type is tagged with the com.vmware.esx.settings.commit resource type.
         */
        private java.lang.String commit;
        private java.lang.String componentName;
        private java.lang.String componentVersion;
        /**
         * Keyed by HostSystem id; values have the HostInfo structure from com.vmware.esx.settings.
         */
        private java.util.Map<String, com.vmware.esx.settings.HostInfo> hostInfo;
        /**
         * Per-host status keyed by HostSystem id, each value typed as an ApplyStatus.
         */
        private java.util.Map<String, ApplyStatus> hostStatus;
        /**
         * Three separate required sets of HostSystem ids; nothing in this class checks that they
         * are disjoint or that they match the keys of hostStatus.
         */
        private java.util.Set<String> successfulHosts;
        private java.util.Set<String> failedHosts;
        private java.util.Set<String> skippedHosts;
        /**
         * Dynamic holder, as in the other structures.
         */
        protected StructValue __dynamicStructureFields;


        /**
         * Every field starts null; the eight required ones must be set before _validate can be
         * expected to pass.
         */
        public ApplyResult() {
            // No-op
        }

        /**
         * @param __dynamicStructureFields DataValue representing dynamic fields.
         */
        protected ApplyResult(StructValue __dynamicStructureFields) {
            // Stores the value as dynamic holder only; the nine typed fields stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Getter for {@link ApplyResult#status}. 
         */
        public ApplyStatus getStatus() {
            return status;
        }

        /**
         * Setter for {@link ApplyResult#status}. 
         */
        public void setStatus(ApplyStatus status) {
            this.status = status;
        }

        /**
         * Getter for {@link ApplyResult#commit}. 
         */
        public java.lang.String getCommit() {
            return commit;
        }

        /**
         * Setter for {@link ApplyResult#commit}. 
         */
        public void setCommit(java.lang.String commit) {
            this.commit = commit;
        }

        /**
         * Getter for {@link ApplyResult#componentName}. 
         */
        public java.lang.String getComponentName() {
            return componentName;
        }

        /**
         * Setter for {@link ApplyResult#componentName}. 
         */
        public void setComponentName(java.lang.String componentName) {
            this.componentName = componentName;
        }

        /**
         * Getter for {@link ApplyResult#componentVersion}. 
         */
        public java.lang.String getComponentVersion() {
            return componentVersion;
        }

        /**
         * Setter for {@link ApplyResult#componentVersion}. 
         */
        public void setComponentVersion(java.lang.String componentVersion) {
            this.componentVersion = componentVersion;
        }

        /**
         * Getter for {@link ApplyResult#hostInfo}. 
         */
        public java.util.Map<String, com.vmware.esx.settings.HostInfo> getHostInfo() {
            return hostInfo;
        }

        /**
         * Setter for {@link ApplyResult#hostInfo}. 
         */
        public void setHostInfo(java.util.Map<String, com.vmware.esx.settings.HostInfo> hostInfo) {
            // Stores the caller's map reference, so later edits to that map are visible here.
            this.hostInfo = hostInfo;
        }

        /**
         * Getter for {@link ApplyResult#hostStatus}. 
         */
        public java.util.Map<String, ApplyStatus> getHostStatus() {
            return hostStatus;
        }

        /**
         * Setter for {@link ApplyResult#hostStatus}. 
         */
        public void setHostStatus(java.util.Map<String, ApplyStatus> hostStatus) {
            // Stores the caller's map of nested ApplyStatus objects by reference.
            this.hostStatus = hostStatus;
        }

        /**
         * Getter for {@link ApplyResult#successfulHosts}. 
         */
        public java.util.Set<String> getSuccessfulHosts() {
            return successfulHosts;
        }

        /**
         * Setter for {@link ApplyResult#successfulHosts}. 
         */
        public void setSuccessfulHosts(java.util.Set<String> successfulHosts) {
            this.successfulHosts = successfulHosts;
        }

        /**
         * Getter for {@link ApplyResult#failedHosts}. 
         */
        public java.util.Set<String> getFailedHosts() {
            return failedHosts;
        }

        /**
         * Setter for {@link ApplyResult#failedHosts}. 
         */
        public void setFailedHosts(java.util.Set<String> failedHosts) {
            this.failedHosts = failedHosts;
        }

        /**
         * Getter for {@link ApplyResult#skippedHosts}. 
         */
        public java.util.Set<String> getSkippedHosts() {
            return skippedHosts;
        }

        /**
         * Setter for {@link ApplyResult#skippedHosts}. 
         */
        public void setSkippedHosts(java.util.Set<String> skippedHosts) {
            this.skippedHosts = skippedHosts;
        }

        public StructType _getType() {
            // Definition without validators; nested ApplyStatus values bring their own union rule
            // through their type.
            return NsxInternalDefinitions.applyResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Copy of the holder when present, otherwise an empty apply_result value.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Java fields overwrite same-named holder entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Nine fields; the nested ApplyStatus values in status and hostStatus are converted
            // using the field types, which resolve to the applyStatus definition.
            structValue.setField("status", BindingsUtil.toDataValue(this.status,
                    _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("commit", BindingsUtil.toDataValue(this.commit,
                    _getType().getField("commit"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("component_name", BindingsUtil.toDataValue(this.componentName,
                    _getType().getField("component_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("component_version", BindingsUtil.toDataValue(this.componentVersion,
                    _getType().getField("component_version"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host_info", BindingsUtil.toDataValue(this.hostInfo,
                    _getType().getField("host_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host_status", BindingsUtil.toDataValue(this.hostStatus,
                    _getType().getField("host_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("successful_hosts", BindingsUtil.toDataValue(this.successfulHosts,
                    _getType().getField("successful_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("failed_hosts", BindingsUtil.toDataValue(this.failedHosts,
                    _getType().getField("failed_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("skipped_hosts", BindingsUtil.toDataValue(this.skippedHosts,
                    _getType().getField("skipped_hosts"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the whole generated tree, including each nested ApplyStatus.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash delegated together to BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic holder in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Compares the generated value's name with the given class's type.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast of the conversion result.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects any of the nine static names, e.g. "commit".
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Holder created on first use with the apply_result name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws for a missing holder or a missing name.
            if (this.__dynamicStructureFields == null ||
                    !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // Empty set without a holder.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
                // Same definition as _getType.
                return NsxInternalDefinitions.applyResult;
        }

        public String _getCanonicalName() {
            // Holder's name first, the static apply_result name otherwise.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return NsxInternalDefinitions.applyResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Empty value named apply_result.
            return new StructValue(_getCanonicalTypeName());
        }

        public static ApplyResult _newInstance(StructValue structValue) {
            // Wraps the value without reading it into the typed fields.
            return new ApplyResult(structValue);
        }

        public static ApplyResult _newInstance2(StructValue structValue) {
            // Same construction as _newInstance.
            return new ApplyResult(structValue);
        }

        /**
         * The eight required fields go through the constructor; status, the only optional one, has
         * a setter.
         */
        public final static class Builder {

            private ApplyStatus status;
            private java.lang.String commit;
            private java.lang.String componentName;
            private java.lang.String componentVersion;
            private java.util.Map<String, com.vmware.esx.settings.HostInfo> hostInfo;
            private java.util.Map<String, ApplyStatus> hostStatus;
            private java.util.Set<String> successfulHosts;
            private java.util.Set<String> failedHosts;
            private java.util.Set<String> skippedHosts;

            /**
             * @param commit
             * @param componentName
             * @param componentVersion
             * @param hostInfo
             * @param hostStatus
             * @param successfulHosts
             * @param failedHosts
             * @param skippedHosts
             */
            public Builder(java.lang.String commit,
                           java.lang.String componentName,
                           java.lang.String componentVersion,
                           java.util.Map<String, com.vmware.esx.settings.HostInfo> hostInfo,
                           java.util.Map<String, ApplyStatus> hostStatus,
                           java.util.Set<String> successfulHosts,
                           java.util.Set<String> failedHosts,
                           java.util.Set<String> skippedHosts) {
                // References are stored as given, so the maps and sets are shared with the caller
                // and with the built result.
                this.commit = commit;
                this.componentName = componentName;
                this.componentVersion = componentVersion;
                this.hostInfo = hostInfo;
                this.hostStatus = hostStatus;
                this.successfulHosts = successfulHosts;
                this.failedHosts = failedHosts;
                this.skippedHosts = skippedHosts;
            }
            /**
             * Setter for status
             * @param status
             */
            public Builder setStatus(ApplyStatus status) {
                this.status = status;
                return this;
            }

            public ApplyResult build() {
                // Copies all nine values into a new instance, status possibly null; nothing is
                // validated here.
                ApplyResult result = new ApplyResult();
                result.setStatus(this.status);
                result.setCommit(this.commit);
                result.setComponentName(this.componentName);
                result.setComponentVersion(this.componentVersion);
                result.setHostInfo(this.hostInfo);
                result.setHostStatus(this.hostStatus);
                result.setSuccessfulHosts(this.successfulHosts);
                result.setFailedHosts(this.failedHosts);
                result.setSkippedHosts(this.skippedHosts);
                return result;
            }
        }

        /**
         * Builds the apply_result type; it adds no validators of its own.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String,Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();


            // Lazy reference to this interface's own applyStatus definition, read on resolve(), so
            // that definition need not exist yet while this method runs.
            fields.put("status", new OptionalType(new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return NsxInternalDefinitions.applyStatus;
                                }
                            }));
            details = new StructType.FieldNameDetails("status",
                                           "status",
                                           "getStatus",
                                           "setStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Id typed with the com.vmware.esx.settings.commit resource type.
            fields.put("commit", new IdType("com.vmware.esx.settings.commit"));
            details = new StructType.FieldNameDetails("commit",
                                           "commit",
                                           "getCommit",
                                           "setCommit");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Id typed with the com.vmware.esx.settings.component resource type.
            fields.put("component_name", new IdType("com.vmware.esx.settings.component"));
            details = new StructType.FieldNameDetails("component_name",
                                           "componentName",
                                           "getComponentName",
                                           "setComponentName");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Plain string, not an id.
            fields.put("component_version", new StringType());
            details = new StructType.FieldNameDetails("component_version",
                                           "componentVersion",
                                           "getComponentVersion",
                                           "setComponentVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // HostSystem ids mapped to the lazily resolved HostInfo structure.
            fields.put("host_info", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.esx.settings.StructDefinitions.hostInfo;
                                }
                            }));
            details = new StructType.FieldNameDetails("host_info",
                                           "hostInfo",
                                           "getHostInfo",
                                           "setHostInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // HostSystem ids mapped to ApplyStatus, resolved lazily like the status field.
            fields.put("host_status", new MapType(new IdType("HostSystem"), new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return NsxInternalDefinitions.applyStatus;
                                }
                            }));
            details = new StructType.FieldNameDetails("host_status",
                                           "hostStatus",
                                           "getHostStatus",
                                           "setHostStatus");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Required set of HostSystem ids, not optional, unlike the hosts field of ApplySpec.
            fields.put("successful_hosts", new SetType(new IdType("HostSystem")));
            details = new StructType.FieldNameDetails("successful_hosts",
                                           "successfulHosts",
                                           "getSuccessfulHosts",
                                           "setSuccessfulHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("failed_hosts", new SetType(new IdType("HostSystem")));
            details = new StructType.FieldNameDetails("failed_hosts",
                                           "failedHosts",
                                           "getFailedHosts",
                                           "setFailedHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("skipped_hosts", new SetType(new IdType("HostSystem")));
            details = new StructType.FieldNameDetails("skipped_hosts",
                                           "skippedHosts",
                                           "getSkippedHosts",
                                           "setSkippedHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // validators is still null, so this type has no cross-field rules of its own.
            return new StructType("com.vmware.esx.settings.clusters.software.solutions.nsx.nsx_internal.apply_result", fields, ApplyResult.class, validators, false, null,
                                  fieldNameDetails, null, null);
        }
    }

    /**
     * Operation identifiers of the service; the constant name apply_Task differs from the id
     * string it carries.
     */
    public enum _VAPI_OPERATIONS {

        /**
         * The asynchronous apply operation.
         */
        apply_Task("apply$task"),;

        /**
         * Identifier string given at construction and returned by id().
         */
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * @return the string representation of the operation identifier.
         */
        public final String id() {
            // Returns the stored id, "apply$task" for apply_Task, not the constant's name().
            return id;
        }
    }

}
