package com.vmware.evo.sddc.orchestrator.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.orchestrator.model.error.ErrorFactory;
import com.vmware.evo.sddc.orchestrator.model.error.ExecutionError;
import com.vmware.evo.sddc.orchestrator.model.error.OrchErrorCode;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ProcessingContextBuilderTest {

    @Test
    void copiedContextTakesNewErrors() {
        ProcessingContext original = new ProcessingContextBuilder()
                .setErrors(new ArrayList<ExecutionError>())
                .createProcessingContext();
        ProcessingContext copy = new ProcessingContextBuilder().fromProcessingContext(original).createProcessingContext();

        copy.getExecutionErrors().add(ErrorFactory.createError(OrchErrorCode.ORCH_INVALID_DATA));

        assertEquals(1, copy.getErrors().size());
    }
}
