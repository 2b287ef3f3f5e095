package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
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
 * 
 * 
 * The Contentlibrary.SubscribedItems Service creates, updates, retrieves and deletes an subscribed
 * item in the Content Library.
 * 
 */
public interface SubscribedItemsTypes {

    /**
     * Identifier of the service these types belong to.
     */
    String _VAPI_SERVICE_ID = "com.vmware.contentinternal.library.subscribed_items";

    /**
     * The Domain Enumeration is the domain of this tag - SYSTEM means the tag is created by the
     * SYSTEM GENERAL means the tag is created by the GENERAL user
     * 
     */
    public final static class Domain extends ApiEnumeration<Domain> {

        /**
         * List of values of this enumeration.
         * 
         */
        public static enum Values {
            /**
             * The Domain value is SYSTEM.
             * 
             */
            SYSTEM, 
            /**
             * The Domain value is GENERAL.
             * 
             */
            GENERAL, 
            /**
             * Accessor for unknown values that may be imported from newer versions of the API.
             * 
             */
            _UNKNOWN;
        }
        
        /**
         * The Domain value is SYSTEM.
         * 
         */
        public final static Domain SYSTEM = new Domain("SYSTEM");
        /**
         * The Domain value is GENERAL.
         * 
         */
        public final static Domain GENERAL = new Domain("GENERAL");

        private final static long serialVersionUID = 1L;

        /**
         * The array must follow the SYSTEM and GENERAL declarations, since static fields
         * initialize in textual order; placed earlier it would hold nulls and the name map built
         * from it would be empty.
         */
        private final static Domain[] $VALUES = { SYSTEM, GENERAL };

        /**
         * Maps each predefined name to its shared instance, so valueOf hands back the same object
         * for a known name and identity comparison works for the predefined values.
         */
        private final static Map<String, Domain> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        /**
         * Builds a value whose name is the _UNKNOWN constant's own name, so isUnknown() reports
         * true for it.
         */
        private Domain() {
            super(Values._UNKNOWN.name());
        }

        private Domain(String name) {
            super(name);
        }

        public static Domain[] values() {
            // Returns a copy so a caller who writes into the array cannot change the set of
            // predefined values seen by others.
            return $VALUES.clone();
        }

