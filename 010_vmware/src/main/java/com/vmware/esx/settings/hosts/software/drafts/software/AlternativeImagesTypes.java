package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.esx.settings.ImageInfo;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>AlternativeImages</code> interface provides methods used for
 * working with alternative base image specs for Draft. Draft is uniquely
 * identified by Host identifier and Draft identifier.
 */
public interface AlternativeImagesTypes {

    /**
     * The resource type for an ESX image.
     */
    String RESOURCE_TYPE = "com.vmware.esx.settings.image";

    /**
     * The canonical identifier for the com.vmware.esx.settings.hosts.software.drafts.software.alternative_images interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images";

    /**
     * Defines the specification for creating a new alternative base image in a
     * Draft.
     */
    public final static class CreateSpec implements Serializable,
            StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Display name of the alternative base image.
         **/
        private String displayName;

        /**
         * Holds fields that the static type does not declare. It stays null until a dynamic field
         * is set or the instance is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * Dummy constructor with no arguments.
         */
        public CreateSpec() {
        }

        /**
         * Internal constructor with values for dynamic fields.
         *
         * @param dynamicFields the fields returned by the server are not found in the current version of the type
         */
        protected CreateSpec(StructValue dynamicFields) {
            __dynamicStructureFields = dynamicFields;
        }


        /**
         * Get the display name of the alternative base image.
         *
         * @return The value set for the field.
         */
        public String getDisplayName() {
            return displayName;
        }


