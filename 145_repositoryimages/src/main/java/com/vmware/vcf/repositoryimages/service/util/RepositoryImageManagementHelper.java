/*
 * Maps image records read through the com.vmware.esx.settings API into this module's repository
 * image model, and checks image query specs before use. populateRepositoryImages handles one
 * record: it calls toSoftwareInfo, which hands each part (add-on, base image, components, hardware
 * support packages, solutions, alternative images) to its own converter. toAlternativeImage reuses
 * those same converters and adds selection-criteria mapping. Most converters turn a null source
 * into null and an empty map or collection into null rather than an empty list. Separately,
 * computeHash brings a JSON spec to a canonical form through normalizeJson, normalizeMap and
 * normalizeList before taking its SHA-256 digest.
 */
package com.vmware.vcf.repositoryimages.service.util;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.HardwareSupportInfo;
import com.vmware.esx.settings.HardwareSupportPackageInfo;
import com.vmware.esx.settings.HostHardwareInfo;
import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.SolutionComponentSpec;
import com.vmware.esx.settings.SolutionInfo;
import com.vmware.esx.settings.repository.SoftwareTypes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.vcf.repositoryimages.error.RepositoryImageManagementErrorCodes;
import com.vmware.vcf.repositoryimages.model.AddOn;
import com.vmware.vcf.repositoryimages.model.AlternativeImage;
import com.vmware.vcf.repositoryimages.model.BaseImage;
import com.vmware.vcf.repositoryimages.model.FirmwareAndDriverPackage;
import com.vmware.vcf.repositoryimages.model.HostHardware;
import com.vmware.vcf.repositoryimages.model.QuickPatchCompatibleVersion;
import com.vmware.vcf.repositoryimages.model.RepositoryImage;
import com.vmware.vcf.repositoryimages.model.RepositoryImageId;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQuery;
import com.vmware.vcf.repositoryimages.model.RepositoryImageSoftware;
import com.vmware.vcf.repositoryimages.model.SelectionCriteria;
import com.vmware.vcf.repositoryimages.model.Solution;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Has no instance state; every method is static, so callers need no injected instance to use them.
 */
@Slf4j
@Component
public class RepositoryImageManagementHelper {
    /**
     * Validates repository images query spec.
     * @param querySpec Query spec.
     *
     * @throws InvalidInputException if query spec is not valid.
     */
    public static void validateRepositoryImagesQuery(RepositoryImageQuery querySpec) {
        // CollectionUtils.isEmpty treats a null list like an empty one, so both fail with the
        // query-spec error before any ID is checked.
        if (CollectionUtils.isEmpty(querySpec.getVCenters())) {
            log.error("Invalid query spec. vCenter should not be empty.");
            throw new InvalidInputException(RepositoryImageManagementErrorCodes.REPOSITORY_IMAGE_QUERY_SPEC_INVALID_DATA);
        }
        // IDs are checked in order, and the first null, empty or whitespace-only one stops
        // validation with VCENTER_ID_BLANK; for example ["vc-1", " "] fails on the second entry.
        for (String vcenterId : querySpec.getVCenters()) {
            if (StringUtils.isBlank(vcenterId)) {
                log.error("Invalid query spec. One of the vCenter IDs is null or empty");
                throw new InvalidInputException(RepositoryImageManagementErrorCodes.VCENTER_ID_BLANK);
            }
        }

    }

    /**
     * Gets repo images info from vCenter records.
     * @param record vCenter record.
     * @param vcenterId vCenter ID.
     * @param repositoryImages Output list of repository images populated from vCenter record.
     */
    public static void populateRepositoryImages(SoftwareTypes.Record record, String vcenterId,
                                                List<RepositoryImage> repositoryImages) {
        // Appends exactly one image per call to the caller's list, so callers build a full result
        // by calling this once per record, and the list they pass must be mutable.
        RepositoryImage repositoryImage = new RepositoryImage();
        // The ID pairs the record's own ID with the vCenter ID, keeping the source vCenter
        // attached to each image.
        repositoryImage.setRepositoryImageId(toRepositoryImageId(record.getId(), vcenterId));
        repositoryImage.setName(record.getDisplayName());
        // Missing creation or modification times stay null instead of being passed to toInstant.
        repositoryImage.setCreationTime(record.getCreationTime() != null ? record.getCreationTime().toInstant() : null);
        repositoryImage.setModifiedTime(record.getModifiedTime() != null ? record.getModifiedTime().toInstant() : null);
        // A null software info gives a null software block, not an empty one.
        repositoryImage.setRepositoryImageSoftware(toSoftwareInfo(record.getSoftwareInfo()));
        repositoryImages.add(repositoryImage);
    }

