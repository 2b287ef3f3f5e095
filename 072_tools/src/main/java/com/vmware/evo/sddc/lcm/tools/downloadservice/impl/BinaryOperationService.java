/*
 * Contract for recording operation state per binary id and for clearing in-memory structures.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Operation;

public interface BinaryOperationService {
    void saveOrUpdateBinaryOperation(String binaryId,
                                     Operation operation);

    void clearInMemoryStructures();
}
