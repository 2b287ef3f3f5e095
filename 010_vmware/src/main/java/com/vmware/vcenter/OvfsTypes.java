package com.vmware.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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
import com.vmware.vapi.internal.bindings.IsOneOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Public type for <tt>com.vmware.vcenter.ovfs</tt> package.
 */
public interface OvfsTypes {

    /**
     * Common constants
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.ovfs";

    /**
     * The values of the enumerated type for operation names
     */
    public static enum _VAPI_OPERATIONS {

        /**
         * For the deploy operation.
         */
        deploy_Task("deploy$task");

        /**
         * This is the operation's wire identifier, for example "deploy$task" for deploy_Task,
         * which differs from the Java member name.
         */
        private final String id;

        private _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    }

    /**
     * Enumerated type describing different ways of deploying the virtual disks
     * described by the OVF package.
     */
    public static final class DiskProvisioningType extends ApiEnumeration<DiskProvisioningType> {

        /**
         * Each member name must equal the string given to the matching constant below.
         * getEnumValue matches them by name, so renaming one side makes that value report as
         * unknown.
         */
        public static enum Values {
            MONOLITHIC_SPARSE,
            MONOLITHIC_FLAT,
            TWO_GB_MAXEXTENT_SPARSE,
            TWO_GB_MAXEXTENT_FLAT,
            THIN,
            THICK,
            SE_SPARSE,
            EAGER_ZEROED_THICK,
            SPARSE,
            FLAT,
            /**
             * Unknown value for which no Java enum member is available to
             * represent the value. Use {@link DiskProvisioningType#isUnknown}
             * to check whether a value is unknown. Use
             * {@link DiskProvisioningType#getEnumValue} to get the value of
             * this property. Unknown values are generally not accepted as
             * inputs to methods or when building structs to pass as inputs to
             * methods.
             */
            _UNKNOWN
        }

        /**
         * The disks should be deployed with a sparse allocation scheme. A
         * sparse VMDK will take up less physical size on the datastore if parts
         * of the disk are unused. Depending on the backing storage and disk
         * format this disk may be less performant than other scheme.
         *
         * For vSphere type is as follows:
         * <ul>
         * <li>VMDK disk deployed on a local VMFS with a thin disk layout.</li>
         * <li>VMDK disk deployed on an NFS datastore using vSphere APIs to
         * control NFS array (VAAI).</li>
         * <li>VMDK disk deployed on an NFS datastore without NFS array support
         * (VAAI). The disk layout is thin.</li>
         * </ul>
         *
         * For vCloud Director type is as follows:
         * <ul>
         * <li>VMDK disk deployed as {@code Flat} on a local VMFS datastore with
         * a thin disk layout.</li>
         * </ul>
         */
        public static final DiskProvisioningType MONOLITHIC_SPARSE = new DiskProvisioningType("MONOLITHIC_SPARSE");

        /**
         * The disks should be deployed with a flat allocation scheme. This type
         * is slow to provision but in return all disk space is preallocated
         * during provisioning.
         *
         * For vSphere type is as follows:
         * <ul>
         * <li>VMDK disk deployed on a local VMFS datastore with a thick disk
         * layout.</li>
         * <li>VMDK disk deployed on a NFS datastore using vSphere APIs to
         * control NFS array (VAAI).</li>
         * <li>VMDK disk deployed on an NFS datastore without NFS array support
         * (VAAI). The disk layout is thick.</li>
         * </ul>
         *
         * For vCloud Director type is as follows:
         * <ul>
         * <li>VMDK disk deployed as {@code Flat} on a local VMFS datastore with
         * a thick disk layout.</li>
         * </ul>
         */
        public static final DiskProvisioningType MONOLITHIC_FLAT = new DiskProvisioningType("MONOLITHIC_FLAT");

        /**
         * Variant of {@link #MONOLITHIC_SPARSE} that doesn't support disks
         * larger than 2GB.
         */
        public static final DiskProvisioningType TWO_GB_MAXEXTENT_SPARSE = new DiskProvisioningType("TWO_GB_MAXEXTENT_SPARSE");

        /**
         * Variant of {@link #MONOLITHIC_FLAT} that doesn't support disks
         * larger than 2GB.
         */
        public static final DiskProvisioningType TWO_GB_MAXEXTENT_FLAT = new DiskProvisioningType("TWO_GB_MAXEXTENT_FLAT");

        /**
         * The disks should be deployed in thin provisioning format.
         */
        public static final DiskProvisioningType THIN = new DiskProvisioningType("THIN");

        /**
         * The disks should be deployed in thick provisioning format. For
         * vCloud Director, The thick provisioning format is described by the
         * {@code Flat} format.
         *
         * For vCloud Director the type is as follows:
         * <ul>
         * <li>VMDK disk deployed as {@code Flat} on a local VMFS with a thick
         * disk layout.</li>
         * </ul>
         */
        public static final DiskProvisioningType THICK = new DiskProvisioningType("THICK");

        /**
         * The disks should be deployed with an optimized sparse allocation
         * scheme. A sesparse VMDK will take up less physical size on the
         * datastore if parts of the disk are unused.
         */
        public static final DiskProvisioningType SE_SPARSE = new DiskProvisioningType("SE_SPARSE");

        /**
         * The disks should be deployed with an eager zero-out provisioning
         * policy. An eagerzeroedthick disk has all space allocated and wiped
         * clean of any previous contents on the physical media at creation
         * time. Such disks may take longer time during creation compared to
         * other disk formats.
         */
        public static final DiskProvisioningType EAGER_ZEROED_THICK = new DiskProvisioningType("EAGER_ZEROED_THICK");

