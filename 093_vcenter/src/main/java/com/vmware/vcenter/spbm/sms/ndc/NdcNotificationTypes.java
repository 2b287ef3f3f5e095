/*
 * Holds the data types of the ndc_notification service: an open enumeration of certificate store
 * kinds, the TLSCertChange notification struct the stub sends, and the WebHookError struct the
 * stub lists among its errors. Both structs keep their declared fields in plain Java fields and
 * any other fields in a StructValue, and they merge the two whenever _getDataValue is called. Each
 * struct has an __initStructType method that assembles a type description from wire field names,
 * field types and accessor names. CertChangeType accepts names beyond its two constants, so an
 * undeclared name still yields an instance.
 */
package com.vmware.vcenter.spbm.sms.ndc;

import java.util.Map;

/**
 * NdcNotification extends this interface, so these nested types are reachable through the service
 * interface too.
 */
public interface NdcNotificationTypes {

	/**
	 * Identifier of the service in the vAPI type system.
	 */
	public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.spbm.sms.ndc.ndc_notification";

	/**
	 * Type that represents the various certificate store types that may be
	 * changed.
	 */
	public static final class CertChangeType extends com.vmware.vapi.bindings.ApiEnumeration<CertChangeType> {

	        /**
	         * Values holds the names Java code can switch on; _UNKNOWN has no matching public
	         * CertChangeType constant and stands for any undeclared name.
	         */
	        public enum Values {
	                TRUSTED_ROOTS_CHANGE, TLS_CERT_CHANGE,
	        	
	        	/**
	             * Unknown value received from server. Clients should never use this value
	             */
	            _UNKNOWN
	        };

	    /**
	     * Indicates the TRUSTED_ROOTS store was modified.
	     */
	    public static final CertChangeType TRUSTED_ROOTS_CHANGE = new CertChangeType("TRUSTED_ROOTS_CHANGE");
	    /**
	     * Indicates the TLS certificate store was modified.
	     */
	    public static final CertChangeType TLS_CERT_CHANGE = new CertChangeType("TLS_CERT_CHANGE");
	    private static final long serialVersionUID = 1L;
	    /**
	     * Holds only the two declared constants, not _UNKNOWN. It must be declared after them,
	     * because static initializers run in order; declared earlier, it would hold nulls, and so
	     * would the map built from it on the next line.
	     */
	    private static final CertChangeType[] $VALUES = new CertChangeType[]{TRUSTED_ROOTS_CHANGE, TLS_CERT_CHANGE};
	    /**
	     * Lookup table that valueOf uses to return the shared constant for a declared name.
	     */
	    private static final Map<String, CertChangeType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

	    /**
	     * Yields an instance whose name is the name of Values._UNKNOWN.
	     */
	    private CertChangeType() {
	      super(Values._UNKNOWN.name());
	    }

	    private CertChangeType(String str) {
	      super(str);
	    }

	    /**
	     * @return a copy of the predefined values.
	     */
	    public static CertChangeType[] values() {
	      // Returns a clone, so callers cannot overwrite entries in the shared array.
	      return $VALUES.clone();
	    }

	    /**
	     * Returns the predefined instance for the given name, or a new
	     * instance representing an unknown value.
	     */
	    public static CertChangeType valueOf(String name) {
	      // A null name is rejected up front instead of becoming a null-named instance.
	      if (name == null) {
	        throw new NullPointerException();
	      }
	      // Declared names map to the shared constants, so valueOf("TLS_CERT_CHANGE") ==
	      // TLS_CERT_CHANGE holds.
	      CertChangeType predefined = $NAME_TO_VALUE_MAP.get(name);
	      if (predefined != null) {
	        return predefined;
	      }
	      // An undeclared name, for example "OTHER_CHANGE", yields a new object on each call, so
	      // such values should be compared by name and not with ==; isUnknown() is true for them.
	      return new CertChangeType(name);
	    }

	    /**
	     * Returns true when the value represented by this {@link
	     * CertChangeType}
		* instance is not publicly declared in the IDL.
		* This scenario will occur when a new value is added to an
		* existing IDL enumeration. Older language bindings should be
		* able to handle this newly added value gracefully by
		* returning this new value as an instance of this {@link
		* CertChangeType}.
	     *
	     * @return true for unknown value, false otherwise.
	     */
	    public boolean isUnknown() {
	        // True for any name outside Values and also for the literal "_UNKNOWN", because
	        // getEnumValue maps both cases to Values._UNKNOWN.
	        return getEnumValue() == Values._UNKNOWN;
	    }

