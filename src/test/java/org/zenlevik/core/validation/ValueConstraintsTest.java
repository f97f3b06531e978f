/*
 * Checks initial values by building an operation of primitive-typed variables from triples of id,
 * type and value. Each test then filters a batch run down to one constraint.
 */
package org.zenlevik.core.validation;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * Initial values of variables and primary-key fields.
 */
public class ValueConstraintsTest
{
    /**
     * The variable id fills the first %s and is reused through %1$s for the name and the derived
     * ids. The next plain %s takes the type and the last takes the value, so "i", "INTEGER", "12x"
     * gives the initializer id iValue.
     */
    private static final String VARIABLE = """
            <variables id="%s" name="%1$s"><dataType xsi:type="zen:PrimitiveDataType" id="%1$sType" primitiveType="%s"/>
              <initializer id="%1$sValue" value="%s"/></variables>""";

    private static String operation(String... variables)
    {
        StringBuilder body = new StringBuilder("<children xsi:type=\"zen:Operation\" id=\"o\" name=\"o\">");
        // Reads the arguments as triples, so their count must be a multiple of three.
        for (int i = 0; i < variables.length; i += 3)
        {
            body.append(String.format(VARIABLE, variables[i], variables[i + 1], variables[i + 2]));
        }
        return body.append("</children>").toString();
    }

    @Test
    public void numberAndBooleanValuesMustParse() throws Exception
    {
        // 12x, abc and yes fail. 42, 1.5, TRUE and the STRING value x pass, and the INTEGER made
        // of one space gives no line.
        assertEquals(List.of("ERROR InvalidInitialValueConstraint iValue: The initial value 12x of the variable i does "
                + "not match its type.", "ERROR InvalidInitialValueConstraint dValue: The initial value abc of the "
                + "variable d does not match its type.", "ERROR InvalidInitialValueConstraint bValue: The initial value "
                + "yes of the variable b does not match its type."), ModelRun.problems("InvalidInitialValueConstraint",
                operation("i", "INTEGER", "12x", "d", "DECIMAL", "abc", "b", "BOOLEAN", "yes", "i2", "INTEGER", "42",
                        "d2", "DECIMAL", "1.5", "b2", "BOOLEAN", "TRUE", "s", "STRING", "x", "i3", "INTEGER", " ")));
    }

    @Test
    public void dateAndTimeValuesMustParseStrictly() throws Exception
    {
        // 2024-02-30, hour 25 and a DATETIME without a time fail. 2024-02-29, 23:59:59 and the
        // full date-time pass, and the INTEGER 12x gives no line here.
        assertEquals(List.of("dValue", "tValue", "dtValue"), ModelRun.targets("DateTimeValueConstraint",
                operation("d", "DATE", "2024-02-30", "t", "TIME", "25:00:00", "dt", "DATETIME", "2024-01-01", "d2",
                        "DATE", "2024-02-29", "t2", "TIME", "23:59:59", "dt2", "DATETIME", "2024-01-01 08:00:00", "i",
                        "INTEGER", "12x")));
    }

    @Test
    public void primaryKeyNeedsATypeOtherThanBoolean() throws Exception
    {
        // f1 is a BOOLEAN key and f2 is a key without a type, so both are reported. f3 is an
        // INTEGER key and f4 is a BOOLEAN field that is no key, so neither is reported.
        assertEquals(List.of("ERROR PrimaryKeyFieldConstraints f1: The primary key field a is of type BOOLEAN.",
                "ERROR PrimaryKeyFieldConstraints f2: The primary key field b has no type."),
                ModelRun.problems("PrimaryKeyFieldConstraints", """
                <children xsi:type="zen:DataType" id="d" name="order">
                  <fields id="f1" name="a" primaryKey="true" type="BOOLEAN"/><fields id="f2" name="b" primaryKey="true"/>
                  <fields id="f3" name="c" primaryKey="true" type="INTEGER"/><fields id="f4" name="e" type="BOOLEAN"/>
                </children>"""));
    }
}
