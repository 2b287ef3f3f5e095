package com.vmware.vise.actionsfw.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.mock;

import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionSpec;
import com.vmware.vise.data.query.ObjectReferenceService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ActionImplTest {

    @Test
    void unlistedTypeBeforeListedTypeIsNotApplicable() {
        ActionSpec spec = new ActionSpec();
        spec.setUid("action");
        spec.acceptsMultipleTargets = true;
        spec.acceptsHeterogeneousTargets = true;
        // the service knows neither target, so their types are their class names
        ActionImpl action = new ActionImpl(spec, Collections.singletonList("Integer"),
                mock(ObjectReferenceService.class));
        ActionContext context = new ActionContext();
        context.setTargetObjects(Arrays.<Object>asList("vm", 1));

        assertFalse(action.evaluateApplicability(context));
    }
}