    private static RepositoryImageId toRepositoryImageId(String id, String vcenterId) {
        return RepositoryImageId.builder().vCenterImageId(id).vCenterId(vcenterId).build();
    }

    public static RepositoryImageSoftware toSoftwareInfo(SoftwareInfo softwareInfo) {
        if (softwareInfo == null) return null;
        // Each part goes through its own converter, and each of those turns a missing or empty
        // part into null, so the built object can have any mix of null fields; alternative images
        // are taken from the map's values only, so their keys are dropped.
        return RepositoryImageSoftware.builder()
                .addOn(toAddOn(softwareInfo.getAddOn()))
                .baseImage(toBaseImage(softwareInfo.getBaseImage()))
                .components(toComponents(softwareInfo.getComponents()))
                .firmwareAndDriverPackages(toHardwareSupportPackages(softwareInfo.getHardwareSupport()))
                .solutions(toSolutions(softwareInfo.getSolutions()))
                .removedComponents(toComponents(softwareInfo.getRemovedComponents()))
                .alternativeImages(softwareInfo.getAlternativeImages() != null ?
                        toAlternativeImages(softwareInfo.getAlternativeImages().values()) : null)
                .build();
    }

    /**
     * Each map entry becomes one Solution whose id is the entry key; list order follows the map's
     * iteration order, and an entry with a null value yields a null element.
     */
    public static List<Solution> toSolutions(Map<String, SolutionInfo> solutionsMap) {
        if (MapUtils.isEmpty(solutionsMap)) {
            return null;
        }
        // Stream.toList returns an unmodifiable list, so callers cannot add to the lists these
        // converters return.
        return solutionsMap.entrySet().stream()
                .map(s -> toSolution(s.getKey(), s.getValue()))
                .toList();
    }

    /**
     * Display name and display version come from the optional details object and are null when
     * details are absent, while version is read directly from the solution.
     */
    public static Solution toSolution(String key, SolutionInfo value) {
        if (value == null) return null;
        return Solution.builder()
                .id(key)
                .version(value.getVersion())
                .displayName(value.getDetails() != null ? value.getDetails().getDisplayName() : null)
                .displayVersion(value.getDetails() != null ? value.getDetails().getDisplayVersion() : null)
                .components(toSolutionComponents(value.getComponents()))
                .build();
    }

    /**
     * A null or empty list gives null rather than an empty list.
     */
    public static List<com.vmware.vcf.repositoryimages.model.Component> toSolutionComponents(List<SolutionComponentSpec> components) {
        if (CollectionUtils.isEmpty(components)) {
            return null;
        }
        return components.stream()
                .map(RepositoryImageManagementHelper::toSolutionComponent)
                .toList();
    }

    /**
     * Only the component ID is carried over; no version or display fields are set for solution
     * components.
     */
    public static com.vmware.vcf.repositoryimages.model.Component toSolutionComponent(SolutionComponentSpec component) {
        return com.vmware.vcf.repositoryimages.model.Component.builder()
                .id(component.getComponent())
                .build();
    }

    /**
     * Returns null both when hardware support is missing and when it has no packages; otherwise
     * each package entry's key becomes the package id.
     */
    public static List<FirmwareAndDriverPackage> toHardwareSupportPackages(HardwareSupportInfo hardwareSupport) {
        if (hardwareSupport == null || MapUtils.isEmpty(hardwareSupport.getPackages())) {
            return null;
        }
        return hardwareSupport.getPackages().entrySet().stream()
                .map(h -> toHardwareSupportPackage(h.getKey(), h.getValue()))
                .toList();
    }

    /**
     * A null package value maps to null, so it appears as a null element in the returned list.
     */
    public static FirmwareAndDriverPackage toHardwareSupportPackage(String key, HardwareSupportPackageInfo value) {
        if (value == null) {
            return null;
        }
        return FirmwareAndDriverPackage.builder()
                .id(key)
                .version(value.getVersion())
                .pkg(value.getPkg())
                .build();
    }

    /**
     * Shared by components and removed components, for both the main software and alternative
     * images; entry keys become component IDs.
     */
    public static List<com.vmware.vcf.repositoryimages.model.Component> toComponents(Map<String, ComponentInfo> componentsMap) {
        if (MapUtils.isEmpty(componentsMap)) {
            return null;
        }
        return componentsMap.entrySet().stream()
                .map(c -> toComponent(c.getKey(), c.getValue()))
                .toList();
    }

