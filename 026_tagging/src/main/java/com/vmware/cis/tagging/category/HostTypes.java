/*
 * Declares the host category service's constants and its Summary record, which holds a category
 * identifier, a name and a description. Summary turns into the generic StructValue form by copying
 * any dynamic fields and then writing the three static ones over them. Its type metadata is
 * HostDefinitions.summary, which __initStructType builds once. Fields that are not in the static
 * type are kept in a separate StructValue, and equality, hashing, printing and conversion are
 * delegated to BindingsUtil.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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

public interface HostTypes {




    /**
     * The category field is declared as an IdType of this resource type, so its identifiers are
     * typed as host category ids.
     */
    final static public String RESOURCE_TYPE = "com.vmware.cis.tagging.Category:HostSystem";

    /**
     * Same string that HostStub passes as its interface identifier.
     */
    final static public String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.category.host";


    final static public class Summary implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String category;

        private String name;

        private String description;

        /**
         * Holds fields outside the static type; it stays null until a dynamic field is set or the
         * instance is built from a StructValue.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Initialize Summary.
         *
         * <p>Structure for holding information about a category.
         * 
         * 
         *         For information about when an instance of this structure type is used, see {@link
         * Host#list}.
         * 
         */
        public Summary() {
        }

        /**
         * Used by both _newInstance factories; this constructor keeps the given value as the
         * dynamic holder and itself leaves category, name and description null.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }




        /**
         * Identifier of the category
         * 
         * When clients pass a value of this class as a parameter, the field must
         * be an identifier for the resource type:
         * com.vmware.cis.tagging.Category:HostSystem.
         * 
         * When methods return a value of this class as a return value, the field
         * will be an identifier for the resource type:
         * com.vmware.cis.tagging.Category:HostSystem.
         * 
         */
        public String getCategory() {
            return category;
        }

        public void setCategory(String Category) {
            // Accepts any string, including null; nothing is checked until _validate runs.
            this.category = Category;
        }




        /**
         * Name of the category.
         * 
         * When clients pass a value of this class as a parameter, the field must
         * contain a valid string.
         * 
         * When methods return a value of this class as a return value, the field
         * will contain a string.
         * 
         */
        public String getName() {
            return name;
        }

        public void setName(String Name) {
            this.name = Name;
        }




        /**
         * Description of the category.
         * 
         * When clients pass a value of this class as a parameter, the field must
         * contain a string.
         * 
         * When methods return a value of this class as a return value, the field
         * will contain a string.
         * 
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String Description) {
            this.description = Description;
        }




        @Override
        public StructType _getType() {
            return com.vmware.cis.tagging.category.HostDefinitions.summary;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Copying means later edits to the returned value do not reach this object's dynamic
            // holder; the static fields are written last, so they win over any same-named entry.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {

            // Each value is converted against its declared field type, so category goes through
            // the IdType and the other two through StringType.
            structValue.setField("category", BindingsUtil.toDataValue(this.category, _getType().getField("category")));

            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));

            structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));

        }

        @Override
        public void _validate() {

            // Validation works on a freshly built data value, so it covers the current static
            // fields along with any dynamic ones.
            this._getType().validate(this._getDataValue());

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
        public boolean _hasTypeNameOf(Class<? extends Structure> baseClass) {
           // Builds a complete data value on every call just to compare type names.
           return BindingsUtil.hasTypeNameOf(_getDataValue(), baseClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
           return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static names must go through the setters: _setDynamicField("name", v) throws, while
            // an unknown name such as "owner" is stored, with the holder created on first use.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            } else {
                if (__dynamicStructureFields == null) {
                    __dynamicStructureFields = createEmptyStructValue();
                }
                __dynamicStructureFields.setField(name, value);
            }
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws both when no dynamic field was ever set and when the name is absent, so
            // callers can check _getDynamicFieldNames first.
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + name);
            } else {
                return __dynamicStructureFields.getField(name);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return com.vmware.cis.tagging.category.HostDefinitions.summary;
        }

        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's own name, which can differ
            // from the static type name; otherwise the static name is returned.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.cis.tagging.category.HostDefinitions.summary.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Empty holders carry the static type name, so for them _getCanonicalName equals
         * _getCanonicalTypeName.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue value) {
            return new Summary(value);
        }

        public static Summary _newInstance2(StructValue value) {
            return new Summary(value);
        }


        /**
         * Takes all three values up front and copies them through the setters on each build, so
         * one Builder can produce several independent Summary objects.
         */
        public static final class Builder {

            private String category;

            private String name;

            private String description;

            /**
             * Initialize Summary.
             *
             * <p>Structure for holding information about a category.
             * 
             * 
             *         For information about when an instance of this structure type is used, see {@link
             * Host#list}.
             * 
             */
            public Builder(String category, String name, String description) {
                this.category = category;
                this.name = name;
                this.description = description;
            }

            public Summary build() {
                // build performs no validation; call _validate on the result to check it against
                // the struct type.
                Summary result = new Summary();
                result.setCategory(this.category);
                result.setName(this.name);
                result.setDescription(this.description);

                return result;

            }
        }

        /**
         * Runs once, to initialise HostDefinitions.summary. The LinkedHashMap keeps fields in the
         * order category, name, description. Each FieldNameDetails ties a canonical field name to
         * its Java getter and setter and is keyed by that canonical name. No validators are
         * attached.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;

            List<ConstraintValidator> validators = null;

            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("category", new IdType(RESOURCE_TYPE));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "category",
                    "category",
                    "getCategory",
                    "setCategory");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "name",
                    "name",
                    "getName",
                    "setName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("description", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "description",
                    "description",
                    "getDescription",
                    "setDescription");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);


            // This canonical name is what _getCanonicalTypeName returns and what new empty holders
            // are named.
            return new StructType("com.vmware.cis.tagging.category.host.summary", fields,
                Summary.class,
                validators, false, null, fieldNameDetailsMap, null, null);
        }
    }

}
