/*
 * Converts stored personality records into the ESX settings API types and the lifecycle
 * Personality model. fromPersonality is the entry point: it assembles a SoftwareInfo from the base
 * image, components, add-on, alternative images and removed components, then wraps it in a
 * Personality whose metadata is copied from the record. Each private helper maps one nested record
 * to its API builder, and most of them return null when given null. One Gson instance parses the
 * JSON text held in the tags and quick-patch fields. The public toComponents,
 * toBaseImage(BaseImage) and toAddOn(AddOn) overloads apply the same mappings to the standalone
 * model types.
 */
package com.vmware.evo.sddc.lcm.dal.client.personality;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.esx.settings.AddOnDetails;
import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.esx.settings.BaseImageDetails;
import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.esx.settings.ComponentDetails;
import com.vmware.esx.settings.HardwareSupportInfo;
import com.vmware.esx.settings.HostHardwareInfo;
import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOn;
import com.vmware.evo.sddc.lcm.dal.model.personality.AdditionalImageDetails;
import com.vmware.evo.sddc.lcm.dal.model.personality.AlternativeImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.ComponentInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.HardwareSupportPackageInfo;
import com.vmware.evo.sddc.lcm.model.personality.CreatedBy;
import com.vmware.evo.sddc.lcm.model.personality.Personality;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * A Spring singleton with no per-call state, so concurrent callers share the Gson field below.
 */
@Component
public class PersonalityAssemblers {

    /**
     * Gson instances are thread-safe, so one parser is reused for every tags and quick-patch
     * parse.
     */
    private final Gson gson = new Gson();

    /**
     * Creates a new Personality API object from a DAL Personality object
     */
    public Personality fromPersonality(com.vmware.evo.sddc.lcm.dal.model.personality.Personality personality) {
        // A null record yields a null Personality rather than an empty one.
        if (personality == null) {
            return null;
        }

        // Removed components are read only when AdditionalImageDetails exists. The helper also
        // returns null for a null or empty list, so a missing list and an empty one both leave
        // removed components unset. By contrast, toComponents returns an empty map for an empty
        // component list.
        SoftwareInfo softwareInfo = new SoftwareInfo.Builder(toBaseImage(personality.getBaseImage()),
                                                             toComponents(personality.getComponents()),
                                                             null)
                .setAddOn(toAddOn(personality.getAddOn()))
                .setAlternativeImages(toAlternativeImages(personality.getAdditionalImageDetails()))
                .setRemovedComponents(Objects.nonNull(personality.getAdditionalImageDetails())
                                                      ? toComponentInfos(personality.getAdditionalImageDetails()
                                                                                    .getRemovedComponents())
                                                      : null)
                .build();
        // The version is always set to 1 and is not read from the record. Tags are stored as a
        // JSON array, so "[\"a\",\"b\"]" becomes the list [a, b], and Gson returns null for a null
        // string. A blank or null type is mapped to null instead of being passed to valueOf.
        return Personality.builder()
                .personalityId(personality.getPersonalityId())
                .softwareInfo(softwareInfo)
                .importTime(personality.getImportTime())
                .depotPath(personality.getDepotPath())
                .description(personality.getDescription())
                .displayName(personality.getDisplayName())
                .kbArticles(personality.getKbArticle())
                .version(1)
                .tags(gson.fromJson(personality.getTags(), new TypeToken<ArrayList<String>>() {
                }.getType()))
                .createdBy(CreatedBy.value(personality.getCreatedBy()))
                .imageChecksum(personality.getImageChecksum())
                .imageSize(personality.getImageSize())
                .zipFile(personality.getZipFile())
                .personalityName(personality.getPersonalityName())
                .checksum(personality.getChecksum())
                .type(StringUtils.isNotBlank(personality.getType()) ?
                              Personality.Type.valueOf(personality.getType()) : null)
                .build();
    }

