package com.vmware.vcenter.deployment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import org.junit.jupiter.api.Test;

/** The replicated deployment spec as the bindings read it from its wire form. */
class ReplicatedSpecTest {

    @Test
    void printedSpecHidesAdministratorPassword() {
        StructValue wire = new StructValue(ReplicatedSpec._getCanonicalTypeName());
        wire.setField("partner_hostname", "vc2.example.local");
        wire.setField("sso_admin_password", "Passw0rd!");
        ReplicatedSpec spec = new TypeConverterImpl().convertToJava(wire, ReplicatedSpec._getClassType());
        String printed = spec.toString();
        assertTrue(printed.contains("vc2.example.local"), printed);
        assertFalse(printed.contains("Passw0rd!"), printed);
    }
}
