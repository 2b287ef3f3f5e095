package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SHA monitor effective config contains consolidated SHA monitor configurations 
 * for 
 * all the subentities and sub monitors.
 * 
 * PROPERTIES:
 *     Type: Structure
 *     Name: effective_configs
 *     Description: Effective configuration for the monitor.
 *     Required: false
 *     Type: String
 *     Name: effective_profile_path
 *     Description: Path of highest priority profile
 *     Required: false
 *     Type: Long
 *     Name: effective_profile_revision
 *     Description: Profile revision of the config profile.
 *     Required: false
 *     Type: List<Structure>
 *     Name: effective_sub_monitor_configs
 *     Description: Effective configurations for the sub monitors.
 *     Required: false
 * PUBLIC CONSTRUCTORS:
 *     public ShaMonitorEffectiveConfig()
 * PUBLIC METHODS:
 * 	 public Structure getEffectiveConfigs()
 *     public void setEffectiveConfigs(Structure)
 * 	 public String getEffectiveProfilePath()
 *     public void setEffectiveProfilePath(String)
 * 	 public Long getEffectiveProfileRevision()
 *     public void setEffectiveProfileRevision(Long)
 * 	 public List<Structure> getEffectiveSubMonitorConfigs()
 *     public void setEffectiveSubMonitorConfigs(List<Structure>)
 */
