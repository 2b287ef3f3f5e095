package com.vmware.vise.search.xquery.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.impl.TypeRefUtils;

import org.junit.jupiter.api.Test;

class RendererUtilsTest {

    @Test
    void exactMatchKeepsTheValueCase() {
        RendererUtils.PropertyRenderInfo property = new RendererUtils.PropertyRenderInfo("@name",
                TypeRefUtils.STRING_TYPEREF, "label", TypeRefUtils.STRING_TYPEREF, false);

        assertEquals("@name = 'Web-01'", RendererUtils.toPropertyPredicate(property,
                ComparisonOperator.EQUALS,
                RendererUtils.ValueRenderInfo.fromComparativeValues(property, new Object[] {"\"Web-01\""})));
    }
}
