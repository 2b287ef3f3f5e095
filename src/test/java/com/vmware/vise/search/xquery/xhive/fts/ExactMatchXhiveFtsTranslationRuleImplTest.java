package com.vmware.vise.search.xquery.xhive.fts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExactMatchXhiveFtsTranslationRuleImplTest {

    @Test
    void quotedPlusIsEscapedOnce() {
        assertEquals("\"a\\+b\"", Translators.newXhiveFtsTranslator().translate("\"a+b\""));
    }
}
