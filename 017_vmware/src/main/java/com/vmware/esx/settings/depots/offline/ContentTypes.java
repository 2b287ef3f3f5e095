/*
 * Declares the service identifier and the Info structure that carries an offline depot's metadata
 * bundles, keyed by vendor. Info holds one static field, metadataBundles, plus optional dynamic
 * fields kept in a StructValue. _getDataValue merges the two into a single StructValue, and
 * _validate and _hasTypeNameOf work on that merged value. __initStructType describes the
 * metadata_bundles field and links it to its getter and setter. Instances come from Builder or
 * from the _newInstance factories.
 */
package com.vmware.esx.settings.depots.offline;

import java.io.Serializable;

/**
 * Types returned by the {@link Content#get} operation for an offline depot.
 */
public interface ContentTypes {



    /**
     * Identifier of the service in URN format.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.depots.offline.content";


    /**
     * Offline depot contents.
     */
    public final static class Info
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Metadata bundles of the offline depot, keyed by vendor.
         */
        private java.util.Map<String,java.util.List<com.vmware.esx.settings.depots.MetadataInfo>> metadataBundles;

        /**
         * Dynamic structure fields that are not part of this type's
         * definition; {@code null} until one is set or received.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
        }

        /**
         * Used by the _newInstance factories: the given StructValue becomes the dynamic field
         * holder, and metadataBundles stays null until it is set.
         */
        protected Info(com.vmware.vapi.data.StructValue dynamicFields) {
            __dynamicStructureFields = dynamicFields;
        }


        /**
         * @return The value of the field {@term metadata_bundles}.
         *         
         * @see java.util.Map
         */
        public java.util.Map<String,java.util.List<com.vmware.esx.settings.depots.MetadataInfo>> getMetadataBundles() {
            // Returns the stored map itself, so changes made through it show up in later
            // _getDataValue calls.
            return this.metadataBundles;
        }

        /**
         * @param metadataBundles New value of the field
         *            {@term metadata_bundles}.
         * @see java.util.Map
         */
        public void setMetadataBundles(java.util.Map<String,java.util.List<com.vmware.esx.settings.depots.MetadataInfo>> metadataBundles) {
            this.metadataBundles = metadataBundles;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ContentDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starting from what copy() returns keeps any extra fields in the output; when there
            // are none, an empty struct named after the canonical type is used. _updateDataValue
            // runs last, so metadata_bundles always comes from the Java field even if the dynamic
            // fields also carry one.
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * 
         * @param dataValue The DataValue representation of this object is
         *            updated {@term in-out}.
         * @see com.vmware.vapi.data.StructValue
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // toDataValue converts the map using the type declared for metadata_bundles in
            // __initStructType: a map from vendor ids to lists of metadata info structs. A null
            // map is passed through as it stands.
            dataValue.setField("metadata_bundles", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.metadataBundles,
                _getType().getField("metadata_bundles")));
        }

        @Override
        public void _validate() {
            // Validation runs on a freshly built data value, so it sees the current
            // metadataBundles together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object object) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, object);
        }

        @Override
        public int hashCode() {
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

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Names declared in the static type, here only "metadata_bundles", are refused. For
            // example, _setDynamicField("metadata_bundles", v) throws a BindingsException instead
            // of shadowing the static field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use, named with the canonical type name, so an Info
            // made by the public constructor gets dynamic fields only once one is set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null, both when no dynamic fields exist and when the
            // name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            // An empty set stands for "no holder yet"; otherwise the holder's own name set is
            // returned.
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ContentDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // A StructValue handed in through _newInstance carries its own name, and that name
            // takes priority over the name of ContentDefinitions.info.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ContentDefinitions.info.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Gives a struct built from scratch the canonical type name, so _getCanonicalName and
            // the data value agree.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps received data as dynamic fields only; metadata_bundles is not read out into the
         * Java field here.
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new Info(dataValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * Takes the map up front, and each build call returns a new Info holding that same map
         * reference.
         */
        public static final class Builder {

            private java.util.Map<String,java.util.List<com.vmware.esx.settings.depots.MetadataInfo>> metadataBundles;

            /**
             * Constructs an Info instance.
             * 
             * @param metadataBundles Metadata bundles of the offline depot,
             *            keyed by vendor.
             */
            public Builder(java.util.Map<String,java.util.List<com.vmware.esx.settings.depots.MetadataInfo>> metadataBundles) {
                this.metadataBundles = metadataBundles;
            }

            public Info build() {
                Info result_ = new Info();
                result_.setMetadataBundles(metadataBundles);
                return result_;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // The validator list stays null and is passed as null to StructType; the single
            // FieldNameDetails is assigned below.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails_ = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraintValidators_ = null;
            // LinkedHashMap keeps the declared field order; the details map is keyed by canonical
            // field name.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields_ = 
                   new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetailsMap_ =
                   new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The keys are identifiers of the resource type com.vmware.esx.settings.depots.vendor,
            // and the values are lists of metadata info structs. The TypeReference defers reading
            // StructDefinitions.metadataInfo until resolve is called.
            fields_.put("metadata_bundles", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.depots.vendor"), new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override
                   public com.vmware.vapi.bindings.type.StructType resolve() {
                       return com.vmware.esx.settings.depots.StructDefinitions.metadataInfo; } })));
            // Ties the name metadata_bundles to the Java field, getter and setter names, which
            // must match the members declared above.
            fieldNameDetails_ =
                   new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("metadata_bundles",
                       "metadataBundles",
                       "getMetadataBundles",
                       "setMetadataBundles");
            fieldNameDetailsMap_.put(fieldNameDetails_.getCanonicalName(), fieldNameDetails_); 
            // The struct type is created under this canonical name, with the fields and name
            // details built above; the remaining arguments are false or null.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.settings.depots.offline.content.info",
                       fields_, Info.class, constraintValidators_, false, null, fieldNameDetailsMap_, null, null);
        }

    }
}