        /**
         * The disks in the OVF package are sparse. This allows the disks to be
         * imported with an import format that supports sparse formats such as
         * {@code sparse} or {@code streamOptimized}.
         *
         * For vCloud Director the type is as follows:
         * <ul>
         * <li>VMDK disk deployed as {@code Sparse} on a local VMFS or NFS
         * datastore.</li>
         * </ul>
         */
        public static final DiskProvisioningType SPARSE = new DiskProvisioningType("SPARSE");

        /**
         * The disks in the OVF package are flat or preallocated. This allows
         * the disks to be imported with an import format that supports either a
         * {@code monolithicFlat} or {@code twoGbMaxExtentFlat} disk format.
         *
         * For vCloud Director the type is as follows:
         * <ul>
         * <li>VMDK disk deployed as {@code Flat} either on a local VMFS or NFS
         * datastore.</li>
         * </ul>
         */
        public static final DiskProvisioningType FLAT = new DiskProvisioningType("FLAT");

        private static final long serialVersionUID = 1L;

        /**
         * This array must stay below the constant declarations. Static fields initialise in
         * textual order, so moving it higher would fill it with nulls. Its entries must also match
         * the Values members other than _UNKNOWN.
         */
        private static final DiskProvisioningType[] $VALUES = new DiskProvisioningType[] {
            MONOLITHIC_SPARSE,
            MONOLITHIC_FLAT,
            TWO_GB_MAXEXTENT_SPARSE,
            TWO_GB_MAXEXTENT_FLAT,
            THIN,
            THICK,
            SE_SPARSE,
            EAGER_ZEROED_THICK,
            SPARSE,
            FLAT
        };

        /**
         * The map is built from $VALUES and so must come after it. Lookups in valueOf depend on
         * every predefined constant being here.
         */
        private static final Map<String, DiskProvisioningType> $NAME_TO_VALUE_MAP = buildNameMap(
            $VALUES);

        /**
         * The no-argument form carries the _UNKNOWN name, so an instance made this way reports
         * isUnknown() as true.
         */
        private DiskProvisioningType() {
            super(Values._UNKNOWN.name());
        }

        private DiskProvisioningType(String name) {
            super(name);
        }

        /**
         * This returns a copy so that callers cannot overwrite the shared array used for the name
         * map.
         */
        public static DiskProvisioningType[] values() {
            return $VALUES.clone();
        }

        /**
         * A null name is rejected with NullPointerException. A predefined name returns its shared
         * constant. Any other name returns a fresh instance rather than failing, so values added
         * on the server side still pass through this client. For example, valueOf("THIN") == THIN,
         * but each call with an unlisted name builds a new object.
         */
        public static DiskProvisioningType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            DiskProvisioningType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new DiskProvisioningType(name);
        }