	    /**
	     * Returns the value represented by this {@link
	     * CertChangeType} instance.
	     * @return the matching {@link Values} constant, or
	     * {@link Values#_UNKNOWN} if this instance represents an
	     * unknown value.
	     */
	    public Values getEnumValue() {
	        // Maps the stored name through the Values enum: "TRUSTED_ROOTS_CHANGE" gives
	        // Values.TRUSTED_ROOTS_CHANGE, while a name the enum lacks makes Values.valueOf throw
	        // IllegalArgumentException, which is caught below.
	        try {
	          return Values.valueOf(name());
	        } catch (IllegalArgumentException ex) {
	          return Values._UNKNOWN;
	        }
	    }

	    /**
	     * Java serialization calls this after reading an instance; routing through valueOf turns a
	     * deserialized declared value back into the shared constant.
	     */
	    private Object readResolve() {
	      return valueOf(name());
	    }
	  }
	/**
	 * The {@link TLSCertChange} class defines the form of a TLS certificate
	 * change notification.
	 * 
	 */
	public static final class TLSCertChange implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

	    /**
			* Indicates which subscription should receive this notification.
			*/
	    private String subscription;
	    /**
			* Optional certificate chain carried with the notification.
			*/
	    private java.util.List<String> certChain;
	    /**
			* The certificate store on vCenter type that was modified.
			*/
	    private CertChangeType certificateStore;
	    private static final long serialVersionUID = 1L;
	    /**
	     * Holds fields beyond the three declared ones; it stays null until a StructValue is passed
	     * to the constructor or _setDynamicField is called.
	     */
	    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

	    /**
	     * Leaves every field null; Builder takes the two fields the type does not mark as
	     * optional.
	     */
	    public TLSCertChange() {
	    }

	    /**
	     * Keeps the given StructValue as the dynamic-field store; the three Java fields are not
	     * filled from it here.
	     */
	    protected TLSCertChange(com.vmware.vapi.data.StructValue sv) {
	       __dynamicStructureFields = sv;
	    }

	    /**
	     * @return The value of the field {@link TLSCertChange#subscription}.
	     */
	    public String getSubscription() {
	      return subscription;
	    }

	    /**
	     * @param subscription The value for the field {@link TLSCertChange#subscription}.
	     */
	    public void setSubscription(String subscription) {

	      // Stored without any check, so null is accepted here.
	      this.subscription = subscription;
	    }

	    /**
	     * @return The value of the field {@link TLSCertChange#certChain}.
	     */
	    public java.util.List<String> getCertChain() {
	      // Returns the stored list reference itself, so changing the list changes this object.
	      return certChain;
	    }

	    /**
	     * @param certChain The value for the field {@link TLSCertChange#certChain}.
	     */
	    public void setCertChain(java.util.List<String> certChain) {

	      // Keeps the caller's list reference; later changes the caller makes to that list show up
	      // here.
	      this.certChain = certChain;
	    }

	    /**
	     * @return The value of the field {@link TLSCertChange#certificateStore}.
	     */
	    public CertChangeType getCertificateStore() {
	      return certificateStore;
	    }

	    /**
	     * @param certificateStore The value for the field {@link TLSCertChange#certificateStore}.
	     */
	    public void setCertificateStore(CertChangeType certificateStore) {

	      this.certificateStore = certificateStore;
	    }

	    @Override
	    public com.vmware.vapi.bindings.type.StructType _getType() {
	      // Every field lookup in _updateDataValue goes through this type.
	      return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.TLSCertChange_2;
	    }

