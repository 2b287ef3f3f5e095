package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Product properties.
 */
public final class ProductSpec implements Serializable, StaticStructure {

    /**
     * The nine typed fields live outside __dynamicStructureFields. They enter the wire form only
     * through _updateDataValue.
     */
    private static final long serialVersionUID = 1L;
    private String classId;
    private String instanceId;
    private String name;
    private String vendor;
    private String version;
    private String fullVersion;
    /**
     * vendorUrl and productUrl are typed as URI, while appUrl is a plain String, so appUrl is not
     * parsed when it is set.
     */
    private URI vendorUrl;
    private URI productUrl;
    private String appUrl;

    /**
     * {@link StructValue} containing the actual data for this structure.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an instance of ProductSpec with the default field values.
     */
    public ProductSpec() {
        // A new instance begins with an empty StructValue named after productSpec and holds no
        // dynamic fields.
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance of ProductSpec with the specified data value.
     * 
     * @param __dynamicStructureFields the structure's dynamic fields.
     */
    protected ProductSpec(StructValue __dynamicStructureFields) {
        // A null backing value is rejected up front. Every dynamic-field accessor dereferences it
        // without a further check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code classId}.
     */
    public String getClassId() {
        return classId;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code classId}.
     * 
     * @param classId the new value.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code instanceId}.
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code instanceId}.
     * 
     * @param instanceId the new value.
     */
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code name}.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code name}.
     * 
     * @param name the new value.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code vendor}.
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code vendor}.
     * 
     * @param vendor the new value.
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code version}.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code version}.
     * 
     * @param version the new value.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code fullVersion}.
     */
    public String getFullVersion() {
        return fullVersion;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code fullVersion}.
     * 
     * @param fullVersion the new value.
     */
    public void setFullVersion(String fullVersion) {
        this.fullVersion = fullVersion;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code vendorUrl}.
     */
    public URI getVendorUrl() {
        return vendorUrl;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code vendorUrl}.
     * 
     * @param vendorUrl the new value.
     */
    public void setVendorUrl(URI vendorUrl) {
        this.vendorUrl = vendorUrl;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code productUrl}.
     */
    public URI getProductUrl() {
        return productUrl;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code productUrl}.
     * 
     * @param productUrl the new value.
     */
    public void setProductUrl(URI productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * Returns the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code appUrl}.
     */
    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Sets the value of the &#64;{@link ProductSpec ProductSpec} field
     * {@code appUrl}.
     * 
     * @param appUrl the new value.
     */
    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * Get the vAPI type of structure.
     *
     * @return vAPI type of the structure representing ProductSpec.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.productSpec;
    }

    /**
     * Get the vAPI data value representation of the struture.
     *
     * @return vAPI data value representation of the structure.
     */
    @Override
    public StructValue _getDataValue() {
        // The typed fields are merged into a copy, which leaves the backing value untouched.
        // Repeated calls return separate objects.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets the fields in the structure value.
     * 
     * @param structValue input structure value.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each field is written, including null ones, under its snake_case wire name. A key must
        // match the field name in StructDefinitions.productSpec, because the same string is used
        // for both the setField key and the getField type lookup.
        structValue.setField("class_id", BindingsUtil.toDataValue(classId, _getType().getField("class_id")));
        structValue.setField("instance_id", BindingsUtil.toDataValue(instanceId, _getType().getField("instance_id")));
        structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("vendor", BindingsUtil.toDataValue(vendor, _getType().getField("vendor")));
        structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
        structValue.setField("full_version", BindingsUtil.toDataValue(fullVersion, _getType().getField("full_version")));
        structValue.setField("vendor_url", BindingsUtil.toDataValue(vendorUrl, _getType().getField("vendor_url")));
        structValue.setField("product_url", BindingsUtil.toDataValue(productUrl, _getType().getField("product_url")));
        structValue.setField("app_url", BindingsUtil.toDataValue(appUrl, _getType().getField("app_url")));
    }

    /**
     * Validates the current instance.
     * 
     * Checks if all fields are valid and consistent.
     *
     * @throws com.vmware.vapi.data.validator.ValidationException if any of the fields are
     *      invalid or the structure was not filled according to its definition
     *      (missing required field, etc).
     */
    public void _validate() {
        // Checks run only here, against the merged copy that holds static and dynamic fields
        // together. The setters accept any value, null included.
        _getType().validate(_getDataValue());
    }

    /**
     * Validates that {@code obj} is of the same type and holds the same values
     * as the current instance.
     *
     * @param obj Object to be compared for equality with the current instance.
     * @return {@code true} if {@code obj} is of same type as the current
     *         instance and they hold the same values; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Computes the hash code for the current instance.
     *
     * @return hash code for the current instance.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns a string representation of the class instance.
     *
     * @return string representation of the value.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether given structure is of a given class. This method should be
     * used rather than Java's {@code instanceof()} to check against inheritance
     * of structures.
     * 
     * @param clazz class existence of which should be checked.
     * @return true if structure is of a class contained in {@code clazz}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts structure to an instance of a given class.
     * 
     * @param clazz class instance to which should be returned.
     * @return structure as an instance of clazz.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Set the value for a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @param fieldValue Dynamic field.
     * @throws BindingsException if structure contains statically defined field
     *         with the same name.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // The name of a static field cannot be used as a dynamic field. Otherwise _getDataValue
        // would overwrite it with the typed value without any notice.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Get the value of a dynamic field in the structure.
     * 
     * @param fieldName Name of the field.
     * @return Value of dynamic field.
     * @throws BindingsException if dynamic field doesn't exist.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws BindingsException instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the names of dynamic fields defined in the structure.
     * 
     * @return Names of the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // This returns only the names held in the backing value. The nine static fields are never
        // stored there by this class.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns vAPI type of the structure.
     * 
     * @return vAPI type of the structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.productSpec;
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public String _getCanonicalName() {
        // This is read from the backing value, which may come from a caller through _newInstance
        // and so need not equal the static type name.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns canonical name of the structure type.
     * 
     * @return Canonical name of the type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue instance of {@link StructValue} that is to be used
     *            as the underlying representation of the instance.
     */
    public static ProductSpec _newInstance(StructValue structValue) {
        // The supplied StructValue becomes the backing store as is, without a copy. Later changes
        // to it are visible as dynamic fields.
        return new ProductSpec(structValue);
    }

    /*
     * Returns an empty instance of {@link StructValue} that can be 
     * used to create new instance of the structure. 
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.productSpec.getName());
    }



    /**
     * Every field in this builder is optional. build on an untouched builder gives a spec with all
     * nine fields null.
     */
    public static final class Builder {

        private String classId;
        private String instanceId;
        private String name;
        private String vendor;
        private String version;
        private String fullVersion;
        private URI vendorUrl;
        private URI productUrl;
        private String appUrl;

        /**
         * Sets class_id field.
         * 
         * @param classId field.
         */
        public Builder setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        /**
         * Sets instance_id field.
         * 
         * @param instanceId field.
         */
        public Builder setInstanceId(String instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        /**
         * Sets name field.
         * 
         * @param name field.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets vendor field.
         * 
         * @param vendor field.
         */
        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        /**
         * Sets version field.
         * 
         * @param version field.
         */
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Sets full_version field.
         * 
         * @param fullVersion field.
         */
        public Builder setFullVersion(String fullVersion) {
            this.fullVersion = fullVersion;
            return this;
        }

        /**
         * Sets vendor_url field.
         * 
         * @param vendorUrl field.
         */
        public Builder setVendorUrl(URI vendorUrl) {
            this.vendorUrl = vendorUrl;
            return this;
        }

        /**
         * Sets product_url field.
         * 
         * @param productUrl field.
         */
        public Builder setProductUrl(URI productUrl) {
            this.productUrl = productUrl;
            return this;
        }

        /**
         * Sets app_url field.
         * 
         * @param appUrl field.
         */
        public Builder setAppUrl(String appUrl) {
            this.appUrl = appUrl;
            return this;
        }

        /**
         * Build an instance of ProductSpec.
         * 
         * @return ProductSpec.
         */
        public ProductSpec build() {
            // Each call creates a new ProductSpec, so successive builds from one builder are
            // independent instances.
            ProductSpec result = new ProductSpec();
            result.setClassId(classId);
            result.setInstanceId(instanceId);
            result.setName(name);
            result.setVendor(vendor);
            result.setVersion(version);
            result.setFullVersion(fullVersion);
            result.setVendorUrl(vendorUrl);
            result.setProductUrl(productUrl);
            result.setAppUrl(appUrl);
            return result;
        }
    }
}
