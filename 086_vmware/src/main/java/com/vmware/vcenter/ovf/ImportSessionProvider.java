/*
 * Declares the server side of the OVF import session service. Each method hands its result to the
 * AsyncContext argument instead of returning it, with Void contexts for instantiate, progress and
 * delete. Parameters mirror the operation-input structures in ImportSessionDefinitions.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface ImportSessionProvider extends Service, ImportSessionTypes {

    /**
     * createSpec and the instantiation parameters arrive as generic Structure values because their
     * input types are dynamic structs; the new session's identifier comes back as a String.
     */
    public void createForResourcePool(final String clientToken, 
                                    final String resourcePool, 
                                    final String hostSystem, 
                                    final String folder, 
                                    final Structure createSpec, 
                                    final AsyncContext<String> ac);

    public void get(final String id, 
                                    final AsyncContext<Info> ac);

    public void tryInstantiate(final String id, 
                                    final List<Structure> instantiationParameters, 
                                    final AsyncContext<OvfValidationResult> ac);

    public void instantiate(final String id, 
                                    final List<Structure> instantiationParameters, 
                                    final AsyncContext<Void> ac);

    public void progress(final String id, 
                                    final long percent, 
                                    final AsyncContext<Void> ac);

    public void delete(final String id, 
                                    final AsyncContext<Void> ac);

    public void preview(final String ovfDescriptor, 
                                    final AsyncContext<Preview> ac);

}
