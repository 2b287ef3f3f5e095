/*
 * Chooses an NSX primitive bean from the Spring context. Only the boolean overload does real work:
 * it returns the parallel-cluster implementation when isParallel is true and the standard
 * implementation otherwise.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.spi.NsxtPrimitive;
import com.vmware.evo.sddc.lcm.primitive.spi.Primitive;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtPrimitiveSelectorImpl extends NsxtPrimitiveSelector {
    @Autowired
    ApplicationContext applicationContext;

    private static Logger logger = LcmLogger.getLogger(NsxtPrimitiveSelectorImpl.class);

    /**
     * The version-based lookup only logs an error and returns null, for any pair of versions.
     */
    public Primitive getPrimitive(String previousVersion, String nextVersion) {
        logger.error("Not implemented");
        return null;
    }

    @Override
    public NsxtPrimitive getPrimitive(boolean isParallel) {
        // Beans are looked up by class on each call. Spring throws if the active profiles do not
        // define exactly one bean of that class.
        return isParallel ? applicationContext.getBean(NsxtParallelClusterPrimitiveImpl.class)
                : applicationContext.getBean(NsxtPrimitiveImpl.class);
    }

}
