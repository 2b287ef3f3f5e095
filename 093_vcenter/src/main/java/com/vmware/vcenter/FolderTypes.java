/*
 * Defines the data shapes that the folder service exchanges: an open set of folder kinds and four
 * structures, namely a listing filter, a summary, detailed info and a creation request. Each
 * structure keeps typed Java fields and can turn itself into the generic vAPI StructValue form.
 * The field names, value types and checks come from a static StructType that the class's
 * __initStructType builds, which the class reaches through FolderDefinitions. Data conversion,
 * _validate, equality, hashing and string output all go through that description. Fields outside
 * the static type live in a separate dynamic StructValue, and each data value produced starts from
 * a copy of it. Builders take the required fields in their constructor and the optional ones
 * through chained setters.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code FolderTypes} interface defines the types used by the folder service.
 */
public interface FolderTypes {



    /**
     * Service identifier for the folder API; every struct and enum type name declared below begins
     * with this string, for example com.vmware.vcenter.folder.summary.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.folder";

    /**
     * Resource type for folder.
     */
    public final static String RESOURCE_TYPE = "Folder";

    /**
     * A {@code Type} defines valid folder types.
     * 
     * <dl>
     * <dt>{@code DATACENTER}</dt>
     * <dd>Folders of this type can contain datacenters.</dd>
     * <dt>{@code DATASTORE}</dt>
     * <dd>Folders of this type can contain datastores.</dd>
     * <dt>{@code HOST}</dt>
     * <dd>Folders of this type can contain hosts and clusters.</dd>
     * <dt>{@code NETWORK}</dt>
     * <dd>Folders of this type can contain networks.</dd>
     * <dt>{@code VIRTUAL_MACHINE}</dt>
     * <dd>Folders of this type can contain virtual machines.</dd>
     * </dl>
     */
    public final static class Type extends ApiEnumeration<Type> {
        /**
         * Plain Java mirror of the known kinds, so callers can switch on getEnumValue(). Any name
         * that is not declared here maps to _UNKNOWN.
         */
        public static enum Values {
            DATACENTER,
            DATASTORE,
            HOST,
            NETWORK,
            VIRTUAL_MACHINE,
            // Values not known to the bindings can have this value
            _UNKNOWN;
        }

        /**
         * Shared instances for the known kinds. For these names valueOf hands back these exact
         * objects, so == holds between a known value and its constant.
         */
        public final static Type DATACENTER = new Type("DATACENTER");
        public final static Type DATASTORE = new Type("DATASTORE");
        public final static Type HOST = new Type("HOST");
        public final static Type NETWORK = new Type("NETWORK");
        public final static Type VIRTUAL_MACHINE = new Type("VIRTUAL_MACHINE");
        private static final long serialVersionUID = 1L;
        /**
         * Declaration order of the known constants. values() returns a clone, so a caller that
         * writes into the returned array cannot alter this shared one.
         */
        private final static Type[] $VALUES = {DATACENTER, DATASTORE, HOST, NETWORK, VIRTUAL_MACHINE, };
        /**
         * Lookup from a value name to its shared constant. It is built from $VALUES, so only the
         * five known names are in it and valueOf uses it to avoid allocating for them.
         */
        private final static Map<String, Type> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);


        /**
         * Gives an instance whose name is the literal _UNKNOWN, so getEnumValue on it matches
         * Values._UNKNOWN directly.
         */
        private Type() {
            // Create a dummy object - used for the UNKNOWN value
            super(Values._UNKNOWN.name());
        }

        /**
         * Keeps any name as given, including ones the bindings do not know. This lets a value
         * received from a newer server be held and sent back unchanged.
         */
        private Type(String valueName) {
            super(valueName);
        }

        public static Type[] values() {
            return $VALUES.clone();
        }

        /**
         * A null name is rejected with NullPointerException rather than mapped to unknown.
         * Example: valueOf("HOST") returns the HOST constant, while valueOf("POD") returns a new
         * instance named POD whose getEnumValue() is _UNKNOWN.
         */
        public static Type valueOf(String valueName) {
            if (valueName == null) {
                throw new NullPointerException();
            }
            Type value = $NAME_TO_VALUE_MAP.get(valueName);
            // An unknown name yields a fresh object on each call, so two such results are not the
            // same reference even for equal names.
            return value!=null ? value : new Type(valueName);
        }


