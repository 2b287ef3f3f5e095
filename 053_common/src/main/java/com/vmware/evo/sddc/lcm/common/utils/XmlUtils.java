package com.vmware.evo.sddc.lcm.common.utils;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

public class XmlUtils {

    public static XMLStreamReader createStringReaderWithoutNamespace(String xml) throws XMLStreamException {
        StringReader reader = new StringReader(xml);
        XMLInputFactory factory = XMLInputFactory.newInstance();

        // Disable DTD processing
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);

        XMLStreamReader xsr = factory.createXMLStreamReader(reader);
        XMLReaderWithoutNamespace xr = new XMLReaderWithoutNamespace(xsr);

        return xr;
    }

    /**
     * JAXB classes generated with xjc carry the xml namespace, which makes XMLs without that namespace fail to
     * process. This reader removes the namespace so it can be passed to the unmarshaller.
     */
    static class XMLReaderWithoutNamespace extends StreamReaderDelegate {

        public XMLReaderWithoutNamespace(XMLStreamReader reader) {
            super(reader);
        }

        /**
         * Reporting every namespace as empty lets xjc classes bound to a namespace accept
         * documents with or without it.
         */
        @Override
        public String getAttributeNamespace(int index) {
            return "";
        }

        @Override
        public String getNamespaceURI() {
            return "";
        }
    }

    /**
     * Unmarshall the xml string passed to the corresponding JAXB FCO object.
     * @param xml XML string that needs to be unmarshalled to FCO object.
     * @param clazz - The class to which the output needs to be unmarshalled.
     * @param <T> - Type of the object to be unmarshalled.
     * @return The unmarshalled object of type clazz
     * @throws JAXBException - If unmarshalling of the object from the XML fails.
     * @throws XMLStreamException - If parsing of XML fails.
     */
    public static <T> T unmarshallXml(String xml, Class<T> clazz)
            throws JAXBException, XMLStreamException {


        // A fresh JAXBContext is built on every call, which is costly for frequent calls.
        JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

        // The namespace-stripping reader is what lets namespaced JAXB classes match plain XML.
        Object unmarshalledObject = jaxbUnmarshaller.unmarshal(createStringReaderWithoutNamespace(xml));
        return clazz.cast(unmarshalledObject);
    }

    /**
     * Marshall the JAXB object to the corresponding xml string.
     * @param obj - The JAXB object that needs to be marshalled.
     * @return - The serialized xml string.
     * @throws JAXBException - If marshalling of the given object to string fails.
     */
    public static String marshallObjectNoHeader(Object obj) throws JAXBException {
        // The context is built from the runtime class, so obj must be a JAXB-bound type and must
        // not be null.
        JAXBContext jaxbContext = JAXBContext.newInstance(obj.getClass());
        Marshaller marshaller = jaxbContext.createMarshaller();
        // JAXB_FRAGMENT true omits the XML declaration header from the
        // output.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter sw = new StringWriter();
        marshaller.marshal(obj, sw);
        return sw.toString();
    }
}
