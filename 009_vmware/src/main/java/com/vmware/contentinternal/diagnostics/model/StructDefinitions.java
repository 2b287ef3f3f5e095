package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * This is container class that contains definitions of structure types.
 */
public class StructDefinitions {

   // structure types

   /**
    * Structure type definition for structure
    * {@link com.vmware.contentinternal.diagnostics.model.ApiCallDiagnostics}.
    */
    public static final StructType apiCallDiagnostics = ApiCallDiagnostics.__initStructType();
   /**
    * Structure type definition for structure
    * {@link com.vmware.contentinternal.diagnostics.model.Sample}.
    */
    public static final StructType sample = Sample.__initStructType();
   /**
    * Structure type definition for structure
    * {@link com.vmware.contentinternal.diagnostics.model.SampledValue}.
    */
    public static final StructType sampledValue = SampledValue.__initStructType();
}