        /**
         * Set the display name of the alternative base image.
         *
         * @param displayName The value to be set for the field.
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public StructType _getType() {
            // The same StructType instance that _getClassType returns.
            return AlternativeImagesDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The stored dynamic fields are copied so that writing the static fields below
                // never changes the retained dynamic struct.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any entry of the same name in the
            // dynamic fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("display_name",
                    BindingsUtil.toDataValue(this.displayName,
                                    this._getType().getField("display_name"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates the full data value, dynamic fields included, against the static type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil, so they stay consistent with
            // each other.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks the name of the built data value, which takes the dynamic struct's name when
            // one is present.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast. The caller's class decides the result type.
            return (T) BindingsUtil.convertTo(this, clazz,
                    TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // if the name exists in the list of static fields
            if (this._getType().getFieldNames().contains(name)) {
                // Names of static fields are rejected because _getDataValue would overwrite them,
                // and the dynamic value would be lost.
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            // create empty data value if the dynamic field list is initially null
            if (__dynamicStructureFields == null) {
                // Created lazily with this type's canonical name, so _getCanonicalName is
                // unchanged by the first dynamic field.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // if the dynamic fields contain the field name pick that value
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                // Throws rather than returning null, both for an unknown name and when there are
                // no dynamic fields at all.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty set rather than null when no dynamic field exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The class representing the static type of the structure
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.CreateSpec}.
         */
        public static StructType _getClassType() {
            return AlternativeImagesDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // When dynamic fields exist, the name is taken from their struct, which can differ
                // from the static type name.
                return __dynamicStructureFields.getName();
            } else {
                return AlternativeImagesDefinitions.createSpec.getName();
            }
        }

        /**
         * @return The name of the structure
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.CreateSpec}.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts a {@link com.vmware.vapi.data.StructValue}
         * to this class instance.
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // The given struct is kept as the dynamic-field store. No static field is read from it
            // here, so displayName stays null until it is set.
            return new CreateSpec(structValue);
        }

        /**
         * Creates an instance carrying the given dynamic fields.
         */
        public static CreateSpec _newInstance2(StructValue dynamicFields) {
            return new CreateSpec(dynamicFields);
        }

        /**
         * Builder class for type
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.CreateSpec}.
         */
        public static final class Builder {

            private String displayName;

            /**
             * The display name is the only field and must be given up front. The builder does no
             * null check.
             */
            public Builder(String displayName) {
                this.displayName = displayName;
            }

            public CreateSpec build() {
                CreateSpec result = new CreateSpec();

                result.setDisplayName(this.displayName);

                return result;
            }

        }

        static StructType __initStructType() {
            // Null means no extra constraint validators beyond the field types.
            List<ConstraintValidator> validators = null;
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;

            // LinkedHashMap keeps fields in declaration order. Details are looked up by canonical
            // name, so a HashMap is enough for them.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> details = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("display_name", new StringType());
            // Maps the wire name display_name to the Java property and accessor names. These
            // strings must match the getter and setter above.
            fieldDetails = new StructType.FieldNameDetails("display_name",
                                    "displayName",
                                    "getDisplayName",
                                    "setDisplayName");
            details.put(fieldDetails.getCanonicalName(), fieldDetails);

            // This canonical name is what createEmptyStructValue and _getCanonicalTypeName return.
            StructType type = new StructType(
                "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.create_spec",
                    fields,
                    CreateSpec.class,
                    validators,
                    false,
                    null,
                    details,
                    null,
                    null
            );

            return type;
        }

    }

    /**
     * Defines the specification for listing alternative base images in a Draft.
     */
    public final static class ListResult implements Serializable,
            StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Details of a alternative base image in a Draft.
         **/
        private Map<String, ImageInfo> alternativeImages;

        /**
         * Same role as in CreateSpec: null until a dynamic field is set or the instance is built
         * from a StructValue.
         */
        protected StructValue __dynamicStructureFields = null;

        /**
         * Dummy constructor with no arguments.
         */
        public ListResult() {
        }

        /**
         * Internal constructor with values for dynamic fields.
         *
         * @param dynamicFields the fields returned by the server are not found in the current version of the type
         */
        protected ListResult(StructValue dynamicFields) {
            __dynamicStructureFields = dynamicFields;
        }


        /**
         * Get the Details of a alternative base image in a Draft.
         *
         * @return The value set for the field.
         */
        public Map<String, ImageInfo> getAlternativeImages() {
            // Returns the stored map itself, so changes made by the caller are visible here.
            return alternativeImages;
        }


        /**
         * Set the Details of a alternative base image in a Draft.
         *
         * @param alternativeImages The value to be set for the field.
         */
        public void setAlternativeImages(Map<String, ImageInfo> alternativeImages) {
            // Stores the caller's map reference, which may be null.
            this.alternativeImages = alternativeImages;
        }

        @Override
        public StructType _getType() {
            return AlternativeImagesDefinitions.listResult;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied for the same reason as in CreateSpec: static fields must not be written
                // into the retained dynamic struct.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // alternative_images is written last and replaces any dynamic entry of that name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("alternative_images",
                    BindingsUtil.toDataValue(this.alternativeImages,
                                    this._getType().getField("alternative_images"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz,
                    TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // if the name exists in the list of static fields
            if (this._getType().getFieldNames().contains(name)) {
                // Static names are rejected because _getDataValue would overwrite them.
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            // create empty data value if the dynamic field list is initially null
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // if the dynamic fields contain the field name pick that value
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The class representing the static type of the structure
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.ListResult}.
         */
        public static StructType _getClassType() {
            return AlternativeImagesDefinitions.listResult;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return AlternativeImagesDefinitions.listResult.getName();
            }
        }

        /**
         * @return The name of the structure
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.ListResult}.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts a {@link com.vmware.vapi.data.StructValue}
         * to this class instance.
         */
        public static ListResult _newInstance(StructValue structValue) {
            // The struct is kept only as the dynamic-field store. alternativeImages stays null
            // until it is set.
            return new ListResult(structValue);
        }

        /**
         * Creates an instance carrying the given dynamic fields.
         */
        public static ListResult _newInstance2(StructValue dynamicFields) {
            return new ListResult(dynamicFields);
        }

        /**
         * Builder class for type
         * {@link
         * com.vmware.esx.settings.hosts.software.drafts.software.AlternativeImages.ListResult}.
         */
        public static final class Builder {

            private Map<String, ImageInfo> alternativeImages;

            public Builder(Map<String, ImageInfo> alternativeImages) {
                this.alternativeImages = alternativeImages;
            }

            public ListResult build() {
                ListResult result = new ListResult();

                result.setAlternativeImages(this.alternativeImages);

                return result;
            }

        }

        static StructType __initStructType() {
            List<ConstraintValidator> validators = null;
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> details = new HashMap<String, StructType.FieldNameDetails>();

            // Map keys are identifiers of the resource type com.vmware.esx.settings.image, the
            // same string as RESOURCE_TYPE.
            fields.put("alternative_images", new MapType(new IdType("com.vmware.esx.settings.image"),
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.esx.settings.StructDefinitions.imageInfo;
                        }
                    })
            );
            fieldDetails = new StructType.FieldNameDetails("alternative_images",
                                    "alternativeImages",
                                    "getAlternativeImages",
                                    "setAlternativeImages");
            // Keyed by the wire name alternative_images. The Java names must match the accessors
            // above.
            details.put(fieldDetails.getCanonicalName(), fieldDetails);

            StructType type = new StructType(
                "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.list_result",
                    fields,
                    ListResult.class,
                    validators,
                    false,
                    null,
                    details,
                    null,
                    null
            );

            return type;
        }

    }

}