public final class ShaMonitorEffectiveConfig
	implements Serializable, StaticStructure  {

	/**
	 * Held as a generic Structure, not a concrete type. The only shape check is the
	 * HasFieldsOfValidator set up in __initStructType against shaMonitorConfig, and it runs only
	 * when _validate is called.
	 */
	private Structure effectiveConfigs;
	/**
	 * Non-null only after the StructValue constructor or a _setDynamicField call. When set,
	 * _getDataValue starts from a copy of it, so fields not declared on this type survive a round
	 * trip.
	 */
	protected StructValue __dynamicStructureFields;
	private String effectiveProfilePath;
	private Long effectiveProfileRevision;
	/**
	 * The list reference is stored and returned as is by the setter, getter and Builder. Changes
	 * made through it later show up in this object.
	 */
	private List<Structure> effectiveSubMonitorConfigs;
	private static final long serialVersionUID = 1L;

	/**
	 * @return structure effectiveConfigs
     * 
     * Effective configuration for the monitor.
	 */
	public Structure getEffectiveConfigs() {
		return effectiveConfigs;
	}

	/**
	 * @param structure effectiveConfigs
	 */
	public void setEffectiveConfigs(Structure effectiveConfigs) {
		this.effectiveConfigs = effectiveConfigs;
	}

	/**
	 * @return string effectiveProfilePath
     * 
     * Path of highest priority profile
	 */
	public String getEffectiveProfilePath() {
		return effectiveProfilePath;
	}

	/**
	 * @param string effectiveProfilePath
	 */
	public void setEffectiveProfilePath(String effectiveProfilePath) {
		this.effectiveProfilePath = effectiveProfilePath;
	}

	/**
	 * @return long effectiveProfileRevision
     * 
     * Profile revision of the config profile.
	 */
	public Long getEffectiveProfileRevision() {
		return effectiveProfileRevision;
	}

	/**
	 * @param long effectiveProfileRevision
	 */
	public void setEffectiveProfileRevision(Long effectiveProfileRevision) {
		this.effectiveProfileRevision = effectiveProfileRevision;
	}

	/**
	 * @return List<Structure> effectiveSubMonitorConfigs
     * 
     * Effective configurations for the sub monitors.
	 */
	public List<Structure> getEffectiveSubMonitorConfigs() {
		return effectiveSubMonitorConfigs;
	}

	/**
	 * @param List<Structure> effectiveSubMonitorConfigs
	 */
	public void setEffectiveSubMonitorConfigs(List<Structure> effectiveSubMonitorConfigs) {
		this.effectiveSubMonitorConfigs = effectiveSubMonitorConfigs;
	}

	/**
	 * The type is resolved from StructDefinitions on each call rather than cached, so every
	 * conversion and validation below goes through the shared definition.
	 */
	@Override
	public StructType _getType() {
		return StructDefinitions.shaMonitorEffectiveConfig;
	}

	/**
	 * Builds a fresh StructValue on each call. A dynamic-field base is copied first, so adding
	 * fields to the result never alters __dynamicStructureFields.
	 */
	@Override
	public StructValue _getDataValue() {
		StructValue dataValue = null;
		if (this.__dynamicStructureFields != null) {
		    // Start with a copy of the dynamic fields
            dataValue = this.__dynamicStructureFields.copy();
	    } else {
            // Constructing a StructValue for a non-dynamic StructType
            dataValue = createEmptyStructValue();
		}
		// Static fields are written after the copy is made, so a Java field always wins over a
		// same-named entry carried in from the StructValue constructor.
		_updateDataValue(dataValue);
		return dataValue;
	}

	/**
	 * Every declared field is written even when it is null. Each one is converted against its
	 * declared type, so a null goes through the OptionalType wrapper and the result always carries
	 * all four keys.
	 */
	protected void _updateDataValue(StructValue dataValue) {
		dataValue.setField(
		    "effective_configs",
		    BindingsUtil.toDataValue(this.effectiveConfigs, 
		                   _getType().getField("effective_configs"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "effective_profile_path",
		    BindingsUtil.toDataValue(this.effectiveProfilePath, 
		                   _getType().getField("effective_profile_path"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "effective_profile_revision",
		    BindingsUtil.toDataValue(this.effectiveProfileRevision, 
		                   _getType().getField("effective_profile_revision"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "effective_sub_monitor_configs",
		    BindingsUtil.toDataValue(this.effectiveSubMonitorConfigs, 
		                   _getType().getField("effective_sub_monitor_configs"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
	}
		
    /**
     * Validates a fresh snapshot from _getDataValue, not the Java fields themselves. This is where
     * the HasFieldsOfValidator constraints on effective_configs and the sub monitor list get
     * checked.
     */
    @Override
    public void _validate() {
		_getType().validate(this._getDataValue());
    }

	/**
	 * Equality and hashing are delegated to BindingsUtil. Keep both overrides paired so hash-based
	 * collections stay consistent.
	 */
	@Override
	public boolean equals(Object  obj) {
		return BindingsUtil.areEqual(this, obj);
	}

	@Override
	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	@Override
	public String toString() {
		return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
	}

	/**
	 * Each call builds a full data value first, so it costs as much as _getDataValue.
	 */
	@Override
	public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
		return BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
	}

	@Override
	public <T extends Structure> T _convertTo(Class<T> clz) {
		return (T) BindingsUtil.convertTo(this, clz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	/**
	 * Set a field in the dynamic struct portion. The dynamic field should not
	 * have the same name as any of the static fields in the structure.
	 *
	 * @param fieldName Name of dynamic field.
	 * @param dataValue DataValue value that needs to be set for the field.
	 * @throws BindingsException if field name is one of the static fields in
	 * the structure
	 */
	public void _setDynamicField(String fieldName, DataValue dataValue) {
		// Rejects any name that is declared statically. Without this check a dynamic entry would
		// be silently overwritten by _updateDataValue, because static fields are written last.
		if (this._getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException(
					"The structure contains static field with name "
							+ fieldName);
		} else {
            // The dynamic StructValue is created lazily on the first set, and it is named with
            // this type's canonical name.
            if (this.__dynamicStructureFields == null) {
                // Constructing a StructValue for setting dynamic fields
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }
	}

	/**
	 * Get the {@link DataValue} of a dynamic field.
	 *
	 * @param fieldName Name of dynamic field.
	 * @throws BindingsException if the field is not present in the structure.
	 */
	public DataValue _getDynamicField(String fieldName) {
		// Throws rather than returning null for an absent name, so callers must check
		// _getDynamicFieldNames first or handle BindingsException.
		if (this.__dynamicStructureFields != null
				&& this.__dynamicStructureFields.getFieldNames().contains(
				fieldName)) {
			return this.__dynamicStructureFields.getField(fieldName);
		} else {
			throw new BindingsException(
					"The structure doesn't contain dynamic field with name "
							+ fieldName);
		}
	}

	/**
	 * Get the names of the dynamic fields if present in the
	 * {@link ShaMonitorEffectiveConfig} object.
	 */
	@Override
	public Set<String> _getDynamicFieldNames() {
		// When no dynamic base exists this returns an immutable empty set. Otherwise it returns
		// the StructValue's own field-name set.
		if (this.__dynamicStructureFields == null) {
			return Collections.emptySet();
		} else {
			return this.__dynamicStructureFields.getFieldNames();
		}
	}

	/**
	 * @return {@link StructType} representing the framework type of this Structure
	 */
	public static StructType _getClassType() {
		return StructDefinitions.shaMonitorEffectiveConfig;
	}

	@Override
	public String _getCanonicalName() {
		// With a dynamic base, the name is taken from that StructValue. That can differ from this
		// class's type name when it was built by _newInstance from another value.
		if (this.__dynamicStructureFields != null) {
        	return this.__dynamicStructureFields.getName();
		} else {
        	return StructDefinitions.shaMonitorEffectiveConfig.getName();
		}
	}

	public static String _getCanonicalTypeName() {
		return ShaMonitorEffectiveConfig._getClassType().getName();
	}

    /**
     * Return an empty StructValue for the underlying type of this StaticStruct.
     * This is different from root type of this StaticStruct. E.g if this
     * StaticStruct class represent the structure A that extends structure B,
     * this function will return StructValue of structure A and not B.
     * 
     * @return StructValue of underlying type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(ShaMonitorEffectiveConfig._getCanonicalTypeName());
    }
    
	/**
	 * Init function for creating instances of this class using the properties
	 * in the given StructValue.
	 */
	public static ShaMonitorEffectiveConfig _newInstance(StructValue value) {
		return new ShaMonitorEffectiveConfig(value);
	}

	/**
	 * Init function for creating instances of this class using the properties
	 * in the given StructValue.
	 */
	public static ShaMonitorEffectiveConfig _newInstance2(StructValue value) {
		return new ShaMonitorEffectiveConfig(value);
	}

	/**
	 * Base constructor to construct a {@link ShaMonitorEffectiveConfig} instance
	 * from a {@link StructValue} representing a structure.
	 */
	protected ShaMonitorEffectiveConfig(StructValue value) {
		// Only the dynamic base is stored here. The getters return null until a setter runs, even
		// when the value carries these fields.
		this.__dynamicStructureFields = value;
	}

	/**
	 * Create a new instance of {@link ShaMonitorEffectiveConfig}.
	 *
	 */
	public ShaMonitorEffectiveConfig() {
	}

	/**
	 * Builder class to create instances of <tt>ShaMonitorEffectiveConfig</tt>.
	 */
	public static final class Builder {
		private Structure effectiveConfigs;
		private String effectiveProfilePath;
		private Long effectiveProfileRevision;
		private List<Structure> effectiveSubMonitorConfigs;

		/**
		 * @param Structure effectiveConfigs </br>
		 * Effective configuration for the monitor.
		 * </br>Required: false
		 * @see ShaMonitorEffectiveConfig#getEffectiveConfigs
		 */
		public Builder setEffectiveConfigs(Structure effectiveConfigs) {
			this.effectiveConfigs = effectiveConfigs;
			return this;
		}

		/**
		 * @param String effectiveProfilePath </br>
		 * Path of highest priority profile
		 * </br>Required: false
		 * @see ShaMonitorEffectiveConfig#getEffectiveProfilePath
		 */
		public Builder setEffectiveProfilePath(String effectiveProfilePath) {
			this.effectiveProfilePath = effectiveProfilePath;
			return this;
		}

		/**
		 * @param Long effectiveProfileRevision </br>
		 * Profile revision of the config profile.
		 * </br>Required: false
		 * @see ShaMonitorEffectiveConfig#getEffectiveProfileRevision
		 */
		public Builder setEffectiveProfileRevision(Long effectiveProfileRevision) {
			this.effectiveProfileRevision = effectiveProfileRevision;
			return this;
		}

		/**
		 * @param List<Structure> effectiveSubMonitorConfigs </br>
		 * Effective configurations for the sub monitors.
		 * </br>Required: false
		 * @see ShaMonitorEffectiveConfig#getEffectiveSubMonitorConfigs
		 */
		public Builder setEffectiveSubMonitorConfigs(List<Structure> effectiveSubMonitorConfigs) {
			this.effectiveSubMonitorConfigs = effectiveSubMonitorConfigs;
			return this;
		}

		/**
		 * @return a new {@link ShaMonitorEffectiveConfig} holding the values
		 * set on this builder.
		 */
		public ShaMonitorEffectiveConfig build() {
			// Each build produces a new instance that shares the builder's current references,
			// including the list. It has no dynamic base.
			ShaMonitorEffectiveConfig newInstance = new ShaMonitorEffectiveConfig();
			newInstance.setEffectiveConfigs(this.effectiveConfigs);
			newInstance.setEffectiveProfilePath(this.effectiveProfilePath);
			newInstance.setEffectiveProfileRevision(this.effectiveProfileRevision);
			newInstance.setEffectiveSubMonitorConfigs(this.effectiveSubMonitorConfigs);
			return newInstance;
		}
	}

	/**
	 * Initialization of the type
	 * com.vmware.nsx_policy.model.sha_monitor_effective_config.
	 */
	static StructType __initStructType() {
		// A null list means this struct has no cross-field constraints, only the per-field types
		// below.
		final List<ConstraintValidator> structureLevelValidators = null;
		// A LinkedHashMap keeps the fields in declaration order, so their order is fixed for this
		// type.
		final Map<String, Type> structFields = new LinkedHashMap<String, Type>();
		final Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
		StructType.FieldNameDetails fnd = null;

		// The field may be absent. When present it is a dynamic struct, which must at least have
		// the fields of shaMonitorConfig. The reference is resolved lazily so the definitions can
		// point at each other during initialisation.
		structFields.put(
		    "effective_configs",
		    new OptionalType(
		        new DynamicStructType(
		            Arrays.asList(
		                new ConstraintValidator[] { new HasFieldsOfValidator(
		                    new TypeReference<StructType>() {
									public StructType resolve() {
		                                return StructDefinitions.shaMonitorConfig;
	                                }
								}) })
							)
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "effective_configs",
            "effectiveConfigs",
            "getEffectiveConfigs",
            "setEffectiveConfigs"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		structFields.put(
		    "effective_profile_path",
		    new OptionalType(
		        new StringType()
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "effective_profile_path",
            "effectiveProfilePath",
            "getEffectiveProfilePath",
            "setEffectiveProfilePath"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		// IntegerType in the data model is held as a Java Long here, matching the getter and
		// setter.
		structFields.put(
		    "effective_profile_revision",
		    new OptionalType(
		        new com.vmware.vapi.bindings.type.IntegerType()
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "effective_profile_revision",
            "effectiveProfileRevision",
            "getEffectiveProfileRevision",
            "setEffectiveProfileRevision"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		// Each list element is checked on its own against shaSubMonitorConfig's fields. A null
		// list is allowed by OptionalType, and so is an empty one.
		structFields.put(
		    "effective_sub_monitor_configs",
		    new OptionalType(
		        new ListType(
		            new DynamicStructType(
		                Arrays.asList(
		                    new ConstraintValidator[] { new HasFieldsOfValidator(
		                        new TypeReference<StructType>() {
										public StructType resolve() {
		                                    return StructDefinitions.shaSubMonitorConfig;
	                                    }
									}) })
								)
		        )
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "effective_sub_monitor_configs",
            "effectiveSubMonitorConfigs",
            "getEffectiveSubMonitorConfigs",
            "setEffectiveSubMonitorConfigs"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);

        // The definition is registered under the dotted canonical name that createEmptyStructValue
        // and _getCanonicalName use. The field-name map links wire names to Java accessors.
        StructType structType = new StructType(
	        		"com.vmware.nsx_policy.model.sha_monitor_effective_config", structFields,
					ShaMonitorEffectiveConfig.class, structureLevelValidators,
					false, null, fieldNameDetailsMap, null, null);

		return structType;
	}


}
