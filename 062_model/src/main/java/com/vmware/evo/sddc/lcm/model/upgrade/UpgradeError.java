/*
 * Holds one upgrade failure: its type, stage and code, a description and metadata each with their
 * own codes and string attributes, a reference token, and attached notifications. Instances are
 * made through the nested builder, whose build passes its fields to the constructor, which then
 * assigns a new token from the shared random generator. The builder's helper methods copy fields
 * from an existing error so a new one can be derived from it, and its attribute setters turn
 * varargs into fresh string maps.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.error.RandomReferenceTokenGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.tuple.Pair;

@Builder
@Getter
@ToString
public class UpgradeError {
    private final UpgradeErrorType errorType;
    private final String stage;
    private final String errorCode;
    private final String errorDescription;
    private List<String> errorDescriptionCodes;
    private Map<String, String> errorDescriptionAttributes;
    private final String metadata;
    private List<String> metadataCodes;
    private Map<String, String> metadataAttributes;
    private String referenceToken;
    private List<Notification> notifications;

    /**
     * Lists and maps are stored as given, so the instance shares them with the caller and with any
     * builder they came from.
     */
    public UpgradeError(UpgradeErrorType errorType, String stage, String errorCode, String errorDescription,
            List<String> errorDescriptionCodes, Map<String, String> errorDescriptionAttributes,
            String metadata, List<String> metadataCodes, Map<String, String> metadataAttributes,
            List<Notification> notifications) {
        this.errorType = errorType;
        this.stage = stage;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDescriptionCodes = errorDescriptionCodes;
        this.errorDescriptionAttributes = errorDescriptionAttributes;
        this.metadata = metadata;
        this.metadataCodes = metadataCodes;
        this.metadataAttributes = metadataAttributes;

        // A fresh reference token is always generated, never taken from the builder
        this.referenceToken = generateReferenceToken();

        this.notifications = notifications;
    }
    /**
     * Delegates to the generator's singleton; the constructor calls this once per instance, so
     * each built error gets its own token.
     */
    public static String generateReferenceToken() {
        return RandomReferenceTokenGenerator.getInstance().generateReferenceToken();
    }

    public static final class UpgradeErrorBuilder {

        private UpgradeErrorType errorType;
        private String stage;
        private String errorCode;
        private String errorDescription;
        private List<String> errorDescriptionCodes;
        private Map<String, String> errorDescriptionAttributes;
        private String metadata;
        private List<String> metadataCodes;
        private Map<String, String> metadataAttributes;
        /**
         * build() does not pass this field to the constructor, so a value set here does not reach
         * the built error.
         */
        private String referenceToken;
        private List<Notification> notifications;

        /* Builder Helper - for convenience */
        public UpgradeErrorBuilder fromUpgradeErrorWithoutErrorDescriptionAndMetaData(UpgradeError upgradeError) {
            // Copies type, stage, code, and both code lists and attribute maps by reference.
            // Description, metadata, token and notifications keep whatever the builder already
            // holds. A null argument throws NullPointerException at the first getter.
            this.errorType = upgradeError.getErrorType();
            this.stage = upgradeError.getStage();
            this.errorCode = upgradeError.getErrorCode();
            this.errorDescriptionCodes = upgradeError.getErrorDescriptionCodes();
            this.errorDescriptionAttributes = upgradeError.getErrorDescriptionAttributes();
            this.metadataCodes = upgradeError.getMetadataCodes();
            this.metadataAttributes = upgradeError.getMetadataAttributes();
            return this;
        }

        public UpgradeErrorBuilder fromUpgradeErrorWithoutNotifications(UpgradeError upgradeError) {
            // A null source leaves the builder unchanged, so chaining works when there is no
            // previous error.
            if (upgradeError == null) {
                return this;
            }
            this.errorType = upgradeError.getErrorType();
            this.stage = upgradeError.getStage();
            this.errorCode = upgradeError.getErrorCode();
            this.errorDescription = upgradeError.getErrorDescription();
            this.errorDescriptionCodes = upgradeError.getErrorDescriptionCodes();
            this.errorDescriptionAttributes = upgradeError.getErrorDescriptionAttributes();
            this.metadata = upgradeError.getMetadata();
            this.metadataCodes = upgradeError.getMetadataCodes();
            this.metadataAttributes = upgradeError.getMetadataAttributes();
            // Copied for completeness, but build() ignores it.
            this.referenceToken = upgradeError.getReferenceToken();
            return this;
        }

        /**
         * Stores the caller's map as is, with no copy.
         */
        public UpgradeErrorBuilder metadataAttributes(Map<String, String> metadataAttributes) {
            this.metadataAttributes = metadataAttributes;
            return this;
        }

        /**
         * Builds a new HashMap from each pair's toString forms, keeping null keys and values as
         * null. For example, Pair.of("host", 3) gives {"host":"3"}. A repeated key keeps the last
         * value. A null array gives an empty map, and a null element throws NullPointerException.
         */
        public UpgradeErrorBuilder metadataAttributes(final Pair<?, ?>... pairs) {
            final Map<String, String> metadataAttributes = new HashMap<>();
            if (pairs != null) {
                for (int i = 0; i < pairs.length; i++) {
                    final Pair<?, ?> pair = pairs[i];
                    final String key = pair.getKey() != null ? pair.getKey().toString() : null;
                    final String value = pair.getValue() != null ? pair.getValue().toString() : null;
                    metadataAttributes.put(key, value);
                }
            }
            this.metadataAttributes = metadataAttributes;
            return this;
        }

        public UpgradeErrorBuilder errorDescriptionAttributes(final Object... arguments) {
            final Map<String, String> errorDescriptionAttributes = new HashMap<>();
            if (arguments != null) {
                for (int i = 0; i < arguments.length; i++) {
                    // Keys are argument positions. For example, ("vc01", 7) gives
                    // {"0":"vc01","1":"7"}. A null element throws NullPointerException.
                    errorDescriptionAttributes.put(String.valueOf(i), arguments[i].toString());
                }
            }
            this.errorDescriptionAttributes = errorDescriptionAttributes;
            return this;
        }


        public UpgradeErrorBuilder errors(List<Notification> notifications) {
            // Copies into a new list, so later changes to the caller's list are not seen. A null
            // argument gives an empty list rather than null.
            List<Notification> notificationList = new ArrayList<>();
            if (notifications != null) {
                notificationList.addAll(notifications);
            }
            this.notifications = notificationList;
            return this;
        }

        public UpgradeError build() {
            return new UpgradeError(errorType,
                    stage, errorCode,
                    errorDescription,
                    errorDescriptionCodes,
                    errorDescriptionAttributes,
                    metadata,
                    metadataCodes,
                    metadataAttributes,
                    this.notifications);
        }
    }
}
