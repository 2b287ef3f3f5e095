package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.vcf.downloadservice.model.v1.upload.BinaryImportStatus;
import com.vmware.vcf.downloadservice.model.v1.upload.ComponentImportStatus;
import com.vmware.vcf.downloadservice.model.v1.upload.ImportMessage;
import com.vmware.vcf.downloadservice.model.v1.upload.ImportStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;

/**
 * Translator class for converting between internal ImportStatus models and
 * external REST model representations.
 * This class provides utility methods to convert between internal data model
 * (used by services) and external API representations.
 */
@UtilityClass
public class ImportStatusConverter {

    /**
     * Converts internal ImportStatus to external REST model representation.
     *
     * @param internal The internal ImportStatus object
     * @return External REST model representation of the internal object
     */
    public static ImportStatus toExternal(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus internal) {
        if (internal == null) {
            return null;
        }

        // Enum values are sent as their constant names, so renaming a constant changes the API
        // string.
        return ImportStatus.builder()
                .status(convertInternalStatusToString(internal.getStatus()))
                .messages(toExternalImportMessage(internal.getMessages()))
                .binaryStatuses(convertBinaryStatusesToList(internal))
                .esxStatus(toExternalComponentStatus(internal.getEsxStatus()))
                .wcpStatus(toExternalComponentStatus(internal.getWcpStatus()))
                .build();
    }

    /**
     * Converts external REST model representation to internal ImportStatus.
     *
     * @param external The external REST model ImportStatus object
     * @return Internal ImportStatus object
     */
    public static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus toInternal(ImportStatus external) {
        if (external == null) {
            return null;
        }

        // The status goes through the constructor; an absent or unknown string becomes PENDING.
        com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus internal = new com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus(
                convertStringToInternalStatus(external.getStatus()));

        // Single-message conversion: null external messages give null internal messages.
        internal.setMessages(toInternalImportMessage(external.getMessages()));
        internal.setEsxStatus(toInternalComponentStatus(external.getEsxStatus()));
        internal.setWcpStatus(toInternalComponentStatus(external.getWcpStatus()));
        
        // Handle binary statuses by iterating through the list and using updateBinaryStatus
        if (external.getBinaryStatuses() != null) {
            for (BinaryImportStatus externalBinary : external.getBinaryStatuses()) {
                com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus internalBinary =
                        toInternalBinaryStatus(externalBinary);
                // A repeated binaryId in the external list is passed to updateBinaryStatus again,
                // so the outcome for duplicates depends on that method.
                internal.updateBinaryStatus(externalBinary.getBinaryId(), internalBinary);
            }
        }

        return internal;
    }

    /**
     * Converts internal BinaryImportStatus map entry to external REST model representation.
     *
     * @param binaryId The binary ID
     * @param internal The internal BinaryImportStatus object
     * @return External REST model representation of the internal object
     */
    public static BinaryImportStatus toExternalBinaryStatus(String binaryId, com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus internal) {
        // The binaryId is supplied separately because the internal status is stored as a map value
        // and does not carry its own key.
        if (internal == null) {
            return null;
        }

        // Binary status strings are the OperationStatusEnum constant names, matching
        // convertStringToInternalOperationStatus on the way back.
        return BinaryImportStatus.builder()
                .binaryId(binaryId)
                .status(convertInternalOperationStatusToString(internal.getStatus()))
                .messages(toExternalImportMessageList(internal.getMessages()))
                .build();
    }

    /**
     * Converts external REST model representation to internal BinaryImportStatus.
     *
     * @param external The external REST model BinaryImportStatus object
     * @return Internal BinaryImportStatus object
     */
    public static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus toInternalBinaryStatus(BinaryImportStatus external) {
        if (external == null) {
            return null;
        }

        com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus internal = new com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.BinaryImportStatus(
                convertStringToInternalOperationStatus(external.getStatus()));

        // When messages are null the constructor's default messages are kept instead of being
        // replaced.
        if (external.getMessages() != null) {
            internal.setMessages(toInternalImportMessageList(external.getMessages()));
        }

        return internal;
    }

    /**
     * Converts internal ComponentImportStatus to external REST model representation.
     *
     * @param internal The internal ComponentImportStatus object
     * @return External REST model representation of the internal object
     */
    public static ComponentImportStatus toExternalComponentStatus(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus internal) {
        if (internal == null) {
            return null;
        }

        return ComponentImportStatus.builder()
                .status(convertInternalOperationStatusToString(internal.getStatus()))
                .messages(toExternalImportMessageList(internal.getMessages()))
                .build();
    }

    /**
     * Converts external REST model representation to internal ComponentImportStatus.
     *
     * @param external The external REST model ComponentImportStatus object
     * @return Internal ComponentImportStatus object
     */
    public static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus toInternalComponentStatus(ComponentImportStatus external) {
        if (external == null) {
            return null;
        }

        com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus internal = new com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ComponentImportStatus(
                convertStringToInternalOperationStatus(external.getStatus()));

        // When messages are null the constructor's default messages are kept instead of being
        // replaced.
        if (external.getMessages() != null) {
            internal.setMessages(toInternalImportMessageList(external.getMessages()));
        }

        return internal;
    }

