package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Represents the information gathered to upload a file in a VM import.
 */
public final class OvfFileInfo implements Serializable, StaticStructure {

    /**
     * Determines if this class is equal to the passed in object.
     * 
     * @param obj object to be checked for equality with this instance.
     * @return true if the passed in object is equal to this instance, else
     *         false.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil, so they stay consistent with each
        // other; change them together or not at all.
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Calculate a hash code for this class.
     * 
     * @return the hash code.
     */
    @Override 
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the class.
     * 
     * @return string representation of the class.
     */
    @Override 
    public String toString() {
        // The dynamic struct is passed in, so the text includes the dynamic fields as well as the
        // typed ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Represents the type of file in the OVF.
     */
    public static final class FileType extends com.vmware.vapi.bindings.ApiEnumeration<FileType> {

        /**
         * The String values corresponding to each enumeration constant.
         */
        public static enum Values {

            /**
             * OVF file type.
             */
            OVF, 

            /**
             * MANIFEST file type.
             */
            MANIFEST, 

            /**
             * CERT file type.
             */
            CERT, 

            /**
             * MESSAGE BUNDLE file type.
             */
            MSG_BUNDLE, 

            /**
             * DISK file type.
             */
            DISK, 

            /**
             * CONTENT file type.
             */
            CONTENT, 

            /**
             * OVA file type.
             */
            OVA, 

            /**
             * NON-VOLATILE RAM file type.
             */
            NVRAM, 

            /**
             * Unknown file type
             */
            _UNKNOWN;
        }

        /**
         * OVF file type.
         */
        public static final FileType OVF = new FileType("OVF");

        /**
         * MANIFEST file type.
         */
        public static final FileType MANIFEST = new FileType("MANIFEST");

        /**
         * CERT file type.
         */
        public static final FileType CERT = new FileType("CERT");

        /**
         * MESSAGE BUNDLE file type.
         */
        public static final FileType MSG_BUNDLE = new FileType("MSG_BUNDLE");

        /**
         * DISK file type.
         */
        public static final FileType DISK = new FileType("DISK");

        /**
         * CONTENT file type.
         */
        public static final FileType CONTENT = new FileType("CONTENT");

        /**
         * OVA file type.
         */
        public static final FileType OVA = new FileType("OVA");

        /**
         * NON-VOLATILE RAM file type.
         */
        public static final FileType NVRAM = new FileType("NVRAM");

        /**
         * Nested enumeration instances are serializable; readResolve below keeps a deserialized
         * constant identical to its static instance.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Static initializers run in textual order. This array must come after the constants, or
         * it would hold nulls. Any new constant must be added here too, or valueOf will not return
         * the shared instance for its name.
         */
        private static final FileType[] $VALUES = { OVF, MANIFEST, CERT, MSG_BUNDLE, DISK, CONTENT, OVA, NVRAM };

        /**
         * Built from $VALUES, so it must be declared after it. A constant left out of $VALUES is
         * missing from this map as well.
         */
        private static final java.util.Map<String, FileType> $NAME_TO_VALUE_MAP = buildNameMap(FileType.$VALUES);

        private FileType() {
            super(Values._UNKNOWN.name());
        }

        private FileType(String name) {
            super(name);
        }

        /**
         * Return the {link FileType} instances defined by this enumeration.
         * 
         * @return an array containing the enumeration constants for this
         *         enumeration defined in the IDL.
         */
        public static FileType[] values() {
            // Returns a copy so that callers cannot reorder or overwrite the shared lookup array.
            return java.util.Arrays.copyOf($VALUES, $VALUES.length);
        }

        /**
         * Return the {link FileType} instance with the specified name.
         * 
         * @param name Case sensitive name whose corresponding
         *                {@link FileType} instance must to be returned.
         * @return the {link FileType} instance corresponding to the
         *         specified name. If a {link FileType} with the given
         *         name is not defined by this enumeration then an
         *         instance representing an unknown enumeration value
         *         is returned.
         * @throws java.lang.NullPointerException if the name is {@code null}.
         */
        public static FileType valueOf(String name) {
            // Rejects null before the map lookup, so a null name can never become an instance with
            // a null name.
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            // A predefined name always returns the shared static instance, so == works for these
            // names.
            final FileType predefined = FileType.$NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unrecognized names, e.g. "ISO", get a new instance on every call that carries the
            // name unchanged. Two such results are never ==, and isUnknown() is true for them.
            return new FileType(name);
        }

        /**
         * Return whether this instance represents an unknown enumeration value
         * defined by the enumeration.
         * 
         * @return {@code true} if this instance represents an unknown
         *         enumeration value not defined in the IDL else {@code false}
         */
        public boolean isUnknown() {
            // This is true for any name outside Values, and also for the literal name "_UNKNOWN"
            // passed to valueOf.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Return the enumeration constant corresponding to this
         * {link FileType} instance.
         * 
         * @return the enum constant for the {@link FileType} instance.
         */
        public Values getEnumValue() {
            try {
                // Enum valueOf is case sensitive and throws IllegalArgumentException on no match.
                // For example, "NVRAM" gives Values.NVRAM, while "nvram" or "ISO" gives _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Return the {link FileType} instance for deserialization.
         * 
         * @return the {link FileType} instance for deserialization.
         */
        private Object readResolve() {
            // Without this, deserialization would produce a second object for a predefined
            // constant and break == comparisons. Unknown names come back as new unknown instances.
            return valueOf(name());
        }

    }

    /**
     * HTTP method to be used by the client to upload VM files to the ESX
     * server.
     */
    public static final class HttpUploadMethod extends com.vmware.vapi.bindings.ApiEnumeration<HttpUploadMethod> {

        /**
         * The String values corresponding to each enumeration constant.
         */
        public static enum Values {

            /**
             * HTTP PUT method.
             */
            PUT, 

            /**
             * HTTP POST method.
             */
            POST, 

            /**
             * Unknown HTTP method, unable to determine the upload method to be used by the
 client.
             */
            _UNKNOWN;
        }

        /**
         * HTTP PUT method.
         */
        public static final HttpUploadMethod PUT = new HttpUploadMethod("PUT");

        /**
         * HTTP POST method.
         */
        public static final HttpUploadMethod POST = new HttpUploadMethod("POST");

        private static final long serialVersionUID = 1L;

        /**
         * Same ordering rule as in FileType: this must follow PUT and POST, and any new constant
         * must be added here.
         */
        private static final HttpUploadMethod[] $VALUES = { PUT, POST };

        private static final java.util.Map<String, HttpUploadMethod> $NAME_TO_VALUE_MAP = buildNameMap(HttpUploadMethod.$VALUES);

        private HttpUploadMethod() {
            super(Values._UNKNOWN.name());
        }

        private HttpUploadMethod(String name) {
            super(name);
        }

        /**
         * Return the {link HttpUploadMethod} instances defined by this enumeration.
         * 
         * @return an array containing the enumeration constants for this
         *         enumeration defined in the IDL.
         */
        public static HttpUploadMethod[] values() {
            return java.util.Arrays.copyOf($VALUES, $VALUES.length);
        }

        /**
         * Return the {link HttpUploadMethod} instance with the specified name.
         * 
         * @param name Case sensitive name whose corresponding
         *                {@link HttpUploadMethod} instance must to be returned.
         * @return the {link HttpUploadMethod} instance corresponding to the
         *         specified name. If a {link HttpUploadMethod} with the given
         *         name is not defined by this enumeration then an
         *         instance representing an unknown enumeration value
         *         is returned.
         * @throws java.lang.NullPointerException if the name is {@code null}.
         */
        public static HttpUploadMethod valueOf(String name) {
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            // Case-sensitive lookup. "PUT" returns the shared constant; "put" becomes an unknown
            // instance.
            final HttpUploadMethod predefined = HttpUploadMethod.$NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unrecognized methods, e.g. "PATCH", keep their name but are never == to each other
            // or to a constant.
            return new HttpUploadMethod(name);
        }

        /**
         * Return whether this instance represents an unknown enumeration value
         * defined by the enumeration.
         * 
         * @return {@code true} if this instance represents an unknown
         *         enumeration value not defined in the IDL else {@code false}
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Return the enumeration constant corresponding to this
         * {link HttpUploadMethod} instance.
         * 
         * @return the enum constant for the {@link HttpUploadMethod} instance.
         */
        public Values getEnumValue() {
            try {
                // Any name that is not exactly PUT or POST maps to _UNKNOWN, so isUnknown() is
                // true for it.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Return the {link HttpUploadMethod} instance for deserialization.
         * 
         * @return the {link HttpUploadMethod} instance for deserialization.
         */
        private Object readResolve() {
            // Keeps deserialized PUT and POST identical to the static constants.
            return valueOf(name());
        }

    }

    /**
     * Use {@link OvfFileInfo._newInstance} to instantiate this class.
     * 
     * @param __dynamicStructureFields struct value holding the dynamic fields; must not be null.
     */
    protected OvfFileInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // commons-lang Validate.notNull throws IllegalArgumentException on null. Every instance
        // therefore has a non-null dynamic struct, which the accessors below rely on.
        Validate.notNull(__dynamicStructureFields);
        // Stores the caller's struct by reference. Later _setDynamicField calls write into that
        // same object.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Name of the file.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Type of the file.
     * 
     * @return FileType
     */
    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    /**
     * Indicates whether the file is an optional upload if there aren't any
     * errors while importing.
     * 
     * @return boolean
     */
    public boolean getOptionalUpload() {
        return optionalUpload;
    }

    public void setOptionalUpload(boolean optionalUpload) {
        this.optionalUpload = optionalUpload;
    }

    /**
     * URI to upload the files.
     * 
     * @return URI
     */
    public java.net.URI getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(java.net.URI fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * SSL thumbprint for verification of ESX node.
     * 
     * @return String
     */
    public String getSslThumbPrint() {
        return sslThumbPrint;
    }

    public void setSslThumbPrint(String sslThumbPrint) {
        this.sslThumbPrint = sslThumbPrint;
    }

    /**
     * HTTP method to upload the file.
     * 
     * @return HttpUploadMethod
     */
    public HttpUploadMethod getUploadMethod() {
        return uploadMethod;
    }

    public void setUploadMethod(HttpUploadMethod uploadMethod) {
        this.uploadMethod = uploadMethod;
    }

    /**
     * Size of the file.
     * 
     * @return long
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Number of bytes transferred.
     * 
     * @return long
     */
    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    /**
     * Expected SHA256 checksum of the file.
     * 
     * @return String
     */
    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    /**
     * @return exact {@link com.vmware.vapi.bindings.type.StructType} instance of this   class.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.ovfFileInfo;
    }

    /**
     * @return <tt>com.vmware.vapi.data.StructValue</tt> instance with all the business 
     * and the dynamic field data
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Copies first so that writing the typed fields never changes the stored dynamic fields. A
        // dynamic field with the same name as a typed field would be overwritten in the result.
        com.vmware.vapi.data.StructValue __dataValue = __dynamicStructureFields.copy();
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Writes the business fields of this instance into the given struct value.
     */
    protected void _updateDataValue(StructValue structValue) {
        // The keys are the snake_case field names of StructDefinitions.ovfFileInfo. They must
        // match that definition exactly for the lookup in _getType().getField to find them.
        structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("file_type", BindingsUtil.toDataValue(fileType, _getType().getField("file_type")));
        // Primitive fields are always written. If never set, they go out as false or 0 rather than
        // being absent.
        structValue.setField("optional_upload", BindingsUtil.toDataValue(optionalUpload, _getType().getField("optional_upload")));
        structValue.setField("file_url", BindingsUtil.toDataValue(fileUrl, _getType().getField("file_url")));
        structValue.setField("ssl_thumb_print", BindingsUtil.toDataValue(sslThumbPrint, _getType().getField("ssl_thumb_print")));
        structValue.setField("upload_method", BindingsUtil.toDataValue(uploadMethod, _getType().getField("upload_method")));
        // size and bytesTransferred are longs with no range check here. Negative values pass
        // through unchanged to the struct type's validation.
        structValue.setField("size", BindingsUtil.toDataValue(size, _getType().getField("size")));
        structValue.setField("bytes_transferred", BindingsUtil.toDataValue(bytesTransferred, _getType().getField("bytes_transferred")));
        structValue.setField("sha256", BindingsUtil.toDataValue(sha256, _getType().getField("sha256")));
    }

    /**
     * Validates the data of this instance against its struct type.
     */
    public void _validate() {
        // Validates a freshly built snapshot, so it covers both the typed fields and any dynamic
        // fields present now.
        _getType().validate(_getDataValue());
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Unchecked cast. A mismatch between clazz and the converted object shows up later as a
        // ClassCastException at the caller's use site.
        return (T) BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets a dynamic field; static field names are rejected.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Rejects static names so that the dynamic struct never holds a shadow copy of a typed
        // field.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null. Callers can check _getDynamicFieldNames
        // first.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    private static final long serialVersionUID = 1L;
    private String name;
    private FileType fileType;
    private boolean optionalUpload;
    private java.net.URI fileUrl;
    private String sslThumbPrint;
    private HttpUploadMethod uploadMethod;
    private long size;
    private long bytesTransferred;
    private String sha256;
    /**
     * Final and never replaced. All dynamic fields live here, and every _getDataValue starts from
     * a copy of it.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Return the corresponding {link
     * com.vmware.vapi.bindings.type.StructType} instance 
     * 
     * @return Class type instance of the corresponding {@link com.vmware.vapi.bindings.type.StructType}.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.ovfFileInfo;
    }

    /**
     * Canonical name of the underlying dynamic struct value.
     * 
     * @return the name of the underlying dynamic struct value
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    /**
     * Canonical name of the underlying {@link com.vmware.vapi.bindings.type.StructType}.
     * 
     * @return the name of the underlying {@link com.vmware.vapi.bindings.type.StructType}
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns instance of {link com.vmware.vapi.bindings.Structure}
     */
    public static OvfFileInfo _newInstance(com.vmware.vapi.data.StructValue __dataValue) {
        // The given struct becomes the dynamic-field holder as is. Its values are not read into
        // the typed fields here.
        OvfFileInfo __result = new OvfFileInfo(__dataValue);
        return __result;
    }

    /**
     * Returns instance of {@link OvfFileInfo}
     */
    public OvfFileInfo() {
        // Starts with an empty struct named after the type, so _getCanonicalName matches
        // _getCanonicalTypeName.
        this(_newBuilder());
    }

    private static com.vmware.vapi.data.StructValue _newBuilder() {
        com.vmware.vapi.data.StructValue __builder = new com.vmware.vapi.data.StructValue(StructDefinitions.ovfFileInfo.getName());
        return __builder;
    }

    public static final class Builder {

        /**
         * Name of the file.
         */
        private String name;

        /**
         * Type of the file.
         */
        private FileType fileType;

        /**
         * Indicates whether the file is an optional upload if there aren't any
         * errors while importing.
         */
        private boolean optionalUpload;

        /**
         * URI to upload the files.
         */
        private java.net.URI fileUrl;

        /**
         * SSL thumbprint for verification of ESX node.
         */
        private String sslThumbPrint;

        /**
         * HTTP method to upload the file.
         */
        private HttpUploadMethod uploadMethod;

        /**
         * Size of the file.
         */
        private long size;

        /**
         * Number of bytes transferred.
         */
        private long bytesTransferred;

        /**
         * Expected SHA256 checksum of the file.
         */
        private String sha256;

        /**
         * The constructor takes the values that must be supplied up front. fileUrl, sslThumbPrint
         * and uploadMethod stay null unless their setters are called.
         */
        public Builder(String name, FileType fileType, boolean optionalUpload, long size, long bytesTransferred, String sha256) {
            this.name = name;
            this.fileType = fileType;
            this.optionalUpload = optionalUpload;
            this.size = size;
            this.bytesTransferred = bytesTransferred;
            this.sha256 = sha256;
        }

        /**
         * Sets the value of fileUrl
         * 
         * @param fileUrl URI to upload the files.
         */
        public Builder setFileUrl(java.net.URI fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        /**
         * Sets the value of sslThumbPrint
         * 
         * @param sslThumbPrint SSL thumbprint for verification of ESX node.
         */
        public Builder setSslThumbPrint(String sslThumbPrint) {
            this.sslThumbPrint = sslThumbPrint;
            return this;
        }

        /**
         * Sets the value of uploadMethod
         * 
         * @param uploadMethod HTTP method to upload the file.
         */
        public Builder setUploadMethod(HttpUploadMethod uploadMethod) {
            this.uploadMethod = uploadMethod;
            return this;
        }

        public OvfFileInfo build() {
            // Each call creates a fresh instance with its own empty dynamic struct. The builder
            // can be reused, and the results share no state.
            OvfFileInfo result = new OvfFileInfo();
            result.setName(name);
            result.setFileType(fileType);
            result.setOptionalUpload(optionalUpload);
            result.setFileUrl(fileUrl);
            result.setSslThumbPrint(sslThumbPrint);
            result.setUploadMethod(uploadMethod);
            result.setSize(size);
            result.setBytesTransferred(bytesTransferred);
            result.setSha256(sha256);
            return result;
        }

    }

}
