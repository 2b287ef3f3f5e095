package com.vmware.vise.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class PropertyDescriptorTest {

    @Test
    void mainPrintsSampleDescriptor() {
        // System.out is restored in finally, so a failing main cannot leave later tests printing
        // into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        try {
            PropertyDescriptor.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // This is the whole printed descriptor. Adding, renaming or reordering a printed field
        // breaks this expected string.
        assertEquals("[PropertyDescriptor: name=name, title=title, description=desc, tags={ala=bala, foo=bar}, "
                + "valueTypeName=string, providerName=VM, resourceModel=null, isOptional=false, defaultValue=ggbg, "
                + "unit=AUTO, displayForm=DATE, staticValueSpace=[FRACTIONDIGITS:5, MAXLENGTH:7], "
                + "dynamicValueSpace=null, aliases=[al1, ias2], immutable=false, inapplicableOperators=whizzle, "
                + "sortable=true, mutationArguments=[nvp=val]]",
                o.toString().trim());
    }

    @Test
    void localizedCopyLeavesOriginalLabelsUnchanged() {
        PropertyDescriptor pd = new PropertyDescriptor();
        pd.title = "${title.key}";
        XSFacet facet = new XSFacet();
        facet.type = XSFacetType.ENUMERATION;
        facet.value = new NameValuePair("${label.key}", "on");
        pd.staticValueSpace = new XSFacet[] {facet};
        pd.aliases = new String[] {"a"};

        // The stub localizer wraps the bare key in L(...). That shows the ${...} wrapper was
        // stripped and the key was looked up.
        MessageLocalizer loc = new MessageLocalizer() {
            @Override
            public String getMessage(String key) {
                return "L(" + key + ")";
            }

            @Override
            public String getMessage(String key, String[] args) {
                return getMessage(key);
            }
        };
        PropertyDescriptor copy = (PropertyDescriptor) pd.buildLocalizedCopy(loc);

        assertEquals("L(title.key)", copy.title);
        assertEquals("L(label.key)", ((NameValuePair) copy.staticValueSpace[0].value).name);
        // Aliases are not keys, so they pass through to the copy unchanged.
        assertEquals("[a]", java.util.Arrays.toString(copy.aliases));
        // The original keeps its keys. The copy must not write into pd or into its facet's
        // NameValuePair.
        assertEquals("${title.key}", pd.title);
        assertEquals("${label.key}", ((NameValuePair) pd.staticValueSpace[0].value).name);
    }
}
