package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * SHA monitor exported-metric detail type defines a metric and its attributes
 * (such as destinations, collection points etc)
 * 
 * PROPERTIES:
 *     Type: List<String>
 *     Name: collected_from
 *     Description: Collection points for the metric. This attribute defines
 *                  what entity the metric is collected and made available from,
 *                  typically IP for the entity (management ips, tunnel ips, gw
 *                  ips, droptier ips, nsx central ip etc). This should be
 *                  populated irrespective of of where the metric is being
 *                  written to or consumed from in the system. An example: a
 *                  metric that's getting written to wavefront on the ESX host
 *                  in question should get shown here.
 *     Required: false
 *     Type: String
 *     Name: description
 *     Description: Metric description
 *     Required: false
 *     Type: List<String>
 *     Name: destinations
 *     Description: Destinations for the metric. This attribute defines where
 *                  the metric is written to and made available for either
 *                  analytics purposes (wavefront, vcf-ops) or for SHA purposes
 *                  (SHA-local-manager). In case of consolidated alarms, a
 *                  metric that's being used for raising that alarm is also
 *                  listed in the destination.
 *     Required: false
 *     Type: String
 *     Name: metric_key
 *     Description: Metric specific string key
 *     Required: false
 *     Type: List<ShaMonitorMetricKey>
 *     Name: metric_key_per_destination
 *     Description: Metric key per destination.
 *     Required: false
 * PUBLIC CONSTRUCTORS:
 *     public ShaMonitorExportedMetricDetail()
 * PUBLIC METHODS:
 * 	 public List<String> getCollectedFrom()
 *     public void setCollectedFrom(List<String>)
 * 	 public String getDescription()
 *     public void setDescription(String)
 * 	 public List<String> getDestinations()
 *     public void setDestinations(List<String>)
 * 	 public String getMetricKey()
 *     public void setMetricKey(String)
 * 	 public List<ShaMonitorMetricKey> getMetricKeyPerDestination()
 *     public void setMetricKeyPerDestination(List<ShaMonitorMetricKey>)
 */