        /**
         * True for every name outside the five declared kinds. This includes instances made from
         * names such as "host" in lower case, because the enum lookup matches case exactly.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }


        public Values getEnumValue() {
            try {
                // Enum.valueOf throws IllegalArgumentException for an undeclared name. The catch
                // turns that into _UNKNOWN instead of letting the exception reach the caller.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves a deserialized instance to the matching predefined constant.
         * 
         * @return the actual instance
         */
        private Object readResolve() {
            // Deserialization would otherwise create a second object for a known kind. Going
            // through valueOf swaps it back to the shared constant, so identity checks still work,
            // while unknown names stay as fresh instances.
            return Type.valueOf(name());
        }
    }




    /**
     * Criteria for listing folders. Every field is wrapped in OptionalType in the type
     * description, so a spec with all fields left null is still well formed.
     */
    public final static class FilterSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private Set<String> folders;
        private Set<String> names;
        private Type type;
        private Set<String> parentFolders;
        private Set<String> datacenters;
        /**
         * Holder for fields that the static type does not declare. It stays null until
         * _setDynamicField or the protected constructor fills it, and its name, when present, is
         * what _getCanonicalName reports.
         */
        protected StructValue __dynamicStructureFields;


        public FilterSpec() {
        }

        /**
         * Stores the given value as the dynamic-field holder only; this constructor leaves the
         * typed fields null.
         */
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



        public Set<String> getFolders() {
            return folders;
        }

        public void setFolders(Set<String> folders) {
            this.folders = folders;
        }



        public Set<String> getNames() {
            return names;
        }

        public void setNames(Set<String> names) {
            this.names = names;
        }



        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }



        public Set<String> getParentFolders() {
            return parentFolders;
        }

        public void setParentFolders(Set<String> parentFolders) {
            this.parentFolders = parentFolders;
        }



        public Set<String> getDatacenters() {
            return datacenters;
        }

        public void setDatacenters(Set<String> datacenters) {
            this.datacenters = datacenters;
        }



        /**
         * Returns the shared type description from FolderDefinitions rather than building one.
         * Every method that converts or validates field values reads field types from it.
         */
        public StructType _getType() {
            return FolderDefinitions.filterSpec;
        }



        /**
         * Copies the holder first so that the static fields written next do not leak into the
         * stored dynamic fields. When there is no holder, an empty value named
         * com.vmware.vcenter.folder.filter_spec is used instead.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            // Static fields are written after the copy. If the holder also carries a field such as
            // names, the typed value replaces it in the returned struct.
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Converts each Java field using the field type declared under the wire name. For example,
         * parentFolders is written as parent_folders, so the names here must match the keys in
         * __initStructType.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("folders", BindingsUtil.toDataValue(this.folders, _getType().getField("folders")));
            structValue.setField("names", BindingsUtil.toDataValue(this.names, _getType().getField("names")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
            structValue.setField("parent_folders", BindingsUtil.toDataValue(this.parentFolders, _getType().getField("parent_folders")));
            structValue.setField("datacenters", BindingsUtil.toDataValue(this.datacenters, _getType().getField("datacenters")));
        }

        /**
         * Validates that all the fields of the current structure are assigned (if needed)
         * and the values satisfy the validation constraints.
         */
        public void _validate() {
            // Builds a complete data value first, so any dynamic fields are checked together with
            // the typed ones.
            _getType().validate(_getDataValue());
        }



        @Override
        public boolean equals(Object o) {
            // equals and hashCode both delegate to BindingsUtil, so they stay consistent only
            // while both keep doing so.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic holder along, so the text includes extra fields as well as the
            // typed ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> structureClass) {
            // Builds a full data value on every call, and the check runs against that value rather
            // than the Java class.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * Names of declared fields such as names or type are refused with BindingsException, which
         * keeps static and dynamic fields from overlapping. For other names the holder is created
         * lazily on the first call.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * A missing holder and a missing name are both reported by throwing. The method never
         * returns null for an absent field.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + name);
            }
        }

        /**
         * Returns an empty set when no dynamic field was ever set; otherwise it returns the
         * holder's field-name set.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return FolderDefinitions.filterSpec;
        }

        /**
         * A holder given through the protected constructor may carry another struct name, and that
         * name wins over the static one.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return FolderDefinitions.filterSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Names the new value after the static struct type, which is what _getDataValue uses when
         * there are no dynamic fields.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps a received StructValue as the dynamic holder through the protected constructor.
         */
        public static FilterSpec _newInstance(StructValue value) {
            return new FilterSpec(value);
        }

        /**
         * Has the same body as _newInstance: it builds an instance holding the given value.
         */
        public static FilterSpec _newInstance2(StructValue value) {
            return new FilterSpec(value);
        }


        /**
         * Needs no arguments, because every filter criterion is optional; any setter not called
         * leaves its field null in the built spec.
         */
        public static final class Builder {

            private Set<String> folders;
            private Set<String> names;
            private Type type;
            private Set<String> parentFolders;
            private Set<String> datacenters;


            public Builder() {
            }

            /**
             * Identifiers of folders to match. Each entry is an identifier of type
             * {@code Folder}.
             */
            public Builder setFolders(Set<String> folders) {
                this.folders = folders;
                return this;
            }

            /**
             * Names that folders must have to match.
             */
            public Builder setNames(Set<String> names) {
                this.names = names;
                return this;
            }

            /**
             * Type that folders must have to match.
             */
            public Builder setType(Type type) {
                this.type = type;
                return this;
            }

            /**
             * Identifiers of the parent folders of the folders to match. Each entry is an
             * identifier of type {@code Folder}.
             */
            public Builder setParentFolders(Set<String> parentFolders) {
                this.parentFolders = parentFolders;
                return this;
            }

            /**
             * Identifiers of datacenters that must contain the folders. Each entry is an
             * identifier of type {@code Datacenter}.
             */
            public Builder setDatacenters(Set<String> datacenters) {
                this.datacenters = datacenters;
                return this;
            }

            /**
             * Builds a new {@code FilterSpec} instance.
             * 
             * @return The {@code FilterSpec} instance.
             * 
             */
            public FilterSpec build() {
                // Hands over the set references as they are, so later changes to a set passed to
                // the builder also show in the built spec. Each call to build makes a new spec.
                FilterSpec newInstance = new FilterSpec();
                newInstance.setFolders(folders);
                newInstance.setNames(names);
                newInstance.setType(type);
                newInstance.setParentFolders(parentFolders);
                newInstance.setDatacenters(datacenters);
                return newInstance;
            }
        }

        /**
         * Uses a LinkedHashMap so the fields keep their declared order. The second map links each
         * wire name to its Java property, getter and setter names. No validators are attached, so
         * this struct has no cross-field rule.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // A set of identifiers of kind Folder, wrapped as optional, so null means the
            // criterion is absent.
            fields.put("folders", new OptionalType(new SetType(new IdType("Folder"))));
            fieldNameDetails = new StructType.FieldNameDetails("folders", "folders" , "getFolders" , "setFolders");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("names", new OptionalType(new SetType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("names", "names" , "getNames" , "setNames");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Binds the wire enum com.vmware.vcenter.folder.type to the Type class, so values
            // convert to and from the open enumeration above.
            fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.folder.type", Type.class)));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type" , "getType" , "setType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("parent_folders", new OptionalType(new SetType(new IdType("Folder"))));
            // One of the entries where the wire name and the Java name differ: parent_folders maps
            // to parentFolders and its accessors.
            fieldNameDetails = new StructType.FieldNameDetails("parent_folders", "parentFolders" , "getParentFolders" , "setParentFolders");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Identifiers here are of kind Datacenter, unlike the two folder sets above.
            fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
            fieldNameDetails = new StructType.FieldNameDetails("datacenters", "datacenters" , "getDatacenters" , "setDatacenters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Creates the filter_spec description from the field and accessor maps;
            // FolderDefinitions.filterSpec is the value the instance methods read.
            return new StructType("com.vmware.vcenter.folder.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMap, null, null);
        }

    }




    /**
     * Short description of one folder made of its identifier, name and kind. All three fields are
     * required in the type description.
     */
    public final static class Summary implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String folder;
        private String name;
        private Type type;
        /**
         * Same role as in FilterSpec: extra fields beyond the static type, and the source of the
         * canonical name when present.
         */
        protected StructValue __dynamicStructureFields;


        public Summary() {
        }

        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



        public String getFolder() {
            return folder;
        }

        public void setFolder(String folder) {
            this.folder = folder;
        }



        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }



        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }



        /**
         * Resolves to FolderDefinitions.summary, whose field types drive both conversion and
         * validation.
         */
        public StructType _getType() {
            return FolderDefinitions.summary;
        }



        /**
         * Works like FilterSpec: it copies the holder or starts an empty
         * com.vmware.vcenter.folder.summary value, then writes the typed fields over it.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Writes folder, name and type under the same wire names as their Java fields.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("folder", BindingsUtil.toDataValue(this.folder, _getType().getField("folder")));
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        /**
         * Validates that all the fields of the current structure are assigned (if needed)
         * and the values satisfy the validation constraints.
         */
        public void _validate() {
            // Because no field is optional here, a Summary built without a folder, name or type is
            // expected to fail this check.
            _getType().validate(_getDataValue());
        }



        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * Refuses the names folder, name and type. Any other name goes into a lazily created
         * holder.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Throws unless the holder exists and contains the name.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return FolderDefinitions.summary;
        }

        /**
         * Falls back to the static name com.vmware.vcenter.folder.summary when no holder is
         * present.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return FolderDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories build an instance that keeps the given StructValue as its dynamic holder.
         */
        public static Summary _newInstance(StructValue value) {
            return new Summary(value);
        }

        public static Summary _newInstance2(StructValue value) {
            return new Summary(value);
        }


        /**
         * Takes all three fields in its constructor and has no setters, since none of them is
         * optional.
         */
        public static final class Builder {

            private String folder;
            private String name;
            private Type type;


            /**
             * @param folder  Identifier of the folder, of type {@code Folder}.
             * @param name  Name of the folder.
             * @param type  Folder type.
             */
            public Builder(String folder, String name, Type type) {
                this.folder = folder;
                this.name = name;
                this.type = type;
            }

            /**
             * Builds a new {@code Summary} instance.
             * 
             * @return The {@code Summary} instance.
             * 
             */
            public Summary build() {
                // Passes values as given; a null here is not rejected until the Summary is
                // validated.
                Summary newInstance = new Summary();
                newInstance.setFolder(folder);
                newInstance.setName(name);
                newInstance.setType(type);
                return newInstance;
            }
        }

        /**
         * Declares no OptionalType wrappers and no validators, so each of the three fields must be
         * assigned for _validate to pass.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // The folder identifier is typed as an id of kind Folder, not a plain string, although
            // the Java field is a String.
            fields.put("folder", new IdType("Folder"));
            fieldNameDetails = new StructType.FieldNameDetails("folder", "folder" , "getFolder" , "setFolder");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name" , "getName" , "setName");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("type", new EnumType("com.vmware.vcenter.folder.type", Type.class));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type" , "getType" , "setType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.folder.summary", fields, Summary.class, validators, false, null, fieldNameMap, null, null);
        }

    }




    /**
     * Detailed view of one folder. Its type value decides which member-identifier set belongs with
     * it, and folders holds the folders directly within it.
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String name;
        private Type type;
        private Set<String> datacenters;
        private Set<String> datastores;
        private Set<String> hosts;
        private Set<String> clusters;
        private Set<String> networks;
        private Set<String> virtualMachines;
        private Set<String> folders;
        /**
         * Holds extra fields as in the other structures, and its name overrides the static one in
         * _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;


        public Info() {
        }

        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }



        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }



        public Set<String> getDatacenters() {
            return datacenters;
        }

        public void setDatacenters(Set<String> datacenters) {
            this.datacenters = datacenters;
        }



        public Set<String> getDatastores() {
            return datastores;
        }

        public void setDatastores(Set<String> datastores) {
            this.datastores = datastores;
        }



        public Set<String> getHosts() {
            return hosts;
        }

        public void setHosts(Set<String> hosts) {
            this.hosts = hosts;
        }



        public Set<String> getClusters() {
            return clusters;
        }

        public void setClusters(Set<String> clusters) {
            this.clusters = clusters;
        }



        public Set<String> getNetworks() {
            return networks;
        }

        public void setNetworks(Set<String> networks) {
            this.networks = networks;
        }



        public Set<String> getVirtualMachines() {
            return virtualMachines;
        }

        public void setVirtualMachines(Set<String> virtualMachines) {
            this.virtualMachines = virtualMachines;
        }



        public Set<String> getFolders() {
            return folders;
        }

        public void setFolders(Set<String> folders) {
            this.folders = folders;
        }



        /**
         * Returns FolderDefinitions.info, which carries the union rule over type, so _validate
         * checks that rule too.
         */
        public StructType _getType() {
            return FolderDefinitions.info;
        }



        /**
         * Copies the holder, or starts from an empty com.vmware.vcenter.folder.info value, before
         * writing the nine typed fields.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * virtualMachines is written as virtual_machines; the other eight fields use the same name
         * on both sides.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
            structValue.setField("datacenters", BindingsUtil.toDataValue(this.datacenters, _getType().getField("datacenters")));
            structValue.setField("datastores", BindingsUtil.toDataValue(this.datastores, _getType().getField("datastores")));
            structValue.setField("hosts", BindingsUtil.toDataValue(this.hosts, _getType().getField("hosts")));
            structValue.setField("clusters", BindingsUtil.toDataValue(this.clusters, _getType().getField("clusters")));
            structValue.setField("networks", BindingsUtil.toDataValue(this.networks, _getType().getField("networks")));
            structValue.setField("virtual_machines", BindingsUtil.toDataValue(this.virtualMachines, _getType().getField("virtual_machines")));
            structValue.setField("folders", BindingsUtil.toDataValue(this.folders, _getType().getField("folders")));
        }

        /**
         * Validates that all the fields of the current structure are assigned (if needed)
         * and the values satisfy the validation constraints.
         */
        public void _validate() {
            // Checks the full data value against the info type, including the union validator tied
            // to the type field.
            _getType().validate(_getDataValue());
        }



        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * Refuses any of the nine declared wire names, for example virtual_machines, and stores
         * other names in a lazily created holder.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Throws when the holder is missing or lacks the name, rather than returning null.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return FolderDefinitions.info;
        }

        /**
         * Uses the holder's name when present, else com.vmware.vcenter.folder.info.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return FolderDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given StructValue as the dynamic holder and leave the typed
         * fields null.
         */
        public static Info _newInstance(StructValue value) {
            return new Info(value);
        }

        public static Info _newInstance2(StructValue value) {
            return new Info(value);
        }


        /**
         * The constructor takes the three required fields: name, type and folders. The
         * kind-specific member sets are optional and are set through chained setters.
         */
        public static final class Builder {

            private String name;
            private Type type;
            private Set<String> datacenters;
            private Set<String> datastores;
            private Set<String> hosts;
            private Set<String> clusters;
            private Set<String> networks;
            private Set<String> virtualMachines;
            private Set<String> folders;


            /**
             * @param name  Name of the folder.
             * @param type  Folder type.
             * @param folders  Identifiers of folders within the folder, each of type
             * {@code Folder}.
             */
            public Builder(String name, Type type, Set<String> folders) {
                this.name = name;
                this.type = type;
                this.folders = folders;
            }

            /**
             * Identifiers of datacenters under this folder, used when the type is
             * DATACENTER. Each entry is an identifier of type {@code Datacenter}.
             */
            public Builder setDatacenters(Set<String> datacenters) {
                this.datacenters = datacenters;
                return this;
            }

            /**
             * Identifiers of datastores under this folder, used when the type is
             * DATASTORE. Each entry is an identifier of type {@code Datastore}.
             */
            public Builder setDatastores(Set<String> datastores) {
                this.datastores = datastores;
                return this;
            }

            /**
             * Identifiers of hosts under this folder, used when the type is HOST.
             * Each entry is an identifier of type {@code HostSystem}.
             */
            public Builder setHosts(Set<String> hosts) {
                this.hosts = hosts;
                return this;
            }

            /**
             * Identifiers of clusters under this folder, used when the type is HOST.
             * Each entry is an identifier of type {@code ClusterComputeResource}.
             */
            public Builder setClusters(Set<String> clusters) {
                this.clusters = clusters;
                return this;
            }

            /**
             * Identifiers of networks under this folder, used when the type is
             * NETWORK. Each entry is an identifier of type {@code Network}.
             */
            public Builder setNetworks(Set<String> networks) {
                this.networks = networks;
                return this;
            }

            /**
             * Identifiers of virtual machines under this folder, used when the type is
             * VIRTUAL_MACHINE. Each entry is an identifier of type {@code VirtualMachine}.
             */
            public Builder setVirtualMachines(Set<String> virtualMachines) {
                this.virtualMachines = virtualMachines;
                return this;
            }

            /**
             * Builds a new {@code Info} instance.
             * 
             * @return The {@code Info} instance.
             * 
             */
            public Info build() {
                // Copies every reference into a new Info without checking which member set matches
                // the type; that check only happens in _validate.
                Info newInstance = new Info();
                newInstance.setName(name);
                newInstance.setType(type);
                newInstance.setDatacenters(datacenters);
                newInstance.setDatastores(datastores);
                newInstance.setHosts(hosts);
                newInstance.setClusters(clusters);
                newInstance.setNetworks(networks);
                newInstance.setVirtualMachines(virtualMachines);
                newInstance.setFolders(folders);
                return newInstance;
            }
        }

        /**
         * Besides the field and accessor maps, this builds the union rule tying the folder kind to
         * its member sets. caseFields starts null and is filled only after all fields are
         * registered.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            // name and type are plain required types; the member sets that follow are optional.
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name" , "getName" , "setName");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("type", new EnumType("com.vmware.vcenter.folder.type", Type.class));
            fieldNameDetails = new StructType.FieldNameDetails("type", "type" , "getType" , "setType");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
            fieldNameDetails = new StructType.FieldNameDetails("datacenters", "datacenters" , "getDatacenters" , "setDatacenters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("datastores", new OptionalType(new SetType(new IdType("Datastore"))));
            fieldNameDetails = new StructType.FieldNameDetails("datastores", "datastores" , "getDatastores" , "setDatastores");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("hosts", new OptionalType(new SetType(new IdType("HostSystem"))));
            fieldNameDetails = new StructType.FieldNameDetails("hosts", "hosts" , "getHosts" , "setHosts");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // clusters pairs with hosts, as the HOST case below lists both.
            fields.put("clusters", new OptionalType(new SetType(new IdType("ClusterComputeResource"))));
            fieldNameDetails = new StructType.FieldNameDetails("clusters", "clusters" , "getClusters" , "setClusters");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("networks", new OptionalType(new SetType(new IdType("Network"))));
            fieldNameDetails = new StructType.FieldNameDetails("networks", "networks" , "getNetworks" , "setNetworks");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("virtual_machines", new OptionalType(new SetType(new IdType("VirtualMachine"))));
            fieldNameDetails = new StructType.FieldNameDetails("virtual_machines", "virtualMachines" , "getVirtualMachines" , "setVirtualMachines");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Unlike the kind-specific sets, folders is not optional and appears in no union case,
            // so it applies to every folder kind.
            fields.put("folders", new SetType(new IdType("Folder")));
            fieldNameDetails = new StructType.FieldNameDetails("folders", "folders" , "getFolders" , "setFolders");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Sized for the single union validator added below.
            validators = new ArrayList<ConstraintValidator>(1);
            // Keys are the names of the Type constants. For example, HOST lists hosts and
            // clusters, while DATACENTER lists only datacenters. Adding a new folder kind needs a
            // matching entry here.
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            caseFields.put("DATACENTER", Arrays.asList(
                    new UnionValidator.FieldData("datacenters", false)));
            caseFields.put("DATASTORE", Arrays.asList(
                    new UnionValidator.FieldData("datastores", false)));
            caseFields.put("HOST", Arrays.asList(
                    new UnionValidator.FieldData("hosts", false)
                    ,
                    new UnionValidator.FieldData("clusters", false)));
            caseFields.put("NETWORK", Arrays.asList(
                    new UnionValidator.FieldData("networks", false)));
            caseFields.put("VIRTUAL_MACHINE", Arrays.asList(
                    new UnionValidator.FieldData("virtual_machines", false)));
            // The validator takes type as its discriminator field, so the case chosen follows that
            // field's value in the data.
            validators.add(new UnionValidator("type", caseFields));
            // Creates the info description with its validator list; FolderDefinitions.info is the
            // value the instance methods read.
            return new StructType("com.vmware.vcenter.folder.info", fields, Info.class, validators, false, null, fieldNameMap, null, null);
        }

    }




    /**
     * Request to create a folder, with its name and parent folder identifier. Both are required in
     * the type description.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String name;
        private String parentFolder;
        /**
         * Extra fields outside name and parent_folder go here, and its name wins in
         * _getCanonicalName when present.
         */
        protected StructValue __dynamicStructureFields;


        public CreateSpec() {
        }

        protected CreateSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }



        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }



        public String getParentFolder() {
            return parentFolder;
        }

        public void setParentFolder(String parentFolder) {
            this.parentFolder = parentFolder;
        }



        /**
         * Resolves to FolderDefinitions.createSpec, the description used for conversion and
         * validation.
         */
        public StructType _getType() {
            return FolderDefinitions.createSpec;
        }



        /**
         * Copies the holder, or starts an empty com.vmware.vcenter.folder.create_spec value, then
         * writes name and parent_folder over it.
         */
        public StructValue _getDataValue() {
            StructValue structValue;
            if (__dynamicStructureFields != null) {
                structValue = __dynamicStructureFields.copy();
            } else {
                structValue = createEmptyStructValue();
            }
            _updateDataValue(structValue);
            return structValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            // The Java field parentFolder is written under the wire name parent_folder.
            structValue.setField("parent_folder", BindingsUtil.toDataValue(this.parentFolder, _getType().getField("parent_folder")));
        }

        /**
         * Validates that all the fields of the current structure are assigned (if needed)
         * and the values satisfy the validation constraints.
         */
        public void _validate() {
            // Neither field is optional, so a spec lacking a name or parent folder is expected to
            // fail here.
            _getType().validate(_getDataValue());
        }



        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(
                Class<? extends Structure> structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        /**
         * Refuses the names name and parent_folder and stores any other name in a lazily created
         * holder.
         */
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Throws when the holder is absent or lacks the requested name.
         */
        public DataValue _getDynamicField(String name) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return FolderDefinitions.createSpec;
        }

        /**
         * Prefers the holder's name, otherwise com.vmware.vcenter.folder.create_spec.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return FolderDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories keep the given StructValue as the dynamic holder of a new instance.
         */
        public static CreateSpec _newInstance(StructValue value) {
            return new CreateSpec(value);
        }

        public static CreateSpec _newInstance2(StructValue value) {
            return new CreateSpec(value);
        }


        /**
         * Both fields are required, so the builder takes them in its constructor and offers no
         * setters.
         */
        public static final class Builder {

            private String name;
            private String parentFolder;


            /**
             * @param name  Name for the new folder.
             * @param parentFolder  Identifier of the new folder's parent folder, of type
             * {@code Folder}.
             */
            public Builder(String name, String parentFolder) {
                this.name = name;
                this.parentFolder = parentFolder;
            }

            /**
             * Builds a new {@code CreateSpec} instance.
             * 
             * @return The {@code CreateSpec} instance.
             * 
             */
            public CreateSpec build() {
                // Values pass through unchecked; a null name or parent folder only surfaces when
                // _validate runs.
                CreateSpec newInstance = new CreateSpec();
                newInstance.setName(name);
                newInstance.setParentFolder(parentFolder);
                return newInstance;
            }
        }

        /**
         * Two required fields and no validators. parent_folder is typed as an id of kind Folder.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;

            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name" , "getName" , "setName");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("parent_folder", new IdType("Folder"));
            // Links the wire name parent_folder to the Java property parentFolder and its getter
            // and setter.
            fieldNameDetails = new StructType.FieldNameDetails("parent_folder", "parentFolder" , "getParentFolder" , "setParentFolder");
            fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.folder.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameMap, null, null);
        }

    }


}