        /**
         * Return the {@link Domain} instance with a given {@link String} name.
         * 
         * @param name
         *            Name of the value required.
         * @return The {@link Domain} instance whose value is equal to the
         *         argument string
         * @throws NullPointerException
         *             if the argument is null.
         */
        public static Domain valueOf(String name) {
            // A null name is rejected at once, before the map lookup, so the failure is a plain
            // NullPointerException.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name yields the shared constant. Any other name still yields a value: for
            // example, valueOf("CUSTOM") builds a fresh Domain whose getEnumValue() is _UNKNOWN,
            // so names added by a newer server can be carried through instead of failing.
            Domain predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names are never cached, so two calls with the same unknown name give equal
            // but distinct instances.
            return new Domain(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any instance whose name is not one of the Values constants, including
            // "_UNKNOWN" itself.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the corresponding {@link Values} instance.
         * 
         * @return Enum value corresponding to the current instance.
         */
        public Values getEnumValue() {
            // Values.valueOf throws for names it does not list; that exception is turned into
            // _UNKNOWN rather than passed to the caller.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise make a new object; going back through valueOf restores
         * the shared SYSTEM or GENERAL instance, and unknown names stay unknown.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }
    /**
     * 
     * 
     * The CreateSpec model contains the specification for creating a subscribed item in a content
     * library with the CreateSpec.
     * 
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String clientToken;
        private String subscribedLibrary;
        private String sourceLibraryItem;
        private String name;
        private String description;
        private String type;
        private String metadataVersion;
        private Long metadataGenerationNum;
        protected StructValue __dynamicStructureFields;

        /**
         * An empty constructor which initializes all the fields to {@code null}
         */
        public CreateSpec() {
        }

        /**
         * An Internal constructor from a StructValue. This is used when creating the instance from
         * the method response.
         * 
         * @param __dynamicStructureFields
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * 
         * An unique token to prevent duplicate creation of multiple items due to multiple retries
         * to create. This is necessary to prevent multiple creations of item because of server or
         * network failures that might occur while the Content Library service is creating the item.
         * e.g A client may try to create an item with specific parameters. The server may succeed
         * in creating the item but the client may not receive the response because of a
         * server/network failure. The client might retry (if it is configured to do so) to create
         * the same item. This could result in two identical items. By using this parameter the
         * client can ensure that only one entity is created in the server.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getClientToken() {
            return this.clientToken;
        }

        /**
         * 
         * 
         * An unique token to prevent duplicate creation of multiple items due to multiple retries
         * to create. This is necessary to prevent multiple creations of item because of server or
         * network failures that might occur while the Content Library service is creating the item.
         * e.g A client may try to create an item with specific parameters. The server may succeed
         * in creating the item but the client may not receive the response because of a
         * server/network failure. The client might retry (if it is configured to do so) to create
         * the same item. This could result in two identical items. By using this parameter the
         * client can ensure that only one entity is created in the server.
         * 
         * @param clientToken
         *            the new clientToken property value
         */
        public void setClientToken(String clientToken) {
            this.clientToken = clientToken;
        }

        /**
         * 
         * 
         * A valid Subscribed Library id where the item will be created
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getSubscribedLibrary() {
            return this.subscribedLibrary;
        }

        /**
         * 
         * 
         * A valid Subscribed Library id where the item will be created
         * 
         * @param subscribedLibrary
         *            the new subscribedLibrary property value
         */
        public void setSubscribedLibrary(String subscribedLibrary) {
            this.subscribedLibrary = subscribedLibrary;
        }

        /**
         * 
         * 
         * A valid Content Library item id of the source item
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getSourceLibraryItem() {
            return this.sourceLibraryItem;
        }

        /**
         * 
         * 
         * A valid Content Library item id of the source item
         * 
         * @param sourceLibraryItem
         *            the new sourceLibraryItem property value
         */
        public void setSourceLibraryItem(String sourceLibraryItem) {
            this.sourceLibraryItem = sourceLibraryItem;
        }

        /**
         * 
         * 
         * Name of the content library item.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getName() {
            return this.name;
        }

        /**
         * 
         * 
         * Name of the content library item.
         * 
         * @param name
         *            the new name property value
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         * 
         * A human-readable comment or description of the library item.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * 
         * 
         * A human-readable comment or description of the library item.
         * 
         * @param description
         *            the new description property value
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * 
         * 
         * Model type of the item
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getType() {
            return this.type;
        }

        /**
         * 
         * 
         * Model type of the item
         * 
         * @param type
         *            the new type property value
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * 
         * 
         * Current version of the metadata for the index item in this library.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getMetadataVersion() {
            return this.metadataVersion;
        }

        /**
         * 
         * 
         * Current version of the metadata for the index item in this library.
         * 
         * @param metadataVersion
         *            the new metadataVersion property value
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * 
         * 
         * Generation number of the metadata for the index item in this library.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public Long getMetadataGenerationNum() {
            return this.metadataGenerationNum;
        }

        /**
         * 
         * 
         * Generation number of the metadata for the index item in this library.
         * 
         * @param metadataGenerationNum
         *            the new metadataGenerationNum property value
         */
        public void setMetadataGenerationNum(Long metadataGenerationNum) {
            this.metadataGenerationNum = metadataGenerationNum;
        }

        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.createSpec;
        }

        /**
         * Dynamic fields are copied first and the static fields are then written over the copy. A
         * static field therefore always wins, and building the value leaves this object's own
         * dynamic fields untouched.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Every static field is written even when null, so the result always has the full set
            // of declared field names.
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * Each field is converted against its declared type, so a null here becomes whatever that
         * type maps null to; for the required string and id fields, a null is only caught later by
         * _validate.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("client_token", BindingsUtil.toDataValue(this.clientToken, _getType().getField("client_token")));
            structValue.setField("subscribed_library", BindingsUtil.toDataValue(this.subscribedLibrary, _getType().getField("subscribed_library")));
            structValue.setField("source_library_item", BindingsUtil.toDataValue(this.sourceLibraryItem, _getType().getField("source_library_item")));
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
            structValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
            structValue.setField("metadata_generation_num", BindingsUtil.toDataValue(this.metadataGenerationNum, _getType().getField("metadata_generation_num")));
        }

        @Override
        public void _validate() {
            // Validation runs on a freshly built data value, so it sees the current setter values
            // and any dynamic fields, and a required field left null fails here rather than at
            // build time.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and the hash code are worked out by the bindings helper from this
            // structure's contents, so the two stay consistent with each other.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed in so they appear in the text alongside the static
            // ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Works on the full data value, so the check uses the same content that would be sent.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * A static field name is refused so a dynamic entry can never shadow a typed property;
         * that entry would be overwritten anyway when the data value is built.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // The dynamic holder is made only on first use, so a plain instance carries no extra
            // struct.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that was never set, or asking when no dynamic fields exist, throws
            // instead of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // An empty set is returned rather than null when no dynamic fields were ever stored.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return the {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            // An instance made from a received struct reports that struct's name, which can differ
            // from this class's declared type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SubscribedItemsDefinitions.createSpec.getName();
            }
        }

        /**
         * @return the fully qualified name of the structure represented by the CreateSpec class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return an empty Structvalue corresponding to this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method creates an instance of CreateSpec from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return CreateSpec
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // The received struct becomes the dynamic holder as is; the typed fields stay null,
            // and nothing is checked.
            return new CreateSpec(structValue);
        }

        /**
         * This method creates an instance of CreateSpec from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return CreateSpec
         */
        public static CreateSpec _newInstance2(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * 
         * Builder class for CreateSpec
         * 
         */
        public final static class Builder {

            private String clientToken;
            private String subscribedLibrary;
            private String sourceLibraryItem;
            private String name;
            private String description;
            private String type;
            private String metadataVersion;
            private Long metadataGenerationNum;

            /**
             * CreateSpec constructor for mandatory fields
             * 
             * @param subscribedLibrary
             *            A valid Subscribed Library id where the item will be created
             *            This attribute is required.
             * @param sourceLibraryItem
             *            A valid Content Library item id of the source item
             *            This attribute is required.
             * @param name
             *            Name of the content library item.
             *            This attribute is required.
             * @param type
             *            Model type of the item
             *            This attribute is required.
             * @param metadataVersion
             *            Current version of the metadata for the index item in this library.
             *            This attribute is required.
             */
            public Builder(
                String subscribedLibrary, 
                String sourceLibraryItem, 
                String name, 
                String type, 
                String metadataVersion
            ) {

                // Only the fields the service marks as required are taken here; the optional ones
                // (client token, description, generation number) have their own chained setters.
                this.subscribedLibrary = subscribedLibrary;
                this.sourceLibraryItem = sourceLibraryItem;
                this.name = name;
                this.type = type;
                this.metadataVersion = metadataVersion;

            }

            /**
             * 
             * 
             * An unique token to prevent duplicate creation of multiple items due to multiple
             * retries to create. This is necessary to prevent multiple creations of item because
             * of server or network failures that might occur while the Content Library service is
             * creating the item. e.g A client may try to create an item with specific parameters.
             * The server may succeed in creating the item but the client may not receive the
             * response because of a server/network failure. The client might retry (if it is
             * configured to do so) to create the same item. This could result in two identical
             * items. By using this parameter the client can ensure that only one entity is created
             * in the server.
             * 
             * 
             * @param clientToken
             *            the clientToken property value
             * @return Builder instance for method chaining
             */
            public Builder setClientToken(String clientToken) {
               this.clientToken  = clientToken;
               return this;
            }

            /**
             * 
             * 
             * A human-readable comment or description of the library item.
             * 
             * 
             * @param description
             *            the description property value
             * @return Builder instance for method chaining
             */
            public Builder setDescription(String description) {
               this.description  = description;
               return this;
            }

            /**
             * 
             * 
             * Generation number of the metadata for the index item in this library.
             * 
             * 
             * @param metadataGenerationNum
             *            the metadataGenerationNum property value
             * @return Builder instance for method chaining
             */
            public Builder setMetadataGenerationNum(Long metadataGenerationNum) {
               this.metadataGenerationNum  = metadataGenerationNum;
               return this;
            }

            /**
             * Return a new instance of the CreateSpec with attributes set by this Builder
             * 
             * @return CreateSpec instance specified by the Builder
             * 
             */
            public CreateSpec build() {

               // Every field is copied across, including nulls for optional values never set, so
               // the result matches what the builder held.
               CreateSpec result = new CreateSpec();

                result.setClientToken(this.clientToken);
                result.setSubscribedLibrary(this.subscribedLibrary);
                result.setSourceLibraryItem(this.sourceLibraryItem);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                result.setMetadataVersion(this.metadataVersion);
                result.setMetadataGenerationNum(this.metadataGenerationNum);

               return result;
            }

        }
        /**
         * Builds the type descriptor that _getType and _getClassType return; the field names here
         * must match the keys used in _updateDataValue, or getField returns nothing for a
         * property.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            // LinkedHashMap keeps the fields in declaration order; the name details map needs no
            // order and is a plain HashMap.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Optional on the wire; a null token is allowed to pass validation.
            fields.put("client_token", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("client_token", "clientToken", "getClientToken", "setClientToken");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Id fields carry the resource type they refer to, here a content library.
            fields.put("subscribed_library", new IdType("com.vmware.content.Library"));
            details = new StructType.FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("source_library_item", new IdType("com.vmware.content.library.Item"));
            details = new StructType.FieldNameDetails("source_library_item", "sourceLibraryItem", "getSourceLibraryItem", "setSourceLibraryItem");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("name", new StringType());
            details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("type", new StringType());
            details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("metadata_version", new StringType());
            details = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The wire integer maps to the Long property, so an absent value stays null rather
            // than zero.
            fields.put("metadata_generation_num", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("metadata_generation_num", "metadataGenerationNum", "getMetadataGenerationNum", "setMetadataGenerationNum");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // No validators are supplied, so only the per-field types above are checked.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.library.subscribed_items.create_spec",
                fields,
                CreateSpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null);
        }

    }

    /**
     * 
     * 
     * The SetSpec model contains the specification for updating an subscribed item with
     * the specified information.
     * 
     */
    public final static class SetSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private String type;
        private String contentVersion;
        private String metadataVersion;
        private Long metadataGenerationNum;
        private List<com.vmware.contentinternal.library.SubscribedItemsTypes.Tag> tags;
        private List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata;
        private String targetVmTemplate;
        protected StructValue __dynamicStructureFields;

        /**
         * An empty constructor which initializes all the fields to {@code null}
         */
        public SetSpec() {
        }

        /**
         * An Internal constructor from a StructValue. This is used when creating the instance from
         * the method response.
         * 
         * @param __dynamicStructureFields
         */
        protected SetSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * 
         * name of the item to set.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getName() {
            return this.name;
        }

        /**
         * 
         * 
         * name of the item to set.
         * 
         * @param name
         *            the new name property value
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         * 
         * description of the item to set.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * 
         * 
         * description of the item to set.
         * 
         * @param description
         *            the new description property value
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * 
         * 
         * type string of the item to set.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getType() {
            return this.type;
        }

        /**
         * 
         * 
         * type string of the item to set.
         * 
         * @param type
         *            the new type property value
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * 
         * 
         * content_version of the item to set.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getContentVersion() {
            return this.contentVersion;
        }

        /**
         * 
         * 
         * content_version of the item to set.
         * 
         * @param contentVersion
         *            the new contentVersion property value
         */
        public void setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
        }

        /**
         * 
         * 
         * metadata_version of the index item in this library.
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getMetadataVersion() {
            return this.metadataVersion;
        }

        /**
         * 
         * 
         * metadata_version of the index item in this library.
         * 
         * @param metadataVersion
         *            the new metadataVersion property value
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * 
         * 
         * metadata_generation_num
         * 
         * @return property value. may be {@code null}
         * 
         */
        public Long getMetadataGenerationNum() {
            return this.metadataGenerationNum;
        }

        /**
         * 
         * 
         * metadata_generation_num
         * 
         * @param metadataGenerationNum
         *            the new metadataGenerationNum property value
         */
        public void setMetadataGenerationNum(Long metadataGenerationNum) {
            this.metadataGenerationNum = metadataGenerationNum;
        }

        /**
         * 
         * 
         * Tags attached to this subscribed item
         * 
         * @return property value. may be {@code null}
         * 
         */
        public List<Tag> getTags() {
            return this.tags;
        }

        /**
         * 
         * 
         * Tags attached to this subscribed item
         * 
         * @param tags
         *            the new tags property value
         */
        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        /**
         * 
         * 
         * Metadata associated with this content library item. 
         * 
         * @return property value. may be {@code null}
         * 
         */
        public List<com.vmware.contentinternal.library.item.MetadataTypes.Info> getMetadata() {
            return this.metadata;
        }

        /**
         * 
         * 
         * Metadata associated with this content library item. 
         * 
         * @param metadata
         *            the new metadata property value
         */
        public void setMetadata(List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata) {
            this.metadata = metadata;
        }

        /**
         * 
         * 
         * target_vm_template
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getTargetVmTemplate() {
            return this.targetVmTemplate;
        }

        /**
         * 
         * 
         * target_vm_template
         * 
         * @param targetVmTemplate
         *            the new targetVmTemplate property value
         */
        public void setTargetVmTemplate(String targetVmTemplate) {
            this.targetVmTemplate = targetVmTemplate;
        }

        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.setSpec;
        }

