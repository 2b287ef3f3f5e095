/*
 * Defines data holders for the recommendation service's request and result structures. Each holder
 * converts itself to a vAPI StructValue whose shape comes from a StructType kept in
 * RecommendationDefinitions. Callers fill a holder through its setters or its Builder.
 * _getDataValue then copies any wrapped StructValue, or makes an empty one named after the
 * canonical type, and writes every typed field into it; _validate and _hasTypeNameOf both work
 * from that result. A holder made from a StructValue through _newInstance keeps that value only as
 * its dynamic-field store, so its typed fields stay unset until set. Outer holders such as
 * DatastoreRequest and DatastoreDestinationLocation nest inner ones, and each inner holder is
 * converted through BindingsUtil.toDataValue with the field type declared for it.
 */
package com.vmware.vcenter.lcm;

/**
 * The <code>com.vmware.vcenter.lcm.recommendation</code> package contains
 * structures that are used by the recommendation service.
 */
public interface RecommendationTypes {

    /**
     * Identifier of the service in canonical form.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.recommendation";

    /**
     * The <code>Recommendation.DatastoreDestinationLocation</code> class
     * contains destination location for recommendation based on required
     * datastore size
     */
    public final static class DatastoreDestinationLocation
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Explicit serialization version, so Java uses this value instead of one computed from the
         * class shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Written under the wire name "esx". It is null until setEsx or the Builder assigns it,
         * including on instances made by _newInstance, which fill only the dynamic store.
         */
        private DatastoreEsx esx;
        /**
         * Written under the wire name "vcenter". Like esx, it is never read back out of a wrapped
         * StructValue by this class.
         */
        private DatastoreVc vcenter;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreDestinationLocation() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreDestinationLocation(com.vmware.vapi.data.StructValue dataValue) {
            // The given struct becomes the dynamic-field store exactly as passed. esx and vcenter
            // are not taken from it and stay null until a setter runs.
            __dynamicStructureFields = dataValue;
        }

        public DatastoreEsx getEsx() {
            return esx;
        }

        public void setEsx(DatastoreEsx esx) {
            this.esx = esx;
        }

        public DatastoreVc getVcenter() {
            return vcenter;
        }

        public void setVcenter(DatastoreVc vcenter) {
            this.vcenter = vcenter;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Shared StructType from RecommendationDefinitions. _updateDataValue looks up each
            // field's type here by wire name, so "esx" and "vcenter" must match that definition.
            return RecommendationDefinitions.datastoreDestinationLocation;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // setField calls below go to the object returned by copy(), not to the stored
                // __dynamicStructureFields reference, and the output starts with the dynamic
                // fields already in place.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the output starts as an empty struct named by
                // _getCanonicalTypeName.
                dataValue = createEmptyStructValue();
            }

