/*
 * Turns a JSON date-time string into an Instant by trying two offset-bearing patterns in turn: the
 * first has three millisecond digits, the second stops at whole seconds. The first pattern that
 * parses wins. If neither parses, the failure is logged and the epoch instant is returned instead
 * of an exception.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import lombok.extern.slf4j.Slf4j;

/**
 * Deserializer accepting date-times with or without milliseconds; falls back to the epoch when none matches.
 */
@Slf4j
public class UtcTimeDeserializer extends JsonDeserializer<Instant> {
    @Override
    public Instant deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        DateTimeFormatter[] dateTimeFormatters = {
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
        };

        ZonedDateTime zonedDateTime = null;
        for (DateTimeFormatter dateTimeFormatter : dateTimeFormatters) {
            try {
                // Text with exactly three fraction digits matches the first pattern. Text with no
                // fraction fails it, lands in the catch below, and then matches the second.
                zonedDateTime = ZonedDateTime.parse(jsonParser.getText(), dateTimeFormatter);
                break;
            } catch (DateTimeParseException e) {
                // noop. try parsing again with next formatter
            } catch (Exception e) {
                // Any other failure is logged, and the loop still moves on to the next pattern.
                log.error("DateTime parsing failed with exception {}", e.getMessage());
            }
        }
        if(zonedDateTime != null) {
            return zonedDateTime.toInstant();
        } else {
            log.error("DateTime parsing failed for {}", jsonParser.getText());
            // Callers get the epoch rather than null or an error, so an unparseable value looks
            // the same as a real epoch timestamp.
            return Instant.EPOCH;
        }
    }
}