        /**
         * Same rule as in CreateSpec: the dynamic copy goes first and the static fields are
         * written over it.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * The lists are converted element by element through their declared list types, so each
         * Tag and metadata entry turns into its own struct value.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
            structValue.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, _getType().getField("content_version")));
            structValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
            structValue.setField("metadata_generation_num", BindingsUtil.toDataValue(this.metadataGenerationNum, _getType().getField("metadata_generation_num")));
            structValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags")));
            structValue.setField("metadata", BindingsUtil.toDataValue(this.metadata, _getType().getField("metadata")));
            structValue.setField("target_vm_template", BindingsUtil.toDataValue(this.targetVmTemplate, _getType().getField("target_vm_template")));
        }

        @Override
        public void _validate() {
            // Tags, metadata, name, type, content version and metadata version are all required by
            // the descriptor, so leaving any of them null fails here.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Static names are refused for the same reason as in CreateSpec.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return the {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.setSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SubscribedItemsDefinitions.setSpec.getName();
            }
        }

        /**
         * @return the fully qualified name of the structure represented by the SetSpec class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return an empty Structvalue corresponding to this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method creates an instance of SetSpec from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return SetSpec
         */
        public static SetSpec _newInstance(StructValue structValue) {
            return new SetSpec(structValue);
        }

