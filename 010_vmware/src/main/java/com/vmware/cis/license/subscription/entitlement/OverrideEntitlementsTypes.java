package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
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
 * The interface com.vmware.cis.license.subscription.entitlement.OverrideEntitlements
 * defines types used in interface
 * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.
 */
public interface OverrideEntitlementsTypes {
    /**
     * Service id for these operations. Every StructType and EnumType name in this file begins with
     * this id followed by a dot, so renaming the service means renaming all of them.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.entitlement.override_entitlements";

    /**
     * Operation IDs for all operations declared in service
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.
     */
    public static enum _VAPI_OPERATIONS {
        /**
         * Operation id for method assign.
         */
        assign_Task("assign$task"),
        /**
         * Operation id for method update.
         */
        update_Task("update$task"),
        /**
         * Operation id for method unassign.
         */
        unassign_Task("unassign$task");

        /**
         * Holds the operation id, which differs from the constant name; for example, assign_Task
         * carries "assign$task". Callers need id(), not name().
         */
        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Get the operation id for this enum value.
         *
         * @return the operation id
         */
        public final String id() {
            return id;
        }
    }; 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.OverrideEntitlementAssignErrorReason}
     * indicates the reason for failure of the override entitlement assign
     * operation.
     */
    public final class OverrideEntitlementAssignErrorReason extends ApiEnumeration<OverrideEntitlementAssignErrorReason> {
        /**
         * Each constant name must equal the string given to the matching static instance below,
         * because getEnumValue matches by exact name. _UNKNOWN has no static instance and is
         * absent from $VALUES.
         */
        public static enum Values {
            /**
             * Supplied license server connection details do not describe an
             * existing entitlement with a valid start date.
             */
            INVALID_ENTITLEMENT_START_DATE,
            /**
             * There is not enough entitlement capacity to be allocated for
             * assets.
             */
            INSUFFICIENT_ENTITLEMENT_CAPACITY,
            /**
             * Supplied license server connection details describe an existing
             * permanent entitlement or entitlement that is expired.
             */
            INVALID_ENTITLEMENT_EXPIRATION,
            /**
             * Supplied license server connection details describe non allowed
             * entitlement.
             */
            ENTITLEMENT_DISALLOWED,
            /**
             * Supplied license server connection details describe incompatible
             * entitlement.
             */
            ENTITLEMENT_PRODUCT_INCOMPATIBLE,
            /**
             * Supplied license server connection details describe an existing
             * revoked entitlement.
             */
            ENTITLEMENT_REVOKED,
            /**
             * System could not write some data to its local store.
             */
            STORING_ENTITLEMENT_FAILED,
            /**
             * License server failure means that license server can not be
             * reached or is unable to fulfill the request.
             */
            LICENSE_SERVER_FAILURE,
            /**
             * Failure due to unknown enum value.
             */
            _UNKNOWN;
        }
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_START_DATE} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason INVALID_ENTITLEMENT_START_DATE =
                new OverrideEntitlementAssignErrorReason(Values.INVALID_ENTITLEMENT_START_DATE.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#INSUFFICIENT_ENTITLEMENT_CAPACITY} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason INSUFFICIENT_ENTITLEMENT_CAPACITY =
                new OverrideEntitlementAssignErrorReason(Values.INSUFFICIENT_ENTITLEMENT_CAPACITY.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_EXPIRATION} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason INVALID_ENTITLEMENT_EXPIRATION =
                new OverrideEntitlementAssignErrorReason(Values.INVALID_ENTITLEMENT_EXPIRATION.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#ENTITLEMENT_DISALLOWED} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason ENTITLEMENT_DISALLOWED =
                new OverrideEntitlementAssignErrorReason(Values.ENTITLEMENT_DISALLOWED.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#ENTITLEMENT_PRODUCT_INCOMPATIBLE} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason ENTITLEMENT_PRODUCT_INCOMPATIBLE =
                new OverrideEntitlementAssignErrorReason(Values.ENTITLEMENT_PRODUCT_INCOMPATIBLE.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#ENTITLEMENT_REVOKED} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason ENTITLEMENT_REVOKED =
                new OverrideEntitlementAssignErrorReason(Values.ENTITLEMENT_REVOKED.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#STORING_ENTITLEMENT_FAILED} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason STORING_ENTITLEMENT_FAILED =
                new OverrideEntitlementAssignErrorReason(Values.STORING_ENTITLEMENT_FAILED.name());
        /**
         * {@link OverrideEntitlementAssignErrorReason} instance representing
         * {@link Values#LICENSE_SERVER_FAILURE} enum value.
         */
        public final static OverrideEntitlementAssignErrorReason LICENSE_SERVER_FAILURE =
                new OverrideEntitlementAssignErrorReason(Values.LICENSE_SERVER_FAILURE.name());

        /**
         * Resolves the given name to static instance of this enum class. If
         * there is such then it is returned; otherwise a new instance will be
         * created with that name.
         *
         * @param name
         *      Name of the enum value.
         * @throws NullPointerException
         *      if the provided string is null.
         * @see ApiEnumeration#valueOf
         */
        public static OverrideEntitlementAssignErrorReason valueOf(String name) {
            // Null is rejected explicitly so a NullPointerException is raised before the map
            // lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared static instance, so == works for known values.
            OverrideEntitlementAssignErrorReason c = $NAME_TO_VALUE_MAP.get(name);
            if (c != null) {
                return c;
            } else {
                // A name this class does not declare gets a fresh instance on every call, so two
                // results for the same unknown name are different objects. Compare those by
                // name(), not ==. Such a name stays readable instead of raising an error.
                return new OverrideEntitlementAssignErrorReason(name);
            }
        }

        /**
         * Returns enum values corresponding to the statically known enum
         * declaration in this class.
         *
         * @return Array of statically known enum instances.
         */
        public static OverrideEntitlementAssignErrorReason[] values() {
            // Returns a copy so callers cannot overwrite entries of the shared array that the name
            // map was built from.
            return $VALUES.clone();
        }

        /**
         * This must stay below the static instances. Static fields initialize in textual order, so
         * moving it above them would fill the array with nulls. Its order is the order values()
         * returns.
         */
        private static final OverrideEntitlementAssignErrorReason[] $VALUES =
                new OverrideEntitlementAssignErrorReason[] {INVALID_ENTITLEMENT_START_DATE, INSUFFICIENT_ENTITLEMENT_CAPACITY, INVALID_ENTITLEMENT_EXPIRATION, ENTITLEMENT_DISALLOWED, ENTITLEMENT_PRODUCT_INCOMPATIBLE, ENTITLEMENT_REVOKED, STORING_ENTITLEMENT_FAILED, LICENSE_SERVER_FAILURE};

        /**
         * Built from $VALUES, so it must come after it. A constant added to Values but left out of
         * $VALUES would make valueOf return a new instance whose getEnumValue still finds the
         * constant, so == against a static instance would fail.
         */
        private final static Map<String, OverrideEntitlementAssignErrorReason> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        /**
         * Fixed so that serialized instances stay readable while the class shape is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementAssignErrorReason() {
            // Gives the instance the name "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementAssignErrorReason(String name) {
            // The name is stored as given, with no check against Values, so any non-null string
            // becomes an instance.
            super(name);
        }

        /**
         * Returns whether this enumerator is unknown to the current runtime.
         */
        public boolean isUnknown() {
            // True both for names not declared in Values and for the literal name "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Convert this enumerator to the enum class Values.
         */
        public Values getEnumValue() {
            try {
                // The match is exact and case-sensitive. "license_server_failure" in lower case
                // does not match and yields _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // The exception is turned into _UNKNOWN, so callers can switch on the result
                // without a try block.
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Deserialization would otherwise make a second object for a known name. Resolving
            // through valueOf restores the shared static instance so == keeps working. Unknown
            // names still come back as new instances.
            return valueOf(name());
        }

    } 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.OverrideEntitlementUpdateErrorReason}
     * indicates the reason for failure of the override entitlement update
     * operation.
     */
    public final class OverrideEntitlementUpdateErrorReason extends ApiEnumeration<OverrideEntitlementUpdateErrorReason> {
        /**
         * Same rules as the assign reason enum: each constant name must match its static
         * instance's string, and _UNKNOWN stays out of $VALUES.
         */
        public static enum Values {
            /**
             * Supplied license server connection details describe an existing
             * entitlement with an invalid start date.
             */
            INVALID_ENTITLEMENT_START_DATE,
            /**
             * Supplied license server connection details describe an existing
             * permanent entitlement or an existing entitlement with expired
             * expiration date.
             */
            INVALID_ENTITLEMENT_EXPIRATION,
            /**
             * This name also appears in AssignErrorReason and UnassignErrorReason. These are
             * separate types, so such values never compare equal across them.
             */
            INVALID_ENTITLEMENT_DOWNGRADE,
            /**
             * The update operation was called for allocations which are not
             * overridden entitlements.
             */
            INVALID_ENTITLEMENT_NOT_OVERRIDE,
            /**
             * No override entitlement has been generated for supplied
             * entitlement allocationIds.
             */
            MISSING_ENTITLEMENT,
            /**
             * Supplied license server connection details describe incompatible
             * entitlement.
             */
            ENTITLEMENT_PRODUCT_INCOMPATIBLE,
            /**
             * Supplied license server connection details describes an existing
             * revoked entitlement.
             */
            ENTITLEMENT_REVOKED,
            /**
             * System could not write some data to its local store.
             */
            STORING_ENTITLEMENT_FAILED,
            /**
             * License server failure means that license server can not be
             * reached or is unable to fulfill the request.
             */
            LICENSE_SERVER_FAILURE,
            /**
             * Failure due to unknown enum value.
             */
            _UNKNOWN;
        }
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_START_DATE} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason INVALID_ENTITLEMENT_START_DATE =
                new OverrideEntitlementUpdateErrorReason(Values.INVALID_ENTITLEMENT_START_DATE.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_EXPIRATION} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason INVALID_ENTITLEMENT_EXPIRATION =
                new OverrideEntitlementUpdateErrorReason(Values.INVALID_ENTITLEMENT_EXPIRATION.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_DOWNGRADE} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason INVALID_ENTITLEMENT_DOWNGRADE =
                new OverrideEntitlementUpdateErrorReason(Values.INVALID_ENTITLEMENT_DOWNGRADE.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_NOT_OVERRIDE} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason INVALID_ENTITLEMENT_NOT_OVERRIDE =
                new OverrideEntitlementUpdateErrorReason(Values.INVALID_ENTITLEMENT_NOT_OVERRIDE.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#MISSING_ENTITLEMENT} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason MISSING_ENTITLEMENT =
                new OverrideEntitlementUpdateErrorReason(Values.MISSING_ENTITLEMENT.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#ENTITLEMENT_PRODUCT_INCOMPATIBLE} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason ENTITLEMENT_PRODUCT_INCOMPATIBLE =
                new OverrideEntitlementUpdateErrorReason(Values.ENTITLEMENT_PRODUCT_INCOMPATIBLE.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#ENTITLEMENT_REVOKED} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason ENTITLEMENT_REVOKED =
                new OverrideEntitlementUpdateErrorReason(Values.ENTITLEMENT_REVOKED.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#STORING_ENTITLEMENT_FAILED} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason STORING_ENTITLEMENT_FAILED =
                new OverrideEntitlementUpdateErrorReason(Values.STORING_ENTITLEMENT_FAILED.name());
        /**
         * {@link OverrideEntitlementUpdateErrorReason} instance representing
         * {@link Values#LICENSE_SERVER_FAILURE} enum value.
         */
        public final static OverrideEntitlementUpdateErrorReason LICENSE_SERVER_FAILURE =
                new OverrideEntitlementUpdateErrorReason(Values.LICENSE_SERVER_FAILURE.name());

        /**
         * Resolves the given name to static instance of this enum class. If
         * there is such then it is returned; otherwise a new instance will be
         * created with that name.
         *
         * @param name
         *      Name of the enum value.
         * @throws NullPointerException
         *      if the provided string is null.
         * @see ApiEnumeration#valueOf
         */
        public static OverrideEntitlementUpdateErrorReason valueOf(String name) {
            // Null fails fast here instead of reaching the map.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names resolve to the single shared instance.
            OverrideEntitlementUpdateErrorReason c = $NAME_TO_VALUE_MAP.get(name);
            if (c != null) {
                return c;
            } else {
                // Each call with an unrecognized name creates a new object, so compare these by
                // name().
                return new OverrideEntitlementUpdateErrorReason(name);
            }
        }

        /**
         * Returns enum values corresponding to the statically known enum
         * declaration in this class.
         *
         * @return Array of statically known enum instances.
         */
        public static OverrideEntitlementUpdateErrorReason[] values() {
            // A copy, so the backing array cannot be changed through the result.
            return $VALUES.clone();
        }

        /**
         * Must follow the static instances it lists, or it would capture nulls during class
         * initialization.
         */
        private static final OverrideEntitlementUpdateErrorReason[] $VALUES =
                new OverrideEntitlementUpdateErrorReason[] {INVALID_ENTITLEMENT_START_DATE, INVALID_ENTITLEMENT_EXPIRATION, INVALID_ENTITLEMENT_DOWNGRADE, INVALID_ENTITLEMENT_NOT_OVERRIDE, MISSING_ENTITLEMENT, ENTITLEMENT_PRODUCT_INCOMPATIBLE, ENTITLEMENT_REVOKED, STORING_ENTITLEMENT_FAILED, LICENSE_SERVER_FAILURE};

        /**
         * Depends on $VALUES being initialized first. A name present here but missing from Values
         * would report _UNKNOWN from getEnumValue.
         */
        private final static Map<String, OverrideEntitlementUpdateErrorReason> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        private static final long serialVersionUID = 1L;
        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementUpdateErrorReason() {
            // The resulting instance reports isUnknown() as true.
            super(Values._UNKNOWN.name());
        }

        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementUpdateErrorReason(String name) {
            // No validation of the name takes place here.
            super(name);
        }

        /**
         * Returns whether this enumerator is unknown to the current runtime.
         */
        public boolean isUnknown() {
            // Also true for an instance whose name is literally "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Convert this enumerator to the enum class Values.
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match against the Values constants.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Any name Values does not declare maps here rather than throwing.
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Returns the shared instance for known names after deserialization, so identity
            // checks survive a round trip.
            return valueOf(name());
        }

    } 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.AssignErrorReason}
     * indicates the reason for failed asset assignment.
     */
    public final class AssignErrorReason extends ApiEnumeration<AssignErrorReason> {
        /**
         * Constant names must equal the strings passed to the static instances below. _UNKNOWN
         * stands only for names not declared here.
         */
        public static enum Values {
            /**
             * Asset id does not describe an existing vCenter asset or ESXi host
             * asset.
             */
            MISSING_ASSET,
            /**
             * An existing permanent entitlement is already assigned to it. The
             * asset cannot be assigned too old overridden entitlement.
             */
            INVALID_ENTITLEMENT_DOWNGRADE,
            /**
             * The version of the asset is not supported.
             */
            UNSUPPORTED_ASSET_VERSION,
            /**
             * vCenter asset that is currently not eligible to be used for
             * assignment of entitlements.
             */
            VCENTER_ASSET_ASSIGNMENT_DISALLOWED,
            /**
             * Storing to local store failed.
             */
            STORING_ASSIGNMENT_FAILED,
            /**
             * Entitlement assignment has been critically failed.
             */
            CRITICAL_ASSIGNMENT_FAILURE,
            /**
             * License server failure means that license server can not be
             * reached or is unable to fulfill the request.
             */
            LICENSE_SERVER_FAILURE,
            /**
             * Failure due to unknown enum value.
             */
            _UNKNOWN;
        }
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#MISSING_ASSET} enum value.
         */
        public final static AssignErrorReason MISSING_ASSET =
                new AssignErrorReason(Values.MISSING_ASSET.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_DOWNGRADE} enum value.
         */
        public final static AssignErrorReason INVALID_ENTITLEMENT_DOWNGRADE =
                new AssignErrorReason(Values.INVALID_ENTITLEMENT_DOWNGRADE.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#UNSUPPORTED_ASSET_VERSION} enum value.
         */
        public final static AssignErrorReason UNSUPPORTED_ASSET_VERSION =
                new AssignErrorReason(Values.UNSUPPORTED_ASSET_VERSION.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#VCENTER_ASSET_ASSIGNMENT_DISALLOWED} enum value.
         */
        public final static AssignErrorReason VCENTER_ASSET_ASSIGNMENT_DISALLOWED =
                new AssignErrorReason(Values.VCENTER_ASSET_ASSIGNMENT_DISALLOWED.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#STORING_ASSIGNMENT_FAILED} enum value.
         */
        public final static AssignErrorReason STORING_ASSIGNMENT_FAILED =
                new AssignErrorReason(Values.STORING_ASSIGNMENT_FAILED.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#CRITICAL_ASSIGNMENT_FAILURE} enum value.
         */
        public final static AssignErrorReason CRITICAL_ASSIGNMENT_FAILURE =
                new AssignErrorReason(Values.CRITICAL_ASSIGNMENT_FAILURE.name());
        /**
         * {@link AssignErrorReason} instance representing
         * {@link Values#LICENSE_SERVER_FAILURE} enum value.
         */
        public final static AssignErrorReason LICENSE_SERVER_FAILURE =
                new AssignErrorReason(Values.LICENSE_SERVER_FAILURE.name());

        /**
         * Resolves the given name to static instance of this enum class. If
         * there is such then it is returned; otherwise a new instance will be
         * created with that name.
         *
         * @param name
         *      Name of the enum value.
         * @throws NullPointerException
         *      if the provided string is null.
         * @see ApiEnumeration#valueOf
         */
        public static AssignErrorReason valueOf(String name) {
            // A null name throws before any lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names map to their shared static instance.
            AssignErrorReason c = $NAME_TO_VALUE_MAP.get(name);
            if (c != null) {
                return c;
            } else {
                // A new object is made for each unknown name, so == is unreliable for these.
                return new AssignErrorReason(name);
            }
        }

        /**
         * Returns enum values corresponding to the statically known enum
         * declaration in this class.
         *
         * @return Array of statically known enum instances.
         */
        public static AssignErrorReason[] values() {
            // Cloned so that callers cannot alter the array that feeds the name map.
            return $VALUES.clone();
        }

        /**
         * Declared after the static instances on purpose. Textual initialization order would
         * otherwise leave nulls here.
         */
        private static final AssignErrorReason[] $VALUES =
                new AssignErrorReason[] {MISSING_ASSET, INVALID_ENTITLEMENT_DOWNGRADE, UNSUPPORTED_ASSET_VERSION, VCENTER_ASSET_ASSIGNMENT_DISALLOWED, STORING_ASSIGNMENT_FAILED, CRITICAL_ASSIGNMENT_FAILURE, LICENSE_SERVER_FAILURE};

        /**
         * Requires $VALUES to be set already, so it must stay below it.
         */
        private final static Map<String, AssignErrorReason> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        private static final long serialVersionUID = 1L;
        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private AssignErrorReason() {
            // Named "_UNKNOWN", so getEnumValue returns Values._UNKNOWN for it.
            super(Values._UNKNOWN.name());
        }

        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private AssignErrorReason(String name) {
            // Accepts any non-null name without checking it against Values.
            super(name);
        }

        /**
         * Returns whether this enumerator is unknown to the current runtime.
         */
        public boolean isUnknown() {
            // Covers undeclared names and the literal "_UNKNOWN" alike.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Convert this enumerator to the enum class Values.
         */
        public Values getEnumValue() {
            try {
                // Case-sensitive exact lookup.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Undeclared names are reported as _UNKNOWN instead of propagating
                // IllegalArgumentException.
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Maps a deserialized known name back to its shared instance.
            return valueOf(name());
        }

    } 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.OverrideEntitlementUnassignErrorReason}
     * indicates the reason for failure of entitlement unassignment.
     */
    public final class OverrideEntitlementUnassignErrorReason extends ApiEnumeration<OverrideEntitlementUnassignErrorReason> {
        /**
         * Only one declared value besides _UNKNOWN. Any other name received becomes an unknown
         * instance.
         */
        public static enum Values {
            /**
             * The vCenter override entitlement has expired.
             */
            VCENTER_ENTITLEMENT_EXPIRED,
            /**
             * Failure due to unknown enum value.
             */
            _UNKNOWN;
        }
        /**
         * {@link OverrideEntitlementUnassignErrorReason} instance representing
         * {@link Values#VCENTER_ENTITLEMENT_EXPIRED} enum value.
         */
        public final static OverrideEntitlementUnassignErrorReason VCENTER_ENTITLEMENT_EXPIRED =
                new OverrideEntitlementUnassignErrorReason(Values.VCENTER_ENTITLEMENT_EXPIRED.name());

        /**
         * Resolves the given name to static instance of this enum class. If
         * there is such then it is returned; otherwise a new instance will be
         * created with that name.
         *
         * @param name
         *      Name of the enum value.
         * @throws NullPointerException
         *      if the provided string is null.
         * @see ApiEnumeration#valueOf
         */
        public static OverrideEntitlementUnassignErrorReason valueOf(String name) {
            // Rejects null before consulting the map.
            if (name == null) {
                throw new NullPointerException();
            }
            // Returns the single shared instance when the name is VCENTER_ENTITLEMENT_EXPIRED.
            OverrideEntitlementUnassignErrorReason c = $NAME_TO_VALUE_MAP.get(name);
            if (c != null) {
                return c;
            } else {
                // Every other name produces a distinct new object per call.
                return new OverrideEntitlementUnassignErrorReason(name);
            }
        }

        /**
         * Returns enum values corresponding to the statically known enum
         * declaration in this class.
         *
         * @return Array of statically known enum instances.
         */
        public static OverrideEntitlementUnassignErrorReason[] values() {
            // A copy of the one-element array, so callers cannot replace the shared entry.
            return $VALUES.clone();
        }

        /**
         * Holds only VCENTER_ENTITLEMENT_EXPIRED. It must stay below that constant or it would
         * capture null.
         */
        private static final OverrideEntitlementUnassignErrorReason[] $VALUES =
                new OverrideEntitlementUnassignErrorReason[] {VCENTER_ENTITLEMENT_EXPIRED};

        /**
         * Built from $VALUES and therefore declared after it.
         */
        private final static Map<String, OverrideEntitlementUnassignErrorReason> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        private static final long serialVersionUID = 1L;
        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementUnassignErrorReason() {
            // The instance carries the _UNKNOWN name.
            super(Values._UNKNOWN.name());
        }

        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private OverrideEntitlementUnassignErrorReason(String name) {
            // The name is not checked against Values.
            super(name);
        }

        /**
         * Returns whether this enumerator is unknown to the current runtime.
         */
        public boolean isUnknown() {
            // True for every name except VCENTER_ENTITLEMENT_EXPIRED.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Convert this enumerator to the enum class Values.
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Names outside Values fall back to _UNKNOWN.
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Restores the shared instance for the known name when deserializing.
            return valueOf(name());
        }

    } 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.UnassignErrorReason}
     * indicates the reason for failed asset unassignment.
     */
    public final class UnassignErrorReason extends ApiEnumeration<UnassignErrorReason> {
        /**
         * Each constant name must match its static instance's string. _UNKNOWN is kept out of
         * $VALUES.
         */
        public static enum Values {
            /**
             * The asset id does not describe an existing vCenter asset or ESXi
             * host asset.
             */
            MISSING_ASSET,
            /**
             * Asset does not have overridden entitlement assigned, so it cannot
             * be unassigned.
             */
            ASSET_NOT_ASSIGNED_OVERRIDE_ENTITLEMENT,
            /**
             * The evaluation license of the asset has expired.
             */
            ASSET_EVALUATION_LICENSE_EXPIRED,
            /**
             * There is not enough entitlement capacity to be allocated for
             * assets.
             */
            INSUFFICIENT_ENTITLEMENT_CAPACITY,
            /**
             * The current operation is downgrading an existing feature, which
             * is not allowed.
             */
            INVALID_ENTITLEMENT_DOWNGRADE,
            /**
             * Removing from local store failed.
             */
            REMOVING_STORED_ASSIGNMENT_FAILED,
            /**
             * License server failure means that license server can not be
             * reached or is unable to fulfill the request.
             */
            LICENSE_SERVER_FAILURE,
            /**
             * Failure due to unknown enum value.
             */
            _UNKNOWN;
        }
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#MISSING_ASSET} enum value.
         */
        public final static UnassignErrorReason MISSING_ASSET =
                new UnassignErrorReason(Values.MISSING_ASSET.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#ASSET_NOT_ASSIGNED_OVERRIDE_ENTITLEMENT} enum value.
         */
        public final static UnassignErrorReason ASSET_NOT_ASSIGNED_OVERRIDE_ENTITLEMENT =
                new UnassignErrorReason(Values.ASSET_NOT_ASSIGNED_OVERRIDE_ENTITLEMENT.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#ASSET_EVALUATION_LICENSE_EXPIRED} enum value.
         */
        public final static UnassignErrorReason ASSET_EVALUATION_LICENSE_EXPIRED =
                new UnassignErrorReason(Values.ASSET_EVALUATION_LICENSE_EXPIRED.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#INSUFFICIENT_ENTITLEMENT_CAPACITY} enum value.
         */
        public final static UnassignErrorReason INSUFFICIENT_ENTITLEMENT_CAPACITY =
                new UnassignErrorReason(Values.INSUFFICIENT_ENTITLEMENT_CAPACITY.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#INVALID_ENTITLEMENT_DOWNGRADE} enum value.
         */
        public final static UnassignErrorReason INVALID_ENTITLEMENT_DOWNGRADE =
                new UnassignErrorReason(Values.INVALID_ENTITLEMENT_DOWNGRADE.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#REMOVING_STORED_ASSIGNMENT_FAILED} enum value.
         */
        public final static UnassignErrorReason REMOVING_STORED_ASSIGNMENT_FAILED =
                new UnassignErrorReason(Values.REMOVING_STORED_ASSIGNMENT_FAILED.name());
        /**
         * {@link UnassignErrorReason} instance representing
         * {@link Values#LICENSE_SERVER_FAILURE} enum value.
         */
        public final static UnassignErrorReason LICENSE_SERVER_FAILURE =
                new UnassignErrorReason(Values.LICENSE_SERVER_FAILURE.name());

        /**
         * Resolves the given name to static instance of this enum class. If
         * there is such then it is returned; otherwise a new instance will be
         * created with that name.
         *
         * @param name
         *      Name of the enum value.
         * @throws NullPointerException
         *      if the provided string is null.
         * @see ApiEnumeration#valueOf
         */
        public static UnassignErrorReason valueOf(String name) {
            // Explicit null check, so the error is a NullPointerException.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names come back as the shared static instance.
            UnassignErrorReason c = $NAME_TO_VALUE_MAP.get(name);
            if (c != null) {
                return c;
            } else {
                // Unknown names get a new object each time, so compare them by name().
                return new UnassignErrorReason(name);
            }
        }

        /**
         * Returns enum values corresponding to the statically known enum
         * declaration in this class.
         *
         * @return Array of statically known enum instances.
         */
        public static UnassignErrorReason[] values() {
            // Cloned so the shared array stays intact.
            return $VALUES.clone();
        }

        /**
         * Order of declaration matters: this must follow the static instances it refers to.
         */
        private static final UnassignErrorReason[] $VALUES =
                new UnassignErrorReason[] {MISSING_ASSET, ASSET_NOT_ASSIGNED_OVERRIDE_ENTITLEMENT, ASSET_EVALUATION_LICENSE_EXPIRED, INSUFFICIENT_ENTITLEMENT_CAPACITY, INVALID_ENTITLEMENT_DOWNGRADE, REMOVING_STORED_ASSIGNMENT_FAILED, LICENSE_SERVER_FAILURE};

        /**
         * Needs $VALUES initialized first.
         */
        private final static Map<String, UnassignErrorReason> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);

        private static final long serialVersionUID = 1L;
        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private UnassignErrorReason() {
            // Produces an instance that reports isUnknown() as true.
            super(Values._UNKNOWN.name());
        }

        /**
         * @see ApiEnumeration#ApiEnumeration
         */
        private UnassignErrorReason(String name) {
            // No check of the name against Values.
            super(name);
        }

        /**
         * Returns whether this enumerator is unknown to the current runtime.
         */
        public boolean isUnknown() {
            // Also true when the name is literally "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Convert this enumerator to the enum class Values.
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                // Undeclared names become _UNKNOWN instead of an exception.
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // After deserialization a known name resolves to its shared instance again.
            return valueOf(name());
        }

    } 

    /**
     * The {@code
     * com.vmware.cis.license.subscription.entitlement.OverrideEntitlements.OverrideEntitlementSpec}
     * describes override entitlement which will be assigned to the provided
     * assets/hosts.
     */
    public final class OverrideEntitlementSpec implements Serializable, StaticStructure {
        /**
         * Of the four fields, only configuration is required by the struct type. The other three
         * are optional.
         */
        private static final long serialVersionUID = 1L;

        private String configuration;
        private List<EntitlementsTypes.VcenterProductFamilyUsage> otherVcUsages;
        private String entitlementAllocationId;
        private EntitlementsTypes.LicenseServerConnectionDetails licenseServerConnectionDetails;
        /**
         * Set when the instance is backed by a struct value or when a dynamic field is added. It
         * stays null for instances from the public constructor or the Builder. Static fields live
         * in the Java fields, not here.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public OverrideEntitlementSpec() {
        // All fields start null. Nothing checks the required configuration until _validate.
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected OverrideEntitlementSpec(StructValue structValue) {
            // The Java fields are not filled from structValue. _getDataValue writes them over a
            // copy of it, so any static field carried in structValue is replaced by the Java
            // field's value.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link OverrideEntitlementSpec}.
         */
        public static final class Builder {

            /**
             * configuration is taken by the constructor because it is the required field. The
             * optional ones have setters.
             */
            private String configuration;
            private List<EntitlementsTypes.VcenterProductFamilyUsage> otherVcUsages;
            private String entitlementAllocationId;
            private EntitlementsTypes.LicenseServerConnectionDetails licenseServerConnectionDetails;

            /**
             * Creates new builder.
             * @param configuration
             *      String representation of the base/main configuration of
             *      override entitlement.
             */
            public Builder(String configuration) {
                // Null is accepted here and only surfaces when the built struct is validated.
                this.configuration = configuration;
            }

            /**
             *
             * @param otherVcUsages
             *      Additional vCenter product usages.
             */
            public Builder setOtherVcUsages(List<EntitlementsTypes.VcenterProductFamilyUsage> otherVcUsages) {
                // The list is kept by reference, not copied, so the caller's later changes show up
                // in the built struct.
                this.otherVcUsages = otherVcUsages;
                return this;
            }

            /**
             * @param entitlementAllocationId
             *      Allocation id of the base override entitlement.
             */
            public Builder setEntitlementAllocationId(String entitlementAllocationId) {
                this.entitlementAllocationId = entitlementAllocationId;
                return this;
            }

            /**
             *
             * @param licenseServerConnectionDetails
             *      Connection details describing source generator of the
             *      override entitlement.
             */
            public Builder setLicenseServerConnectionDetails(EntitlementsTypes.LicenseServerConnectionDetails licenseServerConnectionDetails) {
                this.licenseServerConnectionDetails = licenseServerConnectionDetails;
                return this;
            }

            /**
             * Builds a new {@link OverrideEntitlementSpec} instance
             *
             * @return An instance of the {@link OverrideEntitlementSpec}. Cannot be
             * <tt>null</tt>.
             */
            public OverrideEntitlementSpec build() {
                // Goes through the deprecated setters too, so configuration still reaches the
                // struct.
                OverrideEntitlementSpec newStruct = new OverrideEntitlementSpec();
                newStruct.setConfiguration(this.configuration);
                newStruct.setOtherVcUsages(this.otherVcUsages);
                newStruct.setEntitlementAllocationId(this.entitlementAllocationId);
                newStruct.setLicenseServerConnectionDetails(this.licenseServerConnectionDetails);
                return newStruct;
            }
        }

        /**
         * @return
         *      String representation of the base/main configuration of
         *      override entitlement.
         */
        @Deprecated
        public String getConfiguration() {
            // Deprecated but still written by _updateDataValue and still a required field type, so
            // it must keep being set.
            return this.configuration; 
        }

        /**
         * @param configuration
         *      String representation of the base/main configuration of
         *      override entitlement.
         */
        @Deprecated
        public void setConfiguration(String configuration) {
            // Setting this remains necessary: the struct type declares configuration as
            // non-optional.
            this.configuration = configuration;
        }

        /**
         * @return
         *      Additional vCenter product usages.
         */
        @Deprecated
        public List<EntitlementsTypes.VcenterProductFamilyUsage> getOtherVcUsages() {
            // Deprecated, yet it is still serialized as other_vc_usages.
            return this.otherVcUsages; 
        }

        /**
         * @param otherVcUsages
         *      Additional vCenter product usages.
         */
        @Deprecated
        public void setOtherVcUsages(List<EntitlementsTypes.VcenterProductFamilyUsage> otherVcUsages) {
            // Stores the caller's list reference as is.
            this.otherVcUsages = otherVcUsages;
        }

        /**
         * @return Allocation id of the base override entitlement.
         */
        public String getEntitlementAllocationId() {
            return this.entitlementAllocationId; 
        }

        /**
         * @param entitlementAllocationId
         *      Allocation id of the base override entitlement.
         */
        public void setEntitlementAllocationId(String entitlementAllocationId) {
            this.entitlementAllocationId = entitlementAllocationId;
        }

        /**
         * @return
         *      Connection details describing source generator of the override
         *      entitlement.
         */
        public EntitlementsTypes.LicenseServerConnectionDetails getLicenseServerConnectionDetails() {
            return this.licenseServerConnectionDetails; 
        }

        /**
         * @param licenseServerConnectionDetails
         *      Connection details describing source generator of the override
         *      entitlement.
         */
        public void setLicenseServerConnectionDetails(EntitlementsTypes.LicenseServerConnectionDetails licenseServerConnectionDetails) {
            this.licenseServerConnectionDetails = licenseServerConnectionDetails;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            // The same shared definition that _getClassType returns.
            return OverrideEntitlementsDefinitions.overrideEntitlementSpec;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            // Starting from a copy keeps the returned value independent of this instance's dynamic
            // fields.
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the value starts empty and carries the static canonical
                // type name.
                result = createEmptyStructValue();
            }
            // Runs after the copy, so a static field always overrides a same-named entry from the
            // dynamic fields.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Each key must match a key registered in __initStructType, since the field type used
            // for conversion is looked up by that name.
            result.setField(
                "configuration",
                BindingsUtil.toDataValue(this.configuration, _getType().getField("configuration"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "other_vc_usages",
                BindingsUtil.toDataValue(this.otherVcUsages, _getType().getField("other_vc_usages"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "entitlement_allocation_id",
                BindingsUtil.toDataValue(this.entitlementAllocationId, _getType().getField("entitlement_allocation_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "license_server_connection_details",
                BindingsUtil.toDataValue(this.licenseServerConnectionDetails, _getType().getField("license_server_connection_details"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link OverrideEntitlementSpec}.
         */
        @Override
        public void _validate() {
            // Validation happens only here, never in the builder or the setters. It checks the
            // full data value, dynamic fields included.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            // Equality and hash code are both delegated to BindingsUtil. Keep them paired so that
            // equal objects hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            // Dynamic fields are passed along so they appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Builds a fresh data value on each call, so it costs a full conversion.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are refused. An entry under such a name would be
                    // overwritten by _getDataValue anyway.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // The holder is created lazily on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // A missing name throws instead of returning null. Check _getDynamicFieldNames
                    // first when unsure.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                // An empty set rather than null when no dynamic fields exist.
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementSpec;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // When backed by a struct value, its own name wins and may differ from the
                    // static type name.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.overrideEntitlementSpec.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    // Named after the static type, not after any backing value.
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return OverrideEntitlementSpec backed by the given struct value.
         */
        public static OverrideEntitlementSpec _newInstance(StructValue value) {
            // Wraps the value without reading its fields into the Java fields.
            return new OverrideEntitlementSpec(value);
        }

        /**
         * @return OverrideEntitlementSpec backed by the given struct value.
         */
        public static OverrideEntitlementSpec _newInstance2(StructValue value) {
            // Identical to _newInstance.
            return new OverrideEntitlementSpec(value);
        }

        /**
         * Builds the type definition. fields keeps declaration order through LinkedHashMap, and
         * fieldNameMap maps each wire name to its Java property and accessors. Both maps must list
         * the same names as _updateDataValue.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    // No constraint validators are attached to this type.
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A plain StringType rather than OptionalType makes configuration required.
    fields.put("configuration", new StringType());
    fieldNameDetails = new StructType.FieldNameDetails("configuration",
                                                "configuration",
                                                "getConfiguration",
                                                "setConfiguration");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // The TypeReference defers reading EntitlementsDefinitions until resolve is called, so this
    // type can be built before that definition exists.
    fields.put("other_vc_usages", new OptionalType(
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return EntitlementsDefinitions.vcenterProductFamilyUsage;
            }
        })));
    fieldNameDetails = new StructType.FieldNameDetails("other_vc_usages",
                                                "otherVcUsages",
                                                "getOtherVcUsages",
                                                "setOtherVcUsages");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Optional, so a null allocation id is a valid value.
    fields.put("entitlement_allocation_id", new OptionalType(new StringType()));
    fieldNameDetails = new StructType.FieldNameDetails("entitlement_allocation_id",
                                                "entitlementAllocationId",
                                                "getEntitlementAllocationId",
                                                "setEntitlementAllocationId");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Optional reference, resolved lazily like other_vc_usages.
    fields.put("license_server_connection_details", new OptionalType(
        new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return EntitlementsDefinitions.licenseServerConnectionDetails;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("license_server_connection_details",
                                                "licenseServerConnectionDetails",
                                                "getLicenseServerConnectionDetails",
                                                "setLicenseServerConnectionDetails");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // This string is what _getCanonicalTypeName returns and what createEmptyStructValue names new
    // values with.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_spec",
    fields, OverrideEntitlementSpec.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code OverrideEntitlementAssignmentSpec} structure defines override
     * entitlement that will be assigned to the provided assets.
     */
    public final class OverrideEntitlementAssignmentSpec implements Serializable, StaticStructure {
        /**
         * Both fields are required: neither is wrapped in OptionalType.
         */
        private static final long serialVersionUID = 1L;

        private OverrideEntitlementSpec overrideEntitlementSpec;
        private List<java.net.URI> assetIds;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public OverrideEntitlementAssignmentSpec() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected OverrideEntitlementAssignmentSpec(StructValue structValue) {
            // Static fields are not read from structValue. _getDataValue overwrites them from the
            // Java fields.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link OverrideEntitlementAssignmentSpec}.
         */
        public static final class Builder {

            private OverrideEntitlementSpec overrideEntitlementSpec;
            private List<java.net.URI> assetIds;

            /**
             * Creates new builder.
             * @param overrideEntitlementSpec
             *      Override entitlements that will be assigned to every asset
             *      in bulk. For more details pls see {@link
             *      OverrideEntitlementSpec}.
             * @param assetIds
             *      Assets that will receive the same override entitlements.
             */
            public Builder(OverrideEntitlementSpec overrideEntitlementSpec, List<java.net.URI> assetIds) {
                this.overrideEntitlementSpec = overrideEntitlementSpec;
                // Both arguments are stored by reference, and neither is checked for null here.
                this.assetIds = assetIds;
            }

            /**
             * Builds a new {@link OverrideEntitlementAssignmentSpec} instance
             *
             * @return An instance of the {@link OverrideEntitlementAssignmentSpec}.
             * Cannot be <tt>null</tt>.
             */
            public OverrideEntitlementAssignmentSpec build() {
                // Performs no validation. Call _validate to enforce the required fields.
                OverrideEntitlementAssignmentSpec newStruct = new OverrideEntitlementAssignmentSpec();
                newStruct.setOverrideEntitlementSpec(this.overrideEntitlementSpec);
                newStruct.setAssetIds(this.assetIds);
                return newStruct;
            }
        }

        /**
         * @return
         *      Override entitlements that will be assigned to every asset in
         *      bulk. For more details pls see {@link
         *      OverrideEntitlementSpec}.
         */
        public OverrideEntitlementSpec getOverrideEntitlementSpec() {
            return this.overrideEntitlementSpec; 
        }

        /**
         * @param overrideEntitlementSpec
         *      Override entitlements that will be assigned to every asset in
         *      bulk. For more details pls see {@link
         *      OverrideEntitlementSpec}.
         */
        public void setOverrideEntitlementSpec(OverrideEntitlementSpec overrideEntitlementSpec) {
            this.overrideEntitlementSpec = overrideEntitlementSpec;
        }

        /**
         * @return
         *      Assets that will receive the same override entitlements.
         */
        public List<java.net.URI> getAssetIds() {
            return this.assetIds; 
        }

        /**
         * @param assetIds
         *      Assets that will receive the same override entitlements.
         */
        public void setAssetIds(List<java.net.URI> assetIds) {
            this.assetIds = assetIds;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignmentSpec;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so the caller can change the result without touching this instance.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields are written after the copy and take precedence over same-named dynamic
            // entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match those registered in __initStructType.
            result.setField(
                "override_entitlement_spec",
                BindingsUtil.toDataValue(this.overrideEntitlementSpec, _getType().getField("override_entitlement_spec"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "asset_ids",
                BindingsUtil.toDataValue(this.assetIds, _getType().getField("asset_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link OverrideEntitlementAssignmentSpec}.
         */
        @Override
        public void _validate() {
            // The only place the required fields are enforced.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Names of static fields cannot be used as dynamic fields.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on first use.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws when the name is absent instead of returning null.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignmentSpec;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing struct value supplies its own name, which may differ from the
                    // static one.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignmentSpec.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return OverrideEntitlementAssignmentSpec backed by the given
         * struct value.
         */
        public static OverrideEntitlementAssignmentSpec _newInstance(StructValue value) {
            return new OverrideEntitlementAssignmentSpec(value);
        }

        /**
         * @return OverrideEntitlementAssignmentSpec backed by the given
         * struct value.
         */
        public static OverrideEntitlementAssignmentSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new OverrideEntitlementAssignmentSpec(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Not optional, so a spec is required. The reference resolves lazily to the shared spec
    // definition.
    fields.put("override_entitlement_spec", new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementSpec;
            }
        });
    fieldNameDetails = new StructType.FieldNameDetails("override_entitlement_spec",
                                                "overrideEntitlementSpec",
                                                "getOverrideEntitlementSpec",
                                                "setOverrideEntitlementSpec");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // A required list of URIs. Being a list type, it says nothing about duplicates or emptiness.
    fields.put("asset_ids", new ListType(new UriType()));
    fieldNameDetails = new StructType.FieldNameDetails("asset_ids",
                                                "assetIds",
                                                "getAssetIds",
                                                "setAssetIds");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical name used for empty struct values of this type.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_assignment_spec",
    fields, OverrideEntitlementAssignmentSpec.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code AssignSpec} structure defines list of override entitlements
     * that will be assigned to the corresponding assets.
     */
    public final class AssignSpec implements Serializable, StaticStructure {
        /**
         * One required field, the list of assignments.
         */
        private static final long serialVersionUID = 1L;

        private List<OverrideEntitlementAssignmentSpec> assignments;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public AssignSpec() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected AssignSpec(StructValue structValue) {
            // The list field is not filled from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link AssignSpec}.
         */
        public static final class Builder {

            private List<OverrideEntitlementAssignmentSpec> assignments;

            /**
             * Creates new builder.
             * @param assignments
             *      List with corresponding overridden entitlements which can
             *      be assigned to multiple (bulk assignment) or one asset
             *      (single asset assignment). For more details pls see {@link
             *      OverrideEntitlementAssignmentSpec}.
             */
            public Builder(List<OverrideEntitlementAssignmentSpec> assignments) {
                // The list is stored by reference.
                this.assignments = assignments;
            }

            /**
             * Builds a new {@link AssignSpec} instance
             *
             * @return An instance of the {@link AssignSpec}. Cannot be
             * <tt>null</tt>.
             */
            public AssignSpec build() {
                // No validation here.
                AssignSpec newStruct = new AssignSpec();
                newStruct.setAssignments(this.assignments);
                return newStruct;
            }
        }

        /**
         * @return
         *      List with corresponding overridden entitlements which can be
         *      assigned to multiple (bulk assignment) or one asset (single
         *      asset assignment). For more details pls see {@link
         *      OverrideEntitlementAssignmentSpec}.
         */
        public List<OverrideEntitlementAssignmentSpec> getAssignments() {
            return this.assignments; 
        }

        /**
         * @param assignments
         *      List with corresponding overridden entitlements which can be
         *      assigned to multiple (bulk assignment) or one asset (single
         *      asset assignment). For more details pls see {@link
         *      OverrideEntitlementAssignmentSpec}.
         */
        public void setAssignments(List<OverrideEntitlementAssignmentSpec> assignments) {
            this.assignments = assignments;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.assignSpec;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy keeps dynamic fields of this instance unchanged by edits to the result.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields overwrite any dynamic entry with the same name.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // The key must match the one registered in __initStructType.
            result.setField(
                "assignments",
                BindingsUtil.toDataValue(this.assignments, _getType().getField("assignments"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link AssignSpec}.
         */
        @Override
        public void _validate() {
            // Required fields are enforced only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Refuses names that belong to static fields.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Lazily created on first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Absent names throw rather than return null.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.assignSpec;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence over the static type name.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.assignSpec.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return AssignSpec backed by the given struct value.
         */
        public static AssignSpec _newInstance(StructValue value) {
            return new AssignSpec(value);
        }

        /**
         * @return AssignSpec backed by the given struct value.
         */
        public static AssignSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new AssignSpec(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A required list whose elements are assignment specs, each resolved lazily from the shared
    // definition.
    fields.put("assignments",
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementAssignmentSpec;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("assignments",
                                                "assignments",
                                                "getAssignments",
                                                "setAssignments");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.assign_spec",
    fields, AssignSpec.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code UnassignSpec} structure defines list of asset ids that will be
     * unassigned.
     */
    public final class UnassignSpec implements Serializable, StaticStructure {
        /**
         * One required field: the asset ids to unassign.
         */
        private static final long serialVersionUID = 1L;

        private List<java.net.URI> assetIds;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public UnassignSpec() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected UnassignSpec(StructValue structValue) {
            // assetIds stays null. _getDataValue replaces any asset_ids in structValue with it.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link UnassignSpec}.
         */
        public static final class Builder {

            private List<java.net.URI> assetIds;

            /**
             * Creates new builder.
             * @param assetIds
             *      List with the asset ids which will be unassigned.
             */
            public Builder(List<java.net.URI> assetIds) {
                // Kept by reference, not copied.
                this.assetIds = assetIds;
            }

            /**
             * Builds a new {@link UnassignSpec} instance
             *
             * @return An instance of the {@link UnassignSpec}. Cannot be
             * <tt>null</tt>.
             */
            public UnassignSpec build() {
                // Does not validate.
                UnassignSpec newStruct = new UnassignSpec();
                newStruct.setAssetIds(this.assetIds);
                return newStruct;
            }
        }

        /**
         * @return
         *      List with the asset ids which will be unassigned.
         */
        public List<java.net.URI> getAssetIds() {
            return this.assetIds; 
        }

        /**
         * @param assetIds
         *      List with the asset ids which will be unassigned.
         */
        public void setAssetIds(List<java.net.URI> assetIds) {
            this.assetIds = assetIds;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.unassignSpec;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so the returned value is independent of this instance.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields win over same-named dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // The key must match the name registered in __initStructType.
            result.setField(
                "asset_ids",
                BindingsUtil.toDataValue(this.assetIds, _getType().getField("asset_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link UnassignSpec}.
         */
        @Override
        public void _validate() {
            // The required asset_ids is checked only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are rejected for dynamic use.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created only when the first dynamic field is set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws for names not present.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.unassignSpec;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // Prefers the backing value's name when there is one.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.unassignSpec.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return UnassignSpec backed by the given struct value.
         */
        public static UnassignSpec _newInstance(StructValue value) {
            return new UnassignSpec(value);
        }

        /**
         * @return UnassignSpec backed by the given struct value.
         */
        public static UnassignSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new UnassignSpec(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Required, not OptionalType.
    fields.put("asset_ids", new ListType(new UriType()));
    fieldNameDetails = new StructType.FieldNameDetails("asset_ids",
                                                "assetIds",
                                                "getAssetIds",
                                                "setAssetIds");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.unassign_spec",
    fields, UnassignSpec.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code UpdateSpec} structure defines list of override entitlements
     * that will be updated.
     */
    public final class UpdateSpec implements Serializable, StaticStructure {
        /**
         * One required field: the specs to update. Each spec still requires its own configuration.
         */
        private static final long serialVersionUID = 1L;

        private List<OverrideEntitlementSpec> entitlements;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public UpdateSpec() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected UpdateSpec(StructValue structValue) {
            // entitlements is not filled from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link UpdateSpec}.
         */
        public static final class Builder {

            private List<OverrideEntitlementSpec> entitlements;

            /**
             * Creates new builder.
             * @param entitlements
             *      List with override entitlements which will be updated.
             */
            public Builder(List<OverrideEntitlementSpec> entitlements) {
                // The list reference is stored as given.
                this.entitlements = entitlements;
            }

            /**
             * Builds a new {@link UpdateSpec} instance
             *
             * @return An instance of the {@link UpdateSpec}. Cannot be
             * <tt>null</tt>.
             */
            public UpdateSpec build() {
                // No validation happens at build time.
                UpdateSpec newStruct = new UpdateSpec();
                newStruct.setEntitlements(this.entitlements);
                return newStruct;
            }
        }

        /**
         * @return
         *      List with override entitlements which will be updated.
         */
        public List<OverrideEntitlementSpec> getEntitlements() {
            return this.entitlements; 
        }

        /**
         * @param entitlements
         *      List with override entitlements which will be updated.
         */
        public void setEntitlements(List<OverrideEntitlementSpec> entitlements) {
            this.entitlements = entitlements;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.updateSpec;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy, so edits to the result leave this instance alone.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields overwrite dynamic entries of the same name.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // The key must equal the one in __initStructType.
            result.setField(
                "entitlements",
                BindingsUtil.toDataValue(this.entitlements, _getType().getField("entitlements"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link UpdateSpec}.
         */
        @Override
        public void _validate() {
            // Validates nested specs as part of the whole value, so a missing configuration in any
            // element fails here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names cannot be set dynamically.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on demand.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // A missing name throws.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.updateSpec;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.updateSpec.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return UpdateSpec backed by the given struct value.
         */
        public static UpdateSpec _newInstance(StructValue value) {
            return new UpdateSpec(value);
        }

        /**
         * @return UpdateSpec backed by the given struct value.
         */
        public static UpdateSpec _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new UpdateSpec(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A required list of the same spec type that assign uses, resolved lazily.
    fields.put("entitlements",
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementSpec;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("entitlements",
                                                "entitlements",
                                                "getEntitlements",
                                                "setEntitlements");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.update_spec",
    fields, UpdateSpec.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code OverrideEntitlementUnassignErrorInfo} structure describes the
     * failure reason in unassign override entitlement operation.
     */
    public final class OverrideEntitlementUnassignErrorInfo implements Serializable, StaticStructure {
        /**
         * The reason is required. It is the only field.
         */
        private static final long serialVersionUID = 1L;

        private OverrideEntitlementUnassignErrorReason reason;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public OverrideEntitlementUnassignErrorInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected OverrideEntitlementUnassignErrorInfo(StructValue structValue) {
            // reason is not read from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link OverrideEntitlementUnassignErrorInfo}.
         */
        public static final class Builder {

            private OverrideEntitlementUnassignErrorReason reason;

            /**
             * Creates new builder.
             * @param reason
             *      Failure reason of the override entitlement unassign
             *      operation. For more details pls see {@link
             *      OverrideEntitlementUnassignErrorReason}.
             */
            public Builder(OverrideEntitlementUnassignErrorReason reason) {
                // Stored without a null check.
                this.reason = reason;
            }

            /**
             * Builds a new {@link OverrideEntitlementUnassignErrorInfo}
             * instance
             *
             * @return An instance of the {@link
             * OverrideEntitlementUnassignErrorInfo}. Cannot be
             * <tt>null</tt>.
             */
            public OverrideEntitlementUnassignErrorInfo build() {
                // Builds without validating.
                OverrideEntitlementUnassignErrorInfo newStruct = new OverrideEntitlementUnassignErrorInfo();
                newStruct.setReason(this.reason);
                return newStruct;
            }
        }

        /**
         * @return
         *      Failure reason of the override entitlement unassign operation.
         *      For more details pls see {@link
         *      OverrideEntitlementUnassignErrorReason}.
         */
        public OverrideEntitlementUnassignErrorReason getReason() {
            return this.reason; 
        }

        /**
         * @param reason
         *      Failure reason of the override entitlement unassign operation.
         *      For more details pls see {@link
         *      OverrideEntitlementUnassignErrorReason}.
         */
        public void setReason(OverrideEntitlementUnassignErrorReason reason) {
            this.reason = reason;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementUnassignErrorInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied to keep this instance's dynamic fields separate from the result.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields override dynamic entries of the same name.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // The key must match __initStructType.
            result.setField(
                "reason",
                BindingsUtil.toDataValue(this.reason, _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link OverrideEntitlementUnassignErrorInfo}.
         */
        @Override
        public void _validate() {
            // The required reason is enforced only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Rejects static field names.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws when the name is absent.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementUnassignErrorInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.overrideEntitlementUnassignErrorInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return OverrideEntitlementUnassignErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementUnassignErrorInfo _newInstance(StructValue value) {
            return new OverrideEntitlementUnassignErrorInfo(value);
        }

        /**
         * @return OverrideEntitlementUnassignErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementUnassignErrorInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new OverrideEntitlementUnassignErrorInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // The enum's type name must match the service's error reason type. Not wrapped in
    // OptionalType, so reason is required.
    fields.put("reason", new EnumType(
        "com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_unassign_error_reason",
        OverrideEntitlementUnassignErrorReason.class));
    fieldNameDetails = new StructType.FieldNameDetails("reason",
                                                "reason",
                                                "getReason",
                                                "setReason");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_unassign_error_info",
    fields, OverrideEntitlementUnassignErrorInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code OverrideEntitlementAssignErrorInfo} structure describes the
     * failure of corresponding override entitlement assignment.
     */
    public final class OverrideEntitlementAssignErrorInfo implements Serializable, StaticStructure {
        /**
         * Both the allocation id and the reason are required.
         */
        private static final long serialVersionUID = 1L;

        private String allocationId;
        private OverrideEntitlementAssignErrorReason reason;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public OverrideEntitlementAssignErrorInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected OverrideEntitlementAssignErrorInfo(StructValue structValue) {
            // Neither field is filled from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link OverrideEntitlementAssignErrorInfo}.
         */
        public static final class Builder {

            private String allocationId;
            private OverrideEntitlementAssignErrorReason reason;

            /**
             * Creates new builder.
             * @param allocationId
             *      The allocation id of the new generated override entitlement
             *      that was failed.
             * @param reason
             *      Failure reason of the override entitlement assign operation.
             *      For more details pls see {@link
             *      OverrideEntitlementAssignErrorReason}.
             */
            public Builder(String allocationId, OverrideEntitlementAssignErrorReason reason) {
                this.allocationId = allocationId;
                // Both are stored as given, with no null checks.
                this.reason = reason;
            }

            /**
             * Builds a new {@link OverrideEntitlementAssignErrorInfo} instance
             *
             * @return An instance of the {@link OverrideEntitlementAssignErrorInfo}.
             * Cannot be <tt>null</tt>.
             */
            public OverrideEntitlementAssignErrorInfo build() {
                // No validation at build time.
                OverrideEntitlementAssignErrorInfo newStruct = new OverrideEntitlementAssignErrorInfo();
                newStruct.setAllocationId(this.allocationId);
                newStruct.setReason(this.reason);
                return newStruct;
            }
        }

        /**
         * @return
         *      The allocation id of the new generated override entitlement that
         *      was failed.
         */
        public String getAllocationId() {
            return this.allocationId; 
        }

        /**
         * @param allocationId
         *      The allocation id of the new generated override entitlement that
         *      was failed.
         */
        public void setAllocationId(String allocationId) {
            this.allocationId = allocationId;
        }

        /**
         * @return
         *      Failure reason of the override entitlement assign operation.
         *      For more details pls see {@link
         *      OverrideEntitlementAssignErrorReason}.
         */
        public OverrideEntitlementAssignErrorReason getReason() {
            return this.reason; 
        }

        /**
         * @param reason
         *      Failure reason of the override entitlement assign operation.
         *      For more details pls see {@link
         *      OverrideEntitlementAssignErrorReason}.
         */
        public void setReason(OverrideEntitlementAssignErrorReason reason) {
            this.reason = reason;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignErrorInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the caller may change the result freely.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields overwrite same-named dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match those registered in __initStructType.
            result.setField(
                "allocation_id",
                BindingsUtil.toDataValue(this.allocationId, _getType().getField("allocation_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "reason",
                BindingsUtil.toDataValue(this.reason, _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link OverrideEntitlementAssignErrorInfo}.
         */
        @Override
        public void _validate() {
            // The required fields are enforced only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are not accepted as dynamic fields.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Absent names throw instead of yielding null.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignErrorInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.overrideEntitlementAssignErrorInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return OverrideEntitlementAssignErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementAssignErrorInfo _newInstance(StructValue value) {
            return new OverrideEntitlementAssignErrorInfo(value);
        }

        /**
         * @return OverrideEntitlementAssignErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementAssignErrorInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new OverrideEntitlementAssignErrorInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A plain StringType, so allocation_id is required.
    fields.put("allocation_id", new StringType());
    fieldNameDetails = new StructType.FieldNameDetails("allocation_id",
                                                "allocationId",
                                                "getAllocationId",
                                                "setAllocationId");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Required, typed by the assign error reason enum.
    fields.put("reason", new EnumType(
        "com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_assign_error_reason",
        OverrideEntitlementAssignErrorReason.class));
    fieldNameDetails = new StructType.FieldNameDetails("reason",
                                                "reason",
                                                "getReason",
                                                "setReason");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_assign_error_info",
    fields, OverrideEntitlementAssignErrorInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code OverrideEntitlementUpdateErrorInfo} structure describes the
     * failure result in update operation for listed override entitlements.
     */
    public final class OverrideEntitlementUpdateErrorInfo implements Serializable, StaticStructure {
        /**
         * The allocation id and the reason are both required.
         */
        private static final long serialVersionUID = 1L;

        private String allocationId;
        private OverrideEntitlementUpdateErrorReason reason;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public OverrideEntitlementUpdateErrorInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected OverrideEntitlementUpdateErrorInfo(StructValue structValue) {
            // Static fields are not taken from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link OverrideEntitlementUpdateErrorInfo}.
         */
        public static final class Builder {

            private String allocationId;
            private OverrideEntitlementUpdateErrorReason reason;

            /**
             * Creates new builder.
             * @param allocationId
             *      The allocation id of the existing override entitlement that
             *      was failed.
             * @param reason
             *      Failure reason of the override entitlement update operation.
             *      For more details pls see {@link
             *      OverrideEntitlementUpdateErrorReason}.
             */
            public Builder(String allocationId, OverrideEntitlementUpdateErrorReason reason) {
                this.allocationId = allocationId;
                // Stored without checks.
                this.reason = reason;
            }

            /**
             * Builds a new {@link OverrideEntitlementUpdateErrorInfo} instance
             *
             * @return An instance of the {@link OverrideEntitlementUpdateErrorInfo}.
             * Cannot be <tt>null</tt>.
             */
            public OverrideEntitlementUpdateErrorInfo build() {
                // Does not validate.
                OverrideEntitlementUpdateErrorInfo newStruct = new OverrideEntitlementUpdateErrorInfo();
                newStruct.setAllocationId(this.allocationId);
                newStruct.setReason(this.reason);
                return newStruct;
            }
        }

        /**
         * @return
         *      The allocation id of the existing override entitlement that was
         *      failed.
         */
        public String getAllocationId() {
            return this.allocationId; 
        }

        /**
         * @param allocationId
         *      The allocation id of the existing override entitlement that was
         *      failed.
         */
        public void setAllocationId(String allocationId) {
            this.allocationId = allocationId;
        }

        /**
         * @return
         *      Failure reason of the override entitlement update operation. For
         *      more details pls see {@link
         *      OverrideEntitlementUpdateErrorReason}.
         */
        public OverrideEntitlementUpdateErrorReason getReason() {
            return this.reason; 
        }

        /**
         * @param reason
         *      Failure reason of the override entitlement update operation. For
         *      more details pls see {@link
         *      OverrideEntitlementUpdateErrorReason}.
         */
        public void setReason(OverrideEntitlementUpdateErrorReason reason) {
            this.reason = reason;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementUpdateErrorInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so this instance's dynamic fields stay untouched.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields take precedence over dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "allocation_id",
                BindingsUtil.toDataValue(this.allocationId, _getType().getField("allocation_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "reason",
                BindingsUtil.toDataValue(this.reason, _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link OverrideEntitlementUpdateErrorInfo}.
         */
        @Override
        public void _validate() {
            // The required fields are checked only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are refused.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on demand.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws for a missing name.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.overrideEntitlementUpdateErrorInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // Prefers the backing value's name.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.overrideEntitlementUpdateErrorInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return OverrideEntitlementUpdateErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementUpdateErrorInfo _newInstance(StructValue value) {
            return new OverrideEntitlementUpdateErrorInfo(value);
        }

        /**
         * @return OverrideEntitlementUpdateErrorInfo backed by the given
         * struct value.
         */
        public static OverrideEntitlementUpdateErrorInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new OverrideEntitlementUpdateErrorInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Required string.
    fields.put("allocation_id", new StringType());
    fieldNameDetails = new StructType.FieldNameDetails("allocation_id",
                                                "allocationId",
                                                "getAllocationId",
                                                "setAllocationId");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Required, typed by the update error reason enum.
    fields.put("reason", new EnumType(
        "com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_update_error_reason",
        OverrideEntitlementUpdateErrorReason.class));
    fieldNameDetails = new StructType.FieldNameDetails("reason",
                                                "reason",
                                                "getReason",
                                                "setReason");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.override_entitlement_update_error_info",
    fields, OverrideEntitlementUpdateErrorInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code AssignErrorInfo} structure describes the failure of
     * corresponding entitlement assignment.
     */
    public final class AssignErrorInfo implements Serializable, StaticStructure {
        /**
         * Both the asset id and the reason are required.
         */
        private static final long serialVersionUID = 1L;

        private java.net.URI assetId;
        private AssignErrorReason reason;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public AssignErrorInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected AssignErrorInfo(StructValue structValue) {
            // Neither field is read from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link AssignErrorInfo}.
         */
        public static final class Builder {

            private java.net.URI assetId;
            private AssignErrorReason reason;

            /**
             * Creates new builder.
             * @param assetId
             *      Identifier of the asset related to failed assign operation.
             * @param reason
             *      Failure reason of the asset assignment operation. For more
             *      details pls see {@link AssignErrorReason}.
             */
            public Builder(java.net.URI assetId, AssignErrorReason reason) {
                this.assetId = assetId;
                // Stored as given.
                this.reason = reason;
            }

            /**
             * Builds a new {@link AssignErrorInfo} instance
             *
             * @return An instance of the {@link AssignErrorInfo}. Cannot be
             * <tt>null</tt>.
             */
            public AssignErrorInfo build() {
                // No validation at build time.
                AssignErrorInfo newStruct = new AssignErrorInfo();
                newStruct.setAssetId(this.assetId);
                newStruct.setReason(this.reason);
                return newStruct;
            }
        }

        /**
         * @return
         *      Identifier of the asset related to failed assign operation.
         */
        public java.net.URI getAssetId() {
            return this.assetId; 
        }

        /**
         * @param assetId
         *      Identifier of the asset related to failed assign operation.
         */
        public void setAssetId(java.net.URI assetId) {
            this.assetId = assetId;
        }

        /**
         * @return
         *      Failure reason of the asset assignment operation. For more
         *      details pls see {@link AssignErrorReason}.
         */
        public AssignErrorReason getReason() {
            return this.reason; 
        }

        /**
         * @param reason
         *      Failure reason of the asset assignment operation. For more
         *      details pls see {@link AssignErrorReason}.
         */
        public void setReason(AssignErrorReason reason) {
            this.reason = reason;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.assignErrorInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy, independent of this instance.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields override same-named dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "asset_id",
                BindingsUtil.toDataValue(this.assetId, _getType().getField("asset_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "reason",
                BindingsUtil.toDataValue(this.reason, _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link AssignErrorInfo}.
         */
        @Override
        public void _validate() {
            // The only place the required fields are enforced.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Rejects static field names.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws when absent.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.assignErrorInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.assignErrorInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return AssignErrorInfo backed by the given struct value.
         */
        public static AssignErrorInfo _newInstance(StructValue value) {
            return new AssignErrorInfo(value);
        }

        /**
         * @return AssignErrorInfo backed by the given struct value.
         */
        public static AssignErrorInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new AssignErrorInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A required URI, not optional.
    fields.put("asset_id", new UriType());
    fieldNameDetails = new StructType.FieldNameDetails("asset_id",
                                                "assetId",
                                                "getAssetId",
                                                "setAssetId");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Required, typed by the asset assign error reason enum.
    fields.put("reason", new EnumType(
        "com.vmware.cis.license.subscription.entitlement.override_entitlements.assign_error_reason",
        AssignErrorReason.class));
    fieldNameDetails = new StructType.FieldNameDetails("reason",
                                                "reason",
                                                "getReason",
                                                "setReason");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.assign_error_info",
    fields, AssignErrorInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code UnassignErrorInfo} structure describes, per asset, the failure
     * reason of the individual asset unassign operation.
     */
    public final class UnassignErrorInfo implements Serializable, StaticStructure {
        /**
         * Both the asset id and the reason are required.
         */
        private static final long serialVersionUID = 1L;

        private java.net.URI assetId;
        private UnassignErrorReason reason;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public UnassignErrorInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected UnassignErrorInfo(StructValue structValue) {
            // Static fields are not read from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link UnassignErrorInfo}.
         */
        public static final class Builder {

            private java.net.URI assetId;
            private UnassignErrorReason reason;

            /**
             * Creates new builder.
             * @param assetId
             *      Identifier of the related asset.
             * @param reason
             *      Unassignment failure reason of the asset. For more details
             *      pls see {@link UnassignErrorReason}.
             */
            public Builder(java.net.URI assetId, UnassignErrorReason reason) {
                this.assetId = assetId;
                // Stored without null checks.
                this.reason = reason;
            }

            /**
             * Builds a new {@link UnassignErrorInfo} instance
             *
             * @return An instance of the {@link UnassignErrorInfo}. Cannot be
             * <tt>null</tt>.
             */
            public UnassignErrorInfo build() {
                // No validation here.
                UnassignErrorInfo newStruct = new UnassignErrorInfo();
                newStruct.setAssetId(this.assetId);
                newStruct.setReason(this.reason);
                return newStruct;
            }
        }

        /**
         * @return
         *      Identifier of the related asset.
         */
        public java.net.URI getAssetId() {
            return this.assetId; 
        }

        /**
         * @param assetId
         *      Identifier of the related asset.
         */
        public void setAssetId(java.net.URI assetId) {
            this.assetId = assetId;
        }

        /**
         * @return
         *      Unassignment failure reason of the asset. For more details pls
         *      see {@link UnassignErrorReason}.
         */
        public UnassignErrorReason getReason() {
            return this.reason; 
        }

        /**
         * @param reason
         *      Unassignment failure reason of the asset. For more details pls
         *      see {@link UnassignErrorReason}.
         */
        public void setReason(UnassignErrorReason reason) {
            this.reason = reason;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.unassignErrorInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so the result can be changed safely.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields win over dynamic entries with the same name.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "asset_id",
                BindingsUtil.toDataValue(this.assetId, _getType().getField("asset_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "reason",
                BindingsUtil.toDataValue(this.reason, _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of
         * {@link UnassignErrorInfo}.
         */
        @Override
        public void _validate() {
            // Enforces the required fields.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are rejected.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on demand.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws for a missing name.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.unassignErrorInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.unassignErrorInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return UnassignErrorInfo backed by the given struct value.
         */
        public static UnassignErrorInfo _newInstance(StructValue value) {
            return new UnassignErrorInfo(value);
        }

        /**
         * @return UnassignErrorInfo backed by the given struct value.
         */
        public static UnassignErrorInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new UnassignErrorInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A required URI.
    fields.put("asset_id", new UriType());
    fieldNameDetails = new StructType.FieldNameDetails("asset_id",
                                                "assetId",
                                                "getAssetId",
                                                "setAssetId");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Required, typed by the asset unassign error reason enum.
    fields.put("reason", new EnumType(
        "com.vmware.cis.license.subscription.entitlement.override_entitlements.unassign_error_reason",
        UnassignErrorReason.class));
    fieldNameDetails = new StructType.FieldNameDetails("reason",
                                                "reason",
                                                "getReason",
                                                "setReason");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.unassign_error_info",
    fields, UnassignErrorInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code AssignInfo} structure describes, per asset, the result of
     * the entitlement assign operations, including its failures.
     */
    public final class AssignInfo implements Serializable, StaticStructure {
        /**
         * All three fields are optional, so an instance with every field null is valid. Nothing in
         * this type ties the success list to the error fields.
         */
        private static final long serialVersionUID = 1L;

        private List<java.net.URI> successAssetIds;
        private OverrideEntitlementAssignErrorInfo overrideEntitlementAssignError;
        private List<AssignErrorInfo> assetAssignErrors;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public AssignInfo() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected AssignInfo(StructValue structValue) {
            // The Java fields are not filled from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link AssignInfo}.
         */
        public static final class Builder {

            private List<java.net.URI> successAssetIds;
            private OverrideEntitlementAssignErrorInfo overrideEntitlementAssignError;
            private List<AssignErrorInfo> assetAssignErrors;

            /**
             * Creates new builder.
             */
            public Builder() {
            }

            /**
             * @param successAssetIds
             *      List with successful assigned assets.
             */
            public Builder setSuccessAssetIds(List<java.net.URI> successAssetIds) {
                // Kept by reference.
                this.successAssetIds = successAssetIds;
                return this;
            }

            /**
             * @param overrideEntitlementAssignError
             *      Failure information in case where complete assignment
             *      operation failed.
             */
            public Builder setOverrideEntitlementAssignError(OverrideEntitlementAssignErrorInfo overrideEntitlementAssignError) {
                this.overrideEntitlementAssignError = overrideEntitlementAssignError;
                return this;
            }

            /**
             * @param assetAssignErrors
             *      List of failed assigned assets, each one including failure
             *      reason.
             */
            public Builder setAssetAssignErrors(List<AssignErrorInfo> assetAssignErrors) {
                this.assetAssignErrors = assetAssignErrors;
                return this;
            }

            /**
             * Builds a new {@link AssignInfo} instance
             *
             * @return An instance of the {@link AssignInfo}. Cannot be
             * <tt>null</tt>.
             */
            public AssignInfo build() {
                // All fields are optional, so any combination builds without complaint.
                AssignInfo newStruct = new AssignInfo();
                newStruct.setSuccessAssetIds(this.successAssetIds);
                newStruct.setOverrideEntitlementAssignError(this.overrideEntitlementAssignError);
                newStruct.setAssetAssignErrors(this.assetAssignErrors);
                return newStruct;
            }
        }

        /**
         * @return
         *      List with successful assigned assets.
         */
        public List<java.net.URI> getSuccessAssetIds() {
            return this.successAssetIds; 
        }

        /**
         * @param successAssetIds
         *      List with successful assigned assets.
         */
        public void setSuccessAssetIds(List<java.net.URI> successAssetIds) {
            this.successAssetIds = successAssetIds;
        }

        /**
         * @return
         *      Failure information in case where complete assignment operation
         *      failed.
         */
        public OverrideEntitlementAssignErrorInfo getOverrideEntitlementAssignError() {
            return this.overrideEntitlementAssignError; 
        }

        /**
         * @param overrideEntitlementAssignError
         *      Failure information in case where complete assignment operation
         *      failed.
         */
        public void setOverrideEntitlementAssignError(OverrideEntitlementAssignErrorInfo overrideEntitlementAssignError) {
            this.overrideEntitlementAssignError = overrideEntitlementAssignError;
        }

        /**
         * @return
         *      List of failed assigned assets, each one including failure
         *      reason.
         */
        public List<AssignErrorInfo> getAssetAssignErrors() {
            return this.assetAssignErrors; 
        }

        /**
         * @param assetAssignErrors
         *      List of failed assigned assets, each one including failure
         *      reason.
         */
        public void setAssetAssignErrors(List<AssignErrorInfo> assetAssignErrors) {
            this.assetAssignErrors = assetAssignErrors;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.assignInfo;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy, separate from this instance's dynamic fields.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields overwrite same-named dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "success_asset_ids",
                BindingsUtil.toDataValue(this.successAssetIds, _getType().getField("success_asset_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "override_entitlement_assign_error",
                BindingsUtil.toDataValue(this.overrideEntitlementAssignError, _getType().getField("override_entitlement_assign_error"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "asset_assign_errors",
                BindingsUtil.toDataValue(this.assetAssignErrors, _getType().getField("asset_assign_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link AssignInfo}.
         */
        @Override
        public void _validate() {
            // With all fields optional, this checks only element types and nested required fields.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are refused.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws when the name is absent.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.assignInfo;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.assignInfo.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return AssignInfo backed by the given struct value.
         */
        public static AssignInfo _newInstance(StructValue value) {
            return new AssignInfo(value);
        }

        /**
         * @return AssignInfo backed by the given struct value.
         */
        public static AssignInfo _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new AssignInfo(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Optional list: absent and empty are distinct states.
    fields.put("success_asset_ids", new OptionalType(new ListType(new UriType())));
    fieldNameDetails = new StructType.FieldNameDetails("success_asset_ids",
                                                "successAssetIds",
                                                "getSuccessAssetIds",
                                                "setSuccessAssetIds");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Optional nested error info, resolved lazily.
    fields.put("override_entitlement_assign_error", new OptionalType(
        new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementAssignErrorInfo;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("override_entitlement_assign_error",
                                                "overrideEntitlementAssignError",
                                                "getOverrideEntitlementAssignError",
                                                "setOverrideEntitlementAssignError");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Optional list of per-asset errors, each requiring its asset id and reason.
    fields.put("asset_assign_errors", new OptionalType(
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.assignErrorInfo;
            }
        })));
    fieldNameDetails = new StructType.FieldNameDetails("asset_assign_errors",
                                                "assetAssignErrors",
                                                "getAssetAssignErrors",
                                                "setAssetAssignErrors");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.assign_info",
    fields, AssignInfo.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code AssignResult} structure describes the result of entitlement
     * assignment.
     */
    public final class AssignResult implements Serializable, StaticStructure {
        /**
         * One required field, the list of assign infos.
         */
        private static final long serialVersionUID = 1L;

        private List<AssignInfo> assignInfos;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public AssignResult() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected AssignResult(StructValue structValue) {
            // assignInfos is not read from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link AssignResult}.
         */
        public static final class Builder {

            private List<AssignInfo> assignInfos;

            /**
             * Creates new builder.
             * @param assignInfos
             *      List with the result of the whole entitlement assignment
             *      operation.
             */
            public Builder(List<AssignInfo> assignInfos) {
                // Stored by reference.
                this.assignInfos = assignInfos;
            }

            /**
             * Builds a new {@link AssignResult} instance
             *
             * @return An instance of the {@link AssignResult}. Cannot be
             * <tt>null</tt>.
             */
            public AssignResult build() {
                // No validation at build time.
                AssignResult newStruct = new AssignResult();
                newStruct.setAssignInfos(this.assignInfos);
                return newStruct;
            }
        }

        /**
         * @return
         *      List with the result of the whole entitlement assignment
         *      operation.
         */
        public List<AssignInfo> getAssignInfos() {
            return this.assignInfos; 
        }

        /**
         * @param assignInfos
         *      List with the result of the whole entitlement assignment
         *      operation.
         */
        public void setAssignInfos(List<AssignInfo> assignInfos) {
            this.assignInfos = assignInfos;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.assignResult;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so the caller's edits do not reach this instance.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields take precedence.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // The key must match __initStructType.
            result.setField(
                "assign_infos",
                BindingsUtil.toDataValue(this.assignInfos, _getType().getField("assign_infos"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link AssignResult}.
         */
        @Override
        public void _validate() {
            // The required list is enforced only here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are rejected.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on demand.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws for absent names.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.assignResult;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.assignResult.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return AssignResult backed by the given struct value.
         */
        public static AssignResult _newInstance(StructValue value) {
            return new AssignResult(value);
        }

        /**
         * @return AssignResult backed by the given struct value.
         */
        public static AssignResult _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new AssignResult(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // A required list, with elements resolved lazily.
    fields.put("assign_infos",
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.assignInfo;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("assign_infos",
                                                "assignInfos",
                                                "getAssignInfos",
                                                "setAssignInfos");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.assign_result",
    fields, AssignResult.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code UpdateResult} structure describes, per override entitlement
     * allocation id, the successfully updated allocations and the failed
     * updates.
     */
    public final class UpdateResult implements Serializable, StaticStructure {
        /**
         * Both lists are optional, so an instance with neither is valid.
         */
        private static final long serialVersionUID = 1L;

        private List<String> successOverrideEntitlementAllocationIds;
        private List<OverrideEntitlementUpdateErrorInfo> overrideEntitlementUpdateErrors;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public UpdateResult() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected UpdateResult(StructValue structValue) {
            // Static fields are not taken from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link UpdateResult}.
         */
        public static final class Builder {

            private List<String> successOverrideEntitlementAllocationIds;
            private List<OverrideEntitlementUpdateErrorInfo> overrideEntitlementUpdateErrors;

            /**
             * Creates new builder.
             */
            public Builder() {
            }

            /**
             * @param successOverrideEntitlementAllocationIds
             *      List of the successfully overridden entitlement allocation
             *      ids.
             */
            public Builder setSuccessOverrideEntitlementAllocationIds(List<String> successOverrideEntitlementAllocationIds) {
                // Kept by reference.
                this.successOverrideEntitlementAllocationIds = successOverrideEntitlementAllocationIds;
                return this;
            }

            /**
             * @param overrideEntitlementUpdateErrors
             *      List of the failed update entitlements, each one including
             *      failure reason.
             */
            public Builder setOverrideEntitlementUpdateErrors(List<OverrideEntitlementUpdateErrorInfo> overrideEntitlementUpdateErrors) {
                this.overrideEntitlementUpdateErrors = overrideEntitlementUpdateErrors;
                return this;
            }

            /**
             * Builds a new {@link UpdateResult} instance
             *
             * @return An instance of the {@link UpdateResult}. Cannot be
             * <tt>null</tt>.
             */
            public UpdateResult build() {
                // Builds with no checks.
                UpdateResult newStruct = new UpdateResult();
                newStruct.setSuccessOverrideEntitlementAllocationIds(this.successOverrideEntitlementAllocationIds);
                newStruct.setOverrideEntitlementUpdateErrors(this.overrideEntitlementUpdateErrors);
                return newStruct;
            }
        }

        /**
         * @return
         *      List of the successfully overridden entitlement allocation ids.
         */
        public List<String> getSuccessOverrideEntitlementAllocationIds() {
            return this.successOverrideEntitlementAllocationIds; 
        }

        /**
         * @param successOverrideEntitlementAllocationIds
         *      List of the successfully overridden entitlement allocation ids.
         */
        public void setSuccessOverrideEntitlementAllocationIds(List<String> successOverrideEntitlementAllocationIds) {
            this.successOverrideEntitlementAllocationIds = successOverrideEntitlementAllocationIds;
        }

        /**
         * @return
         *      List of the failed update entitlements, each one including
         *      failure reason.
         */
        public List<OverrideEntitlementUpdateErrorInfo> getOverrideEntitlementUpdateErrors() {
            return this.overrideEntitlementUpdateErrors; 
        }

        /**
         * @param overrideEntitlementUpdateErrors
         *      List of the failed update entitlements, each one including
         *      failure reason.
         */
        public void setOverrideEntitlementUpdateErrors(List<OverrideEntitlementUpdateErrorInfo> overrideEntitlementUpdateErrors) {
            this.overrideEntitlementUpdateErrors = overrideEntitlementUpdateErrors;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.updateResult;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // Copied so the result stays independent.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields override same-named dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "success_override_entitlement_allocation_ids",
                BindingsUtil.toDataValue(this.successOverrideEntitlementAllocationIds, _getType().getField("success_override_entitlement_allocation_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "override_entitlement_update_errors",
                BindingsUtil.toDataValue(this.overrideEntitlementUpdateErrors, _getType().getField("override_entitlement_update_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link UpdateResult}.
         */
        @Override
        public void _validate() {
            // Only element types and nested required fields can fail here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names cannot be used dynamically.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created lazily.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws when absent.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.updateResult;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.updateResult.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return UpdateResult backed by the given struct value.
         */
        public static UpdateResult _newInstance(StructValue value) {
            return new UpdateResult(value);
        }

        /**
         * @return UpdateResult backed by the given struct value.
         */
        public static UpdateResult _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new UpdateResult(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // An optional list of plain strings, not structs.
    fields.put("success_override_entitlement_allocation_ids", new OptionalType(
        new ListType(new StringType())));
    fieldNameDetails = new StructType.FieldNameDetails("success_override_entitlement_allocation_ids",
                                                "successOverrideEntitlementAllocationIds",
                                                "getSuccessOverrideEntitlementAllocationIds",
                                                "setSuccessOverrideEntitlementAllocationIds");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // An optional list of update errors, each requiring an allocation id and a reason.
    fields.put("override_entitlement_update_errors", new OptionalType(
        new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementUpdateErrorInfo;
            }
        })));
    fieldNameDetails = new StructType.FieldNameDetails("override_entitlement_update_errors",
                                                "overrideEntitlementUpdateErrors",
                                                "getOverrideEntitlementUpdateErrors",
                                                "setOverrideEntitlementUpdateErrors");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.update_result",
    fields, UpdateResult.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 

    /**
     * The {@code UnassignResult} structure describes the result of asset
     * unassignment.
     */
    public final class UnassignResult implements Serializable, StaticStructure {
        /**
         * All three fields are optional, so an empty result is valid.
         */
        private static final long serialVersionUID = 1L;

        private OverrideEntitlementUnassignErrorInfo overrideEntitlementUnassignErrorInfo;
        private List<java.net.URI> successAssetIds;
        private List<UnassignErrorInfo> unassignErrors;
        protected StructValue __dynamicStructureFields;

        /**
         * Constructs the structure with default values.
         */
        public UnassignResult() {
        super();
        }

        /**
         * Creates an instance backed by the given dynamic structure fields.
         *
         * @param structValue dynamic structure fields of the instance.
         */
        protected UnassignResult(StructValue structValue) {
            // The Java fields are not filled from structValue.
            this.__dynamicStructureFields = structValue;
        }

        /**
         * Use the helper {@link Builder} class to create a new instance of
         * {@link UnassignResult}.
         */
        public static final class Builder {

            private OverrideEntitlementUnassignErrorInfo overrideEntitlementUnassignErrorInfo;
            private List<java.net.URI> successAssetIds;
            private List<UnassignErrorInfo> unassignErrors;

            /**
             * Creates new builder.
             */
            public Builder() {
            }

            /**
             * @param overrideEntitlementUnassignErrorInfo
             *      Detailed failure info of the override entitlement unassign
             *      operation.
             */
            public Builder setOverrideEntitlementUnassignErrorInfo(OverrideEntitlementUnassignErrorInfo overrideEntitlementUnassignErrorInfo) {
                // Stored as given.
                this.overrideEntitlementUnassignErrorInfo = overrideEntitlementUnassignErrorInfo;
                return this;
            }

            /**
             * @param successAssetIds
             *      List with successful unassigned assets.
             */
            public Builder setSuccessAssetIds(List<java.net.URI> successAssetIds) {
                this.successAssetIds = successAssetIds;
                return this;
            }

            /**
             * @param unassignErrors
             *      List of failed unassigned assets, each one including
             *      failure reason.
             */
            public Builder setUnassignErrors(List<UnassignErrorInfo> unassignErrors) {
                this.unassignErrors = unassignErrors;
                return this;
            }

            /**
             * Builds a new {@link UnassignResult} instance
             *
             * @return An instance of the {@link UnassignResult}. Cannot be
             * <tt>null</tt>.
             */
            public UnassignResult build() {
                // No validation happens at build time.
                UnassignResult newStruct = new UnassignResult();
                newStruct.setOverrideEntitlementUnassignErrorInfo(this.overrideEntitlementUnassignErrorInfo);
                newStruct.setSuccessAssetIds(this.successAssetIds);
                newStruct.setUnassignErrors(this.unassignErrors);
                return newStruct;
            }
        }

        /**
         * @return
         *      Detailed failure info of the override entitlement unassign
         *      operation.
         */
        public OverrideEntitlementUnassignErrorInfo getOverrideEntitlementUnassignErrorInfo() {
            return this.overrideEntitlementUnassignErrorInfo; 
        }

        /**
         * @param overrideEntitlementUnassignErrorInfo
         *      Detailed failure info of the override entitlement unassign
         *      operation.
         */
        public void setOverrideEntitlementUnassignErrorInfo(OverrideEntitlementUnassignErrorInfo overrideEntitlementUnassignErrorInfo) {
            this.overrideEntitlementUnassignErrorInfo = overrideEntitlementUnassignErrorInfo;
        }

        /**
         * @return
         *      List with successful unassigned assets.
         */
        public List<java.net.URI> getSuccessAssetIds() {
            return this.successAssetIds; 
        }

        /**
         * @param successAssetIds
         *      List with successful unassigned assets.
         */
        public void setSuccessAssetIds(List<java.net.URI> successAssetIds) {
            this.successAssetIds = successAssetIds;
        }

        /**
         * @return
         *      List of failed unassigned assets, each one including failure
         *      reason.
         */
        public List<UnassignErrorInfo> getUnassignErrors() {
            return this.unassignErrors; 
        }

        /**
         * @param unassignErrors
         *      List of failed unassigned assets, each one including failure
         *      reason.
         */
        public void setUnassignErrors(List<UnassignErrorInfo> unassignErrors) {
            this.unassignErrors = unassignErrors;
        }

        

        /**
         * @return Type of the structure representation for this instance.
         */
        @Override
        public StructType _getType() {
            return OverrideEntitlementsDefinitions.unassignResult;
        }

        /**
         * @return dataValue representation for this instance.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                // A copy, independent of this instance.
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            // Static fields take precedence over dynamic entries.
            _updateDataValue(result);

            return result;
        }

        /**
         * Updates underlying dataValue for this instance.
         */
        protected void _updateDataValue(StructValue result) {
            // Keys must match __initStructType.
            result.setField(
                "override_entitlement_unassign_error_info",
                BindingsUtil.toDataValue(this.overrideEntitlementUnassignErrorInfo, _getType().getField("override_entitlement_unassign_error_info"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "success_asset_ids",
                BindingsUtil.toDataValue(this.successAssetIds, _getType().getField("success_asset_ids"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField(
                "unassign_errors",
                BindingsUtil.toDataValue(this.unassignErrors, _getType().getField("unassign_errors"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the constraints on an instance of {@link UnassignResult}.
         */
        @Override
        public void _validate() {
            // With every field optional, only nested required fields can fail here.
            this._getType().validate(this._getDataValue());
        }

        /**
         * @return Returns whether provided {@link Object} is equal to this.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * @return Returns hashCode for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return Returns {@link String} representation of this object.
         */
        @Override
        public java.lang.String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * @return Returns the result of comparison between {@link StructType}
         * of this
         * instance and the one passed as parameter.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        /**
         * @return Converts the structure to the desired one that it represents.
         */
        public <E extends Structure> E  _convertTo(Class<E> type) {
            return BindingsUtil.convertTo(this, type,  TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param name name of the dynamic field to be set to a value.
         * It might be a typed/static field. In such a case the operation
         * will throw {@link BindingsException}.
         * @param dataValue value of the dynamic field to be set for the
         * given name.
         */
        public void _setDynamicField(java.lang.String name, DataValue dataValue) {
                    // Static field names are refused.
                    if (this._getType().getFieldNames().contains(name)){
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on the first dynamic field.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name,dataValue);
                    }

        /**
         * @param name name of the dynamic field to get a value for.
         * @return Returns dynamic field value for the given name.
         */
        public DataValue _getDynamicField(java.lang.String name) {
                    // Throws for a missing name.
                    if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
                    }

        /**
         * @return Returns names of the dynamic fields for this instance.
         */
        public Set<java.lang.String> _getDynamicFieldNames() {
                    if (this.__dynamicStructureFields == null) {
                return Collections.<java.lang.String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
                    }

        /**
         * @return Returns {@link StructType} for this instance.
         */
        public static StructType _getClassType() {
            return OverrideEntitlementsDefinitions.unassignResult;
        }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public java.lang.String _getCanonicalName() {
                    // A backing value's name takes precedence.
                    if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return OverrideEntitlementsDefinitions.unassignResult.getName();
                    }

        /**
         * @return returns canonical name - representation of full type name
         * with package name prepended.
         */
        public static java.lang.String _getCanonicalTypeName() {
                    return _getClassType().getName();
                    }

        /**
         * Creates new struct value.
         */
        private static StructValue createEmptyStructValue() {
                    return new StructValue(_getCanonicalTypeName());
                    }

        /**
         * @return UnassignResult backed by the given struct value.
         */
        public static UnassignResult _newInstance(StructValue value) {
            return new UnassignResult(value);
        }

        /**
         * @return UnassignResult backed by the given struct value.
         */
        public static UnassignResult _newInstance2(StructValue value) {
            // Same as _newInstance.
            return new UnassignResult(value);
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new LinkedHashMap<String, Type>();

    Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
    // Optional nested error info, resolved lazily.
    fields.put("override_entitlement_unassign_error_info", new OptionalType(
        new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.overrideEntitlementUnassignErrorInfo;
            }
        }));
    fieldNameDetails = new StructType.FieldNameDetails("override_entitlement_unassign_error_info",
                                                "overrideEntitlementUnassignErrorInfo",
                                                "getOverrideEntitlementUnassignErrorInfo",
                                                "setOverrideEntitlementUnassignErrorInfo");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // Optional list: absent and empty are distinct states.
    fields.put("success_asset_ids", new OptionalType(new ListType(new UriType())));
    fieldNameDetails = new StructType.FieldNameDetails("success_asset_ids",
                                                "successAssetIds",
                                                "getSuccessAssetIds",
                                                "setSuccessAssetIds");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);
    // An optional list of per-asset errors, each requiring an asset id and a reason.
    fields.put("unassign_errors", new OptionalType(new ListType(new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return OverrideEntitlementsDefinitions.unassignErrorInfo;
            }
        })));
    fieldNameDetails = new StructType.FieldNameDetails("unassign_errors",
                                                "unassignErrors",
                                                "getUnassignErrors",
                                                "setUnassignErrors");
    fieldNameMap.put(fieldNameDetails.getCanonicalName(),
                 fieldNameDetails);

    // Canonical type name for this struct.
    return new StructType("com.vmware.cis.license.subscription.entitlement.override_entitlements.unassign_result",
    fields, UnassignResult.class, validators,
                            false, null, fieldNameMap,
                            null, null);
        }
    } 
}
