/*
 * Checks the name and id constraints with ModelRun.problems, which keeps only one constraint's
 * lines from a batch run. Each model mixes names that must fail with names that must pass.
 */
package org.zenlevik.core.validation;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * The rules for names and ids.
 */
public class NameConstraintsTest
{
    @Test
    public void reservedWordsAndNonIdentifiersAreIllegal() throws Exception
    {
        // class fails as a reserved word and 2nd fails as no Java identifier, each reported on its
        // own element. The single-space name and total give no line from this constraint.
        assertEquals(List.of("ERROR IllegalModelNamesConstraint d: The data type name class is a reserved Java word.",
                "ERROR IllegalModelNamesConstraint f1: The field name 2nd is not a valid Java identifier."),
                ModelRun.problems("IllegalModelNamesConstraint", """
                <children xsi:type="zen:DataType" id="d" name="class">
                  <fields id="f1" name="2nd"/><fields id="f2" name=" "/><fields id="f3" name="total"/>
                </children>"""));
    }

    @Test
    public void memberNamedLikeItsParentIsOnlyDiscouraged() throws Exception
    {
        String model = """
                <children xsi:type="zen:DataType" id="d" name="order"><fields id="f" name="order"/></children>""";
        // The field order has its parent's name, so it gets a WARNING and not an ERROR. The next
        // assertion checks that IllegalModelNamesConstraint stays silent on the same model.
        assertEquals(List.of("WARNING DiscouragedModelNamesConstraint f: The field name order is the name of its parent."),
                ModelRun.problems("DiscouragedModelNamesConstraint", model));
        assertEquals(List.of(), ModelRun.problems("IllegalModelNamesConstraint", model));
    }

    @Test
    public void emptyIdIsReported() throws Exception
    {
        // Only the empty id is reported, so the target slot before the colon is empty. The id made
        // of one space gives no line.
        assertEquals(List.of("ERROR IdCannotBeEmptyConstraint : The Operation has an empty id."),
                ModelRun.problems("IdCannotBeEmptyConstraint", """
                <children xsi:type="zen:Operation" id="" name="o"/>
                <children xsi:type="zen:Operation" id=" " name="p"/>"""));
    }

    @Test
    public void reservedWebNamesAreReportedForVariablesAndConstants() throws Exception
    {
        // session is reported as a variable and request as a constant, while customer passes.
        assertEquals(List.of("ERROR WebConversationVariablesConstraint c: The variable name session is reserved in a "
                + "web conversation.", "ERROR WebConversationVariablesConstraint c: The constant name request is "
                + "reserved in a web conversation."), ModelRun.problems("WebConversationVariablesConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <variables id="v1" name="session"/><variables id="v2" name="customer"/>
                  <constants id="k" name="request"/>
                </children>"""));
    }

    @Test
    public void actionNamedLikeAnAccessorOfAVariableClashes() throws Exception
    {
        // getCount matches an accessor name of the variable count and is reported. getTotal has no
        // variable total behind it and passes.
        assertEquals(List.of("ERROR ActionNameConstraint a1: The action getCount clashes with an accessor of the "
                + "variable count of c."), ModelRun.problems("ActionNameConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <variables id="v" name="count"/>
                  <children xsi:type="zen:Action" id="a1" name="getCount"/>
                  <children xsi:type="zen:Action" id="a2" name="getTotal"/>
                </children>"""));
    }
}
