/*
 * Defines the data types for a service identified by _VAPI_SERVICE_ID: three open enumerations and
 * a family of structure classes, each of which can turn itself into a
 * com.vmware.vapi.data.StructValue. Every structure class follows one pattern: typed Java fields
 * with getters and setters, a Builder, and a static __initStructType that lists each field's wire
 * name, bindings type and accessor names. The Builder constructor takes the fields the descriptor
 * marks as required, and chained setters take the optional ones. _getDataValue starts from any
 * dynamic (extra) fields and then writes the typed fields over them, and _validate and
 * _hasTypeNameOf work from that value. Structures nest through TypeReference lookups into
 * SoftwareDefinitions and com.vmware.esx.settings.StructDefinitions, for example ListResult to
 * Record to AssignedEntities to ClusterInfo and HostInfo.
 */
package com.vmware.esx.settings.repository;

import com.vmware.esx.settings.OrchestratorInfo;
import com.vmware.esx.settings.OrchestratorSpec;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

/**
 * Works only as a namespace: apart from the two string constants, every member is a nested static
 * class, so callers refer to these types as SoftwareTypes.ExportSpec, SoftwareTypes.Record and so
 * on.
 */
public interface SoftwareTypes {

    /**
     * The same text is written as a literal into the IdType of Record's id field in
     * Record.__initStructType, so changing one without the other makes the constant and the id
     * descriptor disagree.
     */
    public static final String RESOURCE_TYPE = "com.vmware.esx.settings.repository.software_spec";

    /**
     * Dotted service identifier; the canonical struct names in this interface share its prefix,
     * for example com.vmware.esx.settings.repository.software.export_spec.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software";

    /**
     * Open enumeration: the known names map to shared singleton instances, and a name the client
     * does not know still yields a usable instance instead of an exception, so a value from a
     * newer server can pass through unchanged.
     */
    final public static class ExportType extends ApiEnumeration<ExportType> {
        /**
         * Lists the known names plus _UNKNOWN, the fallback that getEnumValue returns for any
         * other name; switching on getEnumValue() rather than comparing name strings keeps unknown
         * names in one branch.
         */
        public enum Values {

            SOFTWARE_SPEC,

            ISO_IMAGE,

            OFFLINE_BUNDLE,

            _UNKNOWN,
            
        }
        /**
         * Each constant's name must spell a Values constant exactly, or getEnumValue on the
         * constant itself would fall back to _UNKNOWN and isUnknown would report true for a
         * predefined value.
         */
        public static final ExportType SOFTWARE_SPEC = new ExportType("SOFTWARE_SPEC");
        public static final ExportType ISO_IMAGE = new ExportType("ISO_IMAGE");
        public static final ExportType OFFLINE_BUNDLE = new ExportType("OFFLINE_BUNDLE");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay below the three constants: Java runs static initializers in text order, so
         * moving this array above them would fill it with nulls and hand those nulls to
         * buildNameMap on the next line.
         */
        private static final ExportType[] $VALUES = new ExportType[]{SOFTWARE_SPEC, ISO_IMAGE, OFFLINE_BUNDLE};
        /**
         * Backs valueOf; a name added to Values and as a constant but left out of $VALUES would
         * never be found here, so valueOf would return a new, non-shared instance for it on every
         * call.
         */
        private static final java.util.Map<String, ExportType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Gives an instance whose name is "_UNKNOWN"; being private, only code inside ExportType
         * can use it.
         */
        private ExportType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private, so outside code can get instances only through the constants and valueOf.
         */
        private ExportType(String name) {
            super(name);
        }

        /**
         * Hands out a clone so a caller writing into the returned array cannot alter $VALUES,
         * which later values() calls read.
         */
        public static ExportType[] values() {
            return $VALUES.clone();
        }
        /**
         * Never fails for a non-null name: known names return the shared constant, others get a
         * new instance carrying the name. Example: valueOf("ISO_IMAGE") returns ISO_IMAGE itself,
         * so == works, while two calls of valueOf("USB_IMAGE") return two distinct objects, each
         * with isUnknown() true.
         */
        public static ExportType valueOf(String name) {
            // Rejected first, before the map lookup or the constructor sees the null name.
            if (name == null) {
                throw new NullPointerException();
            }

            ExportType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            // Reached for every name missing from the map, including "_UNKNOWN" itself; the new
            // instance is not cached anywhere.
            return new ExportType(name);
        }

        /**
         * True for any instance whose name is not a Values constant, and also for an instance
         * named "_UNKNOWN", since both paths in getEnumValue end at Values._UNKNOWN.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Matches the instance name against Values through Enum.valueOf, which compares names
         * exactly; the IllegalArgumentException thrown for an unlisted name is caught, so this
         * method does not throw for any name valueOf accepted.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls readResolve after reading an object; passing the name through
         * valueOf swaps a deserialized known value back to its shared constant, so checks such as
         * type == ExportType.OFFLINE_BUNDLE still hold after a round trip, while unknown names
         * come back as fresh instances.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * Second open enumeration built the same way as ExportType; Info and Record hold it in their
     * type field, described by an EnumType named
     * com.vmware.esx.settings.repository.software.software_type.
     */
    final public static class SoftwareType extends ApiEnumeration<SoftwareType> {
        /**
         * SINGLE and COMPOSITE are the known names; anything else read into a SoftwareType ends up
         * as _UNKNOWN here.
         */
        public enum Values {

            SINGLE,

            COMPOSITE,

            _UNKNOWN,
            
        }
        /**
         * The only two values valueOf returns as shared instances; both names must match Values
         * constants exactly.
         */
        public static final SoftwareType SINGLE = new SoftwareType("SINGLE");
        public static final SoftwareType COMPOSITE = new SoftwareType("COMPOSITE");

        private static final long serialVersionUID = 1L;
        /**
         * Declared after SINGLE and COMPOSITE for the same static-initialization-order reason as
         * in ExportType; reordering would put nulls into the array and the name map.
         */
        private static final SoftwareType[] $VALUES = new SoftwareType[]{SINGLE, COMPOSITE};
        private static final java.util.Map<String, SoftwareType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Produces an instance named "_UNKNOWN"; private, so only reachable from inside this
         * class.
         */
        private SoftwareType() {
            super(Values._UNKNOWN.name());
        }

        private SoftwareType(String name) {
            super(name);
        }

        /**
         * Returns a fresh copy each call; changing it does not change what later calls return.
         */
        public static SoftwareType[] values() {
            return $VALUES.clone();
        }
        /**
         * Case matters in the final fallback: getEnumValue matches names through Enum.valueOf, so
         * an instance obtained for "composite" reports _UNKNOWN even though "COMPOSITE" is known.
         * A null name throws NullPointerException before any lookup.
         */
        public static SoftwareType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }

            SoftwareType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }

            return new SoftwareType(name);
        }

        /**
         * True exactly when getEnumValue lands on _UNKNOWN, so true for names outside Values and
         * for the literal name "_UNKNOWN".
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * The catch turns the exception Enum.valueOf throws for an unlisted name into _UNKNOWN, so
         * callers can switch on the result without a try block.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization, SINGLE and COMPOSITE resolve back to the shared constants through
         * valueOf, keeping identity comparisons valid.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


/**
 * Export options: four flags that __initStructType marks as required BooleanType and one that it
 * marks optional. The required flags are primitive booleans, so they can never be null, and the
 * optional one is a Boolean wrapper, so it can be left unset.
 */
