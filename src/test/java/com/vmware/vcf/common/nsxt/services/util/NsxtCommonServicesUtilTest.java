package com.vmware.vcf.common.nsxt.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.vmware.nsx_policy.model.Condition;
import com.vmware.nsx_policy.model.ConjunctionOperator;
import com.vmware.nsx_policy.model.ExternalIDExpression;
import com.vmware.nsx_policy.model.Group;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vcf.common.nsxt.sdk.client.connection.FabricOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class NsxtCommonServicesUtilTest {

    @Test
    void removingVmIdsKeepsTheNamePrefixConditions() {
        Condition prefix = new Condition();
        prefix.setKey("Name");
        prefix.setMemberType("VirtualMachine");
        prefix.setOperator("STARTSWITH");
        prefix.setValue("vcf-");
        ConjunctionOperator or = new ConjunctionOperator();
        or.setConjunctionOperator("OR");
        ExternalIDExpression vmIds = new ExternalIDExpression();
        vmIds.setId("vm-ids");
        vmIds.setMemberType("VirtualMachine");
        vmIds.setExternalIds(new ArrayList<>(List.of("vm-1", "vm-2")));
        Group group = new Group();
        group.setExpression(new ArrayList<>(List.of(prefix, or, vmIds)));
        NsxtManagerConnection connection = mock(NsxtManagerConnection.class);
        FabricOperations fabric = mock(FabricOperations.class);
        when(connection.fabricOperations()).thenReturn(fabric);
        when(fabric.getNsGroup("default", "VCF-Created-Virtual-Machines")).thenReturn(group);

        new NsxtCommonServicesUtil().removeVmsByIdsFromNsxtFirewallExclusionList(connection, List.of("vm-1"));

        ArgumentCaptor<Group> patched = ArgumentCaptor.forClass(Group.class);
        verify(fabric).patchGroup(eq("default"), eq("VCF-Created-Virtual-Machines"), patched.capture());
        List<Structure> expression = patched.getValue().getExpression();
        assertEquals(3, expression.size());
        assertTrue(expression.get(0)._hasTypeNameOf(Condition.class));
        assertEquals("vcf-", expression.get(0)._convertTo(Condition.class).getValue());
        assertTrue(expression.get(1)._hasTypeNameOf(ConjunctionOperator.class));
        assertEquals(List.of("vm-2"), expression.get(2)._convertTo(ExternalIDExpression.class).getExternalIds());
    }
}