        /**
         * This method creates an instance of SetSpec from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return SetSpec
         */
        public static SetSpec _newInstance2(StructValue structValue) {
            return new SetSpec(structValue);
        }

        /**
         * 
         * Builder class for SetSpec
         * 
         */
        public final static class Builder {

            private String name;
            private String description;
            private String type;
            private String contentVersion;
            private String metadataVersion;
            private Long metadataGenerationNum;
            private List<com.vmware.contentinternal.library.SubscribedItemsTypes.Tag> tags;
            private List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata;
            private String targetVmTemplate;

            /**
             * SetSpec constructor for mandatory fields
             * 
             * @param name
             *            name of the item to set.
             *            This attribute is required.
             * @param type
             *            type string of the item to set.
             *            This attribute is required.
             * @param contentVersion
             *            content_version of the item to set.
             *            This attribute is required.
             * @param metadataVersion
             *            metadata_version of the index item in this library.
             *            This attribute is required.
             * @param tags
             *            Tags attached to this subscribed item
             *            This attribute is required.
             * @param metadata
             *            Metadata associated with this content library item. 
             *            This attribute is required.
             */
            public Builder(
                String name, 
                String type, 
                String contentVersion, 
                String metadataVersion, 
                List<Tag> tags, 
                List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata
            ) {

                // The lists are stored by reference, so later changes to the caller's list show up
                // in the built spec.
                this.name = name;
                this.type = type;
                this.contentVersion = contentVersion;
                this.metadataVersion = metadataVersion;
                this.tags = tags;
                this.metadata = metadata;

            }