final public static class ExportSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive boolean, so a new ExportSpec() reports false here until set; the descriptor
         * types it as a plain, non-optional BooleanType.
         */
        private boolean exportSoftwareSpec;
        
        private boolean exportIsoImage;
        
        private boolean exportOfflineBundle;
        
        /**
         * Also primitive and required, defaulting to false like the other three export flags.
         */
        private boolean exportOnlyDefaultImage;
        
        /**
         * Boolean wrapper so it can stay null when not set; its type in __initStructType is
         * OptionalType around BooleanType, the only optional field of this struct.
         */
        private Boolean skipReservedVibsExport;
        
        /**
         * Holds extra fields that are not among the five static ones; filled either by the
         * StructValue given to the protected constructor or lazily by _setDynamicField, and left
         * null when there are none.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public ExportSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected ExportSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Only stores the value: the five typed fields keep their defaults (false, false,
            // false, false, null) until setters run, and _getDataValue later writes those typed
            // values over any entries of the same names in this value.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return true: export only image configuration spec document without ESXi image in an iso file.
         */
        public boolean getExportSoftwareSpec() {
            return exportSoftwareSpec;
        }

        public void setExportSoftwareSpec(boolean exportSoftwareSpec) {
            this.exportSoftwareSpec = exportSoftwareSpec;
        }

        /**
         * @return true: export Image in an iso file.
         */
        public boolean getExportIsoImage() {
            return exportIsoImage;
        }

        public void setExportIsoImage(boolean exportIsoImage) {
            this.exportIsoImage = exportIsoImage;
        }

        /**
         * @return true: export an offline bundle including individual vibs which can be applied to a host with
         *              esxcli/vihostupdate.
         */
        public boolean getExportOfflineBundle() {
            return exportOfflineBundle;
        }

        public void setExportOfflineBundle(boolean exportOfflineBundle) {
            this.exportOfflineBundle = exportOfflineBundle;
        }

        /**
         * @return true: Only Defaultimage configuration is included in Exported spec.
         */
        public boolean getExportOnlyDefaultImage() {
            return exportOnlyDefaultImage;
        }

        public void setExportOnlyDefaultImage(boolean exportOnlyDefaultImage) {
            this.exportOnlyDefaultImage = exportOnlyDefaultImage;
        }

        /**
         * @return If set to true, vib whose softwareId's reserved will not be exported.
         */
        public Boolean getSkipReservedVibsExport() {
            return skipReservedVibsExport;
        }

        public void setSkipReservedVibsExport(Boolean skipReservedVibsExport) {
            this.skipReservedVibsExport = skipReservedVibsExport;
        }

        /**
         * Returns the shared descriptor; _updateDataValue looks up each field's type in it, and
         * _setDynamicField reads its field names to reject static names.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.exportSpec;
        }

        /**
         * Builds the wire form afresh on every call, so repeated calls cost a conversion each time
         * and reflect the fields as they are at that moment.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            // Dynamic fields go in first, so they appear in the result alongside the static ones
            // written next; with no dynamic fields, an empty value named after this struct type is
            // used instead.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so where a name exists in both, the typed Java field
            // wins over the dynamic entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts each typed field with its own descriptor entry, passing the same ZonedDateTime
         * converter whatever the field type. The wire names here must match the keys put into
         * fields in __initStructType, because getField looks them up by that name.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("export_software_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.exportSoftwareSpec, _getType().getField("export_software_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("export_iso_image", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.exportIsoImage, _getType().getField("export_iso_image"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("export_offline_bundle", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.exportOfflineBundle, _getType().getField("export_offline_bundle"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("export_only_default_image", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.exportOnlyDefaultImage, _getType().getField("export_only_default_image"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The only field here that may be null; it is converted against its OptionalType entry
            // like the others, without a null check in this method.
            structValue.setField("skip_reserved_vibs_export", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.skipReservedVibsExport, _getType().getField("skip_reserved_vibs_export"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validates the complete value from _getDataValue, so dynamic fields and the current typed
         * fields are both seen by the descriptor's validate.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality is delegated to BindingsUtil, like hashCode below; keeping both on the same
         * helper keeps equal objects' hash codes equal.
         */
        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic holder explicitly along with this, so extra fields can appear in the
         * text even though no getter exposes them.
         */
        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds the full data value on every call and asks BindingsUtil whether its type name
         * matches that of clazz.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * Converts this structure into another Structure class through BindingsUtil, using the
         * same converter as _updateDataValue.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Adds or replaces an extra field. Example: _setDynamicField("export_iso_image", v) throws
         * BindingsException because that name is in the descriptor, while _setDynamicField("note",
         * v) creates the holder on first use and stores v under "note".
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            // The holder is created only on demand, named through _getCanonicalTypeName, so a
            // struct that never gets a dynamic field keeps this reference null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws BindingsException rather than returning null when the name is absent, including
         * when no holder exists at all, so callers wanting a soft lookup should check
         * _getDynamicFieldNames first.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        /**
         * With no holder, answers with Collections.emptySet(), which is immutable, so callers must
         * not try to add to what this returns.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.export_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.exportSpec;
        }

        /**
         * Prefers the holder's own name: an instance created by _newInstance from a StructValue of
         * some other name reports that name, not export_spec.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.exportSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Used both for the lazily created dynamic holder and for _getDataValue when there are no
         * dynamic fields, so both carry the export_spec type name.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        /**
         * Wraps a StructValue as-is; _newInstance2 below does exactly the same, and neither copies
         * the value's entries into the typed fields.
         */
        public static ExportSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ExportSpec(structValue);
        }

        public static ExportSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ExportSpec(structValue);
        }
/**
 * Collects the four required flags in the constructor and the optional one through a chained
 * setter. build() makes a new ExportSpec each call, so one Builder can produce several independent
 * instances.
 */
public static final class Builder {

            private boolean exportSoftwareSpec;

            
            private boolean exportIsoImage;

            
            private boolean exportOfflineBundle;

            
            private boolean exportOnlyDefaultImage;

            
            private Boolean skipReservedVibsExport;

            
            /**
             * All four primitive flags must be given here, so there is no way to build an
             * ExportSpec through this Builder with a required flag unset.
             */
            public Builder(boolean exportSoftwareSpec, boolean exportIsoImage, boolean exportOfflineBundle, boolean exportOnlyDefaultImage) {
                this.exportSoftwareSpec = exportSoftwareSpec;
                this.exportIsoImage = exportIsoImage;
                this.exportOfflineBundle = exportOfflineBundle;
                this.exportOnlyDefaultImage = exportOnlyDefaultImage;
            }
            /**
             * If set to true, vib whose softwareId's reserved will not be exported.
             * @param skipReservedVibsExport Model properties.
             * @return Builder
             */
            public Builder setSkipReservedVibsExport(Boolean skipReservedVibsExport) {
                this.skipReservedVibsExport = skipReservedVibsExport;
                return this;
            }
        
