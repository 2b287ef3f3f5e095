/*
 * Carries everything needed to render a warning in the reader's language: a warning code, the
 * bundle and VIP component to look it up in, message arguments, and an English default. The first
 * four fields are required and must not be blank. Arguments and the reference token are optional
 * and are dropped from the JSON when null. Lombok supplies the builder, the constructors, the
 * getters and toString.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(description = "Localization warning pack containing all required data to provide localized warning messages",
        name = "LocalizableWarningPack")
@Builder
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LocalizableWarningPack {

    @NotNull(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_WARNING_CODE_NULL}")
    @NotBlank(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_WARNING_CODE_BLANK}")
    @Schema(description = "Minor warning code", requiredMode = Schema.RequiredMode.REQUIRED)
    private String warningCode;

    @NotNull(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_LOCAL_BUNDLE_NULL}")
    @NotBlank(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_LOCAL_BUNDLE_BLANK}")
    @Schema(description = "Local bundle to be used for localization", requiredMode = Schema.RequiredMode.REQUIRED)
    private String localBundle;

    @NotNull(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_VIP_COMPONENT_NULL}")
    @NotBlank(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_VIP_COMPONENT_BLANK}")
    @Schema(description = "VIP component that contains the message", requiredMode = Schema.RequiredMode.REQUIRED)
    private String vipComponent;

    /**
     * Used as the message text when no localized message can be obtained, which is why it must
     * have content.
     */
    @NotNull(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_DEFAULT_MESSAGE_NULL}")
    @NotBlank(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_DEFAULT_MESSAGE_BLANK}")
    @Schema(description = "Default warning message in English. Will be used as fallback if a localized message cannot"
        + " be obtained", requiredMode = Schema.RequiredMode.REQUIRED)
    private String defaultMessage;

    /**
     * Values used to localize the message; the list may be null, and its entries are not
     * validated.
     */
    @Schema(description = "Arguments used to localize the message")
    private List<String> arguments;

    /**
     * Optional; it correlates the warning with detailed logs and is omitted from the JSON when
     * null.
     */
    @Schema(description = "A reference token correlating the warning with the relevant detailed logs. "
        + "Should be sent to the service provider when reporting issues")
    private String referenceToken;
}
