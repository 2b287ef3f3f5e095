/*
 * Builds the list of per-VM capacity requirements for an SddcSpec by asking every injected
 * VmSizingFetcher in turn, and offers totals over such a list. The sum and count methods expect
 * the list returned by getComponentsVmCapacityRequirements. The host count is delegated to
 * QuickStartUtil and the supported sizes to VmSizingDataUtil.
 */
package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.vcf.common.model.ComponentVmRequirement;
import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.sizinghandlers.VmSizingFetcher;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class VmRequirementsUtil {

    private final QuickStartUtil quickStartUtil;
    /**
     * All VmSizingFetcher beans, injected through the Lombok-generated constructor; their results
     * are appended in the order of this list.
     */
    private final List<VmSizingFetcher> vmSizingFetchers;

    public final VmSizingDataUtil vmSizingDataUtil;

    /**
     * A LocalizableRuntimeException from a fetcher passes through unchanged. Any other exception
     * is wrapped with FAILED_TO_CALCULATE_REQUIRED_CAPACITY, including the NullPointerException
     * that addAll throws when a fetcher returns null.
     */
    public List<ComponentVmRequirement> getComponentsVmCapacityRequirements(SddcSpec sddcSpec) {
        try {
            List<ComponentVmRequirement> componentsVmRequirements = new ArrayList<>();
            log.debug("Sizing fetchers: {}", CollectionUtils.emptyIfNull(vmSizingFetchers)
                    .stream().map(f -> f.getClass().getSimpleName())
                    .collect(Collectors.joining(", ")));

            // A null fetcher list is treated as empty, which gives an empty result rather than an
            // error.
            CollectionUtils.emptyIfNull(vmSizingFetchers)
                    .forEach(resourceHandler ->
                            componentsVmRequirements.addAll(resourceHandler.getVmRequirements(sddcSpec)));

            log.debug("Generated the following Virtual Machines capacity requirements for VCF components: {}", componentsVmRequirements);
            return componentsVmRequirements;
        } catch (LocalizableRuntimeException le) {
            throw le;
        } catch (Exception e) {
            throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_CALCULATE_REQUIRED_CAPACITY, e);
        }
    }

    public List<String> getSupportedSizesForComponent(VmComponent component) {
       return vmSizingDataUtil.getSupportedSizesForComponent(component);
    }


    /**
     * An empty list gives 0, and entries with 4 and 8 cores give 12; the int sum wraps silently if
     * it exceeds Integer.MAX_VALUE.
     */
    public int getTotalRequiredCpuCores(List<ComponentVmRequirement> componentVmRequirements) {
        return componentVmRequirements.stream().mapToInt(ComponentVmRequirement::getCpuCores).sum();
    }

    public double getTotalRequiredMemoryGb(List<ComponentVmRequirement> componentVmRequirements) {
        return componentVmRequirements.stream().mapToDouble(ComponentVmRequirement::getMemoryGb).sum();
    }

    public long getTotalRequiredStorageGb(List<ComponentVmRequirement> componentVmRequirements) {
        return componentVmRequirements.stream().mapToLong(ComponentVmRequirement::getStorageGb).sum();
    }

    /**
     * Counts one VM per requirement entry, so two identical entries count as two VMs.
     */
    public int getTotalRequiredNumOfVms(List<ComponentVmRequirement> componentVmRequirements) {
        return componentVmRequirements.size();
    }

    public int getTotalRequiredNumOfHosts(SddcSpec sddcSpec) {
        return quickStartUtil.getMinimumNumberOfHosts(sddcSpec);
    }
}
