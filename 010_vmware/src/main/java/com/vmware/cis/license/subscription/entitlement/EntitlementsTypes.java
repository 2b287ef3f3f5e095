/*
 * Declares the data structures of an entitlements update operation as vAPI bindings, each
 * converting between typed Java fields and a generic StructValue keyed by snake_case names.
 * UpdateSpec is the outer input: all its fields are optional, and it can hold a
 * LicenseServerConnectionDetails and a list of VcenterProductFamilyUsage, which nests
 * ProductFamilyUsage, ProductFamily and CostUnitUsage in turn. UpdateErrorInfo carries an open
 * Reason enumeration. Each structure takes its StructType from a static field of
 * EntitlementsDefinitions and has a package-private __initStructType that builds a StructType from
 * field names, types and accessor names. _getDataValue starts from the dynamic-field holder or an
 * empty StructValue and then writes the typed fields, while _validate, equality, hashing and type
 * checks work through that value or through BindingsUtil.
 */
package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Entitlements} interface contains types used to interract with
 * Entitlements API.
 */
public interface EntitlementsTypes {

    /**
     * The fully qualified name of the vAPI service associated with the API
     * defined in the interface
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.entitlement.entitlements";

    /**
     * Operation names
     */
    static enum _VAPI_OPERATIONS {
        /**
         * Native ID of the update task operation.
         */
        update_Task("update$task");

        /**
         * Wire identifier of the operation. For update_Task it is "update$task", which differs
         * from name() ("update_Task"), so code that needs the operation id must call id().
         */
        private final String id;

        /**
         * Enum constructors are implicitly private, so the only ids that exist are the ones given
         * by the constants declared above.
         */
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        /**
         * Declared final so that no constant-specific body could change what id() returns for its
         * constant.
         */
        public final String id() {
            return id;
        }
    }

    /**
     * @exclude
     */
    @Deprecated
    public final static class VcenterProductFamilyUsage implements Serializable,
                                                           StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * @exclude
         */
        private String vcServerGuid;

        /**
         * @exclude
         */
        private List<ProductFamilyUsage> productFamilyUsages;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public VcenterProductFamilyUsage() {
        }