    /**
     * Converts internal ImportMessage to external REST model representation.
     *
     * @param internal The internal ImportMessage object
     * @return External REST model representation of the internal object
     */
    public static ImportMessage toExternalImportMessage(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage internal) {
        if (internal == null) {
            return null;
        }

        return ImportMessage.builder()
                .message(internal.getMessage())
                .level(convertInternalMessageLevelToString(internal.getLevel()))
                .remediate(internal.getRemediate())
                .build();
    }

    /**
     * Converts external REST model representation to internal ImportMessage.
     *
     * @param external The external REST model ImportMessage object
     * @return Internal ImportMessage object
     */
    public static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage toInternalImportMessage(ImportMessage external) {
        if (external == null) {
            return null;
        }

        return new com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage(
                external.getMessage(),
                convertStringToInternalMessageLevel(external.getLevel()),
                external.getRemediate());
    }

    /**
     * Converts a list of internal ImportMessage objects to external REST model representations.
     *
     * @param internalList List of internal ImportMessage objects
     * @return List of external REST model ImportMessage objects
     */
    public static List<ImportMessage> toExternalImportMessageList(List<com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage> internalList) {
        // Null stays null here; null elements inside the list map to null entries rather than
        // being dropped.
        if (internalList == null) {
            return null;
        }

        return internalList.stream()
                .map(ImportStatusConverter::toExternalImportMessage)
                .collect(Collectors.toList());
    }

    /**
     * Converts a list of external REST model ImportMessage objects to internal ImportMessage objects.
     *
     * @param externalList List of external REST model ImportMessage objects
     * @return List of internal ImportMessage objects
     */
    public static List<com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage> toInternalImportMessageList(List<ImportMessage> externalList) {
        // Unlike the external direction, a null input yields an empty mutable list, so internal
        // message lists are never set to null through this path.
        if (externalList == null) {
            return new ArrayList<>();
        }

        // Null elements inside the list map to null entries rather than being dropped.
        return externalList.stream()
                .map(ImportStatusConverter::toInternalImportMessage)
                .collect(Collectors.toList());
    }
    
    /**
     * Converts binary statuses from internal map to external list format.
     *
     * @param internal The internal ImportStatus containing binary statuses
     * @return List of external BinaryImportStatus objects
     */
    private static List<BinaryImportStatus> convertBinaryStatusesToList(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus internal) {
        if (internal.getBinaryStatuses() == null || internal.getBinaryStatuses().isEmpty()) {
            return null;
        }
        
        // Each map key becomes the binaryId of its external entry; list order follows the map's
        // iteration order.
        return internal.getBinaryStatuses().entrySet().stream()
                .map(entry -> toExternalBinaryStatus(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
    }

    /**
     * Converts internal ImportStatusEnum to string representation.
     */
    private static String convertInternalStatusToString(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum internal) {
        if (internal == null) {
            return null;
        }

        return internal.name();
    }

    /**
     * Converts string representation to internal ImportStatusEnum.
     */
    private static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum convertStringToInternalStatus(String external) {
        // A missing status string falls back to PENDING instead of failing the whole conversion.
        if (external == null) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum.PENDING;
        }

        // valueOf is case-sensitive and needs the exact constant name, so "pending" or an unknown
        // value also falls back to PENDING.
        try {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum.valueOf(external);
        } catch (IllegalArgumentException e) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.ImportStatusEnum.PENDING;
        }
    }

    /**
     * Converts internal OperationStatusEnum to string representation.
     */
    private static String convertInternalOperationStatusToString(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.OperationStatusEnum internal) {
        if (internal == null) {
            return null;
        }

        return internal.name();
    }

    /**
     * Converts string representation to internal OperationStatusEnum.
     */
    private static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.OperationStatusEnum convertStringToInternalOperationStatus(String external) {
        // Null or unrecognised operation status strings become IN_PROGRESS, so bad input reads as
        // still running rather than failed.
        if (external == null) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.OperationStatusEnum.IN_PROGRESS;
        }

        try {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.OperationStatusEnum.valueOf(external);
        } catch (IllegalArgumentException e) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportStatus.OperationStatusEnum.IN_PROGRESS;
        }
    }

    /**
     * Converts internal MessageLevel to string representation.
     */
    private static String convertInternalMessageLevelToString(com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage.MessageLevel internal) {
        if (internal == null) {
            return null;
        }

        return internal.name();
    }

    /**
     * Converts string representation to internal MessageLevel.
     */
    private static com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage.MessageLevel convertStringToInternalMessageLevel(String external) {
        // Null or unrecognised levels become INFO, so an unknown severity is never raised to a
        // higher level.
        if (external == null) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage.MessageLevel.INFO;
        }

        try {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage.MessageLevel.valueOf(external);
        } catch (IllegalArgumentException e) {
            return com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload.ImportMessage.MessageLevel.INFO;
        }
    }
}
