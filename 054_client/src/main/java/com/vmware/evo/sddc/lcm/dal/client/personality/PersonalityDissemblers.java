/*
 * Converts a REST-model personality and its ESX settings software description into the database
 * model: a Personality entity with base image, add-on and component entities, plus an
 * AdditionalImageDetails value tree. The single-argument toPersonality builds those entities
 * itself through toBaseImage, toAddOn and toComponent. The four-argument overload takes them
 * already built. Both overloads serialize tags with Gson and pass the software info to
 * toAdditionalImageDetails, which walks removed components and alternative images down through
 * selection criteria, hardware support and package maps. Nearly every helper returns null for null
 * input, so a missing branch stays null rather than becoming an empty object; the only shared
 * state is the Gson instance.
 */
package com.vmware.evo.sddc.lcm.dal.client.personality;

import com.google.gson.Gson;
import com.vmware.esx.settings.AlternativeImageInfo;
import com.vmware.esx.settings.BaseImageDetails;
import com.vmware.esx.settings.ComponentDetails;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.HardwareSupportPackageInfo;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOn;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOnInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.AdditionalImageDetails;
import com.vmware.evo.sddc.lcm.dal.model.personality.AlternativeImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImageInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.HardwareSupportInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.HostHardwareInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.ImageSelectionInfo;
import com.vmware.evo.sddc.lcm.dal.model.personality.Personality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.stereotype.Component;

/**
 * A Spring singleton whose only field is the Gson serializer, so calls do not depend on one
 * another and need no ordering.
 */
@Component
public class PersonalityDissemblers {
    /**
     * Gson instances are thread-safe, so this one instance can serve concurrent calls on the
     * singleton.
     */
    private final Gson gson = new Gson();

    /**
     * Builds db model Personality instance from REST service model instance.
     *
     * @param personality  The REST service model personality
     * @param dBaseImage   db representation of the base image
     * @param dAddOn       db representation of the addOn
     * @param dComponents  db representations of the components
     * @return Personality db model instance
     */
    public Personality toPersonality(
            com.vmware.evo.sddc.lcm.model.personality.Personality personality, BaseImage dBaseImage,
            AddOn dAddOn, Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents) {
        // A null personality gives a null entity, but unlike the single-argument overload a null
        // software info is allowed here; additionalImageDetails then ends up null.
        if (personality == null) {
            return null;
        }
        // The caller supplies the base image, add-on and component entities, so they are attached
        // as given; imageChecksum, imageSize and zipFile are not set by this overload.
        return Personality.builder()
                .personalityId(personality.getPersonalityId())
                .baseImage(dBaseImage)
                .addOn(dAddOn)
                .components(dComponents)
                .importTime(personality.getImportTime())
                .description(personality.getDescription())
                .displayName(personality.getDisplayName())
                .tags(CollectionUtils.isNotEmpty(personality.getTags()) ? gson.toJson(personality.getTags())  : null)
                .kbArticle(personality.getKbArticles())
                .depotPath(personality.getDepotPath())
                .createdBy(personality.getCreatedBy() != null ? personality.getCreatedBy().toString() : null)
                .personalityName(personality.getPersonalityName())
                .type(Objects.nonNull(personality.getType()) ? personality.getType().name() : null)
                .additionalImageDetails(toAdditionalImageDetails(personality.getSoftwareInfo()))
                .checksum(personality.getChecksum())
                .build();
    }

    /**
     * @param softwareInfo software info
     * @return image details
     */
    public AdditionalImageDetails toAdditionalImageDetails(SoftwareInfo softwareInfo) {
        // Null software info means there are no extra image details to store, so the caller's
        // entity field stays null.
        if (Objects.isNull(softwareInfo)) {
            return null;
        }
        // Removed components use the null-versus-empty rule of toComponents, while alternative
        // images use the stricter rule of toAlternativeImages.
        return AdditionalImageDetails.builder()
                .removedComponents(toComponents(softwareInfo.getRemovedComponents()))
                .alternativeImages(toAlternativeImages(softwareInfo.getAlternativeImages()))
                .build();
    }

