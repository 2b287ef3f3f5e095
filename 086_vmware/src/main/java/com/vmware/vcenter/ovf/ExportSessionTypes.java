package com.vmware.vcenter.ovf;

import java.util.List;
import java.util.Set;

/**
 * Holder for the enumeration and structure types used by export sessions. Each structure pairs its
 * bound Java fields with a StructValue that holds any other fields.
 */
public interface ExportSessionTypes {


    /**
     * The {@code ExportSessionTypes.State} class represents possible export states for the OVF export
     * session. Each {@link Info} object has an export state
     * associated to it.
     */
    public final static class State extends com.vmware.vapi.bindings.ApiEnumeration<State> {

        /**
         * Indicates that the export is being prepared.
         * 
         */
        public static final State EXPORT_PREPARING = new State("EXPORT_PREPARING");

        /**
         * Indicates that the export is ready.
         * 
         */
        public static final State EXPORT_READY = new State("EXPORT_READY");

        /**
         * Indicates that the export is in progress.
         * 
         */
        public static final State EXPORT_IN_PROGRESS = new State("EXPORT_IN_PROGRESS");

        /**
         * Indicates that the export is successfully completed.
         * 
         */
        public static final State EXPORT_COMPLETED = new State("EXPORT_COMPLETED");

        /**
         * Indicates that the export failed.
         * 
         */
        public static final State EXPORT_ERROR = new State("EXPORT_ERROR");

        /**
         * These names must match the constant names exactly, because getEnumValue maps by name().
         * A constant missing from this list reports _UNKNOWN, and isUnknown() returns true for it.
         * _UNKNOWN itself is not in predefinedValues.
         */
        public static enum Values {
            EXPORT_PREPARING,
            EXPORT_READY,
            EXPORT_IN_PROGRESS,
            EXPORT_COMPLETED,
            EXPORT_ERROR,
            _UNKNOWN;
        }

        /**
         * Changing this makes State values serialized earlier unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * This array must stay below the constants it lists. Static fields initialise in textual
         * order, so moving it higher would fill it with nulls and the name map would miss every
         * constant.
         */
        private final static State[] predefinedValues = new State[]{
            EXPORT_PREPARING,
            EXPORT_READY,
            EXPORT_IN_PROGRESS,
            EXPORT_COMPLETED,
            EXPORT_ERROR
        };
        /**
         * This must follow predefinedValues for the same reason. buildNameMap reads the array
         * while the class initialises, so only names listed there resolve to the shared constants.
         */
        private final static java.util.Map<String, State> nameToValueMap = buildNameMap(predefinedValues);

