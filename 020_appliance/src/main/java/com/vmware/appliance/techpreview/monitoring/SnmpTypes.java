package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types used by the ``snmp`` monitoring service.
 */
public interface SnmpTypes {


    /**
     * The service identifier; the same text followed by a type name prefixes every struct and enum
     * type name used below.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.techpreview.monitoring.snmp";




    /**
     * Enumeration to manage SNMP v3 supported authentication protocols.
     * 
     * <p>Field Values:
     * 
     * <ul>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPAuthProto#none None}- No authentication is required</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPAuthProto#SHA1 SHA1} - Use SHA authentication protocol</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPAuthProto#MD5 MD5} - Use MD5 authentication protocol</li>
     * </ul>
     */
    public static final class SNMPAuthProto extends ApiEnumeration<SNMPAuthProto> {

        /**
         * Enumeration to manage SNMP v3 supported authentication protocols.
         */
        public enum Values {
            /**
             * No authentication is required
             */
            none,
            /**
             * Use SHA authentication protocol
             */
            SHA1,
            /**
             * Use MD5 authentication protocol
             */
            MD5,
            /**
             * This value represents any value which is not defined in this enumerated
             * type.
             */
            _UNKNOWN;
        }

        /**
         * No authentication is required
         */
        public static final SNMPAuthProto none = new SNMPAuthProto(Values.none.name());
        /**
         * Use SHA authentication protocol
         */
        public static final SNMPAuthProto SHA1 = new SNMPAuthProto(Values.SHA1.name());
        /**
         * Use MD5 authentication protocol
         */
        public static final SNMPAuthProto MD5 = new SNMPAuthProto(Values.MD5.name());

        /**
         * Serial UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Predefined enum values.
         */
        private static final SNMPAuthProto[] $VALUES = {none, SHA1, MD5};