    /**
     *
     * @param alternativeImageInfos map of alt images
     * @return alternative images list
     */
    private List<AlternativeImage> toAlternativeImages(
            Map<String, AlternativeImageInfo> alternativeImageInfos) {
        // MapUtils.isEmpty treats both null and an empty map as absent, so zero alternative images
        // are stored as null, not as an empty list.
        if (MapUtils.isEmpty(alternativeImageInfos)) {
            return null;
        }
        // Each map key becomes the alternative image id. Stream.toList returns an unmodifiable
        // list, so callers cannot add to the result.
        return alternativeImageInfos.entrySet().stream().filter(Objects::nonNull).map(this::toAlternativeImage)
                .toList();
    }

    /**
     * Copies one alternative image, delegating each nested section to its own helper so that a
     * missing section maps to null on its own.
     */
    private AlternativeImage toAlternativeImage(Entry<String, AlternativeImageInfo> alternativeImageInfoEntry) {
        if (Objects.isNull(alternativeImageInfoEntry)) {
            return null;
        }
        AlternativeImageInfo alternativeImageInfo = alternativeImageInfoEntry.getValue();
        return AlternativeImage.builder().id(alternativeImageInfoEntry.getKey()).displayName(
                        alternativeImageInfo.getDisplayName()).baseImage(toBaseImageInfo(alternativeImageInfo.getBaseImage()))
                .addOn(toAddOnInfo(alternativeImageInfo.getAddOn())).components(
                        toComponents(alternativeImageInfo.getComponents())).hardwareSupport(
                        toHardWareSupportInfo(alternativeImageInfo.getHardwareSupport())).removedComponents(
                        toComponents(alternativeImageInfo.getRemovedComponents())).selectionCriteria(
                        toSelectionCriteria(alternativeImageInfo.getSelectionCriteria())).build();
    }

    /**
     * The selection type is stored by its name() text, so renaming a constant in that type changes
     * the persisted value.
     */
    private ImageSelectionInfo toSelectionCriteria(
            com.vmware.esx.settings.ImageSelectionInfo selectionCriteria) {
        if (Objects.isNull(selectionCriteria)) {
            return null;
        }
        return ImageSelectionInfo.builder().selectionType(selectionCriteria.getSelectionType().name())
                .hostUuids(selectionCriteria.getHostUuids()).hostHardware(
                        toHostHardware(selectionCriteria.getHostHardwareSpec())).build();
    }

    private HostHardwareInfo toHostHardware(
            com.vmware.esx.settings.HostHardwareInfo hostHardwareSpec) {
        if (Objects.isNull(hostHardwareSpec)) {
            return null;
        }
        // The source's models getter feeds the target's model field; the vendor, families and OEM
        // strings are copied as they are.
        return HostHardwareInfo.builder().vendor(hostHardwareSpec.getVendor())
                .model(hostHardwareSpec.getModels()).families(hostHardwareSpec.getFamilies())
                .oemStrings(hostHardwareSpec.getOemStrings()).build();
    }

    private HardwareSupportInfo toHardWareSupportInfo(
            com.vmware.esx.settings.HardwareSupportInfo hardwareSupport) {
        if (Objects.isNull(hardwareSupport)) {
            return null;
        }
        // A hardware support block with no packages still produces an object, whose packages list
        // is null.
        return HardwareSupportInfo.builder().packages(toHardwareSupportPackages(hardwareSupport.getPackages()))
                .build();
    }

    private List<com.vmware.evo.sddc.lcm.dal.model.personality.HardwareSupportPackageInfo> toHardwareSupportPackages(
            Map<String, HardwareSupportPackageInfo> packages) {
        // Null and empty package maps both become null, following the same rule as alternative
        // images.
        if (MapUtils.isEmpty(packages)) {
            return null;
        }
        // The map key becomes the package id; each value is read directly for its pkg and version.
        return packages.entrySet().stream().map(pkg ->
                        com.vmware.evo.sddc.lcm.dal.model.personality.HardwareSupportPackageInfo.builder()
                                .id(pkg.getKey()).pkg(pkg.getValue().getPkg())
                                .version(pkg.getValue().getVersion()).build()).toList();
    }

    private List<com.vmware.evo.sddc.lcm.dal.model.personality.ComponentInfo> toComponents(
            Map<String, ComponentInfo> componentInfos) {
        // Only a null map returns null; an empty map passes through and yields an empty list. For
        // example, zero removed components is stored as [] here, whereas zero alternative images
        // is stored as null.
        if (Objects.isNull(componentInfos)) {
            return null;
        }
        Set<Entry<String, ComponentInfo>> componentInfoEntrySet = componentInfos.entrySet();
        // Entries are mapped in the map's own iteration order, and the result is unmodifiable.
        return componentInfoEntrySet.stream().filter(Objects::nonNull).map(this::toComponentInfo).toList();
    }

