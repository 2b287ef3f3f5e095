/*
 * Abstract Vib storage: one call turns a depot path string into a Vib, another returns a
 * collection of Vibs; both may throw JAXB, XML-stream or I/O exceptions.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.internal.vum.Vib;

import jakarta.xml.bind.JAXBException;

import java.io.IOException;
import java.util.Collection;

import javax.xml.stream.XMLStreamException;

public abstract class VibStorageService {

    public abstract Vib storeOfflineDepot(String depotPath) throws JAXBException, XMLStreamException, IOException, JAXBException;

    public abstract Collection<Vib> getVibs() throws IOException, JAXBException, XMLStreamException, JAXBException;
}