        /**
         * @exclude
         */
        protected VcenterProductFamilyUsage(StructValue __dynamicStructureFields) {
            // Stores the given StructValue as the dynamic-field holder and sets no typed field, so
            // vcServerGuid and productFamilyUsages stay null. Both static factories, _newInstance
            // and _newInstance2, come through here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'vcServerGuid' field.
         * @exclude
         */
        @Deprecated
        public String getVcServerGuid() {
            // Returns null until a value is set, since the public no-arg constructor assigns
            // nothing.
            return vcServerGuid;
        }

        /**
         * Modifies the value of the 'vcServerGuid' field.
         * @exclude
         */
        @Deprecated
        public void setVcServerGuid(String vcServerGuid) {
            this.vcServerGuid = vcServerGuid;
        }

        /**
         * Returns the value of the 'productFamilyUsages' field.
         * @exclude
         */
        @Deprecated
        public List<ProductFamilyUsage> getProductFamilyUsages() {
            // Returns the stored list itself. Edits a caller makes to it show up in the next
            // _getDataValue result, because that method reads this field on every call.
            return productFamilyUsages;
        }

        /**
         * Modifies the value of the 'productFamilyUsages' field.
         * @exclude
         */
        @Deprecated
        public void setProductFamilyUsages(List<ProductFamilyUsage> productFamilyUsages) {
            // Keeps the caller's list reference as given. Null is accepted, and this setter
            // performs no check of its own.
            this.productFamilyUsages = productFamilyUsages;
        }

        @Override
        public StructType _getType() {
            // Returns the shared StructType held by EntitlementsDefinitions, the same object as
            // _getClassType. _updateDataValue and _setDynamicField look field names up in it.
            return EntitlementsDefinitions.vcenterProductFamilyUsage;
        }

        @Override
        public StructValue _getDataValue() {
            // The base is __dynamicStructureFields.copy() when dynamic fields exist, so they are
            // carried into the result. When none exist, the base is an empty StructValue named
            // after the canonical type.
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            // Typed fields are written after the base is chosen, so for any name present in both,
            // the value from the Java field is the one set last.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key "vc_server_guid" must match the one registered in __initStructType, because
            // the same string is used to fetch the field's declared type for the conversion.
            structValue.setField("vc_server_guid", BindingsUtil.toDataValue(vcServerGuid,
                    _getType().getField("vc_server_guid"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Converted with the ListType registered under "product_family_usages". Its element
            // type resolves to EntitlementsDefinitions.productFamilyUsage, so list elements are
            // described by the ProductFamilyUsage type.
            structValue.setField("product_family_usages", BindingsUtil.toDataValue(productFamilyUsages,
                    _getType().getField("product_family_usages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Rebuilds the data value on each call, so validation sees the current typed fields
            // together with any dynamic ones.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is decided in BindingsUtil rather than field by field in this class.
            // hashCode below goes to the same utility.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic-field holder is passed in separately because it is not one of the typed
            // fields. It is null when no dynamic field was ever set and the instance was not built
            // from a StructValue.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a full data value just to read its type name, so the cost grows with the size
            // of the nested usage lists.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked under type erasure, which is why the warning is
            // suppressed. The caller's class argument decides the conversion target.
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects names declared in the StructType, such as "vc_server_guid" or
            // "product_family_usages". A dynamic field can therefore only add a name the static
            // type does not have.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created lazily on the first dynamic field and named after the
            // canonical type, so _getCanonicalName gives the same answer before and after this
            // call.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Checks for a holder first. A structure without any dynamic field throws the same
            // BindingsException as one that lacks the requested name.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null when there is no holder, so callers can
            // iterate without a null check.
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            // Static form of _getType, usable without an instance.
            return EntitlementsDefinitions.vcenterProductFamilyUsage;
        }

        @Override
        public String _getCanonicalName() {
            // An instance made by _newInstance reports the name of the StructValue it was given,
            // which need not equal the static type name. Otherwise the static type's name is
            // returned.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.vcenterProductFamilyUsage.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            // Each value created here carries the static type's name, which is why
            // _getCanonicalName agrees for lazily created holders.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static VcenterProductFamilyUsage _newInstance(StructValue structValue) {
            // Wraps the incoming StructValue as the dynamic holder; _newInstance2 below does
            // exactly the same.
            return new VcenterProductFamilyUsage(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static VcenterProductFamilyUsage _newInstance2(StructValue structValue) {
            return new VcenterProductFamilyUsage(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private String vcServerGuid;

            /**
             * @exclude
             */
            private List<ProductFamilyUsage> productFamilyUsages;

            /**
             * @exclude
             */
            public Builder(String vcServerGuid, List<ProductFamilyUsage> productFamilyUsages) {
                // Both values are positional constructor arguments, so a Builder cannot exist
                // without them, though null is not rejected here.
                this.vcServerGuid = vcServerGuid;
                this.productFamilyUsages = productFamilyUsages;
            }

            /**
             * @exclude
             */
            public VcenterProductFamilyUsage build() {
                // Starts from the no-arg constructor, so the built instance has no dynamic fields.
                // Values pass through the public setters.
                VcenterProductFamilyUsage result = new VcenterProductFamilyUsage();
                result.setVcServerGuid(vcServerGuid);
                result.setProductFamilyUsages(productFamilyUsages);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            // Reused for each field in turn. Every entry is stored in fieldNames before the
            // variable is overwritten.
            StructType.FieldNameDetails fieldNameDetails = null;
            // No struct-level validators are declared; null is passed straight to the StructType.
            List<ConstraintValidator> structValidators = null;
            // LinkedHashMap keeps insertion order, so the StructType lists "vc_server_guid" before
            // "product_family_usages".
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            // Keyed by the canonical snake_case name. Each entry links that name to the Java
            // property and accessor names, such as "vc_server_guid" to vcServerGuid,
            // getVcServerGuid and setVcServerGuid.
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // Neither field here is wrapped in OptionalType, in contrast to the fields of
            // UpdateSpec.
            structFields.put("vc_server_guid", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("vc_server_guid", "vcServerGuid", "getVcServerGuid", "setVcServerGuid");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The element type is a TypeReference whose resolve() reads
            // EntitlementsDefinitions.productFamilyUsage only when called, so that static field
            // need not be set while this method runs.
            structFields.put("product_family_usages", new ListType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return EntitlementsDefinitions.productFamilyUsage;
                        }
                    }));
            fieldNameDetails = new StructType.FieldNameDetails("product_family_usages", "productFamilyUsages", "getProductFamilyUsages", "setProductFamilyUsages");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds the qualified type name to VcenterProductFamilyUsage.class together with the
            // field map and name details built above.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.vcenter_product_family_usage",
                                  structFields,
                                  VcenterProductFamilyUsage.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * @exclude
     */
    @Deprecated
    public final static class ProductFamilyUsage implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * @exclude
         */
        private ProductFamily productFamily;

        /**
         * @exclude
         */
        private List<CostUnitUsage> usages;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public ProductFamilyUsage() {
        }

        /**
         * @exclude
         */
        protected ProductFamilyUsage(StructValue __dynamicStructureFields) {
            // Only the dynamic holder is filled; productFamily and usages remain null until set
            // through the setters.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'productFamily' field.
         * @exclude
         */
        @Deprecated
        public ProductFamily getProductFamily() {
            // Returns the nested structure by reference, so changing the returned ProductFamily
            // alters what this object produces in its next _getDataValue.
            return productFamily;
        }

        /**
         * Modifies the value of the 'productFamily' field.
         * @exclude
         */
        @Deprecated
        public void setProductFamily(ProductFamily productFamily) {
            this.productFamily = productFamily;
        }

        /**
         * Returns the value of the 'usages' field.
         * @exclude
         */
        @Deprecated
        public List<CostUnitUsage> getUsages() {
            // Each element is one CostUnitUsage. The list returned is the stored field itself.
            return usages;
        }

        /**
         * Modifies the value of the 'usages' field.
         * @exclude
         */
        @Deprecated
        public void setUsages(List<CostUnitUsage> usages) {
            this.usages = usages;
        }

        @Override
        public StructType _getType() {
            // Points at EntitlementsDefinitions.productFamilyUsage, the same field that the
            // element TypeReference in VcenterProductFamilyUsage resolves to.
            return EntitlementsDefinitions.productFamilyUsage;
        }

        @Override
        public StructValue _getDataValue() {
            // There are two branches. After _setDynamicField("extra", v), the base is built from
            // the holder that contains "extra". Without any dynamic field, the base is a fresh
            // StructValue that receives only "product_family" and "usages".
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            // Writes the two typed fields into the chosen base before it is returned.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // "product_family" is converted using the TypeReference registered for it in
            // __initStructType, which resolves to the ProductFamily struct type.
            structValue.setField("product_family", BindingsUtil.toDataValue(productFamily,
                    _getType().getField("product_family"), TypeConverterImpl.getZonedDateTimeInstance()));
            // "usages" is both the canonical and the Java name, so this key, the getter and the
            // FieldNameDetails entry share the same word.
            structValue.setField("usages", BindingsUtil.toDataValue(usages,
                    _getType().getField("usages"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Checks a freshly built value against this StructType rather than the stored Java
            // fields directly.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality logic lives in BindingsUtil, not in this class; hashCode delegates
            // alongside it.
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
            // The type name is read from a freshly built data value, the same way as in the other
            // structures.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Conversion uses the same ZonedDateTime converter instance as _updateDataValue.
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names here are "product_family" and "usages". Using either as a dynamic field
            // throws BindingsException before any holder is created.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The first dynamic field creates the holder; later ones reuse it.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for a missing name instead of returning null, so callers should consult
            // _getDynamicFieldNames first.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // When a holder exists, its getFieldNames() result is returned directly.
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.productFamilyUsage;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The holder's name takes precedence when a holder exists, including one supplied
                // through _newInstance.
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.productFamilyUsage.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static ProductFamilyUsage _newInstance(StructValue structValue) {
            // Factory for wrapping an existing StructValue; identical in effect to _newInstance2.
            return new ProductFamilyUsage(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static ProductFamilyUsage _newInstance2(StructValue structValue) {
            return new ProductFamilyUsage(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private ProductFamily productFamily;

            /**
             * @exclude
             */
            private List<CostUnitUsage> usages;

            /**
             * @exclude
             */
            public Builder(ProductFamily productFamily, List<CostUnitUsage> usages) {
                // Stores both arguments. build() hands the same references to each new
                // ProductFamilyUsage, so one Builder can produce several instances that share the
                // same ProductFamily and list.
                this.productFamily = productFamily;
                this.usages = usages;
            }

            /**
             * @exclude
             */
            public ProductFamilyUsage build() {
                ProductFamilyUsage result = new ProductFamilyUsage();
                result.setProductFamily(productFamily);
                result.setUsages(usages);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            // Insertion order below puts "product_family" first and "usages" second.
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // Wrapped directly in a TypeReference rather than a ListType, because this field holds
            // a single ProductFamily, resolved lazily from EntitlementsDefinitions.productFamily.
            structFields.put("product_family", new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return EntitlementsDefinitions.productFamily;
                        }
                    });
            // Maps "product_family" to the productFamily property and its accessor pair.
            fieldNameDetails = new StructType.FieldNameDetails("product_family", "productFamily", "getProductFamily", "setProductFamily");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // A list whose element type resolves lazily to EntitlementsDefinitions.costUnitUsage,
            // so each entry is described as a CostUnitUsage.
            structFields.put("usages", new ListType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return EntitlementsDefinitions.costUnitUsage;
                        }
                    }));
            // Canonical and Java names coincide here, so every name-based lookup for this field
            // uses "usages".
            fieldNameDetails = new StructType.FieldNameDetails("usages", "usages", "getUsages", "setUsages");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds the qualified name of this struct type to ProductFamilyUsage.class.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.product_family_usage",
                                  structFields,
                                  ProductFamilyUsage.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * @exclude
     */
    @Deprecated
    public final static class ProductFamily implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * @exclude
         */
        private String name;

        /**
         * @exclude
         */
        private String version;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public ProductFamily() {
        }

        /**
         * @exclude
         */
        protected ProductFamily(StructValue __dynamicStructureFields) {
            // Wraps a StructValue only; name and version remain null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'name' field.
         * @exclude
         */
        @Deprecated
        public String getName() {
            // Returns the 'name' field of the product family, not the type name, which
            // _getCanonicalName supplies.
            return name;
        }

        /**
         * Modifies the value of the 'name' field.
         * @exclude
         */
        @Deprecated
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value of the 'version' field.
         * @exclude
         */
        @Deprecated
        public String getVersion() {
            return version;
        }

        /**
         * Modifies the value of the 'version' field.
         * @exclude
         */
        @Deprecated
        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public StructType _getType() {
            // The "product_family" TypeReference in ProductFamilyUsage resolves to this same
            // EntitlementsDefinitions field.
            return EntitlementsDefinitions.productFamily;
        }

        @Override
        public StructValue _getDataValue() {
            // For example, new Builder("N", "1").build() has no holder, so the result starts as an
            // empty StructValue and then receives "name" from "N" and "version" from "1".
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // Both fields are plain strings, converted through the StringType entries registered
            // in __initStructType.
            structValue.setField("name", BindingsUtil.toDataValue(name,
                    _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("version", BindingsUtil.toDataValue(version,
                    _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Neither name nor version is wrapped in OptionalType, so a null in either is checked
            // against a non-optional StringType.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing go through BindingsUtil, as in every structure in this
            // interface.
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Both "name" and "version" are reserved for the static fields; any other name, for
            // example "build", is accepted as dynamic.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // The short-circuit keeps getFieldNames() from being called on a null holder.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.productFamily;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A holder passed through _newInstance supplies its own name here.
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.productFamily.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static ProductFamily _newInstance(StructValue structValue) {
            // Wraps an incoming StructValue without reading any field from it.
            return new ProductFamily(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static ProductFamily _newInstance2(StructValue structValue) {
            return new ProductFamily(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private String name;

            /**
             * @exclude
             */
            private String version;

            /**
             * @exclude
             */
            public Builder(String name, String version) {
                // Takes name and version positionally; nulls pass through to build() unchecked.
                this.name = name;
                this.version = version;
            }

            /**
             * @exclude
             */
            public ProductFamily build() {
                // Each build() makes a new ProductFamily with no dynamic fields.
                ProductFamily result = new ProductFamily();
                result.setName(name);
                result.setVersion(version);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            // The order here, "name" then "version", becomes the field order of the StructType.
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // Both fields use StringType without OptionalType.
            structFields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structFields.put("version", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds this qualified type name to ProductFamily.class.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.product_family",
                                  structFields,
                                  ProductFamily.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * @exclude
     */
    @Deprecated
    public final static class CostUnitUsage implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * @exclude
         */
        private String costUnitId;

        /**
         * @exclude
         */
        private long usage;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public CostUnitUsage() {
        }

        /**
         * @exclude
         */
        protected CostUnitUsage(StructValue __dynamicStructureFields) {
            // Only the holder is set; costUnitId is null and usage is 0, the default for a
            // primitive long.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'costUnitId' field.
         * @exclude
         */
        @Deprecated
        public String getCostUnitId() {
            return costUnitId;
        }

        /**
         * Modifies the value of the 'costUnitId' field.
         * @exclude
         */
        @Deprecated
        public void setCostUnitId(String costUnitId) {
            this.costUnitId = costUnitId;
        }

        /**
         * Returns the value of the 'usage' field.
         * @exclude
         */
        @Deprecated
        public long getUsage() {
            // A primitive long, so the value is never null; an unset usage reads as 0.
            return usage;
        }

        /**
         * Modifies the value of the 'usage' field.
         * @exclude
         */
        @Deprecated
        public void setUsage(long usage) {
            // Accepts any long, including negative values; no range check is made here.
            this.usage = usage;
        }

        @Override
        public StructType _getType() {
            return EntitlementsDefinitions.costUnitUsage;
        }

        @Override
        public StructValue _getDataValue() {
            // For example, new Builder("cu-1", 42).build() has no holder, so the result starts
            // empty and then receives "cost_unit_id" from "cu-1" and "usage" from 42.
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key matches the StringType entry registered first in __initStructType.
            structValue.setField("cost_unit_id", BindingsUtil.toDataValue(costUnitId,
                    _getType().getField("cost_unit_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The long field is converted against the IntegerType registered for "usage".
            structValue.setField("usage", BindingsUtil.toDataValue(usage,
                    _getType().getField("usage"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Because usage is primitive, only cost_unit_id can be null when this check runs.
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "cost_unit_id" and "usage" cannot be used as dynamic names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing holder and a missing name both end in the same BindingsException.
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.costUnitUsage;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.costUnitUsage.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static CostUnitUsage _newInstance(StructValue structValue) {
            // Wrapping a StructValue leaves usage at 0 rather than reading it from that value.
            return new CostUnitUsage(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static CostUnitUsage _newInstance2(StructValue structValue) {
            return new CostUnitUsage(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private String costUnitId;

            /**
             * @exclude
             */
            private long usage;

            /**
             * @exclude
             */
            public Builder(String costUnitId, long usage) {
                // Both values are required by the constructor, and usage, being primitive, cannot
                // be passed as null.
                this.costUnitId = costUnitId;
                this.usage = usage;
            }

            /**
             * @exclude
             */
            public CostUnitUsage build() {
                // Copies costUnitId and usage onto a fresh instance through the setters.
                CostUnitUsage result = new CostUnitUsage();
                result.setCostUnitId(costUnitId);
                result.setUsage(usage);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // Entry order is "cost_unit_id" then "usage".
            structFields.put("cost_unit_id", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("cost_unit_id", "costUnitId", "getCostUnitId", "setCostUnitId");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // IntegerType describes the "usage" field, which this class stores as a Java long.
            structFields.put("usage", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("usage", "usage", "getUsage", "setUsage");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds this qualified type name to CostUnitUsage.class.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.cost_unit_usage",
                                  structFields,
                                  CostUnitUsage.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * The &lt;code&gt;Entitlements.LicenseServerConnectionDetails&lt;/code&gt;
     * is used to define which license server should be used for
     * Entitlements operations.
     */
    public final static class LicenseServerConnectionDetails implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * UUID of the license server.
         */
        private String serverUuid;

        /**
         * The name of the license server.
         */
        private String name;

        /**
         * Address of the license server.
         */
        private URI endpoint;

        /**
         * API key used for authentication from vCenter to the license server.
         */
        private String apiKey;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public LicenseServerConnectionDetails() {
        }

        /**
         * @exclude
         */
        protected LicenseServerConnectionDetails(StructValue __dynamicStructureFields) {
            // Holds only the StructValue; all four connection fields stay null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'serverUuid' field.
         */
        public String getServerUuid() {
            return serverUuid;
        }

        /**
         * Modifies the value of the 'serverUuid' field.
         */
        public void setServerUuid(String serverUuid) {
            this.serverUuid = serverUuid;
        }

        /**
         * Returns the value of the 'name' field.
         */
        public String getName() {
            return name;
        }

        /**
         * Modifies the value of the 'name' field.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value of the 'endpoint' field.
         */
        public URI getEndpoint() {
            // Returns a java.net.URI, matching the UriType registered for "endpoint".
            return endpoint;
        }

        /**
         * Modifies the value of the 'endpoint' field.
         */
        public void setEndpoint(URI endpoint) {
            this.endpoint = endpoint;
        }

        /**
         * Returns the value of the 'apiKey' field.
         */
        public String getApiKey() {
            // Returns the key as stored. _getDataValue writes it under "api_key" like any other
            // typed field.
            return apiKey;
        }

        /**
         * Modifies the value of the 'apiKey' field.
         */
        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public StructType _getType() {
            // UpdateSpec's "license_server_connection_details" reference also resolves to this
            // field.
            return EntitlementsDefinitions.licenseServerConnectionDetails;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("server_uuid", BindingsUtil.toDataValue(serverUuid,
                    _getType().getField("server_uuid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", BindingsUtil.toDataValue(name,
                    _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The URI is converted with the UriType entry. A null endpoint is handed to the
            // converter as it is.
            structValue.setField("endpoint", BindingsUtil.toDataValue(endpoint,
                    _getType().getField("endpoint"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The canonical key "api_key" differs from the Java name apiKey; the FieldNameDetails
            // entry in __initStructType links the two.
            structValue.setField("api_key", BindingsUtil.toDataValue(apiKey,
                    _getType().getField("api_key"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // None of the four fields is optional in the StructType, so each one is checked
            // against a non-optional type.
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects the four static names, such as "endpoint", before any holder is created.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.licenseServerConnectionDetails;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.licenseServerConnectionDetails.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static LicenseServerConnectionDetails _newInstance(StructValue structValue) {
            // Wraps an incoming StructValue; no field such as endpoint is parsed from it here.
            return new LicenseServerConnectionDetails(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static LicenseServerConnectionDetails _newInstance2(StructValue structValue) {
            return new LicenseServerConnectionDetails(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private String serverUuid;

            /**
             * @exclude
             */
            private String name;

            /**
             * @exclude
             */
            private URI endpoint;

            /**
             * @exclude
             */
            private String apiKey;

            /**
             * @exclude
             */
            public Builder(String serverUuid, String name, URI endpoint, String apiKey) {
                // All four values are positional constructor arguments and the Builder has no
                // setters, so a Builder is always constructed with the full set.
                this.serverUuid = serverUuid;
                this.name = name;
                this.endpoint = endpoint;
                this.apiKey = apiKey;
            }

            /**
             * @exclude
             */
            public LicenseServerConnectionDetails build() {
                // Each build() yields a fresh instance that shares the Builder's URI and strings.
                LicenseServerConnectionDetails result = new LicenseServerConnectionDetails();
                result.setServerUuid(serverUuid);
                result.setName(name);
                result.setEndpoint(endpoint);
                result.setApiKey(apiKey);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            // Field order is server_uuid, name, endpoint, api_key.
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            structFields.put("server_uuid", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("server_uuid", "serverUuid", "getServerUuid", "setServerUuid");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structFields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Declared as UriType rather than StringType, matching the URI held by the Java field.
            structFields.put("endpoint", new UriType());
            fieldNameDetails = new StructType.FieldNameDetails("endpoint", "endpoint", "getEndpoint", "setEndpoint");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // "api_key" maps to apiKey, getApiKey and setApiKey in the next entry.
            structFields.put("api_key", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("api_key", "apiKey", "getApiKey", "setApiKey");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds this qualified name to LicenseServerConnectionDetails.class.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.license_server_connection_details",
                                  structFields,
                                  LicenseServerConnectionDetails.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * The &lt;code&gt;Entitlements.UpdateSpec&lt;/code&gt; structure is used to
     * specify parameters for updating an entitlement allocation.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * Configuration of the entitlement allocation.
         */
        private String configuration;

        /**
         * ID of an entitlement allocation to associate.
         */
        private String entitlementAllocationId;

        /**
         * @exclude
         */
        private List<VcenterProductFamilyUsage> otherVcUsages;

        /**
         * Whether to replace entitlement overrides with entitlements in which the
         * vCenter Server participates.
         */
        private Boolean replaceOverrides;

        /**
         * Consists of parameters to connect to a license server.
         */
        private LicenseServerConnectionDetails licenseServerConnectionDetails;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public UpdateSpec() {
        }

        /**
         * @exclude
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Wraps a StructValue. Every typed field stays null, and each of them is declared with
            // OptionalType.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'configuration' field.
         */
        @Deprecated
        public String getConfiguration() {
            return configuration;
        }

        /**
         * Modifies the value of the 'configuration' field.
         */
        @Deprecated
        public void setConfiguration(String configuration) {
            this.configuration = configuration;
        }

        /**
         * Returns the value of the 'entitlementAllocationId' field.
         */
        public String getEntitlementAllocationId() {
            return entitlementAllocationId;
        }

        /**
         * Modifies the value of the 'entitlementAllocationId' field.
         */
        public void setEntitlementAllocationId(String entitlementAllocationId) {
            this.entitlementAllocationId = entitlementAllocationId;
        }

        /**
         * Returns the value of the 'otherVcUsages' field.
         * @exclude
         */
        @Deprecated
        public List<VcenterProductFamilyUsage> getOtherVcUsages() {
            return otherVcUsages;
        }

        /**
         * Modifies the value of the 'otherVcUsages' field.
         * @exclude
         */
        @Deprecated
        public void setOtherVcUsages(List<VcenterProductFamilyUsage> otherVcUsages) {
            this.otherVcUsages = otherVcUsages;
        }

        /**
         * Returns the value of the 'replaceOverrides' field.
         */
        public Boolean getReplaceOverrides() {
            // A boxed Boolean, so there are three states: null when unset, TRUE, or FALSE.
            return replaceOverrides;
        }

        /**
         * Modifies the value of the 'replaceOverrides' field.
         */
        public void setReplaceOverrides(Boolean replaceOverrides) {
            this.replaceOverrides = replaceOverrides;
        }

        /**
         * Returns the value of the 'licenseServerConnectionDetails' field.
         */
        public LicenseServerConnectionDetails getLicenseServerConnectionDetails() {
            // Returns the nested connection details by reference.
            return licenseServerConnectionDetails;
        }

        /**
         * Modifies the value of the 'licenseServerConnectionDetails' field.
         */
        public void setLicenseServerConnectionDetails(LicenseServerConnectionDetails licenseServerConnectionDetails) {
            this.licenseServerConnectionDetails = licenseServerConnectionDetails;
        }

        @Override
        public StructType _getType() {
            return EntitlementsDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // For example, a spec with only entitlementAllocationId "a1" set starts from an empty
            // StructValue and has all five keys written, four of them from null fields.
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // Every key is written even when its Java field is null; each key maps to an
            // OptionalType entry in __initStructType.
            structValue.setField("configuration", BindingsUtil.toDataValue(configuration,
                    _getType().getField("configuration"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("entitlement_allocation_id", BindingsUtil.toDataValue(entitlementAllocationId,
                    _getType().getField("entitlement_allocation_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The nested path runs from each VcenterProductFamilyUsage element down through
            // ProductFamilyUsage to ProductFamily and CostUnitUsage.
            structValue.setField("other_vc_usages", BindingsUtil.toDataValue(otherVcUsages,
                    _getType().getField("other_vc_usages"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A null Boolean and FALSE are different Java values; both are converted against
            // OptionalType(BooleanType).
            structValue.setField("replace_overrides", BindingsUtil.toDataValue(replaceOverrides,
                    _getType().getField("replace_overrides"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_server_connection_details", BindingsUtil.toDataValue(licenseServerConnectionDetails,
                    _getType().getField("license_server_connection_details"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates the whole spec as built, with each field checked under its OptionalType.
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Reserved names are the five static keys, such as "replace_overrides"; anything else
            // may be added dynamically.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.updateSpec.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            // Factory for wrapping incoming data; same effect as _newInstance2.
            return new UpdateSpec(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static UpdateSpec _newInstance2(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private String configuration;

            /**
             * @exclude
             */
            private String entitlementAllocationId;

            /**
             * @exclude
             */
            private List<VcenterProductFamilyUsage> otherVcUsages;

            /**
             * @exclude
             */
            private Boolean replaceOverrides;

            /**
             * @exclude
             */
            private LicenseServerConnectionDetails licenseServerConnectionDetails;

            /**
             * @exclude
             */
            public Builder() {
            }

            /**
             * @exclude
             */
            public Builder setConfiguration(String configuration) {
                // Fluent setters return this, so calls can be chained, as in new
                // Builder().setEntitlementAllocationId("a1").setReplaceOverrides(true).build().
                this.configuration = configuration;
                return this;
            }

            /**
             * @exclude
             */
            public Builder setEntitlementAllocationId(String entitlementAllocationId) {
                this.entitlementAllocationId = entitlementAllocationId;
                return this;
            }

            /**
             * @exclude
             */
            public Builder setOtherVcUsages(List<VcenterProductFamilyUsage> otherVcUsages) {
                this.otherVcUsages = otherVcUsages;
                return this;
            }

            /**
             * @exclude
             */
            public Builder setReplaceOverrides(Boolean replaceOverrides) {
                // Stores the Boolean as given; null leaves the option unset in the built spec.
                this.replaceOverrides = replaceOverrides;
                return this;
            }

            /**
             * @exclude
             */
            public Builder setLicenseServerConnectionDetails(LicenseServerConnectionDetails licenseServerConnectionDetails) {
                this.licenseServerConnectionDetails = licenseServerConnectionDetails;
                return this;
            }

            /**
             * @exclude
             */
            public UpdateSpec build() {
                // Unlike the other builders, this one has a no-arg constructor and only optional
                // fields, so build() may produce a spec with all five fields null.
                UpdateSpec result = new UpdateSpec();
                result.setConfiguration(configuration);
                result.setEntitlementAllocationId(entitlementAllocationId);
                result.setOtherVcUsages(otherVcUsages);
                result.setReplaceOverrides(replaceOverrides);
                result.setLicenseServerConnectionDetails(licenseServerConnectionDetails);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // Every field of this struct is wrapped in OptionalType, unlike the fields of the
            // other structures in this interface.
            structFields.put("configuration", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("configuration", "configuration", "getConfiguration", "setConfiguration");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structFields.put("entitlement_allocation_id", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("entitlement_allocation_id", "entitlementAllocationId", "getEntitlementAllocationId", "setEntitlementAllocationId");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // An optional list whose element type resolves lazily to
            // EntitlementsDefinitions.vcenterProductFamilyUsage.
            structFields.put("other_vc_usages", new OptionalType(
                    new ListType(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return EntitlementsDefinitions.vcenterProductFamilyUsage;
                                }
                            })));
            fieldNameDetails = new StructType.FieldNameDetails("other_vc_usages", "otherVcUsages", "getOtherVcUsages", "setOtherVcUsages");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            structFields.put("replace_overrides", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("replace_overrides", "replaceOverrides", "getReplaceOverrides", "setReplaceOverrides");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // An optional single structure. The TypeReference reads
            // EntitlementsDefinitions.licenseServerConnectionDetails only when resolve() is
            // called.
            structFields.put("license_server_connection_details", new OptionalType(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return EntitlementsDefinitions.licenseServerConnectionDetails;
                        }
                    }));
            fieldNameDetails = new StructType.FieldNameDetails("license_server_connection_details", "licenseServerConnectionDetails", "getLicenseServerConnectionDetails", "setLicenseServerConnectionDetails");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds this qualified type name to UpdateSpec.class.
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.update_spec",
                                  structFields,
                                  UpdateSpec.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 

    /**
     * The &lt;code&gt;Entitlements.UpdateErrorInfo&lt;/code&gt;structure is an additional error information about an entitlement allocation
     * update failure.
     */
    public final static class UpdateErrorInfo implements Serializable, StaticStructure {

        /**
         * @exclude
         */
        private static final long serialVersionUID = 1;

        /**
         * An open enumeration. Besides the seven predefined constants, valueOf can produce
         * instances carrying names not in Values, and those instances report _UNKNOWN through
         * getEnumValue.
         */
        public static final class Reason extends com.vmware.vapi.bindings.ApiEnumeration<Reason> {

            /**
             * The enumerated type definitions.
             * @exclude
             */
            public static enum Values {
                /**
                 * @exclude
                 */
                INVALID_ENTITLEMENT_VALUE,
                /**
                 * @exclude
                 */
                INVALID_ENTITLEMENT_DOWNGRADE,
                /**
                 * @exclude
                 */
                INSUFFICIENT_ENTITLEMENT_CAPACITY,
                /**
                 * @exclude
                 */
                INVALID_ENTITLEMENT_EXPIRATION,
                /**
                 * @exclude
                 */
                ENTITLEMENT_REVOKED,
                /**
                 * @exclude
                 */
                PARTIAL_UPDATE_FAILURE,
                /**
                 * @exclude
                 */
                LICENSE_SERVER_FAILURE, /**
                 * @exclude
                 */
                _UNKNOWN
            }

            /**
             * Invalid entitlement value.
             * @exclude
             */
            public static final Reason INVALID_ENTITLEMENT_VALUE = new Reason(Values.INVALID_ENTITLEMENT_VALUE.name());
            
            /**
             * Invalid entitlement downgrade request.
             * @exclude
             */
            public static final Reason INVALID_ENTITLEMENT_DOWNGRADE = new Reason(Values.INVALID_ENTITLEMENT_DOWNGRADE.name());
            
            /**
             * Insufficient entitlement capacity.
             * @exclude
             */
            public static final Reason INSUFFICIENT_ENTITLEMENT_CAPACITY = new Reason(Values.INSUFFICIENT_ENTITLEMENT_CAPACITY.name());
            
            /**
             * Invalid expiration value.
             * @exclude
             */
            public static final Reason INVALID_ENTITLEMENT_EXPIRATION = new Reason(Values.INVALID_ENTITLEMENT_EXPIRATION.name());
            
            /**
             * Entitlement revoked.
             * @exclude
             */
            public static final Reason ENTITLEMENT_REVOKED = new Reason(Values.ENTITLEMENT_REVOKED.name());
            
            /**
             * Update failed partially.
             * @exclude
             */
            public static final Reason PARTIAL_UPDATE_FAILURE = new Reason(Values.PARTIAL_UPDATE_FAILURE.name());
            
            /**
             * Failed to connect to the license server.
             * @exclude
             */
            public static final Reason LICENSE_SERVER_FAILURE = new Reason(Values.LICENSE_SERVER_FAILURE.name());
            
            /**
             * @exclude
             */
            private static final long serialVersionUID = 1;
            /**
             * Holds the seven known constants. _UNKNOWN is left out, so values() never returns it
             * and the name map has no entry for it.
             */
            private static final Reason[] $VALUES = new Reason[] {
                INVALID_ENTITLEMENT_VALUE, INVALID_ENTITLEMENT_DOWNGRADE, INSUFFICIENT_ENTITLEMENT_CAPACITY, INVALID_ENTITLEMENT_EXPIRATION, ENTITLEMENT_REVOKED, PARTIAL_UPDATE_FAILURE, LICENSE_SERVER_FAILURE};
            /**
             * Must come after $VALUES because static initializers run in textual order; placed
             * above it, this line would pass a null array.
             */
            private static final Map<String, Reason> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Reason.$VALUES);
            
            /** 
             * @exclude
             */
            private Reason() {
                // Produces an instance named _UNKNOWN; being private, it is usable only inside
                // this class.
                super(Values._UNKNOWN.name());
            }

            /**
             * @exclude
             */
            private Reason(String name) {
                // Private, so outside code obtains instances only through the constants and
                // valueOf.
                super(name);
            }

            /**
             * @exclude
             */
            public static Reason[] values() {
                // Returns a clone so that callers cannot replace entries in the shared array; the
                // Reason objects themselves are shared.
                return $VALUES.clone();
            }

            /**
             * @exclude
             */
            public static Reason valueOf(final String name) {
                // Null names are rejected with NullPointerException before the map lookup.
                if (name == null) {
                    throw new NullPointerException();
                }
                // A known name returns the shared constant, so valueOf("ENTITLEMENT_REVOKED") ==
                // ENTITLEMENT_REVOKED holds.
                Reason predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown names are kept rather than rejected. valueOf("NEW_REASON") gives a fresh
                // Reason carrying that name, whose getEnumValue() is _UNKNOWN, and each such call
                // creates a new object.
                return new Reason(name);
            }

            /**
             * @exclude
             */
            public boolean isUnknown() {
                // Compares against the Values constant, so both the private no-arg instance and
                // any name missing from Values count as unknown.
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * @exclude
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException for names it lacks, and that
                    // case maps to _UNKNOWN instead of propagating. Enum.valueOf is
                    // case-sensitive, so "entitlement_revoked" is unknown.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * @exclude
             */
            private Object readResolve() {
                // Serialization hook: a deserialized Reason is replaced by the result of valueOf,
                // so a known name comes back as the shared constant and identity comparisons keep
                // working.
                return valueOf(this.name());
            }
            }

        /**
         * Reason for the operation failure.
         */
        private Reason reason;

        /**
         * @exclude
         */
        protected StructValue __dynamicStructureFields;

        /**
         * @exclude
         */
        public UpdateErrorInfo() {
        }

        /**
         * @exclude
         */
        protected UpdateErrorInfo(StructValue __dynamicStructureFields) {
            // Wraps a StructValue; reason stays null.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the value of the 'reason' field.
         */
        public Reason getReason() {
            // A Reason whose name is outside Values reports isUnknown() as true, so check that
            // before switching on getEnumValue().
            return reason;
        }

        /**
         * Modifies the value of the 'reason' field.
         */
        public void setReason(Reason reason) {
            this.reason = reason;
        }

        @Override
        public StructType _getType() {
            return EntitlementsDefinitions.updateErrorInfo;
        }

        @Override
        public StructValue _getDataValue() {
            // There is a single typed field, so the result is the base plus "reason".
            StructValue dataValue = (__dynamicStructureFields != null) ?
                    __dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @exclude
         */
        protected void _updateDataValue(StructValue structValue) {
            // Converted through the EnumType registered for "reason", which names Reason.class.
            structValue.setField("reason", BindingsUtil.toDataValue(reason,
                    _getType().getField("reason"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Reason is not wrapped in OptionalType, so a null reason is checked against a
            // non-optional EnumType.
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
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T)BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "reason" is the only name reserved for a static field here.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return (__dynamicStructureFields == null)
                    ? Collections.<String> emptySet()
                    : __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} associated with this {@link Structure}
         * @exclude
         */
        public static StructType _getClassType() {
            return EntitlementsDefinitions.updateErrorInfo;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return EntitlementsDefinitions.updateErrorInfo.getName();
            }
        }

        /**
         * @return The Java bindings type name associated to this class
         * @exclude
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @exclude
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static UpdateErrorInfo _newInstance(StructValue structValue) {
            // Wraps a StructValue without reading reason from it.
            return new UpdateErrorInfo(structValue);
        }

        /**
         * @intdoc
         * @param structValue
         */
        public static UpdateErrorInfo _newInstance2(StructValue structValue) {
            return new UpdateErrorInfo(structValue);
        }

        /**
         * @exclude
         */
        public static final class Builder {

            /**
             * @exclude
             */
            private Reason reason;

            /**
             * @exclude
             */
            public Builder(Reason reason) {
                // The constructor requires a Reason; an unknown Reason obtained from valueOf is
                // accepted as well.
                this.reason = reason;
            }

            /**
             * @exclude
             */
            public UpdateErrorInfo build() {
                UpdateErrorInfo result = new UpdateErrorInfo();
                result.setReason(reason);
                return result;
            }
        }

        /**
         * @exclude
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> structValidators = null;
            Map<String, Type> structFields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
            // The EnumType carries the qualified enum name and Reason.class, linking the wire
            // enumeration to this Java type.
            structFields.put("reason", new EnumType("com.vmware.cis.license.subscription.entitlement.entitlements.update_error_info.reason", Reason.class));
            fieldNameDetails = new StructType.FieldNameDetails("reason", "reason", "getReason", "setReason");
            fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.cis.license.subscription.entitlement.entitlements.update_error_info",
                                  structFields,
                                  UpdateErrorInfo.class,
                                  structValidators,
                                  false,
                                  null,
                                  fieldNames,
                                  null,
                                  null);
        }
    } 
}
