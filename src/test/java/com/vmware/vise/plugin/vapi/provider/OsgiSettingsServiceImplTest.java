package com.vmware.vise.plugin.vapi.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.Isolation;
import com.vmware.vcenter.ui.plugins.OsgiSettingsTypes.UpdateSpec;
import com.vmware.vise.plugin.status.LocalPluginStatusService;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class OsgiSettingsServiceImplTest {

    @Test
    void isolatingPluginListedAfterCommaAndSpaceRemovesItsException() {
        AtomicReference<String> stored = new AtomicReference<>("a, b");
        ConfigurationService config = mock(ConfigurationService.class);
        when(config.modifyPropertyAtomic(eq("plugin.isolation.exceptions"), any())).thenAnswer(call -> {
            String old = stored.get();
            stored.set(call.<Function<String, String>>getArgument(1).apply(old));
            return !old.equals(stored.get());
        });
        UpdateSpec spec = new UpdateSpec();
        spec.setIsolation(Isolation.ISOLATED);

        new OsgiSettingsServiceImpl(config, mock(LocalPluginStatusService.class)).update("b", spec,
                mock(AsyncContext.class));

        assertEquals("a", stored.get());
    }
}
