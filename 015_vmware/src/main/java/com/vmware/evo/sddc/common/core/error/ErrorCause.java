package com.vmware.evo.sddc.common.core.error;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * {@link ErrorCause} allow the assembly of stacked errors for
 * root cause analysis.  Unlike {link nestedErrors} that are based on
 * aggregated set of errors at the same level, the {link causes} are
 * based on stacked errors all buble up a single root cause.
 *
 */
@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"type", "message", "pack"}))
@Builder
public class ErrorCause implements Serializable {
    private static final long serialVersionUID = -5253166105871757962L;

    /**
     * Java class name for this cause.
     */
    String type;

    /**
     * Detailed message for the cause.
     */
    String message;

    /**
     * Error Pack for the cause.
     */
    ErrorCodePack pack;

    /**
     * Return the message localized to the given locale.
     *
     * @param locale the desired locale
     * @return the localized message
     */
    public String getMessage(Locale locale) {
        // A pack takes priority over the plain message, so a cause with both returns the localized
        // text and ignores message.
        if (pack != null) {
            return pack.buildLocalizedMessage(locale);
        } else {
            // May be null when the cause was built without a message or pack.
            return message;
        }
    }
}
