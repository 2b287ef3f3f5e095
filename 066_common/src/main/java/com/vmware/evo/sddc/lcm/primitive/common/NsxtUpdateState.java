package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Update state of an NSX-T upgrade
 */
@Builder
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class NsxtUpdateState extends AbstractUpdateState {

    // state of the NSX-T during its upgrade
    NsxtUpgradeStage stage;
    // NSX-T update primitive spec
    PrimitiveSpec primitiveSpec;
    // list of DRS rules being disabled for the NSX upgrade
    List<String> disabledDrsRules;
    // flag to determine whether host modules are being updated or not
    Boolean updateFabricModules;
}
