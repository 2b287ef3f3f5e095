package com.vmware.evo.sddc.lcm.services.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class AssessmentJsonToCsvBatchProcessorTest {

    @Test
    void contextValueThatIsJsonNullIsWrittenEmpty() throws Exception {
        String json = "{\"validationResult\":{\"nestedErrors\":[{\"context\":"
                + "{\"id\":\"check-1\",\"validationName\":null,\"validationStatus\":\"FAILED\"}}]}}";

        String csv = new String(AssessmentJsonToCsvBatchProcessor.convert(json.getBytes(StandardCharsets.UTF_8), null),
                StandardCharsets.UTF_8);

        String[] lines = csv.split("\\R");
        assertEquals(2, lines.length);
        assertTrue(lines[1].startsWith("check-1,,,,,FAILED,"), lines[1]);
    }

    @Test
    void validationMessageAndRemediationMessageAreWritten() throws Exception {
        String json = "{\"validationResult\":{\"nestedErrors\":[{\"message\":\"Disk is full\","
                + "\"remediationMessage\":\"Free some space\",\"context\":{\"id\":\"check-1\",\"validationStatus\":\"FAILED\"}}]}}";

        String[] lines = new String(AssessmentJsonToCsvBatchProcessor.convert(json.getBytes(StandardCharsets.UTF_8), null),
                StandardCharsets.UTF_8).split("\\R");

        assertTrue(lines[0].contains(",ValidationDescription,ValidationMessage,ValidationRemediationMessage,"), lines[0]);
        assertTrue(lines[1].contains(",Disk is full,Free some space,"), lines[1]);
    }
}