            /**
             * 
             * 
             * description of the item to set.
             * 
             * 
             * @param description
             *            the description property value
             * @return Builder instance for method chaining
             */
            public Builder setDescription(String description) {
               this.description  = description;
               return this;
            }

            /**
             * 
             * 
             * metadata_generation_num
             * 
             * 
             * @param metadataGenerationNum
             *            the metadataGenerationNum property value
             * @return Builder instance for method chaining
             */
            public Builder setMetadataGenerationNum(Long metadataGenerationNum) {
               this.metadataGenerationNum  = metadataGenerationNum;
               return this;
            }

            /**
             * 
             * 
             * target_vm_template
             * 
             * 
             * @param targetVmTemplate
             *            the targetVmTemplate property value
             * @return Builder instance for method chaining
             */
            public Builder setTargetVmTemplate(String targetVmTemplate) {
               this.targetVmTemplate  = targetVmTemplate;
               return this;
            }

            /**
             * Return a new instance of the SetSpec with attributes set by this Builder
             * 
             * @return SetSpec instance specified by the Builder
             * 
             */
            public SetSpec build() {

               // The lists reach the spec by reference through the setters, so the builder and any
               // spec built from it share the same list objects.
               SetSpec result = new SetSpec();

                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                result.setContentVersion(this.contentVersion);
                result.setMetadataVersion(this.metadataVersion);
                result.setMetadataGenerationNum(this.metadataGenerationNum);
                result.setTags(this.tags);
                result.setMetadata(this.metadata);
                result.setTargetVmTemplate(this.targetVmTemplate);

               return result;
            }

        }
        /**
         * Field names here must match the keys in _updateDataValue.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("type", new StringType());
            details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The content version is an id of an item version, not free text.
            fields.put("content_version", new IdType("com.vmware.content.library.item.Version"));
            details = new StructType.FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("metadata_version", new StringType());
            details = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("metadata_generation_num", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("metadata_generation_num", "metadataGenerationNum", "getMetadataGenerationNum", "setMetadataGenerationNum");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The element type is resolved lazily through a reference, so this descriptor can
            // point at the Tag descriptor even when that one is not yet built when this method
            // runs.
            fields.put("tags", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return SubscribedItemsDefinitions.tag;
                    }
                }
            )
            );
            details = new StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Also resolved lazily, as this type lives in another package's definitions.
            fields.put("metadata", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.item.MetadataDefinitions.info;
                    }
                }
            )
            );
            details = new StructType.FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("target_vm_template", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("target_vm_template", "targetVmTemplate", "getTargetVmTemplate", "setTargetVmTemplate");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.library.subscribed_items.set_spec",
                fields,
                SetSpec.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null);
        }

    }

    /**
     * 
     * 
     * The Tag structure is used to store tags for VM Templates. This allows users to apply custom
     * tags to VM Templates and to restrict the tags based on the domain. Tag attached to an item
     * identifies important properties about an item.
     * 
     */
    public final static class Tag implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String key;
        private String value;
        private Domain domain;
        protected StructValue __dynamicStructureFields;

