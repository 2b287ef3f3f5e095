/*
 * Static helpers for esxcli SOAP calls. getSoapArgument and createSoapArgumentArray wrap XML
 * fragments in named elements, unmarshallXml turns response XML into a JAXB type, and
 * getEsxcliIDFromMethod derives the handler ID that executeSoap needs from a dotted method name.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import static com.vmware.evo.sddc.common.client.vmware.esx.EsxCliConstants.CLI_HANDLER_PREFIX;
import static com.vmware.evo.sddc.common.client.vmware.esx.EsxCliConstants.VIM_ESXCLI_TYPE_SUBSTRING;

import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter.SoapArgument;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.StringJoiner;

public class EsxCliUtils {

    public static <T> T unmarshallXml(String xml, Class<T> clazz) throws JAXBException {
        // A new JAXBContext is built on every call; if the root element maps to another type,
        // clazz.cast throws ClassCastException.
        Unmarshaller jaxbUnmarshaller = JAXBContext
                .newInstance(clazz)
                .createUnmarshaller();
        try (StringReader reader = new StringReader(xml)) {
            return clazz.cast(jaxbUnmarshaller.unmarshal(reader));
        }
    }

    public static SoapArgument getSoapArgument(String name, String xml) {
        // The fragment goes in unescaped, so it must be well-formed XML; e.g. name "vibname" and
        // xml "a" give <vibname xmlns="urn:vim25">a</vibname>.
        String argXml = "<" + name + " xmlns=\"urn:vim25\">" + xml + "</" + name + ">";
        return new SoapArgument(name, argXml);
    }

    public static SoapArgument[] createSoapArgumentArray(Map<String, String> args) {
        List<SoapArgument> soapArgumentList = new ArrayList<>();
        for (Entry<String, String> entry : args.entrySet()) {
            SoapArgument soapArgument = getSoapArgument(entry.getKey(), entry.getValue());
            soapArgumentList.add(soapArgument);
        }
        // Order follows the map's iteration order; an empty map gives an empty array.
        return Arrays.copyOf(soapArgumentList.toArray(), soapArgumentList.size(), SoapArgument[].class);
    }

    public static String getEsxcliIDFromMethod(String method) {
        String methodLower = method.toLowerCase();

        String methodSuffix = methodLower.replace(VIM_ESXCLI_TYPE_SUBSTRING.toLowerCase() + ".", "");
        String[] methodSplit = methodSuffix.split("\\.");
        // we need to remove the method call on the end of the namespace

        String[] methodSplitNoFunction = Arrays.copyOf(methodSplit, methodSplit.length - 1);
        StringJoiner cliId = new StringJoiner("-");
        cliId.add(CLI_HANDLER_PREFIX);
        for (String namespace : methodSplitNoFunction) {
            cliId.add(namespace);
        }
        return cliId.toString();
    }
}
