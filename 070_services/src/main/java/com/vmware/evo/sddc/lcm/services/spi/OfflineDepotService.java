/*
 * Declares two operations, each of which can fail with a URISyntaxException.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import java.net.URISyntaxException;

public interface OfflineDepotService {

    void configureUmdsWithOfflineDepot() throws URISyntaxException;


    String getCdbUrl() throws URISyntaxException;
}
