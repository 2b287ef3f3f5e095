package com.vmware.vise.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.junit.jupiter.api.Test;

class JaxbPropertyUnmarshallerTest {

    @Test
    void collectionKeepsItemsSeparatedByWhitespace() throws Exception {
        PropertyInfo info = mock(PropertyInfo.class);
        when(info.getType()).thenReturn("xsd:int");
        when(info.isMultiCardinality()).thenReturn(true);
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(
                new StringReader("<r>\n  <item>1</item>\n  <item>2</item>\n</r>"));
        reader.nextTag();
        reader.nextTag();

        Object value = JaxbPropertyUnmarshaller.newPrimitiveInstance().getValue(info, reader).getValue();

        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) value);
    }
}