        /**
         * An empty constructor which initializes all the fields to {@code null}
         */
        public Tag() {
        }

        /**
         * An Internal constructor from a StructValue. This is used when creating the instance from
         * the method response.
         * 
         * @param __dynamicStructureFields
         */
        protected Tag(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * 
         * Key of the tag
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getKey() {
            return this.key;
        }

        /**
         * 
         * 
         * Key of the tag
         * 
         * @param key
         *            the new key property value
         */
        public void setKey(String key) {
            this.key = key;
        }

        /**
         * 
         * 
         * Value of the tag
         * 
         * @return property value. may be {@code null}
         * 
         */
        public String getValue() {
            return this.value;
        }

        /**
         * 
         * 
         * Value of the tag
         * 
         * @param value
         *            the new value property value
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * 
         * 
         * The domain for the tag. Constraint: The tag domain, value can be either "SYSTEM" or
         * "GENERAL".
         * 
         * @return property value. may be {@code null}
         * 
         */
        public Domain getDomain() {
            return this.domain;
        }

        /**
         * 
         * 
         * The domain for the tag. Constraint: The tag domain, value can be either "SYSTEM" or
         * "GENERAL".
         * 
         * @param domain
         *            the new domain property value
         */
        public void setDomain(Domain domain) {
            this.domain = domain;
        }

        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.tag;
        }

