/*
 * Checks the structural constraints one at a time. Each test writes a small XMI body and runs a
 * batch validation through ModelRun. It then keeps only the lines or target ids of the constraint
 * under test, so reports from other constraints on the same model do not touch the assertion. Each
 * model puts elements that must pass next to those that must fail, so every expected list also
 * shows which cases stay silent.
 */
package org.zenlevik.core.validation;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * The constraints on containers, actions, scripts, variables and data types.
 */
public class ModelConstraintsTest
{
    @Test
    public void variableAndConstantNamesDifferingInFirstLetterCaseConflict() throws Exception
    {
        // In o, count and Count differ only in the case of the first letter, and they give one
        // error reported on the operation o. The variable total has no partner. The two variables
        // named x in o2 give no line from this constraint.
        assertEquals(List.of("ERROR ConflictingVariablelNamesConstraint o: The variable count conflicts with the "
                + "constant Count."), ModelRun.problems("ConflictingVariablelNamesConstraint", """
                <children xsi:type="zen:Operation" id="o" name="o">
                  <variables id="v" name="count"/><variables id="w" name="total"/><constants id="c" name="Count"/>
                </children>
                <children xsi:type="zen:Operation" id="o2" name="o2">
                  <variables id="x1" name="x"/><variables id="x2" name="x"/>
                </children>"""));
    }

