/*
 * Holds the static wire descriptions for three operations on one firewall security settings
 * resource: a read, a partial update and a full replace. For each operation it builds an input
 * struct type, an output type and an operation definition. The definition binds the call to the
 * shared URL path, its HTTP verb and JSON content types. The patch and update definitions also
 * mark the configuration field as the request body. SecurityStub reads these fields when it
 * assembles each call, and all three definitions are gathered into one list at the end.
 */
package com.vmware.nsx_policy.infra.settings.firewall;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityDefinitions {
  public static final StructType __getInput = __getInputInit();
  
  @SuppressWarnings("unchecked")
  public static final Type __getOutput = new TypeReference<StructType>() {
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.dfwFirewallConfiguration;
    }
  };
  
  public static final OperationDef __getDef = __getDefInit();
  
  public static final StructType __patchInput = __patchInputInit();
  
  /**
   * Patch returns nothing, unlike update, whose output type is the configuration struct.
   */
  public static final Type __patchOutput = new VoidType();
  
  public static final OperationDef __patchDef = __patchDefInit();
  
  public static final StructType __updateInput = __updateInputInit();
  
  @SuppressWarnings("unchecked")
  public static final Type __updateOutput = new TypeReference<StructType>() {
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.dfwFirewallConfiguration;
    }
  };
  
  public static final OperationDef __updateDef = __updateDefInit();
  
  private static StructType __getInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();
    // The field map is empty, so get takes no parameters at all.
    return new StructType("operation-input", fields, StructValue.class,
        validators, false, null, null, null, null);
  }
  
  private static OperationDef __getDefInit() {
    OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/settings/firewall/security", "GET", "application/json", "application/json", true);
    return operationDef;
  }
  
  private static StructType __patchInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();
    // This key must equal the field name SecurityStub adds to the builder and the name registered
    // as request body in __patchDefInit.
    fields.put("dfw_firewall_configuration", new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.dfwFirewallConfiguration;
      }
    });
    return new StructType("operation-input", fields, StructValue.class,
        validators, false, null, null, null, null);
  }
  
  private static OperationDef __patchDefInit() {
    OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/settings/firewall/security", "PATCH", "application/json", "application/json", true);
    // Marks the dfw_firewall_configuration input field as the body of the PATCH request rather
    // than a path or query value.
    operationDef.registerRequestBody("dfw_firewall_configuration");
    return operationDef;
  }
  
  private static StructType __updateInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String, Type> fields = new HashMap<String, Type>();
    fields.put("dfw_firewall_configuration", new TypeReference<StructType>() {
      public StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.dfwFirewallConfiguration;
      }
    });
    return new StructType("operation-input", fields, StructValue.class,
        validators, false, null, null, null, null);
  }
  
  private static OperationDef __updateDefInit() {
    OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/settings/firewall/security", "PUT", "application/json", "application/json", true);
    operationDef.registerRequestBody("dfw_firewall_configuration");
    return operationDef;
  }
  
  /**
   * Static initializers run in text order, so this list must stay below the three definition
   * fields; placed above them, it would capture nulls.
   */
  public static final List<OperationDef> __operationDefs = Arrays.asList(
      __getDef,
      __patchDef,
      __updateDef
  );
}