            /**
             * Copies the builder's values through the public setters into a fresh instance; the
             * result has no dynamic fields.
             */
            public ExportSpec build() {
                ExportSpec result = new ExportSpec();
                
                result.setExportSoftwareSpec(this.exportSoftwareSpec);
                result.setExportIsoImage(this.exportIsoImage);
                result.setExportOfflineBundle(this.exportOfflineBundle);
                result.setExportOnlyDefaultImage(this.exportOnlyDefaultImage);
                result.setSkipReservedVibsExport(this.skipReservedVibsExport);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Describes the five fields in insertion order, since fields is a LinkedHashMap, and
            // maps each wire name to its Java property, getter and setter names through
            // fieldNameDetails. The validators list stays null, so no struct-level constraints are
            // attached here.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Plain BooleanType marks the flag as required, matching the primitive Java field and
            // the Builder constructor argument.
            fields.put("export_software_spec", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_software_spec", "exportSoftwareSpec", "getExportSoftwareSpec", "setExportSoftwareSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("export_iso_image", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_iso_image", "exportIsoImage", "getExportIsoImage", "setExportIsoImage");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("export_offline_bundle", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_offline_bundle", "exportOfflineBundle", "getExportOfflineBundle", "setExportOfflineBundle");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("export_only_default_image", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_only_default_image", "exportOnlyDefaultImage", "getExportOnlyDefaultImage", "setExportOnlyDefaultImage");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // OptionalType allows the field to be absent, which is why the Java field is a Boolean
            // wrapper and the Builder takes it through a setter.
            fields.put("skip_reserved_vibs_export", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("skip_reserved_vibs_export", "skipReservedVibsExport", "getSkipReservedVibsExport", "setSkipReservedVibsExport");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.export_spec", fields, ExportSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Pairs a cluster id with a name; both fields are required by the descriptor and taken together by
 * the Builder constructor.
 */
final public static class ClusterInfo implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Held as a plain String; the only thing marking it as a cluster identifier is the
         * IdType("ClusterComputeResource") entry in __initStructType.
         */
        private String id;
        
        private String name;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public ClusterInfo() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected ClusterInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Stores the StructValue only; id and name remain null until set, whatever entries the
            // value carries.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Identifier of the cluster.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return name of the cluster.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.clusterInfo;
        }

        /**
         * Same layering as in ExportSpec: dynamic fields first, then id and name written over
         * them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // No null checks: a null id or name is handed to the converter as it is, so a missing
            // value is only caught later, if at all, by _validate.
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "id" and "name", which belong to the descriptor, so extra data cannot take a
         * static field's name through this path.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Example: after _setDynamicField("site", v), this returns v for "site"; for "name" it
         * throws unless the StructValue passed to _newInstance already held a "name" entry, since
         * only the holder is searched.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.cluster_info type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.clusterInfo;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.clusterInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static ClusterInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ClusterInfo(structValue);
        }

        public static ClusterInfo _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ClusterInfo(structValue);
        }
/**
 * Both fields are required, so the Builder takes them only through its constructor and offers no
 * setters.
 */
public static final class Builder {

            private String id;

            
            private String name;

            
            public Builder(String id, String name) {
                this.id = id;
                this.name = name;
            }
        
            /**
             * Produces a new ClusterInfo on every call, with no dynamic fields.
             */
            public ClusterInfo build() {
                ClusterInfo result = new ClusterInfo();
                
                result.setId(this.id);
                result.setName(this.name);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Describes two required fields: the id typed as an identifier and the name as a plain
            // string.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // IdType names the resource type ClusterComputeResource; HostInfo uses HostSystem at
            // the same spot, which is what separates the two otherwise identical shapes.
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("ClusterComputeResource")); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("name", new com.vmware.vapi.bindings.type.StringType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.cluster_info", fields, ClusterInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Same shape as ClusterInfo, an id and a name, but its own class and descriptor, and its id is
 * typed as a HostSystem identifier.
 */
final public static class HostInfo implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Plain String; its identifier type comes only from the descriptor entry in
         * __initStructType.
         */
        private String id;
        
        private String name;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public HostInfo() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected HostInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Keeps the StructValue as the dynamic holder; id and name start null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Identifier of the host.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return Name of the host.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.hostInfo;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts id and name in the same way ClusterInfo does; adding a field to this class
         * needs a line here and an entry in __initStructType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * A new dynamic field can be added at any time; the holder is created on the first call.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.host_info type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.hostInfo;
        }

        /**
         * Falls back to the host_info descriptor's name when no holder exists.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.hostInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static HostInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new HostInfo(structValue);
        }

        public static HostInfo _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new HostInfo(structValue);
        }
/**
 * Constructor-only Builder, since both fields are required.
 */
public static final class Builder {

            private String id;

            
            private String name;

            
            public Builder(String id, String name) {
                this.id = id;
                this.name = name;
            }
        
            public HostInfo build() {
                HostInfo result = new HostInfo();
                
                result.setId(this.id);
                result.setName(this.name);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Two required fields, listed in the order they are converted in _updateDataValue.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // HostSystem marks this id as a host identifier, in contrast to ClusterInfo's
            // ClusterComputeResource.
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("HostSystem")); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("name", new com.vmware.vapi.bindings.type.StringType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.host_info", fields, HostInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Holds two lists of assignments, one of ClusterInfo and one of HostInfo; both are required in the
 * descriptor.
 */
final public static class AssignedEntities implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * The setter and the Builder store the caller's list reference, not a copy, so later
         * changes to that list show up in this object and in the next _getDataValue.
         */
        private List<ClusterInfo> clusters;
        
        private List<HostInfo> hosts;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public AssignedEntities() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected AssignedEntities(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The holder is stored as given; clusters and hosts stay null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return assigned clusters
         */
        public List<ClusterInfo> getClusters() {
            return clusters;
        }

        public void setClusters(List<ClusterInfo> clusters) {
            this.clusters = clusters;
        }

        /**
         * @return assigned hosts
         */
        public List<HostInfo> getHosts() {
            return hosts;
        }

        public void setHosts(List<HostInfo> hosts) {
            this.hosts = hosts;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.assignedEntities;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each list is converted through its ListType entry, whose element type resolves to
            // the ClusterInfo or HostInfo descriptor, so nested structures are converted element
            // by element.
            structValue.setField("clusters", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.clusters, _getType().getField("clusters"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("hosts", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "clusters" and "hosts" as dynamic names, since both are static fields here.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.assigned_entities type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.assignedEntities;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.assignedEntities.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static AssignedEntities _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new AssignedEntities(structValue);
        }

        public static AssignedEntities _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new AssignedEntities(structValue);
        }
/**
 * Takes both lists in the constructor; the built object holds the same list references as the
 * Builder.
 */
public static final class Builder {

            private List<ClusterInfo> clusters;

            
            private List<HostInfo> hosts;

            
            public Builder(List<ClusterInfo> clusters, List<HostInfo> hosts) {
                this.clusters = clusters;
                this.hosts = hosts;
            }
        
            public AssignedEntities build() {
                AssignedEntities result = new AssignedEntities();
                
                result.setClusters(this.clusters);
                result.setHosts(this.hosts);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Both fields are lists of nested structures, so each element type is given through a
            // TypeReference rather than a direct descriptor.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // The anonymous TypeReference reads SoftwareDefinitions.clusterInfo only when
            // resolve() is called, not while this method runs, so that field does not have to be
            // set yet when the descriptor is built.
            fields.put("clusters", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.clusterInfo;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Same deferred lookup for the host list, resolving SoftwareDefinitions.hostInfo on
            // demand.
            fields.put("hosts", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.hostInfo;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.assigned_entities", fields, AssignedEntities.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Describes one software specification without its identifier: ten fields, eight required and two
 * optional (orchestratorInfo and imageHash). Record repeats these fields and adds an id.
 */
final public static class Info implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required display name; plain StringType in the descriptor.
         */
        private String displayName;
        
        /**
         * Holds an open-enumeration value, so a name the client does not know still arrives as a
         * SoftwareType whose isUnknown() is true.
         */
        private SoftwareType type;
        
        private SoftwareInfo softwareInfo;
        
        private SoftwareSpec softwareSpec;
        
        private AssignedEntities assignedEntities;
        
        /**
         * Primitive boolean, so it defaults to false and can never be null; the descriptor types
         * it as required BooleanType.
         */
        private boolean editable;
        
        /**
         * Required timestamp, described as DateTimeType in __initStructType; modifiedTime below is
         * handled the same way.
         */
        private ZonedDateTime creationTime;
        
        private ZonedDateTime modifiedTime;
        
        /**
         * Optional: null when absent; the descriptor wraps its type in OptionalType.
         */
        private OrchestratorInfo orchestratorInfo;
        
        /**
         * Optional string; OptionalType around StringType in the descriptor.
         */
        private String imageHash;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public Info() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Stores the StructValue only; every typed field keeps its default until a setter
            // runs.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return name of the software specification
         */
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return type of the software specification
         */
        public SoftwareType getType() {
            return type;
        }

        public void setType(SoftwareType type) {
            this.type = type;
        }

        /**
         * @return metadata and status of the ESX desired-state.
         */
        public SoftwareInfo getSoftwareInfo() {
            return softwareInfo;
        }

        public void setSoftwareInfo(SoftwareInfo softwareInfo) {
            this.softwareInfo = softwareInfo;
        }

        /**
         * @return spec of the ESX desired-state.
         */
        public SoftwareSpec getSoftwareSpec() {
            return softwareSpec;
        }

        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * @return entities assigned to the software spec
         */
        public AssignedEntities getAssignedEntities() {
            return assignedEntities;
        }

        public void setAssignedEntities(AssignedEntities assignedEntities) {
            this.assignedEntities = assignedEntities;
        }

        /**
         * @return true if the software specification can be edited or deleted.
         */
        public boolean getEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        /**
         * @return time when the software specification was created.
         */
        public ZonedDateTime getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(ZonedDateTime creationTime) {
            this.creationTime = creationTime;
        }

        /**
         * @return last modified time of the software specification.
         */
        public ZonedDateTime getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(ZonedDateTime modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        /**
         * @return information about the orchestrator from where the software spec was conceived.
         */
        public OrchestratorInfo getOrchestratorInfo() {
            return orchestratorInfo;
        }

        public void setOrchestratorInfo(OrchestratorInfo orchestratorInfo) {
            this.orchestratorInfo = orchestratorInfo;
        }

        /**
         * @return checksum of the image in the software spec when it is installed.
         */
        public String getImageHash() {
            return imageHash;
        }

        public void setImageHash(String imageHash) {
            this.imageHash = imageHash;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.info;
        }

        /**
         * Rebuilds the full wire value on every call: dynamic fields first, then all ten typed
         * fields over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * One setField per typed field; a field added to the class needs a line here and a
         * matching entry in __initStructType, otherwise it never reaches the wire form.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // The SoftwareType is converted against the EnumType entry named software_type.
            structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // Nested structures from com.vmware.esx.settings are converted against TypeReference
            // entries that resolve to StructDefinitions descriptors.
            structValue.setField("software_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.softwareInfo, _getType().getField("software_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("assigned_entities", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.assignedEntities, _getType().getField("assigned_entities"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("editable", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.editable, _getType().getField("editable"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // Timestamps go through the ZonedDateTime converter passed to every field in this
            // method.
            structValue.setField("creation_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.creationTime, _getType().getField("creation_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.modifiedTime, _getType().getField("modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("orchestrator_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.orchestratorInfo, _getType().getField("orchestrator_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("image_hash", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.imageHash, _getType().getField("image_hash"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects any of the ten static names, such as "editable" or "image_hash", with
         * BindingsException.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.info type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.info;
        }

        /**
         * Returns the holder's name when one exists, otherwise the info descriptor's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Info(structValue);
        }
/**
 * The constructor takes the eight required fields in descriptor order; orchestratorInfo and
 * imageHash are optional and set through chained setters.
 */
public static final class Builder {

            private String displayName;

            
            private SoftwareType type;

            
            private SoftwareInfo softwareInfo;

            
            private SoftwareSpec softwareSpec;

            
            private AssignedEntities assignedEntities;

            
            private boolean editable;

            
            private ZonedDateTime creationTime;

            
            private ZonedDateTime modifiedTime;

            
            private OrchestratorInfo orchestratorInfo;

            
            private String imageHash;

            
            /**
             * Argument order matches the field order in __initStructType; the two optional fields
             * are not constructor parameters.
             */
            public Builder(String displayName, SoftwareType type, SoftwareInfo softwareInfo, SoftwareSpec softwareSpec, AssignedEntities assignedEntities, boolean editable, ZonedDateTime creationTime, ZonedDateTime modifiedTime) {
                this.displayName = displayName;
                this.type = type;
                this.softwareInfo = softwareInfo;
                this.softwareSpec = softwareSpec;
                this.assignedEntities = assignedEntities;
                this.editable = editable;
                this.creationTime = creationTime;
                this.modifiedTime = modifiedTime;
            }
            /**
             * information about the orchestrator from where the software spec was conceived.
             * @param orchestratorInfo Model properties.
             * @return Builder
             */
            public Builder setOrchestratorInfo(OrchestratorInfo orchestratorInfo) {
                this.orchestratorInfo = orchestratorInfo;
                return this;
            }
            /**
             * checksum of the image in the software spec when it is installed.
             * @param imageHash Model properties.
             * @return Builder
             */
            public Builder setImageHash(String imageHash) {
                this.imageHash = imageHash;
                return this;
            }
        
            /**
             * Copies all ten values into a fresh Info through its setters; the Builder keeps its
             * own references, so reference-typed values are shared with the result.
             */
            public Info build() {
                Info result = new Info();
                
                result.setDisplayName(this.displayName);
                result.setType(this.type);
                result.setSoftwareInfo(this.softwareInfo);
                result.setSoftwareSpec(this.softwareSpec);
                result.setAssignedEntities(this.assignedEntities);
                result.setEditable(this.editable);
                result.setCreationTime(this.creationTime);
                result.setModifiedTime(this.modifiedTime);
                result.setOrchestratorInfo(this.orchestratorInfo);
                result.setImageHash(this.imageHash);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Ten fields in insertion order: required scalars, a nested enum, nested structures
            // from two definition holders, and two optional trailing fields.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            fields.put("display_name", new com.vmware.vapi.bindings.type.StringType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // EnumType carries the canonical enum name and SoftwareType.class, tying the wire enum
            // to the Java open enumeration.
            fields.put("type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.repository.software.software_type", SoftwareType.class)); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Looked up lazily in com.vmware.esx.settings.StructDefinitions, a holder outside this
            // package, when resolve() is called.
            fields.put("software_info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareInfo;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_info", "softwareInfo", "getSoftwareInfo", "setSoftwareInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("software_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Points back into this interface's definitions for AssignedEntities, again resolved
            // only on demand.
            fields.put("assigned_entities", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.assignedEntities;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("assigned_entities", "assignedEntities", "getAssignedEntities", "setAssignedEntities");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("editable", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("editable", "editable", "getEditable", "setEditable");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // DateTimeType for the creation time; the Java side holds it as ZonedDateTime.
            fields.put("creation_time", new com.vmware.vapi.bindings.type.DateTimeType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("creation_time", "creationTime", "getCreationTime", "setCreationTime");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("modified_time", new com.vmware.vapi.bindings.type.DateTimeType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("modified_time", "modifiedTime", "getModifiedTime", "setModifiedTime");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // OptionalType wrapping a TypeReference: the field may be absent, and when present it
            // is a nested orchestratorInfo structure.
            fields.put("orchestrator_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.orchestratorInfo;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("orchestrator_info", "orchestratorInfo", "getOrchestratorInfo", "setOrchestratorInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Optional string, so the Java field may be null.
            fields.put("image_hash", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("image_hash", "imageHash", "getImageHash", "setImageHash");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * The same ten fields as Info plus a leading required id typed with RESOURCE_TYPE; ListResult and
 * MatchResult hold Records.
 */
final public static class Record implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required identifier of the specification; its descriptor is IdType with the
         * RESOURCE_TYPE string.
         */
        private String id;
        
        private String displayName;
        
        private SoftwareType type;
        
        private SoftwareInfo softwareInfo;
        
        private SoftwareSpec softwareSpec;
        
        private AssignedEntities assignedEntities;
        
        /**
         * Primitive, so false by default; required in the descriptor.
         */
        private boolean editable;
        
        private ZonedDateTime creationTime;
        
        private ZonedDateTime modifiedTime;
        
        private OrchestratorInfo orchestratorInfo;
        
        private String imageHash;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public Record() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected Record(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; id and all other typed fields start at their defaults.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return unique identifier of the software specification
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return name of the software specification
         */
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return type of the software specification
         */
        public SoftwareType getType() {
            return type;
        }

        public void setType(SoftwareType type) {
            this.type = type;
        }

        /**
         * @return metadata and status of the ESX desired-state.
         */
        public SoftwareInfo getSoftwareInfo() {
            return softwareInfo;
        }

        public void setSoftwareInfo(SoftwareInfo softwareInfo) {
            this.softwareInfo = softwareInfo;
        }

        /**
         * @return spec of the ESX desired-state.
         */
        public SoftwareSpec getSoftwareSpec() {
            return softwareSpec;
        }

        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * @return entities assigned to the software spec
         */
        public AssignedEntities getAssignedEntities() {
            return assignedEntities;
        }

        public void setAssignedEntities(AssignedEntities assignedEntities) {
            this.assignedEntities = assignedEntities;
        }

        /**
         * @return true if the software specification can be edited or deleted.
         */
        public boolean getEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        /**
         * @return time when the software specification was created.
         */
        public ZonedDateTime getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(ZonedDateTime creationTime) {
            this.creationTime = creationTime;
        }

        /**
         * @return last modified time of the software specification.
         */
        public ZonedDateTime getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(ZonedDateTime modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        /**
         * @return information about the orchestrator from where the software spec was conceived.
         */
        public OrchestratorInfo getOrchestratorInfo() {
            return orchestratorInfo;
        }

        public void setOrchestratorInfo(OrchestratorInfo orchestratorInfo) {
            this.orchestratorInfo = orchestratorInfo;
        }

        /**
         * @return checksum of the image in the software spec when it is installed.
         */
        public String getImageHash() {
            return imageHash;
        }

        public void setImageHash(String imageHash) {
            this.imageHash = imageHash;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.record;
        }

        /**
         * Same two-step build as Info, now with eleven typed fields including id.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Eleven conversions, id first; keep each wire name in step with __initStructType, because
         * getField is looked up by that name.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.id, _getType().getField("id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.softwareInfo, _getType().getField("software_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("assigned_entities", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.assignedEntities, _getType().getField("assigned_entities"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("editable", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.editable, _getType().getField("editable"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("creation_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.creationTime, _getType().getField("creation_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("modified_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.modifiedTime, _getType().getField("modified_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("orchestrator_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.orchestratorInfo, _getType().getField("orchestrator_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("image_hash", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.imageHash, _getType().getField("image_hash"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "id" as well as every Info field name, since all eleven are static here.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.record type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.record;
        }

        /**
         * Reports the record descriptor's name unless a holder with its own name exists.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.record.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static Record _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Record(structValue);
        }

        public static Record _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new Record(structValue);
        }
/**
 * Takes the nine required fields, id included, in the constructor; orchestratorInfo and imageHash
 * stay optional setters.
 */
public static final class Builder {

            private String id;

            
            private String displayName;

            
            private SoftwareType type;

            
            private SoftwareInfo softwareInfo;

            
            private SoftwareSpec softwareSpec;

            
            private AssignedEntities assignedEntities;

            
            private boolean editable;

            
            private ZonedDateTime creationTime;

            
            private ZonedDateTime modifiedTime;

            
            private OrchestratorInfo orchestratorInfo;

            
            private String imageHash;

            
            /**
             * Same order as the descriptor: id, then the eight required fields Info also takes.
             */
            public Builder(String id, String displayName, SoftwareType type, SoftwareInfo softwareInfo, SoftwareSpec softwareSpec, AssignedEntities assignedEntities, boolean editable, ZonedDateTime creationTime, ZonedDateTime modifiedTime) {
                this.id = id;
                this.displayName = displayName;
                this.type = type;
                this.softwareInfo = softwareInfo;
                this.softwareSpec = softwareSpec;
                this.assignedEntities = assignedEntities;
                this.editable = editable;
                this.creationTime = creationTime;
                this.modifiedTime = modifiedTime;
            }
            /**
             * information about the orchestrator from where the software spec was conceived.
             * @param orchestratorInfo Model properties.
             * @return Builder
             */
            public Builder setOrchestratorInfo(OrchestratorInfo orchestratorInfo) {
                this.orchestratorInfo = orchestratorInfo;
                return this;
            }
            /**
             * checksum of the image in the software spec when it is installed.
             * @param imageHash Model properties.
             * @return Builder
             */
            public Builder setImageHash(String imageHash) {
                this.imageHash = imageHash;
                return this;
            }
        
            /**
             * Copies all eleven values into a new Record; unset optional fields come through as
             * null.
             */
            public Record build() {
                Record result = new Record();
                
                result.setId(this.id);
                result.setDisplayName(this.displayName);
                result.setType(this.type);
                result.setSoftwareInfo(this.softwareInfo);
                result.setSoftwareSpec(this.softwareSpec);
                result.setAssignedEntities(this.assignedEntities);
                result.setEditable(this.editable);
                result.setCreationTime(this.creationTime);
                result.setModifiedTime(this.modifiedTime);
                result.setOrchestratorInfo(this.orchestratorInfo);
                result.setImageHash(this.imageHash);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Same field list as Info's descriptor with an id entry put first.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // The literal here is the value of RESOURCE_TYPE, making the id an identifier of that
            // resource type.
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.repository.software_spec")); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("display_name", new com.vmware.vapi.bindings.type.StringType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // The same EnumType name as in Info, so both structures accept the same enumeration
            // values.
            fields.put("type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.repository.software.software_type", SoftwareType.class)); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("software_info", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareInfo;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_info", "softwareInfo", "getSoftwareInfo", "setSoftwareInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("software_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("assigned_entities", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.assignedEntities;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("assigned_entities", "assignedEntities", "getAssignedEntities", "setAssignedEntities");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("editable", new com.vmware.vapi.bindings.type.BooleanType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("editable", "editable", "getEditable", "setEditable");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("creation_time", new com.vmware.vapi.bindings.type.DateTimeType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("creation_time", "creationTime", "getCreationTime", "setCreationTime");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("modified_time", new com.vmware.vapi.bindings.type.DateTimeType()); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("modified_time", "modifiedTime", "getModifiedTime", "setModifiedTime");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // Optional nested structure, resolved lazily from StructDefinitions.
            fields.put("orchestrator_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.orchestratorInfo;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("orchestrator_info", "orchestratorInfo", "getOrchestratorInfo", "setOrchestratorInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("image_hash", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("image_hash", "imageHash", "getImageHash", "setImageHash");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.record", fields, Record.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Wraps a single required list of Record structures.
 */
final public static class ListResult implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * List reference held as given, shared with whoever passed it in; null until set.
         */
        private List<Record> records;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public ListResult() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; records stays null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return list of software specification.
         */
        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.listResult;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Converts every Record in the list through the ListType entry, each element against
            // the record descriptor.
            structValue.setField("records", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.records, _getType().getField("records"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * "records" is the only static name, so it is the only name rejected here.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.list_result type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.listResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.listResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static ListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new ListResult(structValue);
        }
/**
 * Constructor takes the required list; build() copies the reference into a new ListResult.
 */
public static final class Builder {

            private List<Record> records;

            
            public Builder(List<Record> records) {
                this.records = records;
            }
        
            public ListResult build() {
                ListResult result = new ListResult();
                
                result.setRecords(this.records);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // One field, a list whose element type resolves to SoftwareDefinitions.record on
            // demand.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // The TypeReference defers reading SoftwareDefinitions.record until resolve() runs.
            fields.put("records", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.record;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("records", "records", "getRecords", "setRecords");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.list_result", fields, ListResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Pairs a Record with the set of ways it matched; both fields are required.
 */
final public static class MatchResult implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A Set, so the same MatchType added twice is kept once; with the open enumeration, two
         * unknown instances of one name are separate objects, and whether they collapse depends on
         * ApiEnumeration's equality.
         */
        private Set<MatchType> matchTypes;
        
        private Record record;
        
        /**
         * Dynamic holder, null until needed.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Nested open enumeration with two known names; it follows the same pattern as ExportType
         * and SoftwareType, including the readResolve swap on deserialization.
         */
        final public static class MatchType extends ApiEnumeration<MatchType> {
            /**
             * Known match kinds plus _UNKNOWN as the fallback for unlisted names.
             */
            public enum Values {

                NAME_MATCH,

                SOFTWARE_SPEC_MATCH,

                _UNKNOWN,
                
            }
            /**
             * Shared constants; their names must match Values exactly so getEnumValue recognizes
             * them.
             */
            public static final MatchType NAME_MATCH = new MatchType("NAME_MATCH");
            public static final MatchType SOFTWARE_SPEC_MATCH = new MatchType("SOFTWARE_SPEC_MATCH");

            private static final long serialVersionUID = 1L;
            /**
             * Declared after the constants because static fields initialize in text order.
             */
            private static final MatchType[] $VALUES = new MatchType[]{NAME_MATCH, SOFTWARE_SPEC_MATCH};
            private static final java.util.Map<String, MatchType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Private; produces an instance named "_UNKNOWN".
             */
            private MatchType() {
                super(Values._UNKNOWN.name());
            }

            private MatchType(String name) {
                super(name);
            }

            /**
             * A clone, so callers cannot change the internal array.
             */
            public static MatchType[] values() {
                return $VALUES.clone();
            }

            /**
             * Example: valueOf("NAME_MATCH") returns the NAME_MATCH constant;
             * valueOf("PARTIAL_MATCH") returns a new instance with isUnknown() true; valueOf(null)
             * throws NullPointerException.
             */
            public static MatchType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }

                MatchType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }

                return new MatchType(name);
            }

            /**
             * True when getEnumValue falls back to _UNKNOWN.
             */
            public boolean isUnknown() {
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * An unlisted name makes Enum.valueOf throw; that is caught and answered with
             * _UNKNOWN.
             */
            public Values getEnumValue() {
                try {
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Maps a deserialized known name back to its shared constant.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }


        /**
         * Constructor to create instance.
         */
        public MatchResult() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected MatchResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; matchTypes and record stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return list of match types
         */
        public Set<MatchType> getMatchTypes() {
            return matchTypes;
        }

        public void setMatchTypes(Set<MatchType> matchTypes) {
            this.matchTypes = matchTypes;
        }

        /**
         * @return information about software specification.
         */
        public Record getRecord() {
            return record;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.matchResult;
        }

        /**
         * Builds the wire value from the holder plus the two typed fields.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The Set is converted through a SetType of the match_type EnumType, and the Record
            // through its nested descriptor.
            structValue.setField("match_types", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.matchTypes, _getType().getField("match_types"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("record", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.record, _getType().getField("record"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "match_types" and "record" as dynamic names.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.match_result type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.matchResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.matchResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static MatchResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new MatchResult(structValue);
        }

        public static MatchResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new MatchResult(structValue);
        }
/**
 * Both fields are required and go through the constructor; the Set and Record references are
 * shared with the built object.
 */
public static final class Builder {

            private Set<MatchType> matchTypes;

            
            private Record record;

            
            public Builder(Set<MatchType> matchTypes, Record record) {
                this.matchTypes = matchTypes;
                this.record = record;
            }
        
            /**
             * New MatchResult each call, with no dynamic fields.
             */
            public MatchResult build() {
                MatchResult result = new MatchResult();
                
                result.setMatchTypes(this.matchTypes);
                result.setRecord(this.record);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Two required fields: a set of enum values and a nested Record.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // SetType over an EnumType whose canonical name ends in match_result.match_type, bound
            // to the nested MatchType class.
            fields.put("match_types", new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.esx.settings.repository.software.match_result.match_type", MatchType.class))); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("match_types", "matchTypes", "getMatchTypes", "setMatchTypes");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // The record entry resolves SoftwareDefinitions.record lazily, the same descriptor
            // ListResult uses for its elements.
            fields.put("record", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.record;
                }
            }); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("record", "record", "getRecord", "setRecord");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.match_result", fields, MatchResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Wraps one required list of MatchResult entries.
 */
final public static class CheckResult implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Held by reference, as set; null until set.
         */
        private List<MatchResult> matches;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public CheckResult() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected CheckResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; matches stays null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return list of matches information
         */
        public List<MatchResult> getMatches() {
            return matches;
        }

        public void setMatches(List<MatchResult> matches) {
            this.matches = matches;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.checkResult;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each MatchResult is converted through the list entry, and in turn its Record and
            // match types.
            structValue.setField("matches", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.matches, _getType().getField("matches"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * "matches" is the only reserved name here.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.check_result type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.checkResult;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static CheckResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CheckResult(structValue);
        }

        public static CheckResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new CheckResult(structValue);
        }
/**
 * Constructor-only Builder for the single required list.
 */
public static final class Builder {

            private List<MatchResult> matches;

            
            public Builder(List<MatchResult> matches) {
                this.matches = matches;
            }
        
            public CheckResult build() {
                CheckResult result = new CheckResult();
                
                result.setMatches(this.matches);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // One list field whose elements resolve to SoftwareDefinitions.matchResult.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Deferred element lookup through resolve(), like the other nested list types in this
            // interface.
            fields.put("matches", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return SoftwareDefinitions.matchResult;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("matches", "matches", "getMatches", "setMatches");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.check_result", fields, CheckResult.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Two optional inputs: a display name and a software spec; either may be left null.
 */
final public static class CheckSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Optional in the descriptor, so null is allowed.
         */
        private String displayName;
        
        /**
         * Also optional; typed as OptionalType around a TypeReference to
         * StructDefinitions.softwareSpec.
         */
        private SoftwareSpec softwareSpec;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public CheckSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected CheckSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; both fields stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return name of the software specification
         */
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return spec of the ESX desired-state.
         */
        public SoftwareSpec getSoftwareSpec() {
            return softwareSpec;
        }

        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.checkSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Both fields may be null at this point; they are converted against their OptionalType
            // entries.
            structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("software_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "display_name" and "software_spec" as dynamic names.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.check_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.checkSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.checkSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static CheckSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CheckSpec(structValue);
        }

        public static CheckSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new CheckSpec(structValue);
        }
/**
 * No constructor arguments, since neither field is required; a Builder on which no setter is
 * called yields a CheckSpec with both fields null.
 */
public static final class Builder {

            private String displayName;

            
            /**
             * set name for the software specification
             * @param displayName Model properties.
             * @return Builder
             */
            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }
            /**
             * Declared between the setters; placement inside the class does not change behavior.
             */
            private SoftwareSpec softwareSpec;

            
            /**
             * set software spec for the ESX desired-state.
             * @param softwareSpec Model properties.
             * @return Builder
             */
            public Builder setSoftwareSpec(SoftwareSpec softwareSpec) {
                this.softwareSpec = softwareSpec;
                return this;
            }
        
            /**
             * Copies whatever was set, nulls included, into a fresh CheckSpec.
             */
            public CheckSpec build() {
                CheckSpec result = new CheckSpec();
                
                result.setDisplayName(this.displayName);
                result.setSoftwareSpec(this.softwareSpec);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Two optional entries, one a plain string and one a nested structure reference.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // OptionalType around StringType: the display name may be absent.
            fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // OptionalType wrapping a deferred reference to the softwareSpec descriptor in
            // StructDefinitions.
            fields.put("software_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.softwareSpec;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("software_spec", "softwareSpec", "getSoftwareSpec", "setSoftwareSpec");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.check_spec", fields, CheckSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Two optional inputs for changing a specification: a new display name and an OrchestratorSpec.
 */
final public static class UpdateSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String displayName;
        
        /**
         * Typed as OrchestratorSpec, while Info and Record hold an OrchestratorInfo; the
         * descriptor resolves StructDefinitions.orchestratorSpec for it.
         */
        private OrchestratorSpec orchestrator;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public UpdateSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; displayName and orchestrator stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return name of the software specification
         */
        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return information about the orchestrator from where the software specification was
         *          modified.
         */
        public OrchestratorSpec getOrchestrator() {
            return orchestrator;
        }

        public void setOrchestrator(OrchestratorSpec orchestrator) {
            this.orchestrator = orchestrator;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.updateSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Both fields may be null; each is converted against its OptionalType entry.
            structValue.setField("display_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("orchestrator", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.orchestrator, _getType().getField("orchestrator"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "display_name" and "orchestrator"; any other name goes into the holder.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.update_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.updateSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new UpdateSpec(structValue);
        }
/**
 * Setter-only Builder, since both fields are optional.
 */
public static final class Builder {

            private String displayName;

            
            /**
             * Set name for the software specification
             * @param displayName Model properties.
             * @return Builder
             */
            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }
            /**
             * Declared between the two setters; placement does not affect behavior.
             */
            private OrchestratorSpec orchestrator;

            
            /**
             * Set information about the orchestrator from where the software specification was
             *              modified.
             * @param orchestrator Model properties.
             * @return Builder
             */
            public Builder setOrchestrator(OrchestratorSpec orchestrator) {
                this.orchestrator = orchestrator;
                return this;
            }
        
            /**
             * New UpdateSpec per call, with whichever fields were set.
             */
            public UpdateSpec build() {
                UpdateSpec result = new UpdateSpec();
                
                result.setDisplayName(this.displayName);
                result.setOrchestrator(this.orchestrator);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Two optional fields, the second a deferred reference to a structure outside this
            // package.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            // OptionalType wrapping a TypeReference that resolves
            // StructDefinitions.orchestratorSpec on demand.
            fields.put("orchestrator", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.orchestratorSpec;
                }
            })); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("orchestrator", "orchestrator", "getOrchestrator", "setOrchestrator");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Has no typed fields at all; its whole content, if any, lives in the dynamic holder.
 */
final public static class IterationSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        
        /**
         * The only state of this class; null until _setDynamicField or the protected constructor
         * supplies it.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public IterationSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected IterationSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The given StructValue becomes the entire content of this instance.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.iterationSpec;
        }

        /**
         * With no static fields, the result is the holder's copy() result, or an empty value named
         * iteration_spec when there is no holder.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty because there are no typed fields to write.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The descriptor's field map is empty, so no name is rejected here; every name is stored
         * as a dynamic field.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.iteration_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.iterationSpec;
        }

        /**
         * The holder's name wins when present; otherwise the iteration_spec descriptor's name.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.iterationSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static IterationSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new IterationSpec(structValue);
        }

        public static IterationSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new IterationSpec(structValue);
        }
/**
 * Takes nothing and sets nothing; build() returns an IterationSpec with no holder.
 */
public static final class Builder {

            
            public Builder() {
            }
        
            public IterationSpec build() {
                IterationSpec result = new IterationSpec();
                
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Builds a descriptor with empty fields and fieldNameDetails maps, which is why
            // _setDynamicField accepts any name for this type.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.iteration_spec", fields, IterationSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Two optional sets of strings used as filters; either may be null.
 */
final public static class FilterSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * A Set, so duplicate owner strings are kept once; the reference given is stored as is.
         */
        private Set<String> owners;
        
        /**
         * Same rules as owners: an optional set, shared by reference.
         */
        private Set<String> displayNames;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public FilterSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected FilterSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; both sets stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return filter list of software specification based on owner
         */
        public Set<String> getOwners() {
            return owners;
        }

        public void setOwners(Set<String> owners) {
            this.owners = owners;
        }

        /**
         * @return filter list of software specification based on display name.
         */
        public Set<String> getDisplayNames() {
            return displayNames;
        }

        public void setDisplayNames(Set<String> displayNames) {
            this.displayNames = displayNames;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.filterSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Each set is converted against OptionalType around SetType of StringType, so a null
            // set is handed over as it is.
            structValue.setField("owners", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.owners, _getType().getField("owners"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("display_names", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.displayNames, _getType().getField("display_names"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "owners" and "display_names"; other names go to the holder.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.filter_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.filterSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static FilterSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new FilterSpec(structValue);
        }
/**
 * Setter-only Builder; each setter returns this for chaining, and unset sets come out null.
 */
public static final class Builder {

            private Set<String> owners;

            
            /**
             * filter list of software specification based on owner
             * @param owners Model properties.
             * @return Builder
             */
            public Builder setOwners(Set<String> owners) {
                this.owners = owners;
                return this;
            }
            private Set<String> displayNames;

            
            /**
             * filter list of software specification based on display name.
             * @param displayNames Model properties.
             * @return Builder
             */
            public Builder setDisplayNames(Set<String> displayNames) {
                this.displayNames = displayNames;
                return this;
            }
        
            /**
             * Fresh FilterSpec per call; set references are shared between the Builder and the
             * result.
             */
            public FilterSpec build() {
                FilterSpec result = new FilterSpec();
                
                result.setOwners(this.owners);
                result.setDisplayNames(this.displayNames);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Two optional set-of-string entries.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // OptionalType around SetType around StringType: the field may be absent, and when
            // present holds distinct strings.
            fields.put("owners", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType()))); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owners", "owners", "getOwners", "setOwners");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            fields.put("display_names", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.StringType()))); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_names", "displayNames", "getDisplayNames", "setDisplayNames");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Like IterationSpec, holds no typed fields; any content is carried only as dynamic fields.
 */
final public static class SortCriteria implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public SortCriteria() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected SortCriteria(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // The given StructValue is all the content this instance has.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.sortCriteria;
        }

        /**
         * Returns the holder's copy() result or an empty value named sort_criteria.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty because the type declares no fields.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * With an empty descriptor, no name counts as static, so any name is accepted.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.sort_criteria type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.sortCriteria;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.sortCriteria.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static SortCriteria _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new SortCriteria(structValue);
        }

        public static SortCriteria _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new SortCriteria(structValue);
        }
/**
 * Empty Builder; build() returns a SortCriteria with no holder.
 */
public static final class Builder {

            
            public Builder() {
            }
        
            public SortCriteria build() {
                SortCriteria result = new SortCriteria();
                
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // Empty field and detail maps, so this descriptor declares no fields at all.
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.sort_criteria", fields, SortCriteria.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Holds one optional flag, deleteExistingDraft, as a Boolean wrapper.
 */
final public static class CopySpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Null means not set; the descriptor types it as OptionalType around BooleanType.
         */
        private Boolean deleteExistingDraft;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public CopySpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected CopySpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; deleteExistingDraft stays null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return system overrides existing draft. option supported for copy operation only.
         */
        public Boolean getDeleteExistingDraft() {
            return deleteExistingDraft;
        }

        public void setDeleteExistingDraft(Boolean deleteExistingDraft) {
            this.deleteExistingDraft = deleteExistingDraft;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.copySpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // The flag may be null here and is converted against its OptionalType entry.
            structValue.setField("delete_existing_draft", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deleteExistingDraft, _getType().getField("delete_existing_draft"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * "delete_existing_draft" is the only reserved name.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.copy_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.copySpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.copySpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static CopySpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new CopySpec(structValue);
        }

        public static CopySpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new CopySpec(structValue);
        }
/**
 * Setter-only Builder; without setDeleteExistingDraft the built CopySpec holds null.
 */
public static final class Builder {

            private Boolean deleteExistingDraft;

            
            /**
             * system overrides existing draft. option supported for copy operation only.
             * @param deleteExistingDraft Model properties.
             * @return Builder
             */
            public Builder setDeleteExistingDraft(Boolean deleteExistingDraft) {
                this.deleteExistingDraft = deleteExistingDraft;
                return this;
            }
        
            public CopySpec build() {
                CopySpec result = new CopySpec();
                
                result.setDeleteExistingDraft(this.deleteExistingDraft);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // A single optional boolean entry.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // Optional, so Boolean rather than boolean on the Java side.
            fields.put("delete_existing_draft", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("delete_existing_draft", "deleteExistingDraft", "getDeleteExistingDraft", "setDeleteExistingDraft");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.copy_spec", fields, CopySpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

/**
 * Same single optional flag as CopySpec, but its own class and a descriptor named edit_spec, so
 * the two are not interchangeable where the type name is checked.
 */
final public static class EditSpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Null when not set; OptionalType around BooleanType in the descriptor.
         */
        private Boolean deleteExistingDraft;
        
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        /**
         * Constructor to create instance.
         */
        public EditSpec() {
        }


        /**
         * Constructor to create instance from dynamic structure fields.
         */
        protected EditSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Holder stored as given; the flag starts null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return system overrides existing draft. option supported for edit operation only.
         */
        public Boolean getDeleteExistingDraft() {
            return deleteExistingDraft;
        }

        public void setDeleteExistingDraft(Boolean deleteExistingDraft) {
            this.deleteExistingDraft = deleteExistingDraft;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return SoftwareDefinitions.editSpec;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // Converts the possibly null flag against its optional entry.
            structValue.setField("delete_existing_draft", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deleteExistingDraft, _getType().getField("delete_existing_draft"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects "delete_existing_draft"; any other name becomes a dynamic field.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException(
                                "The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
         * com.vmware.esx.settings.repository.software.edit_spec type.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return SoftwareDefinitions.editSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return SoftwareDefinitions.editSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }


        public static EditSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new EditSpec(structValue);
        }

        public static EditSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new EditSpec(structValue);
        }
/**
 * Setter-only Builder; the flag stays null unless set.
 */
public static final class Builder {

            private Boolean deleteExistingDraft;

            
            /**
             * system overrides existing draft. option supported for edit operation only.
             * @param deleteExistingDraft Model properties.
             * @return Builder
             */
            public Builder setDeleteExistingDraft(Boolean deleteExistingDraft) {
                this.deleteExistingDraft = deleteExistingDraft;
                return this;
            }
        
            public EditSpec build() {
                EditSpec result = new EditSpec();
                
                result.setDeleteExistingDraft(this.deleteExistingDraft);
                return result;
            }
            
        }static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // One optional boolean entry, identical in shape to CopySpec's descriptor apart from
            // the type name.
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            
            // OptionalType around BooleanType, matching the Boolean wrapper field.
            fields.put("delete_existing_draft", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType())); 
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("delete_existing_draft", "deleteExistingDraft", "getDeleteExistingDraft", "setDeleteExistingDraft");
            fieldNameDetails.put(details.getCanonicalName(), details);
            
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.esx.settings.repository.software.edit_spec", fields, EditSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
}