	    @Override
	    public com.vmware.vapi.data.StructValue _getDataValue() {
	        com.vmware.vapi.data.StructValue dataValue;
	        // Starts from __dynamicStructureFields.copy() when dynamic fields exist; otherwise it
	        // starts from an empty struct named after the canonical type.
	        if (__dynamicStructureFields != null) {
	          dataValue = __dynamicStructureFields.copy();
	        } else {
	          dataValue = createEmptyStructValue();
	        }
	        // Declared fields are written last and would win over a dynamic entry of the same
	        // name, but _setDynamicField refuses such names anyway.
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

	    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
	      // Java names map to wire names here: certChain is sent as cert_chain and
	      // certificateStore as certificate_store, each converted using that field's type from
	      // _getType().
	      dataValue.setField("subscription",
	        com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(subscription, _getType().getField("subscription")));
	      dataValue.setField("cert_chain",
	        com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(certChain, _getType().getField("cert_chain")));
	      dataValue.setField("certificate_store",
	        com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(certificateStore, _getType().getField("certificate_store")));
	    }

	    @Override
	    public void _validate() {
	      // Each call rebuilds the data value, so validation sees the fields as they are at that
	      // moment.
	      _getType().validate(_getDataValue());
	    }

	    @Override
	    public boolean equals(Object obj) {
	      // Equality and hashCode both go through BindingsUtil instead of comparing the Java
	      // fields here.
	      return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
	    }

	    @Override
	    public int hashCode() {
	      return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
	    }

	    @Override
	    public String toString() {
	      // The dynamic fields are passed along too, so they can take part in the text.
	      return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
	    }

