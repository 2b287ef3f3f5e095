/*
 * Defines the Java binding types for the probe import session: the open State enumeration, and the
 * Info structure with its Builder. State keeps four predefined constants but accepts any name, and
 * maps names it does not know to the _UNKNOWN value. Info holds five typed fields plus a
 * StructValue of extra fields. _getDataValue merges both into one StructValue described by
 * ProbeImportSessionDefinitions.info, while _newInstance keeps a given StructValue as the
 * extra-field store. Builder takes all five field values up front and applies them through the
 * setters.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface ProbeImportSessionTypes {


    /**
     * Values lists each predefined name plus _UNKNOWN. A State instance carries only a name string
     * and is mapped to Values when getEnumValue is called.
     */
    public final static class State extends ApiEnumeration<State> {

        private State() {
            // The no-argument constructor names the instance _UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        private State(String name) {
            super(name);
        }

        public static enum Values {
            PROBE_IMPORT_OVF_TRANSFER,
            PROBE_IMPORT_MSG_BUNDLES_TRANSFER,
            PROBE_IMPORT_SELECTING_OVF_PARAMS,
            PROBE_IMPORT_ERROR,
            _UNKNOWN
            ;

        }

        private static final long serialVersionUID = 1L;
        /**
         * These are shared constants: valueOf returns these exact instances for their names, so
         * identity comparison works for predefined values.
         */
        public static final State PROBE_IMPORT_OVF_TRANSFER = new State("PROBE_IMPORT_OVF_TRANSFER");
        public static final State PROBE_IMPORT_MSG_BUNDLES_TRANSFER = new State("PROBE_IMPORT_MSG_BUNDLES_TRANSFER");
        public static final State PROBE_IMPORT_SELECTING_OVF_PARAMS = new State("PROBE_IMPORT_SELECTING_OVF_PARAMS");
        public static final State PROBE_IMPORT_ERROR = new State("PROBE_IMPORT_ERROR");

        /**
         * Holds the four predefined constants; _UNKNOWN is not among them, so values() returns
         * four entries.
         */
        private static final State[] $VALUES =  { PROBE_IMPORT_OVF_TRANSFER, PROBE_IMPORT_MSG_BUNDLES_TRANSFER, PROBE_IMPORT_SELECTING_OVF_PARAMS, PROBE_IMPORT_ERROR };
        /**
         * Built from $VALUES, which must be declared above it. Static initializers run in textual
         * order, so moving this line earlier would pass a null array to buildNameMap.
         */
        private static final Map<String, State> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap(State.$VALUES);

        public static State[] values() {
            // Returns a clone so callers cannot alter the shared array.
            return $VALUES.clone();
        }

        public static State valueOf(String name) {
            // A null name is rejected with NullPointerException before any lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            State predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the predefined set produces a fresh State on each call. For example,
            // valueOf("PROBE_IMPORT_ERROR") returns the shared constant, while valueOf("OTHER")
            // returns a new instance whose isUnknown() is true.
            return new State(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name that Values does not contain, and also for a State actually named
            // _UNKNOWN.
            return this.getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it lacks; that
                // exception is caught and mapped to _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves dynamically created enumeration value.
         */
        private Object readResolve() {
            // Goes through valueOf, so a deserialized predefined value is replaced by its shared
            // constant and identity comparison still holds after serialization.
            return State.valueOf(this.name());
        }
    }


    /**
     * A <tt>com.vmware.vcenter.OvfProbeImportSession.Info</tt> structure
     * contains information about an OVF probe import session.
     */
    public static final class Info implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * The five static fields start as null, and neither the setters nor the constructors check
         * for null.
         */
        private State state;
        private List<OvfFileInfo> files;
        private List<OvfError> errors;
        private List<OvfWarning> warnings;
        private List<OvfInfo> information;

        /**
         * Fields of the structure which are not defined in {@link Info}.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor. Creates empty instance without type name. Intended to be
         * used immediately after construction for manual population of fields.
         */
        public Info() {
            // The empty StructValue is named after the info type, so _getCanonicalName returns
            // that name for instances made this way.
            this(createEmptyStructValue());
        }

        /**
         * Data value constructor. Used to convert {@link StructValue} instance
         * into this class.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // commons-lang Validate rejects a null StructValue with IllegalArgumentException;
            // _newInstance goes through this constructor, so it rejects null too.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return value of field "state".
         */
        public State getState() {
            return state;
        }

        /**
         * Sets value of field "state".
         */
        public void setState(State state) {
            this.state = state;
        }

        /**
         * @return value of field "files".
         */
        public List<OvfFileInfo> getFiles() {
            return files;
        }

        /**
         * Sets value of field "files".
         */
        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }

        /**
         * @return value of field "errors".
         */
        public List<OvfError> getErrors() {
            return errors;
        }

        /**
         * Sets value of field "errors".
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }

        /**
         * @return value of field "warnings".
         */
        public List<OvfWarning> getWarnings() {
            return warnings;
        }

        /**
         * Sets value of field "warnings".
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }

        /**
         * @return value of field "information".
         */
        public List<OvfInfo> getInformation() {
            return information;
        }

        /**
         * Sets value of field "information".
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }

        @Override
        public StructType _getType() {
            return ProbeImportSessionDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from a copy of the extra fields, then writes the five static fields onto it.
            // A static field therefore replaces any extra field of the same name in the result.
            StructValue dataValue = __dynamicStructureFields.copy();
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted with the field type looked up by name in the info
            // descriptor, so these names must match those registered in
            // ProbeImportSessionDefinitions.infoInit.
            dataValue.setField("state", BindingsUtil.toDataValue(state, this._getType().getField("state")));
            dataValue.setField("files", BindingsUtil.toDataValue(files, this._getType().getField("files")));
            dataValue.setField("errors", BindingsUtil.toDataValue(errors, this._getType().getField("errors")));
            dataValue.setField("warnings", BindingsUtil.toDataValue(warnings, this._getType().getField("warnings")));
            dataValue.setField("information", BindingsUtil.toDataValue(information, this._getType().getField("information")));
        }

        @Override
        public void _validate() {
            // Validation runs against the merged data value, so the extra fields are included
            // alongside the static ones.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash code are both delegated to BindingsUtil, which keeps the two
            // consistent.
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
            // The check uses the name carried by the extra-field StructValue, not the static type
            // of this class.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The names of the five static fields are refused with BindingsException; those values
            // go through the typed setters instead.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ProbeImportSessionDefinitions.info;
        }

        public String _getCanonicalName() {
            // Returns the name carried by the extra-field StructValue. This can differ from
            // _getCanonicalTypeName when the instance came from _newInstance with a differently
            // named value.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create new instance of {@link Info} from a {@link StructValue}.
         */
        public static Info _newInstance(StructValue dataValue) {
            // The given StructValue becomes the extra-field store as it is, and the five static
            // fields stay null until they are set.
            return new Info(dataValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProbeImportSessionDefinitions.info.getName());
        }

        /**
         * Builder class for {@link Info} class.
         */
        public static final class Builder {
            private State state;
            private List<OvfFileInfo> files;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;

            /**
             * Constructs builder.
             * 
             * @param state value for "state" field
             * 
             * @param files value for "files" field
             * 
             * @param errors value for "errors" field
             * 
             * @param warnings value for "warnings" field
             * 
             * @param information value for "information" field
             */
            public Builder(State state, List<OvfFileInfo> files, List<OvfError> errors, List<OvfWarning> warnings, List<OvfInfo> information) {
                // Values are stored as given; the lists are not copied here or in build.
                this.state = state;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

            /**
             * Creates new instance of {@link Info} class with
             * initialized fields
             */
            public Info build() {
                // Each build call creates a new Info through the default constructor, so every
                // built instance starts with an empty extra-field store named after the info type.
                Info result = new Info();
                result.setState(this.state);
                result.setFiles(this.files);
                result.setErrors(this.errors);
                result.setWarnings(this.warnings);
                result.setInformation(this.information);
                return result;
            }
        }

    }

}
