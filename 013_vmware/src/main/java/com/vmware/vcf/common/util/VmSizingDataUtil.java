/*
 * Loads VM sizing data at startup from a JSON classpath resource into a VmSizingInfo, keyed
 * case-insensitively by component sizing id. It then lets Spring Environment properties replace
 * single numeric values per component, field and size. Sizes for a component come from the keys of
 * its cpuCores map and are ordered by a fixed list of size names when all of them are known names.
 * processOverrides and the size lookups read vmSizingInfo, so they work only after the loader has
 * assigned it.
 */
package com.vmware.vcf.common.util;

import com.google.common.reflect.TypeToken;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.model.VmSizingInfo;

import jakarta.annotation.PostConstruct;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VmSizingDataUtil {

    /**
     * Known size names in ascending order, with spelling variants of the same tier listed next to
     * each other; sortSizes uses each name's position here as its rank.
     */
    static final List<String> tshirtSizesOrder = List.of("tiny","xsmall","small","standard","medium","large",
                                                         "xl", "xlarge", "x-large", "extra_large",
                                                         "xxl", "xxlarge", "2xlarge", "double_extra_large");

    /**
     * Path relative to the classpath root. Setting the property replaces the default.
     */
    @Value("${vcf.resource.requirements.data.path:com/vmware/evo/sddc/vcf/installer/vms-sizing-references.json}")
    public String vmSizingReferenceFile;

    @Autowired
    private Environment environment;
    /**
     * Key arguments are component, field and size: for component "abc" and size "small" the cpu
     * key is "vcf.resource.requirement.abc.cpucores.small".
     */
    private static final String SIZING_OVERRIDE_KEY_TEMPLATE = "vcf.resource.requirement.%s.%s.%s";

    /**
     * Stays null until a load parses the file; if loading fails the first time, the field is never
     * assigned.
     */
    private VmSizingInfo vmSizingInfo;

    /**
     * Lazy retry: if the startup load failed, each call tries again, and it can still return null
     * when the resource stays unreadable.
     */
    public VmSizingInfo getVmSizingInfo() {
        if (vmSizingInfo == null) {
            loadVmSizingInfo();
        }
        return vmSizingInfo;
    }

    /**
     * Runs after injection, so the environment and the path are set. Errors are only logged, so
     * bean creation succeeds even when the resource is missing or is not valid JSON.
     */
    @PostConstruct
    public void loadVmSizingInfo() {
        try {
            // TypeToken keeps the generic map type for Gson; the case-insensitive map lets "ABC"
            // and "abc" find the same component.
            Type serializationType = new TypeToken<CaseInsensitiveMap<String, VmSizingInfo.FormFactorSize>>(){}.getType();
            CaseInsensitiveMap<String, VmSizingInfo.FormFactorSize> resourceData = GsonUtil.fromJson(readFile(vmSizingReferenceFile), serializationType);
            vmSizingInfo = VmSizingInfo.builder().sizingDefinitions(resourceData).build();

            // Overrides run only after vmSizingInfo is assigned, because processOverrides reads
            // and changes it in place.
            processOverrides();

        } catch (Exception ex) {
            log.error(String.format("Failed to read Virtual Machines sizing reference file from path %s", vmSizingReferenceFile), ex);
        }
    }

    /**
     * For each component and each size in its cpuCores keys, checks six numeric fields. A size
     * missing from cpuCores is never looked up. A value that fails to parse is logged and skipped,
     * and the remaining fields are still processed.
     */
    private void processOverrides() {

        // environment properties may override each sizing value per component and size
        for(String component: vmSizingInfo.getSizingDefinitions().keySet()) {

            for(String size: getSupportedSizesForComponent(component)) {
                String cpuCoresOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "cpucores", size));
                if(cpuCoresOverride != null) {
                    try {
                        Integer cpuCores = Integer.parseInt(cpuCoresOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getCpuCores().put(size, cpuCores);
                    } catch (Exception ex) {
                        log.warn("Failed to override cpuCores for: {} size {} with value {}", component, size, cpuCoresOverride, ex);
                    }
                }

                String memoryGbOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "memory", size));
                if(memoryGbOverride != null) {
                    try {
                        // Double.parseDouble accepts fractional values such as "2.5".
                        Double memory = Double.parseDouble(memoryGbOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getMemoryGb().put(size, memory);
                    } catch (Exception ex) {
                        log.warn("Failed to override memory for: {} size {} with value {}", component, size, memoryGbOverride, ex);
                    }
                }

                String storageGbOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "storage", size));
                if(storageGbOverride != null) {
                    try {
                        // Long.parseLong rejects "2.5", so that override only produces a warning.
                        Long storage = Long.parseLong(storageGbOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getStorageGb().put(size, storage);
                    } catch (Exception ex) {
                        log.warn("Failed to override storage for: {} size {} with value {}", component, size, storageGbOverride, ex);
                    }
                }

                String ipCountOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "ipcount", size));
                if(ipCountOverride != null) {
                    try {
                        Integer ipCount = Integer.parseInt(ipCountOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getIpCount().put(size, ipCount);
                    } catch (Exception ex) {
                        log.warn("Failed to override ipCount for: {} size {} with value {}", component, size, ipCountOverride, ex);
                    }
                }

                String ipCountRecommendedOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "ipcountrecommended", size));
                if(ipCountRecommendedOverride != null) {
                    try {
                        Integer ipCountRecommended = Integer.parseInt(ipCountRecommendedOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getIpCountRecommended().put(size, ipCountRecommended);
                    } catch (Exception ex) {
                        log.warn("Failed to override recommended ip count  for: {} size {} with value {}", component, size, ipCountRecommendedOverride, ex);
                    }
                }

                String workersCountOverride = environment.getProperty(String.format(SIZING_OVERRIDE_KEY_TEMPLATE, component, "workerscount", size));
                if(workersCountOverride != null) {
                    try {
                        Integer workersCount = Integer.parseInt(workersCountOverride);
                        vmSizingInfo.getSizingDefinitions().get(component).getWorkersCount().put(size, workersCount);
                    } catch (Exception ex) {
                        log.warn("Failed to override workers count for: {} size {} with value {}", component, size, workersCountOverride, ex);
                    }
                }
            }
        }
    }

    /**
     * Resolved through the class loader, so the path has no leading slash. A missing resource
     * becomes a FileNotFoundException, which the loader catches and logs. The reader uses the
     * platform default charset.
     */
    private static String readFile(String filePath) throws IOException {
        try (InputStream inputStream = VmSizingDataUtil.class.getClassLoader().getResourceAsStream(filePath)) {
            if (inputStream == null) {
                throw new FileNotFoundException("File not found: " + filePath);
            }

            // Lines are joined with the platform separator and the final line break is dropped,
            // which does not affect JSON parsing.
            return new BufferedReader(new InputStreamReader(inputStream))
                    .lines()
                    .collect(Collectors.joining(System.lineSeparator()));
        }
    }

    /**
     * An unknown component gives an empty list; the sizes come only from the cpuCores keys.
     */
    private List<String> getSupportedSizesForComponent(String componentSizingId) {
        VmSizingInfo.FormFactorSize formFactorSize = vmSizingInfo.getSizingDefinitions().get(componentSizingId);
        if(formFactorSize == null) return Collections.emptyList();

        return sortSizes(formFactorSize.getCpuCores().keySet());
    }

    public List<String> getSupportedSizesForComponent(VmComponent component) {
        String componentSizingId = component.getComponentSizingId();
        return getSupportedSizesForComponent(componentSizingId);
    }

    private List<String> sortSizes(Set<String> sizes) {

        // Each size must match a known name ignoring case. An empty set passes this check, and the
        // filter below then returns an empty list.
        if(sizes.stream().allMatch(s -> tshirtSizesOrder.stream().anyMatch(s::equalsIgnoreCase))) {

            // Returns the spellings from the fixed list, not the input's: {"Large", "small"} gives
            // ["small", "large"].
            return tshirtSizesOrder.stream().filter(s -> sizes.stream().anyMatch(s::equalsIgnoreCase)).collect(Collectors.toList());
        }

        // Any unknown name falls back to natural String order: {"s1", "m2", "large"} gives
        // ["large", "m2", "s1"].
        return sizes.stream().sorted().collect(Collectors.toList());
    }
}