            // Typed fields are written after the starting struct is chosen, so the Java values are
            // the last ones set under "esx" and "vcenter".
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // toDataValue is called even when esx is null; what it yields then is decided by
            // BindingsUtil and the declared field type, not by this class.
            dataValue.setField("esx", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.esx, this._getType().getField("esx")));
            dataValue.setField("vcenter", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.vcenter, this._getType().getField("vcenter")));
        }

        public void _validate() {
            // Validation runs on a freshly built data value, so it covers the current Java fields
            // plus any dynamic fields, at the cost of a full conversion on each call.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil; keep them paired so equal objects
            // keep equal hash codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passing the dynamic store as well lets the text include fields added through
            // _setDynamicField.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the whole data value on every call, then compares its type name against the
            // given structure class.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Names owned by the static type are refused with BindingsException. "vcenter" must go
            // through setVcenter, while an undeclared name such as "extra" passes this check.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is created lazily on the first dynamic write; default-constructed and
            // Builder-made instances have none until then.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing store and a missing name both end in BindingsException, so callers should
            // check _getDynamicFieldNames rather than expect a null result.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so callers cannot add to the set returned
                // when there is no store.
                return java.util.Collections.emptySet();
            }
            // With a store present, the names come straight from it; this method does no filtering
            // against the static field names.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreDestinationLocation;
        }

        public String _getCanonicalName() {
            // A wrapped struct's own name takes precedence, so an instance made from a struct
            // carrying another name reports that name, not the definition's.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreDestinationLocation.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Static counterpart of _getCanonicalName that never looks at a dynamic store;
            // createEmptyStructValue uses it to name new stores.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreDestinationLocation _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps the struct through the protected constructor, so the result has only dynamic
            // fields until its setters are called.
            return new DatastoreDestinationLocation(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreDestinationLocation _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same construction path as _newInstance: the struct is stored as the dynamic store
            // and no typed field is filled.
            return new DatastoreDestinationLocation(dataValue);
        }

        /**
         * Builder class for {@link DatastoreDestinationLocation} instances.
         */
        public static final class Builder {

            private DatastoreEsx esx;
            private DatastoreVc vcenter;

            /**
             * Each setter returns the same Builder for chaining. Neither field is required, so
             * build() with no setter calls yields an instance with esx and vcenter both null.
             */
            public Builder setEsx(DatastoreEsx esx) {
                this.esx = esx;
                return this;
            }

            public Builder setVcenter(DatastoreVc vcenter) {
                this.vcenter = vcenter;
                return this;
            }

            /**
             *  Builds a new {@link DatastoreDestinationLocation} instance.
             */
            public DatastoreDestinationLocation build() {
                // Every build() makes a new instance, but it receives the same esx and vcenter
                // references the Builder holds, so later changes to those nested objects show in
                // every instance built from them.
                DatastoreDestinationLocation newInstance = new DatastoreDestinationLocation();
                newInstance.setEsx(this.esx);
                newInstance.setVcenter(this.vcenter);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreRequest</code> class represents
     * recommendation based on required datastore size request spec structure
     */
    public final static class DatastoreRequest
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Nested holder written under "destination_location"; its own esx and vcenter are
         * converted as part of this struct.
         */
        private DatastoreDestinationLocation destinationLocation;
        /**
         * Nested holder written under "destination_appliance"; the StructType field of that name
         * decides how it is converted.
         */
        private DatastoreDestinationAppliance destinationAppliance;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreRequest() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreRequest(com.vmware.vapi.data.StructValue dataValue) {
            // Wrapping leaves destinationLocation and destinationAppliance null. A request read
            // this way exposes its data only through _getDynamicField until the setters are
            // called.
            __dynamicStructureFields = dataValue;
        }

        public DatastoreDestinationLocation getDestinationLocation() {
            return destinationLocation;
        }

        public void setDestinationLocation(DatastoreDestinationLocation destinationLocation) {
            this.destinationLocation = destinationLocation;
        }

        public DatastoreDestinationAppliance getDestinationAppliance() {
            return destinationAppliance;
        }

        public void setDestinationAppliance(DatastoreDestinationAppliance destinationAppliance) {
            this.destinationAppliance = destinationAppliance;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // The "destination_location" and "destination_appliance" lookups in _updateDataValue
            // resolve against this definition.
            return RecommendationDefinitions.datastoreRequest;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps any dynamic fields; the two typed fields are then set on it by
                // wire name.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Conversion recurses: each nested holder is turned into its own StructValue by
            // BindingsUtil with the declared field type.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Java name destinationLocation maps to wire name "destination_location"; renaming
            // either side without the other breaks the lookup in getField.
            dataValue.setField("destination_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.destinationLocation, this._getType().getField("destination_location")));
            dataValue.setField("destination_appliance", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.destinationAppliance, this._getType().getField("destination_appliance")));
        }

        public void _validate() {
            // Builds the full nested value, so the StructType is applied to the request and to
            // whatever its nested holders produce.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated to BindingsUtil together with hashCode, so the two agree.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic store goes to BindingsUtil with this, so extra fields appear in the
            // text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // A full conversion, including the nested holders, happens on each call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses "destination_location" and "destination_appliance" as dynamic names, so a
            // typed field cannot be shadowed through this path.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // First dynamic write creates a store named with this class's canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException unless a store exists and already holds the name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Without a store the result is an immutable empty set, never null.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreRequest;
        }

        public String _getCanonicalName() {
            // The wrapped struct's name wins over the definition's name when a store exists.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreRequest.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Taken from _getClassType, so it always reflects
            // RecommendationDefinitions.datastoreRequest and not any wrapped struct.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreRequest _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Only the dynamic store is filled; typed fields stay null.
            return new DatastoreRequest(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreRequest _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same effect as _newInstance: wraps the struct without reading typed fields out of
            // it.
            return new DatastoreRequest(dataValue);
        }

        /**
         * Builder class for {@link DatastoreRequest} instances.
         */
        public static final class Builder {

            private DatastoreDestinationLocation destinationLocation;
            private DatastoreDestinationAppliance destinationAppliance;

            /**
             * Both parts are constructor arguments here, unlike DatastoreDestinationLocation's
             * Builder. Nulls are accepted without a check, and the StructType's rules apply only
             * when _validate runs.
             */
            public Builder(DatastoreDestinationLocation destinationLocation, DatastoreDestinationAppliance destinationAppliance) {
                this.destinationLocation = destinationLocation;
                this.destinationAppliance = destinationAppliance;
            }

            /**
             *  Builds a new {@link DatastoreRequest} instance.
             */
            public DatastoreRequest build() {
                // A new request per call, holding the same nested references the Builder was
                // given.
                DatastoreRequest newInstance = new DatastoreRequest();
                newInstance.setDestinationLocation(this.destinationLocation);
                newInstance.setDestinationAppliance(this.destinationAppliance);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreDestinationAppliance</code> class
     * represents destination appliance details for recommendation based on
     * required datastore size
     */
    public final static class DatastoreDestinationAppliance
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Written under "appliance_size"; converted with the declared field type of that name.
         */
        private ApplianceSize applianceSize;
        /**
         * Written under "appliance_disk_size".
         */
        private StorageSize applianceDiskSize;
        /**
         * Written under "ova_location"; a String reference, so null stays null until set.
         */
        private String ovaLocation;
        /**
         * Boxed Boolean, so it can be null as well as true or false, and toDataValue receives that
         * null.
         */
        private Boolean ovaLocationSslVerify;
        /**
         * Written under "ova_location_ssl_thumbprint".
         */
        private String ovaLocationSslThumbprint;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreDestinationAppliance() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreDestinationAppliance(com.vmware.vapi.data.StructValue dataValue) {
            // The wrapped struct is kept only as the dynamic store; none of the five typed fields
            // is read from it.
            __dynamicStructureFields = dataValue;
        }

        public ApplianceSize getApplianceSize() {
            return applianceSize;
        }

        public void setApplianceSize(ApplianceSize applianceSize) {
            this.applianceSize = applianceSize;
        }

        public StorageSize getApplianceDiskSize() {
            return applianceDiskSize;
        }

        public void setApplianceDiskSize(StorageSize applianceDiskSize) {
            this.applianceDiskSize = applianceDiskSize;
        }

        public String getOvaLocation() {
            return ovaLocation;
        }

        public void setOvaLocation(String ovaLocation) {
            this.ovaLocation = ovaLocation;
        }

        public Boolean getOvaLocationSslVerify() {
            return ovaLocationSslVerify;
        }

        public void setOvaLocationSslVerify(Boolean ovaLocationSslVerify) {
            this.ovaLocationSslVerify = ovaLocationSslVerify;
        }

        public String getOvaLocationSslThumbprint() {
            return ovaLocationSslThumbprint;
        }

        public void setOvaLocationSslThumbprint(String ovaLocationSslThumbprint) {
            this.ovaLocationSslThumbprint = ovaLocationSslThumbprint;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Supplies the field types for all five wire names written in _updateDataValue.
            return RecommendationDefinitions.datastoreDestinationAppliance;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the copy keeps dynamic entries alongside the five typed ones in
                // the output.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Typed fields are set after the copy, so their Java values are the last written under
            // their wire names.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each of the five setField calls pairs a Java field with its snake_case wire name and
            // the field type looked up under that same name.
            dataValue.setField("appliance_size", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.applianceSize, this._getType().getField("appliance_size")));
            dataValue.setField("appliance_disk_size", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.applianceDiskSize, this._getType().getField("appliance_disk_size")));
            dataValue.setField("ova_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocation, this._getType().getField("ova_location")));
            // The Boolean is passed as is, so a null here reaches toDataValue as null instead of
            // being turned into false.
            dataValue.setField("ova_location_ssl_verify", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocationSslVerify, this._getType().getField("ova_location_ssl_verify")));
            dataValue.setField("ova_location_ssl_thumbprint", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocationSslThumbprint, this._getType().getField("ova_location_ssl_thumbprint")));
        }

        public void _validate() {
            // Converts all five typed fields plus dynamic ones, then checks the result against the
            // StructType.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode, both delegated to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic store in the printed form.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Each call converts all five fields again before checking the type name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Any of the five typed wire names is refused as a dynamic field name.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Lazily creates the dynamic store on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Missing store or missing name both throw BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An immutable empty set stands for the state with no store.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreDestinationAppliance;
        }

        public String _getCanonicalName() {
            // Prefers the wrapped struct's name when there is one.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreDestinationAppliance.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Always the definition's name; createEmptyStructValue depends on this.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreDestinationAppliance _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Typed fields stay null after wrapping.
            return new DatastoreDestinationAppliance(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreDestinationAppliance _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Same as _newInstance; both use the protected constructor.
            return new DatastoreDestinationAppliance(dataValue);
        }

        /**
         * Builder class for {@link DatastoreDestinationAppliance} instances.
         */
        public static final class Builder {

            private ApplianceSize applianceSize;
            private StorageSize applianceDiskSize;
            private String ovaLocation;
            private Boolean ovaLocationSslVerify;
            private String ovaLocationSslThumbprint;

            /**
             * All five setters are optional and chainable, so any subset may be left null.
             */
            public Builder setApplianceSize(ApplianceSize applianceSize) {
                this.applianceSize = applianceSize;
                return this;
            }

            public Builder setApplianceDiskSize(StorageSize applianceDiskSize) {
                this.applianceDiskSize = applianceDiskSize;
                return this;
            }

            public Builder setOvaLocation(String ovaLocation) {
                this.ovaLocation = ovaLocation;
                return this;
            }

            /**
             * Takes a boxed Boolean, so null can be passed to leave the flag unset.
             */
            public Builder setOvaLocationSslVerify(Boolean ovaLocationSslVerify) {
                this.ovaLocationSslVerify = ovaLocationSslVerify;
                return this;
            }

            public Builder setOvaLocationSslThumbprint(String ovaLocationSslThumbprint) {
                this.ovaLocationSslThumbprint = ovaLocationSslThumbprint;
                return this;
            }

            /**
             *  Builds a new {@link DatastoreDestinationAppliance} instance.
             */
            public DatastoreDestinationAppliance build() {
                // Copies the Builder's five values into a fresh instance in field order; nested
                // references are shared, not duplicated.
                DatastoreDestinationAppliance newInstance = new DatastoreDestinationAppliance();
                newInstance.setApplianceSize(this.applianceSize);
                newInstance.setApplianceDiskSize(this.applianceDiskSize);
                newInstance.setOvaLocation(this.ovaLocation);
                newInstance.setOvaLocationSslVerify(this.ovaLocationSslVerify);
                newInstance.setOvaLocationSslThumbprint(this.ovaLocationSslThumbprint);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreEsx</code> class specifies datastore
     * type for destination location for recommendation based on required
     * datastore size
     */
    public final static class DatastoreEsx
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Written under "connection". DatastoreVc declares a field of the same type and wire name.
         */
        private Connection connection;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreEsx() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreEsx(com.vmware.vapi.data.StructValue dataValue) {
            // The connection field is not read from the wrapped struct and stays null until set.
            __dynamicStructureFields = dataValue;
        }

        public Connection getConnection() {
            return connection;
        }

        public void setConnection(Connection connection) {
            this.connection = connection;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // getField("connection") in _updateDataValue resolves against this definition.
            return RecommendationDefinitions.datastoreEsx;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copied store keeps its dynamic entries; "connection" is then set on it.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The only typed field; it is converted even when null.
            dataValue.setField("connection", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.connection, this._getType().getField("connection")));
        }

        public void _validate() {
            // Validates the converted connection together with any dynamic fields.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is delegated, like hashCode below.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are included in the string.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "connection" cannot be set as a dynamic field; use setConnection.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Creates the dynamic store the first time a dynamic field is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the store or the name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when no store exists.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreEsx;
        }

        public String _getCanonicalName() {
            // A wrapped struct's name overrides the definition's name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreEsx.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Reads the name from the static definition only.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreEsx _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Result carries only dynamic data until setConnection is called.
            return new DatastoreEsx(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreEsx _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new DatastoreEsx(dataValue);
        }

        /**
         * Builder class for {@link DatastoreEsx} instances.
         */
        public static final class Builder {

            private Connection connection;

            /**
             * connection is required as a constructor argument but not checked for null.
             */
            public Builder(Connection connection) {
                this.connection = connection;
            }

            /**
             *  Builds a new {@link DatastoreEsx} instance.
             */
            public DatastoreEsx build() {
                // Each call returns a fresh instance sharing the Builder's connection reference.
                DatastoreEsx newInstance = new DatastoreEsx();
                newInstance.setConnection(this.connection);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreVc</code> class specifies datastore
     * type for destination location for recommendation based on required
     * datastore size
     */
    public final static class DatastoreVc
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Written under "connection", with the same type as DatastoreEsx's single field.
         */
        private Connection connection;
        /**
         * Nested holder written under "inventory"; its host_path is converted within this struct.
         */
        private DatastoreVcInventory inventory;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreVc() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreVc(com.vmware.vapi.data.StructValue dataValue) {
            // Neither connection nor inventory is read from the given struct.
            __dynamicStructureFields = dataValue;
        }

        public Connection getConnection() {
            return connection;
        }

        public void setConnection(Connection connection) {
            this.connection = connection;
        }

        public DatastoreVcInventory getInventory() {
            return inventory;
        }

        public void setInventory(DatastoreVcInventory inventory) {
            this.inventory = inventory;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Source of the field types used for "connection" and "inventory".
            return RecommendationDefinitions.datastoreVc;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Works on the copied store so the typed fields are added to that result.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Fills "connection" and "inventory" after the copy, recursing into the inventory
            // holder.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The connection is converted first, then the inventory; neither call depends on the
            // other's result.
            dataValue.setField("connection", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.connection, this._getType().getField("connection")));
            // Passes the nested DatastoreVcInventory, which BindingsUtil converts using the
            // declared "inventory" field type.
            dataValue.setField("inventory", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.inventory, this._getType().getField("inventory")));
        }

        public void _validate() {
            // Conversion includes the nested inventory, so validation sees its host_path too.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            // Hashing is delegated to BindingsUtil, matching equals.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Blocks "connection" and "inventory" as dynamic names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // The dynamic value is returned only if the store exists and holds the name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No store means an immutable empty set.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreVc;
        }

        public String _getCanonicalName() {
            // A wrapped struct's name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreVc.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // New stores carry the canonical type name from RecommendationDefinitions.datastoreVc.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreVc _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps without populating connection or inventory.
            return new DatastoreVc(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreVc _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new DatastoreVc(dataValue);
        }

        /**
         * Builder class for {@link DatastoreVc} instances.
         */
        public static final class Builder {

            private Connection connection;
            private DatastoreVcInventory inventory;

            /**
             * Both fields are required constructor arguments, with no null check here.
             */
            public Builder(Connection connection, DatastoreVcInventory inventory) {
                this.connection = connection;
                this.inventory = inventory;
            }

            /**
             *  Builds a new {@link DatastoreVc} instance.
             */
            public DatastoreVc build() {
                // Builds a fresh instance holding the Builder's connection and inventory
                // references.
                DatastoreVc newInstance = new DatastoreVc();
                newInstance.setConnection(this.connection);
                newInstance.setInventory(this.inventory);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreVcInventory</code> class specifies
     * inventory details for recommendation based on required datastore size
     */
    public final static class DatastoreVcInventory
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The only typed field, written under "host_path".
         */
        private String hostPath;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreVcInventory() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreVcInventory(com.vmware.vapi.data.StructValue dataValue) {
            // host_path is not read out of the wrapped struct.
            __dynamicStructureFields = dataValue;
        }

        public String getHostPath() {
            return hostPath;
        }

        public void setHostPath(String hostPath) {
            this.hostPath = hostPath;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Provides the "host_path" field type for conversion.
            return RecommendationDefinitions.datastoreVcInventory;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Keeps dynamic entries by starting from the copy.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // A null hostPath is still passed to toDataValue.
            dataValue.setField("host_path", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.hostPath, this._getType().getField("host_path")));
        }

        public void _validate() {
            // Checks host_path and any dynamic fields against the StructType.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Prints typed and dynamic fields together.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "host_path" is reserved for setHostPath.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is made on demand.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // BindingsException is thrown unless the name is present in an existing store.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there is no store.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreVcInventory;
        }

        public String _getCanonicalName() {
            // Uses the wrapped struct's name when present.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreVcInventory.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // The static definition's name, independent of any instance.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreVcInventory _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Only the dynamic store is filled; hostPath stays null.
            return new DatastoreVcInventory(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreVcInventory _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new DatastoreVcInventory(dataValue);
        }

        /**
         * Builder class for {@link DatastoreVcInventory} instances.
         */
        public static final class Builder {

            private String hostPath;

            /**
             * hostPath is a required constructor argument, not checked for null.
             */
            public Builder(String hostPath) {
                this.hostPath = hostPath;
            }

            /**
             *  Builds a new {@link DatastoreVcInventory} instance.
             */
            public DatastoreVcInventory build() {
                // Each build() gives a new instance with the Builder's hostPath.
                DatastoreVcInventory newInstance = new DatastoreVcInventory();
                newInstance.setHostPath(this.hostPath);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DatastoreInfo</code> class specifies datastore
     * details for resulting recommendation based on required datastore size
     */
    public final static class DatastoreInfo
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive double, so it starts at 0.0 rather than null and is always written, even if
         * never set.
         */
        private double freespace;
        /**
         * Also a primitive 0.0 by default. Nothing here computes it from freespace or
         * requiredSpace; it holds whatever value is set.
         */
        private double freespaceAfterPlacement;
        /**
         * Primitive 0.0 by default; written under "required_space".
         */
        private double requiredSpace;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DatastoreInfo() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DatastoreInfo(com.vmware.vapi.data.StructValue dataValue) {
            // All three doubles stay 0.0 after wrapping, since none is read from the struct.
            __dynamicStructureFields = dataValue;
        }

        /**
         * Returns 0.0 when unset, which cannot be told apart from a real zero.
         */
        public double getFreespace() {
            return freespace;
        }

        public void setFreespace(double freespace) {
            this.freespace = freespace;
        }

        public double getFreespaceAfterPlacement() {
            return freespaceAfterPlacement;
        }

        public void setFreespaceAfterPlacement(double freespaceAfterPlacement) {
            this.freespaceAfterPlacement = freespaceAfterPlacement;
        }

        public double getRequiredSpace() {
            return requiredSpace;
        }

        public void setRequiredSpace(double requiredSpace) {
            this.requiredSpace = requiredSpace;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Supplies the field types for the three numeric wire names.
            return RecommendationDefinitions.datastoreInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copying keeps dynamic entries next to the three numbers.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The double is autoboxed for toDataValue. An instance built with the default
            // constructor therefore emits 0.0 here, not an absent field.
            dataValue.setField("freespace", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.freespace, this._getType().getField("freespace")));
            dataValue.setField("freespace_after_placement", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.freespaceAfterPlacement, this._getType().getField("freespace_after_placement")));
            dataValue.setField("required_space", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.requiredSpace, this._getType().getField("required_space")));
        }

        public void _validate() {
            // Validation always sees all three numbers, since a primitive is never missing.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated together with hashCode.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields appear in the output alongside the three numbers.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // "freespace", "freespace_after_placement" and "required_space" cannot be dynamic
            // names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is created on the first dynamic write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Missing store or name throws BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no store exists.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.datastoreInfo;
        }

        public String _getCanonicalName() {
            // The wrapped struct's name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.datastoreInfo.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Names the new store after the canonical type from
            // RecommendationDefinitions.datastoreInfo.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreInfo _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new DatastoreInfo(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DatastoreInfo _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            // Result has all three doubles at 0.0 and only dynamic data.
            return new DatastoreInfo(dataValue);
        }

        /**
         * Builder class for {@link DatastoreInfo} instances.
         */
        public static final class Builder {

            private double freespace;
            private double freespaceAfterPlacement;
            private double requiredSpace;

            /**
             * All three values are required. For example, new Builder(100.0, 40.0, 60.0).build()
             * stores those three numbers unchanged, with no arithmetic between them.
             */
            public Builder(double freespace, double freespaceAfterPlacement, double requiredSpace) {
                this.freespace = freespace;
                this.freespaceAfterPlacement = freespaceAfterPlacement;
                this.requiredSpace = requiredSpace;
            }

            /**
             *  Builds a new {@link DatastoreInfo} instance.
             */
            public DatastoreInfo build() {
                // Copies the three primitives into a new instance.
                DatastoreInfo newInstance = new DatastoreInfo();
                newInstance.setFreespace(this.freespace);
                newInstance.setFreespaceAfterPlacement(this.freespaceAfterPlacement);
                newInstance.setRequiredSpace(this.requiredSpace);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.MigrateDeploymentSizeRequest</code> class
     * represents recommendation based on required deployment size request spec
     * structure
     */
    public final static class MigrateDeploymentSizeRequest
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required by the Builder constructor; written under "destination_appliance". It is the
         * same type that UpgradeDeploymentSizeRequest uses.
         */
        private DeploymentSizeDestinationAppliance destinationAppliance;
        /**
         * Required by the Builder constructor; written under "source_vc_windows".
         */
        private SourceVcWindows sourceVcWindows;
        /**
         * Optional in the Builder; written under "existing_migration_assistant".
         */
        private ExistingMigrationAssistant existingMigrationAssistant;
        /**
         * Optional in the Builder; the Java name startMigrationAssistant maps to
         * "start_migration_assistant".
         */
        private MigrationAssistant startMigrationAssistant;
        /**
         * A Connection, the same type DatastoreEsx uses, written under "source_vum_location".
         */
        private Connection sourceVumLocation;
        /**
         * Optional; written under "source_vum".
         */
        private SourceVum sourceVum;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public MigrateDeploymentSizeRequest() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected MigrateDeploymentSizeRequest(com.vmware.vapi.data.StructValue dataValue) {
            // None of the six typed fields is read from the wrapped struct.
            __dynamicStructureFields = dataValue;
        }

        public DeploymentSizeDestinationAppliance getDestinationAppliance() {
            return destinationAppliance;
        }

        public void setDestinationAppliance(DeploymentSizeDestinationAppliance destinationAppliance) {
            this.destinationAppliance = destinationAppliance;
        }

        public SourceVcWindows getSourceVcWindows() {
            return sourceVcWindows;
        }

        public void setSourceVcWindows(SourceVcWindows sourceVcWindows) {
            this.sourceVcWindows = sourceVcWindows;
        }

        public ExistingMigrationAssistant getExistingMigrationAssistant() {
            return existingMigrationAssistant;
        }

        public void setExistingMigrationAssistant(ExistingMigrationAssistant existingMigrationAssistant) {
            this.existingMigrationAssistant = existingMigrationAssistant;
        }

        public MigrationAssistant getStartMigrationAssistant() {
            return startMigrationAssistant;
        }

        public void setStartMigrationAssistant(MigrationAssistant startMigrationAssistant) {
            this.startMigrationAssistant = startMigrationAssistant;
        }

        public Connection getSourceVumLocation() {
            return sourceVumLocation;
        }

        public void setSourceVumLocation(Connection sourceVumLocation) {
            this.sourceVumLocation = sourceVumLocation;
        }

        public SourceVum getSourceVum() {
            return sourceVum;
        }

        public void setSourceVum(SourceVum sourceVum) {
            this.sourceVum = sourceVum;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Supplies field types for all six wire names.
            return RecommendationDefinitions.migrateDeploymentSizeRequest;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the copy keeps dynamic entries in the output.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // All six typed fields are written after the copy, optional ones included, even when
            // null.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Six setField calls follow, each pairing a Java field with its wire name and the
            // matching field type.
            dataValue.setField("destination_appliance", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.destinationAppliance, this._getType().getField("destination_appliance")));
            dataValue.setField("source_vc_windows", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceVcWindows, this._getType().getField("source_vc_windows")));
            dataValue.setField("existing_migration_assistant", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.existingMigrationAssistant, this._getType().getField("existing_migration_assistant")));
            dataValue.setField("start_migration_assistant", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.startMigrationAssistant, this._getType().getField("start_migration_assistant")));
            // sourceVumLocation is converted with the "source_vum_location" field type, even
            // though its Java type is Connection.
            dataValue.setField("source_vum_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceVumLocation, this._getType().getField("source_vum_location")));
            dataValue.setField("source_vum", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceVum, this._getType().getField("source_vum")));
        }

        public void _validate() {
            // A full six-field conversion is validated, so the optional fields are checked as
            // whatever toDataValue produced for them.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            // Hashing is delegated, consistent with equals.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Converts all six fields on each call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Each of the six wire names is reserved for its typed field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The dynamic store is created on first use.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // BindingsException is thrown when no such dynamic field exists.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when no store exists.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.migrateDeploymentSizeRequest;
        }

        public String _getCanonicalName() {
            // Reports the wrapped struct's name when one exists.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.migrateDeploymentSizeRequest.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Comes from RecommendationDefinitions.migrateDeploymentSizeRequest only.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static MigrateDeploymentSizeRequest _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wrapping leaves all six typed fields null.
            return new MigrateDeploymentSizeRequest(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static MigrateDeploymentSizeRequest _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new MigrateDeploymentSizeRequest(dataValue);
        }

        /**
         * Builder class for {@link MigrateDeploymentSizeRequest} instances.
         */
        public static final class Builder {

            private DeploymentSizeDestinationAppliance destinationAppliance;
            private SourceVcWindows sourceVcWindows;
            private ExistingMigrationAssistant existingMigrationAssistant;
            private MigrationAssistant startMigrationAssistant;
            private Connection sourceVumLocation;
            private SourceVum sourceVum;

            /**
             * destinationAppliance and sourceVcWindows are the constructor's required pair; the
             * other four fields start null and are set through chainable setters.
             */
            public Builder(DeploymentSizeDestinationAppliance destinationAppliance, SourceVcWindows sourceVcWindows) {
                this.destinationAppliance = destinationAppliance;
                this.sourceVcWindows = sourceVcWindows;
            }

            /**
             * Optional setters return the Builder, so they can be chained in any order before
             * build().
             */
            public Builder setExistingMigrationAssistant(ExistingMigrationAssistant existingMigrationAssistant) {
                this.existingMigrationAssistant = existingMigrationAssistant;
                return this;
            }

            public Builder setStartMigrationAssistant(MigrationAssistant startMigrationAssistant) {
                this.startMigrationAssistant = startMigrationAssistant;
                return this;
            }

            public Builder setSourceVumLocation(Connection sourceVumLocation) {
                this.sourceVumLocation = sourceVumLocation;
                return this;
            }

            public Builder setSourceVum(SourceVum sourceVum) {
                this.sourceVum = sourceVum;
                return this;
            }

            /**
             *  Builds a new {@link MigrateDeploymentSizeRequest} instance.
             */
            public MigrateDeploymentSizeRequest build() {
                // Copies all six references, set or not, into a new request.
                MigrateDeploymentSizeRequest newInstance = new MigrateDeploymentSizeRequest();
                newInstance.setDestinationAppliance(this.destinationAppliance);
                newInstance.setSourceVcWindows(this.sourceVcWindows);
                newInstance.setExistingMigrationAssistant(this.existingMigrationAssistant);
                newInstance.setStartMigrationAssistant(this.startMigrationAssistant);
                newInstance.setSourceVumLocation(this.sourceVumLocation);
                newInstance.setSourceVum(this.sourceVum);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.UpgradeDeploymentSizeRequest</code> class
     * represents recommendation based on required deployment size request spec
     * structure
     */
    public final static class UpgradeDeploymentSizeRequest
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required by the Builder; written under "destination_appliance".
         */
        private DeploymentSizeDestinationAppliance destinationAppliance;
        /**
         * Required by the Builder, as a Connection written under "source_location".
         */
        private Connection sourceLocation;
        /**
         * Required by the Builder; written under "source_appliance".
         */
        private UpgradeSourceAppliance sourceAppliance;
        /**
         * Optional; written under "source_vum".
         */
        private SourceVum sourceVum;
        /**
         * Optional Connection written under "source_vum_location", the same wire name
         * MigrateDeploymentSizeRequest uses.
         */
        private Connection sourceVumLocation;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public UpgradeDeploymentSizeRequest() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected UpgradeDeploymentSizeRequest(com.vmware.vapi.data.StructValue dataValue) {
            // Typed fields remain null after wrapping.
            __dynamicStructureFields = dataValue;
        }

        public DeploymentSizeDestinationAppliance getDestinationAppliance() {
            return destinationAppliance;
        }

        public void setDestinationAppliance(DeploymentSizeDestinationAppliance destinationAppliance) {
            this.destinationAppliance = destinationAppliance;
        }

        public Connection getSourceLocation() {
            return sourceLocation;
        }

        public void setSourceLocation(Connection sourceLocation) {
            this.sourceLocation = sourceLocation;
        }

        public UpgradeSourceAppliance getSourceAppliance() {
            return sourceAppliance;
        }

        public void setSourceAppliance(UpgradeSourceAppliance sourceAppliance) {
            this.sourceAppliance = sourceAppliance;
        }

        public SourceVum getSourceVum() {
            return sourceVum;
        }

        public void setSourceVum(SourceVum sourceVum) {
            this.sourceVum = sourceVum;
        }

        public Connection getSourceVumLocation() {
            return sourceVumLocation;
        }

        public void setSourceVumLocation(Connection sourceVumLocation) {
            this.sourceVumLocation = sourceVumLocation;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Provides the field types for the five wire names below.
            return RecommendationDefinitions.upgradeDeploymentSizeRequest;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copied store keeps dynamic entries in the result.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Five setField calls run in declaration order, each converting with the field type of
            // the same wire name.
            dataValue.setField("destination_appliance", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.destinationAppliance, this._getType().getField("destination_appliance")));
            // The source Connection is converted with the "source_location" field type.
            dataValue.setField("source_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceLocation, this._getType().getField("source_location")));
            dataValue.setField("source_appliance", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceAppliance, this._getType().getField("source_appliance")));
            dataValue.setField("source_vum", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceVum, this._getType().getField("source_vum")));
            dataValue.setField("source_vum_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.sourceVumLocation, this._getType().getField("source_vum_location")));
        }

        public void _validate() {
            // Checks all five converted fields and the dynamic ones.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegated along with hashCode.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are included in the string.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // The five typed wire names are refused as dynamic names.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is created lazily.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws unless the name exists in an existing store.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set without a store.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.upgradeDeploymentSizeRequest;
        }

        public String _getCanonicalName() {
            // The wrapped struct's name takes precedence.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.upgradeDeploymentSizeRequest.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // The definition's name, used by createEmptyStructValue.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static UpgradeDeploymentSizeRequest _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps the struct; the five typed fields stay null.
            return new UpgradeDeploymentSizeRequest(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static UpgradeDeploymentSizeRequest _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new UpgradeDeploymentSizeRequest(dataValue);
        }

        /**
         * Builder class for {@link UpgradeDeploymentSizeRequest} instances.
         */
        public static final class Builder {

            private DeploymentSizeDestinationAppliance destinationAppliance;
            private Connection sourceLocation;
            private UpgradeSourceAppliance sourceAppliance;
            private SourceVum sourceVum;
            private Connection sourceVumLocation;

            /**
             * Three of the five fields are constructor arguments; sourceVum and sourceVumLocation
             * are left to the setters.
             */
            public Builder(DeploymentSizeDestinationAppliance destinationAppliance, Connection sourceLocation, UpgradeSourceAppliance sourceAppliance) {
                this.destinationAppliance = destinationAppliance;
                this.sourceLocation = sourceLocation;
                this.sourceAppliance = sourceAppliance;
            }

            /**
             * Optional and chainable; may be skipped, leaving sourceVum null.
             */
            public Builder setSourceVum(SourceVum sourceVum) {
                this.sourceVum = sourceVum;
                return this;
            }

            public Builder setSourceVumLocation(Connection sourceVumLocation) {
                this.sourceVumLocation = sourceVumLocation;
                return this;
            }

            /**
             *  Builds a new {@link UpgradeDeploymentSizeRequest} instance.
             */
            public UpgradeDeploymentSizeRequest build() {
                // Transfers all five references into a new request.
                UpgradeDeploymentSizeRequest newInstance = new UpgradeDeploymentSizeRequest();
                newInstance.setDestinationAppliance(this.destinationAppliance);
                newInstance.setSourceLocation(this.sourceLocation);
                newInstance.setSourceAppliance(this.sourceAppliance);
                newInstance.setSourceVum(this.sourceVum);
                newInstance.setSourceVumLocation(this.sourceVumLocation);
                return newInstance;
            }
        }
    }

    /**
     * The <code>Recommendation.DeploymentSizeDestinationAppliance</code> class
     * represents destination appliance
     */
    public final static class DeploymentSizeDestinationAppliance
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Written under "ova_location". DatastoreDestinationAppliance uses this wire name too, and
         * this class has no size fields.
         */
        private String ovaLocation;
        /**
         * Boxed, so null means unset and is passed on as null.
         */
        private Boolean ovaLocationSslVerify;
        /**
         * Written under "ova_location_ssl_thumbprint".
         */
        private String ovaLocationSslThumbprint;
        /**
         * {@link com.vmware.vapi.bindings.StaticStructure} implementation
         * specific field. Used to support dynamic fields from the underlying
         * {@link com.vmware.vapi.data.StructValue}.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public DeploymentSizeDestinationAppliance() {
        }

        /**
         * Constructor from {@link com.vmware.vapi.data.StructValue}.
         * 
         * @param dataValue underlying {@link com.vmware.vapi.data.StructValue}
         */
        protected DeploymentSizeDestinationAppliance(com.vmware.vapi.data.StructValue dataValue) {
            // The three ova fields stay null after wrapping.
            __dynamicStructureFields = dataValue;
        }

        public String getOvaLocation() {
            return ovaLocation;
        }

        public void setOvaLocation(String ovaLocation) {
            this.ovaLocation = ovaLocation;
        }

        public Boolean getOvaLocationSslVerify() {
            return ovaLocationSslVerify;
        }

        public void setOvaLocationSslVerify(Boolean ovaLocationSslVerify) {
            this.ovaLocationSslVerify = ovaLocationSslVerify;
        }

        public String getOvaLocationSslThumbprint() {
            return ovaLocationSslThumbprint;
        }

        public void setOvaLocationSslThumbprint(String ovaLocationSslThumbprint) {
            this.ovaLocationSslThumbprint = ovaLocationSslThumbprint;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Source of the three ova field types.
            return RecommendationDefinitions.deploymentSizeDestinationAppliance;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps dynamic entries in the output.
                dataValue = (com.vmware.vapi.data.StructValue) __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The three setField calls use the same wire names as the matching fields in
            // DatastoreDestinationAppliance.
            dataValue.setField("ova_location", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocation, this._getType().getField("ova_location")));
            // Null stays null here; it is not replaced by false.
            dataValue.setField("ova_location_ssl_verify", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocationSslVerify, this._getType().getField("ova_location_ssl_verify")));
            dataValue.setField("ova_location_ssl_thumbprint", com.vmware.vapi.internal.bindings.BindingsUtil
                    .toDataValue(this.ovaLocationSslThumbprint, this._getType().getField("ova_location_ssl_thumbprint")));
        }

        public void _validate() {
            // Validates the three ova fields plus any dynamic ones.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            // Hashing is delegated, matching equals.
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Prints typed and dynamic fields together.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // The three ova wire names are reserved for the typed setters.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // The store is created on the first dynamic write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Missing store or name throws BindingsException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Immutable empty set when there is no store.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The binding type corresponding to this class.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return RecommendationDefinitions.deploymentSizeDestinationAppliance;
        }

        public String _getCanonicalName() {
            // Uses the wrapped struct's name when present.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return RecommendationDefinitions.deploymentSizeDestinationAppliance.getName();
        }

        /**
         * @return The string used to uniquely identify the corresponding type in
         *     the canonical type system.
         */
        public static String _getCanonicalTypeName() {
            // Taken from the static definition only.
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DeploymentSizeDestinationAppliance _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            // Wraps without filling the ova fields.
            return new DeploymentSizeDestinationAppliance(dataValue);
        }

        /**
         * @param dataValue The data value to be used for initializing the new
         *     Object instance.
         */
        public static DeploymentSizeDestinationAppliance _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new DeploymentSizeDestinationAppliance(dataValue);
        }

        /**
         * Builder class for {@link DeploymentSizeDestinationAppliance} instances.
         */
        public static final class Builder {

            private String ovaLocation;
            private Boolean ovaLocationSslVerify;
            private String ovaLocationSslThumbprint;

            /**
             * All three setters are optional and chainable, so a build() with no calls gives an
             * instance whose fields are all null.
             */
            public Builder setOvaLocation(String ovaLocation) {
                this.ovaLocation = ovaLocation;
                return this;
            }

            public Builder setOvaLocationSslVerify(Boolean ovaLocationSslVerify) {
                this.ovaLocationSslVerify = ovaLocationSslVerify;
                return this;
            }

            public Builder setOvaLocationSslThumbprint(String ovaLocationSslThumbprint) {
                this.ovaLocationSslThumbprint = ovaLocationSslThumbprint;
                return this;
            }

            /**
             *  Builds a new {@link DeploymentSizeDestinationAppliance} instance.
             */
            public DeploymentSizeDestinationAppliance build() {
                // Each call creates a new instance holding the Builder's three values.
                DeploymentSizeDestinationAppliance newInstance = new DeploymentSizeDestinationAppliance();
                newInstance.setOvaLocation(this.ovaLocation);
                newInstance.setOvaLocationSslVerify(this.ovaLocationSslVerify);
                newInstance.setOvaLocationSslThumbprint(this.ovaLocationSslThumbprint);
                return newInstance;
            }
        }
    }
}
