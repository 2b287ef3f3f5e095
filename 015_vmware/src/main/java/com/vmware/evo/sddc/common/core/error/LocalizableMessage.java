/*
 * Holds a message id, default text, positional attributes, localized text and version. Instances
 * are built either through the Lombok builder or by Jackson from JSON through the annotated
 * constructor. The builder's messageAttributes overload turns positional arguments into a map
 * keyed by index. Equality and hashing use only the id, default message and localized message.
 */
package com.vmware.evo.sddc.common.core.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
public class LocalizableMessage {
    private String id;
    private String defaultMessage;
    private Map<String, String> messageAttributes;
    private String localizedMessage;
    private String version;

    @JsonCreator
    public LocalizableMessage(@JsonProperty("id") String id,
                              @JsonProperty("defaultMessage") String defaultMessage,
                              @JsonProperty("messageAttributes") Map<String, String> messageAttributes,
                              @JsonProperty("localizedMessage") String localizedMessage,
                              @JsonProperty("version") String version) {
        this.id = id;
        this.defaultMessage = defaultMessage;
        this.messageAttributes = messageAttributes;
        this.localizedMessage = localizedMessage;
        this.version = version;
    }

    public static class LocalizableMessageBuilder {
        /**
         * Keys are the argument index as a string, and null arguments are skipped, leaving gaps.
         * Example: ("a", null, 5) gives {"0":"a","2":"5"}. A null array gives an empty map, not
         * null.
         */
        public LocalizableMessageBuilder messageAttributes(Object... arguments) {
            Map<String, String> messageAttributes = new HashMap<>();
            if (arguments != null) {
                for (int i=0; i < arguments.length; i++) {
                    if (arguments[i] != null) {
                        messageAttributes.put(String.valueOf(i), arguments[i].toString());
                    }
                }
            }
            this.messageAttributes = messageAttributes;
            return this;
        }

        public LocalizableMessage build() {
            return new LocalizableMessage(id,
                    defaultMessage,
                    messageAttributes,
                    localizedMessage,
                    version);
        }
    }

    /**
     * messageAttributes and version are left out, so messages differing only in those are equal.
     * hashCode uses the same three fields to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalizableMessage that = (LocalizableMessage) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(defaultMessage, that.defaultMessage) &&
                Objects.equals(localizedMessage, that.localizedMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, defaultMessage, localizedMessage);
    }
}
