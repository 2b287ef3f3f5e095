package com.vmware.esx.settings.clusters.software.alternative_images;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * <p>Interface To get a displayable name to the user for interaction</p>.
*/
public interface DisplayNameTypes   {
    /**
     * The same resource type as the IdType of the "image" input field.
     */
    public final static String RESOURCE_TYPE ="com.vmware.esx.settings.image";
    /**
     * Must keep the same text as the interface identifier used by DisplayNameStub.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.alternative_images.display_name";

    /**
     * <p>Class representing complex data type {com.vmware.esx.settings.clusters.software.alternative_images.DisplayName.info}.</p>.
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Default serial version UID.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * <p>User identifiable name for the image</p>.
         */
        private String displayName;

        /**
         * Dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * {@link DisplayNameTypes.Info} no-arg constructor.
         */
        public Info() {
        }

        /**
         * {@link DisplayNameTypes.Info} constructor which accepts the dynamic structure fields.
         */
        protected Info(StructValue dataValue) {
            // Keeps the given StructValue as the dynamic fields by reference, without a copy. This
            // constructor leaves displayName unset.
            super();
            this.__dynamicStructureFields = dataValue;
        }

        /**
         * <p>Gets the {@code displayName} field of {@link DisplayNameTypes.Info} instance</p>.
         */
        public String getDisplayName(){
            return this.displayName;
        }

        /**
         * <p>Fills the {@code displayName} field of {@link DisplayNameTypes.Info} instance</p>.
         */
        public void setDisplayName(String displayName){
            this.displayName=displayName;
        }

        /**
         * {@inheritDoc}
         */
        public StructType _getType() {
            return DisplayNameDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            // Works on a copy so that _updateDataValue does not write the static field into the
            // stored dynamic value.
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace any entry of the same name in the
            // result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <p>Update the {@link StructValue} structure with static fields of this {@link DisplayNameTypes.Info} instance</p>.
         * @param dataValue {@link StructValue} instance
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name is "display_name"; the Java field is displayName. The two are linked
            // in __initStructType.
            dataValue.setField("display_name",BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"),TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Builds a full data value on each call and validates that value, not the object's
            // fields directly.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object other)  {
            // equals and hashCode both go through BindingsUtil; change them together to keep them
            // consistent.
            return BindingsUtil.areEqual(this, other);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode()  {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The text includes the dynamic fields as well as the static one.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a new data value on each call just to check the type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz){
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String name , DataValue value){
            // Refuses static field names, so "display_name" can only be set through
            // setDisplayName.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                // The container is created on first use; before that the object has no dynamic
                // fields.
                if(this.__dynamicStructureFields == null) {
                    this.__dynamicStructureFields = createEmptyStructValue();
                }
                this.__dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String name) {
            // Throws for an unknown name rather than returning null, including when there are no
            // dynamic fields at all.
            if (__dynamicStructureFields!=null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            // Empty when no dynamic field has been set or received.
            if(this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }

            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * <p>Get the corresponding structure type for the {@link DisplayNameTypes.Info} instance</p>.
         * @return {@link StructType} instance
         */
        public static StructType _getClassType() {
            return DisplayNameDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // Prefers the name carried by the dynamic value, which can differ from this class's
            // type name.
            return this.__dynamicStructureFields != null ? this.__dynamicStructureFields.getName() : DisplayNameTypes.Info._getCanonicalTypeName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <p>Create an empty {@link StructValue} associated with {@link DisplayNameTypes.Info} instance</p>.
         * @return empty {@link StructValue} instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <p>Create a new instance of {@link DisplayNameTypes.Info} with the provided {@link StructValue}</p>.
         * @param dataValue instance of {@link StructValue}
         * @return new {@link DisplayNameTypes.Info} instance
         */
        public static DisplayNameTypes.Info _newInstance(StructValue dataValue) {
            return new DisplayNameTypes.Info(dataValue);
        }

        /**
         * <p>Create a new instance of {@link DisplayNameTypes.Info} with the provided {@link StructValue}</p>.
         * @param dataValue instance of {@link StructValue}
         * @return new {@link DisplayNameTypes.Info} instance
         */       
        public static DisplayNameTypes.Info _newInstance2(StructValue dataValue) {
            // Does exactly what _newInstance does.
            return new DisplayNameTypes.Info(dataValue);
        } 
        
        /**
         * The display name is required up front; build() can be called more than once and gives a
         * new Info each time.
         */
        public static final class Builder {
            private String displayName;
            public Builder(String displayName) {
                this.displayName = displayName;
            }
            public DisplayNameTypes.Info build() {
                DisplayNameTypes.Info result = new DisplayNameTypes.Info();
                result.setDisplayName(displayName);
                return result;
            }
        }
        
        /**
         * Package-private, called once from DisplayNameDefinitions to fill
         * DisplayNameDefinitions.info.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            // A LinkedHashMap keeps fields in the order they are declared.
            Map<String, com.vmware.vapi.bindings.type.Type> __fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put(
                "display_name", 
                new StringType()

            );
            // Links the wire name to the Java field and its accessors. These strings must match
            // getDisplayName and setDisplayName.
            __fieldNameDetails = new StructType.FieldNameDetails("display_name", "displayName","getDisplayName","setDisplayName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // The type name set here is what _getCanonicalTypeName returns and what an empty
            // StructValue is tagged with.
            return new StructType("com.vmware.esx.settings.clusters.software.alternative_images.display_name.info", __fields, DisplayNameTypes.Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    }

}
