/*
 * Declares the stepping contract shared by the five NSX stage enums, plus a Gson deserializer that
 * turns a stage name string back into the matching constant of whichever enum declares it.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Common contract of the NSX upgrade sub-stage enums: each stage knows its successor,
 * whether it is the last stage and whether it is the precheck stage.
 */
public interface NsxUpgradeStage {
    NsxUpgradeStage next();

    boolean isLast();

    boolean isPrecheck();

    class NsxUpgradeStageDeserializer implements JsonDeserializer<NsxUpgradeStage> {

        /**
         * Keyed by constant name. Names are currently distinct across the five enums, and a
         * repeated name would let the enum listed later overwrite the earlier entry.
         */
        Map<String, NsxUpgradeStage> stringNsxUpgradeStageMap = new HashMap<String, NsxUpgradeStage>();

        public NsxUpgradeStageDeserializer() {
             Class[] nsxUpgradeStageClasses =
                    new Class[]{NsxManagerUpgradeStage.class, NsxControllerClusterUpgradeStage.class,
                            NsxHostPrepUpgradeStage.class, NsxEdgeUpgradeStage.class, NsxServiceUpgradeStage.class};

             for (Class nsxUpgradeStageClass : nsxUpgradeStageClasses) {
                 NsxUpgradeStage[] enums = (NsxUpgradeStage[])nsxUpgradeStageClass.getEnumConstants();
                 for (NsxUpgradeStage enumVal : enums) {
                     // Enum.valueOf with the constant's own name returns that same constant, since
                     // none of these enums overrides toString.
                     stringNsxUpgradeStageMap.put(enumVal.toString(), (NsxUpgradeStage)Enum.valueOf(nsxUpgradeStageClass, enumVal.toString()));
                 }
             }
        }

        @Override
        public NsxUpgradeStage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A string that names no stage gets null back rather than an exception.
            return stringNsxUpgradeStageMap.get(json.getAsString());
        }
    }
}