        /**
         * Wire name to predefined entity map.
         */
        private static final Map<String, SNMPAuthProto> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the list of predefined values for {@link #SNMPAuthProto the
         * <tt>SNMPAuthProto</tt> enumeration}.
         * 
         * @return The predefined list of <tt>SNMPAuthProto</tt> values
         */
        public static SNMPAuthProto[] values() {
            // Returns a copy, so a caller writing into the array cannot change what later calls
            // return. $VALUES lists only the predefined entities, so the result never contains an
            // _UNKNOWN entity.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link #SNMPAuthProto <tt>SNMPAuthProto</tt>} entity
         * specified by the <tt>name</tt> parameter.
         * 
         * @param name name of the <tt>SNMPAuthProto</tt> entity to return
         * @return The <tt>SNMPAuthProto</tt> entity specified by the <tt>name</tt> parameter
         */
        public static SNMPAuthProto valueOf(String name) {
            // Null is refused here, so no entity is ever built with a null name. getEnumValue
            // relies on this: Enum.valueOf with a null name throws NullPointerException, which its
            // catch of IllegalArgumentException would not stop.
            if (name == null) {
                // Thrown explicitly and without a message, before the map is consulted.
                throw new NullPointerException();
            }
            // The lookup sees only the predefined constants, because the map is built from
            // $VALUES. Static fields initialize in textual order, so $VALUES must stay declared
            // after none, SHA1 and MD5, and the map after $VALUES; moved earlier, either would
            // capture null entries.
            SNMPAuthProto value = $NAME_TO_VALUE_MAP.get(name);
            // A known name returns the shared constant, so == works for it. An unrecognized name
            // such as "SHA512" gets a new entity on every call that keeps the name as given, and
            // two such calls never yield the same object.
            return (value != null) ? value : new SNMPAuthProto(name);
        }

        /**
         * Constructs a <tt>SNMPAuthProto</tt> enumeration entity representing an
         * unknown value.
         */
        private SNMPAuthProto() {
            // The entity carries the name "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN,
            // so isUnknown is true for it.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructs the <tt>SNMPAuthProto</tt> enumeration entity.
         * 
         * @param name name of the <tt>SNMPAuthProto</tt> entity
         */
        private SNMPAuthProto(String name) {
            // The name is kept exactly as given; the only callers are the constants and valueOf,
            // which has already rejected null.
            super(name);
        }

        /**
         * Checks whether this enumeration entity represents unknown value.
         * 
         * @return true if the <tt>SNMPAuthProto</tt> object represents unknown
         *         <tt>SNMPAuthProto</tt> value
         */
        public boolean isUnknown() {
            // True for every name outside none, SHA1 and MD5, including a name that differs only
            // in letter case, since getEnumValue matches exactly.
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Returns the local representation of the <tt>SNMPAuthProto</tt> enumeration
         * entity.
         * 
         * @return one of the {@link SNMPAuthProto.Values} constants that this
         *         enumeration entity is mapped to or {@link Values#_UNKNOWN} if the
         *         <tt>SNMPAuthProto</tt> is a value which has been retrieved from a
         *         remote system and does not exist in the locally known version of
         *         the <tt>SNMPAuthProto</tt> enumeration type.
         */
        public Values getEnumValue() {
            // Resolved on each call, not cached; an unrecognized name costs a thrown and caught
            // IllegalArgumentException every time.
            try {
                // Enum.valueOf is case sensitive, so wire names must be spelled exactly as the
                // Values constants: "none" in lower case, "SHA1", "MD5".
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // An unrecognized name degrades to _UNKNOWN instead of failing, so a value the
                // remote side knows but this enum does not still reads; name() keeps the original
                // text.
                return Values._UNKNOWN;
            }
        }

        /**
         * @return A replacement Enumeration entity for deserialization purposes.
         */
        private Object readResolve() {
            // Plain deserialization would produce a second object for a predefined value and break
            // == against the constants. Routing the stored name through valueOf swaps in the
            // shared constant; an unrecognized name comes back as a new entity.
            return valueOf(name());
        }
    }



    /**
     * Interface helps to manage supported privacy protocols.
     * 
     * <p>Field Values:
     * 
     * <ul>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPPrivProto#AES128 AES128}- Use AES128 privacy protocol</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPPrivProto#none none}- Use no privacy protocol</li>
     * </ul>
     */
    public static final class SNMPPrivProto extends ApiEnumeration<SNMPPrivProto> {

        /**
         * Interface helps to manage supported privacy protocols.
         */
        public enum Values {
            /**
             * Use AES128 privacy protocol
             */
            AES128,
            /**
             * Use no privacy protocol
             */
            none,
            /**
             * This value represents any value which is not defined in this enumerated
             * type.
             */
            _UNKNOWN;
        }

        /**
         * Use AES128 privacy protocol
         */
        public static final SNMPPrivProto AES128 = new SNMPPrivProto(Values.AES128.name());
        /**
         * Use no privacy protocol
         */
        public static final SNMPPrivProto none = new SNMPPrivProto(Values.none.name());

        /**
         * Serial UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Predefined enum values.
         */
        private static final SNMPPrivProto[] $VALUES = {AES128, none};

        /**
         * Wire name to predefined entity map.
         */
        private static final Map<String, SNMPPrivProto> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the list of predefined values for {@link #SNMPPrivProto the
         * <tt>SNMPPrivProto</tt> enumeration}.
         * 
         * @return The predefined list of <tt>SNMPPrivProto</tt> values
         */
        public static SNMPPrivProto[] values() {
            // A copy is returned so the array behind values() cannot be changed by callers; it
            // holds AES128 and none, never an _UNKNOWN entity.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link #SNMPPrivProto <tt>SNMPPrivProto</tt>} entity
         * specified by the <tt>name</tt> parameter.
         * 
         * @param name name of the <tt>SNMPPrivProto</tt> entity to return
         * @return The <tt>SNMPPrivProto</tt> entity specified by the <tt>name</tt> parameter
         */
        public static SNMPPrivProto valueOf(String name) {
            // Null is rejected before the lookup so that getEnumValue never sees a null name,
            // where Enum.valueOf would throw NullPointerException past its catch.
            if (name == null) {
                throw new NullPointerException();
            }
            // The map holds only AES128 and none. $VALUES must stay after the constants and the
            // map after $VALUES, as static fields initialize in textual order.
            SNMPPrivProto value = $NAME_TO_VALUE_MAP.get(name);
            // The predefined names give back the shared constants, so == holds for them; any other
            // name gives a new entity per call.
            return (value != null) ? value : new SNMPPrivProto(name);
        }

        /**
         * Constructs a <tt>SNMPPrivProto</tt> enumeration entity representing an
         * unknown value.
         */
        private SNMPPrivProto() {
            // The name "_UNKNOWN" makes getEnumValue return Values._UNKNOWN and isUnknown return
            // true.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructs the <tt>SNMPPrivProto</tt> enumeration entity.
         * 
         * @param name name of the <tt>SNMPPrivProto</tt> entity
         */
        private SNMPPrivProto(String name) {
            // Stores the name unchanged; the callers never pass null.
            super(name);
        }

        /**
         * Checks whether this enumeration entity represents unknown value.
         * 
         * @return true if the <tt>SNMPPrivProto</tt> object represents unknown
         *         <tt>SNMPPrivProto</tt> value
         */
        public boolean isUnknown() {
            // True for any name other than "AES128" and "none", compared with exact case.
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Returns the local representation of the <tt>SNMPPrivProto</tt> enumeration
         * entity.
         * 
         * @return one of the {@link SNMPPrivProto.Values} constants that this
         *         enumeration entity is mapped to or {@link Values#_UNKNOWN} if the
         *         <tt>SNMPPrivProto</tt> is a value which has been retrieved from a
         *         remote system and does not exist in the locally known version of
         *         the <tt>SNMPPrivProto</tt> enumeration type.
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match against the constant names "AES128" and "none".
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // A privacy protocol unknown here reads as _UNKNOWN rather than failing; name()
                // still gives the remote text.
                return Values._UNKNOWN;
            }
        }

        /**
         * @return A replacement Enumeration entity for deserialization purposes.
         */
        private Object readResolve() {
            // Replaces a deserialized copy of AES128 or none with the shared constant so identity
            // checks keep holding.
            return valueOf(name());
        }
    }



    /**
     * Interface to determine SNMP v3 security level.
     * 
     * <p>Field Values:
     * 
     * <ul>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPSecLevel#none none}- No authentication and no privacy</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPSecLevel#auth auth}- Authentication without privacy</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPSecLevel#priv priv}- Authentication with privacy</li>
     * </ul>
     */
    public static final class SNMPSecLevel extends ApiEnumeration<SNMPSecLevel> {

        /**
         * Interface to determine SNMP v3 security level.
         */
        public enum Values {
            /**
             * No authentication and no privacy
             */
            none,
            /**
             * Authentication without privacy
             */
            auth,
            /**
             * Authentication with privacy
             */
            priv,
            /**
             * This value represents any value which is not defined in this enumerated
             * type.
             */
            _UNKNOWN;
        }

        /**
         * No authentication and no privacy
         */
        public static final SNMPSecLevel none = new SNMPSecLevel(Values.none.name());
        /**
         * Authentication without privacy
         */
        public static final SNMPSecLevel auth = new SNMPSecLevel(Values.auth.name());
        /**
         * Authentication with privacy
         */
        public static final SNMPSecLevel priv = new SNMPSecLevel(Values.priv.name());

        /**
         * Serial UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Predefined enum values.
         */
        private static final SNMPSecLevel[] $VALUES = {none, auth, priv};

        /**
         * Wire name to predefined entity map.
         */
        private static final Map<String, SNMPSecLevel> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the list of predefined values for {@link #SNMPSecLevel the
         * <tt>SNMPSecLevel</tt> enumeration}.
         * 
         * @return The predefined list of <tt>SNMPSecLevel</tt> values
         */
        public static SNMPSecLevel[] values() {
            // Copy of none, auth and priv; writes into it do not reach the class.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link #SNMPSecLevel <tt>SNMPSecLevel</tt>} entity
         * specified by the <tt>name</tt> parameter.
         * 
         * @param name name of the <tt>SNMPSecLevel</tt> entity to return
         * @return The <tt>SNMPSecLevel</tt> entity specified by the <tt>name</tt> parameter
         */
        public static SNMPSecLevel valueOf(String name) {
            // Rejected before the lookup; a null name would make getEnumValue throw
            // NullPointerException, which its catch does not cover.
            if (name == null) {
                throw new NullPointerException();
            }
            // The map is built from $VALUES and therefore holds only none, auth and priv; keep the
            // declaration order constants, then $VALUES, then the map.
            SNMPSecLevel value = $NAME_TO_VALUE_MAP.get(name);
            // Predefined names return the shared constants; any other name yields a new entity per
            // call, so compare such entities by name, not by ==.
            return (value != null) ? value : new SNMPSecLevel(name);
        }

        /**
         * Constructs a <tt>SNMPSecLevel</tt> enumeration entity representing an
         * unknown value.
         */
        private SNMPSecLevel() {
            // The entity named "_UNKNOWN" reads as Values._UNKNOWN in getEnumValue.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructs the <tt>SNMPSecLevel</tt> enumeration entity.
         * 
         * @param name name of the <tt>SNMPSecLevel</tt> entity
         */
        private SNMPSecLevel(String name) {
            // The name is stored as passed; none of the callers pass null.
            super(name);
        }

        /**
         * Checks whether this enumeration entity represents unknown value.
         * 
         * @return true if the <tt>SNMPSecLevel</tt> object represents unknown
         *         <tt>SNMPSecLevel</tt> value
         */
        public boolean isUnknown() {
            // True for any level name other than "none", "auth" and "priv", matched exactly.
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Returns the local representation of the <tt>SNMPSecLevel</tt> enumeration
         * entity.
         * 
         * @return one of the {@link SNMPSecLevel.Values} constants that this
         *         enumeration entity is mapped to or {@link Values#_UNKNOWN} if the
         *         <tt>SNMPSecLevel</tt> is a value which has been retrieved from a
         *         remote system and does not exist in the locally known version of
         *         the <tt>SNMPSecLevel</tt> enumeration type.
         */
        public Values getEnumValue() {
            try {
                // Case sensitive: "AUTH" does not match auth and ends up as _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // An unknown security level reads as _UNKNOWN instead of throwing; the wire text
                // stays available through name().
                return Values._UNKNOWN;
            }
        }

        /**
         * @return A replacement Enumeration entity for deserialization purposes.
         */
        private Object readResolve() {
            // Deserialized copies of the three levels are swapped for the shared constants,
            // keeping == comparisons with them valid.
            return valueOf(name());
        }
    }



    /**
     * Interface to determine notification type to be sent for hosts.
     * 
     * <p>Field Values:
     * 
     * <ul>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Notfication#inform inform}- Send notifications as INFORM</li>
     * <li>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Notfication#trap trap}- Send notifications as TRAP</li>
     * </ul>
     */
    public static final class SNMPv3Notfication extends ApiEnumeration<SNMPv3Notfication> {

        /**
         * Interface to determine notification type to be sent for hosts.
         */
        public enum Values {
            /**
             * Send notifications as INFORM
             */
            inform,
            /**
             * Send notifications as TRAP
             */
            trap,
            /**
             * This value represents any value which is not defined in this enumerated
             * type.
             */
            _UNKNOWN;
        }

        /**
         * Send notifications as INFORM
         */
        public static final SNMPv3Notfication inform = new SNMPv3Notfication(Values.inform.name());
        /**
         * Send notifications as TRAP
         */
        public static final SNMPv3Notfication trap = new SNMPv3Notfication(Values.trap.name());

        /**
         * Serial UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Predefined enum values.
         */
        private static final SNMPv3Notfication[] $VALUES = {inform, trap};

        /**
         * Wire name to predefined entity map.
         */
        private static final Map<String, SNMPv3Notfication> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns the list of predefined values for {@link #SNMPv3Notfication the
         * <tt>SNMPv3Notfication</tt> enumeration}.
         * 
         * @return The predefined list of <tt>SNMPv3Notfication</tt> values
         */
        public static SNMPv3Notfication[] values() {
            // Returns a copy holding inform and trap only.
            return $VALUES.clone();
        }

        /**
         * Returns the {@link #SNMPv3Notfication <tt>SNMPv3Notfication</tt>} entity
         * specified by the <tt>name</tt> parameter.
         * 
         * @param name name of the <tt>SNMPv3Notfication</tt> entity to return
         * @return The <tt>SNMPv3Notfication</tt> entity specified by the <tt>name</tt> parameter
         */
        public static SNMPv3Notfication valueOf(String name) {
            // Null is refused here so that getEnumValue never calls Enum.valueOf with null, which
            // would throw NullPointerException instead of IllegalArgumentException.
            if (name == null) {
                throw new NullPointerException();
            }
            // Only inform and trap are in the map; the map must stay declared after $VALUES, and
            // $VALUES after the constants, or it would be built from nulls.
            SNMPv3Notfication value = $NAME_TO_VALUE_MAP.get(name);
            // Known names return the shared constant; an unknown name returns a new entity each
            // time.
            return (value != null) ? value : new SNMPv3Notfication(name);
        }

        /**
         * Constructs a <tt>SNMPv3Notfication</tt> enumeration entity representing an
         * unknown value.
         */
        private SNMPv3Notfication() {
            // An entity named "_UNKNOWN", which getEnumValue maps to Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructs the <tt>SNMPv3Notfication</tt> enumeration entity.
         * 
         * @param name name of the <tt>SNMPv3Notfication</tt> entity
         */
        private SNMPv3Notfication(String name) {
            // Keeps the wire name verbatim; callers never pass null.
            super(name);
        }

        /**
         * Checks whether this enumeration entity represents unknown value.
         * 
         * @return true if the <tt>SNMPv3Notfication</tt> object represents unknown
         *         <tt>SNMPv3Notfication</tt> value
         */
        public boolean isUnknown() {
            // True for any name other than "inform" and "trap", compared with exact case.
            return (getEnumValue() == Values._UNKNOWN);
        }

        /**
         * Returns the local representation of the <tt>SNMPv3Notfication</tt> enumeration
         * entity.
         * 
         * @return one of the {@link SNMPv3Notfication.Values} constants that this
         *         enumeration entity is mapped to or {@link Values#_UNKNOWN} if the
         *         <tt>SNMPv3Notfication</tt> is a value which has been retrieved from a
         *         remote system and does not exist in the locally known version of
         *         the <tt>SNMPv3Notfication</tt> enumeration type.
         */
        public Values getEnumValue() {
            try {
                // Exact match on the constant names, so "TRAP" or "Inform" do not match.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // A notification kind unknown here reads as _UNKNOWN, not as an error; name()
                // keeps the original text.
                return Values._UNKNOWN;
            }
        }

        /**
         * @return A replacement Enumeration entity for deserialization purposes.
         */
        private Object readResolve() {
            // Swaps a deserialized inform or trap for the shared constant so == keeps working
            // after a round trip.
            return valueOf(name());
        }
    }



    /**
     * Class to fetch default limits for SNMP configuration.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>max_community_length
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxCommunityLength maxCommunityLength}
     * <dt>max_notification_filters
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxNotificationFilters maxNotificationFilters}
     * <dt>max_communities
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxCommunities maxCommunities}
     * <dt>max_destinations_v3
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxDestinationsV3 maxDestinationsV3}
     * <dt>max_trap_destinations_v1
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxTrapDestinationsV1 maxTrapDestinationsV1}
     * <dt>max_buffer_size
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits#getMaxBufferSize maxBufferSize}
     * </dl>
     */
    public static final class SNMPLimits implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Maximum number of communities to be allowed
         */
        private long maxCommunities;

        /**
         * Maximum number of hosts allowed for receiving trap notifications from
         * SNMP v1/2
         */
        private long maxTrapDestinationsV1;

        /**
         * Maximum number of hosts allowed for receiving notifications (TRAPs/INFORMs)
         * from SNMP v3
         */
        private long maxDestinationsV3;

        /**
         * Maximum number of notification filters
         */
        private long maxNotificationFilters;

        /**
         * Maximum number of characters allowed for Name to be set for community field
         */
        private long maxCommunityLength;

        /**
         * Maximum buffer size
         */
        private long maxBufferSize;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPLimits() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPLimits(StructValue dynamicStructureFields) {
            // Only keeps the given struct value. The typed fields stay at their Java defaults (0
            // for every limit) until the setters are called; the struct value serves as the
            // dynamic field store and as the source of _getCanonicalName.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Maximum number of communities to be allowed
         * 
         * @return long
         * @see #setMaxCommunities
         *        #getMaxCommunities
         */
        public long getMaxCommunities() {
            // A primitive long: an unset limit reads as 0, which cannot be told apart from a limit
            // of 0.
            return this.maxCommunities;
        }

        /**
         * @param maxCommunities
         * @see #setMaxCommunities
         *        #getMaxCommunities
         */
        public void setMaxCommunities(final long maxCommunities) {
            // No range check is made; a negative value is stored and sent as given.
            this.maxCommunities = maxCommunities;
        }

        /**
         * Maximum number of hosts allowed for receiving trap notifications from
         * SNMP v1/2
         * 
         * @return long
         * @see #setMaxTrapDestinationsV1
         *        #getMaxTrapDestinationsV1
         */
        public long getMaxTrapDestinationsV1() {
            return this.maxTrapDestinationsV1;
        }

        /**
         * @param maxTrapDestinationsV1
         * @see #setMaxTrapDestinationsV1
         *        #getMaxTrapDestinationsV1
         */
        public void setMaxTrapDestinationsV1(final long maxTrapDestinationsV1) {
            this.maxTrapDestinationsV1 = maxTrapDestinationsV1;
        }

        /**
         * Maximum number of hosts allowed for receiving notifications (TRAPs/INFORMs)
         * from SNMP v3
         * 
         * @return long
         * @see #setMaxDestinationsV3
         *        #getMaxDestinationsV3
         */
        public long getMaxDestinationsV3() {
            return this.maxDestinationsV3;
        }

        /**
         * @param maxDestinationsV3
         * @see #setMaxDestinationsV3
         *        #getMaxDestinationsV3
         */
        public void setMaxDestinationsV3(final long maxDestinationsV3) {
            this.maxDestinationsV3 = maxDestinationsV3;
        }

        /**
         * Maximum number of notification filters
         * 
         * @return long
         * @see #setMaxNotificationFilters
         *        #getMaxNotificationFilters
         */
        public long getMaxNotificationFilters() {
            return this.maxNotificationFilters;
        }

        /**
         * @param maxNotificationFilters
         * @see #setMaxNotificationFilters
         *        #getMaxNotificationFilters
         */
        public void setMaxNotificationFilters(final long maxNotificationFilters) {
            this.maxNotificationFilters = maxNotificationFilters;
        }

        /**
         * Maximum number of characters allowed for Name to be set for community field
         * 
         * @return long
         * @see #setMaxCommunityLength
         *        #getMaxCommunityLength
         */
        public long getMaxCommunityLength() {
            return this.maxCommunityLength;
        }

        /**
         * @param maxCommunityLength
         * @see #setMaxCommunityLength
         *        #getMaxCommunityLength
         */
        public void setMaxCommunityLength(final long maxCommunityLength) {
            this.maxCommunityLength = maxCommunityLength;
        }

        /**
         * Maximum buffer size
         * 
         * @return long
         * @see #setMaxBufferSize
         *        #getMaxBufferSize
         */
        public long getMaxBufferSize() {
            return this.maxBufferSize;
        }

        /**
         * @param maxBufferSize
         * @see #setMaxBufferSize
         *        #getMaxBufferSize
         */
        public void setMaxBufferSize(final long maxBufferSize) {
            this.maxBufferSize = maxBufferSize;
        }

        @Override
        public StructType _getType() {
            // The same definition _getClassType returns; _updateDataValue and _validate look up
            // field types on it.
            return SnmpDefinitions.SNMPLimits_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Works on a copy so the static fields written below never land in
                // __dynamicStructureFields. Writing into the stored value would make them appear
                // as dynamic fields in _getDynamicFieldNames and break later calls to
                // _setDynamicField for nothing.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones, so they override any dynamic entry
            // of the same name. With one dynamic field "note", the result holds note plus the six
            // limit fields, and the stored dynamic value still holds only note.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each key must equal a name put into the fields map in __initStructType, because the
            // same key is used to look up the field's type for the conversion.
            dataValue.setField("max_communities", BindingsUtil.toDataValue(maxCommunities, _getType().getField("max_communities")));
            dataValue.setField("max_trap_destinations_v1", BindingsUtil.toDataValue(maxTrapDestinationsV1, _getType().getField("max_trap_destinations_v1")));
            dataValue.setField("max_destinations_v3", BindingsUtil.toDataValue(maxDestinationsV3, _getType().getField("max_destinations_v3")));
            dataValue.setField("max_notification_filters", BindingsUtil.toDataValue(maxNotificationFilters, _getType().getField("max_notification_filters")));
            dataValue.setField("max_community_length", BindingsUtil.toDataValue(maxCommunityLength, _getType().getField("max_community_length")));
            // All six limits are written on every call, whether set or not, so an unset one goes
            // out as 0.
            dataValue.setField("max_buffer_size", BindingsUtil.toDataValue(maxBufferSize, _getType().getField("max_buffer_size")));
        }

        @Override
        public void _validate() {
            // Validates a freshly built data value, so static and dynamic fields are checked
            // together; __initStructType attaches no constraint validators.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil; change them together so that
            // equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed separately because they are not Java fields of this
            // class.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            // Builds a full data value on each call, copying the dynamic fields and converting
            // every limit, so the check has a cost in a loop.
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // The cast to T is unchecked because of erasure; a wrong target type surfaces as
            // ClassCastException where the caller uses the result, not here.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // Static field names are refused because _getDataValue writes the static fields
                // after the dynamic ones; a dynamic entry under such a name would be silently
                // overwritten on every conversion.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily; an instance built with the no-argument constructor has no struct
                // value until its first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null, both when there are no dynamic fields at all and
            // when the name is absent. A static name such as "max_communities" also throws, since
            // static fields are never stored here.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set is immutable; adding to it throws UnsupportedOperationException.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPLimits_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The name carried by the struct value wins, so an instance wrapped around a value
                // of another type reports that type's name, not SNMP_limits.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPLimits_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            // The new value is named after this struct, so dynamic fields added to a fresh
            // instance travel under this type's name.
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPLimits _newInstance(StructValue opaqueValue) {
            // Wraps the value as dynamic fields only; none of the six limits are read out of it.
            return new SNMPLimits(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPLimits instance
         */
        public static SNMPLimits _newInstance2(StructValue opaqueValue) {
            // Does exactly what _newInstance does.
            return new SNMPLimits(opaqueValue);
        }

        /**
         * Builder for {@link SNMPLimits}. Once {@link #build()} method is called,
         * return an instance of {@link SNMPLimits}. A Builder can be
         * reused to create another instance of {@link SNMPLimits}.
         */
        public static final class Builder {

            /**
             * Builder state; all six are plain longs, so instances built from one Builder never
             * share mutable state.
             */
            private long maxCommunities;
            private long maxTrapDestinationsV1;
            private long maxDestinationsV3;
            private long maxNotificationFilters;
            private long maxCommunityLength;
            private long maxBufferSize;

            /**
             * Six positional longs: a swapped argument compiles unnoticed, so keep the order
             * maxCommunities, maxTrapDestinationsV1, maxDestinationsV3, maxNotificationFilters,
             * maxCommunityLength, maxBufferSize.
             */
            public Builder(long maxCommunities,
                           long maxTrapDestinationsV1,
                           long maxDestinationsV3,
                           long maxNotificationFilters,
                           long maxCommunityLength,
                           long maxBufferSize) {
                this.maxCommunities = maxCommunities;
                this.maxTrapDestinationsV1 = maxTrapDestinationsV1;
                this.maxDestinationsV3 = maxDestinationsV3;
                this.maxNotificationFilters = maxNotificationFilters;
                this.maxCommunityLength = maxCommunityLength;
                this.maxBufferSize = maxBufferSize;
            }

            /**
             * Create an instance of {@link SNMPLimits} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPLimits}.
             * 
             * @return new instance of {@link SNMPLimits} based on the Builder
             *      attributes.
             */
            public SNMPLimits build() {
                // A new instance on every call, without dynamic fields, so the Builder can be
                // reused for further instances.
                SNMPLimits result =  new SNMPLimits();
                result.setMaxCommunities(this.maxCommunities);
                result.setMaxTrapDestinationsV1(this.maxTrapDestinationsV1);
                result.setMaxDestinationsV3(this.maxDestinationsV3);
                result.setMaxNotificationFilters(this.maxNotificationFilters);
                result.setMaxCommunityLength(this.maxCommunityLength);
                result.setMaxBufferSize(this.maxBufferSize);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            // Reused for each field; every entry is put into fieldNameDetails right after it is
            // created.
            StructType.FieldNameDetails bindingsField = null;

            // Stays null: no constraint validators are attached to this type.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps insertion order, so the order of the puts below is the field
            // order of the type.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            // Keyed by wire name, so iteration order does not matter here.
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("max_communities", new IntegerType());
            // Ties the wire name "max_communities" to the Java field, getter and setter by their
            // names as strings; renaming any of them needs this string changed too.
            bindingsField = new StructType.FieldNameDetails("max_communities","maxCommunities", "getMaxCommunities", "setMaxCommunities");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("max_trap_destinations_v1", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("max_trap_destinations_v1","maxTrapDestinationsV1", "getMaxTrapDestinationsV1", "setMaxTrapDestinationsV1");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("max_destinations_v3", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("max_destinations_v3","maxDestinationsV3", "getMaxDestinationsV3", "setMaxDestinationsV3");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("max_notification_filters", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("max_notification_filters","maxNotificationFilters", "getMaxNotificationFilters", "setMaxNotificationFilters");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("max_community_length", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("max_community_length","maxCommunityLength", "getMaxCommunityLength", "setMaxCommunityLength");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("max_buffer_size", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("max_buffer_size","maxBufferSize", "getMaxBufferSize", "setMaxBufferSize");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // The type name string is the one this struct carries; it must match the name used by
            // the service exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_limits", fields, SNMPLimits.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Results from running test against SNMP configuration.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>success
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults#getSuccess success}
     * <dt>message
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults#getMessage message}
     * </dl>
     */
    public static final class SNMPTestResults implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * True if test passed successful.
         */
        private boolean success;

        /**
         * Message associated with test result.
         */
        private String message;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPTestResults() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPTestResults(StructValue dynamicStructureFields) {
            // Only stores the struct value; success stays false and message null until the setters
            // run.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * True if test passed successful.
         * 
         * @return boolean
         * @see #setSuccess
         *        #getSuccess
         */
        public boolean getSuccess() {
            // A primitive boolean; an unset result reads as false, the same as a failed test.
            return this.success;
        }

        /**
         * @param success
         * @see #setSuccess
         *        #getSuccess
         */
        public void setSuccess(final boolean success) {
            this.success = success;
        }

        /**
         * Message associated with test result.
         * 
         * @return String
         * @see #setMessage
         *        #getMessage
         */
        public String getMessage() {
            return this.message;
        }

        /**
         * @param message
         * @see #setMessage
         *        #getMessage
         */
        public void setMessage(final String message) {
            // Null is accepted and kept as is.
            this.message = message;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPTestResults_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so writing success and message below leaves the stored dynamic fields
                // untouched.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written last and override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType, since they also select the
            // field type for the conversion.
            dataValue.setField("success", BindingsUtil.toDataValue(success, _getType().getField("success")));
            // Written even when message is null; no null check is made here.
            dataValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message")));
        }

        @Override
        public void _validate() {
            // Builds a new data value for the check; no constraint validators are attached to this
            // type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated; keep equals and hashCode delegating together so that equal results hash
            // alike.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch shows up at the caller as ClassCastException.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // "success" and "message" cannot be set as dynamic fields; they would be
                // overwritten when the data value is built.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field only.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Missing dynamic fields raise BindingsException instead of yielding null.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no dynamic fields exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPTestResults_2;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped struct value's own name takes precedence over SNMP_test_results.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPTestResults_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPTestResults _newInstance(StructValue opaqueValue) {
            // The static fields are not read from the value; they keep their defaults.
            return new SNMPTestResults(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPTestResults instance
         */
        public static SNMPTestResults _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPTestResults(opaqueValue);
        }

        /**
         * Builder for {@link SNMPTestResults}. Once {@link #build()} method is called,
         * return an instance of {@link SNMPTestResults}. A Builder can be
         * reused to create another instance of {@link SNMPTestResults}.
         */
        public static final class Builder {

            private boolean success;
            private String message;

            /**
             * The boolean comes first and the message second; a null message is taken as is.
             */
            public Builder(boolean success, String message) {
                this.success = success;
                this.message = message;
            }

            /**
             * Create an instance of {@link SNMPTestResults} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPTestResults}.
             * 
             * @return new instance of {@link SNMPTestResults} based on the Builder
             *      attributes.
             */
            public SNMPTestResults build() {
                // A new instance per call, so the Builder may be reused.
                SNMPTestResults result =  new SNMPTestResults();
                result.setSuccess(this.success);
                result.setMessage(this.message);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order defines the field order: success, then message.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("success", new BooleanType());
            bindingsField = new StructType.FieldNameDetails("success","success", "getSuccess", "setSuccess");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("message", new StringType());
            bindingsField = new StructType.FieldNameDetails("message","message", "getMessage", "setMessage");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it has to match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_test_results", fields, SNMPTestResults.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Structure to support fetching stats of SNMP agent.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>worstrtimelast
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getWorstrtimelast worstrtimelast}
     * <dt>usmstatsdecryptionerrors
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getUsmstatsdecryptionerrors usmstatsdecryptionerrors}
     * <dt>usmstatswrongdigests
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getUsmstatswrongdigests usmstatswrongdigests}
     * <dt>avgresponsetime
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getAvgresponsetime avgresponsetime}
     * <dt>inbadcommunitynames
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInbadcommunitynames inbadcommunitynames}
     * <dt>inpkts
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInpkts inpkts}
     * <dt>outbadvalues
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOutbadvalues outbadvalues}
     * <dt>sysuptime
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getSysuptime sysuptime}
     * <dt>ingenerrs
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getIngenerrs ingenerrs}
     * <dt>inbadcommunityuses
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInbadcommunityuses inbadcommunityuses}
     * <dt>inbadversions
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInbadversions inbadversions}
     * <dt>maxvarbinds
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getMaxvarbinds maxvarbinds}
     * <dt>worstresponsetime
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getWorstresponsetime worstresponsetime}
     * <dt>inbadvalues
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInbadvalues inbadvalues}
     * <dt>silentdrops
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getSilentdrops silentdrops}
     * <dt>inasnparseerrs
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInasnparseerrs inasnparseerrs}
     * <dt>intoobigs
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getIntoobigs intoobigs}
     * <dt>usmstatsnotintimewindows
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getUsmstatsnotintimewindows usmstatsnotintimewindows}
     * <dt>usmstatsunknownusernames
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getUsmstatsunknownusernames usmstatsunknownusernames}
     * <dt>outnosuchnames
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOutnosuchnames outnosuchnames}
     * <dt>outpkts
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOutpkts outpkts}
     * <dt>outtraps
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOuttraps outtraps}
     * <dt>outgenerrs
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOutgenerrs outgenerrs}
     * <dt>innosuchnames
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getInnosuchnames innosuchnames}
     * <dt>avgvarbinds
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getAvgvarbinds avgvarbinds}
     * <dt>usmstatsunknownengineids
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getUsmstatsunknownengineids usmstatsunknownengineids}
     * <dt>outtoobigs
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats#getOuttoobigs outtoobigs}
     * </dl>
     */
    public static final class SNMPStats implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Uptime for daemon
         */
        private String sysuptime;