        /**
         * Check whether this enumerated value is unknown to this library.
         *
         * It can be that the value of the enumerated property is not described
         * in the library, and thus not available as a predefined Java enum
         * value. Use this method to check for that case.
         *
         * @return true if the value of this enumerated property is unknown to
         *         this library.
         */
        public boolean isUnknown() {
            // Any name that getEnumValue cannot match counts as unknown, including names built
            // through valueOf at run time.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the usage value as a Java enum rather than a plain String. If the
         * value is unknown, then the method returns
         * {@link OvfsTypes.DiskProvisioningType.Values#_UNKNOWN}. {@link OvfsTypes.DiskProvisioningType#isUnknown}
         * indicates if the value is unknown or is a predefined enumerated value.
         *
         * @return Enumerated value for this property as a Java enum
         */
        public Values getEnumValue() {
            // This maps the wire name to the Java enum by exact, case-sensitive match.
            // Values.valueOf throws IllegalArgumentException for any name it lacks, and that
            // exception is turned into _UNKNOWN. For example, "THIN" gives Values.THIN, while
            // "thin" gives _UNKNOWN.
            try {
                return Values.valueOf(this.name());
            } catch(IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise create a second object for a predefined name. Resolving
         * through valueOf hands back the shared constant, so identity checks against
         * MONOLITHIC_SPARSE and the others still hold after a round trip. A name the library does
         * not know comes back as a new instance.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }


    /**
     * Network specification for deploying the virtual machines described by the
     * OVF package.
     */
    public static final class NetworkInfo implements Serializable, StaticStructure {
        /**
         * The possible values of the "net_type" attribute.
         */
        public static final String[] NETWORK_TYPES = new String[] {
            "DistributedVirtualPortgroup",
            "Network",
            "OpaqueNetwork",
        };

        private String netType;
        private String network;

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public NetworkInfo() {
        }

        /**
         * Constructor that allows creating an instance with set dynamic fields.
         */
        protected NetworkInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Network type, one of {@link NetworkInfo#NETWORK_TYPES}.
         *
         * @return String
         */
        public String getNetType() {
            return netType;
        }

        /**
         * Network type, one of {@link NetworkInfo#NETWORK_TYPES}.
         *
         * @param netType String
         */
        public void setNetType(String netType) {
            this.netType = netType;
        }

        /**
         * Network to be used for the deployment.
         *
         * @return String
         */
        public String getNetwork() {
            return network;
        }

        /**
         * Network to be used for the deployment.
         *
         * @param network String
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        public StructType _getType() {
            return OvfsDefinitions.networkInfo;
        }

        /**
         * @return StructValue representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // The output starts from a copy of any dynamic fields, so writing the static fields
            // into it leaves the stored dynamic fields unchanged. Static field values are written
            // last.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields are written after the dynamic ones. _setDynamicField refuses static
            // names, so neither set can overwrite the other.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the provided StructValue with the field values from this
         * instance.
         *
         * @param structValue StructValue
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("net_type",
                    BindingsUtil.toDataValue(netType, _getType().getField("net_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("network",
                    BindingsUtil.toDataValue(network, _getType().getField("network"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this instance.
         */
        public void _validate() {
            // Validation runs against the full data value, dynamic fields included, so an invalid
            // extra field also fails here.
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
         * This builds a fresh data value on each call, dynamic fields included, before checking
         * the name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * @param fieldName String
         * @param fieldValue DataValue
         * @throws BindingsException if the structure contains static field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field cannot use a static field's name, since _getDataValue would silently
            // replace it with the static value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // The holder for dynamic fields is created lazily on the first set, so instances
            // without extras keep it null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName String
         * @throws BindingsException if the structure doesn't contain dynamic field with the name.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws rather than returning null, including when no dynamic field
            // was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * @return names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            // This returns an empty set when no dynamic field has been set, so callers need no
            // null check.
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this instance class
         */
        public static StructType _getClassType() {
            return OvfsDefinitions.networkInfo;
        }

        /**
         * @return The canonical name of the type corresponding to this instance.
         * If there are dynamic fields set this would be the modified canonical
         * name of the base type.
         */
        public String _getCanonicalName() {
            // When dynamic fields are present, their struct name is reported instead of the static
            // type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OvfsDefinitions.networkInfo.getName();
        }

        /**
         * @return The canonical name for the type corresponding to this instance.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static NetworkInfo _newInstance(StructValue structValue) {
            // This keeps the given StructValue as the dynamic-field holder itself, not a copy, and
            // leaves the static fields unset.
            return new NetworkInfo(structValue);
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static NetworkInfo _newInstance2(StructValue structValue) {
            // This behaves the same as _newInstance.
            return new NetworkInfo(structValue);
        }

        /**
         * A Builder interface to facilitate the creation of a "metis native" struct.
         */
        public static final class Builder {
            private String netType;
            private String network;

            /**
             * A Builder interface to facilitate the creation of a "metis native" struct.
             *
             * @param netType Network type, one of {@link NetworkInfo#NETWORK_TYPES}.
             * @param network Network to be used for the deployment.
             */
            public Builder(String netType, String network) {
                this.netType = netType;
                this.network = network;
            }

            /**
             * Build a "metis native" struct.
             * @return NetworkInfo
             */
            public NetworkInfo build() {
                // The builder passes its own field values straight through the setters, with no
                // null checks. Missing required values only surface on validation or
                // serialisation.
                NetworkInfo result =  new NetworkInfo();
                result.setNetType(this.netType);
                result.setNetwork(this.network);
                return result;
            }
        }

        /**
         * This builds the binding type for network_info. A LinkedHashMap keeps the fields in
         * declaration order.
         */
        static StructType __initStructType() {
            StructType _structType;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> constraintValidators = null;

            Map<String, Type> _typeMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            _typeMap.put("net_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("net_type", "netType", "getNetType", "setNetType");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The network ID's resource type is taken from the value of net_type. The listed types
            // must match NETWORK_TYPES and the validator below.
            _typeMap.put("network", new IdType(new String[]{
                "DistributedVirtualPortgroup",
                "Network",
                "OpaqueNetwork"
            }, "net_type"));
            fieldNameDetails = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // net_type must be one of the three listed strings. This list repeats NETWORK_TYPES,
            // so a new type has to be added in all three places.
            constraintValidators = new ArrayList<ConstraintValidator>(1);
            constraintValidators.add(new IsOneOfValidator("net_type", new String[]{
                "DistributedVirtualPortgroup",
                "Network",
                "OpaqueNetwork"
            }));

            _structType = new StructType("com.vmware.vcenter.ovfs.network_info", _typeMap, NetworkInfo.class, constraintValidators, false, null, _fieldNameMap, null, null);

            return _structType;
        }
    }


    /**
     * Datastore specification for deploying the virtual machines described by
     * the OVF package.
     */
    public static final class DatastoreInfo implements Serializable, StaticStructure {
        private String datastore;

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public DatastoreInfo() {
        }

        /**
         * Constructor that allows creating an instance with set dynamic fields.
         */
        protected DatastoreInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Identifier of the datastore to be used.
         *
         * @return String
         */
        public String getDatastore() {
            return datastore;
        }

        /**
         * Identifier of the datastore to be used.
         *
         * @param datastore String
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        public StructType _getType() {
            return OvfsDefinitions.datastoreInfo;
        }

        /**
         * @return StructValue representing this instance.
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
         * Updates the provided StructValue with the field values from this
         * instance.
         *
         * @param structValue StructValue
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("datastore",
                    BindingsUtil.toDataValue(datastore, _getType().getField("datastore"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this instance.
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
         * @param fieldName String
         * @param fieldValue DataValue
         * @throws BindingsException if the structure contains static field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName String
         * @throws BindingsException if the structure doesn't contain dynamic field with the name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * @return names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this instance class
         */
        public static StructType _getClassType() {
            return OvfsDefinitions.datastoreInfo;
        }

        /**
         * @return The canonical name of the type corresponding to this instance.
         * If there are dynamic fields set this would be the modified canonical
         * name of the base type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OvfsDefinitions.datastoreInfo.getName();
        }

        /**
         * @return The canonical name for the type corresponding to this instance.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DatastoreInfo _newInstance(StructValue structValue) {
            return new DatastoreInfo(structValue);
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DatastoreInfo _newInstance2(StructValue structValue) {
            return new DatastoreInfo(structValue);
        }

        /**
         * A Builder interface to facilitate the creation of a "metis native" struct.
         */
        public static final class Builder {
            private String datastore;

            /**
             * A Builder interface to facilitate the creation of a "metis native" struct.
             *
             * @param datastore Identifier of the datastore to be used.
             */
            public Builder(String datastore) {
                this.datastore = datastore;
            }

            /**
             * Build a "metis native" struct.
             * @return DatastoreInfo
             */
            public DatastoreInfo build() {
                DatastoreInfo result =  new DatastoreInfo();
                result.setDatastore(this.datastore);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType _structType;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> constraintValidators = null;

            Map<String, Type> _typeMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The datastore field is a required ID of resource type "Datastore", not an optional
            // field.
            _typeMap.put("datastore", new IdType("Datastore"));
            fieldNameDetails = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            _structType = new StructType("com.vmware.vcenter.ovfs.datastore_info", _typeMap, DatastoreInfo.class, constraintValidators, false, null, _fieldNameMap, null, null);

            return _structType;
        }
    }


    /**
     * Type used to specify a deployment target for the deploy operation.
     */
    public static final class DeploySpec implements Serializable, StaticStructure {
        private URI url;
        private String resourcePool;
        private String folder;
        private String name;
        private String hostSystem;
        private Map<String, NetworkInfo> networkMapping;
        private DatastoreInfo vmHomeDatastore;
        private DiskProvisioningType diskProvisioning;
        private Boolean pullFromEsx;
        private Boolean signatureRequired;
        private Boolean skipManifestCheck;
        private Boolean powerOn;
        private Map<String, String> customHttpHeaders;
        private Map<String, String> customProperties;
        private String sourceCertificate;
        private String deploymentOption;

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public DeploySpec() {
        }

        /**
         * Constructor that allows creating an instance with set dynamic fields.
         */
        protected DeploySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * URI to the location where import is to be done. This could be OVF
         * location. URI starting with http. This URI also supports HTTP or HTTPS
         * URLs.
         *
         * @return URI
         */
        public URI getUrl() {
            return url;
        }

        /**
         * URI to the location where import is to be done. This could be OVF
         * location. URI starting with http. This URI also supports HTTP or HTTPS
         * URLs.
         *
         * @param url URI
         */
        public void setUrl(URI url) {
            this.url = url;
        }

        /**
         * Resource pool into which OVF will be deployed.
         *
         * @return String
         */
        public String getResourcePool() {
            return resourcePool;
        }

        /**
         * Resource pool into which OVF will be deployed.
         *
         * @param resourcePool String
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }

        /**
         * Parent folder in which VM should be created.
         *
         * @return String
         */
        public String getFolder() {
            return folder;
        }

        /**
         * Parent folder in which VM should be created.
         *
         * @param folder String
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * Name for top-level vApp or virtual machine.
         *
         * @return String
         */
        public String getName() {
            return name;
        }

        /**
         * Name for top-level vApp or virtual machine.
         *
         * @param name String
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Host system on which the OVF is to be deployed.
         *
         * @return String
         */
        public String getHostSystem() {
            return hostSystem;
        }

        /**
         * Host system on which the OVF is to be deployed.
         *
         * @param hostSystem String
         */
        public void setHostSystem(String hostSystem) {
            this.hostSystem = hostSystem;
        }

        /**
         * If not provided and complete deploy, then NetworkName is used to
         * configure all networklabels. If {@link NetworkInfo#netType} is
         * &quot;DistributedVirtualPortgroup&quot;, a {@code NetworkInfo#network}
         * must be specified.
         *
         * @return Map of (String, NetworkInfo)
         */
        public Map<String, NetworkInfo> getNetworkMapping() {
            return networkMapping;
        }

        /**
         * If not provided and complete deploy, then NetworkName is used to
         * configure all networklabels. If {@link NetworkInfo#netType} is
         * &quot;DistributedVirtualPortgroup&quot;, a {@code NetworkInfo#network}
         * must be specified.
         *
         * @param networkMapping Map of (String, NetworkInfo)
         */
        public void setNetworkMapping(Map<String, NetworkInfo> networkMapping) {
            // This stores the caller's map itself. Later changes to that map show up in the data
            // value.
            this.networkMapping = networkMapping;
        }

        /**
         * Datastore for the virtual machine home directory.
         *
         * @return DatastoreInfo
         */
        public DatastoreInfo getVmHomeDatastore() {
            return vmHomeDatastore;
        }

        /**
         * Datastore for the virtual machine home directory.
         *
         * @param vmHomeDatastore DatastoreInfo
         */
        public void setVmHomeDatastore(DatastoreInfo vmHomeDatastore) {
            this.vmHomeDatastore = vmHomeDatastore;
        }

        /**
         * How to provision the disks in the OVF package.
         *
         * @return {@link DiskProvisioningType}
         */
        public DiskProvisioningType getDiskProvisioning() {
            return diskProvisioning;
        }

        /**
         * How to provision the disks in the OVF package.
         *
         * @param diskProvisioning {@link DiskProvisioningType}
         */
        public void setDiskProvisioning(DiskProvisioningType diskProvisioning) {
            this.diskProvisioning = diskProvisioning;
        }

        /**
         * Should the disk be pulled from the ESX or pushed from the Client side.
         *
         * @return Boolean
         */
        public Boolean getPullFromEsx() {
            return pullFromEsx;
        }

        /**
         * Should the disk be pulled from the ESX or pushed from the Client side.
         *
         * @param pullFromEsx Boolean
         */
        public void setPullFromEsx(Boolean pullFromEsx) {
            this.pullFromEsx = pullFromEsx;
        }

        /**
         * Signature is required for deploying OVF from an unknown source.
         *
         * @return Boolean
         */
        public Boolean getSignatureRequired() {
            return signatureRequired;
        }

        /**
         * Signature is required for deploying OVF from an unknown source.
         *
         * @param signatureRequired Boolean
         */
        public void setSignatureRequired(Boolean signatureRequired) {
            this.signatureRequired = signatureRequired;
        }

        /**
         * Should the manifest file check be skipped. By default manifest file is
         * expected and if found should match the OVF descriptor file.
         *
         * @return Boolean
         */
        public Boolean getSkipManifestCheck() {
            return skipManifestCheck;
        }

        /**
         * Should the manifest file check be skipped. By default manifest file is
         * expected and if found should match the OVF descriptor file.
         *
         * @param skipManifestCheck Boolean
         */
        public void setSkipManifestCheck(Boolean skipManifestCheck) {
            this.skipManifestCheck = skipManifestCheck;
        }

        /**
         * Should the VM be powered on after creation.
         *
         * @return Boolean
         */
        public Boolean getPowerOn() {
            return powerOn;
        }

        /**
         * Should the VM be powered on after creation.
         *
         * @param powerOn Boolean
         */
        public void setPowerOn(Boolean powerOn) {
            this.powerOn = powerOn;
        }

        /**
         * Custom HTTP headers to be added to the GET requests when pulling the
         * vmdk files from the URL.
         *
         * @return Map of (String, String)
         */
        public Map<String, String> getCustomHttpHeaders() {
            return customHttpHeaders;
        }

        /**
         * Custom HTTP headers to be added to the GET requests when pulling the
         * vmdk files from the URL.
         *
         * @param customHttpHeaders Map of (String, String)
         */
        public void setCustomHttpHeaders(Map<String, String> customHttpHeaders) {
            this.customHttpHeaders = customHttpHeaders;
        }

        /**
         * This is used to add any Vendor specific property and value pairs that
         * are sent to OvfManager. This is then utilized to handle specific cases
         * such as setting vApp properties.
         *
         * @return Map of (String, String)
         */
        public Map<String, String> getCustomProperties() {
            return customProperties;
        }

        /**
         * This is used to add any Vendor specific property and value pairs that
         * are sent to OvfManager. This is then utilized to handle specific cases
         * such as setting vApp properties.
         *
         * @param customProperties Map of (String, String)
         */
        public void setCustomProperties(Map<String, String> customProperties) {
            this.customProperties = customProperties;
        }

        /**
         * Used internally. Clients can specify an SHA thumbprint of the
         * certificate to be used for the lease which is used as an identifier to
         * tie the NfcTicket with the leaseToken.
         *
         * @return String
         */
        public String getSourceCertificate() {
            return sourceCertificate;
        }

        /**
         * Used internally. Clients can specify an SHA thumbprint of the
         * certificate to be used for the lease which is used as an identifier to
         * tie the NfcTicket with the leaseToken.
         *
         * @param sourceCertificate String
         */
        public void setSourceCertificate(String sourceCertificate) {
            this.sourceCertificate = sourceCertificate;
        }

        /**
         * Used for specifying the deployment option selected by the user. This
         * will be used by the API to filter out the section from OVF that needs
         * to be parsed and extract the specs for creating and configuring the
         * entity.
         *
         * @return String
         */
        public String getDeploymentOption() {
            return deploymentOption;
        }

        /**
         * Used for specifying the deployment option selected by the user. This
         * will be used by the API to filter out the section from OVF that needs
         * to be parsed and extract the specs for creating and configuring the
         * entity.
         *
         * @param deploymentOption String
         */
        public void setDeploymentOption(String deploymentOption) {
            this.deploymentOption = deploymentOption;
        }

        public StructType _getType() {
            return OvfsDefinitions.deploySpec;
        }

        /**
         * @return StructValue representing this instance.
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
         * Updates the provided StructValue with the field values from this
         * instance.
         *
         * @param structValue StructValue
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each field is written under its wire name (snake case). The names must match the
            // keys registered in __initStructType, or getField finds no type for them.
            structValue.setField("url",
                    BindingsUtil.toDataValue(url, _getType().getField("url"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resource_pool",
                    BindingsUtil.toDataValue(resourcePool, _getType().getField("resource_pool"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("folder",
                    BindingsUtil.toDataValue(folder, _getType().getField("folder"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name",
                    BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("host_system",
                    BindingsUtil.toDataValue(hostSystem, _getType().getField("host_system"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("network_mapping",
                    BindingsUtil.toDataValue(networkMapping, _getType().getField("network_mapping"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vm_home_datastore",
                    BindingsUtil.toDataValue(vmHomeDatastore, _getType().getField("vm_home_datastore"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("disk_provisioning",
                    BindingsUtil.toDataValue(diskProvisioning, _getType().getField("disk_provisioning"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("pull_from_esx",
                    BindingsUtil.toDataValue(pullFromEsx, _getType().getField("pull_from_esx"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("signature_required",
                    BindingsUtil.toDataValue(signatureRequired, _getType().getField("signature_required"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("skip_manifest_check",
                    BindingsUtil.toDataValue(skipManifestCheck, _getType().getField("skip_manifest_check"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("power_on",
                    BindingsUtil.toDataValue(powerOn, _getType().getField("power_on"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("custom_http_headers",
                    BindingsUtil.toDataValue(customHttpHeaders, _getType().getField("custom_http_headers"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("custom_properties",
                    BindingsUtil.toDataValue(customProperties, _getType().getField("custom_properties"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("source_certificate",
                    BindingsUtil.toDataValue(sourceCertificate, _getType().getField("source_certificate"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("deployment_option",
                    BindingsUtil.toDataValue(deploymentOption, _getType().getField("deployment_option"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this instance.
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
         * @param fieldName String
         * @param fieldValue DataValue
         * @throws BindingsException if the structure contains static field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName String
         * @throws BindingsException if the structure doesn't contain dynamic field with the name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * @return names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this instance class
         */
        public static StructType _getClassType() {
            return OvfsDefinitions.deploySpec;
        }

        /**
         * @return The canonical name of the type corresponding to this instance.
         * If there are dynamic fields set this would be the modified canonical
         * name of the base type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OvfsDefinitions.deploySpec.getName();
        }

        /**
         * @return The canonical name for the type corresponding to this instance.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DeploySpec _newInstance(StructValue structValue) {
            return new DeploySpec(structValue);
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DeploySpec _newInstance2(StructValue structValue) {
            return new DeploySpec(structValue);
        }

        /**
         * A Builder interface to facilitate the creation of a "metis native" struct.
         */
        public static final class Builder {
            private URI url;
            private String resourcePool;
            private String folder;
            private String name;
            private String hostSystem;
            private Map<String, NetworkInfo> networkMapping;
            private DatastoreInfo vmHomeDatastore;
            private DiskProvisioningType diskProvisioning;
            private Boolean pullFromEsx;
            private Boolean signatureRequired;
            private Boolean skipManifestCheck;
            private Boolean powerOn;
            private Map<String, String> customHttpHeaders;
            private Map<String, String> customProperties;
            private String sourceCertificate;
            private String deploymentOption;

            /**
             * A Builder interface to facilitate the creation of a "metis native" struct.
             *
             * @param url URI to the location where import is to be done. This could be OVF location. URI starting with http. This URI also supports HTTP or HTTPS URLs.
             * @param name Name for top-level vApp or virtual machine.
             * @param vmHomeDatastore Datastore for the virtual machine home directory.
             */
            public Builder(URI url, String name, DatastoreInfo vmHomeDatastore) {
                this.url = url;
                this.name = name;
                this.vmHomeDatastore = vmHomeDatastore;
            }

            /**
             * Resource pool into which OVF will be deployed.
             * @param resourcePool Resource pool into which OVF will be deployed.
             * @return Builder
             */
            public Builder setResourcePool(String resourcePool) {
                this.resourcePool = resourcePool;
                return this;
            }

            /**
             * Parent folder in which VM should be created.
             * @param folder Parent folder in which VM should be created.
             * @return Builder
             */
            public Builder setFolder(String folder) {
                this.folder = folder;
                return this;
            }

            /**
             * Host system on which the OVF is to be deployed.
             * @param hostSystem Host system on which the OVF is to be deployed.
             * @return Builder
             */
            public Builder setHostSystem(String hostSystem) {
                this.hostSystem = hostSystem;
                return this;
            }

            /**
             * If not provided and complete deploy, then NetworkName is used to configure all networklabels. If {@link NetworkInfo#netType} is &quot;DistributedVirtualPortgroup&quot;, a {@code NetworkInfo#network} must be specified.
             * @param networkMapping If not provided and complete deploy, then NetworkName is used to configure all networklabels. If {@link NetworkInfo#netType} is &quot;DistributedVirtualPortgroup&quot;, a {@code NetworkInfo#network} must be specified.
             * @return Builder
             */
            public Builder setNetworkMapping(Map<String, NetworkInfo> networkMapping) {
                this.networkMapping = networkMapping;
                return this;
            }

            /**
             * How to provision the disks in the OVF package.
             * @param diskProvisioning How to provision the disks in the OVF package.
             * @return Builder
             */
            public Builder setDiskProvisioning(DiskProvisioningType diskProvisioning) {
                this.diskProvisioning = diskProvisioning;
                return this;
            }

            /**
             * Should the disk be pulled from the ESX or pushed from the Client side.
             * @param pullFromEsx Should the disk be pulled from the ESX or pushed from the Client side.
             * @return Builder
             */
            public Builder setPullFromEsx(Boolean pullFromEsx) {
                this.pullFromEsx = pullFromEsx;
                return this;
            }

            /**
             * Signature is required for deploying OVF from an unknown source.
             * @param signatureRequired Signature is required for deploying OVF from an unknown source.
             * @return Builder
             */
            public Builder setSignatureRequired(Boolean signatureRequired) {
                this.signatureRequired = signatureRequired;
                return this;
            }

            /**
             * Should the manifest file check be skipped. By default manifest file is expected and if found should match the OVF descriptor file.
             * @param skipManifestCheck Should the manifest file check be skipped. By default manifest file is expected and if found should match the OVF descriptor file.
             * @return Builder
             */
            public Builder setSkipManifestCheck(Boolean skipManifestCheck) {
                this.skipManifestCheck = skipManifestCheck;
                return this;
            }

            /**
             * Should the VM be powered on after creation.
             * @param powerOn Should the VM be powered on after creation.
             * @return Builder
             */
            public Builder setPowerOn(Boolean powerOn) {
                this.powerOn = powerOn;
                return this;
            }

            /**
             * Custom HTTP headers to be added to the GET requests when pulling the vmdk files from the URL.
             * @param customHttpHeaders Custom HTTP headers to be added to the GET requests when pulling the vmdk files from the URL.
             * @return Builder
             */
            public Builder setCustomHttpHeaders(Map<String, String> customHttpHeaders) {
                this.customHttpHeaders = customHttpHeaders;
                return this;
            }

            /**
             * This is used to add any Vendor specific property and value pairs that are sent to OvfManager. This is then utilized to handle specific cases such as setting vApp properties.
             * @param customProperties This is used to add any Vendor specific property and value pairs that are sent to OvfManager. This is then utilized to handle specific cases such as setting vApp properties.
             * @return Builder
             */
            public Builder setCustomProperties(Map<String, String> customProperties) {
                this.customProperties = customProperties;
                return this;
            }

            /**
             * Used internally. Clients can specify an SHA thumbprint of the certificate to be used for the lease which is used as an identifier to tie the NfcTicket with the leaseToken.
             * @param sourceCertificate Used internally. Clients can specify an SHA thumbprint of the certificate to be used for the lease which is used as an identifier to tie the NfcTicket with the leaseToken.
             * @return Builder
             */
            public Builder setSourceCertificate(String sourceCertificate) {
                this.sourceCertificate = sourceCertificate;
                return this;
            }

            /**
             * Used for specifying the deployment option selected by the user. This will be used by the API to filter out the section from OVF that needs to be parsed and extract the specs for creating and configuring the entity.
             * @param deploymentOption Used for specifying the deployment option selected by the user. This will be used by the API to filter out the section from OVF that needs to be parsed and extract the specs for creating and configuring the entity.
             * @return Builder
             */
            public Builder setDeploymentOption(String deploymentOption) {
                this.deploymentOption = deploymentOption;
                return this;
            }

            /**
             * Build a "metis native" struct.
             * @return DeploySpec
             */
            public DeploySpec build() {
                // Maps and nested structs are handed over by reference. Changing a map after build
                // also changes the built spec.
                DeploySpec result =  new DeploySpec();
                result.setUrl(this.url);
                result.setResourcePool(this.resourcePool);
                result.setFolder(this.folder);
                result.setName(this.name);
                result.setHostSystem(this.hostSystem);
                result.setNetworkMapping(this.networkMapping);
                result.setVmHomeDatastore(this.vmHomeDatastore);
                result.setDiskProvisioning(this.diskProvisioning);
                result.setPullFromEsx(this.pullFromEsx);
                result.setSignatureRequired(this.signatureRequired);
                result.setSkipManifestCheck(this.skipManifestCheck);
                result.setPowerOn(this.powerOn);
                result.setCustomHttpHeaders(this.customHttpHeaders);
                result.setCustomProperties(this.customProperties);
                result.setSourceCertificate(this.sourceCertificate);
                result.setDeploymentOption(this.deploymentOption);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType _structType;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> constraintValidators = null;

            Map<String, Type> _typeMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // url, name and vm_home_datastore are the only fields not wrapped in OptionalType, so
            // leaving any of them null fails validation.
            _typeMap.put("url", new UriType());
            fieldNameDetails = new StructType.FieldNameDetails("url", "url", "getUrl", "setUrl");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("resource_pool", new OptionalType(new IdType("ResourcePool")));
            fieldNameDetails = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("folder", new OptionalType(new IdType("Folder")));
            fieldNameDetails = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("host_system", new OptionalType(new IdType("HostSystem")));
            fieldNameDetails = new StructType.FieldNameDetails("host_system", "hostSystem", "getHostSystem", "setHostSystem");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The NetworkInfo type is reached through a TypeReference and resolved only when it is
            // used, not while this struct type is being built.
            _typeMap.put("network_mapping", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return OvfsDefinitions.networkInfo;
                }
            })));
            fieldNameDetails = new StructType.FieldNameDetails("network_mapping", "networkMapping", "getNetworkMapping", "setNetworkMapping");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // vm_home_datastore has no OptionalType wrapper, unlike the other nested fields, so it
            // is required.
            _typeMap.put("vm_home_datastore", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return OvfsDefinitions.datastoreInfo;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("vm_home_datastore", "vmHomeDatastore", "getVmHomeDatastore", "setVmHomeDatastore");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The enum type is bound to the DiskProvisioningType class, so names the library does
            // not know still map through its valueOf.
            _typeMap.put("disk_provisioning", new OptionalType(new EnumType("com.vmware.vcenter.ovfs.disk_provisioning_type", DiskProvisioningType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("disk_provisioning", "diskProvisioning", "getDiskProvisioning", "setDiskProvisioning");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("pull_from_esx", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("pull_from_esx", "pullFromEsx", "getPullFromEsx", "setPullFromEsx");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("signature_required", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("signature_required", "signatureRequired", "getSignatureRequired", "setSignatureRequired");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("skip_manifest_check", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("skip_manifest_check", "skipManifestCheck", "getSkipManifestCheck", "setSkipManifestCheck");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("power_on", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("power_on", "powerOn", "getPowerOn", "setPowerOn");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("custom_http_headers", new OptionalType(new MapType(new StringType(), new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("custom_http_headers", "customHttpHeaders", "getCustomHttpHeaders", "setCustomHttpHeaders");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("custom_properties", new OptionalType(new MapType(new StringType(), new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("custom_properties", "customProperties", "getCustomProperties", "setCustomProperties");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("source_certificate", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("source_certificate", "sourceCertificate", "getSourceCertificate", "setSourceCertificate");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            _typeMap.put("deployment_option", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("deployment_option", "deploymentOption", "getDeploymentOption", "setDeploymentOption");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The spec uses no constraint validators, so the list stays null. Cross-field rules
            // such as requiring a network for a distributed port group are not checked here.
            _structType = new StructType("com.vmware.vcenter.ovfs.deploy_spec", _typeMap, DeploySpec.class, constraintValidators, false, null, _fieldNameMap, null, null);

            return _structType;
        }
    }


    /**
     * Represents the result of a successful deployment.
     */
    public static final class DeployResult implements Serializable, StaticStructure {
        /**
         * The possible values of the "result_type" attribute.
         */
        public static final String[] RESULT_TYPES = new String[] {
            "VirtualApp",
            "VirtualMachine",
        };

        private String resultType;
        private String createdEntity;

        private static final long serialVersionUID = 1L;

        protected StructValue __dynamicStructureFields;

        public DeployResult() {
        }

        /**
         * Constructor that allows creating an instance with set dynamic fields.
         */
        protected DeployResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Type of entity created by the deployment, one of
         * {@link DeployResult#RESULT_TYPES}.
         *
         * @return String
         */
        public String getResultType() {
            return resultType;
        }

        /**
         * Type of entity created by the deployment, one of
         * {@link DeployResult#RESULT_TYPES}.
         *
         * @param resultType String
         */
        public void setResultType(String resultType) {
            this.resultType = resultType;
        }

        /**
         * Identifier of the entity created by the deployment.
         *
         * @return String
         */
        public String getCreatedEntity() {
            return createdEntity;
        }

        /**
         * Identifier of the entity created by the deployment.
         *
         * @param createdEntity String
         */
        public void setCreatedEntity(String createdEntity) {
            this.createdEntity = createdEntity;
        }

        public StructType _getType() {
            return OvfsDefinitions.deployResult;
        }

        /**
         * @return StructValue representing this instance.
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
         * Updates the provided StructValue with the field values from this
         * instance.
         *
         * @param structValue StructValue
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("result_type",
                    BindingsUtil.toDataValue(resultType, _getType().getField("result_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("created_entity",
                    BindingsUtil.toDataValue(createdEntity, _getType().getField("created_entity"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validate the contents of this instance.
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
         * @param fieldName String
         * @param fieldValue DataValue
         * @throws BindingsException if the structure contains static field with the same name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * @param fieldName String
         * @throws BindingsException if the structure doesn't contain dynamic field with the name.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * @return names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this instance class
         */
        public static StructType _getClassType() {
            return OvfsDefinitions.deployResult;
        }

        /**
         * @return The canonical name of the type corresponding to this instance.
         * If there are dynamic fields set this would be the modified canonical
         * name of the base type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return OvfsDefinitions.deployResult.getName();
        }

        /**
         * @return The canonical name for the type corresponding to this instance.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DeployResult _newInstance(StructValue structValue) {
            return new DeployResult(structValue);
        }

        /**
         * @return A new instance of this class holding the given dynamic fields.
         */
        public static DeployResult _newInstance2(StructValue structValue) {
            return new DeployResult(structValue);
        }

        /**
         * A Builder interface to facilitate the creation of a "metis native" struct.
         */
        public static final class Builder {
            private String resultType;
            private String createdEntity;

            /**
             * A Builder interface to facilitate the creation of a "metis native" struct.
             *
             * @param resultType Type of entity created by the deployment, one of {@link DeployResult#RESULT_TYPES}.
             * @param createdEntity Identifier of the entity created by the deployment.
             */
            public Builder(String resultType, String createdEntity) {
                this.resultType = resultType;
                this.createdEntity = createdEntity;
            }

            /**
             * Build a "metis native" struct.
             * @return DeployResult
             */
            public DeployResult build() {
                DeployResult result =  new DeployResult();
                result.setResultType(this.resultType);
                result.setCreatedEntity(this.createdEntity);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType _structType;
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> constraintValidators = null;

            Map<String, Type> _typeMap = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> _fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            _typeMap.put("result_type", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("result_type", "resultType", "getResultType", "setResultType");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The created entity's resource type follows result_type and must be either VirtualApp
            // or VirtualMachine.
            _typeMap.put("created_entity", new IdType(new String[]{
                "VirtualApp",
                "VirtualMachine"
            }, "result_type"));
            fieldNameDetails = new StructType.FieldNameDetails("created_entity", "createdEntity", "getCreatedEntity", "setCreatedEntity");
            _fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // result_type is limited to the two strings in RESULT_TYPES. Both lists must change
            // together.
            constraintValidators = new ArrayList<ConstraintValidator>(1);
            constraintValidators.add(new IsOneOfValidator("result_type", new String[]{
                "VirtualApp",
                "VirtualMachine"
            }));

            _structType = new StructType("com.vmware.vcenter.ovfs.deploy_result", _typeMap, DeployResult.class, constraintValidators, false, null, _fieldNameMap, null, null);

            return _structType;
        }
    }

}