    /**
     * Display name, display version and vendor all depend on details; if details is null all three
     * are null while version is still set.
     */
    public static com.vmware.vcf.repositoryimages.model.Component toComponent(String key, ComponentInfo value) {
        if (value == null) {
            return null;
        }
        return com.vmware.vcf.repositoryimages.model.Component.builder()
                .id(key)
                .displayName(value.getDetails() != null ? value.getDetails().getDisplayName() : null)
                .displayVersion(value.getDetails() != null ? value.getDetails().getDisplayVersion() : null)
                .vendor(value.getDetails() != null ? value.getDetails().getVendor() : null)
                .version(value.getVersion())
                .build();
    }

    /**
     * Every field except version comes from details, so with no details the image carries only a
     * version; with details present but no release date, releaseTimestamp alone is null.
     */
    public static BaseImage toBaseImage(BaseImageInfo baseImage) {
        if (baseImage == null) return null;
        return BaseImage.builder()
                .version(baseImage.getVersion())
                .displayVersion(baseImage.getDetails() != null ? baseImage.getDetails().getDisplayVersion() : null)
                .displayName(baseImage.getDetails() != null ? baseImage.getDetails().getDisplayName() : null)
                .quickPatchCompatibleVersions(baseImage.getDetails() != null ?
                        toQuickPatchCompatibleVersions(baseImage.getDetails().getQuickPatchCompatibleVersions()) : null)
                .releaseTimestamp(
                        baseImage.getDetails() != null && baseImage.getDetails().getReleaseDate() != null ?
                                baseImage.getDetails().getReleaseDate().toInstant() : null)
                .build();
    }

    /**
     * Each key/value pair becomes one QuickPatchCompatibleVersion built from the key and then the
     * value; an empty or null map gives null.
     */
    public static List<QuickPatchCompatibleVersion> toQuickPatchCompatibleVersions(Map<String, String> quickPatchCompatibleVersions) {
        if (MapUtils.isEmpty(quickPatchCompatibleVersions)) return null;
        return quickPatchCompatibleVersions.entrySet()
                .stream()
                .map(e -> new QuickPatchCompatibleVersion(e.getKey(), e.getValue()))
                .toList();
    }

    /**
     * Name and version come from the add-on itself, while display name, display version and vendor
     * come from its details and are null when details are absent.
     */
    public static AddOn toAddOn(AddOnInfo addOn) {
        if (addOn == null) {
            return null;
        }
        return AddOn.builder()
                .name(addOn.getName())
                .version(addOn.getVersion())
                .displayName(addOn.getDetails() != null ? addOn.getDetails().getDisplayName() : null)
                .displayVersion(addOn.getDetails() != null ? addOn.getDetails().getDisplayVersion(): null)
                .vendor(addOn.getDetails() != null ? addOn.getDetails().getVendor(): null)
                .build();
    }

    /**
     * Receives the values of the alternative-images map; null elements pass through as null
     * entries in the result.
     */
    private static List<AlternativeImage> toAlternativeImages(Collection<AlternativeImageInfo> alternativeImages) {
        if (CollectionUtils.isEmpty(alternativeImages)) {
            return null;
        }
        return alternativeImages.stream()
                .map(RepositoryImageManagementHelper::toAlternativeImage)
                .toList();
    }

    /**
     * Builds the same parts as toSoftwareInfo with the same converters, plus a display name and
     * selection criteria, so changing a shared converter changes both paths.
     */
    private static AlternativeImage toAlternativeImage(AlternativeImageInfo alternativeImage) {
        return alternativeImage == null ? null
                : AlternativeImage.builder()
                .addOn(toAddOn(alternativeImage.getAddOn()))
                .displayName(alternativeImage.getDisplayName())
                .baseImage(toBaseImage(alternativeImage.getBaseImage()))
                .components(toComponents(alternativeImage.getComponents()))
                .firmwareAndDriverPackages(toHardwareSupportPackages(alternativeImage.getHardwareSupport()))
                .solutions(toSolutions(alternativeImage.getSolutions()))
                .removedComponents(toComponents(alternativeImage.getRemovedComponents()))
                .selectionCriteria(toSelectionCriteria(alternativeImage.getSelectionCriteria()))
                .build();
    }

