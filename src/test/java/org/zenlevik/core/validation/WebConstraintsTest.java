/*
 * Checks the action-mapping constraints through batch runs filtered by ModelRun.problems. Most
 * tests need only XMI. The validator test also writes Java sources under a shop-web folder in a
 * temporary directory and points the zenlevik.workspace system property at it. Its expected lines
 * depend on those sources.
 */
package org.zenlevik.core.validation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The checks of action mappings.
 */
public class WebConstraintsTest
{
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the sources written
     * into it last only for that test.
     */
    @Rule
    public TemporaryFolder workspace = new TemporaryFolder();

    @Test
    public void mappingBindsOneOfOperationVariableOrView() throws Exception
    {
        // m1 binds nothing and m2 binds both an operation and a variable, and each gets its own
        // message. m3 binds an operation and a view and passes.
        assertEquals(List.of("ERROR ActionMappingRequestBindingConstraint m1: The action mapping m1 has no operation, "
                + "variable or view.", "ERROR ActionMappingRequestBindingConstraint m2: The action mapping m2 binds "
                + "both an operation and a variable."), ModelRun.problems("ActionMappingRequestBindingConstraint", """
                <children xsi:type="zen:Operation" id="o" name="o"/>
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <variables id="v" name="v"/>
                  <children xsi:type="zen:ActionMapping" id="m1" name="m1"/>
                  <children xsi:type="zen:ActionMapping" id="m2" name="m2" operation="o" variable="v"/>
                  <children xsi:type="zen:ActionMapping" id="m3" name="m3" operation="o" view="page"/>
                  <children xsi:type="zen:Core" id="page" name="page"/>
                </children>"""));
    }

    @Test
    public void urlMayNotBeTheNameOfAView() throws Exception
    {
        // m1's URL equals its view and m2's URL equals its binding-error view. m3's URL, list,
        // names neither and passes.
        assertEquals(List.of("ERROR ActionMappingURLConstraint m1: The URL page is the name of a view of its mapping.",
                "ERROR ActionMappingURLConstraint m2: The URL error is the name of a view of its mapping."),
                ModelRun.problems("ActionMappingURLConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <children xsi:type="zen:ActionMapping" id="m1" name="m1" url="page" view="page"/>
                  <children xsi:type="zen:ActionMapping" id="m2" name="m2" url="error" view="page" bindingErrorView="error"/>
                  <children xsi:type="zen:ActionMapping" id="m3" name="m3" url="list" view="page" bindingErrorView="error"/>
                  <children xsi:type="zen:Core" id="page" name="page"/><children xsi:type="zen:Core" id="error" name="error"/>
                </children>"""));
    }

    @Test
    public void validationClassAndMethodAreLookedUpInTheWebProject() throws Exception
    {
        // Creates shop-web/src/com/shop so that each file's path matches its package, com.shop.
        File sources = workspace.newFolder("shop-web", "src", "com", "shop");
        Files.writeString(new File(sources, "Plain.java").toPath(), "package com.shop; public class Plain {}");
        // This source has no closing brace. In the expected list, m7, which names this class,
        // gives no line.
        Files.writeString(new File(sources, "Broken.java").toPath(), "package com.shop; public class Broken {");
        // check returns a boolean and takes a String. validate has the void(Object, Errors) shape
        // that m5's message asks for. m4 to m6 choose among these methods by name.
        Files.writeString(new File(sources, "OrderValidator.java").toPath(), """
                package com.shop;
                public class OrderValidator implements Validator {
                    public boolean check(String value) { return true; }
                    public void validate(Object target, Errors errors) {}
                }""");
        // Set for the whole JVM, and the test leaves it in place after it ends.
        System.setProperty("zenlevik.workspace", workspace.getRoot().getPath());
        // Reported in turn: a missing class (m1), a class without a Validator interface (m2), no
        // method name (m3), the unknown method save (m4) and the wrong signature of check (m5). m6
        // names validate and passes. m7 and m8, which has no class name, give no line.
        assertEquals(List.of("ERROR ActionMappingValidatorConstraint m1: The validation class does not exist.",
                "ERROR ActionMappingValidatorConstraint m2: The validation class does not implement a Validator interface.",
                "ERROR ActionMappingValidatorConstraint m3: No validation method is given.",
                "ERROR ActionMappingValidatorConstraint m4: The validation class com.shop.OrderValidator has no method save.",
                "ERROR ActionMappingValidatorConstraint m5: The validation method must return void and take an Object "
                        + "and an Errors."), ModelRun.problems("ActionMappingValidatorConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <children xsi:type="zen:ActionMapping" id="m1" validationClassName="com.shop.Missing"/>
                  <children xsi:type="zen:ActionMapping" id="m2" validationClassName="com.shop.Plain"/>
                  <children xsi:type="zen:ActionMapping" id="m3" validationClassName="com.shop.OrderValidator"/>
                  <children xsi:type="zen:ActionMapping" id="m4" validationClassName="com.shop.OrderValidator"
                      validationMethodName="save"/>
                  <children xsi:type="zen:ActionMapping" id="m5" validationClassName="com.shop.OrderValidator"
                      validationMethodName="check"/>
                  <children xsi:type="zen:ActionMapping" id="m6" validationClassName="com.shop.OrderValidator"
                      validationMethodName="validate"/>
                  <children xsi:type="zen:ActionMapping" id="m7" validationClassName="com.shop.Broken"/>
                  <children xsi:type="zen:ActionMapping" id="m8"/>
                </children>"""));
    }

    @Test
    public void mappedUrlMustBeFilledWithUrlCharacters() throws Exception
    {
        // m1's empty URL counts as blank. m2 holds a space, which the message shows in quotes. m3
        // uses only letters and slashes and passes.
        assertEquals(List.of("ERROR MappedURLConstraint m1: The URL is blank.", "ERROR MappedURLConstraint m2: The URL "
                + "/orders list holds the character ' '; only letters, digits and / . _ - * may be used."),
                ModelRun.problems("MappedURLConstraint", """
                <children xsi:type="zen:Conversation" id="c" name="c">
                  <children xsi:type="zen:ActionMapping" id="m1" name="m1" url=""/>
                  <children xsi:type="zen:ActionMapping" id="m2" name="m2" url="/orders list"/>
                  <children xsi:type="zen:ActionMapping" id="m3" name="m3" url="/orders/list"/>
                </children>"""));
    }
}
