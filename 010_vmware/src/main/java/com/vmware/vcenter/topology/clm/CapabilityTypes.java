/*
 * Describes the linked-mode capability data exchanged by the capability service: an open
 * enumeration, Mode, and a structure, ConfigSpec, holding an "enabled" flag and an optional mode.
 * ConfigSpec turns its Java fields into a StructValue through _getDataValue, which layers the two
 * static fields over any dynamic fields kept in a separate StructValue. Dynamic fields may never
 * reuse a static field's name. __initStructType builds the StructType that describes the
 * structure's fields and maps each one to its getter and setter. Mode accepts names beyond its two
 * constants and reports those as unknown.
 */
package com.vmware.vcenter.topology.clm;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 *단일 PSC 환경에서 링크드 모드를 활성화 할때 PSC 간의 터폴로지 관련 정보를 제공한다.
 *  Linked Mode 관련 Capabilities 전달하기 위한 클래스
 */
public interface CapabilityTypes {



    /**
     * Same identifier string that the capability stub passes as its interface identifier.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.topology.clm.capability";





    /**
     * State of the Linked mode workflow.
     */
    public final static class Mode
        extends ApiEnumeration<Mode> {
        /**
         * _UNKNOWN has no public Mode constant; getEnumValue falls back to it for any name that is
         * not in this list.
         */
        public static enum Values {
            CONNECTED, DISCONNECTED, _UNKNOWN;
        }
        public static final Mode CONNECTED = new Mode("CONNECTED");
        public static final Mode DISCONNECTED = new Mode("DISCONNECTED");
        private static final long serialVersionUID = 1L;

        /**
         * Gives the instance the name "_UNKNOWN", which getEnumValue then maps to Values._UNKNOWN.
         */
        private Mode() {
            super(Values._UNKNOWN.name());
        }

        private Mode(String name) {
            super(name);
        }

        /**
         * Lists only the two predefined instances, and values() hands out a clone so that callers
         * cannot reorder or overwrite this shared array.
         */
        private static final Mode[] $VALUES = {CONNECTED,DISCONNECTED,};
        public static Mode[] values() { return $VALUES.clone(); }
        /**
         * Name lookup table for the predefined instances, which lets valueOf return the shared
         * constant for a known name.
         */
        private static final Map<String,Mode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);
        /**
         * A known name returns the shared constant, so identity comparison works for it. Any other
         * name builds a fresh instance. For example, valueOf("PENDING") twice gives two distinct
         * objects, each with isUnknown() true. A null name throws at once.
         */
        public static Mode valueOf(String name) {
            if (name == null) throw new NullPointerException();
            Mode predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) return predefined;
            return new Mode(name);
        }

        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Resolves the name against Values and turns the IllegalArgumentException for a foreign
         * name into _UNKNOWN. The name "_UNKNOWN" itself also maps to _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Enum.valueOf(Values.class, this.name());
            } catch(IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise create a new copy of CONNECTED or DISCONNECTED. Routing
         * through valueOf swaps in the shared constant and keeps identity checks valid.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }


    /**
     * Linked mode capability configuration.
     */
    public final static class ConfigSpec
        implements Serializable,StaticStructure
      {

        private static final long serialVersionUID = 1L;

        /**
         * Defaults to false on an instance made with the no-argument constructor.
         */
        private boolean enabled;

        /**
         * <p>링크드 모드 workflow가 상태.
         *         If {@link Mode#CONNECTED}, 설치 중단 이 상태.
         *         If {@link Mode#DISCONNECTED}, 다중 PSC 환경 구성 중
         */

        private Mode mode;
        /**
         * Extra fields outside the static schema. Null means there are none; the setter methods
         * create it lazily.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Creates an empty static instance.
         */
        public ConfigSpec() {
        }


        /**
         * Constructs the {@code ConfigSpec} creating a new data value outside 
         of a dynamic structure. This is protected as this is only intended to be used by generated code
         * @param __dynamicStructureFields - the dynamic structure fields, null if creating a static instance
         */
        protected ConfigSpec( StructValue __dynamicStructureFields) {
            // Keeps the given StructValue by reference, so later changes to that value show
            // through this instance.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }


        /**
         * {@link ConfigSpec} attribute information
         */
        public boolean getEnabled() {
            return this.enabled;
        }


        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }





        /**
         * {@link ConfigSpec} attribute information
         */
        public Mode getMode() {
            return this.mode;
        }


        public void setMode(Mode mode) {
            this.mode = mode;
        }






        public StructType _getType() {
            return CapabilityDefinitions.configSpec;
        }

        /**
         * Works on a copy of the dynamic fields, or on an empty value named with the canonical
         * type name, so filling in the static fields never alters the stored dynamic fields. The
         * static values win, and every call builds a new StructValue.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("enabled", BindingsUtil.toDataValue(this.enabled, _getType().getField("enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("mode", BindingsUtil.toDataValue(this.mode, _getType().getField("mode"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public void _validate() {
            // Validates the full assembled value, dynamic fields included, against the struct
            // type.
            StructType structType = this._getType();
            structType.validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Both equals and hashCode delegate to BindingsUtil, which keeps them consistent with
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

        public boolean _hasTypeNameOf( Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
        }

        public <T extends Structure> T _convertTo( Class<T> clz) {
            return (T) BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Refuses the names of static fields, so a dynamic entry can never be overwritten by
         * _updateDataValue. The holder is created on the first set.
         */
        public void _setDynamicField( String fieldName,  DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(("The structure contains static field with name " + fieldName));
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws when the structure has no dynamic fields or lacks this name, instead of returning
         * null.
         */
        public DataValue _getDynamicField( String fieldName) {
            if ((__dynamicStructureFields == null)||!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(("The structure doesn't contain dynamic field with name " + fieldName));
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns an empty set when no dynamic fields exist, so callers need no null check.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }



        public static StructType _getClassType() {
            return CapabilityDefinitions.configSpec;
        }

        /**
         * When dynamic fields are present, the name comes from that StructValue rather than from
         * the static type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CapabilityDefinitions.configSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return ConfigSpec._getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ConfigSpec._getCanonicalTypeName());
        }     

        /**
           * Static factory for {@code ConfigSpec} wrapping the given struct value.
           * 
           * @param structValue - structValue instance.
           * @return an instance of {@link ConfigSpec}
           */
          public static ConfigSpec _newInstance(StructValue structValue) {
            return new ConfigSpec(structValue);
        }


         /**
            * Static factory for {@code ConfigSpec} wrapping the given struct value.
          * 
            * @param structValue - structValue instance.
          * @return an instance of {@link ConfigSpec}
            */
        public static ConfigSpec _newInstance2(StructValue structValue) {
            // Same as _newInstance: it wraps the given value as the dynamic field holder.
            return new ConfigSpec(structValue);
         }
 
         public static final class Builder {

            private boolean enabled;





        /**
         * <p>링크드 모드 workflow가 상태.
         *         If {@link Mode#CONNECTED}, 설치 중단 이 상태.
         *         If {@link Mode#DISCONNECTED}, 다중 PSC 환경 구성 중
         */

            private Mode mode;


            /**
             * "enabled" must be supplied up front. The mode stays null unless setMode is called,
             * and build() yields an instance with no dynamic fields.
             */
            public Builder(boolean enabled) {
                this.enabled = enabled;
            }

            public Builder setMode(Mode mode) {
                this.mode = mode;
                return this;
            }

            public ConfigSpec build() {
                ConfigSpec result = new ConfigSpec();

                result.setEnabled(this.enabled);
                result.setMode(this.mode);
                return result;

            }

         }


        /**
         * LinkedHashMap keeps the field order "enabled" then "mode". Each FieldNameDetails entry
         * ties a wire name to its accessor names under its canonical name. Mode is wrapped in
         * OptionalType so that it may be absent, and the null validators list adds no extra
         * constraints.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String,Type> fields = new LinkedHashMap<String, Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<>();

            fields.put("enabled", 
                new BooleanType()
            );

            details = new StructType.FieldNameDetails(
                    "enabled",
                    "enabled",
                    "getEnabled",
                    "setEnabled");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("mode", 
                new OptionalType(
                    new EnumType("com.vmware.vcenter.topology.clm.capability.mode",
                        Mode.class)
                )
            );

            details = new StructType.FieldNameDetails(
                    "mode",
                    "mode",
                    "getMode",
                    "setMode");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.topology.clm.capability.config_spec",
                fields,
                ConfigSpec.class,
                validators,
                false,
                null,
                fieldNameDetails
            , null
            , null
            );
        }

     }



}
