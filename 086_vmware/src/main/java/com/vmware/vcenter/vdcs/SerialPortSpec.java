package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Serial port specification.
 */
public final class SerialPortSpec implements Serializable, StaticStructure {
    /**
     * Changing this value makes previously serialized SerialPortSpec instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource type of the {@link DynamicID} that identifies a datastore file.
     */
    public static final String VMDK_DISK_TYPE = "com.vmware.vcenter.storage.DatastoreFile";

    /**
     * Type of port.
     * 
     */
    private Type type;

    /**
     * Identifies a file.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     * @see SerialPortSpec#VMDK_DISK_TYPE
     */
    private DynamicID fileId;

    /**
     * Host device name to use for this serial port.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private String deviceName;

    /**
     * Flag to specify if the serial port should auto detect connectivity status (connected/disconnected).
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private Boolean autoDetect;

    /**
     * Specifies the direction of the connection.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private DirectionType direction;

    /**
     * Network location of a serial port proxy server.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private String proxyUri;

    /**
     * URI specifying source or target.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private String serviceUri;

    /**
     * Endpoint type of the virtual serial port.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private EndPointType endpoint;

    /**
     * Avoid dropping Rx data.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private Boolean noRxLoss;

    /**
     * Name of the pipe.
     * 
     * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
     * "SerialPortSpec" as a result.
     * 
     */
    private String pipeName;

    /**
     * These are fields beyond the static ones, kept as a StructValue whose name is the canonical
     * name. The constructor check means this is never null. Instances built by _newInstance keep
     * the caller's StructValue itself.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Type of port.
     * 
     */
    public static final class Type extends ApiEnumeration<Type> {
        /**
         * Backing using a datastore file.
         * 
         */
        public static final Type FILE = new Type("FILE");
        /**
         * Backing by a host device.
         * 
         */
        public static final Type DEVICE = new Type("DEVICE");
        /**
         * Backing by a URI.
         * 
         */
        public static final Type URI = new Type("URI");
        /**
         * Backing by a named pipe.
         * 
         */
        public static final Type PIPE = new Type("PIPE");
        /**
         * Backing using a network printing server.
         * 
         */
        public static final Type THIN_PRINT = new Type("THIN_PRINT");

        private Type(final String name) {
            super(name);
        }

