package com.vmware.nsx.firewall;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class SectionsDefinitions {
    /**
     * Each input struct is built once during class initialisation, in the order these fields
     * appear. The init methods read no other static field, so reordering these declarations
     * changes nothing.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * The model struct sits behind a TypeReference whose resolve() runs only when called, so
     * loading this class never reads the model StructDefinitions fields. A direct field read could
     * capture null under circular class initialisation.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __createWithRulesInput = __createWithRulesInputInit();
    /**
     * The WithRules operations send and return firewallSectionRuleList, a section together with
     * its rules, where the plain operations use firewallSection.
     */
    public static final Type __createWithRulesOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete yields no value. Every other operation here returns a section, with or without its
     * rules.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionListResult; } };
    public static final StructType __listWithRulesInput = __listWithRulesInputInit();
    public static final Type __listWithRulesOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } };
    public static final StructType __lockInput = __lockInputInit();
    public static final Type __lockOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __reviseInput = __reviseInputInit();
    public static final Type __reviseOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __reviseWithRulesInput = __reviseWithRulesInputInit();
    public static final Type __reviseWithRulesOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } };
    public static final StructType __unlockInput = __unlockInputInit();
    public static final Type __unlockOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } };
    public static final StructType __updateWithRulesInput = __updateWithRulesInputInit();
    public static final Type __updateWithRulesOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        // LinkedHashMap keeps the fields in insertion order, so the struct lists them in exactly
        // the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("firewall_section", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } });
        // id and operation are wrapped in OptionalType and may be left unset. firewall_section has
        // no such wrapper and must be present.
        fields.put("id", new OptionalType(new StringType()));
        fields.put("operation", new OptionalType(new StringType()));
        // Every input struct here shares the name "operation-input", so the name alone does not
        // show which operation a struct belongs to.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __createWithRulesInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("firewall_section_rule_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } });
        fields.put("id", new OptionalType(new StringType()));
        fields.put("operation", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        // cascade is optional, but section_id is required.
        fields.put("cascade", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Every list filter is wrapped in OptionalType, so a list call with none of them set is still
     * valid input. page_size is the only integer field; the rest are strings or booleans.
     */
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("applied_tos", new OptionalType(new StringType()));
        fields.put("context_profiles", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("deep_search", new OptionalType(new BooleanType()));
        fields.put("destinations", new OptionalType(new StringType()));
        fields.put("enforced_on", new OptionalType(new StringType()));
        fields.put("exclude_applied_to_type", new OptionalType(new StringType()));
        fields.put("extended_sources", new OptionalType(new StringType()));
        fields.put("filter_type", new OptionalType(new StringType()));
        fields.put("include_applied_to_type", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("locked", new OptionalType(new BooleanType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("search_invalid_references", new OptionalType(new BooleanType()));
        fields.put("search_scope", new OptionalType(new StringType()));
        fields.put("services", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("sources", new OptionalType(new StringType()));
        fields.put("type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * listWithRules takes a single required section_id and none of the filters of list. It returns
     * one section with its rules, not a list result.
     */
    private static StructType __listWithRulesInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * lock and unlock take the same two required fields and both return firewallSection; only the
     * operation differs.
     */
    private static StructType __lockInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section_lock", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionLock; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * revise has update's two required fields plus the optional id and operation that create also
     * takes.
     */
    private static StructType __reviseInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } });
        fields.put("id", new OptionalType(new StringType()));
        fields.put("operation", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __reviseWithRulesInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section_rule_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } });
        fields.put("id", new OptionalType(new StringType()));
        fields.put("operation", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __unlockInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section_lock", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionLock; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * update takes only the section id and the section body, with no id or operation fields.
     */
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSection; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * This has the same shape as update, but the body is a rule list and so is the output.
     */
    private static StructType __updateWithRulesInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("section_id", new StringType());
        fields.put("firewall_section_rule_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.firewallSectionRuleList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