    @Test
    public void siblingsOfOneTypeMayNotShareAName() throws Exception
    {
        // a1 and a2 are both Actions named checkout, and each gets its own error. The
        // ActionMapping m, also named checkout, is of another type and is not reported.
        assertEquals(List.of("a1", "a2"), ModelRun.targets("DuplicateNameConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <children xsi:type="zen:Action" id="a1" name="checkout"/>
                  <children xsi:type="zen:Action" id="a2" name="checkout"/>
                  <children xsi:type="zen:ActionMapping" id="m" name="checkout"/>
                </children>"""));
    }

    @Test
    public void operationWithTwoActionsIsReportedOnTheOperation() throws Exception
    {
        // o1 holds two actions and gives three lines, all targeted at o1 and not at its actions.
        // o2, with one action, is not reported, and neither is the conversation c, which holds
        // two.
        assertEquals(List.of("o1", "o1", "o1"), ModelRun.targets("OperationSingleActionConstraint", """
                <children xsi:type="zen:Operation" id="o1" name="o1">
                  <children xsi:type="zen:Action" id="a1" name="a"/><children xsi:type="zen:Action" id="a2" name="b"/>
                </children>
                <children xsi:type="zen:Operation" id="o2" name="o2"><children xsi:type="zen:Action" id="a3" name="c"/></children>
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <children xsi:type="zen:Action" id="a4" name="d"/><children xsi:type="zen:Action" id="a5" name="e"/>
                </children>"""));
    }

    @Test
    public void eachScriptProblemTypeHasItsConstraint() throws Exception
    {
        // Calls validate rather than problems so that every line shows, the header included. Each
        // problem type maps to its own constraint id. The two SYNTAX_ERROR problems, p4 and p7,
        // come out together below the header line. b2 sits directly under the operation, outside
        // any step, so its message reads "in step :" with an empty name. The count line says 8,
        // one per problem, although nine lines come before it.
        assertEquals(List.of("ERROR StatementBlockCompilationFailed b: Compilation failed in step first: m1",
                "ERROR StatementBlockNoSuchDeclaration b: No such declaration in step first: m2",
                "ERROR StatementBlockNoSuchRelationshipOrField b: No such relationship or field in step first: m3",
                "A statement block has several problems:",
                "ERROR StatementBlockSyntaxError b: Syntax error in step first: m4",
                "ERROR StatementBlockSyntaxError b: Syntax error in step first: m7",
                "ERROR StatementBlockUnexpectedPathSegment b: Unexpected path segment in step first: m5",
                "ERROR StatementBlockZenlevikFunctionError b: Function error in step first: m6",
                "ERROR StatementBlockCompilationFailed b2: Compilation failed in step : m8", "8 problems"),
                ModelRun.validate("""
                <children xsi:type="zen:Operation" id="o" name="o">
                  <children xsi:type="zen:Action" id="a" name="a" startStep="s">
                    <children xsi:type="zen:Step" id="s" name="first">
                      <children xsi:type="zen:StatementBlock" id="b">
                        <problems id="p1" problemType="COMPILATION_FAILED" message="m1"/>
                        <problems id="p2" problemType="NO_SUCH_DECLARATION" message="m2"/>
                        <problems id="p3" problemType="NO_SUCH_RELATIONSHIP_OR_FIELD" message="m3"/>
                        <problems id="p4" problemType="SYNTAX_ERROR" message="m4"/>
                        <problems id="p5" problemType="UNEXPECTED_PATH_SEGMENT" message="m5"/>
                        <problems id="p6" problemType="ZENLEVIK_FUNCTION_ERROR" message="m6"/>
                        <problems id="p7" problemType="SYNTAX_ERROR" message="m7"/>
                      </children>
                    </children>
                  </children>
                  <children xsi:type="zen:StatementBlock" id="b2">
                    <problems id="p8" problemType="COMPILATION_FAILED" message="m8"/>
                  </children>
                </children>""", false));
    }

    @Test
    public void textVariableWithoutPathIsUnresolved() throws Exception
    {
        // ${customer} has no matching variable path and is reported. ${order.total} matches the
        // path p and is not.
        assertEquals(List.of("ERROR UnresolvedVariableConstraint t: The text greeting uses the unresolved variable "
                + "customer."), ModelRun.problems("UnresolvedVariableConstraint", """
                <children xsi:type="zen:VariableText" id="t" name="greeting" text="Dear ${customer}: ${order.total}">
                  <variablePaths id="p" name="order.total"/>
                </children>"""));
    }

    @Test
    public void complexTypeWithoutNamedDataTypeIsUnresolved() throws Exception
    {
        // t1 has no type, and t2 points at d2, a data type without a name, so both are reported.
        // t3 points at the named d1 and passes.
        assertEquals(List.of("ERROR UnresolvedVariableTypeConstraint t1: The data type cannot be resolved for the "
                + "variable a", "ERROR UnresolvedVariableTypeConstraint t2: The data type cannot be resolved for the "
                + "variable b"), ModelRun.problems("UnresolvedVariableTypeConstraint", """
                <children xsi:type="zen:DataType" id="d1" name="order"/>
                <children xsi:type="zen:DataType" id="d2"/>
                <children xsi:type="zen:Operation" id="o" name="o">
                  <variables id="v1" name="a"><dataType xsi:type="zen:ComplexDataType" id="t1"/></variables>
                  <variables id="v2" name="b"><dataType xsi:type="zen:ComplexDataType" id="t2" type="d2"/></variables>
                  <variables id="v3" name="c"><dataType xsi:type="zen:ComplexDataType" id="t3" type="d1"/></variables>
                </children>"""));
    }

    /**
     * Shared by the two start-step tests: a1 and cs1 have no start step, while a2 and cs2 both
     * point at step s.
     */
    private static final String STEPS = """
            <children xsi:type="zen:Operation" id="o" name="o"><children xsi:type="zen:Action" id="a1" name="a"/></children>
            <children xsi:type="zen:Operation" id="o2" name="o2">
              <children xsi:type="zen:Action" id="a2" name="b" startStep="s">
                <children xsi:type="zen:Step" id="s" name="s"/>
                <children xsi:type="zen:ContainerStep" id="cs1" name="loop"/>
                <children xsi:type="zen:ContainerStep" id="cs2" name="loop2" startStep="s"/>
              </children>
            </children>""";

    @Test
    public void actionWithoutStartStep() throws Exception
    {
        // Only a1 is expected, so a2, whose startStep is s, passes.
        assertEquals(List.of("a1"), ModelRun.targets("ActionEmptyStartStep", STEPS));
    }

    @Test
    public void containerStepWithoutStartStep() throws Exception
    {
        // cs1 is reported, and cs2, whose startStep is s, is not.
        assertEquals(List.of("ERROR ContainerStepEmptyStartStep cs1: The container step loop has no start step."),
                ModelRun.problems("ContainerStepEmptyStartStep", STEPS));
    }

    @Test
    public void reverseRelationshipMustPointBack() throws Exception
    {
        // rA points to rB, but rB's reverse is rC and not rA, so rA is reported. rB and rC point
        // at each other and pass, and rD, which has no reverse, gives no line.
        assertEquals(List.of("ERROR BidirectionalRelationshipConstraint rA: The reverse relationship of a does not "
                + "point back to it."), ModelRun.problems("BidirectionalRelationshipConstraint", """
                <children xsi:type="zen:DataType" id="d" name="order">
                  <relationships id="rA" name="a" reverseRelationship="rB"/>
                  <relationships id="rB" name="b" reverseRelationship="rC"/>
                  <relationships id="rC" name="c" reverseRelationship="rB"/>
                  <relationships id="rD" name="d"/>
                </children>"""));
    }

    @Test
    public void fieldAndRelationshipMayNotShareAName() throws Exception
    {
        // The relationship Customer and the field customer differ only in case and still clash.
        // The error is reported on the data type d, not on the field or the relationship, and
        // total has no counterpart.
        assertEquals(List.of("ERROR DataTypeFieldNamesAndRelationshipNames d: The relationship Customer has the name "
                + "of the field customer."), ModelRun.problems("DataTypeFieldNamesAndRelationshipNames", """
                <children xsi:type="zen:DataType" id="d" name="order">
                  <fields id="f1" name="customer"/><fields id="f2" name="total"/>
                  <relationships id="r" name="Customer"/>
                </children>"""));
    }

    @Test
    public void fieldNamesMustBeUniqueInAnyCase() throws Exception
    {
        // The fields name and Name clash in both directions, so the pair gives two errors, one
        // worded from each field, and both are reported on d. The field total is unique and gives
        // no line.
        assertEquals(List.of("ERROR DataTypeFieldsMustBeUnique d: The field name has the name of the field Name.",
                "ERROR DataTypeFieldsMustBeUnique d: The field Name has the name of the field name."),
                ModelRun.problems("DataTypeFieldsMustBeUnique", """
                <children xsi:type="zen:DataType" id="d" name="order">
                  <fields id="f1" name="name"/><fields id="f2" name="Name"/><fields id="f3" name="total"/>
                </children>"""));
    }

    @Test
    public void storedDataTypeNeedsPrimaryKey() throws Exception
    {
        // d1 has a data store but no primary-key field, so it is reported. d2 has no data store,
        // and d3 has the primary-key field d, so neither is reported.
        assertEquals(List.of("d1"), ModelRun.targets("DataTypeRequiresPrimaryKey", """
                <children xsi:type="zen:DataType" id="d1" name="order" hasDataStore="true"><fields id="f1" name="a"/></children>
                <children xsi:type="zen:DataType" id="d2" name="line"><fields id="f2" name="b"/></children>
                <children xsi:type="zen:DataType" id="d3" name="item" hasDataStore="true">
                  <fields id="f3" name="c"/><fields id="f4" name="d" primaryKey="true" type="INTEGER"/>
                </children>"""));
    }
}