    /**
     *  Helper function for mapping from com.vmware.esx.settings.BaseImageInfo to model.BaseImageInfo
     */
    private BaseImageInfo toBaseImageInfo(
            com.vmware.esx.settings.BaseImageInfo baseImageInfo) {
        if (baseImageInfo == null) {
            return null;
        }
        // Details are optional, so each derived field checks them before reading.
        final BaseImageDetails bDetails = baseImageInfo.getDetails();
        // The release date is stored as epoch milliseconds; for example, one second after the
        // epoch becomes 1000. The compatible-versions value is stored as a Gson JSON string
        // whenever details exist, and Gson writes a null list as the text null.
        return BaseImageInfo.builder()
                .version(baseImageInfo.getVersion())
                .releaseDate(bDetails != null && bDetails.getReleaseDate() != null
                        ? bDetails.getReleaseDate().toInstant().toEpochMilli() : null)
                .displayName(bDetails != null ? bDetails.getDisplayName() : null)
                .displayVersion(bDetails != null ? bDetails.getDisplayVersion() : null)
                .quickPatchCompatibleVersions(bDetails != null
                        ? gson.toJson(bDetails.getQuickPatchCompatibleVersions()) : null)
                .build();
    }

    /**
     *  Helper function for mapping from com.vmware.esx.settings.AddOnInfo to model.AddOnInfo
     */
    private AddOnInfo toAddOnInfo(
            com.vmware.esx.settings.AddOnInfo addOnInfo) {
        if (addOnInfo == null) {
            return null;
        }
        // Version and name come from the add-on itself, while display name, display version and
        // vendor come from its optional details and fall back to null.
        return AddOnInfo.builder().version(addOnInfo.getVersion()).name(addOnInfo.getName()).displayName(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayName() : null).displayVersion(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayVersion() : null).vendor(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getVendor() : null).build();
    }

    /**
     * Helper function for mapping from Map.Entry<String, com.vmware.esx.settings.ComponentInfo> to
     * model.ComponentInfo.
     */
    private com.vmware.evo.sddc.lcm.dal.model.personality.ComponentInfo toComponentInfo(
            Entry<String, com.vmware.esx.settings.ComponentInfo> componentInfoEntry) {
        // The component name is taken from the map key, not from the value.
        if (Objects.isNull(componentInfoEntry)) {
            return null;
        }
        com.vmware.esx.settings.ComponentInfo componentInfo = componentInfoEntry.getValue();
        // Only the details are null-checked; the value itself is read for its version without a
        // check.
        com.vmware.esx.settings.ComponentDetails componentDetails = componentInfo.getDetails();
        return com.vmware.evo.sddc.lcm.dal.model.personality.ComponentInfo.builder().name(
                componentInfoEntry.getKey()).displayVersion(
                Objects.nonNull(componentDetails) ? componentDetails.getDisplayVersion() : null).displayName(
                Objects.nonNull(componentDetails) ? componentDetails.getDisplayName() : null).version(
                componentInfo.getVersion()).vendor(
                Objects.nonNull(componentDetails) ? componentDetails.getVendor() : null).build();
    }

