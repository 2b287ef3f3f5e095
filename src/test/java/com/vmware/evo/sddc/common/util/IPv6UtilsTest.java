package com.vmware.evo.sddc.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;

class IPv6UtilsTest {

    @Test
    void usedAddressOutsideTheRangesIsSkipped() {
        List<IPv6Utils.IPAddressRange> free = List.of(new IPv6Utils.IPAddressRange("2001:db8::10", "2001:db8::20"));
        List<IPv6Utils.IPAddressRange> result = assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> IPv6Utils.removeIpsFromFreeIpList(List.of("2001:db8::1", "2001:db8::15"), free));
        assertEquals(List.of("2001:db8::10 - 2001:db8::14", "2001:db8::16 - 2001:db8::20"),
                result.stream().map(Object::toString).sorted().toList());
    }
}