	    @Override
	    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
	      // Checks the type name carried by the merged data value, not this Java class.
	      return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
	    }

	    @Override
	    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
	        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
	    }

	    @Override
	    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue v) {
	        // Wire names of declared fields are refused, so "cert_chain" throws; the check uses
	        // wire names only, so "certChain" would be accepted as a dynamic field.
	        if (_getType().getFieldNames().contains(name)) {
	            throw new com.vmware.vapi.client.exception.BindingsException(
	                "The structure contains static field with name " + name);
	        }
	        // Creates the dynamic store on first use, named after the canonical type.
	        if (__dynamicStructureFields == null) {
	            __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(name, v);
	    }

	    @Override
	    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
	        // Throws rather than returning null, both when no dynamic store exists and when the
	        // name is absent from it.
	        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
	            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
	        }
	        return __dynamicStructureFields.getField(name);
	    }

	    @Override
	    public java.util.Set<String> _getDynamicFieldNames() {
	        // Returns an immutable empty set, not null, when no dynamic field was ever set.
	        if (__dynamicStructureFields == null) {
	            return java.util.Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
	    }

	    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
	        return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.TLSCertChange_2;
	    }

	    public String _getCanonicalName() {
	        // A struct built from a StructValue reports that value's own name, which need not
	        // equal the class's type name.
	        if (__dynamicStructureFields != null) {
	          return __dynamicStructureFields.getName();
	        }
	        return _getClassType().getName();
	    }

	    public static String _getCanonicalTypeName() {
	      return _getClassType().getName();
	    }

	    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
	        // Used by both _getDataValue and _setDynamicField, so both start from a struct
	        // carrying the canonical type name.
	        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
	    }

	    /**
	     * Both _newInstance and _newInstance2 wrap the StructValue in the same way; neither copies
	     * its fields into the Java fields.
	     */
	    public static TLSCertChange _newInstance(com.vmware.vapi.data.StructValue sv) {
	        return new TLSCertChange(sv);
	    }

	    public static TLSCertChange _newInstance2(com.vmware.vapi.data.StructValue sv) {
	        return new TLSCertChange(sv);
	    }

	    public static final class Builder {
	        /*
	         * @see TLSCertChange#subscription
	         */
	        private String subscription;
	        /*
	         * @see TLSCertChange#certificateStore
	         */
	        private CertChangeType certificateStore;
	        private java.util.List<String> certChain;

	        /**
	         * The constructor takes the two fields that __initStructType does not wrap in
	         * OptionalType; cert_chain, which is optional, has its own setter.
	         */
	        public Builder(String subscription, CertChangeType certificateStore) {
	          this.subscription = subscription;
	          this.certificateStore = certificateStore;
	        }

	        public Builder setCertChain(java.util.List<String> certChain) {
	          this.certChain = certChain;
	          return this;
	        }
	        /**
	         * Builds an instance of TLSCertChange.
	         *
	         * @return a new TLSCertChange; supplied parameters are not asserted to be non-null.
	         */
	        public TLSCertChange build() {
	            // Each build() call gives a new TLSCertChange, but every built instance shares the
	            // certChain list reference held by the Builder.
	            TLSCertChange res = new TLSCertChange();
	            res.setSubscription(this.subscription);
	            res.setCertChain(this.certChain);
	            res.setCertificateStore(this.certificateStore);
	            return res;
	        }
	    }

	    static com.vmware.vapi.bindings.type.StructType __initStructType() {
	            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
		        
	            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

	          // A LinkedHashMap keeps the fields in insertion order: subscription, cert_chain,
	          // certificate_store.
	          java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
	            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

	          // Each FieldNameDetails entry links a wire name to its Java field and accessors, for
	          // example cert_chain to certChain, getCertChain and setCertChain.
	          java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
	          		new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

	          // subscription is typed as an identifier of the certificate-management subscriptions
	          // resource rather than as a plain string.
	          fields.put("subscription", 

				new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.certificate_management.vcenter.subscriptions"));
	          details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
	                    "subscription", "subscription", "getSubscription", "setSubscription");
	          fieldNameDetails.put(details.getCanonicalName(), details);
	          // cert_chain is the only field wrapped in OptionalType: an optional list of strings.
	          fields.put("cert_chain", 

				new com.vmware.vapi.bindings.type.OptionalType(

					new com.vmware.vapi.bindings.type.ListType(

						new com.vmware.vapi.bindings.type.StringType())));
	          details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
	                    "cert_chain", "certChain", "getCertChain", "setCertChain");
	          fieldNameDetails.put(details.getCanonicalName(), details);
	          // Binds the wire enum name to the CertChangeType class.
	          fields.put("certificate_store", 

				new com.vmware.vapi.bindings.type.EnumType(
					"com.vmware.vcenter.spbm.sms.ndc.ndc_notification.cert_change_type", com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.CertChangeType.class) );
	          details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
	                    "certificate_store", "certificateStore", "getCertificateStore", "setCertificateStore");
	          fieldNameDetails.put(details.getCanonicalName(), details);

	          // The validators list passed here is null, so no extra constraint validators are
	          // attached to this type.
	          com.vmware.vapi.bindings.type.StructType structTypeV =
	            new com.vmware.vapi.bindings.type.StructType(
	                    "com.vmware.vcenter.spbm.sms.ndc.ndc_notification.TLS_cert_change",
	                    fields,
	                    TLSCertChange.class, validators, false, null, fieldNameDetails, null, null);
	          return structTypeV;
	    }
	}

	/**
	 * Error reported while processing a webhook.
	 */
	public static class WebHookError extends com.vmware.vapi.bindings.ApiError implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {


	    private static final long serialVersionUID = 1L;
	    /**
			* Specifies the class of error that took place during the processing of
			* a webhook.
			*/
	    private String errorType;
	    /**
	     * Same dynamic-field store as in TLSCertChange; it is null until set.
	     */
	    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

	    public WebHookError() {
	    }

	    /**
	     * Keeps the given StructValue as the dynamic store; errorType is not read from it here.
	     */
	    protected WebHookError(com.vmware.vapi.data.StructValue sv) {
	       __dynamicStructureFields = sv;
	    }

	    /**
	     * @return The value of the field {@link WebHookError#errorType}.
	     */
	    public String getErrorType() {
	      return errorType;
	    }

	    /**
	     * @param errorType The value for the field {@link WebHookError#errorType}.
	     */
	    public void setErrorType(String errorType) {

	      this.errorType = errorType;
	    }

	    @Override
	    public com.vmware.vapi.bindings.type.ErrorType _getType() {
	      // Returns the same webHookError constant that the stub lists as a possible error of
	      // refresh_certificates.
	      return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.webHookError;
	    }

	    @Override
	    public com.vmware.vapi.data.StructValue _getDataValue() {
	        com.vmware.vapi.data.StructValue dataValue;
	        // Same merge as in TLSCertChange: start from a copy of the dynamic fields or from an
	        // empty value, then write the declared field.
	        if (__dynamicStructureFields != null) {
	          dataValue = __dynamicStructureFields.copy();
	        } else {
	          dataValue = createEmptyStructValue();
	        }
	        _updateDataValue(dataValue);
	        return dataValue;
	    }

	    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
	      // error_type is the only declared field; errorType is sent under that wire name.
	      dataValue.setField("error_type",
	        com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(errorType, _getType().getField("error_type")));
	    }

	    @Override
	    public void _validate() {
	      _getType().validate(_getDataValue());
	    }

	    @Override
	    public boolean equals(Object obj) {
	      return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
	    }

	    @Override
	    public int hashCode() {
	      return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
	    }

	    @Override
	    public String getMessage() {
	      // getMessage, not toString, is overridden, so the exception message is built by
	      // BindingsUtil from this error together with any dynamic fields.
	      return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
                                                              this.__dynamicStructureFields);
	    }

	    @Override
	    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clz) {
	      return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clz);
	    }

	    @Override
	    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
	        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clz);
	    }

	    @Override
	    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue v) {
	        // Refuses "error_type" in the same way TLSCertChange refuses its declared names.
	        if (_getType().getFieldNames().contains(name)) {
	            throw new com.vmware.vapi.client.exception.BindingsException(
	                "The structure contains static field with name " + name);
	        }
	        if (__dynamicStructureFields == null) {
	            __dynamicStructureFields = createEmptyStructValue();
	        }
	        __dynamicStructureFields.setField(name, v);
	    }

	    @Override
	    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
	        // Throws both when no dynamic store exists and when the name is missing from it.
	        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
	            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
	        }
	        return __dynamicStructureFields.getField(name);
	    }

	    @Override
	    public java.util.Set<String> _getDynamicFieldNames() {
	        if (__dynamicStructureFields == null) {
	            return java.util.Collections.emptySet();
	        }
	        return __dynamicStructureFields.getFieldNames();
	    }

	    public static com.vmware.vapi.bindings.type.ErrorType _getClassType() {
	        return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.webHookError;
	    }

	    public String _getCanonicalName() {
	        if (__dynamicStructureFields != null) {
	          return __dynamicStructureFields.getName();
	        }
	        return _getClassType().getName();
	    }

	    public static String _getCanonicalTypeName() {
	      return _getClassType().getName();
	    }

	    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
	        // Builds an ErrorValue instead of a plain StructValue, matching the ErrorType this
	        // class reports.
	        return new com.vmware.vapi.data.ErrorValue(_getCanonicalTypeName());
	    }

	    /**
	     * Both factory methods wrap the StructValue the same way, without filling errorType.
	     */
	    public static WebHookError _newInstance(com.vmware.vapi.data.StructValue sv) {
	        return new WebHookError(sv);
	    }

	    public static WebHookError _newInstance2(com.vmware.vapi.data.StructValue sv) {
	        return new WebHookError(sv);
	    }

	    public static final class Builder {
	        /*
	         * @see WebHookError#errorType
	         */
	        private String errorType;

	        /**
	         * errorType is the only field and comes through the constructor; null is not rejected.
	         */
	        public Builder(String errorType) {
	          this.errorType = errorType;
	        }
	        /**
	         * Builds an instance of WebHookError.
	         *
	         * @return a new WebHookError; supplied parameters are not asserted to be non-null.
	         */
	        public WebHookError build() {
	            WebHookError res = new WebHookError();
	            res.setErrorType(this.errorType);
	            return res;
	        }
	    }

	    static com.vmware.vapi.bindings.type.ErrorType __initStructType() {
	            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
		        
	          java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
	            new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();

	          java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = 
	          		new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

	          // A single string field, not wrapped in OptionalType as TLSCertChange's cert_chain
	          // is.
	          fields.put("error_type", 

				new com.vmware.vapi.bindings.type.StringType());
	          details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
	                    "error_type", "errorType", "getErrorType", "setErrorType");
	          fieldNameDetails.put(details.getCanonicalName(), details);

	          // ErrorType is built from the wire name, the field map, the class and the accessor
	          // details, with no validators argument.
	          com.vmware.vapi.bindings.type.ErrorType errorType =
	            new com.vmware.vapi.bindings.type.ErrorType(
	                    "com.vmware.vcenter.spbm.sms.ndc.ndc_notification.web_hook_error",
	                    fields,
	                    WebHookError.class, fieldNameDetails);
	          return errorType;
	    }
	}


}
