/*
 * Runs one model through ModelRun.validate twice, first in batch and then live, and compares the
 * printed lines, so the gap between the two lists shows which constraints still report in live
 * mode.
 */
package org.zenlevik.core.validation;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * In live mode, only the constraints that ask for it report.
 */
public class LiveModeTest
{
    /**
     * Both actions are named checkout and only a1 lacks a start step, so the batch run gives two
     * duplicate-name errors and one start-step error.
     */
    private static final String MODEL = """
            <children xsi:type="zen:Conversation" id="cart" name="cart">
              <children xsi:type="zen:Action" id="a1" name="checkout"/>
              <children xsi:type="zen:Action" id="a2" name="checkout" startStep="s">
                <children xsi:type="zen:Step" id="s" name="s"/>
              </children>
            </children>""";

    @Test
    public void batchReportsAllAndLiveOnlyLiveConstraints() throws Exception
    {
        assertEquals(List.of("ERROR DuplicateNameConstraint a1: The name checkout is used by another action here.",
                "ERROR ActionEmptyStartStep a1: The action checkout has no start step.",
                "ERROR DuplicateNameConstraint a2: The name checkout is used by another action here.", "3 problems"),
                ModelRun.validate(MODEL, false));
        // Only the ActionEmptyStartStep line remains in live mode, and the count line falls from 3
        // to 1.
        assertEquals(List.of("ERROR ActionEmptyStartStep a1: The action checkout has no start step.", "1 problems"),
                ModelRun.validate(MODEL, true));
    }
}
