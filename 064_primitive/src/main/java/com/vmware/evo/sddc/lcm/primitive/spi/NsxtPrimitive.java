/*
 * Base for primitives acting on NSX-T components; it picks the upgrade stages from the spec's
 * resource type and leaves component ordering to subclasses. getUpgradeStages converts the
 * resource type string to a BundleSoftwareType, selects one of five stage enums and hands its
 * constants to the Primitive overload. Any other type is logged and rejected with a
 * RuntimeException. Subclasses share a Gson instance with a custom NsxtUpgradeStage adapter for
 * converting stage data, and a backup-skip flag is bound from a Spring property.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStagesHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;

/**
 * Supertype for the primitives representing various NSX-T components.
 * Determines the upgrade stages from the type of the NSX-T component.
 */
public abstract class NsxtPrimitive extends Primitive {
    private static final Logger logger = LcmLogger.getLogger(NsxtPrimitive.class);
    /**
     * Deserialiser for NSX-T upgrade stages
     * */
    protected Gson gsonNsxt = new GsonBuilder()
            .registerTypeAdapter(NsxtUpgradeStage.class, new NsxtUpgradeStagesHelper())
            .setPrettyPrinting()
            .create();

    /**
     * Bound from lcm.nsxt.backup.skip, falling back to false when the property is not set.
     */
    @Value("${lcm.nsxt.backup.skip:false}")
    private boolean skipNsxtBackup;

    /**
     * For example, a spec whose resource type is "NSX_T_EDGE" yields the stages built from
     * NsxtEdgeUpgradeStage.values().
     */
    protected Collection<String> getUpgradeStages(PrimitiveSpec primitiveSpec) {
        // valueOf throws IllegalArgumentException for a name outside BundleSoftwareType, and
        // NullPointerException for null, before the switch's default branch is reached.
        final BundleSoftwareType resourceType = BundleSoftwareType.valueOf(primitiveSpec.getResourceType());
        Enum<?>[] stages;
        switch (resourceType) {
            case NSX_T_UC:
                stages = NsxtUCUpgradeStage.values();
                break;
            case NSX_T_HOSTCLUSTER:
                stages = NsxtTransportNodeUpgradeStage.values();
                break;
            case NSX_T_FABRIC_MODULE:
                stages = NsxtFabricModuleUpgradeStage.values();
                break;
            case NSX_T_EDGE:
                stages = NsxtEdgeUpgradeStage.values();
                break;
            case NSX_T_MANAGER:
                stages = NsxtManagerUpgradeStage.values();
                break;
            // Reached by any BundleSoftwareType constant other than the five NSX-T types above.
            default:
                logger.error("Unsupported resource type {}", resourceType);
                throw new RuntimeException("Unsupported resource type " + resourceType);
        }
        // Passes the chosen enum constants, in declaration order, to the Primitive overload, whose
        // result is returned as is.
        return super.getUpgradeStages(stages);
    }

    /**
     * Get the ordered nsxt upgrade elements
     *
     * @param nsxtCluster the nsxt cluster
     * @param upgrade     the upgrade info
     * @param bundleId    the bundle id
     * @return ordered map of components
     */
    public abstract Map<BundleSoftwareType, List<String>> getOrderedNsxComponents(NsxtCluster nsxtCluster,
            Upgrade upgrade,
            String bundleId);

}