        /**
         * Do not use {@link State} constructor directly.
         *  
         * 		<p>Use the {@link State#valueOf(String)} method instead.
         * 
         */
        private State() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Do not use {@link State} constructor directly.
         *  
         * 		<p>Use the {@link State#valueOf(String)} method instead.
         * 		
         * @param name name of the enum constant to be created.
         */
        private State(String name) {
            // The name is kept as given. It is the key used by valueOf, getEnumValue and
            // readResolve.
            super(name);
        }

        /**
         * 		Returns the predefined constant with the specified name, or a new value
         * 		carrying that name when no predefined constant matches.
         * 
         * @param name Name of the enum constant to be retrieved
         * @return The enum constant with the specified name.
         */
        public static State valueOf(String name) {
            // Null is rejected with NullPointerException before any lookup, so no value with a
            // null name is created here.
            if (name == null) {
                throw new NullPointerException();
            }
            // A predefined name returns the shared constant, so == holds for it. An unrecognised
            // name gets a fresh instance on every call, so two such results are never the same
            // object.
            State predefined = nameToValueMap.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names become a new value whose getEnumValue() is _UNKNOWN
            return new State(name);
        }

        /**
         * 
         * @return array of all predefined values.
         */
        public static State[] values() {
            // Returns a copy in declaration order, so callers can't reorder or overwrite the
            // shared array.
            return predefinedValues.clone();
        }

        /**
         * 
         * @return boolean value indicating that the value is unknown.
         */
        public boolean isUnknown() {
            // True for any name outside Values, including every value that valueOf built from an
            // unknown name.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * 
         * @return Values corresponding to the current {@link State}.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it doesn't hold, and
                // that case is mapped to _UNKNOWN. Example: valueOf("OTHER") gives a value whose
                // name() is "OTHER" and whose getEnumValue() is _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves a deserialized value through {@link #valueOf(String)} so predefined values map to their constants.
         * 
         * @return the constant value
         */
        private Object readResolve() {
            // Deserialization builds a new object. Resolving it by name swaps in the shared
            // constant, so identity comparison still works after a round trip. An unknown name
            // still comes back as a new instance.
            return valueOf(name());
        }

    }


    /**
     * The {@code ExportSessionTypes.TargetType} class represents possible target types during export.
     */
    public final static class TargetType extends com.vmware.vapi.bindings.ApiEnumeration<TargetType> {

        /**
         * Indicates a download target.
         * 
         */
        public static final TargetType DOWNLOAD_TARGET = new TargetType("DOWNLOAD_TARGET");

        /**
         * Indicates a content library target.
         * 
         */
        public static final TargetType CONTENT_LIBRARY_TARGET = new TargetType("CONTENT_LIBRARY_TARGET");

        /**
         * These names must match the constants by name. A TargetType constant left out of this
         * list reports _UNKNOWN from getEnumValue.
         */
        public static enum Values {
            DOWNLOAD_TARGET,
            CONTENT_LIBRARY_TARGET,
            _UNKNOWN;
        }

        private final static long serialVersionUID = 1L;

        /**
         * This must stay below DOWNLOAD_TARGET and CONTENT_LIBRARY_TARGET, because static
         * initialisation order would otherwise leave nulls here.
         */
        private final static TargetType[] predefinedValues = new TargetType[]{
            DOWNLOAD_TARGET,
            CONTENT_LIBRARY_TARGET
        };
        /**
         * This must follow predefinedValues, because buildNameMap reads that array during class
         * initialisation.
         */
        private final static java.util.Map<String, TargetType> nameToValueMap = buildNameMap(predefinedValues);

        /**
         * Do not use {@link TargetType} constructor directly.
         *  
         * 		<p>Use the {@link TargetType#valueOf(String)} method instead.
         * 
         */
        private TargetType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Do not use {@link TargetType} constructor directly.
         *  
         * 		<p>Use the {@link TargetType#valueOf(String)} method instead.
         * 		
         * @param name name of the enum constant to be created.
         */
        private TargetType(String name) {
            super(name);
        }

        /**
         * 		Returns the predefined constant with the specified name, or a new value
         * 		carrying that name when no predefined constant matches.
         * 
         * @param name Name of the enum constant to be retrieved
         * @return The enum constant with the specified name.
         */
        public static TargetType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Only the two predefined names return shared constants. Any other name yields a new
            // instance per call, so don't compare those values with ==.
            TargetType predefined = nameToValueMap.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names become a new value whose getEnumValue() is _UNKNOWN
            return new TargetType(name);
        }

        /**
         * 
         * @return array of all predefined values.
         */
        public static TargetType[] values() {
            // Returns a copy, so the shared array can't be changed through the result.
            return predefinedValues.clone();
        }

        /**
         * 
         * @return boolean value indicating that the value is unknown.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * 
         * @return Values corresponding to the current {@link TargetType}.
         */
        public Values getEnumValue() {
            try {
                // An unlisted name makes Values.valueOf throw IllegalArgumentException, and that
                // is reported as _UNKNOWN rather than rethrown.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves a deserialized value through {@link #valueOf(String)} so predefined values map to their constants.
         * 
         * @return the constant value
         */
        private Object readResolve() {
            // Maps a deserialized value back to the shared constant by name. Unknown names stay as
            // separate instances.
            return valueOf(name());
        }

    }


    /**
     * The {@code ExportSessionTypes.TargetContentType} class is used to represent the supported formats.
     */
    public final static class TargetContentType extends com.vmware.vapi.bindings.ApiEnumeration<TargetContentType> {

        /**
         * Indicates that the OVF should be generated in OVF format.
         * 
         */
        public static final TargetContentType OVF_TARGET = new TargetContentType("OVF_TARGET");

        /**
         * Indicates that the OVF should be generated in OVA format.
         * 
         */
        public static final TargetContentType OVA_TARGET = new TargetContentType("OVA_TARGET");

        /**
         * These names must match OVF_TARGET and OVA_TARGET exactly, because getEnumValue looks
         * them up by name().
         */
        public static enum Values {
            OVF_TARGET,
            OVA_TARGET,
            _UNKNOWN;
        }

        private final static long serialVersionUID = 1L;

        /**
         * This must stay below the two constants it lists, or static initialisation would store
         * nulls here.
         */
        private final static TargetContentType[] predefinedValues = new TargetContentType[]{
            OVF_TARGET,
            OVA_TARGET
        };
        /**
         * This must follow predefinedValues, because buildNameMap reads that array while the class
         * initialises.
         */
        private final static java.util.Map<String, TargetContentType> nameToValueMap = buildNameMap(predefinedValues);

        /**
         * Do not use {@link TargetContentType} constructor directly.
         *  
         * 		<p>Use the {@link TargetContentType#valueOf(String)} method instead.
         * 
         */
        private TargetContentType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Do not use {@link TargetContentType} constructor directly.
         *  
         * 		<p>Use the {@link TargetContentType#valueOf(String)} method instead.
         * 		
         * @param name name of the enum constant to be created.
         */
        private TargetContentType(String name) {
            super(name);
        }

        /**
         * 		Returns the predefined constant with the specified name, or a new value
         * 		carrying that name when no predefined constant matches.
         * 
         * @param name Name of the enum constant to be retrieved
         * @return The enum constant with the specified name.
         */
        public static TargetContentType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Predefined names return shared constants. Any other name yields a new instance per
            // call whose getEnumValue() is _UNKNOWN.
            TargetContentType predefined = nameToValueMap.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Unknown names become a new value whose getEnumValue() is _UNKNOWN
            return new TargetContentType(name);
        }

        /**
         * 
         * @return array of all predefined values.
         */
        public static TargetContentType[] values() {
            return predefinedValues.clone();
        }

        /**
         * 
         * @return boolean value indicating that the value is unknown.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * 
         * @return Values corresponding to the current {@link TargetContentType}.
         */
        public Values getEnumValue() {
            try {
                // An unlisted name makes Values.valueOf throw IllegalArgumentException, which is
                // mapped to _UNKNOWN here.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves a deserialized value through {@link #valueOf(String)} so predefined values map to their constants.
         * 
         * @return the constant value
         */
        private Object readResolve() {
            // Swaps a deserialized value for the shared constant with the same name, so == keeps
            // working after serialization.
            return valueOf(name());
        }

    }


    /**
     * The {@code ExportSessionTypes.SourceInfo} class represents the virtual machine
     * or the vApp that is the source for the export process.
     */
    public final static class SourceInfo implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String vappId;

        private String vmId;

        /**
         * Holds fields that have no bound Java property. It is never null, as the constructor
         * checks, and it is the base that _getDataValue copies.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public SourceInfo() {
            // Starts from an empty StructValue named after the sourceInfo definition, so
            // _getCanonicalName equals _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected SourceInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException for null, so every other method can
            // dereference __dynamicStructureFields without a check.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return ID of the vApp
         */
        public String getVappId() {
            return this.vappId;
        }

        /**
         * 
         * @param vappId ID of the vApp to be set.
         */
        public void setVappId(String vappId) {
            this.vappId = vappId;
        }


        /**
         * 
         * @return ID of the virtual machine
         */
        public String getVmId() {
            return this.vmId;
        }

        /**
         * 
         * @param vmId ID of the virtual machine to be set.
         */
        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            // _getType and _getClassType must name the same definition, because validation uses
            // one and the canonical type name uses the other.
            return ExportSessionDefinitions.sourceInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Works on a copy, so repeated calls leave the stored dynamic fields as they are. The
            // bound fields are then written over the copy, so they win over any entry of the same
            // name carried in from _newInstance.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // These field names must match those in ExportSessionDefinitions.sourceInfo, because
            // each one also fetches the field type used for conversion.
            structValue.setField("vapp_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vappId, _getType().getField("vapp_id")));
            structValue.setField("vm_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vmId, _getType().getField("vm_id")));
        }

        public void _validate() {
            // Validates the merged value, bound plus dynamic fields. The setters and the builder
            // check nothing, so this is the first place a missing or malformed field is reported.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both go through BindingsUtil. Change them together so equal
            // objects keep equal hash codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects names of bound fields. _getDataValue would overwrite such an entry, so the
            // write would otherwise be lost without notice.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException instead of returning null. For an optional
            // field, check _getDynamicFieldNames first.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.sourceInfo;
        }

        public String _getCanonicalName() {
            // Returns the name of the stored StructValue. After _newInstance it is whatever name
            // the given value carries, which can differ from _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static SourceInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Keeps structValue as the dynamic part only. The bound fields are not read from it
            // here and start out null.
            return new SourceInfo(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.sourceInfo.getName());
        }

        /**
         * Builder class for {@link SourceInfo} instances.
         */
        public static final class Builder {

            private String vappId;

            private String vmId;

            /**
             * Set vAppId.
             * 
             * @param vappId ID of the vApp to be set.
             * @return builder object
             */
            public Builder setVappId(String vappId) {
                this.vappId = vappId;
                return this;
            }

            /**
             * 
             * @param vmId ID of the virtual machine to be set.
             * @return builder object
             */
            public Builder setVmId(String vmId) {
                this.vmId = vmId;
                return this;
            }

            /**
             * 
             * @return 'ExportSessionTypes.SourceInfo' instance to be returned. 
             */
            public SourceInfo build() {
                // Each build() makes a new instance, so the builder can be reused. Nothing here
                // checks which of the two IDs is set, and both may be null.
                SourceInfo result =  new SourceInfo();
                result.setVappId(vappId);
                result.setVmId(vmId);
                return result;
            }

        }

    }


    /**
     * The {@code ExportSessionTypes.CreateSpec} class represents the properties which are specified
     * by the user while creating a new export session.
     */
    public final static class CreateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private TargetType targetType;

        private TargetContentType targetContentType;

        /**
         * Stored by reference. Later changes to the list passed in show up in the next
         * _getDataValue and in equality checks.
         */
        private List<String> exportFlags;

        private String name;

        private String description;

        private String contentLibrary;

        private String contentLibraryItem;

        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public CreateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return {@link ExportSessionTypes.TargetType} instance
         *  			representing the target type.
         * @see TargetType
         */
        public TargetType getTargetType() {
            return this.targetType;
        }

        /**
         * 
         * @param targetType to be exported to. See {@link ExportSessionTypes.TargetType}
         */
        public void setTargetType(TargetType targetType) {
            this.targetType = targetType;
        }



        /**
         * 
         * @return content type
         * @see TargetContentType
         */
        public TargetContentType getTargetContentType() {
            return this.targetContentType;
        }

        /**
         * 
         * @param targetContentType  Content type in which the OVF should be exported into. 
         * See {@link ExportSessionTypes.TargetContentType}.
         */
        public void setTargetContentType(TargetContentType targetContentType) {
            this.targetContentType = targetContentType;
        }



        /**
         * 
         * @return list of flags specified by the user
         */
        public List<String> getExportFlags() {
            return this.exportFlags;
        }

        /**
         * 
         * @param exportFlags list of string flags.
         */
        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }



        /**
         * 
         * @return name of the export target.
         */
        public String getName() {
            return this.name;
        }

        /**
         * 
         * @param name of the export target.
         */
        public void setName(String name) {
            this.name = name;
        }


        /**
         * 
         * @return description of the export target.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * 
         * @param description Description for the export target.
         */
        public void setDescription(String description) {
            this.description = description;
        }


        /**
         * 
         * @return destination content library to export.
         */
        public String getContentLibrary() {
            return this.contentLibrary;
        }

        /**
         * 
         * @param contentLibrary the ID of the content library to export to.
         */
        public void setContentLibrary(String contentLibrary) {
            this.contentLibrary = contentLibrary;
        }

        /**
         * 
         * @return content library item name.
         */
        public String getContentLibraryItem() {
            return this.contentLibraryItem;
        }

        /**
         * 
         * @param contentLibraryItem Name of the new content library item to create.
         */
        public void setContentLibraryItem(String contentLibraryItem) {
            this.contentLibraryItem = contentLibraryItem;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ExportSessionDefinitions.createSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copies the dynamic fields before the bound fields are written over them, so the
            // stored StructValue never holds bound values.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // Each key must match a field of ExportSessionDefinitions.createSpec, because it is
            // also used to look up the type for conversion.
            structValue.setField("target_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetType, _getType().getField("target_type")));
            structValue.setField("target_content_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetContentType, _getType().getField("target_content_type")));
            structValue.setField("export_flags",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags")));
            structValue.setField("name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("description",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField("content_library",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(contentLibrary, _getType().getField("content_library")));
            structValue.setField("content_library_item",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(contentLibraryItem, _getType().getField("content_library_item")));
        }

        /**
         * No setter or builder checks are made before this, so a missing field is reported here at
         * the earliest.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash both delegate to BindingsUtil. Keep them paired.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A dynamic field may not reuse a bound field name, because _updateDataValue would
            // overwrite it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for an absent name rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            // May differ from _getCanonicalTypeName when the instance came from _newInstance with
            // a differently named value.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * 
         * @param structValue Object data structure.
         * @return 'ExportSessionTypes.CreateSpec'
         * @see CreateSpec
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // The given value becomes the dynamic part as is. Bound fields stay null until their
            // setters run.
            return new CreateSpec(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.createSpec.getName());
        }

        /**
         * Builder class for {@link CreateSpec} instances.
         */
        public static final class Builder {

            private TargetType targetType;

            private TargetContentType targetContentType;

            private List<String> exportFlags;

            private String name;

            private String description;

            private String contentLibrary;

            private String contentLibraryItem;

            /**
             * targetType is the only constructor argument, the one value this builder asks for up
             * front. It is not null-checked and goes into the spec unchanged.
             */
            public Builder(TargetType targetType) {
                this.targetType = targetType;
            }

            /**
             * 
             * @param targetContentType Content type in which the OVF should be exported into.
             * @see TargetContentType
             * @return builder object.
             */
            public Builder setTargetContentType(TargetContentType targetContentType) {
                this.targetContentType = targetContentType;
                return this;
            }

            /**
             * 
             * @param exportFlags list of string export flags.
             * @return builder object.
             */
            public Builder setExportFlags(List<String> exportFlags) {
                this.exportFlags = exportFlags;
                return this;
            }

            /**
             * 
             * @param name name of the export target.
             * @return builder object.
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * 
             * @param description description of the export target.
             * @return builder object.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * 
             * @param contentLibrary the ID of the content library to export to
             * @return builder object.
             */
            public Builder setContentLibrary(String contentLibrary) {
                this.contentLibrary = contentLibrary;
                return this;
            }

            /**
             * 
             * @param contentLibraryItem name of the new content library item to create. 
             * @return builder object.
             */
            public Builder setContentLibraryItem(String contentLibraryItem) {
                this.contentLibraryItem = contentLibraryItem;
                return this;
            }

            /**
             * @return the built {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                // The setters are independent, so their order here doesn't matter. Lists pass by
                // reference, so specs built from the same builder share them.
                CreateSpec result =  new CreateSpec();
                result.setTargetType(targetType);
                result.setTargetContentType(targetContentType);
                result.setExportFlags(exportFlags);
                result.setName(name);
                result.setDescription(description);
                result.setContentLibrary(contentLibrary);
                result.setContentLibraryItem(contentLibraryItem);
                return result;
            }

        }

    }


    /**
     * The {@code ExportSessionTypes.Info} class represents the state and
     * properties of an export.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private State state;

        /**
         * A nullable Long, where null means no progress is set. The setter describes a percentage,
         * but nothing here checks the range.
         */
        private Long progress;

        /**
         * The list fields are stored by reference, as the setters assign them directly. Changing a
         * list after setting it changes this Info.
         */
        private List<OvfFileInfo> files;

        private List<OvfError> errors;

        private List<OvfWarning> warnings;

        private List<OvfInfo> information;

        private String libraryItemId;

        /**
         * Never null. It holds fields without bound properties, and _getDataValue copies it before
         * writing the bound ones.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return the current {@link State} of the export
         * @see State
         */
        public State getState() {
            return this.state;
        }

        /**
         * 
         * @param state the current {@link State} of the export.
         */
        public void setState(State state) {
            this.state = state;
        }



        /**
         * 
         * @return current export progress.
         */
        public Long getProgress() {
            return this.progress;
        }

        /**
         * 
         * @param progress export progress, percentage completed.
         */
        public void setProgress(Long progress) {
            this.progress = progress;
        }

        /**
         * 
         * @return list of information about appliance files of
         *  			the final OVF.
         */
        public List<OvfFileInfo> getFiles() {
            return this.files;
        }

        /**
         * 
         * @param files list about appliance files of the final OVF.
         */
        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }



        /**
         * 
         * @return list of non-fatal errors encountered during export process.
         */
        public List<OvfError> getErrors() {
            return this.errors;
        }

        /**
         * 
         * @param errors Non fatal errors encountered during export process.
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }



        /**
         * 
         * @return list of warnings encountered during export process.
         */
        public List<OvfWarning> getWarnings() {
            return this.warnings;
        }

        /**
         * 
         * @param warnings encountered during the export process.
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }



        /**
         * 
         * @return list of information about sections present in the final
         *  			OVF
         */
        public List<OvfInfo> getInformation() {
            return this.information;
        }

        /**
         * 
         * @param information Information about sections present in the final
         *  		OVF
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }



        /**
         * 
         * @return ID of the new content library item when target type is
         *  			{@link TargetType#CONTENT_LIBRARY_TARGET}
         */
        public String getLibraryItemId() {
            return this.libraryItemId;
        }

        /**
         * 
         * @param libraryItemId ID of the new content library item when target type is 
         *  		{@link TargetType#CONTENT_LIBRARY_TARGET}
         */
        public void setLibraryItemId(String libraryItemId) {
            this.libraryItemId = libraryItemId;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ExportSessionDefinitions.info;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy keeps the stored dynamic fields untouched, and the bound fields written
            // next take precedence over any same-named entry.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // These names must match the fields of ExportSessionDefinitions.info, because each
            // also selects the conversion type.
            structValue.setField("state",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(state, _getType().getField("state")));
            structValue.setField("progress",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(progress, _getType().getField("progress")));
            structValue.setField("files",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(files, _getType().getField("files")));
            structValue.setField("errors",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            structValue.setField("warnings",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            structValue.setField("information",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(information, _getType().getField("information")));
            structValue.setField("library_item_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(libraryItemId, _getType().getField("library_item_id")));
        }

        public void _validate() {
            // The first check of the whole value. Null required fields pass through the builder
            // and setters without complaint.
            _getType().validate(_getDataValue());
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Bound field names are refused, since _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException instead of returning null when the field is absent.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.info;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Only the dynamic part comes from structValue. The bound fields here start null.
            return new Info(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.info.getName());
        }

        /**
         * Builder class for {@link Info} instances.
         */
        public static final class Builder {

            private State state;

            private Long progress;

            private List<OvfFileInfo> files;

            private List<OvfError> errors;

            private List<OvfWarning> warnings;

            private List<OvfInfo> information;

            private String libraryItemId;

            /**
             * The five constructor arguments are the values this builder asks for up front.
             * progress and libraryItemId stay null unless set. None of the arguments is
             * null-checked.
             */
            public Builder(State state, List<OvfFileInfo> files, List<OvfError> errors, List<OvfWarning> warnings, List<OvfInfo> information) {
                this.state = state;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

            /**
             * 
             * @param progress export progress.
             * @return builder object.
             */
            public Builder setProgress(Long progress) {
                this.progress = progress;
                return this;
            }

            /**
             * 
             * @param libraryItemId ID of the new content library item.
             * @return builder object.
             */
            public Builder setLibraryItemId(String libraryItemId) {
                this.libraryItemId = libraryItemId;
                return this;
            }

            /**
             * @return the built {@link Info} instance.
             */
            public Info build() {
                // Builds a fresh Info each time, sharing the builder's list references.
                Info result =  new Info();
                result.setState(state);
                result.setProgress(progress);
                result.setFiles(files);
                result.setErrors(errors);
                result.setWarnings(warnings);
                result.setInformation(information);
                result.setLibraryItemId(libraryItemId);
                return result;
            }

        }

    }


    /**
     * The {@code ExportSessionTypes.PreviewSpec} class represents the entities which are specified
     * by the user before fetching the preview of the export response.
     */
    public final static class PreviewSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by reference, so later changes to the passed list appear in the next
         * _getDataValue.
         */
        private List<String> exportFlags;

        private TargetType targetType;

        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public PreviewSpec() {
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected PreviewSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return list of flags specified by the user
         */
        public List<String> getExportFlags() {
            return this.exportFlags;
        }

        /**
         * 
         * @param exportFlags list of export flags for the preview.
         */
        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }



        /**
         * 
         * @return {@link ExportSessionTypes.TargetType} instance
         *  			representing the target type.
         * @see TargetType
         */
        public TargetType getTargetType() {
            return this.targetType;
        }

        /**
         * 
         * @param targetType {@link ExportSessionTypes.TargetType}.
         */
        public void setTargetType(TargetType targetType) {
            this.targetType = targetType;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ExportSessionDefinitions.previewSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Works on a copy, so the stored dynamic fields stay free of bound values.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // Keys must match the previewSpec definition's field names.
            structValue.setField("export_flags",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags")));
            structValue.setField("target_type",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(targetType, _getType().getField("target_type")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses bound field names, which _getDataValue would overwrite.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Absent dynamic fields throw BindingsException rather than yielding null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.previewSpec;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static PreviewSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new PreviewSpec(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.previewSpec.getName());
        }

        /**
         * Builder class for {@link PreviewSpec} instances.
         */
        public static final class Builder {

            private List<String> exportFlags;

            private TargetType targetType;

            /**
             * 
             * @param exportFlags list of string export flags, user choice.
             * @return builder object.
             */
            public Builder setExportFlags(List<String> exportFlags) {
                this.exportFlags = exportFlags;
                return this;
            }

            /**
             * 
             * @param targetType export target type.
             * @return builder object.
             */
            public Builder setTargetType(TargetType targetType) {
                this.targetType = targetType;
                return this;
            }

            /**
             * @return the built {@link PreviewSpec} instance.
             */
            public PreviewSpec build() {
                // Both fields are optional in this builder, and either may be null in the result.
                PreviewSpec result =  new PreviewSpec();
                result.setExportFlags(exportFlags);
                result.setTargetType(targetType);
                return result;
            }

        }

    }


    /**
     * The {@code ExportSessionTypes.PreviewFile} class represents a file of the
     * OVF that is to be exported.
     */
    public final static class PreviewFile implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;

        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public PreviewFile() {
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected PreviewFile(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return name of the file
         */
        public String getName() {
            return this.name;
        }

        /**
         * 
         * @param name name of the file.
         */
        public void setName(String name) {
            this.name = name;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ExportSessionDefinitions.previewFile;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // The key must match the previewFile definition's field name.
            structValue.setField("name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses bound field names, which _getDataValue would overwrite.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.previewFile;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static PreviewFile _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new PreviewFile(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.previewFile.getName());
        }

        /**
         * Builder class for {@link PreviewFile} instances.
         */
        public static final class Builder {

            private String name;

            /**
             * The name is the single constructor argument and is not null-checked.
             */
            public Builder(String name) {
                this.name = name;
            }

            /**
             * @return the built {@link PreviewFile} instance.
             */
            public PreviewFile build() {
                PreviewFile result =  new PreviewFile();
                result.setName(name);
                return result;
            }

        }

    }


    /**
     * The {@code ExportSessionTypes.Preview} class contains the list of files of an export preview.
     */
    public final static class Preview implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Stored by reference, so changes to the passed list appear in this Preview.
         */
        private List<PreviewFile> files;

        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Preview() {
            this(createEmptyStructValue());
        }

        /**
         * 
         * @param __dynamicStructureFields data structure
         *        containing all the information that has not been bound.
         */
        protected Preview(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * 
         * @return contents of preview result.
         */
        public List<PreviewFile> getFiles() {
            return this.files;
        }

        /**
         * 
         * @param files list of files that are to be exported.
         */
        public void setFiles(List<PreviewFile> files) {
            this.files = files;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ExportSessionDefinitions.preview;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(final com.vmware.vapi.data.StructValue structValue) {
            // The key must match the preview definition's field name.
            structValue.setField("files",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(files, _getType().getField("files")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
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
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses bound field names, which _getDataValue would overwrite.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ExportSessionDefinitions.preview;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Preview _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Preview(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(ExportSessionDefinitions.preview.getName());
        }

        /**
         * Builder class for {@link Preview} instances.
         */
        public static final class Builder {

            private List<PreviewFile> files;

            /**
             * The list is kept by reference. Previews built from this builder share it.
             */
            public Builder(List<PreviewFile> files) {
                this.files = files;
            }

            /**
             * @return the built {@link Preview} instance.
             */
            public Preview build() {
                Preview result =  new Preview();
                result.setFiles(files);
                return result;
            }

        }

    }

}