    /**
     * Builds database (domain) models from REST service model instances.
     *
     * @param personality model instance of Personality
     * @return database entity
     */
    public Personality toPersonality(com.vmware.evo.sddc.lcm.model.personality.Personality personality) {
        // Unlike the other overload, this one requires software info, because the base image,
        // add-on and components are derived from it.
        if (personality == null || personality.getSoftwareInfo() == null) {
            return null;
        }

        // Both helpers return null when the software info has no base image or add-on, so the
        // entity can carry null relations.
        var dBaseImage = toBaseImage(personality.getSoftwareInfo().getBaseImage());
        var dAddOn = toAddOn(personality.getSoftwareInfo().getAddOn());

        // The list starts empty rather than null, so a personality without components still gets a
        // non-null collection.
        Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents = new ArrayList<>();
        if (personality.getSoftwareInfo().getComponents() != null) {
            for (Entry<String, ComponentInfo> cInfoEntry :
                    personality.getSoftwareInfo().getComponents().entrySet()) {
                // toComponent returns null for an entry with a null value, and that null is added
                // to the list as an element.
                dComponents.add(toComponent(cInfoEntry));
            }
        }

        // Same field mapping as the four-argument overload, plus the image checksum, size and zip
        // file, which only this path sets.
        Personality dPersonality = Personality.builder()
                .personalityId(personality.getPersonalityId())
                .baseImage(dBaseImage)
                .addOn(dAddOn)
                .components(dComponents)
                .importTime(personality.getImportTime())
                .description(personality.getDescription())
                .displayName(personality.getDisplayName())
                .tags(CollectionUtils.isNotEmpty(personality.getTags()) ? gson.toJson(personality.getTags())  : null)
                .kbArticle(personality.getKbArticles())
                .depotPath(personality.getDepotPath())
                .createdBy(personality.getCreatedBy() != null ? personality.getCreatedBy().toString() : null)
                .imageChecksum(personality.getImageChecksum())    // Sets checksum
                .imageSize(personality.getImageSize())            // Sets size
                .zipFile(personality.getZipFile())                // Sets file
                .personalityName(personality.getPersonalityName())
                .type(Objects.nonNull(personality.getType()) ? personality.getType().name() : null)
                .additionalImageDetails(toAdditionalImageDetails(personality.getSoftwareInfo()))
                .checksum(personality.getChecksum())
                .build();
        return dPersonality;
    }

    /**
     * Maps a component entry to the dal model
     * @param component The component name and its info
     * @return A component entity
     */
    public com.vmware.evo.sddc.lcm.dal.model.personality.Component toComponent(Entry<String, ComponentInfo> component) {
        // Both a null entry and a null component value yield null, which the single-argument
        // toPersonality adds to its list as is.
        if (component == null || component.getValue() == null) {
            return null;
        }

        ComponentInfo cInfo = component.getValue();
        ComponentDetails cDetails = cInfo.getDetails();
        // Personalities starts as an empty mutable list, so the owning side can add this
        // personality without a null check.
        return com.vmware.evo.sddc.lcm.dal.model.personality.Component.builder()
                .name(component.getKey())
                .version(cInfo.getVersion())
                .displayName(cDetails != null ? cDetails.getDisplayName() : null)
                .displayVersion(cDetails != null ? cDetails.getDisplayVersion() : null)
                .vendor(cDetails != null ? cDetails.getVendor() : null)
                .personalities(new ArrayList<>())
                .build();
    }

    /**
     * Helper function for mapping from lcm BaseImageInfo com.vmware.esx.settings.BaseImageInfo to dal BaseImage.
     * The returned entity does not have a list of personalities in it.
     */
    public BaseImage toBaseImage(
            com.vmware.esx.settings.BaseImageInfo baseImageInfo) {
        if (baseImageInfo == null) {
            return null;
        }

        // Mirrors toBaseImageInfo field for field, but builds the BaseImage entity that the
        // personality references instead of the embedded value object.
        final BaseImageDetails bDetails = baseImageInfo.getDetails();

        // The release date is converted to epoch milliseconds only when both the details and the
        // date are present; otherwise it is null.
        return BaseImage.builder()
                .version(baseImageInfo.getVersion())
                .releaseDate(bDetails != null && bDetails.getReleaseDate() != null
                        ? bDetails.getReleaseDate().toInstant().toEpochMilli() : null)
                .displayName(bDetails != null ? bDetails.getDisplayName() : null)
                .displayVersion(bDetails != null ? bDetails.getDisplayVersion() : null)
                .quickPatchCompatibleVersions(bDetails != null
                        ? gson.toJson(bDetails.getQuickPatchCompatibleVersions()) : null)
                .build();
    }

    /**
     * Helper function used to convert from com.vmware.esx.settings.AddOnInfo to entity Addon
     * @param addOnInfo the software's addOn info
     * @return It will return the set entity AddOn with the data from the received parameter of type addOnInfo
     */
    public AddOn toAddOn(com.vmware.esx.settings.AddOnInfo addOnInfo) {
        if (addOnInfo == null) {
            return null;
        }
        // Mirrors toAddOnInfo but builds the AddOn entity; each field read from details falls back
        // to null when the details are missing.
        return AddOn.builder().version(addOnInfo.getVersion()).name(addOnInfo.getName()).displayName(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayName() : null).displayVersion(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getDisplayVersion() : null).vendor(
                addOnInfo.getDetails() != null ? addOnInfo.getDetails().getVendor() : null).build();
    }
}