        /**
         * Worst time
         */
        private String worstrtimelast;

        /**
         * Average time
         */
        private String avgresponsetime;

        /**
         * Worst response time
         */
        private String worstresponsetime;

        /**
         * Received SNMP Packets
         */
        private long inpkts;

        /**
         * Sent SNMP Packets
         */
        private long outpkts;

        /**
         * Messages outside Time Window
         */
        private long usmstatsnotintimewindows;

        /**
         * Unknown User Name
         */
        private long usmstatsunknownusernames;

        /**
         * Unknown snmpEngine ID
         */
        private long usmstatsunknownengineids;

        /**
         * Wrong Digest
         */
        private long usmstatswrongdigests;

        /**
         * Decryption Error
         */
        private long usmstatsdecryptionerrors;

        /**
         * Wrong SNMP Version Messages
         */
        private long inbadversions;

        /**
         * Unknown Community Name Messages
         */
        private long inbadcommunitynames;

        /**
         * Wrong Community Messages
         */
        private long inbadcommunityuses;

        /**
         * ASN Parsing Error
         */
        private long inasnparseerrs;

        /**
         * This and the other undocumented counters below are plain longs. Left unset they stay 0,
         * and 0 is what _updateDataValue sends, so an unset counter cannot be told apart from a
         * zero count.
         */
        private long intoobigs;

        /**
         * No Such Name errors
         */
        private long innosuchnames;

        private long inbadvalues;

        private long ingenerrs;

        private long outtoobigs;

        private long outnosuchnames;

        private long outbadvalues;

        private long outgenerrs;

        private long outtraps;

        private long silentdrops;

        private long avgvarbinds;

