package com.vmware.evo.sddc.lcm.model.personality;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.net.URL;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * Represents a basic representation of a personality.
 */
@Builder(toBuilder = true)
@Data
@ToString
@RequiredArgsConstructor
@AllArgsConstructor
public class Personality {

    /**
     * Stored in the type field below; SINGLE carries only software specs while COMPOSITE may also
     * hold hardware specs, so code reading hardware data should check the type first.
     */
    public enum Type {
        /**
         * SINGLE - to indicate completely software based personality.
         */
        SINGLE,

        /**
         * COMPOSITE - which can have both hardware and software specs
         */
        COMPOSITE
    }

    // Constant version numbers used during serialization and deserialization.
    private static final int version_1 = 1;
    /**
     * Manifest version written by this code; each instance carries its own version in the final
     * field below, which callers set at construction, because Lombok's required-args constructor
     * takes only that field and leaves all others null until set.
     */
    public static final Integer currentManifestVersion = version_1;
    /**
     * Version of the json which is being deserialized or which is used to serialize the contents to json file.
     */
    @NotNull(message = "{Personality.PERSONALITY_VERSION_NULL}")
    @Valid
    private final Integer version;
    /**
     * Unique identifier string of the personality.
     */
    @NotBlank(message = "{lcm.PERSONALITY_ID_BLANK}", payload = Severity.Error.class)
    private String personalityId;
    /**
     * A non-localized, user-facing name for the personality.
     */
    @NotBlank(message = "{lcm.PERSONALITY_NAME_BLANK}", payload = Severity.Error.class)
    private String personalityName;
    /**
     * Contains a short, user-facing description of the personality.
     */
    private String description;
    /**
     * A user-facing name for the personality.
     */
    private String displayName;
    /**
     * Array of strings that describe the personality.
     */
    private Collection<String> tags;
    /**
     * A URL with a link to a kb.
     */
    private URL kbArticles;
    /**
     * Contains the image profile for the personality.
     */
    private com.vmware.esx.settings.SoftwareInfo softwareInfo;
    /**
     * Contains the depot Path of the OfflineBundle.
     */
    private String depotPath;
    /**
     * Entity that created the personality
     */
    private CreatedBy createdBy;
    /**
     * Image size of the personality.
     */
    private String imageSize;
    /**
     * Checksum of image of the personality
     */
    private String imageChecksum;
    /**
     * String which saves the name of the zip file during import operation.
     */
    private String zipFile;
    /**
     * Import time of the personality
     */
    private Long importTime;
    /**
     * String storing the path to the exported zip file for this single image.
     */
    private String vsphereExportedZipPath;
    /**
     * String storing the path to the exported ISO file for this single image.
     */
    private String vsphereExportedIsoPath;
    /**
     * String storing the path to the exported JSON file for this single image.
     */
    private String vsphereExportedJsonPath;
    /**
     * String storing the path to the exported local JSON file for this single image.
     */
    private String vsphereExportedLocalJsonPath;
    /**
     * String storing the checksum of the personality.
     */
    private String checksum;
    /**
     * Personality type, to indicate SINGLE or COMPOSITE specs
     */
    private Type type;
    /**
     * Boolean set during import of personality indicating if reserved VIBs are skipped on import or not.
     */
    private Boolean skipReservedVibs;

}
