package com.vmware.vcf.query.impl.provider.ds;

import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vcf.dataservice.common.util.GlobalVmodlContext;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import lombok.extern.slf4j.Slf4j;

/**
 * Converts {@link ResourceModelTypes.SoapValue} received from DS as part of query response to Java
 * object.
 */
@Slf4j
final class SoapValueConverter {

    /**
     * One factory is shared by all converters; it is configured once, when the class loads, and
     * only read afterwards.
     */
    private static final XMLInputFactory XML_INPUT_FACTORY = createXmlInputFactory();

    private final Unmarshaller unmarshaller;

    /**
     * Constructor.
     *
     * @param versionClass Version class of SDK. Any binding class of given SDK
     *                     can be given as parameter. It is used to determine
     *                     version of vmodl that will be used during
     *                     unmarshalling.
     */
    public SoapValueConverter(Class<?> versionClass) {
        VmodlVersion version = GlobalVmodlContext.get()
                                                 .getVmodlVersionMap()
                                                 .getVersion(versionClass);
        // The unmarshaller is fixed to one VMODL version for the life of this converter.
        this.unmarshaller = GlobalVmodlContext.get().createResponseUnmarshaller(version);
    }

    /**
     * Converts {@link ResourceModelTypes.SoapValue} to Java object. Deserialization fails if the
     * class or enum constant of the XML contained in the {@link ResourceModelTypes.SoapValue} does
     * not exists in classpath. It uses {@code versionClass} which was passed in
     * constructor to determine vmodl version for deserialization.
     */
    public Object convert(ResourceModelTypes.SoapValue soapValue) {
        try {
            // Both parse and unmarshalling failures are wrapped in an unchecked exception, so
            // callers in future chains need no checked handling.
            return unmarshaller.unmarshal(null, toReader(soapValue.getXmlValue()));
        } catch (XMLStreamException | UnmarshallException e) {
            throw new RuntimeException("Failed to unmarshall XML.", e);
        }
    }

    private XMLStreamReader toReader(String xml) {
        try {
            return XML_INPUT_FACTORY.createXMLStreamReader(new StringReader(xml));
        } catch (XMLStreamException e) {
            throw new RuntimeException("Failed to create XML stream reader.", e);
        }
    }

    // DTDs and external entities are disabled to prevent XXE attacks.
    private static XMLInputFactory createXmlInputFactory() {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory;
    }

}