        private long maxvarbinds;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPStats() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPStats(StructValue dynamicStructureFields) {
            // Only stores the struct value; the four time strings stay null and every counter
            // stays 0 until the setters run.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Uptime for daemon
         * 
         * @return String
         * @see #setSysuptime
         *        #getSysuptime
         */
        public String getSysuptime() {
            // The uptime is held as text, not as a number or duration; its format comes from the
            // service.
            return this.sysuptime;
        }

        /**
         * @param sysuptime
         * @see #setSysuptime
         *        #getSysuptime
         */
        public void setSysuptime(final String sysuptime) {
            this.sysuptime = sysuptime;
        }

        /**
         * Worst time
         * 
         * @return String
         * @see #setWorstrtimelast
         *        #getWorstrtimelast
         */
        public String getWorstrtimelast() {
            // Text, like the other time values; no parsing is done here.
            return this.worstrtimelast;
        }

        /**
         * @param worstrtimelast
         * @see #setWorstrtimelast
         *        #getWorstrtimelast
         */
        public void setWorstrtimelast(final String worstrtimelast) {
            this.worstrtimelast = worstrtimelast;
        }

        /**
         * Average time
         * 
         * @return String
         * @see #setAvgresponsetime
         *        #getAvgresponsetime
         */
        public String getAvgresponsetime() {
            return this.avgresponsetime;
        }

        /**
         * @param avgresponsetime
         * @see #setAvgresponsetime
         *        #getAvgresponsetime
         */
        public void setAvgresponsetime(final String avgresponsetime) {
            this.avgresponsetime = avgresponsetime;
        }

        /**
         * Worst response time
         * 
         * @return String
         * @see #setWorstresponsetime
         *        #getWorstresponsetime
         */
        public String getWorstresponsetime() {
            return this.worstresponsetime;
        }

        /**
         * @param worstresponsetime
         * @see #setWorstresponsetime
         *        #getWorstresponsetime
         */
        public void setWorstresponsetime(final String worstresponsetime) {
            this.worstresponsetime = worstresponsetime;
        }

        /**
         * Received SNMP Packets
         * 
         * @return long
         * @see #setInpkts
         *        #getInpkts
         */
        public long getInpkts() {
            // The counters are signed longs; no check keeps them non-negative.
            return this.inpkts;
        }

        /**
         * @param inpkts
         * @see #setInpkts
         *        #getInpkts
         */
        public void setInpkts(final long inpkts) {
            this.inpkts = inpkts;
        }

        /**
         * Sent SNMP Packets
         * 
         * @return long
         * @see #setOutpkts
         *        #getOutpkts
         */
        public long getOutpkts() {
            return this.outpkts;
        }

        /**
         * @param outpkts
         * @see #setOutpkts
         *        #getOutpkts
         */
        public void setOutpkts(final long outpkts) {
            this.outpkts = outpkts;
        }

        /**
         * Messages outside Time Window
         * 
         * @return long
         * @see #setUsmstatsnotintimewindows
         *        #getUsmstatsnotintimewindows
         */
        public long getUsmstatsnotintimewindows() {
            return this.usmstatsnotintimewindows;
        }

        /**
         * @param usmstatsnotintimewindows
         * @see #setUsmstatsnotintimewindows
         *        #getUsmstatsnotintimewindows
         */
        public void setUsmstatsnotintimewindows(final long usmstatsnotintimewindows) {
            this.usmstatsnotintimewindows = usmstatsnotintimewindows;
        }

        /**
         * Unknown User Name
         * 
         * @return long
         * @see #setUsmstatsunknownusernames
         *        #getUsmstatsunknownusernames
         */
        public long getUsmstatsunknownusernames() {
            return this.usmstatsunknownusernames;
        }

        /**
         * @param usmstatsunknownusernames
         * @see #setUsmstatsunknownusernames
         *        #getUsmstatsunknownusernames
         */
        public void setUsmstatsunknownusernames(final long usmstatsunknownusernames) {
            this.usmstatsunknownusernames = usmstatsunknownusernames;
        }

        /**
         * Unknown snmpEngine ID
         * 
         * @return long
         * @see #setUsmstatsunknownengineids
         *        #getUsmstatsunknownengineids
         */
        public long getUsmstatsunknownengineids() {
            return this.usmstatsunknownengineids;
        }

        /**
         * @param usmstatsunknownengineids
         * @see #setUsmstatsunknownengineids
         *        #getUsmstatsunknownengineids
         */
        public void setUsmstatsunknownengineids(final long usmstatsunknownengineids) {
            this.usmstatsunknownengineids = usmstatsunknownengineids;
        }

        /**
         * Wrong Digest
         * 
         * @return long
         * @see #setUsmstatswrongdigests
         *        #getUsmstatswrongdigests
         */
        public long getUsmstatswrongdigests() {
            return this.usmstatswrongdigests;
        }

        /**
         * @param usmstatswrongdigests
         * @see #setUsmstatswrongdigests
         *        #getUsmstatswrongdigests
         */
        public void setUsmstatswrongdigests(final long usmstatswrongdigests) {
            this.usmstatswrongdigests = usmstatswrongdigests;
        }

        /**
         * Decryption Error
         * 
         * @return long
         * @see #setUsmstatsdecryptionerrors
         *        #getUsmstatsdecryptionerrors
         */
        public long getUsmstatsdecryptionerrors() {
            return this.usmstatsdecryptionerrors;
        }

        /**
         * @param usmstatsdecryptionerrors
         * @see #setUsmstatsdecryptionerrors
         *        #getUsmstatsdecryptionerrors
         */
        public void setUsmstatsdecryptionerrors(final long usmstatsdecryptionerrors) {
            this.usmstatsdecryptionerrors = usmstatsdecryptionerrors;
        }

        /**
         * Wrong SNMP Version Messages
         * 
         * @return long
         * @see #setInbadversions
         *        #getInbadversions
         */
        public long getInbadversions() {
            return this.inbadversions;
        }

        /**
         * @param inbadversions
         * @see #setInbadversions
         *        #getInbadversions
         */
        public void setInbadversions(final long inbadversions) {
            this.inbadversions = inbadversions;
        }

        /**
         * Unknown Community Name Messages
         * 
         * @return long
         * @see #setInbadcommunitynames
         *        #getInbadcommunitynames
         */
        public long getInbadcommunitynames() {
            return this.inbadcommunitynames;
        }

        /**
         * @param inbadcommunitynames
         * @see #setInbadcommunitynames
         *        #getInbadcommunitynames
         */
        public void setInbadcommunitynames(final long inbadcommunitynames) {
            this.inbadcommunitynames = inbadcommunitynames;
        }

        /**
         * Wrong Community Messages
         * 
         * @return long
         * @see #setInbadcommunityuses
         *        #getInbadcommunityuses
         */
        public long getInbadcommunityuses() {
            return this.inbadcommunityuses;
        }

        /**
         * @param inbadcommunityuses
         * @see #setInbadcommunityuses
         *        #getInbadcommunityuses
         */
        public void setInbadcommunityuses(final long inbadcommunityuses) {
            this.inbadcommunityuses = inbadcommunityuses;
        }

        /**
         * ASN Parsing Error
         * 
         * @return long
         * @see #setInasnparseerrs
         *        #getInasnparseerrs
         */
        public long getInasnparseerrs() {
            return this.inasnparseerrs;
        }

        /**
         * @param inasnparseerrs
         * @see #setInasnparseerrs
         *        #getInasnparseerrs
         */
        public void setInasnparseerrs(final long inasnparseerrs) {
            this.inasnparseerrs = inasnparseerrs;
        }

        /**
         * @return long
         * @see #setIntoobigs
         *        #getIntoobigs
         */
        public long getIntoobigs() {
            return this.intoobigs;
        }

        /**
         * @param intoobigs
         * @see #setIntoobigs
         *        #getIntoobigs
         */
        public void setIntoobigs(final long intoobigs) {
            this.intoobigs = intoobigs;
        }

        /**
         * No Such Name errors
         * 
         * @return long
         * @see #setInnosuchnames
         *        #getInnosuchnames
         */
        public long getInnosuchnames() {
            return this.innosuchnames;
        }

        /**
         * @param innosuchnames
         * @see #setInnosuchnames
         *        #getInnosuchnames
         */
        public void setInnosuchnames(final long innosuchnames) {
            this.innosuchnames = innosuchnames;
        }

        /**
         * @return long
         * @see #setInbadvalues
         *        #getInbadvalues
         */
        public long getInbadvalues() {
            return this.inbadvalues;
        }

        /**
         * @param inbadvalues
         * @see #setInbadvalues
         *        #getInbadvalues
         */
        public void setInbadvalues(final long inbadvalues) {
            this.inbadvalues = inbadvalues;
        }

        /**
         * @return long
         * @see #setIngenerrs
         *        #getIngenerrs
         */
        public long getIngenerrs() {
            return this.ingenerrs;
        }

        /**
         * @param ingenerrs
         * @see #setIngenerrs
         *        #getIngenerrs
         */
        public void setIngenerrs(final long ingenerrs) {
            this.ingenerrs = ingenerrs;
        }

        /**
         * @return long
         * @see #setOuttoobigs
         *        #getOuttoobigs
         */
        public long getOuttoobigs() {
            return this.outtoobigs;
        }

        /**
         * @param outtoobigs
         * @see #setOuttoobigs
         *        #getOuttoobigs
         */
        public void setOuttoobigs(final long outtoobigs) {
            this.outtoobigs = outtoobigs;
        }

        /**
         * @return long
         * @see #setOutnosuchnames
         *        #getOutnosuchnames
         */
        public long getOutnosuchnames() {
            return this.outnosuchnames;
        }

        /**
         * @param outnosuchnames
         * @see #setOutnosuchnames
         *        #getOutnosuchnames
         */
        public void setOutnosuchnames(final long outnosuchnames) {
            this.outnosuchnames = outnosuchnames;
        }

        /**
         * @return long
         * @see #setOutbadvalues
         *        #getOutbadvalues
         */
        public long getOutbadvalues() {
            return this.outbadvalues;
        }

        /**
         * @param outbadvalues
         * @see #setOutbadvalues
         *        #getOutbadvalues
         */
        public void setOutbadvalues(final long outbadvalues) {
            this.outbadvalues = outbadvalues;
        }

        /**
         * @return long
         * @see #setOutgenerrs
         *        #getOutgenerrs
         */
        public long getOutgenerrs() {
            return this.outgenerrs;
        }

        /**
         * @param outgenerrs
         * @see #setOutgenerrs
         *        #getOutgenerrs
         */
        public void setOutgenerrs(final long outgenerrs) {
            this.outgenerrs = outgenerrs;
        }

        /**
         * @return long
         * @see #setOuttraps
         *        #getOuttraps
         */
        public long getOuttraps() {
            return this.outtraps;
        }

        /**
         * @param outtraps
         * @see #setOuttraps
         *        #getOuttraps
         */
        public void setOuttraps(final long outtraps) {
            this.outtraps = outtraps;
        }

        /**
         * @return long
         * @see #setSilentdrops
         *        #getSilentdrops
         */
        public long getSilentdrops() {
            return this.silentdrops;
        }

        /**
         * @param silentdrops
         * @see #setSilentdrops
         *        #getSilentdrops
         */
        public void setSilentdrops(final long silentdrops) {
            this.silentdrops = silentdrops;
        }

        /**
         * @return long
         * @see #setAvgvarbinds
         *        #getAvgvarbinds
         */
        public long getAvgvarbinds() {
            return this.avgvarbinds;
        }

        /**
         * @param avgvarbinds
         * @see #setAvgvarbinds
         *        #getAvgvarbinds
         */
        public void setAvgvarbinds(final long avgvarbinds) {
            this.avgvarbinds = avgvarbinds;
        }

        /**
         * @return long
         * @see #setMaxvarbinds
         *        #getMaxvarbinds
         */
        public long getMaxvarbinds() {
            return this.maxvarbinds;
        }

        /**
         * @param maxvarbinds
         * @see #setMaxvarbinds
         *        #getMaxvarbinds
         */
        public void setMaxvarbinds(final long maxvarbinds) {
            this.maxvarbinds = maxvarbinds;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPStats_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the 27 static fields written below stay out of the stored dynamic
                // fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override any dynamic entry of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each key must equal a name registered in __initStructType; the key also selects the
            // field type for the conversion.
            dataValue.setField("sysuptime", BindingsUtil.toDataValue(sysuptime, _getType().getField("sysuptime")));
            dataValue.setField("worstrtimelast", BindingsUtil.toDataValue(worstrtimelast, _getType().getField("worstrtimelast")));
            dataValue.setField("avgresponsetime", BindingsUtil.toDataValue(avgresponsetime, _getType().getField("avgresponsetime")));
            dataValue.setField("worstresponsetime", BindingsUtil.toDataValue(worstresponsetime, _getType().getField("worstresponsetime")));
            dataValue.setField("inpkts", BindingsUtil.toDataValue(inpkts, _getType().getField("inpkts")));
            dataValue.setField("outpkts", BindingsUtil.toDataValue(outpkts, _getType().getField("outpkts")));
            dataValue.setField("usmstatsnotintimewindows", BindingsUtil.toDataValue(usmstatsnotintimewindows, _getType().getField("usmstatsnotintimewindows")));
            dataValue.setField("usmstatsunknownusernames", BindingsUtil.toDataValue(usmstatsunknownusernames, _getType().getField("usmstatsunknownusernames")));
            dataValue.setField("usmstatsunknownengineids", BindingsUtil.toDataValue(usmstatsunknownengineids, _getType().getField("usmstatsunknownengineids")));
            dataValue.setField("usmstatswrongdigests", BindingsUtil.toDataValue(usmstatswrongdigests, _getType().getField("usmstatswrongdigests")));
            dataValue.setField("usmstatsdecryptionerrors", BindingsUtil.toDataValue(usmstatsdecryptionerrors, _getType().getField("usmstatsdecryptionerrors")));
            dataValue.setField("inbadversions", BindingsUtil.toDataValue(inbadversions, _getType().getField("inbadversions")));
            dataValue.setField("inbadcommunitynames", BindingsUtil.toDataValue(inbadcommunitynames, _getType().getField("inbadcommunitynames")));
            dataValue.setField("inbadcommunityuses", BindingsUtil.toDataValue(inbadcommunityuses, _getType().getField("inbadcommunityuses")));
            dataValue.setField("inasnparseerrs", BindingsUtil.toDataValue(inasnparseerrs, _getType().getField("inasnparseerrs")));
            dataValue.setField("intoobigs", BindingsUtil.toDataValue(intoobigs, _getType().getField("intoobigs")));
            dataValue.setField("innosuchnames", BindingsUtil.toDataValue(innosuchnames, _getType().getField("innosuchnames")));
            dataValue.setField("inbadvalues", BindingsUtil.toDataValue(inbadvalues, _getType().getField("inbadvalues")));
            dataValue.setField("ingenerrs", BindingsUtil.toDataValue(ingenerrs, _getType().getField("ingenerrs")));
            dataValue.setField("outtoobigs", BindingsUtil.toDataValue(outtoobigs, _getType().getField("outtoobigs")));
            dataValue.setField("outnosuchnames", BindingsUtil.toDataValue(outnosuchnames, _getType().getField("outnosuchnames")));
            dataValue.setField("outbadvalues", BindingsUtil.toDataValue(outbadvalues, _getType().getField("outbadvalues")));
            dataValue.setField("outgenerrs", BindingsUtil.toDataValue(outgenerrs, _getType().getField("outgenerrs")));
            dataValue.setField("outtraps", BindingsUtil.toDataValue(outtraps, _getType().getField("outtraps")));
            dataValue.setField("silentdrops", BindingsUtil.toDataValue(silentdrops, _getType().getField("silentdrops")));
            dataValue.setField("avgvarbinds", BindingsUtil.toDataValue(avgvarbinds, _getType().getField("avgvarbinds")));
            // All 27 fields are written on each call, so even an untouched instance produces four
            // null strings and 23 zeros.
            dataValue.setField("maxvarbinds", BindingsUtil.toDataValue(maxvarbinds, _getType().getField("maxvarbinds")));
        }

        @Override
        public void _validate() {
            // Validates a newly built data value with all 27 fields; no constraint validators are
            // attached.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode; keep the pair consistent.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            // Converts all 27 fields on each call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a wrong type fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // Names of the 27 static fields are refused, because they would be overwritten
                // when the data value is built.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created only when the first dynamic field is set.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name instead of returning null.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no dynamic fields were ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPStats_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's own name takes precedence over SNMP_stats.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPStats_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPStats _newInstance(StructValue opaqueValue) {
            // The counters are not read from the value and stay 0.
            return new SNMPStats(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPStats instance
         */
        public static SNMPStats _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPStats(opaqueValue);
        }

        /**
         * Builder for {@link SNMPStats}. Once {@link #build()} method is called,
         * return an instance of {@link SNMPStats}. A Builder can be
         * reused to create another instance of {@link SNMPStats}.
         */
        public static final class Builder {

            /**
             * Builder state; the strings are immutable and the rest are longs, so built instances
             * share nothing mutable.
             */
            private String sysuptime;
            private String worstrtimelast;
            private String avgresponsetime;
            private String worstresponsetime;
            private long inpkts;
            private long outpkts;
            private long usmstatsnotintimewindows;
            private long usmstatsunknownusernames;
            private long usmstatsunknownengineids;
            private long usmstatswrongdigests;
            private long usmstatsdecryptionerrors;
            private long inbadversions;
            private long inbadcommunitynames;
            private long inbadcommunityuses;
            private long inasnparseerrs;
            private long intoobigs;
            private long innosuchnames;
            private long inbadvalues;
            private long ingenerrs;
            private long outtoobigs;
            private long outnosuchnames;
            private long outbadvalues;
            private long outgenerrs;
            private long outtraps;
            private long silentdrops;
            private long avgvarbinds;
            private long maxvarbinds;

            /**
             * Four Strings then 23 longs, all positional. Any two of the same type swap without a
             * compile error, so the call must follow this list exactly.
             */
            public Builder(String sysuptime,
                           String worstrtimelast,
                           String avgresponsetime,
                           String worstresponsetime,
                           long inpkts,
                           long outpkts,
                           long usmstatsnotintimewindows,
                           long usmstatsunknownusernames,
                           long usmstatsunknownengineids,
                           long usmstatswrongdigests,
                           long usmstatsdecryptionerrors,
                           long inbadversions,
                           long inbadcommunitynames,
                           long inbadcommunityuses,
                           long inasnparseerrs,
                           long intoobigs,
                           long innosuchnames,
                           long inbadvalues,
                           long ingenerrs,
                           long outtoobigs,
                           long outnosuchnames,
                           long outbadvalues,
                           long outgenerrs,
                           long outtraps,
                           long silentdrops,
                           long avgvarbinds,
                           long maxvarbinds) {
                this.sysuptime = sysuptime;
                this.worstrtimelast = worstrtimelast;
                this.avgresponsetime = avgresponsetime;
                this.worstresponsetime = worstresponsetime;
                this.inpkts = inpkts;
                this.outpkts = outpkts;
                this.usmstatsnotintimewindows = usmstatsnotintimewindows;
                this.usmstatsunknownusernames = usmstatsunknownusernames;
                this.usmstatsunknownengineids = usmstatsunknownengineids;
                this.usmstatswrongdigests = usmstatswrongdigests;
                this.usmstatsdecryptionerrors = usmstatsdecryptionerrors;
                this.inbadversions = inbadversions;
                this.inbadcommunitynames = inbadcommunitynames;
                this.inbadcommunityuses = inbadcommunityuses;
                this.inasnparseerrs = inasnparseerrs;
                this.intoobigs = intoobigs;
                this.innosuchnames = innosuchnames;
                this.inbadvalues = inbadvalues;
                this.ingenerrs = ingenerrs;
                this.outtoobigs = outtoobigs;
                this.outnosuchnames = outnosuchnames;
                this.outbadvalues = outbadvalues;
                this.outgenerrs = outgenerrs;
                this.outtraps = outtraps;
                this.silentdrops = silentdrops;
                this.avgvarbinds = avgvarbinds;
                this.maxvarbinds = maxvarbinds;
            }

            /**
             * Create an instance of {@link SNMPStats} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPStats}.
             * 
             * @return new instance of {@link SNMPStats} based on the Builder
             *      attributes.
             */
            public SNMPStats build() {
                // A new instance per call; the Builder can be reused.
                SNMPStats result =  new SNMPStats();
                result.setSysuptime(this.sysuptime);
                result.setWorstrtimelast(this.worstrtimelast);
                result.setAvgresponsetime(this.avgresponsetime);
                result.setWorstresponsetime(this.worstresponsetime);
                result.setInpkts(this.inpkts);
                result.setOutpkts(this.outpkts);
                result.setUsmstatsnotintimewindows(this.usmstatsnotintimewindows);
                result.setUsmstatsunknownusernames(this.usmstatsunknownusernames);
                result.setUsmstatsunknownengineids(this.usmstatsunknownengineids);
                result.setUsmstatswrongdigests(this.usmstatswrongdigests);
                result.setUsmstatsdecryptionerrors(this.usmstatsdecryptionerrors);
                result.setInbadversions(this.inbadversions);
                result.setInbadcommunitynames(this.inbadcommunitynames);
                result.setInbadcommunityuses(this.inbadcommunityuses);
                result.setInasnparseerrs(this.inasnparseerrs);
                result.setIntoobigs(this.intoobigs);
                result.setInnosuchnames(this.innosuchnames);
                result.setInbadvalues(this.inbadvalues);
                result.setIngenerrs(this.ingenerrs);
                result.setOuttoobigs(this.outtoobigs);
                result.setOutnosuchnames(this.outnosuchnames);
                result.setOutbadvalues(this.outbadvalues);
                result.setOutgenerrs(this.outgenerrs);
                result.setOuttraps(this.outtraps);
                result.setSilentdrops(this.silentdrops);
                result.setAvgvarbinds(this.avgvarbinds);
                result.setMaxvarbinds(this.maxvarbinds);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order; it matches the order _updateDataValue writes in.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("sysuptime", new StringType());
            bindingsField = new StructType.FieldNameDetails("sysuptime","sysuptime", "getSysuptime", "setSysuptime");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("worstrtimelast", new StringType());
            bindingsField = new StructType.FieldNameDetails("worstrtimelast","worstrtimelast", "getWorstrtimelast", "setWorstrtimelast");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("avgresponsetime", new StringType());
            bindingsField = new StructType.FieldNameDetails("avgresponsetime","avgresponsetime", "getAvgresponsetime", "setAvgresponsetime");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("worstresponsetime", new StringType());
            bindingsField = new StructType.FieldNameDetails("worstresponsetime","worstresponsetime", "getWorstresponsetime", "setWorstresponsetime");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inpkts", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inpkts","inpkts", "getInpkts", "setInpkts");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outpkts", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outpkts","outpkts", "getOutpkts", "setOutpkts");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("usmstatsnotintimewindows", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("usmstatsnotintimewindows","usmstatsnotintimewindows", "getUsmstatsnotintimewindows", "setUsmstatsnotintimewindows");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("usmstatsunknownusernames", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("usmstatsunknownusernames","usmstatsunknownusernames", "getUsmstatsunknownusernames", "setUsmstatsunknownusernames");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("usmstatsunknownengineids", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("usmstatsunknownengineids","usmstatsunknownengineids", "getUsmstatsunknownengineids", "setUsmstatsunknownengineids");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("usmstatswrongdigests", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("usmstatswrongdigests","usmstatswrongdigests", "getUsmstatswrongdigests", "setUsmstatswrongdigests");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("usmstatsdecryptionerrors", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("usmstatsdecryptionerrors","usmstatsdecryptionerrors", "getUsmstatsdecryptionerrors", "setUsmstatsdecryptionerrors");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inbadversions", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inbadversions","inbadversions", "getInbadversions", "setInbadversions");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inbadcommunitynames", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inbadcommunitynames","inbadcommunitynames", "getInbadcommunitynames", "setInbadcommunitynames");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inbadcommunityuses", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inbadcommunityuses","inbadcommunityuses", "getInbadcommunityuses", "setInbadcommunityuses");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inasnparseerrs", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inasnparseerrs","inasnparseerrs", "getInasnparseerrs", "setInasnparseerrs");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("intoobigs", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("intoobigs","intoobigs", "getIntoobigs", "setIntoobigs");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("innosuchnames", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("innosuchnames","innosuchnames", "getInnosuchnames", "setInnosuchnames");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("inbadvalues", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("inbadvalues","inbadvalues", "getInbadvalues", "setInbadvalues");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("ingenerrs", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("ingenerrs","ingenerrs", "getIngenerrs", "setIngenerrs");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outtoobigs", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outtoobigs","outtoobigs", "getOuttoobigs", "setOuttoobigs");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outnosuchnames", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outnosuchnames","outnosuchnames", "getOutnosuchnames", "setOutnosuchnames");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outbadvalues", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outbadvalues","outbadvalues", "getOutbadvalues", "setOutbadvalues");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outgenerrs", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outgenerrs","outgenerrs", "getOutgenerrs", "setOutgenerrs");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("outtraps", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("outtraps","outtraps", "getOuttraps", "setOuttraps");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("silentdrops", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("silentdrops","silentdrops", "getSilentdrops", "setSilentdrops");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("avgvarbinds", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("avgvarbinds","avgvarbinds", "getAvgvarbinds", "setAvgvarbinds");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("maxvarbinds", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("maxvarbinds","maxvarbinds", "getMaxvarbinds", "setMaxvarbinds");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_stats", fields, SNMPStats.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Configuration of the SNMP agent.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>notraps
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getNotraps notraps}
     * <dt>authentication
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getAuthentication authentication}
     * <dt>communities
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getCommunities communities}
     * <dt>syslocation
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getSyslocation syslocation}
     * <dt>engineid
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getEngineid engineid}
     * <dt>loglevel
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getLoglevel loglevel}
     * <dt>syscontact
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getSyscontact syscontact}
     * <dt>v3targets
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getV3targets v3targets}
     * <dt>remoteusers
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getRemoteusers remoteusers}
     * <dt>privacy
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getPrivacy privacy}
     * <dt>port
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getPort port}
     * <dt>targets
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getTargets targets}
     * <dt>users
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig#getUsers users}
     * </dl>
     */
    public static final class SNMPConfig implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * SNMP Version 3 authentication protocol.
         */
        private SNMPAuthProto authentication;

        /**
         * Community string used by agent for authentication for SNMP v1/2 protocol.
         */
        private java.util.List<String> communities;

        /**
         * Agent identifier for SNMP v3.
         */
        private String engineid;

        /**
         * Agent log level.
         */
        private String loglevel;

        /**
         * List of OIDs that should be ignored for which no traps should be generated.
         */
        private java.util.List<String> notraps;

        /**
         * UDP port on which agent should listen.
         */
        private long port;

        /**
         * SNMP v3 privacy protocol.
         */
        private SNMPPrivProto privacy;

        /**
         * Remote SNMP v3 users.
         */
        private java.util.List<String> remoteusers;

        /**
         * Contact information for the agent.
         */
        private String syscontact;

        /**
         * Location information for the agent.
         */
        private String syslocation;

        /**
         * List of trap destinations read from the agent for SNMP v1.
         */
        private java.util.List<String> targets;

        /**
         * List of SNMP v3 users configured on agent.
         */
        private java.util.List<String> users;

        /**
         * List of trap destinations read from the agent for SNMP v3.
         */
        private java.util.List<String> v3targets;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPConfig() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPConfig(StructValue dynamicStructureFields) {
            // Only stores the struct value; the lists, strings and enums stay null and port stays
            // 0 until the setters run.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * SNMP Version 3 authentication protocol.
         * 
         * @return SNMPAuthProto
         * @see #setAuthentication
         *        #getAuthentication
         */
        public SNMPAuthProto getAuthentication() {
            // Null until set; no default protocol is chosen here.
            return this.authentication;
        }

        /**
         * @param authentication
         * @see #setAuthentication
         *        #getAuthentication
         */
        public void setAuthentication(final SNMPAuthProto authentication) {
            this.authentication = authentication;
        }

        /**
         * Community string used by agent for authentication for SNMP v1/2 protocol.
         * 
         * @return List of String
         * @see #setCommunities
         *        #getCommunities
         */
        public java.util.List<String> getCommunities() {
            // The list itself is returned, not a copy; changes through it change this instance.
            return this.communities;
        }

        /**
         * @param communities
         * @see #setCommunities
         *        #getCommunities
         */
        public void setCommunities(final java.util.List<String> communities) {
            // Stores the caller's list reference as is. A list later changed by the caller, or
            // passed to several instances through a reused Builder, changes every holder at once.
            this.communities = communities;
        }

        /**
         * Agent identifier for SNMP v3.
         * 
         * @return String
         * @see #setEngineid
         *        #getEngineid
         */
        public String getEngineid() {
            return this.engineid;
        }

        /**
         * @param engineid
         * @see #setEngineid
         *        #getEngineid
         */
        public void setEngineid(final String engineid) {
            this.engineid = engineid;
        }

        /**
         * Agent log level.
         * 
         * @return String
         * @see #setLoglevel
         *        #getLoglevel
         */
        public String getLoglevel() {
            return this.loglevel;
        }

        /**
         * @param loglevel
         * @see #setLoglevel
         *        #getLoglevel
         */
        public void setLoglevel(final String loglevel) {
            this.loglevel = loglevel;
        }

        /**
         * List of OIDs that should be ignored for which no traps should be generated.
         * 
         * @return List of String
         * @see #setNotraps
         *        #getNotraps
         */
        public java.util.List<String> getNotraps() {
            return this.notraps;
        }

        /**
         * @param notraps
         * @see #setNotraps
         *        #getNotraps
         */
        public void setNotraps(final java.util.List<String> notraps) {
            this.notraps = notraps;
        }

        /**
         * UDP port on which agent should listen.
         * 
         * @return long
         * @see #setPort
         *        #getPort
         */
        public long getPort() {
            // A primitive long: an unset port reads as 0 and is sent as 0.
            return this.port;
        }

        /**
         * @param port
         * @see #setPort
         *        #getPort
         */
        public void setPort(final long port) {
            // No range check: values outside 0 to 65535 are stored and sent as given.
            this.port = port;
        }

        /**
         * SNMP v3 privacy protocol.
         * 
         * @return SNMPPrivProto
         * @see #setPrivacy
         *        #getPrivacy
         */
        public SNMPPrivProto getPrivacy() {
            return this.privacy;
        }

        /**
         * @param privacy
         * @see #setPrivacy
         *        #getPrivacy
         */
        public void setPrivacy(final SNMPPrivProto privacy) {
            this.privacy = privacy;
        }

        /**
         * Remote SNMP v3 users.
         * 
         * @return List of String
         * @see #setRemoteusers
         *        #getRemoteusers
         */
        public java.util.List<String> getRemoteusers() {
            return this.remoteusers;
        }

        /**
         * @param remoteusers
         * @see #setRemoteusers
         *        #getRemoteusers
         */
        public void setRemoteusers(final java.util.List<String> remoteusers) {
            // The reference is kept; the caller's list and this instance stay linked.
            this.remoteusers = remoteusers;
        }

        /**
         * Contact information for the agent.
         * 
         * @return String
         * @see #setSyscontact
         *        #getSyscontact
         */
        public String getSyscontact() {
            return this.syscontact;
        }

        /**
         * @param syscontact
         * @see #setSyscontact
         *        #getSyscontact
         */
        public void setSyscontact(final String syscontact) {
            this.syscontact = syscontact;
        }

        /**
         * Location information for the agent.
         * 
         * @return String
         * @see #setSyslocation
         *        #getSyslocation
         */
        public String getSyslocation() {
            return this.syslocation;
        }

        /**
         * @param syslocation
         * @see #setSyslocation
         *        #getSyslocation
         */
        public void setSyslocation(final String syslocation) {
            this.syslocation = syslocation;
        }

        /**
         * List of trap destinations read from the agent for SNMP v1.
         * 
         * @return List of String
         * @see #setTargets
         *        #getTargets
         */
        public java.util.List<String> getTargets() {
            return this.targets;
        }

        /**
         * @param targets
         * @see #setTargets
         *        #getTargets
         */
        public void setTargets(final java.util.List<String> targets) {
            // Plain strings here, whereas SNMPConfigReadOnly holds SNMPv1TrapTarget structures for
            // the same field name.
            this.targets = targets;
        }

        /**
         * List of SNMP v3 users configured on agent.
         * 
         * @return List of String
         * @see #setUsers
         *        #getUsers
         */
        public java.util.List<String> getUsers() {
            return this.users;
        }

        /**
         * @param users
         * @see #setUsers
         *        #getUsers
         */
        public void setUsers(final java.util.List<String> users) {
            // The reference is kept, not copied.
            this.users = users;
        }

        /**
         * List of trap destinations read from the agent for SNMP v3.
         * 
         * @return List of String
         * @see #setV3targets
         *        #getV3targets
         */
        public java.util.List<String> getV3targets() {
            return this.v3targets;
        }

        /**
         * @param v3targets
         * @see #setV3targets
         *        #getV3targets
         */
        public void setV3targets(final java.util.List<String> v3targets) {
            // The reference is kept, not copied.
            this.v3targets = v3targets;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPConfig_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the thirteen static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType; the same key selects the
            // field type for the conversion.
            dataValue.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            dataValue.setField("communities", BindingsUtil.toDataValue(communities, _getType().getField("communities")));
            dataValue.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
            dataValue.setField("loglevel", BindingsUtil.toDataValue(loglevel, _getType().getField("loglevel")));
            dataValue.setField("notraps", BindingsUtil.toDataValue(notraps, _getType().getField("notraps")));
            // Written even when never set, so an untouched configuration sends port 0.
            dataValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            dataValue.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            dataValue.setField("remoteusers", BindingsUtil.toDataValue(remoteusers, _getType().getField("remoteusers")));
            dataValue.setField("syscontact", BindingsUtil.toDataValue(syscontact, _getType().getField("syscontact")));
            dataValue.setField("syslocation", BindingsUtil.toDataValue(syslocation, _getType().getField("syslocation")));
            dataValue.setField("targets", BindingsUtil.toDataValue(targets, _getType().getField("targets")));
            dataValue.setField("users", BindingsUtil.toDataValue(users, _getType().getField("users")));
            dataValue.setField("v3targets", BindingsUtil.toDataValue(v3targets, _getType().getField("v3targets")));
        }

        @Override
        public void _validate() {
            // Validates a newly built data value; no constraint validators are attached, so
            // neither port range nor list sizes are checked by this type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode; keep them paired.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch shows up at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // Static field names such as "port" cannot become dynamic fields; they would be
                // overwritten when the data value is built.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws instead of returning null when the dynamic field is absent.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no dynamic fields exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPConfig_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_config.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPConfig_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPConfig _newInstance(StructValue opaqueValue) {
            // The typed fields are not read from the value.
            return new SNMPConfig(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPConfig instance
         */
        public static SNMPConfig _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPConfig(opaqueValue);
        }

        /**
         * Builder for {@link SNMPConfig}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPConfig}. A Builder can be
         * reused to create another instance of {@link SNMPConfig}.
         */
        public static final class Builder {

            /**
             * The Builder holds the same list references it was given; every instance built from
             * it shares them.
             */
            private SNMPAuthProto authentication;
            private java.util.List<String> communities;
            private String engineid;
            private String loglevel;
            private java.util.List<String> notraps;
            private long port;
            private SNMPPrivProto privacy;
            private java.util.List<String> remoteusers;
            private String syscontact;
            private String syslocation;
            private java.util.List<String> targets;
            private java.util.List<String> users;
            private java.util.List<String> v3targets;

            /**
             * Positional parameters with several runs of the same type: engineid and loglevel are
             * adjacent Strings, syscontact and syslocation are adjacent Strings, and six
             * List<String> parameters are spread across the list. Swapping any of these compiles
             * without complaint, so the call must follow this exact order.
             */
            public Builder(SNMPAuthProto authentication,
                           java.util.List<String> communities,
                           String engineid,
                           String loglevel,
                           java.util.List<String> notraps,
                           long port,
                           SNMPPrivProto privacy,
                           java.util.List<String> remoteusers,
                           String syscontact,
                           String syslocation,
                           java.util.List<String> targets,
                           java.util.List<String> users,
                           java.util.List<String> v3targets) {
                this.authentication = authentication;
                this.communities = communities;
                this.engineid = engineid;
                this.loglevel = loglevel;
                this.notraps = notraps;
                this.port = port;
                this.privacy = privacy;
                this.remoteusers = remoteusers;
                this.syscontact = syscontact;
                this.syslocation = syslocation;
                this.targets = targets;
                this.users = users;
                this.v3targets = v3targets;
            }

            /**
             * Create an instance of {@link SNMPConfig} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPConfig}.
             * 
             * @return new instance of {@link SNMPConfig} based on the Builder
             *      attributes.
             */
            public SNMPConfig build() {
                // A new instance per call, but the lists are handed over by reference, so
                // instances from one Builder share the same list objects.
                SNMPConfig result =  new SNMPConfig();
                result.setAuthentication(this.authentication);
                result.setCommunities(this.communities);
                result.setEngineid(this.engineid);
                result.setLoglevel(this.loglevel);
                result.setNotraps(this.notraps);
                result.setPort(this.port);
                result.setPrivacy(this.privacy);
                result.setRemoteusers(this.remoteusers);
                result.setSyscontact(this.syscontact);
                result.setSyslocation(this.syslocation);
                result.setTargets(this.targets);
                result.setUsers(this.users);
                result.setV3targets(this.v3targets);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // The put order below is the field order of the type and matches the write order in
            // _updateDataValue.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // Decoded through SNMPAuthProto, so an unknown wire value becomes an entity with
            // isUnknown true, not an error.
            fields.put("authentication", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_auth_proto", SNMPAuthProto.class));
            bindingsField = new StructType.FieldNameDetails("authentication","authentication", "getAuthentication", "setAuthentication");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // All list fields of this struct are lists of strings; the structured forms exist only
            // in SNMPConfigReadOnly.
            fields.put("communities", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("communities","communities", "getCommunities", "setCommunities");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("engineid", new StringType());
            bindingsField = new StructType.FieldNameDetails("engineid","engineid", "getEngineid", "setEngineid");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("loglevel", new StringType());
            bindingsField = new StructType.FieldNameDetails("loglevel","loglevel", "getLoglevel", "setLoglevel");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("notraps", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("notraps","notraps", "getNotraps", "setNotraps");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Declared as a plain integer with no range.
            fields.put("port", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("port","port", "getPort", "setPort");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("privacy", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_priv_proto", SNMPPrivProto.class));
            bindingsField = new StructType.FieldNameDetails("privacy","privacy", "getPrivacy", "setPrivacy");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("remoteusers", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("remoteusers","remoteusers", "getRemoteusers", "setRemoteusers");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("syscontact", new StringType());
            bindingsField = new StructType.FieldNameDetails("syscontact","syscontact", "getSyscontact", "setSyscontact");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("syslocation", new StringType());
            bindingsField = new StructType.FieldNameDetails("syslocation","syslocation", "getSyslocation", "setSyslocation");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("targets", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("targets","targets", "getTargets", "setTargets");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("users", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("users","users", "getUsers", "setUsers");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("v3targets", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("v3targets","v3targets", "getV3targets", "setV3targets");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_config", fields, SNMPConfig.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * SNMP v3 local user details.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>sec_level
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPUser#getSecLevel secLevel}
     * <dt>auth_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPUser#getAuthKey authKey}
     * <dt>priv_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPUser#getPrivKey privKey}
     * <dt>username
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPUser#getUsername username}
     * </dl>
     */
    public static final class SNMPUser implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * SNMP v3 user authentication and security level.
         */
        private SNMPSecLevel secLevel;

        /**
         * Password for SNMP v3 user.
         */
        private String authKey;

        /**
         * Passphrase for SNMP v3 user.
         */
        private String privKey;

        /**
         * SNMP v3 Username.
         */
        private String username;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPUser() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPUser(StructValue dynamicStructureFields) {
            // Only stores the struct value; all four fields stay null until set.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * SNMP v3 user authentication and security level.
         * 
         * @return SNMPSecLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public SNMPSecLevel getSecLevel() {
            return this.secLevel;
        }

        /**
         * @param secLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public void setSecLevel(final SNMPSecLevel secLevel) {
            this.secLevel = secLevel;
        }

        /**
         * Password for SNMP v3 user.
         * 
         * @return String
         * @see #setAuthKey
         *        #getAuthKey
         */
        public String getAuthKey() {
            // Returned as held; no masking is done here.
            return this.authKey;
        }

        /**
         * @param authKey
         * @see #setAuthKey
         *        #getAuthKey
         */
        public void setAuthKey(final String authKey) {
            // Stored as given, null included.
            this.authKey = authKey;
        }

        /**
         * Passphrase for SNMP v3 user.
         * 
         * @return String
         * @see #setPrivKey
         *        #getPrivKey
         */
        public String getPrivKey() {
            return this.privKey;
        }

        /**
         * @param privKey
         * @see #setPrivKey
         *        #getPrivKey
         */
        public void setPrivKey(final String privKey) {
            this.privKey = privKey;
        }

        /**
         * SNMP v3 Username.
         * 
         * @return String
         * @see #setUsername
         *        #getUsername
         */
        public String getUsername() {
            return this.username;
        }

        /**
         * @param username
         * @see #setUsername
         *        #getUsername
         */
        public void setUsername(final String username) {
            this.username = username;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPUser_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the four static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names in __initStructType; the same key selects the field type.
            dataValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            dataValue.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            dataValue.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            // All four fields are written every time, the keys included.
            dataValue.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached, so nothing here ties the keys to the security
            // level.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // "username", "sec_level", "auth_key" and "priv_key" are refused as dynamic names;
                // they would be overwritten.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name rather than returning null.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPUser_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_user.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPUser_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPUser _newInstance(StructValue opaqueValue) {
            // The four fields are not read from the value.
            return new SNMPUser(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPUser instance
         */
        public static SNMPUser _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPUser(opaqueValue);
        }

        /**
         * Builder for {@link SNMPUser}. Once {@link #build()} method is called,
         * return an instance of {@link SNMPUser}. A Builder can be
         * reused to create another instance of {@link SNMPUser}.
         */
        public static final class Builder {

            private SNMPSecLevel secLevel;
            private String authKey;
            private String privKey;
            private String username;

            /**
             * The parameter order is username, secLevel, authKey, privKey, unlike the field order.
             * Three of the four are Strings, so putting a key in the username slot compiles
             * silently.
             */
            public Builder(String username,
                           SNMPSecLevel secLevel,
                           String authKey,
                           String privKey) {
                this.secLevel = secLevel;
                this.authKey = authKey;
                this.privKey = privKey;
                this.username = username;
            }

            /**
             * Create an instance of {@link SNMPUser} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPUser}.
             * 
             * @return new instance of {@link SNMPUser} based on the Builder
             *      attributes.
             */
            public SNMPUser build() {
                // A new instance per call; the Builder can be reused.
                SNMPUser result =  new SNMPUser();
                result.setSecLevel(this.secLevel);
                result.setAuthKey(this.authKey);
                result.setPrivKey(this.privKey);
                result.setUsername(this.username);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order: username, sec_level, auth_key, priv_key.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("username", new StringType());
            bindingsField = new StructType.FieldNameDetails("username","username", "getUsername", "setUsername");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // The same enum type name is used for sec_level in SNMPv3Target and SNMPRemoteUser;
            // change them together.
            fields.put("sec_level", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_sec_level", SNMPSecLevel.class));
            bindingsField = new StructType.FieldNameDetails("sec_level","secLevel", "getSecLevel", "setSecLevel");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("auth_key", new StringType());
            // The wire name "auth_key" maps to the Java name authKey; the strings must follow any
            // rename.
            bindingsField = new StructType.FieldNameDetails("auth_key","authKey", "getAuthKey", "setAuthKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("priv_key", new StringType());
            bindingsField = new StructType.FieldNameDetails("priv_key","privKey", "getPrivKey", "setPrivKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_user", fields, SNMPUser.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Class to list supported notification targets for SNMP v3.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>sec_level
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Target#getSecLevel secLevel}
     * <dt>ip
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Target#getIp ip}
     * <dt>port
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Target#getPort port}
     * <dt>type
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Target#getType type}
     * <dt>user
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv3Target#getUser user}
     * </dl>
     */
    public static final class SNMPv3Target implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Configuration used for generating notifications.
         */
        private SNMPSecLevel secLevel;

        /**
         * Listener IP address.
         */
        private String ip;

        /**
         * Listener port.
         */
        private long port;

        /**
         * Notification type.
         */
        private SNMPv3Notfication type;

        /**
         * SNMP v3 local user to be used for authenticating notifications.
         */
        private String user;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPv3Target() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPv3Target(StructValue dynamicStructureFields) {
            // Only stores the struct value; port stays 0 and the other fields null until set.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Configuration used for generating notifications.
         * 
         * @return SNMPSecLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public SNMPSecLevel getSecLevel() {
            return this.secLevel;
        }

        /**
         * @param secLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public void setSecLevel(final SNMPSecLevel secLevel) {
            this.secLevel = secLevel;
        }

        /**
         * Listener IP address.
         * 
         * @return String
         * @see #setIp
         *        #getIp
         */
        public String getIp() {
            return this.ip;
        }

        /**
         * @param ip
         * @see #setIp
         *        #getIp
         */
        public void setIp(final String ip) {
            this.ip = ip;
        }

        /**
         * Listener port.
         * 
         * @return long
         * @see #setPort
         *        #getPort
         */
        public long getPort() {
            // A primitive long: unset reads as 0 and is sent as 0.
            return this.port;
        }

        /**
         * @param port
         * @see #setPort
         *        #getPort
         */
        public void setPort(final long port) {
            // No range check is made on the port.
            this.port = port;
        }

        /**
         * Notification type.
         * 
         * @return SNMPv3Notfication
         * @see #setType
         *        #getType
         */
        public SNMPv3Notfication getType() {
            // Unknown notification kinds arrive as SNMPv3Notfication entities with isUnknown true.
            return this.type;
        }

        /**
         * @param type
         * @see #setType
         *        #getType
         */
        public void setType(final SNMPv3Notfication type) {
            this.type = type;
        }

        /**
         * SNMP v3 local user to be used for authenticating notifications.
         * 
         * @return String
         * @see #setUser
         *        #getUser
         */
        public String getUser() {
            return this.user;
        }

        /**
         * @param user
         * @see #setUser
         *        #getUser
         */
        public void setUser(final String user) {
            this.user = user;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPv3Target_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the five static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType.
            dataValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            dataValue.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            dataValue.setField("ip", BindingsUtil.toDataValue(ip, _getType().getField("ip")));
            // Written even when unset, so an untouched target sends port 0.
            dataValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            dataValue.setField("user", BindingsUtil.toDataValue(user, _getType().getField("user")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // The five static names cannot be set as dynamic fields.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws rather than returning null for an absent name.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPv3Target_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over the static definition's name.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPv3Target_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPv3Target _newInstance(StructValue opaqueValue) {
            // The five fields are not read from the value.
            return new SNMPv3Target(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPv3Target instance
         */
        public static SNMPv3Target _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPv3Target(opaqueValue);
        }

        /**
         * Builder for {@link SNMPv3Target}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPv3Target}. A Builder can be
         * reused to create another instance of {@link SNMPv3Target}.
         */
        public static final class Builder {

            private SNMPSecLevel secLevel;
            private String ip;
            private long port;
            private SNMPv3Notfication type;
            private String user;

            /**
             * The parameter order starts with type and puts user last, unlike the field order. ip
             * and user are both Strings and would swap silently.
             */
            public Builder(SNMPv3Notfication type,
                           SNMPSecLevel secLevel,
                           String ip,
                           long port,
                           String user) {
                this.secLevel = secLevel;
                this.ip = ip;
                this.port = port;
                this.type = type;
                this.user = user;
            }

            /**
             * Create an instance of {@link SNMPv3Target} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPv3Target}.
             * 
             * @return new instance of {@link SNMPv3Target} based on the Builder
             *      attributes.
             */
            public SNMPv3Target build() {
                // A new instance per call.
                SNMPv3Target result =  new SNMPv3Target();
                result.setSecLevel(this.secLevel);
                result.setIp(this.ip);
                result.setPort(this.port);
                result.setType(this.type);
                result.setUser(this.user);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order: type, sec_level, ip, port, user; it matches the
            // write order in _updateDataValue.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // The enum type name is spelled as it stands and must match the service's name
            // exactly.
            fields.put("type", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNM_pv3_notfication", SNMPv3Notfication.class));
            bindingsField = new StructType.FieldNameDetails("type","type", "getType", "setType");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("sec_level", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_sec_level", SNMPSecLevel.class));
            bindingsField = new StructType.FieldNameDetails("sec_level","secLevel", "getSecLevel", "setSecLevel");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("ip", new StringType());
            bindingsField = new StructType.FieldNameDetails("ip","ip", "getIp", "setIp");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("port", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("port","port", "getPort", "setPort");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("user", new StringType());
            bindingsField = new StructType.FieldNameDetails("user","user", "getUser", "setUser");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct, spelled as it stands.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNM_pv3_target", fields, SNMPv3Target.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Class to support target details for SNMP v1/2.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>port
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv1TrapTarget#getPort port}
     * <dt>ip
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv1TrapTarget#getIp ip}
     * <dt>community
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPv1TrapTarget#getCommunity community}
     * </dl>
     */
    public static final class SNMPv1TrapTarget implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Listener IP address.
         */
        private String ip;

        /**
         * Listener port.
         */
        private long port;

        /**
         * Community to be used for authenticating SNMP v1/2 notifications.
         */
        private String community;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPv1TrapTarget() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPv1TrapTarget(StructValue dynamicStructureFields) {
            // Only stores the struct value; port stays 0, ip and community null.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Listener IP address.
         * 
         * @return String
         * @see #setIp
         *        #getIp
         */
        public String getIp() {
            return this.ip;
        }

        /**
         * @param ip
         * @see #setIp
         *        #getIp
         */
        public void setIp(final String ip) {
            this.ip = ip;
        }

        /**
         * Listener port.
         * 
         * @return long
         * @see #setPort
         *        #getPort
         */
        public long getPort() {
            // A primitive long: unset reads as 0.
            return this.port;
        }

        /**
         * @param port
         * @see #setPort
         *        #getPort
         */
        public void setPort(final long port) {
            // No range check is made on the port.
            this.port = port;
        }

        /**
         * Community to be used for authenticating SNMP v1/2 notifications.
         * 
         * @return String
         * @see #setCommunity
         *        #getCommunity
         */
        public String getCommunity() {
            return this.community;
        }

        /**
         * @param community
         * @see #setCommunity
         *        #getCommunity
         */
        public void setCommunity(final String community) {
            this.community = community;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPv1TrapTarget_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so ip, port and community stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType.
            dataValue.setField("ip", BindingsUtil.toDataValue(ip, _getType().getField("ip")));
            dataValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            dataValue.setField("community", BindingsUtil.toDataValue(community, _getType().getField("community")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // "ip", "port" and "community" are refused as dynamic names.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPv1TrapTarget_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over the static definition's name.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPv1TrapTarget_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPv1TrapTarget _newInstance(StructValue opaqueValue) {
            // The three fields are not read from the value.
            return new SNMPv1TrapTarget(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPv1TrapTarget instance
         */
        public static SNMPv1TrapTarget _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPv1TrapTarget(opaqueValue);
        }

        /**
         * Builder for {@link SNMPv1TrapTarget}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPv1TrapTarget}. A Builder can
         * be reused to create another instance of {@link SNMPv1TrapTarget}.
         */
        public static final class Builder {

            private String ip;
            private long port;
            private String community;

            /**
             * ip and community are both Strings, with port between them; keep the order ip, port,
             * community.
             */
            public Builder(String ip,
                           long port,
                           String community) {
                this.ip = ip;
                this.port = port;
                this.community = community;
            }

            /**
             * Create an instance of {@link SNMPv1TrapTarget} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPv1TrapTarget}.
             * 
             * @return new instance of {@link SNMPv1TrapTarget} based on the Builder
             *      attributes.
             */
            public SNMPv1TrapTarget build() {
                // A new instance per call.
                SNMPv1TrapTarget result =  new SNMPv1TrapTarget();
                result.setIp(this.ip);
                result.setPort(this.port);
                result.setCommunity(this.community);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order: ip, port, community.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("ip", new StringType());
            bindingsField = new StructType.FieldNameDetails("ip","ip", "getIp", "setIp");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("port", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("port","port", "getPort", "setPort");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("community", new StringType());
            bindingsField = new StructType.FieldNameDetails("community","community", "getCommunity", "setCommunity");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct, spelled as it stands.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNM_pv1_trap_target", fields, SNMPv1TrapTarget.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Representing remote SNMP v3 users details.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>sec_level
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getSecLevel secLevel}
     * <dt>auth_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getAuthKey authKey}
     * <dt>priv_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getPrivKey privKey}
     * <dt>authentication
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getAuthentication authentication}
     * <dt>privacy
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getPrivacy privacy}
     * <dt>engineid
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getEngineid engineid}
     * <dt>username
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPRemoteUser#getUsername username}
     * </dl>
     */
    public static final class SNMPRemoteUser implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * SNMP v3 remote user authentication and security level.
         */
        private SNMPSecLevel secLevel;

        /**
         * SNMP v3 protocol.
         */
        private SNMPAuthProto authentication;

        /**
         * Password for SNMP v3 remote user.
         */
        private String authKey;

        /**
         * SNMP v3 privacy protocol.
         */
        private SNMPPrivProto privacy;

        /**
         * SNMP v3 Privacy/encryption passphrase of the remote user.
         */
        private String privKey;

        /**
         * Agent identifier for SNMP v3.
         */
        private String engineid;

        /**
         * SNMP v3 remote username.
         */
        private String username;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPRemoteUser() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPRemoteUser(StructValue dynamicStructureFields) {
            // Only stores the struct value; all seven fields stay null until set.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * SNMP v3 remote user authentication and security level.
         * 
         * @return SNMPSecLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public SNMPSecLevel getSecLevel() {
            return this.secLevel;
        }

        /**
         * @param secLevel
         * @see #setSecLevel
         *        #getSecLevel
         */
        public void setSecLevel(final SNMPSecLevel secLevel) {
            this.secLevel = secLevel;
        }

        /**
         * Password for SNMP v3 remote user.
         * 
         * @return String
         * @see #setAuthKey
         *        #getAuthKey
         */
        public String getAuthKey() {
            return this.authKey;
        }

        /**
         * @param authKey
         * @see #setAuthKey
         *        #getAuthKey
         */
        public void setAuthKey(final String authKey) {
            this.authKey = authKey;
        }

        /**
         * Passphrase for SNMP v3 user.
         * 
         * @return String
         * @see #setPrivKey
         *        #getPrivKey
         */
        public String getPrivKey() {
            return this.privKey;
        }

        /**
         * @param privKey
         * @see #setPrivKey
         *        #getPrivKey
         */
        public void setPrivKey(final String privKey) {
            this.privKey = privKey;
        }

        /**
         * SNMP v3 remote user authentication protocol.
         * 
         * @return SNMPAuthProto
         * @see #setAuthentication
         *        #getAuthentication
         */
        public SNMPAuthProto getAuthentication() {
            // Unknown protocols arrive as SNMPAuthProto entities with isUnknown true.
            return this.authentication;
        }

        /**
         * @param authentication
         * @see #setAuthentication
         *        #getAuthentication
         */
        public void setAuthentication(final SNMPAuthProto authentication) {
            this.authentication = authentication;
        }

        /**
         * SNMP v3 remote user privacy/encryption protocol.
         * 
         * @return SNMPPrivProto
         * @see #setPrivacy
         *        #getPrivacy
         */
        public SNMPPrivProto getPrivacy() {
            // Unknown protocols arrive as SNMPPrivProto entities with isUnknown true.
            return this.privacy;
        }

        /**
         * @param privacy
         * @see #setPrivacy
         *        #getPrivacy
         */
        public void setPrivacy(final SNMPPrivProto privacy) {
            this.privacy = privacy;
        }

        /**
         * Agent identifier for SNMP v3.
         * 
         * @return String
         * @see #setEngineid
         *        #getEngineid
         */
        public String getEngineid() {
            return this.engineid;
        }

        /**
         * @param engineid
         * @see #setEngineid
         *        #getEngineid
         */
        public void setEngineid(final String engineid) {
            this.engineid = engineid;
        }

        /**
         * SNMP v3 Username.
         * 
         * @return String
         * @see #setUsername
         *        #getUsername
         */
        public String getUsername() {
            return this.username;
        }

        /**
         * @param username
         * @see #setUsername
         *        #getUsername
         */
        public void setUsername(final String username) {
            this.username = username;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPRemoteUser_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the seven static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType; the same key selects the
            // field type.
            dataValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            dataValue.setField("sec_level", BindingsUtil.toDataValue(secLevel, _getType().getField("sec_level")));
            dataValue.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            dataValue.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            dataValue.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            dataValue.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
            dataValue.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached, so nothing here ties sec_level to the
            // protocols or keys.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // The seven static names are refused as dynamic names.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name rather than returning null.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPRemoteUser_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_remote_user.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPRemoteUser_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPRemoteUser _newInstance(StructValue opaqueValue) {
            // The seven fields are not read from the value.
            return new SNMPRemoteUser(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPRemoteUser instance
         */
        public static SNMPRemoteUser _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPRemoteUser(opaqueValue);
        }

        /**
         * Builder for {@link SNMPRemoteUser}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPRemoteUser}. A Builder can
         * be reused to create another instance of {@link SNMPRemoteUser}.
         */
        public static final class Builder {

            private SNMPSecLevel secLevel;
            private SNMPAuthProto authentication;
            private String authKey;
            private SNMPPrivProto privacy;
            private String privKey;
            private String engineid;
            private String username;

            /**
             * username comes first, unlike the field order. privKey and engineid are adjacent
             * Strings and swap silently; the enums between the other Strings keep those from being
             * mixed up.
             */
            public Builder(String username,
                           SNMPSecLevel secLevel,
                           SNMPAuthProto authentication,
                           String authKey,
                           SNMPPrivProto privacy,
                           String privKey,
                           String engineid) {
                this.secLevel = secLevel;
                this.authentication = authentication;
                this.authKey = authKey;
                this.privacy = privacy;
                this.privKey = privKey;
                this.engineid = engineid;
                this.username = username;
            }

            /**
             * Create an instance of {@link SNMPRemoteUser} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPRemoteUser}.
             * 
             * @return new instance of {@link SNMPRemoteUser} based on the Builder
             *      attributes.
             */
            public SNMPRemoteUser build() {
                // A new instance per call.
                SNMPRemoteUser result =  new SNMPRemoteUser();
                result.setSecLevel(this.secLevel);
                result.setAuthentication(this.authentication);
                result.setAuthKey(this.authKey);
                result.setPrivacy(this.privacy);
                result.setPrivKey(this.privKey);
                result.setEngineid(this.engineid);
                result.setUsername(this.username);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order, starting with username; it matches the write
            // order in _updateDataValue.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("username", new StringType());
            bindingsField = new StructType.FieldNameDetails("username","username", "getUsername", "setUsername");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Same enum type name as the sec_level of SNMPUser and SNMPv3Target.
            fields.put("sec_level", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_sec_level", SNMPSecLevel.class));
            bindingsField = new StructType.FieldNameDetails("sec_level","secLevel", "getSecLevel", "setSecLevel");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("authentication", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_auth_proto", SNMPAuthProto.class));
            bindingsField = new StructType.FieldNameDetails("authentication","authentication", "getAuthentication", "setAuthentication");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("auth_key", new StringType());
            bindingsField = new StructType.FieldNameDetails("auth_key","authKey", "getAuthKey", "setAuthKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("privacy", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_priv_proto", SNMPPrivProto.class));
            bindingsField = new StructType.FieldNameDetails("privacy","privacy", "getPrivacy", "setPrivacy");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("priv_key", new StringType());
            bindingsField = new StructType.FieldNameDetails("priv_key","privKey", "getPrivKey", "setPrivKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("engineid", new StringType());
            bindingsField = new StructType.FieldNameDetails("engineid","engineid", "getEngineid", "setEngineid");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_remote_user", fields, SNMPRemoteUser.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Structure to manage configuration parameters of the SNMP agent.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>notraps
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getNotraps notraps}
     * <dt>authentication
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getAuthentication authentication}
     * <dt>communities
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getCommunities communities}
     * <dt>syslocation
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getSyslocation syslocation}
     * <dt>engineid
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getEngineid engineid}
     * <dt>loglevel
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getLoglevel loglevel}
     * <dt>syscontact
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getSyscontact syscontact}
     * <dt>v3targets
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getV3targets v3targets}
     * <dt>remoteusers
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getRemoteusers remoteusers}
     * <dt>enable
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getEnable enable}
     * <dt>privacy
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getPrivacy privacy}
     * <dt>port
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getPort port}
     * <dt>targets
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getTargets targets}
     * <dt>pid
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getPid pid}
     * <dt>users
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly#getUsers users}
     * </dl>
     */
    public static final class SNMPConfigReadOnly implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * SNMP Version 3 authentication protocol.
         */
        private SNMPAuthProto authentication;

        /**
         * Community string used by agent for authentication for SNMP v1/2 protocol.
         */
        private java.util.List<String> communities;

        /**
         * Monitoring state of the agent.
         */
        private boolean enable;

        /**
         * Agent identifier for SNMP v3.
         */
        private String engineid;

        /**
         * Agent log level.
         */
        private String loglevel;

        /**
         * List of OIDs that should be ignored for which no traps should be generated.
         */
        private java.util.List<String> notraps;

        /**
         * SNMP Agent PID.
         */
        private String pid;

        /**
         * UDP port on which agent should listen.
         */
        private long port;

        /**
         * SNMP v3 privacy protocol.
         */
        private SNMPPrivProto privacy;

        /**
         * Remote SNMP v3 users.
         */
        private java.util.List<SNMPRemoteUser> remoteusers;

        /**
         * Contact information for the agent.
         */
        private String syscontact;

        /**
         * Location information for the agent.
         */
        private String syslocation;

        /**
         * List of trap destinations read from the agent for SNMP v1.
         */
        private java.util.List<SNMPv1TrapTarget> targets;

        /**
         * List of SNMP v3 users configured on agent.
         */
        private java.util.List<SNMPUser> users;

        /**
         * List of trap destinations read from the agent for SNMP v3.
         */
        private java.util.List<SNMPv3Target> v3targets;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPConfigReadOnly() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPConfigReadOnly(StructValue dynamicStructureFields) {
            // Only stores the struct value; enable stays false, port 0 and everything else null
            // until set.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * SNMP Version 3 authentication protocol.
         * 
         * @return SNMPAuthProto
         * @see #setAuthentication
         *        #getAuthentication
         */
        public SNMPAuthProto getAuthentication() {
            return this.authentication;
        }

        /**
         * @param authentication
         * @see #setAuthentication
         *        #getAuthentication
         */
        public void setAuthentication(final SNMPAuthProto authentication) {
            this.authentication = authentication;
        }

        /**
         * Community string used by agent for authentication for SNMP v1/2 protocol.
         * 
         * @return List of String
         * @see #setCommunities
         *        #getCommunities
         */
        public java.util.List<String> getCommunities() {
            return this.communities;
        }

        /**
         * @param communities
         * @see #setCommunities
         *        #getCommunities
         */
        public void setCommunities(final java.util.List<String> communities) {
            this.communities = communities;
        }

        /**
         * Monitoring state of the agent.
         * 
         * @return boolean
         * @see #setEnable
         *        #getEnable
         */
        public boolean getEnable() {
            // A primitive boolean: an unset state reads as false.
            return this.enable;
        }

        /**
         * @param enable
         * @see #setEnable
         *        #getEnable
         */
        public void setEnable(final boolean enable) {
            this.enable = enable;
        }

        /**
         * Agent identifier for SNMP v3.
         * 
         * @return String
         * @see #setEngineid
         *        #getEngineid
         */
        public String getEngineid() {
            return this.engineid;
        }

        /**
         * @param engineid
         * @see #setEngineid
         *        #getEngineid
         */
        public void setEngineid(final String engineid) {
            this.engineid = engineid;
        }

        /**
         * Agent log level.
         * 
         * @return String
         * @see #setLoglevel
         *        #getLoglevel
         */
        public String getLoglevel() {
            return this.loglevel;
        }

        /**
         * @param loglevel
         * @see #setLoglevel
         *        #getLoglevel
         */
        public void setLoglevel(final String loglevel) {
            this.loglevel = loglevel;
        }

        /**
         * List of OIDs that should be ignored for which no traps should be generated.
         * 
         * @return List of String
         * @see #setNotraps
         *        #getNotraps
         */
        public java.util.List<String> getNotraps() {
            return this.notraps;
        }

        /**
         * @param notraps
         * @see #setNotraps
         *        #getNotraps
         */
        public void setNotraps(final java.util.List<String> notraps) {
            this.notraps = notraps;
        }

        /**
         * SNMP Agent PID.
         * 
         * @return String
         * @see #setPid
         *        #getPid
         */
        public String getPid() {
            return this.pid;
        }

        /**
         * @param pid
         * @see #setPid
         *        #getPid
         */
        public void setPid(final String pid) {
            this.pid = pid;
        }

        /**
         * UDP port on which agent should listen.
         * 
         * @return long
         * @see #setPort
         *        #getPort
         */
        public long getPort() {
            // A primitive long: unset reads as 0.
            return this.port;
        }

        /**
         * @param port
         * @see #setPort
         *        #getPort
         */
        public void setPort(final long port) {
            this.port = port;
        }

        /**
         * SNMP v3 privacy protocol.
         * 
         * @return SNMPPrivProto
         * @see #setPrivacy
         *        #getPrivacy
         */
        public SNMPPrivProto getPrivacy() {
            return this.privacy;
        }

        /**
         * @param privacy
         * @see #setPrivacy
         *        #getPrivacy
         */
        public void setPrivacy(final SNMPPrivProto privacy) {
            this.privacy = privacy;
        }

        /**
         * Remote SNMP v3 users.
         * 
         * @return List of SNMPRemoteUser
         * @see #setRemoteusers
         *        #getRemoteusers
         */
        public java.util.List<SNMPRemoteUser> getRemoteusers() {
            return this.remoteusers;
        }

        /**
         * @param remoteusers
         * @see #setRemoteusers
         *        #getRemoteusers
         */
        public void setRemoteusers(final java.util.List<SNMPRemoteUser> remoteusers) {
            // The caller's list is kept by reference, along with the SNMPRemoteUser objects in it.
            this.remoteusers = remoteusers;
        }

        /**
         * Contact information for the agent.
         * 
         * @return String
         * @see #setSyscontact
         *        #getSyscontact
         */
        public String getSyscontact() {
            return this.syscontact;
        }

        /**
         * @param syscontact
         * @see #setSyscontact
         *        #getSyscontact
         */
        public void setSyscontact(final String syscontact) {
            this.syscontact = syscontact;
        }

        /**
         * Location information for the agent.
         * 
         * @return String
         * @see #setSyslocation
         *        #getSyslocation
         */
        public String getSyslocation() {
            return this.syslocation;
        }

        /**
         * @param syslocation
         * @see #setSyslocation
         *        #getSyslocation
         */
        public void setSyslocation(final String syslocation) {
            this.syslocation = syslocation;
        }

        /**
         * List of trap destinations read from the agent for SNMP v1.
         * 
         * @return List of SNMPv1TrapTarget
         * @see #setTargets
         *        #getTargets
         */
        public java.util.List<SNMPv1TrapTarget> getTargets() {
            return this.targets;
        }

        /**
         * @param targets
         * @see #setTargets
         *        #getTargets
         */
        public void setTargets(final java.util.List<SNMPv1TrapTarget> targets) {
            // Structured targets, where SNMPConfig keeps plain strings under the same name.
            this.targets = targets;
        }

        /**
         * List of SNMP v3 users configured on agent.
         * 
         * @return List of SNMPUser
         * @see #setUsers
         *        #getUsers
         */
        public java.util.List<SNMPUser> getUsers() {
            return this.users;
        }

        /**
         * @param users
         * @see #setUsers
         *        #getUsers
         */
        public void setUsers(final java.util.List<SNMPUser> users) {
            this.users = users;
        }

        /**
         * List of trap destinations read from the agent for SNMP v3.
         * 
         * @return List of SNMPv3Target
         * @see #setV3targets
         *        #getV3targets
         */
        public java.util.List<SNMPv3Target> getV3targets() {
            return this.v3targets;
        }

        /**
         * @param v3targets
         * @see #setV3targets
         *        #getV3targets
         */
        public void setV3targets(final java.util.List<SNMPv3Target> v3targets) {
            this.v3targets = v3targets;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPConfigReadOnly_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the fifteen static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType; the same key selects the
            // field type.
            dataValue.setField("authentication", BindingsUtil.toDataValue(authentication, _getType().getField("authentication")));
            dataValue.setField("communities", BindingsUtil.toDataValue(communities, _getType().getField("communities")));
            dataValue.setField("enable", BindingsUtil.toDataValue(enable, _getType().getField("enable")));
            dataValue.setField("engineid", BindingsUtil.toDataValue(engineid, _getType().getField("engineid")));
            dataValue.setField("loglevel", BindingsUtil.toDataValue(loglevel, _getType().getField("loglevel")));
            dataValue.setField("notraps", BindingsUtil.toDataValue(notraps, _getType().getField("notraps")));
            dataValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            dataValue.setField("privacy", BindingsUtil.toDataValue(privacy, _getType().getField("privacy")));
            dataValue.setField("syscontact", BindingsUtil.toDataValue(syscontact, _getType().getField("syscontact")));
            dataValue.setField("syslocation", BindingsUtil.toDataValue(syslocation, _getType().getField("syslocation")));
            dataValue.setField("targets", BindingsUtil.toDataValue(targets, _getType().getField("targets")));
            dataValue.setField("users", BindingsUtil.toDataValue(users, _getType().getField("users")));
            // The nested lists are converted through the struct element types declared in
            // __initStructType.
            dataValue.setField("remoteusers", BindingsUtil.toDataValue(remoteusers, _getType().getField("remoteusers")));
            dataValue.setField("v3targets", BindingsUtil.toDataValue(v3targets, _getType().getField("v3targets")));
            dataValue.setField("pid", BindingsUtil.toDataValue(pid, _getType().getField("pid")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached at this level.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // The fifteen static names, "pid" and "enable" among them, are refused as dynamic
                // names.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name rather than returning null.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPConfigReadOnly_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_config_read_only.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPConfigReadOnly_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPConfigReadOnly _newInstance(StructValue opaqueValue) {
            // The fifteen fields are not read from the value.
            return new SNMPConfigReadOnly(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPConfigReadOnly instance
         */
        public static SNMPConfigReadOnly _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPConfigReadOnly(opaqueValue);
        }

        /**
         * Builder for {@link SNMPConfigReadOnly}. Once {@link #build()} method
         * is called, return an instance of {@link SNMPConfigReadOnly}. A Builder
         * can be reused to create another instance of {@link SNMPConfigReadOnly}.
         */
        public static final class Builder {

            /**
             * The Builder keeps list references; instances built from it share those lists and
             * their elements.
             */
            private SNMPAuthProto authentication;
            private java.util.List<String> communities;
            private boolean enable;
            private String engineid;
            private String loglevel;
            private java.util.List<String> notraps;
            private long port;
            private SNMPPrivProto privacy;
            private java.util.List<SNMPRemoteUser> remoteusers;
            private String syscontact;
            private String syslocation;
            private java.util.List<SNMPv1TrapTarget> targets;
            private java.util.List<SNMPUser> users;
            private java.util.List<SNMPv3Target> v3targets;
            private String pid;

            /**
             * remoteusers is taken after users here, although it is stored before syscontact.
             * communities and notraps are both List<String> and swap silently; the struct lists
             * have distinct element types, so mixing them does not compile.
             */
            public Builder(SNMPAuthProto authentication,
                           java.util.List<String> communities,
                           boolean enable,
                           String engineid,
                           String loglevel,
                           java.util.List<String> notraps,
                           long port,
                           SNMPPrivProto privacy,
                           String syscontact,
                           String syslocation,
                           java.util.List<SNMPv1TrapTarget> targets,
                           java.util.List<SNMPUser> users,
                           java.util.List<SNMPRemoteUser> remoteusers,
                           java.util.List<SNMPv3Target> v3targets,
                           String pid) {
                this.authentication = authentication;
                this.communities = communities;
                this.enable = enable;
                this.engineid = engineid;
                this.loglevel = loglevel;
                this.notraps = notraps;
                this.port = port;
                this.privacy = privacy;
                this.remoteusers = remoteusers;
                this.syscontact = syscontact;
                this.syslocation = syslocation;
                this.targets = targets;
                this.users = users;
                this.v3targets = v3targets;
                this.pid = pid;
            }

            /**
             * Create an instance of {@link SNMPConfigReadOnly} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPConfigReadOnly}.
             * 
             * @return new instance of {@link SNMPConfigReadOnly} based on the
             *      Builder attributes.
             */
            public SNMPConfigReadOnly build() {
                // A new instance per call, with the lists handed over by reference.
                SNMPConfigReadOnly result =  new SNMPConfigReadOnly();
                result.setAuthentication(this.authentication);
                result.setCommunities(this.communities);
                result.setEnable(this.enable);
                result.setEngineid(this.engineid);
                result.setLoglevel(this.loglevel);
                result.setNotraps(this.notraps);
                result.setPort(this.port);
                result.setPrivacy(this.privacy);
                result.setRemoteusers(this.remoteusers);
                result.setSyscontact(this.syscontact);
                result.setSyslocation(this.syslocation);
                result.setTargets(this.targets);
                result.setUsers(this.users);
                result.setV3targets(this.v3targets);
                result.setPid(this.pid);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order and matches the write order in _updateDataValue,
            // with pid last.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("authentication", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_auth_proto", SNMPAuthProto.class));
            bindingsField = new StructType.FieldNameDetails("authentication","authentication", "getAuthentication", "setAuthentication");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("communities", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("communities","communities", "getCommunities", "setCommunities");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("enable", new BooleanType());
            bindingsField = new StructType.FieldNameDetails("enable","enable", "getEnable", "setEnable");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("engineid", new StringType());
            bindingsField = new StructType.FieldNameDetails("engineid","engineid", "getEngineid", "setEngineid");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("loglevel", new StringType());
            bindingsField = new StructType.FieldNameDetails("loglevel","loglevel", "getLoglevel", "setLoglevel");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("notraps", new ListType(new StringType()));
            bindingsField = new StructType.FieldNameDetails("notraps","notraps", "getNotraps", "setNotraps");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("port", new IntegerType());
            bindingsField = new StructType.FieldNameDetails("port","port", "getPort", "setPort");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("privacy", new EnumType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_priv_proto", SNMPPrivProto.class));
            bindingsField = new StructType.FieldNameDetails("privacy","privacy", "getPrivacy", "setPrivacy");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("syscontact", new StringType());
            bindingsField = new StructType.FieldNameDetails("syscontact","syscontact", "getSyscontact", "setSyscontact");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("syslocation", new StringType());
            bindingsField = new StructType.FieldNameDetails("syslocation","syslocation", "getSyslocation", "setSyslocation");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // The element type is reached through a TypeReference, so
            // SnmpDefinitions.SNMPv1TrapTarget_2 is read only when resolve() is called, not while
            // this struct type is being built. This keeps the build of this definition independent
            // of whether the nested definition is ready yet.
            fields.put("targets", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SnmpDefinitions.SNMPv1TrapTarget_2;
                }

            }));
            bindingsField = new StructType.FieldNameDetails("targets","targets", "getTargets", "setTargets");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Resolved lazily, like the other nested element types, through
            // SnmpDefinitions.SNMPUser_2.
            fields.put("users", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SnmpDefinitions.SNMPUser_2;
                }

            }));
            bindingsField = new StructType.FieldNameDetails("users","users", "getUsers", "setUsers");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Resolved lazily through SnmpDefinitions.SNMPRemoteUser_2.
            fields.put("remoteusers", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SnmpDefinitions.SNMPRemoteUser_2;
                }

            }));
            bindingsField = new StructType.FieldNameDetails("remoteusers","remoteusers", "getRemoteusers", "setRemoteusers");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Resolved lazily through SnmpDefinitions.SNMPv3Target_2.
            fields.put("v3targets", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SnmpDefinitions.SNMPv3Target_2;
                }

            }));
            bindingsField = new StructType.FieldNameDetails("v3targets","v3targets", "getV3targets", "setV3targets");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("pid", new StringType());
            bindingsField = new StructType.FieldNameDetails("pid","pid", "getPid", "setPid");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_config_read_only", fields, SNMPConfigReadOnly.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * User to pass credentials to the agent for managing SNMP v3 users.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>priv_hash
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig#getPrivHash privHash}
     * <dt>auth_hash
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig#getAuthHash authHash}
     * <dt>raw_secret
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig#getRawSecret rawSecret}
     * </dl>
     */
    public static final class SNMPHashConfig implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Authentication value to be hashed for the SNMP v3 user.
         */
        private String authHash;

        /**
         * Privacy value to be hashed for the SNMP v3 user.
         */
        private String privHash;

        /**
         * Whether the secrets are given raw.
         */
        private boolean rawSecret;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPHashConfig() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPHashConfig(StructValue dynamicStructureFields) {
            // Only stores the struct value; rawSecret stays false and both strings null.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Authentication value to be hashed for the SNMP v3 user.
         * 
         * @return String
         * @see #setAuthHash
         *        #getAuthHash
         */
        public String getAuthHash() {
            return this.authHash;
        }

        /**
         * @param authHash
         * @see #setAuthHash
         *        #getAuthHash
         */
        public void setAuthHash(final String authHash) {
            this.authHash = authHash;
        }

        /**
         * Privacy value to be hashed for the SNMP v3 user.
         * 
         * @return String
         * @see #setPrivHash
         *        #getPrivHash
         */
        public String getPrivHash() {
            return this.privHash;
        }

        /**
         * @param privHash
         * @see #setPrivHash
         *        #getPrivHash
         */
        public void setPrivHash(final String privHash) {
            this.privHash = privHash;
        }

        /**
         * Whether the secrets are given raw.
         * 
         * @return boolean
         * @see #setRawSecret
         *        #getRawSecret
         */
        public boolean getRawSecret() {
            // A primitive boolean: unset reads as false.
            return this.rawSecret;
        }

        /**
         * @param rawSecret
         * @see #setRawSecret
         *        #getRawSecret
         */
        public void setRawSecret(final boolean rawSecret) {
            this.rawSecret = rawSecret;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPHashConfig_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the three static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType.
            dataValue.setField("auth_hash", BindingsUtil.toDataValue(authHash, _getType().getField("auth_hash")));
            dataValue.setField("priv_hash", BindingsUtil.toDataValue(privHash, _getType().getField("priv_hash")));
            // Written on every call, so an untouched instance sends raw_secret false.
            dataValue.setField("raw_secret", BindingsUtil.toDataValue(rawSecret, _getType().getField("raw_secret")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // "auth_hash", "priv_hash" and "raw_secret" are refused as dynamic names.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPHashConfig_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_hash_config.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPHashConfig_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPHashConfig _newInstance(StructValue opaqueValue) {
            // The three fields are not read from the value.
            return new SNMPHashConfig(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPHashConfig instance
         */
        public static SNMPHashConfig _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPHashConfig(opaqueValue);
        }

        /**
         * Builder for {@link SNMPHashConfig}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPHashConfig}. A Builder can be
         * reused to create another instance of {@link SNMPHashConfig}.
         */
        public static final class Builder {

            private String authHash;
            private String privHash;
            private boolean rawSecret;

            /**
             * authHash and privHash are adjacent Strings and swap silently; keep this order.
             */
            public Builder(String authHash,
                           String privHash,
                           boolean rawSecret) {
                this.authHash = authHash;
                this.privHash = privHash;
                this.rawSecret = rawSecret;
            }

            /**
             * Create an instance of {@link SNMPHashConfig} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPHashConfig}.
             * 
             * @return new instance of {@link SNMPHashConfig} based on the Builder
             *      attributes.
             */
            public SNMPHashConfig build() {
                // A new instance per call.
                SNMPHashConfig result =  new SNMPHashConfig();
                result.setAuthHash(this.authHash);
                result.setPrivHash(this.privHash);
                result.setRawSecret(this.rawSecret);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order: auth_hash, priv_hash, raw_secret.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("auth_hash", new StringType());
            bindingsField = new StructType.FieldNameDetails("auth_hash","authHash", "getAuthHash", "setAuthHash");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("priv_hash", new StringType());
            bindingsField = new StructType.FieldNameDetails("priv_hash","privHash", "getPrivHash", "setPrivHash");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("raw_secret", new BooleanType());
            bindingsField = new StructType.FieldNameDetails("raw_secret","rawSecret", "getRawSecret", "setRawSecret");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_hash_config", fields, SNMPHashConfig.class, validators, false, null, fieldNameDetails, null, null);
        }
    }



    /**
     * Hash result response.
     * 
     * <p>Field Name Mappings:
     * 
     * <dl>
     * <dt>auth_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults#getAuthKey authKey}
     * <dt>priv_key
     * <dd>{@link com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults#getPrivKey privKey}
     * </dl>
     */
    public static final class SNMPHashResults implements Serializable, StaticStructure {

        /**
         * Serial Version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Generated auth token for SNMP v3 hashing.
         */
        private String authKey;

        /**
         * Generated priv token for SNMP v3 hashing.
         */
        private String privKey;

        /**
         * Struct value holding the dynamic fields of this structure; accessed
         * through {@link #_setDynamicField} and {@link #_getDynamicField}.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor used for deserialization purposes. Use a
         * {@link Builder Builder}, or the other constructor to create instances of
         * this class directly.
         */
        public SNMPHashResults() {
        }

        /**
         * Constructor used by the binding runtime to create an instance based on a
         * {@link StructValue StructValue}.
         * 
         * @param dynamicStructureFields struct value kept as the dynamic fields of
         *        this instance
         */
        protected SNMPHashResults(StructValue dynamicStructureFields) {
            // Only stores the struct value; both keys stay null until set.
            this.__dynamicStructureFields = dynamicStructureFields;
        }

        /**
         * Generated auth token for SNMP v3 hashing.
         * 
         * @return String
         * @see #setAuthKey
         *        #getAuthKey
         */
        public String getAuthKey() {
            return this.authKey;
        }

        /**
         * @param authKey
         * @see #setAuthKey
         *        #getAuthKey
         */
        public void setAuthKey(final String authKey) {
            this.authKey = authKey;
        }

        /**
         * Generated priv token for SNMP v3 hashing.
         * 
         * @return String
         * @see #setPrivKey
         *        #getPrivKey
         */
        public String getPrivKey() {
            return this.privKey;
        }

        /**
         * @param privKey
         * @see #setPrivKey
         *        #getPrivKey
         */
        public void setPrivKey(final String privKey) {
            this.privKey = privKey;
        }

        @Override
        public StructType _getType() {
            return SnmpDefinitions.SNMPHashResults_2;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // A copy, so the two static fields stay out of the stored dynamic fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields override dynamic entries of the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the names registered in __initStructType.
            dataValue.setField("auth_key", BindingsUtil.toDataValue(authKey, _getType().getField("auth_key")));
            dataValue.setField("priv_key", BindingsUtil.toDataValue(privKey, _getType().getField("priv_key")));
        }

        @Override
        public void _validate() {
            // No constraint validators are attached.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> definedClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(),definedClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> definedClass) {
            // Unchecked cast; a mismatch fails at the caller.
            return (T) BindingsUtil.convertTo(this, definedClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue dataValue) {
            if (_getType().getFieldNames().contains(name)) {
                // "auth_key" and "priv_key" are refused as dynamic names.
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                // Created on the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for an absent name.
            if ((__dynamicStructureFields != null) && (__dynamicStructureFields.getFieldNames().contains(name))) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when none exist.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return SnmpDefinitions.SNMPHashResults_2;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The wrapped value's name wins over SNMP_hash_results.
                return __dynamicStructureFields.getName();
            } else {
                return SnmpDefinitions.SNMPHashResults_2.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link StructValue} of this structure's type.
         * 
         * @return {@link StructValue} An empty struct.
         */
        private static StructValue createEmptyStructValue() {
            StructValue result = new StructValue(_getCanonicalTypeName());
            return result;
        }

        public static SNMPHashResults _newInstance(StructValue opaqueValue) {
            // The two keys are not read from the value.
            return new SNMPHashResults(opaqueValue);
        }

        /**
         * Create a new instance from the generic value.
         * @param opaqueValue the value to access
         * 
         * @return new SNMPHashResults instance
         */
        public static SNMPHashResults _newInstance2(StructValue opaqueValue) {
            // Same as _newInstance.
            return new SNMPHashResults(opaqueValue);
        }

        /**
         * Builder for {@link SNMPHashResults}. Once {@link #build()} method is
         * called, return an instance of {@link SNMPHashResults}. A Builder can
         * be reused to create another instance of {@link SNMPHashResults}.
         */
        public static final class Builder {

            private String authKey;
            private String privKey;

            /**
             * Two adjacent Strings; swapping them compiles, so keep authKey first.
             */
            public Builder(String authKey,
                           String privKey) {
                this.authKey = authKey;
                this.privKey = privKey;
            }

            /**
             * Create an instance of {@link SNMPHashResults} class. Once this
             * method is called, the builder is free to be reused to create another
             * instance of {@link SNMPHashResults}.
             * 
             * @return new instance of {@link SNMPHashResults} based on the Builder
             *      attributes.
             */
            public SNMPHashResults build() {
                // A new instance per call.
                SNMPHashResults result =  new SNMPHashResults();
                result.setAuthKey(this.authKey);
                result.setPrivKey(this.privKey);
                return result;
            }
        }

        /**
         * @return {@link StructType} Structure type definition.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails bindingsField = null;

            List<ConstraintValidator> validators = null;
            // Insertion order is the field order: auth_key, then priv_key.
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("auth_key", new StringType());
            bindingsField = new StructType.FieldNameDetails("auth_key","authKey", "getAuthKey", "setAuthKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            fields.put("priv_key", new StringType());
            bindingsField = new StructType.FieldNameDetails("priv_key","privKey", "getPrivKey", "setPrivKey");
            fieldNameDetails.put(bindingsField.getCanonicalName(), bindingsField);
            // Type name of the struct; it must match the service's name exactly.
            return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.SNMP_hash_results", fields, SNMPHashResults.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