        /**
         * This builds an instance whose name is "_UNKNOWN", which getEnumValue() maps straight to
         * Values._UNKNOWN.
         */
        private Type() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Get a list of all the {@link Type} values defined.
         * 
         * @return All the {@link Type#values()} defined.
         */
        public static Type[] values() {
            // This returns a copy, so callers cannot reorder or overwrite the shared array.
            return $VALUES.clone();
        }

        /**
         * Search a Type by name. If it is not found, create a Type with that name
         * 
         * @param name name of the Type that we are looking for.
         * @return A new or an already existing {@link Type}
         */
        public static Type valueOf(String name) {
            // Null is rejected explicitly before the map lookup, so no Type is ever created with a
            // null name.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name always returns the shared constant, so == holds for FILE through
            // THIN_PRINT. Any other name gets a new instance on each call, so two unknown Types
            // with the same name are different objects.
            Type ret = $NAME_TO_VALUE_MAP.get(name);
            if (ret != null) {
                return ret;
            }
            // A name outside the five constants, for example "SERIAL_X", is still accepted.
            // isUnknown() then returns true and getEnumValue() returns _UNKNOWN, while name()
            // keeps the original text.
            return new Type(name);
        }

        /**
         * Return whether this {@link Type} is unknown.
         * 
         * @return {@code true} if this {@link Type} is unknown, {@code false} if it is not unknown.
         */
        @Override
        public boolean isUnknown() {
            // This is true both for names outside the known set and for the literal name
            // "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * This enum must list exactly the names of the constants above, plus _UNKNOWN. A constant
         * added above but not here reports isUnknown() as true. One added here but not in $VALUES
         * is missing from values().
         */
        public enum Values {
            /**
             * Backing using a datastore file.
             * 
             */
            FILE,
            /**
             * Backing by a host device.
             * 
             */
            DEVICE,
            /**
             * Backing by a URI.
             * 
             */
            URI,
            /**
             * Backing by a named pipe.
             * 
             */
            PIPE,
            /**
             * Backing using a network printing server.
             * 
             */
            THIN_PRINT,

            /**
             * Unknown value.
             * 
             * Used for names that match none of the known constants.
             * 
             */
            _UNKNOWN;
        }

        /**
         * Get the {@link Values} constant which corresponds to this {@link Type}.
         * 
         * @return The matching {@link Values} constant, or {@link Values#_UNKNOWN} if there is none.
         */
        public Values getEnumValue() {
            Values ret;
            // Values.valueOf is case-sensitive and throws IllegalArgumentException for any name it
            // does not list. That exception is the only path to _UNKNOWN here, so "file" maps to
            // _UNKNOWN rather than FILE.
            try {
                ret = Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                ret = Values._UNKNOWN;
            }
            return ret;
        }

        /**
         * Static fields initialise in textual order, so this array must stay below the five
         * constants above it. Declared earlier, it would hold nulls, and values() and the name map
         * would be built from them.
         */
        private static final Type[] $VALUES = new Type[] {
                FILE,
                DEVICE,
                URI,
                PIPE,
                THIN_PRINT};

        /**
         * This map is built from $VALUES once, during class initialisation. A constant declared
         * above but left out of $VALUES is never found here, so valueOf would return a new
         * instance for its name on every call.
         */
        private static final java.util.Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration
                .buildNameMap($VALUES);

        /**
         * Java serialization hook that returns the unique representation of this Type.
         * 
         * @return The new reference to this object.
         */
        private Object readResolve() {
            // Deserialization would otherwise produce a second object for a known name. Routing it
            // through valueOf brings back the shared constant, so == comparisons still hold after
            // a round trip.
            return valueOf(name());
        }

        /**
         * Version used to serialize/deserialize this class.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * Specifies the direction of the connection.
     * 
     * Direction is client to connect to a server or server to wait for a client to connect to it.
     * 
     */
    public static final class DirectionType extends ApiEnumeration<DirectionType> {
        /**
         * To connect to a server.
         * 
         */
        public static final DirectionType CLIENT = new DirectionType("CLIENT");
        /**
         * To wait for a client to connect to it.
         * 
         */
        public static final DirectionType SERVER = new DirectionType("SERVER");

        private DirectionType(final String name) {
            super(name);
        }

        private DirectionType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Get a list of all the {@link DirectionType} values defined.
         * 
         * @return All the {@link DirectionType#values()} defined.
         */
        public static DirectionType[] values() {
            return $VALUES.clone();
        }

        /**
         * Search a DirectionType by name. If it is not found, create a DirectionType with that name
         * 
         * @param name name of the DirectionType that we are looking for.
         * @return A new or an already existing {@link DirectionType}
         */
        public static DirectionType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Only CLIENT and SERVER come back as shared constants. Other names give a new
            // DirectionType on each call, with isUnknown() true.
            DirectionType ret = $NAME_TO_VALUE_MAP.get(name);
            if (ret != null) {
                return ret;
            }
            return new DirectionType(name);
        }

        /**
         * Return whether this {@link DirectionType} is unknown.
         * 
         * @return {@code true} if this {@link DirectionType} is unknown, {@code false} if it is not unknown.
         */
        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public enum Values {
            /**
             * To connect to a server.
             * 
             */
            CLIENT,
            /**
             * To wait for a client to connect to it.
             * 
             */
            SERVER,

            /**
             * Unknown value.
             * 
             * Used for names that match none of the known constants.
             * 
             */
            _UNKNOWN;
        }

        /**
         * Get the {@link Values} constant which corresponds to this {@link DirectionType}.
         * 
         * @return The matching {@link Values} constant, or {@link Values#_UNKNOWN} if there is none.
         */
        public Values getEnumValue() {
            Values ret;
            try {
                ret = Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                ret = Values._UNKNOWN;
            }
            return ret;
        }

        /**
         * This follows the same ordering rule as Type: it stays below CLIENT and SERVER, and
         * $NAME_TO_VALUE_MAP stays below it.
         */
        private static final DirectionType[] $VALUES = new DirectionType[] {
                CLIENT,
                SERVER};

        private static final java.util.Map<String, DirectionType> $NAME_TO_VALUE_MAP = ApiEnumeration
                .buildNameMap($VALUES);

        /**
         * Java serialization hook that returns the unique representation of this DirectionType.
         * 
         * @return The new reference to this object.
         */
        private Object readResolve() {
            // Deserialized CLIENT and SERVER resolve to the shared constants, keeping == valid.
            return valueOf(name());
        }

        /**
         * Version used to serialize/deserialize this class.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * Virtual machine's side of the serial port connection: the virtual machine acts as client or server.
     * 
     */
    public static final class EndPointType extends ApiEnumeration<EndPointType> {
        /**
         * Virtual machine is the client of another serial port.
         * 
         */
        public static final EndPointType CLIENT = new EndPointType("CLIENT");
        /**
         * Virtual machine is acting as server and another device can connect to it.
         * 
         */
        public static final EndPointType SERVER = new EndPointType("SERVER");

        private EndPointType(final String name) {
            super(name);
        }

        private EndPointType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Get a list of all the {@link EndPointType} values defined.
         * 
         * @return All the {@link EndPointType#values()} defined.
         */
        public static EndPointType[] values() {
            return $VALUES.clone();
        }

        /**
         * Search a EndPointType by name. If it is not found, create a EndPointType with that name
         * 
         * @param name name of the EndPointType that we are looking for.
         * @return A new or an already existing {@link EndPointType}
         */
        public static EndPointType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Names other than CLIENT and SERVER produce a fresh EndPointType on each call. That
            // type shares its names with DirectionType but is a separate class, so values of the
            // two never compare equal by identity.
            EndPointType ret = $NAME_TO_VALUE_MAP.get(name);
            if (ret != null) {
                return ret;
            }
            return new EndPointType(name);
        }

        /**
         * Return whether this {@link EndPointType} is unknown.
         * 
         * @return {@code true} if this {@link EndPointType} is unknown, {@code false} if it is not unknown.
         */
        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public enum Values {
            /**
             * Virtual machine is the client of another serial port.
             * 
             */
            CLIENT,
            /**
             * Virtual machine is acting as server and another device can connect to it.
             * 
             */
            SERVER,

            /**
             * Unknown value.
             * 
             * Used for names that match none of the known constants.
             * 
             */
            _UNKNOWN;
        }

        /**
         * Get the {@link Values} constant which corresponds to this {@link EndPointType}.
         * 
         * @return The matching {@link Values} constant, or {@link Values#_UNKNOWN} if there is none.
         */
        public Values getEnumValue() {
            Values ret;
            try {
                ret = Values.valueOf(name());
            } catch (IllegalArgumentException iae) {
                ret = Values._UNKNOWN;
            }
            return ret;
        }

        /**
         * This has the same ordering rule as the other enumerations. It must follow the constants
         * it lists, and the name map must follow it.
         */
        private static final EndPointType[] $VALUES = new EndPointType[] {
                CLIENT,
                SERVER};

        private static final java.util.Map<String, EndPointType> $NAME_TO_VALUE_MAP = ApiEnumeration
                .buildNameMap($VALUES);

        /**
         * Java serialization hook that returns the unique representation of this EndPointType.
         * 
         * @return The new reference to this object.
         */
        private Object readResolve() {
            // Deserialized known names resolve to the shared constants.
            return valueOf(name());
        }

        /**
         * Version used to serialize/deserialize this class.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * This class provides a builder class for {@link SerialPortSpec}. The constructor takes required attributes (if
     * any) and optional attributes using default values are just setters. Then {@link #build()} is called to create the
     * {@link SerialPortSpec}.
     */
    public static final class Builder {
        /**
         * Type of port.
         * 
         */
        private Type type;
        /**
         * Identifies a file.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         * @see SerialPortSpec#VMDK_DISK_TYPE
         */
        private DynamicID fileId;
        /**
         * Host device name to use for this serial port.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private String deviceName;
        /**
         * Flag to specify if the serial port should auto detect connectivity status (connected/disconnected).
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private Boolean autoDetect;
        /**
         * Specifies the direction of the connection.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private DirectionType direction;
        /**
         * Network location of a serial port proxy server.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private String proxyUri;
        /**
         * URI specifying source or target.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private String serviceUri;
        /**
         * Endpoint type of the virtual serial port.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private EndPointType endpoint;
        /**
         * Avoid dropping Rx data.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private Boolean noRxLoss;
        /**
         * Name of the pipe.
         * 
         * This attribute is optional when using "SerialPortSpec" as a parameter. This attribute is optional when using
         * "SerialPortSpec" as a result.
         * 
         */
        private String pipeName;

        /**
         * Constructor
         * 
         * @param type
         *            Type of port.
         */
        public Builder(Type type) {
            // The type is stored without a check. Nothing in the builder or in build() rejects
            // null.
            this.type = type;
        }

        /**
         * Sets fileId
         * 
         * See {@link #fileId}.
         * 
         * @param fileId
         *            Identifies a file.
         * @return This builder so that calls can be chained.
         * @see SerialPortSpec#VMDK_DISK_TYPE
         */
        public Builder setFileId(final DynamicID fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * Sets deviceName
         * 
         * See {@link #deviceName}.
         * 
         * @param deviceName
         *            Host device name to use for this serial port.
         * @return This builder so that calls can be chained.
         */
        public Builder setDeviceName(final String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Sets autoDetect
         * 
         * See {@link #autoDetect}.
         * 
         * @param autoDetect
         *            Flag to specify if the serial port should auto detect connectivity status
         *            (connected/disconnected).
         * @return This builder so that calls can be chained.
         */
        public Builder setAutoDetect(final Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        /**
         * Sets direction
         * 
         * See {@link #direction}.
         * 
         * @param direction
         *            Specifies the direction of the connection.
         * @return This builder so that calls can be chained.
         */
        public Builder setDirection(final DirectionType direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Sets proxyUri
         * 
         * See {@link #proxyUri}.
         * 
         * @param proxyUri
         *            Network location of a serial port proxy server.
         * @return This builder so that calls can be chained.
         */
        public Builder setProxyUri(final String proxyUri) {
            this.proxyUri = proxyUri;
            return this;
        }

        /**
         * Sets serviceUri
         * 
         * See {@link #serviceUri}.
         * 
         * @param serviceUri
         *            URI specifying source or target.
         * @return This builder so that calls can be chained.
         */
        public Builder setServiceUri(final String serviceUri) {
            this.serviceUri = serviceUri;
            return this;
        }

        /**
         * Sets endpoint
         * 
         * See {@link #endpoint}.
         * 
         * @param endpoint
         *            Endpoint type of the virtual serial port.
         * @return This builder so that calls can be chained.
         */
        public Builder setEndpoint(final EndPointType endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /**
         * Sets noRxLoss
         * 
         * See {@link #noRxLoss}.
         * 
         * @param noRxLoss
         *            Avoid dropping Rx data.
         * @return This builder so that calls can be chained.
         */
        public Builder setNoRxLoss(final Boolean noRxLoss) {
            this.noRxLoss = noRxLoss;
            return this;
        }

        /**
         * Sets pipeName
         * 
         * See {@link #pipeName}.
         * 
         * @param pipeName
         *            Name of the pipe.
         * @return This builder so that calls can be chained.
         */
        public Builder setPipeName(final String pipeName) {
            this.pipeName = pipeName;
            return this;
        }

        /**
         * Creates the SerialPortSpec
         * 
         * @return A SerialPortSpec built with the parameters provided in the Builder.
         */
        public SerialPortSpec build() {
            // Build the value
            SerialPortSpec ret = new SerialPortSpec();
            // Each build() call creates a new SerialPortSpec with empty dynamic fields. Field
            // values are passed by reference, so a DynamicID given to the builder is the same
            // object in every built spec.
            ret.setType(this.type);
            ret.setFileId(this.fileId);
            ret.setDeviceName(this.deviceName);
            ret.setAutoDetect(this.autoDetect);
            ret.setDirection(this.direction);
            ret.setProxyUri(this.proxyUri);
            ret.setServiceUri(this.serviceUri);
            ret.setEndpoint(this.endpoint);
            ret.setNoRxLoss(this.noRxLoss);
            ret.setPipeName(this.pipeName);

            return ret;
        }
    }

    /** Do not use directly. */
    public SerialPortSpec() {
        // The fresh empty StructValue is named after the serialPortSpec IDL type, so
        // _getCanonicalName() matches _getCanonicalTypeName() for instances built this way.
        this(createEmptyStructValue());
    }

    /** Used internally. */
    protected SerialPortSpec(StructValue __dynamicStructureFields) {
        // Every method dereferences this field without a null check. Validate.notNull throws
        // IllegalArgumentException before a null can be stored.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get Type of port.
     * 
     * @return Type of port.
     */
    public Type getType() {
        return this.type;
    }

    /**
     * Sets type
     * 
     * See {@link #type}.
     * 
     * @param type
     *            Type of port.
     */
    public void setType(final Type type) {
        this.type = type;
    }

    /**
     * Get Identifies a file.
     * 
     * @return Identifies a file.
     */
    public DynamicID getFileId() {
        return this.fileId;
    }

    /**
     * Sets fileId
     * 
     * See {@link #fileId}.
     * 
     * @param fileId
     *            Identifies a file.
     * @see SerialPortSpec#VMDK_DISK_TYPE
     */
    public void setFileId(final DynamicID fileId) {
        this.fileId = fileId;
    }

    /**
     * Get Host device name to use for this serial port.
     * 
     * @return Host device name to use for this serial port.
     */
    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Sets deviceName
     * 
     * See {@link #deviceName}.
     * 
     * @param deviceName
     *            Host device name to use for this serial port.
     */
    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Get Flag to specify if the serial port should auto detect connectivity status (connected/disconnected).
     * 
     * @return Flag to specify if the serial port should auto detect connectivity status (connected/disconnected).
     */
    public Boolean getAutoDetect() {
        return this.autoDetect;
    }

    /**
     * Sets autoDetect
     * 
     * See {@link #autoDetect}.
     * 
     * @param autoDetect
     *            Flag to specify if the serial port should auto detect connectivity status
     *            (connected/disconnected).
     */
    public void setAutoDetect(final Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    /**
     * Get Specifies the direction of the connection.
     * 
     * @return Specifies the direction of the connection.
     */
    public DirectionType getDirection() {
        return this.direction;
    }

    /**
     * Sets direction
     * 
     * See {@link #direction}.
     * 
     * @param direction
     *            Specifies the direction of the connection.
     */
    public void setDirection(final DirectionType direction) {
        this.direction = direction;
    }

    /**
     * Get Network location of a serial port proxy server.
     * 
     * @return Network location of a serial port proxy server.
     */
    public String getProxyUri() {
        return this.proxyUri;
    }

    /**
     * Sets proxyUri
     * 
     * See {@link #proxyUri}.
     * 
     * @param proxyUri
     *            Network location of a serial port proxy server.
     */
    public void setProxyUri(final String proxyUri) {
        this.proxyUri = proxyUri;
    }

    /**
     * Get URI specifying source or target.
     * 
     * @return URI specifying source or target.
     */
    public String getServiceUri() {
        return this.serviceUri;
    }

    /**
     * Sets serviceUri
     * 
     * See {@link #serviceUri}.
     * 
     * @param serviceUri
     *            URI specifying source or target.
     */
    public void setServiceUri(final String serviceUri) {
        this.serviceUri = serviceUri;
    }

    /**
     * Get Endpoint type of the virtual serial port.
     * 
     * @return Endpoint type of the virtual serial port.
     */
    public EndPointType getEndpoint() {
        return this.endpoint;
    }

    /**
     * Sets endpoint
     * 
     * See {@link #endpoint}.
     * 
     * @param endpoint
     *            Endpoint type of the virtual serial port.
     */
    public void setEndpoint(final EndPointType endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Get Avoid dropping Rx data.
     * 
     * @return Avoid dropping Rx data.
     */
    public Boolean getNoRxLoss() {
        return this.noRxLoss;
    }

    /**
     * Sets noRxLoss
     * 
     * See {@link #noRxLoss}.
     * 
     * @param noRxLoss
     *            Avoid dropping Rx data.
     */
    public void setNoRxLoss(final Boolean noRxLoss) {
        this.noRxLoss = noRxLoss;
    }

    /**
     * Get Name of the pipe.
     * 
     * @return Name of the pipe.
     */
    public String getPipeName() {
        return this.pipeName;
    }

    /**
     * Sets pipeName
     * 
     * See {@link #pipeName}.
     * 
     * @param pipeName
     *            Name of the pipe.
     */
    public void setPipeName(final String pipeName) {
        this.pipeName = pipeName;
    }

    /**
     * Return the IDL type of this structure.
     * 
     * @return A {@link StructType} representing the IDL type of this structure.
     */
    public StructType _getType() {
        return StructDefinitions.serialPortSpec;
    }

    /**
     * Convert the bindings structure to its {@link StructValue} representation.
     * 
     * The result holds the dynamic fields as well as the current values of the static fields.
     * 
     * @return The {@link StructValue} representation of this structure.
     */
    public StructValue _getDataValue() {
        // The copy keeps the stored dynamic fields unchanged by the static values written next.
        // Each call therefore returns an independent snapshot, and static values overwrite any
        // same-named entry carried in from the constructor.
        StructValue ret = __dynamicStructureFields.copy();
        _updateDataValue(ret);
        return ret;
    }

    /**
     * Updates the fields of the given {@link StructValue} to be in sync with the getter methods.
     * 
     * @param _v The target {@link StructValue} to be updated.
     */
    protected void _updateDataValue(final StructValue _v) {
        // Store the field values to the StructValue
        _v.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        // Each snake_case key is used both as the StructValue field name and for the type lookup,
        // so both must match the field names of StructDefinitions.serialPortSpec.
        _v.setField("file_id", BindingsUtil.toDataValue(this.fileId, _getType().getField("file_id")));
        _v.setField("device_name", BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name")));
        _v.setField("auto_detect", BindingsUtil.toDataValue(this.autoDetect, _getType().getField("auto_detect")));
        _v.setField("direction", BindingsUtil.toDataValue(this.direction, _getType().getField("direction")));
        _v.setField("proxy_uri", BindingsUtil.toDataValue(this.proxyUri, _getType().getField("proxy_uri")));
        _v.setField("service_uri", BindingsUtil.toDataValue(this.serviceUri, _getType().getField("service_uri")));
        _v.setField("endpoint", BindingsUtil.toDataValue(this.endpoint, _getType().getField("endpoint")));
        _v.setField("no_rx_loss", BindingsUtil.toDataValue(this.noRxLoss, _getType().getField("no_rx_loss")));
        _v.setField("pipe_name", BindingsUtil.toDataValue(this.pipeName, _getType().getField("pipe_name")));
    }

    /**
     * Validate this structure against its IDL type.
     */
    public void _validate() {
        // This validates a snapshot from _getDataValue(), so dynamic fields are checked together
        // with the current static values.
        _getType().validate(this._getDataValue());
    }

    /**
     * Checks whether the passed {@code obj} is the same as this {@link SerialPortSpec} .
     * 
     * @param obj object to compare
     * @return {@code true} if the passed {@code obj} is the same as this object, {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil, as is hashCode below. Keep the two paired so equal
        // objects hash alike.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Return the hash code for this structure.
     * 
     * @return A hash code value computed from this structure.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of this {@link SerialPortSpec}, including its dynamic fields.
     * 
     * @return The string representing this {@link SerialPortSpec}.
     */
    @Override
    public String toString() {
        // The dynamic fields are passed in so they appear in the text along with the typed fields.
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * Determines whether the dynamic type name of this structure matches the canonical type name of the given
     * {@code clazz}.
     * 
     * @param clazz The {@link Structure} class used in the typecheck.
     * @return {@code true} if the type names match.
     */
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        // This compares the stored StructValue's name, not this Java class, so it can be false for
        // a SerialPortSpec built from another struct.
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * Converts the Structure from its current representation to the target type {@code Structure} class.
     * 
     * @param <T> the desired {@link Structure} type.
     * @param target the target class to which this Structure has to be converted.
     * @return this {@link Structure} converted to the given target {@link Structure}.
     */
    public <T extends Structure> T _convertTo(Class<T> target) {
        return BindingsUtil.convertTo(this, target);
    }

    /**
     * Sets a value for a dynamic field.
     * 
     * @param fieldName dynamic field name
     * @param fieldValue field value
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // This refuses names that belong to the static type. Such values would be overwritten by
        // _getDataValue anyway, and this keeps them from silently shadowing a typed field.
        if ((this._getType().getFieldNames().contains(fieldName))) {
            throw new BindingsException(("The structure contains static field with name " + fieldName));
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the value of a dynamic field.
     * 
     * @param fieldName dynamic field name
     * @return dynamic field value
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws BindingsException instead of returning null, so callers should
        // check _getDynamicFieldNames() first.
        if ((!this.__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException(("The structure doesn't contain dynamic field with name " + fieldName));
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * Gets names of the dynamic fields.
     * 
     * @return set of dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        // This comes from the stored StructValue. After _newInstance it can include static field
        // names, because that path does not filter them.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the IDL type of this structure.
     * 
     * @return A {@link StructType} representing the IDL type of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.serialPortSpec;
    }

    /**
     * Returns the canonical type name of this structure.
     * 
     * @return the canonical type name that is unique in the server.
     */
    public String _getCanonicalName() {
        // This comes from the stored StructValue's name, which can differ from
        // _getCanonicalTypeName() when the instance was built by _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of this structure.
     * 
     * @return the name of this structure's IDL type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an instance of this using the fields contained in the {@link StructValue} passed in parameter
     * 
     * @param dataValue the {@link StructValue} to be used to create the instance.
     * @return A newly created instance of this.
     */
    public static SerialPortSpec _newInstance(final StructValue dataValue) {
        // The StructValue is stored as given, and the typed fields are not filled from it. Getters
        // return null until setters run, and later changes by the caller to dataValue show up in
        // this instance's dynamic fields.
        return new SerialPortSpec(dataValue);
    }

    /**
     * @return A new empty {@link StructValue} of this structure's type.
     */
    private static StructValue createEmptyStructValue() {
        // A new StructValue is created for each instance, so no two instances share dynamic
        // fields.
        return new StructValue(StructDefinitions.serialPortSpec.getName());
    }
}