public final class ShaMonitorExportedMetricDetail
	implements Serializable, StaticStructure  {

	/**
	 * Entries are plain strings. The COLLECTED_FROM_ constants below list known values, but the
	 * StringType element in __initStructType does not limit the list to them, so any string passes
	 * validation.
	 */
	private List<String> collectedFrom;
	
	public final static String COLLECTED_FROM_NSX_ESX = "NSX_ESX";
	
	public final static String COLLECTED_FROM_NSX_ESX_SN_HOST = "NSX_ESX_SN_HOST";
	
	public final static String COLLECTED_FROM_NSX_KVM = "NSX_KVM";
	
	public final static String COLLECTED_FROM_NSX_BAREMETAL_SERVER = "NSX_BAREMETAL_SERVER";
	
	public final static String COLLECTED_FROM_NSX_EDGE = "NSX_EDGE";
	
	public final static String COLLECTED_FROM_NSX_PUBLIC_CLOUD_GATEWAY = "NSX_PUBLIC_CLOUD_GATEWAY";
	
	public final static String COLLECTED_FROM_NSX_MANAGER = "NSX_MANAGER";
	
	public final static String COLLECTED_FROM_NSX_POLICY_MANAGER = "NSX_POLICY_MANAGER";
	
	public final static String COLLECTED_FROM_NSX_CONTROLLER = "NSX_CONTROLLER";
	
	/**
	 * GLOBAL_MANAGER and LOCAL_MANAGER are spelled without the NSX_ prefix used by the other
	 * collection points. Match them exactly when comparing.
	 */
	public final static String COLLECTED_FROM_GLOBAL_MANAGER = "GLOBAL_MANAGER";
	
	public final static String COLLECTED_FROM_LOCAL_MANAGER = "LOCAL_MANAGER";
	
	private String description;
	/**
	 * These are free-form strings, like collectedFrom. The DESTINATIONS_ constants are not
	 * enforced on set or on validation.
	 */
	private List<String> destinations;
	
	public final static String DESTINATIONS_UNKNOWN = "UNKNOWN";
	
	/**
	 * The value "LOCAL_MANAGER" is shared with COLLECTED_FROM_LOCAL_MANAGER. The lists it appears
	 * in are what tell the two apart.
	 */
	public final static String DESTINATIONS_LOCAL_MANAGER = "LOCAL_MANAGER";
	
	public final static String DESTINATIONS_NSX_APPLICATION_PLATFORM = "NSX_APPLICATION_PLATFORM";
	
	public final static String DESTINATIONS_WAVE_FRONT = "WAVE_FRONT";
	
	public final static String DESTINATIONS_VCF_OPS = "VCF_OPS";
	
	/**
	 * Non-null only after the StructValue constructor or a _setDynamicField call. When set, extra
	 * undeclared fields are kept through _getDataValue.
	 */
	protected StructValue __dynamicStructureFields;
	private String metricKey;
	/**
	 * Unlike the two string lists, the elements here are typed structures, converted through the
	 * shaMonitorMetricKey definition.
	 */
	private List<ShaMonitorMetricKey> metricKeyPerDestination;
	private static final long serialVersionUID = 1L;

	/**
	 * @return List<java.lang.String> collectedFrom
     * 
     *         Collection points for the metric. This attribute defines what
     *         entity the metric is collected and made available from,
     *         typically IP for the entity (management ips, tunnel ips, gw ips,
     *         droptier ips, nsx central ip etc). This should be populated
     *         irrespective of of where the metric is being written to or
     *         consumed from in the system. An example: a metric that's getting
     *         written to wavefront on the ESX host in question should get shown
     *         here.
	 */
	public List<String> getCollectedFrom() {
		return collectedFrom;
	}

	/**
	 * @param List<String> collectedFrom
	 */
	public void setCollectedFrom(List<String> collectedFrom) {
		this.collectedFrom = collectedFrom;
	}

	/**
	 * @return String description
     * 
     *         Metric description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param String description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return List<java.lang.String> destinations
     * 
     *         Destinations for the metric. This attribute defines where the
     *         metric is written to and made available for either analytics
     *         purposes (wavefront, vcf-ops) or for SHA purposes (SHA-local-manager).
     *         In case of consolidated alarms, a metric that's being used for
     *         raising that alarm is also listed in the destination.
	 */
	public List<String> getDestinations() {
		return destinations;
	}

	/**
	 * @param List<String> destinations
	 */
	public void setDestinations(List<String> destinations) {
		this.destinations = destinations;
	}

	/**
	 * @return String metricKey
     * 
     *         Metric specific string key
	 */
	public String getMetricKey() {
		return metricKey;
	}

	/**
	 * @param String metricKey
	 */
	public void setMetricKey(String metricKey) {
		this.metricKey = metricKey;
	}

	/**
	 * @return List<ShaMonitorMetricKey> metricKeyPerDestination
     * 
     *         Metric key per destination.
	 */
	public List<ShaMonitorMetricKey> getMetricKeyPerDestination() {
		return metricKeyPerDestination;
	}

	/**
	 * @param List<ShaMonitorMetricKey> metricKeyPerDestination
	 */
	public void setMetricKeyPerDestination(List<ShaMonitorMetricKey> metricKeyPerDestination) {
		this.metricKeyPerDestination = metricKeyPerDestination;
	}

	@Override
	public StructType _getType() {
		return StructDefinitions.shaMonitorExportedMetricDetail;
	}

	/**
	 * Each call returns a new StructValue. A dynamic base is copied, never altered.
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
		// Static fields are written after the copy, so they replace any same-named entries from
		// the base.
		_updateDataValue(dataValue);
		return dataValue;
	}

	/**
	 * All five fields are always set, with nulls converted through their OptionalType. The string
	 * lists are converted as lists of strings, and the key list element by element through
	 * shaMonitorMetricKey.
	 */
	protected void _updateDataValue(StructValue dataValue) {
		dataValue.setField(
		    "collected_from",
		    BindingsUtil.toDataValue(this.collectedFrom, 
		                   _getType().getField("collected_from"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "description",
		    BindingsUtil.toDataValue(this.description, 
		                   _getType().getField("description"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "destinations",
		    BindingsUtil.toDataValue(this.destinations, 
		                   _getType().getField("destinations"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "metric_key",
		    BindingsUtil.toDataValue(this.metricKey, 
		                   _getType().getField("metric_key"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField(
		    "metric_key_per_destination",
		    BindingsUtil.toDataValue(this.metricKeyPerDestination, 
		                   _getType().getField("metric_key_per_destination"), 
		                   TypeConverterImpl.getZonedDateTimeInstance()));
	}
		
    /**
     * Checks a fresh snapshot. Since no struct-level validators or string enumerations are
     * declared, this mainly checks types and nested metric keys.
     */
    @Override
    public void _validate() {
		_getType().validate(this._getDataValue());
    }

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
	 * Each call builds a full data value first.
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
		// A declared field name cannot be stored as a dynamic field. Otherwise _updateDataValue
		// would overwrite it.
		if (this._getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException(
					"The structure contains static field with name "
							+ fieldName);
		} else {
            // The dynamic StructValue is created on first use, named after this type.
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
		// A missing field or a missing base throws BindingsException. It never returns null.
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
	 * {@link ShaMonitorExportedMetricDetail} object.
	 */
	@Override
	public Set<String> _getDynamicFieldNames() {
		// Returns an immutable empty set when nothing dynamic exists.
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
		return StructDefinitions.shaMonitorExportedMetricDetail;
	}

	@Override
	public String _getCanonicalName() {
		// Prefers the name on the dynamic base. That may not be this class's type name when the
		// instance came from _newInstance.
		if (this.__dynamicStructureFields != null) {
        	return this.__dynamicStructureFields.getName();
		} else {
        	return StructDefinitions.shaMonitorExportedMetricDetail.getName();
		}
	}

	public static String _getCanonicalTypeName() {
		return ShaMonitorExportedMetricDetail._getClassType().getName();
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
        return new StructValue(ShaMonitorExportedMetricDetail._getCanonicalTypeName());
    }
    
	/**
	 * Init function for creating instances of this class using the properties
	 * in the given StructValue.
	 */
	public static ShaMonitorExportedMetricDetail _newInstance(StructValue value) {
		return new ShaMonitorExportedMetricDetail(value);
	}

	/**
	 * Init function for creating instances of this class using the properties
	 * in the given StructValue.
	 */
	public static ShaMonitorExportedMetricDetail _newInstance2(StructValue value) {
		return new ShaMonitorExportedMetricDetail(value);
	}

	/**
	 * Base constructor to construct a {@link ShaMonitorExportedMetricDetail} instance
	 * from a {@link StructValue} representing a structure.
	 */
	protected ShaMonitorExportedMetricDetail(StructValue value) {
		this.__dynamicStructureFields = value;
	}

	/**
	 * Create a new instance of {@link ShaMonitorExportedMetricDetail}.
	 *
	 */
	public ShaMonitorExportedMetricDetail() {
	}

	/**
	 * Builder class to create instances of <tt>ShaMonitorExportedMetricDetail</tt>.
	 */
	public static final class Builder {
		private List<String> collectedFrom;
		private String description;
		private List<String> destinations;
		private String metricKey;
		private List<ShaMonitorMetricKey> metricKeyPerDestination;

		/**
		 * @param List<String> collectedFrom </br>
		 * Collection points for the metric. This attribute defines what entity the metric is collected and made available from, typically IP for the entity (management ips, tunnel ips, gw ips, droptier ips, nsx central ip etc). This should be populated irrespective of of where the metric is being written to or consumed from in the system. An example: a metric that's getting written to wavefront on the ESX host in question should get shown here.
		 * </br>Required: false
		 * @see ShaMonitorExportedMetricDetail#getCollectedFrom
		 */
		public Builder setCollectedFrom(List<String> collectedFrom) {
			this.collectedFrom = collectedFrom;
			return this;
		}

		/**
		 * @param String description </br>
		 * Metric description
		 * </br>Required: false
		 * @see ShaMonitorExportedMetricDetail#getDescription
		 */
		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		/**
		 * @param List<String> destinations </br>
		 * Destinations for the metric. This attribute defines where the metric is written to and made available for either analytics purposes (wavefront, vcf-ops) or for SHA purposes (SHA-local-manager). In case of consolidated alarms, a metric that's being used for raising that alarm is also listed in the destination.
		 * </br>Required: false
		 * @see ShaMonitorExportedMetricDetail#getDestinations
		 */
		public Builder setDestinations(List<String> destinations) {
			this.destinations = destinations;
			return this;
		}

		/**
		 * @param String metricKey </br>
		 * Metric specific string key
		 * </br>Required: false
		 * @see ShaMonitorExportedMetricDetail#getMetricKey
		 */
		public Builder setMetricKey(String metricKey) {
			this.metricKey = metricKey;
			return this;
		}

		/**
		 * @param List<ShaMonitorMetricKey> metricKeyPerDestination </br>
		 * Metric key per destination.
		 * </br>Required: false
		 * @see ShaMonitorExportedMetricDetail#getMetricKeyPerDestination
		 */
		public Builder setMetricKeyPerDestination(List<ShaMonitorMetricKey> metricKeyPerDestination) {
			this.metricKeyPerDestination = metricKeyPerDestination;
			return this;
		}

		/**
		 * @return a new {@link ShaMonitorExportedMetricDetail} holding the
		 * values set on this builder.
		 */
		public ShaMonitorExportedMetricDetail build() {
			// The new instance shares the builder's list references, so later changes to those
			// lists affect both.
			ShaMonitorExportedMetricDetail newInstance = new ShaMonitorExportedMetricDetail();
			newInstance.setCollectedFrom(this.collectedFrom);
			newInstance.setDescription(this.description);
			newInstance.setDestinations(this.destinations);
			newInstance.setMetricKey(this.metricKey);
			newInstance.setMetricKeyPerDestination(this.metricKeyPerDestination);
			return newInstance;
		}
	}

	/**
	 * Initialization of the type
	 * com.vmware.nsx_policy.model.sha_monitor_exported_metric_detail.
	 */
	static StructType __initStructType() {
		final List<ConstraintValidator> structureLevelValidators = null;
		// The LinkedHashMap keeps declaration order for the fields. There are no structure-level
		// validators.
		final Map<String, Type> structFields = new LinkedHashMap<String, Type>();
		final Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<>();
		StructType.FieldNameDetails fnd = null;

		// The list element type is plain StringType. The COLLECTED_FROM_ constants are not
		// registered as allowed values.
		structFields.put(
		    "collected_from",
		    new OptionalType(
		        new ListType(
		            new StringType()
		        )
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "collected_from",
            "collectedFrom",
            "getCollectedFrom",
            "setCollectedFrom"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		structFields.put(
		    "description",
		    new OptionalType(
		        new StringType()
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "description",
            "description",
            "getDescription",
            "setDescription"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		structFields.put(
		    "destinations",
		    new OptionalType(
		        new ListType(
		            new StringType()
		        )
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "destinations",
            "destinations",
            "getDestinations",
            "setDestinations"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		structFields.put(
		    "metric_key",
		    new OptionalType(
		        new StringType()
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "metric_key",
            "metricKey",
            "getMetricKey",
            "setMetricKey"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);


		// The key list uses a TypeReference, not a DynamicStructType. Elements must therefore
		// match shaMonitorMetricKey exactly as a static struct. The reference is resolved late so
		// definitions can refer to each other during initialisation.
		structFields.put(
		    "metric_key_per_destination",
		    new OptionalType(
		        new ListType(
		            new TypeReference<StructType>() {
						public StructType resolve() {
		                    return StructDefinitions.shaMonitorMetricKey;
	                    }
					}
		        )
		    )
		);
		fnd = new StructType.FieldNameDetails(
            "metric_key_per_destination",
            "metricKeyPerDestination",
            "getMetricKeyPerDestination",
            "setMetricKeyPerDestination"
        );
        fieldNameDetailsMap.put(fnd.getCanonicalName(), fnd);

        // The definition is registered under the dotted canonical name that createEmptyStructValue
        // relies on.
        StructType structType = new StructType(
	        		"com.vmware.nsx_policy.model.sha_monitor_exported_metric_detail", structFields,
					ShaMonitorExportedMetricDetail.class, structureLevelValidators,
					false, null, fieldNameDetailsMap, null, null);

		return structType;
	}


}
