package com.vmware.evo.sddc.lcm.primitive.evo.util.impl;

import com.vmware.evo.sddc.lcm.primitive.evo.util.spi.EvoPrimitiveRestUtil;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * The REST calls to the primitives' upgrade endpoints that PrimitiveUtil makes, over the lcmRestClient.
 */
@Component
@Profile({"evosddc", "mockprimitiveutil"})
public class EvoPrimitiveRestUtilImpl extends EvoPrimitiveRestUtil {
}
