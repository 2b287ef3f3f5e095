package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.vmware.appliance.ServicesTypes;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ServiceHealthReadinessCheckTest {

    private static ServiceTypes.Info service(String name, ServiceTypes.State state, ServiceTypes.Health health) {
        ServiceTypes.Info info = new ServiceTypes.Info();
        info.setNameKey(name);
        info.setState(state);
        info.setHealth(health);
        return info;
    }

    private static VcApplianceClient applianceWithVpxd(ServiceTypes.Info vpxd) {
        Map<String, ServiceTypes.Info> services = new HashMap<>();
        for (String name : List.of("vmware-vpostgres", "sts", "vsan-health")) {
            services.put(name, service(name, ServiceTypes.State.STARTED, ServiceTypes.Health.HEALTHY));
        }
        services.put("vpxd", vpxd);
        VcApplianceClient client = mock(VcApplianceClient.class);
        when(client.getServicesList()).thenReturn(services);
        when(client.getApplianceServiceState(anyString())).thenReturn(ServicesTypes.State.STARTED);
        when(client.getHealthStatus()).thenReturn("green");
        return client;
    }

    @Test
    void aStartingServiceWithoutHealthIsReportedAsAnError() {
        VcApplianceClient client = applianceWithVpxd(service("vpxd", ServiceTypes.State.STARTING, null));

        ValidationResult result = new ServiceHealthReadinessCheck(client).execute();

        assertEquals(List.of("vpxd"), result.getNotifications().getErrors().stream().map(n -> n.getId()).toList());
    }

    @Test
    void aTransientFailureFetchingTheServicesIsRetried() {
        VcApplianceClient client = applianceWithVpxd(
                service("vpxd", ServiceTypes.State.STARTED, ServiceTypes.Health.HEALTHY));
        Map<String, ServiceTypes.Info> services = client.getServicesList();
        when(client.getServicesList()).thenThrow(new IllegalStateException("connection reset")).thenReturn(services);

        ValidationResult result = new ServiceHealthReadinessCheck(client).execute();

        assertEquals(List.of(), result.getNotifications().getErrors());
    }
}