    /**
     * Null entries are dropped before mapping. Collectors.toMap throws IllegalStateException on a
     * repeated id: images "a" and "b" give {a, b}, but two images with id "a" fail the whole
     * conversion. A null or empty list yields null, not an empty map.
     */
    private Map<String, AlternativeImageInfo> toAlternativeImages(AdditionalImageDetails additionalImageDetails) {
        if (Objects.isNull(additionalImageDetails) || CollectionUtils.isEmpty(additionalImageDetails.getAlternativeImages())) {
            return null;
        }
        return additionalImageDetails.getAlternativeImages()
                .stream()
                .filter(Objects::nonNull)
                .map(this::toAlternativeImageEntry)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Map.entry rejects a null key or value, so an alternative image without an id throws
     * NullPointerException here.
     */
    private Map.Entry<String, AlternativeImageInfo> toAlternativeImageEntry(AlternativeImage alternativeImage) {
        return Map.entry(alternativeImage.getId(), toAlternativeImage(alternativeImage));
    }

    /**
     * The display name and selection criteria go into the builder's required arguments. Removed
     * components become null when that list is null or empty.
     */
    private AlternativeImageInfo toAlternativeImage(AlternativeImage alternativeImage) {
        if (Objects.isNull(alternativeImage)) {
            return null;
        }
        return new AlternativeImageInfo.Builder(toBaseImage(alternativeImage.getBaseImage()),
                                                toComponentInfos(alternativeImage.getComponents()),
                                                null,
                                                alternativeImage.getDisplayName(),
                                                toSelectionCriteria(alternativeImage.getSelectionCriteria()))
                .setAddOn(toAddOn(alternativeImage.getAddOn()))
                .setHardwareSupport(toHardwareSupport(alternativeImage.getHardwareSupport()))
                .setRemovedComponents(toComponentInfos(alternativeImage.getRemovedComponents()))
                .build();
    }

    /**
     * An empty package list leaves the builder with a null map.
     */
    private HardwareSupportInfo toHardwareSupport(com.vmware.evo.sddc.lcm.dal.model.personality.HardwareSupportInfo hardwareSupport) {
        if (Objects.isNull(hardwareSupport)) {
            return null;
        }
        return new HardwareSupportInfo.Builder(toPackages(hardwareSupport.getPackages())).build();
    }

    /**
     * Package ids become map keys, and Collectors.toMap throws IllegalStateException if two
     * packages share an id. Unlike alternative images, entries are not null-filtered here.
     */
    private Map<String, com.vmware.esx.settings.HardwareSupportPackageInfo> toPackages(Collection<HardwareSupportPackageInfo> packages) {
        if (CollectionUtils.isEmpty(packages)) {
            return null;
        }
        return packages
                .stream()
                .map(this::toPackagesEntry)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Each entry keeps the package id as its key and copies only the package name and version into
     * the API object.
     */
    private Map.Entry<String, com.vmware.esx.settings.HardwareSupportPackageInfo> toPackagesEntry(HardwareSupportPackageInfo pkg) {
        return Map.entry(pkg.getId(),
                         new com.vmware.esx.settings.HardwareSupportPackageInfo.Builder(pkg.getPkg(), pkg.getVersion()).build());
    }

    /**
     * Overload for the add-on nested in personalities and alternative images. It uses the same
     * field mapping as the public toAddOn(AddOn).
     */
    private AddOnInfo toAddOn(com.vmware.evo.sddc.lcm.dal.model.personality.AddOnInfo addOn) {
        if (addOn == null) {
            return null;
        }

        final AddOnDetails addOnDetails = new AddOnDetails.Builder(addOn.getDisplayName(),
                                                                   addOn.getVendor(),
                                                                   addOn.getDisplayVersion())
                .build();
        return new AddOnInfo.Builder(addOn.getName(), addOn.getVersion())
                .setDetails(addOnDetails)
                .build();
    }

    /**
     * The stored selection type string is converted by name through valueOf. Host UUIDs are copied
     * into a HashSet, which removes duplicates. A null list stays null, while an empty list
     * becomes an empty set.
     */
    private ImageSelectionInfo toSelectionCriteria(com.vmware.evo.sddc.lcm.dal.model.personality.ImageSelectionInfo selectionCriteria) {
        if (Objects.isNull(selectionCriteria)) {
            return null;
        }
        return new ImageSelectionInfo.Builder(ImageSelectionInfo.SelectionType.valueOf(selectionCriteria.getSelectionType()))
                .setHostHardwareSpec(toHostHardwareSpec(selectionCriteria.getHostHardware()))
                .setHostUuids(Objects.nonNull(selectionCriteria.getHostUuids()) ? new HashSet<>(selectionCriteria.getHostUuids()) : null)
                .build();
    }

    /**
     * Vendor is the only required field. Families, models and OEM strings become null when their
     * list is null or empty, and otherwise become de-duplicated sets.
     */
    private HostHardwareInfo toHostHardwareSpec(com.vmware.evo.sddc.lcm.dal.model.personality.HostHardwareInfo hostHardware) {
        if (Objects.isNull(hostHardware)) {
            return null;
        }
        return new HostHardwareInfo.Builder(hostHardware.getVendor())
                .setFamilies(CollectionUtils.isNotEmpty(hostHardware.getFamilies()) ? new HashSet<>(hostHardware.getFamilies()) : null)
                .setModels(CollectionUtils.isNotEmpty(hostHardware.getModel()) ? new HashSet<>(hostHardware.getModel()) : null)
                .setOemStrings(CollectionUtils.isNotEmpty(hostHardware.getOemStrings()) ? new HashSet<>(hostHardware.getOemStrings()) : null)
                .build();
    }

    /**
     * Returns null for a null or empty collection. Components are keyed by name, and HashMap.put
     * lets a later duplicate replace an earlier one: entries "x" at 1.0 and then "x" at 2.0 leave
     * only 2.0.
     */
    private Map<String, com.vmware.esx.settings.ComponentInfo> toComponentInfos(Collection<ComponentInfo> dComponents) {
        if (CollectionUtils.isEmpty(dComponents)) {
            return null;
        }
        Map<String, com.vmware.esx.settings.ComponentInfo> components = new HashMap<>();

        for (ComponentInfo component : dComponents) {
            String componentName = component.getName();
            // The details carry the display name, vendor and display version, while the version
            // itself goes on the outer ComponentInfo.
            ComponentDetails componentDetails = new ComponentDetails.Builder(component.getDisplayName(),
                                                                             component.getVendor())
                    .setDisplayVersion(component.getDisplayVersion())
                    .build();
            com.vmware.esx.settings.ComponentInfo componentInfo = new com.vmware.esx.settings.ComponentInfo.Builder()
                    .setVersion(component.getVersion())
                    .setDetails(componentDetails)
                    .build();

            components.put(componentName, componentInfo);
        }

        return components;
    }

    /**
     * Private overload for the base image nested in alternative images and personalities. Its
     * logic matches the public toBaseImage(BaseImage).
     */
    private BaseImageInfo toBaseImage(com.vmware.evo.sddc.lcm.dal.model.personality.BaseImageInfo baseImage) {
        if (baseImage == null) {
            return null;
        }

        ZonedDateTime releaseDate = null;
        // The release date is stored as epoch milliseconds and read in UTC, so 0 becomes
        // 1970-01-01T00:00Z. A missing date passes null to the details builder.
        if (baseImage.getReleaseDate() != null) {
            releaseDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(baseImage.getReleaseDate()), ZoneOffset.UTC);
        }

        BaseImageDetails baseImageDetails = new BaseImageDetails.Builder(baseImage.getDisplayName(),
                                                                         baseImage.getDisplayVersion(),
                                                                         releaseDate)
                .build();

        // A missing quick-patch value is replaced with "{}", so the details get an empty map
        // instead of null. A stored value such as {"a":"b"} becomes the map a→b.
        baseImageDetails.setQuickPatchCompatibleVersions(gson.fromJson(baseImage.getQuickPatchCompatibleVersions() != null ?
                                                                               baseImage.getQuickPatchCompatibleVersions() : "{}",
                                                                       new TypeToken<Map<String, String>>() {
                                                                       }.getType()));

        return new BaseImageInfo.Builder(baseImage.getVersion())
                .setDetails(baseImageDetails)
                .build();
    }

    /**
     * Unlike toComponentInfos, only null input returns null, and an empty collection yields an
     * empty map. Duplicate names keep the last entry.
     */
    public Map<String, com.vmware.esx.settings.ComponentInfo> toComponents(Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents) {
        if (dComponents == null) {
            return null;
        }

        Map<String, com.vmware.esx.settings.ComponentInfo> components = new HashMap<>();

        for (com.vmware.evo.sddc.lcm.dal.model.personality.Component component : dComponents) {
            String componentName = component.getName();
            ComponentDetails componentDetails = new ComponentDetails.Builder(component.getDisplayName(),
                                                                             component.getVendor())
                    .setDisplayVersion(component.getDisplayVersion())
                    .build();
            com.vmware.esx.settings.ComponentInfo componentInfo = new com.vmware.esx.settings.ComponentInfo.Builder()
                    .setVersion(component.getVersion())
                    .setDetails(componentDetails)
                    .build();

            components.put(componentName, componentInfo);
        }

        return components;
    }

    /**
     * Public counterpart for the standalone BaseImage type. Its date and quick-patch handling is
     * the same as the private overload.
     */
    public BaseImageInfo toBaseImage(BaseImage baseImage) {
        if (baseImage == null) {
            return null;
        }

        ZonedDateTime releaseDate = null;
        if (baseImage.getReleaseDate() != null) {
            releaseDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(baseImage.getReleaseDate()), ZoneOffset.UTC);
        }

        BaseImageDetails baseImageDetails = new BaseImageDetails.Builder(baseImage.getDisplayName(),
                                                                         baseImage.getDisplayVersion(),
                                                                         releaseDate)
                .build();

        baseImageDetails.setQuickPatchCompatibleVersions(gson.fromJson(baseImage.getQuickPatchCompatibleVersions() != null ?
                                                                               baseImage.getQuickPatchCompatibleVersions() : "{}",
                                                                       new TypeToken<Map<String, String>>() {
                                                                       }.getType()));

        return new BaseImageInfo.Builder(baseImage.getVersion())
                .setDetails(baseImageDetails)
                .build();
    }

    /**
     * Public counterpart for the standalone AddOn type. Name and version form the AddOnInfo, and
     * the display name, vendor and display version form its details.
     */
    public AddOnInfo toAddOn(AddOn addOn) {
        if (addOn == null) {
            return null;
        }

        final AddOnDetails addOnDetails = new AddOnDetails.Builder(addOn.getDisplayName(),
                                                                   addOn.getVendor(),
                                                                   addOn.getDisplayVersion())
                .build();
        return new AddOnInfo.Builder(addOn.getName(), addOn.getVersion())
                .setDetails(addOnDetails)
                .build();
    }

}
