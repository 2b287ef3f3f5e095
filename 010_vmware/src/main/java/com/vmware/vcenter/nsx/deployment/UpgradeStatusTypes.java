package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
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
 * The ``UpgradeStatus`` interface is a definitional interface which provides
 * constant, data type and other static type definitions for the {@link
 * UpgradeStatus} interface.
 */
public interface UpgradeStatusTypes  {

    /**
     * Same name as the InterfaceIdentifier used by UpgradeStatusStub; the two must change
     * together.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.deployment.upgrade_status";

    /**
     * Class that contains the upgrade status of NSX.
     */
    public static final class Info
            implements
                Serializable,
                StaticStructure{

        /**
         * Fixed at 1L; changing it makes instances serialized before the change fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;

        private UpgradeTypes.Status upgradeStatus;


        /**
         * The upgrade status of the NSX manager.
         */
        public UpgradeTypes.Status getUpgradeStatus() {
            return upgradeStatus;
        }


        /**
         * The upgrade status of the NSX manager.
         *
         * @param upgradeStatus
         *          See {@link #getUpgradeStatus()}
         */
        public void setUpgradeStatus(UpgradeTypes.Status upgradeStatus) {
            this.upgradeStatus = upgradeStatus;
        }

        /**
         * Holds fields outside the static type. It stays null until a dynamic field is set or the
         * instance is created from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        @Override
        public StructType _getType() {
            return UpgradeStatusDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Dynamic fields are placed first and the static field is written last. A stale
            // "upgrade_status" among the dynamic fields is therefore always replaced by the
            // getter's value.
            StructValue dataValue =__dynamicStructureFields != null
                  ? __dynamicStructureFields.copy()
                  : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
           structValue.setField("upgrade_status",
                    BindingsUtil.toDataValue(upgradeStatus,
                            _getType().getField("upgrade_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
           // Validates the full wire form, dynamic fields included, not just the Java field.
           _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil; change them together to keep the
            // equals/hashCode contract.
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

        /**
         * Checks whether the actual type name of this structure matches the
         * provided type name or not.
         *
         * @param clazz
         *            The bindings class to check against
         * @return {@code true} if the actual type name of this structure
         *          matches the provided type name, {@code false} otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(
                    this._getDataValue(), clazz);
        }

        /**
         * Converts a structure to an instance of the provided type
         *
         * @param clazz
         *            The bindings class to convert to
         * @return the constructed instance
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Allows setting/adding a dynamic field to this structure.
         *
         * @param fieldName
         *          Name of the field to set
         * @param fieldValue
         *          Value of the field to set
         *
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused because _getDataValue would overwrite them. A value
            // set for "upgrade_status" here would otherwise be silently lost.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Created on first use and named after this structure's type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Allows accessing a dynamic field of this structure.
         *
         * @param fieldName
         *          Name of the field to access
         * @return Data value of the dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name throws rather than returning null, and so does any name when no
            // dynamic field was ever set.
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field " +
                                "with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns names of all the dynamic fields of this structure.
         *
         * @return Dynamic fields of the structure.
         */
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set, never null, when nothing dynamic exists.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        /**
         * @return The {@link StructType} representing this structure
         */
        public static StructType _getClassType() {
            return UpgradeStatusDefinitions.info;
        }
        
        @Override
        public String _getCanonicalName() {
            // An instance created from a StructValue reports that value's name, which can differ
            // from the static type's name.
            if (__dynamicStructureFields != null) {
                return  __dynamicStructureFields.getName();
            }
            return UpgradeStatusDefinitions.info.getName();
        }
        
        /**
         * @return The canonical name of the representing {@link StructType}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given StructValue itself as the dynamic fields. upgradeStatus is not read
         * from it and stays null until set.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class to construct instances of {@link Info}.
         *
         */
        public static final class Builder {

            private UpgradeTypes.Status upgradeStatus;
            /**
             * Constructor for Builder.
             *
             * @param upgradeStatus See {@link Info#getUpgradeStatus()}
             */
            public Builder(UpgradeTypes.Status upgradeStatus) {
                this.upgradeStatus = upgradeStatus;
            }
            /**
             * Builds a new {@link Info} instance.
             *
             * @return the newly constructed {@link Info} instance.
             */
            public Info build() {
                Info result = new Info();
                result.setUpgradeStatus(upgradeStatus);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails   details = null;
            List<ConstraintValidator> validators = null;          
                  
          // LinkedHashMap keeps the fields in declaration order within the type.
          Map<String, Type> fields = new LinkedHashMap<String, Type>();
          Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

          fields.put("upgrade_status", new EnumType("com.vmware.vcenter.nsx.deployment.upgrade.status", UpgradeTypes.Status.class));
          // Links the wire name "upgrade_status" to the Java property and its accessors; the map
          // is keyed by the wire name.
          details = new StructType.FieldNameDetails("upgrade_status", "upgradeStatus", "getUpgradeStatus", "setUpgradeStatus");
          fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.nsx.deployment.upgrade_status.info",
                                  fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
