package com.vmware.vise.extensionfw.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ExtensionMetadataParserTest {

    @Test
    void integerWithSurroundingSpacesIsParsedAndLaterExtensionsToo() {
        PropertyInfo size = new PropertyInfo();
        size.name = "size";
        size.type = Integer.class.getName();
        ExtensionInfo first = extension("first", "<metadata><size> 5 </size></metadata>");
        ExtensionInfo second = extension("second", "<metadata><size>7</size></metadata>");

        ExtensionMetadataParser.parse(null, new ExtensionInfo[] {first, second},
                Collections.singletonMap("size", size));

        assertEquals(5, first.getMetadata().get("size"));
        assertEquals(7, second.getMetadata().get("size"));
    }

    private static ExtensionInfo extension(String id, String metadataXml) {
        ExtensionInfo ei = new ExtensionInfo();
        ei.setId(id);
        ei.setMetadataXmlStr(metadataXml);
        return ei;
    }
}
