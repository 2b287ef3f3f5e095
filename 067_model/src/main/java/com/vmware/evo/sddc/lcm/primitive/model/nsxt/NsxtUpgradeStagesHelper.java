/*
 * Gson deserializer that turns a JSON string back into an NSX-T upgrade stage constant. The
 * constructor builds one name-to-constant map over the listed stage enums. deserialize only looks
 * up the element's string in that map.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsxt;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NsxtUpgradeStagesHelper implements JsonDeserializer<NsxtUpgradeStage> {

    /**
     * Filled only in the constructor, keyed by constant name. Duplicate names collapse to a single
     * entry.
     */
    Map<String, NsxtUpgradeStage> stringNsxtUpgradeStageMap = new HashMap<>();

    public NsxtUpgradeStagesHelper() {
        // NsxtFinalizeUpgradeStage is registered too, so persisted finalize stages deserialize.
        Class[] nsxUpgradeStageClasses = {
                NsxtFinalizeUpgradeStage.class,
                NsxtManagerUpgradeStage.class, NsxtTransportNodeUpgradeStage.class,
                NsxtFabricModuleUpgradeStage.class, NsxtEdgeUpgradeStage.class, NsxtUCUpgradeStage.class,
                NsxtHostComponentParallelUpgradeStage.class, NsxtEdgeComponentParallelUpgradeStage.class
        };
        // Order matters for duplicate names. NSX_UPGRADE_STAGE_FINALIZE_UPGRADE exists in both the
        // manager and the edge enums, and the edge class is put later, so that name maps to the
        // edge constant.
        for (Class nsxTUpgradeStageClass : nsxUpgradeStageClasses) {
            NsxtUpgradeStage[] enums = (NsxtUpgradeStage[]) nsxTUpgradeStageClass.getEnumConstants();
            for (NsxtUpgradeStage enumVal : enums) {
                // These enums do not override toString, so the key is the constant's name and
                // valueOf returns the same constant as enumVal.
                stringNsxtUpgradeStageMap.put(enumVal.toString(),
                        (NsxtUpgradeStage) Enum.valueOf(nsxTUpgradeStageClass, enumVal.toString()));
            }
        }
    }

    @Override
    public NsxtUpgradeStage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // An unknown name returns null rather than throwing JsonParseException. typeOfT and
        // context are ignored.
        return stringNsxtUpgradeStageMap.get(json.getAsString());
    }

}
