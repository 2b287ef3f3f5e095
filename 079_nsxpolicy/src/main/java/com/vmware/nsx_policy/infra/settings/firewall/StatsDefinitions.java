/*
 * Describes the single reset operation on firewall statistics. It is a POST to a path whose query
 * string already carries action=reset. The input is one required string category and two optional
 * string paths, sent as request parameters of the same names, and StatsStub uses the types below.
 */
package com.vmware.nsx_policy.infra.settings.firewall;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsDefinitions {
  public static final StructType __resetInput = __resetInputInit();
  
  public static final Type __resetOutput = new VoidType();
  
  public static final OperationDef __resetDef = __resetDefInit();
  
  private static StructType __resetInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();
    // The category is a plain StringType and therefore required, while the two paths are wrapped
    // in OptionalType and may be left out.
    fields.put("category", new StringType());
    fields.put("container_cluster_path", new OptionalType(new StringType()));
    fields.put("enforcement_point_path", new OptionalType(new StringType()));
    return new StructType("operation-input", fields, StructValue.class,
        validators, false, null, null, null, null);
  }
  
  private static OperationDef __resetDefInit() {
    // Each registerRequestParam maps an input field to a request parameter name; here the two
    // names are identical.
    OperationDef operationDef = new OperationDef("reset", "/policy/api/v1/infra/settings/firewall/stats?action=reset", "POST", "application/json", "application/json", true);
    operationDef.registerRequestParam("category", "category");
    operationDef.registerRequestParam("container_cluster_path", "container_cluster_path");
    operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
    return operationDef;
  }
  
  public static final List<OperationDef> __operationDefs = Arrays.asList(
      __resetDef
  );
}