    /**
     * Null or empty model, family and OEM-string lists become null; non-empty ones are copied into
     * immutable sets, which drop duplicate entries.
     */
    private static HostHardware toHostHardware(HostHardwareInfo hostHardware) {
        return hostHardware == null ? null
                : HostHardware.builder()
                        .vendor(hostHardware.getVendor())
                        .models(CollectionUtils.isNotEmpty(hostHardware.getModels()) ?
                                ImmutableSet.copyOf(hostHardware.getModels()) : null)
                        .families(CollectionUtils.isNotEmpty(hostHardware.getFamilies()) ?
                                ImmutableSet.copyOf(hostHardware.getFamilies()) : null)
                        .oemStrings(CollectionUtils.isNotEmpty(hostHardware.getOemStrings()) ?
                                ImmutableSet.copyOf(hostHardware.getOemStrings()) : null)
                        .build();
    }


    /**
     * The selection type is stored as its enum constant name, and host UUIDs follow the same
     * empty-to-null and immutable-set rule as the host hardware lists.
     */
    private static SelectionCriteria toSelectionCriteria(ImageSelectionInfo selectionCriteria) {
        return selectionCriteria == null ? null
                : SelectionCriteria.builder()
                .selectionType(selectionCriteria.getSelectionType().name())
                .hostUuids(CollectionUtils.isNotEmpty(selectionCriteria.getHostUuids()) ?
                        ImmutableSet.copyOf(selectionCriteria.getHostUuids()) : null)
                .hostHardware(toHostHardware(selectionCriteria.getHostHardwareSpec()))
                .build();
    }

    /**
     * specJson must hold a JSON object. Keys are sorted, arrays are sorted, and nulls and empty
     * containers are dropped before hashing, so specs that differ only in those ways get the same
     * hash; for example {"b":[2,1],"a":{}} and {"b":[1,2]} both hash the text {"b":[1.0,2.0]}.
     */
    public static String computeHash(String specJson) throws Exception {
        String normalizedJson = normalizeJson(specJson);

        // A NoSuchAlgorithmException from getInstance propagates through the throws clause;
        // SHA-256 yields 32 bytes, so the result is 64 hex characters.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hashBytes = digest.digest(normalizedJson.getBytes(StandardCharsets.UTF_8));

        // Capacity is sized at two characters per byte.
        StringBuilder hexString = new StringBuilder(2 * hashBytes.length);
        for (byte b : hashBytes) {
            // %02x prints each byte as two lowercase hex digits with a leading zero, and a
            // negative byte as its unsigned value: 10 gives "0a" and -1 gives "ff".
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }

    /**
     * Parsing into Map<String, Object> makes Gson build nested objects as maps, arrays as lists
     * and numbers as Double, which is what the instanceof checks below rely on; the normalized map
     * is then serialized again with the same Gson instance.
     */
    private static String normalizeJson(String json) {
        Gson gson = new Gson();
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        Map<String, Object> normalizedMap = normalizeMap(map);
        return gson.toJson(normalizedMap);
    }

    private static Map<String, Object> normalizeMap(Map<String, Object> map) {
        // TreeMap orders keys by natural string order, so the serialized key order no longer
        // depends on the input order.
        Map<String, Object> result = new TreeMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object val = entry.getValue();
            // Nested maps and lists are normalized first and kept only if still non-empty, and
            // null values are dropped; for example {"a":{"b":null}} collapses to {} because b is
            // dropped first and then a.
            if (val instanceof Map) {
                Map<String, Object> nestedMap = normalizeMap((Map<String, Object>) val);
                if (!nestedMap.isEmpty()) {
                    result.put(entry.getKey(), nestedMap);
                }
            } else if (val instanceof List) {
                List<Object> sortedList = normalizeList((List<Object>) val);
                if (!sortedList.isEmpty()) {
                    result.put(entry.getKey(), sortedList);
                }
            } else if (val != null) {
                result.put(entry.getKey(), val);
            }
        }
        return result;
    }

    /**
     * Applies the same dropping rules as normalizeMap to each element, recursing through nested
     * maps and lists.
     */
    private static List<Object> normalizeList(List<Object> list) {
        List<Object> result = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof Map) {
                Map<String, Object> nestedMap = normalizeMap((Map<String, Object>) item);
                if (!nestedMap.isEmpty()) {
                    result.add(nestedMap);
                }
            } else if (item instanceof List) {
                List<Object> nestedList = normalizeList((List<Object>) item);
                if (!nestedList.isEmpty()) {
                    result.add(nestedList);
                }
            } else if (item != null) {
                result.add(item);
            }
        }
        // Sorting by toString compares string forms, not numeric values, so 10.0 sorts before 9.0
        // because "1" precedes "9". The sort is stable, so items with equal strings, such as the
        // string "1.0" and the number 1.0, keep their input order.
        result.sort(Comparator.comparing(Object::toString));
        return result;
    }
}