        /**
         * Same layering as the other structures: dynamic copy first, static fields over it.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(this.key, _getType().getField("key")));
            structValue.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value")));
            // The enum is written by name, so an unknown Domain made by valueOf is sent with its
            // own name.
            structValue.setField("domain", BindingsUtil.toDataValue(this.domain, _getType().getField("domain")));
        }

        @Override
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Static names are refused for the same reason as in CreateSpec.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }


        /**
         * @return the {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.tag;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return SubscribedItemsDefinitions.tag.getName();
            }
        }

        /**
         * @return the fully qualified name of the structure represented by the Tag class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * @return an empty Structvalue corresponding to this type.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This method creates an instance of Tag from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return Tag
         */
        public static Tag _newInstance(StructValue structValue) {
            return new Tag(structValue);
        }

        /**
         * This method creates an instance of Tag from a com.vmware.vapi.data.StructValue.
         * No validation checks are performed.
         * 
         * 
         * @param structValue An instance of com.vmware.vapi.data.StructValue from which this object
         *           is to be created.
         * @return Tag
         */
        public static Tag _newInstance2(StructValue structValue) {
            return new Tag(structValue);
        }

        /**
         * 
         * Builder class for Tag
         * 
         */
        public final static class Builder {

            private String key;
            private String value;
            private Domain domain;

            /**
             * Tag constructor for mandatory fields
             * 
             * @param key
             *            Key of the tag
             *            This attribute is required.
             * @param value
             *            Value of the tag
             *            This attribute is required.
             * @param domain
             *            The domain for the tag. Constraint: The tag domain, value can be either
             *            "SYSTEM" or "GENERAL".
             *            This attribute is required.
             */
            public Builder(
                String key, 
                String value, 
                Domain domain
            ) {

                // All three fields are required, so this builder has no optional setters.
                this.key = key;
                this.value = value;
                this.domain = domain;

            }

            /**
             * Return a new instance of the Tag with attributes set by this Builder
             * 
             * @return Tag instance specified by the Builder
             * 
             */
            public Tag build() {

               Tag result = new Tag();

                result.setKey(this.key);
                result.setValue(this.value);
                result.setDomain(this.domain);

               return result;
            }

        }
        /**
         * Field names here must match the keys in _updateDataValue.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("key", new StringType());
            details = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("value", new StringType());
            details = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type is tied to Domain, so incoming names come back through Domain.valueOf,
            // and names it does not list become unknown values rather than errors.
            fields.put("domain", new EnumType("com.vmware.contentinternal.library.subscribed_items.domain", Domain.class));
            details = new StructType.FieldNameDetails("domain", "domain", "getDomain", "setDomain");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.contentinternal.library.subscribed_items.tag",
                fields,
                Tag.class,
                validators,
                false,
                null,
                fieldNameDetails,
                null,
                null);
        }

    }

}
