package com.vmware.vcenter.namespace_management.stats;

/**
 * Structures and enumerations of the com.vmware.vcenter.namespace_management.stats.time_series service.
 */
public interface TimeSeriesTypes {
    /**
     * Must equal the interface id that TimeSeriesStub passes to InterfaceIdentifier.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.namespace_management.stats.time_series";

    /**
     * Object and time window of the requested series.
     */
    public final static class Spec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private TimeSeriesTypes.Spec.ObjType objType;
        private String namespace;
        /**
         * start and end are declared as plain IntegerType in __initStructType, without an
         * OptionalType wrapper, unlike namespace.
         */
        private Long start;
        private Long end;

        /**
         * Holds fields not declared in the struct type. It also holds the whole value handed to
         * the protected constructor.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Spec() {
        }

        /**
         * Only the dynamic part is set here; objType, namespace, start and end stay null.
         * _getDataValue later writes these null fields over any entries of the same names.
         */
        protected Spec(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        public TimeSeriesTypes.Spec.ObjType getObjType() {
            return this.objType;
        }

        public void setObjType(TimeSeriesTypes.Spec.ObjType objType) {
            this.objType = objType;
        }

        public String getNamespace() {
            return this.namespace;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public Long getStart() {
            return this.start;
        }

        public void setStart(Long start) {
            this.start = start;
        }

        public Long getEnd() {
            return this.end;
        }

        public void setEnd(Long end) {
            this.end = end;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TimeSeriesDefinitions.spec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starts from the dynamic fields, or from an empty value named after the canonical
            // type if there are none. The static fields are then written on top, so they win over
            // a dynamic entry of the same name.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Each name must be a key of __initStructType, since its type is looked up with
         * _getType().getField.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("obj_type", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.objType, _getType().getField("obj_type"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("namespace", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.namespace, _getType().getField("namespace"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("start", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.start, _getType().getField("start"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("end", com.vmware.vapi.internal.bindings.BindingsUtil
                .toDataValue(this.end, _getType().getField("end"),
                             com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates the combined value from _getDataValue, dynamic fields included, against
            // the type built in __initStructType.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed separately so they appear alongside the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A declared name is refused because _getDataValue would overwrite it with the static
            // field anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            }
            // Created on the first dynamic field.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null for an absent name, including when no dynamic
            // field was ever set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // An empty set when no dynamic field exists; it cannot be modified.
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TimeSeriesDefinitions.spec;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Spec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Spec(structValue);
        }

        /**
         * Called from TimeSeriesDefinitions.spec. The LinkedHashMap keeps the field order
         * obj_type, namespace, start, end. fieldNameDetails links each wire name to the Java
         * property, getter and setter.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("obj_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.namespace_management.stats.time_series.spec.obj_type", TimeSeriesTypes.Spec.ObjType.class));
            fieldNameDetails.put("obj_type", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "obj_type", "objType", "getObjType", "setObjType"));
            // Only namespace is wrapped in OptionalType; the other three fields are not.
            fields.put("namespace", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameDetails.put("namespace", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "namespace", "namespace", "getNamespace", "setNamespace"));
            fields.put("start", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameDetails.put("start", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "start", "start", "getStart", "setStart"));
            fields.put("end", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameDetails.put("end", new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "end", "end", "getEnd", "setEnd"));
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.stats.time_series.spec",
                fields, Spec.class, null, false, null, fieldNameDetails, null, null);
        }

        public static final class ObjType extends com.vmware.vapi.bindings.ApiEnumeration<ObjType> {
            private static final long serialVersionUID = 1L;
            public static final ObjType NAMESPACE = new ObjType("NAMESPACE");
            /**
             * Holds only the predefined constants. values() hands out a clone, so callers cannot
             * alter this array.
             */
            private static final ObjType[] $VALUES = {NAMESPACE};
            private static final java.util.Map<String, ObjType> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);
            private ObjType() {
                // The no-argument form takes the name of Values._UNKNOWN.
                super(Values._UNKNOWN.name());
            }
            private ObjType(String name) {
                super(name);
            }
            public static ObjType[] values() {
                return $VALUES.clone();
            }
            /**
             * null throws NullPointerException. A name outside the predefined set yields a new
             * instance instead of an exception. For example, valueOf("NAMESPACE") returns the
             * shared NAMESPACE constant. valueOf("OTHER") returns a fresh ObjType whose
             * getEnumValue() is _UNKNOWN.
             */
            public static ObjType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                ObjType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new ObjType(name);
            }
            public boolean isUnknown() {
                // True for any name not in Values, and also for the name "_UNKNOWN" itself.
                return getEnumValue() == Values._UNKNOWN;
            }
            public Values getEnumValue() {
                // Values.valueOf throws IllegalArgumentException for a name it lacks; that case
                // maps to _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }
            /**
             * Routing through valueOf makes a deserialised "NAMESPACE" come back as the shared
             * constant rather than a second instance.
             */
            private Object readResolve() {
                return valueOf(name());
            }
            public enum Values {
                /**
                 * _UNKNOWN has no ObjType constant; only getEnumValue returns it.
                 */
                NAMESPACE, _UNKNOWN;
            }
        }
    }

    /**
     * One series (fields travel as dynamic fields).
     */
    public final static class TimeSeries implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;


        /**
         * The struct type of this class declares no fields, so all of its content lives in these
         * dynamic fields.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public TimeSeries() {
        }

        protected TimeSeries(com.vmware.vapi.data.StructValue structValue) {
            this.__dynamicStructureFields = structValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TimeSeriesDefinitions.timeSeries;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields == null
                    ? createEmptyStructValue() : __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Empty because there are no static fields to write.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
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

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return TimeSeriesDefinitions.timeSeries;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static TimeSeries _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new TimeSeries(structValue);
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // The fields map is left empty; this type declares no static fields.
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.namespace_management.stats.time_series.time_series",
                fields, TimeSeries.class, null, false, null, fieldNameDetails, null, null);
        }
    }
}
